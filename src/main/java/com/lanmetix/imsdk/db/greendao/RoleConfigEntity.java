/*
 * Mutable holder for a role's id, name, English name and a flag for showing that name, with a full
 * constructor and a no-arg one. Every field is a wrapper type and starts null in the no-arg form,
 * so nothing defaults to 0 or false.
 */
package com.lanmetix.imsdk.db.greendao;

import androidx.annotation.Keep;

@Keep
public class RoleConfigEntity {

    private static final String TAG = "RoleConfigEntity";
    private String enName;
    private Integer roleId;
    private String roleName;
    private Boolean showRoleName;

    public RoleConfigEntity(String enName, Integer roleId, String roleName, Boolean showRoleName) {
        this.enName = enName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.showRoleName = showRoleName;
    }

    public RoleConfigEntity() {
    }

    public String getEnName() {
        return this.enName;
    }

    public Integer getRoleId() {
        return this.roleId;
    }

    public String getRoleName() {
        return this.roleName;
    }

    /**
     * Can return null, and unboxing that straight into a boolean throws NullPointerException.
     */
    public Boolean getShowRoleName() {
        return this.showRoleName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setShowRoleName(Boolean showRoleName) {
        this.showRoleName = showRoleName;
    }
}

/*
 * Holds a role's id, its name and English name, and whether the role name is shown. Every field is
 * a boxed type, so showRoleName can be null as well as true or false, and getShowRoleName can
 * return that null. There is no equals override, so instances compare by identity.
 */
package com.lanmetix.imsdk.contact.model;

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

    public String getEnName() {
        return enName;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public Boolean getShowRoleName() {
        return showRoleName;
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

    public RoleConfigEntity() {
    }
}

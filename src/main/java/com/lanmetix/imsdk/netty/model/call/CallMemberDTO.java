/*
 * Plain bean for one participant, filled by Gson from call JSON and compared by userUid alone.
 */
package com.lanmetix.imsdk.netty.model.call;

import java.util.Objects;

/**
 * A call participant. Two members are equal when their user ids are, so list lookups ignore name
 * and avatar. status is above 0 once the member is connected.
 */
public class CallMemberDTO {

    private String userUid;
    private String nickname;
    private String avatar;
    /**
     * 0 by default when the JSON omits it, which reads as not connected.
     */
    private int status;

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so an instance of a subclass with the same
        // uid also counts as equal.
        if (!(o instanceof CallMemberDTO)) return false;
        // Objects.equals makes two members with null uids equal to each other.
        return Objects.equals(userUid, ((CallMemberDTO) o).userUid);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so HashSet and HashMap keep one entry
        // per uid.
        return Objects.hashCode(userUid);
    }

    @Override
    public String toString() {
        return "CallMemberDTO{" +
                "userUid='" + userUid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}

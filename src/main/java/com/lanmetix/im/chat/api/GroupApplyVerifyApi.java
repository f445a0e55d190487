/*
 * Sends a JSON batch decision on group join requests: memreqParams lists each request as a groupId
 * and memreqUuid pair, verfiyStatus carries the decision as a string code and verfiyUserId the
 * deciding user. Setters chain by returning this. Result models a reply keyed by memreqUuid, and
 * MemReq is the element type of the request list.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupApplyVerifyApi implements RequestType, RequestApi {
    /**
     * verfiyStatus : string
     * verfiyUserId : string
     * memreqParams : [{"groupId":"string","memreqUuid":"string"}]
     */

    private String verfiyStatus;
    private String verfiyUserId;
    private List<MemReq> memreqParams;


    public GroupApplyVerifyApi setMemreqParams(List<MemReq> memreqParams) {
        this.memreqParams = memreqParams;
        return this;
    }

    /**
     * @param verifyStatus true 同意加群 false 拒绝加群
     */
    public GroupApplyVerifyApi setVerifyStatus(boolean verifyStatus) {
        // "2" is written first and replaced by "1" only when the argument is true, so
        // setVerifyStatus(false) yields "2" and setVerifyStatus(true) yields "1".
        this.verfiyStatus = "2";
        if (verifyStatus) {
            this.verfiyStatus = "1";
        }
        return this;
    }

    public GroupApplyVerifyApi setVerifyUserId(String verfiyUserId) {
        this.verfiyUserId = verfiyUserId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyVerify;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result {
        private boolean result; // true 成功 false 失败
        private String beStatus; // 状态
        private String memreqUuid;

        public String getBeStatus() {
            return beStatus;
        }

        public String getMemreqUuid2() {
            return memreqUuid;
        }

        public boolean isResult() {
            return result;
        }

        public void setBeStatus(String beStatus) {
            this.beStatus = beStatus;
        }

        public void setMemreqUuid2(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }

        public void setResult(boolean result) {
            this.result = result;
        }
    }

    /**
     * Each MemReq pairs the groupId and memreqUuid of one pending request, the same two values a
     * GroupApplyListApi.Result.RecordsBean exposes.
     */
    public static class MemReq implements Serializable {
        private String groupId;
        private String memreqUuid;

        /**
         * Declaring the two-argument constructor removes Java's implicit no-argument one, so this
         * empty constructor keeps a no-argument form available.
         */
        public MemReq() {
        }

        public MemReq(String groupId, String memreqUuid) {
            this.groupId = groupId;
            this.memreqUuid = memreqUuid;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getMemreqUuid() {
            return memreqUuid;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setMemreqUuid(String memreqUuid) {
            this.memreqUuid = memreqUuid;
        }
    }

}

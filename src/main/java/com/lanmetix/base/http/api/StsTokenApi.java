/*
 * Request for temporary storage credentials. It has no fields, and the answer is read into
 * STSTokenResult, whose nested CredentialsBean holds the key id, secret, session token and expiry
 * that the uploaders use together.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 获取云存储临时凭证 (STS): the short-lived keys the COS and OBS uploaders sign their uploads with.
 */
public class StsTokenApi implements RequestApi, RequestType {

    @NonNull
    @Override
    public String getApi() {
        // The path is written here and has no constant in Api, so a change there does not reach
        // this request.
        return "/biz/oss/getStsToken";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Unlike most response shapes here it has setters, so its values can be filled or replaced by
     * hand as well as by parsing.
     */
    public static class STSTokenResult {

        /**
         * Null when the answer lacks a credentials object; check it before reading the keys.
         */
        private CredentialsBean credentials;

        public CredentialsBean getCredentials() {
            return credentials;
        }

        public void setCredentials(CredentialsBean credentials) {
            this.credentials = credentials;
        }

        /**
         * expiredTime is in seconds since the epoch.
         */
        public static class CredentialsBean {

            private String accessKeyId;
            private String accessKeySecret;
            private String securityToken;
            private long expiredTime;

            public String getAccessKeyId() {
                return accessKeyId;
            }

            public void setAccessKeyId(String accessKeyId) {
                this.accessKeyId = accessKeyId;
            }

            public String getAccessKeySecret() {
                return accessKeySecret;
            }

            public void setAccessKeySecret(String accessKeySecret) {
                this.accessKeySecret = accessKeySecret;
            }

            public String getSecurityToken() {
                return securityToken;
            }

            public void setSecurityToken(String securityToken) {
                this.securityToken = securityToken;
            }

            /**
             * Seconds, so multiply by 1000 before comparing with System.currentTimeMillis();
             * comparing the raw values directly would treat every token as long expired.
             */
            public long getExpiredTime() {
                return expiredTime;
            }

            public void setExpiredTime(long expiredTime) {
                this.expiredTime = expiredTime;
            }
        }
    }
}

/*
 * Builds the request that asks for a verification code by user uid on the v2 path, with a channel
 * type, the uid and optional captcha fields gathered in CaptchaParamBean. Besides the JSON body
 * type, it supplies its own HTTP client: a copy of the shared client from ApiClientHolder with all
 * three timeouts set to fifteen seconds.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.ApiClientHolder;
import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;
import unnamed.ClientProvider;

/**
 * 发送验证码
 *
 */

public class SendVerifyCodeApi implements ApiRequest, BodyTypeProvider, ClientProvider {

    private int channelType;
    /**
     * Starts at 4 and has no setter, so every request built here carries that value.
     */
    private int type =4;
    private String userUid;

    public SendVerifyCodeApi setCaptchaParam(SendVerifyCodeApi.CaptchaParamBean captchaParam) {
        this.captchaParam = captchaParam;
        return this;
    }

    private SendVerifyCodeApi.CaptchaParamBean captchaParam;


    public SendVerifyCodeApi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public SendVerifyCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.sendVerificationCodeUidV2;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public OkHttpClient getHttpClient() {
        // newBuilder starts from the shared client's settings and leaves the shared client itself
        // unchanged. A new client is built on every call.
        OkHttpClient.Builder clientBuilder = ApiClientHolder.getInstance().getClient().newBuilder();

        //设置超时时间
        clientBuilder.readTimeout(15*1000, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(15*1000, TimeUnit.MILLISECONDS);
        clientBuilder.connectTimeout(15*1000, TimeUnit.MILLISECONDS);

        return clientBuilder.build();
    }

    /**
     * 验证码相关参数
     */
    public  static  class CaptchaParamBean {
        /**
         * Each field is set through a void setter, so these calls cannot be chained.
         */
        private    String  captchaVerifyParam;
        private    String  code;
        private    String  randstr;
        private    String  ticket;

        public void setCaptchaVerifyParam(String captchaVerifyParam) {
            this.captchaVerifyParam = captchaVerifyParam;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setRandstr(String randstr) {
            this.randstr = randstr;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}

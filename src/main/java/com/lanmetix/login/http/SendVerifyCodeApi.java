/*
 * Request that asks the server to send a verification code. The constructor chooses the V3 or V2
 * path once, from a flag and an authority string. Chainable setters fill the account, area code,
 * scene and captcha fields. The class also builds its own OkHttpClient with 15-second timeouts.
 */
package com.lanmetix.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.ApiClientHolder;
import unnamed.IRequestBodyType;
import unnamed.IRequestApi;
import unnamed.IRequestClient;

public class SendVerifyCodeApi implements IRequestApi, IRequestBodyType, IRequestClient {

    private String areaCode;
    private String loginInfo;
    private String code;
    private int type;
    private String ticket;
    private int loginType;
    private String randstr;
    private String captchaVerifyParam;
    private String url;

    /**
     * With the flag false the path is always V2. With the flag true, authority "1", "3" or "4"
     * gives V3 and anything else gives V2. A null authority also gives V2, because equals is
     * called on the literal. For example, ("4", true) selects V3 while ("4", false) selects V2.
     */
    public SendVerifyCodeApi(String authority, boolean support_imp_secret_key) {
        if (support_imp_secret_key) {
            if ("1".equals(authority)) {
                this.url = ApiPath.sendVerificationCodeV3;
            } else if ("4".equals(authority) || "3".equals(authority)){
                this.url = ApiPath.sendVerificationCodeV3;
            } else {
                this.url = ApiPath.sendVerificationCodeV2;
            }
        } else {
            this.url = ApiPath.sendVerificationCodeV2;
        }
    }

    public SendVerifyCodeApi setCountryCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be chained.
     */
    public void setCaptchaData(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    /**
     * Writes the code field, so the value passed here is what the request carries as code.
     */
    public SendVerifyCodeApi setCaptchaToken(String code) {
        this.code = code;
        return this;
    }

    @NonNull
    @Override
    public OkHttpClient createHttpClient() {
        // Starts from the shared client's builder, so its interceptors and other settings carry
        // over. newBuilder leaves the shared client itself unchanged.
        OkHttpClient.Builder sBuilder = ApiClientHolder.getInstance().getClient().newBuilder();

        // Each timeout is 15_000 ms, which is 15 seconds, for read, write and connect alike.
        sBuilder.readTimeout(15_000, TimeUnit.MILLISECONDS);
        sBuilder.writeTimeout(15_000, TimeUnit.MILLISECONDS);
        sBuilder.connectTimeout(15_000, TimeUnit.MILLISECONDS);

        return sBuilder.build();
    }

    public SendVerifyCodeApi setAccount(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public SendVerifyCodeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public SendVerifyCodeApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SendVerifyCodeApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    /**
     * Writes the type field, which is separate from loginType.
     */
    public SendVerifyCodeApi setScene(int type) {
        this.type = type;
        return this;
    }
}

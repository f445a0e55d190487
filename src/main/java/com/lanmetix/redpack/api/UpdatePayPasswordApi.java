/*
 * Builds the request that replaces a user's pay password. It carries the new password and encrypt
 * key, a channel number, and up to four verification objects: login password, old pay password,
 * phone code or email code. Callers chain setters to fill whichever of these apply, and nothing
 * here checks that any, or only one, is set. The class returns the update path with a JSON body
 * type and hands its own instance to HttpClientHelper to get the HTTP client for this request.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import okhttp3.OkHttpClient;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;
import unnamed.ClientProvider;
import unnamed.HttpClientHelper;

/**
 * 更新支付密码
 *
 */

public class UpdatePayPasswordApi implements ApiRequest, BodyTypeProvider, ClientProvider {


    private String encryptKey;
    private String payPw;

    /**
     * This setter sits above its field. Like the other setters it returns this for chaining, and
     * an unset channel stays 0.
     */
    public UpdatePayPasswordApi setChannel(int channel) {
        this.channel = channel;
        return this;
    }

    /**
     * 重置渠道
     */
    private int channel;
    private EmailVer emailVerification;
    private OldPsdVer oldPayPasswordVerification;
    private PsdVer passwordVerification;
    private PhoneVer phoneVerification;
    private String userUid;

    public UpdatePayPasswordApi setEmailVerification(EmailVer emailVerification) {
        this.emailVerification = emailVerification;
        return this;
    }

    public UpdatePayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @Override
    public OkHttpClient getHttpClient() {
        return HttpClientHelper.buildClient(this);
    }

    public UpdatePayPasswordApi setOldPayPasswordVerification(OldPsdVer oldPayPasswordVerification) {
        this.oldPayPasswordVerification = oldPayPasswordVerification;
        return this;
    }

    public UpdatePayPasswordApi setPasswordVerification(PsdVer passwordVerification) {
        this.passwordVerification = passwordVerification;
        return this;
    }

    public UpdatePayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updatePayPassword;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UpdatePayPasswordApi setPhoneVerification(PhoneVer phoneVerification) {
        this.phoneVerification = phoneVerification;
        return this;
    }

    public UpdatePayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * 通过登录密码重置支付密码
     */
    public static class  PsdVer{
        /**
         * Each verification class takes all its values in the constructor and has no setters or
         * getters. A filled instance therefore cannot be changed or read back through methods.
         */
        private  String encryptKey;
        private String password;
        public  PsdVer(String encryptKey,String password){
            this.encryptKey = encryptKey;
            this.password = password;
        }
    }

    /**
     * 通过原支付密码重置支付密码
     */
    public static class OldPsdVer{
        private String encryptKey;
        private String oldPayPassword;
        public OldPsdVer(String encryptKey,String oldPayPassword){
            this.encryptKey = encryptKey;
            this.oldPayPassword = oldPayPassword;
        }
    }

    /**
     * 通过手机重置支付密码
     */
    public static class PhoneVer{
        /**
         * PhoneVer and EmailVer have the same shape, an address plus a code, and differ only in
         * the address field's name.
         */
        private String phone;
        private String code;

        public PhoneVer(String phone,String code){
            this.phone = phone;
            this.code = code;
        }

    }

    /**
     * 通过邮箱重置支付密码
     */
    public static class EmailVer{
        private String email;
        private String code;

        public EmailVer(String email,String code){
            this.email = email;
            this.code = code;
        }

    }

}

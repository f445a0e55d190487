/*
 * Holds the relative paths of the account and verification endpoints that the request classes in
 * this package return from getApi. The fields are public static but not final. Reassigning one
 * changes the path used by every request built after the change.
 */
package com.lanmetix.login.http;

public final class ApiPath {

    // 验证码
    public static String sendVerificationCodeV3 = "/auth/account/v3/sendVerificationCode";
    /**
     * LoginApi picks this path when its constructor flag is true and loginV4 when it is false.
     */
    public static String loginV5 = "/auth/account/v5/login";
    // 验证码校验
    public static String checkVerification = "/auth/account/v2/verificationCode";
    /** 注册 */
    @Deprecated
    public static String register = "/auth/account/registerUserName";
    /** 注册v2 */
    public static String registerWithMode = "/auth/account/v2/register";
    /** 重置密码 */
    public static String resetPwd = "/auth/account/resetPassword";
    // 验证码
    public static String sendVerificationCodeV2 = "/auth/account/v2/sendVerificationCode";
    // 用户是否存在
    public static String userExist = "/auth/account/v2/checkUserExist";
    // security code login
    public static String securityCodeLogin = "/auth/account/securityCodeLogin";

    /** 登陆 */
    public static String loginV4 = "/auth/account/v4/login";

    // create check code
    public static String captcha = "/auth/verification/v2/createCode";
    // check code
    public static String captchaValid = "/auth/verification/v2/checkVerification";

    /** 登出 */
    public static String logout = "/auth/account/outLogin";

    // Generate verification code
    public static String createTextVerCode = "/auth/verification/createTextVerCode";

}

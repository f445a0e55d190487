/*
 * Collects the relative endpoint paths used by the request classes in this package; each class
 * returns one of these strings from getApi. The paths for logout, account close, password reset
 * and the security-code calls start with /auth, and the rest start with /biz, so each value has to
 * be copied exactly as it stands.
 */
package com.lanmetix.im.mine.api;

/**
 * Final class holding only static path fields. The fields from logout through updatePwd are plain
 * static variables, so any assignment changes the path for every later getApi call. The fields
 * from updateSecurityCode on are static final constants, which Java inlines into each class that
 * uses them when it compiles, so classes that use a changed constant must be recompiled.
 */
public final class ApiPath {
    //退出登录
    public static String logout = "/auth/account/outLogin";
    //修改头像
    public static String updateAvatar = "/biz/user/updateAvatar";
    //修改昵称
    public static String updateNickname = "/biz/user/updateNickname";
    //签到获取情况
    public static String signInGetInfo = "/biz/signInRecord/sigInInfo";
    //签到记录
    public static String signInGetRecords = "/biz/signInRecord/getMonthSignInRecord";
    //签到积分明细
    public static String signInGetPointRecords = "/biz/signInRecord/getMonthPointsDetails";
    //签到配置
    public static String signInConfig = "/biz/signInRecord/signConfig";
    //签到行为
    public static String signInToday = "/biz/signInRecord/sign";
    //账号注销
    public static String accountClose = "/auth/account/accountClose";
    //设置在线状态
    public static String setShowOffLineStatus = "/biz/user/setShowOffLineStatus";
    //黑名单列表
    public static String blackList = "/biz/friend/friendBlackList";
    //常速账号注册
    public static String characterAccountRegister = "/biz/translate/register";
    //常速账号绑定
    public static String characterAccountBind = "/biz/translate/binding";
    //常速账号解绑
    public static String characterAccountUnBind = "/biz/translate/unbinding";
    //常速账号详细信息
    public static String characterAccountGetInfo = "/biz/translate/account/info";
    //账号设置
    public static String updateSystemSetting = "/biz/system/setSystemSet";

    //用户名修改
    public static String updateUserName = "/biz/user/updateUserName";

    //用户密码修改
    public static  String updatePwd = "/auth/user/resetPassword";

    //用户安全码修改
    public static final String updateSecurityCode = "/auth/user/security/updateSecurityCode";

    /** 用户默认翻译设置 */
    public static final String userTranslateDefault = "/biz/userTranslateDefault/upload";

    /** 获取用户默认翻译设置 */
    public static final String getUserTranslateDefault = "/biz/userTranslateDefault";

    /** 保存用户安全码 */
    public static final String saveSecurityCode = "/auth/user/security/saveSecurityCode";

    /** 关闭用户安全码 */
    public static final String closeSecurityCode = "/auth/user/security/closeSecurityCode";

    /** 是否有支付密码 */
    public static final String hasPayPassword = "/biz/user/hasPayPassword";

}

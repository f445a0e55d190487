/*
 * Gathers the relative paths, as string constants, that the request classes return from getApi.
 * Paths under /auth handle account, login and keys, and paths under /biz handle the other
 * features. Being compile-time constants, they are inlined into every class that reads them, so a
 * changed path takes effect only in classes rebuilt afterwards.
 */
package com.lanmetix.base.http.api;

/**
 * Relative request paths of the base module's endpoints, joined to the configured base URL.
 */
public final class Api {

    /** 刷新token */
    public static final String refreshToken = "/auth/account/refreshToken";
    /** 获取加密密钥 */
    public static final String encrypt = "/auth/account/getEncryptKey";
    /** 用户是否设置了密码 */
    public static final String userPswExist = "/auth/account/checkPasswordExist";
    /** 申请强制下线其他设备 */
    public static final String applyForceOffline = "/auth/account/applyForceOffline";
    /** 生成图形验证码文本 */
    public static final String createTextVerCode = "/auth/verification/createTextVerCode";
    /** 扫码登录授权 */
    public static final String authLogin = "/auth/account/scanLoginAuth";

    /** 用户信息 */
    public static final String userInfo = "/biz/user/getUserInfo";
    /** 用户角色权限 */
    public static final String userRoleAuthority = "/biz/role/getUserRoleAuthority";
    /** 用户是否有某项权限 */
    public static final String getUserAuthority = "/biz/user/getUserAuthority";
    /** 群活跃度配置 */
    public static final String groupActiveConfiguration = "/biz/groupActive/getConfig";
    /** 健康检查 */
    public static final String health = "/biz/health";

    /*** 快捷网页 ***/
    public static final String quickWebCreate = "/biz/quickWeb/create";
    /**
     * The quick-web paths share /biz/quickWeb and differ only in the last segment, which picks
     * create, delete, getInfo, findList or update.
     */
    public static final String quickWebDelete = "/biz/quickWeb/delete";
    public static final String quickWebGetDetail = "/biz/quickWeb/getInfo";
    public static final String quickWebGetList = "/biz/quickWeb/findList";
    public static final String quickWebUpdate = "/biz/quickWeb/update";

    /** 敏感词 */
    public static final String sensitiveApi = "/biz/sensitive/findList";
    /** 投诉反馈 */
    public static final String systemComplain = "/biz/complain/userFeedback";
    /** 好友邀请 */
    public static final String inviteApi = "/biz/share/inviteFriend";

    /*** 团队 ***/
    public static final String createTeam = "/biz/team/create";
    /**
     * All team paths sit under /biz/team; each constant is its own endpoint, and a changed value
     * moves every request that names it.
     */
    public static final String defaultTeamShare = "/biz/team/defaultShare";
    public static final String getTeamRandomCode = "/biz/team/getRandomCode";
    public static final String teamHomeInfo = "/biz/team/homeInfo";
    public static final String teamDetailInfo = "/biz/team/getInfo";
    public static final String teamKickMember = "/biz/team/kickMember";
    public static final String teamList = "/biz/team/findList";
    public static final String teamMemberList = "/biz/team/memberList";
    public static final String teamShare = "/biz/team/share";
    public static final String updateTeamInfo = "/biz/team/update";

    /*** 翻译 ***/
    public static final String translateGetChannelAndLanguageList = "/biz/translate/channelAndLanguageList";
    /**
     * The three translate paths share /biz/translate and are separate endpoints.
     */
    public static final String translateGetChannelList = "/biz/translate/channelList";
    public static final String translateGetLanguageList = "/biz/translate/languageList";

    /*** 首页 ***/
    /** 检查版本更新 */
    public static final String appUpdate = "/biz/appVersion/checkUpdate";
    /** 发现页列表 */
    public static final String discoveryGetList = "/biz/discovery/findList";
    /** 角色配置列表 */
    public static final String getRoleConfig = "/biz/role/getRoleConfigList";

    /*** 黑名单 ***/
    public static final String blackOperate = "/biz/friend/operateBlack";
    /**
     * blackCheck backs BlackCheckApi and blackOperate backs BlacklistOperateApi. checkPwd below
     * sits under /auth/user, not /auth/account like the other auth paths.
     */
    public static final String blackCheck = "/biz/friend/checkBlack";
    /** 校验原密码 */
    public static final String checkPwd = "/auth/user/checkPassword";
    /*** 收藏 ***/
    public static final String collectGetList = "/biz/collect/findList";
    /**
     * collectGetList backs CollectGetListApi and collectDelete backs CollectDeleteApi; the STS
     * token path is not kept here but written in StsTokenApi itself.
     */
    public static final String collectDelete = "/biz/collect/delete";
}

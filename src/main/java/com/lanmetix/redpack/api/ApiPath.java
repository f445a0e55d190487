/*
 * Collects the relative endpoint paths for red packets, trade records, verification codes, pay
 * passwords, sign-in and balance in one place, so each request class returns one of these from
 * getApi instead of repeating the string. Fields in an interface are implicitly public static
 * final, so these are compile-time constants.
 */
package com.lanmetix.redpack.api;

/**
 * 接口路径
 *
 */
public interface ApiPath {

    String sendRedPack = "/biz/redPacket/send";//发送红包
    String RedPackInfo = "/biz/redPacket/getInfo";//获取红包信息
    String tradeWater = "/biz/tradeWater/page";//获取交易记录列表
    String tradeWaterInfo = "/biz/tradeWater/info";//获取交易记录详情
    String tradeWaterRefund = "/biz/tradeWater/refund";//交易记录退单
    String pageReceive = "/biz/redPacket/pageReceive";//获取红包领取列表
    String sendVerificationCode = "/auth/account/sendVerificationCode";//发送验证码
    String sendVerificationCodeUid = "/auth/account/sendVerificationCode/uid";//发送验证码（按用户uid）
    String sendVerificationCodeUidV2 = "/auth/account/sendVerificationCode/uid/v2";//发送验证码（按用户uid，v2）
    String validPayPassword = "/biz/user/validPayPassword";//验证支付密码
    String updatePayPassword = "/biz/user/updatePayPassword";//更新支付密码
    String signInGetInfo = "/biz/signInRecord/sigInInfo";//签到信息
    String signInExchange = "/biz/user/balance/signInExchange";//签到兑换余额
    String setPayPassword = "/biz/user/setPayPassword";//设置支付密码
    String balance = "/biz/user/balance";//查询余额
}

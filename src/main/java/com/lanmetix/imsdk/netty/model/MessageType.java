/*
 * Integer codes for message content types, plus one string tag. Values 0 to 21 run in sequence, -1
 * means undefined, and 100 and 500 sit apart from that range.
 */
package com.lanmetix.imsdk.netty.model;

public class MessageType {


    public static final int TYPE_UNDIFINE = -1;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_GEO = 3;
    public static final int TYPE_VOICE = 4;
    public static final int TYPE_FILE = 5;
    public static final int TYPE_CARD = 6;//名片
    public static final int TYPE_SHARK_URL = 7;
    public static final int TYPE_BACK = 8;//撤回消息
    public static final int TYPE_DEL = 9;//删除消息
    public static final int TYPE_AT = 10;//@专用消息

    public static final int TYPE_CUSTOM = 11;//自定义消息
    public static final int TYPE_STICKERS = 12;//贴图消息
    public static final int TYPE_HAVE_READ = 13;
    public static final int TYPE_RED_ENVELOPE = 14;//红包
    public static final int TYPE_BILATERAL_DEL = 15;//双向删除
    public static final int TYPE_GROUP_NOTICE = 16;//群公告
    public static final int TYPE_GROUP_SHOCK = 17;//群震动
    public static final int TYPE_FORWARD = 18;//合并转发
    public static final int TYPE_SYSTEM = 19;//系统消息
    public static final int TYPE_NET_CALL = 20;//音视频
    public static final int TYPE_STICKERS_GAME = 21;


    /**
     * Stands apart from the 0 to 21 sequence, so new codes added after 21 stay clear of it until
     * they reach 100.
     */
    public static final int TYPE_SERVER = 100;


    public static final int TYPE_QUOTE = 500;

    /**
     * Unlike the other constants this is a String, so it cannot be compared with the int type
     * codes.
     */
    public static final String TYPE_MULTY_POST_READ = "multi_post_send";//群发

}

/*
 * Turns history records fetched from the server into the SDK's message objects. Chat rows go
 * through toChatMessage. It copies the row's header fields into an IMChatMessage builder and lets
 * fillMessageContent parse the JSON body by message type. handlerMsg then converts the result to a
 * MsgBean, merges read, send and translation state from the local store and, when asked, saves it.
 * Rows from two fixed sender ids skip that path and are built directly as system MsgBeans, while
 * offline server rows follow a parallel path through toServerMessage and fillServerMessageContent
 * to a handler. The get*Field helpers read a key or else the same key with a trailing underscore,
 * and return a default instead of throwing.
 */
package com.lanmetix.imsdk.netty.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmetix.imsdk.http.api.FindServerOffLineMessageApi;
import com.lanmetix.imsdk.http.api.FindSingleMessageApi;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.PaymentNoticeMsgContent;
import com.lanmetix.imsdk.netty.model.SystemMsgContent;
import com.lanmetix.imsdk.netty.model.TextMsgContent;
import com.lanmetix.imsdk.proto.message.AtInfo;
import com.lanmetix.imsdk.proto.message.AtMessage;
import com.lanmetix.imsdk.proto.message.BackDelMessage;
import com.lanmetix.imsdk.proto.message.CardMessage;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.CreateGroupMessage;
import com.lanmetix.imsdk.proto.message.CustomMessage;
import com.lanmetix.imsdk.proto.message.FileMessage;
import com.lanmetix.imsdk.proto.message.ForwardMessage;
import com.lanmetix.imsdk.proto.message.GEOMessage;
import com.lanmetix.imsdk.proto.message.GameStickersMessage;
import com.lanmetix.imsdk.proto.message.GroupInfo;
import com.lanmetix.imsdk.proto.message.GroupNotice;
import com.lanmetix.imsdk.proto.message.GroupShock;
import com.lanmetix.imsdk.proto.message.HaveReadMessage;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.ImageMessage;
import com.lanmetix.imsdk.proto.message.InviteConfirmGroupMessage;
import com.lanmetix.imsdk.proto.message.NoticeMessage;
import com.lanmetix.imsdk.proto.message.RedPacketMessage;
import com.lanmetix.imsdk.proto.message.StickersMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;
import com.lanmetix.imsdk.proto.message.UserInfo;
import com.lanmetix.imsdk.proto.message.VideoMessage;
import com.lanmetix.imsdk.proto.message.VoiceMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageConverter;
import unnamed.MessageDbManager;
import unnamed.MessageHandlerFactory;
import unnamed.ServerMessageHandlerFactory;

/**
 * @desc: 历史消息转成 IMChatMessage
 */
public class HistoryMessageUtil {

    /**
     * Builds a chat message from one history row and converts it to a MsgBean without touching the
     * store. Unlike toChatMessage, it passes the row's own recipient on as the uid used for nested
     * forwarded messages. isAck and isEncry become true only when the row holds exactly 1, so 0, 2
     * or -1 all map to false.
     */
    public static MsgBean toMsgBean(FindSingleMessageApi.Response.RowsBean item) throws JSONException {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId2(item.getMsgId())
                .setFrom2(item.getFrom())
                .setNick2(item.getNick())
                .setIcon2(item.getIcon())
                .setToUid2(item.getTo())
                .setIsAck2(item.getIsAck() == 1)
                .setIsEncry2(item.getIsEncry() == 1)
                .setSnapchat2(item.getSnapchat())
                .setSendTime2(item.getSendTime())
                .setSMsgId2(item.getSMsgId())
                .setReferenceMsgId2(item.getReferenceMsgId())
                .setCType2(ChatType.forNumber(item.getCType()))
                .setMType2(IMChatMessage.MessageType.forNumber(item.getMType()));
        // Must run after setMType2, because fillMessageContent picks the body parser from the type
        // already set on the builder.
        fillMessageContent(builder, item, item.getTo());
        return MessageConverter.toMsgBean(builder.build());
    }


    /**
     * Parses a JSON array of row objects whose keys carry a trailing underscore (msgId_, from_ and
     * so on) into RowsBeans. Every listed key is required: one missing key or wrong type throws,
     * ends the loop, and the list keeps only the rows parsed before it. Example: three objects
     * where the second lacks nick_ give a one-element list, and an empty or non-array string gives
     * an empty list.
     */
    public static List<FindSingleMessageApi.Response.RowsBean> parseRowsBeans(String bodyJson) {
        List<FindSingleMessageApi.Response.RowsBean> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(bodyJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                FindSingleMessageApi.Response.RowsBean bean = new FindSingleMessageApi.Response.RowsBean();
                bean.setMsgId(o.getString("msgId_"));
                bean.setFrom(o.getString("from_"));
                bean.setNick(o.getString("nick_"));
                bean.setIcon(o.getString("icon_"));
                bean.setTo(o.getString("to_"));
                // Booleans are stored as 1 or 0, the form toChatMessage tests with == 1, so a
                // parsed row keeps the same flags when converted.
                bean.setIsAck(o.getBoolean("isAck_") ? 1 : 0);
                bean.setIsEncry(o.getBoolean("isEncry_") ? 1 : 0);
                bean.setBody(o.getString("body_"));
                bean.setSnapchat(o.getInt("snapchat_"));
                bean.setSendTime(o.getLong("sendTime_"));
                bean.setReferenceMsgId(o.getString("referenceMsgId_"));
                bean.setSMsgId(o.getString("sMsgId_"));
                bean.setCType(o.getInt("cType_"));
                bean.setMType(o.getInt("mType_"));
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Reads key, and falls back to key plus an underscore only when key is absent. If key exists
     * but is not a boolean, the fallback is not tried. Any failure yields false, so a missing flag
     * and a false flag look the same to callers.
     */
    public static boolean getBooleanField(JSONObject body, String key) {
        try {
            if (body.has(key)) {
                return body.getBoolean(key);
            }
            return body.getBoolean(key + "_");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Copies only the header fields. Type-specific content such as text, image or forward data is
     * not carried over, so callers must set it again on the returned builder.
     */
    public static IMChatMessage.Builder copyToBuilder(IMChatMessage message) {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder();
        builder.setMsgId2(message.getMsgId())
                .setFrom2(message.getFrom())
                .setNick2(message.getNick())
                .setIcon2(message.getIcon())
                .setToUid2(message.getToUid())
                .setIsAck2(message.getIsAck())
                .setIsEncry2(message.getIsEncry())
                .setSnapchat2(message.getSnapchat())
                .setSendTime2(message.getSendTime())
                .setSMsgId2(message.getSMsgId())
                .setReferenceMsgId2(message.getReferenceMsgId())
                .setCType2(message.getCType())
                .setMType2(message.getMType());
        return builder;
    }


    /**
     * Same lookup order as getBooleanField. An empty object gives -1. {"width_":120} queried as
     * width gives 120, and {"width":5,"width_":9} gives 5 because the plain key wins.
     */
    public static int getIntField(JSONObject body, String key) {
        try {
            if (body.has(key)) {
                return body.getInt(key);
            }
            return body.getInt(key + "_");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns null, not an empty array, when neither key nor key_ holds an array. Callers that
     * loop over the result therefore fail inside their own try block and set no content.
     */
    public static JSONArray getJsonArrayField(JSONObject body, String key) {
        try {
            if (body.has(key)) {
                return body.getJSONArray(key);
            }
            return body.getJSONArray(key + "_");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns -1 on failure, like getIntField, so a caller cannot tell a missing long from a
     * stored -1.
     */
    public static long getLongField(JSONObject body, String key) {
        try {
            if (body.has(key)) {
                return body.getLong(key);
            }
            return body.getLong(key + "_");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns an empty string on failure, so absent text fields reach the builders as "".
     */
    public static String getStringField(JSONObject body, String key) {
        try {
            if (body.has(key)) {
                return body.getString(key);
            }
            return body.getString(key + "_");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Uses the same header mapping as toMsgBean, but passes the caller's toUid to
     * fillMessageContent and returns the built IMChatMessage. A JSONException from a text,
     * group-notice or system-message body reaches the caller. Errors in other bodies are swallowed
     * inside fillMessageContent and leave that content unset.
     */
    public static IMChatMessage toChatMessage(FindSingleMessageApi.Response.RowsBean item, String toUid) throws JSONException {
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId2(item.getMsgId())
                .setFrom2(item.getFrom())
                .setNick2(item.getNick())
                .setIcon2(item.getIcon())
                .setToUid2(item.getTo())
                .setIsAck2(item.getIsAck() == 1)
                .setIsEncry2(item.getIsEncry() == 1)
                .setSnapchat2(item.getSnapchat())
                .setSendTime2(item.getSendTime())
                .setSMsgId2(item.getSMsgId())
                .setReferenceMsgId2(item.getReferenceMsgId())
                .setCType2(ChatType.forNumber(item.getCType()))
                .setMType2(IMChatMessage.MessageType.forNumber(item.getMType()));
        fillMessageContent(builder, item, toUid);
        return builder.build();
    }

    /**
     * 历史系统消息 转成统一消息结构
     */
    public static IMServerMessage toServerMessage(FindServerOffLineMessageApi.Response.RowsBean item) throws JSONException {
        // Header fields come from the row. For CreateGroupMessage, fillServerMessageContent later
        // replaces from and nick with values from the body, so the header must be set first.
        IMServerMessage.Builder builder = IMServerMessage.newBuilder()
                .setFrom3(item.getFrom())
                .setNick3(item.getNick())
                .setIcon3(item.getIcon())
                .setTo3(item.getTo())
                .setSendTime3(item.getSendTime())
                .setSMsgId3(item.getSMsgId())
                .setSMsgType2(IMServerMessage.ServerMsgType.forNumber(item.getSMsgType()));
        // Must follow setSMsgType2, because fillServerMessageContent chooses its case from the
        // type on the builder.
        fillServerMessageContent(builder, item);
        return builder.build();
    }


    /**
     * Main entry for one history chat row. Rows from sender 100008 or 100009 become system
     * MsgBeans built directly from their JSON body, and other rows go through toChatMessage and
     * MessageConverter. isSave decides whether the result is written to MessageDbManager under
     * toUid. With isSave false the store is still queried for read and translation state but never
     * written. Returns null for BilateralDel rows, and for BackMessage rows when isSave is true.
     */
    public static MsgBean handlerMsg(FindSingleMessageApi.Response.RowsBean item, String toUid, boolean isSave) throws JSONException {
        // The sender id alone selects these branches. The body's shape is not checked before it is
        // parsed.
        if ("100008".equals(item.getFrom())) {
            MsgBean msgBean = MsgBean.createBaseSystemMsg(214);
            msgBean.setsMsgId(item.getSMsgId());
            msgBean.setLocalSendTime(item.getSendTime());
            msgBean.setMessage_mode(5);
            // Gson maps the body onto JoinGroupReqModel by field name, so keys such as g_name and
            // inviteUid must match exactly, and any missing key stays null. The group name and id
            // fill the from-nick and from-uid fields, and the requester's nick and uid fill the
            // real-name and real-uid fields.
            JoinGroupReqModel joinGroupReqModel = new Gson().fromJson(item.getBody(), JoinGroupReqModel.class);
            msgBean.setFromNickName(joinGroupReqModel.getG_name());
            msgBean.setFromRealName(joinGroupReqModel.getNick());
            msgBean.setFromUid(joinGroupReqModel.getGid());
            msgBean.setFromRealUid(joinGroupReqModel.getUid());

            // Role names and head wear come from the row itself, not from the parsed body.
            msgBean.setRoleName(item.getRoleName());
            msgBean.setRoleNameEn(item.getRoleNameEn());
            msgBean.setHeadWearUrl(item.getHeadWearUrl());

            SystemMsgContent systemMsgContent = new SystemMsgContent();
            List<SystemMsgContent.UserInfo> info = new ArrayList<>();
            // Gson leaves inviteUid null when the body has no such key, and the loop is then
            // skipped. Either that or an empty array gives an empty
            // operated-users list.
            if (joinGroupReqModel.getInviteUid() != null) {
                for (JoinGroupReqModel.InviteUidBean bean : joinGroupReqModel.getInviteUid()) {
                    info.add(new SystemMsgContent.UserInfo(bean.getuId(), bean.getuNick()));
                }
            }
            systemMsgContent.setOperatedUsers(info);
            msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
            msgBean.setSystemMsgContent(systemMsgContent);
            if (isSave) {
                MessageDbManager.getInstance().saveMsgBean(msgBean, toUid);
            }
            return msgBean;
        } else if ("100009".equals(item.getFrom())) {
            // 历史系统消息(支付类型)
            MsgBean msgBean = MsgBean.createBaseSystemMsg(600);
            msgBean.setsMsgId(item.getSMsgId());
            msgBean.setLocalSendTime(item.getSendTime());
            msgBean.setMessage_mode(6);
            // The body is read twice: once by Gson as a RowsBean only to take its nick, and once
            // as a JSONObject for the payment fields below.
            FindSingleMessageApi.Response.RowsBean bean = new Gson().fromJson(item.getBody(), FindSingleMessageApi.Response.RowsBean.class);
            msgBean.setTargetId("100009");
            msgBean.setFromUid("100009");
            String body = item.getBody();
            JSONObject paymentBody = new JSONObject(body);
            PaymentNoticeMsgContent msgContent = new PaymentNoticeMsgContent();
            // The lenient getters mean a missing field does not abort the message. An absent
            // amount, remarks, order_id or ext becomes "", and an absent bizType, status or
            // tradeTime becomes -1.
            msgContent.setAmount(getStringField(paymentBody, "amount"));
            msgContent.setBizType(getIntField(paymentBody, "bizType"));
            msgContent.setRemarks(getStringField(paymentBody, "remarks"));
            msgContent.setStatus(getIntField(paymentBody, "status"));
            msgContent.setOrderId(getStringField(paymentBody, "order_id"));
            msgContent.setTradeTime(getLongField(paymentBody, "tradeTime"));
            msgContent.setExtra(getStringField(paymentBody, "ext"));
            msgBean.setContent(PaymentNoticeMsgContent.toJson2(msgContent));
            msgBean.setPaymentNoticeMsgContent(msgContent);
            msgBean.setFromNickName(bean.getNick());
            msgBean.setFromRealName(bean.getNick());
            msgBean.setFromUid("100009");
            msgBean.setFromRealUid("100009");
            msgBean.setRoleName(item.getRoleName());
            msgBean.setRoleNameEn(item.getRoleNameEn());
            msgBean.setHeadWearUrl(item.getHeadWearUrl());
            if (isSave) {
                // Payment notices are stored through savePaymentMsgBean rather than saveMsgBean.
                MessageDbManager.getInstance().savePaymentMsgBean(msgBean, toUid);
            }
            return msgBean;
        }

        IMChatMessage message = toChatMessage(item, toUid);
        // A bilateral delete is handed to its handler and never produces a MsgBean, whatever
        // isSave is.
        if (message.getMType() == IMChatMessage.MessageType.BilateralDel) {// 为双向删除时
            MessageHandlerFactory.getHandler(message.getMType()).handle(message);
            return null;
        }
        // A recall is always passed to its handler. It continues and comes back as a MsgBean only
        // when isSave is false, and in that case nothing is saved.
        if (message.getMType() == IMChatMessage.MessageType.BackMessage) {
            MessageHandlerFactory.getHandler(message.getMType()).handle(message);
            if (isSave) {
                return null;
            }
        }
        MsgBean msgBean = MessageConverter.toMsgBean(message);
        // For message types 4 and 14 the read flag is not in the row. It is taken from the stored
        // bean with the same sMsgId, or set to 0 when none is stored yet.
        if (4 == msgBean.getMessageType() || 14 == msgBean.getMessageType()) {
            // 历史消息 设置是否已读
            MsgBean oldBean = MessageDbManager.getInstance().queryMsgBean(toUid, msgBean.getsMsgId());
            if (oldBean != null) {
                msgBean.setIsRead(oldBean.getIsRead());
            } else {
                msgBean.setIsRead(0);
            }
        }
        // Send status 4 comes from the row's read data. In a group, an own message needs a
        // readCount above 0 and a received one needs isRead, while in a single chat isRead alone
        // decides. Otherwise the status MessageConverter produced is left unchanged. Group read
        // and total counts are copied either way.
        if (message.getCType() == ChatType.GroupChat) {
            if (msgBean.isMeSend() && item.getReadCount() > 0) {
                msgBean.setSendStatus(4);
            }
            if (!msgBean.isMeSend() && item.isRead()) {
                msgBean.setSendStatus(4);
            }
            msgBean.setSendReadCount(item.getReadCount());
            msgBean.setSendTotalCount(item.getTotalCount());
        } else if (message.getCType() == ChatType.SingleChat) {
            if (item.isRead()) {
                msgBean.setSendStatus(4);
            }
        }
        // Maps the row's status text: "0" to -2, "2" to -1, and anything else, such as "1", to 0.
        // getStatus must not return null, since a switch on a null String throws
        // NullPointerException.
        switch (item.getStatus()) {
            case "0":
                msgBean.setMsgStatus(-2);
                break;
            case "2":
                msgBean.setMsgStatus(-1);
                break;
            default:
                msgBean.setMsgStatus(0);
                break;
        }

        if (isSave) {
            // This lookup runs before saveMsgBean, so the stored local file paths and translation
            // data are read from the earlier record and carried into the new bean. Without it, a
            // re-fetched history row would lose them.
            MsgBean oldBean = MessageDbManager.getInstance().queryMsgBean(toUid, msgBean.getsMsgId());
            if (oldBean != null) {
                msgBean.setLocalFilePath(oldBean.getLocalFilePath());
                msgBean.setLocalFileThumbPath(oldBean.getLocalFileThumbPath());

                // Translation state is merged only when the new and stored beans are both type 0
                // or both type 10. If the type changed, the merge is skipped.
                if ((msgBean.getMessageType() == 0
                        && oldBean.getMessageType() == 0) ||
                        (10 == msgBean.getMessageType()
                                && 10 == oldBean.getMessageType())) {

                    // Each side's TextMsgContent is taken from its parsed object, or rebuilt from
                    // its content JSON when it has not been parsed yet.
                    TextMsgContent content = oldBean.getTextMsgContent();
                    if (content == null) {
                        content = TextMsgContent.from(oldBean.getContent());
                    }
                    TextMsgContent content1 = msgBean.getTextMsgContent();
                    if (content1 == null) {
                        content1 = TextMsgContent.from(msgBean.getContent());
                    }
                    content1.setTranslateLocal(content.getTranslateLocal());
                    msgBean.setTextMsgContent(content1);
                    // The content is serialized again so the stored JSON carries the merged
                    // translateLocal, not only the in-memory object.
                    msgBean.setContent(new Gson().toJson(content1));
                    // A stored status of 1 is kept. Otherwise the status is 2 when the merged
                    // content has translation text to show, and 0 if not. Example: an old status
                    // of 0 with a non-empty realShowTranslate gives 2.
                    int translateStatus = 0;
                    if (oldBean.getTranslateStatus() == 1) {
                        translateStatus = 1;
                    } else if (!TextUtils.isEmpty(content1.getRealShowTranslate())) {
                        translateStatus = 2;
                    }
                    msgBean.setTranslateStatus(translateStatus);
                }
            }
            // If a stored bean with the same fp already has game-sticker content, its result is
            // copied into the new bean. The method then returns before saving, so that stored
            // record is not replaced.
            MsgBean fpActionMsgBean = MessageDbManager.getInstance().queryMsgBeanByFp(toUid, msgBean.getFp());
            if (null != fpActionMsgBean && null != fpActionMsgBean.getmGameStickersMsgContent()) {
                msgBean.getmGameStickersMsgContent().setResult(
                        fpActionMsgBean.getmGameStickersMsgContent().getResult());
                return msgBean;
            }
            // Reached for every saved row except the game-sticker case just above.
            MessageDbManager.getInstance().saveMsgBean(msgBean, toUid);
        }
        return msgBean;
    }

    /**
     * 将历史消息entity 赋值進builder(MessageContent)
     */
    public static void fillMessageContent(IMChatMessage.Builder builder, FindSingleMessageApi.Response.RowsBean item, String uid) throws JSONException {
        // Parses the row's body according to the type already set on builder and sets the matching
        // content. TextMessage, GroupNotice and SystemMessage parse without a try, so a bad body
        // throws JSONException to the caller. Every other case catches any exception and leaves
        // its content unset, and types with no case here get no content. uid is used only for
        // nested forwarded messages.
        switch (builder.getMType2()) {
            case TextMessage:
                JSONObject textMessageJson = new JSONObject(item.getBody());
                builder.setTextMessage2(TextMessage.newBuilder()
                        .setContent(getStringField(textMessageJson, "content"))
                        .setTranslate(getStringField(textMessageJson, "translate"))
                        .setExt(getStringField(textMessageJson, "ext"))
                        .build());
                break;
            case AtMessage:
                // Content, translate and each atInfo entry's uId and uNick are read with the
                // lenient getters, so a missing nick becomes "" rather than failing the message.
                try {
                    List<AtInfo> atInfos = new ArrayList<>();
                    String json = item.getBody();
                    JSONObject object = new JSONObject(json);
                    String content = getStringField(object, "content");
                    String translate = getStringField(object, "translate");
                    JSONArray jsonArray;
                    jsonArray = getJsonArrayField(object, "atInfo");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject info = jsonArray.getJSONObject(i);
                        String uId = getStringField(info, "uId");
                        String uNick = getStringField(info, "uNick");
                        atInfos.add(AtInfo.newBuilder()
                                .setUId(uId)
                                .setUNick(uNick)
                                .build());
                    }
                    builder.setAtMessage2(AtMessage.newBuilder()
                            .setContent(content)
                            .setTranslate(translate)
                            .addAllAtInfo(atInfos)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ImageMessage:
                try {
                    JSONObject imageJson = new JSONObject(item.getBody());
                    // Dimensions and size fall back to -1 and text fields to "" when missing,
                    // because every field here uses the lenient getters.
                    builder.setImageMessage2(ImageMessage.newBuilder()
                            .setWidth(getIntField(imageJson, "width"))
                            .setHeight(getIntField(imageJson, "height"))
                            .setSize(getLongField(imageJson, "size"))
                            .setName(getStringField(imageJson, "name"))
                            .setIImg(getStringField(imageJson, "iImg"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case VideoMessage:
                try {
                    JSONObject videoJson = new JSONObject(item.getBody());
                    builder.setVideoMessage2(VideoMessage.newBuilder()
                            .setLength(getLongField(videoJson, "length"))
                            .setName(getStringField(videoJson, "name"))
                            .setCImg(getStringField(videoJson, "cImg"))
                            .setCHeight(getIntField(videoJson, "cHeight"))
                            .setCWidth(getIntField(videoJson, "cWidth"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case VoiceMessage:
                try {
                    JSONObject voiceJson = new JSONObject(item.getBody());
                    builder.setVoiceMessage2(VoiceMessage.newBuilder()
                            .setLength(getIntField(voiceJson, "length"))
                            .setName(getStringField(voiceJson, "name"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case BackMessage:
                try {
                    JSONObject backJson = new JSONObject(item.getBody());
                    List<String> informUids = new ArrayList<>();
                    // The recalled sMsgId and the list of uids to inform both come from the body.
                    // The BackMessage handler invoked in handlerMsg receives them through the
                    // built message.
                    JSONArray jsonArray = getJsonArrayField(backJson, "informUid");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        informUids.add(jsonArray.getString(i));
                    }
                    builder.setBackDelMessage2(BackDelMessage.newBuilder()
                            .setSMsgId(getStringField(backJson, "sMsgId"))
                            .setExt(getStringField(backJson, "ext"))
                            .setInformSwitch(getIntField(backJson, "informSwitch"))
                            .addAllInformUid(informUids)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case FileMessage:
                try {
                    JSONObject fileJson = new JSONObject(item.getBody());
                    builder.setFileMessage2(FileMessage.newBuilder()
                            .setPath(getStringField(fileJson, "path"))
                            .setSize(getLongField(fileJson, "size"))
                            .setName(getStringField(fileJson, "name"))
                            .setExt(getStringField(fileJson, "ext"))
                            .setType(getStringField(fileJson, "type"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GroupNotice:
                JSONObject noticeJson = new JSONObject(item.getBody());
                builder.setGroupNotice2(GroupNotice.newBuilder()
                        .setContent(getStringField(noticeJson, "content"))
                        .setTransContent(getStringField(noticeJson, "transContent"))
                        .setNoticeId(getStringField(noticeJson, "noticeId"))
                        .setExt(getStringField(noticeJson, "ext"))
                        .build());
                break;
            case StickersMessage:
                try {
                    JSONObject stickersJson = new JSONObject(item.getBody());
                    builder.setStickersMessage2(StickersMessage.newBuilder()
                            .setWidth(getIntField(stickersJson, "width"))
                            .setHeight(getIntField(stickersJson, "height"))
                            .setSize(getLongField(stickersJson, "size"))
                            .setId(getStringField(stickersJson, "id"))
                            .setName(getStringField(stickersJson, "name"))
                            .setImg(getStringField(stickersJson, "img"))
                            .setThumbImg(getStringField(stickersJson, "thumbImg"))
                            .setIsStickersSet(getBooleanField(stickersJson, "isStickersSet"))
                            .setExt(getStringField(stickersJson, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GameStickersMessage:
                try {
                    // Game-sticker content is taken from the row's getGameStickers object rather
                    // than from the body JSON.
                    builder.setGameStickersMessage2(GameStickersMessage.newBuilder()
                            .setType2(item.getGameStickers().getType())
                            .setResult2(item.getGameStickers().getResult())
                            .setExt2(item.getGameStickers().getExt())
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case HaveReadMessage:
                try {
                    JSONObject haveReadJson = new JSONObject(item.getBody());
                    JSONArray sMsgIdListJson = getJsonArrayField(haveReadJson, "sMsgIdList");
                    List<String> sMsgIdList = new ArrayList<>();
                    for (int i = 0; i < sMsgIdListJson.length(); i++) {
                        sMsgIdList.add(sMsgIdListJson.getString(i));
                    }
                    builder.setHaveReadMessage2(HaveReadMessage.newBuilder()
                            .setExt(getStringField(haveReadJson, "ext"))
                            .addAllSMsgIdList(sMsgIdList)
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CustomMessage:
                try {
                    JSONObject customMsgJson = new JSONObject(item.getBody());
                    builder.setCustomMessage2(CustomMessage.newBuilder()
                            .setContent(getStringField(customMsgJson, "content"))
                            .setType(getIntField(customMsgJson, "type"))
                            .setExt(getStringField(customMsgJson, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The body's content and ext are stored as a TextMessage while the type stays
            // BilateralDel, which handlerMsg checks right after conversion.
            case BilateralDel:
                // 如果为双向删除则将显示为一条文本消息
                try {
                    JSONObject customMsgJson = new JSONObject(item.getBody());
                    builder.setTextMessage2(TextMessage.newBuilder()
                            .setContent(getStringField(customMsgJson, "content"))
                            .setExt(getStringField(customMsgJson, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GroupShock:
                try {
                    JSONObject customMsgJson = new JSONObject(item.getBody());
                    builder.setGroupShock2(GroupShock.newBuilder()
                            .setBubbleMessage(getStringField(customMsgJson, "bubbleMessage"))
                            .setGroupId(getStringField(customMsgJson, "groupId"))
                            .setGroupName(getStringField(customMsgJson, "groupName"))
                            .setOwnerName(getStringField(customMsgJson, "ownerName"))
                            .setTopMessage(getStringField(customMsgJson, "topMessage"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case GEOMessage:
                try {
                    JSONObject customMsgJson = new JSONObject(item.getBody());
                    builder.setGeoMessage2(GEOMessage.newBuilder()
                            .setLng(getStringField(customMsgJson, "lng"))
                            .setLat(getStringField(customMsgJson, "lat"))
                            .setName(getStringField(customMsgJson, "name"))
                            .setCImg(getStringField(customMsgJson, "cImg"))
                            .setCHeight(getIntField(customMsgJson, "cHeight"))
                            .setCWidth(getIntField(customMsgJson, "cWidth"))
                            .setExt(getStringField(customMsgJson, "ext"))
                            .setDetails(getStringField(customMsgJson, "details"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CardMessage:
                try {
                    JSONObject customMsgJson = new JSONObject(item.getBody());
                    builder.setCardMessage2(CardMessage.newBuilder()
                            .setUrl(getStringField(customMsgJson, "url"))
                            .setName(getStringField(customMsgJson, "name"))
                            .setUserId(getStringField(customMsgJson, "userId"))
                            .setHeadPicUrl(getStringField(customMsgJson, "headPicUrl"))
                            .setNickName(getStringField(customMsgJson, "nickName"))
                            .setUserName(getStringField(customMsgJson, "userName"))
                            .setExt(getStringField(customMsgJson, "ext"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case ForwardMessage:
                // Recurses: parseForwardMessage runs toChatMessage, and so this method, on every
                // embedded row, so forwards nested inside forwards are parsed to any depth.
                builder.setForwardMessage2(parseForwardMessage(item.getBody(), uid));
                break;
            case SystemMessage:
                JSONObject systemJson = new JSONObject(item.getBody());
                builder.setSystemMessage2(NoticeMessage.newBuilder()
                        .setTitle(getStringField(systemJson, "title"))
                        .setNotice(getStringField(systemJson, "notice"))
                        .setImages(getStringField(systemJson, "images"))
                        .build());
                break;
            case RedPacketMessage:
                try {
                    JSONObject redPacketJson = new JSONObject(item.getBody());
                    builder.setRedPacketMessage2(RedPacketMessage.newBuilder()
                            .setType(getIntField(redPacketJson, "type"))
                            .setExclusiveUserId(getStringField(redPacketJson, "exclusiveUserId"))
                            .setExclusiveUserName(getStringField(redPacketJson, "exclusiveUserName"))
                            .setRedPacketId(getStringField(redPacketJson, "redPacketId"))
                            .setRedPacketRemark(getStringField(redPacketJson, "redPacketRemark"))
                            .setSendUserId(getStringField(redPacketJson, "sendUserId"))
                            .setSendUserName(getStringField(redPacketJson, "sendUserName"))
                            .build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 历史系統消息分发到各自的监听
     */
    public static void dispatchServerMessage(FindServerOffLineMessageApi.Response.RowsBean item) throws JSONException {
        // Any JSONException from toServerMessage propagates before a handler is chosen, so nothing
        // is dispatched for a malformed row.
        IMServerMessage serverMessage = toServerMessage(item);
        ServerMessageHandlerFactory.getHandler(serverMessage.getSMsgType()).handle(serverMessage, false);
    }

    /**
     * 根据JSON数據 分别赋值到serverMessage(MessageContent)
     */
    public static void fillServerMessageContent(IMServerMessage.Builder builder, FindServerOffLineMessageApi.Response.RowsBean item) throws JSONException {
        // Unlike fillMessageContent, these cases use the strict org.json getters. Any missing key
        // or wrong type throws JSONException to the caller. Types other than the two handled here
        // get no content.
        switch (builder.getSMsgType2()) {
            case CreateGroupMessage:
                String body = item.getMsgContent();
                JSONObject createGroup = new JSONObject(body);
                CreateGroupMessage.Builder createGroupBuilder = CreateGroupMessage.newBuilder()
                        .setUid(createGroup.getString("uid"))
                        .setNick(createGroup.getString("nick"))
                        .setGid(createGroup.getString("gid"))
                        .setGName(createGroup.getString("gName"))
                        .setGHeader(createGroup.getString("gHeader"));
                // inviteUid and groupInfo are both required in the body. Each invitee must carry
                // uId, uNick and uHeader.
                JSONArray inviteUid = createGroup.getJSONArray("inviteUid");
                for (int i = 0; i < inviteUid.length(); i++) {
                    JSONObject uInfo = inviteUid.getJSONObject(i);
                    createGroupBuilder.addInviteUid(UserInfo.newBuilder()
                            .setUId(uInfo.getString("uId"))
                            .setUNick(uInfo.getString("uNick"))
                            .setUHeader(uInfo.getString("uHeader"))
                            .build());
                }
                JSONObject gInfo = createGroup.getJSONObject("groupInfo");
                GroupInfo groupInfo = GroupInfo.newBuilder()
                        .setCreateTime(gInfo.getLong("createTime"))
                        .setGId(gInfo.getString("gId"))
                        .setGStatus(gInfo.getInt("gStatus"))
                        .setMaxMemberCount(gInfo.getInt("maxMemberCount"))
                        .setMsgNoPromt(gInfo.getInt("msgNoPromt"))
                        .setMsgTop(gInfo.getInt("msgTop"))
                        .setIsGroupChat(gInfo.getInt("isGroupChat"))
                        .setIsNeedVerify(gInfo.getInt("isNeedVerify"))
                        .setIsPrivateChat(gInfo.getInt("isPrivateChat"))
                        .setIsNetCall(gInfo.getInt("isNetCall"))
                        .build();
                // The group id and creator nick from the body replace the from and nick that
                // toServerMessage set from the row.
                builder.setFrom3(createGroup.getString("gid"));
                builder.setNick3(createGroup.getString("nick"));
                createGroupBuilder.setGroupInfo(groupInfo);
                builder.setCreateGroupMessage(createGroupBuilder);
                break;
            case InviteConfirmGroupMessage:
                // Invitees are collected into a list first and added after the other fields, which
                // must all be present, including confirmUid, type and status.
                JSONObject result = new JSONObject(item.getMsgContent());
                JSONArray inviteUids = result.getJSONArray("inviteUid");
                List<UserInfo> userInfos = new ArrayList<>();
                for (int i = 0; i < inviteUids.length(); i++) {
                    JSONObject jsonObject = inviteUids.getJSONObject(i);
                    UserInfo userInfo = UserInfo.newBuilder()
                            .setUHeader(jsonObject.getString("uHeader"))
                            .setUId(jsonObject.getString("uId"))
                            .setUNick(jsonObject.getString("uNick"))
                            .build();
                    userInfos.add(userInfo);
                }
                InviteConfirmGroupMessage.Builder confirmGroup = InviteConfirmGroupMessage.newBuilder()
                        .setNick(result.getString("nick"))
                        .setUid(result.getString("uid"))
                        .setReason(result.getString("reason"))
                        .setGName(result.getString("gName"))
                        .setGid(result.getString("gid"))
                        .setConfirmUid(result.getString("confirmUid"))
                        .setConfirmNick(result.getString("confirmNick"))
                        .setType(result.getInt("type"))
                        .setStatus(result.getInt("status"));
                for (int i = 0; i < userInfos.size(); i++) {
                    confirmGroup.addInviteUid(userInfos.get(i));
                }
                builder.setInviteConfirmGroupMessage(confirmGroup.build());
                break;
        }
    }

    /**
     * Parses a forwarded-message body: type and title through the lenient getters, then
     * messageList taken as text and parsed by parseRowsBeans into rows, each converted with
     * toChatMessage. A missing messageList gives "" and so an empty list. Returns null if the body
     * is not a JSON object or a nested conversion throws JSONException.
     */
    public static ForwardMessage parseForwardMessage(String body, String uid) {
        try {
            JSONObject forwardJson = new JSONObject(body);
            ForwardMessage.Builder builder = ForwardMessage.newBuilder()
                    .setType(getIntField(forwardJson, "type"))
                    .setTitle(getStringField(forwardJson, "title"));
            List<FindSingleMessageApi.Response.RowsBean> list = parseRowsBeans(getStringField(forwardJson, "messageList"));
            List<IMChatMessage> messages = new ArrayList<>();
            for (FindSingleMessageApi.Response.RowsBean rowsBean : list) {
                IMChatMessage chatMessage = toChatMessage(rowsBean, uid);
                if (chatMessage.getMType() == IMChatMessage.MessageType.ForwardMessage) {
                    IMChatMessage.Builder builder1 = copyToBuilder(chatMessage);
                    builder1.setForwardMessage2(parseForwardMessage(rowsBean.getBody(), uid));
                }
                messages.add(chatMessage);
            }
            builder.addAllMessageList(messages);
            return builder.build();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gson target for the body of rows from sender 100008 in handlerMsg. Field names must match
     * the JSON keys exactly. reason is kept but not read there.
     */
    public static class JoinGroupReqModel implements Serializable {
        private String uid;
        private String nick;
        private String gid;
        private String g_name;
        private String reason;
        private List<InviteUidBean> inviteUid;
        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNick() {
            return nick;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }


        public String getG_name() {
            return g_name;
        }

        public void setG_name(String g_name) {
            this.g_name = g_name;
        }

        public List<JoinGroupReqModel.InviteUidBean> getInviteUid() {
            return inviteUid;
        }

        public void setInviteUid(List<JoinGroupReqModel.InviteUidBean> inviteUid) {
            this.inviteUid = inviteUid;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }


        /**
         * One entry of inviteUid. handlerMsg turns uId and uNick into a SystemMsgContent.UserInfo,
         * and uHeader is kept but not read there.
         */
        public static class InviteUidBean implements Serializable {
            private String uId;
            private String uNick;

            private String uHeader;

            public String getuHeader() {
                return uHeader;
            }

            public void setuHeader(String uHeader) {
                this.uHeader = uHeader;
            }

            public String getuId() {
                return uId;
            }

            public void setuId(String uId) {
                this.uId = uId;
            }

            public String getuNick() {
                return uNick;
            }

            public void setuNick(String uNick) {
                this.uNick = uNick;
            }
        }

    }
}

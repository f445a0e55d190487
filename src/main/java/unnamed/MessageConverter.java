/*
 * Converts chat messages between the app's stored MsgBean form and the IMChatMessage and IMMessage
 * protobuf forms, in both directions. The outgoing paths (buildChatMessageBuilder, toIMMessage and
 * toIMChatMessage) take header fields from the bean or from the logged-in user held by AppSession.
 * They then attach one payload chosen by message kind, reusing a content object already decoded on
 * the bean where one exists and otherwise parsing its raw bytes. The incoming path,
 * convertToMsgBean, maps each proto kind to a numeric messageType with a send status, read flag
 * and file fields, runs applyTranslate for text, and saves the result through MessageStore before
 * returning it. Recalls also update the stored original, notify the chat screen and refresh the
 * conversation's last message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.netty.model.FileMsgContent;
import com.lanmetix.imsdk.netty.model.GameStickersMsgContent;
import com.lanmetix.imsdk.netty.model.GeoMsgContent;
import com.lanmetix.imsdk.netty.model.GroupNoticeExtBean;
import com.lanmetix.imsdk.netty.model.ImageMsgContent;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.RedPackMsgContent;
import com.lanmetix.imsdk.netty.model.ShockMsgContent;
import com.lanmetix.imsdk.netty.model.StickersMsgContent;
import com.lanmetix.imsdk.netty.model.SystemNoticeMessage;
import com.lanmetix.imsdk.netty.model.TextMsgContent;
import com.lanmetix.imsdk.netty.model.VideoMsgContent;
import com.lanmetix.imsdk.netty.model.VoiceMsgContent;
import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.proto.message.AtInfo;
import com.lanmetix.imsdk.proto.message.AtMessage;
import com.lanmetix.imsdk.proto.message.BackDelMessage;
import com.lanmetix.imsdk.proto.message.CardMessage;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.CustomMessage;
import com.lanmetix.imsdk.proto.message.FileMessage;
import com.lanmetix.imsdk.proto.message.GEOMessage;
import com.lanmetix.imsdk.proto.message.GameStickersMessage;
import com.lanmetix.imsdk.proto.message.GroupNotice;
import com.lanmetix.imsdk.proto.message.GroupShock;
import com.lanmetix.imsdk.proto.message.HaveReadMessage;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.IMMessage;
import com.lanmetix.imsdk.proto.message.ImageMessage;
import com.lanmetix.imsdk.proto.message.SharkUrl;
import com.lanmetix.imsdk.proto.message.StickersMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;
import com.lanmetix.imsdk.proto.message.VideoMessage;
import com.lanmetix.imsdk.proto.message.VoiceMessage;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Has only static methods and keeps no state of its own; every call reads the current user and
 * context from AppSession when it runs.
 */
public class MessageConverter {

    /**
     * Returns an IMChatMessage.Builder that has not been built, so the caller can add fields
     * before calling build(). Header fields are always set. A payload is attached only when msg
     * has content and its decoding succeeds; otherwise the builder comes back with headers alone.
     */
    public static IMChatMessage.Builder buildChatMessageBuilder(MsgBean msg) {
        // Mode 0 means a one-to-one chat; any other value, including unexpected ones, is sent as a
        // group chat.
        ChatType cType = msg.getMessage_mode() == 0 ? ChatType.SingleChat : ChatType.GroupChat;
        IMChatMessage.MessageType mType = MessageTypeResolver.resolveType(msg);
        // Mentions go out as plain text on this path. The TextMessage branch builds the text with
        // TextFormatter and attaches no AtInfo list, whereas toIMMessage keeps AtMessage and sends
        // its mention list.
        if (mType == IMChatMessage.MessageType.AtMessage) {
            mType = IMChatMessage.MessageType.TextMessage;
        }
        // The header fields match those set in toIMMessage. The session id falls back to an empty
        // string when AppSession has no user info.
        IMChatMessage.Builder builder = IMChatMessage.newBuilder()
                .setMsgId2(msg.getFp())
                .setFrom2(msg.getFromUid())
                .setCType2(cType)
                .setCTypeValue2(cType.getNumber())
                .setMType2(mType)
                .setIcon2(msg.getFromAvatar())
                .setIsAck2(true)
                .setIsEncry2(true)
                .setTo2(msg.getTargetId())
                .setSnapchat2(msg.getExpireTime())
                .setSendTime2(msg.getLocalSendTime())
                .setNick2(msg.getFromNickName())
                .setReferenceMsgId2(msg.getQuoteID())
                .setDeviceType2("ANDROID")
                .setDeviceUuid2(DeviceIdUtil.getUniqueId(AppSession.getInstance().getContext()))
                .setSessionId2(AppSession.getInstance().getUserInfo() != null ? AppSession.getInstance().getUserInfo().getUuid() : "");
        // When content is empty, every payload branch is skipped and the message carries header
        // fields only.
        if (!TextUtils.isEmpty(msg.getContent())) {
            try {
                switch (mType) {
                    case TextMessage: {
                        // The sent text comes from TextFormatter.formatText rather than from the
                        // stored JSON content, and no separate translate field is set here.
                        String translateText = TextFormatter.formatText(msg, false, null, true);
                        TextMessage protoMsg = TextMessage.newBuilder().setContent2(translateText).setPlatform2("Android").build();
                        builder.setTextMessage2(protoMsg);
                        break;
                    }
                    case ImageMessage: {
                        // Media kinds reuse the content object cached on the bean when there is
                        // one, and decode getContentByte() only when it is null. This avoids
                        // parsing the same bytes twice.
                        ImageMsgContent cachedImageMsgContent = msg.getImageMsgContent();
                        builder.setImageMessage2((cachedImageMsgContent == null ? ImageMsgContent.fromBytes(msg.getContentByte()) : cachedImageMsgContent).getImageMessage());
                        break;
                    }
                    case VideoMessage: {
                        VideoMsgContent cachedVideoMsgContent = msg.getVideoMsgContent();
                        builder.setVideoMessage2((cachedVideoMsgContent == null ? VideoMsgContent.fromBytes(msg.getContentByte()) : cachedVideoMsgContent).getVideoMessage());
                        break;
                    }
                    case GEOMessage: {
                        GeoMsgContent cachedGeoMsgContent = msg.getGeoMsgContent();
                        builder.setGeoMessage2((cachedGeoMsgContent == null ? GeoMsgContent.fromBytes(msg.getContentByte()) : cachedGeoMsgContent).getGeoMessage());
                        break;
                    }
                    case VoiceMessage: {
                        VoiceMsgContent cachedVoiceMsgContent = msg.getVoiceMsgContent();
                        builder.setVoiceMessage2((cachedVoiceMsgContent == null ? VoiceMsgContent.fromBytes(msg.getContentByte()) : cachedVoiceMsgContent).getVoiceMessage());
                        break;
                    }
                    case FileMessage: {
                        FileMsgContent cachedFileMsgContent = msg.getFileMsgContent();
                        builder.setFileMessage2((cachedFileMsgContent == null ? FileMsgContent.fromBytes(msg.getContentByte()) : cachedFileMsgContent).getFileMessage());
                        break;
                    }
                    case CardMessage: {
                        // Kinds with no cached object on the bean are parsed from the stored bytes
                        // every time; bytes that do not parse throw and are caught below.
                        CardMessage protoMsg = CardMessage.parseFrom(msg.getContentByte());
                        builder.setCardMessage2(protoMsg);
                        break;
                    }
                    case SharkUrl: {
                        SharkUrl protoMsg = SharkUrl.parseFrom(msg.getContentByte());
                        builder.setSharkUrl2(protoMsg);
                        break;
                    }
                    // Recall and delete share one payload type, so both fall through to this
                    // branch; mType still tells the two apart.
                    case BackMessage:
                    case DelMessage: {
                        BackDelMessage protoMsg = BackDelMessage.parseFrom(msg.getContentByte());
                        builder.setBackDelMessage2(protoMsg);
                        break;
                    }
                    case StickersMessage: {
                        StickersMsgContent cachedStickersMsgContent = msg.getStickersMsgContent();
                        StickersMessage protoMsg = (cachedStickersMsgContent == null ? StickersMsgContent.fromBytes(msg.getContentByte()) : cachedStickersMsgContent).getStickersMessage();
                        builder.setStickersMessage2(protoMsg).build();
                        break;
                    }
                    case GameStickersMessage: {
                        GameStickersMsgContent cachedGameStickersMsgContent = msg.getmGameStickersMsgContent();
                        GameStickersMessage protoMsg = (cachedGameStickersMsgContent == null ? GameStickersMsgContent.fromBytes(msg.getContentByte()) : cachedGameStickersMsgContent).getGameStickersMessage();
                        builder.setGameStickersMessage2(protoMsg).build();
                        break;
                    }
                    case HaveReadMessage: {
                        // Read receipts on this path are always parsed from bytes; the
                        // multi_post_send marker handled in toIMMessage is not checked here.
                        HaveReadMessage protoMsg = HaveReadMessage.parseFrom(msg.getContentByte());
                        builder.setHaveReadMessage2(protoMsg);
                        break;
                    }
                    case CustomMessage: {
                        CustomMessage protoMsg = CustomMessage.parseFrom(msg.getContentByte());
                        builder.setCustomMessage2(protoMsg);
                        break;
                    }
                    // Forwarded bundles are stored as bytes that MergeForwardMessage decodes, and
                    // only its inner forward message is attached.
                    case ForwardMessage: {
                        MergeForwardMessage forwardMsg = MergeForwardMessage.fromBytes(msg.getContentByte());
                        builder.setForwardMessage2(forwardMsg.getForwardMessage());
                        break;
                    }
                    case GroupShock: {
                        // Group shocks are stored as JSON text rather than bytes, so they are read
                        // from getContent() and rebuilt field by field.
                        String json = msg.getContent();
                        ShockMsgContent shockMsgContent = new Gson().fromJson(json, ShockMsgContent.class);
                        GroupShock protoMsg = GroupShock.newBuilder()
                                .setBubbleMessage2(shockMsgContent.getBubbleMessage())
                                .setGroupId2(shockMsgContent.getGroupId())
                                .setGroupName2(shockMsgContent.getGroupName())
                                .setOwnerName2(shockMsgContent.getOwnerName())
                                .setTopMessage2(shockMsgContent.getTopMessage())
                                .build();
                        builder.setGroupShock2(protoMsg);
                        break;
                    }
                    // Kinds without a branch, such as GroupNotice or SystemMessage, get no payload
                    // here.
                    default:
                        break;
                }
            } catch (Exception e) {
                // A decoding failure is only logged. The builder is still returned with its header
                // fields and without the payload for this kind.
                Logger.error(" exception : " + e.getStackTrace());
            }
        }

        return builder;
    }

    /**
     * Entry point for top-level messages; it passes nesting level 0 on to the decoding of
     * forwarded bundles.
     */
    public static MsgBean toMsgBean(IMChatMessage chatMessage) {
        return convertToMsgBean(chatMessage, 0);
    }

    /**
     * Maps a received IMChatMessage to a MsgBean, stores it with MessageStore.saveMessage and
     * returns it, so every call writes to storage. forwardLevel is handed to
     * MergeForwardMessage.fromBytesAtLevel for forwarded bundles. A logged-in user is required,
     * because getUserInfo() is dereferenced without a null check and a null would throw.
     */
    public static MsgBean convertToMsgBean(IMChatMessage chatMessage, int forwardLevel) {
        // fromUId stays the real sender. other_Uid starts as the message's toUid and ends up as
        // the conversation key.
        String fromUId = chatMessage.getFrom();
        String my_Uid = AppSession.getInstance().getUserInfo().getUid();
        String other_Uid = chatMessage.getToUid();
        String gname = AppSession.getInstance().getUserInfo().getNickName();
        String gico = AppSession.getInstance().getUserInfo().getAvatar();
        // isSend is 1 when this user is the sender and 0 otherwise. Besides setting meSend, it
        // also becomes the read flag for recalls.
        int isSend = fromUId.equals(my_Uid) ? 1 : 0;
        // For the user's own messages, the ids are left unchanged and the user's own nick and
        // avatar are kept. Incoming messages take their nick and icon from the proto instead.
        if (fromUId.equals(my_Uid)) {
            fromUId = my_Uid;
        } else {
            // Incoming single chats are stored under the sender's id
            if (chatMessage.getCType() == ChatType.SingleChat) {
                // For an incoming group message other_Uid keeps the proto's toUid, so the message
                // is filed under that id rather than under the sender.
                other_Uid = fromUId;
            }
            gname = chatMessage.getNick();
            gico = chatMessage.getIcon();
        }
        MsgBean msgBean = new MsgBean(0);
        // sMsgId is copied from the proto here; the recall branch below overwrites it.
        msgBean.setsMsgId(chatMessage.getSMsgId());
        msgBean.setMessage_mode(chatMessage.getCType().getNumber());
        msgBean.setExpireTime(chatMessage.getSnapchat());

        // targetId and fromUid both hold the conversation key computed above, while fromRealUid
        // keeps the actual sender. toIMChatMessage later sends to getFromUid(), which is therefore
        // that key.
        msgBean.setTargetId(other_Uid);
        msgBean.setFromUid(other_Uid);
        msgBean.setFromRealUid(fromUId);
        msgBean.setFromNickName(gname);
        msgBean.setFromRealName(gname);
        msgBean.setFromAvatar(gico);
        // meSend must be set before the switch, because applyTranslate reads isMeSend() to decide
        // whether the translation replaces the content.
        msgBean.setMeSend(isSend != 0);
        // The proto msgId becomes fp, the same field the outgoing methods send as msgId, so the id
        // survives a round trip.
        msgBean.setFp(chatMessage.getMsgId());

        // Each branch sets the numeric messageType that toIMChatMessage switches on: 0 text and
        // mentions, 1 image, 2 video, 3 location, 4 voice, 5 file, 6 card, 8 recall, 12 stickers,
        // 14 red packet, 16 group notice, 17 group shock, 18 forward, 19 system, 20 call and 21
        // game stickers.
        switch (chatMessage.getMType()) {
            case TextMessage:
            case AtMessage: {
                msgBean.setMessageType(0);
                if (chatMessage.getMType() == IMChatMessage.MessageType.AtMessage) {
                    TextMsgContent textMsgContent = new TextMsgContent();
                    AtMessage atMessage = chatMessage.getAtMessage();
                    List<AtInfo> atInfos = atMessage.getAtInfoList();
                    Map<String, String> atMap = new HashMap<>();
                    // A user mentioned twice keeps only the last nick, because HashMap.put
                    // replaces the earlier entry.
                    for (AtInfo info : atInfos) {
                        atMap.put(info.getUId(), info.getUNick());
                    }
                    // CRLF is replaced before a lone CR, so "a\r\nb\rc" becomes "a\nb\nc".
                    // Reversing the two replacements would turn each CRLF into two newlines.
                    textMsgContent.setContent(atMessage.getContent().replace("\r\n", "\n").replace("\r", "\n"));
                    // The mention map is stored as JSON keyed by user id, for example
                    // {"u1":"nickA"}, which toIMMessage parses back into AtInfo entries.
                    textMsgContent.setAtInfo(new Gson().toJson(atMap));
                    // applyTranslate runs before the content is serialized, so the saved JSON
                    // already holds the translation and, for received messages, the replaced text.
                    applyTranslate(msgBean, textMsgContent, atMessage.getTranslate());
                    msgBean.setContent(new Gson().toJson(textMsgContent));
                    msgBean.setTextMsgContent(textMsgContent);
                } else {
                    // Plain text gets the same line-break normalization as mention text.
                    String origin = chatMessage.getTextMessage().getContent().replace("\r\n", "\n").replace("\r", "\n");
                    TextMsgContent textMsgContent = new TextMsgContent();
                    textMsgContent.setContent(origin);
                    // Plain text gets an empty JSON object as its mention map, so the at-info
                    // field is always valid JSON.
                    textMsgContent.setAtInfo("{}");
                    applyTranslate(msgBean, textMsgContent, chatMessage.getTextMessage().getTranslate());
                    msgBean.setContent(new Gson().toJson(textMsgContent));
                    msgBean.setTextMsgContent(textMsgContent);
                }
                // Status 3 is used for the normally received kinds, while recalls and group shocks
                // use 4.
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                // Most kinds are stored as read (1). Voice, card, group notice, call and
                // red-packet messages start unread (0), and recalls copy isSend.
                msgBean.setIsRead(1);
                msgBean.setQuoteID(chatMessage.getReferenceMsgId());
                break;
            }
            case ImageMessage: {
                ImageMessage imageMessage = chatMessage.getImageMessage();
                msgBean.setMessageType(1);
                // Media payloads are kept as raw proto bytes, which the outgoing methods decode
                // again with fromBytes or parseFrom.
                msgBean.setContent(imageMessage.toByteArray());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(1);
                // Received media is marked as not for upload, with upload status 1, the same pair
                // used by the other file-like kinds below.
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);

                msgBean.setFileName(imageMessage.getName());
                // Paths are set only from non-empty names, so an empty name leaves the new bean's
                // default path in place.
                if (!TextUtils.isEmpty(imageMessage.getName())) {
                    msgBean.setFilePath(imageMessage.getName());
                }
                msgBean.setFileThumbName(imageMessage.getIImg());
                if (!TextUtils.isEmpty(imageMessage.getIImg())) {
                    msgBean.setThumbPath(imageMessage.getIImg());
                }
                break;
            }
            case VideoMessage: {
                VideoMessage videoMessage = chatMessage.getVideoMessage();
                msgBean.setMessageType(2);
                msgBean.setContent(videoMessage.toByteArray());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                msgBean.setIsRead(1);

                msgBean.setFileName(videoMessage.getName());
                if (!TextUtils.isEmpty(videoMessage.getName())) {
                    msgBean.setFilePath(videoMessage.getName());
                }
                // Video takes its thumbnail name and path from the cImg field, and the thumbnail
                // path is set only when cImg is non-empty.
                msgBean.setFileThumbName(videoMessage.getCImg());
                if (!TextUtils.isEmpty(videoMessage.getCImg())) {
                    msgBean.setThumbPath(videoMessage.getCImg());
                }
                break;
            }
            case GEOMessage: {
                GEOMessage geoMessage = chatMessage.getGeoMessage();
                msgBean.setMessageType(3);
                msgBean.setContent(geoMessage.toByteArray());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                msgBean.setIsRead(1);

                // Location uses its cImg field for both the file name and the path, with no
                // emptiness check.
                msgBean.setFileName(geoMessage.getCImg());
                msgBean.setFilePath(geoMessage.getCImg());
                break;
            }
            case VoiceMessage: {
                VoiceMessage voiceMessage = chatMessage.getVoiceMessage();
                msgBean.setMessageType(4);
                msgBean.setContent(voiceMessage.toByteArray());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                msgBean.setIsRead(0);

                msgBean.setFileName(voiceMessage.getName());
                if (!TextUtils.isEmpty(voiceMessage.getName())) {
                    msgBean.setFilePath(voiceMessage.getName());
                }
                break;
            }
            case FileMessage: {
                FileMessage fileMessage = chatMessage.getFileMessage();
                msgBean.setMessageType(5);
                msgBean.setContent(fileMessage.toByteArray());
                // File messages also cache a decoded FileMsgContent, which buildChatMessageBuilder
                // and toIMMessage use in preference to reparsing the bytes.
                msgBean.setFileMsgContent(new FileMsgContent(fileMessage.toByteArray()));
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                msgBean.setIsRead(1);

                msgBean.setFileName(fileMessage.getName());
                // The path comes from the proto's path field, while the name comes from its name
                // field.
                if (!TextUtils.isEmpty(fileMessage.getPath())) {
                    msgBean.setFilePath(fileMessage.getPath());
                }
                break;
            }
            case CardMessage: {
                CardMessage cardMessage = chatMessage.getCardMessage();
                msgBean.setMessageType(6);
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(0);
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                msgBean.setContent(cardMessage.toByteArray());
                break;
            }
            case BackMessage: {
                BackDelMessage backDelMessage = chatMessage.getBackDelMessage();
                msgBean.setMessageType(8);
                msgBean.setContent(backDelMessage.toByteArray());
                // The recall's own sMsgId replaces the one set earlier, so the saved recall bean
                // carries the id of the message being recalled.
                msgBean.setsMsgId(backDelMessage.getSMsgId());
                msgBean.setSendStatus(4);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(isSend);
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);

                // The original is looked up before markDeleted runs, so the notifier and the
                // conversation refresh receive the message as it was stored before the recall.
                MsgBean oldMsgBean = MessageStore.getInstance().findMessage(other_Uid, backDelMessage.getSMsgId());
                MessageStore.getInstance().markDeleted(other_Uid, backDelMessage.getSMsgId(), "", -1);
                ChatNotifier.notifyRevoked(other_Uid, oldMsgBean);
                ConversationRepository.getInstance().refreshLastMessage(oldMsgBean, other_Uid);

                break;
            }
            case StickersMessage: {
                StickersMessage stickersMessage = chatMessage.getStickersMessage();

                msgBean.setMessageType(12);
                msgBean.setContent(stickersMessage.toByteArray());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(1);
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);

                // Stickers keep both the full image and the thumbnail as file fields, and each
                // path is set only when it is non-empty.
                msgBean.setFileName(stickersMessage.getImg());
                if (!TextUtils.isEmpty(stickersMessage.getImg())) {
                    msgBean.setFilePath(stickersMessage.getImg());
                }
                msgBean.setFileThumbName(stickersMessage.getThumbImg());
                if (!TextUtils.isEmpty(stickersMessage.getThumbImg())) {
                    msgBean.setThumbPath(stickersMessage.getThumbImg());
                }
                break;
            }
            case GameStickersMessage: {
                GameStickersMessage gameStickersMessage = chatMessage.getGameStickersMessage();

                // Game stickers keep only their bytes and set no file fields.
                msgBean.setMessageType(21);
                msgBean.setContent(gameStickersMessage.toByteArray());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(1);
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                break;
            }
            case ForwardMessage: {
                msgBean.setContent(chatMessage.getForwardMessage().toByteArray());
                msgBean.setMessageType(18);
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                msgBean.setIsRead(1);
                // fromBytesAtLevel receives the caller's forwardLevel; calls through toMsgBean
                // pass 0.
                msgBean.setMergeForwardMessage(MergeForwardMessage.fromBytesAtLevel(msgBean.getContentByte(), forwardLevel));
                break;
            }
            case GroupShock: {
                // A failure while filling the shock is only printed. messageType, status and send
                // time then stay unset, and the bean is still saved below.
                try {
                    GroupShock shock = chatMessage.getGroupShock();
                    ShockMsgContent shockMsgContent = new ShockMsgContent();
                    shockMsgContent.setBubbleMessage(shock.getBubbleMessage());
                    shockMsgContent.setTopMessage(shock.getTopMessage());
                    shockMsgContent.setGroupName(shock.getGroupName());
                    shockMsgContent.setOwnerName(shock.getOwnerName());
                    shockMsgContent.setGroupId(shock.getGroupId());

                    // The shock is stored as JSON text, the same form that buildChatMessageBuilder
                    // and toIMMessage read back with Gson.
                    msgBean.setContent(new Gson().toJson(shockMsgContent));
                    msgBean.setMessageType(17);
                    msgBean.setSendStatus(4);
                    msgBean.setLocalSendTime(chatMessage.getSendTime());
                    msgBean.setIsRead(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case GroupNotice: {
                GroupNotice groupNotice = chatMessage.getGroupNotice();
                GroupNoticeExtBean.GroupNoticeExtInnerBean groupNoticeExt = new GroupNoticeExtBean.GroupNoticeExtInnerBean();
                groupNoticeExt.setContent(groupNotice.getContent());
                groupNoticeExt.setTranslateContent(groupNotice.getTransContent());
                // The notice text and its translation are stored together as JSON, and the
                // translation is also copied to contentTranslate.
                msgBean.setContent(new Gson().toJson(groupNoticeExt));
                msgBean.setMessageType(16);
                msgBean.setContentTranslate(groupNotice.getTransContent());
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(0);
                msgBean.setUpload(false);
                msgBean.setUploadFileStatus(1);
                // The notice id is kept in its own field, apart from the JSON content.
                msgBean.setNoticeID(groupNotice.getNoticeId());
                break;
            }
            case SystemMessage: {
                msgBean.setMessageType(19);
                msgBean.setDisplayType(0);
                // The proto is converted with SystemNoticeMessage.fromSystemMessage, and the
                // result is stored as JSON.
                SystemNoticeMessage systemNoticeMessage = SystemNoticeMessage.fromSystemMessage(chatMessage.getSystemMessage());
                msgBean.setContent(new Gson().toJson(systemNoticeMessage));
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(1);
                break;
            }
            case NetCallMessage: {
                // The call's state as the call service reports it, a BizCallEvent in JSON.
                msgBean.setMessageType(20);
                msgBean.setDisplayType(0);
                msgBean.setContent(chatMessage.getNetCallMessage().getExt());
                // The call JSON is parsed once and kept on the bean as a BizCallEvent. This branch
                // has no catch, so a Gson parse exception leaves convertToMsgBean before anything
                // is saved.
                msgBean.setBizCallEvent(new Gson().fromJson(msgBean.getContent(), BizCallEvent.class));
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(0);
                break;
            }
            case RedPacketMessage: {
                msgBean.setMessageType(14);
                msgBean.setDisplayType(0);
                msgBean.setContent(chatMessage.getRedPacketMessage().toByteArray());
                // The red-packet bytes are decoded at once into a RedPackMsgContent held on the
                // bean.
                msgBean.setRedPackMsgContent(RedPackMsgContent.fromBytes(msgBean.getContentByte()));
                msgBean.setSendStatus(3);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                msgBean.setIsRead(0);
                break;
            }
            default:
                // a kind this app does not know: its row says so (MessageNotSupportHolder)
                msgBean.setMessageType(com.lanmetix.imsdk.netty.model.MessageType.TYPE_UNDIFINE);
                msgBean.setLocalSendTime(chatMessage.getSendTime());
                break;
        }
        // Saving runs for every kind, including recalls and unknown kinds, after the
        // branch-specific side effects.
        MessageStore.getInstance().saveMessage(msgBean);
        return msgBean;
    }

    /**
     * 将MsgBean 转换到Netty能发送的IMMessage
     */
    public static IMMessage toIMMessage(MsgBean msgBean) {
        // Wraps the bean in an IMMessage of data type IMChatMessage. The inner chat message is
        // built only when the bean has content and a branch below succeeds; otherwise chatMessage
        // is still null when passed to setChatMessage2.
        IMMessage.Builder builder = IMMessage
                .newBuilder()
                .setDataType2(IMMessage.DataType.IMChatMessage);
        IMChatMessage.MessageType mType;
        ChatType cType;
        cType = msgBean.getMessage_mode() == 0 ? ChatType.SingleChat : ChatType.GroupChat;
        // MessageTypeResolver picks the proto kind from the bean. Unlike buildChatMessageBuilder,
        // this path keeps AtMessage and sends its mention list.
        mType = MessageTypeResolver.resolveType(msgBean);

        // The context falls back to Utils.getApp(), and if that is also null the device id becomes
        // "unknown_DeviceId".
        Context context = AppSession.getInstance().getContext() == null ? Utils.getApp() : AppSession.getInstance().getContext();
        IMChatMessage.Builder chatMessageBuilder = IMChatMessage.newBuilder()
                .setMsgId2(msgBean.getFp())
                .setFrom2(msgBean.getFromUid())
                .setCType2(cType)
                .setCTypeValue2(cType.getNumber())
                .setMType2(mType)
                .setIcon2(msgBean.getFromAvatar())
                .setIsAck2(true)
                .setIsEncry2(true)
                .setTo2(msgBean.getTargetId())
                .setSnapchat2(msgBean.getExpireTime())
                .setSendTime2(msgBean.getLocalSendTime())
                .setNick2(msgBean.getFromNickName())
                .setReferenceMsgId2(msgBean.getQuoteID())
                .setDeviceType2("ANDROID")
                .setDeviceUuid2(context == null ? "unknown_DeviceId" : DeviceIdUtil.getUniqueId(context))
                .setSessionId2(AppSession.getInstance().getUserInfo() != null ? AppSession.getInstance().getUserInfo().getUuid() : "");

        // chatMessage starts as null and is assigned only by a branch that completes.
        IMChatMessage chatMessage = null;
        if (!TextUtils.isEmpty(msgBean.getContent())) {
            try {
                switch (mType) {
                    case TextMessage: {
                        // The cached TextMsgContent is used first, and otherwise it is parsed from
                        // the JSON content; either way, both content and translate are available.
                        TextMsgContent textMsgContent = msgBean.getTextMsgContent();
                        if (textMsgContent == null) {
                            textMsgContent = TextMsgContent.from(msgBean.getContent());
                        }
                        TextMessage protoMsg = TextMessage.newBuilder().setContent2(textMsgContent.getContent()).setPlatform2("Android").setTranslate2(textMsgContent.getTranslate()).build();
                        chatMessage = chatMessageBuilder.setTextMessage2(protoMsg).build();
                        break;
                    }
                    case ImageMessage: {
                        ImageMsgContent cachedImageMsgContent = msgBean.getImageMsgContent();
                        chatMessage = chatMessageBuilder.setImageMessage2((cachedImageMsgContent == null ? ImageMsgContent.fromBytes(msgBean.getContentByte()) : cachedImageMsgContent).getImageMessage()).build();
                        break;
                    }
                    case VideoMessage: {
                        VideoMsgContent cachedVideoMsgContent = msgBean.getVideoMsgContent();
                        chatMessage = chatMessageBuilder.setVideoMessage2((cachedVideoMsgContent == null ? VideoMsgContent.fromBytes(msgBean.getContentByte()) : cachedVideoMsgContent).getVideoMessage()).build();
                        break;
                    }
                    case GEOMessage: {
                        GeoMsgContent cachedGeoMsgContent = msgBean.getGeoMsgContent();
                        chatMessage = chatMessageBuilder.setGeoMessage2((cachedGeoMsgContent == null ? GeoMsgContent.fromBytes(msgBean.getContentByte()) : cachedGeoMsgContent).getGeoMessage()).build();
                        break;
                    }
                    case VoiceMessage: {
                        VoiceMsgContent cachedVoiceMsgContent = msgBean.getVoiceMsgContent();
                        chatMessage = chatMessageBuilder.setVoiceMessage2((cachedVoiceMsgContent == null ? VoiceMsgContent.fromBytes(msgBean.getContentByte()) : cachedVoiceMsgContent).getVoiceMessage()).build();
                        break;
                    }
                    case FileMessage: {
                        FileMsgContent cachedFileMsgContent = msgBean.getFileMsgContent();
                        chatMessage = chatMessageBuilder.setFileMessage2((cachedFileMsgContent == null ? FileMsgContent.fromBytes(msgBean.getContentByte()) : cachedFileMsgContent).getFileMessage()).build();
                        break;
                    }
                    case CardMessage: {
                        CardMessage protoMsg = CardMessage.parseFrom(msgBean.getContentByte());
                        chatMessage = chatMessageBuilder.setCardMessage2(protoMsg).build();
                        break;
                    }
                    case SharkUrl: {
                        SharkUrl protoMsg = SharkUrl.parseFrom(msgBean.getContentByte());
                        chatMessage = chatMessageBuilder.setSharkUrl2(protoMsg).build();
                        break;
                    }
                    case BackMessage:
                    case DelMessage: {
                        BackDelMessage protoMsg = BackDelMessage.parseFrom(msgBean.getContentByte());
                        chatMessage = chatMessageBuilder.setBackDelMessage2(protoMsg).build();
                        break;
                    }
                    case AtMessage: {
                        TextMsgContent textMsgContent = msgBean.getTextMsgContent();
                        if (textMsgContent == null) {
                            textMsgContent = TextMsgContent.from(msgBean.getContent());
                        }
                        String content = textMsgContent.getContent();
                        String at = textMsgContent.getAtInfo();
                        List<AtInfo> atInfos = new ArrayList<>();
                        // The stored mention JSON becomes one AtInfo per key.
                        // {"u1":"nickA","u2":"nickB"} gives two entries with uId u1 and u2 and the
                        // matching nicks. An invalid string throws JSONException, which the catch
                        // below handles.
                        JSONObject object = new JSONObject(at);
                        Iterator<String> keys = object.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            String value = object.getString(key);
                            AtInfo atInfo = AtInfo.newBuilder().setUId2(key).setUNick2(value).build();
                            atInfos.add(atInfo);
                        }
                        // The translation is sent alongside the content and the mention list, as
                        // it is for plain text.
                        chatMessage = chatMessageBuilder.setAtMessage2(AtMessage.newBuilder().setContent2(content).addAllAtInfo2(atInfos).setTranslate2(textMsgContent.getTranslate()).build()).build();
                        break;
                    }
                    case StickersMessage: {
                        StickersMsgContent cachedStickersMsgContent = msgBean.getStickersMsgContent();
                        StickersMessage stickersMessage = (cachedStickersMsgContent == null ? StickersMsgContent.fromBytes(msgBean.getContentByte()) : cachedStickersMsgContent).getStickersMessage();
                        chatMessage = chatMessageBuilder.setStickersMessage2(stickersMessage).build();
                        break;
                    }
                    case GameStickersMessage: {
                        GameStickersMsgContent cachedGameStickersMsgContent = msgBean.getmGameStickersMsgContent();
                        GameStickersMessage gameStickersMessage = (cachedGameStickersMsgContent == null ? GameStickersMsgContent.fromBytes(msgBean.getContentByte()) : cachedGameStickersMsgContent).getGameStickersMessage();
                        chatMessage = chatMessageBuilder.setGameStickersMessage2(gameStickersMessage).build();
                        break;
                    }
                    case HaveReadMessage:
                        // When the content is the marker "multi_post_send", the receipt items are
                        // read from haveReadType as a JSON string array, so ["m1","m2"] gives two
                        // readItems, and the receipt is sent with isAck false. Otherwise the
                        // content bytes are parsed as a HaveReadMessage.
                        if ("multi_post_send".equals(msgBean.getContent())) {
                            Gson gson = new Gson();
                            Type type = new TypeToken<List<String>>() {
                            }.getType();
                            List<String> list = gson.fromJson(msgBean.getHaveReadType(), type);
                            chatMessage = chatMessageBuilder.setHaveReadMessage2(HaveReadMessage.newBuilder().addAllReadItems2(list).build()).setIsAck2(false).build();
                        } else {
                            HaveReadMessage protoMsg = HaveReadMessage.parseFrom(msgBean.getContentByte());
                            chatMessage = chatMessageBuilder.setHaveReadMessage2(protoMsg).build();
                        }
                        break;
                    case CustomMessage: {
                        CustomMessage protoMsg = CustomMessage.parseFrom(msgBean.getContentByte());
                        chatMessage = chatMessageBuilder.setCustomMessage2(protoMsg).build();
                        break;
                    }
                    case ForwardMessage: {
                        MergeForwardMessage forwardMessage = MergeForwardMessage.fromBytes(msgBean.getContentByte());
                        chatMessage = chatMessageBuilder.setForwardMessage2(forwardMessage.getForwardMessage()).build();
                        break;
                    }
                    case GroupShock: {
                        String json = msgBean.getContent();
                        // Shock JSON is parsed back into proto fields, mirroring how
                        // convertToMsgBean wrote it.
                        ShockMsgContent shockMsgContent = new Gson().fromJson(json, ShockMsgContent.class);
                        GroupShock protoMsg = GroupShock.newBuilder()
                                .setBubbleMessage2(shockMsgContent.getBubbleMessage())
                                .setGroupId2(shockMsgContent.getGroupId())
                                .setGroupName2(shockMsgContent.getGroupName())
                                .setOwnerName2(shockMsgContent.getOwnerName())
                                .setTopMessage2(shockMsgContent.getTopMessage())
                                .build();
                        chatMessage = chatMessageBuilder.setGroupShock2(protoMsg).build();
                        break;
                    }
                    // Kinds without a branch leave chatMessage null.
                    default:
                        break;
                }
            } catch (Exception e) {
                // The failure is only logged, and the IMMessage below is still built with whatever
                // chatMessage holds, null if the failing branch had not yet assigned it.
                Logger.error("生成消息失败 exception : " + e.getStackTrace());
            }
        }
        return builder.setDataType2(IMMessage.DataType.IMChatMessage)
                .setChatMessage2(chatMessage)
                .build();
    }

    /**
     * Builds a finished IMChatMessage from the logged-in user to msgBean.getFromUid(), which
     * convertToMsgBean fills with the peer or group id. Send time is ServerClock.currentTime()
     * plus ServerClockOffset, so a base of 1000 with offset 5 gives 1005. isMess selects group
     * chat over single chat. Types without a case below, and any exception, return null.
     */
    public static IMChatMessage toIMChatMessage(boolean isMess, MsgBean msgBean, int ServerClockOffset) {
        try {
            IMChatMessage.Builder builder = IMChatMessage
                    .newBuilder()
                    .setMsgId2(msgBean.getFp())
                    .setFrom2(AppSession.getInstance().getUserInfo().getUid())
                    .setNick2(AppSession.getInstance().getUserInfo().getNickName())
                    .setIcon2(AppSession.getInstance().getUserInfo().getAvatar())
                    .setIsAck2(true)
                    .setIsEncry2(true)
                    .setTo2(msgBean.getFromUid())
                    .setSendTime2(ServerClock.currentTime() + ServerClockOffset)
                    .setDeviceType2("ANDROID")
                    .setDeviceUuid2(DeviceIdUtil.getUniqueId(AppSession.getInstance().getContext()))
                    .setSessionId2(AppSession.getInstance().getUserInfo() != null ? AppSession.getInstance().getUserInfo().getUuid() : "");
            // Both branches set snapchat to 0, so the bean's expire time is not carried over.
            if (isMess) {
                builder.setSnapchat2(0);
                builder.setCType2(ChatType.GroupChat);
            } else {
                builder.setSnapchat2(0);
                builder.setCType2(ChatType.SingleChat);
            }

            // Unlike the other methods, this switches on the stored numeric messageType and always
            // parses the bytes, ignoring cached content objects.
            switch (msgBean.getMessageType()) {
                case 5: {
                    builder.setMType2(IMChatMessage.MessageType.FileMessage);
                    // File payloads are parsed directly from the bytes as a FileMessage.
                    return builder.setFileMessage2(FileMessage.parseFrom(msgBean.getContentByte())).build();
                }
                // Types 0 and 10 both go out as a plain TextMessage built by
                // TextFormatter.formatText, with only the content field set.
                case 0:
                case 10: {
                    String translateText = TextFormatter.formatText(msgBean, false, null, true);
                    TextMessage protoMsg = TextMessage.newBuilder().setContent2(translateText).build();
                    builder.setMType2(IMChatMessage.MessageType.TextMessage);
                    return builder.setTextMessage2(protoMsg).build();
                }
                case 12: {
                    builder.setMType2(IMChatMessage.MessageType.StickersMessage);
                    return builder.setStickersMessage2(StickersMessage.parseFrom(msgBean.getContentByte())).build();
                }
                case 21: {
                    builder.setMType2(IMChatMessage.MessageType.GameStickersMessage);
                    return builder.setGameStickersMessage2(GameStickersMessage.parseFrom(msgBean.getContentByte())).build();
                }
                case 1: {
                    builder.setMType2(IMChatMessage.MessageType.ImageMessage);
                    return builder.setImageMessage2(ImageMessage.parseFrom(msgBean.getContentByte())).build();
                }
                case 2: {
                    builder.setMType2(IMChatMessage.MessageType.VideoMessage);
                    return builder.setVideoMessage2(VideoMessage.parseFrom(msgBean.getContentByte())).build();
                }
                case 3: {
                    builder.setMType2(IMChatMessage.MessageType.GEOMessage);
                    return builder.setGeoMessage2(GEOMessage.parseFrom(msgBean.getContentByte())).build();
                }
                // Forwarded bundles are decoded through MergeForwardMessage, as in the other
                // outgoing methods.
                case 18: {
                    builder.setMType2(IMChatMessage.MessageType.ForwardMessage);
                    return builder.setForwardMessage2(MergeForwardMessage.fromBytes(msgBean.getContentByte()).getForwardMessage()).build();
                }
                case 4: {
                    builder.setMType2(IMChatMessage.MessageType.VoiceMessage);
                    return builder.setVoiceMessage2(VoiceMessage.parseFrom(msgBean.getContentByte())).build();
                }
            }

        } catch (Exception e) {
            // Errors such as bytes that do not parse are printed and end in the null return below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Writes a normalized translation to textMsgContent and a status to bean: status 0 with
     * translation "" when translate is null or empty, status 2 when it is present. For received
     * messages the translation also replaces the content, so the original text no longer sits in
     * that field. Messages this user sent keep their own text.
     */
    public static void applyTranslate(MsgBean bean, TextMsgContent textMsgContent, String translate) {
        if (TextUtils.isEmpty(translate)) {
            textMsgContent.setTranslate("");
            bean.setTranslateStatus(0);
            return;
        }
        // Line breaks are normalized the same way as the content, so "x\r\ny" becomes "x\ny".
        String normalized = translate.replace("\r\n", "\n").replace("\r", "\n");
        textMsgContent.setTranslate(normalized);
        bean.setTranslateStatus(2);
        // Received messages show the translated text as their content
        if (!bean.isMeSend()) {
            textMsgContent.setContent(normalized);
        }
    }
}

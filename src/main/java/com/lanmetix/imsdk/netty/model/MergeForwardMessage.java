/*
 * Represents a merged forward: a titled bundle of chat messages that can itself contain further
 * merged forwards. Received bytes are parsed into a ForwardMessage and its entries converted to
 * MsgBean objects. A level count stops that expansion once it passes the configured maximum depth.
 * Outgoing bundles go the other way: buildForwardMessage turns MsgBean lists back into
 * IMChatMessage entries and recurses into any bean that holds its own merged forward.
 */
package com.lanmetix.imsdk.netty.model;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanmetix.imsdk.proto.message.ForwardMessage;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigManager;
import unnamed.DebugLogger;
import unnamed.MessageConverter;

/**
 * 合并转发内容
 */
public class MergeForwardMessage extends MsgContent {

    private String title;
    private int type;
    private List<MsgBean> mMsgBeans;
    private ForwardMessage mForwardMessage;
    private int mCurrentLevel = 0;

    public MergeForwardMessage(byte[] content, int level) {
        try {
            mForwardMessage = ForwardMessage.parseFrom(content);
            title = mForwardMessage.getTitle();
            type = mForwardMessage.getType();
            List<IMChatMessage> chatMessages = mForwardMessage.getMessageListList();
            // The list is created before the depth check, so a bundle that is too deep yields an
            // empty list rather than null. The list stays null only when parsing fails.
            mMsgBeans = new ArrayList<>();
            // Nested messages beyond the configured depth are not expanded
            if (level > AppConfigManager.getInstance().getConfig().getMaxLayers()) {
                return;
            }
            for (IMChatMessage chatMessage : chatMessages) {
                // Children are converted one level deeper. With maxLayers 3, bytes read at level 0
                // convert their entries at level 1, and a bundle reached at level 4 keeps its
                // title but has no entries.
                mMsgBeans.add(MessageConverter.convertToMsgBean(chatMessage, level + 1));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }

    public MergeForwardMessage(String title, int type, List<MsgBean> msgBeans) {
        this.title = title;
        this.type = type;
        this.mMsgBeans = msgBeans;
        ForwardMessage.Builder builder = ForwardMessage.newBuilder();
        builder.setType(type).setTitle(title);
        mForwardMessage = buildForwardMessage(builder, msgBeans);
    }

    public static MergeForwardMessage fromBytes(byte[] content) {
        return fromBytesAtLevel(content, 0);
    }

    public static MergeForwardMessage fromBytesAtLevel(byte[] content, int level) {
        return new MergeForwardMessage(content, level);
    }

    /**
     * isNested true picks maxLayers + 1, which fails the depth check, so no entries are expanded.
     * false picks maxLayers, which passes the check and converts the entries at maxLayers + 1.
     */
    public static MergeForwardMessage fromBytesNested(byte[] content, boolean isNested) {
        int level;
        if (isNested) {
            level = AppConfigManager.getInstance().getConfig().getMaxLayers() + 1;
        } else {
            level = AppConfigManager.getInstance().getConfig().getMaxLayers();
        }
        return new MergeForwardMessage(content, level);
    }

    public static MergeForwardMessage create(int type, String title, List<MsgBean> chatMessages) {
        return new MergeForwardMessage(title, type, chatMessages);
    }

    public final ForwardMessage buildForwardMessage(ForwardMessage.Builder builderOnLevel, List<MsgBean> msgBeanList) {
        // Incremented on every call, recursive ones included, and never reset, so it counts the
        // ForwardMessages this instance has built rather than the current depth.
        mCurrentLevel += 1;
        DebugLogger.log("当前构造层级----》" + mCurrentLevel);
        List<IMChatMessage> list = new ArrayList<>();
        for (MsgBean bean : msgBeanList) {
            IMChatMessage.Builder chatMessageBuilder = MessageConverter.buildChatMessageBuilder(bean);
            // A bean holding its own merged forward is rebuilt from that forward's protobuf list.
            // Each entry is turned back into a MsgBean, this method recurses, and the result is
            // attached to the entry.
            if (bean.getMergeForwardMessage() != null) {
                ForwardMessage.Builder nextLevelBuilder = ForwardMessage.newBuilder();
                ForwardMessage forwardInnerMessage = bean.getMergeForwardMessage().getForwardMessage();
                nextLevelBuilder.setTitle(forwardInnerMessage.getTitle());
                nextLevelBuilder.setType(forwardInnerMessage.getType());
                List<MsgBean> nestedList = new ArrayList<>();
                if (forwardInnerMessage.getMessageListList() != null) {
                    for (IMChatMessage chatMessage : forwardInnerMessage.getMessageListList()) {
                        nestedList.add(MessageConverter.toMsgBean(chatMessage));
                    }
                }
                ForwardMessage forwardMessage = buildForwardMessage(nextLevelBuilder, nestedList);
                chatMessageBuilder.setForwardMessage2(forwardMessage);
            }
            list.add(chatMessageBuilder.build());
        }
        return builderOnLevel.addAllMessageList(list).build();
    }

    public ForwardMessage getForwardMessage() {
        return mForwardMessage;
    }

    public List<MsgBean> getMsgBeans() {
        return mMsgBeans;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "MergeForwardMessage{" +
                "title='" + title + '\'' +
                ", type=" + type +
                ", mMsgBeans=" + mMsgBeans +
                ", mForwardMessage=" + mForwardMessage +
                ", mCurrentLevel=" + mCurrentLevel +
                '}';
    }
}

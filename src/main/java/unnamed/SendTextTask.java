/*
 * Builds an outgoing text MsgBean on the worker thread and hands it to
 * AppConfigManager.prepareSend. The callback's success fires as soon as prepareSend returns, with
 * 0 and the local send time, not after any server reply. A null callback means the outcome is not
 * reported.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.TextMsgContent;

import java.util.UUID;

/**
 * Sends a text message to a chat (targetId; conversationId names its conversation, a group when
 * that conversation is a group chat). mention is the at list as a JSON object of uid to nick;
 * quoteId the server id of the quoted message, empty for none.
 */
public class SendTextTask extends SdkTask {

    private final String conversationId;
    private final String targetId;
    private final String text;
    private final String mention;
    private final String quoteId;
    private final boolean requirePaid;
    private final boolean enableMentionLabel;
    private final ResultCallback callback;

    public SendTextTask(String conversationId, String targetId, String text, String mention, String quoteId, boolean requirePaid, boolean enableMentionLabel, ResultCallback callback) {
        this.conversationId = conversationId;
        this.targetId = targetId;
        this.text = text;
        this.mention = mention;
        this.quoteId = quoteId;
        this.requirePaid = requirePaid;
        this.enableMentionLabel = enableMentionLabel;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Null or empty text fails at once with 1401 and builds no message.
        if (TextUtils.isEmpty(text)) {
            if (callback != null) {
                onMain(() -> callback.onFail(1401, "empty text"));
            }
            return;
        }
        SdkConfig config = AppConfigManager.getConfig();
        // A conversation found in the group table makes this a group message (mode 1). Any other
        // conversation is sent one-to-one (mode 0).
        boolean group = GroupDbHelper.getInstance().queryGroup(conversationId) != null;
        TextMsgContent content = new TextMsgContent();
        content.setContent(text);
        // The at list is used only when mention is non-empty and enableMentionLabel is set.
        // Otherwise atInfo is an empty JSON object and the message type is plain text.
        boolean at = !TextUtils.isEmpty(mention) && enableMentionLabel;
        content.setAtInfo(at ? mention : "{}");
        MsgBean msg = new MsgBean(0);
        // A random UUID gives every send its own fp, even for identical text.
        msg.setFp(UUID.randomUUID().toString());
        msg.setMessageType(at ? MessageType.TYPE_AT : MessageType.TYPE_TEXT);
        msg.setQuoteID(quoteId);
        msg.setTextMsgContent(content);
        // The content is serialised only after atInfo is set, so the stored JSON carries the same
        // at list as the content object.
        msg.setContent(new Gson().toJson(content));
        msg.setTargetId(targetId);
        msg.setFromUid(targetId);
        msg.setFromRealUid(config.getUserId());
        msg.setFromNickName(config.getNickname());
        msg.setFromRealName(config.getNickname());
        msg.setFromAvatar(config.getAvatar());
        msg.setMessage_mode(group ? 1 : 0);
        msg.setMeSend(true);
        msg.setSendStatus(1);
        // The time is taken from ServerClock, and the callback reports this same value.
        msg.setLocalSendTime(ServerClock.now());
        AppConfigManager.getInstance().prepareSend(msg, true);
        if (callback != null) {
            // The time is read back from the message after prepareSend, so the callback reports
            // the value the message holds at that point.
            long time = msg.getLocalSendTime();
            onMain(() -> callback.onSuccess(0L, time));
        }
    }
}

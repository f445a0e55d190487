/*
 * Facade over MessageDbManager and a GroupMemberStore, reached through getInstance so every caller
 * shares one member store. Message methods delegate by chat id. The updaters read a message by fp,
 * change one field and save it back under the same chat id. Lookups that miss return null, and
 * updates that miss do nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SearchMsgModel;
import com.lanmetix.imsdk.netty.model.TextMsgContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's store of messages and group members: messages are kept by MessageDbManager (one
 * conversation per peer uid or group id, a message found by its fp or server id), members by
 * GroupMemberStore.
 */
public class MessageRepository {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final MessageRepository INSTANCE = new MessageRepository();

    private final GroupMemberStore memberStore = new GroupMemberStore();

    public static MessageRepository getInstance() {
        return INSTANCE;
    }

    public void saveMessage(MsgBean msg, String chatId) {
        MessageDbManager.getInstance().saveMsgBean(msg, chatId);
    }

    /** The message with this fp, or null. */
    public MsgBean getMessage(String chatId, String fp) {
        return MessageDbManager.getInstance().queryMsgBeanByFp(chatId, fp);
    }

    /**
     * Same lookup as getMessage.
     */
    public MsgBean queryMessage(String chatId, String fp) {
        return getMessage(chatId, fp);
    }

    /** The newest message of the chat that is not deleted, or null. */
    public MsgBean getLastMessage(String chatId) {
        return MessageDbManager.getInstance().queryLastMsgBean(chatId);
    }

    /** The message with this server id, or null. */
    public MsgBean findMessage(String chatId, String sMsgId) {
        return MessageDbManager.getInstance().queryMsgBean(chatId, sMsgId);
    }

    /** Whether the chat holds a message sent at this time. */
    public boolean containsMessage(String chatId, long sendTime) {
        // Asks queryBetween for at most one row in the window from sendTime - 1 to sendTime; any
        // row found counts as present.
        return !MessageDbManager.getInstance().queryBetween(chatId, sendTime - 1, sendTime, 1).isEmpty();
    }

    /**
     * The messages from the given one on (by its send time), oldest first.
     */
    public List<MsgBean> queryMessages(String chatId, String fromMsgId, long fromTime) {
        // The window runs from fromTime - 1 to Long.MAX_VALUE with an Integer.MAX_VALUE limit, so
        // every later message comes back in one list.
        return MessageDbManager.getInstance().queryBetween(chatId, fromTime - 1, Long.MAX_VALUE, Integer.MAX_VALUE);
    }

    /** Sets the upload state of a file message: 1 uploaded, 0 uploading, -1 failed. */
    public void updateUploadStatus(String chatId, String fp, int status) {
        // Read, change, save: an fp with no stored message leaves the store untouched.
        MsgBean msg = getMessage(chatId, fp);
        if (msg != null) {
            msg.setUploadFileStatus(status);
            saveMessage(msg, chatId);
        }
    }

    /** A message still sending when the app stopped is marked failed (send status -1). */
    public void resetSendState(String chatId, String fp) {
        MsgBean msg = getMessage(chatId, fp);
        // Only send status 1 is reset; a sent (3) or already failed message keeps its status.
        if (msg != null && msg.getSendStatus() == 1) {
            msg.setSendStatus(-1);
            saveMessage(msg, chatId);
        }
    }

    /** Sets the local file path of the message with this fp. */
    public void updateValue(String chatId, String fp, String localFilePath) {
        MsgBean msg = getMessage(chatId, fp);
        if (msg != null) {
            msg.setLocalFilePath(localFilePath);
            saveMessage(msg, chatId);
        }
    }

    public void deleteMessages(String chatId) {
        MessageDbManager.getInstance().deleteAll(chatId);
    }

    /**
     * Text messages of all chats whose text holds the value, newest first.
     */
    public List<SearchMsgModel> searchMessages(String value) {
        List<SearchMsgModel> result = new ArrayList<>();
        // Null or empty search text returns an empty list without touching the database.
        if (TextUtils.isEmpty(value)) {
            return result;
        }
        // queryText supplies the candidates, and each one is checked again below.
        for (MsgBean msg : MessageDbManager.getInstance().queryText(value)) {
            TextMsgContent text = msg.getTextMsgContent();
            // Messages without text content are skipped. The match uses String.contains, so it is
            // case-sensitive.
            if (text == null || text.getContent() == null || !text.getContent().contains(value)) {
                continue;
            }
            SearchMsgModel model = new SearchMsgModel();
            model.setMsgBean(msg);
            // message_mode 1 marks a group message. groupId and groupName are filled from the
            // target and group name for single chats too.
            model.setGroup(msg.getMessage_mode() == 1);
            model.setGroupId(msg.getTargetId());
            model.setGroupName(msg.getgName());
            model.setSendTime(msg.getLocalSendTime());
            result.add(model);
        }
        return result;
    }

    /** Nothing stays open here; the database is closed with its session. */
    public void close() {
    }

    public GroupMember getGroupMember(String groupId, String memberUid) {
        return memberStore.getGroupMember(groupId, memberUid);
    }

    /**
     * update: only change a stored member; otherwise add or update it as in the group.
     */
    public void saveGroupMember(String groupId, GroupMember member, boolean update, boolean updateStatus) {
        // updateStatus is passed on to updateMember; both branches pass true as their last
        // argument.
        if (update) {
            memberStore.updateMember(groupId, member, updateStatus, true);
        } else {
            memberStore.addMember(groupId, member, true);
        }
    }

    public void deleteGroupMembers(String groupId) {
        // Drops the group's whole member table instead of single rows.
        memberStore.dropMemberTable(groupId);
    }
}

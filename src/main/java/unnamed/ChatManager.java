/*
 * Facade over two stores: message calls go to the MessageDbManager singleton, and member calls go
 * to one GroupMemberStore owned by this singleton. Group message loads reuse the single-chat
 * methods, because both are keyed only by the chat id.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Local chat data of the signed-in user: the messages of single and group chats (kept by
 * MessageDbManager, one conversation per peer uid or group id) and the members of groups (kept
 * by GroupMemberStore, one table per group).
 */
public class ChatManager {

    /** Messages per local history page. */
    public static final int PAGE_SIZE = 20;

    private static final ChatManager INSTANCE = new ChatManager();

    /**
     * One store for the whole process, shared by every caller of getInstance.
     */
    private final GroupMemberStore memberStore = new GroupMemberStore();

    public static ChatManager getInstance() {
        return INSTANCE;
    }

    public void addMessage(MsgBean msgBean, String chatId) {
        MessageDbManager.getInstance().saveMsgBean(msgBean, chatId);
    }

    /**
     * A refresh gives the newest page; otherwise the page sent before the given time. Oldest
     * first.
     */
    public List<MsgBean> loadSingleMessages(boolean refresh, long before, String chatId) {
        // On refresh the before time is replaced by 0 and the given value is ignored; either way,
        // up to PAGE_SIZE (20) messages come back.
        return MessageDbManager.getInstance().queryBefore(chatId, refresh ? 0 : before, PAGE_SIZE);
    }

    public List<MsgBean> loadGroupMessages(boolean refresh, long before, String groupId) {
        return loadSingleMessages(refresh, before, groupId);
    }

    /**
     * Up to limit messages sent after start and up to end, oldest first.
     */
    public List<MsgBean> loadSinglePage(long start, long end, String chatId, int limit) {
        return MessageDbManager.getInstance().queryBetween(chatId, start, end, limit);
    }

    public List<MsgBean> loadGroupPage(long start, long end, String groupId, int limit) {
        return loadSinglePage(start, end, groupId, limit);
    }

    public MsgBean getLastMessage(String chatId) {
        return MessageDbManager.getInstance().queryLastMsgBean(chatId);
    }

    public boolean hasGroupMember(String groupId, String memberUid) {
        return memberStore.isMemberExists(groupId, memberUid);
    }

    /**
     * Adds the member as in the group, or updates the stored one.
     */
    public void saveGroupMember(String groupId, GroupMember member) {
        // The last argument is true for people and robots alike, so saveRobotMember behaves
        // exactly like saveGroupMember.
        memberStore.addMember(groupId, member, true);
    }

    public void saveRobotMember(String groupId, GroupMember robot) {
        memberStore.addMember(groupId, robot, true);
    }

    /**
     * Marks the member as out of the group; the row stays for names in old messages.
     */
    public void deleteGroupMember(String groupId, String memberUid) {
        // Only the uid and the role are set on this patch, role -1 being the out-of-group mark,
        // and updateMember gets the flags true and false.
        GroupMember member = new GroupMember();
        member.setUserUid(memberUid);
        member.setRole(-1);
        memberStore.updateMember(groupId, member, true, false);
    }

    public List<GroupMember> getGroupMembers(String groupId) {
        // Reads through getActiveMembers rather than the full member table.
        return memberStore.getActiveMembers(groupId);
    }

    public void updateMemberActivePoints(String groupId, String memberUid, long activityScore, long dailyScore) {
        // Both scores are written for the member as given, with no check here that the member
        // exists.
        memberStore.updateScores(groupId, memberUid, activityScore, dailyScore);
    }
}

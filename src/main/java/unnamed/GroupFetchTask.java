/*
 * Posts the group-info request, converts a good reply with toEntity, saves it and hands it to the
 * callback on the main thread. The failure paths differ: no reply falls back to the stored group,
 * and a server refusal always reports onFail. An exception falls back to the stored group, or
 * reports 1402 when none is stored.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupGetInfoApi;

/**
 * Fetches a group's details from the server, stores them and hands them over; when the server
 * cannot be reached the stored group is handed over instead, if there is one.
 */
public class GroupFetchTask extends SdkTask {

    private final String groupId;
    private final GroupFetchCallback callback;

    public GroupFetchTask(String groupId, GroupFetchCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<GroupGetInfoApi.Response> data = post(new GroupGetInfoApi().setGroupId(groupId).setUserUid(userId()), GroupGetInfoApi.Response.class);
            if (data != null && data.isSuccess() && data.getData() != null) {
                GroupEntity entity = toEntity(data.getData());
                // insertOrReplace overwrites this group's row, so the store matches the server
                // after every successful fetch.
                DaoSessionManager.getInstance().getDaoSession(userId()).getGroupEntityDao().insertOrReplace(entity);
                onMain(() -> callback.onResult(entity));
                return;
            }
            // Only a missing reply tries the store; a reply the server marked unsuccessful goes
            // straight to onFail.
            if (data == null) {
                GroupEntity stored = GroupDbHelper.getInstance().queryGroup(groupId);
                if (stored != null) {
                    onMain(() -> callback.onResult(stored));
                    return;
                }
            }
            // data is null here only when no stored group exists, giving 1401 and the network
            // error text; otherwise the server's code and message are passed on.
            int code = data == null ? 1401 : data.getCode();
            String message = data == null ? networkError() : data.getMessage();
            onMain(() -> callback.onFail(code, message));
        } catch (Exception e) {
            Logger.error("group fetch failed: " + e);
            GroupEntity stored = GroupDbHelper.getInstance().queryGroup(groupId);
            if (stored != null) {
                onMain(() -> callback.onResult(stored));
            } else {
                onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
            }
        }
    }

    /**
     * Builds a new GroupEntity owned by this user. The server's integer flags become booleans:
     * exactly 1 is true, and any other value is false.
     */
    private GroupEntity toEntity(GroupGetInfoApi.Response r) {
        GroupEntity entity = new GroupEntity();
        entity.setMyId(userId());
        // When the reply lacks an id, the requested id is used so the stored row keeps its key.
        entity.setGroupId(r.getGroupId() != null ? r.getGroupId() : groupId);
        entity.setGroupName(r.getGroupName());
        entity.setGroupAvatar(r.getGroupAvatar());
        entity.setNicknameInGroup(r.getNicknameInGroup());
        entity.setUserUid(r.getUserUid());
        entity.setAvatar(r.getAvatar());
        entity.setGroupStatus(r.getGroupStatus());
        entity.setMemberCount(r.getMemberCount());
        entity.setMsgNoPromt(r.getMsgNoPromt() == 1);
        entity.setMsgTop(r.getMsgTop() == 1);
        entity.setUserGroupRole(r.getUserGroupRole());
        entity.setIsNeedVerify(r.getIsNeedVerify() == 1);
        entity.setIsPrivateChat(r.getIsPrivateChat() == 1);
        entity.setIsNetCall(r.getIsNetCall() == 1);
        entity.setIsMessageInform(r.getIsMessageInform() == 1);
        entity.setIsShowHistory(r.getIsShowHistory() == 1);
        entity.setIsGroupInformStatus(r.getGroupInformStatus() == 1);
        entity.setShowQrCode(r.getIsShowQrCode() == 1);
        entity.setIsActiveEnabled(r.getIsActiveEnabled() == 1);
        entity.setCloseSearchUser(r.getCloseSearchUser() == 1);
        entity.setCanMsgTime(r.getCanMsgTime());
        // A notice is attached only when the reply has one, and it is tagged with the resolved
        // group id.
        if (r.getGroupNotice() != null) {
            GroupEntity.GroupNoticeDTO notice = new GroupEntity.GroupNoticeDTO();
            notice.setGroupId(entity.getGroupId());
            notice.setNoticeId(r.getGroupNotice().getNoticeId());
            notice.setContent(r.getGroupNotice().getContent());
            notice.setTranslateContent(r.getGroupNotice().getTranslateContent());
            notice.setNoticeCreateNickname(r.getGroupNotice().getNoticeCreateNickName());
            notice.setCreateTime(r.getGroupNotice().getCreateTime());
            notice.setStatus(r.getGroupNotice().getStatus());
            notice.setTopStatus(r.getGroupNotice().getTopStatus());
            entity.setGroupNotice(notice);
        }
        return entity;
    }
}

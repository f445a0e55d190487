/*
 * Keeps one group's member list in local storage in step with the server and then hands the stored
 * list to a callback on the main thread. run() reads a per-user, per-group sync time and a role
 * flag from SPUtils. When the time is "0" or the flag is still true it pages through the full list
 * with fetchAllMembers; otherwise fetchUpdatedMembers asks only for changes since that time. Robot
 * accounts are then saved as members, the stored list is read back through ChatManager, and
 * activity points are refreshed once the configured interval has passed. pageNumber and
 * latestUpdateTime live on the instance and are never reset between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupGetMemberActivePointsListApi;
import com.lanmetix.imsdk.http.api.GroupGetMemberListApi;
import com.lanmetix.imsdk.http.api.GroupGetMemberListSyncApi;
import com.lanmetix.imsdk.http.api.RobotListApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;
import com.lanmetix.imsdk.http.easyhttp.request.GetRequest;
import com.lanmetix.imsdk.http.easyhttp.request.PostRequest;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberSyncTask implements Runnable {
    public String groupId;
    public GroupMemberCallback callback;
    //当前分页大小 默认获取500条数据
    public int pageSize=500;

    //群成员列表总数据
    public List<GroupMember> members = new ArrayList<>();

    //当前分页数据
    public int pageNumber=1;

    //群成员信息最新数据更新时间
    public long latestUpdateTime = 0;

    public GroupMemberSyncTask(String groupId, GroupMemberCallback callback) {
        this.groupId = groupId;
        this.callback = callback;

    }

    /**
     * A null callback is accepted, and the failure is then dropped; this runs only through
     * postFailure, so it executes on the main handler's thread.
     */
    private void notifyFail(int code, String reason) {
        if (null != callback) {
            callback.onFail(code, reason);
        }
    }

    private void notifySuccess(List<GroupMember> groups) {
        if (null != callback) {
            callback.onSuccess(groups);
        }
    }

    /**
     * 首次获取群聊成员信息
     */
    public final void fetchAllMembers(String groupNickNameKey) {
        PostRequest postRequest = null;
        GroupGetMemberListApi groupGetMemberListApi = null;
        int page = 1;
        boolean shouldRetry = true;
        // Only thrown exceptions count as retries, and a failed page is requested again at once
        // with no delay. retryCount starts at 0 and is not reset when a page succeeds, so the
        // count runs across all pages. The check is <=, so 31 exceptions are retried and the 32nd
        // ends the loop.
        int maxRetries = 30;
        int retryCount = 0;
        boolean completed = false;
        // Each pass requests the current page: a good page moves on to the next, a bad response
        // stops the loop, and an exception repeats the same page.
        while (shouldRetry) {
            try {
                groupGetMemberListApi = new GroupGetMemberListApi()
                        .setUserUid(AppConfigManager.getInstance().getCurrentUser().getUid())
                        .setGroupId(groupId)
                        .setPageNumber(page)
                        .setPageSize(pageSize);
                postRequest = (PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance())
                        .api(groupGetMemberListApi);
                HttpData<GroupGetMemberListApi.Response> httpData = postRequest.execute(new ResponseClass<HttpData<GroupGetMemberListApi.Response>>() {
                });
                // A null or unsuccessful response stops the loop without setting completed, so
                // neither the sync time nor the role flag is written and the next run does a full
                // fetch again.
                if (null != httpData && httpData.isSuccess()) {
                    if (null != httpData.getData() && null != httpData.getData().getList()) {
                        Logger.info("获取群聊成员列表成功");
                        List<GroupMember> groups = new ArrayList<>();
                        // Only the first row of page 1 supplies the sync time, so the server's row
                        // order decides which time is kept and later pages never change it.
                        if(page==1 && httpData.getData().getList().size()>0){
                            this.latestUpdateTime = httpData.getData().getList().get(0).getLatestUpdateTime();
                        }
                        GroupMember member1;
                        for (GroupMember member : httpData.getData().getList()) {
                            member1 = new GroupMember();
                            member1.setUserUid(member.getUserUid());
                            member1.setUserAvatar(member.getUserAvatar());
                            member1.setUserNickname(member.getUserNickname());
                            member1.setRemarks(member.getRemarks());
                            member1.setNicknameInGroup(member.getNicknameInGroup());
                            member1.setRole(member.getRole());
                            member1.setDisableStatus(member.getDisableStatus());
                            member1.setRoleName(member.getRoleName());
                            member1.setRoleNameEn(member.getRoleNameEn());
                            member1.setHeadWearUrl(member.getHeadWearUrl());
                            member1.setRoleId(member.getRoleId());
                            groups.add(member1);
                            // The row received from the server is stored, not the copy, and each
                            // row is saved as it arrives, so pages already saved stay stored even
                            // if a later page fails.
                            ChatManager.getInstance().saveGroupMember(groupId, member);
                        }
                        //判断是否需要获取多页数据
                        if (httpData.getData().getPages() > page) {
                            page++;
                        }else{
                            //完成全部拉取
                            AppConfigManager.getInstance().setGroupMemberListSynced(groupId);
                            completed = true;
                            shouldRetry = false;
                        }
                    } else {
                        shouldRetry = false;
                    }
                } else {
                    shouldRetry = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (retryCount <= maxRetries) {
                    retryCount++;
                } else {
                    shouldRetry = false;
                }
            }

        }
        // With no rows received the stored sync time is left as it was. The time and the _roleId
        // flag below are only written when the last page was reached.
        if(completed && this.latestUpdateTime !=0) {
            // Stored as a string because run() reads it with getString and compares it against
            // "0".
            SPUtils.getInstance().put(groupNickNameKey, latestUpdateTime + "");
        }
        //设置首次拉取数据成功
        if (completed) {
            // Clearing the flag is what lets run() take the incremental path on the next call.
            SPUtils.getInstance().put(groupNickNameKey+"_roleId", false );
        }
    }

    //更新群成员列表信息
    public final void fetchUpdatedMembers(String groupNickNameKey, String lastSyncTime) {
        try {
            GroupGetMemberListSyncApi groupGetMemberListApi = new GroupGetMemberListSyncApi();
            groupGetMemberListApi.setUserUid(AppConfigManager.getInstance().getCurrentUser().getUid())
                    .setGroupId(groupId);
            // A stored value of zero sends no last sync time, and a non-numeric value throws
            // NumberFormatException, which is handled below.
            if(0 != Long.parseLong(lastSyncTime)){
                groupGetMemberListApi.setLastSyncTime(Long.parseLong(lastSyncTime));
            }
            PostRequest postRequest = (PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(groupGetMemberListApi);
            HttpData<List<GroupMember>> httpData = postRequest.execute(new ResponseClass<HttpData<List<GroupMember>>>() {
            });
            new StringBuilder().append(httpData.getData()).append("");
            if (null != httpData && httpData.isSuccess()) {
                if (null != httpData.getData()) {
                    Logger.info("获取群聊成员列表成功");
                    List<GroupMember> groups = new ArrayList<>();
                    // This local variable shadows the field, so an incremental sync never changes
                    // the field value.
                    long latestUpdateTime = 0;
                    if(httpData.getData().size()>0){
                        latestUpdateTime = httpData.getData().get(0).getLatestUpdateTime();
                    }
                    GroupMember member1;
                    for (GroupMember member : httpData.getData()) {
                        // A row with isDel 1 is deleted locally and not saved. Its time can still
                        // become the new sync point when it is the first row.
                        if(1 == member.getIsDel()){
                            ChatManager.getInstance().deleteGroupMember(groupId,member.getUserUid());
                            continue;
                        }
                        member1 = new GroupMember();
                        member1.setUserUid(member.getUserUid());
                        member1.setUserAvatar(member.getUserAvatar());
                        member1.setUserNickname(member.getUserNickname());
                        member1.setNicknameInGroup(member.getNicknameInGroup());
                        member1.setRemarks(member.getRemarks());
                        member1.setRole(member.getRole());
                        member1.setDisableStatus(member.getDisableStatus());
                        member1.setRoleName(member.getRoleName());
                        member1.setRoleNameEn(member.getRoleNameEn());
                        member1.setHeadWearUrl(member.getHeadWearUrl());
                        member1.setRoleId(member.getRoleId());
                        groups.add(member1);


                        ChatManager.getInstance().saveGroupMember(groupId, member);
                    }
                    // When no rows arrive, or the first row carries time 0, the stored sync point
                    // stays as it was and the next run asks for the same window.
                    if(latestUpdateTime!=0) {
                        SPUtils.getInstance().put(groupNickNameKey, latestUpdateTime + "");
                    }
                }
            }

        } catch (NumberFormatException e) {
            // An unparsable stored sync point is moved to the current server time, so the next
            // incremental request starts from this moment.
            SPUtils.getInstance().put(groupNickNameKey, ServerClock.currentTimeMillis() + "");
            e.printStackTrace();
        } catch (Exception e) {
            // Other failures leave the stored sync point, so the next run asks for the same window.
            e.printStackTrace();
        }
    }

    /**
     * 获取群成员活跃度
     */
    public final void syncActivePoints(String groupNickNameKey, long lastActiveTime,List<GroupMember> memberList) {
        // Paging starts from the instance field pageNumber, which begins at 1, so the first call
        // on a new instance asks for page 1.
        GroupGetMemberActivePointsListApi groupGetMemberActivePointsApi = new GroupGetMemberActivePointsListApi()
                .setPageNumber(pageNumber)
                .setGroupId(groupId)
                .setPageSize(pageSize);
        // Zero means active points were never synced, so the request carries no last sync time.
        if(0 != lastActiveTime){
            groupGetMemberActivePointsApi.setLastSyncTime(lastActiveTime);
        }
        try {
            PostRequest postRequest = (PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(groupGetMemberActivePointsApi);
            HttpData<GroupGetMemberActivePointsListApi.Response> httpData = postRequest.execute(new ResponseClass<HttpData<GroupGetMemberActivePointsListApi.Response>>() {
            });

            // When the response fails or has no records, nothing is stored, so lastActiveTime
            // stays old and run() tries again on its next pass.
            if (null != httpData && httpData.isSuccess()) {
                if (null != httpData.getData() && null != httpData.getData().getRecords()) {
                    GroupGetMemberActivePointsListApi.Response resp = httpData.getData();
                    for(GroupGetMemberActivePointsListApi.Response.Records records : resp.getRecords()){
                        ChatManager.getInstance().updateMemberActivePoints(groupId,records.getMemberUid(),records.getActivityScore(),records.getDailyScore());
                    }
                    // Recursion walks the remaining pages. With pages = 3 it calls itself for
                    // pages 2 and 3, and only the last call stores the time. The time is stored as
                    // a long to match getLong in run().
                    if(resp.getCurrentPage() < resp.getPages()){
                        pageNumber++;
                        syncActivePoints(groupNickNameKey,lastActiveTime,memberList);
                    }else{
                        SPUtils.getInstance().put(groupNickNameKey, ServerClock.currentTimeMillis());
                    }
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * 拉取群机器人列表，以 role=3 保存为群成员
     */
    public final void syncRobotMembers() {
        RobotListApi api = new RobotListApi().setGroupId(groupId);
        try {
            HttpData<List<RobotListApi.RobotModel>> httpData =
                    ((GetRequest) IMEasyHttp.get(ApplicationLifecycle.getInstance())
                            .api(api))
                            .execute(new ResponseClass<HttpData<List<RobotListApi.RobotModel>>>() {});
            // On any failure it returns without touching stored robot members.
            if (httpData == null || !httpData.isSuccess() || httpData.getData() == null) {
                return;
            }

            for (RobotListApi.RobotModel robot : httpData.getData()) {
                GroupMember robotMember = new GroupMember();
                // The robot uid is turned into a string by concatenation to match GroupMember's
                // string uid.
                robotMember.setUserUid("" + robot.getUid());
                robotMember.setUserNickname(robot.getNickname());
                robotMember.setUserAvatar(robot.getAvatar());
                robotMember.setRole(3);
                ChatManager.getInstance().saveRobotMember(groupId, robotMember);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void postFailure(int code, String reason) {
        // Posting to the main handler makes the callback run on that thread, not on the worker
        // that runs this task.
        AppConfigManager.getInstance().getMainHandler().post(() -> notifyFail(code, reason));
    }

    public final void postSuccess(List<GroupMember> members) {
        AppConfigManager.getInstance().getMainHandler().post(() -> notifySuccess(members));
    }

    @Override
    public void run() {
        if (null != groupId && !TextUtils.isEmpty(groupId)) {
            // The current user's uid and the group id are joined with no separator, so each
            // account keeps its own sync point for each group. For example, uid "u1" and group
            // "g9" give "GroupMemberList_lastSyncTime_u1g9".
            String cacheKey = "GroupMemberList_lastSyncTime_"+ AppConfigManager.getInstance().getCurrentUser().getUid()+groupId;
            // "0" is the default when no sync time has been stored yet.
            String lastSyncTime = SPUtils.getInstance().getString(cacheKey, "0");
            // The flag defaults to true, so until fetchAllMembers completes once and clears it,
            // every run does a full fetch.
            boolean isUpdateRoleId = SPUtils.getInstance().getBoolean(cacheKey+"_roleId",true);
            //首次拉取或者是已经存在群成成员roleId不存在则首次拉取所有数据
            if("0".equals(lastSyncTime) || isUpdateRoleId) {
                //首次拉取全量数据
                fetchAllMembers(cacheKey);
            }else{
                //拉取更新的群成员数据
                fetchUpdatedMembers(cacheKey,lastSyncTime);
            }
            // 同步机器人列表
            syncRobotMembers();
            // The result comes from local storage and not from this sync, so it also holds rows
            // saved by earlier runs and the robots just stored, even if the fetch failed.
            List<GroupMember> memberList = ChatManager.getInstance().getGroupMembers(groupId);
            // With an empty stored list, neither success nor failure is posted, so the callback is
            // never called.
            if(!memberList.isEmpty()){
                postSuccess(memberList);
                // 拉取活跃积分
                cacheKey = "GroupMemberListActivity_"+ AppConfigManager.getInstance().getCurrentUser().getUid()+groupId;
                long lastActiveTime = SPUtils.getInstance().getLong(cacheKey,0L);
                // If bootInfo is not parsable JSON or has no mConfigInfo object, the JSONException
                // below is caught and the activity points are skipped.
                String bootInfo = SPUtils.getInstance().getString("bootInfo");
                try {
                    JSONObject mConfigInfo = new JSONObject(bootInfo).getJSONObject("mConfigInfo");
                    // The interval is in seconds, 300 by default, and is compared below with
                    // elapsed milliseconds divided by 1000.
                    long activeInterval = 300L;
                    if (mConfigInfo.has("member_active_points_interval")) {
                        activeInterval = mConfigInfo.getLong("member_active_points_interval");
                    }
                    // With lastActiveTime 1,000,000 ms, a clock reading of 1,400,000 gives 400 s >
                    // 300, so it syncs, while 1,200,000 gives 200 s and skips. A stored 0 always
                    // passes, and an interval of 0 or less turns the sync off.
                    if( activeInterval > 0 && (ServerClock.currentTimeMillis() - lastActiveTime)/1000 > activeInterval){
                        syncActivePoints(cacheKey,lastActiveTime,memberList);
                        // The listener is notified after the sync attempt whether or not it stored
                        // anything.
                        if(ErrorReporterHolder.getInstance().getListener()!=null){
                            ErrorReporterHolder.getInstance().getListener().onUpdate();
                        }
                    }
                } catch (JSONException ignored) {
                    ignored.printStackTrace();
                }
            }
        } else {
            Logger.error("获取群聊信息异常");
            postFailure(1401, AppConfigManager.getInstance().getString(R.string.error_group_no_group_id));
        }
    }

}

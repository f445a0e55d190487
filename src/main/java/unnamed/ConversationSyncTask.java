/*
 * Runs on its own thread to build the user's conversation list: run always loads local
 * conversations page by page, and a full sync then pulls conversation pages from the server,
 * cleans and saves them, and merges read state. No listener is called from this thread: each post
 * method queues the matching static notify method on the session's MessageLooper, and each notify
 * method forwards to the conversation listener from ErrorReporterHolder when one is registered.
 * readTagMap is read from PrefsStore under "readTag" when the remote sync starts and written back
 * when it succeeds. It maps a peer uid to a message id and decides whether unread state is
 * cleared.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.ConversationLastMsgEntity;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.ConversationListApi;
import com.lanmetix.imsdk.http.api.FindSingleMessageApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.util.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationSyncTask extends Thread {
    /**
     * Set at construction. When false, run stops after the local load, and a local load that
     * throws posts the finished signal; when true, the server sync follows.
     */
    public final boolean fullSync;
    /**
     * Page size for server requests, which also sets the offsets of later pages as (page - 1) *
     * 100, so page 3 starts at offset 200. The local loader uses its own local variable with the
     * same name.
     */
    public final int pageSize = 100;
    /**
     * Shared retry budget for loadLocalConversations. The count-mismatch path and the exception
     * path both decrement it, so at most three extra passes run over the task's life.
     */
    public int retryCount = 3;

    public ConversationSyncTask(boolean fullSync) {
        this.fullSync = fullSync;
    }

    /**
     * Runs on the looper thread. Like every notify method here, it drops the event when no
     * listener is registered.
     */
    public static void notifyEntityChanged(ConversationEntity entity) {
        ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
        if (listener != null) {
            listener.onConversationUpdated(entity);
        }
    }

    /**
     * pinnedPage is true only for the first server page. repeatedRequest is true when a sync time
     * was stored and the role flag was already cleared.
     */
    public static void notifyListLoaded(List list, boolean pinnedPage,
                                        boolean repeatedRequest) {
        ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
        if (listener != null) {
            listener.onConversationsLoaded(list, pinnedPage, repeatedRequest);
        }
    }

    /**
     * range carries the server's removed count, and list holds the pinned conversations read again
     * after the sync.
     */
    public static void notifyCountedList(int range, List list) {
        ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
        if (listener != null) {
            listener.onConversationsRemoved(range, list);
        }
    }

    /**
     * Queued when a remote sync fails, or when a non-full local load throws.
     */
    public static void notifyFinished() {
        ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
        if (listener != null) {
            listener.onConversationsCleared();
        }
    }

    /**
     * Pages the current user's conversations out of the repository with a cursor. The cursor
     * starts at id -1 and the current time; after each full page it moves to the id and dialog
     * time of that page's last row. The first page asks for 300 rows and later pages for 5000. A
     * short page ends the loop, and every page is posted with the pinned list as it arrives.
     */
    public final void loadLocalConversations() {

        try {
            List<ConversationEntity> pinnedDatas = ConversationRepository.getInstance().getPinnedConversations(AppSession.getInstance().getAccount().getUserId());
            if (pinnedDatas == null) {
                pinnedDatas = new ArrayList<>();
            }
            int page = 0;
            long totalPageTime = 0L;
            List allDatas = new ArrayList();
            long totalCount = ConversationRepository.getInstance().countConversations(AppSession.getInstance().getAccount().getUserId());
            // An empty store still posts one page flagged as both first and finished, with empty
            // pinned and data lists.
            if (totalCount == 0) {
                // 通知：首页、无数据
                postPageLoaded(new ArrayList(), new ArrayList(), true, true);
                return;
            }
            long startSeq = System.currentTimeMillis();
            long startId = -1;
            boolean finished = false;
            boolean firstPage = true;
            int pageSize = 300;
            do {
                page++;
                long time = System.currentTimeMillis();
                List<ConversationEntity> dbDatas = ConversationRepository.getInstance().loadConversationPage(AppSession.getInstance().getAccount().getUserId(), startId, pageSize, startSeq);
                long duration = System.currentTimeMillis() - time;
                totalPageTime += duration;
                // Only a full page moves the cursor. With 650 rows, the first page returns 300 and
                // the loop goes on; the second asks for 5000, gets 350, and sets finished. With
                // exactly 300 rows, one more query returns an empty page, which is still posted
                // with finished set.
                if (!dbDatas.isEmpty() && dbDatas.size() >= pageSize) {
                    startId = dbDatas.get(dbDatas.size() - 1).getId();
                    startSeq = dbDatas.get(dbDatas.size() - 1).getDialogTime();
                } else {
                    finished = true;
                }

                allDatas.addAll(dbDatas);
                // 通知：首页或分页、有数据
                postPageLoaded(pinnedDatas, dbDatas, firstPage, finished);
                if (firstPage) {
                    pageSize = 5000;
                    firstPage = false;
                }
            } while (!finished);

            // page is at least 1 here because the do-while runs once or more, so the per-page
            // average has a nonzero divisor.
            Logger.info("getAllByUidWithLastMsg, totalCount= " + totalCount + ", allList= " + allDatas.size() + ", startSeq= " + startSeq +
                    ", page= " + page + ", during= " + totalPageTime + ", perPageDuring= " + totalPageTime / page);

            // When the rows read differ from the count, the whole load reruns synchronously and
            // posts a new first page. Once the budget is spent, the partial result stands.
            if (allDatas.size() != totalCount) {
                if (retryCount > 0) {
                    retryCount--;
                    loadLocalConversations();
                }
            }

        } catch (Exception exp) {
            // The retry runs synchronously before the error is logged and, for a non-full task,
            // before the finished signal is queued.
            if (retryCount > 0) {
                retryCount--;
                loadLocalConversations();
            }
            Logger.error("ConversationGetListExTask Exception:" + exp.getMessage());
            exp.printStackTrace();
            if (!fullSync) {
                postFinished();
            }
        }
    }

    /**
     * Requests the first server page, asking only for changes when three things hold: a previous
     * sync time is stored, local last-message rows exist, and the per-user role flag is cleared.
     * It then fetches pages 2 through totalPage under the same condition and processes and posts
     * each page. Next it stores the server clock as the new sync time, posts the removed count
     * with the pinned list, clears the role flag and saves readTagMap. A null, unsuccessful or
     * data-less response, or any exception, ends with the finished signal.
     */
    public final void syncRemoteConversations() {
        try {
            // With nothing stored, readTagMap keeps its current contents; a stored value replaces
            // the map with the parsed JSON object.
            String tGet = PrefsStore.getInstance().getString("readTag", "");
            if (!TextUtils.isEmpty(tGet)) {
                readTagMap = JsonCodec.getGson().fromJson(tGet, new TypeToken<Map<String, String>>() {
                }.getType());
            }

            Logger.info("拉取服务器存储的会话");
            // 获取上次同步时间，从服务器重新获取会话列表
            String key = "conversation_lastSyncTime_" + AppSession.getInstance().getAccount().getUserId();
            final String lastSyncTime = SPUtils.getInstance().getString(key, "0");
            int page = 0;
            String userId = AppSession.getInstance().getAccount().getUserId();
            ConversationListApi api = new ConversationListApi();
            // page += 0 passes offset 0 and page += 1 passes page 1; page stays 1 for the log line
            // below.
            api.setUserId(userId).setOffset(page += 0).setPage(page += 1).setPageSize(pageSize);
            long conversionCount = LastMsgStore.getInstance().getCount(userId);
            String roleKey = key + "_roleId";
            // Defaults to true, so a user's first sync always requests the full list; it turns
            // false only after a successful sync.
            final boolean need = SPUtils.getInstance().getBoolean(roleKey, true);
            if (!"0".equals(lastSyncTime) && conversionCount > 0 && !need) {
                api.setLastSyncTime(Long.parseLong(lastSyncTime));
            }
            HttpData<ConversationListApi.Response> result = IMEasyHttp.post(ApplicationLifecycle.getInstance())
                    .api(api)
                    .execute(new ResponseClass<HttpData<ConversationListApi.Response>>() {
                    });
            if (result != null && result.isSuccess() && result.getData() != null) {
                // An empty first page posts nothing, but the remaining pages and the bookkeeping
                // below still run.
                if (result.getData().getList() != null && result.getData().getList().size() > 0) {
                    Logger.info("拉取会话列表成功， 页数：" + page + "，分页会话数：" + result.getData().getList().size());
                    List<ConversationEntity> datas = processRemoteConversations(result.getData().getList());
                    postListLoaded(datas, true, !"0".equals(lastSyncTime) && !need);
                }
                int totalpage = result.getData().getTotalPage();
                //处理会话
                if (totalpage > 1) {
                    // Later pages use the same incremental condition, with 0 meaning no
                    // lastSyncTime. Each page is fetched, saved and posted in order before the
                    // next request.
                    for (int startPage = 2; startPage <= totalpage; startPage++) {
                        List<ConversationEntity> prodtataList = fetchConversationPage(startPage, (startPage - 1) * pageSize, !"0".equals(lastSyncTime) && conversionCount > 0 && !need ? Long.parseLong(lastSyncTime) : 0);
                        postListLoaded(processRemoteConversations(prodtataList), false, !"0".equals(lastSyncTime) && !need);
                    }
                }

                // The new sync time is stored only after every page is processed. An exception
                // partway leaves the old time, so the next sync requests the same range again.
                SPUtils.getInstance().put(key, "" + ServerClock.now());

                Logger.info("拉取会话列表成功，会话总数：" + result.getData().getTotalCount());
                List<ConversationEntity> pinnedDatas = ConversationRepository.getInstance().getPinnedConversations(AppSession.getInstance().getAccount().getUserId());
                if (pinnedDatas == null) {
                    pinnedDatas = new ArrayList<>();
                }
                postCountedList(result.getData().getRemovedCount(), pinnedDatas);

                // With this flag cleared, later syncs can use incremental requests.
                SPUtils.getInstance().put(roleKey, false);
                // The map, which processRemoteConversations may have extended, is written back in
                // full.
                PrefsStore.getInstance().putString("readTag", JsonCodec.getGson().toJson(readTagMap));
                return;
            }
        } catch (Exception e) {

            e.printStackTrace();
            Logger.error("拉取会话列表失败：" + e.getMessage());
        }
        // Reached only after an exception or a response that is null, unsuccessful or without
        // data; the success path returns above.
        postFinished();
    }

    /**
     * Each post method captures its arguments in a lambda and runs the matching notify method on
     * the session's MessageLooper, so listeners are called on that looper's thread.
     */
    public final void postEntityChanged(ConversationEntity entity) {
        MessageLooper looper = AppSession.getInstance().getMessageLooper();
        looper.post(() -> notifyEntityChanged(entity));
    }

    public final void postListLoaded(List<ConversationEntity> datas, boolean firstPage,
                                     boolean onlyUpdated) {
        MessageLooper looper = AppSession.getInstance().getMessageLooper();
        looper.post(() -> notifyListLoaded(datas, firstPage, onlyUpdated));
    }

    public final void postCountedList(int count, List<ConversationEntity> cache) {
        MessageLooper looper = AppSession.getInstance().getMessageLooper();
        looper.post(() -> notifyCountedList(count, cache));
    }

    public final void postFinished() {
        MessageLooper looper = AppSession.getInstance().getMessageLooper();
        looper.post(ConversationSyncTask::notifyFinished);
    }

    /**
     * Peer uid mapped to a message id. When it is empty, processRemoteConversations skips
     * read-state reconciliation entirely.
     */
    public Map<String, String> readTagMap = new HashMap<>();

    @Override
    public void run() {
        Logger.info("拉取本地存储的会话");
        // Local data is loaded and posted before any network call; only a full sync goes on to the
        // server.
        loadLocalConversations();
        if (!fullSync) {
            return;
        }

        syncRemoteConversations();
    }


    /**
     * cache is the pinned list and datas one page of rows. Both are handed to notifyPageLoaded
     * along with the first-page and finished flags.
     */
    public final void postPageLoaded(List cache, List datas, boolean firstPage, boolean finished) {
        MessageLooper looper = AppSession.getInstance().getMessageLooper();
        looper.post(() -> notifyPageLoaded(cache, datas, firstPage, finished));
    }

    public static void notifyPageLoaded(List cache, List datas, boolean firstPage,
                                        boolean finished) {
        ConversationChangeListener listener = ErrorReporterHolder.getInstance().getConversationListener();
        if (listener != null) {
            listener.onConversationsReplaced(cache, datas, firstPage, finished);
        }
    }

    /**
     * Turns the server's latest-message row into a MsgBean, copies it onto the conversation, and
     * returns the peer uid paired with that message. A null row clears the conversation's last
     * message and its id. A row that throws or parses to null leaves the conversation unchanged
     * and returns a null message.
     */
    public final Pair<String, MsgBean> resolveLastMessage(ConversationEntity conversion,
                                                          FindSingleMessageApi.Response.RowsBean resp) {
        Logger.info("解析会话最新一条消息");
        if (resp == null) {
            //说明用户已在其他设备清空聊天记录
            Logger.info("会话没有最新一条消息，认定为用户已在其他设备清空聊天记录");
            conversion.setLastMessage(null);
            conversion.setLastMsgId(null);
            return new Pair<>(conversion.getPeerUid(), null);
        }
        MsgBean msg = null;
        try {
            msg = HistoryMessageUtil.handlerMsg(resp, "", false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (msg == null) {
            return new Pair<>(conversion.getPeerUid(), null);
        }
        conversion.setLastMessage(msg);
        conversion.setLastMsgId(msg.getsMsgId());
        //如果消息发送时间为0，则不更新会话的时间
        if (0L != msg.getLocalSendTime()) {
            conversion.setDialogTime(msg.getLocalSendTime());
        }
        return new Pair<>(conversion.getPeerUid(), msg);
    }

    /**
     * Processes one server page in place and returns that same list minus deleted conversations.
     * For each entry it normalises the type and resolves the last message, then either deletes it
     * locally (delFlag 1) or queues it for saving with a last-message record, reconciling read
     * state against readTagMap. Both saves run as batches after the loop, and deleted entries are
     * removed from the list last.
     */
    public final List<ConversationEntity> processRemoteConversations(List<ConversationEntity> pageList) {
        List<ConversationLastMsgEntity> saveLastList = new ArrayList<>();
        List<ConversationEntity> saveList = new ArrayList<>();
        List<ConversationEntity> delList = new ArrayList<>();
        for (ConversationEntity conversion : pageList) {
            //peerUid 为 100009 的类型 5 会话转换为类型 6
            if (conversion.getDialogType() == 5 && conversion.getPeerUid().equals("100009")) {
                conversion.setDialogType(6);
            }
            // Runs before the delete check, so even a conversation about to be deleted has its
            // last message updated before postEntityChanged.
            Pair<String, MsgBean> lastMessage = resolveLastMessage(conversion, conversion.getMessageDialogHistory());
            ConversationLastMsgEntity lastMgesEntity = new ConversationLastMsgEntity();
            // 此处是会话删除标识，并不是消息删除标识
            if (1 == conversion.getDelFlag()) {
                // Deleted entries get no last-message record, skip read-state handling and
                // saveList, and are posted one at a time.
                delList.add(conversion);
                ConversationRepository.getInstance().deleteConversation(conversion.getPeerUid());
                if (AppSession.getInstance().getGroupHandler() != null && 1 == conversion.getDialogType()) {
                    AppSession.getInstance().getGroupHandler().onGroupRemoved(conversion.getPeerUid());
                }

                // For dialog type 1, the stored member-list sync time for this user and peer is
                // reset to "0".
                if (conversion.getDialogType() == 1) {
                    String key = "GroupMemberList_lastSyncTime_" + conversion.getMyId() + conversion.getPeerUid();
                    SPUtils.getInstance().put(key, "0");
                }
                postEntityChanged(conversion);

                continue;
            } else {
                // A conversation without a parsed message still gets a record holding only its
                // peer uid, so each kept conversation adds exactly one last-message record.
                if (lastMessage.second == null) {
                    lastMgesEntity.setPeerUid(lastMessage.first);
                    saveLastList.add(lastMgesEntity);
                } else {

                    // A Gson round trip copies the MsgBean into a ConversationLastMsgEntity, so
                    // only JSON fields with matching names carry over.
                    ConversationLastMsgEntity entity = JsonCodec.getGson().fromJson(JsonCodec.getGson().toJson(
                            lastMessage.second), ConversationLastMsgEntity.class);
                    entity.setPeerUid(lastMessage.first);
                    saveLastList.add(entity);
                }

            }
            // If the stored id is 120 and the server's last id is 118, unread count and read tag
            // are cleared. If the server's id is 125, the map records 125 and the server's unread
            // values stay. A missing map entry counts as "0".
            if (!TextUtils.isEmpty(conversion.getPeerUid()) && !readTagMap.isEmpty()) {
                String localMaxMsgId = readTagMap.get(conversion.getPeerUid());

                if (TextUtils.isEmpty(localMaxMsgId)) {
                    localMaxMsgId = "0";
                }
                long localMax = Long.parseLong(localMaxMsgId);

                // getLastMsgId is the id set by resolveLastMessage, or the server's own value when
                // parsing failed. Empty counts as 0, so with no map entry both sides are 0 and
                // unread state is cleared.
                long remoteLastId = TextUtils.isEmpty(conversion.getLastMsgId()) ? 0 : Long.parseLong(conversion.getLastMsgId());
                if (localMax >= remoteLastId) {
                    //本地已读到最新消息，清除未读状态
                    conversion.setReadTag(0);
                    conversion.setUnReadCount(0);
                } else {
                    readTagMap.put(conversion.getPeerUid(), conversion.getLastMsgId());
                }
            }
            saveList.add(conversion);
        }

        // Last-message records are saved before conversations, each list as a single batch for the
        // page.
        if (!saveLastList.isEmpty()) {
            LastMsgStore.getInstance().saveAll(saveLastList);
        }
        if (!saveList.isEmpty()) {
            ConversationRepository.getInstance().saveConversations(saveList);
        }
        if (!delList.isEmpty()) {
            // Modifies pageList itself, so the caller's list also loses the deleted entries.
            pageList.removeAll(delList);
        }
        return pageList;
    }

    /**
     * Sends a synchronous page request for the current user, where lastSyncTime 0 leaves the field
     * unset. A null response, an unsuccessful result, or missing data or list each yield a new
     * empty list, so the caller processes and posts an empty page. Exceptions from the request
     * reach the caller.
     */
    public final List<ConversationEntity> fetchConversationPage(int page, int offset, long lastSyncTime) throws Exception {
        ConversationListApi api = new ConversationListApi();
        api.setUserId(AppSession.getInstance().getAccount().getUserId()).setOffset(offset).setPage(page).setPageSize(pageSize);
        if (lastSyncTime != 0) {
            api.setLastSyncTime(lastSyncTime);
        }
        HttpData<ConversationListApi.Response> result = IMEasyHttp.post(ApplicationLifecycle.getInstance())
                .api(api)
                .execute(new ResponseClass<HttpData<ConversationListApi.Response>>() {
                });

        if (result == null) {
            return new ArrayList<>();
        }
        if (!result.isSuccess()) {
            return new ArrayList<>();
        }
        if (result.getData() == null) {
            return new ArrayList<>();
        }

        if (result.getData().getList() == null) {
            return new ArrayList<>();
        }
        Logger.info("拉取会话列表成功， 页数：" + page + "，分页会话数：" + result.getData().getList().size());
        return result.getData().getList();
    }
}

/*
 * Loads one conversation's history, single or group, on its own thread. run first reads the local
 * database and posts the result to the conversation's MessageCallback through the AppSession
 * handler. It then requests server pages of 50, starting after the pages the caller already holds.
 * Paging recurses until the chat page closes, a short page arrives or enough rows have status 0.
 * The final step re-reads the local store, delivers it with onPage and saves the conversation's
 * last message. Request failures fall back to a non-refresh local reload.
 */
package unnamed;

import android.util.Pair;

import com.lanmetix.imsdk.db.greendao.ConversationLastMsgEntity;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.FindGroupMessageApi;
import com.lanmetix.imsdk.http.api.FindServerMessageApi;
import com.lanmetix.imsdk.http.api.FindSingleMessageApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;
import com.lanmetix.imsdk.http.easyhttp.request.PostRequest;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.util.HistoryMessageUtil;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 历史消息加载任务
 */
public class HistoryLoadTask extends Thread {

    /**
     * Peer uid or group id; also the key for the callback, the cached first and last messages and
     * the saved last-message record.
     */
    public String mFromUid;
    public boolean mGroup;
    /**
     * True loads from the start. run forces it on when there is no anchor message, and
     * saveCachedMessages reads it to choose its start time.
     */
    public boolean mRefresh;
    /**
     * Anchor message; its local send time starts the local query, 0 when null.
     */
    public MsgBean mLast;
    /**
     * Number of messages the caller already has. It sets the first server page and the row limit
     * mSize + 48 in saveCachedMessages.
     */
    public int mSize;
    /**
     * Lower bound for the first server page number.
     */
    public int mResponseSize;

    /**
     * Arguments come as refresh, then group, unlike the field order.
     */
    public HistoryLoadTask(String fromUid, boolean refresh, boolean group, MsgBean last, int size, int responseSize) {
        this.mFromUid = fromUid;
        this.mGroup = group;
        this.mRefresh = refresh;
        this.mLast = last;
        this.mSize = size;
        this.mResponseSize = responseSize;
    }

    @Override
    public void run() {
        // Without an anchor, a load-more is turned into a refresh; both start the local query at
        // 0.
        if (!mRefresh && mLast == null) {
            mRefresh = true;
        }

        // Local results are posted before any network request; the server pass then runs
        // synchronously on this thread.
        loadLocalHistory(mRefresh);

        if (mGroup) {
            // The server page size is fixed at 50 whatever mSize is.
            pullGroupHistory(mFromUid, mLast, 50);
        } else {
            pullSingleHistory(mFromUid, mLast, 50);
        }
    }

    /**
     * Reads local messages after mLast and posts them to the callback; the pull methods call it
     * with refresh false as their fallback. With no registered callback it does nothing, not even
     * the cache update.
     */
    public final void loadLocalHistory(boolean refresh) {
        MessageCallback callback = AppSession.getInstance().getCallback(mFromUid);
        if (callback == null) {
            return;
        }
        // 从本地数据库查询聊天消息
        long startId = mLast == null ? 0 : mLast.getLocalSendTime();
        List<MsgBean> msgBeans;
        if (mGroup) {
            msgBeans = ChatManager.getInstance().loadGroupMessages(refresh, startId, mFromUid);
        } else {
            msgBeans = ChatManager.getInstance().loadSingleMessages(refresh, startId, mFromUid);
        }
        // 缓存最后一个消息和第一个消息
        if (!msgBeans.isEmpty()) {
            // The tail entry is cached as last and, only when there are at least two, the head
            // entry as first; saveCachedMessages later starts its query from the cached last
            // message.
            ErrorReporterHolder.getInstance().setLastMessage(mFromUid, msgBeans.get(msgBeans.size() - 1));
            if (msgBeans.size() > 1) {
                ErrorReporterHolder.getInstance().setFirstMessage(mFromUid, msgBeans.get(0));
            }
        }

        // Conversation "100003" always goes through notifyLoaded: onMessages with no onFinished,
        // whatever refresh is.
        if("100003".equals(mFromUid)){
            AppSession.getInstance().getHandler().post(() -> notifyLoaded(callback, msgBeans, refresh));
            return;
        }

        // On refresh, onFinished also fires when nothing was loaded, or when fewer than 10
        // messages are displayable and at least one was filtered out. For example, 30 loaded with
        // 5 displayable finishes, but 8 loaded and all displayable does not. The full list, not
        // the filtered one, is delivered in every case.
        if (refresh) {
            if (msgBeans.isEmpty()) {
                AppSession.getInstance().getHandler().post(() -> notifyLoadedAndFinish(callback, msgBeans, refresh));
            } else {
                List<MsgBean> displayableMessages = msgBeans.stream().filter(HistoryLoadTask::isDisplayable).collect(Collectors.toList());
                if (displayableMessages.size() < 10 && displayableMessages.size() != msgBeans.size()) {
                    AppSession.getInstance().getHandler().post(() -> notifyPartialAndFinish(callback, msgBeans, refresh));
                } else {
                    AppSession.getInstance().getHandler().post(() -> notifyFullPage(callback, msgBeans, refresh));
                }
            }
        } else {
            // Load-more pages never trigger onFinished here.
            AppSession.getInstance().getHandler().post(() -> notifyPageLoaded(callback, msgBeans, refresh));
        }
    }

    /**
     * The notify helpers are posted to the handler by loadLocalHistory and skip a null callback;
     * only the two finishing variants add onFinished after onMessages.
     */
    public static void notifyLoaded(MessageCallback callback, List<MsgBean> messages, boolean refresh) {
        if (callback != null) {
            callback.onMessages(messages, refresh);
        }
    }

    /**
     * Types 8, 9 and 100 only affect the count that decides onFinished; such messages are still
     * delivered.
     */
    public static boolean isDisplayable(MsgBean msgBean) {
        int type = msgBean.getMessageType();
        return type != 8 && type != 9 && type != 100;
    }

    public static void notifyLoadedAndFinish(MessageCallback callback, List<MsgBean> messages, boolean refresh) {
        if (callback != null) {
            callback.onMessages(messages, refresh);
            callback.onFinished();
        }
    }

    public static void notifyPartialAndFinish(MessageCallback callback, List<MsgBean> messages, boolean refresh) {
        if (callback != null) {
            callback.onMessages(messages, refresh);
            callback.onFinished();
        }
    }

    public static void notifyFullPage(MessageCallback callback, List<MsgBean> messages, boolean refresh) {
        if (callback != null) {
            callback.onMessages(messages, refresh);
        }
    }

    public static void notifyPageLoaded(MessageCallback callback, List<MsgBean> messages, boolean refresh) {
        if (callback != null) {
            callback.onMessages(messages, refresh);
        }
    }

    /**
     * Checked before each page request and each row, so paging stops soon after the chat page is
     * left.
     */
    public final boolean isPageClosed(String fromUid) {
        return !AppSession.getInstance().isChatPageOpen(fromUid);
    }

    /**
     * 从服务器拉取单聊历史消息
     *
     * @param fromUid 聊天目标用户UID
     * @param size    每次从服务器拉取的数据量
     */
    public final void pullSingleHistory(String fromUid, MsgBean last, int size) {
        Logger.info("从服务器拉取单聊历史消息");

        // The first page skips pages the caller already holds: mSize 120 with size 50 gives
        // ceil(2.4) + 1 = 4, mSize 0 gives 1, and mResponseSize can raise it.
        int startPageNumber = (int) Math.ceil(mSize * 1.0F / size) + 1;

        // 进入分页逻辑（无论初次分页大小是多少，都使用固定的拉取数量）
        pullSinglePage(fromUid, last, size, Math.max(startPageNumber, mResponseSize));
    }

    /**
     * Requests one page and recurses for the next, so each page adds a stack frame. Every exit
     * except a closed chat page ends with saveLastMessage.
     */
    public final void pullSinglePage(String fromUid, MsgBean last, int pageSize, int pageNumber) {
        // 退出聊天界面，停止递归
        if (isPageClosed(fromUid)) {
            Logger.info("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }

        Logger.info("从服务器拉取单聊历史消息，pageSize= " + pageSize + ", pageNumber= " + pageNumber);

        try {
            HttpData<FindSingleMessageApi.Response> responseHttpData;

            // Conversation "100009" uses FindServerMessageApi, which sets no offset; its reply is
            // read with the same response type as single chats.
            if(mFromUid.equals("100009")){
                FindServerMessageApi requestBuilder = new FindServerMessageApi()
                        .setPeerUid(fromUid)
                        .setUserUid(AppSession.getInstance().getUserInfo().getUid())
                        .setPageSize(pageSize)
                        .setPageNumber(pageNumber);

                responseHttpData = ((PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance()).api(requestBuilder))
                        .execute(new ResponseClass<HttpData<FindSingleMessageApi.Response>>() {
                        });
            }else{
                FindSingleMessageApi requestBuilder = new FindSingleMessageApi()
                        .setPeerUid(fromUid)
                        .setUserUid(AppSession.getInstance().getUserInfo().getUid())
                        .setPageSize(pageSize);
                requestBuilder.setPageNumber(pageNumber)
                        .setOffset(0);
                responseHttpData = ((PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance()).api(requestBuilder))
                        .execute(new ResponseClass<HttpData<FindSingleMessageApi.Response>>() {
                        });
            }

            List<FindSingleMessageApi.Response.RowsBean> messages = null;
            if (responseHttpData != null && responseHttpData.isSuccess() &&
                    responseHttpData.getData() != null &&
                    responseHttpData.getData().getRows() != null &&
                    !responseHttpData.getData().getRows().isEmpty()) {
                messages = responseHttpData.getData().getRows();
            }
            // Failure, missing data and an empty row list all end up null here. Unless an empty
            // page follows full pages, they take the local fallback.
            if (messages != null) {
                int newCount = 0;   // 状态为 0 的消息数
                for (FindSingleMessageApi.Response.RowsBean message : messages) {
                    if (isPageClosed(fromUid)) {
                        Logger.info("从服务器拉取单聊历史消息，已经退出当前聊天页面，停止遍历");
                        return;
                    }
                    // A row that fails to convert is logged and skipped, so the rest of the page
                    // is still processed and counted.
                    try {
                        // 解析消息
                        MsgBean bean = HistoryMessageUtil.handlerMsg(message, fromUid, true);
                        if (bean != null && bean.getMsgStatus() == 0) {
                            newCount += 1;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("requestSingleMsg  =====  " + "HistoryMessageUtil.handlerMsg   异常原因 :" + e + " 当前消息" + message);
                    }
                }
                // Stops when the page is short or newCount reaches pageSize, delivering with the
                // next page number. With pageSize 50, a 30-row page stops here, while 50 rows of
                // which 12 are new go on to pageNumber + 1.
                if (responseHttpData.getData().getRows().size() < pageSize || newCount >= pageSize) {
                    saveCachedMessages(pageNumber + 1);
                    saveLastMessage(fromUid);
                    return;
                }
                pullSinglePage(fromUid, last, pageSize, pageNumber + 1);
            } else if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null
                    && pageNumber > Math.max((int) Math.ceil(mSize * 1.0F / pageSize) + 1, mResponseSize)) {
                saveCachedMessages(pageNumber);
                saveLastMessage(fromUid);
            } else {
                // A failed reply or an empty first page falls back to a non-refresh local reload.
                loadLocalHistory(false);
                saveLastMessage(fromUid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("requestSingleMsg  =====  " + "HistoryMessageUtil.handlerMsg   异常原因 :" + e);
            loadLocalHistory(false);
            saveLastMessage(fromUid);
        }
    }

    /**
     * Converts ChatManager's last message into a ConversationLastMsgEntity by a JSON round trip,
     * so only fields with matching JSON names carry over. It then sets the peer uid and saves the
     * entity; any exception is logged and swallowed.
     */
    public final void saveLastMessage(String fromUid) {
        try {
            String msgBeanJson = JsonCodec.getInstance().toJson(ChatManager.getInstance().getLastMessage(fromUid));
            ConversationLastMsgEntity cvLastMsg = JsonCodec.getInstance().fromJson(msgBeanJson, ConversationLastMsgEntity.class);
            cvLastMsg.setPeerUid(fromUid);
            LastMsgStore.getInstance().save(cvLastMsg);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("saveConversationLastMsg error: " + e);
        }
    }

    /**
     * Hands a page to onPage and records the id of its tail message for this conversation, or an
     * empty string for a null or empty list.
     */
    private void deliverPage(MessageCallback callback, List<MsgBean> messages, int pageNumber) {
        if (callback != null) {
            callback.onPage(messages, pageNumber);
            String lastMsgId = (messages == null || messages.isEmpty()) ? "" : messages.get(messages.size() - 1).getsMsgId();
            AppSession.getInstance().setLastMsgId(mFromUid, lastMsgId);
        }
    }

    /**
     * Re-reads the local store from the cached last message's send time to a far-future bound and
     * posts it through deliverPage. On refresh, a missing cached message or callback just starts
     * at 0 and the query still runs; on load-more, either one ends the call. The row limit is
     * mSize + 48, e.g. 68 for mSize 20.
     */
    public final void saveCachedMessages(int pageNumber) {
        Pair<String, MsgBean> lastMsgPair = ErrorReporterHolder.getInstance().getLastMessagePair(mFromUid);
        MessageCallback callback = AppSession.getInstance().getCallback(mFromUid);
        long startId;
        if (mRefresh) {
            if (lastMsgPair != null && callback != null) {
                startId = lastMsgPair.second == null ? 0 : lastMsgPair.second.getLocalSendTime();
            } else {
                startId = 0;
            }
        } else {
            if (lastMsgPair == null || callback == null) {
                return;
            }
            startId = lastMsgPair.second == null ? 0 : lastMsgPair.second.getLocalSendTime();
        }
        // 足够大的结束时间
        long endId = 9999999999999L;
        List<MsgBean> messages;
        if (mGroup) {
            messages = ChatManager.getInstance().loadGroupPage(startId, endId, mFromUid, mSize + 24 * 2);
        } else {
            messages = ChatManager.getInstance().loadSinglePage(startId, endId, mFromUid, mSize + 24 * 2);
        }
        AppSession.getInstance().getHandler().post(() -> deliverPage(callback, messages, pageNumber));
    }

    /**
     * 从服务器拉取群聊历史消息
     *
     * @param fromUid 群聊 gid
     * @param size    每次从服务器拉取的数据量
     */
    public final void pullGroupHistory(String fromUid, MsgBean last, int size) {
        Logger.info("从服务器拉取群聊历史消息");

        // Same first-page rule as pullSingleHistory.
        int startPageNumber = (int) Math.ceil(mSize * 1.0F / size) + 1;

        // 进入分页逻辑（无论初次分页大小是多少，都使用固定的拉取数量）
        pullGroupPage(fromUid, last, size, Math.max(startPageNumber, mResponseSize));
    }

    /**
     * Same paging, stop and fallback rules as pullSinglePage, plus sender bookkeeping. The request
     * is built before the try, so an exception while building it skips the local fallback.
     */
    public final void pullGroupPage(String fromUid, MsgBean last, int pageSize, int pageNumber) {
        // 退出聊天界面，停止递归
        if (isPageClosed(fromUid)) {
            Logger.info("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止递归");
            return;
        }

        Logger.info("从服务器拉取群聊历史消息，pageSize= " + pageSize + ", pageNumber= " + pageNumber);

        FindGroupMessageApi requestBuilder = new FindGroupMessageApi()
                .setGroupId(fromUid)
                .setUserUid(AppSession.getInstance().getUserInfo().getUid())
                .setPageSize(pageSize);
        requestBuilder.setPageNumber(pageNumber)
                .setOffset(0);

        try {
            HttpData<FindSingleMessageApi.Response> responseHttpData = ((PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance()).api(requestBuilder))
                    .execute(new ResponseClass<HttpData<FindSingleMessageApi.Response>>() {
                    });

            List<FindSingleMessageApi.Response.RowsBean> messages = null;
            if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null && responseHttpData.getData().getRows() != null && !responseHttpData.getData().getRows().isEmpty()) {
                messages = responseHttpData.getData().getRows();
            }
            if (messages != null) {
                int newCount = 0;   // 状态为 0 的消息数
                for (FindSingleMessageApi.Response.RowsBean message : messages) {
                    if (isPageClosed(fromUid)) {
                        Logger.info("从服务器拉取群聊历史消息，已经退出当前聊天页面，停止遍历");
                        return;
                    }
                    try {
                        // 解析消息
                        MsgBean bean = HistoryMessageUtil.handlerMsg(message, fromUid, true);
                        if (bean != null && bean.getMsgStatus() == 0) {
                            newCount += 1;
                        }

                        // A sender not yet known as a member is saved from the message's uid,
                        // nickname and avatar; the check stops repeat senders being saved twice,
                        // and a failure only skips this row.
                        if (bean != null && !ChatManager.getInstance().hasGroupMember(fromUid, bean.getFromRealUid())) {
                            GroupMember groupMember = new GroupMember();
                            groupMember.setUserUid(bean.getFromRealUid());
                            groupMember.setUserNickname(bean.getFromNickName());
                            groupMember.setUserAvatar(bean.getFromAvatar());
                            ChatManager.getInstance().saveGroupMember(fromUid, groupMember);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger.error("requestGroupMsg  =====  " + "HistoryMessageUtil.handlerMsg   异常原因 :" + e + " 当前消息" + message);
                    }
                }
                if (responseHttpData.getData().getRows().size() < pageSize || newCount >= pageSize) {
                    saveCachedMessages(pageNumber + 1);
                    saveLastMessage(fromUid);
                    return;
                }
                pullGroupPage(fromUid, last, pageSize, pageNumber + 1);
            } else if (responseHttpData != null && responseHttpData.isSuccess() && responseHttpData.getData() != null
                    && pageNumber > Math.max((int) Math.ceil(mSize * 1.0F / pageSize) + 1, mResponseSize)) {
                saveCachedMessages(pageNumber);
                saveLastMessage(fromUid);
            } else {
                loadLocalHistory(false);
                saveLastMessage(fromUid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("requestGroupMsg  =====  " + "HistoryMessageUtil.handlerMsg   异常原因 :" + e);
            loadLocalHistory(false);
            saveLastMessage(fromUid);
        }
    }

}

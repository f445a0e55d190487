/*
 * Shows the user's saved favourite messages in a paged, pull-to-refresh list. Each page comes from
 * CollectGetListApi; its raw items are converted on an IO thread into adapter items by rebuilding
 * a message and pulling out text, media, file or location fields, then either replace the list on
 * page 1 or are appended. If the activity was opened with a chatId extra, tapping an item forwards
 * that message to that chat; otherwise images, videos and files open a preview. Swiping deletes an
 * item after confirmation and a long press opens a copy menu.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.CollectDeleteApi;
import com.lanmetix.base.http.api.CollectGetListApi;
import com.lanmetix.base.view.custom.RecycleViewDivider;
import com.lanmetix.im.chat.activity.CommonFileDetailActivity;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.adapter.CollectListAdapter;
import com.lanmetix.im.mine.databinding.ActivityCollectListBinding;
import com.lanmetix.im.mine.pop.CollectCopyMenuPop;
import com.lanmetix.im.mine.pop.CollectDeleteConfirmPopup;
import com.lanmetix.imsdk.cache.file.FileUtil;
import com.lanmetix.imsdk.http.api.FindSingleMessageApi;
import com.lanmetix.imsdk.netty.model.GeoMsgContent;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.util.HistoryMessageUtil;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.DensityUtils;
import unnamed.ForwardCallback;
import unnamed.ForwardRequest;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.MediaPreviewInfo;
import unnamed.MediaPreviewer;
import unnamed.MessageContentUtils;
import unnamed.PopupBuilder;
import unnamed.RefreshLoadMoreListener;
import unnamed.ServerClock;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;
import unnamed.TypeReference;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class CollectListActivity extends BaseActivity<ActivityCollectListBinding> {
    /**
     * The next page to request: reset to 1 on refresh and advanced only after a page arrives and
     * more data remains.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    public CollectListAdapter adapter;
    /**
     * Shared builder for the long-press copy menu, configured once in initView and reused by every
     * showCopyMenu call.
     */
    public PopupBuilder.Builder popupBuilder;
    public String userUid;

    // 从会话进入时，点击条目转发到该会话
    public boolean chatMode;
    /**
     * Overwritten in initView by the "chatId" extra, which may be null when absent.
     */
    public String chatId = "";
    public boolean isGroup = false;

    /**
     * Puts no chatId extra, so a screen opened this way is never in chat mode.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectListActivity.class));
    }

    @Override
    public void initView() {
        this.chatId = getIntent().getStringExtra("chatId");
        this.isGroup = getIntent().getBooleanExtra("isGroup", false);
        // TextUtils.isEmpty treats null and "" alike, so a missing extra leaves chatMode false.
        this.chatMode = !TextUtils.isEmpty(chatId);

        boolean isDark = ThemeUtils.isDarkMode(this);
        setTitle(getString(R.string.collect_list_title));
        userUid = AppSettings.getInstance().getUserInfo().getUserUID();
        adapter = new CollectListAdapter(isDark);
        mBinding.rv.setAdapter(adapter);
        RecycleViewDivider divider = new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL,
                R.drawable.divider_ac_collect_list, true, false, true);
        mBinding.rv.addItemDecoration(divider);
        adapter.setEmptyView(R.layout.layout_empty_colloect_list);
        // The copy popup sits 20dp to the side and 6dp below the anchor and draws no dimmed
        // background.
        popupBuilder = new PopupBuilder.Builder(this).hasShadowBg(false).offsetX(DensityUtils.dp2px(20.0F)).offsetY(
                ThemeUtils.dp2px(this, 6.0F));
        fetchList();
    }

    @Override
    public void onEvent() {
        mBinding.srlRefresh.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 so convertAndShow replaces the list instead of
                // appending.
                pageIndex = 1;
                fetchList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current pageIndex, which convertAndShow already advanced
                // after the previous page.
                fetchList();
            }
        });
        adapter.setOnItemClickListener(new CollectListAdapter.OnCollectClickListener() {
            @Override
            public void onItemClick(CollectListAdapter.CollectItem item) {
                // In chat mode every tapped item is forwarded; otherwise only image, video and
                // file items open something.
                if (item == null) return;
                if (chatMode) {
                    forwardCollect(item);
                } else {
                    openItemDetail(item);
                }
            }

            @Override
            public void onDeleteClick(SwipeMenuLayout view, CollectListAdapter.CollectItem data, int position) {
                showDeleteDialog(data);
            }
        });
        adapter.setItemLongClickListener((view, item, position) -> showCopyMenu(view, item, position));
    }

    public final void forwardCollect(CollectListAdapter.CollectItem item) {
        // For groups, canSendTo is checked before any request; if it refuses, the too-fast toast
        // is shown and nothing is sent.
        if (isGroup) {
            if (!AppSettings.getInstance().canSendTo(chatId)) {
                ToastUtils2.showRes(R.string.chat_send_msg_too_fast);
                return;
            }
        }
        showLoadingDialog("");
        ArrayList<ForwardRequest.Target> targets = new ArrayList<>();
        targets.add(new ForwardRequest.Target(chatId, isGroup));
        // The single target is the chat this screen was opened from; the boolean tells whether the
        // favourite's source chat type was 1.
        AppSession.getInstance().forwardMessage(item.getMsgBean(), targets, item.getSource().getChatType() == 1, "", new ForwardCallback() {
            @Override
            public void onResult(boolean isSuccess, com.lanmetix.imsdk.http.HttpData httpData) {
                hideDialog();
                if (isSuccess) {
                    if (isGroup) {
                        // Records the server-clock send time for the group so later canSendTo
                        // checks count this forward.
                        AppSettings.getInstance().setSendTime(chatId, ServerClock.now());
                    }
                    ToastUtils2.showRes(R.string.chat_message_toast_forward_success);
                    finish();
                } else if (httpData == null) {
                    ToastUtils2.showRes(com.lanmetix.im.chat.R.string.chat_message_toast_forward_fail);
                } else {
                    // Known business codes get their own message, formatted with the response
                    // data; any other code falls back to the generic forward-failure toast.
                    switch (httpData.getCode()) {
                        case 41003:
                            ToastUtils2.showText(getString(com.lanmetix.im.chat.R.string.business_code_41003_ext, "" + httpData.getData()));
                            break;
                        case 41002:
                            ToastUtils2.showText(getString(com.lanmetix.im.chat.R.string.business_code_41002_ext, "" + httpData.getData()));
                            break;
                        case 41045:
                            ToastUtils2.showText(getString(com.lanmetix.im.chat.R.string.business_code_41045_ext, "" + httpData.getData()));
                            break;
                        case 41046:
                            ToastUtils2.showText(getString(com.lanmetix.im.chat.R.string.business_code_41046_ext, "" + httpData.getData()));
                            break;
                        default:
                            ToastUtils2.showRes(com.lanmetix.im.chat.R.string.chat_message_toast_forward_fail);
                            break;
                    }
                }
            }
        });
    }

    public final void openItemDetail(CollectListAdapter.CollectItem item) {
        // Type numbers are the ones buildItem assigns; text, @, location and other types (257,
        // 258, 262, 263) do nothing here.
        switch (item.getItemType()) {
            case 259:
                MediaPreviewer.preview(this, new MediaPreviewInfo(toFullUrl(item.getImageUrl()), toFullUrl(item.getImageThumb())));
                break;
            case 260:
                MediaPreviewer.preview(this, new MediaPreviewInfo(toFullUrl(item.getVideoUrl()), toFullUrl(item.getVideoThumb()),
                        true));
                break;
            case 261:
                // File details are parsed straight from the favourite's JSON body, not from the
                // adapter item's file fields; an empty body opens nothing.
                if (item.getSource() != null && !TextUtils.isEmpty(item.getSource().getBody())) {
                    CollectGetListApi.Response.ItemsDTO.Body body = new Gson().fromJson(item.getSource().getBody(),
                            CollectGetListApi.Response.ItemsDTO.Body.class);
                    CommonFileDetailActivity.start(this, body.getFileUrl(), body.getFileName(), body.getFileSize(), true);
                }

                break;
        }

    }

    public final String toFullUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // Absolute URLs, http and https alike, pass through; a relative path such as "/img/a.jpg"
        // gets the configured base URL prepended.
        if (url.startsWith("http")) return url;
        return AppSession.getInstance().getConfig().getBaseUrl() + url;
    }

    public final void showDeleteDialog(CollectListAdapter.CollectItem data) {
        CollectDeleteConfirmPopup popup = new CollectDeleteConfirmPopup(this);
        popup.setOnConfirmClickListener(() -> deleteItem(data));
        // Touching outside does not close the confirmation, so the user must choose an option.
        new PopupBuilder.Builder(this).dismissOnTouchOutside(false).asCustom(popup).show();
    }

    private void showCopyMenu(View view, CollectListAdapter.CollectItem data, int position) {
        // 1. 获取要复制的文本内容
        String text = data.getText();
        if (TextUtils.isEmpty(text)) {
            // Only text items (257) have text set and only @ items (258) have at-text, so the
            // fallback covers @ messages.
            text = data.getAtText();
        }
        // 2. 弹出复制菜单
        CollectCopyMenuPop popup = new CollectCopyMenuPop(this, text);
        popupBuilder
                .atView(view)
                .isCenterHorizontal(true)
                .isViewMode(true)
                .asCustom(popup)
                .show();
    }

    private void deleteItem(CollectListAdapter.CollectItem data) {
        deleteCollect(data);
    }

    public final void deleteCollect(CollectListAdapter.CollectItem item) {
        CollectDeleteApi api = new CollectDeleteApi().setUserUid(userUid).setId(item.getSource().getId());
        HttpRequests.post(this, api, new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> resp) {
                // The row is removed only when the server returns true; a false or null result
                // leaves the list unchanged.
                if (resp.getData() != null && resp.getData()) {
                    // Lookup uses the item object passed to the dialog; if a refresh has since
                    // replaced the list, the index is -1 and nothing is removed.
                    int i = adapter.getData().indexOf(item);
                    if (i >= 0) {
                        adapter.removeAt(i);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public final void fetchList() {
        // Offset follows from the page number: with pageSize 20, page 3 gives offset 20 × 2 = 40.
        CollectGetListApi api = new CollectGetListApi().setUserUid(userUid).setPage(pageIndex).setPageSize(pageSize).setOffset(pageSize * (pageIndex - 1));
        HttpRequests.post(this, api,
                new HttpCallback<HttpData<CollectGetListApi.Response>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                        // Both spinners are stopped because the same fetch serves pull-to-refresh
                        // and load-more.
                        mBinding.srlRefresh.finishRefresh();
                        mBinding.srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onSucceed(HttpData<CollectGetListApi.Response> resp) {
                        // A body without items ends the loading state and leaves both the list and
                        // pageIndex unchanged.
                        if (resp.getData() == null || resp.getData().getItems() == null) {
                            mBinding.srlRefresh.finishRefresh();
                            mBinding.srlRefresh.finishLoadMore();
                            return;
                        }
                        convertAndShow(resp.getData().getTotal(), resp.getData().getItems());
                    }
                });
    }


    public final void convertAndShow(int total, List<CollectGetListApi.Response.ItemsDTO> items) {
        // Conversion runs on an IO thread because each item is rebuilt through HistoryMessageUtil;
        // onSuccess and onFail update the views.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<CollectListAdapter.CollectItem>>() {
            @Override
            public List<CollectListAdapter.CollectItem> doInBackground() throws Throwable {
                List<CollectListAdapter.CollectItem> adapterItems = new ArrayList<>();
                for (CollectGetListApi.Response.ItemsDTO item : items) {
                    CollectListAdapter.CollectItem adapterItem = buildItem(item);
                    // Items whose body failed to parse return null and are skipped, so a page can
                    // show fewer than pageSize rows.
                    if (adapterItem != null) {
                        adapterItems.add(adapterItem);
                    }
                }
                return adapterItems;
            }

            @Override
            public void onSuccess(List<CollectListAdapter.CollectItem> result) {
                // pageIndex still refers to the page just loaded here, so page 1 replaces the list
                // and later pages append.
                if (pageIndex == 1) {
                    adapter.setList(result);
                } else {
                    adapter.addData(result);
                }
                mBinding.srlRefresh.finishRefresh();
                // With total 45 and pageSize 20, page 2 gives 40 < 45 so pageIndex becomes 3; page
                // 3 gives 60 ≥ 45 and load-more shows no more data.
                if ((pageIndex) * pageSize >= total) {
                    mBinding.srlRefresh.finishLoadMoreWithNoMoreData();
                } else {
                    pageIndex++;
                    mBinding.srlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFail(Throwable t) {
                // Shows the message of the exception thrown while converting the page, then ends
                // both loading states.
                ToastUtils2.showText(t.getMessage());
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
            }
        });
    }

    public final CollectListAdapter.CollectItem buildItem(CollectGetListApi.Response.ItemsDTO item) {
        try {
            int type;
            // Maps the protocol message type to the adapter's view type: 257 text, 258 @, 259
            // image, 260 video, 261 file, 262 location, 263 any other.
            if (item.getMsgType() == IMChatMessage.MessageType.TextMessage.getNumber()) {
                type = 257;
            } else if (item.getMsgType() == IMChatMessage.MessageType.AtMessage.getNumber()) {
                type = 258;
            } else if (item.getMsgType() == IMChatMessage.MessageType.ImageMessage.getNumber()) {
                type = 259;
            } else if (item.getMsgType() == IMChatMessage.MessageType.VideoMessage.getNumber()) {
                type = 260;
            } else if (item.getMsgType() == IMChatMessage.MessageType.FileMessage.getNumber()) {
                type = 261;
            } else if (item.getMsgType() == IMChatMessage.MessageType.GEOMessage.getNumber()) {
                type = 262;
            } else {
                type = 263;
            }
            CollectListAdapter.CollectItem adapterItem = new CollectListAdapter.CollectItem(item, type);
            // Copies the favourite's fields into a history-message row so HistoryMessageUtil can
            // rebuild a MsgBean from its body.
            FindSingleMessageApi.Response.RowsBean rawMsg = new FindSingleMessageApi.Response.RowsBean();
            rawMsg.setMsgId(item.getMsgId());
            rawMsg.setToUid(item.getToUid());
            rawMsg.setFromUid(item.getFromUid());
            rawMsg.setBody(item.getBody());
            rawMsg.setChatType(item.getChatType());
            rawMsg.setMsgType(item.getMsgType());
            // a favourite carries no sender profile or server ids; the message builder takes no nulls
            rawMsg.setNick("");
            rawMsg.setIcon("");
            rawMsg.setSMsgId("");
            rawMsg.setReferenceMsgId("");

            // Only this conversion declares JSONException; if it is thrown, buildItem logs it and
            // returns null.
            MsgBean msgBean = HistoryMessageUtil.toMsgBean(rawMsg);
            adapterItem.setMsgBean(msgBean);
            switch (type) {
                case 257:
                    // Only the type-specific fields are filled; type 263 keeps just the source
                    // item and its MsgBean.
                    adapterItem.setText(MessageContentUtils.getText(msgBean, false));
                    break;
                case 258:
                    adapterItem.setAtText(MessageContentUtils.getText(msgBean, false));
                    break;
                case 259:
                    adapterItem.setImageUrl(msgBean.getFilePath());
                    adapterItem.setImageThumb(msgBean.getThumbPath());
                    break;
                case 260:
                    adapterItem.setVideoUrl(msgBean.getFilePath());
                    adapterItem.setVideoThumb(msgBean.getThumbPath());
                    break;
                case 261:
                    // getFileInfo yields the file path first and its size second; name and
                    // extension are both derived from that path.
                    Pair<String, Long> pair = MessageContentUtils.getFileInfo(msgBean);
                    String curPath = pair.first;
                    adapterItem.setFilePath(curPath);
                    adapterItem.setFileName(FileUtils.getFileNameNoExtension(curPath));
                    adapterItem.setFileExtension(FileUtil.getExtension(curPath));
                    adapterItem.setFileSize(pair.second);
                    break;
                case 262:
                    // The location row takes its name and address from the geo content and its
                    // image from the message's file path.
                    GeoMsgContent geoMsgContent = msgBean.getGeoMsgContent();
                    adapterItem.setLocationName(geoMsgContent.getName());
                    adapterItem.setLocationImage(msgBean.getFilePath());
                    adapterItem.setLocationAddress(geoMsgContent.getAddress());
                    break;
            }
            return adapterItem;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}

/*
 * Shows the messages inside a merged-forward message, with support for nested forwards. Static
 * starters pass chatId, msgFp, an optional curMsgFp and the nesting depth. initView checks these
 * extras, sets up the list, then loadMergeForward fetches the content in the background. Success,
 * cancel and failure all go through refreshContent, which closes the page with a toast if no
 * messages came back. Taps are routed by action id to media preview, voice playback, file detail,
 * or a new instance one layer deeper, which is refused once the configured depth limit is passed.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.audio.VoicePlayer;
import com.lanmetix.base.view.custom.RecycleViewDivider;
import com.lanmetix.base.view.web.ChatLinkActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ForwardDetailAdapter;
import com.lanmetix.im.chat.databinding.ActivityForwardDetailBinding;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.imsdk.netty.model.MergeForwardMessage;
import com.lanmetix.imsdk.netty.model.MsgBean;

import me.jessyan.autosize.utils.AutoSizeUtils;

import unnamed.AppSession;
import unnamed.MediaPreviewInfo;
import unnamed.MediaPreviewer;
import unnamed.ToastUtils2;
import unnamed.VoiceUtils;
import unnamed.VoicePlayListener;

public class ForwardDetailActivity extends BaseActivity<ActivityForwardDetailBinding> {
    public ForwardDetailAdapter adapter;
    public MergeForwardMessage mergeMessage;
    public String chatId;
    public String msgFp;
    public String curMsgFp;
    public boolean isGroup;
    /**
     * Nesting depth: 1 for the top-level view, and each nested open adds 1.
     */
    public int layers;
    /**
     * Read once when the activity object is built, then compared with layers when the adapter is
     * created and on each nested-forward tap.
     */
    public final int maxLayers = AppSession.getInstance().getConfig().getMaxLayers();


    /**
     * Keeps the root msgFp and names the nested message to show through curMsgFp.
     */
    public static void startWithCurMsg(Context context, String chatId, String msgFp, String curMsgFp, boolean isGroup, int layers) {
        Intent intent = new Intent(context, ForwardDetailActivity.class);

        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFp);
        intent.putExtra("curMsgFp", curMsgFp);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("layers", layers);

        context.startActivity(intent);
    }

    /**
     * Top-level entry at depth 1 with no curMsgFp, so initView falls back to msgFp.
     */
    public static void startSimple(Context context, String chatId, String msgFp, boolean isGroup) {
        startWithLayers(context, chatId, msgFp, isGroup, 1);
    }

    public static void startWithLayers(Context context, String chatId, String msgFp, boolean isGroup, int layers) {
        Intent intent = new Intent(context, ForwardDetailActivity.class);

        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", msgFp);
        intent.putExtra("isGroup", isGroup);
        intent.putExtra("layers", layers);

        context.startActivity(intent);
    }

    /**
     * 禁用列表刷新动画。
     */
    public final void disableItemAnimator() {
        // With no animator, the frequent notifyItemChanged calls from voice progress redraw rows
        // without change animations.
        if (mBinding.rv.getItemAnimator() == null) {
            return;
        }

        mBinding.rv.setItemAnimator(null);
    }

    /**
     * 刷新页面内容。
     */
    public final void refreshContent() {
        // Every load outcome ends here. After a cancel or failure, mergeMessage is still null, so
        // the page shows a toast and closes.
        hideDialog();

        if (mergeMessage == null || mergeMessage.getMsgBeans() == null) {
            ToastUtils2.show(R.string.chat_file_detail_error_no_such_msg);
            finish();
            return;
        }

        setTitle(mergeMessage.getTitle());

        adapter.setData(mergeMessage.getMsgBeans());
    }

    /**
     * 加载合并转发消息详情。
     */
    public final void loadMergeForward() {
        showLoadingDialog("");

        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<MergeForwardMessage>() {
            @Override
            public MergeForwardMessage doInBackground() throws Throwable {
                // Passes the depth along with the root and current fingerprints, which selects the
                // level to fetch.
                return AppSession.getInstance().fetchMergeForward(chatId, msgFp, curMsgFp, layers);
            }

            @Override
            public void onSuccess(MergeForwardMessage result) {
                mergeMessage = result;

                refreshContent();
            }

            @Override
            public void onCancel() {
                refreshContent();
            }

            @Override
            public void onFail(Throwable t) {
                refreshContent();
            }
        });
    }

    /**
     * 应用标题样式。
     */
    public final void applyTitleStyle() {
        if (mTvCenterTitle != null) {
            // 16dp is converted to pixels because the size is given in COMPLEX_UNIT_PX.
            mTvCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.dp2px(getApplicationContext(), 16));
            mTvCenterTitle.setTypeface(Typeface.DEFAULT);
        }
    }

    /**
     * 通知列表某条消息发生变化。
     */
    public final void notifyMsgChanged(MsgBean bean) {
        if (adapter == null || mergeMessage == null) {
            return;
        }

        // The row position comes from looking up the bean in the loaded message list.
        adapter.notifyItemChanged(mergeMessage.getMsgBeans().indexOf(bean));
    }

    /**
     * 打开文件详情页。
     */
    public final void openFileDetail(MsgBean bean) {
        Intent intent = new Intent(this, FileDetailActivity.class);

        intent.putExtra("chatId", chatId);
        intent.putExtra("msgFp", bean.getFp());
        intent.putExtra("isGroup", isGroup);

        startActivity(intent);
    }

    /**
     * 打开嵌套合并转发详情。
     */
    public final void openNestedForward(MsgBean bean) {
        // The root msgFp stays the same, this message becomes curMsgFp, and the depth goes up by
        // one.
        startWithCurMsg(this, chatId, msgFp, bean.getFp(), isGroup, layers + 1);
    }

    /**
     * 空操作。
     */
    public final void onMsgClickNoop(MsgBean bean) {

    }

    /**
     * 预览图片或视频。
     */
    public final void previewMedia(MsgBean bean) {
        // Message type 2 is previewed as a video and every other type as an image, with file and
        // thumbnail paths resolved to full URLs.
        boolean isVideo = bean.getMessageType() == 2;

        MediaPreviewer.preview(this, new MediaPreviewInfo(resolveUrl(bean.getFilePath()), resolveUrl(bean.getThumbPath()), isVideo));
    }

    /**
     * 播放或停止语音消息。
     */
    public final void togglePlayVoice(MsgBean bean, boolean loudSpeaker) {
        // Playback state lives on the bean. A playing bean is stopped and cleared. Otherwise the
        // bean is marked playing and the player is started with the second element of the voice
        // info and a listener that writes start, progress and completion back to the bean.
        if (bean.isPlay()) {
            VoicePlayer.getInstance().stop();

            bean.setPlay(false);
        } else {
            Pair<?, String> voiceInfo = VoiceUtils.getVoiceInfo(bean);

            bean.setPlay(true);

            VoicePlayer.getInstance().play(new VoicePlayListener() {
                @Override
                public void onStart(String path) {
                    bean.setProgress(0);
                    bean.setPlay(true);

                    notifyMsgChanged(bean);
                }

                @Override
                public void onProgress(String path, int progress) {
                    bean.setProgress(progress);

                    notifyMsgChanged(bean);
                }

                @Override
                public void onComplete(String path) {
                    bean.setPlay(false);

                    notifyMsgChanged(bean);
                }
            }, bean.getFp(), voiceInfo.second, this, loudSpeaker);
        }

        // Redraws the row at once in both branches, before any listener callback arrives.
        notifyMsgChanged(bean);
    }

    /**
     * 将相对地址转换为完整地址。
     */
    public final String resolveUrl(String path) {
        // Empty input gives an empty string, and a path not starting with "http" gets the
        // configured base URL prepended; for example "/f/a.jpg" becomes baseUrl + "/f/a.jpg",
        // while http and https URLs pass through unchanged.
        if (TextUtils.isEmpty(path)) {
            return "";
        }

        if (!path.startsWith("http")) {
            return AppSession.getInstance().getConfig().getBaseUrl() + path;
        }

        return path;
    }

    /**
     * 初始化适配器。
     */
    public final void initAdapter() {
        // The second argument is true once the depth exceeds the maximum, matching the check that
        // blocks nested opens in onEvent.
        adapter = new ForwardDetailAdapter(isGroup, layers > maxLayers);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        mBinding.rv.setLayoutManager(linearLayoutManager);

        mBinding.rv.setAdapter(adapter);

        mBinding.rv.addItemDecoration(new RecycleViewDivider(getApplicationContext(), LinearLayoutManager.VERTICAL, R.drawable.divider_chat, true));

        mBinding.rv.setHasFixedSize(true);
    }

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");

        msgFp = getIntent().getStringExtra("msgFp");

        curMsgFp = getIntent().getStringExtra("curMsgFp");

        isGroup = getIntent().getBooleanExtra("isGroup", false);

        layers = getIntent().getIntExtra("layers", 1);

        // With no curMsgFp, the fetch targets the root message itself.
        if (TextUtils.isEmpty(curMsgFp)) {
            curMsgFp = msgFp;
        }

        // Without both ids there is nothing to fetch, so the page closes before the list is set up
        // or a load is started.
        if (TextUtils.isEmpty(chatId) || TextUtils.isEmpty(msgFp)) {
            ToastUtils2.show(R.string.chat_file_detail_error_no_such_msg);

            finish();

            return;
        }

        disableItemAnimator();

        applyTitleStyle();

        initAdapter();

        loadMergeForward();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the player used for voice playback when the page goes away.
        VoicePlayer.getInstance().onDestroy();
    }

    @Override
    public void onEvent() {
        // Skips wiring when no adapter was created, as happens when initView closed the page for
        // missing extras.
        if (adapter == null) {
            return;
        }

        adapter.setOnActionListener(new BaseMessageHolder.ActionListener() {
            @Override
            public void onAction(int position, int actionID, int actionType, boolean isMergeForward, String url) {
                // The position indexes the same message list that refreshContent gave to the
                // adapter.
                MsgBean bean = mergeMessage.getMsgBeans().get(position);

                if (bean == null) {
                    return;
                }

                // A nonzero actionType only matters when it is 6, which opens the link page for
                // url; every other type is ignored.
                if (actionType != 0) {
                    if (actionType == 6) {
                        ChatLinkActivity.start(ActivityUtils.getTopActivity(), 1, url, bean.getFp());
                    }
                    return;
                }

                // Ids 1 and 2 preview media and 5 opens file detail, both only when a file path
                // exists; 4 plays voice on the loudspeaker and 18 opens the nested forward.
                switch (actionID) {
                    case 1:
                    case 2:
                        if (bean.getFilePath() != null) {
                            previewMedia(bean);
                        }
                        break;
                    case 3:
                        onMsgClickNoop(bean);
                        break;
                    case 4:
                        togglePlayVoice(bean, true);
                        break;
                    case 5:
                        if (bean.getFilePath() != null) {
                            openFileDetail(bean);
                        }
                        break;
                    case 18:
                        // At depth greater than maxLayers, the tap is ignored.
                        if (layers > maxLayers) {
                            return;
                        }

                        openNestedForward(bean);
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the page loses the foreground and is not resumed here.
        if (VoicePlayer.getInstance().isPlaying()) {
            VoicePlayer.getInstance().pause();
        }
    }
}

/*
 * Edits the translations of a group notice and then publishes or updates the notice with them. The
 * notice text and a JSON list of chosen languages arrive as launch extras, and the languages fill
 * the list. Tapping a row opens a dialog that sets or clears that language's translation.
 * Publishing turns the channel and the entered translations into a JSON translate content. It then
 * updates the existing notice when both oldNotice and noticeId are present, and creates a new one
 * otherwise. On success it posts "updateGroupNotice", closes the notice list and detail screens,
 * and returns RESULT_OK to the caller.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupNoticeTranslateAdapter;
import com.lanmetix.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lanmetix.im.chat.databinding.ActivityGroupNoticeTranslateBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionCallback;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.EventBus;
import unnamed.GsonProvider;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

/**
 * The translations of a group notice before it is published: the text, and one row per chosen
 * language whose translation is entered or corrected by tapping it. Publishing stores the
 * translations with the channel as the notice's translate content.
 */
public class GroupNoticeTranslateActivity extends BaseActivity<ActivityGroupNoticeTranslateBinding> {

    public String chatId;
    public String oldNotice;
    public String noticeId;
    public String channelId;
    public String noticeText;
    public GroupNoticeTranslateAdapter adapter;

    public static void start(Activity activity, String chatId, String oldNotice, String noticeId, String channelId,
                             String noticeText, String languagesJson) {
        Intent intent = new Intent(activity, GroupNoticeTranslateActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("oldNotice", oldNotice);
        intent.putExtra("noticeId", noticeId);
        intent.putExtra("channelId", channelId);
        intent.putExtra("noticeText", noticeText);
        intent.putExtra("languages", languagesJson);
        // The caller gets the result under request code 107; RESULT_OK is set only after a
        // successful publish or update.
        activity.startActivityForResult(intent, 107);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_notice_translate_text));
        chatId = getIntent().getStringExtra("chatId");
        oldNotice = getIntent().getStringExtra("oldNotice");
        noticeId = getIntent().getStringExtra("noticeId");
        channelId = getIntent().getStringExtra("channelId");
        noticeText = getIntent().getStringExtra("noticeText");
        mBinding.tvOriginal.setText(noticeText);

        List<TranslateModifyRvNoticeAdapter.TranslateItem> languages = null;
        String json = getIntent().getStringExtra("languages");
        if (!TextUtils.isEmpty(json)) {
            // A missing or empty JSON extra leaves languages null, and the list then starts empty.
            languages = GsonProvider.getGson().fromJson(json,
                    new TypeToken<List<TranslateModifyRvNoticeAdapter.TranslateItem>>() {
                    }.getType());
        }
        adapter = new GroupNoticeTranslateAdapter();
        // Gson can also yield null, for example for the JSON text "null", which is handled here
        // too.
        adapter.setList(languages == null ? new ArrayList<>() : languages);
        mBinding.recList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recList.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        // Any child click of a row opens its editor; which child view was tapped is not checked.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> editTranslation(adapter.getItem(position), position));
        click(mBinding.noticePublish, v -> publish());
    }

    private void editTranslation(TranslateModifyRvNoticeAdapter.TranslateItem item, int position) {
        EditText input = new EditText(this);
        // An existing translation is prefilled; otherwise the original notice text is offered as
        // the starting point.
        input.setText(item.isTranslated() ? item.getContent() : noticeText);
        new AlertDialog.Builder(this)
                .setTitle(item.getTitle())
                .setView(input)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.sure, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    item.setContent(text);
                    // A blank entry marks the row untranslated, so buildTranslateContent leaves it
                    // out. Any earlier error code is cleared because the text is now the user's
                    // own.
                    item.setTranslated(!TextUtils.isEmpty(text));
                    item.setErrorCode(0);
                    // Only the edited row is redrawn.
                    adapter.notifyItemChanged(position);
                })
                .show();
    }

    /**
     * The translate content: the channel, then each entered translation under its language slug.
     */
    private String buildTranslateContent() {
        // A LinkedHashMap keeps channelId first and the languages in list order. For example,
        // channel "c1" with an English row gives {"channelId":"c1","en":"Hello"}.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("channelId", channelId);
        for (TranslateModifyRvNoticeAdapter.TranslateItem item : adapter.getData()) {
            // Rows that are untranslated or empty are left out, so only real translations are
            // sent.
            if (item.isTranslated() && !TextUtils.isEmpty(item.getContent())) {
                map.put(item.getId(), item.getContent());
            }
        }
        return GsonProvider.getGson().toJson(map);
    }

    private void publish() {
        // No request is made without notice text; only a toast is shown.
        if (TextUtils.isEmpty(noticeText)) {
            ToastUtils2.showMessageRes(R.string.chat_group_notice_tips_empty);
            return;
        }
        // The loading dialog is hidden either by onPublished or by the failing callback.
        showLoadingDialog("");
        String translate = buildTranslateContent();
        // An existing notice is updated only when both its old text and its id were passed;
        // otherwise a new notice is published.
        if (!TextUtils.isEmpty(oldNotice) && !TextUtils.isEmpty(noticeId)) {
            AppSession.getInstance().updateGroupNotice(chatId, noticeId, noticeText, translate, false, true, new ActionCallback() {
                @Override
                public void onSuccess() {
                    onPublished(getString(R.string.chat_link_toast_modify_success));
                }

                @Override
                public void onFail(int code, String message) {
                    hideDialog();
                    ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
                }
            });
        } else {
            AppSession.getInstance().publishGroupNotice(chatId, noticeText, translate, false, true, new ResultCallback() {
                @Override
                public void onSuccess() {
                    onPublished(getString(R.string.publish_success));
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    hideDialog();
                    ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errMsg));
                }
            });
        }
    }

    private void onPublished(String message) {
        hideDialog();
        ToastUtils2.showMessage(message);
        // Other screens showing the notice listen for this event to reload it.
        EventBus.getInstance().with("updateGroupNotice").setValue(true);
        // The notice list and detail screens are closed along with this one, and RESULT_OK is
        // returned to the caller.
        ActivityUtils.finishActivity(GroupNoticeActivity.class);
        ActivityUtils.finishActivity(GroupNoticeDetailActivity.class);
        setResult(RESULT_OK);
        finish();
    }
}

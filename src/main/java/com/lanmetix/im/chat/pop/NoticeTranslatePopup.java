/*
 * Shows a list attached to its anchor that either picks one translation channel or ticks languages
 * of the current channel. onCreate builds the adapter for the mode, wires row taps and the confirm
 * button, and calls load. load asks the server for the user's channels with their languages, and
 * toItems turns the reply into rows for the mode. setChannelId reruns load once the adapter
 * exists.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.internal.LinkedTreeMap;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * Drops down under the notice's channel or language row. In channel mode a tap picks the channel
 * and closes the list; in language mode the languages of the chosen channel are ticked (those
 * the notice already has a translation for to begin with) and confirm reports them.
 */
public class NoticeTranslatePopup extends AttachPopupView {

    /**
     * Fixed for the popup's life. True lists channels and hides confirm; false lists the languages
     * of channelId.
     */
    public final boolean channelMode;
    public String channelId;
    /**
     * Maps a language slug to its translated text, plus a "channelId" entry naming the channel
     * these translations belong to. It may be null.
     */
    public final LinkedTreeMap<String, String> translationMap;
    public TranslateModifyRvNoticeAdapter adapter;
    public OnSelectListener listener;

    public NoticeTranslatePopup(@NonNull Context context, boolean channelMode, String channelId,
                                LinkedTreeMap<String, String> translationMap) {
        super(context);
        this.channelMode = channelMode;
        this.channelId = channelId;
        this.translationMap = translationMap;
    }

    public void setOnClickListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * A new channel: its languages are loaded again, with none ticked but English.
     */
    public void setChannelId(String channelId) {
        // Before onCreate only the id is stored, and onCreate's own load then uses it.
        this.channelId = channelId;
        if (adapter != null) {
            load();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_notice_translate_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView rv = findViewById(R.id.rv_translate);
        View confirm = findViewById(R.id.bt_confirm);
        confirm.setVisibility(channelMode ? View.GONE : View.VISIBLE);
        adapter = new TranslateModifyRvNoticeAdapter(new ArrayList<>(), !channelMode);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            TranslateModifyRvNoticeAdapter.TranslateItem item = adapter.getItem(position);
            // The row is toggled in both modes. In channel mode the popup then closes and reports
            // just that row.
            adapter.toggle(item);
            if (channelMode) {
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(item);
                }
            }
        });
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // Reports the rows ticked at the moment of confirm, which may be none.
                listener.onItemsSelected(adapter.getCheckedItems());
            }
        });
        load();
    }

    private void load() {
        // The reply replaces every row, so ticks made before it arrives are lost.
        HttpRequests.request(this, new TranslateGetChannelAndLanguageListApi()
                        .setUserUid(AppSession.getInstance().getCurrentUser().getUid()),
                new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        adapter.setList(toItems(result.getData()));
                    }

                    @Override
                    public void onFail(Exception e) {
                        // On failure the rows stay as they were, and a toast shows the error
                        // message.
                        ToastUtils2.showMessage(e.getMessage());
                    }
                });
    }

    private List<TranslateModifyRvNoticeAdapter.TranslateItem> toItems(List<TranslateGetChannelAndLanguageListApi.Response> data) {
        List<TranslateModifyRvNoticeAdapter.TranslateItem> items = new ArrayList<>();
        // A reply without data gives an empty list, which clears the rows.
        if (data == null) {
            return items;
        }
        if (channelMode) {
            for (TranslateGetChannelAndLanguageListApi.Response channel : data) {
                // The row whose id matches channelId starts ticked.
                items.add(new TranslateModifyRvNoticeAdapter.TranslateItem(channel.getId(), channel.getName(),
                        TextUtils.equals(channel.getId(), channelId)));
            }
            return items;
        }
        for (TranslateGetChannelAndLanguageListApi.Response channel : data) {
            // Only the current channel's languages are listed. A channel without a language table
            // adds no rows.
            if (!TextUtils.equals(channel.getId(), channelId) || channel.getLangTable() == null) {
                continue;
            }
            for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO lang : channel.getLangTable()) {
                // When the map belongs to this channel, a language starts ticked if it has a
                // non-empty translation; otherwise only "en" starts ticked. Example: a map with
                // channelId c1 and a French text, with channelId c1, ticks French only. After
                // switching to c2, only "en" is ticked.
                boolean checked = translationMap != null && TextUtils.equals(channelId, translationMap.get("channelId"))
                        ? !TextUtils.isEmpty(translationMap.get(lang.getSlug()))
                        : "en".equals(lang.getSlug());
                items.add(new TranslateModifyRvNoticeAdapter.TranslateItem(lang.getSlug(), lang.getName(), checked));
            }
        }
        return items;
    }

    public interface OnSelectListener {
        void onItemsSelected(List<TranslateModifyRvNoticeAdapter.TranslateItem> groups);

        void onItemSelected(TranslateModifyRvNoticeAdapter.TranslateItem item);
    }
}

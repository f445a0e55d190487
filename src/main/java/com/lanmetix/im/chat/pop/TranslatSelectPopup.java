/*
 * Shows a bottom sheet for picking either a translation channel or a target language, depending on
 * channelMode, and hands the choice back through OnSelectListener. onCreate binds the views, then
 * creates only the adapter for the active mode, attaches it and fires the matching request. The
 * response fills channelList or languageList, which keep the full result while the adapter shows
 * either that list or a filtered copy. Typing in the search box filters that full list by name,
 * and confirming passes the adapter's selected item to the listener before dismissing.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.TranslateModifyRvAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

public class TranslatSelectPopup extends BottomPopupView {

    public View closeView;
    public View confirmView;
    public TextView titleView;
    public EditText searchEdit;
    public RecyclerView recyclerView;
    public String title = "";
    public TranslateModifyRvAdapter channelAdapter, languageAdapter;
    public boolean channelMode; // 通道模式
    public String channelKey = "";
    public String defaultLanguage;
    /**
     * Full, unfiltered results of the last request; filter always searches these, and an empty
     * search box restores them. Each successful response replaces the field with a new plain
     * ArrayList.
     */
    public List<TranslateModifyRvAdapter.Item> channelList = new CopyOnWriteArrayList<>(), languageList = new CopyOnWriteArrayList<>();
    public OnSelectListener selectListener;

    /**
     * Only stores the arguments and picks the title string; the views do not exist yet, so they
     * are bound later in onCreate.
     */
    public TranslatSelectPopup(@NonNull Context context, String channelKey, boolean channelMode, String defaultLanguage, OnSelectListener listener) {
        super(context);
        this.channelMode = channelMode;
        this.defaultLanguage = defaultLanguage;
        if (channelMode)
            title = context.getString(R.string.chat_ac_content_translate_bt_translate_channel);
        else
            title = context.getString(R.string.chat_translate_title_language);
        this.channelKey = channelKey;
        this.selectListener = listener;
        channelList.clear();
        languageList.clear();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_translat_select;
    }

    @Override
    public int getPopupHeight() {
        // Nine tenths of the screen height, truncated: a 2340 px screen gives 2106 px.
        return (int) (ScreenUtils.getScreenHeight() * 0.9);
    }

    /**
     * Tapping a row marks it as the adapter's selected item, which the confirm button later reads;
     * a position with no item is ignored. Must run before getChannelList, whose callback calls
     * setList on channelAdapter.
     */
    public final void initChannelAdapter() {
        channelAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            TranslateModifyRvAdapter.Item item = channelAdapter.getItemOrNull(position);
            if (item == null) return;
            channelAdapter.setSelected(item);
        });
    }

    /**
     * Same tap-to-select behaviour for the language list; must run before getLanguageList, whose
     * callback calls setList on languageAdapter.
     */
    public final void initLanguageAdapter() {
        languageAdapter = new TranslateModifyRvAdapter(new ArrayList<>());
        languageAdapter.setOnItemClickListener((adapter, view, position) -> {
            TranslateModifyRvAdapter.Item item = languageAdapter.getItemOrNull(position);
            if (item == null) return;
            languageAdapter.setSelected(item);
        });
    }

    /**
     * Fetches the entries for channelKey and turns each response entry into an item of its id and
     * name; a null payload yields an empty list. A failure only shows the exception message as a
     * toast.
     */
    private void getChannelList() {
        HttpRequests.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(channelKey), new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<>()) {

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvAdapter.Item> list = new ArrayList<>();
                if (data.getData() != null) {
                    for (TranslateGetChannelAndLanguageListApi.Response one : data.getData()) {
                        list.add(new TranslateModifyRvAdapter.Item(one.getId(), one.getName()));
                    }
                }
                channelList = list;
                channelAdapter.setList(list);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils2.show(e.getMessage());
            }
        });
    }

    /**
     * Sends the same request as getChannelList but keeps only the language table of the entry
     * matching defaultLanguage.
     */
    private void getLanguageList() {
        HttpRequests.request(this, new TranslateGetChannelAndLanguageListApi().setUserUid(channelKey), new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<>()) {

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                List<TranslateModifyRvAdapter.Item> list = new ArrayList<>();
                if (data.getData() != null) {
                    // A probe Response carrying only defaultLanguage as its id is searched with
                    // indexOf, so the match depends on Response.equals; when nothing matches,
                    // index is -1 and the list stays empty.
                    TranslateGetChannelAndLanguageListApi.Response responseTmp = new TranslateGetChannelAndLanguageListApi.Response();
                    responseTmp.setId(defaultLanguage);
                    int index = data.getData().indexOf(responseTmp);
                    if (index >= 0) {
                        // Each language-table row becomes an item keyed by its slug rather than an
                        // id.
                        for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO one : data.getData().get(index).getLangTable()) {
                            list.add(new TranslateModifyRvAdapter.Item(one.getSlug(), one.getName()));
                        }
                    }
                }
                languageList = list;
                languageAdapter.setList(list);
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils2.show(e.getMessage());
            }
        });
    }

    /**
     * Keeps items whose name contains s as a case-sensitive substring, searching the full list
     * each time rather than what is currently shown; e.g. "Eng" keeps "English" but not "english".
     * When the active list field is null the adapter is left untouched.
     */
    public final void filter(String s) {
        List<TranslateModifyRvAdapter.Item> list = new ArrayList<>();
        if (channelMode) {
            if (channelList != null) {
                for (TranslateModifyRvAdapter.Item one : channelList) {
                    if (one.getName().contains(s)) {
                        list.add(one);
                    }
                }
                channelAdapter.setList(list);
            }
        } else {
            if (languageList != null) {
                for (TranslateModifyRvAdapter.Item one : languageList) {
                    if (one.getName().contains(s)) {
                        list.add(one);
                    }
                }
                languageAdapter.setList(list);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        closeView = findViewById(R.id.bt_close);
        confirmView = findViewById(R.id.bt_confirm);
        searchEdit = findViewById(R.id.edt_search);
        recyclerView = findViewById(R.id.rv);
        recyclerView.setNestedScrollingEnabled(false);
        titleView.setText(title);
        // Both buttons are debounced, so a quick double tap runs the action once.
        ClickUtils.applySingleDebouncing(closeView, v -> {
            dismiss();
        });
        ClickUtils.applySingleDebouncing(confirmView, v -> {
            // Only the active mode's item is read, so the listener gets (channel, null) in channel
            // mode and (null, language) in language mode.
            TranslateModifyRvAdapter.Item channel = null, language = null;
            if (channelMode) {
                channel = channelAdapter.getSelected(); // 目的语言通道
            } else {
                language = languageAdapter.getSelected(); // 目的语言
            }
            if (selectListener != null) {
                selectListener.onSelected(channel, language); // 选中
            }
            dismiss();
        });
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // An empty box shows the full list again instead of filtering, and a null list field
            // falls back to an empty list.
            @Override
            public void afterTextChanged(Editable s) {
                if (channelMode) {
                    if (s.length() == 0) {
                        channelAdapter.setList(channelList != null ? channelList : new ArrayList<>());
                    } else {
                        filter(s.toString());
                    }
                } else {
                    if (s.length() == 0) {
                        languageAdapter.setList(languageList != null ? languageList : new ArrayList<>());
                    } else {
                        filter(s.toString());
                    }
                }
            }
        });
        // The adapter is created and attached before its request starts, because the response
        // callback calls setList on it; the other mode's adapter stays null.
        if (channelMode) {
            initChannelAdapter();
            recyclerView.setAdapter(channelAdapter);
            getChannelList();
        } else {
            initLanguageAdapter();
            recyclerView.setAdapter(languageAdapter);
            getLanguageList();
        }
    }

    public interface OnSelectListener {

        void onSelected(TranslateModifyRvAdapter.Item channel, TranslateModifyRvAdapter.Item language);
    }
}

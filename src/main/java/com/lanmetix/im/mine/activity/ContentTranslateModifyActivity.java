/*
 * Lets the signed-in user pick a translation channel or, for a given channel, a language entry,
 * and saves that choice as their translation settings. The intent flag isTranslateChannel selects
 * the mode. Both modes load the same channel-and-language list from the server, fill the adapter,
 * and preselect the choice saved in TranslateManager if it is in the list. In channel mode the
 * right title button opens a second instance of this activity in language mode. In language mode
 * it writes the entity, clears cached translations and closes every instance of this activity.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.translate.TranslateEntity;
import com.lanmetix.base.translate.TranslateManager;
import com.lanmetix.im.chat.adapter.TranslateModifyRvAdapter;
import com.lanmetix.im.chat.adapter.TranslateModifyRvAdapter.Item;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.databinding.ActivityContentTranslateModifyBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.ChatTranslateCache;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;
import unnamed.ToastUtils2;

public class ContentTranslateModifyActivity extends BaseActivity<ActivityContentTranslateModifyBinding> {
    /**
     * True in the channel-picking step, false in the language step; set once from the intent in
     * initView.
     */
    public boolean translateChannel;
    public String channelId;
    public String channelName;
    public boolean openAuto;
    public String userUid;
    public TranslateModifyRvAdapter adapter;

    /**
     * Always puts isTranslateChannel false, so this opens the language step for the given channel;
     * openAuto is carried through to saveSelection.
     */
    public static void start(Context context, String channelId, String channelName, boolean openAuto) {
        Intent intent = new Intent(context, ContentTranslateModifyActivity.class);
        intent.putExtra("isTranslateChannel", false);
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelName", channelName);
        intent.putExtra("openAuto", openAuto);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        translateChannel = getIntent().getBooleanExtra("isTranslateChannel", false);
        channelId = getIntent().getStringExtra("channelId");
        channelName = getIntent().getStringExtra("channelName");
        openAuto = getIntent().getBooleanExtra("openAuto", false);
        // Title and right button text follow the mode: "next" in channel mode, "sure" in language
        // mode.
        setTitle(getString(translateChannel ? R.string.mine_ac_content_translate_bt_translate_channel : R.string.mine_ac_content_translate_bt_translate_to));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_4791FF));
        setRightTvText(getString(translateChannel ? R.string.mine_next : R.string.mine_sure));
        setRightTvTextSize(16);
        // The confirm button stays hidden until a row is selected, either by a tap or by the
        // restored selection in updateList.
        gone(vsRightTvMenu);
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        // Falls back to an empty uid when there is no login info, and that uid is still used as
        // the settings key.
        userUid = loginInfo != null ? loginInfo.getUserUID() : "";
        initAdapter();
        loadChannels();
    }

    @Override
    public void onEvent() {
        click(mTvRightSubTitle, v -> {
            // With no row selected the button does nothing, so nothing is saved and no step is
            // opened.
            Item selectedItem = adapter.getSelectedItem();
            if (selectedItem != null) {
                saveSelection(selectedItem);
            }
        });
    }

    public final void initAdapter() {
        adapter = new TranslateModifyRvAdapter(new ArrayList<>());
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // getItemOrNull guards against a stale position, for example a tap that lands while
            // the list is being replaced.
            Item item = adapter.getItemOrNull(position);
            if (item == null) {
                return;
            }
            adapter.selectItem(item);
            visible(vsRightTvMenu);
        });
    }

    public final void loadChannels() {
        if (translateChannel) {
            // Channel mode shows one row per channel, built from its id and name; a failed request
            // shows an empty list.
            HttpRequests.execute(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    updateList(new ArrayList<>());
                }

                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<Item> list = new ArrayList<>();
                    if (data.getData() != null) {
                        for (TranslateGetChannelAndLanguageListApi.Response response : data.getData()) {
                            list.add(new Item(response.getId(), response.getName()));
                        }
                    }
                    updateList(list);
                }
            });
        } else {
            HttpRequests.execute(this, new TranslateGetChannelAndLanguageListApi().setUserUid(userUid), new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<>()) {
                @Override
                public void onFail(Exception e) {
                    super.onFail(e);
                    updateList(new ArrayList<>());
                }

                @Override
                public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data) {
                    List<Item> list = new ArrayList<>();
                    if (data.getData() != null) {
                        // 通过渠道ID定位该渠道的语言列表
                        TranslateGetChannelAndLanguageListApi.Response response = new TranslateGetChannelAndLanguageListApi.Response();
                        response.setId(channelId);
                        // indexOf finds the channel only if Response.equals matches the probe,
                        // which carries just the id; if no entry matches, the list stays empty.
                        int index = data.getData().indexOf(response);
                        if (index >= 0) {
                            for (TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : data.getData().get(index).getLangTable()) {
                                list.add(new Item(langTableDTO.getSlug(), langTableDTO.getName()));
                            }
                        }
                    }
                    updateList(list);
                }
            });
        }
    }

    /**
     * Replaces the rows, then tries to reselect the saved choice from the entity stored under the
     * user uid and the empty key, which is the same key saveSelection writes.
     */
    public final void updateList(List<Item> list) {
        adapter.setList(list);
        TranslateEntity entity = TranslateManager.getInstance().getEntity(userUid, "");
        if (entity == null) {
            return;
        }
        Item item;
        if (translateChannel) {
            if (TextUtils.isEmpty(entity.getChannelId()) || TextUtils.isEmpty(entity.getChannelName())) {
                return;
            }
            item = new Item(entity.getChannelId(), entity.getChannelName());
        } else {
            if (TextUtils.isEmpty(entity.getFromLang()) || TextUtils.isEmpty(entity.getToLang())) {
                return;
            }
            // Saved languages are restored only when they were saved for the channel now being
            // shown.
            if (!channelId.equals(entity.getChannelId())) {
                return;
            }
            item = new Item(entity.getFromLang(), entity.getToLang());
        }
        // Preselection depends on Item equality with a row in the new list, so an empty list
        // (after a failure, for example) selects nothing and leaves the button hidden.
        if (!list.contains(item)) {
            return;
        }
        adapter.selectItem(item);
        visible(vsRightTvMenu);
    }

    public final void saveSelection(Item item) {
        if (translateChannel) {
            // Starts the language step, passing the selected item's second value as channelId and
            // its first value as channelName.
            start(this, item.getSecond(), item.getFirst(), openAuto);
        } else {
            TranslateEntity entity = TranslateManager.getInstance().getEntity(userUid, "");
            if (entity == null) {
                entity = new TranslateEntity();
            }
            // openAuto can only turn auto translation on; when it is false, the stored flag is
            // left unchanged.
            if (openAuto) {
                entity.setAutoTranslate(true);
            }
            entity.setChannelId(channelId);
            entity.setChannelName(channelName);
            entity.setFromLang(item.getSecond());
            entity.setToLang(item.getFirst());
            TranslateManager.getInstance().saveEntity(userUid, "", entity);
            // Runs after the save, so cached translations for this user are not reused with the
            // new language setting.
            ChatTranslateCache.getInstance().clearTranslate(userUid, "");
            ToastUtils2.showShort(R.string.set_success);
            // Finishing by class closes every open instance, so the channel step and the language
            // step both close together.
            ActivityUtils.finishActivity(ContentTranslateModifyActivity.class);
        }
    }
}

/*
 * Shows the user's default translation settings and writes every change both locally and to the
 * server. initView resolves the user id once. onResume reloads the entity from TranslateManager
 * and rebinds the two switches, and a toggle changes the entity and calls save. save writes the
 * entity under the empty dialog key, clears cached translations for that key and posts the same
 * values to the server. When the post succeeds, it stores a JSON copy in PrefsStore. The language
 * row opens ContentTranslateModifyActivity, which saves on its own, so the next onResume picks up
 * its result.
 */
package com.lanmetix.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.translate.TranslateEntity;
import com.lanmetix.base.translate.TranslateManager;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.api.SaveDefaultTranslateConfigApi;
import com.lanmetix.im.mine.bean.DefaultTranslateConfigBean;
import com.lanmetix.im.mine.databinding.ActivityTranslateDefaultSettingBinding;

import unnamed.AppSettings;
import unnamed.ChatTranslateCache;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.JsonCodec;
import unnamed.PrefsStore;
import unnamed.TypeReference;

/**
 * 默认翻译设置: whether received and sent messages are translated, and the channel and language
 * sent messages are translated with. These are the user's defaults (dialog ""), kept on the device
 * and saved to the server on every change.
 */
public class TranslateDefaultSettingActivity extends BaseActivity<ActivityTranslateDefaultSettingBinding> {

    /**
     * An empty string when no login info is stored, in which case every key below is built from
     * "".
     */
    public String userUid;
    /**
     * Null until the first onResume, so the switch listeners, which are attached there, never see
     * it null.
     */
    public TranslateEntity entity;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TranslateDefaultSettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_translate_default));
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        userUid = loginInfo != null ? loginInfo.getUserUID() : "";
    }

    /**
     * Read again on every return, since the language screen saves the defaults itself.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The empty dialog id selects the user-wide default rather than one conversation's
        // settings; with nothing stored a fresh entity with its own default values is used.
        entity = TranslateManager.getInstance().getEntity(userUid, "");
        if (entity == null) {
            entity = new TranslateEntity();
        }
        // The listeners are removed before setChecked so that restoring the saved state on each
        // resume does not fire save() and resend unchanged settings.
        mBinding.receiveSwitch.setOnCheckedChangeListener(null);
        mBinding.sendSwitch.setOnCheckedChangeListener(null);
        mBinding.receiveSwitch.setChecked(entity.isReceiveTranslateSwitch());
        mBinding.sendSwitch.setChecked(entity.isAutoTranslate());
        // Channel "X" with language "en" shows "X / en", channel "X" with no language shows "X",
        // and an empty channel shows nothing even when a language is set.
        mBinding.sendLanguageTv.setText(TextUtils.isEmpty(entity.getChannelName()) ? ""
                : entity.getChannelName() + (TextUtils.isEmpty(entity.getToLang()) ? "" : " / " + entity.getToLang()));
        mBinding.receiveSwitch.setOnCheckedChangeListener((view, checked) -> {
            entity.setReceiveTranslateSwitch(checked);
            save();
        });
        mBinding.sendSwitch.setOnCheckedChangeListener((view, checked) -> {
            entity.setAutoTranslate(checked);
            save();
        });
    }

    @Override
    public void onEvent() {
        click(mBinding.sendLanguageLl, this::onSendLanguageClick);
    }

    /**
     * Opens the channel step of the language picker, which then opens the language step.
     */
    private void onSendLanguageClick(View view) {
        Intent intent = new Intent(this, ContentTranslateModifyActivity.class);
        intent.putExtra("isTranslateChannel", true);
        // Passes the sending switch's current state to the picker.
        intent.putExtra("openAuto", mBinding.sendSwitch.isChecked());
        startActivity(intent);
    }

    /**
     * Stores the defaults, drops translations made with the old ones and sends them to the server.
     */
    public final void save() {
        // The local save happens first and does not depend on the server reply, so the device
        // keeps the new defaults even if the post fails.
        TranslateManager.getInstance().saveEntity(userUid, "", entity);
        // Translations cached under the default key were made with the old settings, so they are
        // dropped.
        ChatTranslateCache.getInstance().clearTranslate(userUid, "");
        // The snapshot is built before the request, so the copy stored on success holds the values
        // that were sent, even if the entity changes before the reply.
        DefaultTranslateConfigBean config = new DefaultTranslateConfigBean();
        config.setUserUid(userUid);
        config.setChannel(entity.getChannelId());
        config.setChannelName(entity.getChannelName());
        config.setTargetLang(entity.getToLang());
        config.setTranslateSwitch(entity.isAutoTranslate());
        config.setReceiveTranslateSwitch(entity.isReceiveTranslateSwitch());
        HttpRequests.post(this, new SaveDefaultTranslateConfigApi()
                .setUserUid(userUid)
                .setChannel(entity.getChannelId())
                .setChannelName(entity.getChannelName())
                .setTargetLang(entity.getToLang())
                .setTranslateSwitch(entity.isAutoTranslate())
                .setReceiveTranslateSwitch(entity.isReceiveTranslateSwitch()), new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
            // Only success is handled here. The prefs copy is keyed "TranslateDefaultConfig_" plus
            // the user id, so each account has its own entry.
            @Override
            public void onSucceed(HttpData<Object> result) {
                // Kept where the home screen keeps the config it loads from the server.
                PrefsStore.getInstance().putString("TranslateDefaultConfig_" + userUid, JsonCodec.getGson().toJson(config));
            }
        });
    }
}

/*
 * Shows a group notice and, for members whose role value is not 0, lets them edit, publish and set
 * up translation of it. initView reads the launch extras and parses the notice JSON through
 * resolveNoticeText, which also fills translationMap and channelId. onEvent wires the buttons and
 * the input. The publish path goes from showPublishOptions to publishNotice to onNoticeSaved. The
 * translation path shares channelId and selectedLanguages between the channel popup, the language
 * popup, loadLanguages and updateLanguageSelection, then hands off to
 * GroupNoticeTranslateActivity.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.utils.UiModeUtil;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TranslateGetChannelAndLanguageListApi;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.TranslateModifyRvNoticeAdapter;
import com.lanmetix.im.chat.databinding.ActivityGroupNoticeBinding;
import com.lanmetix.im.chat.pop.GroupNoticeActionPop;
import com.lanmetix.im.chat.pop.NoticeTranslatePopup;
import com.lanmetix.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActionCallback;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.DensityUtils;
import unnamed.EventBus;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.LanguageSlugs;
import unnamed.PopupBuilder;
import unnamed.ResultCallback;
import unnamed.SimplePopupCallback;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 群公告
 */
public class GroupNoticeActivity extends BaseActivity<ActivityGroupNoticeBinding> {
    /**
     * Launch state read once in initView; groupNotice holds the display text that
     * resolveNoticeText returns, not the raw JSON extra.
     */
    private String chatId;
    private int groupRole;
    private String groupNotice;
    private String noticeId;
    
    // 用于保存选择的频道和语言信息
    private String channelId;
    private String noticeChannelId;
    
    /**
     * Translated notice texts keyed by language slug, plus a "channelId" entry. It stays null when
     * the notice extra is absent or its translation content fails to parse, and that blocks the
     * initial channel and language loading in initView.
     */
    private LinkedTreeMap<String, String> translationMap;

    /**
     * Current language choice, replaced wholesale by loadLanguages and by the language popup;
     * submitting a translation needs it to be non-empty.
     */
    private List<TranslateModifyRvNoticeAdapter.TranslateItem> selectedLanguages = new ArrayList<>();
    private String selectedLanguageNames;

    /**
     * Both popups are built lazily on first open and reused, because the popup builders set
     * isDestroyOnDismiss(false).
     */
    NoticeTranslatePopup channelPopup;
    NoticeTranslatePopup languagePopup;
    /**
     * The notice argument is expected to be a GroupEntity.GroupNoticeDTO JSON string, or null for
     * a group with no notice yet.
     */
    public static void start(Activity activity,String chatId,int groupRole,String notice,String noticeId) {
        Intent intent = new Intent(activity, GroupNoticeActivity.class);
        intent.putExtra("chatId",chatId);
        intent.putExtra("groupRole",groupRole);
        intent.putExtra("groupNotice",notice);
        intent.putExtra("noticeId",noticeId);
        activity.startActivityForResult(intent,107);
    }

    /**
     * The role must be read before the notice is parsed, because resolveNoticeText branches on
     * groupRole.
     */
    @Override
    public void initView() {
        setTitle(getString(R.string.group_notice));

        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole",0);
        groupNotice = getIntent().getStringExtra("groupNotice");
        // A null extra leaves groupNotice empty, so publishNotice later creates a new notice
        // instead of updating one.
        if(groupNotice == null) {
            groupNotice = "";
        } else {
            GroupEntity.GroupNoticeDTO groupNoticeDTO = GsonProvider.get().fromJson(groupNotice,GroupEntity.GroupNoticeDTO.class);
            groupNotice = resolveNoticeText(groupNoticeDTO);
        }
        noticeId = getIntent().getStringExtra("noticeId");

        // Role 0 gets a zero-height, disabled input with every translate and publish control
        // hidden, which makes the screen read-only.
        if(groupRole == 0) {
            //设置notice高度
            mBinding.noticeInput.getLayoutParams().height = 0;
            //设置不可编辑
            mBinding.noticeInput.setEnabled(false);
            //隐藏翻译区域
            mBinding.llTranslate.setVisibility(View.GONE);
            //隐藏提交翻译按钮
            mBinding.tvSubmitTranslate.setVisibility(View.GONE);
            //隐藏发布原文按钮
            mBinding.tvPublishOriginal.setVisibility(View.GONE);           
        } else {
            //设置notice高度
            mBinding.noticeInput.getLayoutParams().height = DensityUtils.dpToPx(268.0f);
            //设置可编辑
            mBinding.noticeInput.setEnabled(true);
            //显示翻译区域
            mBinding.llTranslate.setVisibility(View.VISIBLE);
            // groupNotice is never null here, so this only checks translationMap. It fetches the
            // channel name and preselects the languages already present in the stored translations
            // (useActive = true).
            if(groupNotice != null && this.translationMap != null) {
                loadChannels();
                loadLanguages(true);
            }

            //显示提交翻译按钮
            mBinding.tvSubmitTranslate.setVisibility(View.VISIBLE);
            //显示发布原文按钮
            mBinding.tvPublishOriginal.setVisibility(View.VISIBLE);           
        }


    }

    /**
     * Registers listeners and fills the initial text and counter; it relies on initView having
     * already set groupNotice.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);

        // 原样发布按钮
        click(mBinding.tvPublishOriginal, this::onPublishClick);

        // 选择翻译频道
        click(mBinding.llTranslateChannel, this::onChannelClick);
        click(mBinding.llTranslateLanguage, this::onLanguageClick);
        click(mBinding.tvSubmitTranslate, this::onSubmitTranslateClick);

        // The counter is filled by hand here because the TextWatcher below is added only after
        // setText, so this first setText does not update it. For example, a 12-character notice
        // shows the counter with "12" and "1000".
        if(!TextUtils.isEmpty(groupNotice)) {
            if(groupNotice.length() > 0) {
                mBinding.noticeInput.setText(groupNotice);
                mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,""+groupNotice.length(),"1000"));
            } else {
                mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,"0","1000"));
            }
        } else {
            mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,"0","1000"));
        }
        
        // The counter may be hidden by the layout; focusing the input reveals it, and nothing here
        // hides it again.
        mBinding.noticeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    if(mBinding.noticeCount.getVisibility() != View.VISIBLE)
                        mBinding.noticeCount.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.noticeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts UTF-16 chars of the whole text, so an emoji can add 2.
                int length = s.toString().length();
                mBinding.noticeCount.setText(getResources().getString(R.string.group_notice_count,""+length,"1000"));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While a finger is on the input, the parent is asked not to intercept, so a long notice
        // scrolls inside the input rather than the page. Interception is allowed again on
        // ACTION_UP.
        mBinding.noticeInput.setOnTouchListener((v, event) -> {
            if(v.getId() == mBinding.noticeInput.getId()) {
                if (mBinding.noticeCount.getVisibility() != View.VISIBLE) {
                    mBinding.noticeCount.setVisibility(View.VISIBLE);
                }
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false lets the EditText still handle the touch for cursor placement and
            // focus.
            return false;
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Passes the untrimmed text; showPublishOptions checks for blank text itself.
     */
    private void onPublishClick(View view) {
        String notice = mBinding.noticeInput.getText().toString();
        showPublishOptions(notice);
    }

    private void onChannelClick(View view) {
        // The popup gets channelId as it was at first creation, and later selections are tracked
        // only through the listener.
        if(channelPopup == null) {
            channelPopup = new NoticeTranslatePopup(this,true,channelId,null);
            channelPopup.setOnClickListener(new NoticeTranslatePopup.OnSelectListener() {
                @Override
                public void onItemsSelected(List<TranslateModifyRvNoticeAdapter.TranslateItem> groups) {
                }

                @Override
                public void onItemSelected(TranslateModifyRvNoticeAdapter.TranslateItem item) {
                    // A new channel invalidates the chosen languages, so the label and the list
                    // are cleared before languages are set up for that channel.
                    channelId = item.getId();
                    
                    mBinding.tvChannel.setText("" + item.getName());
                    mBinding.tvLanguage.setText("");
                    selectedLanguages.clear();

                    // An existing language popup is only told the new channel. Otherwise
                    // loadLanguages(false) preselects just the "en" language of the new channel.
                    if(languagePopup != null) {
                        languagePopup.setChannelId(channelId);
                    } else {
                        loadLanguages(false);
                    }
                }
            });
        }
        new PopupBuilder.Builder(this)
              .isDestroyOnDismiss(false)
              .hasShadowBg(false)
              .setPopupCallback(new SimplePopupCallback() {
                  @Override
                  public void onDismiss(BasePopupView popupView) {
                      super.onDismiss(popupView);
                  }
              })
              .atView(mBinding.llTranslateChannel)
              .popupPosition(PopupPosition.Bottom)
              .asCustom(channelPopup).show();
    }

    private void onLanguageClick(View view) {
        // The channel label doubles as the "channel chosen" flag, since it is set either by a
        // selection or by loadChannels finding the stored channel.
        if(!TextUtils.isEmpty(mBinding.tvChannel.getText())) {
            if(languagePopup == null) {
                // Receives translationMap so it can work from the languages that already have
                // translations; this map may be null.
                languagePopup = new NoticeTranslatePopup(this,false,channelId,translationMap);
                languagePopup.setOnClickListener(new NoticeTranslatePopup.OnSelectListener() {
                    @Override
                    public void onItemsSelected(List<TranslateModifyRvNoticeAdapter.TranslateItem> groups) {
                        // Multi-select result: replaces selectedLanguages and refreshes the
                        // language label.
                        updateLanguageSelection(groups);
                    }

                    @Override
                    public void onItemSelected(TranslateModifyRvNoticeAdapter.TranslateItem item) {

                    }
                });
            }

            new PopupBuilder.Builder(this)
                  .isDestroyOnDismiss(false)
                  .hasShadowBg(false)
                  .setPopupCallback(new SimplePopupCallback() {
                      @Override
                      public void onDismiss(BasePopupView popupView) {
                          super.onDismiss(popupView);
                      }
                  })
                  .atView(mBinding.llTranslateLanguage)
                  .popupPosition(PopupPosition.Bottom)
                  .asCustom(languagePopup).show();
        } else {
            ToastUtils2.showMessage(getString(R.string.chat_notice_select_channel_first));
        }
    }

    private void onSubmitTranslateClick(View view) {
        // Trimmed only for this emptiness check and for the text forwarded to the translate
        // screen.
        String notice = mBinding.noticeInput.getText().toString().trim();
        if(TextUtils.isEmpty(notice)) {
            ToastUtils2.showMessageRes(R.string.chat_group_notice_tips_empty);
            return;
        }

        // Needs both a channel id and at least one language; the language label is checked again
        // in openTranslateSettings.
        if(TextUtils.isEmpty(channelId) || selectedLanguages == null || selectedLanguages.size() == 0) {
            ToastUtils2.showMessage(getString(R.string.chat_notice_translate_setting_title));
            return;
        }

        openTranslateSettings();
    }

    private void openTranslateSettings() {
        String channel = channelId;
        // A cleared label, for example right after a channel change, blocks the hand-off even if
        // selectedLanguages was refilled.
        String language = mBinding.tvLanguage.getText().toString();
        if(TextUtils.isEmpty(language)) {
            ToastUtils2.showMessage(getString(R.string.chat_notice_translate_setting_title));
            return;

        }
        else {
            // Forwards both the resolved original text (groupNotice) and the current edited text,
            // with the selected languages serialized to JSON via GsonProvider.
            GroupNoticeTranslateActivity.start(this,chatId,groupNotice,noticeId,
                  channel, mBinding.noticeInput.getText().toString().trim(),GsonProvider.get().toJson(selectedLanguages));
        }
    }

    /**
     * Fetches all channels with their language tables for the current user, only to show the name
     * of the stored channelId.
     */
    private void loadChannels() {
        HttpRequests.request(this,new TranslateGetChannelAndLanguageListApi()
              .setUserUid(AppSession.getInstance().getCurrentUser().getUid()),new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                ToastUtils2.showMessage(e.getMessage());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                if(result.getData() != null) {
                    // A probe holding only the channel id; indexOf finds an entry only if Response
                    // equality treats it as equal to a server entry with that id.
                    TranslateGetChannelAndLanguageListApi.Response liveModel = new TranslateGetChannelAndLanguageListApi.Response();
                    liveModel.setId(channelId);
                    int index = result.getData().indexOf(liveModel);
                    if(index >= 0) {
                        TranslateGetChannelAndLanguageListApi.Response data= result.getData().get(index);

                        mBinding.tvChannel.setText(""+data.getName());
                    }
                }
            }
        });
    }

    /**
     * Uses the same request as loadChannels and preselects languages of the channelId entry. With
     * useActive, the picks are slugs that have non-empty text in translationMap; without it, only
     * the slug "en".
     */
    private void loadLanguages(boolean useActive) {
        HttpRequests.request(this,new TranslateGetChannelAndLanguageListApi()
              .setUserUid(AppSession.getInstance().getCurrentUser().getUid()),new HttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                ToastUtils2.showMessage(e.getMessage());
            }

            @Override
            public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {

                // Built apart and assigned only at the end, so a missing channel or null data
                // leaves an empty selection rather than stale entries.
                List<TranslateModifyRvNoticeAdapter.TranslateItem> tempSelected = new ArrayList<>();
                if(result.getData() != null) {
                    TranslateGetChannelAndLanguageListApi.Response liveModel = new TranslateGetChannelAndLanguageListApi.Response();
                    liveModel.setId(channelId);
                    int index = result.getData().indexOf(liveModel);
                    if(index >= 0) {
                        TranslateGetChannelAndLanguageListApi.Response data= result.getData().get(index);
                        List<TranslateGetChannelAndLanguageListApi.Response.LangTableDTO> langTable = data.getLangTable();
                        // getLangTable is iterated directly, so the matched channel must carry a
                        // language table.
                        for(TranslateGetChannelAndLanguageListApi.Response.LangTableDTO langTableDTO : langTable) {
                            // For example, with translationMap {"channelId": …, "en": "Hi", "fr":
                            // ""} only the "en" row is preselected, because empty texts are
                            // skipped.
                            if(useActive) {
                                if(translationMap != null) {
                                    String s = translationMap.get(langTableDTO.getSlug());
                                    if(!TextUtils.isEmpty(s)) {
                                        tempSelected.add(new TranslateModifyRvNoticeAdapter.TranslateItem(langTableDTO.getSlug(),langTableDTO.getName(),true));
                                    }
                                }
                            } else {
                                if("en".equals(langTableDTO.getSlug())) {
                                    tempSelected.add(new TranslateModifyRvNoticeAdapter.TranslateItem(langTableDTO.getSlug(),langTableDTO.getName(),true));
                                }
                            }
                        }
                    }

                }
                selectedLanguages = tempSelected;

                // Also writes the joined names into the language label.
                selectedLanguageNames = updateLanguageSelection(selectedLanguages);
            }
        });
    }

    /**
     * Joins the names with "、" and no trailing separator, so ["English","French"] gives
     * "English、French" and an empty list gives "". It stores the list as the new selection and
     * sets the label.
     */
    private String updateLanguageSelection(List<TranslateModifyRvNoticeAdapter.TranslateItem> groups) {
        StringBuilder langStr = new StringBuilder();

        for (int i = 0; i < groups.size(); i++) {
            if(i != groups.size() - 1) {
                langStr.append(groups.get(i).getName()).append("、");
            } else {
                langStr.append(groups.get(i).getName());
            }
        }
        selectedLanguages = groups;
        mBinding.tvLanguage.setText(langStr.toString());
        return langStr.toString();
    }

    /**
     * Returns the text to show. Role 0 with translation content gets the translation for the
     * device locale, falling back to "en". Everyone else gets the raw content. It also fills
     * translationMap and channelId as side effects.
     */
    private String resolveNoticeText(GroupEntity.GroupNoticeDTO groupNoticeDTO) {
        if (groupNoticeDTO == null) return "";
        String notice = groupNoticeDTO.getContent();
        // When translateContent is null or empty, Gson returns null, so the next get throws. The
        // catch swallows it, leaving translationMap null and channelId unset.
        translationMap = new LinkedTreeMap<>();
        try{
            String translateContent = groupNoticeDTO.getTranslateContent();
            Gson gson = new Gson();
            // The JSON is an object of slug to text, plus "channelId".
            translationMap = gson.fromJson(translateContent, new TypeToken<LinkedTreeMap<String, Object>>(){}.getType());

            channelId = translationMap.get("channelId");
            noticeChannelId = translationMap.get("channelId");
        }catch (Exception e) {
            e.getMessage();
        }

        // If parsing failed and translationMap is null, notice keeps the raw content.
        if (groupRole == 0 && !TextUtils.isEmpty(groupNoticeDTO.getTranslateContent())) {

            if(translationMap != null) {
                String country = Locale.getDefault().getCountry();
                String language = Locale.getDefault().getLanguage();
                // For Chinese, the slug comes from the language tag instead, because script and
                // region matter. For example, "zh-Hans-CN" is cut to "zh-Hans" before lookup.
                String languageSlug = LanguageSlugs.fromLocale(country,language);
                if("zh".equals(language)) {
                    String languageTag = Locale.getDefault().toLanguageTag();
                    if(languageTag.length() >= 7)
                        languageTag = languageTag.substring(0,7);
                    languageSlug = LanguageSlugs.fromTag(languageTag);
                }

                // An empty slug skips the locale lookup, so notice keeps the raw content, which
                // falls back to "en" only if it is empty.
                if(!TextUtils.isEmpty(languageSlug)) {
                    notice = translationMap.get(languageSlug);
                    // For "lb" and "no", a missing text is also looked up under the alternate
                    // slugs "lbb" and "nor".
                    switch (languageSlug) {
                        case "lb":
                            if(TextUtils.isEmpty(notice)) {
                                notice = translationMap.get("lbb");
                            }
                            break;
                        case "no":
                            if(TextUtils.isEmpty(notice)) {
                                notice = translationMap.get("nor");
                            }
                            break;
                        default:

                            break;

                    }
                }
                // English is the last fallback; if it is also absent, null is returned.
                if(TextUtils.isEmpty(notice)) {
                    notice = translationMap.get("en");
                }
            }
        } else {
            notice = groupNoticeDTO.getContent();
        }

        return notice;
    }

    /**
     * Broadcasts true on the "updateGroupNotice" channel so other screens can refresh, then closes
     * this screen.
     */
    private void onNoticeSaved(String noticeText, String message) {
        ToastUtils2.showMessage(message);
        EventBus.getInstance().with("updateGroupNotice").setValue(true);
        finish();
    }

    /**
     * Does nothing for empty text. retranslate and pushAfterRetract come from the option picked in
     * showPublishOptions.
     */
    private void publishNotice(String noticeText,boolean retranslate,boolean pushAfterRetract) {
        if(!TextUtils.isEmpty(noticeText)) {
            // Whether a notice already existed is judged by the resolved groupNotice text, not by
            // noticeId. An existing one is updated in place by noticeId; otherwise a new one is
            // published.
            if(!TextUtils.isEmpty(groupNotice)) {
                AppSession.getInstance().updateGroupNotice(chatId, noticeId, noticeText, "", retranslate, pushAfterRetract, new ActionCallback() {
                    @Override
                    public void onFail(int code, String info) {
                        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(code,info));
                    }

                    @Override
                    public void onSuccess() {
                        // Also closes any open GroupNoticeDetailActivity, so it is not left
                        // showing the old text.
                        ActivityUtils.finishActivity(GroupNoticeDetailActivity.class);
                        onNoticeSaved(noticeText,getString(R.string.chat_link_toast_modify_success));
                    }
                });
            }
            else {
                // Both branches report failures as a toast built by BusinessCodeMessages from the
                // code and message.
                AppSession.getInstance().publishGroupNotice(chatId, noticeText, "", retranslate, pushAfterRetract, new ResultCallback() {

                    @Override
                    public void onFail(int code, String info) {
                        ToastUtils2.showMessage(BusinessCodeMessages.getInstance().getFormattedMessage(code,info));
                    }

                    @Override
                    public void onSuccess(String data) {
                        onNoticeSaved(noticeText,getString(R.string.publish_success));
                    }
                });
            }
        }
    }

    /**
     * Rejects whitespace-only text, then asks how to publish. The untrimmed text is what gets
     * sent.
     */
    private void showPublishOptions(String notice){
        if(TextUtils.isEmpty(notice.trim())) {
            ToastUtils2.showMessageRes(R.string.chat_group_notice_tips_empty);
            return;
        }

        // The three options map to (retranslate, push) pairs (false, true), (true, true) and
        // (true, false).
        GroupNoticeActionPop groupNoticeActionPop = new GroupNoticeActionPop(this)
              .setOnActionListener(new GroupNoticeActionPop.OnActionListener() {
                  @Override
                  public void onPublishWithoutRetranslate() {
                      publishNotice(notice,false,true);
                  }

                  @Override
                  public void onRetranslateAndPush() {
                      publishNotice(notice,true,true);
                  }

                  @Override
                  public void onRetranslateWithoutPush() {
                      publishNotice(notice,true,false);
                  }
              });
        // The popup's status bar and theme follow the current dark-mode setting.
        new PopupBuilder.Builder(this)
              .isLightStatusBar(!UiModeUtil.isDarkMode(this))
              .isDestroyOnDismiss(false)
              .isDarkTheme(UiModeUtil.isDarkMode(this))
              .asCustom(groupNoticeActionPop)
              .show();
    }
}

/*
 * Shows a group notice, choosing the text for the device locale from a JSON map of translations.
 * resolveNoticeText first parses the message content as a GroupNoticeExtInnerBean. It returns that
 * bean's plain content when it has no translation, and otherwise takes its translation JSON. If
 * that parse throws, it falls back to the MsgBean's own translation and content fields. The chosen
 * translation JSON is then read as a key-to-text map, looked up by a locale key and, failing that,
 * by "en". bindNotice puts the result into a TextView that carries an EmojiFilter.
 */
package com.lanmetix.im.chat.viewholder;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.GroupNoticeExtBean;
import com.lanmetix.imsdk.netty.model.MsgBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import unnamed.EmojiFilter;
import unnamed.GroupNoticeCreator;
import unnamed.LanguageSlugs;
import unnamed.ViewTypeRegistry;

public class MessageGroupNoticeHolder extends BaseMessageHolder {

    public View areaLongClick;


    public TextView noticeContentTv;

    public MessageGroupNoticeHolder(@NonNull View itemView, boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);
        statusImage = itemView.findViewById(R.id.item_message_text_status_iv);
        noticeContentTv = itemView.findViewById(R.id.tv_notice_content);

        areaLongClick = itemView.findViewById(R.id.area_long_click);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_text_avatar);
        InputFilter filter = new EmojiFilter(itemView.getContext(), 22.0F);
        noticeContentTv.setFilters(new InputFilter[]{filter});

        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new GroupNoticeCreator(msgType));
        }
    }


    /**
     * A null bean gives an empty string; a bean whose translation cannot be parsed also gives an
     * empty string.
     */
    public final String resolveNoticeText(MsgBean msgBean) {
        String result = "";
        if (msgBean == null) {
            return "";
        }

        String content;
        try {
            // Gson returns null for null or empty JSON, so the next line then throws and the catch
            // uses the MsgBean fields instead.
            GroupNoticeExtBean.GroupNoticeExtInnerBean notice = new Gson()
                    .fromJson(msgBean.getContent(), GroupNoticeExtBean.GroupNoticeExtInnerBean.class);
            if (TextUtils.isEmpty(notice.getTranslateContent())) {
                return notice.getContent();
            }
            content = notice.getTranslateContent();
        } catch (Exception e) {
            if (TextUtils.isEmpty(msgBean.getContentTranslate())) {
                return msgBean.getContent();
            }
            content = msgBean.getContentTranslate();
        }

        try {
            // The translation is read as a flat map from language key to text; JSON of another
            // shape throws, is caught below, and leaves result empty.
            LinkedTreeMap<String, String> translateContent = new Gson().fromJson(content, new TypeToken<LinkedTreeMap<String, String>>() {
            }.getType());
            if (translateContent != null) {
                String country = Locale.getDefault().getCountry();
                String language = Locale.getDefault().getLanguage();
                String localeKey = LanguageSlugs.fromLocale(country, language);
                // For Chinese the key comes from at most the first seven characters of the
                // language tag. For example "zh-Hans-CN" becomes "zh-Hans", so the script selects
                // the entry, while a shorter tag such as "zh-CN" is used whole.
                if ("zh".equals(language)) {
                    String languageTag = Locale.getDefault().toLanguageTag();
                    localeKey = LanguageSlugs.fromTag(languageTag.length() >= 7 ? languageTag.substring(0, 7) : languageTag);
                }

                // An empty locale key skips the lookup and goes straight to the "en" fallback.
                if (!TextUtils.isEmpty(localeKey)) {
                    result = translateContent.get(localeKey);
                    // Norwegian and Luxembourgish may be stored under alternative keys
                    switch (localeKey) {
                        case "no":
                            if (TextUtils.isEmpty(result)) {
                                result = translateContent.get("nor");
                            }
                            break;
                        case "lb":
                            if (TextUtils.isEmpty(result)) {
                                result = translateContent.get("lbb");
                            }
                            break;
                    }
                }

                // English is the last fallback; when "en" is also absent, map.get returns null.
                if (TextUtils.isEmpty(result)) {
                    result = translateContent.get("en");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }


    /**
     * setText runs the EmojiFilter installed in the constructor over the resolved text.
     */
    public void bindNotice(MsgBean msgBean) {
        String notice = "";
        notice += resolveNoticeText(msgBean);
        noticeContentTv.setText(notice);
    }

    /**
     * Only the content click is bound here; this row gets no long click.
     */
    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindContentClick(areaLongClick, position);
    }
}

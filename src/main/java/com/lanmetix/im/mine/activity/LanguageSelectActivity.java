/*
 * Lets the user pick one of 22 display-language choices (follow system plus 21 languages), tracks
 * the choice as an integer index, and marks it with a single visible check icon. initView reads
 * the current index from LanguageManager and calls refreshCheckedIcon to map that index to an
 * icon. Each row's click handler only moves the check mark and overwrites languageIndex, so
 * nothing is applied until the title-bar confirm button runs onConfirmClick. That handler passes
 * the index to LanguageManager.applyLanguage, clears the activity stack, and restarts at one of
 * two screens depending on isLoggedIn.
 */
package com.lanmetix.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.mine.R;
import com.lanmetix.im.mine.databinding.ActivityLanguageSelectBinding;

import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.LanguageManager;
import unnamed.ActivityRouter;

/**
 * 多语言设置
 */
public class LanguageSelectActivity extends BaseActivity<ActivityLanguageSelectBinding> {

    /**
     * 用户是否登录
     */
    public boolean isLoggedIn;
    /**
     * Index of the highlighted choice: 0 follows the system and 1 to 21 are the languages as
     * numbered in the select methods. The value -1 only lasts until initView replaces it with
     * LanguageManager's current index.
     */
    public int languageIndex = -1;

    @Override
    public void initView() {
        // A missing "isLogin" extra counts as logged in, which is always the case when the screen
        // is opened through launch(), since launch() adds no extras.
        isLoggedIn = getIntent().getBooleanExtra("isLogin", true);
        setTitle(getString(R.string.mine_multilingual));
        // The title bar's right text view is turned into the confirm button, and onEvent binds it
        // to onConfirmClick.
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_sure));
        setRightTvTextSize(14);
        languageIndex = LanguageManager.getInstance().getLanguageIndex();
        // Must run after languageIndex is loaded, so that the stored language's icon is checked
        // and not the follow-system default.
        refreshCheckedIcon();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onEvent() {
        // Each row is bound to a handler that only moves the check mark and updates languageIndex;
        // the choice takes effect only through this confirm button.
        click(mTvRightSubTitle, this::onConfirmClick);
        click(mBinding.followLl, this::selectFollowSystem);
        click(mBinding.simplifiedLl, this::selectSimplifiedChinese);
        click(mBinding.traditionalLl, this::selectTraditionalChinese);
        click(mBinding.englishLl, this::selectEnglish);
        click(mBinding.russianLl, this::selectRussian);
        click(mBinding.arabiaLl, this::selectArabic);
        click(mBinding.frenchLl, this::selectFrench);
        click(mBinding.gilgisLl, this::selectGilgit);
        click(mBinding.uzbekLl, this::selectUzbek);
        click(mBinding.persianLl, this::selectPersian);
        click(mBinding.hindiLl, this::selectHindi);
        click(mBinding.spanishLl, this::selectSpanish);
        click(mBinding.turkishLl, this::selectTurkish);
        click(mBinding.bengaliLl, this::selectBengali);
        click(mBinding.indonesiaLl, this::selectIndonesia);
        click(mBinding.portugueseLl, this::selectPortuguese);
        click(mBinding.vietnamLl, this::selectVietnamese);
        click(mBinding.koreaLl, this::selectKorean);
        click(mBinding.czechLl, this::selectCzech);
        click(mBinding.germanLl, this::selectGerman);
        click(mBinding.croatianLl, this::selectCroatian);
        click(mBinding.swedishLl, this::selectSwedish);
    }

    /**
     * 完成
     * @param view 视图
     */
    private void onConfirmClick(View view) {
        // Runs before the contact update and the restart, so the contact-name string below is read
        // after applyLanguage has been called.
        LanguageManager.getInstance().applyLanguage(this, languageIndex);
        //进入app
        Intent intent;
        if (isLoggedIn) {
            // For a logged-in user, the contact with the fixed id "100002" under the current
            // user's UID gets its name rewritten from R.string.contact_file_helper, using
            // whichever resources are active at this point.
            ContactRepository.getInstance().updateContactName(
                    AppSettings.getInstance().getUserInfo().getUserUID(),
                    "100002",
                    StringUtils.getString(R.string.contact_file_helper));

            // Both targets are resolved from a class-name string through ActivityRouter, so
            // renaming either activity breaks this navigation without a compile error.
            intent = ActivityRouter.createIntent("com.lanmetix.im.activity.MainActivity");
        } else {
            intent = ActivityRouter.createIntent("com.lanmetix.login.activity.UrlSettingActivity");
        }

        // Every open activity is finished before the target starts, and the clear-task and
        // clear-top flags are set as well, so the user cannot go back into screens created before
        // the change.
        ActivityUtils.finishAllActivities();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * 选择跟随系统
     * @param view 视图
     */
    private void selectFollowSystem(View view) {
        // The check mark moves and the index changes only on this screen; nothing is saved until
        // onConfirmClick.
        showCheckedIcon(mBinding.followCheckedIv);
        languageIndex = 0;
    }

    /**
     * 选择波斯语
     * @param view 视图
     */
    private void selectPersian(View view) {
        showCheckedIcon(mBinding.persianCheckedIv);
        // Persian is 9 even though its row is bound later in onEvent; these numbers follow
        // refreshCheckedIcon's mapping, not the order of the click bindings.
        languageIndex = 9;
    }

    /**
     * 选择印地语
     * @param view 视图
     */
    private void selectHindi(View view) {
        showCheckedIcon(mBinding.hindiCheckedIv);
        languageIndex = 10;
    }

    /**
     * 选择西班牙语
     * @param view 视图
     */
    private void selectSpanish(View view) {
        showCheckedIcon(mBinding.spanishCheckedIv);
        languageIndex = 11;
    }

    /**
     * 选择土耳其语
     * @param view 视图
     */
    private void selectTurkish(View view) {
        showCheckedIcon(mBinding.turkishCheckedIv);
        languageIndex = 12;
    }

    /**
     * 选择孟加拉语
     * @param view 视图
     */
    private void selectBengali(View view) {
        showCheckedIcon(mBinding.bengaliCheckedIv);
        languageIndex = 13;
    }

    /**
     * 选择印尼语
     * @param view 视图
     */
    private void selectIndonesia(View view) {
        showCheckedIcon(mBinding.indonesiaCheckedIv);
        languageIndex = 14;
    }

    /**
     * 选择葡萄牙语
     * @param view 视图
     */
    private void selectPortuguese(View view) {
        showCheckedIcon(mBinding.portugueseCheckedIv);
        languageIndex = 15;
    }

    /**
     * 选择越南语
     * @param view 视图
     */
    private void selectVietnamese(View view) {
        showCheckedIcon(mBinding.vietnamCheckedIv);
        languageIndex = 16;
    }

    /**
     * 选择韩语
     * @param view 视图
     */
    private void selectKorean(View view) {
        showCheckedIcon(mBinding.koreaCheckedIv);
        languageIndex = 17;
    }

    /**
     * 选择捷克语
     * @param view 视图
     */
    private void selectCzech(View view) {
        showCheckedIcon(mBinding.czechCheckedIv);
        languageIndex = 18;
    }

    /**
     * 选择简体中文
     * @param view 视图
     */
    private void selectSimplifiedChinese(View view) {
        showCheckedIcon(mBinding.simplifiedCheckedIv);
        // Simplified Chinese is 1, the first value after follow-system's 0, and must match the
        // first branch in refreshCheckedIcon.
        languageIndex = 1;
    }

    /**
     * 选择德语
     * @param view 视图
     */
    private void selectGerman(View view) {
        showCheckedIcon(mBinding.germanCheckedIv);
        languageIndex = 19;
    }

    /**
     * 选择克罗地亚语
     * @param view 视图
     */
    private void selectCroatian(View view) {
        showCheckedIcon(mBinding.croatianCheckedIv);
        languageIndex = 20;
    }

    /**
     * 选择瑞典语
     * @param view 视图
     */
    private void selectSwedish(View view) {
        showCheckedIcon(mBinding.swedishCheckedIv);
        // 21 is the highest index refreshCheckedIcon recognizes. A new language needs a new number
        // here, a branch there, and an entry in showCheckedIcon's hide list.
        languageIndex = 21;
    }

    /**
     * 选择繁体中文
     * @param view 视图
     */
    private void selectTraditionalChinese(View view) {
        showCheckedIcon(mBinding.traditionalCheckedIv);
        languageIndex = 2;
    }

    /**
     * 选择英语
     * @param view 视图
     */
    private void selectEnglish(View view) {
        showCheckedIcon(mBinding.englishCheckedIv);
        languageIndex = 3;
    }

    /**
     * 选择俄语
     * @param view 视图
     */
    private void selectRussian(View view) {
        showCheckedIcon(mBinding.russianCheckedIv);
        languageIndex = 4;
    }

    /**
     * 选择阿拉伯语
     * @param view 视图
     */
    private void selectArabic(View view) {
        showCheckedIcon(mBinding.arabiaCheckedIv);
        languageIndex = 5;
    }

    /**
     * 选择法语
     * @param view 视图
     */
    private void selectFrench(View view) {
        showCheckedIcon(mBinding.frenchCheckedIv);
        languageIndex = 6;
    }

    /**
     * 选择吉尔吉斯语
     * @param view 视图
     */
    private void selectGilgit(View view) {
        showCheckedIcon(mBinding.gilgisCheckedIv);
        languageIndex = 7;
    }

    /**
     * 选择乌兹别克语
     * @param view 视图
     */
    private void selectUzbek(View view) {
        showCheckedIcon(mBinding.uzbekCheckedIv);
        languageIndex = 8;
    }

    /**
     * 全局隐藏选中图标
     * @param imageViews 图片控件
     */
    public void hideCheckedIcons(ImageView... imageViews) {
        // Uses GONE rather than INVISIBLE, so hidden icons take no layout space.
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.GONE);
        }
    }


    /**
     *
     * @param imageView 显示选中图标
     */
    public final void showCheckedIcon(ImageView imageView) {
        // All 22 check icons are hidden first and then the given one is shown, leaving exactly one
        // visible. An icon left out of this list could stay visible next to the newly checked one.
        hideCheckedIcons(mBinding.followCheckedIv,
                mBinding.simplifiedCheckedIv,
                mBinding.traditionalCheckedIv,
                mBinding.englishCheckedIv,
                mBinding.russianCheckedIv,
                mBinding.arabiaCheckedIv,
                mBinding.frenchCheckedIv,
                mBinding.gilgisCheckedIv,
                mBinding.uzbekCheckedIv,
                mBinding.persianCheckedIv,
                mBinding.hindiCheckedIv,
                mBinding.spanishCheckedIv,
                mBinding.turkishCheckedIv,
                mBinding.bengaliCheckedIv,
                mBinding.indonesiaCheckedIv,
                mBinding.portugueseCheckedIv,
                mBinding.vietnamCheckedIv,
                mBinding.koreaCheckedIv,
                mBinding.czechCheckedIv,
                mBinding.germanCheckedIv,
                mBinding.croatianCheckedIv,
                mBinding.swedishCheckedIv
                );
        // Must come after the hide call; in the reverse order the requested icon would be hidden
        // as well.
        imageView.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新选定图标
     */
    public final void refreshCheckedIcon() {
        // Starts from the follow-system icon, so 0, -1 or any value above 21 all show
        // follow-system as checked. For example, index 5 replaces it with the Arabic icon.
        ImageView imageView = mBinding.followCheckedIv;
        if (languageIndex == 1) {
            imageView = mBinding.simplifiedCheckedIv;
        } else if (languageIndex == 2) {
            imageView = mBinding.traditionalCheckedIv;
        } else if (languageIndex == 3) {
            imageView = mBinding.englishCheckedIv;
        } else if (languageIndex == 4) {
            imageView = mBinding.russianCheckedIv;
        } else if (languageIndex == 5) {
            imageView = mBinding.arabiaCheckedIv;
        } else if (languageIndex == 6) {
            imageView = mBinding.frenchCheckedIv;
        } else if (languageIndex == 7) {
            imageView = mBinding.gilgisCheckedIv;
        } else if (languageIndex == 8) {
            imageView = mBinding.uzbekCheckedIv;
        } else if (languageIndex == 9) {
            imageView = mBinding.persianCheckedIv;
        } else if (languageIndex == 10) {
            imageView = mBinding.hindiCheckedIv;
        } else if (languageIndex == 11) {
            imageView = mBinding.spanishCheckedIv;
        } else if (languageIndex == 12) {
            imageView = mBinding.turkishCheckedIv;
        } else if (languageIndex == 13) {
            imageView = mBinding.bengaliCheckedIv;
        }
        else if (languageIndex == 14) {
            imageView = mBinding.indonesiaCheckedIv;
        }
        else if (languageIndex == 15) {
            imageView = mBinding.portugueseCheckedIv;
        }
        else if (languageIndex == 16) {
            imageView = mBinding.vietnamCheckedIv;
        }
        else if (languageIndex == 17) {
            imageView = mBinding.koreaCheckedIv;
        }
        else if (languageIndex == 18) {
            imageView = mBinding.czechCheckedIv;
        }
        else if (languageIndex == 19) {
            imageView = mBinding.germanCheckedIv;
        }
        else if (languageIndex == 20) {
            imageView = mBinding.croatianCheckedIv;
        }
        else if (languageIndex == 21) {
            imageView = mBinding.swedishCheckedIv;
        }
        showCheckedIcon(imageView);
    }

    /**
     * Starts the screen with no extras, so isLoggedIn takes its default of true and confirming
     * leads to the main screen.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, LanguageSelectActivity.class);
        context.startActivity(intent);
    }
}

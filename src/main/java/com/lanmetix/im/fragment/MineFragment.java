/*
 * Builds the "me" tab. initView reads the stored login info and user info from AppSettings into
 * two fields. It then fills the avatar, nickname, account, role name, current-language label,
 * update badge, team row and wallet row, and registers an event observer that controls team
 * visibility. initData binds each tappable view to a private handler that opens another screen or,
 * for the copy icon, copies the user name. Handlers that need loginModel or userInfo return early
 * while either is null. The wallet row instead asks the server whether a pay password exists,
 * records the answer in WalletManager, then opens the wallet or the password-setting screen.
 */
package com.lanmetix.im.fragment;

import android.text.TextUtils;
import android.view.View;

import cn.lanmetix.im.databinding.FragmentMeBinding;

import com.blankj.utilcode.util.ResourceUtils;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.activity.InviteActivity;
import com.lanmetix.base.activity.QrCodeActivity;
import com.lanmetix.base.activity.complain.ComplainActivity;
import com.lanmetix.base.fragment.BaseFragment;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.racing.models.BootInfo;
import com.lanmetix.im.mine.activity.AboutUsActivity;
import com.lanmetix.im.mine.activity.BlackListActivity;
import com.lanmetix.im.mine.activity.CollectListActivity;
import com.lanmetix.im.mine.activity.LanguageSelectActivity;
import com.lanmetix.im.mine.activity.ModifyPersonalInfoActivity;
import com.lanmetix.im.mine.activity.PrivacySettingActivity;
import com.lanmetix.im.mine.activity.SecurityActivity;
import com.lanmetix.im.mine.activity.SignInActivity;
import com.lanmetix.im.mine.activity.SystemSettingActivity;
import com.lanmetix.im.mine.activity.TranslateDefaultSettingActivity;
import com.lanmetix.im.mine.api.HasPayPasswordApi;
import com.lanmetix.im.team.TeamHomeActivity;

import java.util.Locale;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ClipboardUtils2;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.LanguageManager;
import unnamed.AppSession;
import unnamed.TypeReference;
import unnamed.ToastUtils2;
import unnamed.EventBus;
import unnamed.WalletManager;
import unnamed.ImageLoader;
import unnamed.BuildFlags;

/**
 *    desc   : 我的
 */
public class MineFragment extends BaseFragment<FragmentMeBinding> {
    /**
     * Read from AppSettings.getLoginInfo() in initView and supplies the UID, token, nickname, user
     * name and avatar passed to other screens. It is null before initView or when nothing is
     * stored; the blacklist, system settings, security, profile and QR handlers then do nothing.
     */
    public LoginModel loginModel;
    /**
     * Read from AppSettings.getUserInfo() in initView; it fills the header and is handed whole to
     * ModifyPersonalInfoActivity. initView overwrites its role names with the session user's
     * before choosing one to display.
     */
    public UserInfoApi.UserInfo userInfo;


    /**
     * Needs the UID from loginModel, so a tap before login info is loaded is ignored.
     */
    private void openBlacklist(View view) {
        if (loginModel == null) {
            return;
        }
        BlackListActivity.start(getActivity(), loginModel.getUserUID());
    }

    private void openAboutUs(View view) {
        AboutUsActivity.launch(getActivity());
    }

    /**
     * Passes both the token and the UID from loginModel, so it is also skipped while loginModel is
     * null.
     */
    private void openSystemSettings(View view) {
        if (loginModel == null) {
            return;
        }
        SystemSettingActivity.start(getActivity(), loginModel.getToken(), loginModel.getUserUID());
    }

    /**
     * Requires both fields: the profile screen gets the userInfo object itself plus the UID from
     * loginModel.
     */
    private void openModifyPersonalInfo(View view) {
        if (userInfo == null || loginModel == null) {
            return;
        }
        ModifyPersonalInfoActivity.start(getActivity(), userInfo, loginModel.getUserUID());
    }

    /**
     * Copies the same user name shown in fragmentMeAccountTv, then shows a success toast; ignored
     * when userInfo is null.
     */
    private void copyUserName(View view) {
        if (userInfo == null) {
            return;
        }
        ClipboardUtils2.copyText(getActivity(), userInfo.getUserName());
        ToastUtils2.showRes(R.string.copy_success);
    }

    private void openLanguageSelect(View view) {
        LanguageSelectActivity.launch(getActivity());
    }

    /**
     * Same target as openAboutUs; initData wires two separate views, the about layout and the
     * about text, to the two handlers.
     */
    private void openAboutUsFromText(View view) {
        AboutUsActivity.launch(getActivity());
    }

    private void openSignIn(View view) {
        SignInActivity.start(getActivity());
    }

    private void openPrivacySetting(View view) {
        PrivacySettingActivity.start(getActivity());
    }

    private void openTeamHome(View view) {
        TeamHomeActivity.start(getActivity());
    }

    private void openInvite(View view) {
        InviteActivity.start(getActivity(), "");
    }

    private void openCollectList(View view) {
        CollectListActivity.start(getActivity());
    }

    private void openTranslateSettings(View view) {
        TranslateDefaultSettingActivity.start(getActivity());
    }

    /**
     * Tapping the wallet row starts the pay-password check, which opens the wallet (or, without a
     * pay password yet, the screen that sets one).
     */
    private void openWallet(View view) {
        checkPayPassword();
    }

    private void openSecurity(View view) {
        if (loginModel == null) {
            return;
        }
        SecurityActivity.start(getActivity(), loginModel.getUserUID());
    }

    private void openComplain(View view) {
        ComplainActivity.start(getActivity(), "", "3");
    }

    private void openQrCode(View view) {
        LoginModel model = this.loginModel;
        if (model == null) {
            return;
        }
        // The UID comes from the local copy and the other three values from the field. They reach
        // the QR screen in the order uid, nickname, avatar, user name, which differs from the
        // order they are read here.
        String userUID = model.getUserUID();
        String nickname = this.loginModel.getNickname();
        String userName = this.loginModel.getUserName();
        String avatar = this.loginModel.getAvatar();
        QrCodeActivity.start(getActivity(), userUID, nickname, avatar, userName);
    }

    /**
     * Observer for the "updateChatUpFile" event: it ignores the payload and re-reads the show-team
     * setting, so the team row follows AppSettings whenever that event fires. Only the exact
     * string "true" shows the row; null or any other value hides it.
     */
    private void updateTeamVisibility(Object s) {
        if ("true".equals(AppSettings.getInstance().getShowTeam())) {
            binding.fragmentMeTeamLl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentMeTeamLl.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the fragment with no arguments, since all its data comes from AppSettings and
     * AppSession when the view is set up.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * 检查是否设置钱包支付密码
     */
    public final void checkPayPassword() {
        // The check runs under this fragment's lifecycle and uses the session user's id, not
        // loginModel. A successful reply stores the flag and opens the wallet, or the pay-password
        // setting screen when none is set.
        HttpRequests.request(MineFragment.this, new HasPayPasswordApi(AppSession.getInstance().getUser().getUserId()), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                // Shows the exception message; appending "" turns a null message into the text
                // "null" instead of passing null.
                ToastUtils2.showText(e.getMessage() + "");
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A missing body or a missing flag leaves the wallet settings unchanged and opens
                // nothing.
                if (result == null || result.getData() == null) {
                    return;
                }
                // The flag is stored first, then the same Boolean picks the target: true opens
                // WalletActivity, false opens SettingPswActivity. Both are resolved through
                // ActivityRouter by class-name string rather than by a direct class reference.
                WalletManager.getInstance().getSettings().setHasPayPassword(result.getData());
                startActivity(ActivityRouter.buildIntent(result.getData() ? "com.lanmetix.redpack.activity.WalletActivity"
                        : "com.lanmetix.redpack.activity.SettingPswActivity"));
            }
        });
    }


    @Override
    public void initData() {
        // Handlers read loginModel and userInfo at tap time rather than at binding time, so a tap
        // acts only once initView has loaded them.
        setDebouncedClick(binding.fragmentMeBlacklistTv, this::openBlacklist);
        setDebouncedClick(binding.fragmentMeTeamManageTv, this::openTeamHome);
        setDebouncedClick(binding.fragmentMeInviteTv, this::openInvite);
        setDebouncedClick(binding.fragmentMeCollectTv, this::openCollectList);
        setDebouncedClick(binding.fragmentMeTranslateManagerTv, this::openTranslateSettings);
        setDebouncedClick(binding.fragmentMeWalletTv, this::openWallet);
        setDebouncedClick(binding.fragmentMeSecurityTv, this::openSecurity);
        setDebouncedClick(binding.fragmentMeComplainTv, this::openComplain);
        setDebouncedClick(binding.fragmentMeQrIv, this::openQrCode);
        setDebouncedClick(binding.fragmentMeAboutLl, this::openAboutUs);
        setDebouncedClick(binding.fragmentMeSystemTv, this::openSystemSettings);
        setDebouncedClick(binding.fragmentMeAvatar, this::openModifyPersonalInfo);
        setDebouncedClick(binding.fragmentMeCopyIv, this::copyUserName);
        setDebouncedClick(binding.fragmentMeMultiLl, this::openLanguageSelect);
        setDebouncedClick(binding.fragmentMeAboutTv, this::openAboutUsFromText);
        setDebouncedClick(binding.fragmentMeBtSignIn, this::openSignIn);
        setDebouncedClick(binding.fragmentMePrivacyTv, this::openPrivacySetting);
    }

    /**
     * onResume calls this again, so every value here is re-read each time the tab resumes. The
     * header then reflects edits made in other screens, and the event observer is registered again
     * on each run.
     */
    @Override
    public void initView() {
        //个人信息
        loginModel = AppSettings.getInstance().getLoginInfo();
        //单独的个人设置
        userInfo = AppSettings.getInstance().getUserInfo();

        // The header views are filled only when user info is stored; otherwise they keep whatever
        // they showed before.
        if (userInfo != null) {
            ImageLoader.getInstance().load(userInfo.getAvatar())
                    .placeholder(R.id.ig7jbf16zccdkzvA9d95iv29A4s1i4ze1th8jmo1oz9tAdqn6omkp54yzxae2638yf511nw9d7augb8b8r6219rcnvv4i9z57fs9ehautb14kxrAdcAAwj3v0cx1hhf1508y8uc4ahrquqwu6l3mohrfb5fy0ehfjencff4ya0dy1uh3sbfd2jlsswzt0bihugqmi42r4rsahbtm3x58v76mukcbel6xvifxeyxsp2lqquqmh5377dhda44s42fggumqd5abs89dzt6ix8wwA90tmo7z8ob3zq8s2isgAv19y371kfx1q7ttus41vpr5bx3zi3w1imvufwbqyh9m3smpvsw55uAeqpst6qaodw232xnd71ancqw9o59u2A6ohtd6g4my55io81Ap6for9u1thrg4fAlhia1abeo043x7ir8n4blx1631stf0q0amy3xz9cmbueoaeos7p3mfivppeknyyde1lm6hguplkqjgyvez4uudfgmx3obw4vA0mrjl5fvvzie1weAa0aycy4ebups894192yd6mqplexl0nrqlnr7labrezgg1mwmumaxg2loba5km839zxqmbqlbnch1l93lvoeli3llcpdvg7snaA5oqjt0e4rmal8y4si00zpd3uy99i3xkft3315uvtza1d8sy8x2b70Agtmqz0jmltjny9sg6ww4oteAsvrAlxtAgfdxdr34jbwjf1Au7ouoquxyvnieeh72xk0i8f158ro02mym3auhcaaom8koqhmlp8pjuc6mkczjbmgkx5tee0m6x)
                    .error(R.id.ig7jbf16zccdkzvA9d95iv29A4s1i4ze1th8jmo1oz9tAdqn6omkp54yzxae2638yf511nw9d7augb8b8r6219rcnvv4i9z57fs9ehautb14kxrAdcAAwj3v0cx1hhf1508y8uc4ahrquqwu6l3mohrfb5fy0ehfjencff4ya0dy1uh3sbfd2jlsswzt0bihugqmi42r4rsahbtm3x58v76mukcbel6xvifxeyxsp2lqquqmh5377dhda44s42fggumqd5abs89dzt6ix8wwA90tmo7z8ob3zq8s2isgAv19y371kfx1q7ttus41vpr5bx3zi3w1imvufwbqyh9m3smpvsw55uAeqpst6qaodw232xnd71ancqw9o59u2A6ohtd6g4my55io81Ap6for9u1thrg4fAlhia1abeo043x7ir8n4blx1631stf0q0amy3xz9cmbueoaeos7p3mfivppeknyyde1lm6hguplkqjgyvez4uudfgmx3obw4vA0mrjl5fvvzie1weAa0aycy4ebups894192yd6mqplexl0nrqlnr7labrezgg1mwmumaxg2loba5km839zxqmbqlbnch1l93lvoeli3llcpdvg7snaA5oqjt0e4rmal8y4si00zpd3uy99i3xkft3315uvtza1d8sy8x2b70Agtmqz0jmltjny9sg6ww4oteAsvrAlxtAgfdxdr34jbwjf1Au7ouoquxyvnieeh72xk0i8f158ro02mym3auhcaaom8koqhmlp8pjuc6mkczjbmgkx5tee0m6x)
                    .into(binding.fragmentMeAvatar);
            binding.fragmentMeNicknameTv.setText(userInfo.getNickname());
            binding.fragmentMeAccountTv.setText(userInfo.getUserName());

            // Picks the role name by app language. Types 1 and 2 use roleName. Type 0 follows the
            // device locale, using roleName when its language is "zh" and roleNameEn otherwise.
            // Every other type uses roleNameEn, so type 0 on a device set to English shows
            // roleNameEn.
            int languageType = LanguageManager.getInstance().getLanguageType();
            String currentRoleName = "";
            // Role names come from the session user, not from the stored userInfo. They are
            // written into userInfo, so the object later passed to the profile screen carries them
            // too.
            userInfo.setRoleName(AppSession.getInstance().getUser().getRoleName());
            userInfo.setRoleNameEn(AppSession.getInstance().getUser().getRoleNameEn());
            if (languageType == 1 || languageType == 2) {
                currentRoleName = userInfo.getRoleName();
            }else if (languageType==0){
                if("zh".equals(Locale.getDefault().getLanguage())){
                    currentRoleName = userInfo.getRoleName();
                }else{
                    currentRoleName = userInfo.getRoleNameEn();
                }
            }else {
                currentRoleName = userInfo.getRoleNameEn();
            }

            // An empty or null role name hides the label instead of showing a blank one.
            if (!TextUtils.isEmpty(currentRoleName)) {
                binding.tvRoleName.setVisibility(View.VISIBLE);
                binding.tvRoleName.setText(currentRoleName);
            } else {
                binding.tvRoleName.setVisibility(View.GONE);
            }

        }

        //语言
        int languageType = LanguageManager.getInstance().getLanguageType();
        // Starts with the follow-system label, so type 0 and any value outside 1 to 21, for
        // example 22, show follow system. Each type from 1 to 21 replaces it with exactly one
        // language string.
        String currentLanguage = getStringRes(R.string.mine_language_follow_system);
        if (languageType == 1) {
            currentLanguage = getStringRes(R.string.mine_language_simplified_chinese);
        } else if (languageType == 2) {
            currentLanguage = getStringRes(R.string.mine_language_traditional_chinese);
        } else if (languageType == 3) {
            currentLanguage = getStringRes(R.string.mine_language_english);
        } else if (languageType == 4) {
            currentLanguage = getStringRes(R.string.mine_language_russian);
        } else if (languageType == 5) {
            currentLanguage = getStringRes(R.string.mine_language_arabia);
        } else if (languageType == 6) {
            currentLanguage = getStringRes(R.string.mine_language_french);
        } else if (languageType == 7) {
            currentLanguage = getStringRes(R.string.mine_language_gilgis);
        } else if (languageType == 8) {
            currentLanguage = getStringRes(R.string.mine_language_uzbek);
        } else if (languageType == 9) {
            currentLanguage = getStringRes(R.string.mine_language_persian);
        } else if (languageType == 10) {
            currentLanguage = getStringRes(R.string.mine_language_hindi);
        } else if (languageType == 11) {
            currentLanguage = getStringRes(R.string.mine_language_spanish);
        } else if (languageType == 12) {
            currentLanguage = getStringRes(R.string.mine_language_turkish);
        } else if (languageType == 13) {
            currentLanguage = getStringRes(R.string.mine_language_bengali);
        } else if (languageType == 14) {
            currentLanguage = getStringRes(R.string.mine_language_indonesia);
        } else if (languageType == 15) {
            currentLanguage = getStringRes(R.string.mine_language_portuguese);
        } else if (languageType == 16) {
            currentLanguage = getStringRes(R.string.mine_language_vietnam);
        } else if (languageType == 17) {
            currentLanguage = getStringRes(R.string.mine_language_korea);
        } else if (languageType == 18) {
            currentLanguage = getStringRes(R.string.mine_language_czech);
        } else if (languageType == 19) {
            currentLanguage = getStringRes(R.string.mine_language_german);
        } else if (languageType == 20) {
            currentLanguage = getStringRes(R.string.mine_language_croatian);
        } else if (languageType == 21) {
            currentLanguage = getStringRes(R.string.mine_language_swedish);
        }
        binding.fragmentMeCurrentLanTv.setText(currentLanguage);

        // 检测版本更新
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // The update badge is changed only when boot config exists and asks for version
        // verification; otherwise its visibility is left as it was.
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            if (bootInfo.getConfigInfo().isVerifyAppVersion()) {
                binding.ivHasUpdate.setVisibility(AppSettings.getInstance().isAppHasNewVersion() ? View.VISIBLE : View.GONE);
            }
        }



        //团队
        if ("true".equals(AppSettings.getInstance().getShowTeam())) {
            binding.fragmentMeTeamLl.setVisibility(View.VISIBLE);
        } else {
            binding.fragmentMeTeamLl.setVisibility(View.GONE);
        }

        // A build flag decides whether the wallet row shows. The translate row's background is
        // switched along with it, one drawable for each case.
        if (BuildFlags.walletEnabled) {
            binding.fragmentMeWalletTv.setVisibility(View.VISIBLE);
            binding.fragmentMeTranslateManagerTv.setBackground(ResourceUtils.getDrawable(2131231878));
        } else {
            binding.fragmentMeWalletTv.setVisibility(View.GONE);
            binding.fragmentMeTranslateManagerTv.setBackground(ResourceUtils.getDrawable(2131231897));
        }

        // The observer is tied to this fragment's lifecycle, and each event re-evaluates the team
        // row through updateTeamVisibility.
        EventBus.getInstance().with("updateChatUpFile")
                .observe(this, this::updateTeamVisibility);
    }

    /**
     * Calls super first, then initView to refresh the header, labels and rows from the current
     * stored values.
     */
    @Override public void onResume() {
        super.onResume();
        initView();
    }

    /**
     * Supplies the layout resource for the base fragment, whose views are reached through binding.
     */
    @Override
    public int getLayoutId() {
        return R.layout.lfz9lzy9mAbmsfdea8zt8j7g36jx1wx75a9nb1kxe1lm26h8qb8hy3ljadtrge8Ai2ugA9mAq285jkkcs9oedv9nhvy0zzrul46t3p7tye01zbvasbz2knA3mlko01yAd3nzk4cy8ce8jqu6xk7brrzep9927oefkamco34vsfc654wtzcy387u35gym8707xoa87nA8undqmies7d4uoz9rlhqfm5g0msAA717cp7abA1hcqan13y1xjp75omb1e47s2gA1vsqzg4e7qj6ootwrh1tAzd3cd8coc2rzvvg9luv4g6m6xzfA3ui2p4xAt80hohboq9okfhuoqjyv6ubf3zg08qx5sg8a7bf2o7Anhp5fizlqrz0c7ob6jmes3pr9inrgjbk05fqn0cz015httcteel42er9awlctApA0z6hii78aczzc62gzbf2c6dr0anbbym1y8bbtwjzp0ri4stq1ir4tpfAb7rnqpx0ys9opAbqAdmln3moagyltv0rzdu3k7bb8w0g0tla52cg9goe9e83zawdrl0As5gbg9xyyuwxmi29uugv2ibdak4jxz4oroh8uiwt9tkpzibunru0d3b88fmdf7kt6o08ealb3rqax9qgspaa681yaaa091u0194ngpz1kh40814wtd8A1tcy7ctuA5tgahelrbahq9gyumpx68au36sjfec7Aeojgz8aen01lqzgd1b7b68giy2es4rr56se52jeq89w93zreiss1y9niq99q5ng3xa0iha3dpA39v6de5xu7pkpk189t;
    }
}

/*
 * Shows a team's detail screen. On start it reads a team id from the launching intent, fetches the
 * team's invite counts, name and invite code from the server, and fills the bound views. From the
 * fetched register address and invite code it builds a download link on a pool thread, turns it
 * into a QR bitmap, and posts both back to the UI thread, where they feed the copy and
 * save-to-album actions. Renaming and pinning the team send update requests that set infoUpdated,
 * and finish turns that flag into an OK result so the caller can refresh.
 */
package com.lanmetix.im.team;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import cn.lanmetix.im.databinding.ActivityTeamDetailBinding;

import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TeamInfoApi;
import com.lanmetix.base.http.api.TeamUpdateApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.http.model.TeamInfoModel;
import com.lanmetix.im.pop.ChangeTeamNamePopup;

import java.util.List;

import unnamed.AppSettings;
import unnamed.ClipboardUtils2;
import unnamed.DensityUtils;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageUtils;
import unnamed.OnItemClickListener;
import unnamed.PermissionUtils;
import unnamed.PopupBuilder;
import unnamed.QrCodeUtils;
import unnamed.ThemeUtils;
import unnamed.ThreadPoolUtils;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 类型：团队详情
 */
public class TeamDetailActivity extends BaseActivity<ActivityTeamDetailBinding> {

    /**
     * teamId comes from the "teamId" extra in initView and is sent with every request; inviteCode
     * stays null until a load succeeds, so copying it does nothing before then.
     */
    public String teamId, inviteCode;
    /**
     * Set in setupTopButton and only read there to pick the pin button background.
     */
    public boolean darkMode;
    /**
     * 是否更新了信息
     */
    public boolean infoUpdated = false;

    /**
     * teamName is filled by a load and replaced after a successful rename, and it prefills the
     * rename popup; downloadUrl is written on a pool thread by makeQrCode and stays null until
     * that runs, which makes copying it a no-op.
     */
    public String teamName, downloadUrl;

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only an OK result whose data carries updateInfo=true reloads
     * the team; any other result is ignored.
     */
    public ActivityResultLauncher memberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null && data.getBooleanExtra("updateInfo", false)) {
                    // 信息有变更，重新获取信息
                    loadTeamInfo();
                }
            }
        }
    });

    /**
     * Launches through the caller's launcher so the caller receives the result that finish sets.
     */
    public static void start(Context context, String teamId, ActivityResultLauncher resultLauncher) {
        Intent intent = new Intent(context, TeamDetailActivity.class);
        intent.putExtra("teamId", teamId);
        resultLauncher.launch(intent);
    }

    @Override
    public void initView() {
        setupTopButton();
        // teamId must be read before loadTeamInfo, which sends it in the request.
        teamId = getIntent().getStringExtra("teamId");
        loadTeamInfo();
    }

    @Override
    public void onEvent() {
        click(mBinding.btSetTop, this::onSetTopClick);
        click(mBinding.areaCardTotalPeople, this::onMembersClick);
        click(mBinding.btModifyName, this::onModifyNameClick);
        click(mBinding.btCopyInviteCode, this::onCopyInviteCodeClick);
        click(mBinding.btCopyDownloadUrl, this::onCopyUrlClick);
        // Returning false leaves the long press unconsumed, so the view may still handle it after
        // the menu is shown.
        mBinding.ivQr.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showQrMenu();
                return false;
            }
        });
    }

    /**
     * The result is set only when something changed; otherwise the caller gets the default
     * canceled result and skips its refresh.
     */
    @Override
    public void finish() {
        // 信息有修改时，设置返回码
        if (infoUpdated) {
            Intent intent = new Intent();
            intent.putExtra("updateInfo", infoUpdated);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    private void onSetTopClick(View view) {
        setTopTeam();
    }

    private void onMembersClick(View view) {
        openMembers();
    }

    private void onModifyNameClick(View view) {
        showChangeNameDialog();
    }

    private void onCopyInviteCodeClick(View view) {
        copyInviteCode();
    }

    private void onCopyUrlClick(View view) {
        copyDownloadUrl();
    }

    /**
     * 获取团队信息
     */
    public final void loadTeamInfo() {
        // Each request method shows the loading dialog and hides it in both onFail and onSucceed,
        // so it never stays on screen after a reply.
        showLoadingDialog("");
        HttpRequests.request(this, new TeamInfoApi().setTeamId(teamId), new HttpCallback<HttpData<TeamInfoModel>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }

            @Override
            public void onSucceed(HttpData<TeamInfoModel> result) {
                hideDialog();
                // When the data is null, every view keeps its old text and no QR is built, so
                // downloadUrl stays unset.
                if (result.getData() != null) {
                    TeamInfoModel data = result.getData();
                    inviteCode = data.getInviteCode();
                    mBinding.tvTotalPeople.setText(String.valueOf(data.getTotalInviteNum()));
                    mBinding.tvToday.setText(String.valueOf(data.getTodayInviteNum()));
                    mBinding.tvYesterday.setText(String.valueOf(data.getYesterdayInviteNum()));
                    mBinding.tvMonth.setText(String.valueOf(data.getMouthInviteCount()));
                    mBinding.tvInviteCode.setText(data.getInviteCode());

                    teamName = data.getTeamName();
                    mBinding.tvName.setText(teamName);

                    // The QR work runs off the main thread; it uses the register address and the
                    // invite code from this reply.
                    generateQrAsync(data.getRegisterHtml(), data.getInviteCode());
                }
            }
        });
    }

    public final void setupTopButton() {
        setTitle(getString(R.string.team_detail));
        // Clears the root background so the screen's own layout background shows.
        mFlRoot.setBackground(null);
        darkMode = ThemeUtils.isDarkMode(this);
        // The pin button background depends on the current theme.
        if (darkMode) {
            mBinding.btSetTop.setBackgroundResource(R.drawable.oyy6ck9ki37r9egvyeu7n078c3mb9yeAmmwj2d7sg68h4e0h0dhsat9hi97qyg1lsp3pgsstzode790mj1ta3zug1va5jla9tkoo03co9b2r5td69mgjgAkAwpa1hxv8njd7Apdxy037cgjehx77okivx2ns9l23e6szy3fglxfppnmmhqly0wgk8pilk0fv50ghw2cpvhdrs8xh8awa97ekcnjh3mdpwlnbyg4ekqAg3dkfk5cxmuc5yj54stinfcet92rzzpfef0imuyh7figx43blmqo8ynsgm1flhdjv6tj044vr79u14hkqpn6lrwrgaq7uxj8zlrxujlvmcxdxmdbg0k1fs0v1347f281o68pwlao6zjAtfzc4bxxh5kayi1AAiap1xt672z1rekgrc4xhx0j8v8itxcyx82laxA7u478jhatkgg0Aa3clkwan1wbp5x6u8dd2smm01fbo1pw9zg2zle7t155kvyjeprzw0gddlAin0syjAx7e8b3xmmduAqyxd45tparn9qAxgcfirhj03gxsa3hb9ni3qsmt96plo2xieimjl5gmqfqzrnoy6mny5wA9sirbclbn0yszfgguAzamofy8mxAbz8i7slvlvavktwylcsiv95gs0ycx3vox41m3q9mfafl3akngx7q7kujjctsiovnans8a6mx2bv0c2sdnwwqtdtyhbqmrfb2ccAlqwdlw53b0ji3k1kk3pvwlcznarh4gpxttp1d9eq1l88v51tncik7mxsgb5xctAv1Ajooezul41faq6aiy);
        } else {
            mBinding.btSetTop.setBackgroundResource(R.drawable.s5pxisbn0Aed57cmmgw8l1nvi2bhAmzr8u0n1v57l4lwa13f4poy3csy62x4zwo3cAsps8dqvwptigAm91oyyrlp0rmd1knf9Axn8fgdeaA3wf8iwxA8orglskvf43gyu691w55ym60borepqbuoasutcdcf9rcy58adfylgsdhboibrAa3farbvhohjkmm7m45n0qj8987bcmjwzogy3bqfshxsukgeace6eu00Alv4ztgco1jtq04smw42786vvzz3pv9d9r4itba85v1x6jzsjAy866A16beh8hzfmlw8wkg78Ae3b2asaqz3e7rxbhAodkb7y5kh7rzkrmpbbl7dcjvhA45g2ref2yytwjw34jnov8AcmadutlbpkjihdqbAuh5b5wArym1zkaxplAjuA6fqrtlsyt2325cj7dsfaq07qo3415vnqj82txzimucppw8jcu4vaprivAdepmy0yw7c7qc9s8vjdfdayzkdj1tchh1w6rl472bwA8Aig16kdp3jt2bybngacnb1c15ifntmo2Am5Axz3b5rokbq41ixzsuf0kly4jun0mdnh73zd9664bpu208pedt79z6h0iziiki5pwtpscj0pfnj439v8qAeyxyi7amrvohi55vvutvbs2uagvs9vkee3dtr3vcka8up2somwymgiubw6gybj6ucy231yz7b4394d6hofqleiqebhoog7egmsxstpsjfvbjsqtutay2nc937ftf9dpnoh9yna32nz6dvya5pili1a837yspgbbnn57gl4gn3ps5b);
        }
    }

    /**
     * 查看列表
     */
    public final void openMembers() {
        TeamMemberActivity.start(this, teamId, memberLauncher);
    }

    /**
     * 修改名称
     */
    public final void showChangeNameDialog() {
        // The popup is seeded with the current name. Confirming sends the entered text to
        // updateTeamName.
        ChangeTeamNamePopup popup = new ChangeTeamNamePopup(this, teamName);
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false)
                .autoOpenSoftInput(true)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(this::updateTeamName);
    }

    /**
     * 置顶团队
     */
    public final void setTopTeam() {
        showLoadingDialog("");
        // Marks this team as the default with "1". On success only the flag and a toast change;
        // nothing is reloaded.
        HttpRequests.request(this, new TeamUpdateApi().setTeamId(teamId).setIsDefaultTeam("1"), new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                hideDialog();
                infoUpdated = true;
                ToastUtils2.show(R.string.team_set_top_success);
            }
        });
    }

    /**
     * 复制邀请码
     */
    public final void copyInviteCode() {
        // Nothing is copied and no toast shows while no invite code has been loaded.
        if (TextUtils.isEmpty(inviteCode)) {
            return;
        }
        ClipboardUtils2.copyText(this, inviteCode);
        ToastUtils2.show(R.string.copy_success);
    }

    /**
     * 复制下载地址
     */
    public final void copyDownloadUrl() {
        // Same guard for the link, which is empty when the server sent no register address.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        ClipboardUtils2.copyText(this, downloadUrl);
        ToastUtils2.show(R.string.copy_success);
    }

    /**
     * 更新名称
     */
    public final void updateTeamName(String newName) {
        showLoadingDialog("");
        // teamName and the view change only after the server accepts the name, so a failed request
        // keeps the old name everywhere.
        HttpRequests.request(this, new TeamUpdateApi().setTeamId(teamId).setTeamName(newName), new HttpCallback<HttpData<String>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                hideDialog();
                infoUpdated = true;
                teamName = newName;
                mBinding.tvName.setText(teamName);
                ToastUtils2.showTip(R.string.business_code_10000);
            }
        });
    }

    /**
     * 异步生成二维码
     */
    public final void generateQrAsync(String address, String code) {
        // Queues the work on the shared pool and returns at once; the view is updated later
        // through runOnUiThread.
        ThreadPoolUtils.getInstance().execute(() -> makeQrCode(address, code));
    }

    /**
     * 生成二维码
     */
    private void makeQrCode(String address, String code) {
        // The enterprise id is partly masked before it goes into the link.
        String server = AppSettings.getInstance().getEnterpriseId();
        if (!TextUtils.isEmpty(server)) {
            // 隐藏一部分
            server = server.substring(0, Math.max(0, server.length() - 4)) + "****";
        }
        LoginModel loginModel = AppSettings.getInstance().getLoginInfo();
        // With address "R", code "A1", masked server "abcd****" and nickname "Tom", the link is
        // "R?code=A1&server=abcd****&userName=Tom". An empty address gives an empty link, and a
        // missing login gives an empty userName.
        this.downloadUrl = TextUtils.isEmpty(address) ? "" : String.format("%s?code=%s&server=%s&userName=%s", address, code, server == null ? "" : server, loginModel == null ? "" : loginModel.getNickname());
        // 生成二维码图片
        int width = DensityUtils.dp2px(200.0F);
        Bitmap bitmap = QrCodeUtils.createQrCode(downloadUrl, width);
        // Views may only be touched on the UI thread, so the bitmap is posted back; showQrCode
        // also reads the downloadUrl written just above.
        runOnUiThread(() -> showQrCode(bitmap));
    }

    /**
     * 显示二维码（UI线程调用）
     */
    private void showQrCode(Bitmap bitmap) {
        // Runs on the UI thread. It shows the bitmap and the link together so the text matches the
        // image.
        mBinding.ivQr.setImageBitmap(bitmap);
        mBinding.tvDownloadUrl.setText(downloadUrl);
    }

    /**
     * 显示二维码菜单
     */
    public final void showQrMenu() {
        // The menu has a single entry, so position 0 is the only choice that saves.
        String[] items = new String[]{getString(R.string.group_qr_download)};
        new PopupBuilder.Builder(this)
                .hasShadowBg(true)
                .asBottomList("", items, null, -1, new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, String title) {
                        if (position == 0) {
                            saveQrToAlbum();
                        }
                    }
                }, R.layout.unm3cp3sAl3kh5ukwai7gzux3ssqy9qscz9waivhoyhw2g6jaot9oei3yqqzsjzAuurgi5hvqsuna9rzgkhifr8w3b5k53f6wAlvuxpxd70r7qo7k34zfwwb069z2f5u5wjpht142z5ozg3qfiztz5yjow2cn2gtaq19rne9u79hicbe28d8d0gunkkf78r4uywbu7l1zglvsu58glhtv90e0nlspl5k3Avpu6laww3de9oegfn8mpzfxnfn2nel2j8uzn94jdrhlfc3x1viuqtaj2220A8h1xAn01s8fggefvsbi47vt84fa1o542phvjf7nlxo40ndhl927aady4vqzv35evbjzfxpd5m3h807n2m0i2rav98mzii1ypxg4rkpnvl7bzce1ozre9wjAv0usf6p6dw3taptnpj5xd4gqwydt6c2p1805gvs2augdvw9pf5p4wvppvme9yi79e5urde3apvutd0gguffsi2a6vxaxiq631mmvarxs32lwi6mk5l5n4ognvt8mvtrbi16ykk7ucnk45ad5icveq1x4vyakqp79hnmp1srl6wf6e6fuhb7xhuzvwflsb21e4s1zrwpph1z40gce2dfh33nbnd6lwk1oo1qro6l4dgu2y4qArfbjoqylyj3xbddutg6yf4l4uy5x8zyiavbf89zArzcjbz4haa1g363lnrzbzvkArtsxglnd132zuq44ff3ak0idjmjnuozrazpqxlehvcz1fhao3i3mtcw6opix7k1pwrz5x47bdaj6b0zyonemvxqq5r0, R.layout.spvua2j3t4cprpjywwzjovzl2l7atg05c4wo41xg89Aymsyg2r1gaA3ae40dp6vu32vzyynlrr17ds3kvdfrcsmlsmk3efA1wrjnp4vthvAvx8s7m3A3plwm6qrfucuzhA57m8v0snet2n17gpA9t5ur2ks0om1ho19dyd8p9119uhwbrcslmbmAxjjtf18n6zs1hbbmzslw3ji7ywA3vbkrcz00f6egwwe6vzxwg4ff1g7gu510787vw4e0tto4olcv35n6fdptx9stozconkxdx19slpAuw8q8q06c3qz6hyA4g3cz45z9taycbudd3j1w6zucsp9d2b8f7aczdvbAxAw17mzj0r24bcl5axc8hh2wamoluy0sryas3ttuufat7ca6qfqxgdoi5kabm1ycttrn79v50jlkcj57tzqrrzrka34d8o8g1liczi0sf2x2bxba9wyo3uk5b9u6vxdioeb969Ah4mAakohctkb36sgb4aAiAaa1gnaxsldp432r69kwoq42rxjiku5nq7696wg2wav9zw242lcf5gmq6mf6m9oe8e63amewz3ioq16p6rzx5gmcnwtp62tibA76bzylix5ijjqxruc1v7hoclAntrmlgxqdnj7d59leg9t3u48bnjynvcl4zuquyfccmcqges2i8n0g7zfi6vwpitqiuceAqoxzAykkp386o28Ay5f3A4xgnsugw6ulA3vw0pvwy8A5l1etrsbjvx0ni529u8906855oe3ye1b8pffu337achpot9m4mukwntudlc6g73cm)
                .show();
    }

    /**
     * 保存二维码
     */
    public final void saveQrToAlbum() {
        // Saving runs only after the permission callback reports a grant; the denied branch adds
        // nothing beyond the base callback.
        PermissionUtils.request(new PermissionUtils.Callback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                super.onGranted(granted);
                // The image is read back from the QR view itself. It is null when no QR has been
                // shown yet, and then nothing is saved.
                Bitmap bitmap = ImageUtils.getBitmap(mBinding.ivQr);
                if (bitmap == null) {
                    return;
                }
                // Saved as JPEG at quality 100; the success toast shows only when the save returns
                // a non-null result.
                if (ImageUtils.saveToAlbum(TeamDetailActivity.this, bitmap, Bitmap.CompressFormat.JPEG, 100, true) != null) {
                    ToastUtils2.show(R.string.group_qr_save_success);
                }
            }

            @Override public void onDenied(@NonNull List<String> denied, @NonNull List<String> feedback) {
                super.onDenied(denied, feedback);
            }
        });
    }
}

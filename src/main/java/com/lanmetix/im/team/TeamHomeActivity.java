/*
 * Shows the user's team page: a card with today's, yesterday's and this month's invite counts, and
 * a paged team list with pull-to-refresh and load-more. initView sets up the title bar first,
 * because that reads the theme flag the adapter needs, and then starts the stats request and the
 * first page request. pageNum is shared between the refresh listeners, which set or advance it,
 * and requestTeamList's callbacks, which read it to replace or append and step it back on failure.
 * Creating a team and opening a team's detail both go through createTeamLauncher, which refreshes
 * the list when the returned data asks for it.
 */
package com.lanmetix.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.lanmetix.im.databinding.ActivityTeamHomeBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TeamHomeInfoApi;
import com.lanmetix.base.http.api.TeamListApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.base.http.model.TeamInfoModel;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.team.adapter.AcTeamHomeRvAdapter;

import unnamed.ItemChildClickListener;
import unnamed.AppSettings;
import unnamed.ClipboardUtils2;
import unnamed.ItemClickListener;
import unnamed.HttpCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.HttpRequests;
import unnamed.ThemeUtils;
import unnamed.ToastUtils2;
import unnamed.RefreshLoadMoreListener;
import unnamed.TypeReference;

/**
 * 我的团队
 */
public class TeamHomeActivity extends BaseActivity<ActivityTeamHomeBinding> {
    /**
     * Created in initAdapter and null before then, so no list response may arrive before
     * initAdapter has run; initView keeps that order.
     */
    public AcTeamHomeRvAdapter adapter;
    /**
     * 1-based page counter; a value of 1 makes the next response replace the list rather than
     * append to it.
     */
    public int pageNum = 1;
    /**
     * Sent with every list request and also used to decide whether another page may exist.
     */
    public int pageSize = 25;
    /**
     * Written in setupTitleBar and read in initAdapter, so setupTitleBar must run first.
     */
    public boolean isDarkTheme;

    /**
     * Starts the screen without expecting a result; screens that report changes back are started
     * through createTeamLauncher instead.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TeamHomeActivity.class));
    }

    /**
     * 创建团队或团队详情返回后的回调，信息有更新时刷新列表
     */
    public ActivityResultLauncher<Intent> createTeamLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only RESULT_OK with an intent whose updateInfo extra is true leads to a reload; a
            // cancelled result, missing data or a false flag leave the list as it is.
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    if (data.getBooleanExtra("updateInfo", false)) {
                        // autoRefresh fires the onRefresh listener set in onEvent, which resets
                        // pageNum to 1, so the whole list is reloaded from the first page.
                        mBinding.srl.autoRefresh();
                    }
                }
            }
        }
    });

    /**
     * Bound in onEvent to the title bar's right text, which setupTitleBar labels with the
     * create-team string.
     */
    private void onRightTvClick(View view) {
        openCreateTeam();
    }

    /**
     * 复制邀请码
     */
    public final void copyInviteCode(TeamInfoModel teamInfoModel) {
        // getItemOrNull returns null for a position without an item, so a tap that does not
        // resolve to a team is ignored.
        if (teamInfoModel == null) {
            return;
        }
        ClipboardUtils2.copyText(TeamHomeActivity.this, teamInfoModel.getInviteCode());
        ToastUtils2.show(R.string.copy_success);
    }

    /**
     * 获取团队邀请统计
     */
    public final void loadInviteStats() {
        // Both callbacks hide this dialog, so it is closed whether the request succeeds or fails.
        showLoadingDialog("");
        // Without login info an empty uid is sent instead of skipping the request.
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        HttpRequests.execute(this, new TeamHomeInfoApi().setUserUid(loginInfo != null ? loginInfo.getUserUID() : ""), new HttpCallback<HttpData<TeamInfoModel>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }

            @Override
            public void onSucceed(HttpData<TeamInfoModel> result) {
                hideDialog();
                // If data is null the three counters keep their current text; the dialog has
                // already been hidden above.
                if (result.getData() != null) {
                    TeamInfoModel teamInfoModel = result.getData();
                    mBinding.tvToday.setText(String.valueOf(teamInfoModel.getTodayInviteNum()));
                    mBinding.tvYesterday.setText(String.valueOf(teamInfoModel.getYesterdayInviteNum()));
                    mBinding.tvMonth.setText(String.valueOf(teamInfoModel.getMouthInviteCount()));
                }
            }
        });
    }

    /**
     * Page 1 replaces the list and later pages append, so pageNum must already hold the wanted
     * page when this runs. A failed load steps pageNum back so the same page is requested again,
     * and ends the refresh or load-more.
     */
    public final void requestTeamList() {
        HttpRequests.execute(this,
                new TeamListApi().setPageNumber(pageNum).setPageSize(pageSize),
                new HttpCallback<HttpData<TeamListApi.TeamListResult>>(new TypeReference<>()) {
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onTeamListFailed();
                    }

                    @Override
                    public void onSucceed(HttpData<TeamListApi.TeamListResult> result) {
                        if (result.getData() != null) {
                            if (pageNum == 1) {
                                adapter.setList(result.getData().getRecords());
                            } else {
                                adapter.addData(result.getData().getRecords());
                            }
                            // finishRefresh runs on every successful page, so it also covers
                            // load-more. Example: pageSize 25, pageNum 2, total 40 gives 50 > 40,
                            // so load-more is closed; with total 50, 50 is not > 50, so load-more
                            // stays open and the next request asks for page 3.
                            mBinding.srl.finishRefresh();
                            // 已加载条数超过总数时不再加载更多
                            if (pageSize * pageNum > result.getData().getTotal()) {
                                mBinding.srl.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.srl.finishLoadMore();
                            }
                        } else {
                            // A response that arrives with null data is handled the same as a
                            // network failure.
                            onTeamListFailed();
                        }
                    }
                });
    }

    /**
     * Example: load-more raised pageNum from 2 to 3; a failure sets it back to 2, so the next
     * load-more asks for page 3 again. Page 1 is never decremented. Both finish calls run because
     * this method can't tell which gesture started the request.
     */
    private void onTeamListFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    public final void setupTitleBar() {
        setTitle(getString(R.string.team_list));
        showRightTv(true);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.caxi4vlroc50w7h8he13p1wdizbw8r4oqda9f86l5wdnlAw6h1yy9xf4vb7mimr2dpkg35u9n08lhreukwbaq4dwgn090m6s5302s60rbsspn5dsu7p2A2v50a31404themy6eoxjfzxu7kgAehwjy765b4mmwii6mc4Ab534i6jm5qxcs4fub0qzlxif1xcvbgv896uk8u0it95o2o2zp3pAjho0sz4ap7rgtpbdA2tvch2qlzql9s3pshpg5gqt6txzc6kb1he1kydfizz4oa89wx3bz0tw29b0vls93y0kw2o2nomw3ym2fptyyqy26q1feucAn91gcsb1ijpwt0hn4i1tc8cvgt6plgwpnrvpmlzmdb6ff2lshzvcskgmcgdfsAt6ca24rg0w0b1gbw5czoz33d44tvb8ry4pzrym2f6a171buz9tluxvfwvtnx4uzatr69p6pi87gAsah1qAxa1q2A10wclfkiovsi98qp9dgsi91ch2e1ochg0tket66x80cb1bmonc5tn2kve08htkAdxiczxpfpA6tAn4qls5qt4hwwigzgqrvceepe5a3hjn6s47ghnaoiiu5shkxbw9c2ljeqws7b14hs01zwbn0egysiw8ivyvelzApcjutuslwxp4o9Ablvqco2k4ly2vAgu2ti1d6zpos9gpspv5qtc45vyj5n2sAztlsb516ibobiubxjnytlbhs88gbAw7x0wsl73vyaie6slhoh5hbps30f9j59x23cu17ihp4np6yqx2Aif9zbtdrb94njoopdq));
        setRightTvText(getString(R.string.team_create_title));
        setRightTvTextSize(14);
        // Clears the base layout's root background so this screen's own layout shows through.
        mFlRoot.setBackground(null);
        // The theme is read once here; the card background and the adapter both follow this value
        // until the activity is recreated.
        isDarkTheme = ThemeUtils.isDarkTheme(this);
        if (isDarkTheme) {
            mBinding.areaCard.setBackgroundResource(R.drawable.ghnp6k0rvuqx9zvx3k7aeoz1bpvxhjm84ocbfnwxj0q34tzshruftA57bz6e8vjpgb773ghhi65e5fd2krvobe1argvssn2ta42851wec58Aku3i96gna5iylr2xxif4e5z2a0clsy87urh9tz03iirilnooxwhwjj1pf7i7bbp0kr9g3jzr0oe2jv0hif8jax44ik93wg5vgf9rv7ts8a0q2rqdpzh0fn5yAgl9emlmktkah42plzu3i1nzq09evt1gk3l2iqAekuuq6gu76e94ctghqoisA3219ohvtiAni1ccq2ji6hsmml5goee5b15bppja0eymti16jokdp77rn4s7ifypbozkouzqfqhlrjw2tAy0f8yzq9mrc83xt2o0i25zA5gxzjz9ucnf4kyag515xr6dsz5s0srh1jayh155luod8kyalqyb0trbb89ti1vegjdfifz9x0eawj68mab2vis5d0kyou7fal6mqi1gxs6hr0f824cuAhba7kh54qf2fn2nufne07j1pr5g7g5d8rk0p7uuemkjyiq43onc7d8vn7ws9co0yvndz9821uskkgmj29r9bz6nd6q40z47n9jn922jtqcawo8q2fgqce3vzxovr0dbAm2036vdy2vfh1jlox0saq6q3tu0rv7Agtdbj1vsn3bdvhxys3h4fA51nz0ydl3xe70ukvozg1wskyevu7fbf7zduu77ogfrlvdwi1cpdbin1bbykvf7qzAqutdgcsdxAz1hzfe8121trtjqky6i3s4y78ehanz71k71);
        } else {
            mBinding.areaCard.setBackgroundResource(R.drawable.bu5ca66wvh3euA1l7lv);
        }
    }

    /**
     * 打开创建团队
     */
    public final void openCreateTeam() {
        // Uses createTeamLauncher so the new team's result comes back to the callback above.
        TeamCreateActivity.start(this, createTeamLauncher);
    }

    /**
     * 打开团队详情
     */
    public final void openTeamDetail(TeamInfoModel teamInfoModel) {
        if (teamInfoModel == null) {
            return;
        }
        // The detail screen shares createTeamLauncher, so changes made there refresh this list the
        // same way a newly created team does.
        TeamDetailActivity.start(this, teamInfoModel.getTeamId(), createTeamLauncher);
    }

    /**
     * Adds an 8.0f transparent gap between items and wires the two click kinds: a child view
     * copies the invite code, and the row opens the detail screen.
     */
    public final void initAdapter() {
        adapter = new AcTeamHomeRvAdapter(isDarkTheme);
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(8.0f).setColor(Color.TRANSPARENT).build());
        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 子控件点击：复制该团队的邀请码
                if (view.getId() == R.attr.mugyohffvf84lzlxjzAi7eynj3mrkdopaA6uwh54x5b6qhbof03bvjzj6q16xc14v951l1uzqv5i6j9r2dtkvngk8tjos9jA4o4q17h3Axalzkdlsd2ie1vjo07nbhaofloum67funy43A5ezgcw21ocfjgedi1g0qczzk8npamr31y5uyzxh2f1d1A5q4la0bivgxtisfhuugl25ay8zjyc4yjtombtk4kjsnjmgnrsy3fmelykeh3izd02kympm1lu2krpqhcgz0qksmmqzh1zj9mmclt01xvuhef4ypqqr3h61pbhw3j2oga3fidewwim4j0s9x5ty1x646a7sslf2lsjkvm7llarrb66jayszbhsngrb0buzdwkzf4b2qsckn3oa8ahjshul4ewr26vfwjg6zls5byz8qid54pra8xAo147x9p3rqczeq06mA6x6ruda1n764s9n469A2azxwcA5bwul7u2m54dfkkf8a92nja9nbn5gx2y9z7db6mowA14av1aefpjqht3eux7ecgzpe3vbs4p9400dexwlio8vl3hjmbotlk85hrp66cqebmmlz1re687d5e3xs3mkbytovks89gygdo3r9azryzhk1ozsf74v3w3b8v9w8dyh6tpbgy0tz5zunw9alpzd7l4v6sAvwwkha8wv7Av1yhhmixsvqpe749pqrj2sf8zfz0qick8c3sqlv01j7c5r8y95c7ya4scsn30A49t489k1amhp9m0jqt6en8zf246ekcro6xdsjewg1hf5jfm3enxzfxAt) {
                    // The activity's adapter field is named explicitly because the callback's
                    // parameter hides it. A position without an item yields null, which
                    // copyInviteCode ignores.
                    copyInviteCode(TeamHomeActivity.this.adapter.getItemOrNull(position));
                }
            }
        });
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null item from getItemOrNull is ignored by openTeamDetail.
                openTeamDetail(TeamHomeActivity.this.adapter.getItemOrNull(position));
            }
        });
    }

    @Override
    public void initView() {
        // Order matters: the theme flag and adapter must exist before either request can return.
        setupTitleBar();
        initAdapter();
        loadInviteStats();
        requestTeamList();
    }

    @Override
    public void onEvent() {
        // The refresh and load-more listeners drive paging by changing pageNum before each
        // request.
        click(mTvRightSubTitle, this::onRightTvClick);
        mBinding.srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list.
                pageNum = 1;
                requestTeamList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the call because requestTeamList reads pageNum when it builds
                // the request; a failed load sets it back.
                pageNum++;
                requestTeamList();
            }
        });
    }
}

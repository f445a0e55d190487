/*
 * Lists the members of one team, with paging, and removes a member after the user confirms. The
 * team id comes in as an intent extra from start, which launches through a caller's launcher so a
 * result can go back. pageNum works the same way as on the team list: the listeners set or advance
 * it, and the request callbacks read it to replace or append and step it back on failure. A
 * successful kick sets dataChanged and reloads the list, and finish then returns RESULT_OK with
 * updateInfo so the caller can refresh.
 */
package com.lanmetix.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import cn.lanmetix.im.databinding.ActivityTeamMemberBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qzdw.yemwwznmuc.R;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.TeamKickMemberApi;
import com.lanmetix.base.http.api.TeamMemberListApi;
import com.lanmetix.base.view.custom.CustomRightBluePopup;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.team.adapter.AcTeamMemberRvAdapter;

import unnamed.ItemChildClickListener;
import unnamed.HttpCallback;
import unnamed.PopupBuilder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.HttpRequests;
import unnamed.TypeReference;
import unnamed.ToastUtils2;
import unnamed.RefreshLoadMoreListener;

/**
 * 团队成员列表
 */
public class TeamMemberActivity extends BaseActivity<ActivityTeamMemberBinding> {

    public AcTeamMemberRvAdapter adapter;
    /**
     * Read from the intent in initView before the first request; null if the extra is absent.
     */
    public String teamId;
    public int pageNum = 1;
    public int pageSize = 25;
    /**
     * Set only after a successful kick and never cleared, so one kick makes finish report a
     * change.
     */
    public boolean dataChanged = false;

    /**
     * Goes through the launcher so the result set in finish reaches the caller's callback.
     */
    public static void start(Context context, String teamId, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamMemberActivity.class);
        intent.putExtra("teamId", teamId);
        launcher.launch(intent);
    }

    /**
     * 请求团队成员列表
     */
    public final void requestMemberList() {
        // Page 1 replaces the adapter's list and later pages append, so pageNum must already hold
        // the wanted page.
        HttpRequests.execute(this,
                new TeamMemberListApi().setTeamId(teamId).setPageNumber(pageNum).setPageSize(pageSize),
                new HttpCallback<HttpData<TeamMemberListApi.TeamMemberListResult>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<TeamMemberListApi.TeamMemberListResult> result) {
                        if (result.getData() != null) {
                            if (pageNum == 1) {
                                adapter.setList(result.getData().getRecords());
                            } else {
                                adapter.addData(result.getData().getRecords());
                            }
                            // Example: pageSize 25, pageNum 1, total 10 gives 25 > 10, so
                            // load-more is closed right after the first page.
                            mBinding.srl.finishRefresh();
                            // 已加载条数超过总数时不再加载更多
                            if (pageSize * pageNum > result.getData().getTotal()) {
                                mBinding.srl.finishLoadMoreWithNoMoreData();
                            } else {
                                mBinding.srl.finishLoadMore();
                            }
                        } else {
                            // Null data counts as a failure and steps pageNum back.
                            onMemberListFailed();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        onMemberListFailed();
                    }
                });
    }

    /**
     * Never drops below 1; both refresh and load-more are finished because the caller's gesture is
     * unknown here.
     */
    private void onMemberListFailed() {
        if (pageNum > 1) {
            pageNum--;
        }
        mBinding.srl.finishRefresh();
        mBinding.srl.finishLoadMore();
    }

    public final void setupTitleBar() {
        setTitle(getString(R.string.team_total_member_label));
        mFlRoot.setBackground(null);
    }

    /**
     * 请求踢出群员
     */
    public final void requestKickMember(TeamMemberListApi.TeamMemberListResult.RecordsBean recordsBean) {
        if (recordsBean == null) {
            return;
        }
        // Closed in both callbacks, so a failed request doesn't leave the dialog showing.
        showLoadingDialog("");
        HttpRequests.execute(this, new TeamKickMemberApi().setTeamId(teamId).setMemberId(recordsBean.getUserUid()), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                hideDialog();
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                hideDialog();
                // The Boolean may be null; only an explicit true counts as removed, and false or
                // null show the business_code_99999 message.
                if (result.getData() != null && result.getData()) {
                    dataChanged = true;
                    ToastUtils2.show(R.string.business_code_10000);
                    // Triggers onRefresh, which resets pageNum to 1 so the list is reloaded
                    // without the removed member.
                    mBinding.srl.autoRefresh();
                } else {
                    ToastUtils2.show(R.string.business_code_99999);
                }
            }
        });
    }

    /**
     * 显示踢出群员提示框
     */
    public final void showKickConfirm(TeamMemberListApi.TeamMemberListResult.RecordsBean recordsBean) {
        if (recordsBean == null) {
            return;
        }
        // Empty title, tip text only; the kick request runs only from the confirm callback below.
        CustomRightBluePopup popup = new CustomRightBluePopup(this, "", getString(R.string.team_kick_out_confirm_tips));
        new PopupBuilder.Builder(this)
                .asCustom(popup)
                .show();
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                requestKickMember(recordsBean);
            }
        });
    }

    @Override
    public void finish() {
        // 成员有变动时通知上一页刷新
        if (dataChanged) {
            Intent intent = new Intent();
            intent.putExtra("updateInfo", dataChanged);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Spacing matches the team list; a child-view click asks for confirmation before a kick.
     */
    public final void initAdapter() {
        adapter = new AcTeamMemberRvAdapter();
        mBinding.rv.setAdapter(adapter);
        mBinding.rv.addItemDecoration(new XLinearBuilder(this).setSpacing(8.0f).setColor(Color.TRANSPARENT).build());
        adapter.setOnItemChildClickListener(new ItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 子控件点击：确认踢出该成员
                if (view.getId() == R.attr.dbvkys91834c1j65wrhmvq33ybp1ci4zssej9nh9hdzb83po5e2po4e79cAcua1l0awanoui11qv4al2p62key26f667d0fbmk8dsscakqfar9r7sh3ql6jnhfzl4bi4Ahjb5zxw1ahr11uok1jfkrqr6yvm7A9zkyttm20yn8t4u579gzdl11tfdx02au75r97bi89gsriislt2oslc5lzxz4huxvufok9m1d55bh64jt8lrqd7dcm21o9u15dngy9u4h4jxl2wkfwrtyy2mg933A9pmxz2nkt4AwqshcpoosyfnpAkeyq6nbfmaqznhohjva7a7Aff7p8pywf3j7rsoqc30yg82ywubebl8o1mjupc9bbzvey6vpiumedkqhjz6clfcnf9wqAgv1m02x2iccdoehvhh5oimawqtyk0c80jva3griw54cpemczoAn3v48bpg6bjsqts2tvfjnjwgz1gm6t427k9qlomfp8j9vxvAxt1kwnqAhv29l8ycwfqq5o0fm8k712fd24jti5pcf6tAmngwz45cug13xh5iqgfgsAw7Adoy3qum6f9bt54rn0c2zAevhpdp5mxcpo6q0rrbbz4x2cdt6y81ttn0wobui8sizuAjb5bf6mppjr267jh7coj8xyaA1dj5t2fhzfhg1ams7Anl2j8ou9m4wcvkax4A2reod98kxxAkkmrbvwp60ftlauetxnjwhrmbeqb7Axokceohh7kms1ra74nngmlwkbhey7g4wg1bumbslzzolhjs3n6xom9e1noAuf60c9y) {
                    // The activity's field is named because the callback parameter hides it; a
                    // null item is ignored by showKickConfirm.
                    showKickConfirm(TeamMemberActivity.this.adapter.getItemOrNull(position));
                }
            }
        });
    }

    @Override
    public void initView() {
        setupTitleBar();
        // teamId must be set before requestMemberList and before any kick, since both send it.
        teamId = getIntent().getStringExtra("teamId");
        initAdapter();
        requestMemberList();
    }

    @Override
    public void onEvent() {
        mBinding.srl.setOnRefreshLoadMoreListener(new RefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to page 1 so the response replaces the list.
                pageNum = 1;
                requestMemberList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed load-more steps pageNum back in the request's failure handling.
                pageNum++;
                requestMemberList();
            }
        });
    }
}

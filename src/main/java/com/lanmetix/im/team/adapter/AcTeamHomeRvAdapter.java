package com.lanmetix.im.team.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qzdw.app.R;
import com.lanmetix.base.http.model.TeamInfoModel;

/**
 * 团队主页列表适配器
 */
public class AcTeamHomeRvAdapter extends BaseQuickAdapter<TeamInfoModel, BaseViewHolder> {

    /** 是否使用高亮背景 */
    public boolean highlighted;

    public AcTeamHomeRvAdapter(boolean highlighted) {
        super(2131558648);
        this.highlighted = highlighted;
        addChildClickViewIds(R.attr.team_item_action);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamInfoModel bean) {
        holder.setText(R.id.tv_name, bean.getTeamName() + "(" + bean.getTotalInviteNum() + ")");
        // The default-team label shows only when getIsDefaultTeam() returns exactly 1; any other
        // value hides it.
        holder.setGone(R.attr.default_team_label, bean.getIsDefaultTeam() != 1);
        holder.setText(R.attr.tv_invite_code, StringUtils.getString(R.string.team_invite_code, bean.getInviteCode()));

        // Both branches set the background, so a recycled holder never keeps the previous item's
        // drawable.
        if (highlighted) {
            holder.setBackgroundResource(R.attr.default_team_label, R.drawable.bg_team_highlighted);
        } else {
            holder.setBackgroundResource(R.attr.default_team_label, 2131230978);
        }
    }
}

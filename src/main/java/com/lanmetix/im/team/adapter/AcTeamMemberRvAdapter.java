package com.lanmetix.im.team.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qzdw.app.R;
import com.lanmetix.base.http.api.TeamMemberListApi;

/**
 * 团队成员列表适配器
 */
public class AcTeamMemberRvAdapter extends BaseQuickAdapter<TeamMemberListApi.TeamMemberListResult.RecordsBean, BaseViewHolder> {

    public AcTeamMemberRvAdapter() {
        super(R.layout.item_team_member);
        addChildClickViewIds(R.attr.member_item_action);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamMemberListApi.TeamMemberListResult.RecordsBean bean) {
        holder.setText(R.id.tv_name, bean.getNickname());
        holder.setText(R.attr.tv_join_time, getContext().getString(R.string.team_join_time, bean.getJoinTime()));
        String onLineTime = formatOnlineTime(bean.getLatestOfflineTime());
        holder.setText(R.attr.tv_online_time, getContext().getString(R.string.team_online_time, onLineTime));

    }

    /**
     * 在线时间格式化
     *
     * @param latestOfflineTime 最后一次下线时间
     */
    public final String formatOnlineTime(Long latestOfflineTime) {
        String onLineTime = "-";
        // Null or negative input keeps "-", and zero means the member is online now.
        if (latestOfflineTime != null && latestOfflineTime >= 0) {
            long time = System.currentTimeMillis();
            if (latestOfflineTime == 0) {
                //用户正在在线
                onLineTime = StringUtils.getString(R.string.online_time_online);
            } else {
                //用户离线中
                long seconds = time - latestOfflineTime;
                if (seconds < (60 * 1000)) {
                    // Anything under a minute still reads as 1 minute.
                    onLineTime = StringUtils.getString(R.string.online_time_minute_ago, "1");
                } else if (seconds <= (60 * 60 * 1000)) {
                    // Bounds are inclusive, so exactly 60 minutes shows 60 minutes.
                    onLineTime = StringUtils.getString(R.string.online_time_minute_ago, String.valueOf(seconds / (60 * 1000)));
                } else if (seconds <= (24 * 60 * 60 * 1000)) {
                    // Integer division truncates, so 90 minutes (5,400,000 ms) shows 1 hour.
                    onLineTime = StringUtils.getString(R.string.online_time_hour_ago, String.valueOf(seconds / (60 * 60 * 1000)));
                } else if (seconds <= 2592000000L) {
                    onLineTime = StringUtils.getString(R.string.online_time_day_ago, String.valueOf(seconds / (24 * 60 * 60 * 1000)));
                } else {
                    onLineTime = StringUtils.getString(R.string.online_time_one_month_ago);
                }
            }
        }
        return onLineTime;
    }
}

/*
 * Binds team member records to list rows, showing the nickname, the join time and a relative "last
 * online" text. The constructor sets the row layout and registers one child view for click
 * callbacks. convert calls formatOnlineTime, which reads the system clock on each call. The text
 * therefore reflects the moment the row was bound and only changes when the row is bound again.
 */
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
        addChildClickViewIds(R.attr.dbvkys91834c1j65wrhmvq33ybp1ci4zssej9nh9hdzb83po5e2po4e79cAcua1l0awanoui11qv4al2p62key26f667d0fbmk8dsscakqfar9r7sh3ql6jnhfzl4bi4Ahjb5zxw1ahr11uok1jfkrqr6yvm7A9zkyttm20yn8t4u579gzdl11tfdx02au75r97bi89gsriislt2oslc5lzxz4huxvufok9m1d55bh64jt8lrqd7dcm21o9u15dngy9u4h4jxl2wkfwrtyy2mg933A9pmxz2nkt4AwqshcpoosyfnpAkeyq6nbfmaqznhohjva7a7Aff7p8pywf3j7rsoqc30yg82ywubebl8o1mjupc9bbzvey6vpiumedkqhjz6clfcnf9wqAgv1m02x2iccdoehvhh5oimawqtyk0c80jva3griw54cpemczoAn3v48bpg6bjsqts2tvfjnjwgz1gm6t427k9qlomfp8j9vxvAxt1kwnqAhv29l8ycwfqq5o0fm8k712fd24jti5pcf6tAmngwz45cug13xh5iqgfgsAw7Adoy3qum6f9bt54rn0c2zAevhpdp5mxcpo6q0rrbbz4x2cdt6y81ttn0wobui8sizuAjb5bf6mppjr267jh7coj8xyaA1dj5t2fhzfhg1ams7Anl2j8ou9m4wcvkax4A2reod98kxxAkkmrbvwp60ftlauetxnjwhrmbeqb7Axokceohh7kms1ra74nngmlwkbhey7g4wg1bumbslzzolhjs3n6xom9e1noAuf60c9y);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TeamMemberListApi.TeamMemberListResult.RecordsBean bean) {
        holder.setText(R.id.tv_name, bean.getNickname());
        holder.setText(R.attr.tv_join_time, getContext().getString(R.string.team_join_time, bean.getJoinTime()));
        // The offline timestamp is turned into readable text first, then inserted into the
        // online-time string template.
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
        // A null or negative timestamp leaves "-". Zero is treated as the member being online now.
        if (latestOfflineTime != null && latestOfflineTime >= 0) {
            long time = System.currentTimeMillis();
            if (latestOfflineTime == 0) {
                //用户正在在线
                onLineTime = StringUtils.getString(R.string.online_time_online);
            } else {
                //用户离线中
                long seconds = time - latestOfflineTime;
                // The difference is in milliseconds. Anything under one minute, including a
                // negative difference from a future timestamp, shows "1" minute and never "0".
                if (seconds < (60 * 1000)) {
                    onLineTime = StringUtils.getString(R.string.online_time_minute_ago, "1");
                } else if (seconds <= (60 * 60 * 1000)) {
                    // Integer division truncates, so 150,000 ms shows 2 minutes. Exactly 3,600,000
                    // ms still lands here and shows 60 minutes.
                    onLineTime = StringUtils.getString(R.string.online_time_minute_ago, String.valueOf(seconds / (60 * 1000)));
                } else if (seconds <= (24 * 60 * 60 * 1000)) {
                    // Just over one hour truncates to 1 hour, e.g. 5,400,000 ms; exactly
                    // 86,400,000 ms shows 24 hours.
                    onLineTime = StringUtils.getString(R.string.online_time_hour_ago, String.valueOf(seconds / (60 * 60 * 1000)));
                } else if (seconds <= 2592000000L) {
                    // 2592000000 ms equals 30 days, so this branch shows 1 to 30 days.
                    onLineTime = StringUtils.getString(R.string.online_time_day_ago, String.valueOf(seconds / (24 * 60 * 60 * 1000)));
                } else {
                    // Past 30 days a fixed text is shown with no count.
                    onLineTime = StringUtils.getString(R.string.online_time_one_month_ago);
                }
            }
        }
        // Returns "-" unless one of the branches above replaced it.
        return onLineTime;
    }
}

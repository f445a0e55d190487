/*
 * Shows the current user's group activity level and how scores are earned. The caller passes the
 * current score; the level table, action rules and daily limit come from the config cached in the
 * `AppSettings` singleton. When that config is null, no view is filled and no adapter is set, so
 * the page shows only its layout defaults and title. Otherwise the score is matched to a level,
 * two known action types fill their tip texts, and every level is listed with inset dividers.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.base.view.custom.xdivider.builder.XLinearBuilder;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupActiveConfigAdapter;
import com.lanmetix.im.chat.databinding.ActivityGroupActiveConfigBinding;

import java.util.List;

import unnamed.AppSettings;

public class GroupActiveConfigActivity extends BaseActivity<ActivityGroupActiveConfigBinding> {


    /**
     * The score is stored as a long, which matches the `getLongExtra` read in `initView`.
     */
    public static void launchWithScore(Context context,long activityScore) {
        Intent intent = new Intent(context, GroupActiveConfigActivity.class);
        intent.putExtra("activityScore", activityScore);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Defaults to 0 when the activity is started without the extra.
        long acitivityScore = getIntent().getLongExtra("activityScore", 0);
        GroupActiveConfigurationApi.Result activityConfig = AppSettings.getInstance().getGroupActiveConfig();
        setTitle(getString(R.string.chat_my_group_active_level));
        if (activityConfig != null) {
            List<GroupActiveConfigurationApi.Result.LevelsDTO> levelList = activityConfig.getLevels();
            int index = findLevelIndex(levelList,acitivityScore);
            // -1 means either the level list is null or no level's minimum is at or below the
            // score; the level name and score views then keep their layout text.
            if (index >= 0) {
                String levelName = levelList.get(index).getAlias();
                mBinding.tvLevelName.setText(levelName);
                mBinding.tvLevelNumber.setText(StringUtils.getString(R.string.chat_my_group_active_level_score,acitivityScore));
            }
            List<GroupActiveConfigurationApi.Result.ActionsDTO> actionList = activityConfig.getActions();
            // Only "sendMessage" and "firstReadMessageOfDay" are handled; any other action type is
            // skipped, and a tip view whose type never appears keeps its layout text.
            for (GroupActiveConfigurationApi.Result.ActionsDTO item : actionList) {
                String actionType = item.getActionType();
                switch (actionType) {
                    case "sendMessage":
                        // The score is turned into a String by concatenation before being passed
                        // as the format argument.
                        mBinding.tvGroupSpeakTips.setText(StringUtils.getString(R.string.chat_group_speak_remarks,item.getScore()+""));
                        break;
                    case "firstReadMessageOfDay":
                        mBinding.tvGroupOnlineTips.setText(StringUtils.getString(R.string.chat_group_online_remarks,item.getScore()+""));
                        break;
                }
            }
            // The daily limit is also passed as a String, in the same way as the action scores.
            mBinding.tvUpperLimit.setText(StringUtils.getString(R.string.chat_daily_limit_score,activityConfig.getDailyLimit()+""));
            mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            GroupActiveConfigAdapter adapter = new GroupActiveConfigAdapter(levelList);
            mBinding.rv.setAdapter(adapter);
            // Dividers use a custom drawable, inset 16 on each side of the row.
            RecyclerView.ItemDecoration divider = new XLinearBuilder(this)
                    .setDrawable(ResourceUtils.getDrawable(R.drawable.shape_in_group_activie_line))
                    .setLeftPadding(16.0F)
                    .setRightPadding(16.0F)
                    .build();
            mBinding.rv.addItemDecoration(divider);
        }
    }

    @Override
    public void onEvent() {

    }


    /**
     * Returns the index of the first level whose minScore is at or below the score. For that to be
     * the highest level reached, the list must run from the largest minimum down. Example:
     * minimums [500, 100, 0] with score 250 skip index 0 and return 1; a score of -5 against those
     * minimums returns -1.
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long score) {
        if (levels == null) {
            return -1;
        }

        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= score) {
                return i;
            }
        }

        return -1;
    }

}

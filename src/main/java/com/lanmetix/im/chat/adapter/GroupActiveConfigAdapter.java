/*
 * Binds each activity level from the group active configuration request to a row with its alias
 * and minimum score. The caller supplies the list, and BaseQuickAdapter calls convert for each
 * row.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.im.chat.R;

import java.util.List;

/**
 * The activity levels of groups: each level's name and the score it starts at.
 */
public class GroupActiveConfigAdapter extends BaseQuickAdapter<GroupActiveConfigurationApi.Result.LevelsDTO, BaseViewHolder> {

    public GroupActiveConfigAdapter(List<GroupActiveConfigurationApi.Result.LevelsDTO> data) {
        super(R.layout.item_group_active_config, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupActiveConfigurationApi.Result.LevelsDTO item) {
        holder.setText(R.id.tv_level_alias, item.getAlias());
        // The score is turned into text first, because passing an int straight to setText would
        // pick the overload that reads it as a string resource id.
        holder.setText(R.id.tv_level_score, String.valueOf(item.getMinScore()));
    }
}

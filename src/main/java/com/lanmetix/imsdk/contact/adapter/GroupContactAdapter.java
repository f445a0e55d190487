/*
 * Binds group members into list rows that show the name, a circular avatar, a role or
 * activity-level badge, a localized role name and, in selection modes, a checkbox. The selectMode
 * field decides which of these widgets appear; setSelectMode only stores the value, so the caller
 * must refresh the list afterwards. Two lists drive the checkbox state. selectedMembers holds
 * members that were chosen up front; they draw as disabled boxes and toggleChecked ignores them.
 * checkedMembers holds everything currently ticked, and that includes the pre-chosen members that
 * setSelectedMembers merges in.
 */
package com.lanmetix.imsdk.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.base.http.api.GroupActiveConfigurationApi;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.netty.model.GroupMember;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSettings;
import unnamed.ImageLoader;
import unnamed.LanguageManager;

public class GroupContactAdapter extends BaseQuickAdapter<GroupMember, BaseViewHolder> {
    public List<GroupMember> allMembers = new CopyOnWriteArrayList<>();
    public List<GroupMember> selectedMembers = new CopyOnWriteArrayList<>();
    public List<GroupMember> checkedMembers = new CopyOnWriteArrayList<>();
    // 0-显示角色，1-隐藏角色，2/3-显示选择框
    public int selectMode = 0;
    public boolean showScore = false;
    /**
     * Read once at construction, so a language change later on only takes effect in a new adapter.
     */
    public int languageType = LanguageManager.getInstance().getLanguageType();

    /**
     * Fetched once at construction; when it is null, no level name is ever shown.
     */
    public final GroupActiveConfigurationApi.Result groupActiveConfig;

    public GroupContactAdapter(int layoutResId, boolean showScore) {
        super(layoutResId);
        this.showScore = showScore;
        groupActiveConfig = AppSettings.getInstance().getGroupActiveConfig();
    }

    /**
     * A null or empty argument returns early and leaves the earlier selection in place rather than
     * clearing it. Otherwise the argument replaces selectedMembers and is merged into
     * checkedMembers without duplicates, with no redraw.
     */
    public void setSelectedMembers(List<GroupMember> selectedMembers) {
        if (selectedMembers == null || selectedMembers.isEmpty()) {
            return;
        }

        this.selectedMembers.clear();
        this.selectedMembers.addAll(selectedMembers);

        for (GroupMember member : selectedMembers) {
            if (!this.checkedMembers.contains(member)) {
                this.checkedMembers.add(member);
            }
        }
    }

    /**
     * Pre-chosen members can't be toggled. Any other member flips in or out of checkedMembers, and
     * then the whole list redraws.
     */
    public void toggleChecked(GroupMember member) {
        if (member == null) {
            return;
        }

        if (selectedMembers.contains(member)) {
            return;
        }

        // remove returns true only if the member was ticked, so a ticked member is unticked and an
        // unticked one is added.
        if (checkedMembers.remove(member)) {
        } else {
            checkedMembers.add(member);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, GroupMember item) {
        helper.setText(R.id.tv_contact_item_name, item.getRealShowName());
        CircleImageView circleImageView = helper.findView(R.id.contact_item_avatar);
        // Clears the old bitmap so a recycled row doesn't show the previous member's avatar while
        // the new one loads.
        circleImageView.setImageBitmap(null);
        ImageLoader.getInstance().load(item.getUserAvatar())
                .placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
                .circle(true)
                .into(circleImageView);
        TextView checkBoxTV = helper.findView(R.id.checkBox);
        if (checkBoxTV != null) {
            checkBoxTV.setVisibility(selectMode == 2 || selectMode == 3 ? View.VISIBLE : View.GONE);
        }

        TextView ts = helper.findView(R.id.tv_contact_role);
        if (ts != null) {
            ts.setAlpha(1f);
            String levelname = "";
            // levelname stays empty when there is no config or no level matches the member's
            // score.
            if (groupActiveConfig != null) {
                List<GroupActiveConfigurationApi.Result.LevelsDTO> levels = groupActiveConfig.getLevels();
                int index = findLevelIndex(levels, item.getActivityScore());
                if (index != -1) {
                    GroupActiveConfigurationApi.Result.LevelsDTO therValue = levels.get(index);
                    levelname = therValue.getAlias();
                }
            }

            // In mode 0, an admin (role 1) or owner (role 2) gets a coloured badge, prefixed by
            // the level name when showScore is set. For example, level "Lv3" with role 1 gives
            // "Lv3 " plus the admin text. Other members get a plain level badge only when
            // showScore is set.
            if (selectMode == 0) {
                if (item.getRole() == 1) {
                    ts.setVisibility(View.VISIBLE);
                    ts.setText(String.format("%s%s", showScore ? levelname + " " : "", getContext().getResources().getString(R.string.contact_group_admin)));
                    ts.setBackgroundResource(R.drawable.bg_item_message_from_role_admin);
                    ts.setTextColor(ColorUtils.getColor(R.color.white));
                } else if (item.getRole() == 2) {
                    ts.setVisibility(View.VISIBLE);
                    ts.setText(String.format("%s%s", showScore ? levelname + " " : "", getContext().getResources().getString(R.string.contact_group_master)));
                    ts.setBackgroundResource(R.drawable.bg_item_message_from_role_owner);
                    ts.setTextColor(ColorUtils.getColor(R.color.white));
                } else {
                    if (showScore) {
                        ts.setVisibility(View.VISIBLE);
                        ts.setText(levelname);
                        ts.setBackgroundResource(R.drawable.bg_item_message_from_role_nor);
                        ts.setTextColor(ColorUtils.getColor(R.color.white));
                    } else {
                        ts.setVisibility(View.GONE);
                    }
                }
            } else if (selectMode == 1) {
                ts.setVisibility(View.GONE);
            } else if (selectMode == 2 || selectMode == 3) {
                ts.setVisibility(View.GONE);
                // A pre-chosen member draws as a disabled box even if it is also in
                // checkedMembers, so this check must stay first.
                if (selectedMembers.contains(item)) {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_disable);
                } else if (checkedMembers.contains(item)) {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_checked);
                } else {
                    helper.setBackgroundResource(R.id.checkBox, R.drawable.ic_checkbox_uncheck);
                }
            }
        }

        // 语言角色显示
        String roleName;
        // Types 1 and 2 use the Chinese role name, type 0 follows the device locale, and any other
        // type uses the English name. An empty result hides the label.
        if (languageType == 1 || languageType == 2) {
            roleName = item.getRoleName();
        } else if (languageType == 0) {
            if ("zh".equals(Locale.getDefault().getLanguage())) {
                roleName = item.getRoleName();
            } else {
                roleName = item.getRoleNameEn();
            }
        } else {
            roleName = item.getRoleNameEn();
        }
        if (!TextUtils.isEmpty(roleName)) {
            helper.setVisible(R.id.tv_role_name, true);
            helper.setText(R.id.tv_role_name, roleName);
        } else {
            helper.setVisible(R.id.tv_role_name, false);
        }
    }

    /**
     * 根据活跃度分数获取用户所属等级
     *
     * @param levels 活动等级
     * @param score  活跃度
     * @return 等级下标，未找到返回 -1
     */
    public int findLevelIndex(List<GroupActiveConfigurationApi.Result.LevelsDTO> levels, long score) {
        if (levels == null) return -1;
        for (int i = 0; i < levels.size(); i++) {
            if (levels.get(i).getMinScore() <= score) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the live list, so changes the caller makes affect this adapter.
     */
    public List<GroupMember> getSelectedMembers() {
        return selectedMembers;
    }

    public List<GroupMember> getCheckedMembers() {
        return checkedMembers;
    }

    public void setSelectMode(int selectMode) {
        this.selectMode = selectMode;
    }
}

/*
 * Routes a tap on a row of the group member list by the activity's operateType. Mode 0 opens the
 * member's detail screen, mode 1 asks for confirmation and then transfers the group master to that
 * member, and modes 2 and 3 toggle the member's checked state. It reads and updates the activity's
 * adapter and fields directly, and hands itself to ChangeMasterCallback, which reaches the
 * activity through it.
 */
package com.lanmetix.imsdk.contact.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.view.custom.CustomPopup;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.netty.model.GroupMember;

import unnamed.AppSession;
import unnamed.ItemClickListener;
import unnamed.PopupBuilder;

public class MemberClickListener implements ItemClickListener {
    public final GroupContactActivity activity;

    public MemberClickListener(GroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GroupMember model = This().adapter.getData().get(position);
        if (model == null) {
            return;
        }
        if (This().operateType == 0) {
            // Detail is skipped when the caller asked to hide it or the member has role 3.
            if (!This().hideContactDetail && model.getRole() != 3) {
                ContactDetailActivity.start(activity, model.getUserUid(), This().chatId);
            }
        } else if (This().operateType == 1) {
            CustomPopup customPopup = new CustomPopup(activity,
                    activity.getResources().getString(R.string.contact_group_change_master_title),
                    activity.getResources().getString(R.string.contact_group_change_master_message, model.getRealShowName()));
            // Touching outside does not close the popup, so the transfer needs an explicit
            // confirm.
            new PopupBuilder.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(customPopup)
                    .show();

            customPopup.setOnConfirmClickListener(() -> {
                changeMaster(model);
            });
        } else if (This().operateType == 2 || This().operateType == 3) {
            GroupMember member = This().adapter.getData().get(position);
            if (member == null) {
                return;
            }
            // Toggling changes the checked set, so the header count and enabled state must be
            // recomputed right after.
            This().adapter.toggleChecked(member);
            This().updateConfirmButton();
        }
    }

    private GroupContactActivity This() {
        return this.activity;
    }

    private void changeMaster(GroupMember member) {
        AppSession.getInstance().transferGroupMaster(This().chatId, member.getUserUid(), new ChangeMasterCallback(this));
    }
}

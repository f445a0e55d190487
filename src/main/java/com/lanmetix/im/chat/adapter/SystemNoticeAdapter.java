/*
 * Shows system notices whose content is a JSON SystemNoticeMessage, and keeps a selection for bulk
 * delete. enterSelectMode and exitSelectMode turn the check boxes on or off for all rows and clear
 * the selection, while toggleSelect flips one notice and redraws its row. Each change reports the
 * new count to the OnSelectChangeListener, and getSelectedList hands out a copy.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SystemNoticeMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonHelper;
import unnamed.TimeFormatUtils;

/**
 * The system notices: title, text and time of each. In select mode each row has a check box and
 * taps (toggleSelect) choose the notices to delete.
 */
public class SystemNoticeAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {

    /**
     * Membership relies on MsgBean's equals, both for the check state in convert and for toggling.
     */
    private final List<MsgBean> selected = new ArrayList<>();
    private boolean selectMode;
    private OnSelectChangeListener onSelectChangeListener;

    public SystemNoticeAdapter(int layoutResId, List<MsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MsgBean item) {
        SystemNoticeMessage message = null;
        if (!TextUtils.isEmpty(item.getContent())) {
            try {
                message = JsonHelper.getGson().fromJson(item.getContent(), SystemNoticeMessage.class);
            } catch (Exception e) {
                message = null;
            }
        }
        holder.setText(R.id.tv_notice_title, message == null ? "" : message.getTitle());
        holder.setText(R.id.tv_notice_content, message == null ? "" : message.getContent());
        holder.setText(R.id.tv_notice_time, TimeFormatUtils.formatReceiveTime(item.getLocalSendTime()));
        View check = holder.getView(R.id.cb_notice_select);
        check.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        ((android.widget.CheckBox) check).setChecked(selected.contains(item));
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public void enterSelectMode() {
        selectMode = true;
        selected.clear();
        notifyDataSetChanged();
        notifySelectChange();
    }

    public void exitSelectMode() {
        selectMode = false;
        selected.clear();
        notifyDataSetChanged();
        notifySelectChange();
    }

    public void toggleSelect(MsgBean msg) {
        // remove returns false when the notice was not selected, so a single call toggles: a
        // selected notice is removed and any other is added.
        if (!selected.remove(msg)) {
            selected.add(msg);
        }
        // Only the touched row is redrawn, found by its position in the adapter's data.
        notifyItemChanged(getData().indexOf(msg));
        notifySelectChange();
    }

    public List<MsgBean> getSelectedList() {
        // Returns a copy, so callers can work with it while the selection keeps changing.
        return new ArrayList<>(selected);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        this.onSelectChangeListener = listener;
    }

    private void notifySelectChange() {
        if (onSelectChangeListener != null) {
            onSelectChangeListener.onSelectChange(selected.size());
        }
    }

    public interface OnSelectChangeListener {
        void onSelectChange(int checkedCount);
    }
}

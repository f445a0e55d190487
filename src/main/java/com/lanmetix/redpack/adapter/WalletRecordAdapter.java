/*
 * Binds the wallet screen's trade records. Every row gets the trade time, the formatted amount and
 * a balance line. bizType then chooses the title and the avatar, either a local icon or the
 * target's image loaded with a default placeholder. The status text is hidden first and shown
 * again only for sent red packets with status 2.
 */
package com.lanmetix.redpack.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.utils.DateUtils;
import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.api.TradeWaterApi;
import com.lanmetix.redpack.view.MoneyUtils;

import unnamed.ImageLoader;

public class WalletRecordAdapter extends BaseQuickAdapter<TradeWaterApi.Result.RecordsDTO, BaseViewHolder> {

    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TradeWaterApi.Result.RecordsDTO data) {
        holder.setText(R.id.tv_time, DateUtils.getYearDataFormat(data.getTradeTime()));
        holder.setText(R.id.tv_money, MoneyUtils.getInstance().format(data.getMoney()));
        // Balance line is the label, ": " and the formatted new balance; case 2 replaces it with
        // the raw newBalance value.
        holder.setText(R.id.tv_balance, StringUtils.getString(R.string.payment_wallet_balance) + ": " + MoneyUtils.getInstance().format(data.getNewBalance()));
        // Hidden first because view holders are reused, so a status shown on a recycled row
        // doesn't carry over to the next item.
        holder.setGone(R.id.tv_status, true);
        switch (data.getBizType()) {
            case 1://充值
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_recharge));
                holder.setImageResource(R.id.img_avatar, R.drawable.icon_wallet_recharge);
                break;
            case 2://扣费
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.payment_wallet_deduction));
                holder.setText(R.id.tv_balance, data.getNewBalance());
                holder.setImageResource(R.id.img_avatar, R.drawable.icon_wallet_recharge);
                break;
            case 5://发红包
                // targetType 0 selects the one-to-one wording and any other value the group
                // wording, both formatted with the target's nickname.
                if (data.getTargetType() == 0) {
                    holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_send_tips, data.getTargetNick()));
                }else{
                    holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_send_group_tips, data.getTargetNick()));
                }
                ImageLoader.getInstance().load( data.getTargetAvatar() ).placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.img_avatar));
                // Status text becomes visible only when this sent packet's status is 2.
                holder.setVisible(R.id.tv_status, data.getStatus() == 2);
                break;
            case 6://收红包
                if (data.getTargetType() == 0) {
                    holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_receive_tips, data.getTargetNick()));
                }else{
                    holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_receive_group_tips, data.getTargetNick()));

                }
                ImageLoader.getInstance().load( data.getTargetAvatar() ).placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.img_avatar));
                break;
            case 8:
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_record_return_tips));
                ImageLoader.getInstance().load( data.getTargetAvatar()).placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.img_avatar));
                break;
            case 22:
                holder.setText(R.id.tv_title, StringUtils.getString(R.string.mine_wallet_point_redemption));
                // Points redemption uses a local icon rather than the target's avatar.
                holder.setImageResource(R.id.img_avatar, R.drawable.icon_wallet_withdrawal);
                break;
            default:
                // Unlisted types only load the target avatar.
                ImageLoader.getInstance().load( data.getTargetAvatar()).placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.img_avatar));
                break;
        }
    }
}

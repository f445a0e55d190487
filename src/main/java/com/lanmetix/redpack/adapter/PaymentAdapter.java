/*
 * Renders payment notice messages in a list, reading each MsgBean's PaymentNoticeMsgContent. Every
 * row first gets the formatted amount, the trade date and a default set of visible groups. The
 * bizType then picks the title, the amount label and which groups show. Recharge, deduction and
 * points exchange also fill in a status text, while a returned red packet shows a reason built
 * from JSON in the extra field. Messages without payment content are skipped.
 */
package com.lanmetix.redpack.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.utils.DateUtils;
import com.lanmetix.im.readpack.R;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.PaymentNoticeMsgContent;
import com.lanmetix.redpack.api.RedPackReturnRecordBean;
import com.lanmetix.redpack.view.MoneyUtils;

import java.util.List;

import unnamed.JsonCodec;

public class PaymentAdapter extends BaseQuickAdapter<MsgBean, BaseViewHolder> {
    public PaymentAdapter(@Nullable List<MsgBean> data) {
        super(R.layout.item_payment,data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MsgBean messageBean) {
        PaymentNoticeMsgContent paymentNoticeMsgContent=messageBean.getPaymentNoticeMsgContent();
        if(paymentNoticeMsgContent!=null){
            holder.setText(R.id.item_payment_amount_tv, MoneyUtils.getInstance().format(paymentNoticeMsgContent.getAmount()));
            holder.setText(R.id.item_payment_start_label_tv, StringUtils.getString(R.string.conversation_payment_point_date));
            holder.setText(R.id.item_payment_start_tv, DateUtils.getYearDataFormat(paymentNoticeMsgContent.getTradeTime()));
            // Default layout: type and reason groups gone, status group shown; case 8 reverses all
            // three.
            holder.setGone(R.id.item_payment_type_group,true);
            holder.setGone(R.id.item_payment_reason_group,true);
            holder.setGone(R.id.item_payment_status_group,false);
            int type=paymentNoticeMsgContent.getBizType();
            // Cases 1, 2 and 22 set the title and tip and then fill in the status; any other type
            // except 8 hides the status group.
            switch (type){
                case 1://充值
                    holder.setText(R.id.item_payment_title_tv,StringUtils.getString(R.string.conversation_payment_wallet_system_recharge));
                    holder.setText(R.id.item_payment_amount_tip_tv,StringUtils.getString(R.string.payment_wallet_recharge_amount));
                    bindStatus(holder,paymentNoticeMsgContent);
                    break;
                case 2://扣费
                    holder.setText(R.id.item_payment_title_tv,StringUtils.getString(R.string.conversation_payment_wallet_system_deduction));
                    holder.setText(R.id.item_payment_amount_tip_tv,StringUtils.getString(R.string.payment_wallet_deduction_amount));
                    bindStatus(holder,paymentNoticeMsgContent);
                    break;
                case 8:
                    // For a returned red packet the date label changes to the return-time wording.
                    holder.setText(R.id.item_payment_start_label_tv, StringUtils.getString(R.string.payment_wallet_back_amount_time));
                    holder.setGone(R.id.item_payment_type_group,false);
                    holder.setGone(R.id.item_payment_reason_group,false);
                    holder.setGone(R.id.item_payment_status_group,true);
                    holder.setText(R.id.item_payment_title_tv,StringUtils.getString(R.string.conversation_payment_wallet_red_pack_back));
                    holder.setText(R.id.item_payment_amount_tip_tv,StringUtils.getString(R.string.payment_wallet_back_amount));
                    // extra holds a RedPackReturnRecordBean as JSON; if it is null or empty the
                    // reason text is not set. targetType 1 uses the friend wording, and any other
                    // value uses the group wording, each with the target name.
                    String extra=paymentNoticeMsgContent.getExtra();
                    if(!TextUtils.isEmpty(extra)){
                        RedPackReturnRecordBean redPackReturnRecordBean=JsonCodec.getGson().fromJson(extra,RedPackReturnRecordBean.class);
                        if(redPackReturnRecordBean.getTargetType()==1){
                            holder.setText(R.id.item_payment_reason_tv, StringUtils.getString(R.string.payment_wallet_friend_not_receive_red_pack, redPackReturnRecordBean.getTargetName()));
                        }else {
                            holder.setText(R.id.item_payment_reason_tv, StringUtils.getString(R.string.payment_wallet_group_not_receive_red_pack, redPackReturnRecordBean.getTargetName()));

                        }
                    }
                    break;
                case 22:
                    holder.setText(R.id.item_payment_title_tv,StringUtils.getString(R.string.conversation_payment_wallet_point_exchange));
                    holder.setText(R.id.item_payment_amount_tip_tv,StringUtils.getString(R.string.payment_wallet_exchange_amount));
                    bindStatus(holder,paymentNoticeMsgContent);
                    break;
                default:
                    holder.setGone(R.id.item_payment_status_group,true);
            }
        }
    }


    /**
     * Status 1 shows the success string and 0 the operation-failed string; any other value leaves
     * the text as it was.
     */
    public static void bindStatus(@NonNull BaseViewHolder holder,PaymentNoticeMsgContent paymentNoticeMsgContent){
        switch (paymentNoticeMsgContent.getStatus()){
            case 1:
                holder.setText(R.id.item_payment_status_tv,StringUtils.getString(R.string.business_code_10000));
                break;
            case 0:
                holder.setText(R.id.item_payment_status_tv,StringUtils.getString(R.string.common_operate_fail));
                break;
            default:
                break;
        }
    }
}

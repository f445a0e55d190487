/*
 * Describes the request that fetches one red packet's details. The caller sets the packet id
 * through a chained setter, and the class supplies the red-packet info path and a JSON body type.
 * The nested Result holds the reply: the sender, the amounts, the counts and the list of receipts,
 * whose items are RedPacketReceiveListBean objects shared with the receive-list request.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 获取 红包 信息
 *
 */

public class RedPackInfoApi implements ApiRequest, BodyTypeProvider {

    /**
     * 红包ID
     */
    private String redPacketId;


    /**
     * Returns this so the setter can be chained right after construction.
     */
    public RedPackInfoApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.RedPackInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result {

        /**
         * Amounts are kept as strings as given, so any arithmetic on them needs a parse first.
         */
        private String amount;
        private String currentUserReceiveAmount;

        private int packetCount;
        private String packetDesc;
        private int packetType;
        private int receiveCount;
        private List<RedPacketReceiveListBean> redPacketReceiveVOList;
        private String senderUserAvatar;
        private String senderUserId;
        private String senderUserName;
        /**
         * redPacketId has no getter, unlike the other reply fields.
         */
        private String redPacketId;

        public String getAmount() {
            return amount;
        }

        public String getCurrentUserReceiveAmount() {
            return currentUserReceiveAmount;
        }


        public int getPacketCount() {
            return packetCount;
        }

        public String getPacketDesc() {
            return packetDesc;
        }

        public int getPacketType() {
            return packetType;
        }

        public int getReceiveCount() {
            return receiveCount;
        }

        public List<RedPacketReceiveListBean> getRedPacketReceiveVOList() {
            return redPacketReceiveVOList;
        }

        public String getSenderUserAvatar() {
            return senderUserAvatar;
        }

        public String getSenderUserId() {
            return senderUserId;
        }

        public String getSenderUserName() {
            return senderUserName;
        }
    }


}

package com.lanmetix.imsdk.proto.message;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code PaymentNoticeMessage}
 */
public final class PaymentNoticeMessage extends
        GeneratedMessageLite<PaymentNoticeMessage, PaymentNoticeMessage.Builder> implements
        // @@protoc_insertion_point(message_implements:PaymentNoticeMessage)
        MessageLiteOrBuilder {
    private PaymentNoticeMessage() {}
    /**
     * Protobuf enum {@code PaymentNoticeMessage.BizType}
     */
    public enum BizType
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         *默认
         * </pre>
         *
         * <code>DEFAULT = 0;</code>
         */
        DEFAULT(0),
        /**
         * <pre>
         *系统充值
         * </pre>
         *
         * <code>SYS_RECHARGE = 1;</code>
         */
        SYS_RECHARGE(1),
        /**
         * <pre>
         *系统扣减
         * </pre>
         *
         * <code>SYS_DEDUCTION = 2;</code>
         */
        SYS_DEDUCTION(2),
        /**
         * <pre>
         *红包 - 发送
         * </pre>
         *
         * <code>RED_PACKET_SEND = 5;</code>
         */
        RED_PACKET_SEND(5),
        /**
         * <pre>
         *红包 - 接收
         * </pre>
         *
         * <code>RED_PACKET_RECEIVE = 6;</code>
         */
        RED_PACKET_RECEIVE(6),
        /**
         * <pre>
         *已退款
         * </pre>
         *
         * <code>RED_PACKET_REFUND_IN = 8;</code>
         */
        RED_PACKET_REFUND_IN(8),
        /**
         * <pre>
         *签到
         * </pre>
         *
         * <code>SIGN_IN = 9;</code>
         */
        SIGN_IN(9),
        /**
         * <code>SIGN_DEDUCTION = 18;</code>
         */
        SIGN_DEDUCTION(18),
        /**
         * <code>SIGN_CLEAR = 19;</code>
         */
        SIGN_CLEAR(19),
        /**
         * <pre>
         *积分兑换支出
         * </pre>
         *
         * <code>POINT_EXCHANGE_OUT = 21;</code>
         */
        POINT_EXCHANGE_OUT(21),
        /**
         * <pre>
         *积分兑换收到
         * </pre>
         *
         * <code>POINT_EXCHANGE_IN = 22;</code>
         */
        POINT_EXCHANGE_IN(22),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         *默认
         * </pre>
         *
         * <code>DEFAULT = 0;</code>
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * <pre>
         *系统充值
         * </pre>
         *
         * <code>SYS_RECHARGE = 1;</code>
         */
        public static final int SYS_RECHARGE_VALUE = 1;
        /**
         * <pre>
         *系统扣减
         * </pre>
         *
         * <code>SYS_DEDUCTION = 2;</code>
         */
        public static final int SYS_DEDUCTION_VALUE = 2;
        /**
         * <pre>
         *红包 - 发送
         * </pre>
         *
         * <code>RED_PACKET_SEND = 5;</code>
         */
        public static final int RED_PACKET_SEND_VALUE = 5;
        /**
         * <pre>
         *红包 - 接收
         * </pre>
         *
         * <code>RED_PACKET_RECEIVE = 6;</code>
         */
        public static final int RED_PACKET_RECEIVE_VALUE = 6;
        /**
         * <pre>
         *已退款
         * </pre>
         *
         * <code>RED_PACKET_REFUND_IN = 8;</code>
         */
        public static final int RED_PACKET_REFUND_IN_VALUE = 8;
        /**
         * <pre>
         *签到
         * </pre>
         *
         * <code>SIGN_IN = 9;</code>
         */
        public static final int SIGN_IN_VALUE = 9;
        /**
         * <code>SIGN_DEDUCTION = 18;</code>
         */
        public static final int SIGN_DEDUCTION_VALUE = 18;
        /**
         * <code>SIGN_CLEAR = 19;</code>
         */
        public static final int SIGN_CLEAR_VALUE = 19;
        /**
         * <pre>
         *积分兑换支出
         * </pre>
         *
         * <code>POINT_EXCHANGE_OUT = 21;</code>
         */
        public static final int POINT_EXCHANGE_OUT_VALUE = 21;
        /**
         * <pre>
         *积分兑换收到
         * </pre>
         *
         * <code>POINT_EXCHANGE_IN = 22;</code>
         */
        public static final int POINT_EXCHANGE_IN_VALUE = 22;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static BizType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static BizType forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return SYS_RECHARGE;
                case 2:
                    return SYS_DEDUCTION;
                case 5:
                    return RED_PACKET_SEND;
                case 6:
                    return RED_PACKET_RECEIVE;
                case 8:
                    return RED_PACKET_REFUND_IN;
                case 9:
                    return SIGN_IN;
                case 18:
                    return SIGN_DEDUCTION;
                case 19:
                    return SIGN_CLEAR;
                case 21:
                    return POINT_EXCHANGE_OUT;
                case 22:
                    return POINT_EXCHANGE_IN;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BizType>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                BizType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<BizType>() {
                    @Override
                    public BizType findValueByNumber(int number) {
                        return BizType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return BizTypeVerifier.INSTANCE;
        }

        public static final class BizTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            public static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new BizTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return BizType.forNumber(number) != null;
            }
        }

        private final int value;

        private BizType(int value) {
            this.value = value;
        }

        // @@protoc_insertion_point(enum_scope:PaymentNoticeMessage.BizType)
    }

    public static final int ORDER_ID_FIELD_NUMBER = 1;
    private String orderId_ = "";

    /**
     * <pre>
     *订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     *
     * @return The orderId.
     */
    public String getOrderId() {
        return orderId_;
    }

    /**
     * <pre>
     *订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     *
     * @return The bytes for orderId.
     */
    public ByteString
    getOrderIdBytes() {
        return ByteString.copyFromUtf8(orderId_);
    }

    /**
     * <pre>
     *订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     *
     * @param value The orderId to set.
     */
    private void setOrderId(
            String value) {
        value.getClass();

        orderId_ = value;
    }

    /**
     * <pre>
     *订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     */
    private void clearOrderId() {

        orderId_ = getDefaultInstance().getOrderId();
    }

    /**
     * <pre>
     *订单id
     * </pre>
     *
     * <code>string orderId = 1;</code>
     *
     * @param value The bytes for orderId to set.
     */
    private void setOrderIdBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        orderId_ = value.toStringUtf8();

    }

    public static final int AMOUNT_FIELD_NUMBER = 2;
    private String amount_ = "";

    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string amount = 2;</code>
     *
     * @return The amount.
     */
    public String getAmount() {
        return amount_;
    }

    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string amount = 2;</code>
     *
     * @return The bytes for amount.
     */
    public ByteString
    getAmountBytes() {
        return ByteString.copyFromUtf8(amount_);
    }

    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string amount = 2;</code>
     *
     * @param value The amount to set.
     */
    private void setAmount(
            String value) {
        value.getClass();

        amount_ = value;
    }

    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string amount = 2;</code>
     */
    private void clearAmount() {

        amount_ = getDefaultInstance().getAmount();
    }

    /**
     * <pre>
     *支付金额
     * </pre>
     *
     * <code>string amount = 2;</code>
     *
     * @param value The bytes for amount to set.
     */
    private void setAmountBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        amount_ = value.toStringUtf8();

    }

    public static final int BIZTYPE_FIELD_NUMBER = 3;
    private int bizType_;

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * <code>.PaymentNoticeMessage.BizType bizType = 3;</code>
     *
     * @return The enum numeric value on the wire for bizType.
     */
    public int getBizTypeValue() {
        return bizType_;
    }

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * <code>.PaymentNoticeMessage.BizType bizType = 3;</code>
     *
     * @return The bizType.
     */
    public BizType getBizType() {
        BizType result = BizType.forNumber(bizType_);
        return result == null ? BizType.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * <code>.PaymentNoticeMessage.BizType bizType = 3;</code>
     *
     * @param value The enum numeric value on the wire for bizType to set.
     */
    private void setBizTypeValue(int value) {
        bizType_ = value;
    }

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * <code>.PaymentNoticeMessage.BizType bizType = 3;</code>
     *
     * @param value The bizType to set.
     */
    private void setBizType(BizType value) {
        bizType_ = value.getNumber();

    }

    /**
     * <pre>
     *业务类型
     * </pre>
     *
     * <code>.PaymentNoticeMessage.BizType bizType = 3;</code>
     */
    private void clearBizType() {

        bizType_ = 0;
    }

    public static final int TRADETIME_FIELD_NUMBER = 4;
    private long tradeTime_;

    /**
     * <pre>
     *交易时间
     * </pre>
     *
     * <code>int64 tradeTime = 4;</code>
     *
     * @return The tradeTime.
     */
    public long getTradeTime() {
        return tradeTime_;
    }

    /**
     * <pre>
     *交易时间
     * </pre>
     *
     * <code>int64 tradeTime = 4;</code>
     *
     * @param value The tradeTime to set.
     */
    private void setTradeTime(long value) {

        tradeTime_ = value;
    }

    /**
     * <pre>
     *交易时间
     * </pre>
     *
     * <code>int64 tradeTime = 4;</code>
     */
    private void clearTradeTime() {

        tradeTime_ = 0L;
    }

    public static final int REMARKS_FIELD_NUMBER = 5;
    private String remarks_ = "";

    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remarks = 5;</code>
     *
     * @return The remarks.
     */
    public String getRemarks() {
        return remarks_;
    }

    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remarks = 5;</code>
     *
     * @return The bytes for remarks.
     */
    public ByteString
    getRemarksBytes() {
        return ByteString.copyFromUtf8(remarks_);
    }

    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remarks = 5;</code>
     *
     * @param value The remarks to set.
     */
    private void setRemarks(
            String value) {
        value.getClass();

        remarks_ = value;
    }

    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remarks = 5;</code>
     */
    private void clearRemarks() {

        remarks_ = getDefaultInstance().getRemarks();
    }

    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remarks = 5;</code>
     *
     * @param value The bytes for remarks to set.
     */
    private void setRemarksBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        remarks_ = value.toStringUtf8();

    }

    public static final int EXT_FIELD_NUMBER = 6;
    private String ext_ = "";

    /**
     * <pre>
     *其他字段
     * </pre>
     *
     * <code>string ext = 6;</code>
     *
     * @return The ext.
     */
    public String getExt() {
        return ext_;
    }

    /**
     * <pre>
     *其他字段
     * </pre>
     *
     * <code>string ext = 6;</code>
     *
     * @return The bytes for ext.
     */
    public ByteString
    getExtBytes() {
        return ByteString.copyFromUtf8(ext_);
    }

    /**
     * <pre>
     *其他字段
     * </pre>
     *
     * <code>string ext = 6;</code>
     *
     * @param value The ext to set.
     */
    private void setExt(
            String value) {
        value.getClass();

        ext_ = value;
    }

    /**
     * <pre>
     *其他字段
     * </pre>
     *
     * <code>string ext = 6;</code>
     */
    private void clearExt() {

        ext_ = getDefaultInstance().getExt();
    }

    /**
     * <pre>
     *其他字段
     * </pre>
     *
     * <code>string ext = 6;</code>
     *
     * @param value The bytes for ext to set.
     */
    private void setExtBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);

        ext_ = value.toStringUtf8();

    }

    public static final int STATUS_FIELD_NUMBER = 7;
    private int status_;

    /**
     * <code>int32 status = 7;</code>
     *
     * @return The status.
     */
    public int getStatus() {
        return status_;
    }

    /**
     * <code>int32 status = 7;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }

    /**
     * <code>int32 status = 7;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static PaymentNoticeMessage parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Parser<PaymentNoticeMessage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "orderId_",
                        "amount_",
                        "bizType_",
                        "tradeTime_",
                        "remarks_",
                        "ext_",
                        "status_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\f\u0004\u0002\u0005\u0208\u0006\u0208\u0007\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new PaymentNoticeMessage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case GET_PARSER: {
                Parser<PaymentNoticeMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (PaymentNoticeMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<PaymentNoticeMessage>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    /**
     * Protobuf type {@code PaymentNoticeMessage}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    PaymentNoticeMessage, Builder> implements
            // @@protoc_insertion_point(builder_implements:PaymentNoticeMessage)
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        // @@protoc_insertion_point(builder_scope:PaymentNoticeMessage)
    }

    private static volatile Parser<PaymentNoticeMessage> PARSER;

    private static final PaymentNoticeMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new PaymentNoticeMessage();
        registerDefaultInstance(PaymentNoticeMessage.class, DEFAULT_INSTANCE);
    }

    public static PaymentNoticeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PaymentNoticeMessage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static PaymentNoticeMessage parseDelimitedFrom(InputStream input,
                                                          ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(
            CodedInputStream data)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PaymentNoticeMessage parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PaymentNoticeMessage parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PaymentNoticeMessage parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

}

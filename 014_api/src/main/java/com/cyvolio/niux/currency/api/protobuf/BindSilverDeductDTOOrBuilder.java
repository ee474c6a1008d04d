package com.cyvolio.niux.currency.api.protobuf;

/**
 * Record view of a single deduct entry, used by both the message and its builder so fields can be
 * read mid-construction.
 */
public interface BindSilverDeductDTOOrBuilder extends
    // @@protoc_insertion_point(interface_extends:BindSilverDeductDTO)
        com.google.protobuf.MessageOrBuilder {

    /**
     * Scalar fields such as this id, the amount and the status read as 0 when unset, never null.
     */
    long getSeqId();

    /**
     * <pre>
     *用户ID
     * </pre>
     */
    java.lang.String getUserId();

    /**
     * <pre>
     *用户ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getUserIdBytes();

    /**
     * <pre>
     *游戏ID
     * </pre>
     */
    java.lang.String getGameId();

    /**
     * <pre>
     *游戏ID
     * </pre>
     */
    com.google.protobuf.ByteString
    getGameIdBytes();

    /**
     * <pre>
     *代扣类型编号
     * </pre>
     */
    java.lang.String getDeductTypeNo();

    /**
     * <pre>
     *代扣类型编号
     * </pre>
     */
    com.google.protobuf.ByteString
    getDeductTypeNoBytes();

    /**
     * <pre>
     *交易流水
     * </pre>
     */
    java.lang.String getTradeSn();

    /**
     * <pre>
     *交易流水
     * </pre>
     */
    com.google.protobuf.ByteString
    getTradeSnBytes();

    /**
     * <pre>
     *要代扣的金额
     * </pre>
     */
    int getAmount();

    /**
     * <pre>
     *代扣状态
     * </pre>
     */
    int getDeductStatus();

    /**
     * <pre>
     *申请代扣原因
     * </pre>
     */
    java.lang.String getReason();

    /**
     * <pre>
     *申请代扣原因
     * </pre>
     */
    com.google.protobuf.ByteString
    getReasonBytes();

    /**
     * Order and activity numbers are plain strings. An unset field reads as an empty string, so
     * emptiness is the only absence signal.
     */
    java.lang.String getOrderId();

    com.google.protobuf.ByteString
    getOrderIdBytes();

    java.lang.String getActNo();

    com.google.protobuf.ByteString
    getActNoBytes();

    /**
     * Reads false when unset, the same value as an explicit false.
     */
    boolean getIsValid();

    /**
     * <pre>
     *审核人
     * </pre>
     */
    java.lang.String getCheckBy();

    /**
     * <pre>
     *审核人
     * </pre>
     */
    com.google.protobuf.ByteString
    getCheckByBytes();

    /**
     * <pre>
     *审核时间
     * </pre>
     */
    java.lang.String getCheckTime();

    /**
     * <pre>
     *审核时间
     * </pre>
     */
    com.google.protobuf.ByteString
    getCheckTimeBytes();

    /**
     * <pre>
     *代扣人
     * </pre>
     */
    java.lang.String getDeductOperater();

    /**
     * <pre>
     *代扣人
     * </pre>
     */
    com.google.protobuf.ByteString
    getDeductOperaterBytes();

    /**
     * <pre>
     *代扣时间
     * </pre>
     */
    java.lang.String getDeductTime();

    /**
     * <pre>
     *代扣时间
     * </pre>
     */
    com.google.protobuf.ByteString
    getDeductTimeBytes();

    /**
     * <pre>
     *更新人
     * </pre>
     */
    java.lang.String getEditBy();

    /**
     * <pre>
     *更新人
     * </pre>
     */
    com.google.protobuf.ByteString
    getEditByBytes();

    /**
     * <pre>
     *上次更新时间
     * </pre>
     */
    java.lang.String getEditTime();

    /**
     * <pre>
     *上次更新时间
     * </pre>
     */
    com.google.protobuf.ByteString
    getEditTimeBytes();
}

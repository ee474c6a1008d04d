package com.cyvolio.niux.currency.api.protobuf;

/**
 * Deduct query view, shared by the message and its builder. Every string getter returns an empty
 * string rather than null when the field is unset.
 */
public interface BindSilverDeductDTOArgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:BindSilverDeductDTOArg)
        com.google.protobuf.MessageOrBuilder {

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
     *代扣状态
     * </pre>
     */
    int getDeductStatus();

    /**
     * <pre>
     *订单编号
     * </pre>
     */
    java.lang.String getOrderId();

    /**
     * <pre>
     *订单编号
     * </pre>
     */
    com.google.protobuf.ByteString
    getOrderIdBytes();

    /**
     * <pre>
     *活动编号
     * </pre>
     */
    java.lang.String getActNo();

    /**
     * <pre>
     *活动编号
     * </pre>
     */
    com.google.protobuf.ByteString
    getActNoBytes();

    /**
     * <pre>
     *申请代扣时间起
     * </pre>
     */
    java.lang.String getFromDeductTime();

    /**
     * <pre>
     *申请代扣时间起
     * </pre>
     */
    com.google.protobuf.ByteString
    getFromDeductTimeBytes();

    /**
     * <pre>
     *申请代扣时间至
     * </pre>
     */
    java.lang.String getToDeductTime();

    /**
     * <pre>
     *申请代扣时间至
     * </pre>
     */
    com.google.protobuf.ByteString
    getToDeductTimeBytes();

    /**
     * Paging fields default to 0 when unset, so a caller cannot tell an explicit 0 from an absent
     * value.
     */
    int getPageNo();

    int getPageSize();
}

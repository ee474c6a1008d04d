package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the NiuCoinPresentDTO message and its builder. Each string field has a
 * paired Bytes accessor that returns the same value encoded as UTF-8.
 */
public interface NiuCoinPresentDTOOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *标识
     * </pre>
     */
    long getSeqId();

    /**
     * <pre>
     *会员ID
     * </pre>
     */
    String getUserId();

    /**
     * <pre>
     *会员ID
     * </pre>
     */
    ByteString
    getUserIdBytes();

    /**
     * <pre>
     *赠送类型
     * </pre>
     */
    String getPresentTypeNo();

    /**
     * <pre>
     *赠送类型
     * </pre>
     */
    ByteString
    getPresentTypeNoBytes();

    /**
     * <pre>
     *交易流水号
     * </pre>
     */
    String getTradeSn();

    /**
     * <pre>
     *交易流水号
     * </pre>
     */
    ByteString
    getTradeSnBytes();

    /**
     * <pre>
     *赠送数量
     * </pre>
     */
    int getAmount();

    /**
     * <pre>
     *赠送状态
     * </pre>
     */
    int getPresentStatus();

    /**
     * <pre>
     *赠送理由
     * </pre>
     */
    String getReason();

    /**
     * <pre>
     *赠送理由
     * </pre>
     */
    ByteString
    getReasonBytes();

    /**
     * <pre>
     *订单id
     * </pre>
     */
    String getOrderId();

    /**
     * <pre>
     *订单id
     * </pre>
     */
    ByteString
    getOrderIdBytes();

    /**
     * <pre>
     *牛点账户
     * </pre>
     */
    String getActNo();

    /**
     * <pre>
     *牛点账户
     * </pre>
     */
    ByteString
    getActNoBytes();

    /**
     * <pre>
     *是否有效
     * </pre>
     */
    boolean getIsValid();

    /**
     * <pre>
     *赠送人
     * </pre>
     */
    String getCheckBy();

    /**
     * <pre>
     *赠送人
     * </pre>
     */
    ByteString
    getCheckByBytes();

    /**
     * <pre>
     *操作时间
     * </pre>
     */
    String getCheckTime();

    /**
     * <pre>
     *操作时间
     * </pre>
     */
    ByteString
    getCheckTimeBytes();

    /**
     * <pre>
     *领取操作人
     * </pre>
     */
    String getPresentOperater();

    /**
     * <pre>
     *领取操作人
     * </pre>
     */
    ByteString
    getPresentOperaterBytes();

    /**
     * <pre>
     *领取时间
     * </pre>
     */
    String getPresentTime();

    /**
     * <pre>
     *领取时间
     * </pre>
     */
    ByteString
    getPresentTimeBytes();

    /**
     * <pre>
     *最后编辑人
     * </pre>
     */
    String getEditBy();

    /**
     * <pre>
     *最后编辑人
     * </pre>
     */
    ByteString
    getEditByBytes();

    /**
     * <pre>
     *最后编辑时间
     * </pre>
     */
    String getEditTime();

    /**
     * <pre>
     *最后编辑时间
     * </pre>
     */
    ByteString
    getEditTimeBytes();
}

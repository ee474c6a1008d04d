package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of one consume transaction record. Each string field has a UTF-8 Bytes twin and reads
 * as "" when unset.
 */
public interface NiuCoinTransConsumeDTOOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     * 标识
     * </pre>
     */
    long getSeqId();

    /**
     * <pre>
     * 交易种类
     * </pre>
     */
    int getTranskind();

    /**
     * <pre>
     * 交易人
     * </pre>
     */
    String getTransby();

    /**
     * <pre>
     * 交易人
     * </pre>
     */
    ByteString
    getTransbyBytes();

    /**
     * <pre>
     * 交易金额
     * </pre>
     */
    double getTransvalue();

    /**
     * <pre>
     * 交易后余额
     * </pre>
     */
    double getTransbalance();

    /**
     * <pre>
     * 交易时间
     * </pre>
     */
    String getTranstime();

    /**
     * <pre>
     * 交易时间
     * </pre>
     */
    ByteString
    getTranstimeBytes();

    /**
     * <pre>
     * 业务渠道
     * </pre>
     */
    String getBizno();

    /**
     * <pre>
     * 业务渠道
     * </pre>
     */
    ByteString
    getBiznoBytes();

    /**
     * <pre>
     * 业务账号
     * </pre>
     */
    String getActno();

    /**
     * <pre>
     * 业务账号
     * </pre>
     */
    ByteString
    getActnoBytes();

    /**
     * <pre>
     * 投放账号
     * </pre>
     */
    String getAdvno();

    /**
     * <pre>
     * 投放账号
     * </pre>
     */
    ByteString
    getAdvnoBytes();

    /**
     * <pre>
     * 订单ID
     * </pre>
     */
    String getOrderid();

    /**
     * <pre>
     * 订单ID
     * </pre>
     */
    ByteString
    getOrderidBytes();

    /**
     * <pre>
     * 老的订单ID
     * </pre>
     */
    String getOrderidold();

    /**
     * <pre>
     * 老的订单ID
     * </pre>
     */
    ByteString
    getOrderidoldBytes();

    /**
     * <pre>
     * 返现订单ID
     * </pre>
     */
    String getRollbackid();

    /**
     * <pre>
     * 返现订单ID
     * </pre>
     */
    ByteString
    getRollbackidBytes();

    /**
     * <pre>
     * 交易明细id和日期
     * </pre>
     */
    String getBalancedate();

    /**
     * <pre>
     * 交易明细id和日期
     * </pre>
     */
    ByteString
    getBalancedateBytes();

    /**
     * <pre>
     * 交易名流水号
     * </pre>
     */
    String getTradesn();

    /**
     * <pre>
     * 交易名流水号
     * </pre>
     */
    ByteString
    getTradesnBytes();

    /**
     * <pre>
     * 成功交易时间
     * </pre>
     */
    String getSuccesstime();

    /**
     * <pre>
     * 成功交易时间
     * </pre>
     */
    ByteString
    getSuccesstimeBytes();

    /**
     * <pre>
     * IP地址
     * </pre>
     */
    String getIpaddress();

    /**
     * <pre>
     * IP地址
     * </pre>
     */
    ByteString
    getIpaddressBytes();

    /**
     * <pre>
     * 设备ID
     * </pre>
     */
    String getDeviceid();

    /**
     * <pre>
     * 设备ID
     * </pre>
     */
    ByteString
    getDeviceidBytes();

    /**
     * <pre>
     * 备注
     * </pre>
     */
    String getRemark();

    /**
     * <pre>
     * 备注
     * </pre>
     */
    ByteString
    getRemarkBytes();
}

/*
 * Declares read-only accessors for a balance record: a sequence id, advNo, the balance date,
 * divided and balance amounts, a status code, and agent id and name.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BalanceGuildDayDTOOrBuilder extends
        MessageOrBuilder {

    long getSeqId();

    /**
     * Each string value has a matching ByteString accessor that returns its UTF-8 form.
     */
    String getAdvNo();
    ByteString
    getAdvNoBytes();

    /**
     * <pre>
     * 结算日期
     * </pre>
     */
    String getBalanceDate();
    /**
     * <pre>
     * 结算日期
     * </pre>
     */
    ByteString
    getBalanceDateBytes();

    /**
     * <pre>
     * 分成金额
     * </pre>
     */
    double getDividedMoney();

    /**
     * <pre>
     * 结算金额
     * </pre>
     */
    double getBalanceMoney();

    /**
     * <pre>
     * 结算状态
     * </pre>
     */
    int getBalanceStatus();

    String getAgentId();
    ByteString
    getAgentIdBytes();

    String getAgentName();
    ByteString
    getAgentNameBytes();
}

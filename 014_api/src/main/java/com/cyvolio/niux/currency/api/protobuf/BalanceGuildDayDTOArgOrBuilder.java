package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder; the string getters return "" when a field is
 * unset, never null.
 */
public interface BalanceGuildDayDTOArgOrBuilder extends
        MessageOrBuilder {

    /**
     * <code>optional string advNo = 1;</code>
     */
    String getAdvNo();
    /**
     * <code>optional string advNo = 1;</code>
     */
    ByteString
    getAdvNoBytes();

    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional string fromDate = 2;</code>
     */
    String getFromDate();
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional string fromDate = 2;</code>
     */
    ByteString
    getFromDateBytes();

    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional string toDate = 3;</code>
     */
    String getToDate();
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional string toDate = 3;</code>
     */
    ByteString
    getToDateBytes();

    /**
     * <pre>
     * 第几页
     * </pre>
     *
     * <code>optional int32 pageNo = 4;</code>
     */
    int getPageNo();

    /**
     * <pre>
     * 每页多少条
     * </pre>
     *
     * <code>optional int32 pageSize = 5;</code>
     */
    int getPageSize();
}

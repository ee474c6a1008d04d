/*
 * Read accessors shared by the BalanceGuildOrderDTO protobuf message and its builder, describing
 * one order record: a numeric sequence id, text identifiers and times, four double amounts, and
 * display-text fields. Every string field has a matching ByteString getter that returns its UTF-8
 * bytes.
 */
package com.cyvolio.niux.currency.api.protobuf;

public interface BalanceGuildOrderDTOOrBuilder extends
    // @@protoc_insertion_point(interface_extends:BalanceGuildOrderDTO)
        com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     *订单流水号
     * </pre>
     */
    long getSeqId();

    java.lang.String getAdvNo();

    com.google.protobuf.ByteString
    getAdvNoBytes();

    java.lang.String getGameId();

    com.google.protobuf.ByteString
    getGameIdBytes();

    java.lang.String getChargeType();

    com.google.protobuf.ByteString
    getChargeTypeBytes();

    java.lang.String getTransBy();

    com.google.protobuf.ByteString
    getTransByBytes();

    /**
     * The four amounts are doubles, while every other value here except the sequence id is text.
     */
    double getTransValue();

    double getPayMoney();

    double getVouchersMoney();

    double getDividedMoney();

    java.lang.String getBizNo();

    com.google.protobuf.ByteString
    getBizNoBytes();

    java.lang.String getOrderId();

    com.google.protobuf.ByteString
    getOrderIdBytes();

    /**
     * Success time and success date are separate string fields, and nothing here derives one from
     * the other.
     */
    java.lang.String getSuccessTime();

    com.google.protobuf.ByteString
    getSuccessTimeBytes();

    java.lang.String getSuccessDate();

    com.google.protobuf.ByteString
    getSuccessDateBytes();

    java.lang.String getOrderStatusDisplay();

    com.google.protobuf.ByteString
    getOrderStatusDisplayBytes();

    java.lang.String getAdvDisplay();

    com.google.protobuf.ByteString
    getAdvDisplayBytes();

    java.lang.String getGameName();

    com.google.protobuf.ByteString
    getGameNameBytes();

    java.lang.String getChargeTypeDisplay();

    com.google.protobuf.ByteString
    getChargeTypeDisplayBytes();

    java.lang.String getTransAccount();

    com.google.protobuf.ByteString
    getTransAccountBytes();
}

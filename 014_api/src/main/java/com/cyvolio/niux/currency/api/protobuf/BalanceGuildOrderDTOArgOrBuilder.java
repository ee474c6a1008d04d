/*
 * Read accessors shared by the BalanceGuildOrderDTOArg message and its builder: an agent id, an
 * order-time range held as text, and paging values.
 */
package com.cyvolio.niux.currency.api.protobuf;

public interface BalanceGuildOrderDTOArgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:BalanceGuildOrderDTOArg)
        com.google.protobuf.MessageOrBuilder {

    java.lang.String getAgentId();

    com.google.protobuf.ByteString
    getAgentIdBytes();

    java.lang.String getFromOrderTime();

    com.google.protobuf.ByteString
    getFromOrderTimeBytes();

    java.lang.String getToOrderTime();

    com.google.protobuf.ByteString
    getToOrderTimeBytes();

    int getPageNo();

    int getPageSize();
}

/*
 * Read accessors for the BalanceGuildOrderDTOResponse message and its builder: an rtn code with
 * msg text, repeated BalanceGuildOrderDTO entries, and a total count.
 */
package com.cyvolio.niux.currency.api.protobuf;

public interface BalanceGuildOrderDTOResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:BalanceGuildOrderDTOResponse)
        com.google.protobuf.MessageOrBuilder {

    int getRtn();

    java.lang.String getMsg();

    com.google.protobuf.ByteString
    getMsgBytes();

    java.util.List<BalanceGuildOrderDTO>
    getBalanceGuildOrderList();

    BalanceGuildOrderDTO getBalanceGuildOrder(int index);

    int getBalanceGuildOrderCount();

    java.util.List<? extends BalanceGuildOrderDTOOrBuilder>
    getBalanceGuildOrderOrBuilderList();

    BalanceGuildOrderDTOOrBuilder getBalanceGuildOrderOrBuilder(
            int index);

    /**
     * getTotalCount is its own field, separate from getBalanceGuildOrderCount, which counts only
     * the entries carried in this message.
     */
    int getTotalCount();
}

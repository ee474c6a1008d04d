/*
 * Declares the read accessors of a deduction response: an int32 rtn, a msg string available as
 * text or as UTF-8 bytes, a repeated list of NiuCoinDeductDTO entries, and an int32 totalCount.
 * The list can be read whole, by index, or as OrBuilder views, which work whether each entry is a
 * built message or a nested builder still being edited. An index passed to getNiuCoinDeduct or
 * getNiuCoinDeductOrBuilder must be below getNiuCoinDeductCount.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NiuCoinDeductDTOResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOResponse)
        MessageOrBuilder {

    /**
     * <code>optional int32 rtn = 1;</code>
     */
    int getRtn();

    /**
     * <code>optional string msg = 2;</code>
     */
    String getMsg();

    /**
     * <code>optional string msg = 2;</code>
     */
    ByteString
    getMsgBytes();

    /**
     * <code>repeated .com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTO niuCoinDeduct = 3;</code>
     */
    List<NiuCoinDeductDTO>
    getNiuCoinDeductList();

    /**
     * <code>repeated .com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTO niuCoinDeduct = 3;</code>
     */
    NiuCoinDeductDTO getNiuCoinDeduct(int index);

    /**
     * <code>repeated .com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTO niuCoinDeduct = 3;</code>
     */
    int getNiuCoinDeductCount();

    /**
     * <code>repeated .com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTO niuCoinDeduct = 3;</code>
     */
    List<? extends NiuCoinDeductDTOOrBuilder>
    getNiuCoinDeductOrBuilderList();

    /**
     * <code>repeated .com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTO niuCoinDeduct = 3;</code>
     */
    NiuCoinDeductDTOOrBuilder getNiuCoinDeductOrBuilder(
            int index);

    /**
     * <code>optional int32 totalCount = 4;</code>
     */
    int getTotalCount();
}

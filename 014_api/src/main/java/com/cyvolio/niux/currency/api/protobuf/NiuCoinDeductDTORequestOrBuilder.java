/*
 * Declares the read-only accessors shared by NiuCoinDeductDTORequest and its Builder, so code can
 * read the sequence ids and checkBy from a built message or from one still being put together.
 * checkBy is offered both as decoded text and as raw UTF-8 bytes.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface NiuCoinDeductDTORequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest)
        MessageOrBuilder {

    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    List<Long> getSeqIdListList();

    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    int getSeqIdListCount();

    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    long getSeqIdList(int index);

    /**
     * <code>optional string checkBy = 2;</code>
     */
    String getCheckBy();

    /**
     * <code>optional string checkBy = 2;</code>
     */
    ByteString
    getCheckByBytes();
}

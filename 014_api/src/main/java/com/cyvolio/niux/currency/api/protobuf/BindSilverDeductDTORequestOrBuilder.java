package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by BindSilverDeductDTORequest and its Builder. The Builder's list is an
 * unmodifiable view of its current entries.
 */
public  interface BindSilverDeductDTORequestOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest)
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
     * <code>string checkBy = 2;</code>
     */
    String getCheckBy();
    /**
     * <code>string checkBy = 2;</code>
     */
    ByteString
    getCheckByBytes();
}

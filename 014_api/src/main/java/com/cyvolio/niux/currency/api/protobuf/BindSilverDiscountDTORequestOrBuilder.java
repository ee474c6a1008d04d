package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by BindSilverDiscountDTORequest and its Builder. On a builder, getSeqIdListList
 * returns a live read-only view rather than a snapshot.
 */
public  interface BindSilverDiscountDTORequestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTORequest)
    MessageOrBuilder {

  /**
   * <code>repeated int64 seqIdList = 1;</code>
   */
  java.util.List<Long> getSeqIdListList();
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

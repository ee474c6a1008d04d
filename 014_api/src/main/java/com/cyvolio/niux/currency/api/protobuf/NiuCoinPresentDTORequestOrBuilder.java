package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * The read view shared by NiuCoinPresentDTORequest and its Builder. On the builder, the list
 * getter returns a live read-only view.
 */
public interface NiuCoinPresentDTORequestOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *批量信息序列号
     * </pre>
     *
     * <code>repeated int64 seqIdList = 1;</code>
     */
    List<Long> getSeqIdListList();

    /**
     * <pre>
     *批量信息序列号
     * </pre>
     *
     * <code>repeated int64 seqIdList = 1;</code>
     */
    int getSeqIdListCount();

    /**
     * <pre>
     *批量信息序列号
     * </pre>
     *
     * <code>repeated int64 seqIdList = 1;</code>
     */
    long getSeqIdList(int index);

    /**
     * <pre>
     *审核人
     * </pre>
     *
     * <code>optional string checkBy = 2;</code>
     */
    String getCheckBy();

    /**
     * <pre>
     *审核人
     * </pre>
     *
     * <code>optional string checkBy = 2;</code>
     */
    ByteString
    getCheckByBytes();
}

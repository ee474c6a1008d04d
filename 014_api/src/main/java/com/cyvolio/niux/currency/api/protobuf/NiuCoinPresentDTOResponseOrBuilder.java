package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * The read view of the batch query reply. The list and the count are separate fields.
 */
public interface NiuCoinPresentDTOResponseOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *返回码
     * </pre>
     */
    int getRtn();

    /**
     * <pre>
     *返回信息
     * </pre>
     */
    String getMsg();

    /**
     * <pre>
     *返回信息
     * </pre>
     */
    ByteString
    getMsgBytes();

    /**
     * <pre>
     *返回列表
     * </pre>
     */
    List<NiuCoinPresentDTO>
    getNiuCoinPresentList();

    /**
     * <pre>
     *返回列表
     * </pre>
     */
    NiuCoinPresentDTO getNiuCoinPresent(int index);

    /**
     * <pre>
     *返回列表
     * </pre>
     */
    int getNiuCoinPresentCount();

    /**
     * <pre>
     *返回列表
     * </pre>
     */
    List<? extends com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOOrBuilder>
    getNiuCoinPresentOrBuilderList();

    /**
     * <pre>
     *返回列表
     * </pre>
     */
    com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOOrBuilder getNiuCoinPresentOrBuilder(
            int index);

    /**
     * <pre>
     *返回总数
     * </pre>
     */
    int getTotalCount();
}

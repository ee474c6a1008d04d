/*
 * Read-only access to a response message: an int rtn, a msg string and its UTF-8 bytes, an indexed
 * list of BindSilverDeductDTO entries that can also be read as OrBuilder views, and an int
 * totalCount.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public  interface BindSilverDeductDTOResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.BindSilverDeductDTOResponse)
        MessageOrBuilder {

    int getRtn();

    String getMsg();

    ByteString
    getMsgBytes();

    List<BindSilverDeductDTO>
    getBindSilverDeductDTOList();

    BindSilverDeductDTO getBindSilverDeductDTO(int index);

    int getBindSilverDeductDTOCount();

    List<? extends BindSilverDeductDTOOrBuilder>
    getBindSilverDeductDTOOrBuilderList();

    BindSilverDeductDTOOrBuilder getBindSilverDeductDTOOrBuilder(
            int index);

    int getTotalCount();
}

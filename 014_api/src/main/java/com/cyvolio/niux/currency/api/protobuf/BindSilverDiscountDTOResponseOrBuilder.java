/*
 * Read-only accessors shared by a response message and its builder: an int status, a message
 * string as text and UTF-8 bytes, a repeated list of BindSilverDiscountDTO, and an int total.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public  interface BindSilverDiscountDTOResponseOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTOResponse)
    MessageOrBuilder {

  int getRtn();

  String getMsg();
  ByteString
      getMsgBytes();

  java.util.List<BindSilverDiscountDTO> 
      getBindSilverDiscountDTOList();
  BindSilverDiscountDTO getBindSilverDiscountDTO(int index);
  int getBindSilverDiscountDTOCount();
  /**
   * Returns OrBuilder views, so the same calls work whether elements are built messages or nested
   * builders.
   */
  java.util.List<? extends BindSilverDiscountDTOOrBuilder> 
      getBindSilverDiscountDTOOrBuilderList();
  BindSilverDiscountDTOOrBuilder getBindSilverDiscountDTOOrBuilder(
      int index);

  int getTotalCount();
}

/*
 * Read-only accessors for an argument message and its builder: seven string fields, each available
 * as String and as UTF-8 ByteString, and three int fields for status and page number and size.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public  interface BindSilverPresentDTOArgOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg)
    MessageOrBuilder {

  String getUserId();
  ByteString
      getUserIdBytes();

  String getGameId();
  ByteString
      getGameIdBytes();

  String getPresentTypeNo();
  ByteString
      getPresentTypeNoBytes();

  int getPresentStatus();

  String getOrderId();
  ByteString
      getOrderIdBytes();

  String getActNo();
  ByteString
      getActNoBytes();

  /**
   * Both time bounds are strings, so this interface enforces no date format.
   */
  String getFromPresentTime();
  ByteString
      getFromPresentTimeBytes();

  String getToPresentTime();
  ByteString
      getToPresentTimeBytes();

  int getPageNo();

  int getPageSize();
}

/*
 * Read-only accessors for a record message and its builder: a long seqId, int amount and status, a
 * boolean validity flag, and thirteen string fields, each given as String and as UTF-8 ByteString.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public  interface BindSilverPresentDTOOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.cyvolio.niux.currency.api.proto.BindSilverPresentDTO)
    MessageOrBuilder {

  /**
   * Same Java type as the int64 elements of BindSilverDiscountDTORequest's seqIdList.
   */
  long getSeqId();

  String getUserId();
  ByteString
      getUserIdBytes();

  String getGameId();
  ByteString
      getGameIdBytes();

  String getPresentTypeNo();
  ByteString
      getPresentTypeNoBytes();

  String getTradeSn();
  ByteString
      getTradeSnBytes();

  int getAmount();

  int getPresentStatus();

  String getReason();
  ByteString
      getReasonBytes();

  String getOrderId();
  ByteString
      getOrderIdBytes();

  String getActNo();
  ByteString
      getActNoBytes();

  boolean getIsValid();

  String getCheckBy();
  ByteString
      getCheckByBytes();

  /**
   * Check, present and edit times are plain strings, so this interface fixes no time format or
   * zone.
   */
  String getCheckTime();
  ByteString
      getCheckTimeBytes();

  String getPresentOperater();
  ByteString
      getPresentOperaterBytes();

  String getPresentTime();
  ByteString
      getPresentTimeBytes();

  String getEditBy();
  ByteString
      getEditByBytes();

  String getEditTime();
  ByteString
      getEditTimeBytes();
}

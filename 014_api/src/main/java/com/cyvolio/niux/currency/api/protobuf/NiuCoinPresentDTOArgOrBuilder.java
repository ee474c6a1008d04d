/*
 * Declares read access to six string fields, each also readable as UTF-8 bytes, and three int
 * fields: presentStatus, pageNo and pageSize.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface NiuCoinPresentDTOArgOrBuilder extends
    MessageOrBuilder {

  String getUserId();
  ByteString
      getUserIdBytes();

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

  String getFromPresentTime();
  ByteString
      getFromPresentTimeBytes();

  String getToPresentTime();
  ByteString
      getToPresentTimeBytes();

  /**
   * The int paging values carry no range check at this level; any int may be returned.
   */
  int getPageNo();

  int getPageSize();
}

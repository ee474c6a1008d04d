package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access shared by the message and its Builder, so callers can read from either one without
 * building.
 */
public interface NiuCoinFinanceBTBDTOArgOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>string transBy = 1;</code>
   */
  String getTransBy();
  /**
   * <code>string transBy = 1;</code>
   */
  ByteString
      getTransByBytes();

  /**
   * <code>string orderId = 2;</code>
   */
  String getOrderId();
  /**
   * <code>string orderId = 2;</code>
   */
  ByteString
      getOrderIdBytes();

  /**
   * <code>double transferAmount = 3;</code>
   */
  double getTransferAmount();

  /**
   * <code>double transferNiucoin = 4;</code>
   */
  double getTransferNiucoin();
}

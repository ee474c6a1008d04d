package com.cyvolio.niux.avro;

import org.apache.avro.Schema;
import org.apache.avro.specific.AvroGenerated;
import org.apache.avro.specific.SpecificRecord;
import org.apache.avro.specific.SpecificRecordBase;

@AvroGenerated
public class Pay extends SpecificRecordBase implements SpecificRecord {
  /**
   * Field order in this schema fixes the position of every field: index 0 is time and index 39 is
   * att6. get, put, fieldSetFlags and the Builder all use these positions, so reordering,
   * inserting or removing a field here means renumbering all of them together.
   */
  public static final Schema SCHEMA$ = new Schema.Parser().parse("{\"type\":\"record\",\"name\":\"Pay\",\"namespace\":\"com.cyvolio.niux.avro\",\"fields\":[{\"name\":\"time\",\"type\":[\"string\",\"null\"]},{\"name\":\"seq_id\",\"type\":[\"long\",\"null\"]},{\"name\":\"game_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"pay_biz_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"charge_type\",\"type\":[\"string\",\"null\"]},{\"name\":\"bank_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"charge_biz_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"from_user_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"from_user_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"to_user_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"to_user_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"server_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"server_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"role_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"role_name\",\"type\":[\"string\",\"null\"]},{\"name\":\"unit_price\",\"type\":[\"double\",\"null\"]},{\"name\":\"goods_times\",\"type\":[\"int\",\"null\"]},{\"name\":\"total_money\",\"type\":[\"double\",\"null\"]},{\"name\":\"order_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"order_time\",\"type\":[\"string\",\"null\"]},{\"name\":\"orderid_status\",\"type\":[\"string\",\"null\"]},{\"name\":\"edit_by\",\"type\":[\"string\",\"null\"]},{\"name\":\"edit_time\",\"type\":[\"string\",\"null\"]},{\"name\":\"ip\",\"type\":[\"string\",\"null\"]},{\"name\":\"copartner_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"copartner_order_id\",\"type\":[\"string\",\"null\"]},{\"name\":\"refer_from\",\"type\":[\"string\",\"null\"]},{\"name\":\"act_no\",\"type\":[\"string\",\"null\"]},{\"name\":\"extparam\",\"type\":[\"string\",\"null\"]},{\"name\":\"pay_money\",\"type\":[\"string\",\"null\"]},{\"name\":\"vouchers_money\",\"type\":[\"double\",\"null\"]},{\"name\":\"vouchers\",\"type\":[\"string\",\"null\"]},{\"name\":\"gift_flag\",\"type\":[\"string\",\"null\"]},{\"name\":\"gameext\",\"type\":[\"string\",\"null\"]},{\"name\":\"att1\",\"type\":[\"string\",\"null\"]},{\"name\":\"att2\",\"type\":[\"string\",\"null\"]},{\"name\":\"att3\",\"type\":[\"string\",\"null\"]},{\"name\":\"att4\",\"type\":[\"string\",\"null\"]},{\"name\":\"att5\",\"type\":[\"string\",\"null\"]},{\"name\":\"att6\",\"type\":[\"string\",\"null\"]}]}");
  /**
   * These public fields are read and written directly by get, put, the all-args constructor and
   * Builder.build. The setters below store values without any schema check, unlike the Builder
   * setters.
   */
  @Deprecated public java.lang.CharSequence time;
  /**
   * seq_id is the only 64-bit integer in the schema. It is a boxed Long so that null can stand for
   * the "null" branch of its union.
   */
  @Deprecated public java.lang.Long seq_id;
  @Deprecated public java.lang.CharSequence game_id;
  @Deprecated public java.lang.CharSequence pay_biz_no;
  @Deprecated public java.lang.CharSequence charge_type;
  @Deprecated public java.lang.CharSequence bank_no;
  @Deprecated public java.lang.CharSequence charge_biz_no;
  @Deprecated public java.lang.CharSequence from_user_name;
  @Deprecated public java.lang.CharSequence from_user_id;
  @Deprecated public java.lang.CharSequence to_user_name;
  @Deprecated public java.lang.CharSequence to_user_id;
  @Deprecated public java.lang.CharSequence server_id;
  @Deprecated public java.lang.CharSequence server_name;
  @Deprecated public java.lang.CharSequence role_id;
  @Deprecated public java.lang.CharSequence role_name;
  /**
   * unit_price, total_money and vouchers_money are doubles, while pay_money is a string. Nothing
   * in this class converts between them or checks that they agree.
   */
  @Deprecated public java.lang.Double unit_price;
  /**
   * goods_times is a boxed Integer, so null is allowed and 32-bit overflow is the caller's
   * concern. Nothing here checks its range or sign.
   */
  @Deprecated public java.lang.Integer goods_times;
  @Deprecated public java.lang.Double total_money;
  @Deprecated public java.lang.CharSequence order_id;
  @Deprecated public java.lang.CharSequence order_time;
  @Deprecated public java.lang.CharSequence orderid_status;
  @Deprecated public java.lang.CharSequence edit_by;
  @Deprecated public java.lang.CharSequence edit_time;
  @Deprecated public java.lang.CharSequence ip;
  @Deprecated public java.lang.CharSequence copartner_id;
  @Deprecated public java.lang.CharSequence copartner_order_id;
  @Deprecated public java.lang.CharSequence refer_from;
  @Deprecated public java.lang.CharSequence act_no;
  @Deprecated public java.lang.CharSequence extparam;
  @Deprecated public java.lang.CharSequence pay_money;
  @Deprecated public java.lang.Double vouchers_money;
  @Deprecated public java.lang.CharSequence vouchers;
  @Deprecated public java.lang.CharSequence gift_flag;
  @Deprecated public java.lang.CharSequence gameext;
  @Deprecated public java.lang.CharSequence att1;
  @Deprecated public java.lang.CharSequence att2;
  @Deprecated public java.lang.CharSequence att3;
  @Deprecated public java.lang.CharSequence att4;
  @Deprecated public java.lang.CharSequence att5;
  @Deprecated public java.lang.CharSequence att6;

  /**
   * Default constructor.
   */
  public Pay() {}

  /**
   * All-args constructor.
   */
  public Pay(java.lang.CharSequence time, java.lang.Long seq_id, java.lang.CharSequence game_id, java.lang.CharSequence pay_biz_no, java.lang.CharSequence charge_type, java.lang.CharSequence bank_no, java.lang.CharSequence charge_biz_no, java.lang.CharSequence from_user_name, java.lang.CharSequence from_user_id, java.lang.CharSequence to_user_name, java.lang.CharSequence to_user_id, java.lang.CharSequence server_id, java.lang.CharSequence server_name, java.lang.CharSequence role_id, java.lang.CharSequence role_name, java.lang.Double unit_price, java.lang.Integer goods_times, java.lang.Double total_money, java.lang.CharSequence order_id, java.lang.CharSequence order_time, java.lang.CharSequence orderid_status, java.lang.CharSequence edit_by, java.lang.CharSequence edit_time, java.lang.CharSequence ip, java.lang.CharSequence copartner_id, java.lang.CharSequence copartner_order_id, java.lang.CharSequence refer_from, java.lang.CharSequence act_no, java.lang.CharSequence extparam, java.lang.CharSequence pay_money, java.lang.Double vouchers_money, java.lang.CharSequence vouchers, java.lang.CharSequence gift_flag, java.lang.CharSequence gameext, java.lang.CharSequence att1, java.lang.CharSequence att2, java.lang.CharSequence att3, java.lang.CharSequence att4, java.lang.CharSequence att5, java.lang.CharSequence att6) {
    this.time = time;
    this.seq_id = seq_id;
    this.game_id = game_id;
    this.pay_biz_no = pay_biz_no;
    this.charge_type = charge_type;
    this.bank_no = bank_no;
    this.charge_biz_no = charge_biz_no;
    this.from_user_name = from_user_name;
    this.from_user_id = from_user_id;
    this.to_user_name = to_user_name;
    this.to_user_id = to_user_id;
    this.server_id = server_id;
    this.server_name = server_name;
    this.role_id = role_id;
    this.role_name = role_name;
    this.unit_price = unit_price;
    this.goods_times = goods_times;
    this.total_money = total_money;
    this.order_id = order_id;
    this.order_time = order_time;
    this.orderid_status = orderid_status;
    this.edit_by = edit_by;
    this.edit_time = edit_time;
    this.ip = ip;
    this.copartner_id = copartner_id;
    this.copartner_order_id = copartner_order_id;
    this.refer_from = refer_from;
    this.act_no = act_no;
    this.extparam = extparam;
    this.pay_money = pay_money;
    this.vouchers_money = vouchers_money;
    this.vouchers = vouchers;
    this.gift_flag = gift_flag;
    this.gameext = gameext;
    this.att1 = att1;
    this.att2 = att2;
    this.att3 = att3;
    this.att4 = att4;
    this.att5 = att5;
    this.att6 = att6;
  }

  /**
   * Returns the shared static schema. Readers and writers use it to map positions to fields, so it
   * must stay consistent with get and put.
   */
  public org.apache.avro.Schema getSchema() { return SCHEMA$; }
  /**
   * Positional read used by Avro's generic machinery. Each index must return the field at the same
   * position in SCHEMA$. Any index outside 0 to 39 throws AvroRuntimeException.
   */
  public java.lang.Object get(int field$) {
    switch (field$) {
    // Cases 0 to 39 mirror the field order in SCHEMA$ exactly. Keep this switch in step with put
    // and with the Builder's flag indexes.
    case 0: return time;
    case 1: return seq_id;
    case 2: return game_id;
    case 3: return pay_biz_no;
    case 4: return charge_type;
    case 5: return bank_no;
    case 6: return charge_biz_no;
    case 7: return from_user_name;
    case 8: return from_user_id;
    case 9: return to_user_name;
    case 10: return to_user_id;
    case 11: return server_id;
    case 12: return server_name;
    case 13: return role_id;
    case 14: return role_name;
    case 15: return unit_price;
    case 16: return goods_times;
    case 17: return total_money;
    case 18: return order_id;
    case 19: return order_time;
    case 20: return orderid_status;
    case 21: return edit_by;
    case 22: return edit_time;
    case 23: return ip;
    case 24: return copartner_id;
    case 25: return copartner_order_id;
    case 26: return refer_from;
    case 27: return act_no;
    case 28: return extparam;
    case 29: return pay_money;
    case 30: return vouchers_money;
    case 31: return vouchers;
    case 32: return gift_flag;
    case 33: return gameext;
    case 34: return att1;
    case 35: return att2;
    case 36: return att3;
    case 37: return att4;
    case 38: return att5;
    case 39: return att6;
    // Rejecting unknown indexes, instead of returning null, means a mismatch between the schema
    // and this switch surfaces immediately.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }
  /**
   * Positional write used by Avro's readers while decoding. The cast at each case throws
   * ClassCastException when the value's Java type does not match the field, for example a Long
   * passed to the Integer field at index 16. A null value passes every cast and simply clears the
   * field.
   */
  public void put(int field$, java.lang.Object value$) {
    switch (field$) {
    // The cases must use the same index-to-field mapping as get. Otherwise a decoded record would
    // place values in the wrong fields.
    case 0: time = (java.lang.CharSequence)value$; break;
    // Index 1 expects a Long. A decoder hands over a Long for the "long" branch, or null for the
    // "null" branch.
    case 1: seq_id = (java.lang.Long)value$; break;
    case 2: game_id = (java.lang.CharSequence)value$; break;
    case 3: pay_biz_no = (java.lang.CharSequence)value$; break;
    case 4: charge_type = (java.lang.CharSequence)value$; break;
    case 5: bank_no = (java.lang.CharSequence)value$; break;
    case 6: charge_biz_no = (java.lang.CharSequence)value$; break;
    case 7: from_user_name = (java.lang.CharSequence)value$; break;
    case 8: from_user_id = (java.lang.CharSequence)value$; break;
    case 9: to_user_name = (java.lang.CharSequence)value$; break;
    case 10: to_user_id = (java.lang.CharSequence)value$; break;
    case 11: server_id = (java.lang.CharSequence)value$; break;
    case 12: server_name = (java.lang.CharSequence)value$; break;
    case 13: role_id = (java.lang.CharSequence)value$; break;
    case 14: role_name = (java.lang.CharSequence)value$; break;
    // Indexes 15, 17 and 30 take Double, and index 16 takes Integer. Every other index takes a
    // CharSequence or null.
    case 15: unit_price = (java.lang.Double)value$; break;
    case 16: goods_times = (java.lang.Integer)value$; break;
    case 17: total_money = (java.lang.Double)value$; break;
    case 18: order_id = (java.lang.CharSequence)value$; break;
    case 19: order_time = (java.lang.CharSequence)value$; break;
    case 20: orderid_status = (java.lang.CharSequence)value$; break;
    case 21: edit_by = (java.lang.CharSequence)value$; break;
    case 22: edit_time = (java.lang.CharSequence)value$; break;
    case 23: ip = (java.lang.CharSequence)value$; break;
    case 24: copartner_id = (java.lang.CharSequence)value$; break;
    case 25: copartner_order_id = (java.lang.CharSequence)value$; break;
    case 26: refer_from = (java.lang.CharSequence)value$; break;
    case 27: act_no = (java.lang.CharSequence)value$; break;
    case 28: extparam = (java.lang.CharSequence)value$; break;
    case 29: pay_money = (java.lang.CharSequence)value$; break;
    case 30: vouchers_money = (java.lang.Double)value$; break;
    case 31: vouchers = (java.lang.CharSequence)value$; break;
    case 32: gift_flag = (java.lang.CharSequence)value$; break;
    case 33: gameext = (java.lang.CharSequence)value$; break;
    case 34: att1 = (java.lang.CharSequence)value$; break;
    case 35: att2 = (java.lang.CharSequence)value$; break;
    case 36: att3 = (java.lang.CharSequence)value$; break;
    case 37: att4 = (java.lang.CharSequence)value$; break;
    case 38: att5 = (java.lang.CharSequence)value$; break;
    case 39: att6 = (java.lang.CharSequence)value$; break;
    // An unknown index is rejected here too, so a decoder built from a schema with more fields
    // fails loudly instead of dropping data.
    default: throw new org.apache.avro.AvroRuntimeException("Bad index");
    }
  }

  /**
   * Gets the value of the 'time' field.
   */
  public java.lang.CharSequence getTime() {
    return time;
  }

  /**
   * Sets the value of the 'time' field.
   * @param value the value to set.
   */
  public void setTime(java.lang.CharSequence value) {
    this.time = value;
  }

  /**
   * Gets the value of the 'seq_id' field.
   */
  public java.lang.Long getSeqId() {
    return seq_id;
  }

  /**
   * Sets the value of the 'seq_id' field.
   * @param value the value to set.
   */
  public void setSeqId(java.lang.Long value) {
    this.seq_id = value;
  }

  /**
   * Gets the value of the 'game_id' field.
   */
  public java.lang.CharSequence getGameId() {
    return game_id;
  }

  /**
   * Sets the value of the 'game_id' field.
   * @param value the value to set.
   */
  public void setGameId(java.lang.CharSequence value) {
    this.game_id = value;
  }

  /**
   * Gets the value of the 'pay_biz_no' field.
   */
  public java.lang.CharSequence getPayBizNo() {
    return pay_biz_no;
  }

  /**
   * Sets the value of the 'pay_biz_no' field.
   * @param value the value to set.
   */
  public void setPayBizNo(java.lang.CharSequence value) {
    this.pay_biz_no = value;
  }

  /**
   * Gets the value of the 'charge_type' field.
   */
  public java.lang.CharSequence getChargeType() {
    return charge_type;
  }

  /**
   * Sets the value of the 'charge_type' field.
   * @param value the value to set.
   */
  public void setChargeType(java.lang.CharSequence value) {
    this.charge_type = value;
  }

  /**
   * Gets the value of the 'bank_no' field.
   */
  public java.lang.CharSequence getBankNo() {
    return bank_no;
  }

  /**
   * Sets the value of the 'bank_no' field.
   * @param value the value to set.
   */
  public void setBankNo(java.lang.CharSequence value) {
    this.bank_no = value;
  }

  /**
   * Gets the value of the 'charge_biz_no' field.
   */
  public java.lang.CharSequence getChargeBizNo() {
    return charge_biz_no;
  }

  /**
   * Sets the value of the 'charge_biz_no' field.
   * @param value the value to set.
   */
  public void setChargeBizNo(java.lang.CharSequence value) {
    this.charge_biz_no = value;
  }

  /**
   * Gets the value of the 'from_user_name' field.
   */
  public java.lang.CharSequence getFromUserName() {
    return from_user_name;
  }

  /**
   * Sets the value of the 'from_user_name' field.
   * @param value the value to set.
   */
  public void setFromUserName(java.lang.CharSequence value) {
    this.from_user_name = value;
  }

  /**
   * Gets the value of the 'from_user_id' field.
   */
  public java.lang.CharSequence getFromUserId() {
    return from_user_id;
  }

  /**
   * Sets the value of the 'from_user_id' field.
   * @param value the value to set.
   */
  public void setFromUserId(java.lang.CharSequence value) {
    this.from_user_id = value;
  }

  /**
   * Gets the value of the 'to_user_name' field.
   */
  public java.lang.CharSequence getToUserName() {
    return to_user_name;
  }

  /**
   * Sets the value of the 'to_user_name' field.
   * @param value the value to set.
   */
  public void setToUserName(java.lang.CharSequence value) {
    this.to_user_name = value;
  }

  /**
   * Gets the value of the 'to_user_id' field.
   */
  public java.lang.CharSequence getToUserId() {
    return to_user_id;
  }

  /**
   * Sets the value of the 'to_user_id' field.
   * @param value the value to set.
   */
  public void setToUserId(java.lang.CharSequence value) {
    this.to_user_id = value;
  }

  /**
   * Gets the value of the 'server_id' field.
   */
  public java.lang.CharSequence getServerId() {
    return server_id;
  }

  /**
   * Sets the value of the 'server_id' field.
   * @param value the value to set.
   */
  public void setServerId(java.lang.CharSequence value) {
    this.server_id = value;
  }

  /**
   * Gets the value of the 'server_name' field.
   */
  public java.lang.CharSequence getServerName() {
    return server_name;
  }

  /**
   * Sets the value of the 'server_name' field.
   * @param value the value to set.
   */
  public void setServerName(java.lang.CharSequence value) {
    this.server_name = value;
  }

  /**
   * Gets the value of the 'role_id' field.
   */
  public java.lang.CharSequence getRoleId() {
    return role_id;
  }

  /**
   * Sets the value of the 'role_id' field.
   * @param value the value to set.
   */
  public void setRoleId(java.lang.CharSequence value) {
    this.role_id = value;
  }

  /**
   * Gets the value of the 'role_name' field.
   */
  public java.lang.CharSequence getRoleName() {
    return role_name;
  }

  /**
   * Sets the value of the 'role_name' field.
   * @param value the value to set.
   */
  public void setRoleName(java.lang.CharSequence value) {
    this.role_name = value;
  }

  /**
   * Gets the value of the 'unit_price' field.
   */
  public java.lang.Double getUnitPrice() {
    return unit_price;
  }

  /**
   * Sets the value of the 'unit_price' field.
   * @param value the value to set.
   */
  public void setUnitPrice(java.lang.Double value) {
    this.unit_price = value;
  }

  /**
   * Gets the value of the 'goods_times' field.
   */
  public java.lang.Integer getGoodsTimes() {
    return goods_times;
  }

  /**
   * Sets the value of the 'goods_times' field.
   * @param value the value to set.
   */
  public void setGoodsTimes(java.lang.Integer value) {
    this.goods_times = value;
  }

  /**
   * Gets the value of the 'total_money' field.
   */
  public java.lang.Double getTotalMoney() {
    return total_money;
  }

  /**
   * Sets the value of the 'total_money' field.
   * @param value the value to set.
   */
  public void setTotalMoney(java.lang.Double value) {
    this.total_money = value;
  }

  /**
   * Gets the value of the 'order_id' field.
   */
  public java.lang.CharSequence getOrderId() {
    return order_id;
  }

  /**
   * Sets the value of the 'order_id' field.
   * @param value the value to set.
   */
  public void setOrderId(java.lang.CharSequence value) {
    this.order_id = value;
  }

  /**
   * Gets the value of the 'order_time' field.
   */
  public java.lang.CharSequence getOrderTime() {
    return order_time;
  }

  /**
   * Sets the value of the 'order_time' field.
   * @param value the value to set.
   */
  public void setOrderTime(java.lang.CharSequence value) {
    this.order_time = value;
  }

  /**
   * Gets the value of the 'orderid_status' field.
   */
  public java.lang.CharSequence getOrderidStatus() {
    return orderid_status;
  }

  /**
   * Sets the value of the 'orderid_status' field.
   * @param value the value to set.
   */
  public void setOrderidStatus(java.lang.CharSequence value) {
    this.orderid_status = value;
  }

  /**
   * Gets the value of the 'edit_by' field.
   */
  public java.lang.CharSequence getEditBy() {
    return edit_by;
  }

  /**
   * Sets the value of the 'edit_by' field.
   * @param value the value to set.
   */
  public void setEditBy(java.lang.CharSequence value) {
    this.edit_by = value;
  }

  /**
   * Gets the value of the 'edit_time' field.
   */
  public java.lang.CharSequence getEditTime() {
    return edit_time;
  }

  /**
   * Sets the value of the 'edit_time' field.
   * @param value the value to set.
   */
  public void setEditTime(java.lang.CharSequence value) {
    this.edit_time = value;
  }

  /**
   * Gets the value of the 'ip' field.
   */
  public java.lang.CharSequence getIp() {
    return ip;
  }

  /**
   * Sets the value of the 'ip' field.
   * @param value the value to set.
   */
  public void setIp(java.lang.CharSequence value) {
    this.ip = value;
  }

  /**
   * Gets the value of the 'copartner_id' field.
   */
  public java.lang.CharSequence getCopartnerId() {
    return copartner_id;
  }

  /**
   * Sets the value of the 'copartner_id' field.
   * @param value the value to set.
   */
  public void setCopartnerId(java.lang.CharSequence value) {
    this.copartner_id = value;
  }

  /**
   * Gets the value of the 'copartner_order_id' field.
   */
  public java.lang.CharSequence getCopartnerOrderId() {
    return copartner_order_id;
  }

  /**
   * Sets the value of the 'copartner_order_id' field.
   * @param value the value to set.
   */
  public void setCopartnerOrderId(java.lang.CharSequence value) {
    this.copartner_order_id = value;
  }

  /**
   * Gets the value of the 'refer_from' field.
   */
  public java.lang.CharSequence getReferFrom() {
    return refer_from;
  }

  /**
   * Sets the value of the 'refer_from' field.
   * @param value the value to set.
   */
  public void setReferFrom(java.lang.CharSequence value) {
    this.refer_from = value;
  }

  /**
   * Gets the value of the 'act_no' field.
   */
  public java.lang.CharSequence getActNo() {
    return act_no;
  }

  /**
   * Sets the value of the 'act_no' field.
   * @param value the value to set.
   */
  public void setActNo(java.lang.CharSequence value) {
    this.act_no = value;
  }

  /**
   * Gets the value of the 'extparam' field.
   */
  public java.lang.CharSequence getExtparam() {
    return extparam;
  }

  /**
   * Sets the value of the 'extparam' field.
   * @param value the value to set.
   */
  public void setExtparam(java.lang.CharSequence value) {
    this.extparam = value;
  }

  /**
   * Gets the value of the 'pay_money' field.
   */
  public java.lang.CharSequence getPayMoney() {
    return pay_money;
  }

  /**
   * Sets the value of the 'pay_money' field.
   * @param value the value to set.
   */
  public void setPayMoney(java.lang.CharSequence value) {
    this.pay_money = value;
  }

  /**
   * Gets the value of the 'vouchers_money' field.
   */
  public java.lang.Double getVouchersMoney() {
    return vouchers_money;
  }

  /**
   * Sets the value of the 'vouchers_money' field.
   * @param value the value to set.
   */
  public void setVouchersMoney(java.lang.Double value) {
    this.vouchers_money = value;
  }

  /**
   * Gets the value of the 'vouchers' field.
   */
  public java.lang.CharSequence getVouchers() {
    return vouchers;
  }

  /**
   * Sets the value of the 'vouchers' field.
   * @param value the value to set.
   */
  public void setVouchers(java.lang.CharSequence value) {
    this.vouchers = value;
  }

  /**
   * Gets the value of the 'gift_flag' field.
   */
  public java.lang.CharSequence getGiftFlag() {
    return gift_flag;
  }

  /**
   * Sets the value of the 'gift_flag' field.
   * @param value the value to set.
   */
  public void setGiftFlag(java.lang.CharSequence value) {
    this.gift_flag = value;
  }

  /**
   * Gets the value of the 'gameext' field.
   */
  public java.lang.CharSequence getGameext() {
    return gameext;
  }

  /**
   * Sets the value of the 'gameext' field.
   * @param value the value to set.
   */
  public void setGameext(java.lang.CharSequence value) {
    this.gameext = value;
  }

  /**
   * Gets the value of the 'att1' field.
   */
  public java.lang.CharSequence getAtt1() {
    return att1;
  }

  /**
   * Sets the value of the 'att1' field.
   * @param value the value to set.
   */
  public void setAtt1(java.lang.CharSequence value) {
    this.att1 = value;
  }

  /**
   * Gets the value of the 'att2' field.
   */
  public java.lang.CharSequence getAtt2() {
    return att2;
  }

  /**
   * Sets the value of the 'att2' field.
   * @param value the value to set.
   */
  public void setAtt2(java.lang.CharSequence value) {
    this.att2 = value;
  }

  /**
   * Gets the value of the 'att3' field.
   */
  public java.lang.CharSequence getAtt3() {
    return att3;
  }

  /**
   * Sets the value of the 'att3' field.
   * @param value the value to set.
   */
  public void setAtt3(java.lang.CharSequence value) {
    this.att3 = value;
  }

  /**
   * Gets the value of the 'att4' field.
   */
  public java.lang.CharSequence getAtt4() {
    return att4;
  }

  /**
   * Sets the value of the 'att4' field.
   * @param value the value to set.
   */
  public void setAtt4(java.lang.CharSequence value) {
    this.att4 = value;
  }

  /**
   * Gets the value of the 'att5' field.
   */
  public java.lang.CharSequence getAtt5() {
    return att5;
  }

  /**
   * Sets the value of the 'att5' field.
   * @param value the value to set.
   */
  public void setAtt5(java.lang.CharSequence value) {
    this.att5 = value;
  }

  /**
   * Gets the value of the 'att6' field.
   */
  public java.lang.CharSequence getAtt6() {
    return att6;
  }

  /**
   * Sets the value of the 'att6' field.
   * @param value the value to set.
   */
  public void setAtt6(java.lang.CharSequence value) {
    this.att6 = value;
  }

  /** Creates a new Pay RecordBuilder */
  public static Builder newBuilder() {
    return new Builder();
  }
  
  /** Creates a new Pay RecordBuilder by copying an existing Builder */
  public static Builder newBuilder(Builder other) {
    return new Builder(other);
  }
  
  /** Creates a new Pay RecordBuilder by copying an existing Pay instance */
  public static Builder newBuilder(Pay other) {
    return new Builder(other);
  }
  
  /**
   * RecordBuilder for Pay instances.
   */
  public static class Builder extends org.apache.avro.specific.SpecificRecordBuilderBase<Pay>
    implements org.apache.avro.data.RecordBuilder<Pay> {

    /**
     * The builder keeps its own field storage, separate from any record. Values reach a Pay
     * instance only in build.
     */
    private java.lang.CharSequence time;
    private java.lang.Long seq_id;
    private java.lang.CharSequence game_id;
    private java.lang.CharSequence pay_biz_no;
    private java.lang.CharSequence charge_type;
    private java.lang.CharSequence bank_no;
    private java.lang.CharSequence charge_biz_no;
    private java.lang.CharSequence from_user_name;
    private java.lang.CharSequence from_user_id;
    private java.lang.CharSequence to_user_name;
    private java.lang.CharSequence to_user_id;
    private java.lang.CharSequence server_id;
    private java.lang.CharSequence server_name;
    private java.lang.CharSequence role_id;
    private java.lang.CharSequence role_name;
    private java.lang.Double unit_price;
    private java.lang.Integer goods_times;
    private java.lang.Double total_money;
    private java.lang.CharSequence order_id;
    private java.lang.CharSequence order_time;
    private java.lang.CharSequence orderid_status;
    private java.lang.CharSequence edit_by;
    private java.lang.CharSequence edit_time;
    private java.lang.CharSequence ip;
    private java.lang.CharSequence copartner_id;
    private java.lang.CharSequence copartner_order_id;
    private java.lang.CharSequence refer_from;
    private java.lang.CharSequence act_no;
    private java.lang.CharSequence extparam;
    private java.lang.CharSequence pay_money;
    private java.lang.Double vouchers_money;
    private java.lang.CharSequence vouchers;
    private java.lang.CharSequence gift_flag;
    private java.lang.CharSequence gameext;
    private java.lang.CharSequence att1;
    private java.lang.CharSequence att2;
    private java.lang.CharSequence att3;
    private java.lang.CharSequence att4;
    private java.lang.CharSequence att5;
    private java.lang.CharSequence att6;

    /** Creates a new Builder */
    private Builder() {
      // Binds the builder to Pay's schema. fields() and fieldSetFlags() are sized from it: 40
      // entries, indexes 0 to 39.
      super(Pay.SCHEMA$);
    }
    
    /** Creates a Builder by copying an existing Builder */
    private Builder(Builder other) {
      // Delegates to the base class copy constructor.
      super(other);
      this.time = other.time;
      this.seq_id = other.seq_id;
      this.game_id = other.game_id;
      this.pay_biz_no = other.pay_biz_no;
      this.charge_type = other.charge_type;
      this.bank_no = other.bank_no;
      this.charge_biz_no = other.charge_biz_no;
      this.from_user_name = other.from_user_name;
      this.from_user_id = other.from_user_id;
      this.to_user_name = other.to_user_name;
      this.to_user_id = other.to_user_id;
      this.server_id = other.server_id;
      this.server_name = other.server_name;
      this.role_id = other.role_id;
      this.role_name = other.role_name;
      this.unit_price = other.unit_price;
      this.goods_times = other.goods_times;
      this.total_money = other.total_money;
      this.order_id = other.order_id;
      this.order_time = other.order_time;
      this.orderid_status = other.orderid_status;
      this.edit_by = other.edit_by;
      this.edit_time = other.edit_time;
      this.ip = other.ip;
      this.copartner_id = other.copartner_id;
      this.copartner_order_id = other.copartner_order_id;
      this.refer_from = other.refer_from;
      this.act_no = other.act_no;
      this.extparam = other.extparam;
      this.pay_money = other.pay_money;
      this.vouchers_money = other.vouchers_money;
      this.vouchers = other.vouchers;
      this.gift_flag = other.gift_flag;
      this.gameext = other.gameext;
      this.att1 = other.att1;
      this.att2 = other.att2;
      this.att3 = other.att3;
      this.att4 = other.att4;
      this.att5 = other.att5;
      this.att6 = other.att6;
    }
    
    /** Creates a Builder by copying an existing Pay instance */
    private Builder(Pay other) {
            // Starts from the schema and fills each field from other in schema order.
            super(Pay.SCHEMA$);
      // Because every field's union contains "null", isValidValue accepts a null here too. After
      // this constructor, each field is marked as set even when the source held null, and build
      // will not need schema defaults.
      if (isValidValue(fields()[0], other.time)) {
        // The deep copy is made against the field's union schema, so mutable values in other are
        // not shared with the builder. Later changes to other do not leak into records built from
        // this builder.
        this.time = (java.lang.CharSequence) data().deepCopy(fields()[0].schema(), other.time);
        // Marking the flag is what makes build take this value instead of calling defaultValue.
        fieldSetFlags()[0] = true;
      }
      if (isValidValue(fields()[1], other.seq_id)) {
        // seq_id is copied as a Long under the same rule. A null source value is kept as null and
        // still counts as set.
        this.seq_id = (java.lang.Long) data().deepCopy(fields()[1].schema(), other.seq_id);
        fieldSetFlags()[1] = true;
      }
      if (isValidValue(fields()[2], other.game_id)) {
        this.game_id = (java.lang.CharSequence) data().deepCopy(fields()[2].schema(), other.game_id);
        fieldSetFlags()[2] = true;
      }
      if (isValidValue(fields()[3], other.pay_biz_no)) {
        this.pay_biz_no = (java.lang.CharSequence) data().deepCopy(fields()[3].schema(), other.pay_biz_no);
        fieldSetFlags()[3] = true;
      }
      if (isValidValue(fields()[4], other.charge_type)) {
        this.charge_type = (java.lang.CharSequence) data().deepCopy(fields()[4].schema(), other.charge_type);
        fieldSetFlags()[4] = true;
      }
      if (isValidValue(fields()[5], other.bank_no)) {
        this.bank_no = (java.lang.CharSequence) data().deepCopy(fields()[5].schema(), other.bank_no);
        fieldSetFlags()[5] = true;
      }
      if (isValidValue(fields()[6], other.charge_biz_no)) {
        this.charge_biz_no = (java.lang.CharSequence) data().deepCopy(fields()[6].schema(), other.charge_biz_no);
        fieldSetFlags()[6] = true;
      }
      if (isValidValue(fields()[7], other.from_user_name)) {
        this.from_user_name = (java.lang.CharSequence) data().deepCopy(fields()[7].schema(), other.from_user_name);
        fieldSetFlags()[7] = true;
      }
      if (isValidValue(fields()[8], other.from_user_id)) {
        this.from_user_id = (java.lang.CharSequence) data().deepCopy(fields()[8].schema(), other.from_user_id);
        fieldSetFlags()[8] = true;
      }
      if (isValidValue(fields()[9], other.to_user_name)) {
        this.to_user_name = (java.lang.CharSequence) data().deepCopy(fields()[9].schema(), other.to_user_name);
        fieldSetFlags()[9] = true;
      }
      if (isValidValue(fields()[10], other.to_user_id)) {
        this.to_user_id = (java.lang.CharSequence) data().deepCopy(fields()[10].schema(), other.to_user_id);
        fieldSetFlags()[10] = true;
      }
      if (isValidValue(fields()[11], other.server_id)) {
        this.server_id = (java.lang.CharSequence) data().deepCopy(fields()[11].schema(), other.server_id);
        fieldSetFlags()[11] = true;
      }
      if (isValidValue(fields()[12], other.server_name)) {
        this.server_name = (java.lang.CharSequence) data().deepCopy(fields()[12].schema(), other.server_name);
        fieldSetFlags()[12] = true;
      }
      if (isValidValue(fields()[13], other.role_id)) {
        this.role_id = (java.lang.CharSequence) data().deepCopy(fields()[13].schema(), other.role_id);
        fieldSetFlags()[13] = true;
      }
      if (isValidValue(fields()[14], other.role_name)) {
        this.role_name = (java.lang.CharSequence) data().deepCopy(fields()[14].schema(), other.role_name);
        fieldSetFlags()[14] = true;
      }
      if (isValidValue(fields()[15], other.unit_price)) {
        // The numeric fields at 15, 16, 17 and 30 go through the same deep copy. Their boxed
        // values come back as the same wrapper types the casts expect.
        this.unit_price = (java.lang.Double) data().deepCopy(fields()[15].schema(), other.unit_price);
        fieldSetFlags()[15] = true;
      }
      if (isValidValue(fields()[16], other.goods_times)) {
        this.goods_times = (java.lang.Integer) data().deepCopy(fields()[16].schema(), other.goods_times);
        fieldSetFlags()[16] = true;
      }
      if (isValidValue(fields()[17], other.total_money)) {
        this.total_money = (java.lang.Double) data().deepCopy(fields()[17].schema(), other.total_money);
        fieldSetFlags()[17] = true;
      }
      if (isValidValue(fields()[18], other.order_id)) {
        this.order_id = (java.lang.CharSequence) data().deepCopy(fields()[18].schema(), other.order_id);
        fieldSetFlags()[18] = true;
      }
      if (isValidValue(fields()[19], other.order_time)) {
        this.order_time = (java.lang.CharSequence) data().deepCopy(fields()[19].schema(), other.order_time);
        fieldSetFlags()[19] = true;
      }
      if (isValidValue(fields()[20], other.orderid_status)) {
        this.orderid_status = (java.lang.CharSequence) data().deepCopy(fields()[20].schema(), other.orderid_status);
        fieldSetFlags()[20] = true;
      }
      if (isValidValue(fields()[21], other.edit_by)) {
        this.edit_by = (java.lang.CharSequence) data().deepCopy(fields()[21].schema(), other.edit_by);
        fieldSetFlags()[21] = true;
      }
      if (isValidValue(fields()[22], other.edit_time)) {
        this.edit_time = (java.lang.CharSequence) data().deepCopy(fields()[22].schema(), other.edit_time);
        fieldSetFlags()[22] = true;
      }
      if (isValidValue(fields()[23], other.ip)) {
        this.ip = (java.lang.CharSequence) data().deepCopy(fields()[23].schema(), other.ip);
        fieldSetFlags()[23] = true;
      }
      if (isValidValue(fields()[24], other.copartner_id)) {
        this.copartner_id = (java.lang.CharSequence) data().deepCopy(fields()[24].schema(), other.copartner_id);
        fieldSetFlags()[24] = true;
      }
      if (isValidValue(fields()[25], other.copartner_order_id)) {
        this.copartner_order_id = (java.lang.CharSequence) data().deepCopy(fields()[25].schema(), other.copartner_order_id);
        fieldSetFlags()[25] = true;
      }
      if (isValidValue(fields()[26], other.refer_from)) {
        this.refer_from = (java.lang.CharSequence) data().deepCopy(fields()[26].schema(), other.refer_from);
        fieldSetFlags()[26] = true;
      }
      if (isValidValue(fields()[27], other.act_no)) {
        this.act_no = (java.lang.CharSequence) data().deepCopy(fields()[27].schema(), other.act_no);
        fieldSetFlags()[27] = true;
      }
      if (isValidValue(fields()[28], other.extparam)) {
        this.extparam = (java.lang.CharSequence) data().deepCopy(fields()[28].schema(), other.extparam);
        fieldSetFlags()[28] = true;
      }
      if (isValidValue(fields()[29], other.pay_money)) {
        this.pay_money = (java.lang.CharSequence) data().deepCopy(fields()[29].schema(), other.pay_money);
        fieldSetFlags()[29] = true;
      }
      if (isValidValue(fields()[30], other.vouchers_money)) {
        this.vouchers_money = (java.lang.Double) data().deepCopy(fields()[30].schema(), other.vouchers_money);
        fieldSetFlags()[30] = true;
      }
      if (isValidValue(fields()[31], other.vouchers)) {
        this.vouchers = (java.lang.CharSequence) data().deepCopy(fields()[31].schema(), other.vouchers);
        fieldSetFlags()[31] = true;
      }
      if (isValidValue(fields()[32], other.gift_flag)) {
        this.gift_flag = (java.lang.CharSequence) data().deepCopy(fields()[32].schema(), other.gift_flag);
        fieldSetFlags()[32] = true;
      }
      if (isValidValue(fields()[33], other.gameext)) {
        this.gameext = (java.lang.CharSequence) data().deepCopy(fields()[33].schema(), other.gameext);
        fieldSetFlags()[33] = true;
      }
      if (isValidValue(fields()[34], other.att1)) {
        this.att1 = (java.lang.CharSequence) data().deepCopy(fields()[34].schema(), other.att1);
        fieldSetFlags()[34] = true;
      }
      if (isValidValue(fields()[35], other.att2)) {
        this.att2 = (java.lang.CharSequence) data().deepCopy(fields()[35].schema(), other.att2);
        fieldSetFlags()[35] = true;
      }
      if (isValidValue(fields()[36], other.att3)) {
        this.att3 = (java.lang.CharSequence) data().deepCopy(fields()[36].schema(), other.att3);
        fieldSetFlags()[36] = true;
      }
      if (isValidValue(fields()[37], other.att4)) {
        this.att4 = (java.lang.CharSequence) data().deepCopy(fields()[37].schema(), other.att4);
        fieldSetFlags()[37] = true;
      }
      if (isValidValue(fields()[38], other.att5)) {
        this.att5 = (java.lang.CharSequence) data().deepCopy(fields()[38].schema(), other.att5);
        fieldSetFlags()[38] = true;
      }
      if (isValidValue(fields()[39], other.att6)) {
        // att6, index 39, is the last schema position. Adding a field to the schema needs a
        // matching block here, or that field is left unset in copies.
        this.att6 = (java.lang.CharSequence) data().deepCopy(fields()[39].schema(), other.att6);
        fieldSetFlags()[39] = true;
      }
    }

    /** Gets the value of the 'time' field */
    public java.lang.CharSequence getTime() {
      return time;
    }
    
    /** Sets the value of the 'time' field */
    public Builder setTime(java.lang.CharSequence value) {
      // validate checks the value against the field's union. Null passes because every field's
      // union contains "null", so this only rejects values the schema cannot hold.
      validate(fields()[0], value);
      // The value is stored by reference, not copied. Later mutation of a mutable CharSequence
      // passed in is visible in the built record.
      this.time = value;
      // Setting the flag, not the value, is what build consults. Setting a field explicitly to
      // null therefore still counts as set and avoids the default lookup.
      fieldSetFlags()[0] = true;
      return this; 
    }
    
    /** Checks whether the 'time' field has been set */
    public boolean hasTime() {
      // True after a set call or after copying from a record, even when the stored value is null.
      // False after clearTime or for a fresh builder.
      return fieldSetFlags()[0];
    }
    
    /** Clears the value of the 'time' field */
    public Builder clearTime() {
      // Clearing resets both the value and the flag. build then falls back to the schema default
      // for this field, which the schema does not declare.
      time = null;
      fieldSetFlags()[0] = false;
      return this;
    }

    /** Gets the value of the 'seq_id' field */
    public java.lang.Long getSeqId() {
      return seq_id;
    }
    
    /** Sets the value of the 'seq_id' field */
    public Builder setSeqId(java.lang.Long value) {
      // The Long is checked against the ["long","null"] union, so null is accepted here as well.
      validate(fields()[1], value);
      this.seq_id = value;
      fieldSetFlags()[1] = true;
      return this; 
    }
    
    /** Checks whether the 'seq_id' field has been set */
    public boolean hasSeqId() {
      return fieldSetFlags()[1];
    }
    
    /** Clears the value of the 'seq_id' field */
    public Builder clearSeqId() {
      // After this, seq_id is treated exactly like a field that was never set.
      seq_id = null;
      fieldSetFlags()[1] = false;
      return this;
    }

    /** Gets the value of the 'game_id' field */
    public java.lang.CharSequence getGameId() {
      return game_id;
    }
    
    /** Sets the value of the 'game_id' field */
    public Builder setGameId(java.lang.CharSequence value) {
      validate(fields()[2], value);
      this.game_id = value;
      fieldSetFlags()[2] = true;
      return this; 
    }
    
    /** Checks whether the 'game_id' field has been set */
    public boolean hasGameId() {
      return fieldSetFlags()[2];
    }
    
    /** Clears the value of the 'game_id' field */
    public Builder clearGameId() {
      game_id = null;
      fieldSetFlags()[2] = false;
      return this;
    }

    /** Gets the value of the 'pay_biz_no' field */
    public java.lang.CharSequence getPayBizNo() {
      return pay_biz_no;
    }
    
    /** Sets the value of the 'pay_biz_no' field */
    public Builder setPayBizNo(java.lang.CharSequence value) {
      validate(fields()[3], value);
      this.pay_biz_no = value;
      fieldSetFlags()[3] = true;
      return this; 
    }
    
    /** Checks whether the 'pay_biz_no' field has been set */
    public boolean hasPayBizNo() {
      return fieldSetFlags()[3];
    }
    
    /** Clears the value of the 'pay_biz_no' field */
    public Builder clearPayBizNo() {
      pay_biz_no = null;
      fieldSetFlags()[3] = false;
      return this;
    }

    /** Gets the value of the 'charge_type' field */
    public java.lang.CharSequence getChargeType() {
      return charge_type;
    }
    
    /** Sets the value of the 'charge_type' field */
    public Builder setChargeType(java.lang.CharSequence value) {
      validate(fields()[4], value);
      this.charge_type = value;
      fieldSetFlags()[4] = true;
      return this; 
    }
    
    /** Checks whether the 'charge_type' field has been set */
    public boolean hasChargeType() {
      return fieldSetFlags()[4];
    }
    
    /** Clears the value of the 'charge_type' field */
    public Builder clearChargeType() {
      charge_type = null;
      fieldSetFlags()[4] = false;
      return this;
    }

    /** Gets the value of the 'bank_no' field */
    public java.lang.CharSequence getBankNo() {
      return bank_no;
    }
    
    /** Sets the value of the 'bank_no' field */
    public Builder setBankNo(java.lang.CharSequence value) {
      validate(fields()[5], value);
      this.bank_no = value;
      fieldSetFlags()[5] = true;
      return this; 
    }
    
    /** Checks whether the 'bank_no' field has been set */
    public boolean hasBankNo() {
      return fieldSetFlags()[5];
    }
    
    /** Clears the value of the 'bank_no' field */
    public Builder clearBankNo() {
      bank_no = null;
      fieldSetFlags()[5] = false;
      return this;
    }

    /** Gets the value of the 'charge_biz_no' field */
    public java.lang.CharSequence getChargeBizNo() {
      return charge_biz_no;
    }
    
    /** Sets the value of the 'charge_biz_no' field */
    public Builder setChargeBizNo(java.lang.CharSequence value) {
      validate(fields()[6], value);
      this.charge_biz_no = value;
      fieldSetFlags()[6] = true;
      return this; 
    }
    
    /** Checks whether the 'charge_biz_no' field has been set */
    public boolean hasChargeBizNo() {
      return fieldSetFlags()[6];
    }
    
    /** Clears the value of the 'charge_biz_no' field */
    public Builder clearChargeBizNo() {
      charge_biz_no = null;
      fieldSetFlags()[6] = false;
      return this;
    }

    /** Gets the value of the 'from_user_name' field */
    public java.lang.CharSequence getFromUserName() {
      return from_user_name;
    }
    
    /** Sets the value of the 'from_user_name' field */
    public Builder setFromUserName(java.lang.CharSequence value) {
      validate(fields()[7], value);
      this.from_user_name = value;
      fieldSetFlags()[7] = true;
      return this; 
    }
    
    /** Checks whether the 'from_user_name' field has been set */
    public boolean hasFromUserName() {
      return fieldSetFlags()[7];
    }
    
    /** Clears the value of the 'from_user_name' field */
    public Builder clearFromUserName() {
      from_user_name = null;
      fieldSetFlags()[7] = false;
      return this;
    }

    /** Gets the value of the 'from_user_id' field */
    public java.lang.CharSequence getFromUserId() {
      return from_user_id;
    }
    
    /** Sets the value of the 'from_user_id' field */
    public Builder setFromUserId(java.lang.CharSequence value) {
      validate(fields()[8], value);
      this.from_user_id = value;
      fieldSetFlags()[8] = true;
      return this; 
    }
    
    /** Checks whether the 'from_user_id' field has been set */
    public boolean hasFromUserId() {
      return fieldSetFlags()[8];
    }
    
    /** Clears the value of the 'from_user_id' field */
    public Builder clearFromUserId() {
      from_user_id = null;
      fieldSetFlags()[8] = false;
      return this;
    }

    /** Gets the value of the 'to_user_name' field */
    public java.lang.CharSequence getToUserName() {
      return to_user_name;
    }
    
    /** Sets the value of the 'to_user_name' field */
    public Builder setToUserName(java.lang.CharSequence value) {
      validate(fields()[9], value);
      this.to_user_name = value;
      fieldSetFlags()[9] = true;
      return this; 
    }
    
    /** Checks whether the 'to_user_name' field has been set */
    public boolean hasToUserName() {
      return fieldSetFlags()[9];
    }
    
    /** Clears the value of the 'to_user_name' field */
    public Builder clearToUserName() {
      to_user_name = null;
      fieldSetFlags()[9] = false;
      return this;
    }

    /** Gets the value of the 'to_user_id' field */
    public java.lang.CharSequence getToUserId() {
      return to_user_id;
    }
    
    /** Sets the value of the 'to_user_id' field */
    public Builder setToUserId(java.lang.CharSequence value) {
      validate(fields()[10], value);
      this.to_user_id = value;
      fieldSetFlags()[10] = true;
      return this; 
    }
    
    /** Checks whether the 'to_user_id' field has been set */
    public boolean hasToUserId() {
      return fieldSetFlags()[10];
    }
    
    /** Clears the value of the 'to_user_id' field */
    public Builder clearToUserId() {
      to_user_id = null;
      fieldSetFlags()[10] = false;
      return this;
    }

    /** Gets the value of the 'server_id' field */
    public java.lang.CharSequence getServerId() {
      return server_id;
    }
    
    /** Sets the value of the 'server_id' field */
    public Builder setServerId(java.lang.CharSequence value) {
      validate(fields()[11], value);
      this.server_id = value;
      fieldSetFlags()[11] = true;
      return this; 
    }
    
    /** Checks whether the 'server_id' field has been set */
    public boolean hasServerId() {
      return fieldSetFlags()[11];
    }
    
    /** Clears the value of the 'server_id' field */
    public Builder clearServerId() {
      server_id = null;
      fieldSetFlags()[11] = false;
      return this;
    }

    /** Gets the value of the 'server_name' field */
    public java.lang.CharSequence getServerName() {
      return server_name;
    }
    
    /** Sets the value of the 'server_name' field */
    public Builder setServerName(java.lang.CharSequence value) {
      validate(fields()[12], value);
      this.server_name = value;
      fieldSetFlags()[12] = true;
      return this; 
    }
    
    /** Checks whether the 'server_name' field has been set */
    public boolean hasServerName() {
      return fieldSetFlags()[12];
    }
    
    /** Clears the value of the 'server_name' field */
    public Builder clearServerName() {
      server_name = null;
      fieldSetFlags()[12] = false;
      return this;
    }

    /** Gets the value of the 'role_id' field */
    public java.lang.CharSequence getRoleId() {
      return role_id;
    }
    
    /** Sets the value of the 'role_id' field */
    public Builder setRoleId(java.lang.CharSequence value) {
      validate(fields()[13], value);
      this.role_id = value;
      fieldSetFlags()[13] = true;
      return this; 
    }
    
    /** Checks whether the 'role_id' field has been set */
    public boolean hasRoleId() {
      return fieldSetFlags()[13];
    }
    
    /** Clears the value of the 'role_id' field */
    public Builder clearRoleId() {
      role_id = null;
      fieldSetFlags()[13] = false;
      return this;
    }

    /** Gets the value of the 'role_name' field */
    public java.lang.CharSequence getRoleName() {
      return role_name;
    }
    
    /** Sets the value of the 'role_name' field */
    public Builder setRoleName(java.lang.CharSequence value) {
      validate(fields()[14], value);
      this.role_name = value;
      fieldSetFlags()[14] = true;
      return this; 
    }
    
    /** Checks whether the 'role_name' field has been set */
    public boolean hasRoleName() {
      return fieldSetFlags()[14];
    }
    
    /** Clears the value of the 'role_name' field */
    public Builder clearRoleName() {
      role_name = null;
      fieldSetFlags()[14] = false;
      return this;
    }

    /** Gets the value of the 'unit_price' field */
    public java.lang.Double getUnitPrice() {
      return unit_price;
    }
    
    /** Sets the value of the 'unit_price' field */
    public Builder setUnitPrice(java.lang.Double value) {
      // Checked against ["double","null"]. NaN and infinities are ordinary Double values and are
      // not rejected by the schema check.
      validate(fields()[15], value);
      this.unit_price = value;
      fieldSetFlags()[15] = true;
      return this; 
    }
    
    /** Checks whether the 'unit_price' field has been set */
    public boolean hasUnitPrice() {
      return fieldSetFlags()[15];
    }
    
    /** Clears the value of the 'unit_price' field */
    public Builder clearUnitPrice() {
      unit_price = null;
      fieldSetFlags()[15] = false;
      return this;
    }

    /** Gets the value of the 'goods_times' field */
    public java.lang.Integer getGoodsTimes() {
      return goods_times;
    }
    
    /** Sets the value of the 'goods_times' field */
    public Builder setGoodsTimes(java.lang.Integer value) {
      // Checked against ["int","null"]. No range or sign limit applies beyond the Integer type
      // itself.
      validate(fields()[16], value);
      this.goods_times = value;
      fieldSetFlags()[16] = true;
      return this; 
    }
    
    /** Checks whether the 'goods_times' field has been set */
    public boolean hasGoodsTimes() {
      return fieldSetFlags()[16];
    }
    
    /** Clears the value of the 'goods_times' field */
    public Builder clearGoodsTimes() {
      goods_times = null;
      fieldSetFlags()[16] = false;
      return this;
    }

    /** Gets the value of the 'total_money' field */
    public java.lang.Double getTotalMoney() {
      return total_money;
    }
    
    /** Sets the value of the 'total_money' field */
    public Builder setTotalMoney(java.lang.Double value) {
      validate(fields()[17], value);
      this.total_money = value;
      fieldSetFlags()[17] = true;
      return this; 
    }
    
    /** Checks whether the 'total_money' field has been set */
    public boolean hasTotalMoney() {
      return fieldSetFlags()[17];
    }
    
    /** Clears the value of the 'total_money' field */
    public Builder clearTotalMoney() {
      total_money = null;
      fieldSetFlags()[17] = false;
      return this;
    }

    /** Gets the value of the 'order_id' field */
    public java.lang.CharSequence getOrderId() {
      return order_id;
    }
    
    /** Sets the value of the 'order_id' field */
    public Builder setOrderId(java.lang.CharSequence value) {
      validate(fields()[18], value);
      this.order_id = value;
      fieldSetFlags()[18] = true;
      return this; 
    }
    
    /** Checks whether the 'order_id' field has been set */
    public boolean hasOrderId() {
      return fieldSetFlags()[18];
    }
    
    /** Clears the value of the 'order_id' field */
    public Builder clearOrderId() {
      order_id = null;
      fieldSetFlags()[18] = false;
      return this;
    }

    /** Gets the value of the 'order_time' field */
    public java.lang.CharSequence getOrderTime() {
      return order_time;
    }
    
    /** Sets the value of the 'order_time' field */
    public Builder setOrderTime(java.lang.CharSequence value) {
      validate(fields()[19], value);
      this.order_time = value;
      fieldSetFlags()[19] = true;
      return this; 
    }
    
    /** Checks whether the 'order_time' field has been set */
    public boolean hasOrderTime() {
      return fieldSetFlags()[19];
    }
    
    /** Clears the value of the 'order_time' field */
    public Builder clearOrderTime() {
      order_time = null;
      fieldSetFlags()[19] = false;
      return this;
    }

    /** Gets the value of the 'orderid_status' field */
    public java.lang.CharSequence getOrderidStatus() {
      return orderid_status;
    }
    
    /** Sets the value of the 'orderid_status' field */
    public Builder setOrderidStatus(java.lang.CharSequence value) {
      validate(fields()[20], value);
      this.orderid_status = value;
      fieldSetFlags()[20] = true;
      return this; 
    }
    
    /** Checks whether the 'orderid_status' field has been set */
    public boolean hasOrderidStatus() {
      return fieldSetFlags()[20];
    }
    
    /** Clears the value of the 'orderid_status' field */
    public Builder clearOrderidStatus() {
      orderid_status = null;
      fieldSetFlags()[20] = false;
      return this;
    }

    /** Gets the value of the 'edit_by' field */
    public java.lang.CharSequence getEditBy() {
      return edit_by;
    }
    
    /** Sets the value of the 'edit_by' field */
    public Builder setEditBy(java.lang.CharSequence value) {
      validate(fields()[21], value);
      this.edit_by = value;
      fieldSetFlags()[21] = true;
      return this; 
    }
    
    /** Checks whether the 'edit_by' field has been set */
    public boolean hasEditBy() {
      return fieldSetFlags()[21];
    }
    
    /** Clears the value of the 'edit_by' field */
    public Builder clearEditBy() {
      edit_by = null;
      fieldSetFlags()[21] = false;
      return this;
    }

    /** Gets the value of the 'edit_time' field */
    public java.lang.CharSequence getEditTime() {
      return edit_time;
    }
    
    /** Sets the value of the 'edit_time' field */
    public Builder setEditTime(java.lang.CharSequence value) {
      validate(fields()[22], value);
      this.edit_time = value;
      fieldSetFlags()[22] = true;
      return this; 
    }
    
    /** Checks whether the 'edit_time' field has been set */
    public boolean hasEditTime() {
      return fieldSetFlags()[22];
    }
    
    /** Clears the value of the 'edit_time' field */
    public Builder clearEditTime() {
      edit_time = null;
      fieldSetFlags()[22] = false;
      return this;
    }

    /** Gets the value of the 'ip' field */
    public java.lang.CharSequence getIp() {
      return ip;
    }
    
    /** Sets the value of the 'ip' field */
    public Builder setIp(java.lang.CharSequence value) {
      validate(fields()[23], value);
      this.ip = value;
      fieldSetFlags()[23] = true;
      return this; 
    }
    
    /** Checks whether the 'ip' field has been set */
    public boolean hasIp() {
      return fieldSetFlags()[23];
    }
    
    /** Clears the value of the 'ip' field */
    public Builder clearIp() {
      ip = null;
      fieldSetFlags()[23] = false;
      return this;
    }

    /** Gets the value of the 'copartner_id' field */
    public java.lang.CharSequence getCopartnerId() {
      return copartner_id;
    }
    
    /** Sets the value of the 'copartner_id' field */
    public Builder setCopartnerId(java.lang.CharSequence value) {
      validate(fields()[24], value);
      this.copartner_id = value;
      fieldSetFlags()[24] = true;
      return this; 
    }
    
    /** Checks whether the 'copartner_id' field has been set */
    public boolean hasCopartnerId() {
      return fieldSetFlags()[24];
    }
    
    /** Clears the value of the 'copartner_id' field */
    public Builder clearCopartnerId() {
      copartner_id = null;
      fieldSetFlags()[24] = false;
      return this;
    }

    /** Gets the value of the 'copartner_order_id' field */
    public java.lang.CharSequence getCopartnerOrderId() {
      return copartner_order_id;
    }
    
    /** Sets the value of the 'copartner_order_id' field */
    public Builder setCopartnerOrderId(java.lang.CharSequence value) {
      validate(fields()[25], value);
      this.copartner_order_id = value;
      fieldSetFlags()[25] = true;
      return this; 
    }
    
    /** Checks whether the 'copartner_order_id' field has been set */
    public boolean hasCopartnerOrderId() {
      return fieldSetFlags()[25];
    }
    
    /** Clears the value of the 'copartner_order_id' field */
    public Builder clearCopartnerOrderId() {
      copartner_order_id = null;
      fieldSetFlags()[25] = false;
      return this;
    }

    /** Gets the value of the 'refer_from' field */
    public java.lang.CharSequence getReferFrom() {
      return refer_from;
    }
    
    /** Sets the value of the 'refer_from' field */
    public Builder setReferFrom(java.lang.CharSequence value) {
      validate(fields()[26], value);
      this.refer_from = value;
      fieldSetFlags()[26] = true;
      return this; 
    }
    
    /** Checks whether the 'refer_from' field has been set */
    public boolean hasReferFrom() {
      return fieldSetFlags()[26];
    }
    
    /** Clears the value of the 'refer_from' field */
    public Builder clearReferFrom() {
      refer_from = null;
      fieldSetFlags()[26] = false;
      return this;
    }

    /** Gets the value of the 'act_no' field */
    public java.lang.CharSequence getActNo() {
      return act_no;
    }
    
    /** Sets the value of the 'act_no' field */
    public Builder setActNo(java.lang.CharSequence value) {
      validate(fields()[27], value);
      this.act_no = value;
      fieldSetFlags()[27] = true;
      return this; 
    }
    
    /** Checks whether the 'act_no' field has been set */
    public boolean hasActNo() {
      return fieldSetFlags()[27];
    }
    
    /** Clears the value of the 'act_no' field */
    public Builder clearActNo() {
      act_no = null;
      fieldSetFlags()[27] = false;
      return this;
    }

    /** Gets the value of the 'extparam' field */
    public java.lang.CharSequence getExtparam() {
      return extparam;
    }
    
    /** Sets the value of the 'extparam' field */
    public Builder setExtparam(java.lang.CharSequence value) {
      validate(fields()[28], value);
      this.extparam = value;
      fieldSetFlags()[28] = true;
      return this; 
    }
    
    /** Checks whether the 'extparam' field has been set */
    public boolean hasExtparam() {
      return fieldSetFlags()[28];
    }
    
    /** Clears the value of the 'extparam' field */
    public Builder clearExtparam() {
      extparam = null;
      fieldSetFlags()[28] = false;
      return this;
    }

    /** Gets the value of the 'pay_money' field */
    public java.lang.CharSequence getPayMoney() {
      return pay_money;
    }
    
    /** Sets the value of the 'pay_money' field */
    public Builder setPayMoney(java.lang.CharSequence value) {
      validate(fields()[29], value);
      this.pay_money = value;
      fieldSetFlags()[29] = true;
      return this; 
    }
    
    /** Checks whether the 'pay_money' field has been set */
    public boolean hasPayMoney() {
      return fieldSetFlags()[29];
    }
    
    /** Clears the value of the 'pay_money' field */
    public Builder clearPayMoney() {
      pay_money = null;
      fieldSetFlags()[29] = false;
      return this;
    }

    /** Gets the value of the 'vouchers_money' field */
    public java.lang.Double getVouchersMoney() {
      return vouchers_money;
    }
    
    /** Sets the value of the 'vouchers_money' field */
    public Builder setVouchersMoney(java.lang.Double value) {
      validate(fields()[30], value);
      this.vouchers_money = value;
      fieldSetFlags()[30] = true;
      return this; 
    }
    
    /** Checks whether the 'vouchers_money' field has been set */
    public boolean hasVouchersMoney() {
      return fieldSetFlags()[30];
    }
    
    /** Clears the value of the 'vouchers_money' field */
    public Builder clearVouchersMoney() {
      vouchers_money = null;
      fieldSetFlags()[30] = false;
      return this;
    }

    /** Gets the value of the 'vouchers' field */
    public java.lang.CharSequence getVouchers() {
      return vouchers;
    }
    
    /** Sets the value of the 'vouchers' field */
    public Builder setVouchers(java.lang.CharSequence value) {
      validate(fields()[31], value);
      this.vouchers = value;
      fieldSetFlags()[31] = true;
      return this; 
    }
    
    /** Checks whether the 'vouchers' field has been set */
    public boolean hasVouchers() {
      return fieldSetFlags()[31];
    }
    
    /** Clears the value of the 'vouchers' field */
    public Builder clearVouchers() {
      vouchers = null;
      fieldSetFlags()[31] = false;
      return this;
    }

    /** Gets the value of the 'gift_flag' field */
    public java.lang.CharSequence getGiftFlag() {
      return gift_flag;
    }
    
    /** Sets the value of the 'gift_flag' field */
    public Builder setGiftFlag(java.lang.CharSequence value) {
      validate(fields()[32], value);
      this.gift_flag = value;
      fieldSetFlags()[32] = true;
      return this; 
    }
    
    /** Checks whether the 'gift_flag' field has been set */
    public boolean hasGiftFlag() {
      return fieldSetFlags()[32];
    }
    
    /** Clears the value of the 'gift_flag' field */
    public Builder clearGiftFlag() {
      gift_flag = null;
      fieldSetFlags()[32] = false;
      return this;
    }

    /** Gets the value of the 'gameext' field */
    public java.lang.CharSequence getGameext() {
      return gameext;
    }
    
    /** Sets the value of the 'gameext' field */
    public Builder setGameext(java.lang.CharSequence value) {
      validate(fields()[33], value);
      this.gameext = value;
      fieldSetFlags()[33] = true;
      return this; 
    }
    
    /** Checks whether the 'gameext' field has been set */
    public boolean hasGameext() {
      return fieldSetFlags()[33];
    }
    
    /** Clears the value of the 'gameext' field */
    public Builder clearGameext() {
      gameext = null;
      fieldSetFlags()[33] = false;
      return this;
    }

    /** Gets the value of the 'att1' field */
    public java.lang.CharSequence getAtt1() {
      return att1;
    }
    
    /** Sets the value of the 'att1' field */
    public Builder setAtt1(java.lang.CharSequence value) {
      validate(fields()[34], value);
      this.att1 = value;
      fieldSetFlags()[34] = true;
      return this; 
    }
    
    /** Checks whether the 'att1' field has been set */
    public boolean hasAtt1() {
      return fieldSetFlags()[34];
    }
    
    /** Clears the value of the 'att1' field */
    public Builder clearAtt1() {
      att1 = null;
      fieldSetFlags()[34] = false;
      return this;
    }

    /** Gets the value of the 'att2' field */
    public java.lang.CharSequence getAtt2() {
      return att2;
    }
    
    /** Sets the value of the 'att2' field */
    public Builder setAtt2(java.lang.CharSequence value) {
      validate(fields()[35], value);
      this.att2 = value;
      fieldSetFlags()[35] = true;
      return this; 
    }
    
    /** Checks whether the 'att2' field has been set */
    public boolean hasAtt2() {
      return fieldSetFlags()[35];
    }
    
    /** Clears the value of the 'att2' field */
    public Builder clearAtt2() {
      att2 = null;
      fieldSetFlags()[35] = false;
      return this;
    }

    /** Gets the value of the 'att3' field */
    public java.lang.CharSequence getAtt3() {
      return att3;
    }
    
    /** Sets the value of the 'att3' field */
    public Builder setAtt3(java.lang.CharSequence value) {
      validate(fields()[36], value);
      this.att3 = value;
      fieldSetFlags()[36] = true;
      return this; 
    }
    
    /** Checks whether the 'att3' field has been set */
    public boolean hasAtt3() {
      return fieldSetFlags()[36];
    }
    
    /** Clears the value of the 'att3' field */
    public Builder clearAtt3() {
      att3 = null;
      fieldSetFlags()[36] = false;
      return this;
    }

    /** Gets the value of the 'att4' field */
    public java.lang.CharSequence getAtt4() {
      return att4;
    }
    
    /** Sets the value of the 'att4' field */
    public Builder setAtt4(java.lang.CharSequence value) {
      validate(fields()[37], value);
      this.att4 = value;
      fieldSetFlags()[37] = true;
      return this; 
    }
    
    /** Checks whether the 'att4' field has been set */
    public boolean hasAtt4() {
      return fieldSetFlags()[37];
    }
    
    /** Clears the value of the 'att4' field */
    public Builder clearAtt4() {
      att4 = null;
      fieldSetFlags()[37] = false;
      return this;
    }

    /** Gets the value of the 'att5' field */
    public java.lang.CharSequence getAtt5() {
      return att5;
    }
    
    /** Sets the value of the 'att5' field */
    public Builder setAtt5(java.lang.CharSequence value) {
      validate(fields()[38], value);
      this.att5 = value;
      fieldSetFlags()[38] = true;
      return this; 
    }
    
    /** Checks whether the 'att5' field has been set */
    public boolean hasAtt5() {
      return fieldSetFlags()[38];
    }
    
    /** Clears the value of the 'att5' field */
    public Builder clearAtt5() {
      att5 = null;
      fieldSetFlags()[38] = false;
      return this;
    }

    /** Gets the value of the 'att6' field */
    public java.lang.CharSequence getAtt6() {
      return att6;
    }
    
    /** Sets the value of the 'att6' field */
    public Builder setAtt6(java.lang.CharSequence value) {
      // Index 39 must match att6's position in SCHEMA$, like every other index in these setters.
      validate(fields()[39], value);
      this.att6 = value;
      fieldSetFlags()[39] = true;
      return this; 
    }
    
    /** Checks whether the 'att6' field has been set */
    public boolean hasAtt6() {
      return fieldSetFlags()[39];
    }
    
    /** Clears the value of the 'att6' field */
    public Builder clearAtt6() {
      att6 = null;
      // Same rule as every clear method: the field leaves the set state and build will look for a
      // default.
      fieldSetFlags()[39] = false;
      return this;
    }

    @Override
    public Pay build() {
      // Any failure while assembling the record is rethrown wrapped in AvroRuntimeException. That
      // includes the default lookup for an unset field when the schema declares no default, so
      // callers see one unchecked exception type.
      try {
        // A fresh record is used per call, so repeated build calls on the same builder yield
        // distinct Pay objects that share field references.
        Pay record = new Pay();
        // The flag check comes first so defaultValue is only consulted for unset fields. Since no
        // field in SCHEMA$ declares a default, each field needs a set call (null allowed), or a
        // builder made from an existing record, for build to succeed.
        record.time = fieldSetFlags()[0] ? this.time : (java.lang.CharSequence) defaultValue(fields()[0]);
        // seq_id falls back to defaultValue cast to Long when unset. Without a declared default,
        // that lookup fails and the failure is wrapped by the catch below.
        record.seq_id = fieldSetFlags()[1] ? this.seq_id : (java.lang.Long) defaultValue(fields()[1]);
        record.game_id = fieldSetFlags()[2] ? this.game_id : (java.lang.CharSequence) defaultValue(fields()[2]);
        record.pay_biz_no = fieldSetFlags()[3] ? this.pay_biz_no : (java.lang.CharSequence) defaultValue(fields()[3]);
        record.charge_type = fieldSetFlags()[4] ? this.charge_type : (java.lang.CharSequence) defaultValue(fields()[4]);
        record.bank_no = fieldSetFlags()[5] ? this.bank_no : (java.lang.CharSequence) defaultValue(fields()[5]);
        record.charge_biz_no = fieldSetFlags()[6] ? this.charge_biz_no : (java.lang.CharSequence) defaultValue(fields()[6]);
        record.from_user_name = fieldSetFlags()[7] ? this.from_user_name : (java.lang.CharSequence) defaultValue(fields()[7]);
        record.from_user_id = fieldSetFlags()[8] ? this.from_user_id : (java.lang.CharSequence) defaultValue(fields()[8]);
        record.to_user_name = fieldSetFlags()[9] ? this.to_user_name : (java.lang.CharSequence) defaultValue(fields()[9]);
        record.to_user_id = fieldSetFlags()[10] ? this.to_user_id : (java.lang.CharSequence) defaultValue(fields()[10]);
        record.server_id = fieldSetFlags()[11] ? this.server_id : (java.lang.CharSequence) defaultValue(fields()[11]);
        record.server_name = fieldSetFlags()[12] ? this.server_name : (java.lang.CharSequence) defaultValue(fields()[12]);
        record.role_id = fieldSetFlags()[13] ? this.role_id : (java.lang.CharSequence) defaultValue(fields()[13]);
        record.role_name = fieldSetFlags()[14] ? this.role_name : (java.lang.CharSequence) defaultValue(fields()[14]);
        // The numeric fields follow the same rule. An unset unit_price, goods_times, total_money
        // or vouchers_money is not treated as zero.
        record.unit_price = fieldSetFlags()[15] ? this.unit_price : (java.lang.Double) defaultValue(fields()[15]);
        record.goods_times = fieldSetFlags()[16] ? this.goods_times : (java.lang.Integer) defaultValue(fields()[16]);
        record.total_money = fieldSetFlags()[17] ? this.total_money : (java.lang.Double) defaultValue(fields()[17]);
        record.order_id = fieldSetFlags()[18] ? this.order_id : (java.lang.CharSequence) defaultValue(fields()[18]);
        record.order_time = fieldSetFlags()[19] ? this.order_time : (java.lang.CharSequence) defaultValue(fields()[19]);
        record.orderid_status = fieldSetFlags()[20] ? this.orderid_status : (java.lang.CharSequence) defaultValue(fields()[20]);
        record.edit_by = fieldSetFlags()[21] ? this.edit_by : (java.lang.CharSequence) defaultValue(fields()[21]);
        record.edit_time = fieldSetFlags()[22] ? this.edit_time : (java.lang.CharSequence) defaultValue(fields()[22]);
        record.ip = fieldSetFlags()[23] ? this.ip : (java.lang.CharSequence) defaultValue(fields()[23]);
        record.copartner_id = fieldSetFlags()[24] ? this.copartner_id : (java.lang.CharSequence) defaultValue(fields()[24]);
        record.copartner_order_id = fieldSetFlags()[25] ? this.copartner_order_id : (java.lang.CharSequence) defaultValue(fields()[25]);
        record.refer_from = fieldSetFlags()[26] ? this.refer_from : (java.lang.CharSequence) defaultValue(fields()[26]);
        record.act_no = fieldSetFlags()[27] ? this.act_no : (java.lang.CharSequence) defaultValue(fields()[27]);
        record.extparam = fieldSetFlags()[28] ? this.extparam : (java.lang.CharSequence) defaultValue(fields()[28]);
        record.pay_money = fieldSetFlags()[29] ? this.pay_money : (java.lang.CharSequence) defaultValue(fields()[29]);
        record.vouchers_money = fieldSetFlags()[30] ? this.vouchers_money : (java.lang.Double) defaultValue(fields()[30]);
        record.vouchers = fieldSetFlags()[31] ? this.vouchers : (java.lang.CharSequence) defaultValue(fields()[31]);
        record.gift_flag = fieldSetFlags()[32] ? this.gift_flag : (java.lang.CharSequence) defaultValue(fields()[32]);
        record.gameext = fieldSetFlags()[33] ? this.gameext : (java.lang.CharSequence) defaultValue(fields()[33]);
        record.att1 = fieldSetFlags()[34] ? this.att1 : (java.lang.CharSequence) defaultValue(fields()[34]);
        record.att2 = fieldSetFlags()[35] ? this.att2 : (java.lang.CharSequence) defaultValue(fields()[35]);
        record.att3 = fieldSetFlags()[36] ? this.att3 : (java.lang.CharSequence) defaultValue(fields()[36]);
        record.att4 = fieldSetFlags()[37] ? this.att4 : (java.lang.CharSequence) defaultValue(fields()[37]);
        record.att5 = fieldSetFlags()[38] ? this.att5 : (java.lang.CharSequence) defaultValue(fields()[38]);
        // The last assignment covers index 39. Every schema position from 0 to 39 must be assigned
        // here, or the record keeps null for that field regardless of the flag.
        record.att6 = fieldSetFlags()[39] ? this.att6 : (java.lang.CharSequence) defaultValue(fields()[39]);
        return record;
      } catch (Exception e) {
        // The original exception is kept as the cause, so the failing field can be found from it.
        throw new org.apache.avro.AvroRuntimeException(e);
      }
    }
  }
}

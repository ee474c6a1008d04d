/*
 * Defines an immutable message record of eighteen fields: numeric ids and counters, three double
 * amounts and fourteen-odd text fields. The record is read from and written to the protocol buffer
 * wire format, and is built through the nested Builder. Bytes arrive either through the static
 * parseFrom methods, which hand off to PARSER and then to the private stream constructor, or
 * through Builder.mergeFrom. Callers set values on a Builder and call build() to copy them into a
 * fresh message. Text fields in both classes hold either a String or a UTF-8 ByteString and
 * convert lazily between the two, caching the latest form. Default-valued fields (zero or empty)
 * are never written, and unknown fields are skipped on input rather than kept.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.TransRefundDTO}
 */
public  final class TransRefundDTO extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.TransRefundDTO)
    TransRefundDTOOrBuilder {
private static final long serialVersionUID = 0L;
  // Use TransRefundDTO.newBuilder() to construct.
  private TransRefundDTO(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial uses this constructor, and it fills every field right after the call, so
    // the super constructor copies no field values itself.
    super(builder);
  }
  private TransRefundDTO() {
    // Sets every field to its default: 0 for numbers and "" for text. This constructor backs both
    // DEFAULT_INSTANCE and the parsing constructor, which calls this() before reading so that
    // fields missing from the input keep these defaults.
    seqId_ = 0L;
    refundType_ = 0;
    transFromId_ = "";
    transToId_ = "";
    gameId_ = "";
    transCousumeValue_ = 0D;
    discount_ = 0D;
    transRechargeValue_ = 0D;
    checkStatus_ = 0;
    orderId_ = "";
    remark_ = "";
    checkBy_ = "";
    checkTime_ = "";
    isValid_ = 0;
    inputBy_ = "";
    inputTime_ = "";
    editBy_ = "";
    editTime_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always hands back the shared empty set, so a parsed message reports no unknown fields even
    // if the input carried tags this class does not know.
    return UnknownFieldSet.getDefaultInstance();
  }
  private TransRefundDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set first so the loop below only has to overwrite the fields that actually
    // appear in the input.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. A tag of 0 means
        // the end of input or of the enclosing length limit, and it stops the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Handles any tag not listed below, including known field numbers sent with an
            // unexpected wire type. skipField discards the value, and it returns false only for an
            // end-group tag, which also ends the loop. A case's place in a Java switch does not
            // affect matching, so listing default first changes nothing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // Tag 8 is (1 << 3) | 0: field 1 as a varint. If the same field appears twice, each
            // case simply assigns again, so the last value read wins.
            seqId_ = input.readInt64();
            break;
          }
          case 16: {

            // Tag 16 is (2 << 3) | 0: field 2 as a varint read into a 32-bit int.
            refundType_ = input.readInt32();
            break;
          }
          case 26: {
            // Tag 26 is (3 << 3) | 2: field 3, length-delimited. readStringRequireUtf8 rejects
            // malformed UTF-8 with an exception, so a stored text field always holds valid text.
            String s = input.readStringRequireUtf8();

            transFromId_ = s;
            break;
          }
          case 34: {
            // Tag 34 is (4 << 3) | 2. The decoded String is stored, so a later call to
            // getTransToId needs no conversion.
            String s = input.readStringRequireUtf8();

            transToId_ = s;
            break;
          }
          case 42: {
            // Tag 42 is (5 << 3) | 2, the gameId field.
            String s = input.readStringRequireUtf8();

            gameId_ = s;
            break;
          }
          case 49: {

            // Tag 49 is (6 << 3) | 1: wire type 1 is a fixed 8-byte value, read here as an IEEE
            // double.
            transCousumeValue_ = input.readDouble();
            break;
          }
          case 57: {

            // Tag 57 is (7 << 3) | 1, another fixed 8-byte double.
            discount_ = input.readDouble();
            break;
          }
          case 65: {

            // Tag 65 is (8 << 3) | 1, the third double field.
            transRechargeValue_ = input.readDouble();
            break;
          }
          case 72: {

            // Tag 72 is (9 << 3) | 0, a varint field.
            checkStatus_ = input.readInt32();
            break;
          }
          case 82: {
            // Tags 82, 90, 98 and 106 are fields 10 to 13, each with wire type 2, and each is read
            // as validated UTF-8.
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            remark_ = s;
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            checkBy_ = s;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            checkTime_ = s;
            break;
          }
          case 112: {

            // Tag 112 is (14 << 3) | 0, the last varint field.
            isValid_ = input.readInt32();
            break;
          }
          case 122: {
            // Tag 122 is (15 << 3) | 2. From field 16 onward the encoded tag needs two varint
            // bytes on the wire, but readTag returns the decoded int, so the case labels stay
            // plain numbers.
            String s = input.readStringRequireUtf8();

            inputBy_ = s;
            break;
          }
          case 130: {
            // Tag 130 is (16 << 3) | 2. Example: 16 × 8 = 128, plus 2 gives 130.
            String s = input.readStringRequireUtf8();

            inputTime_ = s;
            break;
          }
          case 138: {
            // Tag 138 is (17 << 3) | 2, and tag 146 below is (18 << 3) | 2.
            String s = input.readStringRequireUtf8();

            editBy_ = s;
            break;
          }
          case 146: {
            String s = input.readStringRequireUtf8();

            editTime_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled object to the exception, so a caller such as Builder.mergeFrom
      // can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped into the protocol exception type, again carrying the
      // partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the object is finalized before it escapes either
      // through the return or through an exception.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor lives in IBindSilverServiceProto. Reflection-based calls such as
    // setField and hashCode's getDescriptorForType depend on it.
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_TransRefundDTO_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the descriptor's fields to this class and its Builder
    // on first use. Later calls return the already-bound table.
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_TransRefundDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TransRefundDTO.class, Builder.class);
  }

  /**
   * The field-number constants match the tag arithmetic in the parser and the numbers passed to
   * writeTo, and hashCode mixes them in.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  /**
   * Holds 0 when field 1 was absent or explicitly zero; the two cases cannot be told apart.
   */
  private long seqId_;
  /**
   * <pre>
   * 流水号
   * </pre>
   *
   * <code>optional int64 seqId = 1;</code>
   */
  public long getSeqId() {
    return seqId_;
  }

  public static final int REFUNDTYPE_FIELD_NUMBER = 2;
  private int refundType_;
  /**
   * <pre>
   * 退款类型
   * </pre>
   *
   * <code>optional int32 refundType = 2;</code>
   */
  public int getRefundType() {
    return refundType_;
  }

  public static final int TRANSFROMID_FIELD_NUMBER = 3;
  /**
   * Typed Object so it can hold either the decoded String or the raw ByteString. It is volatile so
   * that a form cached by one thread's getter is seen whole by other threads.
   */
  private volatile Object transFromId_;
  /**
   * <code>optional string transFromId = 3;</code>
   */
  public String getTransFromId() {
    // Reads the field once into a local so the instanceof test and the cast see the same object,
    // even if another thread swaps the cached form meanwhile.
    Object ref = transFromId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Decodes the bytes and caches the String, so later calls skip decoding. Two threads racing
      // here each store an equal String.
      String s = bs.toStringUtf8();
      transFromId_ = s;
      return s;
    }
  }
  /**
   * <code>optional string transFromId = 3;</code>
   */
  public ByteString
      getTransFromIdBytes() {
    Object ref = transFromId_;
    if (ref instanceof String) {
      // Encodes and caches the bytes. writeTo and getSerializedSize call this method, so after one
      // serialization the field holds a ByteString until getTransFromId converts it back.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // After this assignment the field holds bytes; getTransFromId will decode it again on its
      // next call and switch the cache back.
      transFromId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRANSTOID_FIELD_NUMBER = 4;
  private volatile Object transToId_;
  /**
   * <pre>
   * 退款目标用户的uid
   * </pre>
   *
   * <code>optional string transToId = 4;</code>
   */
  public String getTransToId() {
    // Same lazy String/ByteString caching as transFromId: the stored form flips to whichever
    // accessor ran last.
    Object ref = transToId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      transToId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 退款目标用户的uid
   * </pre>
   *
   * <code>optional string transToId = 4;</code>
   */
  public ByteString
      getTransToIdBytes() {
    // Encodes the String to UTF-8 bytes once and keeps the result for the serialization methods.
    Object ref = transToId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      transToId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GAMEID_FIELD_NUMBER = 5;
  private volatile Object gameId_;
  /**
   * <pre>
   * 游戏编号
   * </pre>
   *
   * <code>optional string gameId = 5;</code>
   */
  public String getGameId() {
    // Decodes cached bytes only on the first call after a bytes form was stored; otherwise it
    // returns the String directly.
    Object ref = gameId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gameId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 游戏编号
   * </pre>
   *
   * <code>optional string gameId = 5;</code>
   */
  public ByteString
      getGameIdBytes() {
    // Each of these bytes accessors mutates a field of an immutable message. That is acceptable
    // only because both forms carry the same text.
    Object ref = gameId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      gameId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRANSCOUSUMEVALUE_FIELD_NUMBER = 6;
  /**
   * Defaults to 0D. writeTo skips the field when the value compares equal to 0D, which also holds
   * for -0.0.
   */
  private double transCousumeValue_;
  /**
   * <pre>
   * 氪金总数
   * </pre>
   *
   * <code>optional double transCousumeValue = 6;</code>
   */
  public double getTransCousumeValue() {
    return transCousumeValue_;
  }

  public static final int DISCOUNT_FIELD_NUMBER = 7;
  /**
   * A raw double with no range check anywhere in this class; any value, NaN included, is stored
   * and written as given.
   */
  private double discount_;
  /**
   * <pre>
   * 折扣
   * </pre>
   *
   * <code>optional double discount = 7;</code>
   */
  public double getDiscount() {
    return discount_;
  }

  public static final int TRANSRECHARGEVALUE_FIELD_NUMBER = 8;
  /**
   * Stored as a double, like fields 6 and 7, and encoded on the wire as 8 fixed bytes.
   */
  private double transRechargeValue_;
  /**
   * <pre>
   * 充值银迹数量
   * </pre>
   *
   * <code>optional double transRechargeValue = 8;</code>
   */
  public double getTransRechargeValue() {
    return transRechargeValue_;
  }

  public static final int CHECKSTATUS_FIELD_NUMBER = 9;
  /**
   * A plain int32. Negative values are legal, and writeInt32 encodes them as 10-byte varints.
   */
  private int checkStatus_;
  /**
   * <pre>
   * 审核状态
   * </pre>
   *
   * <code>optional int32 checkStatus = 9;</code>
   */
  public int getCheckStatus() {
    return checkStatus_;
  }

  public static final int ORDERID_FIELD_NUMBER = 10;
  /**
   * Same String/ByteString dual storage as the other text fields; it defaults to "".
   */
  private volatile Object orderId_;
  /**
   * <pre>
   * 订单号
   * </pre>
   *
   * <code>optional string orderId = 10;</code>
   */
  public String getOrderId() {
    // Returns the cached String, or decodes and caches the bytes read by the parser or set through
    // setOrderIdBytes.
    Object ref = orderId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      orderId_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 订单号
   * </pre>
   *
   * <code>optional string orderId = 10;</code>
   */
  public ByteString
      getOrderIdBytes() {
    // Supplies the UTF-8 bytes that writeTo and getSerializedSize test for emptiness.
    Object ref = orderId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      orderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMARK_FIELD_NUMBER = 11;
  private volatile Object remark_;
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>optional string remark = 11;</code>
   */
  public String getRemark() {
    // Lazy decode, as for the other text fields.
    Object ref = remark_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      remark_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>optional string remark = 11;</code>
   */
  public ByteString
      getRemarkBytes() {
    // Encodes once, then returns the cached ByteString on later calls.
    Object ref = remark_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      remark_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CHECKBY_FIELD_NUMBER = 12;
  private volatile Object checkBy_;
  /**
   * <pre>
   * 审核人工号
   * </pre>
   *
   * <code>optional string checkBy = 12;</code>
   */
  public String getCheckBy() {
    // Lazy decode of the stored bytes into a String, cached on the field.
    Object ref = checkBy_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      checkBy_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 审核人工号
   * </pre>
   *
   * <code>optional string checkBy = 12;</code>
   */
  public ByteString
      getCheckByBytes() {
    // Encodes the String once and caches the ByteString.
    Object ref = checkBy_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      checkBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CHECKTIME_FIELD_NUMBER = 13;
  private volatile Object checkTime_;
  /**
   * <pre>
   * 审核日期
   * </pre>
   *
   * <code>optional string checkTime = 13;</code>
   */
  public String getCheckTime() {
    // Stored as free text; this class applies no date or format check to it.
    Object ref = checkTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      checkTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 审核日期
   * </pre>
   *
   * <code>optional string checkTime = 13;</code>
   */
  public ByteString
      getCheckTimeBytes() {
    // Encode-and-cache, shared by the serialization path.
    Object ref = checkTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      checkTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISVALID_FIELD_NUMBER = 14;
  /**
   * An int32 whose value has no range check here; 0 is both the default and the "not written"
   * value.
   */
  private int isValid_;
  /**
   * <pre>
   * 是否生效
   * </pre>
   *
   * <code>optional int32 isValid = 14;</code>
   */
  public int getIsValid() {
    return isValid_;
  }

  public static final int INPUTBY_FIELD_NUMBER = 15;
  private volatile Object inputBy_;
  /**
   * <pre>
   * 输入人工号
   * </pre>
   *
   * <code>optional string inputBy = 15;</code>
   */
  public String getInputBy() {
    // Lazy decode, like the other text getters.
    Object ref = inputBy_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      inputBy_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 输入人工号
   * </pre>
   *
   * <code>optional string inputBy = 15;</code>
   */
  public ByteString
      getInputByBytes() {
    // Encodes once for serialization and caches the bytes.
    Object ref = inputBy_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      inputBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INPUTTIME_FIELD_NUMBER = 16;
  private volatile Object inputTime_;
  /**
   * <pre>
   * 输入时间
   * </pre>
   *
   * <code>optional string inputTime = 16;</code>
   */
  public String getInputTime() {
    // Free text with no format check, defaulting to "".
    Object ref = inputTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      inputTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 输入时间
   * </pre>
   *
   * <code>optional string inputTime = 16;</code>
   */
  public ByteString
      getInputTimeBytes() {
    // Encode-and-cache, used by writeTo and getSerializedSize.
    Object ref = inputTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      inputTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EDITBY_FIELD_NUMBER = 17;
  private volatile Object editBy_;
  /**
   * <pre>
   * 修改人
   * </pre>
   *
   * <code>optional string editBy = 17;</code>
   */
  public String getEditBy() {
    // Lazy decode with caching.
    Object ref = editBy_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      editBy_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 修改人
   * </pre>
   *
   * <code>optional string editBy = 17;</code>
   */
  public ByteString
      getEditByBytes() {
    // Encode-and-cache.
    Object ref = editBy_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      editBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EDITTIME_FIELD_NUMBER = 18;
  private volatile Object editTime_;
  /**
   * <pre>
   * 修改时间
   * </pre>
   *
   * <code>optional string editTime = 18;</code>
   */
  public String getEditTime() {
    // Last text field; it has the same dual-form storage as the rest.
    Object ref = editTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      editTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * 修改时间
   * </pre>
   *
   * <code>optional string editTime = 18;</code>
   */
  public ByteString
      getEditTimeBytes() {
    // Encode-and-cache, as for every text field.
    Object ref = editTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      editTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Caches the result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field in this message is required, so the first check always records and returns true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, and a field holding its default is
    // omitted entirely. An all-default message therefore serializes to zero bytes.
    if (seqId_ != 0L) {
      output.writeInt64(1, seqId_);
    }
    if (refundType_ != 0) {
      output.writeInt32(2, refundType_);
    }
    // Calling the bytes accessor both tests for emptiness and caches the encoded form, so
    // writeString can take the ByteString already held in the field.
    if (!getTransFromIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, transFromId_);
    }
    if (!getTransToIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, transToId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, gameId_);
    }
    // Uses the same != 0D test as getSerializedSize; both methods must agree on which fields are
    // present, or the size computed in advance would not match the bytes written.
    if (transCousumeValue_ != 0D) {
      output.writeDouble(6, transCousumeValue_);
    }
    if (discount_ != 0D) {
      output.writeDouble(7, discount_);
    }
    if (transRechargeValue_ != 0D) {
      output.writeDouble(8, transRechargeValue_);
    }
    // Zero is the default and is skipped; any other value, negative included, is written.
    if (checkStatus_ != 0) {
      output.writeInt32(9, checkStatus_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, orderId_);
    }
    if (!getRemarkBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, remark_);
    }
    if (!getCheckByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, checkBy_);
    }
    if (!getCheckTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, checkTime_);
    }
    // Same skip-on-zero rule as the other int32 fields.
    if (isValid_ != 0) {
      output.writeInt32(14, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 16, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 17, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 18, editTime_);
    }
  }

  @Override
  public int getSerializedSize() {
    // The size is cached in memoizedSize, where -1 means not yet computed. This works because the
    // message's field values never change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    // Each present field adds its tag plus value bytes. Example: seqId 300 adds 3, which is 1 tag
    // byte plus a 2-byte varint, because 300 does not fit in 7 bits.
    size = 0;
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, seqId_);
    }
    if (refundType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, refundType_);
    }
    if (!getTransFromIdBytes().isEmpty()) {
      // For a text field the cost is tag, length varint and UTF-8 bytes. Example: "abc" in field 3
      // costs 1 + 1 + 3 = 5.
      size += GeneratedMessageV3.computeStringSize(3, transFromId_);
    }
    if (!getTransToIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, transToId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, gameId_);
    }
    if (transCousumeValue_ != 0D) {
      // Each non-zero double adds 9 bytes: a 1-byte tag for fields up to 15 plus 8 fixed bytes.
      size += CodedOutputStream
        .computeDoubleSize(6, transCousumeValue_);
    }
    if (discount_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(7, discount_);
    }
    if (transRechargeValue_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(8, transRechargeValue_);
    }
    if (checkStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, checkStatus_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, orderId_);
    }
    if (!getRemarkBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, remark_);
    }
    if (!getCheckByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, checkBy_);
    }
    if (!getCheckTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, checkTime_);
    }
    if (isValid_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(14, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      // From field 16 on, the tag takes 2 bytes, so each present text field here costs one more
      // byte than the same text would in fields 1 to 15.
      size += GeneratedMessageV3.computeStringSize(15, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(16, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(17, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(18, editTime_);
    }
    // A zero result is also cached, so an all-default message computes its size only once.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Fast path: a message always equals itself.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof TransRefundDTO)) {
      // Any other type is left to the superclass comparison rather than returning false directly.
      return super.equals(obj);
    }
    TransRefundDTO other = (TransRefundDTO) obj;

    // Compares every field through its String getter. Two messages with the same text are equal
    // even if one caches bytes and the other a String.
    boolean result = true;
    result = result && (getSeqId()
        == other.getSeqId());
    result = result && (getRefundType()
        == other.getRefundType());
    result = result && getTransFromId()
        .equals(other.getTransFromId());
    result = result && getTransToId()
        .equals(other.getTransToId());
    result = result && getGameId()
        .equals(other.getGameId());
    // Doubles are compared by bit pattern, so NaN equals NaN, while 0.0 and -0.0 count as
    // different even though both are skipped on output.
    result = result && (
        Double.doubleToLongBits(getTransCousumeValue())
        == Double.doubleToLongBits(
            other.getTransCousumeValue()));
    result = result && (
        Double.doubleToLongBits(getDiscount())
        == Double.doubleToLongBits(
            other.getDiscount()));
    result = result && (
        Double.doubleToLongBits(getTransRechargeValue())
        == Double.doubleToLongBits(
            other.getTransRechargeValue()));
    result = result && (getCheckStatus()
        == other.getCheckStatus());
    result = result && getOrderId()
        .equals(other.getOrderId());
    result = result && getRemark()
        .equals(other.getRemark());
    result = result && getCheckBy()
        .equals(other.getCheckBy());
    result = result && getCheckTime()
        .equals(other.getCheckTime());
    result = result && (getIsValid()
        == other.getIsValid());
    result = result && getInputBy()
        .equals(other.getInputBy());
    result = result && getInputTime()
        .equals(other.getInputTime());
    result = result && getEditBy()
        .equals(other.getEditBy());
    result = result && getEditTime()
        .equals(other.getEditTime());
    return result;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode 0 means not yet computed; a hash that happens to be 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeds with 41 and mixes in the descriptor, then for each field multiplies by 37 and adds the
    // field number, and multiplies by 53 and adds the value's hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    // Internal.hashLong folds 64 bits to 32 as (int)(v ^ (v >>> 32)). Example: seqId 5 contributes
    // 5.
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + REFUNDTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getRefundType();
    hash = (37 * hash) + TRANSFROMID_FIELD_NUMBER;
    hash = (53 * hash) + getTransFromId().hashCode();
    hash = (37 * hash) + TRANSTOID_FIELD_NUMBER;
    hash = (53 * hash) + getTransToId().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId().hashCode();
    hash = (37 * hash) + TRANSCOUSUMEVALUE_FIELD_NUMBER;
    // Doubles are hashed from their bit pattern, matching equals, so equal messages always produce
    // equal hashes.
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getTransCousumeValue()));
    hash = (37 * hash) + DISCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getDiscount()));
    hash = (37 * hash) + TRANSRECHARGEVALUE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getTransRechargeValue()));
    hash = (37 * hash) + CHECKSTATUS_FIELD_NUMBER;
    hash = (53 * hash) + getCheckStatus();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    // String.hashCode depends only on the text, so the hash does not change when a field flips
    // between its String and ByteString forms.
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + REMARK_FIELD_NUMBER;
    hash = (53 * hash) + getRemark().hashCode();
    hash = (37 * hash) + CHECKBY_FIELD_NUMBER;
    hash = (53 * hash) + getCheckBy().hashCode();
    hash = (37 * hash) + CHECKTIME_FIELD_NUMBER;
    hash = (53 * hash) + getCheckTime().hashCode();
    hash = (37 * hash) + ISVALID_FIELD_NUMBER;
    hash = (53 * hash) + getIsValid();
    hash = (37 * hash) + INPUTBY_FIELD_NUMBER;
    hash = (53 * hash) + getInputBy().hashCode();
    hash = (37 * hash) + INPUTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getInputTime().hashCode();
    hash = (37 * hash) + EDITBY_FIELD_NUMBER;
    hash = (53 * hash) + getEditBy().hashCode();
    hash = (37 * hash) + EDITTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEditTime().hashCode();
    // The unknownFields value from the superclass is mixed in last, before the result is cached.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static TransRefundDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Delegates to PARSER, which runs the private stream constructor and then checks
    // initialization, a check that always passes for this message.
    return PARSER.parseFrom(data);
  }
  public static TransRefundDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The extension registry is accepted for API symmetry; the parsing constructor never consults
    // it.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransRefundDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    // Parses a complete byte array. Malformed input raises InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static TransRefundDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static TransRefundDTO parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps the parser's exception so a genuine I/O failure reaches the
    // caller as an IOException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TransRefundDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransRefundDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can share
    // one stream. It returns null if the stream is already at its end.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static TransRefundDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static TransRefundDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from an existing coded stream up to its current limit or end.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static TransRefundDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the empty default instance, which toBuilder turns into a fresh Builder with no
    // copying.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(TransRefundDTO prototype) {
    // Copies the prototype's non-default fields into the new Builder; default-valued fields are
    // left at their defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Rebuilding from DEFAULT_INSTANCE needs no copy. Any other instance is merged field by field.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified through onChanged when this Builder is edited. That is used when this
    // message is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.TransRefundDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.TransRefundDTO)
      TransRefundDTOOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_TransRefundDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_TransRefundDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              TransRefundDTO.class, Builder.class);
    }

    // Construct using TransRefundDTO.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (TransRefundDTO.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear runs first so that base state is reset before the fields go back to their
      // defaults.
      super.clear();
      seqId_ = 0L;

      refundType_ = 0;

      // Text fields are reset to the String "", which drops any cached bytes form.
      transFromId_ = "";

      transToId_ = "";

      gameId_ = "";

      transCousumeValue_ = 0D;

      discount_ = 0D;

      transRechargeValue_ = 0D;

      checkStatus_ = 0;

      orderId_ = "";

      remark_ = "";

      checkBy_ = "";

      checkTime_ = "";

      isValid_ = 0;

      inputBy_ = "";

      inputTime_ = "";

      editBy_ = "";

      editTime_ = "";

      // Returns this so calls can be chained, as with every setter and clear method.
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_TransRefundDTO_descriptor;
    }

    @Override
    public TransRefundDTO getDefaultInstanceForType() {
      // The same shared DEFAULT_INSTANCE that the message class exposes.
      return TransRefundDTO.getDefaultInstance();
    }

    @Override
    public TransRefundDTO build() {
      // isInitialized always returns true here, so the exception below never fires for this
      // message.
      TransRefundDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public TransRefundDTO buildPartial() {
      // Copies each field into a new message. The String or ByteString object itself is shared,
      // which is harmless because both types are immutable.
      TransRefundDTO result = new TransRefundDTO(this);
      result.seqId_ = seqId_;
      result.refundType_ = refundType_;
      result.transFromId_ = transFromId_;
      result.transToId_ = transToId_;
      result.gameId_ = gameId_;
      result.transCousumeValue_ = transCousumeValue_;
      result.discount_ = discount_;
      result.transRechargeValue_ = transRechargeValue_;
      result.checkStatus_ = checkStatus_;
      result.orderId_ = orderId_;
      result.remark_ = remark_;
      result.checkBy_ = checkBy_;
      result.checkTime_ = checkTime_;
      result.isValid_ = isValid_;
      result.inputBy_ = inputBy_;
      result.inputTime_ = inputTime_;
      result.editBy_ = editBy_;
      result.editTime_ = editTime_;
      // Marks the Builder as built, which the base class uses in tracking change notifications to
      // a parent.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Delegates to the superclass clone and narrows the return type to Builder.
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Reflection setter that resolves the field through the descriptor table; it narrows the
      // return type for chaining.
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      // Reflection-based clear, also routed through the descriptor table.
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      // This message declares no oneof groups; the call just forwards to the superclass.
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      // This message has no repeated fields; the override only narrows the return type.
      return (Builder) super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      // Takes the typed fast path for the same message type; any other Message goes through
      // generic descriptor-based merging.
      if (other instanceof TransRefundDTO) {
        return mergeFrom((TransRefundDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(TransRefundDTO other) {
      // An identity check: merging the default instance can change nothing, so the method returns
      // at once and skips even the final onChanged.
      if (other == TransRefundDTO.getDefaultInstance()) return this;
      // Only non-default values are merged. A value of 0, 0D or "" in other can never overwrite a
      // value already set in this Builder.
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      if (other.getRefundType() != 0) {
        setRefundType(other.getRefundType());
      }
      if (!other.getTransFromId().isEmpty()) {
        // Copies the raw stored object, String or ByteString, without decoding. getTransFromId
        // above is used only for the emptiness test.
        transFromId_ = other.transFromId_;
        onChanged();
      }
      if (!other.getTransToId().isEmpty()) {
        transToId_ = other.transToId_;
        onChanged();
      }
      if (!other.getGameId().isEmpty()) {
        gameId_ = other.gameId_;
        onChanged();
      }
      // A -0.0 in other passes for 0D here and is not merged.
      if (other.getTransCousumeValue() != 0D) {
        setTransCousumeValue(other.getTransCousumeValue());
      }
      if (other.getDiscount() != 0D) {
        setDiscount(other.getDiscount());
      }
      if (other.getTransRechargeValue() != 0D) {
        setTransRechargeValue(other.getTransRechargeValue());
      }
      if (other.getCheckStatus() != 0) {
        setCheckStatus(other.getCheckStatus());
      }
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (!other.getRemark().isEmpty()) {
        remark_ = other.remark_;
        onChanged();
      }
      if (!other.getCheckBy().isEmpty()) {
        checkBy_ = other.checkBy_;
        onChanged();
      }
      if (!other.getCheckTime().isEmpty()) {
        checkTime_ = other.checkTime_;
        onChanged();
      }
      if (other.getIsValid() != 0) {
        setIsValid(other.getIsValid());
      }
      if (!other.getInputBy().isEmpty()) {
        inputBy_ = other.inputBy_;
        onChanged();
      }
      if (!other.getInputTime().isEmpty()) {
        inputTime_ = other.inputTime_;
        onChanged();
      }
      if (!other.getEditBy().isEmpty()) {
        editBy_ = other.editBy_;
        onChanged();
      }
      if (!other.getEditTime().isEmpty()) {
        editTime_ = other.editTime_;
        onChanged();
      }
      // Called even when no field changed, so a parent builder is always notified after a merge.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so the Builder is always buildable.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      TransRefundDTO parsedMessage = null;
      try {
        // parsePartialFrom runs the stream constructor without the initialization check that
        // parseFrom applies.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On malformed input, recovers the fields read before the error from the exception, then
        // rethrows. An underlying IOException is unwrapped so the caller sees the original.
        parsedMessage = (TransRefundDTO) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // Runs in finally, so fields parsed before a failure are still merged into this Builder
          // before the exception propagates.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The Builder keeps its own mutable copies of every field; buildPartial copies them into the
     * message.
     */
    private long seqId_ ;
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public long getSeqId() {
      return seqId_;
    }
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public Builder setSeqId(long value) {
      
      seqId_ = value;
      // Every setter calls onChanged, which notifies any parent builder of the edit.
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 流水号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public Builder clearSeqId() {
      
      // Resets to the same 0L default that buildPartial would copy.
      seqId_ = 0L;
      onChanged();
      return this;
    }

    private int refundType_ ;
    /**
     * <pre>
     * 退款类型
     * </pre>
     *
     * <code>optional int32 refundType = 2;</code>
     */
    public int getRefundType() {
      return refundType_;
    }
    /**
     * <pre>
     * 退款类型
     * </pre>
     *
     * <code>optional int32 refundType = 2;</code>
     */
    public Builder setRefundType(int value) {
      
      // Stores any int, with no range or validity check.
      refundType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 退款类型
     * </pre>
     *
     * <code>optional int32 refundType = 2;</code>
     */
    public Builder clearRefundType() {
      
      refundType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Not volatile, unlike the message field: a Builder is meant to be used from one thread.
     */
    private Object transFromId_ = "";
    /**
     * <code>optional string transFromId = 3;</code>
     */
    public String getTransFromId() {
      Object ref = transFromId_;
      // The same lazy decode as the message getter, with the branches reversed; the bytes form is
      // replaced by the decoded String.
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transFromId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>optional string transFromId = 3;</code>
     */
    public ByteString
        getTransFromIdBytes() {
      Object ref = transFromId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded bytes so a later buildPartial hands the message the bytes form
        // directly.
        transFromId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>optional string transFromId = 3;</code>
     */
    public Builder setTransFromId(
        String value) {
      // Null is rejected. To reset the field, use clearTransFromId, which restores "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      transFromId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>optional string transFromId = 3;</code>
     */
    public Builder clearTransFromId() {
      
      // Reads the default from the shared default instance, which is "".
      transFromId_ = getDefaultInstance().getTransFromId();
      onChanged();
      return this;
    }
    /**
     * <code>optional string transFromId = 3;</code>
     */
    public Builder setTransFromIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for malformed UTF-8, keeping the field
  // decodable by the String getter.
  checkByteStringIsUtf8(value);
      
      transFromId_ = value;
      onChanged();
      return this;
    }

    private Object transToId_ = "";
    /**
     * <pre>
     * 退款目标用户的uid
     * </pre>
     *
     * <code>optional string transToId = 4;</code>
     */
    public String getTransToId() {
      // Lazy decode with caching, mirroring transFromId.
      Object ref = transToId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transToId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 退款目标用户的uid
     * </pre>
     *
     * <code>optional string transToId = 4;</code>
     */
    public ByteString
        getTransToIdBytes() {
      // Encode-and-cache on the Builder side.
      Object ref = transToId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        transToId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 退款目标用户的uid
     * </pre>
     *
     * <code>optional string transToId = 4;</code>
     */
    public Builder setTransToId(
        String value) {
      // A null value throws NullPointerException and leaves the field unchanged.
      if (value == null) {
    throw new NullPointerException();
  }
  
      transToId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 退款目标用户的uid
     * </pre>
     *
     * <code>optional string transToId = 4;</code>
     */
    public Builder clearTransToId() {
      
      // Restores "" through the default instance's getter.
      transToId_ = getDefaultInstance().getTransToId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 退款目标用户的uid
     * </pre>
     *
     * <code>optional string transToId = 4;</code>
     */
    public Builder setTransToIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 before the value is stored.
  checkByteStringIsUtf8(value);
      
      transToId_ = value;
      onChanged();
      return this;
    }

    private Object gameId_ = "";
    /**
     * <pre>
     * 游戏编号
     * </pre>
     *
     * <code>optional string gameId = 5;</code>
     */
    public String getGameId() {
      // Same lazy decode as the other Builder text fields.
      Object ref = gameId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        gameId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 游戏编号
     * </pre>
     *
     * <code>optional string gameId = 5;</code>
     */
    public ByteString
        getGameIdBytes() {
      Object ref = gameId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gameId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 游戏编号
     * </pre>
     *
     * <code>optional string gameId = 5;</code>
     */
    public Builder setGameId(
        String value) {
      // Null guard, as in every text setter.
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 游戏编号
     * </pre>
     *
     * <code>optional string gameId = 5;</code>
     */
    public Builder clearGameId() {
      
      // Resets to the default "".
      gameId_ = getDefaultInstance().getGameId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 游戏编号
     * </pre>
     *
     * <code>optional string gameId = 5;</code>
     */
    public Builder setGameIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are validated as UTF-8 before they are stored.
  checkByteStringIsUtf8(value);
      
      gameId_ = value;
      onChanged();
      return this;
    }

    /**
     * Stored as given; NaN and infinities are accepted and later written as their 8-byte bit
     * patterns.
     */
    private double transCousumeValue_ ;
    /**
     * <pre>
     * 氪金总数
     * </pre>
     *
     * <code>optional double transCousumeValue = 6;</code>
     */
    public double getTransCousumeValue() {
      return transCousumeValue_;
    }
    /**
     * <pre>
     * 氪金总数
     * </pre>
     *
     * <code>optional double transCousumeValue = 6;</code>
     */
    public Builder setTransCousumeValue(double value) {
      
      // There is no check on the value. Setting 0D makes the field absent from the serialized
      // output.
      transCousumeValue_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 氪金总数
     * </pre>
     *
     * <code>optional double transCousumeValue = 6;</code>
     */
    public Builder clearTransCousumeValue() {
      
      transCousumeValue_ = 0D;
      onChanged();
      return this;
    }

    private double discount_ ;
    /**
     * <pre>
     * 折扣
     * </pre>
     *
     * <code>optional double discount = 7;</code>
     */
    public double getDiscount() {
      return discount_;
    }
    /**
     * <pre>
     * 折扣
     * </pre>
     *
     * <code>optional double discount = 7;</code>
     */
    public Builder setDiscount(double value) {
      
      // Any double is accepted; nothing in this class limits it to a range.
      discount_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 折扣
     * </pre>
     *
     * <code>optional double discount = 7;</code>
     */
    public Builder clearDiscount() {
      
      discount_ = 0D;
      onChanged();
      return this;
    }

    private double transRechargeValue_ ;
    /**
     * <pre>
     * 充值银迹数量
     * </pre>
     *
     * <code>optional double transRechargeValue = 8;</code>
     */
    public double getTransRechargeValue() {
      return transRechargeValue_;
    }
    /**
     * <pre>
     * 充值银迹数量
     * </pre>
     *
     * <code>optional double transRechargeValue = 8;</code>
     */
    public Builder setTransRechargeValue(double value) {
      
      // Setting 0D here, as with the other doubles, means the field is omitted on output.
      transRechargeValue_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 充值银迹数量
     * </pre>
     *
     * <code>optional double transRechargeValue = 8;</code>
     */
    public Builder clearTransRechargeValue() {
      
      transRechargeValue_ = 0D;
      onChanged();
      return this;
    }

    private int checkStatus_ ;
    /**
     * <pre>
     * 审核状态
     * </pre>
     *
     * <code>optional int32 checkStatus = 9;</code>
     */
    public int getCheckStatus() {
      return checkStatus_;
    }
    /**
     * <pre>
     * 审核状态
     * </pre>
     *
     * <code>optional int32 checkStatus = 9;</code>
     */
    public Builder setCheckStatus(int value) {
      
      // Any int is accepted; 0 is treated as unset on output.
      checkStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核状态
     * </pre>
     *
     * <code>optional int32 checkStatus = 9;</code>
     */
    public Builder clearCheckStatus() {
      
      checkStatus_ = 0;
      onChanged();
      return this;
    }

    private Object orderId_ = "";
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>optional string orderId = 10;</code>
     */
    public String getOrderId() {
      // Lazy decode with caching.
      Object ref = orderId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        orderId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>optional string orderId = 10;</code>
     */
    public ByteString
        getOrderIdBytes() {
      Object ref = orderId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        orderId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>optional string orderId = 10;</code>
     */
    public Builder setOrderId(
        String value) {
      // Null guard; an empty String is allowed and simply omits the field on output.
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>optional string orderId = 10;</code>
     */
    public Builder clearOrderId() {
      
      // Resets to "" from the default instance.
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 订单号
     * </pre>
     *
     * <code>optional string orderId = 10;</code>
     */
    public Builder setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 validation for the bytes setter.
  checkByteStringIsUtf8(value);
      
      orderId_ = value;
      onChanged();
      return this;
    }

    private Object remark_ = "";
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public String getRemark() {
      // Same lazy decode as the other text fields.
      Object ref = remark_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        remark_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public ByteString
        getRemarkBytes() {
      Object ref = remark_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        remark_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public Builder setRemark(
        String value) {
      // Rejects null; any other String, including "", is stored.
      if (value == null) {
    throw new NullPointerException();
  }
  
      remark_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public Builder clearRemark() {
      
      // Restores the default "".
      remark_ = getDefaultInstance().getRemark();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public Builder setRemarkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is refused before storage.
  checkByteStringIsUtf8(value);
      
      remark_ = value;
      onChanged();
      return this;
    }

    private Object checkBy_ = "";
    /**
     * <pre>
     * 审核人工号
     * </pre>
     *
     * <code>optional string checkBy = 12;</code>
     */
    public String getCheckBy() {
      // Decode-and-cache of the bytes form.
      Object ref = checkBy_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        checkBy_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 审核人工号
     * </pre>
     *
     * <code>optional string checkBy = 12;</code>
     */
    public ByteString
        getCheckByBytes() {
      Object ref = checkBy_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        checkBy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 审核人工号
     * </pre>
     *
     * <code>optional string checkBy = 12;</code>
     */
    public Builder setCheckBy(
        String value) {
      // Null guard, as for the other text setters.
      if (value == null) {
    throw new NullPointerException();
  }
  
      checkBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核人工号
     * </pre>
     *
     * <code>optional string checkBy = 12;</code>
     */
    public Builder clearCheckBy() {
      
      // Resets to "".
      checkBy_ = getDefaultInstance().getCheckBy();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核人工号
     * </pre>
     *
     * <code>optional string checkBy = 12;</code>
     */
    public Builder setCheckByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes as UTF-8.
  checkByteStringIsUtf8(value);
      
      checkBy_ = value;
      onChanged();
      return this;
    }

    private Object checkTime_ = "";
    /**
     * <pre>
     * 审核日期
     * </pre>
     *
     * <code>optional string checkTime = 13;</code>
     */
    public String getCheckTime() {
      // Lazy decode; any text is accepted, with no date parsing.
      Object ref = checkTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        checkTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 审核日期
     * </pre>
     *
     * <code>optional string checkTime = 13;</code>
     */
    public ByteString
        getCheckTimeBytes() {
      Object ref = checkTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        checkTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 审核日期
     * </pre>
     *
     * <code>optional string checkTime = 13;</code>
     */
    public Builder setCheckTime(
        String value) {
      // Accepts any non-null String without format checking.
      if (value == null) {
    throw new NullPointerException();
  }
  
      checkTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核日期
     * </pre>
     *
     * <code>optional string checkTime = 13;</code>
     */
    public Builder clearCheckTime() {
      
      // Restores "".
      checkTime_ = getDefaultInstance().getCheckTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 审核日期
     * </pre>
     *
     * <code>optional string checkTime = 13;</code>
     */
    public Builder setCheckTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 check before storage.
  checkByteStringIsUtf8(value);
      
      checkTime_ = value;
      onChanged();
      return this;
    }

    private int isValid_ ;
    /**
     * <pre>
     * 是否生效
     * </pre>
     *
     * <code>optional int32 isValid = 14;</code>
     */
    public int getIsValid() {
      return isValid_;
    }
    /**
     * <pre>
     * 是否生效
     * </pre>
     *
     * <code>optional int32 isValid = 14;</code>
     */
    public Builder setIsValid(int value) {
      
      // Stored without a range check; 0 means the field is omitted on output.
      isValid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否生效
     * </pre>
     *
     * <code>optional int32 isValid = 14;</code>
     */
    public Builder clearIsValid() {
      
      isValid_ = 0;
      onChanged();
      return this;
    }

    private Object inputBy_ = "";
    /**
     * <pre>
     * 输入人工号
     * </pre>
     *
     * <code>optional string inputBy = 15;</code>
     */
    public String getInputBy() {
      // Decode-and-cache, as for every text field.
      Object ref = inputBy_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inputBy_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 输入人工号
     * </pre>
     *
     * <code>optional string inputBy = 15;</code>
     */
    public ByteString
        getInputByBytes() {
      Object ref = inputBy_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        inputBy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 输入人工号
     * </pre>
     *
     * <code>optional string inputBy = 15;</code>
     */
    public Builder setInputBy(
        String value) {
      // A null value throws NullPointerException.
      if (value == null) {
    throw new NullPointerException();
  }
  
      inputBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 输入人工号
     * </pre>
     *
     * <code>optional string inputBy = 15;</code>
     */
    public Builder clearInputBy() {
      
      // Reset to "".
      inputBy_ = getDefaultInstance().getInputBy();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 输入人工号
     * </pre>
     *
     * <code>optional string inputBy = 15;</code>
     */
    public Builder setInputByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates the bytes as UTF-8.
  checkByteStringIsUtf8(value);
      
      inputBy_ = value;
      onChanged();
      return this;
    }

    private Object inputTime_ = "";
    /**
     * <pre>
     * 输入时间
     * </pre>
     *
     * <code>optional string inputTime = 16;</code>
     */
    public String getInputTime() {
      // Lazy decode.
      Object ref = inputTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        inputTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 输入时间
     * </pre>
     *
     * <code>optional string inputTime = 16;</code>
     */
    public ByteString
        getInputTimeBytes() {
      Object ref = inputTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        inputTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 输入时间
     * </pre>
     *
     * <code>optional string inputTime = 16;</code>
     */
    public Builder setInputTime(
        String value) {
      // Null guard; any other text is stored without a format check.
      if (value == null) {
    throw new NullPointerException();
  }
  
      inputTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 输入时间
     * </pre>
     *
     * <code>optional string inputTime = 16;</code>
     */
    public Builder clearInputTime() {
      
      // Reset to "".
      inputTime_ = getDefaultInstance().getInputTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 输入时间
     * </pre>
     *
     * <code>optional string inputTime = 16;</code>
     */
    public Builder setInputTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 validation.
  checkByteStringIsUtf8(value);
      
      inputTime_ = value;
      onChanged();
      return this;
    }

    private Object editBy_ = "";
    /**
     * <pre>
     * 修改人
     * </pre>
     *
     * <code>optional string editBy = 17;</code>
     */
    public String getEditBy() {
      // Lazy decode with caching.
      Object ref = editBy_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        editBy_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 修改人
     * </pre>
     *
     * <code>optional string editBy = 17;</code>
     */
    public ByteString
        getEditByBytes() {
      Object ref = editBy_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        editBy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 修改人
     * </pre>
     *
     * <code>optional string editBy = 17;</code>
     */
    public Builder setEditBy(
        String value) {
      // Null is rejected.
      if (value == null) {
    throw new NullPointerException();
  }
  
      editBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 修改人
     * </pre>
     *
     * <code>optional string editBy = 17;</code>
     */
    public Builder clearEditBy() {
      
      // Reset to "".
      editBy_ = getDefaultInstance().getEditBy();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 修改人
     * </pre>
     *
     * <code>optional string editBy = 17;</code>
     */
    public Builder setEditByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 validation.
  checkByteStringIsUtf8(value);
      
      editBy_ = value;
      onChanged();
      return this;
    }

    private Object editTime_ = "";
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>optional string editTime = 18;</code>
     */
    public String getEditTime() {
      // Lazy decode, the last text field in the Builder.
      Object ref = editTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        editTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>optional string editTime = 18;</code>
     */
    public ByteString
        getEditTimeBytes() {
      Object ref = editTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        editTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>optional string editTime = 18;</code>
     */
    public Builder setEditTime(
        String value) {
      // Rejects null and stores the String as given.
      if (value == null) {
    throw new NullPointerException();
  }
  
      editTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>optional string editTime = 18;</code>
     */
    public Builder clearEditTime() {
      
      // Reset to "".
      editTime_ = getDefaultInstance().getEditTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 修改时间
     * </pre>
     *
     * <code>optional string editTime = 18;</code>
     */
    public Builder setEditTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // UTF-8 validation before storage.
  checkByteStringIsUtf8(value);
      
      editTime_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Returns without storing anything, so unknown fields given to the Builder are dropped,
      // which matches the parser discarding them.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merging unknown fields is likewise ignored; the Builder stays unchanged.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.TransRefundDTO)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.TransRefundDTO)
  private static final TransRefundDTO DEFAULT_INSTANCE;
  static {
    // Built once at class initialization through the no-arg constructor, so every field holds its
    // default. Identity checks in toBuilder and mergeFrom compare against this instance.
    DEFAULT_INSTANCE = new TransRefundDTO();
  }

  public static TransRefundDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<TransRefundDTO>
      PARSER = new AbstractParser<TransRefundDTO>() {
    @Override
    public TransRefundDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Exceptions from the constructor carry the partly read message, which Builder.mergeFrom
      // recovers.
      return new TransRefundDTO(input, extensionRegistry);
    }
  };

  public static Parser<TransRefundDTO> parser() {
    // The same instance that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<TransRefundDTO> getParserForType() {
    return PARSER;
  }

  @Override
  public TransRefundDTO getDefaultInstanceForType() {
    // Returns the shared all-default instance, the same one getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}

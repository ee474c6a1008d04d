/*
 * Defines an immutable message of eleven fields (one int64, three doubles, seven strings) together
 * with its mutable Builder, its binary encoding and its decoding. Bytes come in through PARSER,
 * which runs the stream constructor. That constructor reads tag after tag into fresh default
 * fields. writeTo and getSerializedSize turn the fields back into bytes, skipping any field that
 * holds its default value. Builders start from DEFAULT_INSTANCE, collect values through setters or
 * mergeFrom, and buildPartial copies those values into a new message. Each string field is held as
 * an Object that is either a String or a ByteString, and the getters swap and cache the
 * representation on demand.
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
 * Protobuf type {@code BindSilverUserDTO}
 */
public  final class BindSilverUserDTO extends
    GeneratedMessageV3 implements
    BindSilverUserDTOOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BindSilverUserDTO.newBuilder() to construct.
  private BindSilverUserDTO(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which assigns every field right after this returns.
    super(builder);
  }
  /**
   * Sets every field to its default (0L, 0D or ""). Both DEFAULT_INSTANCE and the stream
   * constructor start from this, so a field absent from the input keeps its default.
   */
  private BindSilverUserDTO() {
    seqId_ = 0L;
    userid_ = "";
    gameid_ = "";
    balance_ = 0D;
    rechargesum_ = 0D;
    consumesum_ = 0D;
    opentime_ = "";
    firserechargetime_ = "";
    lastrechargetime_ = "";
    lastconsumetime_ = "";
    remark_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until skipField returns false on an
   * end-group tag. A field number that repeats in the input simply overwrites the value, so the
   * last occurrence wins.
   */
  private BindSilverUserDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Must run first so that fields missing from the input hold their defaults rather than Java's
    // null for the Object fields.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is (field number << 3) | wire type, so 8 = 1<<3|0, which is field 1 as a varint.
          case 8: {

            seqId_ = input.readInt64();
            break;
          }
          // 18 = 2<<3|2, which is field 2 length-delimited. readStringRequireUtf8 throws
          // InvalidProtocolBufferException on invalid UTF-8 instead of storing bad text.
          case 18: {
            String s = input.readStringRequireUtf8();

            userid_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            gameid_ = s;
            break;
          }
          // 33 = 4<<3|1, which is field 4 as a fixed 64-bit double. Tags 41 and 49 below are
          // fields 5 and 6 in the same way.
          case 33: {

            balance_ = input.readDouble();
            break;
          }
          case 41: {

            rechargesum_ = input.readDouble();
            break;
          }
          case 49: {

            consumesum_ = input.readDouble();
            break;
          }
          // 58 = 7<<3|2. Tags 66, 74, 82 and 90 are fields 8 to 11, all length-delimited strings.
          case 58: {
            String s = input.readStringRequireUtf8();

            opentime_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            firserechargetime_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            lastrechargetime_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            lastconsumetime_ = s;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            remark_ = s;
            break;
          }
          // Unrecognised tags are skipped and their data discarded. This includes a known field
          // number sent with another wire type: field 1 as length-delimited has tag 10 and lands
          // here.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so a caller such as Builder.mergeFrom can keep the
      // fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped so that callers see a single exception type that still
      // carries the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // In finally, so it runs on success and on failure alike.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The same descriptor object is returned by Builder.getDescriptor and
    // Builder.getDescriptorForType.
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverUserDTO_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table backs the reflective getField and setField of the base class.
    // ensureFieldAccessorsInitialized binds it to this class and its Builder on first use.
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverUserDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BindSilverUserDTO.class, BindSilverUserDTO.Builder.class);
  }

  /**
   * These field-number constants match the numbers in the tags above and are folded into hashCode.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  private long seqId_;
  /**
   * <pre>
   *序列号
   * </pre>
   *
   * <code>optional int64 seqId = 1;</code>
   */
  public long getSeqId() {
    return seqId_;
  }

  public static final int USERID_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString with the same text. It is volatile so that a representation
   * cached by one thread is seen by others; either cached form decodes to the same value.
   */
  private volatile Object userid_;
  /**
   * <pre>
   *用户账号
   * </pre>
   *
   * <code>optional string userid = 2;</code>
   */
  public String getUserid() {
    // When the field holds a ByteString, the bytes are decoded as UTF-8 and the String is cached,
    // so later calls skip the decoding.
    Object ref = userid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      userid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *用户账号
   * </pre>
   *
   * <code>optional string userid = 2;</code>
   */
  public ByteString
      getUseridBytes() {
    // The reverse of getUserid: it encodes and caches a ByteString. writeTo calls this, so after
    // serialising, userid_ holds a ByteString until getUserid is called again.
    Object ref = userid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      userid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GAMEID_FIELD_NUMBER = 3;
  private volatile Object gameid_;
  /**
   * <pre>
   *游戏账号
   * </pre>
   *
   * <code>optional string gameid = 3;</code>
   */
  public String getGameid() {
    // Same String/ByteString caching as getUserid.
    Object ref = gameid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      gameid_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *游戏账号
   * </pre>
   *
   * <code>optional string gameid = 3;</code>
   */
  public ByteString
      getGameidBytes() {
    // Same encoding and caching as getUseridBytes.
    Object ref = gameid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      gameid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BALANCE_FIELD_NUMBER = 4;
  /**
   * Primitive double with default 0D. Like the other two doubles, it is written only when it is
   * non-zero.
   */
  private double balance_;
  /**
   * <pre>
   *余额
   * </pre>
   *
   * <code>optional double balance = 4;</code>
   */
  public double getBalance() {
    return balance_;
  }

  public static final int RECHARGESUM_FIELD_NUMBER = 5;
  private double rechargesum_;
  /**
   * <pre>
   *累计充值金额
   * </pre>
   *
   * <code>optional double rechargesum = 5;</code>
   */
  public double getRechargesum() {
    return rechargesum_;
  }

  public static final int CONSUMESUM_FIELD_NUMBER = 6;
  private double consumesum_;
  /**
   * <pre>
   *累计使用金额
   * </pre>
   *
   * <code>optional double consumesum = 6;</code>
   */
  public double getConsumesum() {
    return consumesum_;
  }

  public static final int OPENTIME_FIELD_NUMBER = 7;
  private volatile Object opentime_;
  /**
   * <pre>
   *开通时间
   * </pre>
   *
   * <code>optional string opentime = 7;</code>
   */
  public String getOpentime() {
    // Same lazy decoding as getUserid, applied to opentime_.
    Object ref = opentime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      opentime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *开通时间
   * </pre>
   *
   * <code>optional string opentime = 7;</code>
   */
  public ByteString
      getOpentimeBytes() {
    Object ref = opentime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      opentime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FIRSERECHARGETIME_FIELD_NUMBER = 8;
  private volatile Object firserechargetime_;
  /**
   * <pre>
   *首次充值时间
   * </pre>
   *
   * <code>optional string firserechargetime = 8;</code>
   */
  public String getFirserechargetime() {
    // Same lazy decoding as getUserid, applied to firserechargetime_.
    Object ref = firserechargetime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      firserechargetime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *首次充值时间
   * </pre>
   *
   * <code>optional string firserechargetime = 8;</code>
   */
  public ByteString
      getFirserechargetimeBytes() {
    Object ref = firserechargetime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      firserechargetime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LASTRECHARGETIME_FIELD_NUMBER = 9;
  private volatile Object lastrechargetime_;
  /**
   * <pre>
   *最后一次充值时间
   * </pre>
   *
   * <code>optional string lastrechargetime = 9;</code>
   */
  public String getLastrechargetime() {
    // Same lazy decoding as getUserid, applied to lastrechargetime_.
    Object ref = lastrechargetime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lastrechargetime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *最后一次充值时间
   * </pre>
   *
   * <code>optional string lastrechargetime = 9;</code>
   */
  public ByteString
      getLastrechargetimeBytes() {
    Object ref = lastrechargetime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      lastrechargetime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LASTCONSUMETIME_FIELD_NUMBER = 10;
  private volatile Object lastconsumetime_;
  /**
   * <pre>
   *最后一次使用时间
   * </pre>
   *
   * <code>optional string lastconsumetime = 10;</code>
   */
  public String getLastconsumetime() {
    // Same lazy decoding as getUserid, applied to lastconsumetime_.
    Object ref = lastconsumetime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      lastconsumetime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *最后一次使用时间
   * </pre>
   *
   * <code>optional string lastconsumetime = 10;</code>
   */
  public ByteString
      getLastconsumetimeBytes() {
    Object ref = lastconsumetime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      lastconsumetime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMARK_FIELD_NUMBER = 11;
  private volatile Object remark_;
  /**
   * <pre>
   *备注
   * </pre>
   *
   * <code>optional string remark = 11;</code>
   */
  public String getRemark() {
    // Same lazy decoding as getUserid, applied to remark_.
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
   *备注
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
   * -1 means not yet checked and 1 means initialised; no path here stores 0.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * The message has no required fields, so the first call stores 1 and every call returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and skips defaults (0L, 0D, empty string), so
   * DEFAULT_INSTANCE encodes to zero bytes. With only seqId = 5 set, the output is two bytes: tag
   * 8 and then varint 5.
   */
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    if (seqId_ != 0L) {
      output.writeInt64(1, seqId_);
    }
    // The emptiness test goes through getUseridBytes, which leaves userid_ as a ByteString.
    // writeString then writes those bytes without encoding them again.
    if (!getUseridBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, userid_);
    }
    if (!getGameidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, gameid_);
    }
    // Because -0.0 == 0D is true in Java, a negative zero is not written and reads back as 0D. A
    // NaN is not equal to 0D, so it is written.
    if (balance_ != 0D) {
      output.writeDouble(4, balance_);
    }
    if (rechargesum_ != 0D) {
      output.writeDouble(5, rechargesum_);
    }
    if (consumesum_ != 0D) {
      output.writeDouble(6, consumesum_);
    }
    if (!getOpentimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, opentime_);
    }
    if (!getFirserechargetimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, firserechargetime_);
    }
    if (!getLastrechargetimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, lastrechargetime_);
    }
    if (!getLastconsumetimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, lastconsumetime_);
    }
    if (!getRemarkBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, remark_);
    }
  }

  /**
   * memoizedSize starts at -1. Since the message never changes, the first computed size is cached.
   * Every condition here must match writeTo, or the size will disagree with the bytes actually
   * written.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (seqId_ != 0L) {
      // A tag byte plus a varint, so seqId = 5 costs 2 bytes. A negative int64 takes a 10-byte
      // varint, for 11 bytes in all.
      size += CodedOutputStream
        .computeInt64Size(1, seqId_);
    }
    if (!getUseridBytes().isEmpty()) {
      // The size is a tag byte, a length varint and the UTF-8 bytes, so "abc" costs 1 + 1 + 3 = 5.
      size += GeneratedMessageV3.computeStringSize(2, userid_);
    }
    if (!getGameidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, gameid_);
    }
    if (balance_ != 0D) {
      // Each double costs 1 tag byte plus 8 fixed bytes, which is 9.
      size += CodedOutputStream
        .computeDoubleSize(4, balance_);
    }
    if (rechargesum_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(5, rechargesum_);
    }
    if (consumesum_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(6, consumesum_);
    }
    if (!getOpentimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, opentime_);
    }
    if (!getFirserechargetimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, firserechargetime_);
    }
    if (!getLastrechargetimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, lastrechargetime_);
    }
    if (!getLastconsumetimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, lastconsumetime_);
    }
    if (!getRemarkBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, remark_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Any object that is not a BindSilverUserDTO is passed to the base class comparison. Otherwise
   * all eleven fields are compared and the first mismatch makes the result false.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BindSilverUserDTO)) {
      return super.equals(obj);
    }
    BindSilverUserDTO other = (BindSilverUserDTO) obj;

    boolean result = true;
    result = result && (getSeqId()
        == other.getSeqId());
    // String fields are compared through their getters, which decode to String, so a
    // ByteString-backed field equals a String-backed field with the same text.
    result = result && getUserid()
        .equals(other.getUserid());
    result = result && getGameid()
        .equals(other.getGameid());
    // Comparing doubleToLongBits makes NaN equal to NaN, and makes 0.0 differ from -0.0, unlike
    // ==.
    result = result && (
        Double.doubleToLongBits(getBalance())
        == Double.doubleToLongBits(
            other.getBalance()));
    result = result && (
        Double.doubleToLongBits(getRechargesum())
        == Double.doubleToLongBits(
            other.getRechargesum()));
    result = result && (
        Double.doubleToLongBits(getConsumesum())
        == Double.doubleToLongBits(
            other.getConsumesum()));
    result = result && getOpentime()
        .equals(other.getOpentime());
    result = result && getFirserechargetime()
        .equals(other.getFirserechargetime());
    result = result && getLastrechargetime()
        .equals(other.getLastrechargetime());
    result = result && getLastconsumetime()
        .equals(other.getLastconsumetime());
    result = result && getRemark()
        .equals(other.getRemark());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that really comes out as 0 is recomputed on each call but
    // stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor's hash, then folds in each field number (times 37) and each field
    // value (times 53), so equal messages hash alike, as equals requires.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    hash = (53 * hash) + getUserid().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameid().hashCode();
    hash = (37 * hash) + BALANCE_FIELD_NUMBER;
    // Doubles are hashed by their bit pattern, matching the doubleToLongBits comparison in equals.
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getBalance()));
    hash = (37 * hash) + RECHARGESUM_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getRechargesum()));
    hash = (37 * hash) + CONSUMESUM_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getConsumesum()));
    hash = (37 * hash) + OPENTIME_FIELD_NUMBER;
    hash = (53 * hash) + getOpentime().hashCode();
    hash = (37 * hash) + FIRSERECHARGETIME_FIELD_NUMBER;
    hash = (53 * hash) + getFirserechargetime().hashCode();
    hash = (37 * hash) + LASTRECHARGETIME_FIELD_NUMBER;
    hash = (53 * hash) + getLastrechargetime().hashCode();
    hash = (37 * hash) + LASTCONSUMETIME_FIELD_NUMBER;
    hash = (53 * hash) + getLastconsumetime().hashCode();
    hash = (37 * hash) + REMARK_FIELD_NUMBER;
    hash = (53 * hash) + getRemark().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BindSilverUserDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parseFrom variant delegates to PARSER. AbstractParser also checks isInitialized, which
    // here always passes.
    return PARSER.parseFrom(data);
  }
  public static BindSilverUserDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BindSilverUserDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverUserDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BindSilverUserDTO parseFrom(InputStream input)
      throws java.io.IOException {
    // The InputStream and CodedInputStream forms go through parseWithIOException, which rethrows
    // the underlying IOException rather than the protobuf wrapper.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverUserDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static BindSilverUserDTO parseDelimitedFrom(InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // follow one another in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BindSilverUserDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BindSilverUserDTO parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverUserDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE takes the branch that returns a fresh Builder with no merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BindSilverUserDTO prototype) {
    // mergeFrom copies only non-default fields, but the builder starts at defaults, so the result
    // matches the prototype in every field.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so that case skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is told of changes through onChanged when this builder edits a message nested in
    // another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code BindSilverUserDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      BindSilverUserDTOOrBuilder {
    /**
     * Builder holds its own mutable copy of the eleven fields and shares the message's descriptor,
     * so both types report the same schema.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverUserDTO_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Same accessor table as the message, bound to the same pair of classes.
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverUserDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BindSilverUserDTO.class, BindSilverUserDTO.Builder.class);
    }

    // Construct using BindSilverUserDTO.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      // The base class is cleared first, then each field returns to the same default as the
      // message's no-arg constructor.
      super.clear();
      seqId_ = 0L;

      userid_ = "";

      gameid_ = "";

      balance_ = 0D;

      rechargesum_ = 0D;

      consumesum_ = 0D;

      opentime_ = "";

      firserechargetime_ = "";

      lastrechargetime_ = "";

      lastconsumetime_ = "";

      remark_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverUserDTO_descriptor;
    }

    public BindSilverUserDTO getDefaultInstanceForType() {
      return BindSilverUserDTO.getDefaultInstance();
    }

    public BindSilverUserDTO build() {
      // isInitialized always returns true, so this never throws and behaves like buildPartial.
      BindSilverUserDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BindSilverUserDTO buildPartial() {
      // Copies each field into the new message. Primitives are copied by value and String or
      // ByteString objects are immutable, so later setter calls on this builder do not change the
      // built message.
      BindSilverUserDTO result = new BindSilverUserDTO(this);
      result.seqId_ = seqId_;
      result.userid_ = userid_;
      result.gameid_ = gameid_;
      result.balance_ = balance_;
      result.rechargesum_ = rechargesum_;
      result.consumesum_ = consumesum_;
      result.opentime_ = opentime_;
      result.firserechargetime_ = firserechargetime_;
      result.lastrechargetime_ = lastrechargetime_;
      result.lastconsumetime_ = lastconsumetime_;
      result.remark_ = remark_;
      // Tells any parent builder that this builder has been built.
      onBuilt();
      return result;
    }

    public Builder clone() {
      // Casts the base class copy back to Builder so that calls can keep chaining.
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // These reflective setters delegate to the base class through the accessor table and cast
      // back to Builder for chaining.
      return (Builder) super.setField(field, value);
    }
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (Builder) super.setRepeatedField(field, index, value);
    }
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.addRepeatedField(field, value);
    }
    public Builder mergeFrom(Message other) {
      // A message of the same type takes the typed merge below. Any other Message goes through the
      // reflective merge in the base class.
      if (other instanceof BindSilverUserDTO) {
        return mergeFrom((BindSilverUserDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default fields of other overwrite this builder. A 0 or "" in other cannot clear a
     * value here: with balance 10 in the builder and 0 in other, balance stays 10.
     */
    public Builder mergeFrom(BindSilverUserDTO other) {
      // An identity check against the shared default, which has nothing to merge.
      if (other == BindSilverUserDTO.getDefaultInstance()) return this;
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      if (!other.getUserid().isEmpty()) {
        // Copies the raw field object, String or ByteString, so no text is encoded or decoded
        // here.
        userid_ = other.userid_;
        onChanged();
      }
      if (!other.getGameid().isEmpty()) {
        gameid_ = other.gameid_;
        onChanged();
      }
      if (other.getBalance() != 0D) {
        setBalance(other.getBalance());
      }
      if (other.getRechargesum() != 0D) {
        setRechargesum(other.getRechargesum());
      }
      if (other.getConsumesum() != 0D) {
        setConsumesum(other.getConsumesum());
      }
      if (!other.getOpentime().isEmpty()) {
        opentime_ = other.opentime_;
        onChanged();
      }
      if (!other.getFirserechargetime().isEmpty()) {
        firserechargetime_ = other.firserechargetime_;
        onChanged();
      }
      if (!other.getLastrechargetime().isEmpty()) {
        lastrechargetime_ = other.lastrechargetime_;
        onChanged();
      }
      if (!other.getLastconsumetime().isEmpty()) {
        lastconsumetime_ = other.lastconsumetime_;
        onChanged();
      }
      if (!other.getRemark().isEmpty()) {
        remark_ = other.remark_;
        onChanged();
      }
      // Called even when no field changed.
      onChanged();
      return this;
    }

    /**
     * There are no required fields, so a builder is always complete.
     */
    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      BindSilverUserDTO parsedMessage = null;
      try {
        // The input is parsed into a separate message first and then merged, so the merge rules
        // above apply to parsed data too.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is taken from the exception and merged in the
        // finally block before the error is rethrown. Fields read before the failure therefore
        // stay in the builder.
        parsedMessage = (BindSilverUserDTO) e.getUnfinishedMessage();
        // unwrapIOException rethrows the original IOException when the protobuf exception only
        // wraps one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * The builder's field starts at 0L, matching the message default.
     */
    private long seqId_ ;
    /**
     * <pre>
     *序列号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public long getSeqId() {
      return seqId_;
    }
    /**
     * <pre>
     *序列号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public Builder setSeqId(long value) {
      
      seqId_ = value;
      // onChanged marks the builder as changed and notifies any parent builder. Every setter and
      // clearer calls it.
      onChanged();
      return this;
    }
    /**
     * <pre>
     *序列号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public Builder clearSeqId() {
      
      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Same dual String/ByteString holder as the message field, but not volatile, since a builder
     * is not shared between threads.
     */
    private Object userid_ = "";
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>optional string userid = 2;</code>
     */
    public String getUserid() {
      // Same caching as the message getter, with the instanceof test in reverse.
      Object ref = userid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        userid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>optional string userid = 2;</code>
     */
    public ByteString
        getUseridBytes() {
      Object ref = userid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>optional string userid = 2;</code>
     */
    public Builder setUserid(
        String value) {
      // null is rejected. "" is accepted and has the same effect as clearUserid, since writeTo
      // skips empty strings.
      if (value == null) {
    throw new NullPointerException();
  }
  
      userid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>optional string userid = 2;</code>
     */
    public Builder clearUserid() {
      
      // Resets to the default instance's value, which is "".
      userid_ = getDefaultInstance().getUserid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户账号
     * </pre>
     *
     * <code>optional string userid = 2;</code>
     */
    public Builder setUseridBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException on invalid UTF-8, so getUserid can
  // always decode what was stored.
  checkByteStringIsUtf8(value);
      
      userid_ = value;
      onChanged();
      return this;
    }

    private Object gameid_ = "";
    /**
     * <pre>
     *游戏账号
     * </pre>
     *
     * <code>optional string gameid = 3;</code>
     */
    public String getGameid() {
      Object ref = gameid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        gameid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *游戏账号
     * </pre>
     *
     * <code>optional string gameid = 3;</code>
     */
    public ByteString
        getGameidBytes() {
      Object ref = gameid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        gameid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *游戏账号
     * </pre>
     *
     * <code>optional string gameid = 3;</code>
     */
    public Builder setGameid(
        String value) {
      // Same null check as setUserid. An empty value is treated as unset when serialising.
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *游戏账号
     * </pre>
     *
     * <code>optional string gameid = 3;</code>
     */
    public Builder clearGameid() {
      
      gameid_ = getDefaultInstance().getGameid();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *游戏账号
     * </pre>
     *
     * <code>optional string gameid = 3;</code>
     */
    public Builder setGameidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUseridBytes.
  checkByteStringIsUtf8(value);
      
      gameid_ = value;
      onChanged();
      return this;
    }

    private double balance_ ;
    /**
     * <pre>
     *余额
     * </pre>
     *
     * <code>optional double balance = 4;</code>
     */
    public double getBalance() {
      return balance_;
    }
    /**
     * <pre>
     *余额
     * </pre>
     *
     * <code>optional double balance = 4;</code>
     */
    public Builder setBalance(double value) {
      
      // Any double is accepted, NaN included. Setting 0D has the same effect as clearBalance for
      // writeTo and for mergeFrom.
      balance_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *余额
     * </pre>
     *
     * <code>optional double balance = 4;</code>
     */
    public Builder clearBalance() {
      
      balance_ = 0D;
      onChanged();
      return this;
    }

    private double rechargesum_ ;
    /**
     * <pre>
     *累计充值金额
     * </pre>
     *
     * <code>optional double rechargesum = 5;</code>
     */
    public double getRechargesum() {
      return rechargesum_;
    }
    /**
     * <pre>
     *累计充值金额
     * </pre>
     *
     * <code>optional double rechargesum = 5;</code>
     */
    public Builder setRechargesum(double value) {
      
      // Same rules as setBalance: any double is accepted, and 0D counts as unset.
      rechargesum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *累计充值金额
     * </pre>
     *
     * <code>optional double rechargesum = 5;</code>
     */
    public Builder clearRechargesum() {
      
      rechargesum_ = 0D;
      onChanged();
      return this;
    }

    private double consumesum_ ;
    /**
     * <pre>
     *累计使用金额
     * </pre>
     *
     * <code>optional double consumesum = 6;</code>
     */
    public double getConsumesum() {
      return consumesum_;
    }
    /**
     * <pre>
     *累计使用金额
     * </pre>
     *
     * <code>optional double consumesum = 6;</code>
     */
    public Builder setConsumesum(double value) {
      
      // Same rules as setBalance: any double is accepted, and 0D counts as unset.
      consumesum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *累计使用金额
     * </pre>
     *
     * <code>optional double consumesum = 6;</code>
     */
    public Builder clearConsumesum() {
      
      consumesum_ = 0D;
      onChanged();
      return this;
    }

    private Object opentime_ = "";
    /**
     * <pre>
     *开通时间
     * </pre>
     *
     * <code>optional string opentime = 7;</code>
     */
    public String getOpentime() {
      Object ref = opentime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        opentime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *开通时间
     * </pre>
     *
     * <code>optional string opentime = 7;</code>
     */
    public ByteString
        getOpentimeBytes() {
      Object ref = opentime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        opentime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *开通时间
     * </pre>
     *
     * <code>optional string opentime = 7;</code>
     */
    public Builder setOpentime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null check as setUserid; an empty value counts as unset.
      opentime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *开通时间
     * </pre>
     *
     * <code>optional string opentime = 7;</code>
     */
    public Builder clearOpentime() {
      
      opentime_ = getDefaultInstance().getOpentime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *开通时间
     * </pre>
     *
     * <code>optional string opentime = 7;</code>
     */
    public Builder setOpentimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUseridBytes.
  checkByteStringIsUtf8(value);
      
      opentime_ = value;
      onChanged();
      return this;
    }

    private Object firserechargetime_ = "";
    /**
     * <pre>
     *首次充值时间
     * </pre>
     *
     * <code>optional string firserechargetime = 8;</code>
     */
    public String getFirserechargetime() {
      Object ref = firserechargetime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        firserechargetime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *首次充值时间
     * </pre>
     *
     * <code>optional string firserechargetime = 8;</code>
     */
    public ByteString
        getFirserechargetimeBytes() {
      Object ref = firserechargetime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        firserechargetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *首次充值时间
     * </pre>
     *
     * <code>optional string firserechargetime = 8;</code>
     */
    public Builder setFirserechargetime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null check as setUserid; an empty value counts as unset.
      firserechargetime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *首次充值时间
     * </pre>
     *
     * <code>optional string firserechargetime = 8;</code>
     */
    public Builder clearFirserechargetime() {
      
      firserechargetime_ = getDefaultInstance().getFirserechargetime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *首次充值时间
     * </pre>
     *
     * <code>optional string firserechargetime = 8;</code>
     */
    public Builder setFirserechargetimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUseridBytes.
  checkByteStringIsUtf8(value);
      
      firserechargetime_ = value;
      onChanged();
      return this;
    }

    private Object lastrechargetime_ = "";
    /**
     * <pre>
     *最后一次充值时间
     * </pre>
     *
     * <code>optional string lastrechargetime = 9;</code>
     */
    public String getLastrechargetime() {
      Object ref = lastrechargetime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lastrechargetime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *最后一次充值时间
     * </pre>
     *
     * <code>optional string lastrechargetime = 9;</code>
     */
    public ByteString
        getLastrechargetimeBytes() {
      Object ref = lastrechargetime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lastrechargetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *最后一次充值时间
     * </pre>
     *
     * <code>optional string lastrechargetime = 9;</code>
     */
    public Builder setLastrechargetime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null check as setUserid; an empty value counts as unset.
      lastrechargetime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *最后一次充值时间
     * </pre>
     *
     * <code>optional string lastrechargetime = 9;</code>
     */
    public Builder clearLastrechargetime() {
      
      lastrechargetime_ = getDefaultInstance().getLastrechargetime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *最后一次充值时间
     * </pre>
     *
     * <code>optional string lastrechargetime = 9;</code>
     */
    public Builder setLastrechargetimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUseridBytes.
  checkByteStringIsUtf8(value);
      
      lastrechargetime_ = value;
      onChanged();
      return this;
    }

    private Object lastconsumetime_ = "";
    /**
     * <pre>
     *最后一次使用时间
     * </pre>
     *
     * <code>optional string lastconsumetime = 10;</code>
     */
    public String getLastconsumetime() {
      Object ref = lastconsumetime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lastconsumetime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *最后一次使用时间
     * </pre>
     *
     * <code>optional string lastconsumetime = 10;</code>
     */
    public ByteString
        getLastconsumetimeBytes() {
      Object ref = lastconsumetime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lastconsumetime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *最后一次使用时间
     * </pre>
     *
     * <code>optional string lastconsumetime = 10;</code>
     */
    public Builder setLastconsumetime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null check as setUserid; an empty value counts as unset.
      lastconsumetime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *最后一次使用时间
     * </pre>
     *
     * <code>optional string lastconsumetime = 10;</code>
     */
    public Builder clearLastconsumetime() {
      
      lastconsumetime_ = getDefaultInstance().getLastconsumetime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *最后一次使用时间
     * </pre>
     *
     * <code>optional string lastconsumetime = 10;</code>
     */
    public Builder setLastconsumetimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUseridBytes.
  checkByteStringIsUtf8(value);
      
      lastconsumetime_ = value;
      onChanged();
      return this;
    }

    private Object remark_ = "";
    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public String getRemark() {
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
     *备注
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
     *备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public Builder setRemark(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null check as setUserid; an empty value counts as unset.
      remark_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public Builder clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>optional string remark = 11;</code>
     */
    public Builder setRemarkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUseridBytes.
  checkByteStringIsUtf8(value);
      
      remark_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  private static final BindSilverUserDTO DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with every field at its default. newBuilder, the clear
    // methods and the identity check in mergeFrom all rely on this single shared instance.
    DEFAULT_INSTANCE = new BindSilverUserDTO();
  }

  public static BindSilverUserDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BindSilverUserDTO>
      PARSER = new AbstractParser<BindSilverUserDTO>() {
    public BindSilverUserDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call runs the stream constructor, which builds a new message. A parse error carries
      // the partial message for the caller.
      return new BindSilverUserDTO(input, extensionRegistry);
    }
  };

  public static Parser<BindSilverUserDTO> parser() {
    // Returns the same shared PARSER that the parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<BindSilverUserDTO> getParserForType() {
    // Returns the same PARSER through the instance method, so code that holds only a message can
    // still parse more of the same type.
    return PARSER;
  }

  public BindSilverUserDTO getDefaultInstanceForType() {
    // Returns the shared default with every field at its default value.
    return DEFAULT_INSTANCE;
  }

}

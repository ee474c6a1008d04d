/*
 * Defines an immutable protocol-buffer message with seven string fields and three int32 fields,
 * numbered 1 to 10, plus a mutable Builder used to construct it. Incoming bytes reach the private
 * stream-reading constructor through PARSER, which every static parseFrom method and
 * Builder.mergeFrom use. Outgoing bytes come from writeTo, whose length getSerializedSize computes
 * with the same rules and caches. Both the message and the Builder store each string either as a
 * String or as a UTF-8 ByteString, convert it when the other form is asked for, and cache that
 * form. Fields at their default of empty string or zero are never written, and unknown fields are
 * skipped on read and not kept.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * <pre>
 * 绑定银币赠送表
 * </pre>
 *
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg}
 */
public final class BindSilverPresentDTOArg extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg)
    BindSilverPresentDTOArgOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BindSilverPresentDTOArg.newBuilder() to construct.
  private BindSilverPresentDTOArg(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its default. DEFAULT_INSTANCE is made with this constructor, and the
   * parsing constructor calls it first, so a field missing from the input still reads as empty or
   * zero.
   */
  private BindSilverPresentDTOArg() {
    userId_ = "";
    gameId_ = "";
    presentTypeNo_ = "";
    presentStatus_ = 0;
    orderId_ = "";
    actNo_ = "";
    fromPresentTime_ = "";
    toPresentTime_ = "";
    pageNo_ = 0;
    pageSize_ = 0;
  }

  /**
   * Always returns the empty set, because the parsing constructor skips unrecognised tags instead
   * of recording them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  private BindSilverPresentDTOArg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults must be in place before the loop, because the loop only assigns fields whose tags
    // actually appear in the input.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, ORed with the wire type; readTag
        // returns 0 once the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java matches switch cases by value, so placing default first does not shadow the
          // numbered cases below. skipField returns false on an end-group tag, and that also ends
          // the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 10 is (1 << 3) | 2, which is field 1 with the length-delimited wire type.
          // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
          // valid UTF-8. If the same field appears twice, the later value overwrites the earlier
          // one.
          case 10: {
            String s = input.readStringRequireUtf8();

            userId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            gameId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            presentTypeNo_ = s;
            break;
          }
          // 32 is (4 << 3) | 0, which is field 4 as a varint. A string-typed encoding of field 4
          // would carry tag 34 and fall to default, where it is skipped.
          case 32: {

            presentStatus_ = input.readInt32();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            actNo_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            fromPresentTime_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            toPresentTime_ = s;
            break;
          }
          // 72 is (9 << 3) | 0 and 80 is (10 << 3) | 0, the varint tags for pageNo and pageSize.
          case 72: {

            pageNo_ = input.readInt32();
            break;
          }
          case 80: {

            pageSize_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so Builder.mergeFrom can still merge the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers of the parser only need to handle
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Sits in finally, so it runs whether parsing finished or failed.
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor is held by IBindSilverServiceProto and drives reflection calls such as
   * getDescriptorForType and the hash in hashCode.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverPresentDTOArg_descriptor;
  }

  /**
   * ensureFieldAccessorsInitialized binds the reflective accessors to this class and Builder on
   * first use; later calls return the table already built.
   */
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverPresentDTOArg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BindSilverPresentDTOArg.class, Builder.class);
  }

  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. The getters below swap it to whichever form was last
   * requested. It is volatile so a swap made on one thread is seen as a whole object by other
   * threads.
   */
  private volatile Object userId_;
  /**
   * <code>string userId = 1;</code>
   */
  public String getUserId() {
    // Decodes and caches on the first String request after the field was set or cached as bytes.
    // Later calls return the cached String without decoding again.
    Object ref = userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      userId_ = s;
      return s;
    }
  }
  /**
   * <code>string userId = 1;</code>
   */
  public ByteString
      getUserIdBytes() {
    // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this first, so the
    // writeString calls that follow find a ByteString and do not encode a second time.
    Object ref = userId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GAMEID_FIELD_NUMBER = 2;
  /**
   * Same String/ByteString caching as userId_; the remaining string fields up to toPresentTime_
   * follow this same pattern.
   */
  private volatile Object gameId_;
  /**
   * <pre>
   *游戏Id
   * </pre>
   *
   * <code>string gameId = 2;</code>
   */
  public String getGameId() {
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
   *游戏Id
   * </pre>
   *
   * <code>string gameId = 2;</code>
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

  public static final int PRESENTTYPENO_FIELD_NUMBER = 3;
  private volatile Object presentTypeNo_;
  /**
   * <pre>
   *赠送类型编号
   * </pre>
   *
   * <code>string presentTypeNo = 3;</code>
   */
  public String getPresentTypeNo() {
    Object ref = presentTypeNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      presentTypeNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *赠送类型编号
   * </pre>
   *
   * <code>string presentTypeNo = 3;</code>
   */
  public ByteString
      getPresentTypeNoBytes() {
    Object ref = presentTypeNo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      presentTypeNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PRESENTSTATUS_FIELD_NUMBER = 4;
  /**
   * A plain int, where zero means both the default and unset. A status of 0 is therefore never
   * written and cannot be told apart from an absent field.
   */
  private int presentStatus_;
  /**
   * <pre>
   *赠送状态
   * </pre>
   *
   * <code>int32 presentStatus = 4;</code>
   */
  public int getPresentStatus() {
    return presentStatus_;
  }

  public static final int ORDERID_FIELD_NUMBER = 5;
  private volatile Object orderId_;
  /**
   * <pre>
   *订单号
   * </pre>
   *
   * <code>string orderId = 5;</code>
   */
  public String getOrderId() {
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
   *订单号
   * </pre>
   *
   * <code>string orderId = 5;</code>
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

  public static final int ACTNO_FIELD_NUMBER = 6;
  private volatile Object actNo_;
  /**
   * <pre>
   *入账帐号
   * </pre>
   *
   * <code>string actNo = 6;</code>
   */
  public String getActNo() {
    Object ref = actNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      actNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *入账帐号
   * </pre>
   *
   * <code>string actNo = 6;</code>
   */
  public ByteString
      getActNoBytes() {
    Object ref = actNo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      actNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FROMPRESENTTIME_FIELD_NUMBER = 7;
  private volatile Object fromPresentTime_;
  /**
   * <pre>
   *赠送时间起
   * </pre>
   *
   * <code>string fromPresentTime = 7;</code>
   */
  public String getFromPresentTime() {
    Object ref = fromPresentTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      fromPresentTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *赠送时间起
   * </pre>
   *
   * <code>string fromPresentTime = 7;</code>
   */
  public ByteString
      getFromPresentTimeBytes() {
    Object ref = fromPresentTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fromPresentTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TOPRESENTTIME_FIELD_NUMBER = 8;
  private volatile Object toPresentTime_;
  /**
   * <pre>
   *赠送时间止
   * </pre>
   *
   * <code>string toPresentTime = 8;</code>
   */
  public String getToPresentTime() {
    Object ref = toPresentTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      toPresentTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *赠送时间止
   * </pre>
   *
   * <code>string toPresentTime = 8;</code>
   */
  public ByteString
      getToPresentTimeBytes() {
    Object ref = toPresentTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      toPresentTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PAGENO_FIELD_NUMBER = 9;
  private int pageNo_;
  /**
   * <pre>
   *页码
   * </pre>
   *
   * <code>int32 pageNo = 9;</code>
   */
  public int getPageNo() {
    return pageNo_;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 10;
  private int pageSize_;
  /**
   * <pre>
   *页大小
   * </pre>
   *
   * <code>int32 pageSize = 10;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the first call always stores and returns true and the 0
    // branch above is never reached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and each one is written only when it differs from
    // its default. An all-default message therefore serialises to zero bytes.
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, userId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, gameId_);
    }
    if (!getPresentTypeNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, presentTypeNo_);
    }
    // Int32 fields are tested against zero directly; they need no bytes conversion first.
    if (presentStatus_ != 0) {
      output.writeInt32(4, presentStatus_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, orderId_);
    }
    if (!getActNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, actNo_);
    }
    if (!getFromPresentTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, fromPresentTime_);
    }
    if (!getToPresentTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, toPresentTime_);
    }
    if (pageNo_ != 0) {
      output.writeInt32(9, pageNo_);
    }
    if (pageSize_ != 0) {
      output.writeInt32(10, pageSize_);
    }
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call, and the message is immutable, so the cached length
    // stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // The conditions here must match writeTo exactly, or the length recorded for a delimited or
    // nested write would disagree with the bytes written.
    if (!getUserIdBytes().isEmpty()) {
      // Example: for userId "abc" this adds 1 tag byte, 1 length byte and 3 data bytes, a total of
      // 5.
      size += GeneratedMessageV3.computeStringSize(1, userId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, gameId_);
    }
    if (!getPresentTypeNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, presentTypeNo_);
    }
    if (presentStatus_ != 0) {
      // Example: presentStatus 5 adds 1 tag byte plus 1 varint byte, a total of 2. A negative
      // value such as -1 is sign-extended to a 10-byte varint, a total of 11.
      size += CodedOutputStream
        .computeInt32Size(4, presentStatus_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, orderId_);
    }
    if (!getActNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, actNo_);
    }
    if (!getFromPresentTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, fromPresentTime_);
    }
    if (!getToPresentTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, toPresentTime_);
    }
    if (pageNo_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, pageNo_);
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, pageSize_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // A different message type falls through to the reflective comparison in the superclass.
    if (!(obj instanceof BindSilverPresentDTOArg)) {
      return super.equals(obj);
    }
    BindSilverPresentDTOArg other = (BindSilverPresentDTOArg) obj;

    boolean result = true;
    // Compares through the String getters, so two messages are equal even when one holds a String
    // and the other a ByteString for the same text. The comparison stops evaluating once result
    // turns false.
    result = result && getUserId()
        .equals(other.getUserId());
    result = result && getGameId()
        .equals(other.getGameId());
    result = result && getPresentTypeNo()
        .equals(other.getPresentTypeNo());
    result = result && (getPresentStatus()
        == other.getPresentStatus());
    result = result && getOrderId()
        .equals(other.getOrderId());
    result = result && getActNo()
        .equals(other.getActNo());
    result = result && getFromPresentTime()
        .equals(other.getFromPresentTime());
    result = result && getToPresentTime()
        .equals(other.getToPresentTime());
    result = result && (getPageNo()
        == other.getPageNo());
    result = result && (getPageSize()
        == other.getPageSize());
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks a hash that has not been computed yet. If a computed hash is itself 0, it is
    // computed again on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor hash keeps messages of different types with equal field values from
    // colliding as easily.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // Each field mixes in its number (times 37) and then its value (times 53). Int fields
    // contribute their value directly, and strings contribute String.hashCode, which matches how
    // equals compares them.
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId().hashCode();
    hash = (37 * hash) + PRESENTTYPENO_FIELD_NUMBER;
    hash = (53 * hash) + getPresentTypeNo().hashCode();
    hash = (37 * hash) + PRESENTSTATUS_FIELD_NUMBER;
    hash = (53 * hash) + getPresentStatus();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + ACTNO_FIELD_NUMBER;
    hash = (53 * hash) + getActNo().hashCode();
    hash = (37 * hash) + FROMPRESENTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getFromPresentTime().hashCode();
    hash = (37 * hash) + TOPRESENTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getToPresentTime().hashCode();
    hash = (37 * hash) + PAGENO_FIELD_NUMBER;
    hash = (53 * hash) + getPageNo();
    hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
    hash = (53 * hash) + getPageSize();
    // Mixes in the inherited unknownFields set after all ten declared fields.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parsing from ByteString or byte[] reports malformed input only as
   * InvalidProtocolBufferException.
   */
  public static BindSilverPresentDTOArg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverPresentDTOArg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BindSilverPresentDTOArg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverPresentDTOArg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream variants go through parseWithIOException, which passes an underlying stream
   * IOException out as itself instead of leaving it wrapped.
   */
  public static BindSilverPresentDTOArg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverPresentDTOArg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes. It returns null if the
   * stream is already at its end.
   */
  public static BindSilverPresentDTOArg parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BindSilverPresentDTOArg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BindSilverPresentDTOArg parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverPresentDTOArg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * The default instance's toBuilder starts an empty Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Merging the prototype copies only its non-default fields, which in a fresh builder gives the
   * same values as the prototype.
   */
  public static Builder newBuilder(BindSilverPresentDTOArg prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance holds only defaults, so merging it into a new builder would change
    // nothing and is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message sits inside a parent builder. The parent is passed on so onChanged and
   * onBuilt can notify it.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * 绑定银币赠送表
   * </pre>
   *
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg)
      BindSilverPresentDTOArgOrBuilder {
    /**
     * Builder holds its own mutable copies of all ten fields, with the same String/ByteString dual
     * storage. Its descriptor and accessor table are the same ones the message uses.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverPresentDTOArg_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverPresentDTOArg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BindSilverPresentDTOArg.class, Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * With no message-typed fields there are no nested field builders, so the check has nothing to
     * create.
     */
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same defaults that the message's no-arg constructor uses. The call
     * to super.clear comes first so the superclass's own state is reset too.
     */
    @Override
    public Builder clear() {
      super.clear();
      userId_ = "";

      gameId_ = "";

      presentTypeNo_ = "";

      presentStatus_ = 0;

      orderId_ = "";

      actNo_ = "";

      fromPresentTime_ = "";

      toPresentTime_ = "";

      pageNo_ = 0;

      pageSize_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverPresentDTOArg_descriptor;
    }

    @Override
    public BindSilverPresentDTOArg getDefaultInstanceForType() {
      return BindSilverPresentDTOArg.getDefaultInstance();
    }

    @Override
    public BindSilverPresentDTOArg build() {
      // isInitialized always returns true here, so build never throws and returns exactly what
      // buildPartial returns.
      BindSilverPresentDTOArg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public BindSilverPresentDTOArg buildPartial() {
      // Copies each field reference into a new message. Strings and ByteStrings are immutable, so
      // the builder can keep being changed without affecting the message built here.
      BindSilverPresentDTOArg result = new BindSilverPresentDTOArg(this);
      result.userId_ = userId_;
      result.gameId_ = gameId_;
      result.presentTypeNo_ = presentTypeNo_;
      result.presentStatus_ = presentStatus_;
      result.orderId_ = orderId_;
      result.actNo_ = actNo_;
      result.fromPresentTime_ = fromPresentTime_;
      result.toPresentTime_ = toPresentTime_;
      result.pageNo_ = pageNo_;
      result.pageSize_ = pageSize_;
      // Tells the builder that a message was built, so a parent builder stops sending change
      // notifications until the next change.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // Returns an independent builder holding the same current field values.
      return (Builder) super.clone();
    }
    /**
     * These reflective overrides only narrow the return type to Builder so calls can be chained;
     * the work is done in the superclass through the field accessor table.
     */
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (Builder) super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (Builder) super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (Builder) super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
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
      // Takes the typed merge for this message class and the reflective field-by-field merge for
      // any other Message.
      if (other instanceof BindSilverPresentDTOArg) {
        return mergeFrom((BindSilverPresentDTOArg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BindSilverPresentDTOArg other) {
      // The default instance has no non-default fields, so the merge is skipped without even
      // calling onChanged.
      if (other == BindSilverPresentDTOArg.getDefaultInstance()) return this;
      // Only non-default values overwrite. Example: a builder with orderId "A" merged with a
      // message whose orderId is empty keeps "A", and a message with orderId "B" replaces it. The
      // raw field is copied so no String or ByteString conversion happens.
      if (!other.getUserId().isEmpty()) {
        userId_ = other.userId_;
        onChanged();
      }
      if (!other.getGameId().isEmpty()) {
        gameId_ = other.gameId_;
        onChanged();
      }
      if (!other.getPresentTypeNo().isEmpty()) {
        presentTypeNo_ = other.presentTypeNo_;
        onChanged();
      }
      // The int fields go through their setters, which also call onChanged. As a result one merge
      // may send several change notifications.
      if (other.getPresentStatus() != 0) {
        setPresentStatus(other.getPresentStatus());
      }
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (!other.getActNo().isEmpty()) {
        actNo_ = other.actNo_;
        onChanged();
      }
      if (!other.getFromPresentTime().isEmpty()) {
        fromPresentTime_ = other.fromPresentTime_;
        onChanged();
      }
      if (!other.getToPresentTime().isEmpty()) {
        toPresentTime_ = other.toPresentTime_;
        onChanged();
      }
      if (other.getPageNo() != 0) {
        setPageNo(other.getPageNo());
      }
      if (other.getPageSize() != 0) {
        setPageSize(other.getPageSize());
      }
      // Runs even when nothing was copied, so a parent builder is notified after any non-default
      // merge.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // There are no required fields, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // The input is parsed into a separate message first, then merged, so the builder's existing
      // values stay for fields the input leaves out.
      BindSilverPresentDTOArg parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The unfinished message attached by the parsing constructor is recovered here. The
        // finally block below merges it before the exception propagates, so fields read before the
        // error are kept.
        parsedMessage = (BindSilverPresentDTOArg) e.getUnfinishedMessage();
        // If the parse failure was only wrapping an IOException, the original IOException is
        // rethrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as an empty String. A ByteString is stored only after setUserIdBytes or
     * getUserIdBytes.
     */
    private Object userId_ = "";
    /**
     * <code>string userId = 1;</code>
     */
    public String getUserId() {
      Object ref = userId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        userId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string userId = 1;</code>
     */
    public ByteString
        getUserIdBytes() {
      Object ref = userId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        userId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string userId = 1;</code>
     */
    public Builder setUserId(
        String value) {
      // Null is rejected because an empty string is the only way to express an absent value here.
      if (value == null) {
    throw new NullPointerException();
  }
  
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string userId = 1;</code>
     */
    public Builder clearUserId() {
      
      // Resets to the default instance's value, which is the empty string, so writeTo will omit
      // the field.
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <code>string userId = 1;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them, so the String getter can always
  // decode what was set.
  checkByteStringIsUtf8(value);
      
      userId_ = value;
      onChanged();
      return this;
    }

    private Object gameId_ = "";
    /**
     * <pre>
     *游戏Id
     * </pre>
     *
     * <code>string gameId = 2;</code>
     */
    public String getGameId() {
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
     *游戏Id
     * </pre>
     *
     * <code>string gameId = 2;</code>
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
     *游戏Id
     * </pre>
     *
     * <code>string gameId = 2;</code>
     */
    public Builder setGameId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *游戏Id
     * </pre>
     *
     * <code>string gameId = 2;</code>
     */
    public Builder clearGameId() {
      
      gameId_ = getDefaultInstance().getGameId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *游戏Id
     * </pre>
     *
     * <code>string gameId = 2;</code>
     */
    public Builder setGameIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      gameId_ = value;
      onChanged();
      return this;
    }

    private Object presentTypeNo_ = "";
    /**
     * <pre>
     *赠送类型编号
     * </pre>
     *
     * <code>string presentTypeNo = 3;</code>
     */
    public String getPresentTypeNo() {
      Object ref = presentTypeNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        presentTypeNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *赠送类型编号
     * </pre>
     *
     * <code>string presentTypeNo = 3;</code>
     */
    public ByteString
        getPresentTypeNoBytes() {
      Object ref = presentTypeNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        presentTypeNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *赠送类型编号
     * </pre>
     *
     * <code>string presentTypeNo = 3;</code>
     */
    public Builder setPresentTypeNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      presentTypeNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送类型编号
     * </pre>
     *
     * <code>string presentTypeNo = 3;</code>
     */
    public Builder clearPresentTypeNo() {
      
      presentTypeNo_ = getDefaultInstance().getPresentTypeNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送类型编号
     * </pre>
     *
     * <code>string presentTypeNo = 3;</code>
     */
    public Builder setPresentTypeNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      presentTypeNo_ = value;
      onChanged();
      return this;
    }

    /**
     * Zero by default. Setting 0 explicitly gives the same state as clearPresentStatus, because
     * neither writeTo nor mergeFrom treats 0 as a value.
     */
    private int presentStatus_ ;
    /**
     * <pre>
     *赠送状态
     * </pre>
     *
     * <code>int32 presentStatus = 4;</code>
     */
    public int getPresentStatus() {
      return presentStatus_;
    }
    /**
     * <pre>
     *赠送状态
     * </pre>
     *
     * <code>int32 presentStatus = 4;</code>
     */
    public Builder setPresentStatus(int value) {
      
      // Any int is accepted, including negatives. Negatives cost 10 bytes on the wire, as
      // getSerializedSize shows.
      presentStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送状态
     * </pre>
     *
     * <code>int32 presentStatus = 4;</code>
     */
    public Builder clearPresentStatus() {
      
      presentStatus_ = 0;
      onChanged();
      return this;
    }

    private Object orderId_ = "";
    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string orderId = 5;</code>
     */
    public String getOrderId() {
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
     *订单号
     * </pre>
     *
     * <code>string orderId = 5;</code>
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
     *订单号
     * </pre>
     *
     * <code>string orderId = 5;</code>
     */
    public Builder setOrderId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string orderId = 5;</code>
     */
    public Builder clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *订单号
     * </pre>
     *
     * <code>string orderId = 5;</code>
     */
    public Builder setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      orderId_ = value;
      onChanged();
      return this;
    }

    private Object actNo_ = "";
    /**
     * <pre>
     *入账帐号
     * </pre>
     *
     * <code>string actNo = 6;</code>
     */
    public String getActNo() {
      Object ref = actNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        actNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *入账帐号
     * </pre>
     *
     * <code>string actNo = 6;</code>
     */
    public ByteString
        getActNoBytes() {
      Object ref = actNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        actNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *入账帐号
     * </pre>
     *
     * <code>string actNo = 6;</code>
     */
    public Builder setActNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      actNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *入账帐号
     * </pre>
     *
     * <code>string actNo = 6;</code>
     */
    public Builder clearActNo() {
      
      actNo_ = getDefaultInstance().getActNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *入账帐号
     * </pre>
     *
     * <code>string actNo = 6;</code>
     */
    public Builder setActNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      actNo_ = value;
      onChanged();
      return this;
    }

    private Object fromPresentTime_ = "";
    /**
     * <pre>
     *赠送时间起
     * </pre>
     *
     * <code>string fromPresentTime = 7;</code>
     */
    public String getFromPresentTime() {
      Object ref = fromPresentTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fromPresentTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *赠送时间起
     * </pre>
     *
     * <code>string fromPresentTime = 7;</code>
     */
    public ByteString
        getFromPresentTimeBytes() {
      Object ref = fromPresentTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        fromPresentTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *赠送时间起
     * </pre>
     *
     * <code>string fromPresentTime = 7;</code>
     */
    public Builder setFromPresentTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      fromPresentTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送时间起
     * </pre>
     *
     * <code>string fromPresentTime = 7;</code>
     */
    public Builder clearFromPresentTime() {
      
      fromPresentTime_ = getDefaultInstance().getFromPresentTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送时间起
     * </pre>
     *
     * <code>string fromPresentTime = 7;</code>
     */
    public Builder setFromPresentTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      fromPresentTime_ = value;
      onChanged();
      return this;
    }

    private Object toPresentTime_ = "";
    /**
     * <pre>
     *赠送时间止
     * </pre>
     *
     * <code>string toPresentTime = 8;</code>
     */
    public String getToPresentTime() {
      Object ref = toPresentTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        toPresentTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *赠送时间止
     * </pre>
     *
     * <code>string toPresentTime = 8;</code>
     */
    public ByteString
        getToPresentTimeBytes() {
      Object ref = toPresentTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        toPresentTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *赠送时间止
     * </pre>
     *
     * <code>string toPresentTime = 8;</code>
     */
    public Builder setToPresentTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      toPresentTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送时间止
     * </pre>
     *
     * <code>string toPresentTime = 8;</code>
     */
    public Builder clearToPresentTime() {
      
      toPresentTime_ = getDefaultInstance().getToPresentTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *赠送时间止
     * </pre>
     *
     * <code>string toPresentTime = 8;</code>
     */
    public Builder setToPresentTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      toPresentTime_ = value;
      onChanged();
      return this;
    }

    private int pageNo_ ;
    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int32 pageNo = 9;</code>
     */
    public int getPageNo() {
      return pageNo_;
    }
    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int32 pageNo = 9;</code>
     */
    public Builder setPageNo(int value) {
      
      // No range check is made, so zero or a negative page number is stored and, if non-zero,
      // serialised as given.
      pageNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *页码
     * </pre>
     *
     * <code>int32 pageNo = 9;</code>
     */
    public Builder clearPageNo() {
      
      pageNo_ = 0;
      onChanged();
      return this;
    }

    private int pageSize_ ;
    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int32 pageSize = 10;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int32 pageSize = 10;</code>
     */
    public Builder setPageSize(int value) {
      
      // No range check is made. A pageSize of 0 is the default and is not written.
      pageSize_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *页大小
     * </pre>
     *
     * <code>int32 pageSize = 10;</code>
     */
    public Builder clearPageSize() {
      
      pageSize_ = 0;
      onChanged();
      return this;
    }
    /**
     * Ignores the supplied set and returns the builder unchanged, so unknown fields never reach a
     * built message.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also a no-op, which keeps unknown fields out of builders when messages are merged.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.BindSilverPresentDTOArg)
  private static final BindSilverPresentDTOArg DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with every field at its default. newBuilder,
    // getDefaultInstance and clearX all rely on this shared instance.
    DEFAULT_INSTANCE = new BindSilverPresentDTOArg();
  }

  public static BindSilverPresentDTOArg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single shared parser. It builds messages through the stream-reading constructor and, being
   * a partial parse, applies no isInitialized check.
   */
  private static final Parser<BindSilverPresentDTOArg>
      PARSER = new AbstractParser<BindSilverPresentDTOArg>() {
    @Override
    public BindSilverPresentDTOArg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BindSilverPresentDTOArg(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER that every parseFrom method uses, for callers that need a Parser
   * object.
   */
  public static Parser<BindSilverPresentDTOArg> parser() {
    return PARSER;
  }

  /**
   * The instance-level way to reach the same shared PARSER, used by code that only holds a Message
   * reference.
   */
  @Override
  public Parser<BindSilverPresentDTOArg> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the shared default instance rather than a fresh object, so comparing against it with
   * == works, as mergeFrom does.
   */
  @Override
  public BindSilverPresentDTOArg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

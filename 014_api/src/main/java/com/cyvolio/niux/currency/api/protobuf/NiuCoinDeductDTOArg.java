/*
 * Carries a query argument of six UTF-8 string fields (user, deduct type, order, activity, time
 * range) and three int32 fields (deduct status, page number, page size), encoded in the protobuf
 * wire format. Bytes arrive through PARSER, which runs the stream constructor, and leave through
 * writeTo, which uses getSerializedSize to size the output. The nested Builder holds mutable
 * copies of the same nine fields, and buildPartial copies them into a new immutable message. Each
 * string field is held as either a String or a ByteString and switched lazily to whichever form a
 * caller last asked for. Unknown fields are skipped while parsing and never kept.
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
 * <p>
 *牛币扣除情况DTO，用于相关查询
 * </p>
 *
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOArg}
 */
public  final class NiuCoinDeductDTOArg extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOArg)
    NiuCoinDeductDTOArgOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NiuCoinDeductDTOArg.newBuilder() to construct.
  private NiuCoinDeductDTOArg(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: empty strings and zeros. DEFAULT_INSTANCE and the parsing
   * constructor both start from this state, so a field missing from the input keeps its default.
   */
  private NiuCoinDeductDTOArg() {
    userId_ = "";
    deductTypeNo_ = "";
    deductStatus_ = 0;
    orderId_ = "";
    actNo_ = "";
    fromDeductTime_ = "";
    toDeductTime_ = "";
    pageNo_ = 0;
    pageSize_ = 0;
  }

  /**
   * Always returns the empty set, because the parsing loop below skips unknown tags instead of
   * recording them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until the end of input or an end-group tag, filling fields as their tags appear. If
   * a field occurs twice, the later value overwrites the earlier one.
   */
  private NiuCoinDeductDTOArg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutableBitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, and the case 0 branch below uses that to stop
        // the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tags that match no field are skipped and dropped. skipField returns false only on an
          // end-group tag, which also ends the loop.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is (field 1 << 3) | wire type 2, a length-delimited value: 1*8 + 2 = 10. The
          // other string tags follow the same rule, for example field 4 gives 4*8 + 2 = 34.
          case 10: {
            // Input that is not valid UTF-8 makes this read throw InvalidProtocolBufferException,
            // which is handled by the first catch below.
            String s = input.readStringRequireUtf8();

            userId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            deductTypeNo_ = s;
            break;
          }
          // Tag 24 is (field 3 << 3) | wire type 0, a varint: 3*8 + 0 = 24.
          case 24: {

            deductStatus_ = input.readInt32();
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            actNo_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            fromDeductTime_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            toDeductTime_ = s;
            break;
          }
          // Tag 64 is 8*8 + 0, the varint tag for pageNo. Tag 72 below is 9*8 + 0 for pageSize.
          case 64: {

            pageNo_ = input.readInt32();
            break;
          }
          case 72: {

            pageSize_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so Builder.mergeFrom(CodedInputStream,
      // ...) can still merge the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped the same way, so callers of the parser see only
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so it happens on both success and failure before the message is handed
      // out.
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor lives in INiuCoinServiceProto. Reflective access and hashCode both depend on
   * it.
   */
  public static final Descriptors.Descriptor
      getDescriptor() {
    return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTOArg_descriptor;
  }

  /**
   * The accessor table maps descriptor fields to the getters and setters on this class and on
   * Builder, for use by the reflective setField and getField paths.
   */
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTOArg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NiuCoinDeductDTOArg.class, NiuCoinDeductDTOArg.Builder.class);
  }

  /**
   * These constants equal the numbers encoded in the parse tags and are mixed into hashCode.
   */
  public static final int USERID_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString. It is volatile so the cached form written by one getter
   * is visible to other threads.
   */
  private volatile Object userId_;
  /**
   * <p>
   *用户id
   * </p>
   *
   * <code>string userId = 1;</code>
   */
  public String getUserId() {
    // When the field holds bytes, this decodes them as UTF-8 and stores the String back, so later
    // calls return it without decoding again.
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
   * <p>
   *用户id
   * </p>
   *
   * <code>string userId = 1;</code>
   */
  public ByteString
      getUserIdBytes() {
    // The reverse of getUserId: encodes the String once and caches the ByteString. writeTo and
    // getSerializedSize call this, so after serialising, the field holds bytes.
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

  public static final int DEDUCTTYPENO_FIELD_NUMBER = 2;
  /**
   * Same String-or-ByteString caching as userId_, for field 2.
   */
  private volatile Object deductTypeNo_;
  /**
   * <p>
   * 牛币扣除类型
   * </p>
   *
   * <code>string deductTypeNo = 2;</code>
   */
  public String getDeductTypeNo() {
    Object ref = deductTypeNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      deductTypeNo_ = s;
      return s;
    }
  }
  /**
   * <p>
   * 牛币扣除类型
   * </p>
   *
   * <code>string deductTypeNo = 2;</code>
   */
  public ByteString
      getDeductTypeNoBytes() {
    Object ref = deductTypeNo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      deductTypeNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEDUCTSTATUS_FIELD_NUMBER = 3;
  /**
   * Plain int with no cached form. A value of 0 is never written, so 0 and absent read back the
   * same.
   */
  private int deductStatus_;
  /**
   * <p>
   * 扣除状态
   * </p>
   *
   * <code>int32 deductStatus = 3;</code>
   */
  public int getDeductStatus() {
    return deductStatus_;
  }

  public static final int ORDERID_FIELD_NUMBER = 4;
  /**
   * Same lazy String-or-ByteString form as userId_, for field 4.
   */
  private volatile Object orderId_;
  /**
   * <p>
   * 业务订单号
   * </p>
   *
   * <code>string orderId = 4;</code>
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
   * <p>
   * 业务订单号
   * </p>
   *
   * <code>string orderId = 4;</code>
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

  public static final int ACTNO_FIELD_NUMBER = 5;
  /**
   * Same lazy String-or-ByteString form as userId_, for field 5.
   */
  private volatile Object actNo_;
  /**
   * <pre>
   ** 活动编号
   * </pre>
   *
   * <code>string actNo = 5;</code>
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
   ** 活动编号
   * </pre>
   *
   * <code>string actNo = 5;</code>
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

  public static final int FROMDEDUCTTIME_FIELD_NUMBER = 6;
  /**
   * Same lazy form, for field 6. The value is kept as an unparsed string, and no format is checked
   * here.
   */
  private volatile Object fromDeductTime_;
  /**
   * <p>
   * 开始时间
   * </p>
   *
   * <code>string fromDeductTime = 6;</code>
   */
  public String getFromDeductTime() {
    Object ref = fromDeductTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      fromDeductTime_ = s;
      return s;
    }
  }
  /**
   * <p>
   * 开始时间
   * </p>
   *
   * <code>string fromDeductTime = 6;</code>
   */
  public ByteString
      getFromDeductTimeBytes() {
    Object ref = fromDeductTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      fromDeductTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TODEDUCTTIME_FIELD_NUMBER = 7;
  /**
   * Same lazy form, for field 7. No ordering against fromDeductTime_ is checked.
   */
  private volatile Object toDeductTime_;
  /**
   * <p>
   * 结束时间
   * </p>
   *
   * <code>string toDeductTime = 7;</code>
   */
  public String getToDeductTime() {
    Object ref = toDeductTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      toDeductTime_ = s;
      return s;
    }
  }
  /**
   * <p>
   * 结束时间
   * </p>
   *
   * <code>string toDeductTime = 7;</code>
   */
  public ByteString
      getToDeductTimeBytes() {
    Object ref = toDeductTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      toDeductTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PAGENO_FIELD_NUMBER = 8;
  /**
   * No range check; 0 doubles as "not set" on the wire.
   */
  private int pageNo_;
  /**
   * <p>
   * 页码
   * </p>
   *
   * <code>int32 pageNo = 8;</code>
   */
  public int getPageNo() {
    return pageNo_;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 9;
  /**
   * No range check; 0 doubles as "not set" on the wire.
   */
  private int pageSize_;
  /**
   * <p>
   * 条数
   * </p>
   *
   * <code>int32 pageSize = 9;</code>
   */
  public int getPageSize() {
    return pageSize_;
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 1 means true, 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // There are no required fields, so the first check always stores 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes the fields in ascending field number and omits any empty string or zero int.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // The getUserIdBytes call both tests emptiness and swaps the cached form to ByteString, so
    // writeString writes stored bytes without encoding again.
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, userId_);
    }
    if (!getDeductTypeNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, deductTypeNo_);
    }
    // A negative int32 is written as a 10-byte varint, so for example deductStatus = -1 costs 1
    // tag byte plus 10 bytes.
    if (deductStatus_ != 0) {
      output.writeInt32(3, deductStatus_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, orderId_);
    }
    if (!getActNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, actNo_);
    }
    if (!getFromDeductTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, fromDeductTime_);
    }
    if (!getToDeductTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, toDeductTime_);
    }
    if (pageNo_ != 0) {
      output.writeInt32(8, pageNo_);
    }
    if (pageSize_ != 0) {
      output.writeInt32(9, pageSize_);
    }
  }

  /**
   * The result is cached in memoizedSize, with -1 meaning not yet computed. This is only correct
   * because the message cannot change after it is built.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each string costs one tag byte, a varint length and the UTF-8 bytes. For example, userId
    // "abc" adds 1 + 1 + 3 = 5, and pageNo 1 adds 1 + 1 = 2, for a total of 7.
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, userId_);
    }
    if (!getDeductTypeNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, deductTypeNo_);
    }
    if (deductStatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, deductStatus_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, orderId_);
    }
    if (!getActNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, actNo_);
    }
    if (!getFromDeductTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, fromDeductTime_);
    }
    if (!getToDeductTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, toDeductTime_);
    }
    if (pageNo_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, pageNo_);
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(9, pageSize_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares all nine fields by value, decoding string fields through their getters, so a String
   * and a ByteString holding the same text compare equal. Objects of another type are passed to
   * the superclass equals.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NiuCoinDeductDTOArg)) {
      return super.equals(obj);
    }
    NiuCoinDeductDTOArg other = (NiuCoinDeductDTOArg) obj;

    boolean result = true;
    result = result && getUserId()
        .equals(other.getUserId());
    result = result && getDeductTypeNo()
        .equals(other.getDeductTypeNo());
    result = result && (getDeductStatus()
        == other.getDeductStatus());
    result = result && getOrderId()
        .equals(other.getOrderId());
    result = result && getActNo()
        .equals(other.getActNo());
    result = result && getFromDeductTime()
        .equals(other.getFromDeductTime());
    result = result && getToDeductTime()
        .equals(other.getToDeductTime());
    result = result && (getPageNo()
        == other.getPageNo());
    result = result && (getPageSize()
        == other.getPageSize());
    return result;
  }

  /**
   * Cached in memoizedHashCode, with 0 meaning not computed, so a hash that works out to exactly 0
   * is recomputed on every call.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and folds in the descriptor, then for each field its number (times 37) and its
    // value (times 53). The result agrees with equals because both read the same nine getters.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + DEDUCTTYPENO_FIELD_NUMBER;
    hash = (53 * hash) + getDeductTypeNo().hashCode();
    hash = (37 * hash) + DEDUCTSTATUS_FIELD_NUMBER;
    hash = (53 * hash) + getDeductStatus();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + ACTNO_FIELD_NUMBER;
    hash = (53 * hash) + getActNo().hashCode();
    hash = (37 * hash) + FROMDEDUCTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getFromDeductTime().hashCode();
    hash = (37 * hash) + TODEDUCTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getToDeductTime().hashCode();
    hash = (37 * hash) + PAGENO_FIELD_NUMBER;
    hash = (53 * hash) + getPageNo();
    hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
    hash = (53 * hash) + getPageSize();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload goes through PARSER, which builds the message
   * with the stream constructor above.
   */
  public static NiuCoinDeductDTOArg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NiuCoinDeductDTOArg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NiuCoinDeductDTOArg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NiuCoinDeductDTOArg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * This variant reports stream errors as IOException rather than InvalidProtocolBufferException.
   */
  public static NiuCoinDeductDTOArg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NiuCoinDeductDTOArg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can be
   * read from one stream.
   */
  public static NiuCoinDeductDTOArg parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NiuCoinDeductDTOArg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NiuCoinDeductDTOArg parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NiuCoinDeductDTOArg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Every new builder starts from DEFAULT_INSTANCE.toBuilder(), so it begins with all defaults.
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-default fields into a fresh builder, following the merge rules of
   * Builder.mergeFrom.
   */
  public static Builder newBuilder(NiuCoinDeductDTOArg prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * The default instance needs no merge because a new Builder already holds the same values.
   */
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * A builder with a parent notifies that parent through onChanged whenever one of its fields is
   * set.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <p>
   *牛币扣除情况DTO，用于相关查询
   * </p>
   *
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOArg}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOArg)
      NiuCoinDeductDTOArgOrBuilder {
    /**
     * Builder keeps its own mutable copies of the nine fields, using the same String-or-ByteString
     * trick for strings. build and buildPartial turn these copies into a message.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTOArg_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTOArg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NiuCoinDeductDTOArg.class, NiuCoinDeductDTOArg.Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg.newBuilder()
    private Builder() {
      // With no message-typed fields, the helper called here has an empty body.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (NiuCoinDeductDTOArg.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Calls super.clear first, then resets each field to the default that the no-argument message
     * constructor uses.
     */
    public Builder clear() {
      super.clear();
      userId_ = "";

      deductTypeNo_ = "";

      deductStatus_ = 0;

      orderId_ = "";

      actNo_ = "";

      fromDeductTime_ = "";

      toDeductTime_ = "";

      pageNo_ = 0;

      pageSize_ = 0;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTOArg_descriptor;
    }

    public NiuCoinDeductDTOArg getDefaultInstanceForType() {
      return NiuCoinDeductDTOArg.getDefaultInstance();
    }

    /**
     * The isInitialized check always passes here, because there are no required fields.
     */
    public NiuCoinDeductDTOArg build() {
      NiuCoinDeductDTOArg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies field references into a new message. Strings and ByteStrings cannot change, so later
     * builder changes do not affect the result.
     */
    public NiuCoinDeductDTOArg buildPartial() {
      NiuCoinDeductDTOArg result = new NiuCoinDeductDTOArg(this);
      result.userId_ = userId_;
      result.deductTypeNo_ = deductTypeNo_;
      result.deductStatus_ = deductStatus_;
      result.orderId_ = orderId_;
      result.actNo_ = actNo_;
      result.fromDeductTime_ = fromDeductTime_;
      result.toDeductTime_ = toDeductTime_;
      result.pageNo_ = pageNo_;
      result.pageSize_ = pageSize_;
      // onBuilt lets the base builder record that a message was produced from this state.
      onBuilt();
      return result;
    }

    /**
     * The reflective setters below delegate to the base class and only narrow the return type to
     * Builder, so calls can be chained.
     */
    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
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
    /**
     * Same-type messages use the typed merge; any other Message goes through the reflective merge
     * in the base class.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof NiuCoinDeductDTOArg) {
        return mergeFrom((NiuCoinDeductDTOArg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Merging the default instance is a no-op. Otherwise only non-empty strings and non-zero ints
     * overwrite this builder. For example, merging a message with pageNo 0 into a builder with
     * pageNo 3 leaves 3, so a merge cannot reset a field.
     */
    public Builder mergeFrom(NiuCoinDeductDTOArg other) {
      if (other == NiuCoinDeductDTOArg.getDefaultInstance()) return this;
      if (!other.getUserId().isEmpty()) {
        // The raw stored form (String or ByteString) is copied, so no decoding happens here.
        userId_ = other.userId_;
        onChanged();
      }
      if (!other.getDeductTypeNo().isEmpty()) {
        deductTypeNo_ = other.deductTypeNo_;
        onChanged();
      }
      if (other.getDeductStatus() != 0) {
        // The setter path calls onChanged as a side effect.
        setDeductStatus(other.getDeductStatus());
      }
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (!other.getActNo().isEmpty()) {
        actNo_ = other.actNo_;
        onChanged();
      }
      if (!other.getFromDeductTime().isEmpty()) {
        fromDeductTime_ = other.fromDeductTime_;
        onChanged();
      }
      if (!other.getToDeductTime().isEmpty()) {
        toDeductTime_ = other.toDeductTime_;
        onChanged();
      }
      if (other.getPageNo() != 0) {
        setPageNo(other.getPageNo());
      }
      if (other.getPageSize() != 0) {
        setPageSize(other.getPageSize());
      }
      // Called even if no field was copied.
      onChanged();
      return this;
    }

    /**
     * Always true, matching the message's own isInitialized.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a complete message first and then merges it into this builder, so fields are applied
     * using the rules of the typed merge.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      NiuCoinDeductDTOArg parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error, the partly parsed message is taken from the exception, and the finally
        // block still merges it before the underlying IOException is rethrown.
        parsedMessage = (NiuCoinDeductDTOArg) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as "", the same default as the message.
     */
    private Object userId_ = "";
    /**
     * <p>
     *用户id
     * </p>
     *
     * <code>string userId = 1;</code>
     */
    public String getUserId() {
      // Same lazy decoding as the message getter, but without volatile, since a builder is meant
      // for one thread.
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
     * <p>
     *用户id
     * </p>
     *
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
     * <p>
     *用户id
     * </p>
     *
     * <code>string userId = 1;</code>
     */
    public Builder setUserId(
        String value) {
      // Null is rejected; use clearUserId to return to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     *用户id
     * </p>
     *
     * <code>string userId = 1;</code>
     */
    public Builder clearUserId() {
      
      // Resets to the default instance's value, which is the empty string, so the field is omitted
      // on the wire.
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <p>
     *用户id
     * </p>
     *
     * <code>string userId = 1;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects a byte string that is not valid UTF-8 before storing it, which keeps the lazy String
  // decoding lossless.
  checkByteStringIsUtf8(value);
      
      userId_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 2, with the same rules as userId_.
     */
    private Object deductTypeNo_ = "";
    /**
     * <p>
     * 牛币扣除类型
     * </p>
     *
     * <code>string deductTypeNo = 2;</code>
     */
    public String getDeductTypeNo() {
      Object ref = deductTypeNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        deductTypeNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <p>
     * 牛币扣除类型
     * </p>
     *
     * <code>string deductTypeNo = 2;</code>
     */
    public ByteString
        getDeductTypeNoBytes() {
      Object ref = deductTypeNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        deductTypeNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <p>
     * 牛币扣除类型
     * </p>
     *
     * <code>string deductTypeNo = 2;</code>
     */
    public Builder setDeductTypeNo(
        String value) {
      // Null is rejected, as with setUserId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      deductTypeNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 牛币扣除类型
     * </p>
     *
     * <code>string deductTypeNo = 2;</code>
     */
    public Builder clearDeductTypeNo() {
      
      deductTypeNo_ = getDefaultInstance().getDeductTypeNo();
      onChanged();
      return this;
    }
    /**
     * <p>
     * 牛币扣除类型
     * </p>
     *
     * <code>string deductTypeNo = 2;</code>
     */
    public Builder setDeductTypeNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // The same UTF-8 check as setUserIdBytes.
  checkByteStringIsUtf8(value);
      
      deductTypeNo_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 3, default 0.
     */
    private int deductStatus_ ;
    /**
     * <p>
     * 扣除状态
     * </p>
     *
     * <code>int32 deductStatus = 3;</code>
     */
    public int getDeductStatus() {
      return deductStatus_;
    }
    /**
     * <p>
     * 扣除状态
     * </p>
     *
     * <code>int32 deductStatus = 3;</code>
     */
    public Builder setDeductStatus(int value) {
      
      // Any int is accepted, including negatives, which encode as 10-byte varints.
      deductStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 扣除状态
     * </p>
     *
     * <code>int32 deductStatus = 3;</code>
     */
    public Builder clearDeductStatus() {
      
      deductStatus_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 4, with the same rules as userId_.
     */
    private Object orderId_ = "";
    /**
     * <p>
     * 业务订单号
     * </p>
     *
     * <code>string orderId = 4;</code>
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
     * <p>
     * 业务订单号
     * </p>
     *
     * <code>string orderId = 4;</code>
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
     * <p>
     * 业务订单号
     * </p>
     *
     * <code>string orderId = 4;</code>
     */
    public Builder setOrderId(
        String value) {
      // Null is rejected, as with setUserId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 业务订单号
     * </p>
     *
     * <code>string orderId = 4;</code>
     */
    public Builder clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <p>
     * 业务订单号
     * </p>
     *
     * <code>string orderId = 4;</code>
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

    /**
     * Builder copy of field 5, with the same rules as userId_.
     */
    private Object actNo_ = "";
    /**
     * <pre>
     ** 活动编号
     * </pre>
     *
     * <code>string actNo = 5;</code>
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
     ** 活动编号
     * </pre>
     *
     * <code>string actNo = 5;</code>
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
     ** 活动编号
     * </pre>
     *
     * <code>string actNo = 5;</code>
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
     ** 活动编号
     * </pre>
     *
     * <code>string actNo = 5;</code>
     */
    public Builder clearActNo() {
      
      actNo_ = getDefaultInstance().getActNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     ** 活动编号
     * </pre>
     *
     * <code>string actNo = 5;</code>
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

    /**
     * Builder copy of field 6. The string is stored as given, and no time format is checked.
     */
    private Object fromDeductTime_ = "";
    /**
     * <p>
     * 开始时间
     * </p>
     *
     * <code>string fromDeductTime = 6;</code>
     */
    public String getFromDeductTime() {
      Object ref = fromDeductTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        fromDeductTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <p>
     * 开始时间
     * </p>
     *
     * <code>string fromDeductTime = 6;</code>
     */
    public ByteString
        getFromDeductTimeBytes() {
      Object ref = fromDeductTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        fromDeductTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <p>
     * 开始时间
     * </p>
     *
     * <code>string fromDeductTime = 6;</code>
     */
    public Builder setFromDeductTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      fromDeductTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 开始时间
     * </p>
     *
     * <code>string fromDeductTime = 6;</code>
     */
    public Builder clearFromDeductTime() {
      
      fromDeductTime_ = getDefaultInstance().getFromDeductTime();
      onChanged();
      return this;
    }
    /**
     * <p>
     * 开始时间
     * </p>
     *
     * <code>string fromDeductTime = 6;</code>
     */
    public Builder setFromDeductTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      fromDeductTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 7. The string is stored as given, and no time format is checked.
     */
    private Object toDeductTime_ = "";
    /**
     * <p>
     * 结束时间
     * </p>
     *
     * <code>string toDeductTime = 7;</code>
     */
    public String getToDeductTime() {
      Object ref = toDeductTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        toDeductTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <p>
     * 结束时间
     * </p>
     *
     * <code>string toDeductTime = 7;</code>
     */
    public ByteString
        getToDeductTimeBytes() {
      Object ref = toDeductTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        toDeductTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <p>
     * 结束时间
     * </p>
     *
     * <code>string toDeductTime = 7;</code>
     */
    public Builder setToDeductTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      toDeductTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 结束时间
     * </p>
     *
     * <code>string toDeductTime = 7;</code>
     */
    public Builder clearToDeductTime() {
      
      toDeductTime_ = getDefaultInstance().getToDeductTime();
      onChanged();
      return this;
    }
    /**
     * <p>
     * 结束时间
     * </p>
     *
     * <code>string toDeductTime = 7;</code>
     */
    public Builder setToDeductTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      toDeductTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 8. Any int is accepted, and 0 means unset.
     */
    private int pageNo_ ;
    /**
     * <p>
     * 页码
     * </p>
     *
     * <code>int32 pageNo = 8;</code>
     */
    public int getPageNo() {
      return pageNo_;
    }
    /**
     * <p>
     * 页码
     * </p>
     *
     * <code>int32 pageNo = 8;</code>
     */
    public Builder setPageNo(int value) {
      
      // Accepts any int; paging values are not validated here.
      pageNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 页码
     * </p>
     *
     * <code>int32 pageNo = 8;</code>
     */
    public Builder clearPageNo() {
      
      pageNo_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 9. Any int is accepted, and 0 means unset.
     */
    private int pageSize_ ;
    /**
     * <p>
     * 条数
     * </p>
     *
     * <code>int32 pageSize = 9;</code>
     */
    public int getPageSize() {
      return pageSize_;
    }
    /**
     * <p>
     * 条数
     * </p>
     *
     * <code>int32 pageSize = 9;</code>
     */
    public Builder setPageSize(int value) {
      
      // Accepts any int, including 0 and negatives.
      pageSize_ = value;
      onChanged();
      return this;
    }
    /**
     * <p>
     * 条数
     * </p>
     *
     * <code>int32 pageSize = 9;</code>
     */
    public Builder clearPageSize() {
      
      pageSize_ = 0;
      onChanged();
      return this;
    }
    /**
     * Returns this without storing anything, so unknown fields never reach a built message.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also ignores its argument, for the same reason.
     */
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOArg)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTOArg)
  private static final NiuCoinDeductDTOArg DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default.
    DEFAULT_INSTANCE = new NiuCoinDeductDTOArg();
  }

  /**
   * Returns the one shared instance on each call; newBuilder, toBuilder and the typed mergeFrom
   * compare against it by identity.
   */
  public static NiuCoinDeductDTOArg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The single parser for this type. Each call creates a message with the stream constructor,
   * which throws InvalidProtocolBufferException carrying any partial result.
   */
  private static final Parser<NiuCoinDeductDTOArg>
      PARSER = new AbstractParser<NiuCoinDeductDTOArg>() {
    public NiuCoinDeductDTOArg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NiuCoinDeductDTOArg(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER that all the static parseFrom methods use.
   */
  public static Parser<NiuCoinDeductDTOArg> parser() {
    return PARSER;
  }

  /**
   * Lets generic protobuf code parse this type without knowing its class.
   */
  @Override
  public Parser<NiuCoinDeductDTOArg> getParserForType() {
    return PARSER;
  }

  /**
   * Returns the same shared default as getDefaultInstance.
   */
  public NiuCoinDeductDTOArg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds one user status change record as an immutable protobuf message with ten scalar fields, and
 * converts it to and from the protobuf binary wire format. Instances come from the parsing
 * constructor behind PARSER, which every static parseFrom overload reaches; from the nested
 * Builder, whose buildPartial copies its values into a new instance; or from the shared
 * all-default DEFAULT_INSTANCE. Each string field is stored as an Object holding either a String
 * or a UTF-8 ByteString, and its getters convert it lazily and cache the result. Writing, sizing
 * and Builder merges all skip fields equal to their zero or empty default.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.UserStatusLogDTO}
 */
public  final class UserStatusLogDTO extends GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.UserStatusLogDTO)
    UserStatusLogDTOOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserStatusLogDTO.newBuilder() to construct.
  private UserStatusLogDTO(GeneratedMessageV3.Builder<?> builder) {
    // Leaves every field at its Java default; Builder.buildPartial assigns all ten fields right
    // after this call returns, so the message is complete before anyone else sees it.
    super(builder);
  }
  /**
   * Sets each field to its protobuf default, zero for numbers and the empty string for text.
   * DEFAULT_INSTANCE is built this way, and the parsing constructor starts from this state, so a
   * field missing from the input reads back as this default.
   */
  private UserStatusLogDTO() {
    seqId_ = 0L;
    userId_ = "";
    userType_ = 0;
    userStatusOld_ = 0;
    userStatusNew_ = 0;
    bizNo_ = "";
    orderId_ = "";
    editTime_ = "";
    endTime_ = "";
    remark_ = "";
  }

  /**
   * Always returns the empty set, because the parsing constructor skips unrecognised tags instead
   * of storing them; unknown data is therefore lost when bytes are parsed and written again
   * through this class.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until tag 0, which marks end of input, and stores each known field. A tag is the
   * field number shifted left three bits OR'd with the wire type, so 8 is field 1 as a varint (1
   * << 3 | 0) and 18 is field 2 length-delimited (2 << 3 | 2). When a field appears more than
   * once, the last value read overwrites the earlier ones.
   */
  private UserStatusLogDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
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
          default: {
            // skipField consumes an unrecognised field and discards it; it returns false on an
            // end-group tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            seqId_ = input.readInt64();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed message always holds a decoded String here rather than raw
            // bytes.
            String s = input.readStringRequireUtf8();

            userId_ = s;
            break;
          }
          case 24: {

            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0); a negative int32 arrives as a
            // sign-extended ten-byte varint and readInt32 keeps only the low 32 bits.
            userType_ = input.readInt32();
            break;
          }
          case 32: {

            userStatusOld_ = input.readInt32();
            break;
          }
          case 40: {

            userStatusNew_ = input.readInt32();
            break;
          }
          // Tags 50 through 82 are fields 6 to 10, all length-delimited; for example 82 is 10 << 3
          // | 2.
          case 50: {
            String s = input.readStringRequireUtf8();

            bizNo_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          case 66: {
            String s = input.readStringRequireUtf8();

            editTime_ = s;
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            endTime_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            remark_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled instance to the exception so Builder.mergeFrom can still merge
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so callers see one checked exception type, again carrying
      // the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on both the success and the failure path, after the fields read so far have been
      // stored.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is held in ICommonServiceProto and describes the same ten fields;
    // getDescriptorForType, used in hashCode, reports it.
    return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection table to this class and its Builder on
    // first use; reflective calls such as Builder.setField go through this table.
    return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserStatusLogDTO.class, UserStatusLogDTO.Builder.class);
  }

  /**
   * Each FIELD_NUMBER constant equals the number encoded in that field's wire tag and is mixed
   * into hashCode.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  private long seqId_;
  /**
   * <code>int64 seqId = 1;</code>
   */
  public long getSeqId() {
    return seqId_;
  }

  public static final int USERID_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString carrying the same text; volatile so a form cached by one
   * thread's getter is seen by other threads. Both getters may replace the stored form with the
   * other one.
   */
  private volatile Object userId_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  public String getUserId() {
    // On the ByteString branch the bytes are decoded once and the String cached, so later calls
    // skip decoding; a parsed message already holds a String, so this branch is reached after
    // getUserIdBytes has swapped the form or when the builder held bytes.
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
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string userId = 2;</code>
   */
  public ByteString
      getUserIdBytes() {
    // Encodes and caches the ByteString form; writeTo and getSerializedSize call this before
    // writing, so after serialising the field holds bytes and the next getUserId decodes and swaps
    // back.
    Object ref = userId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int USERTYPE_FIELD_NUMBER = 3;
  /**
   * Plain int fields need no conversion; 0 means unset and is never written.
   */
  private int userType_;
  /**
   * <pre>
   *账户类型
   * </pre>
   *
   * <code>int32 userType = 3;</code>
   */
  public int getUserType() {
    return userType_;
  }

  public static final int USERSTATUSOLD_FIELD_NUMBER = 4;
  private int userStatusOld_;
  /**
   * <pre>
   *账户修改前状态
   * </pre>
   *
   * <code>int32 userStatusOld = 4;</code>
   */
  public int getUserStatusOld() {
    return userStatusOld_;
  }

  public static final int USERSTATUSNEW_FIELD_NUMBER = 5;
  private int userStatusNew_;
  /**
   * <pre>
   *账户修改后状态
   * </pre>
   *
   * <code>int32 userStatusNew = 5;</code>
   */
  public int getUserStatusNew() {
    return userStatusNew_;
  }

  public static final int BIZNO_FIELD_NUMBER = 6;
  private volatile Object bizNo_;
  /**
   * <pre>
   *业务订单号
   * </pre>
   *
   * <code>string bizNo = 6;</code>
   */
  public String getBizNo() {
    // Same lazy String/ByteString swap as getUserId, applied to field 6.
    Object ref = bizNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bizNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *业务订单号
   * </pre>
   *
   * <code>string bizNo = 6;</code>
   */
  public ByteString
      getBizNoBytes() {
    // Called by writeTo and getSerializedSize as the emptiness test, which also leaves bytes ready
    // for writing.
    Object ref = bizNo_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      bizNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDERID_FIELD_NUMBER = 7;
  private volatile Object orderId_;
  /**
   * <pre>
   *支付订单号
   * </pre>
   *
   * <code>string orderId = 7;</code>
   */
  public String getOrderId() {
    // Same lazy decode and cache as the other string getters, for field 7.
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
   *支付订单号
   * </pre>
   *
   * <code>string orderId = 7;</code>
   */
  public ByteString
      getOrderIdBytes() {
    Object ref = orderId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      orderId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EDITTIME_FIELD_NUMBER = 8;
  private volatile Object editTime_;
  /**
   * <pre>
   *账户操作时间
   * </pre>
   *
   * <code>string editTime = 8;</code>
   */
  public String getEditTime() {
    // Same lazy decode and cache, for field 8; the value is text, not a parsed time, so any string
    // is accepted.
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
   *账户操作时间
   * </pre>
   *
   * <code>string editTime = 8;</code>
   */
  public ByteString
      getEditTimeBytes() {
    Object ref = editTime_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      editTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENDTIME_FIELD_NUMBER = 9;
  private volatile Object endTime_;
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string endTime = 9;</code>
   */
  public String getEndTime() {
    // Same lazy decode and cache, for field 9; like editTime it is kept as free text.
    Object ref = endTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      endTime_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *结束时间
   * </pre>
   *
   * <code>string endTime = 9;</code>
   */
  public ByteString
      getEndTimeBytes() {
    Object ref = endTime_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      endTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMARK_FIELD_NUMBER = 10;
  private volatile Object remark_;
  /**
   * <pre>
   *备注
   * </pre>
   *
   * <code>string remark = 10;</code>
   */
  public String getRemark() {
    // Same lazy decode and cache, for field 10.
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
   * <code>string remark = 10;</code>
   */
  public ByteString
      getRemarkBytes() {
    Object ref = remark_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      remark_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 1 true, 0 false. With no required fields
   * the check can only produce true, which it stores as 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in field-number order and skips each one equal to its default, so the default
   * instance serialises to zero bytes. The string tests call getXBytes, which leaves the field
   * holding a ByteString that writeString then emits without encoding again.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (seqId_ != 0L) {
      output.writeInt64(1, seqId_);
    }
    if (!getUserIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, userId_);
    }
    if (userType_ != 0) {
      output.writeInt32(3, userType_);
    }
    if (userStatusOld_ != 0) {
      output.writeInt32(4, userStatusOld_);
    }
    if (userStatusNew_ != 0) {
      output.writeInt32(5, userStatusNew_);
    }
    if (!getBizNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, bizNo_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, orderId_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 8, editTime_);
    }
    if (!getEndTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, endTime_);
    }
    if (!getRemarkBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, remark_);
    }
  }

  /**
   * Cached in memoizedSize with -1 meaning not yet computed; a built message cannot change, so the
   * first result stays valid. Example: with only seqId = 300 set, the tag takes 1 byte and the
   * varint 300 takes 2, giving 3.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each field is counted under the same non-default test writeTo uses, so the size always
    // matches the bytes written.
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, seqId_);
    }
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, userId_);
    }
    if (userType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(3, userType_);
    }
    if (userStatusOld_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(4, userStatusOld_);
    }
    if (userStatusNew_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(5, userStatusNew_);
    }
    if (!getBizNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, bizNo_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, orderId_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, editTime_);
    }
    if (!getEndTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, endTime_);
    }
    if (!getRemarkBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, remark_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares all ten fields by value through the getters, so one side holding a String and the
   * other a ByteString for the same text still compares equal. Arguments of any other type are
   * passed to the superclass comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UserStatusLogDTO)) {
      return super.equals(obj);
    }
    UserStatusLogDTO other = (UserStatusLogDTO) obj;

    boolean result = true;
    // Once result turns false, && short-circuits the remaining comparisons.
    result = result && (getSeqId()
        == other.getSeqId());
    result = result && getUserId()
        .equals(other.getUserId());
    result = result && (getUserType()
        == other.getUserType());
    result = result && (getUserStatusOld()
        == other.getUserStatusOld());
    result = result && (getUserStatusNew()
        == other.getUserStatusNew());
    result = result && getBizNo()
        .equals(other.getBizNo());
    result = result && getOrderId()
        .equals(other.getOrderId());
    result = result && getEditTime()
        .equals(other.getEditTime());
    result = result && getEndTime()
        .equals(other.getEndTime());
    result = result && getRemark()
        .equals(other.getRemark());
    return result;
  }

  /**
   * Starts from the descriptor hash, then for each field mixes in its number times 37 and its
   * value times 53, and finally the unknown-field set; the result is cached in memoizedHashCode,
   * where 0 stands for not yet computed.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int by XOR-ing its upper and lower halves.
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + USERID_FIELD_NUMBER;
    hash = (53 * hash) + getUserId().hashCode();
    hash = (37 * hash) + USERTYPE_FIELD_NUMBER;
    // Int fields add their value directly as their hash.
    hash = (53 * hash) + getUserType();
    hash = (37 * hash) + USERSTATUSOLD_FIELD_NUMBER;
    hash = (53 * hash) + getUserStatusOld();
    hash = (37 * hash) + USERSTATUSNEW_FIELD_NUMBER;
    hash = (53 * hash) + getUserStatusNew();
    hash = (37 * hash) + BIZNO_FIELD_NUMBER;
    hash = (53 * hash) + getBizNo().hashCode();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + EDITTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEditTime().hashCode();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndTime().hashCode();
    hash = (37 * hash) + REMARK_FIELD_NUMBER;
    hash = (53 * hash) + getRemark().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom overload delegates to PARSER and so to the parsing constructor; byte array and
   * ByteString inputs throw InvalidProtocolBufferException, stream inputs throw IOException.
   */
  public static UserStatusLogDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserStatusLogDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserStatusLogDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserStatusLogDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserStatusLogDTO parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps an IOException that PARSER had wrapped, so stream failures
    // reach the caller as plain IOException.
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UserStatusLogDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * each other on one stream; returns null if the stream is already at its end.
   */
  public static UserStatusLogDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static UserStatusLogDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserStatusLogDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static UserStatusLogDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder returns a fresh Builder without merging anything.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from an empty builder and merges the prototype; since only non-default fields are
   * copied and the rest are already default, the result matches the prototype.
   */
  public static Builder newBuilder(UserStatusLogDTO prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing non-default to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder created with a parent notifies that parent through onChanged whenever one of its
    // setters runs.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.UserStatusLogDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.UserStatusLogDTO)
      UserStatusLogDTOOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_descriptor;
    }

    /**
     * Same accessor table as the message, bound to both classes so reflective builder calls
     * resolve to these fields.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserStatusLogDTO.class, UserStatusLogDTO.Builder.class);
    }

    // Construct using UserStatusLogDTO.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Used through newBuilderForType(parent), so changes made here are reported to the enclosing
      // builder.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (UserStatusLogDTO.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the defaults the message no-arg constructor uses, after the superclass
     * clears its own state.
     */
    public Builder clear() {
      super.clear();
      seqId_ = 0L;

      userId_ = "";

      userType_ = 0;

      userStatusOld_ = 0;

      userStatusNew_ = 0;

      bizNo_ = "";

      orderId_ = "";

      editTime_ = "";

      endTime_ = "";

      remark_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_descriptor;
    }

    /**
     * Returns the shared DEFAULT_INSTANCE, not a new object.
     */
    public UserStatusLogDTO getDefaultInstanceForType() {
      return UserStatusLogDTO.getDefaultInstance();
    }

    public UserStatusLogDTO build() {
      // isInitialized on the result always returns true for this type, so build never throws here
      // and behaves like buildPartial.
      UserStatusLogDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public UserStatusLogDTO buildPartial() {
      // Copies field references into a new message; string fields share whichever String or
      // ByteString the builder holds, and both types are immutable, so later builder setters
      // replace the reference without reaching the built message.
      UserStatusLogDTO result = new UserStatusLogDTO(this);
      result.seqId_ = seqId_;
      result.userId_ = userId_;
      result.userType_ = userType_;
      result.userStatusOld_ = userStatusOld_;
      result.userStatusNew_ = userStatusNew_;
      result.bizNo_ = bizNo_;
      result.orderId_ = orderId_;
      result.editTime_ = editTime_;
      result.endTime_ = endTime_;
      result.remark_ = remark_;
      onBuilt();
      return result;
    }

    public Builder clone() {
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // The reflective setters and clearers use the accessor table; the casts only narrow the
      // return type so calls can be chained.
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
     * Takes the typed path for UserStatusLogDTO; any other message goes through the superclass
     * merge, which works field by field through descriptors.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof UserStatusLogDTO) {
        return mergeFrom((UserStatusLogDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields whose value in other is non-default, so a merge cannot reset a field
     * back to zero or empty. Example: a builder with seqId 5 merged with seqId 0 and userType 2
     * keeps seqId 5 and sets userType 2.
     */
    public Builder mergeFrom(UserStatusLogDTO other) {
      // The default instance has every field at its default, so nothing would be copied.
      if (other == UserStatusLogDTO.getDefaultInstance()) return this;
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      if (!other.getUserId().isEmpty()) {
        // Copies other's stored object as it stands, String or ByteString, without conversion.
        userId_ = other.userId_;
        onChanged();
      }
      if (other.getUserType() != 0) {
        setUserType(other.getUserType());
      }
      if (other.getUserStatusOld() != 0) {
        setUserStatusOld(other.getUserStatusOld());
      }
      if (other.getUserStatusNew() != 0) {
        setUserStatusNew(other.getUserStatusNew());
      }
      if (!other.getBizNo().isEmpty()) {
        bizNo_ = other.bizNo_;
        onChanged();
      }
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (!other.getEditTime().isEmpty()) {
        editTime_ = other.editTime_;
        onChanged();
      }
      if (!other.getEndTime().isEmpty()) {
        endTime_ = other.endTime_;
        onChanged();
      }
      if (!other.getRemark().isEmpty()) {
        remark_ = other.remark_;
        onChanged();
      }
      onChanged();
      return this;
    }

    /**
     * No field is required, so a builder is always ready to build.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from the stream and merges it in. On a parse error the partial
     * message attached by the parsing constructor is merged in the finally block before the error
     * propagates, so fields read before the failure still land in this builder.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      UserStatusLogDTO parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (UserStatusLogDTO) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse error wrapped one,
        // otherwise the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copies of the message fields start at the same defaults and are copied out by
     * buildPartial.
     */
    private long seqId_ ;
    /**
     * <code>int64 seqId = 1;</code>
     */
    public long getSeqId() {
      return seqId_;
    }
    /**
     * <code>int64 seqId = 1;</code>
     */
    public Builder setSeqId(long value) {
      
      // Any value is accepted, including 0, which is the default and is omitted when written.
      seqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 seqId = 1;</code>
     */
    public Builder clearSeqId() {
      
      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String; like the message field it may hold either a String or a
     * ByteString.
     */
    private Object userId_ = "";
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public String getUserId() {
      // Decodes and caches on the ByteString branch, the reverse order of the message getter's
      // test with the same effect.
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
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public ByteString
        getUserIdBytes() {
      // Encodes and caches, so later byte reads of the same builder reuse the ByteString.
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
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder setUserId(
        String value) {
      // Null is rejected because an unset string field is the empty string, never null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      userId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder clearUserId() {
      
      // Restores the empty string, read from the default instance.
      userId_ = getDefaultInstance().getUserId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string userId = 2;</code>
     */
    public Builder setUserIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so getUserId can always decode what is stored.
  checkByteStringIsUtf8(value);
      
      userId_ = value;
      onChanged();
      return this;
    }

    private int userType_ ;
    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>int32 userType = 3;</code>
     */
    public int getUserType() {
      return userType_;
    }
    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>int32 userType = 3;</code>
     */
    public Builder setUserType(int value) {
      
      // No range check: every int value, negative ones included, is stored and later written as a
      // varint.
      userType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *账户类型
     * </pre>
     *
     * <code>int32 userType = 3;</code>
     */
    public Builder clearUserType() {
      
      userType_ = 0;
      onChanged();
      return this;
    }

    private int userStatusOld_ ;
    /**
     * <pre>
     *账户修改前状态
     * </pre>
     *
     * <code>int32 userStatusOld = 4;</code>
     */
    public int getUserStatusOld() {
      return userStatusOld_;
    }
    /**
     * <pre>
     *账户修改前状态
     * </pre>
     *
     * <code>int32 userStatusOld = 4;</code>
     */
    public Builder setUserStatusOld(int value) {
      
      // Stored without checks; 0 counts as unset and is left out when written.
      userStatusOld_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *账户修改前状态
     * </pre>
     *
     * <code>int32 userStatusOld = 4;</code>
     */
    public Builder clearUserStatusOld() {
      
      userStatusOld_ = 0;
      onChanged();
      return this;
    }

    private int userStatusNew_ ;
    /**
     * <pre>
     *账户修改后状态
     * </pre>
     *
     * <code>int32 userStatusNew = 5;</code>
     */
    public int getUserStatusNew() {
      return userStatusNew_;
    }
    /**
     * <pre>
     *账户修改后状态
     * </pre>
     *
     * <code>int32 userStatusNew = 5;</code>
     */
    public Builder setUserStatusNew(int value) {
      
      // Stored without checks, like the old-status setter; nothing here ties the two status values
      // together.
      userStatusNew_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *账户修改后状态
     * </pre>
     *
     * <code>int32 userStatusNew = 5;</code>
     */
    public Builder clearUserStatusNew() {
      
      userStatusNew_ = 0;
      onChanged();
      return this;
    }

    private Object bizNo_ = "";
    /**
     * <pre>
     *业务订单号
     * </pre>
     *
     * <code>string bizNo = 6;</code>
     */
    public String getBizNo() {
      Object ref = bizNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bizNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *业务订单号
     * </pre>
     *
     * <code>string bizNo = 6;</code>
     */
    public ByteString
        getBizNoBytes() {
      Object ref = bizNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bizNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *业务订单号
     * </pre>
     *
     * <code>string bizNo = 6;</code>
     */
    public Builder setBizNo(
        String value) {
      // Null is rejected for the same reason as in setUserId.
      if (value == null) {
    throw new NullPointerException();
  }
  
      bizNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *业务订单号
     * </pre>
     *
     * <code>string bizNo = 6;</code>
     */
    public Builder clearBizNo() {
      
      // Restores the empty-string default.
      bizNo_ = getDefaultInstance().getBizNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *业务订单号
     * </pre>
     *
     * <code>string bizNo = 6;</code>
     */
    public Builder setBizNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setUserIdBytes, so getBizNo can always decode the stored bytes.
  checkByteStringIsUtf8(value);
      
      bizNo_ = value;
      onChanged();
      return this;
    }

    private Object orderId_ = "";
    /**
     * <pre>
     *支付订单号
     * </pre>
     *
     * <code>string orderId = 7;</code>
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
     *支付订单号
     * </pre>
     *
     * <code>string orderId = 7;</code>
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
     *支付订单号
     * </pre>
     *
     * <code>string orderId = 7;</code>
     */
    public Builder setOrderId(
        String value) {
      // Null is rejected; pass the empty string to unset the field instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *支付订单号
     * </pre>
     *
     * <code>string orderId = 7;</code>
     */
    public Builder clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *支付订单号
     * </pre>
     *
     * <code>string orderId = 7;</code>
     */
    public Builder setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing, so the String getter never meets undecodable bytes.
  checkByteStringIsUtf8(value);
      
      orderId_ = value;
      onChanged();
      return this;
    }

    private Object editTime_ = "";
    /**
     * <pre>
     *账户操作时间
     * </pre>
     *
     * <code>string editTime = 8;</code>
     */
    public String getEditTime() {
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
     *账户操作时间
     * </pre>
     *
     * <code>string editTime = 8;</code>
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
     *账户操作时间
     * </pre>
     *
     * <code>string editTime = 8;</code>
     */
    public Builder setEditTime(
        String value) {
      // Any non-null text is stored as given, without parsing it as a time.
      if (value == null) {
    throw new NullPointerException();
  }
  
      editTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *账户操作时间
     * </pre>
     *
     * <code>string editTime = 8;</code>
     */
    public Builder clearEditTime() {
      
      editTime_ = getDefaultInstance().getEditTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *账户操作时间
     * </pre>
     *
     * <code>string editTime = 8;</code>
     */
    public Builder setEditTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing the bytes.
  checkByteStringIsUtf8(value);
      
      editTime_ = value;
      onChanged();
      return this;
    }

    private Object endTime_ = "";
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string endTime = 9;</code>
     */
    public String getEndTime() {
      Object ref = endTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        endTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string endTime = 9;</code>
     */
    public ByteString
        getEndTimeBytes() {
      Object ref = endTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        endTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string endTime = 9;</code>
     */
    public Builder setEndTime(
        String value) {
      // Any non-null text is stored as given.
      if (value == null) {
    throw new NullPointerException();
  }
  
      endTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string endTime = 9;</code>
     */
    public Builder clearEndTime() {
      
      endTime_ = getDefaultInstance().getEndTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *结束时间
     * </pre>
     *
     * <code>string endTime = 9;</code>
     */
    public Builder setEndTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing the bytes.
  checkByteStringIsUtf8(value);
      
      endTime_ = value;
      onChanged();
      return this;
    }

    private Object remark_ = "";
    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remark = 10;</code>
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
     * <code>string remark = 10;</code>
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
     * <code>string remark = 10;</code>
     */
    public Builder setRemark(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Empty text is accepted and means the field is unset.
      remark_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *备注
     * </pre>
     *
     * <code>string remark = 10;</code>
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
     * <code>string remark = 10;</code>
     */
    public Builder setRemarkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Validates UTF-8 before storing the bytes.
  checkByteStringIsUtf8(value);
      
      remark_ = value;
      onChanged();
      return this;
    }
    /**
     * Discards the given set and returns this builder, so built messages never carry unknown
     * fields, consistent with the message's getUnknownFields.
     */
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Also discards its argument, so merges through the superclass cannot add unknown fields.
     */
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.UserStatusLogDTO)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.UserStatusLogDTO)
  private static final UserStatusLogDTO DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field holds its default; newBuilder, the clear
    // methods and the mergeFrom shortcut all rely on this one shared instance.
    DEFAULT_INSTANCE = new UserStatusLogDTO();
  }

  public static UserStatusLogDTO getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends here; parsePartialFrom runs the stream constructor, and AbstractParser's
   * parseFrom variants add an isInitialized check, which always passes for this type.
   */
  private static final Parser<UserStatusLogDTO>
      PARSER = new AbstractParser<UserStatusLogDTO>() {
    public UserStatusLogDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new UserStatusLogDTO(input, extensionRegistry);
    }
  };

  /**
   * Exposes the same parser instance that the static parseFrom methods use.
   */
  public static Parser<UserStatusLogDTO> parser() {
    return PARSER;
  }

  @Override
  public Parser<UserStatusLogDTO> getParserForType() {
    return PARSER;
  }

  public UserStatusLogDTO getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

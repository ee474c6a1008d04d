/*
 * Holds a protobuf message with a packed repeated int64 list (field 1) and a UTF-8 string (field
 * 2), and converts it to and from the wire format. Parsing runs through PARSER into the private
 * stream constructor, which reads tags until end of input. Building runs through Builder, which
 * copies seqIdList_ on its first change and hands its list to the message in buildPartial. Unknown
 * fields are dropped on every path: getUnknownFields returns the empty set, and the builder
 * ignores setUnknownFields and mergeUnknownFields. writeTo relies on getSerializedSize having
 * stored the packed payload length first.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.AbstractMessageLite;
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

public  final class BindSilverDiscountDTORequest extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTORequest)
    BindSilverDiscountDTORequestOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use BindSilverDiscountDTORequest.newBuilder() to construct.
  private BindSilverDiscountDTORequest(GeneratedMessageV3.Builder<?> builder) {
    // Fields are filled in by Builder.buildPartial after this returns.
    super(builder);
  }
  /**
   * Used by DEFAULT_INSTANCE and by the parsing constructor, so every message starts with an empty
   * list and an empty string.
   */
  private BindSilverDiscountDTORequest() {
    seqIdList_ = java.util.Collections.emptyList();
    checkBy_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always the empty set, so fields skipped during parsing are lost and are not written back out
    // by writeTo.
    return UnknownFieldSet.getDefaultInstance();
  }
  private BindSilverDiscountDTORequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Bit 0 records whether seqIdList_ has been replaced by a growable ArrayList; until then it is
    // the immutable empty list from this(), which would throw on add.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 with varint wire type, (1 << 3) | 0, so it carries one unpacked
          // value.
          case 8: {
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              seqIdList_ = new java.util.ArrayList<Long>();
              mutable_bitField0_ |= 0x00000001;
            }
            seqIdList_.add(input.readInt64());
            break;
          }
          // Tag 10 is field 1 length-delimited, (1 << 3) | 2, which is the packed form: a byte
          // length then varints. pushLimit keeps the inner loop inside that length; for a length
          // of 3 holding 1 and 300, it reads one byte and then two bytes.
          case 10: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // The list is allocated only for a non-empty packed run, so a zero-length run keeps
            // the shared empty list.
            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
              seqIdList_ = new java.util.ArrayList<Long>();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              seqIdList_.add(input.readInt64());
            }
            input.popLimit(limit);
            break;
          }
          // Tag 18 is field 2 length-delimited, (2 << 3) | 2; invalid UTF-8 raises
          // InvalidProtocolBufferException.
          case 18: {
            String s = input.readStringRequireUtf8();

            checkBy_ = s;
            break;
          }
          default: {
            // skipField returns false on an end-group tag, which also ends parsing.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly parsed message so Builder.mergeFrom can still merge what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so even a partial message exposes an unmodifiable list.
      if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
        seqIdList_ = java.util.Collections.unmodifiableList(seqIdList_);
      }
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTORequest_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTORequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BindSilverDiscountDTORequest.class, BindSilverDiscountDTORequest.Builder.class);
  }

  private int bitField0_;
  public static final int SEQIDLIST_FIELD_NUMBER = 1;
  private java.util.List<Long> seqIdList_;
  /**
   * <code>repeated int64 seqIdList = 1;</code>
   */
  public java.util.List<Long>
      getSeqIdListList() {
    return seqIdList_;
  }
  /**
   * <code>repeated int64 seqIdList = 1;</code>
   */
  public int getSeqIdListCount() {
    return seqIdList_.size();
  }
  /**
   * <code>repeated int64 seqIdList = 1;</code>
   */
  public long getSeqIdList(int index) {
    return seqIdList_.get(index);
  }
  /**
   * Byte length of the packed seqIdList payload, without tag or length prefix; it is written by
   * getSerializedSize and read by writeTo, and stays -1 until first computed.
   */
  private int seqIdListMemoizedSerializedSize = -1;

  public static final int CHECKBY_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; each getter converts on demand and caches the converted
   * form back into this field.
   */
  private volatile Object checkBy_;
  /**
   * <code>string checkBy = 2;</code>
   */
  public String getCheckBy() {
    Object ref = checkBy_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String so later calls skip UTF-8 decoding.
      checkBy_ = s;
      return s;
    }
  }
  /**
   * <code>string checkBy = 2;</code>
   */
  public ByteString
      getCheckByBytes() {
    Object ref = checkBy_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded bytes, which writeTo and getSerializedSize use through getCheckByBytes.
      checkBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 1 true, 0 false; with no required fields the check always settles on
   * 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Must come first: it stores seqIdListMemoizedSerializedSize, which is written as the packed
    // length just below and is -1 before the first call.
    getSerializedSize();
    if (getSeqIdListList().size() > 0) {
      // Writes tag 10 once, followed by the payload length; an empty list writes nothing at all.
      output.writeUInt32NoTag(10);
      output.writeUInt32NoTag(seqIdListMemoizedSerializedSize);
    }
    for (int i = 0; i < seqIdList_.size(); i++) {
      output.writeInt64NoTag(seqIdList_.get(i));
    }
    // An empty string is the default value and is not written.
    if (!getCheckByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, checkBy_);
    }
  }

  public int getSerializedSize() {
    // Cached after the first call because the message cannot change once built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    {
      int dataSize = 0;
      // Sums each value's varint size; negative values always take 10 bytes. For [1, 300] dataSize
      // is 1 + 2 = 3.
      for (int i = 0; i < seqIdList_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt64SizeNoTag(seqIdList_.get(i));
      }
      size += dataSize;
      // Adds one byte for tag 10 plus the varint size of dataSize; for [1, 300] the total is 3 + 1
      // + 1 = 5.
      if (!getSeqIdListList().isEmpty()) {  size += 1;
        size += CodedOutputStream
                .computeInt32SizeNoTag(dataSize);
      }
      seqIdListMemoizedSerializedSize = dataSize;
    }
    if (!getCheckByBytes().isEmpty()) {
      // computeStringSize counts the tag, the length prefix and the UTF-8 bytes.
      size += GeneratedMessageV3.computeStringSize(2, checkBy_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BindSilverDiscountDTORequest)) {
      // Objects of other types are compared by the base class.
      return super.equals(obj);
    }
    BindSilverDiscountDTORequest other = (BindSilverDiscountDTORequest) obj;

    boolean result = true;
    // List equality is element by element in order, so [1, 2] and [2, 1] differ.
    result = result && getSeqIdListList()
        .equals(other.getSeqIdListList());
    result = result && getCheckBy()
        .equals(other.getCheckBy());
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    // The list is mixed in only when non-empty, while checkBy is always mixed in.
    if (getSeqIdListCount() > 0) {
      hash = (37 * hash) + SEQIDLIST_FIELD_NUMBER;
      hash = (53 * hash) + getSeqIdListList().hashCode();
    }
    hash = (37 * hash) + CHECKBY_FIELD_NUMBER;
    hash = (53 * hash) + getCheckBy().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BindSilverDiscountDTORequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverDiscountDTORequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BindSilverDiscountDTORequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverDiscountDTORequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream variants unwrap parse errors into IOException through parseWithIOException.
   */
  public static BindSilverDiscountDTORequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverDiscountDTORequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can share one stream.
   */
  public static BindSilverDiscountDTORequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BindSilverDiscountDTORequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BindSilverDiscountDTORequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverDiscountDTORequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder takes the branch that returns an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BindSilverDiscountDTORequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so it is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTORequest}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTORequest)
      BindSilverDiscountDTORequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTORequest_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTORequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BindSilverDiscountDTORequest.class, BindSilverDiscountDTORequest.Builder.class);
    }

    // Construct using BindSilverDiscountDTORequest.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Empty because the message has no message-typed fields that need field builders.
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    public Builder clear() {
      super.clear();
      seqIdList_ = java.util.Collections.emptyList();
      // Clearing bit 0 makes the next change copy the list instead of writing into the shared
      // empty list.
      bitField0_ = (bitField0_ & ~0x00000001);
      checkBy_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTORequest_descriptor;
    }

    public BindSilverDiscountDTORequest getDefaultInstanceForType() {
      return BindSilverDiscountDTORequest.getDefaultInstance();
    }

    public BindSilverDiscountDTORequest build() {
      BindSilverDiscountDTORequest result = buildPartial();
      // isInitialized always returns true here, so this exception is never thrown for this type.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BindSilverDiscountDTORequest buildPartial() {
      BindSilverDiscountDTORequest result = new BindSilverDiscountDTORequest(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // When the builder owns a growable list, it is frozen and bit 0 is cleared, so a later add
      // on this builder copies first and never changes the built message's list.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        seqIdList_ = java.util.Collections.unmodifiableList(seqIdList_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.seqIdList_ = seqIdList_;
      result.checkBy_ = checkBy_;
      // The message's bitField0_ is always set to 0 here.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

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
    public Builder mergeFrom(Message other) {
      // Same-type messages take the typed merge; any other Message is merged field by field
      // through its descriptor.
      if (other instanceof BindSilverDiscountDTORequest) {
        return mergeFrom((BindSilverDiscountDTORequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(BindSilverDiscountDTORequest other) {
      // The default instance has no data to add.
      if (other == BindSilverDiscountDTORequest.getDefaultInstance()) return this;
      if (!other.seqIdList_.isEmpty()) {
        // An empty builder list takes the other message's unmodifiable list without copying, with
        // bit 0 cleared so a later add copies it; otherwise values are appended, so [1, 2] merged
        // with [3] gives [1, 2, 3].
        if (seqIdList_.isEmpty()) {
          seqIdList_ = other.seqIdList_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureSeqIdListIsMutable();
          seqIdList_.addAll(other.seqIdList_);
        }
        onChanged();
      }
      // Only a non-empty checkBy overwrites; an empty one keeps the builder's current value.
      if (!other.getCheckBy().isEmpty()) {
        checkBy_ = other.checkBy_;
        onChanged();
      }
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BindSilverDiscountDTORequest parsedMessage = null;
      try {
        // On a parse error the finally block still merges the partial message before the exception
        // propagates, so the builder keeps the fields read up to the failure.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (BindSilverDiscountDTORequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private java.util.List<Long> seqIdList_ = java.util.Collections.emptyList();
    /**
     * Copy-on-write: the first change replaces a shared or frozen list with a private ArrayList
     * and sets bit 0.
     */
    private void ensureSeqIdListIsMutable() {
      if (!((bitField0_ & 0x00000001) == 0x00000001)) {
        seqIdList_ = new java.util.ArrayList<Long>(seqIdList_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public java.util.List<Long>
        getSeqIdListList() {
      // Callers get a read-only view; changes must go through the builder methods.
      return java.util.Collections.unmodifiableList(seqIdList_);
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public int getSeqIdListCount() {
      return seqIdList_.size();
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public long getSeqIdList(int index) {
      return seqIdList_.get(index);
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public Builder setSeqIdList(
        int index, long value) {
      ensureSeqIdListIsMutable();
      // An index outside the current list throws IndexOutOfBoundsException from the list.
      seqIdList_.set(index, value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public Builder addSeqIdList(long value) {
      ensureSeqIdListIsMutable();
      seqIdList_.add(value);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public Builder addAllSeqIdList(
        Iterable<? extends Long> values) {
      ensureSeqIdListIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, seqIdList_);
      onChanged();
      return this;
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public Builder clearSeqIdList() {
      // Returns to the shared empty list with bit 0 cleared, matching a fresh builder.
      seqIdList_ = java.util.Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    /**
     * Same String-or-ByteString caching as the message field.
     */
    private Object checkBy_ = "";
    /**
     * <code>string checkBy = 2;</code>
     */
    public String getCheckBy() {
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
     * <code>string checkBy = 2;</code>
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
     * <code>string checkBy = 2;</code>
     */
    public Builder setCheckBy(
        String value) {
      // Null is rejected; clearCheckBy resets the field to the empty default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      checkBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string checkBy = 2;</code>
     */
    public Builder clearCheckBy() {
      
      // The default instance holds the empty string.
      checkBy_ = getDefaultInstance().getCheckBy();
      onChanged();
      return this;
    }
    /**
     * <code>string checkBy = 2;</code>
     */
    public Builder setCheckByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 before storing them.
  checkByteStringIsUtf8(value);
      
      checkBy_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignored, so unknown fields never reach a built message.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTORequest)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTORequest)
  private static final BindSilverDiscountDTORequest DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor: empty list and empty string.
    DEFAULT_INSTANCE = new BindSilverDiscountDTORequest();
  }

  public static BindSilverDiscountDTORequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BindSilverDiscountDTORequest>
      PARSER = new AbstractParser<BindSilverDiscountDTORequest>() {
    public BindSilverDiscountDTORequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // parsePartialFrom does not check isInitialized; build is the only place that does.
        return new BindSilverDiscountDTORequest(input, extensionRegistry);
    }
  };

  public static Parser<BindSilverDiscountDTORequest> parser() {
    return PARSER;
  }

  @Override
  public Parser<BindSilverDiscountDTORequest> getParserForType() {
    return PARSER;
  }

  public BindSilverDiscountDTORequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds a protobuf message with three int32 fields (querytype, pageNo, pageSize) and five UTF-8
 * string fields (transby, gameId, orderid, starttime, endtime), numbered 1 to 8 on the wire. Bytes
 * come in through the static parseFrom methods, which hand a CodedInputStream to PARSER, whose
 * parsePartialFrom runs the private stream constructor to fill the fields tag by tag. writeTo and
 * getSerializedSize turn the fields back into bytes and leave out zero and empty values. Values
 * are set on the nested Builder, which buildPartial copies into a fresh message. String fields
 * hold either a String or a ByteString and switch to whichever form was last requested.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverTransDTOArg}
 */
public  final class BindSilverTransDTOArg extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.BindSilverTransDTOArg)
    BindSilverTransDTOArgOrBuilder {
private static final long serialVersionUID = 0L;
  // Use BindSilverTransDTOArg.newBuilder() to construct.
  private BindSilverTransDTOArg(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets every field to its proto3 default (0 or the empty string), which gives DEFAULT_INSTANCE
   * its values and is the starting state for the stream constructor, so fields absent from the
   * input keep these values.
   */
  private BindSilverTransDTOArg() {
    querytype_ = 0;
    transby_ = "";
    gameId_ = "";
    orderid_ = "";
    starttime_ = "";
    endtime_ = "";
    pageNo_ = 0;
    pageSize_ = 0;
  }

  /**
   * Always returns the shared empty set, because the stream constructor skips unrecognised tags
   * and does not record them.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tags until the input ends and stores each known field; if a field number appears twice,
   * the later value overwrites the earlier one.
   */
  private BindSilverTransDTOArg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type, so field 1 as a varint is 1<<3|0 = 8 and
        // field 2 as length-delimited bytes is 2<<3|2 = 18; field 1 sent with another wire type,
        // such as tag 10, falls to default and is skipped, leaving querytype at 0.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 at the end of the input, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Unrecognised tags are skipped and their data is dropped; skipField returns false on an
          // end-group tag, which also stops reading.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Field 1 as a varint; a negative int32 arrives as a ten-byte varint and is read back to
          // the same int.
          case 8: {

            querytype_ = input.readInt32();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8, so a
            // decoded message never holds malformed text in these five string fields.
            String s = input.readStringRequireUtf8();

            transby_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            gameId_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            orderid_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            starttime_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            endtime_ = s;
            break;
          }
          // Tags 56 and 64 are fields 7 and 8 as varints: 7<<3 = 56 and 8<<3 = 64.
          case 56: {

            pageNo_ = input.readInt32();
            break;
          }
          case 64: {

            pageSize_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching the half-filled message lets callers such as Builder.mergeFrom recover the
      // fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Other I/O errors are wrapped, so this constructor throws only
      // InvalidProtocolBufferException, and the partial message is attached the same way.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs in finally, so the base class's extension state is made immutable whether parsing
      // succeeded or failed.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTOArg_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTOArg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BindSilverTransDTOArg.class, BindSilverTransDTOArg.Builder.class);
  }

  /**
   * These field numbers match the tags decoded in the stream constructor, where each tag is the
   * number shifted left by 3 plus the wire type.
   */
  public static final int QUERYTYPE_FIELD_NUMBER = 1;
  private int querytype_;
  public int getQuerytype() {
    return querytype_;
  }

  public static final int TRANSBY_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString and is volatile, so a conversion cached by one getter is
   * visible to other threads reading the same message; gameId_, orderid_, starttime_ and endtime_
   * use the same pattern.
   */
  private volatile Object transby_;
  /**
   * A ByteString from parsing is decoded once and the String replaces it, so repeated calls skip
   * decoding; the conversion gives the same result each time, so threads that race here only
   * repeat work.
   */
  public String getTransby() {
    Object ref = transby_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      transby_ = s;
      return s;
    }
  }
  /**
   * Mirror of getTransby: encodes a String once and caches the bytes; writeTo and
   * getSerializedSize call this, so after serialising, the field holds the ByteString form.
   */
  public ByteString
      getTransbyBytes() {
    Object ref = transby_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      transby_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GAMEID_FIELD_NUMBER = 3;
  private volatile Object gameId_;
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
  public ByteString
      getGameIdBytes() {
    Object ref = gameId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      gameId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDERID_FIELD_NUMBER = 4;
  private volatile Object orderid_;
  public String getOrderid() {
    Object ref = orderid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      orderid_ = s;
      return s;
    }
  }
  public ByteString
      getOrderidBytes() {
    Object ref = orderid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      orderid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  private volatile Object starttime_;
  public String getStarttime() {
    Object ref = starttime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      starttime_ = s;
      return s;
    }
  }
  public ByteString
      getStarttimeBytes() {
    Object ref = starttime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      starttime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  private volatile Object endtime_;
  public String getEndtime() {
    Object ref = endtime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      endtime_ = s;
      return s;
    }
  }
  public ByteString
      getEndtimeBytes() {
    Object ref = endtime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      endtime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PAGENO_FIELD_NUMBER = 7;
  private int pageNo_;
  public int getPageNo() {
    return pageNo_;
  }

  public static final int PAGESIZE_FIELD_NUMBER = 8;
  private int pageSize_;
  public int getPageSize() {
    return pageSize_;
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    // Nothing in this method can record false, so the first call stores 1 and every call returns
    // true.
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order; zero ints and empty strings are omitted as proto3
   * defaults, so an all-default message writes zero bytes.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes tag 8 followed by the varint value, the form the stream constructor's case 8 reads
    // back.
    if (querytype_ != 0) {
      output.writeInt32(1, querytype_);
    }
    // The empty check goes through the bytes getter, which also caches transby_ as a ByteString
    // before writeString reads it.
    if (!getTransbyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, transby_);
    }
    if (!getGameIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, gameId_);
    }
    if (!getOrderidBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, orderid_);
    }
    if (!getStarttimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, starttime_);
    }
    if (!getEndtimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, endtime_);
    }
    if (pageNo_ != 0) {
      output.writeInt32(7, pageNo_);
    }
    if (pageSize_ != 0) {
      output.writeInt32(8, pageSize_);
    }
  }

  /**
   * The field values are never changed after construction, so the size is computed once and stored
   * in memoizedSize, where -1 means not yet computed.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (querytype_ != 0) {
      // Tag byte plus varint: querytype 5 costs 1 + 1 = 2 bytes, 300 costs 1 + 2 = 3 bytes, and
      // any negative value costs 1 + 10 = 11 bytes.
      size += CodedOutputStream
        .computeInt32Size(1, querytype_);
    }
    if (!getTransbyBytes().isEmpty()) {
      // Tag, length prefix and UTF-8 bytes: transby "abc" adds 1 + 1 + 3 = 5 bytes.
      size += GeneratedMessageV3.computeStringSize(2, transby_);
    }
    if (!getGameIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, gameId_);
    }
    if (!getOrderidBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, orderid_);
    }
    if (!getStarttimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, starttime_);
    }
    if (!getEndtimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, endtime_);
    }
    if (pageNo_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, pageNo_);
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, pageSize_);
    }
    memoizedSize = size;
    return size;
  }

  /**
   * Compares the eight field values through the getters, so a field held as a String equals one
   * held as a ByteString with the same text.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types go to the base class comparison instead of returning false here.
    if (!(obj instanceof BindSilverTransDTOArg)) {
      return super.equals(obj);
    }
    BindSilverTransDTOArg other = (BindSilverTransDTOArg) obj;

    boolean result = true;
    result = result && (getQuerytype()
        == other.getQuerytype());
    result = result && getTransby()
        .equals(other.getTransby());
    result = result && getGameId()
        .equals(other.getGameId());
    result = result && getOrderid()
        .equals(other.getOrderid());
    result = result && getStarttime()
        .equals(other.getStarttime());
    result = result && getEndtime()
        .equals(other.getEndtime());
    result = result && (getPageNo()
        == other.getPageNo());
    result = result && (getPageSize()
        == other.getPageSize());
    return result;
  }

  /**
   * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to be 0 is
   * recomputed on each call but always comes out the same.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number followed by its value, so messages that
    // equals treats as equal get the same hash; strings are hashed as Strings, never as bytes.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + QUERYTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getQuerytype();
    hash = (37 * hash) + TRANSBY_FIELD_NUMBER;
    hash = (53 * hash) + getTransby().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId().hashCode();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderid().hashCode();
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStarttime().hashCode();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndtime().hashCode();
    hash = (37 * hash) + PAGENO_FIELD_NUMBER;
    hash = (53 * hash) + getPageNo();
    hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
    hash = (53 * hash) + getPageSize();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Parses one complete message from the bytes; malformed or truncated input raises
   * InvalidProtocolBufferException.
   */
  public static BindSilverTransDTOArg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverTransDTOArg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BindSilverTransDTOArg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverTransDTOArg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * InputStream variants go through parseWithIOException, which unwraps a wrapped IOException so
   * the plain IOException the signature declares is thrown.
   */
  public static BindSilverTransDTOArg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverTransDTOArg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can be read
   * in turn from one stream.
   */
  public static BindSilverTransDTOArg parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static BindSilverTransDTOArg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static BindSilverTransDTOArg parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static BindSilverTransDTOArg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the branch that returns a fresh Builder without merging.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from defaults and merges prototype, so only its non-default fields need copying and the
   * builder ends up equal to prototype.
   */
  public static Builder newBuilder(BindSilverTransDTOArg prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  /**
   * Any instance other than the default one is copied into the new builder through mergeFrom.
   */
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used by the base classes when this message sits inside a parent builder, so that changes here
   * can notify that parent.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverTransDTOArg}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.BindSilverTransDTOArg)
      BindSilverTransDTOArgOrBuilder {
    /**
     * The Builder is the mutable side: each setter stores its value and calls onChanged, and build
     * or buildPartial copies the current values into a new message, leaving the builder usable for
     * further edits.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTOArg_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTOArg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BindSilverTransDTOArg.class, BindSilverTransDTOArg.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (BindSilverTransDTOArg.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets each field to its default after the base class has cleared its own state.
     */
    @Override
    public Builder clear() {
      super.clear();
      querytype_ = 0;

      transby_ = "";

      gameId_ = "";

      orderid_ = "";

      starttime_ = "";

      endtime_ = "";

      pageNo_ = 0;

      pageSize_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverTransDTOArg_descriptor;
    }

    @Override
    public BindSilverTransDTOArg getDefaultInstanceForType() {
      return BindSilverTransDTOArg.getDefaultInstance();
    }

    /**
     * The check passes for every result of this type, because isInitialized always returns true
     * here.
     */
    @Override
    public BindSilverTransDTOArg build() {
      BindSilverTransDTOArg result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies the field references as they stand; Strings and ByteStrings are immutable, so the
     * message and builder can share them, and later builder edits do not reach the built message.
     */
    @Override
    public BindSilverTransDTOArg buildPartial() {
      BindSilverTransDTOArg result = new BindSilverTransDTOArg(this);
      result.querytype_ = querytype_;
      result.transby_ = transby_;
      result.gameId_ = gameId_;
      result.orderid_ = orderid_;
      result.starttime_ = starttime_;
      result.endtime_ = endtime_;
      result.pageNo_ = pageNo_;
      result.pageSize_ = pageSize_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return (Builder) super.clone();
    }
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
    /**
     * Messages of the same type take the typed merge below; other messages fall back to the
     * descriptor-based merge of the base class.
     */
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof BindSilverTransDTOArg) {
        return mergeFrom((BindSilverTransDTOArg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Only non-default values overwrite: with pageNo 3 in the builder and 0 in other, the result
     * keeps 3, so a merge can never reset a field to 0 or empty.
     */
    public Builder mergeFrom(BindSilverTransDTOArg other) {
      // The identity check against the default instance skips the work, since all of its fields
      // are defaults.
      if (other == BindSilverTransDTOArg.getDefaultInstance()) return this;
      if (other.getQuerytype() != 0) {
        setQuerytype(other.getQuerytype());
      }
      if (!other.getTransby().isEmpty()) {
        // Copies the raw field object, String or ByteString, without converting it.
        transby_ = other.transby_;
        onChanged();
      }
      if (!other.getGameId().isEmpty()) {
        gameId_ = other.gameId_;
        onChanged();
      }
      if (!other.getOrderid().isEmpty()) {
        orderid_ = other.orderid_;
        onChanged();
      }
      if (!other.getStarttime().isEmpty()) {
        starttime_ = other.starttime_;
        onChanged();
      }
      if (!other.getEndtime().isEmpty()) {
        endtime_ = other.endtime_;
        onChanged();
      }
      if (other.getPageNo() != 0) {
        setPageNo(other.getPageNo());
      }
      if (other.getPageSize() != 0) {
        setPageSize(other.getPageSize());
      }
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses one message from the stream and merges its non-default fields into this builder.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      BindSilverTransDTOArg parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the partly read message is taken from the exception and merged in by
        // finally, and the underlying IOException is rethrown if one caused the failure.
        parsedMessage = (BindSilverTransDTOArg) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // parsedMessage stays null only if nothing was recovered, and then the builder is left
        // unchanged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder int fields start at 0, matching the message defaults.
     */
    private int querytype_ ;
    public int getQuerytype() {
      return querytype_;
    }
    public Builder setQuerytype(int value) {
      
      querytype_ = value;
      onChanged();
      return this;
    }
    public Builder clearQuerytype() {
      
      querytype_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder string fields use the same String/ByteString caching as the message, but they are
     * not volatile.
     */
    private Object transby_ = "";
    public String getTransby() {
      Object ref = transby_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transby_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getTransbyBytes() {
      Object ref = transby_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        transby_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Rejects null with NullPointerException; the empty string is accepted and behaves like
     * clearing, since empty values are not written.
     */
    public Builder setTransby(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      transby_ = value;
      onChanged();
      return this;
    }
    /**
     * Resets to the default instance's value, which is the empty string.
     */
    public Builder clearTransby() {
      
      transby_ = getDefaultInstance().getTransby();
      onChanged();
      return this;
    }
    /**
     * Accepts raw bytes but rejects bytes that are not valid UTF-8, so the String getter can
     * always decode them.
     */
    public Builder setTransbyBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      transby_ = value;
      onChanged();
      return this;
    }

    private Object gameId_ = "";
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
    public ByteString
        getGameIdBytes() {
      Object ref = gameId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        gameId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setGameId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameId_ = value;
      onChanged();
      return this;
    }
    public Builder clearGameId() {
      
      gameId_ = getDefaultInstance().getGameId();
      onChanged();
      return this;
    }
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

    private Object orderid_ = "";
    public String getOrderid() {
      Object ref = orderid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        orderid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getOrderidBytes() {
      Object ref = orderid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        orderid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setOrderid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderid_ = value;
      onChanged();
      return this;
    }
    public Builder clearOrderid() {
      
      orderid_ = getDefaultInstance().getOrderid();
      onChanged();
      return this;
    }
    public Builder setOrderidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      orderid_ = value;
      onChanged();
      return this;
    }

    private Object starttime_ = "";
    public String getStarttime() {
      Object ref = starttime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        starttime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getStarttimeBytes() {
      Object ref = starttime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        starttime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setStarttime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      starttime_ = value;
      onChanged();
      return this;
    }
    public Builder clearStarttime() {
      
      starttime_ = getDefaultInstance().getStarttime();
      onChanged();
      return this;
    }
    public Builder setStarttimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      starttime_ = value;
      onChanged();
      return this;
    }

    private Object endtime_ = "";
    public String getEndtime() {
      Object ref = endtime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        endtime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    public ByteString
        getEndtimeBytes() {
      Object ref = endtime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        endtime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    public Builder setEndtime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      endtime_ = value;
      onChanged();
      return this;
    }
    public Builder clearEndtime() {
      
      endtime_ = getDefaultInstance().getEndtime();
      onChanged();
      return this;
    }
    public Builder setEndtimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      endtime_ = value;
      onChanged();
      return this;
    }

    private int pageNo_ ;
    public int getPageNo() {
      return pageNo_;
    }
    /**
     * Any int is accepted; 0 is not written to the wire, so after a round trip it cannot be told
     * apart from unset.
     */
    public Builder setPageNo(int value) {
      
      pageNo_ = value;
      onChanged();
      return this;
    }
    public Builder clearPageNo() {
      
      pageNo_ = 0;
      onChanged();
      return this;
    }

    private int pageSize_ ;
    public int getPageSize() {
      return pageSize_;
    }
    public Builder setPageSize(int value) {
      
      pageSize_ = value;
      onChanged();
      return this;
    }
    public Builder clearPageSize() {
      
      pageSize_ = 0;
      onChanged();
      return this;
    }
    /**
     * Ignores the given set and returns this, in line with the message reporting an empty
     * unknown-field set.
     */
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

    /**
     * Drops the given unknown fields in the same way, so merging them has no effect.
     */
    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.BindSilverTransDTOArg)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.BindSilverTransDTOArg)
  private static final BindSilverTransDTOArg DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so every field holds its default; newBuilder,
    // clearTransby and the other clear methods read from it.
    DEFAULT_INSTANCE = new BindSilverTransDTOArg();
  }

  public static BindSilverTransDTOArg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single parser without state serves all parse calls; each call builds a new message through
   * the stream constructor.
   */
  private static final Parser<BindSilverTransDTOArg>
      PARSER = new AbstractParser<BindSilverTransDTOArg>() {
    @Override
    public BindSilverTransDTOArg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new BindSilverTransDTOArg(input, extensionRegistry);
    }
  };

  /**
   * Returns the same PARSER that every parseFrom method uses.
   */
  public static Parser<BindSilverTransDTOArg> parser() {
    return PARSER;
  }

  @Override
  public Parser<BindSilverTransDTOArg> getParserForType() {
    return PARSER;
  }

  @Override
  public BindSilverTransDTOArg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds a message of two UTF-8 strings (transBy, orderId) and two doubles (transferAmount,
 * transferNiucoin) and converts it to and from the protobuf wire format. Bytes come in through the
 * static parseFrom variants. All of them go through PARSER into the private stream constructor.
 * The nested Builder collects values by setters or merges, and buildPartial copies them into a new
 * instance. String fields are kept as either String or ByteString and switch lazily to whichever
 * form was last asked for. Fields equal to their default (empty string, 0.0) are left out when
 * writing, and unrecognised fields are skipped rather than kept.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinFinanceBTBDTOArg}
 */
public  final class NiuCoinFinanceBTBDTOArg extends
    GeneratedMessageV3 implements
    NiuCoinFinanceBTBDTOArgOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NiuCoinFinanceBTBDTOArg.newBuilder() to construct.
  private NiuCoinFinanceBTBDTOArg(GeneratedMessageV3.Builder<?> builder) {
    // Only sets up the base state here; buildPartial copies the field values in afterwards.
    super(builder);
  }
  /**
   * Sets every field to its default. DEFAULT_INSTANCE is made this way, and the stream constructor
   * starts here before it reads any tag.
   */
  private NiuCoinFinanceBTBDTOArg() {
    transBy_ = "";
    orderId_ = "";
    transferAmount_ = 0D;
    transferNiucoin_ = 0D;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Reports no unknown fields. The stream constructor skips unrecognised tags without storing
    // them, and the builder's unknown-field setters ignore their input.
    return UnknownFieldSet.getDefaultInstance();
  }
  private NiuCoinFinanceBTBDTOArg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. readTag returns 0
        // at the end of input, which ends the loop. If a field repeats, the last value read wins.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // An unrecognised tag has its payload skipped. skipField returns false on an end-group
            // tag, which also stops reading.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed string.
          // readStringRequireUtf8 throws on invalid UTF-8 instead of storing it.
          case 10: {
            String s = input.readStringRequireUtf8();

            transBy_ = s;
            break;
          }
          // Tag 18 is field 2, length-delimited (2 << 3 | 2).
          case 18: {
            String s = input.readStringRequireUtf8();

            orderId_ = s;
            break;
          }
          // Tag 25 is field 3 with wire type 1 (3 << 3 | 1), a fixed 64-bit double.
          case 25: {

            transferAmount_ = input.readDouble();
            break;
          }
          // Tag 33 is 4 << 3 | 1, field 4 as a fixed 64-bit double.
          case 33: {

            transferNiucoin_ = input.readDouble();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message, so Builder.mergeFrom can still merge what was read
      // before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so callers see one exception type, which also carries the
      // partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinFinanceBTBDTOArg_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinFinanceBTBDTOArg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NiuCoinFinanceBTBDTOArg.class, Builder.class);
  }

  public static final int TRANSBY_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of the same text. It is volatile so a converted form
   * cached by one getter is seen by other threads, and whichever conversion is written last still
   * gives the same value.
   */
  private volatile Object transBy_;
  /**
   * <code>string transBy = 1;</code>
   */
  public String getTransBy() {
    Object ref = transBy_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Decodes the UTF-8 bytes once and stores the String in place of the ByteString, so later
      // calls skip decoding.
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      transBy_ = s;
      return s;
    }
  }
  /**
   * <code>string transBy = 1;</code>
   */
  public ByteString
      getTransByBytes() {
    Object ref = transBy_;
    if (ref instanceof String) {
      // Encodes once and stores the bytes in place of the String. writeTo and getSerializedSize
      // call this, so after serialising, the field holds the ByteString.
      ByteString b = ByteString.copyFromUtf8(
          (String) ref);
      transBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDERID_FIELD_NUMBER = 2;
  private volatile Object orderId_;
  /**
   * <code>string orderId = 2;</code>
   */
  public String getOrderId() {
    // Same lazy String/ByteString swap as getTransBy.
    Object ref = orderId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      orderId_ = s;
      return s;
    }
  }
  /**
   * <code>string orderId = 2;</code>
   */
  public ByteString
      getOrderIdBytes() {
    // Same caching as getTransByBytes, but for orderId_.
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

  public static final int TRANSFERAMOUNT_FIELD_NUMBER = 3;
  private double transferAmount_;
  /**
   * <code>double transferAmount = 3;</code>
   */
  public double getTransferAmount() {
    return transferAmount_;
  }

  public static final int TRANSFERNIUCOIN_FIELD_NUMBER = 4;
  private double transferNiucoin_;
  /**
   * <code>double transferNiucoin = 4;</code>
   */
  public double getTransferNiucoin() {
    return transferNiucoin_;
  }

  /**
   * -1 means not yet checked, 1 true and 0 false. With no required fields, the check always
   * settles on 1.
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
    // Fields are written in ascending number order, and any field equal to its default is left
    // out, so a message with every field at its default serialises to zero bytes.
    if (!getTransByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, transBy_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, orderId_);
    }
    // The != 0D test is false for -0.0 too, since -0.0 == 0.0, so a negative zero is treated as
    // default and not written.
    if (transferAmount_ != 0D) {
      output.writeDouble(3, transferAmount_);
    }
    if (transferNiucoin_ != 0D) {
      output.writeDouble(4, transferNiucoin_);
    }
  }

  public int getSerializedSize() {
    int size = memoizedSize;
    // A value other than -1 is a cached result. Caching holds because the message never changes
    // after it is built.
    if (size != -1) return size;

    size = 0;
    // Example: transBy "ab" costs 1 tag byte + 1 length byte + 2 data bytes = 4. Each nonzero
    // double costs 1 tag byte + 8 = 9.
    if (!getTransByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, transBy_);
    }
    if (!getOrderIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, orderId_);
    }
    if (transferAmount_ != 0D) {
      size += CodedOutputStream.computeDoubleSize(3, transferAmount_);
    }
    if (transferNiucoin_ != 0D) {
      size += CodedOutputStream.computeDoubleSize(4, transferNiucoin_);
    }
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof NiuCoinFinanceBTBDTOArg)) {
      // A different message type falls back to the base class comparison rather than returning
      // false.
      return super.equals(obj);
    }
    NiuCoinFinanceBTBDTOArg other = (NiuCoinFinanceBTBDTOArg) obj;

    boolean result = true;
    result = result && getTransBy()
        .equals(other.getTransBy());
    result = result && getOrderId()
        .equals(other.getOrderId());
    // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, unlike ==.
    result = result && (
        Double.doubleToLongBits(getTransferAmount())
        == Double.doubleToLongBits(
            other.getTransferAmount()));
    result = result && (
        Double.doubleToLongBits(getTransferNiucoin())
        == Double.doubleToLongBits(
            other.getTransferNiucoin()));
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed; a hash that really comes out 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixes in the descriptor, then each field number and value, using fixed multipliers. It uses
    // the same getters and double bit patterns as equals, so equal messages hash alike.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + TRANSBY_FIELD_NUMBER;
    hash = (53 * hash) + getTransBy().hashCode();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderId().hashCode();
    hash = (37 * hash) + TRANSFERAMOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getTransferAmount()));
    hash = (37 * hash) + TRANSFERNIUCOIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getTransferNiucoin()));
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse entry point hands off to PARSER, which runs the stream constructor. The ByteString
   * and byte[] forms throw only InvalidProtocolBufferException; the stream forms may also throw
   * IOException.
   */
  public static NiuCoinFinanceBTBDTOArg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * follow one another on one stream.
   */
  public static NiuCoinFinanceBTBDTOArg parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NiuCoinFinanceBTBDTOArg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NiuCoinFinanceBTBDTOArg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Builders always start from the default instance. toBuilder on that instance skips the merge,
    // since there is nothing to copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NiuCoinFinanceBTBDTOArg prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  /**
   * Used when this message is nested inside another builder; changes are reported to parent
   * through onChanged.
   */
  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinFinanceBTBDTOArg}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      NiuCoinFinanceBTBDTOArgOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinFinanceBTBDTOArg_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinFinanceBTBDTOArg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NiuCoinFinanceBTBDTOArg.class, Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (NiuCoinFinanceBTBDTOArg.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets each field to the same defaults as the no-argument message constructor.
     */
    public Builder clear() {
      super.clear();
      transBy_ = "";

      orderId_ = "";

      transferAmount_ = 0D;

      transferNiucoin_ = 0D;

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinFinanceBTBDTOArg_descriptor;
    }

    public NiuCoinFinanceBTBDTOArg getDefaultInstanceForType() {
      return NiuCoinFinanceBTBDTOArg.getDefaultInstance();
    }

    public NiuCoinFinanceBTBDTOArg build() {
      NiuCoinFinanceBTBDTOArg result = buildPartial();
      // isInitialized is always true for this type, so build never throws here and acts like
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public NiuCoinFinanceBTBDTOArg buildPartial() {
      NiuCoinFinanceBTBDTOArg result = new NiuCoinFinanceBTBDTOArg(this);
      // Strings are handed over as whatever object the builder holds, String or ByteString. Both
      // are immutable, so the message and the builder can share it.
      result.transBy_ = transBy_;
      result.orderId_ = orderId_;
      result.transferAmount_ = transferAmount_;
      result.transferNiucoin_ = transferNiucoin_;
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
      // Messages of the same type take the typed merge below. Any other message goes through the
      // base class merge by descriptor.
      if (other instanceof NiuCoinFinanceBTBDTOArg) {
        return mergeFrom((NiuCoinFinanceBTBDTOArg)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NiuCoinFinanceBTBDTOArg other) {
      // Only fields that differ from their default overwrite this builder. For example, a builder
      // with transferAmount 5.0 merged with a message whose transferAmount is 0.0 keeps 5.0. The
      // default instance is skipped outright.
      if (other == NiuCoinFinanceBTBDTOArg.getDefaultInstance()) return this;
      if (!other.getTransBy().isEmpty()) {
        transBy_ = other.transBy_;
        onChanged();
      }
      if (!other.getOrderId().isEmpty()) {
        orderId_ = other.orderId_;
        onChanged();
      }
      if (other.getTransferAmount() != 0D) {
        setTransferAmount(other.getTransferAmount());
      }
      if (other.getTransferNiucoin() != 0D) {
        setTransferNiucoin(other.getTransferNiucoin());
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
      NiuCoinFinanceBTBDTOArg parsedMessage = null;
      try {
        // Even when parsing fails, the finally block merges whatever was read before the error and
        // then the exception propagates, so a partly read message can still change this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (NiuCoinFinanceBTBDTOArg) e.getUnfinishedMessage();
        // Rethrows the underlying IOException if the parse error wrapped one; otherwise rethrows
        // the parse error itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts as the empty default. Like the message field, it switches between String and
     * ByteString on demand.
     */
    private Object transBy_ = "";
    /**
     * <code>string transBy = 1;</code>
     */
    public String getTransBy() {
      Object ref = transBy_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transBy_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string transBy = 1;</code>
     */
    public ByteString
        getTransByBytes() {
      Object ref = transBy_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8(
            (String) ref);
        transBy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string transBy = 1;</code>
     */
    public Builder setTransBy(
        String value) {
      // Null is rejected at once, since the field may only hold a String or a ByteString.
      if (value == null) {
    throw new NullPointerException();
  }
  
      transBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string transBy = 1;</code>
     */
    public Builder clearTransBy() {
      
      // Resets to the default instance's value, which is the empty string.
      transBy_ = getDefaultInstance().getTransBy();
      onChanged();
      return this;
    }
    /**
     * <code>string transBy = 1;</code>
     */
    public Builder setTransByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so getTransBy can always decode the value back.
  checkByteStringIsUtf8(value);
      
      transBy_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual String/ByteString storage as transBy_ in this builder.
     */
    private Object orderId_ = "";
    /**
     * <code>string orderId = 2;</code>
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
     * <code>string orderId = 2;</code>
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
    /**
     * <code>string orderId = 2;</code>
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
     * <code>string orderId = 2;</code>
     */
    public Builder clearOrderId() {
      
      orderId_ = getDefaultInstance().getOrderId();
      onChanged();
      return this;
    }
    /**
     * <code>string orderId = 2;</code>
     */
    public Builder setOrderIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setTransByBytes, so the stored bytes always decode in getOrderId.
  checkByteStringIsUtf8(value);
      
      orderId_ = value;
      onChanged();
      return this;
    }

    /**
     * Java's default of 0.0 matches the field default, so no initializer is needed.
     */
    private double transferAmount_ ;
    /**
     * <code>double transferAmount = 3;</code>
     */
    public double getTransferAmount() {
      return transferAmount_;
    }
    /**
     * <code>double transferAmount = 3;</code>
     */
    public Builder setTransferAmount(double value) {
      
      // Any double is accepted, including NaN and negatives. A value of 0.0 or -0.0 will be left
      // out when serialised.
      transferAmount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double transferAmount = 3;</code>
     */
    public Builder clearTransferAmount() {
      
      transferAmount_ = 0D;
      onChanged();
      return this;
    }

    private double transferNiucoin_ ;
    /**
     * <code>double transferNiucoin = 4;</code>
     */
    public double getTransferNiucoin() {
      return transferNiucoin_;
    }
    /**
     * <code>double transferNiucoin = 4;</code>
     */
    public Builder setTransferNiucoin(double value) {
      
      // Same rules as setTransferAmount: any double is kept, but zero of either sign is not
      // serialised.
      transferNiucoin_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double transferNiucoin = 4;</code>
     */
    public Builder clearTransferNiucoin() {
      
      transferNiucoin_ = 0D;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set, so no unknown fields are ever kept, matching the message's
      // getUnknownFields.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return this;
    }

  }

  /**
   * A single shared instance with every field at its default. newBuilder, toBuilder and mergeFrom
   * compare against or start from this one object.
   */
  private static final NiuCoinFinanceBTBDTOArg DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NiuCoinFinanceBTBDTOArg();
  }

  public static NiuCoinFinanceBTBDTOArg getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<NiuCoinFinanceBTBDTOArg>
      PARSER = new AbstractParser<NiuCoinFinanceBTBDTOArg>() {
    public NiuCoinFinanceBTBDTOArg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NiuCoinFinanceBTBDTOArg(input, extensionRegistry);
    }
  };

  public static Parser<NiuCoinFinanceBTBDTOArg> parser() {
    return PARSER;
  }

  @Override
  public Parser<NiuCoinFinanceBTBDTOArg> getParserForType() {
    return PARSER;
  }

  public NiuCoinFinanceBTBDTOArg getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds one discount record as an immutable protocol-buffers message with fourteen scalar fields:
 * an int64, twelve strings, a double and a bool. Bytes enter through the static parseFrom methods
 * and PARSER, which run the private parsing constructor. That constructor reads tags until end of
 * input and fills the fields, starting from defaults. Bytes leave through writeTo, which emits
 * only fields that differ from their default, and getSerializedSize, which caches its total. The
 * nested Builder gathers values and copies them into a new message in buildPartial. Each string
 * field holds either a String or a ByteString and switches form on first access, caching the
 * result.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTO}
 */
public  final class BindSilverDiscountDTO extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTO)
    BindSilverDiscountDTOOrBuilder {
  // Use BindSilverDiscountDTO.newBuilder() to construct.
  private BindSilverDiscountDTO(GeneratedMessageV3.Builder<?> builder) {
    // Used only by Builder.buildPartial, which assigns every field directly after this call, so no
    // field needs setting here.
    super(builder);
  }
  /**
   * Gives every field its proto3 default: zero, empty string or false. DEFAULT_INSTANCE is built
   * by this constructor, and the parsing constructor calls it first so that fields missing from
   * the input keep these values.
   */
  private BindSilverDiscountDTO() {
    seqId_ = 0L;
    agentId_ = "";
    gameId_ = "";
    actNo_ = "";
    startTime_ = "";
    endTime_ = "";
    discount_ = 0D;
    isValid_ = false;
    inputBy_ = "";
    inputTime_ = "";
    editBy_ = "";
    editTime_ = "";
    checkBy_ = "";
    checkTime_ = "";
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always returns the empty default set. The parsing constructor skips tags it does not
    // recognise instead of storing them, so such fields are not written again by writeTo.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Decodes one message from the stream. Each tag selects the field to overwrite, so if a field
   * number appears twice the later value wins. A failed read still hands back the fields read so
   * far through the exception.
   */
  private BindSilverDiscountDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from defaults means a zero-length input yields a message equal to DEFAULT_INSTANCE.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 once
        // the input is used up.
        int tag = input.readTag();
        switch (tag) {
          // End of input, or a literal zero tag, stops the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // Any unrecognised tag is skipped by its wire type and its value is dropped; skipField
            // returns false on an end-group tag, which also ends this message.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 8 = (1 << 3) | 0, field 1 as a varint, read into seqId_ as a signed 64-bit value.
          case 8: {

            seqId_ = input.readInt64();
            break;
          }
          // 18 = (2 << 3) | 2, field 2 as a length-delimited string; readStringRequireUtf8 throws
          // InvalidProtocolBufferException if the bytes are not valid UTF-8.
          case 18: {
            String s = input.readStringRequireUtf8();

            agentId_ = s;
            break;
          }
          // 26 = (3 << 3) | 2, length-delimited field 3.
          case 26: {
            String s = input.readStringRequireUtf8();

            gameId_ = s;
            break;
          }
          // 34 = (4 << 3) | 2, length-delimited field 4.
          case 34: {
            String s = input.readStringRequireUtf8();

            actNo_ = s;
            break;
          }
          // 42 = (5 << 3) | 2, length-delimited field 5.
          case 42: {
            String s = input.readStringRequireUtf8();

            startTime_ = s;
            break;
          }
          // 50 = (6 << 3) | 2, length-delimited field 6.
          case 50: {
            String s = input.readStringRequireUtf8();

            endTime_ = s;
            break;
          }
          // 57 = (7 << 3) | 1, field 7 as a fixed 64-bit little-endian double, always eight bytes
          // after the tag.
          case 57: {

            discount_ = input.readDouble();
            break;
          }
          // 64 = (8 << 3) | 0, field 8 as a varint; readBool treats any nonzero value as true.
          case 64: {

            isValid_ = input.readBool();
            break;
          }
          // 74 = (9 << 3) | 2, length-delimited field 9.
          case 74: {
            String s = input.readStringRequireUtf8();

            inputBy_ = s;
            break;
          }
          // 82 = (10 << 3) | 2, length-delimited field 10.
          case 82: {
            String s = input.readStringRequireUtf8();

            inputTime_ = s;
            break;
          }
          // 90 = (11 << 3) | 2, length-delimited field 11.
          case 90: {
            String s = input.readStringRequireUtf8();

            editBy_ = s;
            break;
          }
          // 98 = (12 << 3) | 2, length-delimited field 12.
          case 98: {
            String s = input.readStringRequireUtf8();

            editTime_ = s;
            break;
          }
          // 106 = (13 << 3) | 2, length-delimited field 13.
          case 106: {
            String s = input.readStringRequireUtf8();

            checkBy_ = s;
            break;
          }
          // 114 = (14 << 3) | 2, length-delimited field 14, the highest field number this message
          // reads.
          case 114: {
            String s = input.readStringRequireUtf8();

            checkTime_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message so Builder.mergeFrom(CodedInputStream, ...) can merge
      // the fields read before the failure and then rethrow.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every parse error reaches callers as
      // InvalidProtocolBufferException carrying the partial message.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs whether parsing succeeds or fails, so the message is sealed even when it is handed
      // back through an exception.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor lives in IBindSilverServiceProto. Reflection, hashCode and equality
    // with other message types rely on it.
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTO_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to this class and its Builder for reflective access such as
    // setField. The table initialises its accessors on first use.
    return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            BindSilverDiscountDTO.class, Builder.class);
  }

  /**
   * Field numbers must match the tag cases in the parsing constructor and the numbers passed in
   * writeTo; hashCode also mixes them in.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  /**
   * Zero means unset and is never written to the wire.
   */
  private long seqId_;
  /**
   * <code>int64 seqId = 1;</code>
   */
  public long getSeqId() {
    return seqId_;
  }

  public static final int AGENTID_FIELD_NUMBER = 2;
  /**
   * Holds a String or a UTF-8 ByteString, whichever form was asked for last. The field is volatile
   * so a converted value cached by one thread is seen whole by others.
   */
  private volatile Object agentId_;
  /**
   * <code>string agentId = 2;</code>
   */
  public String getAgentId() {
    // Returns the cached String when present; otherwise decodes the ByteString once and stores the
    // String in its place, so later calls skip decoding.
    Object ref = agentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      agentId_ = s;
      return s;
    }
  }
  /**
   * <code>string agentId = 2;</code>
   */
  public ByteString
      getAgentIdBytes() {
    // Mirror of getAgentId: encodes the String to UTF-8 once and caches the ByteString. writeTo
    // and getSerializedSize call this, which leaves the field in ByteString form after
    // serialization.
    Object ref = agentId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      agentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int GAMEID_FIELD_NUMBER = 3;
  /**
   * Same String-or-ByteString caching as agentId_, for field 3.
   */
  private volatile Object gameId_;
  /**
   * <code>string gameId = 3;</code>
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
   * <code>string gameId = 3;</code>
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

  public static final int ACTNO_FIELD_NUMBER = 4;
  /**
   * Same dual-form storage, for field 4.
   */
  private volatile Object actNo_;
  /**
   * <code>string actNo = 4;</code>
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
   * <code>string actNo = 4;</code>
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

  public static final int STARTTIME_FIELD_NUMBER = 5;
  /**
   * Same dual-form storage, for field 5; the value is kept as free text and is not parsed as a
   * time here.
   */
  private volatile Object startTime_;
  /**
   * <code>string startTime = 5;</code>
   */
  public String getStartTime() {
    Object ref = startTime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      startTime_ = s;
      return s;
    }
  }
  /**
   * <code>string startTime = 5;</code>
   */
  public ByteString
      getStartTimeBytes() {
    Object ref = startTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      startTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ENDTIME_FIELD_NUMBER = 6;
  /**
   * Same dual-form storage, for field 6; no ordering against startTime_ is checked here.
   */
  private volatile Object endTime_;
  /**
   * <code>string endTime = 6;</code>
   */
  public String getEndTime() {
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
   * <code>string endTime = 6;</code>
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

  public static final int DISCOUNT_FIELD_NUMBER = 7;
  /**
   * Stored and compared as a raw double; nothing here limits its range.
   */
  private double discount_;
  /**
   * <code>double discount = 7;</code>
   */
  public double getDiscount() {
    return discount_;
  }

  public static final int ISVALID_FIELD_NUMBER = 8;
  /**
   * False is the default and is left out of the output.
   */
  private boolean isValid_;
  /**
   * <code>bool isValid = 8;</code>
   */
  public boolean getIsValid() {
    return isValid_;
  }

  public static final int INPUTBY_FIELD_NUMBER = 9;
  /**
   * Field 9 in dual form. This and the five string fields after it follow the same pattern.
   */
  private volatile Object inputBy_;
  /**
   * <code>string inputBy = 9;</code>
   */
  public String getInputBy() {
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
   * <code>string inputBy = 9;</code>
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

  public static final int INPUTTIME_FIELD_NUMBER = 10;
  private volatile Object inputTime_;
  /**
   * <code>string inputTime = 10;</code>
   */
  public String getInputTime() {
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
   * <code>string inputTime = 10;</code>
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

  public static final int EDITBY_FIELD_NUMBER = 11;
  private volatile Object editBy_;
  /**
   * <code>string editBy = 11;</code>
   */
  public String getEditBy() {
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
   * <code>string editBy = 11;</code>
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

  public static final int EDITTIME_FIELD_NUMBER = 12;
  private volatile Object editTime_;
  /**
   * <code>string editTime = 12;</code>
   */
  public String getEditTime() {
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
   * <code>string editTime = 12;</code>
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

  public static final int CHECKBY_FIELD_NUMBER = 13;
  private volatile Object checkBy_;
  /**
   * <code>string checkBy = 13;</code>
   */
  public String getCheckBy() {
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
   * <code>string checkBy = 13;</code>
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

  public static final int CHECKTIME_FIELD_NUMBER = 14;
  /**
   * Field 14, the last string field, in the same dual form.
   */
  private volatile Object checkTime_;
  /**
   * <code>string checkTime = 14;</code>
   */
  public String getCheckTime() {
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
   * <code>string checkTime = 14;</code>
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
   * Caches the result of isInitialized: -1 not yet computed, 1 true, 0 false. With no required
   * fields, the first call stores 1.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  /**
   * A proto3 message has no required fields to check, so every path through this method returns
   * true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending number order and skips any field equal to its default. A message
   * with every field at its default therefore writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (seqId_ != 0L) {
      output.writeInt64(1, seqId_);
    }
    // The bytes getter both tests for emptiness and leaves agentId_ as a ByteString, so
    // writeString can copy it without encoding it again.
    if (!getAgentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, agentId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, gameId_);
    }
    if (!getActNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, actNo_);
    }
    if (!getStartTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, startTime_);
    }
    if (!getEndTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, endTime_);
    }
    // In Java -0.0 == 0D holds, so a negative zero discount is not written and is read back as
    // 0.0. NaN differs from 0, so NaN is written.
    if (discount_ != 0D) {
      output.writeDouble(7, discount_);
    }
    // Only true is emitted, as tag 64 followed by byte 1.
    if (isValid_ != false) {
      output.writeBool(8, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 9, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 10, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 11, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, editTime_);
    }
    if (!getCheckByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, checkBy_);
    }
    if (!getCheckTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, checkTime_);
    }
  }

  /**
   * memoizedSize is -1 until the first call; the message is immutable, so the cached total stays
   * valid.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Worked size: seqId_ = 5 takes one tag byte plus one varint byte, 2 in all; a negative seqId_
    // takes 1 + 10 = 11 bytes.
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, seqId_);
    }
    // Worked size: agentId "abc" takes one tag byte, one length byte and three data bytes, 5 in
    // all.
    if (!getAgentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, agentId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, gameId_);
    }
    if (!getActNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, actNo_);
    }
    if (!getStartTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, startTime_);
    }
    if (!getEndTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, endTime_);
    }
    // A nonzero double always costs 1 tag byte + 8 data bytes = 9.
    if (discount_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(7, discount_);
    }
    // A true flag costs 2 bytes: tag 64 and value 1.
    if (isValid_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(11, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, editTime_);
    }
    if (!getCheckByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, checkBy_);
    }
    if (!getCheckTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, checkTime_);
    }
    // Storing the result lets writeTo's callers and enclosing messages ask for the size repeatedly
    // without another pass over the fields.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares field by field through the getters, so a String-held value equals the same text held
   * as a ByteString.
   */
  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BindSilverDiscountDTO)) {
      // Any other type falls back to the superclass comparison, which works through descriptors.
      return super.equals(obj);
    }
    BindSilverDiscountDTO other = (BindSilverDiscountDTO) obj;

    boolean result = true;
    result = result && (getSeqId()
        == other.getSeqId());
    result = result && getAgentId()
        .equals(other.getAgentId());
    result = result && getGameId()
        .equals(other.getGameId());
    result = result && getActNo()
        .equals(other.getActNo());
    result = result && getStartTime()
        .equals(other.getStartTime());
    result = result && getEndTime()
        .equals(other.getEndTime());
    // Comparing bit patterns makes NaN equal to NaN and makes 0.0 and -0.0 unequal, which differs
    // from ==.
    result = result && (
        Double.doubleToLongBits(getDiscount())
        == Double.doubleToLongBits(
            other.getDiscount()));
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
    result = result && getCheckBy()
        .equals(other.getCheckBy());
    result = result && getCheckTime()
        .equals(other.getCheckTime());
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // memoizedHashCode 0 means not yet computed. Each field adds 37 times the running hash plus
    // its number, then 53 times that plus the value's hash, so the same value in different fields
    // hashes differently.
    int hash = 41;
    // Mixing in the descriptor keeps messages of different types with equal field values from
    // sharing a hash.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + AGENTID_FIELD_NUMBER;
    hash = (53 * hash) + getAgentId().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId().hashCode();
    hash = (37 * hash) + ACTNO_FIELD_NUMBER;
    hash = (53 * hash) + getActNo().hashCode();
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStartTime().hashCode();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndTime().hashCode();
    hash = (37 * hash) + DISCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        Double.doubleToLongBits(getDiscount()));
    hash = (37 * hash) + ISVALID_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsValid());
    hash = (37 * hash) + INPUTBY_FIELD_NUMBER;
    hash = (53 * hash) + getInputBy().hashCode();
    hash = (37 * hash) + INPUTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getInputTime().hashCode();
    hash = (37 * hash) + EDITBY_FIELD_NUMBER;
    hash = (53 * hash) + getEditBy().hashCode();
    hash = (37 * hash) + EDITTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEditTime().hashCode();
    hash = (37 * hash) + CHECKBY_FIELD_NUMBER;
    hash = (53 * hash) + getCheckBy().hashCode();
    hash = (37 * hash) + CHECKTIME_FIELD_NUMBER;
    hash = (53 * hash) + getCheckTime().hashCode();
    // unknownFields here is the superclass field; this class adds nothing to it.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static BindSilverDiscountDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Parses a complete buffer; an invalid buffer throws InvalidProtocolBufferException.
    return PARSER.parseFrom(data);
  }
  public static BindSilverDiscountDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static BindSilverDiscountDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static BindSilverDiscountDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream forms use parseWithIOException so stream failures surface as IOException
   * rather than wrapped protocol errors.
   */
  public static BindSilverDiscountDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static BindSilverDiscountDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream.
   */
  public static BindSilverDiscountDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  public static BindSilverDiscountDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from an existing CodedInputStream, continuing from its current position.
   */
  public static BindSilverDiscountDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  public static BindSilverDiscountDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  public Builder newBuilderForType() { return newBuilder(); }
  /**
   * DEFAULT_INSTANCE.toBuilder() takes the short path and returns an empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(BindSilverDiscountDTO prototype) {
    // Copies only the prototype's non-default fields into a fresh builder, which gives the same
    // result as copying all of them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // Identity check: the default instance has nothing to merge, so the mergeFrom pass is skipped.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent lets an enclosing builder hear about changes made through this one.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTO)
      BindSilverDiscountDTOOrBuilder {
    /**
     * Builder collects field values before build(); it shares the message's descriptor and the
     * same String-or-ByteString storage for string fields.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTO_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BindSilverDiscountDTO.class, Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (BindSilverDiscountDTO.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every field to the same defaults as the message's no-arg constructor, so build()
     * after clear() equals DEFAULT_INSTANCE.
     */
    public Builder clear() {
      super.clear();
      seqId_ = 0L;

      agentId_ = "";

      gameId_ = "";

      actNo_ = "";

      startTime_ = "";

      endTime_ = "";

      discount_ = 0D;

      isValid_ = false;

      inputBy_ = "";

      inputTime_ = "";

      editBy_ = "";

      editTime_ = "";

      checkBy_ = "";

      checkTime_ = "";

      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDiscountDTO_descriptor;
    }

    public BindSilverDiscountDTO getDefaultInstanceForType() {
      return BindSilverDiscountDTO.getDefaultInstance();
    }

    /**
     * isInitialized on the built message returns true on every path, so the exception branch is
     * not reached.
     */
    public BindSilverDiscountDTO build() {
      BindSilverDiscountDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public BindSilverDiscountDTO buildPartial() {
      // The values are copied as they are, whether String or ByteString, with no conversion, so
      // the message starts with the builder's cached form.
      BindSilverDiscountDTO result = new BindSilverDiscountDTO(this);
      result.seqId_ = seqId_;
      result.agentId_ = agentId_;
      result.gameId_ = gameId_;
      result.actNo_ = actNo_;
      result.startTime_ = startTime_;
      result.endTime_ = endTime_;
      result.discount_ = discount_;
      result.isValid_ = isValid_;
      result.inputBy_ = inputBy_;
      result.inputTime_ = inputTime_;
      result.editBy_ = editBy_;
      result.editTime_ = editTime_;
      result.checkBy_ = checkBy_;
      result.checkTime_ = checkTime_;
      // Notifies the superclass that a message has been produced from this builder's state.
      onBuilt();
      return result;
    }

    public Builder clone() {
      // Copies this builder's values into a new builder, so later changes to one do not reach the
      // other.
      return (Builder) super.clone();
    }
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // Reflective setters go through the accessor table from internalGetFieldAccessorTable; they
      // are overridden here only to return this Builder type.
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
      // A message of this exact type takes the typed, field-by-field path; any other message is
      // merged reflectively by descriptor.
      if (other instanceof BindSilverDiscountDTO) {
        return mergeFrom((BindSilverDiscountDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields of other that are not at their default, so merging can't clear a
     * field. For example, merging seqId 0 leaves the builder's seqId 7 alone, while merging seqId
     * 9 replaces it.
     */
    public Builder mergeFrom(BindSilverDiscountDTO other) {
      // The default instance has no non-default fields, so returning early skips every check.
      if (other == BindSilverDiscountDTO.getDefaultInstance()) return this;
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      if (!other.getAgentId().isEmpty()) {
        // The raw object is copied, so a ByteString stays a ByteString; isEmpty was tested on the
        // decoded getter value.
        agentId_ = other.agentId_;
        onChanged();
      }
      if (!other.getGameId().isEmpty()) {
        gameId_ = other.gameId_;
        onChanged();
      }
      if (!other.getActNo().isEmpty()) {
        actNo_ = other.actNo_;
        onChanged();
      }
      if (!other.getStartTime().isEmpty()) {
        startTime_ = other.startTime_;
        onChanged();
      }
      if (!other.getEndTime().isEmpty()) {
        endTime_ = other.endTime_;
        onChanged();
      }
      if (other.getDiscount() != 0D) {
        setDiscount(other.getDiscount());
      }
      if (other.getIsValid() != false) {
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
      if (!other.getCheckBy().isEmpty()) {
        checkBy_ = other.checkBy_;
        onChanged();
      }
      if (!other.getCheckTime().isEmpty()) {
        checkTime_ = other.checkTime_;
        onChanged();
      }
      // Fires even when no field changed, so a parent builder is always notified after a merge.
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // On a parse error, the fields decoded before the failure are still merged into this builder
      // in the finally block before the exception leaves.
      BindSilverDiscountDTO parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The unfinished message was attached by the parsing constructor's catch blocks.
        parsedMessage = (BindSilverDiscountDTO) e.getUnfinishedMessage();
        // Turns a wrapped I/O failure back into its original IOException; protocol errors are
        // thrown unchanged.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder copy of field 1; starts at 0 like the message default.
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
      
      // Any long is accepted, including negatives, which take ten bytes on the wire.
      seqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 seqId = 1;</code>
     */
    public Builder clearSeqId() {
      
      // Restores the default so this field is left out when serialized.
      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty string, the default that writeTo omits.
     */
    private Object agentId_ = "";
    /**
     * <code>string agentId = 2;</code>
     */
    public String getAgentId() {
      // Same lazy decoding as the message getter, with the test reversed; the decoded String
      // replaces the ByteString.
      Object ref = agentId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        agentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string agentId = 2;</code>
     */
    public ByteString
        getAgentIdBytes() {
      Object ref = agentId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        agentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string agentId = 2;</code>
     */
    public Builder setAgentId(
        String value) {
      // Null is refused with NullPointerException; use clearAgentId to return to the default.
      if (value == null) {
    throw new NullPointerException();
  }
  
      agentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string agentId = 2;</code>
     */
    public Builder clearAgentId() {
      
      // Takes the default from the default instance, which is the empty string.
      agentId_ = getDefaultInstance().getAgentId();
      onChanged();
      return this;
    }
    /**
     * <code>string agentId = 2;</code>
     */
    public Builder setAgentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8 with IllegalArgumentException, keeping the field always
  // decodable by getAgentId.
  checkByteStringIsUtf8(value);
      
      agentId_ = value;
      onChanged();
      return this;
    }

    private Object gameId_ = "";
    /**
     * <code>string gameId = 3;</code>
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
     * <code>string gameId = 3;</code>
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
     * <code>string gameId = 3;</code>
     */
    public Builder setGameId(
        String value) {
      // Like every string setter in this builder, refuses null instead of storing it.
      if (value == null) {
    throw new NullPointerException();
  }
  
      gameId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string gameId = 3;</code>
     */
    public Builder clearGameId() {
      
      // Resets to the empty string, so the field drops out of serialized output.
      gameId_ = getDefaultInstance().getGameId();
      onChanged();
      return this;
    }
    /**
     * <code>string gameId = 3;</code>
     */
    public Builder setGameIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as the other byte setters, before the bytes are stored.
  checkByteStringIsUtf8(value);
      
      gameId_ = value;
      onChanged();
      return this;
    }

    private Object actNo_ = "";
    /**
     * <code>string actNo = 4;</code>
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
     * <code>string actNo = 4;</code>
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
     * <code>string actNo = 4;</code>
     */
    public Builder setActNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // The String is stored as is; it is encoded to UTF-8 only when bytes are first asked for.
      actNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string actNo = 4;</code>
     */
    public Builder clearActNo() {
      
      actNo_ = getDefaultInstance().getActNo();
      onChanged();
      return this;
    }
    /**
     * <code>string actNo = 4;</code>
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

    private Object startTime_ = "";
    /**
     * <code>string startTime = 5;</code>
     */
    public String getStartTime() {
      Object ref = startTime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        startTime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string startTime = 5;</code>
     */
    public ByteString
        getStartTimeBytes() {
      Object ref = startTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        startTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string startTime = 5;</code>
     */
    public Builder setStartTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // No format or ordering against the end time is checked; any text is accepted.
      startTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string startTime = 5;</code>
     */
    public Builder clearStartTime() {
      
      startTime_ = getDefaultInstance().getStartTime();
      onChanged();
      return this;
    }
    /**
     * <code>string startTime = 5;</code>
     */
    public Builder setStartTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before assignment, so the field keeps its old value on failure.
  checkByteStringIsUtf8(value);
      
      startTime_ = value;
      onChanged();
      return this;
    }

    private Object endTime_ = "";
    /**
     * <code>string endTime = 6;</code>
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
     * <code>string endTime = 6;</code>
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
     * <code>string endTime = 6;</code>
     */
    public Builder setEndTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored as given; empty text behaves like the default and is not serialized.
      endTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string endTime = 6;</code>
     */
    public Builder clearEndTime() {
      
      endTime_ = getDefaultInstance().getEndTime();
      onChanged();
      return this;
    }
    /**
     * <code>string endTime = 6;</code>
     */
    public Builder setEndTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      endTime_ = value;
      onChanged();
      return this;
    }

    private double discount_ ;
    /**
     * <code>double discount = 7;</code>
     */
    public double getDiscount() {
      return discount_;
    }
    /**
     * <code>double discount = 7;</code>
     */
    public Builder setDiscount(double value) {
      
      // Any double is accepted, including NaN and infinities. Each value other than 0 and -0.0 is
      // serialized as 9 bytes.
      discount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double discount = 7;</code>
     */
    public Builder clearDiscount() {
      
      // Zero is the default, so a cleared discount is left out of the output.
      discount_ = 0D;
      onChanged();
      return this;
    }

    private boolean isValid_ ;
    /**
     * <code>bool isValid = 8;</code>
     */
    public boolean getIsValid() {
      return isValid_;
    }
    /**
     * <code>bool isValid = 8;</code>
     */
    public Builder setIsValid(boolean value) {
      
      // Only true changes the serialized output; false equals the default.
      isValid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isValid = 8;</code>
     */
    public Builder clearIsValid() {
      
      isValid_ = false;
      onChanged();
      return this;
    }

    private Object inputBy_ = "";
    /**
     * <code>string inputBy = 9;</code>
     */
    public String getInputBy() {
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
     * <code>string inputBy = 9;</code>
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
     * <code>string inputBy = 9;</code>
     */
    public Builder setInputBy(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Null is refused above; everything else is stored without conversion.
      inputBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string inputBy = 9;</code>
     */
    public Builder clearInputBy() {
      
      inputBy_ = getDefaultInstance().getInputBy();
      onChanged();
      return this;
    }
    /**
     * <code>string inputBy = 9;</code>
     */
    public Builder setInputByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      inputBy_ = value;
      onChanged();
      return this;
    }

    private Object inputTime_ = "";
    /**
     * <code>string inputTime = 10;</code>
     */
    public String getInputTime() {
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
     * <code>string inputTime = 10;</code>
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
     * <code>string inputTime = 10;</code>
     */
    public Builder setInputTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      inputTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string inputTime = 10;</code>
     */
    public Builder clearInputTime() {
      
      // Falls back to the default instance's empty value.
      inputTime_ = getDefaultInstance().getInputTime();
      onChanged();
      return this;
    }
    /**
     * <code>string inputTime = 10;</code>
     */
    public Builder setInputTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      inputTime_ = value;
      onChanged();
      return this;
    }

    private Object editBy_ = "";
    /**
     * <code>string editBy = 11;</code>
     */
    public String getEditBy() {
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
     * <code>string editBy = 11;</code>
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
     * <code>string editBy = 11;</code>
     */
    public Builder setEditBy(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored directly; the matching bytes getter later caches its UTF-8 encoding in this same
      // field.
      editBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string editBy = 11;</code>
     */
    public Builder clearEditBy() {
      
      editBy_ = getDefaultInstance().getEditBy();
      onChanged();
      return this;
    }
    /**
     * <code>string editBy = 11;</code>
     */
    public Builder setEditByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      editBy_ = value;
      onChanged();
      return this;
    }

    private Object editTime_ = "";
    /**
     * <code>string editTime = 12;</code>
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
     * <code>string editTime = 12;</code>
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
     * <code>string editTime = 12;</code>
     */
    public Builder setEditTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      editTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string editTime = 12;</code>
     */
    public Builder clearEditTime() {
      
      // Clearing restores the empty string, and mergeFrom will then leave this field alone.
      editTime_ = getDefaultInstance().getEditTime();
      onChanged();
      return this;
    }
    /**
     * <code>string editTime = 12;</code>
     */
    public Builder setEditTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      editTime_ = value;
      onChanged();
      return this;
    }

    private Object checkBy_ = "";
    /**
     * <code>string checkBy = 13;</code>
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
     * <code>string checkBy = 13;</code>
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
     * <code>string checkBy = 13;</code>
     */
    public Builder setCheckBy(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Same null check and storage as the other string setters.
      checkBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string checkBy = 13;</code>
     */
    public Builder clearCheckBy() {
      
      checkBy_ = getDefaultInstance().getCheckBy();
      onChanged();
      return this;
    }
    /**
     * <code>string checkBy = 13;</code>
     */
    public Builder setCheckByBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      checkBy_ = value;
      onChanged();
      return this;
    }

    private Object checkTime_ = "";
    /**
     * <code>string checkTime = 14;</code>
     */
    public String getCheckTime() {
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
     * <code>string checkTime = 14;</code>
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
     * <code>string checkTime = 14;</code>
     */
    public Builder setCheckTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      checkTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string checkTime = 14;</code>
     */
    public Builder clearCheckTime() {
      
      // After clearing, the field is no longer part of the serialized message.
      checkTime_ = getDefaultInstance().getCheckTime();
      onChanged();
      return this;
    }
    /**
     * <code>string checkTime = 14;</code>
     */
    public Builder setCheckTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      // Stored as a ByteString; getCheckTime decodes and caches it on first use.
      checkTime_ = value;
      onChanged();
      return this;
    }
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder, in line with the message reporting an
      // empty unknown-field set.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Likewise returns this builder without storing anything, so unknown fields never reach a
      // built message.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTO)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.BindSilverDiscountDTO)
  private static final BindSilverDiscountDTO DEFAULT_INSTANCE;
  static {
    // Built once at class load with every field at its default; toBuilder and mergeFrom compare
    // against it by identity.
    DEFAULT_INSTANCE = new BindSilverDiscountDTO();
  }

  public static BindSilverDiscountDTO getDefaultInstance() {
    // Shared and immutable, so returning the same object to every caller is fine.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<BindSilverDiscountDTO>
      PARSER = new AbstractParser<BindSilverDiscountDTO>() {
    public BindSilverDiscountDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse builds a fresh message through the parsing constructor; errors carry the
      // partial message.
      return new BindSilverDiscountDTO(input, extensionRegistry);
    }
  };

  public static Parser<BindSilverDiscountDTO> parser() {
    // Static access to the same PARSER, for code that has only the class.
    return PARSER;
  }

  @java.lang.Override
  public Parser<BindSilverDiscountDTO> getParserForType() {
    // Instance access to the shared parser, used when the caller holds only a Message reference.
    return PARSER;
  }

  public BindSilverDiscountDTO getDefaultInstanceForType() {
    // Returns the shared all-defaults instance, the same object as getDefaultInstance().
    return DEFAULT_INSTANCE;
  }

}

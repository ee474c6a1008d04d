/*
 * Holds one activity notice record as a protocol buffers message: a 64-bit seqId, four on/off
 * flags and ten text fields, covering the activity's number, name, callbackURL, start and end
 * times, privateKey, and who entered or edited it and when. Immutable ActivityNoticeDTO instances
 * come from two places: the static parse methods, which route bytes through PARSER into the
 * private parsing constructor, and a Builder, whose buildPartial copies its own fields into a new
 * instance. On both sides each text field holds either a String or a ByteString, and the getters
 * swap between the two lazily. writeTo and getSerializedSize leave out any field still at its
 * default (0, false or empty), so a field set to its default reads back the same as one never
 * sent. The descriptor and the reflection accessor table are taken from IActivityServiceProto.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.ActivityNoticeDTO}
 */
public  final class ActivityNoticeDTO extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.ActivityNoticeDTO)
    ActivityNoticeDTOOrBuilder {
  // Use ActivityNoticeDTO.newBuilder() to construct.
  private ActivityNoticeDTO(GeneratedMessageV3.Builder<?> builder) {
    // The base class takes the builder's shared state here, while the field values themselves are
    // assigned one by one afterwards in Builder.buildPartial.
    super(builder);
  }
  /**
   * Serves both DEFAULT_INSTANCE and, through this(), the first step of the parsing constructor,
   * so every field starts at its protobuf default: 0, false or the empty string.
   */
  private ActivityNoticeDTO() {
    seqId_ = 0L;
    actNo_ = "";
    actName_ = "";
    callbackURL_ = "";
    startTime_ = "";
    endTime_ = "";
    privateKey_ = "";
    isOpen_ = false;
    isVipRebates_ = false;
    isNotice_ = false;
    isValid_ = false;
    inputBy_ = "";
    inputTime_ = "";
    editBy_ = "";
    editTime_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Hands back the library's shared empty set, so callers of this message see no unknown fields;
    // tags the parser skips are not stored anywhere in this class.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Decodes the wire format tag by tag until the input ends, assigning each recognised field as it
   * arrives; PARSER is the only caller shown.
   */
  private ActivityNoticeDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading, so any field missing from the input keeps 0, false or ""
    // instead of an unset Java value.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number shifted left by three with the wire type in the low three
        // bits; readTag yields 0 once the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is how end of input is reported, so the loop ends normally with whatever fields
          // were read.
          case 0:
            done = true;
            break;
          default: {
            // Tags that match no case are consumed and dropped; skipField returns false on an
            // end-group tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // 8 = (1 << 3) | 0, that is field 1 (seqId) with wire type 0, a varint.
          case 8: {

            // If the same field number appears twice, each case simply overwrites the field, so
            // the last occurrence in the input wins.
            seqId_ = input.readInt64();
            break;
          }
          // 18 = (2 << 3) | 2: field 2 (actNo) with wire type 2, a length-prefixed byte run.
          case 18: {
            // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
            // InvalidProtocolBufferException, so parsed text fields always hold a proper String.
            String s = input.readStringRequireUtf8();

            actNo_ = s;
            break;
          }
          // 26 = (3 << 3) | 2 for actName; the string cases that follow rise by 8 per field
          // number: 34, 42, 50 and 58 for fields 4 to 7.
          case 26: {
            String s = input.readStringRequireUtf8();

            actName_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            callbackURL_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            startTime_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            endTime_ = s;
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            privateKey_ = s;
            break;
          }
          // 64 = (8 << 3) | 0: field 8 (isOpen) as a varint; the four bool fields take tags 64,
          // 72, 80 and 88.
          case 64: {

            // readBool treats any nonzero varint as true, so an encoded 1 or 2 both give true.
            isOpen_ = input.readBool();
            break;
          }
          case 72: {

            isVipRebates_ = input.readBool();
            break;
          }
          case 80: {

            isNotice_ = input.readBool();
            break;
          }
          case 88: {

            isValid_ = input.readBool();
            break;
          }
          // 98 = (12 << 3) | 2 = 96 + 2: text fields resume at field 12 (inputBy) after the bool
          // fields 8 to 11.
          case 98: {
            String s = input.readStringRequireUtf8();

            inputBy_ = s;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            inputTime_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            editBy_ = s;
            break;
          }
          // 122 = (15 << 3) | 2 = 120 + 2, the last and highest field, editTime.
          case 122: {
            String s = input.readStringRequireUtf8();

            editTime_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The half-filled message is attached to the exception, so
      // Builder.mergeFrom(CodedInputStream, ...) can still merge the fields read before the
      // failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped into the protobuf exception type, again with the partial
      // message attached, so callers only need to handle one exception type.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, before the constructor returns or throws.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // Returns the message descriptor built in IActivityServiceProto; reflection-based calls such
    // as setField match fields against it.
    return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the shared accessor table to this class and Builder on first use, so field access by
    // descriptor can reach the getters and setters below.
    return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ActivityNoticeDTO.class, Builder.class);
  }

  /**
   * Field number constants match the numbers encoded in the tags above and are mixed into
   * hashCode.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  /**
   * 0 doubles as "not set": writeTo and getSerializedSize skip it, and Builder.mergeFrom does not
   * copy it.
   */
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

  public static final int ACTNO_FIELD_NUMBER = 2;
  /**
   * Holds a String or a ByteString; whichever representation was last asked for replaces the
   * other. It is volatile so that the swap made by one thread is seen whole by other threads.
   */
  private volatile Object actNo_;
  /**
   * <pre>
   *活动编号
   * </pre>
   *
   * <code>optional string actNo = 2;</code>
   */
  public String getActNo() {
    // The field is read once into a local, so the instanceof test and the cast look at the same
    // object even if another thread swaps the field in between.
    Object ref = actNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      // Decoding happens once; the String is then cached in the field, so later calls take the
      // first branch. Two racing threads may both decode, but they write equal values.
      String s = bs.toStringUtf8();
      actNo_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *活动编号
   * </pre>
   *
   * <code>optional string actNo = 2;</code>
   */
  public ByteString
      getActNoBytes() {
    Object ref = actNo_;
    if (ref instanceof String) {
      // Encoding is cached as well, which lets writeTo and getSerializedSize reuse the same bytes
      // and not encode the text again.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      actNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTNAME_FIELD_NUMBER = 3;
  /**
   * Same String or ByteString storage and lazy swapping as actNo_, used for field 3.
   */
  private volatile Object actName_;
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>optional string actName = 3;</code>
   */
  public String getActName() {
    Object ref = actName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      actName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *活动名称
   * </pre>
   *
   * <code>optional string actName = 3;</code>
   */
  public ByteString
      getActNameBytes() {
    Object ref = actName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      actName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CALLBACKURL_FIELD_NUMBER = 4;
  /**
   * Field 4 is kept as text only; nothing in this class checks that it has the form of an address.
   */
  private volatile Object callbackURL_;
  /**
   * <pre>
   *回调地址
   * </pre>
   *
   * <code>optional string callbackURL = 4;</code>
   */
  public String getCallbackURL() {
    Object ref = callbackURL_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      callbackURL_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *回调地址
   * </pre>
   *
   * <code>optional string callbackURL = 4;</code>
   */
  public ByteString
      getCallbackURLBytes() {
    Object ref = callbackURL_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      callbackURL_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STARTTIME_FIELD_NUMBER = 5;
  /**
   * Stored and compared as plain text; no time parsing or ordering against endTime_ happens in
   * this class.
   */
  private volatile Object startTime_;
  /**
   * <pre>
   *活动开始时间
   * </pre>
   *
   * <code>optional string startTime = 5;</code>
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
   * <pre>
   *活动开始时间
   * </pre>
   *
   * <code>optional string startTime = 5;</code>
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
   * Field 6, with the same storage rules as startTime_; an empty value is treated as unset and is
   * not written.
   */
  private volatile Object endTime_;
  /**
   * <pre>
   *活动结束时间
   * </pre>
   *
   * <code>optional string endTime = 6;</code>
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
   * <pre>
   *活动结束时间
   * </pre>
   *
   * <code>optional string endTime = 6;</code>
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

  public static final int PRIVATEKEY_FIELD_NUMBER = 7;
  /**
   * Field 7 is handled like every other text field: it is encoded as UTF-8 and written, hashed and
   * compared in the same way.
   */
  private volatile Object privateKey_;
  /**
   * <pre>
   *渠道的密匙
   * </pre>
   *
   * <code>optional string privateKey = 7;</code>
   */
  public String getPrivateKey() {
    Object ref = privateKey_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      privateKey_ = s;
      return s;
    }
  }
  /**
   * <pre>
   *渠道的密匙
   * </pre>
   *
   * <code>optional string privateKey = 7;</code>
   */
  public ByteString
      getPrivateKeyBytes() {
    Object ref = privateKey_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      privateKey_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISOPEN_FIELD_NUMBER = 8;
  /**
   * false is the default, so a closed value and a missing one look the same on the wire.
   */
  private boolean isOpen_;
  /**
   * <pre>
   *管理渠道是否开启
   * </pre>
   *
   * <code>optional bool isOpen = 8;</code>
   */
  public boolean getIsOpen() {
    return isOpen_;
  }

  public static final int ISVIPREBATES_FIELD_NUMBER = 9;
  /**
   * Field 9, a plain primitive, so there is no representation swap; only true is written out.
   */
  private boolean isVipRebates_;
  /**
   * <pre>
   * 是否启用vip返点
   * </pre>
   *
   * <code>optional bool isVipRebates = 9;</code>
   */
  public boolean getIsVipRebates() {
    return isVipRebates_;
  }

  public static final int ISNOTICE_FIELD_NUMBER = 10;
  /**
   * Field 10; like the other flags it is set only by parsing or buildPartial, and only true is
   * serialised.
   */
  private boolean isNotice_;
  /**
   * <pre>
   * 是否启用通知
   * </pre>
   *
   * <code>optional bool isNotice = 10;</code>
   */
  public boolean getIsNotice() {
    return isNotice_;
  }

  public static final int ISVALID_FIELD_NUMBER = 11;
  /**
   * Field 11, the last of the four flags; a false value costs no bytes in the encoded form.
   */
  private boolean isValid_;
  /**
   * <pre>
   * 是否有效
   * </pre>
   *
   * <code>optional bool isValid = 11;</code>
   */
  public boolean getIsValid() {
    return isValid_;
  }

  public static final int INPUTBY_FIELD_NUMBER = 12;
  /**
   * Fields 12 to 15 return to the String or ByteString storage used by fields 2 to 7.
   */
  private volatile Object inputBy_;
  /**
   * <pre>
   *录入人
   * </pre>
   *
   * <code>optional string inputBy = 12;</code>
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
   * <pre>
   *录入人
   * </pre>
   *
   * <code>optional string inputBy = 12;</code>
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

  public static final int INPUTTIME_FIELD_NUMBER = 13;
  /**
   * Text of field 13, kept as given; an empty string is left out when the message is written.
   */
  private volatile Object inputTime_;
  /**
   * <pre>
   *录入时间
   * </pre>
   *
   * <code>optional string inputTime = 13;</code>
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
   * <pre>
   *录入时间
   * </pre>
   *
   * <code>optional string inputTime = 13;</code>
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

  public static final int EDITBY_FIELD_NUMBER = 14;
  /**
   * Field 14, with lazy swapping identical to actNo_.
   */
  private volatile Object editBy_;
  /**
   * <pre>
   *编辑人
   * </pre>
   *
   * <code>optional string editBy = 14;</code>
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
   * <pre>
   *编辑人
   * </pre>
   *
   * <code>optional string editBy = 14;</code>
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

  public static final int EDITTIME_FIELD_NUMBER = 15;
  /**
   * Field 15, the highest field number; its tag 122 is the last case in the parsing switch.
   */
  private volatile Object editTime_;
  /**
   * <pre>
   *编辑时间
   * </pre>
   *
   * <code>optional string editTime = 15;</code>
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
   * <pre>
   *编辑时间
   * </pre>
   *
   * <code>optional string editTime = 15;</code>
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
   * Tri-state cache: -1 not yet checked, 0 known incomplete, 1 known complete.
   */
  private byte memoizedIsInitialized = -1;
  private static final long serialVersionUID = 0L;
  /**
   * The cached answer is returned straight away once it is 0 or 1; only the first call reaches the
   * code below.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the first check records 1 and every call returns
    // true.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Writes fields in ascending field number order and leaves out each one still at its default, so
   * an all-default message writes zero bytes.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (seqId_ != 0L) {
      output.writeInt64(1, seqId_);
    }
    // Calling getActNoBytes both tests for emptiness and, as a side effect, caches the ByteString
    // in actNo_, so the next line hands writeString already-encoded bytes.
    if (!getActNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, actNo_);
    }
    if (!getActNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, actName_);
    }
    if (!getCallbackURLBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, callbackURL_);
    }
    if (!getStartTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, startTime_);
    }
    if (!getEndTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 6, endTime_);
    }
    if (!getPrivateKeyBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, privateKey_);
    }
    // Bools are written only when true, matching the parser, which leaves them false when absent.
    if (isOpen_ != false) {
      output.writeBool(8, isOpen_);
    }
    if (isVipRebates_ != false) {
      output.writeBool(9, isVipRebates_);
    }
    if (isNotice_ != false) {
      output.writeBool(10, isNotice_);
    }
    if (isValid_ != false) {
      output.writeBool(11, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 15, editTime_);
    }
  }

  /**
   * memoizedSize is a base-class field; -1 means not yet computed, and any other value is returned
   * directly.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term counts a tag plus its payload. For example seqId 5 gives 1 tag byte + 1 varint
    // byte = 2, actNo "A1" gives 1 tag + 1 length + 2 bytes = 4, and isOpen true gives 2, for 8 in
    // all.
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, seqId_);
    }
    // Uses the same empty test as writeTo, so the computed size always covers exactly the fields
    // writeTo emits.
    if (!getActNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, actNo_);
    }
    if (!getActNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, actName_);
    }
    if (!getCallbackURLBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, callbackURL_);
    }
    if (!getStartTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, startTime_);
    }
    if (!getEndTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, endTime_);
    }
    if (!getPrivateKeyBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, privateKey_);
    }
    if (isOpen_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, isOpen_);
    }
    if (isVipRebates_ != false) {
      size += CodedOutputStream
        .computeBoolSize(9, isVipRebates_);
    }
    if (isNotice_ != false) {
      size += CodedOutputStream
        .computeBoolSize(10, isNotice_);
    }
    if (isValid_ != false) {
      size += CodedOutputStream
        .computeBoolSize(11, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(15, editTime_);
    }
    // Caching is sound because every field write after construction only swaps to an equal String
    // or ByteString form, which has the same encoded size.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same reference is equal without any field comparison.
    if (obj == this) {
     return true;
    }
    // A different type is handed to the base class, which compares by descriptor and reflected
    // fields.
    if (!(obj instanceof ActivityNoticeDTO)) {
      return super.equals(obj);
    }
    ActivityNoticeDTO other = (ActivityNoticeDTO) obj;

    // Fields are compared one by one, and once result turns false the && skips the remaining
    // comparisons.
    boolean result = true;
    result = result && (getSeqId()
        == other.getSeqId());
    // Text is compared through the String getters, so an instance holding a ByteString and one
    // holding the equal String still match.
    result = result && getActNo()
        .equals(other.getActNo());
    result = result && getActName()
        .equals(other.getActName());
    result = result && getCallbackURL()
        .equals(other.getCallbackURL());
    result = result && getStartTime()
        .equals(other.getStartTime());
    result = result && getEndTime()
        .equals(other.getEndTime());
    result = result && getPrivateKey()
        .equals(other.getPrivateKey());
    result = result && (getIsOpen()
        == other.getIsOpen());
    result = result && (getIsVipRebates()
        == other.getIsVipRebates());
    result = result && (getIsNotice()
        == other.getIsNotice());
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
    // 0 stands for "not computed", so a hash that really works out to 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from 41 and mixes in the descriptor, then for each field its number times 37 and its
    // value times 53, so equal values under different field numbers hash differently.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int, so seqId values that differ only in
    // the high 32 bits still change the hash.
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + ACTNO_FIELD_NUMBER;
    hash = (53 * hash) + getActNo().hashCode();
    hash = (37 * hash) + ACTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getActName().hashCode();
    hash = (37 * hash) + CALLBACKURL_FIELD_NUMBER;
    hash = (53 * hash) + getCallbackURL().hashCode();
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStartTime().hashCode();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndTime().hashCode();
    hash = (37 * hash) + PRIVATEKEY_FIELD_NUMBER;
    hash = (53 * hash) + getPrivateKey().hashCode();
    hash = (37 * hash) + ISOPEN_FIELD_NUMBER;
    // Internal.hashBoolean maps true and false to two fixed ints, keeping the flags inside the
    // same mixing formula.
    hash = (53 * hash) + Internal.hashBoolean(
        getIsOpen());
    hash = (37 * hash) + ISVIPREBATES_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsVipRebates());
    hash = (37 * hash) + ISNOTICE_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsNotice());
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
    // unknownFields is the base-class field; it is folded in last, with multiplier 29.
    hash = (29 * hash) + unknownFields.hashCode();
    // Stored so later calls return at once; safe because the field values never change after
    // construction.
    memoizedHashCode = hash;
    return hash;
  }

  public static ActivityNoticeDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Byte-array and ByteString overloads go straight to PARSER, which parses and throws
    // InvalidProtocolBufferException on malformed input.
    return PARSER.parseFrom(data);
  }
  public static ActivityNoticeDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ActivityNoticeDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ActivityNoticeDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads use parseWithIOException, which rethrows wrapped I/O failures as plain
   * IOException instead of the protobuf exception type.
   */
  public static ActivityNoticeDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ActivityNoticeDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can sit one
   * after another in a single stream; a stream already at its end yields null.
   */
  public static ActivityNoticeDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ActivityNoticeDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from a CodedInputStream the caller supplies; the call may leave the stream at the end of
   * input.
   */
  public static ActivityNoticeDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ActivityNoticeDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Each builder starts empty; newBuilderForType and newBuilder both go through
   * DEFAULT_INSTANCE.toBuilder().
   */
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Seeds a fresh builder with every non-default field of prototype, following the merge rules in
   * Builder.mergeFrom.
   */
  public static Builder newBuilder(ActivityNoticeDTO prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public Builder toBuilder() {
    // The default instance has nothing to merge, so it skips mergeFrom; any other instance copies
    // its non-default fields into the new builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested in a parent builder; the parent is told about changes
    // through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.ActivityNoticeDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.ActivityNoticeDTO)
      ActivityNoticeDTOOrBuilder {
    /**
     * Builder keeps its own mutable copies of all fifteen fields, using the same String or
     * ByteString scheme, and copies them into a new message on build.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_descriptor;
    }

    /**
     * Same accessor table as the message, bound to both classes, so reflective setField calls on
     * the builder reach the typed setters.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ActivityNoticeDTO.class, Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO.newBuilder()
    private Builder() {
      // Private; callers get builders only through newBuilder, toBuilder or newBuilderForType.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent is stored by the base class; each onChanged call then propagates to it.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    /**
     * super.clear() resets base-class state first, then every field goes back to the same defaults
     * the message's no-arg constructor uses.
     */
    public Builder clear() {
      super.clear();
      seqId_ = 0L;

      actNo_ = "";

      actName_ = "";

      callbackURL_ = "";

      startTime_ = "";

      endTime_ = "";

      privateKey_ = "";

      isOpen_ = false;

      isVipRebates_ = false;

      isNotice_ = false;

      isValid_ = false;

      inputBy_ = "";

      inputTime_ = "";

      editBy_ = "";

      editTime_ = "";

      // Returns the same builder, so calls can be chained.
      return this;
    }

    public Descriptors.Descriptor
        getDescriptorForType() {
      return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_descriptor;
    }

    public ActivityNoticeDTO getDefaultInstanceForType() {
      // The shared DEFAULT_INSTANCE, not a new object.
      return ActivityNoticeDTO.getDefaultInstance();
    }

    /**
     * The initialization check here always passes, since the message has no required fields, so
     * build behaves like buildPartial.
     */
    public ActivityNoticeDTO build() {
      ActivityNoticeDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public ActivityNoticeDTO buildPartial() {
      // The builder-taking constructor gives an instance whose fields are then assigned directly
      // here.
      ActivityNoticeDTO result = new ActivityNoticeDTO(this);
      result.seqId_ = seqId_;
      // String and ByteString values are shared by reference with the built message; both types
      // are immutable, so later setter calls on this builder replace the reference and leave the
      // built message unchanged.
      result.actNo_ = actNo_;
      result.actName_ = actName_;
      result.callbackURL_ = callbackURL_;
      result.startTime_ = startTime_;
      result.endTime_ = endTime_;
      result.privateKey_ = privateKey_;
      result.isOpen_ = isOpen_;
      result.isVipRebates_ = isVipRebates_;
      result.isNotice_ = isNotice_;
      result.isValid_ = isValid_;
      result.inputBy_ = inputBy_;
      result.inputTime_ = inputTime_;
      result.editBy_ = editBy_;
      result.editTime_ = editTime_;
      // onBuilt lets the base class note that a message was produced from this builder.
      onBuilt();
      return result;
    }

    /**
     * super.clone copies the builder's state; the cast restores the concrete type for chaining.
     */
    public Builder clone() {
      return (Builder) super.clone();
    }
    /**
     * setField and the other reflective overrides only narrow the return type to Builder; the work
     * happens in the base class through the accessor table.
     */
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
     * An ActivityNoticeDTO takes the typed merge below; any other message goes through the base
     * class's descriptor-driven merge.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof ActivityNoticeDTO) {
        return mergeFrom((ActivityNoticeDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only fields of other that differ from their defaults, so a merge can never reset a
     * field. For example, with builder actNo "X" and other actNo "", actNo stays "X"; with other
     * isOpen false, isOpen keeps its current value.
     */
    public Builder mergeFrom(ActivityNoticeDTO other) {
      // The check is by reference: only the shared default instance takes this fast path, while an
      // equal but separate all-default instance runs the checks and changes nothing.
      if (other == ActivityNoticeDTO.getDefaultInstance()) return this;
      // Scalar fields go through their setters, which also call onChanged.
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      if (!other.getActNo().isEmpty()) {
        // The stored object, String or ByteString, is copied as is without conversion, and
        // onChanged is called by hand because no setter is used.
        actNo_ = other.actNo_;
        onChanged();
      }
      if (!other.getActName().isEmpty()) {
        actName_ = other.actName_;
        onChanged();
      }
      if (!other.getCallbackURL().isEmpty()) {
        callbackURL_ = other.callbackURL_;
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
      if (!other.getPrivateKey().isEmpty()) {
        privateKey_ = other.privateKey_;
        onChanged();
      }
      // Only true is merged, so false in other cannot turn off a flag that is already set here.
      if (other.getIsOpen() != false) {
        setIsOpen(other.getIsOpen());
      }
      if (other.getIsVipRebates() != false) {
        setIsVipRebates(other.getIsVipRebates());
      }
      if (other.getIsNotice() != false) {
        setIsNotice(other.getIsNotice());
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
      // Called once more at the end, even when nothing was copied.
      onChanged();
      return this;
    }

    /**
     * Always true for this builder, which also means build never throws for a missing field.
     */
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses a whole message from input and merges it into this builder, using the same
     * non-default copying rules.
     */
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ActivityNoticeDTO parsedMessage = null;
      try {
        // parsePartialFrom reaches the parsing constructor without any initialization check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed message is saved before rethrowing, so the finally block still merges
        // the fields read before the error.
        parsedMessage = (ActivityNoticeDTO) e.getUnfinishedMessage();
        // Unwraps a wrapped IOException so I/O failures reach the caller as the original exception
        // type.
        throw e.unwrapIOException();
      } finally {
        // Null only when parsing failed without leaving a partial message; otherwise whatever was
        // read is merged, even on failure.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Java's default of 0 matches the protobuf default, so no initializer is needed.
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
      
      // Any long is accepted, 0 included; a 0 is stored but left out when the built message is
      // written.
      seqId_ = value;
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
      
      // Same result as setSeqId(0), including the onChanged notification.
      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Holds a String or a ByteString; starts as "", matching the default instance.
     */
    private Object actNo_ = "";
    /**
     * <pre>
     *活动编号
     * </pre>
     *
     * <code>optional string actNo = 2;</code>
     */
    public String getActNo() {
      // The test is inverted compared with the message getter, but the outcome is the same: a
      // ByteString is decoded once and the String is cached.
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
     *活动编号
     * </pre>
     *
     * <code>optional string actNo = 2;</code>
     */
    public ByteString
        getActNoBytes() {
      // Encodes and caches the String as bytes; a later getActNo converts it back.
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
     *活动编号
     * </pre>
     *
     * <code>optional string actNo = 2;</code>
     */
    public Builder setActNo(
        String value) {
      // Null is rejected here, which keeps the field always a String or a ByteString so the
      // getters' casts cannot fail on null.
      if (value == null) {
    throw new NullPointerException();
  }
  
      actNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动编号
     * </pre>
     *
     * <code>optional string actNo = 2;</code>
     */
    public Builder clearActNo() {
      
      // Takes the value from the default instance, which is "".
      actNo_ = getDefaultInstance().getActNo();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动编号
     * </pre>
     *
     * <code>optional string actNo = 2;</code>
     */
    public Builder setActNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected before they are stored, so getActNo can decode
  // them later without checking again.
  checkByteStringIsUtf8(value);
      
      // The bytes are stored as given and decoded only when getActNo is first called.
      actNo_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 3, with the same null rejection and UTF-8 check as actNo_.
     */
    private Object actName_ = "";
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>optional string actName = 3;</code>
     */
    public String getActName() {
      Object ref = actName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        actName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>optional string actName = 3;</code>
     */
    public ByteString
        getActNameBytes() {
      Object ref = actName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        actName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>optional string actName = 3;</code>
     */
    public Builder setActName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      actName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>optional string actName = 3;</code>
     */
    public Builder clearActName() {
      
      actName_ = getDefaultInstance().getActName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动名称
     * </pre>
     *
     * <code>optional string actName = 3;</code>
     */
    public Builder setActNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      actName_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 4; setCallbackURLBytes checks the bytes for UTF-8 before storing them.
     */
    private Object callbackURL_ = "";
    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>optional string callbackURL = 4;</code>
     */
    public String getCallbackURL() {
      Object ref = callbackURL_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        callbackURL_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>optional string callbackURL = 4;</code>
     */
    public ByteString
        getCallbackURLBytes() {
      Object ref = callbackURL_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        callbackURL_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>optional string callbackURL = 4;</code>
     */
    public Builder setCallbackURL(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      callbackURL_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>optional string callbackURL = 4;</code>
     */
    public Builder clearCallbackURL() {
      
      callbackURL_ = getDefaultInstance().getCallbackURL();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *回调地址
     * </pre>
     *
     * <code>optional string callbackURL = 4;</code>
     */
    public Builder setCallbackURLBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      callbackURL_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 5; any non-null string is accepted, with no time format check.
     */
    private Object startTime_ = "";
    /**
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>optional string startTime = 5;</code>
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
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>optional string startTime = 5;</code>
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
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>optional string startTime = 5;</code>
     */
    public Builder setStartTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      startTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>optional string startTime = 5;</code>
     */
    public Builder clearStartTime() {
      
      startTime_ = getDefaultInstance().getStartTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动开始时间
     * </pre>
     *
     * <code>optional string startTime = 5;</code>
     */
    public Builder setStartTimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      startTime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 6, with the same rules as startTime_.
     */
    private Object endTime_ = "";
    /**
     * <pre>
     *活动结束时间
     * </pre>
     *
     * <code>optional string endTime = 6;</code>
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
     *活动结束时间
     * </pre>
     *
     * <code>optional string endTime = 6;</code>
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
     *活动结束时间
     * </pre>
     *
     * <code>optional string endTime = 6;</code>
     */
    public Builder setEndTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      endTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动结束时间
     * </pre>
     *
     * <code>optional string endTime = 6;</code>
     */
    public Builder clearEndTime() {
      
      endTime_ = getDefaultInstance().getEndTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *活动结束时间
     * </pre>
     *
     * <code>optional string endTime = 6;</code>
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

    /**
     * Builder copy of field 7; it is handed to the built message by reference in buildPartial,
     * like every other text field.
     */
    private Object privateKey_ = "";
    /**
     * <pre>
     *渠道的密匙
     * </pre>
     *
     * <code>optional string privateKey = 7;</code>
     */
    public String getPrivateKey() {
      Object ref = privateKey_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        privateKey_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     *渠道的密匙
     * </pre>
     *
     * <code>optional string privateKey = 7;</code>
     */
    public ByteString
        getPrivateKeyBytes() {
      Object ref = privateKey_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        privateKey_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     *渠道的密匙
     * </pre>
     *
     * <code>optional string privateKey = 7;</code>
     */
    public Builder setPrivateKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      privateKey_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *渠道的密匙
     * </pre>
     *
     * <code>optional string privateKey = 7;</code>
     */
    public Builder clearPrivateKey() {
      
      privateKey_ = getDefaultInstance().getPrivateKey();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *渠道的密匙
     * </pre>
     *
     * <code>optional string privateKey = 7;</code>
     */
    public Builder setPrivateKeyBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      privateKey_ = value;
      onChanged();
      return this;
    }

    /**
     * Primitive flag, false by Java default; setIsOpen(false) and clearIsOpen leave the same
     * state.
     */
    private boolean isOpen_ ;
    /**
     * <pre>
     *管理渠道是否开启
     * </pre>
     *
     * <code>optional bool isOpen = 8;</code>
     */
    public boolean getIsOpen() {
      return isOpen_;
    }
    /**
     * <pre>
     *管理渠道是否开启
     * </pre>
     *
     * <code>optional bool isOpen = 8;</code>
     */
    public Builder setIsOpen(boolean value) {
      
      isOpen_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *管理渠道是否开启
     * </pre>
     *
     * <code>optional bool isOpen = 8;</code>
     */
    public Builder clearIsOpen() {
      
      isOpen_ = false;
      onChanged();
      return this;
    }

    /**
     * Field 9 flag; it is merged from another message only when that message has it set to true.
     */
    private boolean isVipRebates_ ;
    /**
     * <pre>
     * 是否启用vip返点
     * </pre>
     *
     * <code>optional bool isVipRebates = 9;</code>
     */
    public boolean getIsVipRebates() {
      return isVipRebates_;
    }
    /**
     * <pre>
     * 是否启用vip返点
     * </pre>
     *
     * <code>optional bool isVipRebates = 9;</code>
     */
    public Builder setIsVipRebates(boolean value) {
      
      isVipRebates_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否启用vip返点
     * </pre>
     *
     * <code>optional bool isVipRebates = 9;</code>
     */
    public Builder clearIsVipRebates() {
      
      isVipRebates_ = false;
      onChanged();
      return this;
    }

    /**
     * Field 10 flag, with the same set and clear pattern as isOpen_.
     */
    private boolean isNotice_ ;
    /**
     * <pre>
     * 是否启用通知
     * </pre>
     *
     * <code>optional bool isNotice = 10;</code>
     */
    public boolean getIsNotice() {
      return isNotice_;
    }
    /**
     * <pre>
     * 是否启用通知
     * </pre>
     *
     * <code>optional bool isNotice = 10;</code>
     */
    public Builder setIsNotice(boolean value) {
      
      isNotice_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否启用通知
     * </pre>
     *
     * <code>optional bool isNotice = 10;</code>
     */
    public Builder clearIsNotice() {
      
      isNotice_ = false;
      onChanged();
      return this;
    }

    /**
     * Field 11 flag; like the others it has no null case to guard.
     */
    private boolean isValid_ ;
    /**
     * <pre>
     * 是否有效
     * </pre>
     *
     * <code>optional bool isValid = 11;</code>
     */
    public boolean getIsValid() {
      return isValid_;
    }
    /**
     * <pre>
     * 是否有效
     * </pre>
     *
     * <code>optional bool isValid = 11;</code>
     */
    public Builder setIsValid(boolean value) {
      
      isValid_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 是否有效
     * </pre>
     *
     * <code>optional bool isValid = 11;</code>
     */
    public Builder clearIsValid() {
      
      isValid_ = false;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 12, starting as "".
     */
    private Object inputBy_ = "";
    /**
     * <pre>
     *录入人
     * </pre>
     *
     * <code>optional string inputBy = 12;</code>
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
     * <pre>
     *录入人
     * </pre>
     *
     * <code>optional string inputBy = 12;</code>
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
     *录入人
     * </pre>
     *
     * <code>optional string inputBy = 12;</code>
     */
    public Builder setInputBy(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      inputBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *录入人
     * </pre>
     *
     * <code>optional string inputBy = 12;</code>
     */
    public Builder clearInputBy() {
      
      inputBy_ = getDefaultInstance().getInputBy();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *录入人
     * </pre>
     *
     * <code>optional string inputBy = 12;</code>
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

    /**
     * Builder copy of field 13, with lazy String and ByteString swapping like actNo_.
     */
    private Object inputTime_ = "";
    /**
     * <pre>
     *录入时间
     * </pre>
     *
     * <code>optional string inputTime = 13;</code>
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
     * <pre>
     *录入时间
     * </pre>
     *
     * <code>optional string inputTime = 13;</code>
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
     *录入时间
     * </pre>
     *
     * <code>optional string inputTime = 13;</code>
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
     * <pre>
     *录入时间
     * </pre>
     *
     * <code>optional string inputTime = 13;</code>
     */
    public Builder clearInputTime() {
      
      inputTime_ = getDefaultInstance().getInputTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *录入时间
     * </pre>
     *
     * <code>optional string inputTime = 13;</code>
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

    /**
     * Builder copy of field 14; setEditBy(null) throws NullPointerException.
     */
    private Object editBy_ = "";
    /**
     * <pre>
     *编辑人
     * </pre>
     *
     * <code>optional string editBy = 14;</code>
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
     * <pre>
     *编辑人
     * </pre>
     *
     * <code>optional string editBy = 14;</code>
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
     *编辑人
     * </pre>
     *
     * <code>optional string editBy = 14;</code>
     */
    public Builder setEditBy(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      editBy_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     *编辑人
     * </pre>
     *
     * <code>optional string editBy = 14;</code>
     */
    public Builder clearEditBy() {
      
      editBy_ = getDefaultInstance().getEditBy();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *编辑人
     * </pre>
     *
     * <code>optional string editBy = 14;</code>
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

    /**
     * Builder copy of field 15, the last field copied in buildPartial.
     */
    private Object editTime_ = "";
    /**
     * <pre>
     *编辑时间
     * </pre>
     *
     * <code>optional string editTime = 15;</code>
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
     *编辑时间
     * </pre>
     *
     * <code>optional string editTime = 15;</code>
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
     *编辑时间
     * </pre>
     *
     * <code>optional string editTime = 15;</code>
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
     * <pre>
     *编辑时间
     * </pre>
     *
     * <code>optional string editTime = 15;</code>
     */
    public Builder clearEditTime() {
      
      editTime_ = getDefaultInstance().getEditTime();
      onChanged();
      return this;
    }
    /**
     * <pre>
     *编辑时间
     * </pre>
     *
     * <code>optional string editTime = 15;</code>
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
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Returns this without storing the given set, so unknown fields are not carried into built
      // messages.
      return this;
    }

    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also returns this with no effect, in line with the message always reporting an empty
      // unknown-field set.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.ActivityNoticeDTO)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.ActivityNoticeDTO)
  private static final ActivityNoticeDTO DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, using the no-arg constructor, so every field is at its
    // default; the newBuilder methods rely on it.
    DEFAULT_INSTANCE = new ActivityNoticeDTO();
  }

  public static ActivityNoticeDTO getDefaultInstance() {
    // Every caller gets the same instance, which is why Builder.mergeFrom can test for it by
    // reference.
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared, stateless parser; each call builds a new message through the parsing constructor.
   */
  private static final Parser<ActivityNoticeDTO>
      PARSER = new AbstractParser<ActivityNoticeDTO>() {
    public ActivityNoticeDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Partial parsing does no required-field check; the public parseFrom methods on PARSER add
      // that check.
      return new ActivityNoticeDTO(input, extensionRegistry);
    }
  };

  public static Parser<ActivityNoticeDTO> parser() {
    // Same PARSER object that getParserForType returns.
    return PARSER;
  }

  @Override
  public Parser<ActivityNoticeDTO> getParserForType() {
    // Instance-level access to the shared parser, used by code that holds only a Message
    // reference.
    return PARSER;
  }

  public ActivityNoticeDTO getDefaultInstanceForType() {
    // Instance-level route to DEFAULT_INSTANCE, matching the static getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}

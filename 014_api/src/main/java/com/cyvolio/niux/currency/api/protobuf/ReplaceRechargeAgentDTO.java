/*
 * Holds an immutable protobuf message of thirty scalar fields (one int64, four int32, five bool,
 * twenty strings) and its mutable Builder. Bytes enter through the private stream constructor,
 * which PARSER wraps and every static parse method reaches, and leave through writeTo, which skips
 * fields still at their default while getSerializedSize counts and caches the same length. The
 * Builder keeps its own copy of the fields, buildPartial hands those references to a new message,
 * and mergeFrom copies only non-default values. Each string field holds a String or a UTF-8
 * ByteString, and its accessors convert on demand and cache the result. Unrecognised tags are
 * skipped when parsing.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.ReplaceRechargeAgentDTO}
 */
public  final class ReplaceRechargeAgentDTO extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.ReplaceRechargeAgentDTO)
    ReplaceRechargeAgentDTOOrBuilder {
/**
 * A fixed serial version keeps Java serialization from deriving one from the class shape, which
 * would shift whenever members change.
 */
private static final long serialVersionUID = 0L;
  // Use ReplaceRechargeAgentDTO.newBuilder() to construct.
  private ReplaceRechargeAgentDTO(GeneratedMessageV3.Builder<?> builder) {
    // Field values are not copied here; Builder.buildPartial assigns each of them on the new
    // instance right after this constructor returns.
    super(builder);
  }
  /**
   * Gives every field its proto3 default of 0, false or the empty string. DEFAULT_INSTANCE is made
   * with it, and the parsing constructor calls it first, so any field the input leaves out keeps
   * these values.
   */
  private ReplaceRechargeAgentDTO() {
    seqId_ = 0L;
    // Strings start in String form, so the first getXBytes call, made by writeTo or
    // getSerializedSize, encodes an empty ByteString and caches it in place of the String.
    agentId_ = "";
    phone_ = "";
    qq_ = "";
    email_ = "";
    isLimitIP_ = false;
    limitIP_ = "";
    isSMSPay_ = false;
    dayLimitRecharge_ = 0;
    singleLimitRecharge_ = 0;
    isGuild_ = false;
    advNo_ = "";
    agentName_ = "";
    parentAgentId_ = "";
    isValid_ = false;
    inputBy_ = "";
    inputTime_ = "";
    editBy_ = "";
    editTime_ = "";
    hasSigned_ = false;
    agentContractName_ = "";
    agentType_ = 0;
    companyName_ = "";
    bankNo_ = "";
    bankName_ = "";
    bankProvince_ = "";
    bankCity_ = "";
    fapiaoType_ = 0;
    zhifubaoName_ = "";
    zhifubaoNo_ = "";
  }

  /**
   * Always the shared empty set: the parsing constructor drops unrecognised tags through skipField
   * and nothing records them, so there is nothing else to return.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Reads tag after tag until readTag returns 0 at the end of the input or skipField reports an
   * end-group tag. A tag is the field number shifted left three bits plus the wire type, so 8
   * means field 1 as a varint and 18 means (2 << 3) | 2, field 2 length-delimited. A field that
   * appears twice is simply overwritten, so the last value wins. Any failure is rethrown with this
   * half-filled message attached.
   */
  private ReplaceRechargeAgentDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // this() must run first: without it the Object-typed string fields would stay null for any
    // field absent from the input, and their getters would then throw on first use.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 is what readTag returns once the input is used up, so it ends the message
          // normally.
          case 0:
            done = true;
            break;
          default: {
            // Unmatched tags land here, including a known field number sent with another wire
            // type, such as field 1 as tag 10; they are skipped, not kept. skipField returns false
            // on an end-group tag, which also ends the loop.
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          case 8: {

            // Decodes the varint across the full 64-bit range; a negative seqId arrives as ten
            // bytes.
            seqId_ = input.readInt64();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so every string field filled here holds decodable text.
            String s = input.readStringRequireUtf8();

            agentId_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            phone_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            qq_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            email_ = s;
            break;
          }
          case 48: {

            // readBool treats any nonzero varint as true, so a 2 on the wire reads the same as a
            // 1.
            isLimitIP_ = input.readBool();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            limitIP_ = s;
            break;
          }
          case 64: {

            isSMSPay_ = input.readBool();
            break;
          }
          case 72: {

            // readInt32 keeps the low 32 bits of the varint, so a negative value that was
            // sign-extended to ten bytes on the way out comes back unchanged.
            dayLimitRecharge_ = input.readInt32();
            break;
          }
          case 80: {

            singleLimitRecharge_ = input.readInt32();
            // Tag 80 is (10 << 3) | 0, decoded exactly like field 9 above.
            break;
          }
          case 88: {

            isGuild_ = input.readBool();
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            advNo_ = s;
            break;
          }
          case 106: {
            String s = input.readStringRequireUtf8();

            agentName_ = s;
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            parentAgentId_ = s;
            break;
          }
          case 120: {

            isValid_ = input.readBool();
            break;
          }
          // From field 16 on, (n << 3) | wireType exceeds 127, so the tag takes two varint bytes;
          // 130 = (16 << 3) | 2 is the first such tag here.
          case 130: {
            String s = input.readStringRequireUtf8();

            inputBy_ = s;
            break;
          }
          case 138: {
            String s = input.readStringRequireUtf8();

            inputTime_ = s;
            break;
          }
          case 146: {
            String s = input.readStringRequireUtf8();

            editBy_ = s;
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            editTime_ = s;
            break;
          }
          case 160: {

            hasSigned_ = input.readBool();
            break;
          }
          case 170: {
            String s = input.readStringRequireUtf8();

            agentContractName_ = s;
            break;
          }
          case 176: {

            // Tag 176 = (22 << 3) | 0; the value is a plain int32 with no enum behind it, so any
            // number is accepted.
            agentType_ = input.readInt32();
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            companyName_ = s;
            break;
          }
          case 194: {
            String s = input.readStringRequireUtf8();

            bankNo_ = s;
            break;
          }
          case 202: {
            String s = input.readStringRequireUtf8();

            bankName_ = s;
            break;
          }
          case 210: {
            String s = input.readStringRequireUtf8();

            bankProvince_ = s;
            break;
          }
          case 218: {
            String s = input.readStringRequireUtf8();

            bankCity_ = s;
            break;
          }
          case 224: {

            // Tag 224 = (28 << 3) | 0, read the same way as agentType.
            fapiaoType_ = input.readInt32();
            break;
          }
          case 234: {
            String s = input.readStringRequireUtf8();

            zhifubaoName_ = s;
            break;
          }
          case 242: {
            // 242 = (30 << 3) | 2 is the highest tag matched; any field number above 30 goes to
            // the default branch and is skipped.
            String s = input.readStringRequireUtf8();

            zhifubaoNo_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this lets Builder.mergeFrom(CodedInputStream, ExtensionRegistryLite) fetch the
      // fields read before the error through getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped so that only the checked InvalidProtocolBufferException
      // that parsePartialFrom declares can leave the constructor, still carrying the partial
      // message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and failure alike, before the instance is returned or handed out inside an
      // exception.
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives as a static in ICommonServiceProto; the Builder's getDescriptor and
    // getDescriptorForType return the same object.
    return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use, and later calls reuse that binding.
    return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ReplaceRechargeAgentDTO.class, ReplaceRechargeAgentDTO.Builder.class);
  }

  /**
   * These numbers must match the tags in the parsing constructor and in writeTo; hashCode also
   * mixes each one in ahead of its field's value.
   */
  public static final int SEQID_FIELD_NUMBER = 1;
  /**
   * Kept as a primitive, so unlike the string fields it needs no form conversion and no volatile
   * marker.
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
   * Holds a String or a ByteString with the same text. The parser stores String, buildPartial can
   * pass on a ByteString set through setAgentIdBytes, and each getter below swaps in the form it
   * needed. volatile makes the swapped-in reference visible to other threads reading the message.
   */
  private volatile Object agentId_;
  /**
   * <code>string agentId = 2;</code>
   */
  public String getAgentId() {
    // Returns a cached String as is; otherwise decodes the bytes as UTF-8 and stores the String in
    // the field, so later calls skip the decoding. Callers see the same text either way.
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
    // Counterpart of getAgentId: encodes a String to UTF-8 once and caches the ByteString. writeTo
    // and getSerializedSize call this, so after serialising, the field holds bytes until
    // getAgentId is called again.
    Object ref = agentId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      agentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PHONE_FIELD_NUMBER = 3;
  /**
   * phone_ uses the same String or ByteString caching as agentId_ and travels under tag 26, (3 <<
   * 3) | 2.
   */
  private volatile Object phone_;
  /**
   * <code>string phone = 3;</code>
   */
  public String getPhone() {
    // Right after parsing the field already holds a String, since the parsing constructor stores
    // readStringRequireUtf8 results, so the first branch returns at once.
    Object ref = phone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      phone_ = s;
      return s;
    }
  }
  /**
   * <code>string phone = 3;</code>
   */
  public ByteString
      getPhoneBytes() {
    // copyFromUtf8 yields the bytes whose length getSerializedSize later counts: an 11-character
    // ASCII phone becomes 11 bytes, while each non-ASCII character takes two to four.
    Object ref = phone_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      phone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int QQ_FIELD_NUMBER = 4;
  /**
   * qq_ shares the caching scheme and is tagged 34, (4 << 3) | 2.
   */
  private volatile Object qq_;
  /**
   * <code>string qq = 4;</code>
   */
  public String getQq() {
    Object ref = qq_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      qq_ = s;
      return s;
    }
  }
  /**
   * <code>string qq = 4;</code>
   */
  public ByteString
      getQqBytes() {
    Object ref = qq_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      qq_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EMAIL_FIELD_NUMBER = 5;
  /**
   * Tag 42, (5 << 3) | 2; an empty email is never written, so a reader gets "" back from the
   * constructor default.
   */
  private volatile Object email_;
  /**
   * <code>string email = 5;</code>
   */
  public String getEmail() {
    Object ref = email_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      email_ = s;
      return s;
    }
  }
  /**
   * <code>string email = 5;</code>
   */
  public ByteString
      getEmailBytes() {
    Object ref = email_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      email_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISLIMITIP_FIELD_NUMBER = 6;
  /**
   * Tag 48, (6 << 3) | 0.
   */
  private boolean isLimitIP_;
  /**
   * <code>bool isLimitIP = 6;</code>
   */
  public boolean getIsLimitIP() {
    return isLimitIP_;
  }

  public static final int LIMITIP_FIELD_NUMBER = 7;
  /**
   * Tag 58, (7 << 3) | 2; the text is stored as sent, with no format check in this class.
   */
  private volatile Object limitIP_;
  /**
   * <code>string limitIP = 7;</code>
   */
  public String getLimitIP() {
    Object ref = limitIP_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      limitIP_ = s;
      return s;
    }
  }
  /**
   * <code>string limitIP = 7;</code>
   */
  public ByteString
      getLimitIPBytes() {
    Object ref = limitIP_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      limitIP_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISSMSPAY_FIELD_NUMBER = 8;
  /**
   * Tag 64, (8 << 3) | 0.
   */
  private boolean isSMSPay_;
  /**
   * <code>bool isSMSPay = 8;</code>
   */
  public boolean getIsSMSPay() {
    return isSMSPay_;
  }

  public static final int DAYLIMITRECHARGE_FIELD_NUMBER = 9;
  /**
   * Tag 72. Zero is the default and is never sent, so a receiver cannot tell an explicit 0 from an
   * unset field.
   */
  private int dayLimitRecharge_;
  /**
   * <code>int32 dayLimitRecharge = 9;</code>
   */
  public int getDayLimitRecharge() {
    return dayLimitRecharge_;
  }

  public static final int SINGLELIMITRECHARGE_FIELD_NUMBER = 10;
  /**
   * Independent of dayLimitRecharge_ in every method here; each is set, merged, compared and
   * hashed on its own.
   */
  private int singleLimitRecharge_;
  /**
   * <code>int32 singleLimitRecharge = 10;</code>
   */
  public int getSingleLimitRecharge() {
    return singleLimitRecharge_;
  }

  public static final int ISGUILD_FIELD_NUMBER = 11;
  /**
   * Tag 88, (11 << 3) | 0.
   */
  private boolean isGuild_;
  /**
   * <code>bool isGuild = 11;</code>
   */
  public boolean getIsGuild() {
    return isGuild_;
  }

  public static final int ADVNO_FIELD_NUMBER = 12;
  /**
   * Tag 98, (12 << 3) | 2.
   */
  private volatile Object advNo_;
  /**
   * <code>string advNo = 12;</code>
   */
  public String getAdvNo() {
    Object ref = advNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      advNo_ = s;
      return s;
    }
  }
  /**
   * <code>string advNo = 12;</code>
   */
  public ByteString
      getAdvNoBytes() {
    Object ref = advNo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      advNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AGENTNAME_FIELD_NUMBER = 13;
  /**
   * Tag 106, (13 << 3) | 2.
   */
  private volatile Object agentName_;
  /**
   * <code>string agentName = 13;</code>
   */
  public String getAgentName() {
    Object ref = agentName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      agentName_ = s;
      return s;
    }
  }
  /**
   * <code>string agentName = 13;</code>
   */
  public ByteString
      getAgentNameBytes() {
    Object ref = agentName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      agentName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int PARENTAGENTID_FIELD_NUMBER = 14;
  /**
   * Tag 114, (14 << 3) | 2.
   */
  private volatile Object parentAgentId_;
  /**
   * <code>string parentAgentId = 14;</code>
   */
  public String getParentAgentId() {
    Object ref = parentAgentId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      parentAgentId_ = s;
      return s;
    }
  }
  /**
   * <code>string parentAgentId = 14;</code>
   */
  public ByteString
      getParentAgentIdBytes() {
    Object ref = parentAgentId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      parentAgentId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ISVALID_FIELD_NUMBER = 15;
  /**
   * Tag 120, (15 << 3) | 0, the last bool whose tag fits in one byte.
   */
  private boolean isValid_;
  /**
   * <code>bool isValid = 15;</code>
   */
  public boolean getIsValid() {
    return isValid_;
  }

  public static final int INPUTBY_FIELD_NUMBER = 16;
  private volatile Object inputBy_;
  /**
   * <code>string inputBy = 16;</code>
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
   * <code>string inputBy = 16;</code>
   */
  public ByteString
      getInputByBytes() {
    Object ref = inputBy_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      inputBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int INPUTTIME_FIELD_NUMBER = 17;
  /**
   * Tag 138, (17 << 3) | 2. Held as text; this class does no date parsing.
   */
  private volatile Object inputTime_;
  /**
   * <code>string inputTime = 17;</code>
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
   * <code>string inputTime = 17;</code>
   */
  public ByteString
      getInputTimeBytes() {
    Object ref = inputTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      inputTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EDITBY_FIELD_NUMBER = 18;
  /**
   * Tag 146, (18 << 3) | 2.
   */
  private volatile Object editBy_;
  /**
   * <code>string editBy = 18;</code>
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
   * <code>string editBy = 18;</code>
   */
  public ByteString
      getEditByBytes() {
    Object ref = editBy_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      editBy_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int EDITTIME_FIELD_NUMBER = 19;
  /**
   * Tag 154, (19 << 3) | 2, also plain text.
   */
  private volatile Object editTime_;
  /**
   * <code>string editTime = 19;</code>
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
   * <code>string editTime = 19;</code>
   */
  public ByteString
      getEditTimeBytes() {
    Object ref = editTime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      editTime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int HASSIGNED_FIELD_NUMBER = 20;
  /**
   * Tag 160, (20 << 3) | 0.
   */
  private boolean hasSigned_;
  /**
   * <code>bool hasSigned = 20;</code>
   */
  public boolean getHasSigned() {
    return hasSigned_;
  }

  public static final int AGENTCONTRACTNAME_FIELD_NUMBER = 21;
  /**
   * Tag 170, (21 << 3) | 2.
   */
  private volatile Object agentContractName_;
  /**
   * <code>string agentContractName = 21;</code>
   */
  public String getAgentContractName() {
    Object ref = agentContractName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      agentContractName_ = s;
      return s;
    }
  }
  /**
   * <code>string agentContractName = 21;</code>
   */
  public ByteString
      getAgentContractNameBytes() {
    Object ref = agentContractName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      agentContractName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AGENTTYPE_FIELD_NUMBER = 22;
  private int agentType_;
  /**
   * <code>int32 agentType = 22;</code>
   */
  public int getAgentType() {
    return agentType_;
  }

  public static final int COMPANYNAME_FIELD_NUMBER = 23;
  /**
   * Tag 186, (23 << 3) | 2.
   */
  private volatile Object companyName_;
  /**
   * <code>string companyName = 23;</code>
   */
  public String getCompanyName() {
    Object ref = companyName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      companyName_ = s;
      return s;
    }
  }
  /**
   * <code>string companyName = 23;</code>
   */
  public ByteString
      getCompanyNameBytes() {
    Object ref = companyName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      companyName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BANKNO_FIELD_NUMBER = 24;
  /**
   * Tag 194, (24 << 3) | 2; kept as text, so every character, leading zeros included, survives the
   * round trip.
   */
  private volatile Object bankNo_;
  /**
   * <code>string bankNo = 24;</code>
   */
  public String getBankNo() {
    Object ref = bankNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bankNo_ = s;
      return s;
    }
  }
  /**
   * <code>string bankNo = 24;</code>
   */
  public ByteString
      getBankNoBytes() {
    Object ref = bankNo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      bankNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BANKNAME_FIELD_NUMBER = 25;
  /**
   * Tag 202, (25 << 3) | 2.
   */
  private volatile Object bankName_;
  /**
   * <code>string bankName = 25;</code>
   */
  public String getBankName() {
    Object ref = bankName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bankName_ = s;
      return s;
    }
  }
  /**
   * <code>string bankName = 25;</code>
   */
  public ByteString
      getBankNameBytes() {
    Object ref = bankName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      bankName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BANKPROVINCE_FIELD_NUMBER = 26;
  /**
   * Tag 210, (26 << 3) | 2.
   */
  private volatile Object bankProvince_;
  /**
   * <code>string bankProvince = 26;</code>
   */
  public String getBankProvince() {
    Object ref = bankProvince_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bankProvince_ = s;
      return s;
    }
  }
  /**
   * <code>string bankProvince = 26;</code>
   */
  public ByteString
      getBankProvinceBytes() {
    Object ref = bankProvince_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      bankProvince_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BANKCITY_FIELD_NUMBER = 27;
  /**
   * Tag 218, (27 << 3) | 2.
   */
  private volatile Object bankCity_;
  /**
   * <code>string bankCity = 27;</code>
   */
  public String getBankCity() {
    Object ref = bankCity_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bankCity_ = s;
      return s;
    }
  }
  /**
   * <code>string bankCity = 27;</code>
   */
  public ByteString
      getBankCityBytes() {
    Object ref = bankCity_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      bankCity_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FAPIAOTYPE_FIELD_NUMBER = 28;
  private int fapiaoType_;
  /**
   * <code>int32 fapiaoType = 28;</code>
   */
  public int getFapiaoType() {
    return fapiaoType_;
  }

  public static final int ZHIFUBAONAME_FIELD_NUMBER = 29;
  /**
   * Tag 234, (29 << 3) | 2.
   */
  private volatile Object zhifubaoName_;
  /**
   * <code>string zhifubaoName = 29;</code>
   */
  public String getZhifubaoName() {
    Object ref = zhifubaoName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      zhifubaoName_ = s;
      return s;
    }
  }
  /**
   * <code>string zhifubaoName = 29;</code>
   */
  public ByteString
      getZhifubaoNameBytes() {
    Object ref = zhifubaoName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      zhifubaoName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ZHIFUBAONO_FIELD_NUMBER = 30;
  private volatile Object zhifubaoNo_;
  /**
   * <code>string zhifubaoNo = 30;</code>
   */
  public String getZhifubaoNo() {
    Object ref = zhifubaoNo_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      zhifubaoNo_ = s;
      return s;
    }
  }
  /**
   * <code>string zhifubaoNo = 30;</code>
   */
  public ByteString
      getZhifubaoNoBytes() {
    Object ref = zhifubaoNo_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      zhifubaoNo_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not checked yet, 1 true, 0 false. The message has no required fields, so the first
   * call stores 1, 0 is never stored, and every call returns true.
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
   * Writes fields in ascending field-number order and omits any equal to its default (0, false or
   * empty), so the default instance serialises to zero bytes. Strings are tested through
   * getXBytes, which leaves the cached ByteString in the field, so writeString then emits those
   * bytes without encoding again. It must emit exactly the fields getSerializedSize counts, or
   * length prefixes computed from that size would be wrong.
   */
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // seqId_ = 5 writes tag byte 8 and varint 5, two bytes; seqId_ = 0 writes nothing, and a
    // reader gets 0 back from the constructor default.
    if (seqId_ != 0L) {
      output.writeInt64(1, seqId_);
    }
    if (!getAgentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 2, agentId_);
    }
    if (!getPhoneBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, phone_);
    }
    if (!getQqBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 4, qq_);
    }
    if (!getEmailBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 5, email_);
    }
    // Booleans are written only when true, as a one-byte varint 1 after the tag, so false and
    // absent look identical on the wire.
    if (isLimitIP_ != false) {
      output.writeBool(6, isLimitIP_);
    }
    if (!getLimitIPBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 7, limitIP_);
    }
    if (isSMSPay_ != false) {
      output.writeBool(8, isSMSPay_);
    }
    // Only zero is skipped, so a negative limit is sent; writeInt32 sign-extends it to a ten-byte
    // varint.
    if (dayLimitRecharge_ != 0) {
      output.writeInt32(9, dayLimitRecharge_);
    }
    if (singleLimitRecharge_ != 0) {
      output.writeInt32(10, singleLimitRecharge_);
    }
    if (isGuild_ != false) {
      output.writeBool(11, isGuild_);
    }
    if (!getAdvNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 12, advNo_);
    }
    if (!getAgentNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 13, agentName_);
    }
    if (!getParentAgentIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 14, parentAgentId_);
    }
    if (isValid_ != false) {
      output.writeBool(15, isValid_);
    }
    // From here on each tag is two bytes, which getSerializedSize accounts for through
    // computeStringSize, computeBoolSize and computeInt32Size.
    if (!getInputByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 16, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 17, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 18, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 19, editTime_);
    }
    if (hasSigned_ != false) {
      output.writeBool(20, hasSigned_);
    }
    if (!getAgentContractNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 21, agentContractName_);
    }
    if (agentType_ != 0) {
      output.writeInt32(22, agentType_);
    }
    if (!getCompanyNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 23, companyName_);
    }
    if (!getBankNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 24, bankNo_);
    }
    if (!getBankNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 25, bankName_);
    }
    if (!getBankProvinceBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 26, bankProvince_);
    }
    if (!getBankCityBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 27, bankCity_);
    }
    if (fapiaoType_ != 0) {
      output.writeInt32(28, fapiaoType_);
    }
    if (!getZhifubaoNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 29, zhifubaoName_);
    }
    if (!getZhifubaoNoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 30, zhifubaoNo_);
    }
  }

  /**
   * Adds tag plus payload bytes for the same non-default fields writeTo emits and caches the total
   * in memoizedSize, where -1 means not yet computed. Field values never change after
   * construction, so the cached total stays correct. Example: seqId 5 and an 11-byte phone give 2
   * + (1 tag + 1 length + 11) = 15 bytes.
   */
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (seqId_ != 0L) {
      // computeInt64Size counts the tag byte plus 1 to 10 varint bytes: 5 costs 2 in total, -1
      // costs 11.
      size += CodedOutputStream
        .computeInt64Size(1, seqId_);
    }
    if (!getAgentIdBytes().isEmpty()) {
      // computeStringSize covers tag, length varint and the UTF-8 bytes; a string of 128 or more
      // bytes needs a two-byte length.
      size += GeneratedMessageV3.computeStringSize(2, agentId_);
    }
    // An 11-character ASCII phone adds 1 tag + 1 length + 11 = 13 bytes.
    if (!getPhoneBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, phone_);
    }
    if (!getQqBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, qq_);
    }
    if (!getEmailBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, email_);
    }
    if (isLimitIP_ != false) {
      // A true bool always adds exactly 2 here: one tag byte and one payload byte.
      size += CodedOutputStream
        .computeBoolSize(6, isLimitIP_);
    }
    if (!getLimitIPBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(7, limitIP_);
    }
    if (isSMSPay_ != false) {
      size += CodedOutputStream
        .computeBoolSize(8, isSMSPay_);
    }
    if (dayLimitRecharge_ != 0) {
      // computeInt32Size counts the same ten payload bytes writeInt32 emits for a negative value,
      // so -1 adds 11 here and 300 adds 3.
      size += CodedOutputStream
        .computeInt32Size(9, dayLimitRecharge_);
    }
    if (singleLimitRecharge_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(10, singleLimitRecharge_);
    }
    if (isGuild_ != false) {
      size += CodedOutputStream
        .computeBoolSize(11, isGuild_);
    }
    if (!getAdvNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, advNo_);
    }
    if (!getAgentNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, agentName_);
    }
    if (!getParentAgentIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(14, parentAgentId_);
    }
    if (isValid_ != false) {
      size += CodedOutputStream
        .computeBoolSize(15, isValid_);
    }
    if (!getInputByBytes().isEmpty()) {
      // Fields 16 to 30 pay two tag bytes, so a 4-byte inputBy adds 2 + 1 + 4 = 7.
      size += GeneratedMessageV3.computeStringSize(16, inputBy_);
    }
    if (!getInputTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(17, inputTime_);
    }
    if (!getEditByBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(18, editBy_);
    }
    if (!getEditTimeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(19, editTime_);
    }
    if (hasSigned_ != false) {
      // A true hasSigned adds 3: two tag bytes and one value byte.
      size += CodedOutputStream
        .computeBoolSize(20, hasSigned_);
    }
    if (!getAgentContractNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(21, agentContractName_);
    }
    // agentType_ = 1 adds two tag bytes plus one value byte, three in all.
    if (agentType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(22, agentType_);
    }
    if (!getCompanyNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(23, companyName_);
    }
    if (!getBankNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(24, bankNo_);
    }
    if (!getBankNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(25, bankName_);
    }
    if (!getBankProvinceBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(26, bankProvince_);
    }
    if (!getBankCityBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(27, bankCity_);
    }
    // fapiaoType_ = -1 adds two tag bytes plus ten value bytes, twelve in all.
    if (fapiaoType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(28, fapiaoType_);
    }
    // A 200-byte zhifubaoName adds 2 tag bytes, 2 length bytes and 200 payload bytes, 204 in all.
    if (!getZhifubaoNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(29, zhifubaoName_);
    }
    if (!getZhifubaoNoBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(30, zhifubaoNo_);
    }
    // Stored so later calls, such as a length-prefixed write followed by writeTo, return at once
    // without recounting.
    memoizedSize = size;
    return size;
  }

  /**
   * Compares all thirty fields through their getters, so a message caching a field as ByteString
   * and one caching it as String still match by text. Unknown fields take no part in the
   * comparison.
   */
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Anything that is not this class, including null, goes to super.equals instead of returning
    // false here.
    if (!(obj instanceof ReplaceRechargeAgentDTO)) {
      return super.equals(obj);
    }
    ReplaceRechargeAgentDTO other = (ReplaceRechargeAgentDTO) obj;

    // The && chain stops at the first difference, so the getters for later fields are not called.
    boolean result = true;
    result = result && (getSeqId()
        == other.getSeqId());
    // String fields compare with String.equals, which is case-sensitive, so "A" and "a" differ.
    result = result && getAgentId()
        .equals(other.getAgentId());
    result = result && getPhone()
        .equals(other.getPhone());
    result = result && getQq()
        .equals(other.getQq());
    result = result && getEmail()
        .equals(other.getEmail());
    // Primitive fields compare with ==.
    result = result && (getIsLimitIP()
        == other.getIsLimitIP());
    result = result && getLimitIP()
        .equals(other.getLimitIP());
    result = result && (getIsSMSPay()
        == other.getIsSMSPay());
    result = result && (getDayLimitRecharge()
        == other.getDayLimitRecharge());
    result = result && (getSingleLimitRecharge()
        == other.getSingleLimitRecharge());
    result = result && (getIsGuild()
        == other.getIsGuild());
    result = result && getAdvNo()
        .equals(other.getAdvNo());
    result = result && getAgentName()
        .equals(other.getAgentName());
    result = result && getParentAgentId()
        .equals(other.getParentAgentId());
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
    result = result && (getHasSigned()
        == other.getHasSigned());
    result = result && getAgentContractName()
        .equals(other.getAgentContractName());
    result = result && (getAgentType()
        == other.getAgentType());
    result = result && getCompanyName()
        .equals(other.getCompanyName());
    result = result && getBankNo()
        .equals(other.getBankNo());
    result = result && getBankName()
        .equals(other.getBankName());
    result = result && getBankProvince()
        .equals(other.getBankProvince());
    result = result && getBankCity()
        .equals(other.getBankCity());
    result = result && (getFapiaoType()
        == other.getFapiaoType());
    result = result && getZhifubaoName()
        .equals(other.getZhifubaoName());
    result = result && getZhifubaoNo()
        .equals(other.getZhifubaoNo());
    return result;
  }

  /**
   * Caches the result in memoizedHashCode with 0 meaning not computed, so a hash that happens to
   * be 0 is worked out again on every call. Each field mixes in its number times 37 and then its
   * value times 53, so equal values in different fields change the hash differently.
   */
  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeding with 41 and the descriptor's hash makes the result depend on the message type as
    // well as on the values.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    // Internal.hashLong folds the 64-bit value into an int, and Internal.hashBoolean maps the two
    // bool values to fixed ints.
    hash = (53 * hash) + Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + AGENTID_FIELD_NUMBER;
    hash = (53 * hash) + getAgentId().hashCode();
    hash = (37 * hash) + PHONE_FIELD_NUMBER;
    hash = (53 * hash) + getPhone().hashCode();
    hash = (37 * hash) + QQ_FIELD_NUMBER;
    hash = (53 * hash) + getQq().hashCode();
    hash = (37 * hash) + EMAIL_FIELD_NUMBER;
    hash = (53 * hash) + getEmail().hashCode();
    hash = (37 * hash) + ISLIMITIP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsLimitIP());
    hash = (37 * hash) + LIMITIP_FIELD_NUMBER;
    hash = (53 * hash) + getLimitIP().hashCode();
    hash = (37 * hash) + ISSMSPAY_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsSMSPay());
    hash = (37 * hash) + DAYLIMITRECHARGE_FIELD_NUMBER;
    // int fields are added directly with no helper.
    hash = (53 * hash) + getDayLimitRecharge();
    hash = (37 * hash) + SINGLELIMITRECHARGE_FIELD_NUMBER;
    hash = (53 * hash) + getSingleLimitRecharge();
    hash = (37 * hash) + ISGUILD_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsGuild());
    hash = (37 * hash) + ADVNO_FIELD_NUMBER;
    hash = (53 * hash) + getAdvNo().hashCode();
    hash = (37 * hash) + AGENTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getAgentName().hashCode();
    hash = (37 * hash) + PARENTAGENTID_FIELD_NUMBER;
    hash = (53 * hash) + getParentAgentId().hashCode();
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
    hash = (37 * hash) + HASSIGNED_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getHasSigned());
    hash = (37 * hash) + AGENTCONTRACTNAME_FIELD_NUMBER;
    hash = (53 * hash) + getAgentContractName().hashCode();
    hash = (37 * hash) + AGENTTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getAgentType();
    hash = (37 * hash) + COMPANYNAME_FIELD_NUMBER;
    hash = (53 * hash) + getCompanyName().hashCode();
    hash = (37 * hash) + BANKNO_FIELD_NUMBER;
    hash = (53 * hash) + getBankNo().hashCode();
    hash = (37 * hash) + BANKNAME_FIELD_NUMBER;
    hash = (53 * hash) + getBankName().hashCode();
    hash = (37 * hash) + BANKPROVINCE_FIELD_NUMBER;
    hash = (53 * hash) + getBankProvince().hashCode();
    hash = (37 * hash) + BANKCITY_FIELD_NUMBER;
    hash = (53 * hash) + getBankCity().hashCode();
    hash = (37 * hash) + FAPIAOTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getFapiaoType();
    hash = (37 * hash) + ZHIFUBAONAME_FIELD_NUMBER;
    hash = (53 * hash) + getZhifubaoName().hashCode();
    hash = (37 * hash) + ZHIFUBAONO_FIELD_NUMBER;
    hash = (53 * hash) + getZhifubaoNo().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteString and byte[] forms throw InvalidProtocolBufferException; the PARSER methods also
   * reject a message that fails isInitialized, which cannot happen for this type.
   */
  public static ReplaceRechargeAgentDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReplaceRechargeAgentDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ReplaceRechargeAgentDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ReplaceRechargeAgentDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream forms go through parseWithIOException, so an IOException from the stream reaches the
   * caller as itself rather than wrapped.
   */
  public static ReplaceRechargeAgentDTO parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ReplaceRechargeAgentDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream; it pairs with writeDelimitedTo and returns null when the stream is
   * already at its end.
   */
  public static ReplaceRechargeAgentDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ReplaceRechargeAgentDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads from the stream's current position with no length prefix; the message ends where the
   * parsing constructor sees tag 0.
   */
  public static ReplaceRechargeAgentDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ReplaceRechargeAgentDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Same result as the static newBuilder, for code that holds only a message instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Every new builder comes from DEFAULT_INSTANCE.toBuilder(), which hands back an empty Builder
    // without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ReplaceRechargeAgentDTO prototype) {
    // Copies only the prototype's non-default fields, which gives the same result as copying all
    // of them because the new builder already holds the defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The identity check skips a merge that could copy nothing; any other message, even an empty
    // one, goes through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent given here is the one this builder's onChanged and onBuilt report to.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.ReplaceRechargeAgentDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.ReplaceRechargeAgentDTO)
      ReplaceRechargeAgentDTOOrBuilder {
    /**
     * Builder keeps its own plain copy of all thirty fields with the same defaults and the same
     * String or ByteString handling, and every setter and clearer calls onChanged. Its
     * getDescriptor returns the descriptor the message class returns.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The same shared accessor table the message uses, through which the reflective setField and
      // clearField reach the typed fields.
      return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ReplaceRechargeAgentDTO.class, ReplaceRechargeAgentDTO.Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.ReplaceRechargeAgentDTO.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ReplaceRechargeAgentDTO.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // super.clear() resets the base-class state first; the assignments below then restore the
      // defaults the no-arg message constructor sets, so building right after clear gives a
      // message equal to the default instance.
      super.clear();
      seqId_ = 0L;

      agentId_ = "";

      phone_ = "";

      qq_ = "";

      email_ = "";

      isLimitIP_ = false;

      limitIP_ = "";

      isSMSPay_ = false;

      dayLimitRecharge_ = 0;

      singleLimitRecharge_ = 0;

      isGuild_ = false;

      advNo_ = "";

      agentName_ = "";

      parentAgentId_ = "";

      isValid_ = false;

      inputBy_ = "";

      inputTime_ = "";

      editBy_ = "";

      editTime_ = "";

      hasSigned_ = false;

      agentContractName_ = "";

      agentType_ = 0;

      companyName_ = "";

      bankNo_ = "";

      bankName_ = "";

      bankProvince_ = "";

      bankCity_ = "";

      fapiaoType_ = 0;

      zhifubaoName_ = "";

      zhifubaoNo_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_descriptor;
    }

    @Override
    public ReplaceRechargeAgentDTO getDefaultInstanceForType() {
      return ReplaceRechargeAgentDTO.getDefaultInstance();
    }

    @Override
    public ReplaceRechargeAgentDTO build() {
      // isInitialized on the result always returns true for this type, so build returns exactly
      // what buildPartial made.
      ReplaceRechargeAgentDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ReplaceRechargeAgentDTO buildPartial() {
      // Each field reference is copied as is. Strings and ByteStrings are immutable, and later
      // setters replace references rather than altering them, so edits to the builder after this
      // call leave the built message unchanged.
      ReplaceRechargeAgentDTO result = new ReplaceRechargeAgentDTO(this);
      result.seqId_ = seqId_;
      result.agentId_ = agentId_;
      result.phone_ = phone_;
      result.qq_ = qq_;
      result.email_ = email_;
      result.isLimitIP_ = isLimitIP_;
      result.limitIP_ = limitIP_;
      result.isSMSPay_ = isSMSPay_;
      result.dayLimitRecharge_ = dayLimitRecharge_;
      result.singleLimitRecharge_ = singleLimitRecharge_;
      result.isGuild_ = isGuild_;
      result.advNo_ = advNo_;
      result.agentName_ = agentName_;
      result.parentAgentId_ = parentAgentId_;
      result.isValid_ = isValid_;
      result.inputBy_ = inputBy_;
      result.inputTime_ = inputTime_;
      result.editBy_ = editBy_;
      result.editTime_ = editTime_;
      result.hasSigned_ = hasSigned_;
      result.agentContractName_ = agentContractName_;
      result.agentType_ = agentType_;
      result.companyName_ = companyName_;
      result.bankNo_ = bankNo_;
      result.bankName_ = bankName_;
      result.bankProvince_ = bankProvince_;
      result.bankCity_ = bankCity_;
      result.fapiaoType_ = fapiaoType_;
      result.zhifubaoName_ = zhifubaoName_;
      result.zhifubaoNo_ = zhifubaoNo_;
      // onBuilt resets the base builder's clean flag so that, with a parent attached, the next
      // edit notifies it again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // The overrides from here to addRepeatedField only narrow the return type to Builder for
      // chaining; the base class does the work through the descriptor and accessor table.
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
    @Override
    public Builder mergeFrom(Message other) {
      // A message of this class takes the typed path below; any other Message is merged field by
      // field through the base class's descriptor-driven code.
      if (other instanceof ReplaceRechargeAgentDTO) {
        return mergeFrom((ReplaceRechargeAgentDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ReplaceRechargeAgentDTO other) {
      // Merging the shared default instance returns at once, since it has no non-default values to
      // copy. Only identity is checked, so an equal but separate empty message still walks every
      // field.
      if (other == ReplaceRechargeAgentDTO.getDefaultInstance()) return this;
      // Fields are copied only when the other value is not the default, so a merge can set fields
      // but never reset them: a builder holding agentType 3 merged with a message whose agentType
      // is 0 keeps 3. Scalars go through their setters, which call onChanged.
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      // other.getAgentId() leaves other's field holding a String, so the assignment always passes
      // a String to this builder.
      if (!other.getAgentId().isEmpty()) {
        agentId_ = other.agentId_;
        onChanged();
      }
      if (!other.getPhone().isEmpty()) {
        phone_ = other.phone_;
        onChanged();
      }
      if (!other.getQq().isEmpty()) {
        qq_ = other.qq_;
        onChanged();
      }
      if (!other.getEmail().isEmpty()) {
        email_ = other.email_;
        onChanged();
      }
      // A false in other can never turn a true off here; only clearIsLimitIP or
      // setIsLimitIP(false) do that.
      if (other.getIsLimitIP() != false) {
        setIsLimitIP(other.getIsLimitIP());
      }
      if (!other.getLimitIP().isEmpty()) {
        limitIP_ = other.limitIP_;
        onChanged();
      }
      if (other.getIsSMSPay() != false) {
        setIsSMSPay(other.getIsSMSPay());
      }
      // A day limit of 0 in other leaves this builder's limit untouched.
      if (other.getDayLimitRecharge() != 0) {
        setDayLimitRecharge(other.getDayLimitRecharge());
      }
      if (other.getSingleLimitRecharge() != 0) {
        setSingleLimitRecharge(other.getSingleLimitRecharge());
      }
      if (other.getIsGuild() != false) {
        setIsGuild(other.getIsGuild());
      }
      if (!other.getAdvNo().isEmpty()) {
        advNo_ = other.advNo_;
        onChanged();
      }
      if (!other.getAgentName().isEmpty()) {
        agentName_ = other.agentName_;
        onChanged();
      }
      if (!other.getParentAgentId().isEmpty()) {
        parentAgentId_ = other.parentAgentId_;
        onChanged();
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
      if (other.getHasSigned() != false) {
        setHasSigned(other.getHasSigned());
      }
      if (!other.getAgentContractName().isEmpty()) {
        agentContractName_ = other.agentContractName_;
        onChanged();
      }
      if (other.getAgentType() != 0) {
        setAgentType(other.getAgentType());
      }
      if (!other.getCompanyName().isEmpty()) {
        companyName_ = other.companyName_;
        onChanged();
      }
      if (!other.getBankNo().isEmpty()) {
        bankNo_ = other.bankNo_;
        onChanged();
      }
      if (!other.getBankName().isEmpty()) {
        bankName_ = other.bankName_;
        onChanged();
      }
      if (!other.getBankProvince().isEmpty()) {
        bankProvince_ = other.bankProvince_;
        onChanged();
      }
      if (!other.getBankCity().isEmpty()) {
        bankCity_ = other.bankCity_;
        onChanged();
      }
      if (other.getFapiaoType() != 0) {
        setFapiaoType(other.getFapiaoType());
      }
      if (!other.getZhifubaoName().isEmpty()) {
        zhifubaoName_ = other.zhifubaoName_;
        onChanged();
      }
      if (!other.getZhifubaoNo().isEmpty()) {
        zhifubaoNo_ = other.zhifubaoNo_;
        onChanged();
      }
      // Runs even when no field was copied, so an attached parent hears of every merge past the
      // default-instance shortcut.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No required fields, so a builder is always ready to build.
      return true;
    }

    /**
     * Parses a whole message first and merges it after, so the builder changes only once parsing
     * has stopped. On a parse error the partial message attached by the parsing constructor is
     * taken from the exception and merged in the finally block, and unwrapIOException rethrows a
     * wrapped stream failure as its original IOException. Fields read before the error therefore
     * land in the builder even though the call throws.
     */
    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      ReplaceRechargeAgentDTO parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ReplaceRechargeAgentDTO) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        // parsedMessage stays null when no message, full or partial, came back, and then nothing
        // is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields are plain, not volatile, and no setter synchronises, so one builder should
     * not be edited from several threads at once.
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
      
      // Any long is accepted; 0 is stored like any other value but writeTo then omits it, so on
      // the wire it matches never setting the field.
      seqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 seqId = 1;</code>
     */
    public Builder clearSeqId() {
      
      // Same end state as setSeqId(0L), including the onChanged call.
      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String, matching the message default.
     */
    private Object agentId_ = "";
    /**
     * <code>string agentId = 2;</code>
     */
    public String getAgentId() {
      Object ref = agentId_;
      // Tests for bytes first, the reverse order of the message getter, with the same result.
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
            ByteString.copyFromUtf8((String) ref);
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
      // proto3 strings have no null, and a stored null would later make getAgentIdBytes throw
      // during writeTo, so null is refused here.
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
      
      // Reads "" from the default instance instead of a literal; the end state is the same as
      // setAgentId("").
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
  // checkByteStringIsUtf8 throws IllegalArgumentException on bytes that are not valid UTF-8,
  // keeping the guarantee readStringRequireUtf8 gives on the parse path. Valid bytes are stored as
  // is and decoded only when a String is asked for.
  checkByteStringIsUtf8(value);
      
      agentId_ = value;
      onChanged();
      return this;
    }

    private Object phone_ = "";
    /**
     * <code>string phone = 3;</code>
     */
    public String getPhone() {
      // Decoding here also replaces the builder's field, so a later buildPartial passes the String
      // on to the message.
      Object ref = phone_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        phone_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string phone = 3;</code>
     */
    public ByteString
        getPhoneBytes() {
      // Encoding here swaps the builder's field to bytes, and buildPartial then passes those bytes
      // to the message.
      Object ref = phone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        phone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string phone = 3;</code>
     */
    public Builder setPhone(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // An empty string is accepted and ends like clearPhone: writeTo skips it and mergeFrom does
      // not copy it onward.
      phone_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string phone = 3;</code>
     */
    public Builder clearPhone() {
      
      phone_ = getDefaultInstance().getPhone();
      onChanged();
      return this;
    }
    /**
     * <code>string phone = 3;</code>
     */
    public Builder setPhoneBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      // Bytes stored here reach the built message's writeTo unchanged, with no re-encoding.
      phone_ = value;
      onChanged();
      return this;
    }

    private Object qq_ = "";
    /**
     * <code>string qq = 4;</code>
     */
    public String getQq() {
      Object ref = qq_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        qq_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string qq = 4;</code>
     */
    public ByteString
        getQqBytes() {
      Object ref = qq_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        qq_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string qq = 4;</code>
     */
    public Builder setQq(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Beyond the null test there is no length or character check; any String is kept.
      qq_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string qq = 4;</code>
     */
    public Builder clearQq() {
      
      qq_ = getDefaultInstance().getQq();
      onChanged();
      return this;
    }
    /**
     * <code>string qq = 4;</code>
     */
    public Builder setQqBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      qq_ = value;
      onChanged();
      return this;
    }

    private Object email_ = "";
    /**
     * <code>string email = 5;</code>
     */
    public String getEmail() {
      Object ref = email_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        email_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string email = 5;</code>
     */
    public ByteString
        getEmailBytes() {
      Object ref = email_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        email_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string email = 5;</code>
     */
    public Builder setEmail(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Replaces any earlier value, whether it was held as a String or as a ByteString.
      email_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string email = 5;</code>
     */
    public Builder clearEmail() {
      
      email_ = getDefaultInstance().getEmail();
      onChanged();
      return this;
    }
    /**
     * <code>string email = 5;</code>
     */
    public Builder setEmailBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      email_ = value;
      onChanged();
      return this;
    }

    private boolean isLimitIP_ ;
    /**
     * <code>bool isLimitIP = 6;</code>
     */
    public boolean getIsLimitIP() {
      return isLimitIP_;
    }
    /**
     * <code>bool isLimitIP = 6;</code>
     */
    public Builder setIsLimitIP(boolean value) {
      
      // Setting false ends in the same state as clearIsLimitIP.
      isLimitIP_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isLimitIP = 6;</code>
     */
    public Builder clearIsLimitIP() {
      
      isLimitIP_ = false;
      onChanged();
      return this;
    }

    private Object limitIP_ = "";
    /**
     * <code>string limitIP = 7;</code>
     */
    public String getLimitIP() {
      Object ref = limitIP_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        limitIP_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string limitIP = 7;</code>
     */
    public ByteString
        getLimitIPBytes() {
      Object ref = limitIP_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        limitIP_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string limitIP = 7;</code>
     */
    public Builder setLimitIP(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Leaves isLimitIP_ untouched; each field here is set on its own.
      limitIP_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string limitIP = 7;</code>
     */
    public Builder clearLimitIP() {
      
      limitIP_ = getDefaultInstance().getLimitIP();
      onChanged();
      return this;
    }
    /**
     * <code>string limitIP = 7;</code>
     */
    public Builder setLimitIPBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      limitIP_ = value;
      onChanged();
      return this;
    }

    private boolean isSMSPay_ ;
    /**
     * <code>bool isSMSPay = 8;</code>
     */
    public boolean getIsSMSPay() {
      return isSMSPay_;
    }
    /**
     * <code>bool isSMSPay = 8;</code>
     */
    public Builder setIsSMSPay(boolean value) {
      
      isSMSPay_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isSMSPay = 8;</code>
     */
    public Builder clearIsSMSPay() {
      
      isSMSPay_ = false;
      onChanged();
      return this;
    }

    private int dayLimitRecharge_ ;
    /**
     * <code>int32 dayLimitRecharge = 9;</code>
     */
    public int getDayLimitRecharge() {
      return dayLimitRecharge_;
    }
    /**
     * <code>int32 dayLimitRecharge = 9;</code>
     */
    public Builder setDayLimitRecharge(int value) {
      
      // No range check: whatever int is set here is what build and writeTo carry.
      dayLimitRecharge_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 dayLimitRecharge = 9;</code>
     */
    public Builder clearDayLimitRecharge() {
      
      dayLimitRecharge_ = 0;
      onChanged();
      return this;
    }

    private int singleLimitRecharge_ ;
    /**
     * <code>int32 singleLimitRecharge = 10;</code>
     */
    public int getSingleLimitRecharge() {
      return singleLimitRecharge_;
    }
    /**
     * <code>int32 singleLimitRecharge = 10;</code>
     */
    public Builder setSingleLimitRecharge(int value) {
      
      singleLimitRecharge_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 singleLimitRecharge = 10;</code>
     */
    public Builder clearSingleLimitRecharge() {
      
      singleLimitRecharge_ = 0;
      onChanged();
      return this;
    }

    private boolean isGuild_ ;
    /**
     * <code>bool isGuild = 11;</code>
     */
    public boolean getIsGuild() {
      return isGuild_;
    }
    /**
     * <code>bool isGuild = 11;</code>
     */
    public Builder setIsGuild(boolean value) {
      
      isGuild_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isGuild = 11;</code>
     */
    public Builder clearIsGuild() {
      
      isGuild_ = false;
      onChanged();
      return this;
    }

    private Object advNo_ = "";
    /**
     * <code>string advNo = 12;</code>
     */
    public String getAdvNo() {
      Object ref = advNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        advNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string advNo = 12;</code>
     */
    public ByteString
        getAdvNoBytes() {
      Object ref = advNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        advNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string advNo = 12;</code>
     */
    public Builder setAdvNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      advNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string advNo = 12;</code>
     */
    public Builder clearAdvNo() {
      
      advNo_ = getDefaultInstance().getAdvNo();
      onChanged();
      return this;
    }
    /**
     * <code>string advNo = 12;</code>
     */
    public Builder setAdvNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      advNo_ = value;
      onChanged();
      return this;
    }

    private Object agentName_ = "";
    /**
     * <code>string agentName = 13;</code>
     */
    public String getAgentName() {
      Object ref = agentName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        agentName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string agentName = 13;</code>
     */
    public ByteString
        getAgentNameBytes() {
      Object ref = agentName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        agentName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string agentName = 13;</code>
     */
    public Builder setAgentName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      agentName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string agentName = 13;</code>
     */
    public Builder clearAgentName() {
      
      agentName_ = getDefaultInstance().getAgentName();
      onChanged();
      return this;
    }
    /**
     * <code>string agentName = 13;</code>
     */
    public Builder setAgentNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      agentName_ = value;
      onChanged();
      return this;
    }

    private Object parentAgentId_ = "";
    /**
     * <code>string parentAgentId = 14;</code>
     */
    public String getParentAgentId() {
      Object ref = parentAgentId_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        parentAgentId_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string parentAgentId = 14;</code>
     */
    public ByteString
        getParentAgentIdBytes() {
      Object ref = parentAgentId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        parentAgentId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string parentAgentId = 14;</code>
     */
    public Builder setParentAgentId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Any text is accepted, including the same value as agentId_.
      parentAgentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string parentAgentId = 14;</code>
     */
    public Builder clearParentAgentId() {
      
      parentAgentId_ = getDefaultInstance().getParentAgentId();
      onChanged();
      return this;
    }
    /**
     * <code>string parentAgentId = 14;</code>
     */
    public Builder setParentAgentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      parentAgentId_ = value;
      onChanged();
      return this;
    }

    private boolean isValid_ ;
    /**
     * <code>bool isValid = 15;</code>
     */
    public boolean getIsValid() {
      return isValid_;
    }
    /**
     * <code>bool isValid = 15;</code>
     */
    public Builder setIsValid(boolean value) {
      
      isValid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool isValid = 15;</code>
     */
    public Builder clearIsValid() {
      
      isValid_ = false;
      onChanged();
      return this;
    }

    private Object inputBy_ = "";
    /**
     * <code>string inputBy = 16;</code>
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
     * <code>string inputBy = 16;</code>
     */
    public ByteString
        getInputByBytes() {
      Object ref = inputBy_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        inputBy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string inputBy = 16;</code>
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
     * <code>string inputBy = 16;</code>
     */
    public Builder clearInputBy() {
      
      inputBy_ = getDefaultInstance().getInputBy();
      onChanged();
      return this;
    }
    /**
     * <code>string inputBy = 16;</code>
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
     * <code>string inputTime = 17;</code>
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
     * <code>string inputTime = 17;</code>
     */
    public ByteString
        getInputTimeBytes() {
      Object ref = inputTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        inputTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string inputTime = 17;</code>
     */
    public Builder setInputTime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Stored as plain text; no date format is checked.
      inputTime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string inputTime = 17;</code>
     */
    public Builder clearInputTime() {
      
      inputTime_ = getDefaultInstance().getInputTime();
      onChanged();
      return this;
    }
    /**
     * <code>string inputTime = 17;</code>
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
     * <code>string editBy = 18;</code>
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
     * <code>string editBy = 18;</code>
     */
    public ByteString
        getEditByBytes() {
      Object ref = editBy_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        editBy_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string editBy = 18;</code>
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
     * <code>string editBy = 18;</code>
     */
    public Builder clearEditBy() {
      
      editBy_ = getDefaultInstance().getEditBy();
      onChanged();
      return this;
    }
    /**
     * <code>string editBy = 18;</code>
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
     * <code>string editTime = 19;</code>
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
     * <code>string editTime = 19;</code>
     */
    public ByteString
        getEditTimeBytes() {
      Object ref = editTime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        editTime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string editTime = 19;</code>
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
     * <code>string editTime = 19;</code>
     */
    public Builder clearEditTime() {
      
      editTime_ = getDefaultInstance().getEditTime();
      onChanged();
      return this;
    }
    /**
     * <code>string editTime = 19;</code>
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

    private boolean hasSigned_ ;
    /**
     * <code>bool hasSigned = 20;</code>
     */
    public boolean getHasSigned() {
      return hasSigned_;
    }
    /**
     * <code>bool hasSigned = 20;</code>
     */
    public Builder setHasSigned(boolean value) {
      
      hasSigned_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool hasSigned = 20;</code>
     */
    public Builder clearHasSigned() {
      
      hasSigned_ = false;
      onChanged();
      return this;
    }

    private Object agentContractName_ = "";
    /**
     * <code>string agentContractName = 21;</code>
     */
    public String getAgentContractName() {
      Object ref = agentContractName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        agentContractName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string agentContractName = 21;</code>
     */
    public ByteString
        getAgentContractNameBytes() {
      Object ref = agentContractName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        agentContractName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string agentContractName = 21;</code>
     */
    public Builder setAgentContractName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      agentContractName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string agentContractName = 21;</code>
     */
    public Builder clearAgentContractName() {
      
      agentContractName_ = getDefaultInstance().getAgentContractName();
      onChanged();
      return this;
    }
    /**
     * <code>string agentContractName = 21;</code>
     */
    public Builder setAgentContractNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      agentContractName_ = value;
      onChanged();
      return this;
    }

    private int agentType_ ;
    /**
     * <code>int32 agentType = 22;</code>
     */
    public int getAgentType() {
      return agentType_;
    }
    /**
     * <code>int32 agentType = 22;</code>
     */
    public Builder setAgentType(int value) {
      
      // Any int32 is kept as is; with no enum behind the field, no value is mapped or rejected.
      agentType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 agentType = 22;</code>
     */
    public Builder clearAgentType() {
      
      agentType_ = 0;
      onChanged();
      return this;
    }

    private Object companyName_ = "";
    /**
     * <code>string companyName = 23;</code>
     */
    public String getCompanyName() {
      Object ref = companyName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        companyName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string companyName = 23;</code>
     */
    public ByteString
        getCompanyNameBytes() {
      Object ref = companyName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        companyName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string companyName = 23;</code>
     */
    public Builder setCompanyName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      companyName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string companyName = 23;</code>
     */
    public Builder clearCompanyName() {
      
      companyName_ = getDefaultInstance().getCompanyName();
      onChanged();
      return this;
    }
    /**
     * <code>string companyName = 23;</code>
     */
    public Builder setCompanyNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      companyName_ = value;
      onChanged();
      return this;
    }

    private Object bankNo_ = "";
    /**
     * <code>string bankNo = 24;</code>
     */
    public String getBankNo() {
      Object ref = bankNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bankNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bankNo = 24;</code>
     */
    public ByteString
        getBankNoBytes() {
      Object ref = bankNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        bankNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bankNo = 24;</code>
     */
    public Builder setBankNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bankNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bankNo = 24;</code>
     */
    public Builder clearBankNo() {
      
      bankNo_ = getDefaultInstance().getBankNo();
      onChanged();
      return this;
    }
    /**
     * <code>string bankNo = 24;</code>
     */
    public Builder setBankNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bankNo_ = value;
      onChanged();
      return this;
    }

    private Object bankName_ = "";
    /**
     * <code>string bankName = 25;</code>
     */
    public String getBankName() {
      Object ref = bankName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bankName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bankName = 25;</code>
     */
    public ByteString
        getBankNameBytes() {
      Object ref = bankName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        bankName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bankName = 25;</code>
     */
    public Builder setBankName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bankName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bankName = 25;</code>
     */
    public Builder clearBankName() {
      
      bankName_ = getDefaultInstance().getBankName();
      onChanged();
      return this;
    }
    /**
     * <code>string bankName = 25;</code>
     */
    public Builder setBankNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bankName_ = value;
      onChanged();
      return this;
    }

    private Object bankProvince_ = "";
    /**
     * <code>string bankProvince = 26;</code>
     */
    public String getBankProvince() {
      Object ref = bankProvince_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bankProvince_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bankProvince = 26;</code>
     */
    public ByteString
        getBankProvinceBytes() {
      Object ref = bankProvince_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        bankProvince_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bankProvince = 26;</code>
     */
    public Builder setBankProvince(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bankProvince_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bankProvince = 26;</code>
     */
    public Builder clearBankProvince() {
      
      bankProvince_ = getDefaultInstance().getBankProvince();
      onChanged();
      return this;
    }
    /**
     * <code>string bankProvince = 26;</code>
     */
    public Builder setBankProvinceBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bankProvince_ = value;
      onChanged();
      return this;
    }

    private Object bankCity_ = "";
    /**
     * <code>string bankCity = 27;</code>
     */
    public String getBankCity() {
      Object ref = bankCity_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bankCity_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bankCity = 27;</code>
     */
    public ByteString
        getBankCityBytes() {
      Object ref = bankCity_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        bankCity_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bankCity = 27;</code>
     */
    public Builder setBankCity(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bankCity_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bankCity = 27;</code>
     */
    public Builder clearBankCity() {
      
      bankCity_ = getDefaultInstance().getBankCity();
      onChanged();
      return this;
    }
    /**
     * <code>string bankCity = 27;</code>
     */
    public Builder setBankCityBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bankCity_ = value;
      onChanged();
      return this;
    }

    private int fapiaoType_ ;
    /**
     * <code>int32 fapiaoType = 28;</code>
     */
    public int getFapiaoType() {
      return fapiaoType_;
    }
    /**
     * <code>int32 fapiaoType = 28;</code>
     */
    public Builder setFapiaoType(int value) {
      
      // Same unchecked int32 handling as setAgentType.
      fapiaoType_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 fapiaoType = 28;</code>
     */
    public Builder clearFapiaoType() {
      
      fapiaoType_ = 0;
      onChanged();
      return this;
    }

    private Object zhifubaoName_ = "";
    /**
     * <code>string zhifubaoName = 29;</code>
     */
    public String getZhifubaoName() {
      Object ref = zhifubaoName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        zhifubaoName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string zhifubaoName = 29;</code>
     */
    public ByteString
        getZhifubaoNameBytes() {
      Object ref = zhifubaoName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        zhifubaoName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string zhifubaoName = 29;</code>
     */
    public Builder setZhifubaoName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      zhifubaoName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string zhifubaoName = 29;</code>
     */
    public Builder clearZhifubaoName() {
      
      zhifubaoName_ = getDefaultInstance().getZhifubaoName();
      onChanged();
      return this;
    }
    /**
     * <code>string zhifubaoName = 29;</code>
     */
    public Builder setZhifubaoNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      zhifubaoName_ = value;
      onChanged();
      return this;
    }

    private Object zhifubaoNo_ = "";
    /**
     * <code>string zhifubaoNo = 30;</code>
     */
    public String getZhifubaoNo() {
      Object ref = zhifubaoNo_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        zhifubaoNo_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string zhifubaoNo = 30;</code>
     */
    public ByteString
        getZhifubaoNoBytes() {
      Object ref = zhifubaoNo_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8((String) ref);
        zhifubaoNo_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string zhifubaoNo = 30;</code>
     */
    public Builder setZhifubaoNo(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      zhifubaoNo_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string zhifubaoNo = 30;</code>
     */
    public Builder clearZhifubaoNo() {
      
      zhifubaoNo_ = getDefaultInstance().getZhifubaoNo();
      onChanged();
      return this;
    }
    /**
     * <code>string zhifubaoNo = 30;</code>
     */
    public Builder setZhifubaoNoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      zhifubaoNo_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Discards the argument and returns this, so unknown fields handed to the builder are
      // dropped rather than carried into build.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Also a no-op: merging unknown fields adds nothing, matching the message's always-empty
      // getUnknownFields.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.ReplaceRechargeAgentDTO)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.ReplaceRechargeAgentDTO)
  private static final ReplaceRechargeAgentDTO DEFAULT_INSTANCE;
  static {
    // Built once at class load with the no-arg constructor. toBuilder and the typed mergeFrom
    // compare against this exact object by identity, and every string clearer reads its empty
    // value from it.
    DEFAULT_INSTANCE = new ReplaceRechargeAgentDTO();
  }

  public static ReplaceRechargeAgentDTO getDefaultInstance() {
    // All callers share this one immutable instance.
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ReplaceRechargeAgentDTO>
      PARSER = new AbstractParser<ReplaceRechargeAgentDTO>() {
    @Override
    public ReplaceRechargeAgentDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message straight from the stream constructor with no initialization check;
      // AbstractParser's parseFrom methods add that check and, for byte arrays and ByteStrings,
      // verify parsing stopped at the end of the data rather than at an end-group tag.
      return new ReplaceRechargeAgentDTO(input, extensionRegistry);
    }
  };

  public static Parser<ReplaceRechargeAgentDTO> parser() {
    // Same object the static parse methods use, for callers that parse generically through a
    // Parser.
    return PARSER;
  }

  @Override
  public Parser<ReplaceRechargeAgentDTO> getParserForType() {
    // Instance-level route to PARSER for code that holds only the Message interface.
    return PARSER;
  }

  @Override
  public ReplaceRechargeAgentDTO getDefaultInstanceForType() {
    // Same object the static getDefaultInstance returns.
    return DEFAULT_INSTANCE;
  }

}

/*
 * Holds one record of 32 values (four int32, two int64, five double and twenty-one UTF-8 string
 * fields) and converts it to and from the protobuf binary wire format. Incoming bytes go through
 * the static parseFrom methods or PARSER, which run the private stream constructor to fill the
 * fields tag by tag. Outgoing bytes come from writeTo, which getSerializedSize sizes in advance
 * with the same skip rules. New values are assembled in the nested Builder, and buildPartial
 * copies them into a fresh message, while toBuilder and newBuilder go the other way. Every field
 * follows proto3 rules: 0, 0.0 and the empty string count as unset, are not written, and are not
 * copied on merge.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinTransDTO}
 */
public  final class NiuCoinTransDTO extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.NiuCoinTransDTO)
    NiuCoinTransDTOOrBuilder {
/**
 * Pins the Java serialization version id, so it does not shift when the class layout changes.
 */
private static final long serialVersionUID = 0L;
  // Use NiuCoinTransDTO.newBuilder() to construct.
  private NiuCoinTransDTO(GeneratedMessageV3.Builder<?> builder) {
    // Takes only the inherited builder state; the fields stay at Java defaults, so null for
    // strings, until buildPartial, the only caller, assigns every one of them right after.
    super(builder);
  }
  private NiuCoinTransDTO() {
    // Starts every field at its proto3 default: 0 for numbers and the empty string, never null,
    // for text. The default instance and every parse start from this state, and the string getters
    // and isEmpty checks rely on the field never being null.
    querytype_ = 0;
    cointype_ = 0;
    starttime_ = "";
    endtime_ = "";
    agentId_ = "";
    gameId_ = "";
    seqId_ = 0L;
    transkind_ = 0;
    transby_ = "";
    chargetype_ = "";
    bankno_ = "";
    transvalue_ = 0D;
    transbalance_ = 0D;
    transmoney_ = 0D;
    paymoney_ = 0D;
    transstatus_ = 0;
    transtime_ = "";
    bizno_ = "";
    actno_ = "";
    advno_ = "";
    orderid_ = "";
    orderidold_ = "";
    rollbackid_ = "";
    balancedate_ = "";
    tradesn_ = "";
    discountid_ = 0L;
    discount_ = 0D;
    successtime_ = "";
    ipaddress_ = "";
    deviceid_ = "";
    remark_ = "";
    transName_ = "";
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Always reports an empty set; the stream constructor skips unrecognized tags instead of
    // keeping them, so writeTo does not emit them again.
    return UnknownFieldSet.getDefaultInstance();
  }
  /**
   * Decodes one message from the stream. It reads a tag, whose value is the field number shifted
   * left by three and or'ed with the wire type, picks the field, reads its value and repeats until
   * the input ends. PARSER is its only caller, so every parse path comes through here. A field
   * that appears twice keeps its last value, and an absent field keeps the default set by this().
   */
  private NiuCoinTransDTO(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults go in first, so any field missing from the input already holds 0 or the empty
    // string when the loop ends.
    this();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 once the input is exhausted, and case 0 treats that as a normal stop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java matches switch labels by value, so this default, though listed first, only takes
          // tags that no case below matches. Those are field numbers above 32, or a known number
          // with an unexpected wire type, such as 10 (field 1 sent as length-prefixed). skipField
          // reads past the value and returns false on an end-group tag, which also ends this
          // message.
          default: {
            if (!input.skipField(tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 with wire type 0, a varint (1 << 3 | 0 = 8). The other int32 fields
          // 2, 8 and 16 give 16, 64 and 128 the same way.
          case 8: {

            querytype_ = input.readInt32();
            break;
          }
          case 16: {

            cointype_ = input.readInt32();
            break;
          }
          // Tag 26 is field 3 with wire type 2 (3 << 3 | 2 = 26), a length-prefixed string.
          // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so a parsed string
          // field always holds decoded text as a String. Every other string case follows the same
          // form, for example field 32 gives 32 << 3 | 2 = 258.
          case 26: {
            String s = input.readStringRequireUtf8();

            starttime_ = s;
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            endtime_ = s;
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            agentId_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            gameId_ = s;
            break;
          }
          // Tag 56 is field 7 as a varint (7 << 3 = 56); readInt64 keeps the full 64-bit value.
          case 56: {

            seqId_ = input.readInt64();
            break;
          }
          case 64: {

            transkind_ = input.readInt32();
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            transby_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            chargetype_ = s;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            bankno_ = s;
            break;
          }
          // Tag 97 is field 12 with wire type 1 (12 << 3 | 1 = 97), eight fixed little-endian
          // bytes read as a double. Fields 13, 14, 15 and 27 give 105, 113, 121 and 217 the same
          // way.
          case 97: {

            transvalue_ = input.readDouble();
            break;
          }
          case 105: {

            transbalance_ = input.readDouble();
            break;
          }
          case 113: {

            transmoney_ = input.readDouble();
            break;
          }
          case 121: {

            paymoney_ = input.readDouble();
            break;
          }
          // Tag 128 (16 << 3) no longer fits in the seven payload bits of one varint byte, so it
          // takes two bytes on the wire; readTag hands over the decoded number, so the switch sees
          // 128.
          case 128: {

            transstatus_ = input.readInt32();
            break;
          }
          case 138: {
            String s = input.readStringRequireUtf8();

            transtime_ = s;
            break;
          }
          case 146: {
            String s = input.readStringRequireUtf8();

            bizno_ = s;
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            actno_ = s;
            break;
          }
          case 162: {
            String s = input.readStringRequireUtf8();

            advno_ = s;
            break;
          }
          case 170: {
            String s = input.readStringRequireUtf8();

            orderid_ = s;
            break;
          }
          case 178: {
            String s = input.readStringRequireUtf8();

            orderidold_ = s;
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            rollbackid_ = s;
            break;
          }
          case 194: {
            String s = input.readStringRequireUtf8();

            balancedate_ = s;
            break;
          }
          case 202: {
            String s = input.readStringRequireUtf8();

            tradesn_ = s;
            break;
          }
          // Tag 208 is field 26 as a varint (26 << 3 = 208), read as a full 64-bit value like
          // seqId.
          case 208: {

            discountid_ = input.readInt64();
            break;
          }
          case 217: {

            discount_ = input.readDouble();
            break;
          }
          case 226: {
            String s = input.readStringRequireUtf8();

            successtime_ = s;
            break;
          }
          case 234: {
            String s = input.readStringRequireUtf8();

            ipaddress_ = s;
            break;
          }
          case 242: {
            String s = input.readStringRequireUtf8();

            deviceid_ = s;
            break;
          }
          case 250: {
            String s = input.readStringRequireUtf8();

            remark_ = s;
            break;
          }
          // Tag 258 is the highest tag handled; field 32 is the last number this type declares.
          case 258: {
            String s = input.readStringRequireUtf8();

            transName_ = s;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the error, so a caller such as Builder.mergeFrom can
      // still take in the fields read before the failure, including a failure from invalid UTF-8.
      throw e.setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Any other I/O failure is wrapped in the protobuf exception type to fit this constructor's
      // throws clause, and it carries the partial message the same way.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the message is finished before it is returned or
      // handed out inside an error.
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The schema object for this type lives in INiuCoinServiceProto; hashCode and the reflective
    // accessors both depend on it.
    return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransDTO_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to this class and its Builder the
    // first time it is used; the generic getField and setField calls go through that table.
    return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransDTO_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NiuCoinTransDTO.class, Builder.class);
  }

  /**
   * Field-number constants agree with the case tags in the stream constructor: tag = number << 3 |
   * wire type, so number 1 with a varint gives 8. hashCode also mixes these numbers in.
   */
  public static final int QUERYTYPE_FIELD_NUMBER = 1;
  /**
   * Numeric fields hold plain values with no alternate form, so their getters return them
   * directly.
   */
  private int querytype_;
  /**
   * <code>int32 querytype = 1;</code>
   */
  public int getQuerytype() {
    return querytype_;
  }

  public static final int COINTYPE_FIELD_NUMBER = 2;
  /**
   * Varint on the wire with tag 16 (2 << 3); left out of the output when 0.
   */
  private int cointype_;
  /**
   * <code>int32 cointype = 2;</code>
   */
  public int getCointype() {
    return cointype_;
  }

  public static final int STARTTIME_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString carrying the same UTF-8 text; the two getters below swap
   * one form for the other and cache the result here. The field is volatile, so a swap made by one
   * thread is seen whole by another; both forms stand for the same value, so either one gives the
   * same answer.
   */
  private volatile Object starttime_;
  /**
   * <code>string starttime = 3;</code>
   */
  public String getStarttime() {
    // Reads the field once into a local, so the type test and the cast act on the same object even
    // if another thread swaps the form in between.
    Object ref = starttime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // Only a ByteString reaches this branch. Parsed text is stored as a String, so this runs
      // after getStarttimeBytes, writeTo or getSerializedSize cached the byte form, or after the
      // builder was given bytes through setStarttimeBytes.
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // Keeps the decoded text, so later calls skip toStringUtf8.
      starttime_ = s;
      return s;
    }
  }
  /**
   * <code>string starttime = 3;</code>
   */
  public ByteString
      getStarttimeBytes() {
    // writeTo and getSerializedSize both call this getter; caching the encoded bytes means the
    // text is encoded to UTF-8 only once, however often the message is sized or written.
    Object ref = starttime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      starttime_ = b;
      return b;
    } else {
      // Already in byte form, so it is returned as stored.
      return (ByteString) ref;
    }
  }

  public static final int ENDTIME_FIELD_NUMBER = 4;
  /**
   * Written with tag 34 (4 << 3 | 2); the same String/ByteString caching as starttime_.
   */
  private volatile Object endtime_;
  /**
   * <code>string endtime = 4;</code>
   */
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
  /**
   * <code>string endtime = 4;</code>
   */
  public ByteString
      getEndtimeBytes() {
    Object ref = endtime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      endtime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int AGENTID_FIELD_NUMBER = 5;
  /**
   * Written with tag 42 (5 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object agentId_;
  /**
   * <code>string agentId = 5;</code>
   */
  public String getAgentId() {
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
   * <code>string agentId = 5;</code>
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

  public static final int GAMEID_FIELD_NUMBER = 6;
  /**
   * Written with tag 50 (6 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object gameId_;
  /**
   * <code>string gameId = 6;</code>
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
   * <code>string gameId = 6;</code>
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

  public static final int SEQID_FIELD_NUMBER = 7;
  /**
   * Full 64-bit value; equals compares it with ==, and hashCode folds it through hashLong.
   */
  private long seqId_;
  /**
   * <code>int64 seqId = 7;</code>
   */
  public long getSeqId() {
    return seqId_;
  }

  public static final int TRANSKIND_FIELD_NUMBER = 8;
  /**
   * Varint with tag 64 (8 << 3); omitted when 0.
   */
  private int transkind_;
  /**
   * <code>int32 transkind = 8;</code>
   */
  public int getTranskind() {
    return transkind_;
  }

  public static final int TRANSBY_FIELD_NUMBER = 9;
  /**
   * Written with tag 74 (9 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object transby_;
  /**
   * <code>string transby = 9;</code>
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
   * <code>string transby = 9;</code>
   */
  public ByteString
      getTransbyBytes() {
    Object ref = transby_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      transby_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int CHARGETYPE_FIELD_NUMBER = 10;
  /**
   * Written with tag 82 (10 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object chargetype_;
  /**
   * <code>string chargetype = 10;</code>
   */
  public String getChargetype() {
    Object ref = chargetype_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      chargetype_ = s;
      return s;
    }
  }
  /**
   * <code>string chargetype = 10;</code>
   */
  public ByteString
      getChargetypeBytes() {
    Object ref = chargetype_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      chargetype_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BANKNO_FIELD_NUMBER = 11;
  /**
   * Written with tag 90 (11 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object bankno_;
  /**
   * <code>string bankno = 11;</code>
   */
  public String getBankno() {
    Object ref = bankno_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bankno_ = s;
      return s;
    }
  }
  /**
   * <code>string bankno = 11;</code>
   */
  public ByteString
      getBanknoBytes() {
    Object ref = bankno_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      bankno_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRANSVALUE_FIELD_NUMBER = 12;
  /**
   * Written as eight fixed bytes under tag 97. equals and hashCode work on its bit pattern, so two
   * NaN values with the same bits match, while 0.0 and -0.0 differ.
   */
  private double transvalue_;
  /**
   * <code>double transvalue = 12;</code>
   */
  public double getTransvalue() {
    return transvalue_;
  }

  public static final int TRANSBALANCE_FIELD_NUMBER = 13;
  /**
   * Double with tag 105 (13 << 3 | 1); compared and hashed by bit pattern like transvalue_.
   */
  private double transbalance_;
  /**
   * <code>double transbalance = 13;</code>
   */
  public double getTransbalance() {
    return transbalance_;
  }

  public static final int TRANSMONEY_FIELD_NUMBER = 14;
  /**
   * Double with tag 113 (14 << 3 | 1); compared and hashed by bit pattern like transvalue_.
   */
  private double transmoney_;
  /**
   * <code>double transmoney = 14;</code>
   */
  public double getTransmoney() {
    return transmoney_;
  }

  public static final int PAYMONEY_FIELD_NUMBER = 15;
  /**
   * Double with tag 121 (15 << 3 | 1); compared and hashed by bit pattern like transvalue_.
   */
  private double paymoney_;
  /**
   * <code>double paymoney = 15;</code>
   */
  public double getPaymoney() {
    return paymoney_;
  }

  public static final int TRANSSTATUS_FIELD_NUMBER = 16;
  /**
   * Varint with tag 128, which needs two bytes on the wire; omitted when 0.
   */
  private int transstatus_;
  /**
   * <code>int32 transstatus = 16;</code>
   */
  public int getTransstatus() {
    return transstatus_;
  }

  public static final int TRANSTIME_FIELD_NUMBER = 17;
  /**
   * Written with tag 138 (17 << 3 | 2), the first string tag that needs two bytes; the same
   * caching as starttime_.
   */
  private volatile Object transtime_;
  /**
   * <code>string transtime = 17;</code>
   */
  public String getTranstime() {
    Object ref = transtime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      transtime_ = s;
      return s;
    }
  }
  /**
   * <code>string transtime = 17;</code>
   */
  public ByteString
      getTranstimeBytes() {
    Object ref = transtime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      transtime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BIZNO_FIELD_NUMBER = 18;
  /**
   * Written with tag 146 (18 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object bizno_;
  /**
   * <code>string bizno = 18;</code>
   */
  public String getBizno() {
    Object ref = bizno_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      bizno_ = s;
      return s;
    }
  }
  /**
   * <code>string bizno = 18;</code>
   */
  public ByteString
      getBiznoBytes() {
    Object ref = bizno_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      bizno_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ACTNO_FIELD_NUMBER = 19;
  /**
   * Written with tag 154 (19 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object actno_;
  /**
   * <code>string actno = 19;</code>
   */
  public String getActno() {
    Object ref = actno_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      actno_ = s;
      return s;
    }
  }
  /**
   * <code>string actno = 19;</code>
   */
  public ByteString
      getActnoBytes() {
    Object ref = actno_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      actno_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ADVNO_FIELD_NUMBER = 20;
  /**
   * Written with tag 162 (20 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object advno_;
  /**
   * <code>string advno = 20;</code>
   */
  public String getAdvno() {
    Object ref = advno_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      advno_ = s;
      return s;
    }
  }
  /**
   * <code>string advno = 20;</code>
   */
  public ByteString
      getAdvnoBytes() {
    Object ref = advno_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      advno_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDERID_FIELD_NUMBER = 21;
  /**
   * Written with tag 170 (21 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object orderid_;
  /**
   * <code>string orderid = 21;</code>
   */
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
  /**
   * <code>string orderid = 21;</code>
   */
  public ByteString
      getOrderidBytes() {
    Object ref = orderid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      orderid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ORDERIDOLD_FIELD_NUMBER = 22;
  /**
   * Written with tag 178 (22 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object orderidold_;
  /**
   * <code>string orderidold = 22;</code>
   */
  public String getOrderidold() {
    Object ref = orderidold_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      orderidold_ = s;
      return s;
    }
  }
  /**
   * <code>string orderidold = 22;</code>
   */
  public ByteString
      getOrderidoldBytes() {
    Object ref = orderidold_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      orderidold_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int ROLLBACKID_FIELD_NUMBER = 23;
  /**
   * Written with tag 186 (23 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object rollbackid_;
  /**
   * <code>string rollbackid = 23;</code>
   */
  public String getRollbackid() {
    Object ref = rollbackid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      rollbackid_ = s;
      return s;
    }
  }
  /**
   * <code>string rollbackid = 23;</code>
   */
  public ByteString
      getRollbackidBytes() {
    Object ref = rollbackid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      rollbackid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int BALANCEDATE_FIELD_NUMBER = 24;
  /**
   * Written with tag 194 (24 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object balancedate_;
  /**
   * <code>string balancedate = 24;</code>
   */
  public String getBalancedate() {
    Object ref = balancedate_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      balancedate_ = s;
      return s;
    }
  }
  /**
   * <code>string balancedate = 24;</code>
   */
  public ByteString
      getBalancedateBytes() {
    Object ref = balancedate_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      balancedate_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TRADESN_FIELD_NUMBER = 25;
  /**
   * Written with tag 202 (25 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object tradesn_;
  /**
   * <code>string tradesn = 25;</code>
   */
  public String getTradesn() {
    Object ref = tradesn_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      tradesn_ = s;
      return s;
    }
  }
  /**
   * <code>string tradesn = 25;</code>
   */
  public ByteString
      getTradesnBytes() {
    Object ref = tradesn_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      tradesn_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DISCOUNTID_FIELD_NUMBER = 26;
  /**
   * Full 64-bit varint with tag 208; omitted when 0L.
   */
  private long discountid_;
  /**
   * <code>int64 discountid = 26;</code>
   */
  public long getDiscountid() {
    return discountid_;
  }

  public static final int DISCOUNT_FIELD_NUMBER = 27;
  /**
   * Double with tag 217 (27 << 3 | 1); compared and hashed by bit pattern like transvalue_.
   */
  private double discount_;
  /**
   * <code>double discount = 27;</code>
   */
  public double getDiscount() {
    return discount_;
  }

  public static final int SUCCESSTIME_FIELD_NUMBER = 28;
  /**
   * Written with tag 226 (28 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object successtime_;
  /**
   * <code>string successtime = 28;</code>
   */
  public String getSuccesstime() {
    Object ref = successtime_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      successtime_ = s;
      return s;
    }
  }
  /**
   * <code>string successtime = 28;</code>
   */
  public ByteString
      getSuccesstimeBytes() {
    Object ref = successtime_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      successtime_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int IPADDRESS_FIELD_NUMBER = 29;
  /**
   * Written with tag 234 (29 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object ipaddress_;
  /**
   * <code>string ipaddress = 29;</code>
   */
  public String getIpaddress() {
    Object ref = ipaddress_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      ipaddress_ = s;
      return s;
    }
  }
  /**
   * <code>string ipaddress = 29;</code>
   */
  public ByteString
      getIpaddressBytes() {
    Object ref = ipaddress_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      ipaddress_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DEVICEID_FIELD_NUMBER = 30;
  /**
   * Written with tag 242 (30 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object deviceid_;
  /**
   * <code>string deviceid = 30;</code>
   */
  public String getDeviceid() {
    Object ref = deviceid_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      deviceid_ = s;
      return s;
    }
  }
  /**
   * <code>string deviceid = 30;</code>
   */
  public ByteString
      getDeviceidBytes() {
    Object ref = deviceid_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      deviceid_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int REMARK_FIELD_NUMBER = 31;
  /**
   * Written with tag 250 (31 << 3 | 2); the same lazy two-form storage as starttime_.
   */
  private volatile Object remark_;
  /**
   * <code>string remark = 31;</code>
   */
  public String getRemark() {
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
   * <code>string remark = 31;</code>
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

  public static final int TRANSNAME_FIELD_NUMBER = 32;
  /**
   * Written with tag 258 (32 << 3 | 2), the highest field number; the same lazy two-form storage
   * as starttime_.
   */
  private volatile Object transName_;
  /**
   * <code>string transName = 32;</code>
   */
  public String getTransName() {
    Object ref = transName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      transName_ = s;
      return s;
    }
  }
  /**
   * <code>string transName = 32;</code>
   */
  public ByteString
      getTransNameBytes() {
    Object ref = transName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      transName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Cached answer: -1 means not yet computed, 1 true, 0 false. Only 1 is ever stored, so the 0
   * branch below is never taken.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so nothing is checked and the answer is fixed at true.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 presence rule: a zero value is left out, and a reader gets it back from its defaults.
    // Fields go out in ascending field-number order, the same order the parser's cases list.
    if (querytype_ != 0) {
      output.writeInt32(1, querytype_);
    }
    if (cointype_ != 0) {
      output.writeInt32(2, cointype_);
    }
    // getStarttimeBytes both tests for emptiness and swaps the field to its cached ByteString
    // form, so writeString finds bytes in starttime_ and writes them without encoding again.
    if (!getStarttimeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, starttime_);
    }
    if (!getEndtimeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 4, endtime_);
    }
    if (!getAgentIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 5, agentId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 6, gameId_);
    }
    if (seqId_ != 0L) {
      output.writeInt64(7, seqId_);
    }
    if (transkind_ != 0) {
      output.writeInt32(8, transkind_);
    }
    if (!getTransbyBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 9, transby_);
    }
    if (!getChargetypeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 10, chargetype_);
    }
    if (!getBanknoBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 11, bankno_);
    }
    // The test uses ==, under which -0.0 equals 0D, so a negative zero is left out just like a
    // positive one; NaN is unequal to everything and is written.
    if (transvalue_ != 0D) {
      output.writeDouble(12, transvalue_);
    }
    if (transbalance_ != 0D) {
      output.writeDouble(13, transbalance_);
    }
    if (transmoney_ != 0D) {
      output.writeDouble(14, transmoney_);
    }
    if (paymoney_ != 0D) {
      output.writeDouble(15, paymoney_);
    }
    if (transstatus_ != 0) {
      output.writeInt32(16, transstatus_);
    }
    if (!getTranstimeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 17, transtime_);
    }
    if (!getBiznoBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 18, bizno_);
    }
    if (!getActnoBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 19, actno_);
    }
    if (!getAdvnoBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 20, advno_);
    }
    if (!getOrderidBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 21, orderid_);
    }
    if (!getOrderidoldBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 22, orderidold_);
    }
    if (!getRollbackidBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 23, rollbackid_);
    }
    if (!getBalancedateBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 24, balancedate_);
    }
    if (!getTradesnBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 25, tradesn_);
    }
    // A long is written as a varint, so a negative discountid costs the full ten value bytes.
    if (discountid_ != 0L) {
      output.writeInt64(26, discountid_);
    }
    if (discount_ != 0D) {
      output.writeDouble(27, discount_);
    }
    if (!getSuccesstimeBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 28, successtime_);
    }
    if (!getIpaddressBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 29, ipaddress_);
    }
    if (!getDeviceidBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 30, deviceid_);
    }
    if (!getRemarkBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 31, remark_);
    }
    // Last field written; nothing follows, because the message keeps no unknown fields to append.
    if (!getTransNameBytes().isEmpty()) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 32, transName_);
    }
  }

  public int getSerializedSize() {
    // memoizedSize starts at -1 in the library base class; any other value is a size computed
    // earlier and is reused, which holds because field values never change after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each term mirrors the matching branch of writeTo with the same skip test, so the total
    // equals the bytes writeTo emits; a field added to one method must be added to the other. For
    // example, a message holding only querytype 5 costs one tag byte and one value byte, 2 in all.
    if (querytype_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, querytype_);
    }
    if (cointype_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, cointype_);
    }
    // Calling getStarttimeBytes here also caches the encoded form, so the writeTo that usually
    // follows reuses it.
    if (!getStarttimeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, starttime_);
    }
    if (!getEndtimeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, endtime_);
    }
    if (!getAgentIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, agentId_);
    }
    if (!getGameIdBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, gameId_);
    }
    if (seqId_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(7, seqId_);
    }
    if (transkind_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(8, transkind_);
    }
    if (!getTransbyBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, transby_);
    }
    if (!getChargetypeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, chargetype_);
    }
    if (!getBanknoBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(11, bankno_);
    }
    // A double always costs nine bytes here: one tag byte, since 97 fits in seven bits, plus eight
    // fixed value bytes.
    if (transvalue_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(12, transvalue_);
    }
    if (transbalance_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(13, transbalance_);
    }
    if (transmoney_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(14, transmoney_);
    }
    if (paymoney_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(15, paymoney_);
    }
    if (transstatus_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(16, transstatus_);
    }
    // From field 16 on, each tag takes two bytes (17 << 3 | 2 = 138 is above 127);
    // computeStringSize counts the tag, the length prefix and the UTF-8 bytes.
    if (!getTranstimeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, transtime_);
    }
    if (!getBiznoBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, bizno_);
    }
    if (!getActnoBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(19, actno_);
    }
    if (!getAdvnoBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, advno_);
    }
    if (!getOrderidBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, orderid_);
    }
    if (!getOrderidoldBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, orderidold_);
    }
    if (!getRollbackidBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, rollbackid_);
    }
    if (!getBalancedateBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(24, balancedate_);
    }
    if (!getTradesnBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(25, tradesn_);
    }
    if (discountid_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(26, discountid_);
    }
    if (discount_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(27, discount_);
    }
    if (!getSuccesstimeBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(28, successtime_);
    }
    if (!getIpaddressBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(29, ipaddress_);
    }
    if (!getDeviceidBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(30, deviceid_);
    }
    if (!getRemarkBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(31, remark_);
    }
    if (!getTransNameBytes().isEmpty()) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(32, transName_);
    }
    // A message whose fields are all default has size 0; since 0 is not -1, that result is cached
    // too.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // The same object needs no field comparison.
    if (obj == this) {
     return true;
    }
    // Any other type defers to the superclass comparison instead of answering false here.
    if (!(obj instanceof NiuCoinTransDTO)) {
      return super.equals(obj);
    }
    NiuCoinTransDTO other = (NiuCoinTransDTO) obj;

    // Folds every field into one flag with &&, so the first mismatch short-circuits the remaining
    // getter calls. Strings are compared through their getters, so a String form in one message
    // and a ByteString form in the other still match when the text is the same.
    boolean result = true;
    result = result && (getQuerytype()
        == other.getQuerytype());
    result = result && (getCointype()
        == other.getCointype());
    result = result && getStarttime()
        .equals(other.getStarttime());
    result = result && getEndtime()
        .equals(other.getEndtime());
    result = result && getAgentId()
        .equals(other.getAgentId());
    result = result && getGameId()
        .equals(other.getGameId());
    result = result && (getSeqId()
        == other.getSeqId());
    result = result && (getTranskind()
        == other.getTranskind());
    result = result && getTransby()
        .equals(other.getTransby());
    result = result && getChargetype()
        .equals(other.getChargetype());
    result = result && getBankno()
        .equals(other.getBankno());
    // Compares bit patterns, not values with ==: NaN with the same bits counts as equal to itself,
    // and 0.0 differs from -0.0, which keeps equals in step with hashCode.
    result = result && (
        Double.doubleToLongBits(getTransvalue())
        == Double.doubleToLongBits(
            other.getTransvalue()));
    result = result && (
        Double.doubleToLongBits(getTransbalance())
        == Double.doubleToLongBits(
            other.getTransbalance()));
    result = result && (
        Double.doubleToLongBits(getTransmoney())
        == Double.doubleToLongBits(
            other.getTransmoney()));
    result = result && (
        Double.doubleToLongBits(getPaymoney())
        == Double.doubleToLongBits(
            other.getPaymoney()));
    result = result && (getTransstatus()
        == other.getTransstatus());
    result = result && getTranstime()
        .equals(other.getTranstime());
    result = result && getBizno()
        .equals(other.getBizno());
    result = result && getActno()
        .equals(other.getActno());
    result = result && getAdvno()
        .equals(other.getAdvno());
    result = result && getOrderid()
        .equals(other.getOrderid());
    result = result && getOrderidold()
        .equals(other.getOrderidold());
    result = result && getRollbackid()
        .equals(other.getRollbackid());
    result = result && getBalancedate()
        .equals(other.getBalancedate());
    result = result && getTradesn()
        .equals(other.getTradesn());
    // A long is compared with == directly, since it has no alternate bit forms.
    result = result && (getDiscountid()
        == other.getDiscountid());
    result = result && (
        Double.doubleToLongBits(getDiscount())
        == Double.doubleToLongBits(
            other.getDiscount()));
    result = result && getSuccesstime()
        .equals(other.getSuccesstime());
    result = result && getIpaddress()
        .equals(other.getIpaddress());
    result = result && getDeviceid()
        .equals(other.getDeviceid());
    result = result && getRemark()
        .equals(other.getRemark());
    result = result && getTransName()
        .equals(other.getTransName());
    return result;
  }

  @Override
  public int hashCode() {
    // memoizedHashCode starts at 0 and caches the result; a hash that happens to compute to 0 is
    // recomputed on each call, with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor, then mixes each field number (times 37) and its value (times 53)
    // in field order. Messages that equals calls equal get the same hash.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    hash = (37 * hash) + QUERYTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getQuerytype();
    hash = (37 * hash) + COINTYPE_FIELD_NUMBER;
    hash = (53 * hash) + getCointype();
    hash = (37 * hash) + STARTTIME_FIELD_NUMBER;
    hash = (53 * hash) + getStarttime().hashCode();
    hash = (37 * hash) + ENDTIME_FIELD_NUMBER;
    hash = (53 * hash) + getEndtime().hashCode();
    hash = (37 * hash) + AGENTID_FIELD_NUMBER;
    hash = (53 * hash) + getAgentId().hashCode();
    hash = (37 * hash) + GAMEID_FIELD_NUMBER;
    hash = (53 * hash) + getGameId().hashCode();
    hash = (37 * hash) + SEQID_FIELD_NUMBER;
    // hashLong folds the 64-bit value into an int, so both halves of the long count.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getSeqId());
    hash = (37 * hash) + TRANSKIND_FIELD_NUMBER;
    hash = (53 * hash) + getTranskind();
    hash = (37 * hash) + TRANSBY_FIELD_NUMBER;
    hash = (53 * hash) + getTransby().hashCode();
    hash = (37 * hash) + CHARGETYPE_FIELD_NUMBER;
    hash = (53 * hash) + getChargetype().hashCode();
    hash = (37 * hash) + BANKNO_FIELD_NUMBER;
    hash = (53 * hash) + getBankno().hashCode();
    hash = (37 * hash) + TRANSVALUE_FIELD_NUMBER;
    // Doubles go through doubleToLongBits before hashLong, the same bit view equals uses, so NaN
    // hashes stably and 0.0 and -0.0 hash apart.
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getTransvalue()));
    hash = (37 * hash) + TRANSBALANCE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getTransbalance()));
    hash = (37 * hash) + TRANSMONEY_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getTransmoney()));
    hash = (37 * hash) + PAYMONEY_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getPaymoney()));
    hash = (37 * hash) + TRANSSTATUS_FIELD_NUMBER;
    hash = (53 * hash) + getTransstatus();
    hash = (37 * hash) + TRANSTIME_FIELD_NUMBER;
    hash = (53 * hash) + getTranstime().hashCode();
    hash = (37 * hash) + BIZNO_FIELD_NUMBER;
    hash = (53 * hash) + getBizno().hashCode();
    hash = (37 * hash) + ACTNO_FIELD_NUMBER;
    hash = (53 * hash) + getActno().hashCode();
    hash = (37 * hash) + ADVNO_FIELD_NUMBER;
    hash = (53 * hash) + getAdvno().hashCode();
    hash = (37 * hash) + ORDERID_FIELD_NUMBER;
    hash = (53 * hash) + getOrderid().hashCode();
    hash = (37 * hash) + ORDERIDOLD_FIELD_NUMBER;
    hash = (53 * hash) + getOrderidold().hashCode();
    hash = (37 * hash) + ROLLBACKID_FIELD_NUMBER;
    hash = (53 * hash) + getRollbackid().hashCode();
    hash = (37 * hash) + BALANCEDATE_FIELD_NUMBER;
    hash = (53 * hash) + getBalancedate().hashCode();
    hash = (37 * hash) + TRADESN_FIELD_NUMBER;
    hash = (53 * hash) + getTradesn().hashCode();
    hash = (37 * hash) + DISCOUNTID_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        getDiscountid());
    hash = (37 * hash) + DISCOUNT_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
        Double.doubleToLongBits(getDiscount()));
    hash = (37 * hash) + SUCCESSTIME_FIELD_NUMBER;
    hash = (53 * hash) + getSuccesstime().hashCode();
    hash = (37 * hash) + IPADDRESS_FIELD_NUMBER;
    hash = (53 * hash) + getIpaddress().hashCode();
    hash = (37 * hash) + DEVICEID_FIELD_NUMBER;
    hash = (53 * hash) + getDeviceid().hashCode();
    hash = (37 * hash) + REMARK_FIELD_NUMBER;
    hash = (53 * hash) + getRemark().hashCode();
    hash = (37 * hash) + TRANSNAME_FIELD_NUMBER;
    hash = (53 * hash) + getTransName().hashCode();
    // Mixes in the inherited unknown-field set with factor 29 as the last step.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static NiuCoinTransDTO parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The ByteString and byte-array forms go straight to PARSER, whose parseFrom also runs
    // isInitialized; with no required fields that check passes every time.
    return PARSER.parseFrom(data);
  }
  public static NiuCoinTransDTO parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The registry is passed through; the stream constructor accepts it but does not read it.
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NiuCoinTransDTO parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NiuCoinTransDTO parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NiuCoinTransDTO parseFrom(InputStream input)
      throws IOException {
    // The stream forms turn an InvalidProtocolBufferException that wraps a stream failure back
    // into its IOException, which is why they declare the wider exception type.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NiuCoinTransDTO parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static NiuCoinTransDTO parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes, so several messages can sit
    // back to back in one stream. If the stream is already at its end, the library returns null
    // instead of a message.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NiuCoinTransDTO parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NiuCoinTransDTO parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from a stream the caller already opened and positioned, up to its end or its current
    // limit.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NiuCoinTransDTO parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * newBuilderForType and newBuilder both start a Builder from the shared default instance.
   */
  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on the default instance gives an empty Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NiuCoinTransDTO prototype) {
    // Starts empty and merges the prototype, so only its non-default fields are copied; the rest
    // are already at their defaults.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it skips the merge; any other message is copied
    // field by field through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder made with a parent reports its edits upward through onChanged, so an enclosing
    // builder learns that its nested value changed.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinTransDTO}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.NiuCoinTransDTO)
      NiuCoinTransDTOOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The Builder keeps its own mutable copy of all 32 fields, with the same defaults and the
      // same String/ByteString caching but without volatile. Its setters refuse null and invalid
      // UTF-8 and then call onChanged. buildPartial copies the state into a new message. This
      // method returns the same schema object as the message's static getDescriptor.
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The same shared accessor table as the message's, so reflective get and set calls on the
      // builder reach these fields.
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransDTO_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NiuCoinTransDTO.class, Builder.class);
    }

    // Construct using com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTO.newBuilder()
    private Builder() {
      // Reached through newBuilder or toBuilder; the fields start at their declared defaults.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Stores the parent, so later onChanged calls can notify it.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets inherited builder state first, then every field to the same default the message's
      // no-arg constructor uses, so build() right after clear() gives a message equal to the
      // default instance.
      super.clear();
      querytype_ = 0;

      cointype_ = 0;

      starttime_ = "";

      endtime_ = "";

      agentId_ = "";

      gameId_ = "";

      seqId_ = 0L;

      transkind_ = 0;

      transby_ = "";

      chargetype_ = "";

      bankno_ = "";

      transvalue_ = 0D;

      transbalance_ = 0D;

      transmoney_ = 0D;

      paymoney_ = 0D;

      transstatus_ = 0;

      transtime_ = "";

      bizno_ = "";

      actno_ = "";

      advno_ = "";

      orderid_ = "";

      orderidold_ = "";

      rollbackid_ = "";

      balancedate_ = "";

      tradesn_ = "";

      discountid_ = 0L;

      discount_ = 0D;

      successtime_ = "";

      ipaddress_ = "";

      deviceid_ = "";

      remark_ = "";

      transName_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransDTO_descriptor;
    }

    @Override
    public NiuCoinTransDTO getDefaultInstanceForType() {
      // Returns the shared all-default message, the same one mergeFrom compares against by
      // identity.
      return NiuCoinTransDTO.getDefaultInstance();
    }

    @Override
    public NiuCoinTransDTO build() {
      // isInitialized is always true for this type, so build never throws the
      // uninitialized-message error and behaves the same as buildPartial.
      NiuCoinTransDTO result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NiuCoinTransDTO buildPartial() {
      // Creates the message through the builder constructor, then copies every field. String
      // fields hand over their current String or ByteString object as is; both types are
      // immutable, so the builder and the message can share it.
      NiuCoinTransDTO result = new NiuCoinTransDTO(this);
      result.querytype_ = querytype_;
      result.cointype_ = cointype_;
      result.starttime_ = starttime_;
      result.endtime_ = endtime_;
      result.agentId_ = agentId_;
      result.gameId_ = gameId_;
      result.seqId_ = seqId_;
      result.transkind_ = transkind_;
      result.transby_ = transby_;
      result.chargetype_ = chargetype_;
      result.bankno_ = bankno_;
      result.transvalue_ = transvalue_;
      result.transbalance_ = transbalance_;
      result.transmoney_ = transmoney_;
      result.paymoney_ = paymoney_;
      result.transstatus_ = transstatus_;
      result.transtime_ = transtime_;
      result.bizno_ = bizno_;
      result.actno_ = actno_;
      result.advno_ = advno_;
      result.orderid_ = orderid_;
      result.orderidold_ = orderidold_;
      result.rollbackid_ = rollbackid_;
      result.balancedate_ = balancedate_;
      result.tradesn_ = tradesn_;
      result.discountid_ = discountid_;
      result.discount_ = discount_;
      result.successtime_ = successtime_;
      result.ipaddress_ = ipaddress_;
      result.deviceid_ = deviceid_;
      result.remark_ = remark_;
      result.transName_ = transName_;
      // Marks the builder clean after handing out its state, so the next edit notifies the parent
      // again.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // The library clone copies this builder's state into a new builder; the cast restores the
      // concrete type.
      return (Builder) super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      // This and the reflective overrides below only narrow the return type to Builder; the work
      // happens in the superclass through the field accessor table.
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
      // A message of this exact class takes the typed merge below; any other message goes through
      // the reflection-based merge of the superclass.
      if (other instanceof NiuCoinTransDTO) {
        return mergeFrom((NiuCoinTransDTO)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NiuCoinTransDTO other) {
      // Merging the default instance would change nothing, so it returns before testing 32 fields.
      if (other == NiuCoinTransDTO.getDefaultInstance()) return this;
      // Only non-default values overwrite, so a merge can never reset a field to 0 or the empty
      // string; the matching clear method does that. For example, a builder holding querytype 3
      // merged with a message holding querytype 0 keeps 3.
      if (other.getQuerytype() != 0) {
        setQuerytype(other.getQuerytype());
      }
      if (other.getCointype() != 0) {
        setCointype(other.getCointype());
      }
      // The getter turns the other message's field into a String and caches it there, so the
      // reference copied next is already text. It skips setStarttime, whose null check is not
      // needed because the field is never null.
      if (!other.getStarttime().isEmpty()) {
        starttime_ = other.starttime_;
        onChanged();
      }
      if (!other.getEndtime().isEmpty()) {
        endtime_ = other.endtime_;
        onChanged();
      }
      if (!other.getAgentId().isEmpty()) {
        agentId_ = other.agentId_;
        onChanged();
      }
      if (!other.getGameId().isEmpty()) {
        gameId_ = other.gameId_;
        onChanged();
      }
      if (other.getSeqId() != 0L) {
        setSeqId(other.getSeqId());
      }
      if (other.getTranskind() != 0) {
        setTranskind(other.getTranskind());
      }
      if (!other.getTransby().isEmpty()) {
        transby_ = other.transby_;
        onChanged();
      }
      if (!other.getChargetype().isEmpty()) {
        chargetype_ = other.chargetype_;
        onChanged();
      }
      if (!other.getBankno().isEmpty()) {
        bankno_ = other.bankno_;
        onChanged();
      }
      // Uses !=, so a source value of -0.0 counts as unset and is not copied, while NaN is copied.
      if (other.getTransvalue() != 0D) {
        setTransvalue(other.getTransvalue());
      }
      if (other.getTransbalance() != 0D) {
        setTransbalance(other.getTransbalance());
      }
      if (other.getTransmoney() != 0D) {
        setTransmoney(other.getTransmoney());
      }
      if (other.getPaymoney() != 0D) {
        setPaymoney(other.getPaymoney());
      }
      if (other.getTransstatus() != 0) {
        setTransstatus(other.getTransstatus());
      }
      if (!other.getTranstime().isEmpty()) {
        transtime_ = other.transtime_;
        onChanged();
      }
      if (!other.getBizno().isEmpty()) {
        bizno_ = other.bizno_;
        onChanged();
      }
      if (!other.getActno().isEmpty()) {
        actno_ = other.actno_;
        onChanged();
      }
      if (!other.getAdvno().isEmpty()) {
        advno_ = other.advno_;
        onChanged();
      }
      if (!other.getOrderid().isEmpty()) {
        orderid_ = other.orderid_;
        onChanged();
      }
      if (!other.getOrderidold().isEmpty()) {
        orderidold_ = other.orderidold_;
        onChanged();
      }
      if (!other.getRollbackid().isEmpty()) {
        rollbackid_ = other.rollbackid_;
        onChanged();
      }
      if (!other.getBalancedate().isEmpty()) {
        balancedate_ = other.balancedate_;
        onChanged();
      }
      if (!other.getTradesn().isEmpty()) {
        tradesn_ = other.tradesn_;
        onChanged();
      }
      if (other.getDiscountid() != 0L) {
        setDiscountid(other.getDiscountid());
      }
      if (other.getDiscount() != 0D) {
        setDiscount(other.getDiscount());
      }
      if (!other.getSuccesstime().isEmpty()) {
        successtime_ = other.successtime_;
        onChanged();
      }
      if (!other.getIpaddress().isEmpty()) {
        ipaddress_ = other.ipaddress_;
        onChanged();
      }
      if (!other.getDeviceid().isEmpty()) {
        deviceid_ = other.deviceid_;
        onChanged();
      }
      if (!other.getRemark().isEmpty()) {
        remark_ = other.remark_;
        onChanged();
      }
      if (!other.getTransName().isEmpty()) {
        transName_ = other.transName_;
        onChanged();
      }
      // Notifies once more at the end, even when no field was copied.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      NiuCoinTransDTO parsedMessage = null;
      try {
        // parsePartialFrom runs the stream constructor without the initialization check.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a decode error the partly read message is taken from the exception, and the finally
        // block merges it before the error goes on, so the builder keeps every non-default field
        // read before the failure.
        parsedMessage = (NiuCoinTransDTO) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the error wraps one, and
        // otherwise this exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          // parsedMessage stays null when no message, not even a partial one, came back, and then
          // there is nothing to merge.
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Builder fields are plain, not volatile, and start at the same defaults as the message.
     */
    private int querytype_ ;
    /**
     * <code>int32 querytype = 1;</code>
     */
    public int getQuerytype() {
      return querytype_;
    }
    /**
     * <code>int32 querytype = 1;</code>
     */
    public Builder setQuerytype(int value) {

      // Any int is accepted, 0 included; a 0 is later left out on the wire and read back as unset.
      querytype_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 querytype = 1;</code>
     */
    public Builder clearQuerytype() {

      querytype_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 2; any int is accepted, and 0 means unset.
     */
    private int cointype_ ;
    /**
     * <code>int32 cointype = 2;</code>
     */
    public int getCointype() {
      return cointype_;
    }
    /**
     * <code>int32 cointype = 2;</code>
     */
    public Builder setCointype(int value) {

      cointype_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 cointype = 2;</code>
     */
    public Builder clearCointype() {

      cointype_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 3 in the same String/ByteString form as the message field, starting as
     * the empty string.
     */
    private Object starttime_ = "";
    /**
     * <code>string starttime = 3;</code>
     */
    public String getStarttime() {
      // Decodes a ByteString stored by setStarttimeBytes or cached by getStarttimeBytes, and keeps
      // the String form for next time.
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
    /**
     * <code>string starttime = 3;</code>
     */
    public ByteString
        getStarttimeBytes() {
      // Encodes the String once and keeps the bytes, so repeated calls do not re-encode.
      Object ref = starttime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        starttime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string starttime = 3;</code>
     */
    public Builder setStarttime(
        String value) {
      // Refuses null with a NullPointerException, because every string field must hold text;
      // clearStarttime resets to empty.
      if (value == null) {
    throw new NullPointerException();
  }
  
      starttime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string starttime = 3;</code>
     */
    public Builder clearStarttime() {
      
      // Resets to the default instance's value, the empty string, stored as a String.
      starttime_ = getDefaultInstance().getStarttime();
      onChanged();
      return this;
    }
    /**
     * <code>string starttime = 3;</code>
     */
    public Builder setStarttimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
  // matching what the parser enforces, so getStarttime can later decode them without loss.
  checkByteStringIsUtf8(value);
      
      starttime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 4; starts empty and may hold either a String or a ByteString.
     */
    private Object endtime_ = "";
    /**
     * <code>string endtime = 4;</code>
     */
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
    /**
     * <code>string endtime = 4;</code>
     */
    public ByteString
        getEndtimeBytes() {
      Object ref = endtime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        endtime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string endtime = 4;</code>
     */
    public Builder setEndtime(
        String value) {
      // Null is refused here and in every other string setter, so a built message never holds a
      // null string.
      if (value == null) {
    throw new NullPointerException();
  }
  
      endtime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string endtime = 4;</code>
     */
    public Builder clearEndtime() {
      
      endtime_ = getDefaultInstance().getEndtime();
      onChanged();
      return this;
    }
    /**
     * <code>string endtime = 4;</code>
     */
    public Builder setEndtimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes are checked as UTF-8 before they are stored, the same rule as setStarttimeBytes.
  checkByteStringIsUtf8(value);
      
      endtime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 5; starts empty and may hold either a String or a ByteString.
     */
    private Object agentId_ = "";
    /**
     * <code>string agentId = 5;</code>
     */
    public String getAgentId() {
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
     * <code>string agentId = 5;</code>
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
     * <code>string agentId = 5;</code>
     */
    public Builder setAgentId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      agentId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string agentId = 5;</code>
     */
    public Builder clearAgentId() {
      
      agentId_ = getDefaultInstance().getAgentId();
      onChanged();
      return this;
    }
    /**
     * <code>string agentId = 5;</code>
     */
    public Builder setAgentIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the field changes, so a failed call leaves the old value in
  // place.
  checkByteStringIsUtf8(value);
      
      agentId_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 6; starts empty and may hold either a String or a ByteString.
     */
    private Object gameId_ = "";
    /**
     * <code>string gameId = 6;</code>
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
     * <code>string gameId = 6;</code>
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
     * <code>string gameId = 6;</code>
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
     * <code>string gameId = 6;</code>
     */
    public Builder clearGameId() {
      
      gameId_ = getDefaultInstance().getGameId();
      onChanged();
      return this;
    }
    /**
     * <code>string gameId = 6;</code>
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

    /**
     * Builder copy of field 7; any long is accepted, and 0L means unset.
     */
    private long seqId_ ;
    /**
     * <code>int64 seqId = 7;</code>
     */
    public long getSeqId() {
      return seqId_;
    }
    /**
     * <code>int64 seqId = 7;</code>
     */
    public Builder setSeqId(long value) {

      seqId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 seqId = 7;</code>
     */
    public Builder clearSeqId() {

      seqId_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 8; any int is accepted, and 0 means unset.
     */
    private int transkind_ ;
    /**
     * <code>int32 transkind = 8;</code>
     */
    public int getTranskind() {
      return transkind_;
    }
    /**
     * <code>int32 transkind = 8;</code>
     */
    public Builder setTranskind(int value) {

      transkind_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 transkind = 8;</code>
     */
    public Builder clearTranskind() {

      transkind_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 9; starts empty and may hold either a String or a ByteString.
     */
    private Object transby_ = "";
    /**
     * <code>string transby = 9;</code>
     */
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
    /**
     * <code>string transby = 9;</code>
     */
    public ByteString
        getTransbyBytes() {
      Object ref = transby_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        transby_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string transby = 9;</code>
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
     * <code>string transby = 9;</code>
     */
    public Builder clearTransby() {
      
      transby_ = getDefaultInstance().getTransby();
      onChanged();
      return this;
    }
    /**
     * <code>string transby = 9;</code>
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

    /**
     * Builder copy of field 10; starts empty and may hold either a String or a ByteString.
     */
    private Object chargetype_ = "";
    /**
     * <code>string chargetype = 10;</code>
     */
    public String getChargetype() {
      Object ref = chargetype_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        chargetype_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string chargetype = 10;</code>
     */
    public ByteString
        getChargetypeBytes() {
      Object ref = chargetype_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        chargetype_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string chargetype = 10;</code>
     */
    public Builder setChargetype(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      chargetype_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string chargetype = 10;</code>
     */
    public Builder clearChargetype() {
      
      chargetype_ = getDefaultInstance().getChargetype();
      onChanged();
      return this;
    }
    /**
     * <code>string chargetype = 10;</code>
     */
    public Builder setChargetypeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      chargetype_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 11; starts empty and may hold either a String or a ByteString.
     */
    private Object bankno_ = "";
    /**
     * <code>string bankno = 11;</code>
     */
    public String getBankno() {
      Object ref = bankno_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bankno_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bankno = 11;</code>
     */
    public ByteString
        getBanknoBytes() {
      Object ref = bankno_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bankno_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bankno = 11;</code>
     */
    public Builder setBankno(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bankno_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bankno = 11;</code>
     */
    public Builder clearBankno() {
      
      bankno_ = getDefaultInstance().getBankno();
      onChanged();
      return this;
    }
    /**
     * <code>string bankno = 11;</code>
     */
    public Builder setBanknoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bankno_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 12; any double is accepted, including NaN and infinities, which are
     * written as their eight raw bytes.
     */
    private double transvalue_ ;
    /**
     * <code>double transvalue = 12;</code>
     */
    public double getTransvalue() {
      return transvalue_;
    }
    /**
     * <code>double transvalue = 12;</code>
     */
    public Builder setTransvalue(double value) {

      // Storing -0.0 is allowed, but writeTo treats it as unset because -0.0 == 0D.
      transvalue_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double transvalue = 12;</code>
     */
    public Builder clearTransvalue() {

      transvalue_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 13; any double is accepted, and 0.0 or -0.0 is left off the wire.
     */
    private double transbalance_ ;
    /**
     * <code>double transbalance = 13;</code>
     */
    public double getTransbalance() {
      return transbalance_;
    }
    /**
     * <code>double transbalance = 13;</code>
     */
    public Builder setTransbalance(double value) {

      transbalance_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double transbalance = 13;</code>
     */
    public Builder clearTransbalance() {

      transbalance_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 14; any double is accepted, and 0.0 or -0.0 is left off the wire.
     */
    private double transmoney_ ;
    /**
     * <code>double transmoney = 14;</code>
     */
    public double getTransmoney() {
      return transmoney_;
    }
    /**
     * <code>double transmoney = 14;</code>
     */
    public Builder setTransmoney(double value) {

      transmoney_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double transmoney = 14;</code>
     */
    public Builder clearTransmoney() {

      transmoney_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 15; any double is accepted, and 0.0 or -0.0 is left off the wire.
     */
    private double paymoney_ ;
    /**
     * <code>double paymoney = 15;</code>
     */
    public double getPaymoney() {
      return paymoney_;
    }
    /**
     * <code>double paymoney = 15;</code>
     */
    public Builder setPaymoney(double value) {

      paymoney_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double paymoney = 15;</code>
     */
    public Builder clearPaymoney() {

      paymoney_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 16; any int is accepted, and 0 means unset.
     */
    private int transstatus_ ;
    /**
     * <code>int32 transstatus = 16;</code>
     */
    public int getTransstatus() {
      return transstatus_;
    }
    /**
     * <code>int32 transstatus = 16;</code>
     */
    public Builder setTransstatus(int value) {

      transstatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int32 transstatus = 16;</code>
     */
    public Builder clearTransstatus() {

      transstatus_ = 0;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 17; starts empty and may hold either a String or a ByteString.
     */
    private Object transtime_ = "";
    /**
     * <code>string transtime = 17;</code>
     */
    public String getTranstime() {
      Object ref = transtime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transtime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string transtime = 17;</code>
     */
    public ByteString
        getTranstimeBytes() {
      Object ref = transtime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        transtime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string transtime = 17;</code>
     */
    public Builder setTranstime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      transtime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string transtime = 17;</code>
     */
    public Builder clearTranstime() {
      
      transtime_ = getDefaultInstance().getTranstime();
      onChanged();
      return this;
    }
    /**
     * <code>string transtime = 17;</code>
     */
    public Builder setTranstimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      transtime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 18; starts empty and may hold either a String or a ByteString.
     */
    private Object bizno_ = "";
    /**
     * <code>string bizno = 18;</code>
     */
    public String getBizno() {
      Object ref = bizno_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        bizno_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string bizno = 18;</code>
     */
    public ByteString
        getBiznoBytes() {
      Object ref = bizno_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        bizno_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string bizno = 18;</code>
     */
    public Builder setBizno(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      bizno_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string bizno = 18;</code>
     */
    public Builder clearBizno() {
      
      bizno_ = getDefaultInstance().getBizno();
      onChanged();
      return this;
    }
    /**
     * <code>string bizno = 18;</code>
     */
    public Builder setBiznoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      bizno_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 19; starts empty and may hold either a String or a ByteString.
     */
    private Object actno_ = "";
    /**
     * <code>string actno = 19;</code>
     */
    public String getActno() {
      Object ref = actno_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        actno_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string actno = 19;</code>
     */
    public ByteString
        getActnoBytes() {
      Object ref = actno_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        actno_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string actno = 19;</code>
     */
    public Builder setActno(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      actno_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string actno = 19;</code>
     */
    public Builder clearActno() {
      
      actno_ = getDefaultInstance().getActno();
      onChanged();
      return this;
    }
    /**
     * <code>string actno = 19;</code>
     */
    public Builder setActnoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      actno_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 20; starts empty and may hold either a String or a ByteString.
     */
    private Object advno_ = "";
    /**
     * <code>string advno = 20;</code>
     */
    public String getAdvno() {
      Object ref = advno_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        advno_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string advno = 20;</code>
     */
    public ByteString
        getAdvnoBytes() {
      Object ref = advno_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        advno_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string advno = 20;</code>
     */
    public Builder setAdvno(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      advno_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string advno = 20;</code>
     */
    public Builder clearAdvno() {
      
      advno_ = getDefaultInstance().getAdvno();
      onChanged();
      return this;
    }
    /**
     * <code>string advno = 20;</code>
     */
    public Builder setAdvnoBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      advno_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 21; starts empty and may hold either a String or a ByteString.
     */
    private Object orderid_ = "";
    /**
     * <code>string orderid = 21;</code>
     */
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
    /**
     * <code>string orderid = 21;</code>
     */
    public ByteString
        getOrderidBytes() {
      Object ref = orderid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        orderid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string orderid = 21;</code>
     */
    public Builder setOrderid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string orderid = 21;</code>
     */
    public Builder clearOrderid() {
      
      orderid_ = getDefaultInstance().getOrderid();
      onChanged();
      return this;
    }
    /**
     * <code>string orderid = 21;</code>
     */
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

    /**
     * Builder copy of field 22; starts empty and may hold either a String or a ByteString.
     */
    private Object orderidold_ = "";
    /**
     * <code>string orderidold = 22;</code>
     */
    public String getOrderidold() {
      Object ref = orderidold_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        orderidold_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string orderidold = 22;</code>
     */
    public ByteString
        getOrderidoldBytes() {
      Object ref = orderidold_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        orderidold_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string orderidold = 22;</code>
     */
    public Builder setOrderidold(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      orderidold_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string orderidold = 22;</code>
     */
    public Builder clearOrderidold() {
      
      orderidold_ = getDefaultInstance().getOrderidold();
      onChanged();
      return this;
    }
    /**
     * <code>string orderidold = 22;</code>
     */
    public Builder setOrderidoldBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      orderidold_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 23; starts empty and may hold either a String or a ByteString.
     */
    private Object rollbackid_ = "";
    /**
     * <code>string rollbackid = 23;</code>
     */
    public String getRollbackid() {
      Object ref = rollbackid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        rollbackid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string rollbackid = 23;</code>
     */
    public ByteString
        getRollbackidBytes() {
      Object ref = rollbackid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        rollbackid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string rollbackid = 23;</code>
     */
    public Builder setRollbackid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      rollbackid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string rollbackid = 23;</code>
     */
    public Builder clearRollbackid() {
      
      rollbackid_ = getDefaultInstance().getRollbackid();
      onChanged();
      return this;
    }
    /**
     * <code>string rollbackid = 23;</code>
     */
    public Builder setRollbackidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      rollbackid_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 24; starts empty and may hold either a String or a ByteString.
     */
    private Object balancedate_ = "";
    /**
     * <code>string balancedate = 24;</code>
     */
    public String getBalancedate() {
      Object ref = balancedate_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        balancedate_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string balancedate = 24;</code>
     */
    public ByteString
        getBalancedateBytes() {
      Object ref = balancedate_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        balancedate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string balancedate = 24;</code>
     */
    public Builder setBalancedate(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      balancedate_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string balancedate = 24;</code>
     */
    public Builder clearBalancedate() {
      
      balancedate_ = getDefaultInstance().getBalancedate();
      onChanged();
      return this;
    }
    /**
     * <code>string balancedate = 24;</code>
     */
    public Builder setBalancedateBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      balancedate_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 25; starts empty and may hold either a String or a ByteString.
     */
    private Object tradesn_ = "";
    /**
     * <code>string tradesn = 25;</code>
     */
    public String getTradesn() {
      Object ref = tradesn_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        tradesn_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string tradesn = 25;</code>
     */
    public ByteString
        getTradesnBytes() {
      Object ref = tradesn_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        tradesn_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string tradesn = 25;</code>
     */
    public Builder setTradesn(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      tradesn_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string tradesn = 25;</code>
     */
    public Builder clearTradesn() {
      
      tradesn_ = getDefaultInstance().getTradesn();
      onChanged();
      return this;
    }
    /**
     * <code>string tradesn = 25;</code>
     */
    public Builder setTradesnBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      tradesn_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 26; any long is accepted, and 0L means unset.
     */
    private long discountid_ ;
    /**
     * <code>int64 discountid = 26;</code>
     */
    public long getDiscountid() {
      return discountid_;
    }
    /**
     * <code>int64 discountid = 26;</code>
     */
    public Builder setDiscountid(long value) {

      discountid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>int64 discountid = 26;</code>
     */
    public Builder clearDiscountid() {

      discountid_ = 0L;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 27; any double is accepted, and 0.0 or -0.0 is left off the wire.
     */
    private double discount_ ;
    /**
     * <code>double discount = 27;</code>
     */
    public double getDiscount() {
      return discount_;
    }
    /**
     * <code>double discount = 27;</code>
     */
    public Builder setDiscount(double value) {

      discount_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>double discount = 27;</code>
     */
    public Builder clearDiscount() {

      discount_ = 0D;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 28; starts empty and may hold either a String or a ByteString.
     */
    private Object successtime_ = "";
    /**
     * <code>string successtime = 28;</code>
     */
    public String getSuccesstime() {
      Object ref = successtime_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        successtime_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string successtime = 28;</code>
     */
    public ByteString
        getSuccesstimeBytes() {
      Object ref = successtime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        successtime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string successtime = 28;</code>
     */
    public Builder setSuccesstime(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      successtime_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string successtime = 28;</code>
     */
    public Builder clearSuccesstime() {
      
      successtime_ = getDefaultInstance().getSuccesstime();
      onChanged();
      return this;
    }
    /**
     * <code>string successtime = 28;</code>
     */
    public Builder setSuccesstimeBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      successtime_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 29; starts empty and may hold either a String or a ByteString.
     */
    private Object ipaddress_ = "";
    /**
     * <code>string ipaddress = 29;</code>
     */
    public String getIpaddress() {
      Object ref = ipaddress_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        ipaddress_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string ipaddress = 29;</code>
     */
    public ByteString
        getIpaddressBytes() {
      Object ref = ipaddress_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        ipaddress_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string ipaddress = 29;</code>
     */
    public Builder setIpaddress(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      ipaddress_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string ipaddress = 29;</code>
     */
    public Builder clearIpaddress() {
      
      ipaddress_ = getDefaultInstance().getIpaddress();
      onChanged();
      return this;
    }
    /**
     * <code>string ipaddress = 29;</code>
     */
    public Builder setIpaddressBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      ipaddress_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 30; starts empty and may hold either a String or a ByteString.
     */
    private Object deviceid_ = "";
    /**
     * <code>string deviceid = 30;</code>
     */
    public String getDeviceid() {
      Object ref = deviceid_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        deviceid_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string deviceid = 30;</code>
     */
    public ByteString
        getDeviceidBytes() {
      Object ref = deviceid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        deviceid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string deviceid = 30;</code>
     */
    public Builder setDeviceid(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      deviceid_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string deviceid = 30;</code>
     */
    public Builder clearDeviceid() {
      
      deviceid_ = getDefaultInstance().getDeviceid();
      onChanged();
      return this;
    }
    /**
     * <code>string deviceid = 30;</code>
     */
    public Builder setDeviceidBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      deviceid_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 31; starts empty and may hold either a String or a ByteString.
     */
    private Object remark_ = "";
    /**
     * <code>string remark = 31;</code>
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
     * <code>string remark = 31;</code>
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
     * <code>string remark = 31;</code>
     */
    public Builder setRemark(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      remark_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string remark = 31;</code>
     */
    public Builder clearRemark() {
      
      remark_ = getDefaultInstance().getRemark();
      onChanged();
      return this;
    }
    /**
     * <code>string remark = 31;</code>
     */
    public Builder setRemarkBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      remark_ = value;
      onChanged();
      return this;
    }

    /**
     * Builder copy of field 32, the last field; starts empty and may hold either a String or a
     * ByteString.
     */
    private Object transName_ = "";
    /**
     * <code>string transName = 32;</code>
     */
    public String getTransName() {
      Object ref = transName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        transName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string transName = 32;</code>
     */
    public ByteString
        getTransNameBytes() {
      Object ref = transName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        transName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string transName = 32;</code>
     */
    public Builder setTransName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      transName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string transName = 32;</code>
     */
    public Builder clearTransName() {
      
      transName_ = getDefaultInstance().getTransName();
      onChanged();
      return this;
    }
    /**
     * <code>string transName = 32;</code>
     */
    public Builder setTransNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      transName_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set and returns this builder unchanged, in line with the message never
      // carrying unknown fields.
      return this;
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Ignores the given set as well, so merging unknown fields leaves the builder as it was.
      return this;
    }


    // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.NiuCoinTransDTO)
  }

  // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.NiuCoinTransDTO)
  private static final NiuCoinTransDTO DEFAULT_INSTANCE;
  static {
    // Built once at class load through the no-arg constructor, with every field at its default;
    // toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new NiuCoinTransDTO();
  }

  public static NiuCoinTransDTO getDefaultInstance() {
    // Always the same object, which is why identity checks against it in toBuilder and mergeFrom
    // are reliable.
    return DEFAULT_INSTANCE;
  }

  /**
   * A single shared parser; each call builds a fresh message, so the parser keeps no state between
   * calls.
   */
  private static final Parser<NiuCoinTransDTO>
      PARSER = new AbstractParser<NiuCoinTransDTO>() {
    @Override
    public NiuCoinTransDTO parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // The library's parseFrom variants call this and then run isInitialized on the result.
        return new NiuCoinTransDTO(input, extensionRegistry);
    }
  };

  public static Parser<NiuCoinTransDTO> parser() {
    // The same PARSER that getParserForType returns and that the static parseFrom methods use.
    return PARSER;
  }

  @Override
  public Parser<NiuCoinTransDTO> getParserForType() {
    // Lets generic protobuf code reach PARSER through an instance.
    return PARSER;
  }

  @Override
  public NiuCoinTransDTO getDefaultInstanceForType() {
    // Every instance reports the one shared default message.
    return DEFAULT_INSTANCE;
  }

}

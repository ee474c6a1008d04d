/*
 * Defines an immutable protocol buffers message with 29 singular fields (int64, int32, double and
 * UTF-8 string), plus a mutable Builder that assembles it. Data comes in through the private
 * parsing constructor, which PARSER calls and which every static parseFrom and parseDelimitedFrom
 * overload reaches. It can also come in through Builder setters followed by build or buildPartial,
 * which copy each builder field into a new message. Output goes through writeTo and
 * getSerializedSize, which skip any field still at its zero or empty default, and mergeFrom
 * likewise ignores default values. String fields are held as either a String or a ByteString, and
 * the accessors swap the cached form on demand. One DEFAULT_INSTANCE, built by the no-argument
 * constructor, backs newBuilder, toBuilder and the identity shortcut in mergeFrom.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;

import java.io.IOException;
import java.io.InputStream;

/**
 * After construction an instance's field values stay fixed. The only later writes are the
 * String/ByteString cache swaps in the string accessors and the memoized size, hash and
 * initialization values, and none of these changes what a getter returns.
 */
public final class NiuCoinTransRechargeDTO extends
        com.google.protobuf.GeneratedMessageV3 implements
        NiuCoinTransRechargeDTOOrBuilder {
    /**
     * <pre>
     *充值
     * </pre>
     * <p/>
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinTransRechargeDTO}
     */

    // Use NiuCoinTransRechargeDTO.newBuilder() to construct.
    private NiuCoinTransRechargeDTO(GeneratedMessageV3.Builder<?> builder) {
        // Leaves every field at its Java default, which is null for the Object string holders, so
        // buildPartial must assign all 29 right after this call. A string getter on a holder left
        // null would cast null to ByteString and then throw a NullPointerException at
        // toStringUtf8.
        super(builder);
    }

    /**
     * Sets each field to its default: 0 or 0D for numbers and "" for text. DEFAULT_INSTANCE is
     * built from this constructor. The parsing constructor also calls it first, so any field
     * absent from the input keeps these values.
     */
    private NiuCoinTransRechargeDTO() {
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
        bgUrl_ = "";
        bgStatus_ = 0;
        actStatus_ = 0;
        extparam_ = "";
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        return com.google.protobuf.UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tag/value pairs until the input ends. Each tag is the field number shifted left three
     * bits, OR'ed with the wire type: 0 for varint, 1 for fixed 64-bit, 2 for length-delimited.
     * The case labels below are those precomputed tags, and each branch assigns exactly one field.
     */
    private NiuCoinTransRechargeDTO(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Starting from the defaults means a field missing from the stream reads back as 0 or "",
        // which is also the value writeTo leaves out.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input is exhausted, and the case 0 branch turns that
                // into loop exit. An empty byte array therefore parses to a message equal to the
                // default instance.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag not listed here is skipped and its data is dropped. This includes a
                    // known field number that arrives with an unexpected wire type: tag 10 is
                    // field 1 with wire type 2, so it lands here rather than in case 8. skipField
                    // returns false only for an end-group tag, which also stops the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = (1 << 3) | 0, field 1 as a varint. If a field occurs twice in the input,
                    // the later value overwrites the earlier one; this holds for every branch of
                    // this switch.
                    case 8: {

                        seqId_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        transkind_ = input.readInt32();
                        break;
                    }
                    // 26 = (3 << 3) | 2, a length-delimited field. readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, so one bad
                    // string aborts the whole parse.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        transby_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        chargetype_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        bankno_ = s;
                        break;
                    }
                    // 49 = (6 << 3) | 1. Doubles use the fixed 64-bit wire type, so each one takes
                    // exactly 8 bytes after its tag, whatever its value.
                    case 49: {

                        transvalue_ = input.readDouble();
                        break;
                    }
                    case 57: {

                        transbalance_ = input.readDouble();
                        break;
                    }
                    case 65: {

                        transmoney_ = input.readDouble();
                        break;
                    }
                    case 73: {

                        paymoney_ = input.readDouble();
                        break;
                    }
                    // 80 = (10 << 3) | 0. An int32 is read as a varint; a negative value was
                    // sign-extended to 64 bits by the writer and is truncated back to 32 bits
                    // here.
                    case 80: {

                        transstatus_ = input.readInt32();
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        transtime_ = s;
                        break;
                    }
                    case 98: {
                        String s = input.readStringRequireUtf8();

                        bizno_ = s;
                        break;
                    }
                    case 106: {
                        String s = input.readStringRequireUtf8();

                        actno_ = s;
                        break;
                    }
                    case 114: {
                        String s = input.readStringRequireUtf8();

                        advno_ = s;
                        break;
                    }
                    case 122: {
                        String s = input.readStringRequireUtf8();

                        orderid_ = s;
                        break;
                    }
                    // From field 16 on, the tag no longer fits in 7 bits: 130 = (16 << 3) | 2
                    // takes two varint bytes on the wire, although readTag still returns it as the
                    // single int 130.
                    case 130: {
                        String s = input.readStringRequireUtf8();

                        orderidold_ = s;
                        break;
                    }
                    case 138: {
                        String s = input.readStringRequireUtf8();

                        rollbackid_ = s;
                        break;
                    }
                    case 146: {
                        String s = input.readStringRequireUtf8();

                        balancedate_ = s;
                        break;
                    }
                    case 154: {
                        String s = input.readStringRequireUtf8();

                        tradesn_ = s;
                        break;
                    }
                    // 160 = (20 << 3) | 0, an int64 varint. A negative value occupies ten bytes
                    // after its two-byte tag.
                    case 160: {

                        discountid_ = input.readInt64();
                        break;
                    }
                    // 169 = (21 << 3) | 1, the second double field read with the fixed 64-bit
                    // type.
                    case 169: {

                        discount_ = input.readDouble();
                        break;
                    }
                    case 178: {
                        String s = input.readStringRequireUtf8();

                        successtime_ = s;
                        break;
                    }
                    case 186: {
                        String s = input.readStringRequireUtf8();

                        ipaddress_ = s;
                        break;
                    }
                    case 194: {
                        String s = input.readStringRequireUtf8();

                        deviceid_ = s;
                        break;
                    }
                    case 202: {
                        String s = input.readStringRequireUtf8();

                        remark_ = s;
                        break;
                    }
                    case 210: {
                        String s = input.readStringRequireUtf8();

                        bgUrl_ = s;
                        break;
                    }
                    // 216 = (27 << 3) | 0, an int32 varint like the one in case 16.
                    case 216: {

                        bgStatus_ = input.readInt32();
                        break;
                    }
                    case 224: {

                        actStatus_ = input.readInt32();
                        break;
                    }
                    // 234 = (29 << 3) | 2 is the highest tag this loop recognizes. Anything above
                    // it goes to the default branch.
                    case 234: {
                        String s = input.readStringRequireUtf8();

                        extparam_ = s;
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception. Builder.mergeFrom can then
            // recover every field read before the failure through getUnfinishedMessage.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so the constructor only throws
            // InvalidProtocolBufferException. The wrapper still carries the partial message, and
            // unwrapIOException can later recover the original IOException.
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs in finally, so it happens whether the loop ends at tag 0 or through one of the
            // exceptions above.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * Returns the schema descriptor held in INiuCoinServiceProto. It is the same object the
     * Builder reports from getDescriptorForType, which keeps reflective access on messages and
     * builders tied to one schema.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransRechargeDTO_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared accessor table to this class and its
     * Builder on first use. The superclass's reflective get and set by FieldDescriptor go through
     * this table.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransRechargeDTO_fieldAccessorTable
                .ensureFieldAccessorsInitialized(NiuCoinTransRechargeDTO.class, NiuCoinTransRechargeDTO.Builder.class);
    }

    /**
     * Each *_FIELD_NUMBER constant equals its case label shifted right three bits (8 >> 3 = 1).
     * hashCode mixes these constants in, and writeTo uses the same literal numbers, so changing
     * one alters the bytes produced.
     */
    public static final int SEQID_FIELD_NUMBER = 1;
    /**
     * Primitive fields are written only by the constructors and by buildPartial, so they cannot
     * change once the message is handed out.
     */
    private long seqId_;

    /**
     * <code>optional int64 seqId = 1;</code>
     */
    @Override
    public long getSeqId() {
        return seqId_;
    }

    public static final int TRANSKIND_FIELD_NUMBER = 2;
    private int transkind_;

    /**
     * <code>optional int32 transkind = 2;</code>
     */
    @Override
    public int getTranskind() {
        return transkind_;
    }

    public static final int TRANSBY_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a UTF-8 ByteString. The two getters below swap between the forms,
     * and volatile makes the swapped reference visible to other threads. Both forms carry the same
     * text, so concurrent callers can at most repeat a conversion.
     */
    private volatile Object transby_;

    /**
     * <code>optional string transby = 3;</code>
     */
    @Override
    public String getTransby() {
        Object ref = transby_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String, replacing the ByteString the parser or builder
            // stored. Later calls then return at the instanceof test.
            String s = bs.toStringUtf8();
            transby_ = s;
            return s;
        }
    }

    /**
     * <code>optional string transby = 3;</code>
     */
    @Override
    public ByteString
    getTransbyBytes() {
        Object ref = transby_;
        if (ref instanceof String) {
            // Encodes and caches the bytes. writeTo and getSerializedSize call this for their
            // emptiness check, so after serialization the holder is in ByteString form until
            // getTransby is called again.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            transby_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CHARGETYPE_FIELD_NUMBER = 4;
    /**
     * Same dual String/ByteString holder as transby_, under field number 4.
     */
    private volatile Object chargetype_;

    /**
     * <code>optional string chargetype = 4;</code>
     */
    @Override
    public String getChargetype() {
        Object ref = chargetype_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // The decoded form replaces the bytes in the holder, so equals and hashCode, which
            // both call getChargetype, pay the decoding cost only once.
            String s = bs.toStringUtf8();
            chargetype_ = s;
            return s;
        }
    }

    /**
     * <code>optional string chargetype = 4;</code>
     */
    @Override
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

    public static final int BANKNO_FIELD_NUMBER = 5;
    /**
     * Dual-form holder for field 5. The parsing constructor always stores a String here, so
     * getBankno returns at the first test until getBanknoBytes swaps in bytes.
     */
    private volatile Object bankno_;

    /**
     * <code>optional string bankno = 5;</code>
     */
    @Override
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
     * <code>optional string bankno = 5;</code>
     */
    @Override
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

    public static final int TRANSVALUE_FIELD_NUMBER = 6;
    /**
     * writeTo emits this double only when it differs from 0D. NaN compares unequal to 0D, so a NaN
     * value is written and survives a round trip.
     */
    private double transvalue_;

    /**
     * <code>optional double transvalue = 6;</code>
     */
    @Override
    public double getTransvalue() {
        return transvalue_;
    }

    public static final int TRANSBALANCE_FIELD_NUMBER = 7;
    /**
     * Like transvalue_, this is a fixed 8-byte double on the wire, and equals compares it by bit
     * pattern.
     */
    private double transbalance_;

    /**
     * <code>optional double transbalance = 7;</code>
     */
    @Override
    public double getTransbalance() {
        return transbalance_;
    }

    public static final int TRANSMONEY_FIELD_NUMBER = 8;
    private double transmoney_;

    /**
     * <code>optional double transmoney = 8;</code>
     */
    @Override
    public double getTransmoney() {
        return transmoney_;
    }

    public static final int PAYMONEY_FIELD_NUMBER = 9;
    /**
     * The last of the four consecutive double fields, 6 through 9, read with tags 49, 57, 65 and
     * 73.
     */
    private double paymoney_;

    /**
     * <code>optional double paymoney = 9;</code>
     */
    @Override
    public double getPaymoney() {
        return paymoney_;
    }

    public static final int TRANSSTATUS_FIELD_NUMBER = 10;
    /**
     * int32 varint. Any negative value is written as 10 bytes after the tag because of sign
     * extension.
     */
    private int transstatus_;

    /**
     * <code>optional int32 transstatus = 10;</code>
     */
    @Override
    public int getTransstatus() {
        return transstatus_;
    }

    public static final int TRANSTIME_FIELD_NUMBER = 11;
    /**
     * Dual-form holder for field 11. Its empty default is "", which matches what the Builder's
     * clearTranstime restores.
     */
    private volatile Object transtime_;

    /**
     * <code>optional string transtime = 11;</code>
     */
    @Override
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
     * <code>optional string transtime = 11;</code>
     */
    @Override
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

    public static final int BIZNO_FIELD_NUMBER = 12;
    /**
     * Field 12, handled the same way as the other string holders: read as a String, converted to
     * bytes when serialized.
     */
    private volatile Object bizno_;

    /**
     * <code>optional string bizno = 12;</code>
     */
    @Override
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
     * <code>optional string bizno = 12;</code>
     */
    @Override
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

    public static final int ACTNO_FIELD_NUMBER = 13;
    /**
     * Field 13. Its getters follow the same cache-swap pattern, so getActno and getActnoBytes may
     * replace each other's cached value.
     */
    private volatile Object actno_;

    /**
     * <code>optional string actno = 13;</code>
     */
    @Override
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
     * <code>optional string actno = 13;</code>
     */
    @Override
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

    public static final int ADVNO_FIELD_NUMBER = 14;
    /**
     * Field 14. The parsing constructor always validates this text as UTF-8, so toStringUtf8 in
     * getAdvno never meets malformed bytes that came from the wire.
     */
    private volatile Object advno_;

    /**
     * <code>optional string advno = 14;</code>
     */
    @Override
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
     * <code>optional string advno = 14;</code>
     */
    @Override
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

    public static final int ORDERID_FIELD_NUMBER = 15;
    /**
     * Field 15. It is the last string field whose tag fits in one byte: (15 << 3) | 2 = 122.
     */
    private volatile Object orderid_;

    /**
     * <code>optional string orderid = 15;</code>
     */
    @Override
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
     * <code>optional string orderid = 15;</code>
     */
    @Override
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

    public static final int ORDERIDOLD_FIELD_NUMBER = 16;
    /**
     * Field 16 is the first field with a two-byte tag, so even a one-character value costs 2 + 1 +
     * 1 = 4 bytes on the wire.
     */
    private volatile Object orderidold_;

    /**
     * <code>optional string orderidold = 16;</code>
     */
    @Override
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
     * <code>optional string orderidold = 16;</code>
     */
    @Override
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

    public static final int ROLLBACKID_FIELD_NUMBER = 17;
    /**
     * Field 17, read from tag 138 = (17 << 3) | 2.
     */
    private volatile Object rollbackid_;

    /**
     * <code>optional string rollbackid = 17;</code>
     */
    @Override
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
     * <code>optional string rollbackid = 17;</code>
     */
    @Override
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

    public static final int BALANCEDATE_FIELD_NUMBER = 18;
    /**
     * Field 18, read from tag 146. Like every string field it is omitted from the output while it
     * is "".
     */
    private volatile Object balancedate_;

    /**
     * <code>optional string balancedate = 18;</code>
     */
    @Override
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
     * <code>optional string balancedate = 18;</code>
     */
    @Override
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

    public static final int TRADESN_FIELD_NUMBER = 19;
    /**
     * Field 19, read from tag 154 and stored as a String until getTradesnBytes swaps it.
     */
    private volatile Object tradesn_;

    /**
     * <pre>
     *交易流水号
     * </pre>
     * <p/>
     * <code>optional string tradesn = 19;</code>
     */
    @Override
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
     * <pre>
     *交易流水号
     * </pre>
     * <p/>
     * <code>optional string tradesn = 19;</code>
     */
    @Override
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

    public static final int DISCOUNTID_FIELD_NUMBER = 20;
    /**
     * int64 varint. Zero is indistinguishable from absent, because writeTo skips it and mergeFrom
     * never copies it.
     */
    private long discountid_;

    /**
     * <pre>
     *拿到赠送id
     * </pre>
     * <p/>
     * <code>optional int64 discountid = 20;</code>
     */
    @Override
    public long getDiscountid() {
        return discountid_;
    }

    public static final int DISCOUNT_FIELD_NUMBER = 21;
    /**
     * Double read with tag 169. It costs 2 tag bytes plus 8 value bytes when non-zero.
     */
    private double discount_;

    /**
     * <pre>
     *拿到赠送金额
     * </pre>
     * <p/>
     * <code>optional double discount = 21;</code>
     */
    @Override
    public double getDiscount() {
        return discount_;
    }

    public static final int SUCCESSTIME_FIELD_NUMBER = 22;
    /**
     * Field 22, read from tag 178.
     */
    private volatile Object successtime_;

    /**
     * <pre>
     *交易成功时间
     * </pre>
     * <p/>
     * <code>optional string successtime = 22;</code>
     */
    @Override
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
     * <pre>
     *交易成功时间
     * </pre>
     * <p/>
     * <code>optional string successtime = 22;</code>
     */
    @Override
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

    public static final int IPADDRESS_FIELD_NUMBER = 23;
    /**
     * Field 23, read from tag 186. Its text is stored unchanged; no format check is applied beyond
     * UTF-8 validity.
     */
    private volatile Object ipaddress_;

    /**
     * <code>optional string ipaddress = 23;</code>
     */
    @Override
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
     * <code>optional string ipaddress = 23;</code>
     */
    @Override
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

    public static final int DEVICEID_FIELD_NUMBER = 24;
    /**
     * Field 24, read from tag 194.
     */
    private volatile Object deviceid_;

    /**
     * <pre>
     *设备id
     * </pre>
     * <p/>
     * <code>optional string deviceid = 24;</code>
     */
    @Override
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
     * <pre>
     *设备id
     * </pre>
     * <p/>
     * <code>optional string deviceid = 24;</code>
     */
    @Override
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

    public static final int REMARK_FIELD_NUMBER = 25;
    /**
     * Field 25, read from tag 202.
     */
    private volatile Object remark_;

    /**
     * <code>optional string remark = 25;</code>
     */
    @Override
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
     * <code>optional string remark = 25;</code>
     */
    @Override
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

    public static final int BGURL_FIELD_NUMBER = 26;
    /**
     * Field 26, read from tag 210. Like the others it is kept as plain text with no parsing.
     */
    private volatile Object bgUrl_;

    /**
     * <code>optional string bgUrl = 26;</code>
     */
    @Override
    public String getBgUrl() {
        Object ref = bgUrl_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            bgUrl_ = s;
            return s;
        }
    }

    /**
     * <code>optional string bgUrl = 26;</code>
     */
    @Override
    public ByteString
    getBgUrlBytes() {
        Object ref = bgUrl_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            bgUrl_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BGSTATUS_FIELD_NUMBER = 27;
    /**
     * int32 read with tag 216 = (27 << 3) | 0.
     */
    private int bgStatus_;

    /**
     * <code>optional int32 bgStatus = 27;</code>
     */
    @Override
    public int getBgStatus() {
        return bgStatus_;
    }

    public static final int ACTSTATUS_FIELD_NUMBER = 28;
    /**
     * int32 read with tag 224 = (28 << 3) | 0.
     */
    private int actStatus_;

    /**
     * <code>optional int32 actStatus = 28;</code>
     */
    @Override
    public int getActStatus() {
        return actStatus_;
    }

    public static final int EXTPARAM_FIELD_NUMBER = 29;
    /**
     * Field 29, the highest field number, read from tag 234.
     */
    private volatile Object extparam_;

    /**
     * <code>optional string extparam = 29;</code>
     */
    @Override
    public String getExtparam() {
        Object ref = extparam_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            extparam_ = s;
            return s;
        }
    }

    /**
     * <code>optional string extparam = 29;</code>
     */
    @Override
    public ByteString
    getExtparamBytes() {
        Object ref = extparam_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            extparam_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * -1 means not yet checked and 1 means initialized. No field is required, so the first call
     * always stores 1.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Caches the result so every later call returns at the first test.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any field equal to its default, so
     * an all-default message serializes to zero bytes. getSerializedSize repeats the same
     * conditions. The two must change together, or the memoized size will disagree with the bytes
     * written.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws IOException {
        if (seqId_ != 0L) {
            // Example: seqId 300 is written as tag byte 8 followed by the varint bytes 0xAC 0x02.
            output.writeInt64(1, seqId_);
        }
        if (transkind_ != 0) {
            output.writeInt32(2, transkind_);
        }
        // getTransbyBytes both tests emptiness and caches the UTF-8 bytes in transby_. writeString
        // then receives a ByteString and does not encode the text a second time.
        if (!getTransbyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, transby_);
        }
        if (!getChargetypeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, chargetype_);
        }
        if (!getBanknoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, bankno_);
        }
        if (transvalue_ != 0D) {
            // Example: transvalue 12.5 becomes tag byte 49 followed by the 8-byte little-endian
            // IEEE-754 encoding of 12.5.
            output.writeDouble(6, transvalue_);
        }
        if (transbalance_ != 0D) {
            output.writeDouble(7, transbalance_);
        }
        if (transmoney_ != 0D) {
            output.writeDouble(8, transmoney_);
        }
        if (paymoney_ != 0D) {
            output.writeDouble(9, paymoney_);
        }
        if (transstatus_ != 0) {
            output.writeInt32(10, transstatus_);
        }
        if (!getTranstimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, transtime_);
        }
        if (!getBiznoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, bizno_);
        }
        if (!getActnoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, actno_);
        }
        if (!getAdvnoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, advno_);
        }
        if (!getOrderidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, orderid_);
        }
        // From here on the tags need two bytes; writeString encodes them from the field number
        // alone.
        if (!getOrderidoldBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 16, orderidold_);
        }
        if (!getRollbackidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 17, rollbackid_);
        }
        if (!getBalancedateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 18, balancedate_);
        }
        if (!getTradesnBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 19, tradesn_);
        }
        if (discountid_ != 0L) {
            output.writeInt64(20, discountid_);
        }
        // discount_ is compared with != 0D exactly like the other doubles, so NaN is written here
        // too.
        if (discount_ != 0D) {
            output.writeDouble(21, discount_);
        }
        if (!getSuccesstimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 22, successtime_);
        }
        if (!getIpaddressBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 23, ipaddress_);
        }
        if (!getDeviceidBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 24, deviceid_);
        }
        if (!getRemarkBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 25, remark_);
        }
        if (!getBgUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 26, bgUrl_);
        }
        if (bgStatus_ != 0) {
            output.writeInt32(27, bgStatus_);
        }
        if (actStatus_ != 0) {
            output.writeInt32(28, actStatus_);
        }
        // Last field written. No unknown fields are appended after it, so the output contains only
        // these 29 fields.
        if (!getExtparamBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 29, extparam_);
        }
    }

    /**
     * memoizedSize starts at -1 in the superclass. The sum is stored on the first call, and
     * caching works because the field values never change afterwards.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (seqId_ != 0L) {
            // computeInt64Size counts the tag plus the varint: seqId 300 gives 1 + 2 = 3 bytes,
            // and a negative seqId gives 1 + 10 = 11.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, seqId_);
        }
        if (transkind_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(2, transkind_);
        }
        if (!getTransbyBytes().isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: transby
            // "abc" gives 1 + 1 + 3 = 5.
            size += GeneratedMessageV3.computeStringSize(3, transby_);
        }
        if (!getChargetypeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, chargetype_);
        }
        if (!getBanknoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, bankno_);
        }
        if (transvalue_ != 0D) {
            // Every non-zero double costs 1 tag byte plus 8 value bytes, which is 9 for fields 6
            // to 9.
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(6, transvalue_);
        }
        if (transbalance_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(7, transbalance_);
        }
        if (transmoney_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(8, transmoney_);
        }
        if (paymoney_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(9, paymoney_);
        }
        if (transstatus_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(10, transstatus_);
        }
        if (!getTranstimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, transtime_);
        }
        if (!getBiznoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, bizno_);
        }
        if (!getActnoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, actno_);
        }
        if (!getAdvnoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, advno_);
        }
        if (!getOrderidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, orderid_);
        }
        if (!getOrderidoldBytes().isEmpty()) {
            // Field 16 has a two-byte tag, so orderidold "x" gives 2 + 1 + 1 = 4.
            size += GeneratedMessageV3.computeStringSize(16, orderidold_);
        }
        if (!getRollbackidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(17, rollbackid_);
        }
        if (!getBalancedateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(18, balancedate_);
        }
        if (!getTradesnBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(19, tradesn_);
        }
        if (discountid_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(20, discountid_);
        }
        if (discount_ != 0D) {
            // Field 21 also has a two-byte tag, so a non-zero discount adds 2 + 8 = 10.
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(21, discount_);
        }
        if (!getSuccesstimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(22, successtime_);
        }
        if (!getIpaddressBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(23, ipaddress_);
        }
        if (!getDeviceidBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(24, deviceid_);
        }
        if (!getRemarkBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(25, remark_);
        }
        if (!getBgUrlBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(26, bgUrl_);
        }
        if (bgStatus_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(27, bgStatus_);
        }
        if (actStatus_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(28, actStatus_);
        }
        if (!getExtparamBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(29, extparam_);
        }
        // Stores the total so later calls, including the length prefix that parseDelimitedFrom's
        // writer counterpart needs, skip the recomputation.
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;

    /**
     * Checks identity first, then compares field by field through the getters. An argument that is
     * not a NiuCoinTransRechargeDTO falls back to super.equals.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NiuCoinTransRechargeDTO)) {
            return super.equals(obj);
        }
        NiuCoinTransRechargeDTO other = (NiuCoinTransRechargeDTO) obj;

        boolean result = true;
        result = result && (getSeqId()
                == other.getSeqId());
        result = result && (getTranskind()
                == other.getTranskind());
        // getTransby on both sides decodes any cached ByteString, so two messages compare equal
        // whichever form each currently holds.
        result = result && getTransby()
                .equals(other.getTransby());
        result = result && getChargetype()
                .equals(other.getChargetype());
        result = result && getBankno()
                .equals(other.getBankno());
        // doubleToLongBits makes NaN equal to NaN but 0.0 unequal to -0.0, unlike ==. hashCode
        // hashes the same bits, so the two methods stay consistent.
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
        result = result && getBgUrl()
                .equals(other.getBgUrl());
        result = result && (getBgStatus()
                == other.getBgStatus());
        result = result && (getActStatus()
                == other.getActStatus());
        result = result && getExtparam()
                .equals(other.getExtparam());
        // The && chain stops evaluating getters at the first mismatch, so later string fields are
        // not decoded once a difference is found.
        return result;
    }

    /**
     * memoizedHashCode is 0 until computed. A hash that really equals 0 is therefore recomputed on
     * every call, with the same result.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds with 41 and folds in the descriptor's hash with factor 19. For each field it then
        // multiplies by 37 and adds the field number, then multiplies by 53 and adds the value's
        // hash. Example: seqId 5 contributes hash = 53 * (37 * h + 1) + 5, since hashLong(5) is 5
        // when the high 32 bits are zero.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
                getSeqId());
        hash = (37 * hash) + TRANSKIND_FIELD_NUMBER;
        // int fields are added as their own value, with no extra hashing.
        hash = (53 * hash) + getTranskind();
        hash = (37 * hash) + TRANSBY_FIELD_NUMBER;
        hash = (53 * hash) + getTransby().hashCode();
        hash = (37 * hash) + CHARGETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getChargetype().hashCode();
        hash = (37 * hash) + BANKNO_FIELD_NUMBER;
        hash = (53 * hash) + getBankno().hashCode();
        hash = (37 * hash) + TRANSVALUE_FIELD_NUMBER;
        // Doubles go through doubleToLongBits and then hashLong, which XORs the high and low
        // 32-bit halves into one int.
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
        hash = (37 * hash) + BGURL_FIELD_NUMBER;
        hash = (53 * hash) + getBgUrl().hashCode();
        hash = (37 * hash) + BGSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getBgStatus();
        hash = (37 * hash) + ACTSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getActStatus();
        hash = (37 * hash) + EXTPARAM_FIELD_NUMBER;
        hash = (53 * hash) + getExtparam().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        // Caching is possible because the fields are fixed; overflow in the multiplications simply
        // wraps, as int arithmetic does.
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parse overload goes through PARSER, which runs the parsing constructor. These variants
     * also check isInitialized on the result, and that check always passes for this type.
     */
    public static NiuCoinTransRechargeDTO parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NiuCoinTransRechargeDTO parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // The registry is handed to the parsing constructor, which reads no extensions, so passing
        // one does not change the result.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NiuCoinTransRechargeDTO parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NiuCoinTransRechargeDTO parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NiuCoinTransRechargeDTO parseFrom(InputStream input)
            throws IOException {
        // parseWithIOException unwraps an InvalidProtocolBufferException that wraps an
        // IOException, so stream failures surface as the original IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NiuCoinTransRechargeDTO parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from one stream. It returns null when the stream is already at its end.
     */
    public static NiuCoinTransRechargeDTO parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NiuCoinTransRechargeDTO parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NiuCoinTransRechargeDTO parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Reads until readTag returns 0, so it consumes the rest of the stream or everything up to
        // a limit the caller has pushed.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NiuCoinTransRechargeDTO parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * toBuilder on DEFAULT_INSTANCE takes its fast path and returns an empty Builder without
     * merging anything.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NiuCoinTransRechargeDTO prototype) {
        // Merging into an empty builder copies every non-default field of prototype. mergeFrom
        // returns at once for the default instance, and a null prototype throws
        // NullPointerException at its first getter.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // A non-default message is copied through mergeFrom, so the new builder starts with its
        // values but never shares the builder that produced it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is passed to the superclass, which uses it when onChanged reports changes
        // from this builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * <pre>
     *充值
     * </pre>
     * <p/>
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinTransRechargeDTO}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.NiuCoinTransRechargeDTO)
            NiuCoinTransRechargeDTOOrBuilder {
        /**
         * The Builder keeps its own copy of every field with the same defaults as the message. Its
         * string holders are plain Object fields, not volatile ones like the message's.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransRechargeDTO_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the same accessor table as the message, so reflective setField and getField
            // calls on a builder resolve against this Builder class.
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransRechargeDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NiuCoinTransRechargeDTO.class,
                            NiuCoinTransRechargeDTO.Builder.class);
        }

        /**
         * Private: callers obtain builders only through newBuilder, toBuilder and
         * newBuilderForType.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets superclass state first; then every field returns to the value the
            // no-argument message constructor uses. It returns this so calls can chain.
            super.clear();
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

            bgUrl_ = "";

            bgStatus_ = 0;

            actStatus_ = 0;

            extparam_ = "";

            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinTransRechargeDTO_descriptor;
        }

        @Override
        public NiuCoinTransRechargeDTO getDefaultInstanceForType() {
            return NiuCoinTransRechargeDTO.getDefaultInstance();
        }

        @Override
        public NiuCoinTransRechargeDTO build() {
            // buildPartial followed by the initialization check. isInitialized always returns
            // true, so build never throws newUninitializedMessageException for this type.
            NiuCoinTransRechargeDTO result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NiuCoinTransRechargeDTO buildPartial() {
            // Copies each field into a fresh message through the private builder constructor.
            // String holders are shared by reference. Both String and ByteString are immutable, so
            // later setter calls on this builder replace the builder's reference and cannot alter
            // the built message.
            NiuCoinTransRechargeDTO result = new NiuCoinTransRechargeDTO(
                    this);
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
            result.bgUrl_ = bgUrl_;
            result.bgStatus_ = bgStatus_;
            result.actStatus_ = actStatus_;
            result.extparam_ = extparam_;
            // Called only after all fields are copied, so the superclass's bookkeeping runs once
            // the result is complete.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Casts the superclass copy back to Builder so chained calls keep the concrete type.
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setters resolve through the accessor table from
            // internalGetFieldAccessorTable, which ends in the typed setters below. They therefore
            // share the same null checks and UTF-8 checks.
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(
                com.google.protobuf.Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                com.google.protobuf.Descriptors.OneofDescriptor oneof) {
            // The shown fields declare no oneof, so no OneofDescriptor of this type exists to
            // clear.
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                int index, Object value) {
            // All 29 fields are singular, so no FieldDescriptor of this type is repeated, for this
            // overload and for addRepeatedField.
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // Uses the typed overload when possible. Any other Message goes through the reflective
            // superclass merge, which rejects a message with a different descriptor.
            if (other instanceof NiuCoinTransRechargeDTO) {
                return mergeFrom((NiuCoinTransRechargeDTO) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NiuCoinTransRechargeDTO other) {
            // Copies only the fields that are non-default in other, so a 0, 0D or "" in other
            // never clears a field here. Example: with builder transkind 5, other transkind 0
            // leaves 5, while other transkind 7 sets 7. The identity test skips all 29 checks when
            // other is the default instance.
            if (other == NiuCoinTransRechargeDTO.getDefaultInstance()) {
                return this;
            }
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (other.getTranskind() != 0) {
                setTranskind(other.getTranskind());
            }
            if (!other.getTransby().isEmpty()) {
                // getTransby has just cached the String form in other, so this normally copies a
                // String reference, without encoding and without going through setTransby.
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
            // Doubles merge only when they differ from 0D. NaN differs from 0D, so a NaN in other
            // overwrites the builder's value.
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
            if (!other.getBgUrl().isEmpty()) {
                bgUrl_ = other.bgUrl_;
                onChanged();
            }
            if (other.getBgStatus() != 0) {
                setBgStatus(other.getBgStatus());
            }
            if (other.getActStatus() != 0) {
                setActStatus(other.getActStatus());
            }
            if (!other.getExtparam().isEmpty()) {
                extparam_ = other.extparam_;
                onChanged();
            }
            // onChanged runs even when nothing was copied, so every merge reports a change to any
            // parent builder.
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
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NiuCoinTransRechargeDTO parsedMessage = null;
            try {
                // Parses a complete message first and then merges it. Fields in the stream
                // therefore override builder fields only where the parsed value is non-default.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Recovers the fields read before the failure. The finally block merges them even
                // though the exception propagates, and unwrapIOException rethrows the underlying
                // IOException when there is one.
                parsedMessage = (NiuCoinTransRechargeDTO) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields start at 0, 0D or "", matching the message defaults. An untouched builder
         * therefore builds a message equal to the default instance.
         */
        private long seqId_;

        /**
         * <code>optional int64 seqId = 1;</code>
         */
        @Override
        public long getSeqId() {
            return seqId_;
        }

        /**
         * <code>optional int64 seqId = 1;</code>
         */
        public Builder setSeqId(long value) {

            // Each setter ends with onChanged and returns this, so calls chain:
            // newBuilder().setSeqId(1).setTranskind(2).build().
            seqId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional int64 seqId = 1;</code>
         */
        public Builder clearSeqId() {

            // Resetting to 0L is equivalent to never setting the field: neither writeTo nor
            // mergeFrom will pass it on.
            seqId_ = 0L;
            onChanged();
            return this;
        }

        private int transkind_;

        /**
         * <code>optional int32 transkind = 2;</code>
         */
        @Override
        public int getTranskind() {
            return transkind_;
        }

        /**
         * <code>optional int32 transkind = 2;</code>
         */
        public Builder setTranskind(int value) {

            // Any int is accepted, including negatives, which writeTo encodes in 10 varint bytes.
            transkind_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional int32 transkind = 2;</code>
         */
        public Builder clearTranskind() {

            transkind_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as "" so the getters never see null. The setters below keep that rule by
         * rejecting null.
         */
        private Object transby_ = "";

        /**
         * <code>optional string transby = 3;</code>
         */
        @Override
        public String getTransby() {
            Object ref = transby_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                // Decodes bytes stored by setTransbyBytes and caches the String in their place.
                String s = bs.toStringUtf8();
                transby_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>optional string transby = 3;</code>
         */
        @Override
        public ByteString getTransbyBytes() {
            Object ref = transby_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                // Caches the encoded form, so a following build passes the bytes on to the message
                // without encoding them again.
                transby_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string transby = 3;</code>
         */
        public Builder setTransby(
                String value) {
            // Null is rejected with NullPointerException; use clearTransby or "" to reset. An
            // empty string is stored but, being the default, is neither written nor merged.
            if (value == null) {
                throw new NullPointerException();
            }

            transby_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string transby = 3;</code>
         */
        public Builder clearTransby() {

            // Takes the value from the default instance, which is "", so clearing matches the
            // message default exactly.
            transby_ = getDefaultInstance().getTransby();
            onChanged();
            return this;
        }

        /**
         * <code>optional string transby = 3;</code>
         */
        public Builder setTransbyBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Invalid UTF-8 raises IllegalArgumentException before the holder changes. Bytes
            // stored through this setter therefore always decode back to the text they encode.
            checkByteStringIsUtf8(value);

            transby_ = value;
            onChanged();
            return this;
        }

        /**
         * Same dual-form holder as transby_ for field 4, starting at "".
         */
        private Object chargetype_ = "";

        /**
         * <code>optional string chargetype = 4;</code>
         */
        @Override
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
         * <code>optional string chargetype = 4;</code>
         */
        @Override
        public ByteString getChargetypeBytes() {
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
         * <code>optional string chargetype = 4;</code>
         */
        public Builder setChargetype(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stores the String as given; encoding to UTF-8 happens lazily in getChargetypeBytes
            // or at serialization.
            chargetype_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string chargetype = 4;</code>
         */
        public Builder clearChargetype() {

            chargetype_ = getDefaultInstance().getChargetype();
            onChanged();
            return this;
        }

        /**
         * <code>optional string chargetype = 4;</code>
         */
        public Builder setChargetypeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Validates before assigning, so a rejected value leaves the previous chargetype in
            // place.
            checkByteStringIsUtf8(value);

            chargetype_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 5 holder. It is set from a String or from pre-validated UTF-8 bytes.
         */
        private Object bankno_ = "";

        /**
         * <code>optional string bankno = 5;</code>
         */
        @Override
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
         * <code>optional string bankno = 5;</code>
         */
        @Override
        public ByteString getBanknoBytes() {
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
         * <code>optional string bankno = 5;</code>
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
         * <code>optional string bankno = 5;</code>
         */
        public Builder clearBankno() {

            // Restores "", after which writeTo omits field 5.
            bankno_ = getDefaultInstance().getBankno();
            onChanged();
            return this;
        }

        /**
         * <code>optional string bankno = 5;</code>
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
         * Any double is accepted, including NaN and the infinities. All of them differ from 0D, so
         * all of them are written.
         */
        private double transvalue_;

        /**
         * <code>optional double transvalue = 6;</code>
         */
        @Override
        public double getTransvalue() {
            return transvalue_;
        }

        /**
         * <code>optional double transvalue = 6;</code>
         */
        public Builder setTransvalue(double value) {

            transvalue_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional double transvalue = 6;</code>
         */
        public Builder clearTransvalue() {

            // 0D here makes the field disappear from the serialized form and from merges into
            // other builders.
            transvalue_ = 0D;
            onChanged();
            return this;
        }

        private double transbalance_;

        /**
         * <code>optional double transbalance = 7;</code>
         */
        @Override
        public double getTransbalance() {
            return transbalance_;
        }

        /**
         * <code>optional double transbalance = 7;</code>
         */
        public Builder setTransbalance(double value) {

            // No range check: negative values and NaN are stored as given.
            transbalance_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional double transbalance = 7;</code>
         */
        public Builder clearTransbalance() {

            transbalance_ = 0D;
            onChanged();
            return this;
        }

        private double transmoney_;

        /**
         * <code>optional double transmoney = 8;</code>
         */
        @Override
        public double getTransmoney() {
            return transmoney_;
        }

        /**
         * <code>optional double transmoney = 8;</code>
         */
        public Builder setTransmoney(double value) {

            // Stored as given; the message compares it by bit pattern in equals.
            transmoney_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional double transmoney = 8;</code>
         */
        public Builder clearTransmoney() {

            transmoney_ = 0D;
            onChanged();
            return this;
        }

        private double paymoney_;

        /**
         * <code>optional double paymoney = 9;</code>
         */
        @Override
        public double getPaymoney() {
            return paymoney_;
        }

        /**
         * <code>optional double paymoney = 9;</code>
         */
        public Builder setPaymoney(double value) {

            // Last of the four consecutive double setters. It follows the same no-validation rule
            // as the others.
            paymoney_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional double paymoney = 9;</code>
         */
        public Builder clearPaymoney() {

            paymoney_ = 0D;
            onChanged();
            return this;
        }

        private int transstatus_;

        /**
         * <code>optional int32 transstatus = 10;</code>
         */
        @Override
        public int getTransstatus() {
            return transstatus_;
        }

        /**
         * <code>optional int32 transstatus = 10;</code>
         */
        public Builder setTransstatus(int value) {

            // Any int is stored. Only 0 is treated specially, being the default that is not
            // written.
            transstatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional int32 transstatus = 10;</code>
         */
        public Builder clearTransstatus() {

            transstatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 11 holder, set by either setTranstime or setTranstimeBytes.
         */
        private Object transtime_ = "";

        /**
         * <code>optional string transtime = 11;</code>
         */
        @Override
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
         * <code>optional string transtime = 11;</code>
         */
        @Override
        public ByteString getTranstimeBytes() {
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
         * <code>optional string transtime = 11;</code>
         */
        public Builder setTranstime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // The text is stored without any format check; only null is refused.
            transtime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string transtime = 11;</code>
         */
        public Builder clearTranstime() {

            transtime_ = getDefaultInstance().getTranstime();
            onChanged();
            return this;
        }

        /**
         * <code>optional string transtime = 11;</code>
         */
        public Builder setTranstimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // UTF-8 validity is the only check applied to these bytes.
            checkByteStringIsUtf8(value);

            transtime_ = value;
            onChanged();
            return this;
        }

        /**
         * Field 12 holder. It is copied by reference into the message in buildPartial.
         */
        private Object bizno_ = "";

        /**
         * <code>optional string bizno = 12;</code>
         */
        @Override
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
         * <code>optional string bizno = 12;</code>
         */
        @Override
        public ByteString getBiznoBytes() {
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
         * <code>optional string bizno = 12;</code>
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
         * <code>optional string bizno = 12;</code>
         */
        public Builder clearBizno() {

            // Restores the default-instance value "", which mergeFrom will not copy into other
            // builders.
            bizno_ = getDefaultInstance().getBizno();
            onChanged();
            return this;
        }

        /**
         * <code>optional string bizno = 12;</code>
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
         * Field 13 holder, with the same String/ByteString caching as the message's actno_.
         */
        private Object actno_ = "";

        /**
         * <code>optional string actno = 13;</code>
         */
        @Override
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
         * <code>optional string actno = 13;</code>
         */
        @Override
        public ByteString getActnoBytes() {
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
         * <code>optional string actno = 13;</code>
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
         * <code>optional string actno = 13;</code>
         */
        public Builder clearActno() {

            actno_ = getDefaultInstance().getActno();
            onChanged();
            return this;
        }

        /**
         * <code>optional string actno = 13;</code>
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
         * Field 14 holder, starting at "".
         */
        private Object advno_ = "";

        /**
         * <code>optional string advno = 14;</code>
         */
        @Override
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
         * <code>optional string advno = 14;</code>
         */
        @Override
        public ByteString getAdvnoBytes() {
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
         * <code>optional string advno = 14;</code>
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
         * <code>optional string advno = 14;</code>
         */
        public Builder clearAdvno() {

            advno_ = getDefaultInstance().getAdvno();
            onChanged();
            return this;
        }

        /**
         * <code>optional string advno = 14;</code>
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
         * Field 15 holder. It is the last string field whose tag is a single byte.
         */
        private Object orderid_ = "";

        /**
         * <code>optional string orderid = 15;</code>
         */
        @Override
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
         * <code>optional string orderid = 15;</code>
         */
        @Override
        public ByteString getOrderidBytes() {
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
         * <code>optional string orderid = 15;</code>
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
         * <code>optional string orderid = 15;</code>
         */
        public Builder clearOrderid() {

            orderid_ = getDefaultInstance().getOrderid();
            onChanged();
            return this;
        }

        /**
         * <code>optional string orderid = 15;</code>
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
         * Field 16 holder. Its serialized form uses a two-byte tag, unlike the fields before it.
         */
        private Object orderidold_ = "";

        /**
         * <code>optional string orderidold = 16;</code>
         */
        @Override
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
         * <code>optional string orderidold = 16;</code>
         */
        @Override
        public ByteString getOrderidoldBytes() {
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
         * <code>optional string orderidold = 16;</code>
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
         * <code>optional string orderidold = 16;</code>
         */
        public Builder clearOrderidold() {

            orderidold_ = getDefaultInstance().getOrderidold();
            onChanged();
            return this;
        }

        /**
         * <code>optional string orderidold = 16;</code>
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
         * Field 17 holder, cleared back to "" by clearRollbackid.
         */
        private Object rollbackid_ = "";

        /**
         * <code>optional string rollbackid = 17;</code>
         */
        @Override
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
         * <code>optional string rollbackid = 17;</code>
         */
        @Override
        public ByteString getRollbackidBytes() {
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
         * <code>optional string rollbackid = 17;</code>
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
         * <code>optional string rollbackid = 17;</code>
         */
        public Builder clearRollbackid() {

            rollbackid_ = getDefaultInstance().getRollbackid();
            onChanged();
            return this;
        }

        /**
         * <code>optional string rollbackid = 17;</code>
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
         * Field 18 holder. Its text is stored unchanged, with no parsing.
         */
        private Object balancedate_ = "";

        /**
         * <code>optional string balancedate = 18;</code>
         */
        @Override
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
         * <code>optional string balancedate = 18;</code>
         */
        @Override
        public ByteString getBalancedateBytes() {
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
         * <code>optional string balancedate = 18;</code>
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
         * <code>optional string balancedate = 18;</code>
         */
        public Builder clearBalancedate() {

            balancedate_ = getDefaultInstance().getBalancedate();
            onChanged();
            return this;
        }

        /**
         * <code>optional string balancedate = 18;</code>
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
         * Field 19 holder, handled exactly like the other string holders.
         */
        private Object tradesn_ = "";

        /**
         * <pre>
         *交易流水号
         * </pre>
         * <p/>
         * <code>optional string tradesn = 19;</code>
         */
        @Override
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
         * <pre>
         *交易流水号
         * </pre>
         * <p/>
         * <code>optional string tradesn = 19;</code>
         */
        @Override
        public ByteString getTradesnBytes() {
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
         * <pre>
         *交易流水号
         * </pre>
         * <p/>
         * <code>optional string tradesn = 19;</code>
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
         * <pre>
         *交易流水号
         * </pre>
         * <p/>
         * <code>optional string tradesn = 19;</code>
         */
        public Builder clearTradesn() {

            tradesn_ = getDefaultInstance().getTradesn();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *交易流水号
         * </pre>
         * <p/>
         * <code>optional string tradesn = 19;</code>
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
         * int64 with no range check. Zero means unset as far as serialization and merging go.
         */
        private long discountid_;

        /**
         * <pre>
         *拿到赠送id
         * </pre>
         * <p/>
         * <code>optional int64 discountid = 20;</code>
         */
        @Override
        public long getDiscountid() {
            return discountid_;
        }

        /**
         * <pre>
         *拿到赠送id
         * </pre>
         * <p/>
         * <code>optional int64 discountid = 20;</code>
         */
        public Builder setDiscountid(long value) {

            discountid_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *拿到赠送id
         * </pre>
         * <p/>
         * <code>optional int64 discountid = 20;</code>
         */
        public Builder clearDiscountid() {

            discountid_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Double with a two-byte tag when written; 0D is the unset value.
         */
        private double discount_;

        /**
         * <pre>
         *拿到赠送金额
         * </pre>
         * <p/>
         * <code>optional double discount = 21;</code>
         */
        @Override
        public double getDiscount() {
            return discount_;
        }

        /**
         * <pre>
         *拿到赠送金额
         * </pre>
         * <p/>
         * <code>optional double discount = 21;</code>
         */
        public Builder setDiscount(double value) {

            // Stored as given; equals later compares it with doubleToLongBits, so NaN set here
            // equals NaN in another message.
            discount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         *拿到赠送金额
         * </pre>
         * <p/>
         * <code>optional double discount = 21;</code>
         */
        public Builder clearDiscount() {

            discount_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Field 22 holder, starting at "".
         */
        private Object successtime_ = "";

        /**
         * <pre>
         *交易成功时间
         * </pre>
         * <p/>
         * <code>optional string successtime = 22;</code>
         */
        @Override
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
         * <pre>
         *交易成功时间
         * </pre>
         * <p/>
         * <code>optional string successtime = 22;</code>
         */
        @Override
        public ByteString getSuccesstimeBytes() {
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
         * <pre>
         *交易成功时间
         * </pre>
         * <p/>
         * <code>optional string successtime = 22;</code>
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
         * <pre>
         *交易成功时间
         * </pre>
         * <p/>
         * <code>optional string successtime = 22;</code>
         */
        public Builder clearSuccesstime() {

            successtime_ = getDefaultInstance().getSuccesstime();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *交易成功时间
         * </pre>
         * <p/>
         * <code>optional string successtime = 22;</code>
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
         * Field 23 holder. It is stored as plain text with no format check.
         */
        private Object ipaddress_ = "";

        /**
         * <code>optional string ipaddress = 23;</code>
         */
        @Override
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
         * <code>optional string ipaddress = 23;</code>
         */
        @Override
        public ByteString getIpaddressBytes() {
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
         * <code>optional string ipaddress = 23;</code>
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
         * <code>optional string ipaddress = 23;</code>
         */
        public Builder clearIpaddress() {

            ipaddress_ = getDefaultInstance().getIpaddress();
            onChanged();
            return this;
        }

        /**
         * <code>optional string ipaddress = 23;</code>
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
         * Field 24 holder, starting at "".
         */
        private Object deviceid_ = "";

        /**
         * <pre>
         *设备id
         * </pre>
         * <p/>
         * <code>optional string deviceid = 24;</code>
         */
        @Override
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
         * <pre>
         *设备id
         * </pre>
         * <p/>
         * <code>optional string deviceid = 24;</code>
         */
        @Override
        public ByteString getDeviceidBytes() {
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
         * <pre>
         *设备id
         * </pre>
         * <p/>
         * <code>optional string deviceid = 24;</code>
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
         * <pre>
         *设备id
         * </pre>
         * <p/>
         * <code>optional string deviceid = 24;</code>
         */
        public Builder clearDeviceid() {

            deviceid_ = getDefaultInstance().getDeviceid();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *设备id
         * </pre>
         * <p/>
         * <code>optional string deviceid = 24;</code>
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
         * Field 25 holder, starting at "".
         */
        private Object remark_ = "";

        /**
         * <code>optional string remark = 25;</code>
         */
        @Override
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
         * <code>optional string remark = 25;</code>
         */
        @Override
        public ByteString getRemarkBytes() {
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
         * <code>optional string remark = 25;</code>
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
         * <code>optional string remark = 25;</code>
         */
        public Builder clearRemark() {

            remark_ = getDefaultInstance().getRemark();
            onChanged();
            return this;
        }

        /**
         * <code>optional string remark = 25;</code>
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
         * Field 26 holder. It is stored as plain text, and nothing here checks its form.
         */
        private Object bgUrl_ = "";

        /**
         * <code>optional string bgUrl = 26;</code>
         */
        @Override
        public String getBgUrl() {
            Object ref = bgUrl_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bgUrl_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>optional string bgUrl = 26;</code>
         */
        @Override
        public ByteString getBgUrlBytes() {
            Object ref = bgUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bgUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string bgUrl = 26;</code>
         */
        public Builder setBgUrl(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            bgUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string bgUrl = 26;</code>
         */
        public Builder clearBgUrl() {

            bgUrl_ = getDefaultInstance().getBgUrl();
            onChanged();
            return this;
        }

        /**
         * <code>optional string bgUrl = 26;</code>
         */
        public Builder setBgUrlBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            bgUrl_ = value;
            onChanged();
            return this;
        }

        /**
         * int32 with field number 27. A negative value takes 2 tag bytes plus 10 varint bytes.
         */
        private int bgStatus_;

        /**
         * <code>optional int32 bgStatus = 27;</code>
         */
        @Override
        public int getBgStatus() {
            return bgStatus_;
        }

        /**
         * <code>optional int32 bgStatus = 27;</code>
         */
        public Builder setBgStatus(int value) {

            bgStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional int32 bgStatus = 27;</code>
         */
        public Builder clearBgStatus() {

            bgStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * int32 with field number 28, handled like bgStatus_.
         */
        private int actStatus_;

        /**
         * <code>optional int32 actStatus = 28;</code>
         */
        @Override
        public int getActStatus() {
            return actStatus_;
        }

        /**
         * <code>optional int32 actStatus = 28;</code>
         */
        public Builder setActStatus(int value) {

            actStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional int32 actStatus = 28;</code>
         */
        public Builder clearActStatus() {

            actStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Field 29 holder. It is the highest field number and is written last by writeTo.
         */
        private Object extparam_ = "";

        /**
         * <code>optional string extparam = 29;</code>
         */
        @Override
        public String getExtparam() {
            Object ref = extparam_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                extparam_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <code>optional string extparam = 29;</code>
         */
        @Override
        public ByteString getExtparamBytes() {
            Object ref = extparam_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                extparam_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>optional string extparam = 29;</code>
         */
        public Builder setExtparam(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            extparam_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string extparam = 29;</code>
         */
        public Builder clearExtparam() {

            extparam_ = getDefaultInstance().getExtparam();
            onChanged();
            return this;
        }

        /**
         * <code>optional string extparam = 29;</code>
         */
        public Builder setExtparamBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 gate as the other byte setters; on failure extparam_ keeps its previous
            // value.
            checkByteStringIsUtf8(value);

            extparam_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.NiuCoinTransRechargeDTO)
    }

    // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.NiuCoinTransRechargeDTO)
    private static final NiuCoinTransRechargeDTO DEFAULT_INSTANCE;

    static {
        // Created once in the static initializer with every field at its default. Class
        // initialization guarantees it exists before newBuilder, toBuilder or the identity test in
        // mergeFrom can run.
        DEFAULT_INSTANCE = new NiuCoinTransRechargeDTO();
    }

    /**
     * Returns the shared instance. Callers can compare against it by identity, as mergeFrom does.
     */
    public static NiuCoinTransRechargeDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stateless parser shared by every parse overload. parsePartialFrom builds a message directly
     * from the stream through the parsing constructor, and AbstractParser's parseFrom adds the
     * initialization check on top.
     */
    private static final com.google.protobuf.Parser<NiuCoinTransRechargeDTO>
            PARSER = new com.google.protobuf.AbstractParser<NiuCoinTransRechargeDTO>() {
        @Override
        public NiuCoinTransRechargeDTO parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each call creates a new message, so results never share state beyond the immutable
            // string values.
            return new NiuCoinTransRechargeDTO(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<NiuCoinTransRechargeDTO> parser() {
        // Returns the same PARSER that the static parseFrom overloads use.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<NiuCoinTransRechargeDTO> getParserForType() {
        // Instance-level access to the same PARSER, for code that holds only a message of this
        // type.
        return PARSER;
    }

    @Override
    public NiuCoinTransRechargeDTO getDefaultInstanceForType() {
        // Returns DEFAULT_INSTANCE. It is the same object getDefaultInstance returns and the one
        // mergeFrom compares against by identity.
        return DEFAULT_INSTANCE;
    }

}

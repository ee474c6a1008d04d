/*
 * Defines an immutable protobuf message with eleven scalar fields: one int64, six strings, three
 * doubles and one int32. It also defines a mutable Builder that produces the message. Data enters
 * as bytes through PARSER into the stream-reading constructor, or through Builder setters that
 * buildPartial copies into a new instance. Output goes through writeTo, and getSerializedSize must
 * apply the same skip rules; both leave out any field still holding zero or an empty string.
 * String fields hold either a String or a ByteString and switch form lazily, and size and hash are
 * cached after their first computation. Field numbers outside 1 to 11 are skipped when reading and
 * are never kept.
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
 * <pre>
 * 工会游戏分成明细
 * </pre>
 *
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BalanceGuildDayGameDTO}
 */
public  final class BalanceGuildDayGameDTO extends
    GeneratedMessageV3 implements
    BalanceGuildDayGameDTOOrBuilder {
    // Use BalanceGuildDayGameDTO.newBuilder() to construct.
    private BalanceGuildDayGameDTO(GeneratedMessageV3.Builder<?> builder) {
        // Used only by Builder.buildPartial. This constructor sets none of the fields, so the
        // string fields stay null until buildPartial assigns every field right after this call.
        super(builder);
    }
    /**
     * Sets each field to its proto3 default: zero for numbers and an empty string for text. Both
     * DEFAULT_INSTANCE and the parsing constructor, through this(), start from these values.
     */
    private BalanceGuildDayGameDTO() {
        seqId_ = 0L;
        advNo_ = "";
        gameId_ = "";
        balanceDate_ = "";
        dividedMoney_ = 0D;
        dividedRatio_ = 0D;
        balanceMoney_ = 0D;
        balanceStatus_ = 0;
        agentId_ = "";
        agentName_ = "";
        gameName_ = "";
    }

    /**
     * Always reports an empty set. The parser skips unrecognised tags instead of storing them, so
     * those fields are dropped when a message is parsed and written again.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags until end of input and overwrites the matching field each time. If a field number
     * appears twice, the later value wins, and any field that never appears keeps the default set
     * by this().
     */
    private BalanceGuildDayGameDTO(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        // Must run first so that absent fields hold zero or an empty string rather than Java's
        // null.
        this();
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns (fieldNumber << 3) | wireType, or 0 when the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means clean end of input and ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Handles any tag not matched below, including known field numbers that arrive
                    // with an unexpected wire type. skipField discards the value and returns false
                    // only on an end-group tag, which also ends the loop.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 = (1 << 3) | 0: field 1 as a varint.
                    case 8: {

                        seqId_ = input.readInt64();
                        break;
                    }
                    // 18 = (2 << 3) | 2: field 2 as a length-delimited value.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException if the bytes are
                    // not valid UTF-8, so the field always ends up holding a String here.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        advNo_ = s;
                        break;
                    }
                    // 26 = (3 << 3) | 2.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        gameId_ = s;
                        break;
                    }
                    // 34 = (4 << 3) | 2. The text is stored as received, with no check on its
                    // format.
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        balanceDate_ = s;
                        break;
                    }
                    // 41 = (5 << 3) | 1: field 5 as a fixed 64-bit value, which is how doubles
                    // travel. The same double encoded under any other wire type falls to the
                    // default branch and is skipped.
                    case 41: {

                        dividedMoney_ = input.readDouble();
                        break;
                    }
                    // 49 = (6 << 3) | 1.
                    case 49: {

                        dividedRatio_ = input.readDouble();
                        break;
                    }
                    // 57 = (7 << 3) | 1.
                    case 57: {

                        balanceMoney_ = input.readDouble();
                        break;
                    }
                    // 64 = (8 << 3) | 0: an int32 read as a varint.
                    case 64: {

                        balanceStatus_ = input.readInt32();
                        break;
                    }
                    // 74 = (9 << 3) | 2.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        agentId_ = s;
                        break;
                    }
                    // 82 = (10 << 3) | 2.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        agentName_ = s;
                        break;
                    }
                    // 90 = (11 << 3) | 2.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        gameName_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps other read failures in the protobuf exception type so that they also carry the
            // partial message.
            throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, before the message is exposed to any caller.
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the schema descriptor held by IBalanceGuildServiceProto. Reflection-based calls such
     * as setField use it to map field descriptors onto this class.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayGameDTO_descriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the reflective accessor table to this class and its
     * Builder the first time it is needed. Later calls return the already bound table.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayGameDTO_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BalanceGuildDayGameDTO.class, BalanceGuildDayGameDTO.Builder.class);
    }

    /**
     * The *_FIELD_NUMBER constants are the numbers used in the wire tags above and are mixed into
     * hashCode.
     */
    public static final int SEQID_FIELD_NUMBER = 1;
    /**
     * Wire field 1 is a varint. A negative value still costs ten bytes on the wire.
     */
    private long seqId_;
    /**
     * <pre>
     * 序列id
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public long getSeqId() {
        return seqId_;
    }

    public static final int ADVNO_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString, depending on which getter ran last. It is volatile so
     * a form cached by one thread is seen by others.
     */
    private volatile Object advNo_;
    /**
     * <pre>
     * 运营id
     * </pre>
     *
     * <code>optional string advNo = 2;</code>
     */
    public String getAdvNo() {
        // If the field holds bytes, this decodes them once and replaces the field with the String,
        // so later calls return the cached text without decoding again.
        Object ref = advNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            // The setters and the parser only ever store valid UTF-8 here, so this conversion
            // loses nothing.
            String s = bs.toStringUtf8();
            advNo_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 运营id
     * </pre>
     *
     * <code>optional string advNo = 2;</code>
     */
    public ByteString
    getAdvNoBytes() {
        // This is the mirror of getAdvNo: it encodes the text once and caches the ByteString.
        // writeTo and getSerializedSize call it, so after serialization the field holds bytes.
        Object ref = advNo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            advNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GAMEID_FIELD_NUMBER = 3;
    /**
     * Uses the same String-or-ByteString scheme as advNo_.
     */
    private volatile Object gameId_;
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>optional string gameId = 3;</code>
     */
    public String getGameId() {
        Object ref = gameId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            // If two threads convert at the same time, each stores an equal String. The later
            // write simply replaces the earlier one.
            String s = bs.toStringUtf8();
            gameId_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 游戏id
     * </pre>
     *
     * <code>optional string gameId = 3;</code>
     */
    public ByteString
    getGameIdBytes() {
        Object ref = gameId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            gameId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int BALANCEDATE_FIELD_NUMBER = 4;
    /**
     * Kept as free text. Neither the parser nor the Builder checks it against any date pattern.
     */
    private volatile Object balanceDate_;
    /**
     * <pre>
     * 结算日期
     * </pre>
     *
     * <code>optional string balanceDate = 4;</code>
     */
    public String getBalanceDate() {
        Object ref = balanceDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            balanceDate_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 结算日期
     * </pre>
     *
     * <code>optional string balanceDate = 4;</code>
     */
    public ByteString
    getBalanceDateBytes() {
        Object ref = balanceDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            balanceDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DIVIDEDMONEY_FIELD_NUMBER = 5;
    /**
     * Wire field 5 is a fixed 8-byte value, so any value other than zero adds 9 bytes: 1 tag byte
     * plus 8 data bytes.
     */
    private double dividedMoney_;
    /**
     * <pre>
     * 游戏分成金额
     * </pre>
     *
     * <code>optional double dividedMoney = 5;</code>
     */
    public double getDividedMoney() {
        return dividedMoney_;
    }

    public static final int DIVIDEDRATIO_FIELD_NUMBER = 6;
    /**
     * Stored independently of the two money fields. Nothing in this class derives one field from
     * the others.
     */
    private double dividedRatio_;
    /**
     * <pre>
     * 游戏分成比例
     * </pre>
     *
     * <code>optional double dividedRatio = 6;</code>
     */
    public double getDividedRatio() {
        return dividedRatio_;
    }

    public static final int BALANCEMONEY_FIELD_NUMBER = 7;
    private double balanceMoney_;
    /**
     * <pre>
     * 结算金额
     * </pre>
     *
     * <code>optional double balanceMoney = 7;</code>
     */
    public double getBalanceMoney() {
        return balanceMoney_;
    }

    public static final int BALANCESTATUS_FIELD_NUMBER = 8;
    /**
     * Wire field 8 is an int32 sent as a varint. A negative value is sign-extended to 64 bits, so
     * -1 costs 1 tag byte plus 10 data bytes, 11 bytes in all.
     */
    private int balanceStatus_;
    /**
     * <pre>
     * 结算状态
     * </pre>
     *
     * <code>optional int32 balanceStatus = 8;</code>
     */
    public int getBalanceStatus() {
        return balanceStatus_;
    }

    public static final int AGENTID_FIELD_NUMBER = 9;
    /**
     * Uses the same String-or-ByteString scheme as advNo_.
     */
    private volatile Object agentId_;
    /**
     * <pre>
     * 工会id
     * </pre>
     *
     * <code>optional string agentId = 9;</code>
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
     * <pre>
     * 工会id
     * </pre>
     *
     * <code>optional string agentId = 9;</code>
     */
    public ByteString
    getAgentIdBytes() {
        Object ref = agentId_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            agentId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int AGENTNAME_FIELD_NUMBER = 10;
    private volatile Object agentName_;
    /**
     * <pre>
     * 工会名称
     * </pre>
     *
     * <code>optional string agentName = 10;</code>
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
     * <pre>
     * 工会名称
     * </pre>
     *
     * <code>optional string agentName = 10;</code>
     */
    public ByteString
    getAgentNameBytes() {
        Object ref = agentName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            agentName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int GAMENAME_FIELD_NUMBER = 11;
    private volatile Object gameName_;
    /**
     * <pre>
     * 游戏名称
     * </pre>
     *
     * <code>optional string gameName = 11;</code>
     */
    public String getGameName() {
        Object ref = gameName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                (ByteString) ref;
            String s = bs.toStringUtf8();
            gameName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 游戏名称
     * </pre>
     *
     * <code>optional string gameName = 11;</code>
     */
    public ByteString
    getGameNameBytes() {
        Object ref = gameName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                (String) ref);
            gameName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * The cache states are -1 for not yet computed, 1 for initialized and 0 for not initialized.
     * The message has no required fields, and no code here ever stores 0.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;
    /**
     * Always ends up returning true: the first call stores 1 and later calls return through the
     * first branch.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips each one that holds its default. For
     * doubles the test is != 0D: -0.0 equals 0D and is left out, while NaN is not equal to 0D and
     * is written.
     */
    public void writeTo(CodedOutputStream output)
        throws IOException {
        if (seqId_ != 0L) {
            output.writeInt64(1, seqId_);
        }
        // Calling getAdvNoBytes caches the encoded form in advNo_, so writeString below receives a
        // ByteString and does not encode the text a second time.
        if (!getAdvNoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, advNo_);
        }
        if (!getGameIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, gameId_);
        }
        if (!getBalanceDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, balanceDate_);
        }
        if (dividedMoney_ != 0D) {
            output.writeDouble(5, dividedMoney_);
        }
        if (dividedRatio_ != 0D) {
            output.writeDouble(6, dividedRatio_);
        }
        if (balanceMoney_ != 0D) {
            output.writeDouble(7, balanceMoney_);
        }
        // A zero status is never written. A reader therefore cannot tell an explicit 0 from a
        // status that was never set.
        if (balanceStatus_ != 0) {
            output.writeInt32(8, balanceStatus_);
        }
        if (!getAgentIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, agentId_);
        }
        if (!getAgentNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, agentName_);
        }
        if (!getGameNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, gameName_);
        }
    }

    /**
     * Must apply the same skip conditions as writeTo, or the computed length will not match the
     * bytes written. The result is cached in memoizedSize, where -1 means not yet computed;
     * caching is possible because an instance never changes after it is built.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Worked example: seqId 300 is a two-byte varint plus one tag byte, which gives 3. An
        // advNo of "abc" gives 1 tag byte, 1 length byte and 3 data bytes, which is 5.
        if (seqId_ != 0L) {
            size += CodedOutputStream
                .computeInt64Size(1, seqId_);
        }
        if (!getAdvNoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, advNo_);
        }
        if (!getGameIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, gameId_);
        }
        if (!getBalanceDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, balanceDate_);
        }
        // Each non-zero double adds exactly 9 bytes whatever its value.
        if (dividedMoney_ != 0D) {
            size += CodedOutputStream
                .computeDoubleSize(5, dividedMoney_);
        }
        if (dividedRatio_ != 0D) {
            size += CodedOutputStream
                .computeDoubleSize(6, dividedRatio_);
        }
        if (balanceMoney_ != 0D) {
            size += CodedOutputStream
                .computeDoubleSize(7, balanceMoney_);
        }
        if (balanceStatus_ != 0) {
            size += CodedOutputStream
                .computeInt32Size(8, balanceStatus_);
        }
        if (!getAgentIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, agentId_);
        }
        if (!getAgentNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, agentName_);
        }
        if (!getGameNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, gameName_);
        }
        // A size of 0, as for the default instance, is also cached, because the sentinel is -1
        // rather than 0.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares each field in turn. When the other object is not this type, the decision passes to
     * the superclass.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BalanceGuildDayGameDTO)) {
            return super.equals(obj);
        }
        BalanceGuildDayGameDTO other = (BalanceGuildDayGameDTO) obj;

        boolean result = true;
        result = result && (getSeqId()
            == other.getSeqId());
        result = result && getAdvNo()
            .equals(other.getAdvNo());
        result = result && getGameId()
            .equals(other.getGameId());
        result = result && getBalanceDate()
            .equals(other.getBalanceDate());
        // Doubles are compared by bit pattern, so NaN equals NaN, while 0.0 and -0.0 are unequal
        // even though neither is written by writeTo.
        result = result && (
            Double.doubleToLongBits(getDividedMoney())
                == Double.doubleToLongBits(
                other.getDividedMoney()));
        result = result && (
            Double.doubleToLongBits(getDividedRatio())
                == Double.doubleToLongBits(
                other.getDividedRatio()));
        result = result && (
            Double.doubleToLongBits(getBalanceMoney())
                == Double.doubleToLongBits(
                other.getBalanceMoney()));
        result = result && (getBalanceStatus()
            == other.getBalanceStatus());
        result = result && getAgentId()
            .equals(other.getAgentId());
        result = result && getAgentName()
            .equals(other.getAgentName());
        result = result && getGameName()
            .equals(other.getGameName());
        return result;
    }

    /**
     * The cached value 0 means not yet computed, so a hash that really comes out as 0 is
     * recomputed on every call. Each field mixes in its field number times 37 and then its value
     * times 53, which keeps equal values in different fields apart.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getSeqId());
        hash = (37 * hash) + ADVNO_FIELD_NUMBER;
        hash = (53 * hash) + getAdvNo().hashCode();
        hash = (37 * hash) + GAMEID_FIELD_NUMBER;
        hash = (53 * hash) + getGameId().hashCode();
        hash = (37 * hash) + BALANCEDATE_FIELD_NUMBER;
        hash = (53 * hash) + getBalanceDate().hashCode();
        hash = (37 * hash) + DIVIDEDMONEY_FIELD_NUMBER;
        // Hashes the same bit patterns that equals compares, so equal messages always produce
        // equal hashes.
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getDividedMoney()));
        hash = (37 * hash) + DIVIDEDRATIO_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getDividedRatio()));
        hash = (37 * hash) + BALANCEMONEY_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            Double.doubleToLongBits(getBalanceMoney()));
        hash = (37 * hash) + BALANCESTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getBalanceStatus();
        hash = (37 * hash) + AGENTID_FIELD_NUMBER;
        hash = (53 * hash) + getAgentId().hashCode();
        hash = (37 * hash) + AGENTNAME_FIELD_NUMBER;
        hash = (53 * hash) + getAgentName().hashCode();
        hash = (37 * hash) + GAMENAME_FIELD_NUMBER;
        hash = (53 * hash) + getGameName().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Each parseFrom overload hands its input to PARSER. The ByteString and byte[] overloads
     * report malformed input as InvalidProtocolBufferException.
     */
    public static BalanceGuildDayGameDTO parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BalanceGuildDayGameDTO parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BalanceGuildDayGameDTO parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BalanceGuildDayGameDTO parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which passes underlying I/O errors on
     * as plain IOException rather than wrapping them.
     */
    public static BalanceGuildDayGameDTO parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static BalanceGuildDayGameDTO parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * First reads a varint length prefix and then exactly that many bytes as one message. This
     * lets several messages share one stream, read in the order they were written.
     */
    public static BalanceGuildDayGameDTO parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
    }
    public static BalanceGuildDayGameDTO parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BalanceGuildDayGameDTO parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
    }
    public static BalanceGuildDayGameDTO parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, so every field of the new Builder begins at zero or an
     * empty string.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Fields that hold defaults in prototype are not copied, but since the Builder starts with
     * those same defaults, the result matches prototype.
     */
    public static Builder newBuilder(BalanceGuildDayGameDTO prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // The identity check skips a pointless merge when copying the shared default instance.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Used when this message is edited as part of an enclosing builder. The parent is then told of
     * each change through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 工会游戏分成明细
     * </pre>
     *
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BalanceGuildDayGameDTO}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        BalanceGuildDayGameDTOOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayGameDTO_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayGameDTO_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    BalanceGuildDayGameDTO.class, BalanceGuildDayGameDTO.Builder.class);
        }

        // Construct using com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTO.newBuilder()
        private Builder() {
            // Creates a stand-alone Builder with no parent to notify.
            maybeForceBuilderInitialization();
        }

        private Builder(
            BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BalanceGuildDayGameDTO.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets to the same defaults as the no-argument message constructor. super.clear runs
         * first so the superclass state is reset too.
         */
        public Builder clear() {
            super.clear();
            seqId_ = 0L;

            advNo_ = "";

            gameId_ = "";

            balanceDate_ = "";

            dividedMoney_ = 0D;

            dividedRatio_ = 0D;

            balanceMoney_ = 0D;

            balanceStatus_ = 0;

            agentId_ = "";

            agentName_ = "";

            gameName_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayGameDTO_descriptor;
        }

        public BalanceGuildDayGameDTO getDefaultInstanceForType() {
            return BalanceGuildDayGameDTO.getDefaultInstance();
        }

        /**
         * Throws only when isInitialized is false. For this message that never happens, so build
         * returns the same result as buildPartial.
         */
        public BalanceGuildDayGameDTO build() {
            BalanceGuildDayGameDTO result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies each field into a new message. The values are primitives, Strings or ByteStrings,
         * so later changes to the Builder do not affect a message it has already built, and the
         * Builder stays usable afterwards.
         */
        public BalanceGuildDayGameDTO buildPartial() {
            BalanceGuildDayGameDTO result = new BalanceGuildDayGameDTO(this);
            result.seqId_ = seqId_;
            result.advNo_ = advNo_;
            result.gameId_ = gameId_;
            result.balanceDate_ = balanceDate_;
            result.dividedMoney_ = dividedMoney_;
            result.dividedRatio_ = dividedRatio_;
            result.balanceMoney_ = balanceMoney_;
            result.balanceStatus_ = balanceStatus_;
            result.agentId_ = agentId_;
            result.agentName_ = agentName_;
            result.gameName_ = gameName_;
            // Lets the superclass know a message has been built from this Builder.
            onBuilt();
            return result;
        }

        /**
         * Returns a separate Builder that starts with the same field values.
         */
        public Builder clone() {
            return (Builder) super.clone();
        }
        /**
         * The descriptor-based mutators, setField through addRepeatedField, delegate to the
         * superclass. The casts only narrow the return type so that calls can be chained.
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
         * A message of this exact type takes the typed merge below. Any other message is merged
         * reflectively, field by field, by the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof BalanceGuildDayGameDTO) {
                return mergeFrom((BalanceGuildDayGameDTO)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only those fields of other that differ from their defaults. For example, if
         * other.seqId is 0 and this Builder holds 7, the Builder keeps 7. A merge therefore can
         * never reset a field to zero or to an empty string.
         */
        public Builder mergeFrom(BalanceGuildDayGameDTO other) {
            if (other == BalanceGuildDayGameDTO.getDefaultInstance()) {
                return this;
            }
            if (other.getSeqId()
                != 0L) {
                setSeqId(other.getSeqId());
            }
            if (!other.getAdvNo()
                .isEmpty()) {
                // Copies the stored object as it is, String or ByteString, without converting it.
                advNo_ = other.advNo_;
                onChanged();
            }
            if (!other.getGameId()
                .isEmpty()) {
                gameId_ = other.gameId_;
                onChanged();
            }
            if (!other.getBalanceDate()
                .isEmpty()) {
                balanceDate_ = other.balanceDate_;
                onChanged();
            }
            if (other.getDividedMoney()
                != 0D) {
                setDividedMoney(other.getDividedMoney());
            }
            if (other.getDividedRatio()
                != 0D) {
                setDividedRatio(other.getDividedRatio());
            }
            if (other.getBalanceMoney()
                != 0D) {
                setBalanceMoney(other.getBalanceMoney());
            }
            if (other.getBalanceStatus()
                != 0) {
                setBalanceStatus(other.getBalanceStatus());
            }
            if (!other.getAgentId()
                .isEmpty()) {
                agentId_ = other.agentId_;
                onChanged();
            }
            if (!other.getAgentName()
                .isEmpty()) {
                agentName_ = other.agentName_;
                onChanged();
            }
            if (!other.getGameName()
                .isEmpty()) {
                gameName_ = other.gameName_;
                onChanged();
            }
            // Runs whenever other is not the default instance, even if no field was copied.
            onChanged();
            return this;
        }

        /**
         * Returns true because the message has no required fields.
         */
        public final boolean isInitialized() {
            return true;
        }

        /**
         * If parsing fails, the finally block still merges whatever fields were read before the
         * error, and only then does the exception propagate. After a failure the Builder can
         * therefore hold a mix of old and newly parsed values.
         */
        public Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
            BalanceGuildDayGameDTO parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BalanceGuildDayGameDTO) e.getUnfinishedMessage();
                // unwrapIOException yields the original IOException when the parse failure wrapped
                // one. Otherwise it returns the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long seqId_ ;
        /**
         * <pre>
         * 序列id
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         */
        public long getSeqId() {
            return seqId_;
        }
        /**
         * <pre>
         * 序列id
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         */
        public Builder setSeqId(long value) {

            // onChanged tells a parent builder, if there is one, that this Builder's content has
            // changed.
            seqId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 序列id
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         */
        public Builder clearSeqId() {

            seqId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Uses the same String-or-ByteString scheme as the message field, but is not volatile.
         */
        private Object advNo_ = "";
        /**
         * <pre>
         * 运营id
         * </pre>
         *
         * <code>optional string advNo = 2;</code>
         */
        public String getAdvNo() {
            // Uses the same lazy conversion as the message getter, with the type test reversed.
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
         * <pre>
         * 运营id
         * </pre>
         *
         * <code>optional string advNo = 2;</code>
         */
        public ByteString
        getAdvNoBytes() {
            Object ref = advNo_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                advNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 运营id
         * </pre>
         *
         * <code>optional string advNo = 2;</code>
         */
        public Builder setAdvNo(
            String value) {
            // A null value is rejected; an empty string is the way to express "no value".
            if (value == null) {
                throw new NullPointerException();
            }

            advNo_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 运营id
         * </pre>
         *
         * <code>optional string advNo = 2;</code>
         */
        public Builder clearAdvNo() {

            // Resets to the default instance's value, which is an empty string.
            advNo_ = getDefaultInstance().getAdvNo();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 运营id
         * </pre>
         *
         * <code>optional string advNo = 2;</code>
         */
        public Builder setAdvNoBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8. This keeps the field within the same rule
            // the parser enforces, so getAdvNo can decode the bytes later without loss.
            checkByteStringIsUtf8(value);

            advNo_ = value;
            onChanged();
            return this;
        }

        private Object gameId_ = "";
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>optional string gameId = 3;</code>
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
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>optional string gameId = 3;</code>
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
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>optional string gameId = 3;</code>
         */
        public Builder setGameId(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Any non-null text is accepted, including an empty string, which makes the field
            // count as unset when serialized.
            gameId_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>optional string gameId = 3;</code>
         */
        public Builder clearGameId() {

            gameId_ = getDefaultInstance().getGameId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏id
         * </pre>
         *
         * <code>optional string gameId = 3;</code>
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

        private Object balanceDate_ = "";
        /**
         * <pre>
         * 结算日期
         * </pre>
         *
         * <code>optional string balanceDate = 4;</code>
         */
        public String getBalanceDate() {
            Object ref = balanceDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                balanceDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 结算日期
         * </pre>
         *
         * <code>optional string balanceDate = 4;</code>
         */
        public ByteString
        getBalanceDateBytes() {
            Object ref = balanceDate_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                balanceDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 结算日期
         * </pre>
         *
         * <code>optional string balanceDate = 4;</code>
         */
        public Builder setBalanceDate(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            // Stored as given; no date format is checked.
            balanceDate_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 结算日期
         * </pre>
         *
         * <code>optional string balanceDate = 4;</code>
         */
        public Builder clearBalanceDate() {

            balanceDate_ = getDefaultInstance().getBalanceDate();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 结算日期
         * </pre>
         *
         * <code>optional string balanceDate = 4;</code>
         */
        public Builder setBalanceDateBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            balanceDate_ = value;
            onChanged();
            return this;
        }

        private double dividedMoney_ ;
        /**
         * <pre>
         * 游戏分成金额
         * </pre>
         *
         * <code>optional double dividedMoney = 5;</code>
         */
        public double getDividedMoney() {
            return dividedMoney_;
        }
        /**
         * <pre>
         * 游戏分成金额
         * </pre>
         *
         * <code>optional double dividedMoney = 5;</code>
         */
        public Builder setDividedMoney(double value) {

            // Accepts any double, including NaN and the infinities. All of these are non-zero, so
            // all of them are serialized.
            dividedMoney_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏分成金额
         * </pre>
         *
         * <code>optional double dividedMoney = 5;</code>
         */
        public Builder clearDividedMoney() {

            dividedMoney_ = 0D;
            onChanged();
            return this;
        }

        private double dividedRatio_ ;
        /**
         * <pre>
         * 游戏分成比例
         * </pre>
         *
         * <code>optional double dividedRatio = 6;</code>
         */
        public double getDividedRatio() {
            return dividedRatio_;
        }
        /**
         * <pre>
         * 游戏分成比例
         * </pre>
         *
         * <code>optional double dividedRatio = 6;</code>
         */
        public Builder setDividedRatio(double value) {

            dividedRatio_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏分成比例
         * </pre>
         *
         * <code>optional double dividedRatio = 6;</code>
         */
        public Builder clearDividedRatio() {

            dividedRatio_ = 0D;
            onChanged();
            return this;
        }

        private double balanceMoney_ ;
        /**
         * <pre>
         * 结算金额
         * </pre>
         *
         * <code>optional double balanceMoney = 7;</code>
         */
        public double getBalanceMoney() {
            return balanceMoney_;
        }
        /**
         * <pre>
         * 结算金额
         * </pre>
         *
         * <code>optional double balanceMoney = 7;</code>
         */
        public Builder setBalanceMoney(double value) {

            // Not cross-checked against dividedMoney_ or dividedRatio_; the three doubles are set
            // independently.
            balanceMoney_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 结算金额
         * </pre>
         *
         * <code>optional double balanceMoney = 7;</code>
         */
        public Builder clearBalanceMoney() {

            balanceMoney_ = 0D;
            onChanged();
            return this;
        }

        private int balanceStatus_ ;
        /**
         * <pre>
         * 结算状态
         * </pre>
         *
         * <code>optional int32 balanceStatus = 8;</code>
         */
        public int getBalanceStatus() {
            return balanceStatus_;
        }
        /**
         * <pre>
         * 结算状态
         * </pre>
         *
         * <code>optional int32 balanceStatus = 8;</code>
         */
        public Builder setBalanceStatus(int value) {

            // Accepts any int. A negative value costs 11 bytes when serialized.
            balanceStatus_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 结算状态
         * </pre>
         *
         * <code>optional int32 balanceStatus = 8;</code>
         */
        public Builder clearBalanceStatus() {

            balanceStatus_ = 0;
            onChanged();
            return this;
        }

        private Object agentId_ = "";
        /**
         * <pre>
         * 工会id
         * </pre>
         *
         * <code>optional string agentId = 9;</code>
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
         * <pre>
         * 工会id
         * </pre>
         *
         * <code>optional string agentId = 9;</code>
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
         * <pre>
         * 工会id
         * </pre>
         *
         * <code>optional string agentId = 9;</code>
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
         * <pre>
         * 工会id
         * </pre>
         *
         * <code>optional string agentId = 9;</code>
         */
        public Builder clearAgentId() {

            agentId_ = getDefaultInstance().getAgentId();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 工会id
         * </pre>
         *
         * <code>optional string agentId = 9;</code>
         */
        public Builder setAgentIdBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Enforces the same UTF-8 rule as setAdvNoBytes.
            checkByteStringIsUtf8(value);

            agentId_ = value;
            onChanged();
            return this;
        }

        private Object agentName_ = "";
        /**
         * <pre>
         * 工会名称
         * </pre>
         *
         * <code>optional string agentName = 10;</code>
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
         * <pre>
         * 工会名称
         * </pre>
         *
         * <code>optional string agentName = 10;</code>
         */
        public ByteString
        getAgentNameBytes() {
            Object ref = agentName_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                agentName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 工会名称
         * </pre>
         *
         * <code>optional string agentName = 10;</code>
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
         * <pre>
         * 工会名称
         * </pre>
         *
         * <code>optional string agentName = 10;</code>
         */
        public Builder clearAgentName() {

            agentName_ = getDefaultInstance().getAgentName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 工会名称
         * </pre>
         *
         * <code>optional string agentName = 10;</code>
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

        private Object gameName_ = "";
        /**
         * <pre>
         * 游戏名称
         * </pre>
         *
         * <code>optional string gameName = 11;</code>
         */
        public String getGameName() {
            Object ref = gameName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                gameName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 游戏名称
         * </pre>
         *
         * <code>optional string gameName = 11;</code>
         */
        public ByteString
        getGameNameBytes() {
            Object ref = gameName_;
            if (ref instanceof String) {
                ByteString b =
                    ByteString.copyFromUtf8(
                        (String) ref);
                gameName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 游戏名称
         * </pre>
         *
         * <code>optional string gameName = 11;</code>
         */
        public Builder setGameName(
            String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            gameName_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏名称
         * </pre>
         *
         * <code>optional string gameName = 11;</code>
         */
        public Builder clearGameName() {

            gameName_ = getDefaultInstance().getGameName();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 游戏名称
         * </pre>
         *
         * <code>optional string gameName = 11;</code>
         */
        public Builder setGameNameBytes(
            ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            gameName_ = value;
            onChanged();
            return this;
        }
        /**
         * Ignores its argument and returns this Builder unchanged, consistent with the message
         * never reporting unknown fields.
         */
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also ignores its argument, so unknown fields passed in through a merge are dropped.
         */
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * A single shared instance holding every default. toBuilder and the typed mergeFrom compare
     * against it by reference, and getDefaultInstance hands it out.
     */
    private static final BalanceGuildDayGameDTO DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new BalanceGuildDayGameDTO();
    }

    public static BalanceGuildDayGameDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds a new message through the stream-reading constructor. The parseFrom
     * helpers of AbstractParser then also check isInitialized, which always passes here.
     */
    private static final Parser<BalanceGuildDayGameDTO>
        PARSER = new AbstractParser<BalanceGuildDayGameDTO>() {
        public BalanceGuildDayGameDTO parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new BalanceGuildDayGameDTO(input, extensionRegistry);
        }
    };

    /**
     * Gives callers the shared parser, so they can parse without going through the static
     * parseFrom helpers.
     */
    public static Parser<BalanceGuildDayGameDTO> parser() {
        return PARSER;
    }

    @Override
    public Parser<BalanceGuildDayGameDTO> getParserForType() {
        return PARSER;
    }

    public BalanceGuildDayGameDTO getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

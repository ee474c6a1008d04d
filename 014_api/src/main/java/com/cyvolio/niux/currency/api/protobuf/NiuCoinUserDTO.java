/*
 * Holds an immutable protocol buffers message with eleven fields and the mutable Builder that
 * produces it. The fields are one int64, one int32, three doubles and six UTF-8 strings. Bytes
 * come in through PARSER, which runs the private stream constructor; the static parseFrom
 * overloads and Builder.mergeFrom all go through it. Output goes through writeTo and
 * getSerializedSize, and both skip every field still at zero or the empty string, so a default
 * message encodes to zero bytes. String fields are held as Object and switch lazily between String
 * and ByteString, caching whichever form was last requested.
 */
package com.cyvolio.niux.currency.api.protobuf;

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

/**
 * Field values cannot change once the message is built, and all edits go through Builder. Equality
 * and hashing compare field values, not object identity.
 */
public final class NiuCoinUserDTO extends GeneratedMessageV3  implements NiuCoinUserDTOOrBuilder {

    /**
     * Fixed at zero so that Java serialization does not derive a version number from the shape of
     * the class.
     */
    private static final long serialVersionUID = 0;
    // Use NiuCoinUserDTO.newBuilder() to construct.
    private NiuCoinUserDTO(GeneratedMessageV3.Builder<?> builder) {
        // Field values are not taken here. Builder.buildPartial copies each one into the new
        // instance right after this call returns.
        super(builder);
    }
    /**
     * Sets each field to its proto3 default: zero for numbers and the empty string for text.
     * DEFAULT_INSTANCE and the stream constructor both start from these values.
     */
    private NiuCoinUserDTO() {
        seqId_ = 0L;
        userid_ = "";
        userstatus_ = 0;
        balance_ = 0D;
        rechargesum_ = 0D;
        consumesum_ = 0D;
        opentime_ = "";
        firserechargetime_ = "";
        lastrechargetime_ = "";
        lastconsumetime_ = "";
        remark_ = "";
    }

    /**
     * Always reports an empty set. The stream constructor skips tags it does not recognise instead
     * of storing them, so there is nothing to return.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads one message from input. Each tag packs the field number and the wire type as (number
     * << 3) | type, so the switch dispatches on the whole tag. A field that appears twice keeps
     * its last value, because each case simply overwrites the field.
     */
    private NiuCoinUserDTO(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults are set first, so any field absent from the stream keeps zero or the empty
        // string.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the stream or at the end of a length-limited
                // region, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tags that match no case below are skipped and their bytes are discarded.
                    // skipField returns false on an end-group tag, and that also ends this
                    // message.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                    case 8: {

                        seqId_ = input.readInt64();
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (length-delimited): 2 << 3 | 2 = 18.
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // are not valid UTF-8, so userid_ only ever receives decodable text.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        userid_ = s;
                        break;
                    }
                    // Tag 24 is field 3 as a varint: 3 << 3 | 0 = 24. Negative int32 values take
                    // ten bytes on the wire.
                    case 24: {

                        userstatus_ = input.readInt32();
                        break;
                    }
                    // Tag 33 is field 4 with wire type 1, a fixed 64-bit value: 4 << 3 | 1 = 33.
                    // readDouble consumes exactly eight little-endian bytes.
                    case 33: {
                        balance_ = input.readDouble();
                        break;
                    }
                    // Tag 41 = 5 << 3 | 1, which is field 5 read as a fixed 64-bit double.
                    case 41: {
                        rechargesum_ = input.readDouble();
                        break;
                    }
                    // Tag 49 = 6 << 3 | 1, which is field 6 read as a fixed 64-bit double.
                    case 49: {
                        consumesum_ = input.readDouble();
                        break;
                    }
                    // Tags 58, 66, 74, 82 and 90 are fields 7 to 11, each length-delimited. For
                    // example, 7 << 3 | 2 = 58 and 11 << 3 | 2 = 90.
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        opentime_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        firserechargetime_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        lastrechargetime_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        lastconsumetime_ = s;
                        break;
                    }
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        remark_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this partly filled message to the exception. A caller such as
            // Builder.mergeFrom can then still merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped into the same exception type, which also carries the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit path, whether parsing succeeded or failed, so a partial message
            // handed out with an exception is sealed as well.
            this.makeExtensionsImmutable();
        }
    }
    /**
     * Returns the schema descriptor for this message type, held in INiuCoinServiceProto and shared
     * with Builder.getDescriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinUserDTO_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this class and its Builder on first
        // use. Reflective get and set calls in the base class go through this table.
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinUserDTO_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NiuCoinUserDTO.class, NiuCoinUserDTO.Builder.class);
    }

    /**
     * Field numbers must match the tags read in the stream constructor and the numbers passed in
     * writeTo. Changing one makes bytes encoded earlier decode into the wrong field.
     */
    public static final int SEQID_FIELD_NUMBER = 1;
    private long seqId_;
    /*
     *序号ID
     */
    public long getSeqId() {
        return seqId_;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile because the getters below
     * replace it with the form last requested, and other threads reading the message must see a
     * fully built object.
     */
    private volatile Object userid_;
    /*
     *用户ID
     */
    public String getUserid() {
        // The field is read once into a local, so the type check and the cast see the same object
        // even if another thread swaps the cached form in between.
        Object ref = userid_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and stores the String back, so later calls take the fast branch. No
            // UTF-8 check is needed here, because every path that stores bytes has already
            // validated them.
            String s = bs.toStringUtf8();
            userid_ = s;
            return s;
        }
    }
    /*
     *用户ID
     */
    public ByteString
        getUseridBytes() {
        Object ref = userid_;
        if (ref instanceof String) {
            // Encodes to UTF-8 and caches the bytes. writeTo and getSerializedSize call this
            // getter for their emptiness test. Calling getUserid and getUseridBytes alternately
            // converts each time, because each one overwrites the cache with its own form.
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            userid_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * A plain int32 kept as a primitive. Negative values are allowed and are encoded as ten-byte
     * varints.
     */
    public static final int USERSTATUS_FIELD_NUMBER = 3;
    private int userstatus_;
    /*
     *用户状态
     */
    public int getUserstatus() {
        return userstatus_;
    }

    /**
     * Stored as a raw double with no rounding or scale. Any value, including NaN or infinity,
     * passes through parsing and writing unchanged.
     */
    public static final int BALANCE_FIELD_NUMBER = 4;
    private double balance_;
    /*
     *余额
     */
    public double getBalance() {
        return balance_;
    }

    /**
     * Same double handling as balance_: no range check, and zero is the unset state.
     */
    public static final int RECHARGESUM_FIELD_NUMBER = 5;
    private double rechargesum_;
    /*
     *充值总额
     */
    public double getRechargesum() {
        return rechargesum_;
    }

    /**
     * Same double handling as balance_. Nothing in this class relates it to balance_ or
     * rechargesum_.
     */
    public static final int CONSUMESUM_FIELD_NUMBER = 6;
    private double consumesum_;
    /*
     *消费总额
     */
    public double getConsumesum() {
        return consumesum_;
    }

    public static final int OPENTIME_FIELD_NUMBER = 7;
    /**
     * Uses the same String and ByteString caching as userid_. The text is opaque here, and no time
     * format is parsed or checked.
     */
    private volatile Object opentime_;
    /*
     *开通时间
     */
    public String getOpentime() {
        Object ref = opentime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            opentime_ = s;
            return s;
        }
    }
    /*
     *开通时间
     */
    public ByteString
        getOpentimeBytes() {
        Object ref = opentime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            opentime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int FIRSERECHARGETIME_FIELD_NUMBER = 8;
    /**
     * Another lazily converted string with the same getter pair as userid_. Its content is not
     * interpreted anywhere in this class.
     */
    private volatile Object firserechargetime_;
    /*
     *首次充值
     */
    public String getFirserechargetime() {
        Object ref = firserechargetime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            firserechargetime_ = s;
            return s;
        }
    }
    /*
     *首次充值
     */
    public ByteString
        getFirserechargetimeBytes() {
        Object ref = firserechargetime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            firserechargetime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTRECHARGETIME_FIELD_NUMBER = 9;
    /**
     * Same caching pattern as userid_. The empty string stands for "not set" and is never written
     * to the wire.
     */
    private volatile Object lastrechargetime_;
    /*
     *最后充值
     */
    public String getLastrechargetime() {
        Object ref = lastrechargetime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            lastrechargetime_ = s;
            return s;
        }
    }
    /*
     *最后充值
     */
    public ByteString
        getLastrechargetimeBytes() {
        Object ref = lastrechargetime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lastrechargetime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTCONSUMETIME_FIELD_NUMBER = 10;
    /**
     * Same caching pattern as userid_. The field has no length limit beyond what the wire format
     * allows.
     */
    private volatile Object lastconsumetime_;
    /*
     *最后消费
     */
    public String getLastconsumetime() {
        Object ref = lastconsumetime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            lastconsumetime_ = s;
            return s;
        }
    }
    /*
     *最后消费
     */
    public ByteString
        getLastconsumetimeBytes() {
        Object ref = lastconsumetime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            lastconsumetime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REMARK_FIELD_NUMBER = 11;
    /**
     * The last string field, field 11, with the same caching pattern as userid_.
     */
    private volatile Object remark_;
    /*
     *备注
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
    /*
     *备注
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
     * Three-state cache: -1 means not yet checked, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always passes and stores 1 on the first
        // call.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each scalar is written only when it is not zero, following proto3 rules. A default field
        // costs no bytes and reads back as the same default.
        if (seqId_ != 0L) {
            output.writeInt64(1, seqId_);
        }
        // Emptiness is tested on the byte form. writeString then finds userid_ already holding a
        // ByteString and writes it without encoding again.
        if (!getUseridBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, userid_);
        }
        if (userstatus_ != 0) {
            output.writeInt32(3, userstatus_);
        }
        // balance_ != 0D is false for both 0.0 and -0.0, so a negative zero is not written and
        // reads back as positive zero. NaN compares unequal to zero and is written.
        if (balance_ != 0D) {
            output.writeDouble(4, balance_);
        }
        if (rechargesum_ != 0D) {
            output.writeDouble(5, rechargesum_);
        }
        if (consumesum_ != 0D) {
            output.writeDouble(6, consumesum_);
        }
        if (!getOpentimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, opentime_);
        }
        if (!getFirserechargetimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, firserechargetime_);
        }
        if (!getLastrechargetimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, lastrechargetime_);
        }
        if (!getLastconsumetimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, lastconsumetime_);
        }
        if (!getRemarkBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, remark_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is a base-class field that starts at -1. The first call computes and stores
        // the total, and later calls return it, which relies on the message never changing after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (seqId_ != 0L) {
            // Each compute*Size call counts the tag plus the value. For example, seqId_ = 300
            // takes one tag byte (tag 8) plus two varint bytes, 3 bytes in all.
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(1, seqId_);
        }
        if (!getUseridBytes().isEmpty()) {
            // String size is the tag plus a length varint plus the UTF-8 bytes. For example,
            // userid_ = "abc" gives 1 + 1 + 3 = 5 bytes.
            size += GeneratedMessageV3.computeStringSize(2, userid_);
        }
        if (userstatus_ != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, userstatus_);
        }
        if (balance_ != 0D) {
            // A double here always takes 9 bytes: one tag byte for fields 4 to 6 plus eight fixed
            // bytes.
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(4, balance_);
        }
        if (rechargesum_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(5, rechargesum_);
        }
        if (consumesum_ != 0D) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(6, consumesum_);
        }
        if (!getOpentimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, opentime_);
        }
        if (!getFirserechargetimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, firserechargetime_);
        }
        if (!getLastrechargetimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, lastrechargetime_);
        }
        if (!getLastconsumetimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, lastconsumetime_);
        }
        if (!getRemarkBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, remark_);
        }
        // The cached total must equal the bytes writeTo emits, because delimited writing uses it
        // as the length prefix.
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another class falls back to the base-class comparison.
        if (!(obj instanceof NiuCoinUserDTO)) {
            return super.equals(obj);
        }
        NiuCoinUserDTO other = (
                NiuCoinUserDTO) obj;

        // Fields are compared in declaration order, and each step short-circuits once result turns
        // false.
        boolean result = true;
        result = result && (getSeqId()
                == other.getSeqId());
        // Strings are compared by content after conversion to String. A message caching bytes and
        // one caching the same text as a String are therefore equal.
        result = result && getUserid()
                .equals(other.getUserid());
        result = result && (getUserstatus()
                == other.getUserstatus());
        // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0, unlike
        // with the == operator.
        result = result && (
                Double.doubleToLongBits(getBalance())
                        == Double.doubleToLongBits(
                        other.getBalance()));
        result = result && (
                Double.doubleToLongBits(getRechargesum())
                        == Double.doubleToLongBits(
                        other.getRechargesum()));
        result = result && (
                Double.doubleToLongBits(getConsumesum())
                        == Double.doubleToLongBits(
                        other.getConsumesum()));
        result = result && getOpentime()
                .equals(other.getOpentime());
        result = result && getFirserechargetime()
                .equals(other.getFirserechargetime());
        result = result && getLastrechargetime()
                .equals(other.getLastrechargetime());
        result = result && getLastconsumetime()
                .equals(other.getLastconsumetime());
        result = result && getRemark()
                .equals(other.getRemark());
        return result;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode is 0 until the first call. A hash that happens to come out as exactly 0
        // is simply recomputed each time.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor first. For each field, it multiplies the running hash by 37 and
        // adds the field number, then multiplies by 53 and adds the hash of the value. The same
        // value in different fields therefore changes the result differently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSeqId());
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + getUserid().hashCode();
        hash = (37 * hash) + USERSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getUserstatus();
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        // Doubles are hashed through their bit pattern, matching equals, so two NaN values hash
        // alike.
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getBalance()));
        hash = (37 * hash) + RECHARGESUM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getRechargesum()));
        hash = (37 * hash) + CONSUMESUM_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getConsumesum()));
        hash = (37 * hash) + OPENTIME_FIELD_NUMBER;
        hash = (53 * hash) + getOpentime().hashCode();
        hash = (37 * hash) + FIRSERECHARGETIME_FIELD_NUMBER;
        hash = (53 * hash) + getFirserechargetime().hashCode();
        hash = (37 * hash) + LASTRECHARGETIME_FIELD_NUMBER;
        hash = (53 * hash) + getLastrechargetime().hashCode();
        hash = (37 * hash) + LASTCONSUMETIME_FIELD_NUMBER;
        hash = (53 * hash) + getLastconsumetime().hashCode();
        hash = (37 * hash) + REMARK_FIELD_NUMBER;
        hash = (53 * hash) + getRemark().hashCode();
        // Folds in the unknownFields held by the base class last, and then caches the result.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The byte-array and ByteString overloads throw InvalidProtocolBufferException on malformed
     * input instead of returning a partial message.
     */
    public static NiuCoinUserDTO parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NiuCoinUserDTO parseFrom(ByteString data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NiuCoinUserDTO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static NiuCoinUserDTO parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream overloads go through parseWithIOException, which lets plain IOExceptions from the
     * stream propagate as IOException instead of wrapping them.
     */
    public static NiuCoinUserDTO parseFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    /**
     * Same as the overload above, with an extension registry passed along. This message declares
     * no extensions, so the registry has nothing to add.
     */
    public static NiuCoinUserDTO parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited variants first read a varint length and then parse exactly that many bytes, so
     * several messages can follow one another on one stream. They return null when the stream is
     * already at its end.
     */
    public static NiuCoinUserDTO parseDelimitedFrom(java.io.InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static NiuCoinUserDTO parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an existing CodedInputStream, which keeps its own position, so the caller can go
     * on reading after this message.
     */
    public static NiuCoinUserDTO parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static NiuCoinUserDTO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder treats the default instance as a special case, so this yields an empty Builder
     * without a merge.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(NiuCoinUserDTO prototype) {
        // Copies only the non-default fields of prototype onto a fresh Builder, as
        // Builder.mergeFrom defines.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a plain new Builder skips the merge.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used by the base class for builders nested inside a parent. The parent learns of edits
        // through onChanged.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * The mutable counterpart, holding its own copy of each field. buildPartial copies them into a
     * new message, so later edits to the Builder do not reach messages already built.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NiuCoinUserDTOOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinUserDTO_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinUserDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NiuCoinUserDTO.class, NiuCoinUserDTO.Builder.class);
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
            if (NiuCoinUserDTO
                    .alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // super.clear() resets base-class state first. Each field then returns to the same
            // default the no-argument message constructor uses.
            super.clear();
            seqId_ = 0L;

            userid_ = "";

            userstatus_ = 0;

            balance_ = 0D;

            rechargesum_ = 0D;

            consumesum_ = 0D;

            opentime_ = "";

            firserechargetime_ = "";

            lastrechargetime_ = "";

            lastconsumetime_ = "";

            remark_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinUserDTO_descriptor;
        }

        @Override
        public NiuCoinUserDTO getDefaultInstanceForType() {
            return NiuCoinUserDTO.getDefaultInstance();
        }

        @Override
        public NiuCoinUserDTO build() {
            NiuCoinUserDTO result = buildPartial();
            // The result always reports that it is initialized, so build never throws here and
            // behaves like buildPartial.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NiuCoinUserDTO buildPartial() {
            // The base constructor takes the builder's shared state. The assignments below then
            // move each field across, with string fields in whatever String or ByteString form the
            // Builder had cached.
            NiuCoinUserDTO result = new NiuCoinUserDTO(this);
            result.seqId_ = seqId_;
            result.userid_ = userid_;
            result.userstatus_ = userstatus_;
            result.balance_ = balance_;
            result.rechargesum_ = rechargesum_;
            result.consumesum_ = consumesum_;
            result.opentime_ = opentime_;
            result.firserechargetime_ = firserechargetime_;
            result.lastrechargetime_ = lastrechargetime_;
            result.lastconsumetime_ = lastconsumetime_;
            result.remark_ = remark_;
            // Marks the Builder as clean, so the next change notifies a parent builder, if there
            // is one.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Relies on the base-class clone, which produces a separate Builder with the same
            // field values.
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
            // A message of this exact class takes the typed field-by-field path below. Any other
            // message goes through the descriptor-driven merge of the base class.
            if (other instanceof NiuCoinUserDTO) {
                return mergeFrom((NiuCoinUserDTO)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NiuCoinUserDTO other) {
            // Merging the default instance changes nothing, so the method returns at once.
            if (other == NiuCoinUserDTO.getDefaultInstance()) return this;
            // Only non-default fields overwrite values here, so a zero or empty field in other
            // cannot clear a value already set. For example, merging {balance 5.0} into a Builder
            // with balance 3.0 and remark "x" gives balance 5.0 and remark "x".
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (!other.getUserid().isEmpty()) {
                // getUserid above has already cached the String form inside other, so the String
                // is copied directly without any conversion.
                userid_ = other.userid_;
                onChanged();
            }
            if (other.getUserstatus() != 0) {
                setUserstatus(other.getUserstatus());
            }
            if (other.getBalance() != 0D) {
                setBalance(other.getBalance());
            }
            if (other.getRechargesum() != 0D) {
                setRechargesum(other.getRechargesum());
            }
            if (other.getConsumesum() != 0D) {
                setConsumesum(other.getConsumesum());
            }
            if (!other.getOpentime().isEmpty()) {
                opentime_ = other.opentime_;
                onChanged();
            }
            if (!other.getFirserechargetime().isEmpty()) {
                firserechargetime_ = other.firserechargetime_;
                onChanged();
            }
            if (!other.getLastrechargetime().isEmpty()) {
                lastrechargetime_ = other.lastrechargetime_;
                onChanged();
            }
            if (!other.getLastconsumetime().isEmpty()) {
                lastconsumetime_ = other.lastconsumetime_;
                onChanged();
            }
            if (!other.getRemark().isEmpty()) {
                remark_ = other.remark_;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so a Builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            NiuCoinUserDTO parsedMessage = null;
            try {
                // Runs the stream constructor through PARSER and merges the result into this
                // Builder using the same rule that skips default fields.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure, the fields read before the error are still merged by the
                // finally block. Only then does the exception, unwrapped to any underlying
                // IOException, propagate.
                parsedMessage = (NiuCoinUserDTO) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is still null only when the failure carried no partial message.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private long seqId_;
        /*
         *序号ID
         */
        public long getSeqId() {
            return seqId_;
        }

        /*
         *序号ID
         */
        public Builder setSeqId(long value) {

            // Every setter calls onChanged, so a parent builder learns of the edit, and then
            // returns this to allow chaining.
            seqId_ = value;
            onChanged();
            return this;
        }

        /*
         *序号ID
         */
        public Builder clearSeqId() {

            seqId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string, matching the message default. Like the message field, it
         * holds either a String or a ByteString, but it is not volatile here.
         */
        private Object userid_ = "";

        /*
         *用户ID
         */
        public String getUserid() {
            Object ref = userid_;
            // Tests the ByteString case first, but gives the same result and caching as the
            // message getter.
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userid_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /*
         *用户ID
         */
        public ByteString
            getUseridBytes() {
            Object ref = userid_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userid_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /*
         *用户ID
         */
        public Builder setUserid(
                String value) {
            // Null is rejected with NullPointerException. Use clearUserid to reset the field to
            // empty.
            if (value == null) {
                throw new NullPointerException();
            }

            userid_ = value;
            onChanged();
            return this;
        }
        /*
         *用户ID
         */
        public Builder clearUserid() {

            // Takes the value from the default instance, which is the empty string.
            userid_ = getDefaultInstance().getUserid();
            onChanged();
            return this;
        }
        /*
         *用户ID
         */
        public Builder setUseridBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them, so getUserid can always
            // decode the field.
            checkByteStringIsUtf8(value);

            userid_ = value;
            onChanged();
            return this;
        }

        private int userstatus_ ;
        /*
         *用户状态
         */
        public int getUserstatus() {
            return userstatus_;
        }

        /*
         *用户状态
         */
        public Builder setUserstatus(int value) {

            // Any int is accepted. A value of 0 makes writeTo skip the field, so it reads back the
            // same as an unset field.
            userstatus_ = value;
            onChanged();
            return this;
        }

        /*
         *用户状态
         */
        public Builder clearUserstatus() {

            userstatus_ = 0;
            onChanged();
            return this;
        }

        private double balance_ ;
        /*
         *余额
         */
        public double getBalance() {
            return balance_;
        }

        /*
         *余额
         */
        public Builder setBalance(double value) {

            // Any double is accepted, including NaN and infinity. Only a value equal to zero is
            // later left out of the encoded bytes.
            balance_ = value;
            onChanged();
            return this;
        }

        /*
         *余额
         */
        public Builder clearBalance() {

            balance_ = 0D;
            onChanged();
            return this;
        }

        private double rechargesum_ ;
        /*
         *充值总额
         */
        public double getRechargesum() {
            return rechargesum_;
        }

        /*
         *充值总额
         */
        public Builder setRechargesum(double value) {

            // Stored as given, with no link to balance_ or to consumesum_.
            rechargesum_ = value;
            onChanged();
            return this;
        }

        /*
         *充值总额
         */
        public Builder clearRechargesum() {

            rechargesum_ = 0D;
            onChanged();
            return this;
        }

        private double consumesum_ ;
        /*
         *消费总额
         */
        public double getConsumesum() {
            return consumesum_;
        }

        /*
         *消费总额
         */
        public Builder setConsumesum(double value) {

            // Stored as given. Setting 0 or calling clearConsumesum gives the same encoded result.
            consumesum_ = value;
            onChanged();
            return this;
        }

        /*
         *消费总额
         */
        public Builder clearConsumesum() {

            consumesum_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Same String and ByteString handling as userid_, starting from the empty string.
         */
        private Object opentime_ = "";

        /*
         *开通时间
         */
        public String getOpentime() {
            Object ref = opentime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                opentime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /*
         *开通时间
         */
        public ByteString
            getOpentimeBytes() {
            Object ref = opentime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                opentime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /*
         *开通时间
         */
        public Builder setOpentime(
                String value) {
            // Null is rejected. The empty string is accepted and encodes as though the field were
            // unset.
            if (value == null) {
                throw new NullPointerException();
            }

            opentime_ = value;
            onChanged();
            return this;
        }
        /*
         *开通时间
         */
        public Builder clearOpentime() {

            opentime_ = getDefaultInstance().getOpentime();
            onChanged();
            return this;
        }
        /*
         *开通时间
         */
        public Builder setOpentimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not UTF-8, as setUseridBytes does.
            checkByteStringIsUtf8(value);

            opentime_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String and ByteString handling as userid_, with the same setter, clear and
         * bytes-setter rules.
         */
        private Object firserechargetime_ = "";

        /*
         *首次充值
         */
        public String getFirserechargetime() {
            Object ref = firserechargetime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                firserechargetime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /*
         *首次充值
         */
        public ByteString
            getFirserechargetimeBytes() {
            Object ref = firserechargetime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                firserechargetime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /*
         *首次充值
         */
        public Builder setFirserechargetime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            firserechargetime_ = value;
            onChanged();
            return this;
        }
        /*
         *首次充值
         */
        public Builder clearFirserechargetime() {

            firserechargetime_ = getDefaultInstance().getFirserechargetime();
            onChanged();
            return this;
        }
        /*
         *首次充值
         */
        public Builder setFirserechargetimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            firserechargetime_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String and ByteString handling as userid_. Its content is not checked beyond UTF-8
         * validity.
         */
        private Object lastrechargetime_ = "";

        /*
         *最后充值
         */
        public String getLastrechargetime() {
            Object ref = lastrechargetime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastrechargetime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /*
         *最后充值
         */
        public ByteString
            getLastrechargetimeBytes() {
            Object ref = lastrechargetime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastrechargetime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /*
         *最后充值
         */
        public Builder setLastrechargetime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastrechargetime_ = value;
            onChanged();
            return this;
        }
        /*
         *最后充值
         */
        public Builder clearLastrechargetime() {

            lastrechargetime_ = getDefaultInstance().getLastrechargetime();
            onChanged();
            return this;
        }
        /*
         *最后充值
         */
        public Builder setLastrechargetimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastrechargetime_ = value;
            onChanged();
            return this;
        }

        /**
         * Same String and ByteString handling as userid_, with the same null and UTF-8 checks in
         * its setters.
         */
        private Object lastconsumetime_ = "";

        /*
         *最后消费
         */
        public String getLastconsumetime() {
            Object ref = lastconsumetime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                lastconsumetime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /*
         *最后消费
         */
        public ByteString
            getLastconsumetimeBytes() {
            Object ref = lastconsumetime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                lastconsumetime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /*
         *最后消费
         */
        public Builder setLastconsumetime(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastconsumetime_ = value;
            onChanged();
            return this;
        }
        /*
         *最后消费
         */
        public Builder clearLastconsumetime() {

            lastconsumetime_ = getDefaultInstance().getLastconsumetime();
            onChanged();
            return this;
        }
        /*
         *最后消费
         */
        public Builder setLastconsumetimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastconsumetime_ = value;
            onChanged();
            return this;
        }

        /**
         * The last string field, handled the same way as userid_. clearRemark resets it to the
         * default, the empty string.
         */
        private Object remark_ = "";

        /*
         *备注
         */
        public String getRemark() {
            Object ref = remark_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                remark_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /*
         *备注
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
        /*
         *备注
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
        /*
         *备注
         */
        public Builder clearRemark() {

            remark_ = getDefaultInstance().getRemark();
            onChanged();
            return this;
        }
        /*
         *备注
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
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is not stored, and the builder is returned as it was. This matches
            // getUnknownFields on the message, which always reports an empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores its argument, so merging unknown fields leaves the Builder unchanged.
            return this;
        }


    }

    /**
     * Created once in the static block below with each field at its default. newBuilder, toBuilder
     * and the early exit in Builder.mergeFrom all compare against this exact instance.
     */
    private static final NiuCoinUserDTO DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new NiuCoinUserDTO();
    }

    public static NiuCoinUserDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NiuCoinUserDTO>
            PARSER = new com.google.protobuf.AbstractParser<NiuCoinUserDTO>() {
        @Override
        public NiuCoinUserDTO parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NiuCoinUserDTO(input, extensionRegistry);
        }
    };

    public static Parser<NiuCoinUserDTO> parser() {
        // Returns the same instance as PARSER, for callers that parse without naming this class's
        // static methods.
        return PARSER;
    }

    @Override
    public Parser<NiuCoinUserDTO> getParserForType() {
        return PARSER;
    }

    @Override
    public NiuCoinUserDTO getDefaultInstanceForType() {
        // Returns the shared empty instance that Builder.getDefaultInstanceForType also points to.
        return DEFAULT_INSTANCE;
    }

}

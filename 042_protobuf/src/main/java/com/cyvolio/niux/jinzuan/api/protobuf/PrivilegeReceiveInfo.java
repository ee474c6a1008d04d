/*
 * Holds one record of nine scalar values (three of them text) as an immutable protobuf message,
 * with a mutable Builder that assembles it and a PARSER that decodes it from the wire format.
 * Decoding runs through the private stream constructor, which fills the fields tag by tag.
 * Encoding runs through writeTo, which writes only fields whose value differs from zero, false or
 * empty. The Builder's mergeFrom applies the same rule, so a default value in the source never
 * overwrites a set value in the target. Text fields are held as either String or ByteString and
 * converted lazily, caching the last form asked for.
 */
package com.cyvolio.niux.jinzuan.api.protobuf;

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
 * Protobuf type {@code com.cyvolio.niux.jinzuan.api.proto.PrivilegeReceiveInfo}
 */
public  final class PrivilegeReceiveInfo extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.cyvolio.niux.jinzuan.api.proto.PrivilegeReceiveInfo)
        PrivilegeReceiveInfoOrBuilder {
private static final long serialVersionUID = 0L;
    // Use PrivilegeReceiveInfo.newBuilder() to construct.
    private PrivilegeReceiveInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Puts every field at its default value; DEFAULT_INSTANCE is made with it, and the parsing
     * constructor calls it first so fields absent from the input keep these values.
     */
    private PrivilegeReceiveInfo() {
        seqId_ = 0L;
        userId_ = 0L;
        privilegeType_ = 0;
        totalValue_ = 0L;
        availableValue_ = 0L;
        yearMonth_ = "";
        recordTime_ = "";
        simpleName_ = "";
        isvalid_ = false;
    }

    /**
     * Returns the empty set, so tags skipped while parsing are not kept on the message and are not
     * re-emitted by writeTo.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Decodes fields from the stream until end of input, keeping the last value when a tag
     * repeats; PARSER is the only caller shown, and any failure still hands back the fields read
     * so far.
     */
    private PrivilegeReceiveInfo(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            // Each pass reads one tag and its value; the loop ends on tag 0, which readTag returns
            // at end of input, or when skipField reports an end-group tag.
            while (!done) {
                int tag = input.readTag();
                // A tag is the field number shifted left three bits OR the wire type, so 8 is
                // field 1 as varint (1<<3|0) and 50 is field 6 as length-delimited (6<<3|2).
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Java matches case labels by value, so placing default first does not stop
                    // the numbered cases below from being reached; unmatched tags have their
                    // values skipped and dropped.
                    default: {
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1, varint; a negative value arrives as a ten-byte varint and still
                    // decodes to the same long.
                    case 8: {

                        seqId_ = input.readInt64();
                        break;
                    }
                    case 16: {

                        userId_ = input.readInt64();
                        break;
                    }
                    // Field 3 as int32 (3<<3|0).
                    case 24: {

                        privilegeType_ = input.readInt32();
                        break;
                    }
                    case 32: {

                        totalValue_ = input.readInt64();
                        break;
                    }
                    case 40: {

                        availableValue_ = input.readInt64();
                        break;
                    }
                    // Field 6 as length-delimited bytes; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException if they are not valid UTF-8, so a parsed
                    // message only ever holds valid text.
                    case 50: {
                        String s = input.readStringRequireUtf8();

                        yearMonth_ = s;
                        break;
                    }
                    case 58: {
                        String s = input.readStringRequireUtf8();

                        recordTime_ = s;
                        break;
                    }
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        simpleName_ = s;
                        break;
                    }
                    // Field 9 as varint (9<<3|0); readBool treats any non-zero varint as true.
                    case 72: {

                        isvalid_ = input.readBool();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches this half-filled message to the exception so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped so callers see one exception type, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the instance is left in its final state either
            // way.
            makeExtensionsImmutable();
        }
    }
    /**
     * The descriptor lives in IMemberServiceProto; reflection, hashCode and equality with other
     * message types depend on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_PrivilegeReceiveInfo_descriptor;
    }

    /**
     * Maps descriptor fields to this class's getters and the Builder's setters for reflective
     * access; ensureFieldAccessorsInitialized sets the table up on first call.
     */
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_PrivilegeReceiveInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        PrivilegeReceiveInfo.class, Builder.class);
    }

    /**
     * Field number constants match the tags in the parser (tag = number<<3 | wire type) and are
     * mixed into hashCode.
     */
    public static final int SEQID_FIELD_NUMBER = 1;
    private long seqId_;
    /**
     * <pre>
     **
     * 申请记录流水号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     *
     * @return The seqId.
     */
    @Override
    public long getSeqId() {
        return seqId_;
    }

    public static final int USERID_FIELD_NUMBER = 2;
    private long userId_;
    /**
     * <pre>
     *用户Id
     * </pre>
     *
     * <code>optional int64 userId = 2;</code>
     *
     * @return The userId.
     */
    @Override
    public long getUserId() {
        return userId_;
    }

    public static final int PRIVILEGETYPE_FIELD_NUMBER = 3;
    private int privilegeType_;
    /**
     * <pre>
     *收益项目的类型（1字段）
     * </pre>
     *
     * <code>optional int32 privilegeType = 3;</code>
     *
     * @return The privilegeType.
     */
    @Override
    public int getPrivilegeType() {
        return privilegeType_;
    }

    public static final int TOTALVALUE_FIELD_NUMBER = 4;
    private long totalValue_;
    /**
     * <pre>
     *申请金额（可以为0字段）
     * </pre>
     *
     * <code>optional int64 totalValue = 4;</code>
     *
     * @return The totalValue.
     */
    @Override
    public long getTotalValue() {
        return totalValue_;
    }

    public static final int AVAILABLEVALUE_FIELD_NUMBER = 5;
    private long availableValue_;
    /**
     * <pre>
     *可用数量
     * </pre>
     *
     * <code>optional int64 availableValue = 5;</code>
     *
     * @return The availableValue.
     */
    @Override
    public long getAvailableValue() {
        return availableValue_;
    }

    public static final int YEARMONTH_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString of UTF-8; volatile so a conversion cached by one
     * thread is seen whole by others.
     */
    private volatile Object yearMonth_;
    /**
     * <pre>
     *年月
     * </pre>
     *
     * <code>optional string yearMonth = 6;</code>
     *
     * @return The yearMonth.
     */
    @Override
    public String getYearMonth() {
        // Returns the String form, decoding and caching it when a ByteString is held; the cached
        // form then serves later calls without decoding again.
        Object ref = yearMonth_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            yearMonth_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *年月
     * </pre>
     *
     * <code>optional string yearMonth = 6;</code>
     *
     * @return The bytes for yearMonth.
     */
    @Override
    public ByteString
    getYearMonthBytes() {
        // The reverse of getYearMonth: encodes and caches the UTF-8 bytes, which writeTo and
        // getSerializedSize need to test emptiness and to write.
        Object ref = yearMonth_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            yearMonth_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int RECORDTIME_FIELD_NUMBER = 7;
    /**
     * Same String-or-ByteString storage and lazy conversion as yearMonth_, for field 7.
     */
    private volatile Object recordTime_;
    /**
     * <pre>
     *申请时间
     * </pre>
     *
     * <code>optional string recordTime = 7;</code>
     *
     * @return The recordTime.
     */
    @Override
    public String getRecordTime() {
        Object ref = recordTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            recordTime_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *申请时间
     * </pre>
     *
     * <code>optional string recordTime = 7;</code>
     *
     * @return The bytes for recordTime.
     */
    @Override
    public ByteString
    getRecordTimeBytes() {
        // Caches the bytes so serializing this field twice encodes the string only once.
        Object ref = recordTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            recordTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int SIMPLENAME_FIELD_NUMBER = 8;
    /**
     * Same String-or-ByteString storage as yearMonth_, for field 8.
     */
    private volatile Object simpleName_;
    /**
     * <pre>
     *简明提示
     * </pre>
     *
     * <code>optional string simpleName = 8;</code>
     *
     * @return The simpleName.
     */
    @Override
    public String getSimpleName() {
        Object ref = simpleName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            simpleName_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *简明提示
     * </pre>
     *
     * <code>optional string simpleName = 8;</code>
     *
     * @return The bytes for simpleName.
     */
    @Override
    public ByteString
    getSimpleNameBytes() {
        // Encodes and caches, as the other two bytes getters do.
        Object ref = simpleName_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            simpleName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ISVALID_FIELD_NUMBER = 9;
    private boolean isvalid_;
    /**
     * <pre>
     * 是否有效
     * </pre>
     *
     * <code>optional bool isvalid = 9;</code>
     *
     * @return The isvalid.
     */
    @Override
    public boolean getIsvalid() {
        return isvalid_;
    }

    /**
     * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the check always ends in true and is stored as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and skips any field holding its default, so
     * DEFAULT_INSTANCE encodes to zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // A zero value is not written, so a reader cannot tell zero apart from absent; both read
        // back as 0.
        if (seqId_ != 0L) {
            output.writeInt64(1, seqId_);
        }
        if (userId_ != 0L) {
            output.writeInt64(2, userId_);
        }
        if (privilegeType_ != 0) {
            output.writeInt32(3, privilegeType_);
        }
        if (totalValue_ != 0L) {
            output.writeInt64(4, totalValue_);
        }
        if (availableValue_ != 0L) {
            output.writeInt64(5, availableValue_);
        }
        // Emptiness is tested on the bytes form, which also caches it so writeString can write the
        // bytes without encoding again.
        if (!getYearMonthBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, yearMonth_);
        }
        if (!getRecordTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, recordTime_);
        }
        if (!getSimpleNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, simpleName_);
        }
        // Only true is written; false is the default and is omitted.
        if (isvalid_ != false) {
            output.writeBool(9, isvalid_);
        }
    }

    /**
     * Must add up exactly what writeTo writes, under the same default-skipping conditions, or
     * length-prefixed output would be wrong.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        // memoizedSize starts at -1; because the message never changes, the first computed size
        // stays valid.
        if (size != -1) return size;

        size = 0;
        // Example: seqId 300 costs one tag byte plus a two-byte varint, adding 3; a negative long
        // always costs 1 + 10 bytes.
        if (seqId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, seqId_);
        }
        if (userId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, userId_);
        }
        if (privilegeType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(3, privilegeType_);
        }
        if (totalValue_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(4, totalValue_);
        }
        if (availableValue_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(5, availableValue_);
        }
        // A string costs tag, length varint and bytes: "2024" under field 6 adds 1 + 1 + 4 = 6.
        if (!getYearMonthBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, yearMonth_);
        }
        if (!getRecordTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, recordTime_);
        }
        if (!getSimpleNameBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, simpleName_);
        }
        if (isvalid_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(9, isvalid_);
        }
        // Caching is sound only because none of the fields change after construction.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares field by field; two messages are equal exactly when all nine values match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrivilegeReceiveInfo)) {
            // Other message types fall back to the base comparison through descriptors and field
            // values.
            return super.equals(obj);
        }
        PrivilegeReceiveInfo other = (PrivilegeReceiveInfo) obj;

        boolean result = true;
        result = result && (getSeqId()
                == other.getSeqId());
        result = result && (getUserId()
                == other.getUserId());
        result = result && (getPrivilegeType()
                == other.getPrivilegeType());
        result = result && (getTotalValue()
                == other.getTotalValue());
        result = result && (getAvailableValue()
                == other.getAvailableValue());
        // Strings are compared through getters, so one side holding a String and the other a
        // ByteString of the same text still match.
        result = result && getYearMonth()
                .equals(other.getYearMonth());
        result = result && getRecordTime()
                .equals(other.getRecordTime());
        result = result && getSimpleName()
                .equals(other.getSimpleName());
        result = result && (getIsvalid()
                == other.getIsvalid());
        return result;
    }

    @Override
    public int hashCode() {
        // Zero means not computed yet; a hash that really comes out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes the descriptor, then each field number and value in a fixed order with set
        // multipliers, so equal messages always hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSeqId());
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getUserId());
        hash = (37 * hash) + PRIVILEGETYPE_FIELD_NUMBER;
        hash = (53 * hash) + getPrivilegeType();
        hash = (37 * hash) + TOTALVALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getTotalValue());
        hash = (37 * hash) + AVAILABLEVALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getAvailableValue());
        hash = (37 * hash) + YEARMONTH_FIELD_NUMBER;
        // Uses the String form, matching equals, so the stored representation does not change the
        // hash.
        hash = (53 * hash) + getYearMonth().hashCode();
        hash = (37 * hash) + RECORDTIME_FIELD_NUMBER;
        hash = (53 * hash) + getRecordTime().hashCode();
        hash = (37 * hash) + SIMPLENAME_FIELD_NUMBER;
        hash = (53 * hash) + getSimpleName().hashCode();
        hash = (37 * hash) + ISVALID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashBoolean(
                getIsvalid());
        // unknownFields comes from the base class and is mixed in last.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }


    /**
     * The byte-source overloads all hand off to PARSER; they throw InvalidProtocolBufferException
     * on malformed input.
     */
    public static PrivilegeReceiveInfo parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PrivilegeReceiveInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PrivilegeReceiveInfo parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static PrivilegeReceiveInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException so a plain read failure surfaces as
     * IOException rather than wrapped.
     */
    public static PrivilegeReceiveInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static PrivilegeReceiveInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses just that many bytes, so several messages can
     * share one stream.
     */
    public static PrivilegeReceiveInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static PrivilegeReceiveInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static PrivilegeReceiveInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static PrivilegeReceiveInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * A fresh Builder holding all defaults, reached through the toBuilder shortcut on
     * DEFAULT_INSTANCE.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Because merging skips defaults, the result copies only the prototype's non-default fields,
     * which here gives the same values.
     */
    public static Builder newBuilder(PrivilegeReceiveInfo prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * DEFAULT_INSTANCE gets an empty Builder directly; any other message has its fields merged
     * into a new one.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * The parent is told when this builder changes, for builders nested inside a containing
     * message's builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.cyvolio.niux.jinzuan.api.proto.PrivilegeReceiveInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.jinzuan.api.proto.PrivilegeReceiveInfo)
            PrivilegeReceiveInfoOrBuilder {
        /**
         * Returns the same descriptor as the message class, so reflection sees the Builder and the
         * message as one type.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_PrivilegeReceiveInfo_descriptor;
        }

        /**
         * Same accessor table as the message, keyed on both classes.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_PrivilegeReceiveInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            PrivilegeReceiveInfo.class, Builder.class);
        }

        // Construct using com.cyvolio.niux.jinzuan.api.protobuf.PrivilegeReceiveInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (PrivilegeReceiveInfo.alwaysUseFieldBuilders) {
            }
        }
        /**
         * Resets every field to the same defaults as the message's no-argument constructor, so
         * build() after clear() equals DEFAULT_INSTANCE.
         */
        @Override
        public Builder clear() {
            // Lets the base Builder reset its own state before the fields here are reset.
            super.clear();
            seqId_ = 0L;

            userId_ = 0L;

            privilegeType_ = 0;

            totalValue_ = 0L;

            availableValue_ = 0L;

            yearMonth_ = "";

            recordTime_ = "";

            simpleName_ = "";

            isvalid_ = false;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_PrivilegeReceiveInfo_descriptor;
        }

        @Override
        public PrivilegeReceiveInfo getDefaultInstanceForType() {
            return PrivilegeReceiveInfo.getDefaultInstance();
        }

        /**
         * Builds the message and checks it is initialized; with no required fields the check
         * always passes and nothing is thrown.
         */
        @Override
        public PrivilegeReceiveInfo build() {
            PrivilegeReceiveInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies the current values into a new message; later builder changes do not reach it,
         * since every field is a long, int, boolean or an immutable String or ByteString.
         */
        @Override
        public PrivilegeReceiveInfo buildPartial() {
            PrivilegeReceiveInfo result = new PrivilegeReceiveInfo(this);
            result.seqId_ = seqId_;
            result.userId_ = userId_;
            result.privilegeType_ = privilegeType_;
            result.totalValue_ = totalValue_;
            result.availableValue_ = availableValue_;
            // The String-or-ByteString object is handed over in whichever form it is in, without
            // converting it.
            result.yearMonth_ = yearMonth_;
            result.recordTime_ = recordTime_;
            result.simpleName_ = simpleName_;
            result.isvalid_ = isvalid_;
            // Marks the builder as built so the base class can treat later changes as needing
            // fresh notification to a parent.
            onBuilt();
            return result;
        }

        /**
         * The base clone copies the builder; the cast keeps the chainable Builder type.
         */
        @Override
        public Builder clone() {
            return (Builder) super.clone();
        }
        /**
         * The reflective mutators all go through the base class and the accessor table, and are
         * narrowed to Builder for chaining.
         */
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
         * Routes a message of this type to the typed merge; other message types merge field by
         * field through the descriptor.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof PrivilegeReceiveInfo) {
                return mergeFrom((PrivilegeReceiveInfo)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Copies only non-default values, so a zero, false or empty source field never clears a
         * set field here.
         */
        public Builder mergeFrom(PrivilegeReceiveInfo other) {
            // The default instance has nothing non-default to copy, so the merge returns at once.
            if (other == PrivilegeReceiveInfo.getDefaultInstance()) return this;
            // Example: if this builder holds userId 7 and other holds userId 0, userId stays 7; if
            // other holds 9, it becomes 9.
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (other.getUserId() != 0L) {
                setUserId(other.getUserId());
            }
            if (other.getPrivilegeType() != 0) {
                setPrivilegeType(other.getPrivilegeType());
            }
            if (other.getTotalValue() != 0L) {
                setTotalValue(other.getTotalValue());
            }
            if (other.getAvailableValue() != 0L) {
                setAvailableValue(other.getAvailableValue());
            }
            if (!other.getYearMonth().isEmpty()) {
                // The raw String-or-ByteString object is taken over as is, skipping the UTF-8
                // check that setYearMonthBytes would apply; parsed or built messages already hold
                // valid text.
                yearMonth_ = other.yearMonth_;
                onChanged();
            }
            if (!other.getRecordTime().isEmpty()) {
                recordTime_ = other.recordTime_;
                onChanged();
            }
            if (!other.getSimpleName().isEmpty()) {
                simpleName_ = other.simpleName_;
                onChanged();
            }
            if (other.getIsvalid() != false) {
                setIsvalid(other.getIsvalid());
            }
            // Notifies once more at the end, so a parent builder learns of the merge even if only
            // string fields changed.
            this.onChanged();
            return this;
        }

        /**
         * Always true, matching the message's check, since no field is required.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses a message from the stream and merges it in; on failure the fields decoded before
         * the error are merged before the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PrivilegeReceiveInfo parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The parser attached the partly filled message to the exception; it is taken back
                // so the finally block can merge it.
                parsedMessage = (PrivilegeReceiveInfo) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying I/O error when there was one,
                // otherwise this exception.
                throw e.unwrapIOException();
            } finally {
                // parsedMessage is null only if the parser failed without attaching a partial
                // message; then nothing is merged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder copies of the message fields start at the defaults and are set by setters,
         * merges and clear().
         */
        private long seqId_ ;
        /**
         * <pre>
         **
         * 申请记录流水号
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         *
         *
         * @return The seqId.
         */
        @Override
        public long getSeqId() {
            return seqId_;
        }
            /**
             * <pre>
             **
             * 申请记录流水号
             * </pre>
             *
             * <code>optional int64 seqId = 1;</code>
             *
             *
             * @param value The seqId to set.
             * @return This builder for chaining.
             */
        public Builder setSeqId(long value) {

            // Any long is accepted, including 0, which will then be left out when the built
            // message is serialized.
            seqId_ = value;
            // onChanged notifies a parent builder, if one was given at construction.
            onChanged();
            return this;
        }
            /**
             * <pre>
             **
             * 申请记录流水号
             * </pre>
             *
             * <code>optional int64 seqId = 1;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearSeqId() {

            // Back to the default, which serialization omits.
            seqId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds userId; same set, clear and merge rules as seqId_.
         */
        private long userId_ ;
        /**
         * <pre>
         *用户Id
         * </pre>
         *
         * <code>optional int64 userId = 2;</code>
         *
         *
         * @return The userId.
         */
        @Override
        public long getUserId() {
            return userId_;
        }
            /**
             * <pre>
             *用户Id
             * </pre>
             *
             * <code>optional int64 userId = 2;</code>
             *
             *
             * @param value The userId to set.
             * @return This builder for chaining.
             */
        public Builder setUserId(long value) {

            userId_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *用户Id
             * </pre>
             *
             * <code>optional int64 userId = 2;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearUserId() {

            userId_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds privilegeType as int32; any int is accepted by the setter.
         */
        private int privilegeType_ ;
        /**
         * <pre>
         *收益项目的类型（1字段）
         * </pre>
         *
         * <code>optional int32 privilegeType = 3;</code>
         *
         *
         * @return The privilegeType.
         */
        @Override
        public int getPrivilegeType() {
            return privilegeType_;
        }
            /**
             * <pre>
             *收益项目的类型（1字段）
             * </pre>
             *
             * <code>optional int32 privilegeType = 3;</code>
             *
             *
             * @param value The privilegeType to set.
             * @return This builder for chaining.
             */
        public Builder setPrivilegeType(int value) {

            // A negative value is accepted and, as int32 on the wire, encodes to ten bytes.
            privilegeType_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *收益项目的类型（1字段）
             * </pre>
             *
             * <code>optional int32 privilegeType = 3;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearPrivilegeType() {

            privilegeType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Holds totalValue; zero serializes as absent.
         */
        private long totalValue_ ;
        /**
         * <pre>
         *申请金额（可以为0字段）
         * </pre>
         *
         * <code>optional int64 totalValue = 4;</code>
         *
         *
         * @return The totalValue.
         */
        @Override
        public long getTotalValue() {
            return totalValue_;
        }
            /**
             * <pre>
             *申请金额（可以为0字段）
             * </pre>
             *
             * <code>optional int64 totalValue = 4;</code>
             *
             *
             * @param value The totalValue to set.
             * @return This builder for chaining.
             */
        public Builder setTotalValue(long value) {

            totalValue_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *申请金额（可以为0字段）
             * </pre>
             *
             * <code>optional int64 totalValue = 4;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearTotalValue() {

            totalValue_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds availableValue; merges skip a zero in the source.
         */
        private long availableValue_ ;
        /**
         * <pre>
         *可用数量
         * </pre>
         *
         * <code>optional int64 availableValue = 5;</code>
         *
         *
         * @return The availableValue.
         */
        @Override
        public long getAvailableValue() {
            return availableValue_;
        }
            /**
             * <pre>
             *可用数量
             * </pre>
             *
             * <code>optional int64 availableValue = 5;</code>
             *
             *
             * @param value The availableValue to set.
             * @return This builder for chaining.
             */
        public Builder setAvailableValue(long value) {

            availableValue_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *可用数量
             * </pre>
             *
             * <code>optional int64 availableValue = 5;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearAvailableValue() {

            availableValue_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Holds a String or ByteString like the message field, but is not volatile, since a
         * builder is not shared between threads.
         */
        private Object yearMonth_ = "";
        /**
         * <pre>
         *年月
         * </pre>
         *
         * <code>optional string yearMonth = 6;</code>
         *
         *
         * @return The yearMonth.
         */
        @Override
        public String getYearMonth() {
            // Decodes and caches the String form when bytes are held, as the message getter does.
            Object ref = yearMonth_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                yearMonth_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
            /**
             * <pre>
             *年月
             * </pre>
             *
             * <code>optional string yearMonth = 6;</code>
             *
             *
             * @return The bytes for yearMonth.
             */
        @Override
        public ByteString
        getYearMonthBytes() {
            // Encodes and caches the bytes form; a later getYearMonth switches it back.
            Object ref = yearMonth_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                yearMonth_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
            /**
             * <pre>
             *年月
             * </pre>
             *
             * <code>optional string yearMonth = 6;</code>
             *
             *
             * @param value The yearMonth to set.
             * @return This builder for chaining.
             */
        public Builder setYearMonth(
                String value) {
            // Null is refused up front; clearYearMonth is how to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            yearMonth_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *年月
             * </pre>
             *
             * <code>optional string yearMonth = 6;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearYearMonth() {

            // Resets to the default instance's value, the empty string.
            yearMonth_ = getDefaultInstance().getYearMonth();
            onChanged();
            return this;
        }
            /**
             * <pre>
             *年月
             * </pre>
             *
             * <code>optional string yearMonth = 6;</code>
             *
             *
             * @param value The bytes for yearMonth to set.
             * @return This builder for chaining.
             */
        public Builder setYearMonthBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Refuses bytes that are not valid UTF-8 before storing them, so getYearMonth always
            // decodes valid text.
            checkByteStringIsUtf8(value);

            yearMonth_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds recordTime in String or ByteString form, with the same rules as yearMonth_.
         */
        private Object recordTime_ = "";
        /**
         * <pre>
         *申请时间
         * </pre>
         *
         * <code>optional string recordTime = 7;</code>
         *
         *
         * @return The recordTime.
         */
        @Override
        public String getRecordTime() {
            // Lazy decode and cache, as for yearMonth.
            Object ref = recordTime_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                recordTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
            /**
             * <pre>
             *申请时间
             * </pre>
             *
             * <code>optional string recordTime = 7;</code>
             *
             *
             * @return The bytes for recordTime.
             */
        @Override
        public ByteString
        getRecordTimeBytes() {
            Object ref = recordTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                recordTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
            /**
             * <pre>
             *申请时间
             * </pre>
             *
             * <code>optional string recordTime = 7;</code>
             *
             *
             * @param value The recordTime to set.
             * @return This builder for chaining.
             */
        public Builder setRecordTime(
                String value) {
            // Null is refused; use clearRecordTime to reset.
            if (value == null) {
                throw new NullPointerException();
            }

            recordTime_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *申请时间
             * </pre>
             *
             * <code>optional string recordTime = 7;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearRecordTime() {

            // Resets to the default instance's empty string.
            recordTime_ = getDefaultInstance().getRecordTime();
            onChanged();
            return this;
        }
            /**
             * <pre>
             *申请时间
             * </pre>
             *
             * <code>optional string recordTime = 7;</code>
             *
             *
             * @param value The bytes for recordTime to set.
             * @return This builder for chaining.
             */
        public Builder setRecordTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8, as for setYearMonthBytes.
            checkByteStringIsUtf8(value);

            recordTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds simpleName in String or ByteString form, with the same rules as yearMonth_.
         */
        private Object simpleName_ = "";
        /**
         * <pre>
         *简明提示
         * </pre>
         *
         * <code>optional string simpleName = 8;</code>
         *
         *
         * @return The simpleName.
         */
        @Override
        public String getSimpleName() {
            Object ref = simpleName_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                simpleName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
            /**
             * <pre>
             *简明提示
             * </pre>
             *
             * <code>optional string simpleName = 8;</code>
             *
             *
             * @return The bytes for simpleName.
             */
        @Override
        public ByteString
        getSimpleNameBytes() {
            Object ref = simpleName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                simpleName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
            /**
             * <pre>
             *简明提示
             * </pre>
             *
             * <code>optional string simpleName = 8;</code>
             *
             *
             * @param value The simpleName to set.
             * @return This builder for chaining.
             */
        public Builder setSimpleName(
                String value) {
            // Null is refused; use clearSimpleName to reset.
            if (value == null) {
                throw new NullPointerException();
            }

            simpleName_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             *简明提示
             * </pre>
             *
             * <code>optional string simpleName = 8;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearSimpleName() {

            // Resets to the default instance's empty string.
            simpleName_ = getDefaultInstance().getSimpleName();
            onChanged();
            return this;
        }
            /**
             * <pre>
             *简明提示
             * </pre>
             *
             * <code>optional string simpleName = 8;</code>
             *
             *
             * @param value The bytes for simpleName to set.
             * @return This builder for chaining.
             */
        public Builder setSimpleNameBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes must be valid UTF-8 before they are stored.
            checkByteStringIsUtf8(value);

            simpleName_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds isvalid; only true is carried over by merges and written by serialization.
         */
        private boolean isvalid_ ;
        /**
         * <pre>
         * 是否有效
         * </pre>
         *
         * <code>optional bool isvalid = 9;</code>
         *
         *
         * @return The isvalid.
         */
        @Override
        public boolean getIsvalid() {
            return isvalid_;
        }
            /**
             * <pre>
             * 是否有效
             * </pre>
             *
             * <code>optional bool isvalid = 9;</code>
             *
             *
             * @param value The isvalid to set.
             * @return This builder for chaining.
             */
        public Builder setIsvalid(boolean value) {

            isvalid_ = value;
            onChanged();
            return this;
        }
            /**
             * <pre>
             * 是否有效
             * </pre>
             *
             * <code>optional bool isvalid = 9;</code>
             *
             *
             * @return This builder for chaining.
             */
        public Builder clearIsvalid() {

            // false is the default, so the built message will omit the field.
            isvalid_ = false;
            onChanged();
            return this;
        }
        /**
         * Ignores the given set and returns this builder, so built messages never carry unknown
         * fields.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Also ignores the given set, in line with getUnknownFields always returning the empty
         * set.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.jinzuan.api.proto.PrivilegeReceiveInfo)
    }

    // @@protoc_insertion_point(class_scope:com.cyvolio.niux.jinzuan.api.proto.PrivilegeReceiveInfo)
    private static final PrivilegeReceiveInfo DEFAULT_INSTANCE;
    static {
        // Made once with every field at its default; newBuilder, clear and the merge shortcut all
        // compare against or start from it.
        DEFAULT_INSTANCE = new PrivilegeReceiveInfo();
    }

    public static PrivilegeReceiveInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses by calling the stream constructor; every parseFrom overload and Builder.mergeFrom
     * reaches the decoding loop through it.
     */
    private static final Parser<PrivilegeReceiveInfo>
            PARSER = new AbstractParser<PrivilegeReceiveInfo>() {
        @Override
        public PrivilegeReceiveInfo parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new PrivilegeReceiveInfo(input, extensionRegistry);
        }
    };

    /**
     * Exposes the shared parser for callers that decode without going through parseFrom.
     */
    public static Parser<PrivilegeReceiveInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<PrivilegeReceiveInfo> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared all-default instance that getDefaultInstance also returns.
     */
    @Override
    public PrivilegeReceiveInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

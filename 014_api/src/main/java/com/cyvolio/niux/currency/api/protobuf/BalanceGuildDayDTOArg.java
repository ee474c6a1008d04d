/*
 * Holds a paging request with an advNo string, fromDate and toDate strings, and pageNo and
 * pageSize integers, and converts it to and from the protobuf wire format. Callers fill an inner
 * Builder through its setters, and buildPartial copies the builder's fields into a new message.
 * Incoming bytes go through the static PARSER to the private stream constructor, which reads one
 * tag at a time. writeTo and getSerializedSize skip fields that hold their default value, and both
 * cache derived data in the message. Each string field is stored as an Object holding either a
 * String or a UTF-8 ByteString, and is converted and cached on first access in the other form.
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
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BalanceGuildDayDTOArg}
 */
public  final class BalanceGuildDayDTOArg extends
        GeneratedMessageV3 implements
        BalanceGuildDayDTOArgOrBuilder {
    // Use BalanceGuildDayDTOArg.newBuilder() to construct.
    private BalanceGuildDayDTOArg(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * Sets every field to its default, an empty string or zero. DEFAULT_INSTANCE uses this
     * constructor, and the parsing constructor calls it first so that fields absent from the input
     * keep their defaults.
     */
    private BalanceGuildDayDTOArg() {
        advNo_ = "";
        fromDate_ = "";
        toDate_ = "";
        pageNo_ = 0;
        pageSize_ = 0;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always returns the empty set, because the parsing constructor skips unknown tags instead
        // of keeping them, so unknown input data is neither kept nor written back out.
        return UnknownFieldSet.getDefaultInstance();
    }
    /**
     * Reads tags in a loop until it meets tag 0 or skipField reports an end-group tag. Each known
     * tag overwrites its field, so if the same field appears twice the last value wins.
     */
    private BalanceGuildDayDTOArg(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown tags are skipped. skipField returns false only for an end-group
                        // tag, which also stops the loop.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left three bits, combined with the wire
                    // type. For example, 10 = (1<<3)|2 is field 1 as a length-delimited value, and
                    // 18 and 26 are fields 2 and 3 in the same way.
                    case 10: {
                        // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8,
                        // so a parsed message never holds a malformed string.
                        String s = input.readStringRequireUtf8();

                        advNo_ = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        fromDate_ = s;
                        break;
                    }
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        toDate_ = s;
                        break;
                    }
                    // 32 = (4<<3)|0 and 40 = (5<<3)|0, which are fields 4 and 5 as varints.
                    case 32: {

                        pageNo_ = input.readInt32();
                        break;
                    }
                    case 40: {

                        pageSize_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so Builder.mergeFrom can still
            // merge the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Wraps plain I/O errors in the protobuf exception type so callers handle a single
            // kind of error.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }
    }
    /**
     * Returns the shared descriptor that IBalanceGuildServiceProto holds for this message.
     * Reflective access and equality checks rely on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayDTOArg_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and its Builder the first time they are
        // needed.
        return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayDTOArg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BalanceGuildDayDTOArg.class, Builder.class);
    }

    public static final int ADVNO_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. It is volatile so that a converted value cached by
     * one thread is seen by the others.
     */
    private volatile Object advNo_;
    /**
     * <code>optional string advNo = 1;</code>
     */
    public String getAdvNo() {
        // If the field holds bytes, decodes them once and stores the String back, so later calls
        // return it directly. For example, after parsing, the first call decodes the bytes and the
        // second call only casts.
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
     * <code>optional string advNo = 1;</code>
     */
    public ByteString
    getAdvNoBytes() {
        // Encodes a stored String to UTF-8 and caches the result, so the field switches to
        // whichever form was last requested. Both forms stand for the same value.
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

    public static final int FROMDATE_FIELD_NUMBER = 2;
    private volatile Object fromDate_;
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional string fromDate = 2;</code>
     */
    public String getFromDate() {
        // Uses the same decode-and-cache scheme as getAdvNo.
        Object ref = fromDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            fromDate_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 开始时间
     * </pre>
     *
     * <code>optional string fromDate = 2;</code>
     */
    public ByteString
    getFromDateBytes() {
        // Uses the same encode-and-cache scheme as getAdvNoBytes.
        Object ref = fromDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            fromDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int TODATE_FIELD_NUMBER = 3;
    private volatile Object toDate_;
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional string toDate = 3;</code>
     */
    public String getToDate() {
        // Uses the same decode-and-cache scheme as getAdvNo.
        Object ref = toDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            toDate_ = s;
            return s;
        }
    }
    /**
     * <pre>
     * 结束时间
     * </pre>
     *
     * <code>optional string toDate = 3;</code>
     */
    public ByteString
    getToDateBytes() {
        // Uses the same encode-and-cache scheme as getAdvNoBytes.
        Object ref = toDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8(
                    (String) ref);
            toDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PAGENO_FIELD_NUMBER = 4;
    /**
     * Defaults to 0. Because 0 is never written out, a page number that was never set cannot be
     * told apart from an explicit 0.
     */
    private int pageNo_;
    /**
     * <pre>
     * 第几页
     * </pre>
     *
     * <code>optional int32 pageNo = 4;</code>
     */
    public int getPageNo() {
        return pageNo_;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 5;
    private int pageSize_;
    /**
     * <pre>
     * 每页多少条
     * </pre>
     *
     * <code>optional int32 pageSize = 5;</code>
     */
    public int getPageSize() {
        return pageSize_;
    }

    /**
     * Cache states are -1 (not yet checked), 0 (false) and 1 (true). This message has no required
     * fields, so the first call stores 1 and every call returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Empty strings and zero integers are omitted, and fields are written in field-number
        // order. Calling getAdvNoBytes also caches the encoded bytes, so writeString does not
        // encode the string a second time.
        if (!getAdvNoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, advNo_);
        }
        if (!getFromDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, fromDate_);
        }
        if (!getToDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, toDate_);
        }
        // Negative values are legal, but as int32 varints they take ten bytes on the wire.
        if (pageNo_ != 0) {
            output.writeInt32(4, pageNo_);
        }
        if (pageSize_ != 0) {
            output.writeInt32(5, pageSize_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet. The message cannot change after it is
        // built, so the cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // The skip conditions must match writeTo exactly, or a length prefix computed from this
        // size would not match the bytes actually written.
        if (!getAdvNoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, advNo_);
        }
        if (!getFromDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, fromDate_);
        }
        if (!getToDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, toDate_);
        }
        if (pageNo_ != 0) {
            // For example, pageNo 3 costs one tag byte plus one value byte, 2 bytes in total. A
            // value of 300 needs a two-byte varint, making 3 bytes.
            size += CodedOutputStream
                    .computeInt32Size(4, pageNo_);
        }
        if (pageSize_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, pageSize_);
        }
        memoizedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BalanceGuildDayDTOArg)) {
            // Objects of any other type fall back to the superclass comparison.
            return super.equals(obj);
        }
        BalanceGuildDayDTOArg other = (BalanceGuildDayDTOArg) obj;

        boolean result = true;
        // Strings are compared as decoded text, so two messages are equal whether a field is
        // cached as a String or as a ByteString.
        result = result && getAdvNo()
                .equals(other.getAdvNo());
        result = result && getFromDate()
                .equals(other.getFromDate());
        result = result && getToDate()
                .equals(other.getToDate());
        result = result && (getPageNo()
                == other.getPageNo());
        result = result && (getPageSize()
                == other.getPageSize());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 marks the hash as not yet computed. A hash that happened to come out as 0 would simply
        // be recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes in the descriptor, then each field number followed by its value, so equal values
        // in different fields give different hashes. unknownFields comes from the superclass.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + ADVNO_FIELD_NUMBER;
        hash = (53 * hash) + getAdvNo().hashCode();
        hash = (37 * hash) + FROMDATE_FIELD_NUMBER;
        hash = (53 * hash) + getFromDate().hashCode();
        hash = (37 * hash) + TODATE_FIELD_NUMBER;
        hash = (53 * hash) + getToDate().hashCode();
        hash = (37 * hash) + PAGENO_FIELD_NUMBER;
        hash = (53 * hash) + getPageNo();
        hash = (37 * hash) + PAGESIZE_FIELD_NUMBER;
        hash = (53 * hash) + getPageSize();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static BalanceGuildDayDTOArg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The byte-array and ByteString overloads delegate to PARSER and throw
        // InvalidProtocolBufferException on bad input.
        return PARSER.parseFrom(data);
    }
    public static BalanceGuildDayDTOArg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BalanceGuildDayDTOArg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BalanceGuildDayDTOArg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BalanceGuildDayDTOArg parseFrom(InputStream input)
            throws IOException {
        // The stream overloads go through parseWithIOException, so a plain I/O failure reaches the
        // caller as an IOException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BalanceGuildDayDTOArg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static BalanceGuildDayDTOArg parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, which lets several
        // messages be read one after another from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BalanceGuildDayDTOArg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BalanceGuildDayDTOArg parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BalanceGuildDayDTOArg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // toBuilder on the default instance yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BalanceGuildDayDTOArg prototype) {
        // Starts from an empty builder and merges in the prototype. Only its non-default fields
        // are copied, which still reproduces the prototype exactly.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since it has nothing to copy.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified of changes when this builder is nested inside another message's
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BalanceGuildDayDTOArg}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            BalanceGuildDayDTOArgOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayDTOArg_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayDTOArg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BalanceGuildDayDTOArg.class, Builder.class);
        }

        // Construct using com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BalanceGuildDayDTOArg.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // Resets the superclass state first, then each field to the same default that the
            // no-arg message constructor uses.
            super.clear();
            advNo_ = "";

            fromDate_ = "";

            toDate_ = "";

            pageNo_ = 0;

            pageSize_ = 0;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IBalanceGuildServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BalanceGuildDayDTOArg_descriptor;
        }

        @Override
        public BalanceGuildDayDTOArg getDefaultInstanceForType() {
            return BalanceGuildDayDTOArg.getDefaultInstance();
        }

        @Override
        public BalanceGuildDayDTOArg build() {
            // Builder.isInitialized always returns true, so in practice this never throws and
            // behaves like buildPartial.
            BalanceGuildDayDTOArg result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BalanceGuildDayDTOArg buildPartial() {
            // Copies the field references into the new message. String and ByteString are
            // immutable, so the builder can keep changing afterwards without affecting the result.
            // onBuilt notifies any parent.
            BalanceGuildDayDTOArg result = new BalanceGuildDayDTOArg(this);
            result.advNo_ = advNo_;
            result.fromDate_ = fromDate_;
            result.toDate_ = toDate_;
            result.pageNo_ = pageNo_;
            result.pageSize_ = pageSize_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Uses the superclass clone and casts the result so that calls can still be chained.
            return (Builder) super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // The reflective setters defer to the superclass and cast the result back to this
            // Builder for chaining.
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
            // Uses the typed merge when the other message has the same type, and falls back to
            // reflective field-by-field merging otherwise.
            if (other instanceof BalanceGuildDayDTOArg) {
                return mergeFrom((BalanceGuildDayDTOArg)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BalanceGuildDayDTOArg other) {
            // Comparing by identity with the default instance avoids checking each field when
            // there is nothing to copy.
            if (other == BalanceGuildDayDTOArg.getDefaultInstance()) return this;
            // Only non-default values overwrite builder fields. For example, with builder pageNo 3
            // and other pageNo 0, the builder keeps 3, so a merge cannot reset a field to its
            // default.
            if (!other.getAdvNo().isEmpty()) {
                advNo_ = other.advNo_;
                onChanged();
            }
            if (!other.getFromDate().isEmpty()) {
                fromDate_ = other.fromDate_;
                onChanged();
            }
            if (!other.getToDate().isEmpty()) {
                toDate_ = other.toDate_;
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
            // There are no required fields, so a builder is always complete.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses into a temporary message. If parsing fails, the finally block still merges
            // whatever was read before the error, and then the original exception propagates.
            BalanceGuildDayDTOArg parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (BalanceGuildDayDTOArg) e.getUnfinishedMessage();
                // Gives back the underlying IOException when the protobuf exception only wraps
                // one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Starts as an empty string and, like the message field, may hold either a String or a
         * ByteString.
         */
        private Object advNo_ = "";
        /**
         * <code>optional string advNo = 1;</code>
         */
        public String getAdvNo() {
            // Decodes stored bytes once and caches the String for later calls.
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
         * <code>optional string advNo = 1;</code>
         */
        public ByteString
        getAdvNoBytes() {
            // Encodes and caches the UTF-8 form, as the message getter does.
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
        /**
         * <code>optional string advNo = 1;</code>
         */
        public Builder setAdvNo(
                String value) {
            // Null is rejected. clearAdvNo is the way to reset the field.
            if (value == null) {
                throw new NullPointerException();
            }

            advNo_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string advNo = 1;</code>
         */
        public Builder clearAdvNo() {

            // Resets to the default instance's value, which is the empty string.
            advNo_ = getDefaultInstance().getAdvNo();
            onChanged();
            return this;
        }
        /**
         * <code>optional string advNo = 1;</code>
         */
        public Builder setAdvNoBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so a later getAdvNo can always decode them.
            checkByteStringIsUtf8(value);

            advNo_ = value;
            onChanged();
            return this;
        }

        private Object fromDate_ = "";
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>optional string fromDate = 2;</code>
         */
        public String getFromDate() {
            // Uses the same lazy decode-and-cache scheme as getAdvNo.
            Object ref = fromDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                fromDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>optional string fromDate = 2;</code>
         */
        public ByteString
        getFromDateBytes() {
            // Uses the same lazy encode-and-cache scheme as getAdvNoBytes.
            Object ref = fromDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                fromDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>optional string fromDate = 2;</code>
         */
        public Builder setFromDate(
                String value) {
            // Null is rejected. clearFromDate resets the field to empty instead.
            if (value == null) {
                throw new NullPointerException();
            }

            fromDate_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>optional string fromDate = 2;</code>
         */
        public Builder clearFromDate() {

            fromDate_ = getDefaultInstance().getFromDate();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 开始时间
         * </pre>
         *
         * <code>optional string fromDate = 2;</code>
         */
        public Builder setFromDateBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, like setAdvNoBytes.
            checkByteStringIsUtf8(value);

            fromDate_ = value;
            onChanged();
            return this;
        }

        private Object toDate_ = "";
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>optional string toDate = 3;</code>
         */
        public String getToDate() {
            // Uses the same lazy decode-and-cache scheme as getAdvNo.
            Object ref = toDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                toDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>optional string toDate = 3;</code>
         */
        public ByteString
        getToDateBytes() {
            // Uses the same lazy encode-and-cache scheme as getAdvNoBytes.
            Object ref = toDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                toDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>optional string toDate = 3;</code>
         */
        public Builder setToDate(
                String value) {
            // Null is rejected. clearToDate resets the field to empty instead.
            if (value == null) {
                throw new NullPointerException();
            }

            toDate_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>optional string toDate = 3;</code>
         */
        public Builder clearToDate() {

            toDate_ = getDefaultInstance().getToDate();
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 结束时间
         * </pre>
         *
         * <code>optional string toDate = 3;</code>
         */
        public Builder setToDateBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, like setAdvNoBytes.
            checkByteStringIsUtf8(value);

            toDate_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, which buildPartial copies as is and writeTo omits.
         */
        private int pageNo_ ;
        /**
         * <pre>
         * 第几页
         * </pre>
         *
         * <code>optional int32 pageNo = 4;</code>
         */
        public int getPageNo() {
            return pageNo_;
        }
        /**
         * <pre>
         * 第几页
         * </pre>
         *
         * <code>optional int32 pageNo = 4;</code>
         */
        public Builder setPageNo(int value) {

            // Any int is accepted with no range check, including 0 and negative values.
            pageNo_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 第几页
         * </pre>
         *
         * <code>optional int32 pageNo = 4;</code>
         */
        public Builder clearPageNo() {

            pageNo_ = 0;
            onChanged();
            return this;
        }

        private int pageSize_ ;
        /**
         * <pre>
         * 每页多少条
         * </pre>
         *
         * <code>optional int32 pageSize = 5;</code>
         */
        public int getPageSize() {
            return pageSize_;
        }
        /**
         * <pre>
         * 每页多少条
         * </pre>
         *
         * <code>optional int32 pageSize = 5;</code>
         */
        public Builder setPageSize(int value) {

            // Any int is accepted with no range check. A value of 0 is left out when the message
            // is serialized.
            pageSize_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         * 每页多少条
         * </pre>
         *
         * <code>optional int32 pageSize = 5;</code>
         */
        public Builder clearPageSize() {

            pageSize_ = 0;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Unknown fields are discarded, which matches the message's getUnknownFields always
            // returning the empty set.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Merged unknown fields are also dropped, for the same reason.
            return this;
        }

    }

    private static final BalanceGuildDayDTOArg DEFAULT_INSTANCE;
    static {
        // Built once when the class loads with every field at its default. newBuilder, toBuilder
        // and the mergeFrom short cut all compare against or start from this instance.
        DEFAULT_INSTANCE = new BalanceGuildDayDTOArg();
    }

    public static BalanceGuildDayDTOArg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BalanceGuildDayDTOArg>
            PARSER = new AbstractParser<BalanceGuildDayDTOArg>() {
        @Override
        public BalanceGuildDayDTOArg parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse creates a new message through the private stream constructor. The
            // parseFrom methods in AbstractParser build on this partial parse.
            return new BalanceGuildDayDTOArg(input, extensionRegistry);
        }
    };

    public static Parser<BalanceGuildDayDTOArg> parser() {
        // Exposes the shared, stateless parser. getParserForType returns the same instance.
        return PARSER;
    }

    @Override
    public Parser<BalanceGuildDayDTOArg> getParserForType() {
        return PARSER;
    }

    @Override
    public BalanceGuildDayDTOArg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

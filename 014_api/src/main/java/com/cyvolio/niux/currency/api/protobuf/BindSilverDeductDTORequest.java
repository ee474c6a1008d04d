/*
 * Holds a request with a repeated 64-bit integer list, seqIdList (field 1), and a string, checkBy
 * (field 2), and converts it to and from the protobuf binary format. Bytes come in through the
 * static parseFrom methods or Builder.mergeFrom, which all go through PARSER into the private
 * stream constructor. Bytes go out through writeTo, which relies on getSerializedSize first
 * caching the packed list length. Messages are immutable and cache their size and hash. The nested
 * Builder collects changes and hands its list to the built message in buildPartial, using a bit
 * flag to decide when it must copy that list before changing it again.
 */
package com.cyvolio.niux.currency.api.protobuf;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

/**
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest}
 */
public  final class BindSilverDeductDTORequest extends
        GeneratedMessageV3 implements
        
        // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest)
        BindSilverDeductDTORequestOrBuilder {
    private static final long serialVersionUID = 0L;
    private int bitField0_;
    // Use BindSilverDeductDTORequest.newBuilder() to construct.
    private BindSilverDeductDTORequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    /**
     * The empty list and empty string are the field defaults; DEFAULT_INSTANCE is made this way,
     * and parsing starts from this state.
     */
    private BindSilverDeductDTORequest() {
        seqIdList_ = java.util.Collections.emptyList();
        checkBy_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Returns the shared empty set, so fields skipped while parsing are not reported back.
        return UnknownFieldSet.getDefaultInstance();
    }
    private BindSilverDeductDTORequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0x1 is set once seqIdList_ has been replaced by this message's own ArrayList, so
        // later occurrences of field 1 append to it instead of to the shared empty list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the end of the input.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false on an end-group tag, which also ends this
                        // message.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is (1 << 3) | 0: one unpacked varint value of field 1.
                    case 8: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            seqIdList_ = new java.util.ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        seqIdList_.add(input.readInt64());
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2: a packed block of field 1, a byte length followed by
                    // back-to-back varints. Packed and unpacked values append to the same list in
                    // arrival order.
                    case 10: {
                        int length = input.readRawVarint32();
                        // pushLimit stops the inner loop at the end of this block; popLimit below
                        // restores the outer limit so later tags can still be read.
                        int limit = input.pushLimit(length);
                        // A list is only allocated when the block has bytes, so an empty packed
                        // block keeps the shared empty list.
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001) && input.getBytesUntilLimit() > 0) {
                            seqIdList_ = new java.util.ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            seqIdList_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2: field 2. Invalid UTF-8 throws and aborts the parse,
                    // and a later occurrence replaces an earlier one.
                    case 18: {
                        String s = input.readStringRequireUtf8();
                        
                        checkBy_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // use what was read.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message carries a read-only list.
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                seqIdList_ = java.util.Collections.unmodifiableList(seqIdList_);
            }
            this.makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDeductDTORequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDeductDTORequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        BindSilverDeductDTORequest.class, Builder.class);
    }
    public static final int SEQIDLIST_FIELD_NUMBER = 1;
    /**
     * Either the shared empty list or a read-only list; it is never changed after construction.
     */
    private List<Long> seqIdList_;
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public java.util.List<Long>
    getSeqIdListList() {
        return seqIdList_;
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public int getSeqIdListCount() {
        return seqIdList_.size();
    }
    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public long getSeqIdList(int index) {
        return seqIdList_.get(index);
    }
    /**
     * Byte length of the packed values without tag or length prefix, set by getSerializedSize;
     * writeTo writes it as the block length, so it must be computed first.
     */
    private int seqIdListMemoizedSerializedSize = -1;

    public static final int CHECKBY_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString; each getter converts on demand and caches the result, and
     * volatile makes the swapped reference visible to other threads.
     */
    private volatile Object checkBy_;
    /**
     * <code>string checkBy = 2;</code>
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
     * <code>string checkBy = 2;</code>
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
     * -1 means not yet checked, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first call stores 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect of filling seqIdListMemoizedSerializedSize.
        getSerializedSize();
        // An empty list writes nothing; otherwise one tag 10 and the payload length precede all
        // values as a single packed block.
        if (getSeqIdListList().size() > 0) {
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(seqIdListMemoizedSerializedSize);
        }
        for (int i = 0; i < seqIdList_.size(); i++) {
            output.writeInt64NoTag(seqIdList_.get(i));
        }
        // An empty string is the default and is left out of the output.
        if (!getCheckByBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, checkBy_);
        }
    }

    public int getSerializedSize() {
        // memoizedSize stays -1 until the first computation; the message never changes afterwards,
        // so the cached value stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        // Example: list [1, 300] gives 1 + 2 = 3 data bytes, plus 1 tag byte and 1 length byte, so
        // 5; checkBy "ab" adds 1 tag + 1 length + 2 = 4, for a total of 9.
        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < seqIdList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(seqIdList_.get(i));
            }
            size += dataSize;
            // The tag byte and the length varint are only counted for a non-empty list, matching
            // writeTo.
            if (!getSeqIdListList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            seqIdListMemoizedSerializedSize = dataSize;
        }
        if (!getCheckByBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, checkBy_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types are handed to the superclass comparison.
        if (!(obj instanceof BindSilverDeductDTORequest)) {
            return super.equals(obj);
        }
        BindSilverDeductDTORequest other = (BindSilverDeductDTORequest) obj;

        boolean result = true;
        // List equality is order-sensitive, so [1, 2] and [2, 1] differ.
        result = result && getSeqIdListList()
                .equals(other.getSeqIdListList());
        result = result && getCheckBy()
                .equals(other.getCheckBy());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; the fields never change, so the first result is reused.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // The list is only mixed in when non-empty, while checkBy is always mixed in, even when
        // empty.
        if (getSeqIdListCount() > 0) {
            hash = (37 * hash) + SEQIDLIST_FIELD_NUMBER;
            hash = (53 * hash) + getSeqIdListList().hashCode();
        }
        hash = (37 * hash) + CHECKBY_FIELD_NUMBER;
        hash = (53 * hash) + getCheckBy().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the byte and ByteString forms throw
     * InvalidProtocolBufferException on bad input.
     */
    public static BindSilverDeductDTORequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BindSilverDeductDTORequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BindSilverDeductDTORequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static BindSilverDeductDTORequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream forms go through parseWithIOException, which rethrows stream read failures as
     * plain IOException.
     */
    public static BindSilverDeductDTORequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BindSilverDeductDTORequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint byte count and parse only that many bytes, so
     * several messages can follow each other in one stream.
     */
    public static BindSilverDeductDTORequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static BindSilverDeductDTORequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static BindSilverDeductDTORequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static BindSilverDeductDTORequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Through toBuilder, the default instance yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(BindSilverDeductDTORequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
        // The default instance holds only defaults, so a new Builder is enough and merging is
        // skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements

            // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest)
            BindSilverDeductDTORequestOrBuilder {
        /**
         * Bit 0x1 set means seqIdList_ is this builder's own ArrayList; cleared means the list may
         * be shared or read-only and must be copied before any change.
         */
        private int bitField0_;
        public static final Descriptors.Descriptor
        getDescriptor() {
            return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDeductDTORequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDeductDTORequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            BindSilverDeductDTORequest.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (BindSilverDeductDTORequest.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            super.clear();
            seqIdList_ = java.util.Collections.emptyList();
            // The list is now the shared empty list, so the ownership bit must be cleared as well.
            bitField0_ = (bitField0_ & ~0x00000001);
            checkBy_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return IBindSilverServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_BindSilverDeductDTORequest_descriptor;
        }

        @Override
        public BindSilverDeductDTORequest getDefaultInstanceForType() {
            return BindSilverDeductDTORequest.getDefaultInstance();
        }

        @Override
        public BindSilverDeductDTORequest build() {
            BindSilverDeductDTORequest result = buildPartial();
            // The message's isInitialized always returns true, so this exception is not reached.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public BindSilverDeductDTORequest buildPartial() {
            BindSilverDeductDTORequest result = new BindSilverDeductDTORequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            // Freezes the list and drops ownership, so the built message and the builder share it
            // until the next builder edit, which copies it first.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                seqIdList_ = java.util.Collections.unmodifiableList(seqIdList_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.seqIdList_ = seqIdList_;
            result.checkBy_ = checkBy_;
            // Neither field has a presence bit, so the message's bit field is always 0.
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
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
            // Messages of other types are merged field by field through reflection.
            if (other instanceof BindSilverDeductDTORequest) {
                return mergeFrom((BindSilverDeductDTORequest)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(BindSilverDeductDTORequest other) {
            // Merging the default instance changes nothing.
            if (other == BindSilverDeductDTORequest.getDefaultInstance()) return this;
            if (!other.seqIdList_.isEmpty()) {
                // An empty builder list adopts the other message's read-only list without copying;
                // clearing the bit makes the next edit copy it.
                if (seqIdList_.isEmpty()) {
                    seqIdList_ = other.seqIdList_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise the values are appended: [1, 2] merged with [3] gives [1, 2, 3].
                    ensureSeqIdListIsMutable();
                    seqIdList_.addAll(other.seqIdList_);
                }
                onChanged();
            }
            // Only a non-empty string overwrites, so merging can never clear checkBy: "x" merged
            // with "" stays "x".
            if (!other.getCheckBy().isEmpty()) {
                checkBy_ = other.checkBy_;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            BindSilverDeductDTORequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error, the partly read message is kept; the finally block merges it
                // before the exception leaves, so fields read before the error remain in the
                // builder.
                parsedMessage = (BindSilverDeductDTORequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private List<Long> seqIdList_ = java.util.Collections.emptyList();
        /**
         * Copies the current list into a new ArrayList once and marks it as owned, so a list
         * shared with a built message or another message is never modified.
         */
        private void ensureSeqIdListIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                seqIdList_ = new java.util.ArrayList<Long>(seqIdList_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public java.util.List<Long>
        getSeqIdListList() {
            // Returns a read-only view so callers cannot change the builder's list past the
            // ownership check.
            return java.util.Collections.unmodifiableList(seqIdList_);
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public int getSeqIdListCount() {
            return seqIdList_.size();
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public long getSeqIdList(int index) {
            return seqIdList_.get(index);
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder setSeqIdList(
                int index, long value) {
            ensureSeqIdListIsMutable();
            // ArrayList.set throws IndexOutOfBoundsException when index is not below the current
            // count.
            seqIdList_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder addSeqIdList(long value) {
            ensureSeqIdListIsMutable();
            seqIdList_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder addAllSeqIdList(
                Iterable<? extends Long> values) {
            ensureSeqIdListIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, seqIdList_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder clearSeqIdList() {
            // Goes back to the shared empty list, so ownership is dropped as well.
            seqIdList_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString, converted and cached by the getters in the same way as
         * in the message.
         */
        private Object checkBy_ = "";
        /**
         * <code>string checkBy = 2;</code>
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
         * <code>string checkBy = 2;</code>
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
         * <code>string checkBy = 2;</code>
         */
        public Builder setCheckBy(
                String value) {
            // Null is rejected; the empty string is how the field is cleared.
            if (value == null) {
                throw new NullPointerException();
            }

            checkBy_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>string checkBy = 2;</code>
         */
        public Builder clearCheckBy() {

            // The default instance's checkBy is the empty string.
            checkBy_ = getDefaultInstance().getCheckBy();
            onChanged();
            return this;
        }
        /**
         * <code>string checkBy = 2;</code>
         */
        public Builder setCheckByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, before anything
            // is stored.
            checkByteStringIsUtf8(value);

            checkBy_ = value;
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // The given set is not stored; the builder is returned unchanged.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }


        // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest)
    }

    // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.BindSilverDeductDTORequest)
    private static final BindSilverDeductDTORequest DEFAULT_INSTANCE;
    static {
        // Built with the no-argument constructor, so it holds an empty list and an empty string;
        // newBuilder and getDefaultInstance both rely on it.
        DEFAULT_INSTANCE = new BindSilverDeductDTORequest();
    }

    public static BindSilverDeductDTORequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<BindSilverDeductDTORequest>
            PARSER = new AbstractParser<BindSilverDeductDTORequest>() {
        @Override
        public BindSilverDeductDTORequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new BindSilverDeductDTORequest(input, extensionRegistry);
        }
    };

    public static Parser<BindSilverDeductDTORequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<BindSilverDeductDTORequest> getParserForType() {
        return PARSER;
    }

    @Override
    public BindSilverDeductDTORequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

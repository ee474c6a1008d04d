/*
 * Holds a request made of a repeated list of 64-bit sequence ids and a checkBy string, and
 * converts it to and from the protobuf wire format. Reading goes through the static PARSER, whose
 * parsePartialFrom runs the stream constructor; that constructor reads tags until end of input and
 * freezes the list when done. The Builder collects values with copy-on-write list handling, and
 * buildPartial hands its list and string to a new message that is never changed afterwards.
 * Because the message is immutable, its serialized size and hash code are computed once and
 * cached, and writeTo relies on getSerializedSize having stored the packed list length before any
 * bytes are written.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest}
 */
public final class NiuCoinDeductDTORequest extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest)
        NiuCoinDeductDTORequestOrBuilder {
    /**
     * buildPartial always sets this to zero, so the built message keeps no presence bits.
     */
    private int bitField0_;

    // Use NiuCoinDeductDTORequest.newBuilder() to construct.
    private NiuCoinDeductDTORequest(GeneratedMessageV3.Builder<?> builder) {
        // Both fields are left unset here; buildPartial assigns seqIdList_ and checkBy_ right
        // after this constructor returns.
        super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the starting state for parsing, so a field missing from the
     * input reads back as an empty list or "" and never as null.
     */
    private NiuCoinDeductDTORequest() {
        seqIdList_ = Collections.emptyList();
        checkBy_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Always reports the shared empty set, because the parsing loop skips unknown tags instead
        // of keeping them.
        return UnknownFieldSet.getDefaultInstance();
    }

    private NiuCoinDeductDTORequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the empty defaults first, so any field that never shows up in the stream still has
        // a value.
        this();
        // Bit 0 records that seqIdList_ has been swapped for a fresh ArrayList, so the shared
        // immutable empty list is never added to, and the finally block knows it must wrap the
        // list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField returns false on an end-group tag, which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with the varint wire type, so each such tag carries one
                    // element in unpacked form.
                    case 8: {
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
                            seqIdList_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        seqIdList_.add(input.readInt64());
                        break;
                    }
                    // Tag 10 is field 1 as a length-delimited packed block: a length varint
                    // followed by back-to-back varints. pushLimit stops the inner loop at the end
                    // of the block, and popLimit restores the outer limit. Packed and unpacked
                    // entries may both appear and are appended in the order they arrive.
                    case 10: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // The list is only allocated for a non-empty block, so a zero-length block
                        // leaves the default empty list in place.
                        if ((mutable_bitField0_ & 0x00000001) != 0x00000001
                                && input.getBytesUntilLimit() > 0) {
                            seqIdList_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            seqIdList_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 18 is field 2, length-delimited; input that is not valid UTF-8 fails
                    // here. If the tag repeats, the last value wins.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        checkBy_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the half-built message so callers such as Builder.mergeFrom can keep
            // whatever was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped the same way, so callers only have to handle one
            // exception type.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs on failure too, so even a partially parsed message only ever exposes an
            // unmodifiable list.
            if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
                seqIdList_ = Collections.unmodifiableList(seqIdList_);
            }
            this.makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTORequest_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and Builder, which lets reflective calls
        // such as setField and clearField reach the typed accessors.
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTORequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NiuCoinDeductDTORequest.class, Builder.class);
    }

    public static final int SEQIDLIST_FIELD_NUMBER = 1;
    /**
     * In a built message this is always either an unmodifiable list or the shared empty list, and
     * it may be the same list object that a builder or another message holds.
     */
    private List<Long> seqIdList_;

    /**
     * <code>repeated int64 seqIdList = 1;</code>
     */
    public List<Long>
    getSeqIdListList() {
        // Returns the internal list without copying; it is already unmodifiable, so callers cannot
        // change the message through it.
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
        // Unboxes the stored Long; an index outside 0 to count minus 1 throws
        // IndexOutOfBoundsException.
        return seqIdList_.get(index);
    }

    /**
     * Byte length of the packed list payload, not counting its tag and length prefix.
     * getSerializedSize stores it and writeTo reads it; -1 means it has not been computed yet.
     */
    private int seqIdListMemoizedSerializedSize = -1;

    public static final int CHECKBY_FIELD_NUMBER = 2;
    /**
     * Holds either the String or its UTF-8 ByteString, whichever form was last needed. It is
     * volatile so a form cached by one thread is seen whole by other threads.
     */
    private volatile Object checkBy_;

    /**
     * <code>optional string checkBy = 2;</code>
     */
    public String getCheckBy() {
        // The field is copied to a local first, so the type check and the cast act on the same
        // reference even if another thread replaces the field in between.
        Object ref = checkBy_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            // Decodes once and caches the String so later calls skip decoding. The ByteString form
            // comes from a builder that used setCheckByBytes, or from an earlier getCheckByBytes
            // call.
            String s = bs.toStringUtf8();
            checkBy_ = s;
            return s;
        }
    }

    /**
     * <code>optional string checkBy = 2;</code>
     */
    public ByteString
    getCheckByBytes() {
        Object ref = checkBy_;
        if (ref instanceof String) {
            // Encodes once and caches the bytes, so the field switches between forms depending on
            // which accessor ran last; both forms always stand for the same text.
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
     * -1 means not yet checked, 1 means initialized and 0 means not; this class never stores 0.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;

    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // There are no required fields, so the first call records true and every later call
        // returns it.
        memoizedIsInitialized = 1;
        return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Called only for its side effect of filling seqIdListMemoizedSerializedSize, which the
        // length prefix below needs.
        getSerializedSize();
        if (getSeqIdListList().size() > 0) {
            // Writes tag 10 (field 1, packed) and then the payload length; for the list [1, 300]
            // the bytes are 10 and 3, followed by 1 and the two-byte varint for 300.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(seqIdListMemoizedSerializedSize);
        }
        // An empty list writes nothing at all for field 1, neither tag nor length.
        for (int i = 0; i < seqIdList_.size(); i++) {
            output.writeInt64NoTag(seqIdList_.get(i));
        }
        // An empty checkBy is left out; a reader then gets "" from the constructor default.
        if (!getCheckByBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, checkBy_);
        }
    }

    public int getSerializedSize() {
        // -1 means not yet computed. The cache stays correct because fields never change after
        // construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            // Sums the varint size of every element, for example [1, 300] gives 1 + 2 = 3. Adding
            // one tag byte and a one-byte length varint makes 5 bytes in total.
            int dataSize = 0;
            for (int i = 0; i < seqIdList_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeInt64SizeNoTag(seqIdList_.get(i));
            }
            size += dataSize;
            if (!getSeqIdListList().isEmpty()) {
                size += 1;
                size += CodedOutputStream
                        .computeInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty (0), so writeTo always reads a value that matches
            // the current list.
            seqIdListMemoizedSerializedSize = dataSize;
        }
        if (!getCheckByBytes().isEmpty()) {
            // computeStringSize includes the tag and the length prefix, so "ab" costs 1 + 1 + 2 =
            // 4 bytes.
            size += GeneratedMessageV3.computeStringSize(2, checkBy_);
        }
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Compares the list and the decoded checkBy text, so two messages holding the string in
        // different internal forms still count as equal.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NiuCoinDeductDTORequest)) {
            return super.equals(obj);
        }
        NiuCoinDeductDTORequest other = (NiuCoinDeductDTORequest) obj;

        boolean result = true;
        result = result && getSeqIdListList()
                .equals(other.getSeqIdListList());
        result = result && getCheckBy()
                .equals(other.getCheckBy());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 is taken to mean not yet computed, so a hash that really is 0 is simply worked out
        // again on each call, and the result is still correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // An empty list adds nothing to the hash, but checkBy is always mixed in, even when it is
        // "".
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
     * All the byte-based parseFrom overloads hand off to PARSER, which runs the stream constructor
     * and throws InvalidProtocolBufferException on malformed input.
     */
    public static NiuCoinDeductDTORequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NiuCoinDeductDTORequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NiuCoinDeductDTORequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NiuCoinDeductDTORequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream-based variants go through parseWithIOException, so failures of the underlying
     * stream reach the caller as IOException.
     */
    public static NiuCoinDeductDTORequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NiuCoinDeductDTORequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * be read one after another from the same stream.
     */
    public static NiuCoinDeductDTORequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NiuCoinDeductDTORequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NiuCoinDeductDTORequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NiuCoinDeductDTORequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // DEFAULT_INSTANCE.toBuilder takes the shortcut below, so this always returns an empty
        // Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NiuCoinDeductDTORequest prototype) {
        // Copies the prototype's non-empty fields into a fresh builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // A builder with a parent reports changes to it through onChanged, for use when it is
        // nested inside another builder.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements

            // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest)
            NiuCoinDeductDTORequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTORequest_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTORequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NiuCoinDeductDTORequest.class, Builder.class);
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
            if (NiuCoinDeductDTORequest.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets the list to the shared empty list and clears the mutable bit, so the next add
         * allocates a new list instead of writing into one that a built message might share.
         */
        public Builder clear() {
            super.clear();
            seqIdList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            checkBy_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinDeductDTORequest_descriptor;
        }

        public NiuCoinDeductDTORequest getDefaultInstanceForType() {
            return NiuCoinDeductDTORequest.getDefaultInstance();
        }

        /**
         * isInitialized on the result always returns true, so this method never throws and returns
         * the same thing as buildPartial.
         */
        public NiuCoinDeductDTORequest build() {
            NiuCoinDeductDTORequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Freezes the builder's list and clears the mutable bit, so the message and the builder
         * share one unmodifiable list. Any later change to the builder copies that list first
         * through ensureSeqIdListIsMutable, so the built message never changes.
         */
        public NiuCoinDeductDTORequest buildPartial() {
            NiuCoinDeductDTORequest result = new NiuCoinDeductDTORequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                seqIdList_ = Collections.unmodifiableList(seqIdList_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.seqIdList_ = seqIdList_;
            // Shares the field as it is, String or ByteString; both are immutable, so no copy is
            // needed.
            result.checkBy_ = checkBy_;
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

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
         * Messages of any other type are merged field by field through the reflective accessors in
         * the superclass.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof NiuCoinDeductDTORequest) {
                return mergeFrom((NiuCoinDeductDTORequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Appends the other message's ids to this builder's list and replaces checkBy only when
         * the other value is non-empty, so merging can never clear it. For example, a builder
         * holding [1] merged with [2, 3] ends up with [1, 2, 3].
         */
        public Builder mergeFrom(NiuCoinDeductDTORequest other) {
            if (other == NiuCoinDeductDTORequest.getDefaultInstance()) {
                return this;
            }
            if (!other.seqIdList_.isEmpty()) {
                // An empty builder takes the other message's list by reference, with the mutable
                // bit cleared, so the copy is put off until the list is actually changed.
                if (seqIdList_.isEmpty()) {
                    seqIdList_ = other.seqIdList_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureSeqIdListIsMutable();
                    seqIdList_.addAll(other.seqIdList_);
                }
                onChanged();
            }
            if (!other.getCheckBy()
                    .isEmpty()) {
                // Copies the raw form, whether String or ByteString, so no conversion happens
                // here.
                checkBy_ = other.checkBy_;
                onChanged();
            }
            this.onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses a whole message and then merges it. If parsing fails, the fields read before
            // the error are still merged in the finally block, and then unwrapIOException rethrows
            // the underlying IOException when there is one.
            NiuCoinDeductDTORequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NiuCoinDeductDTORequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 set means seqIdList_ is an ArrayList owned only by this builder and may be changed
         * in place.
         */
        private int bitField0_;

        /**
         * Starts out as the shared empty list, which is never changed in place.
         */
        private List<Long> seqIdList_ = Collections.emptyList();

        /**
         * Copy-on-write: the first change after a reset, a build or taking another message's list
         * copies the current contents into a new ArrayList owned by this builder.
         */
        private void ensureSeqIdListIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                seqIdList_ = new ArrayList<Long>(seqIdList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public List<Long>
        getSeqIdListList() {
            // Wraps the list in a read-only view, so callers cannot change it without going
            // through the setters and onChanged.
            return Collections.unmodifiableList(seqIdList_);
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
            // An index outside the current size throws IndexOutOfBoundsException.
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
            // Makes the list mutable first, then appends every value from the iterable in order.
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
            // Swaps in the empty list instead of clearing it in place, so a list shared with a
            // built message stays as it is.
            seqIdList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Holds either the String or its UTF-8 ByteString, the same as in the message, and
         * converts between them lazily.
         */
        private Object checkBy_ = "";

        /**
         * <code>optional string checkBy = 2;</code>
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
         * <code>optional string checkBy = 2;</code>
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
         * <code>optional string checkBy = 2;</code>
         */
        public Builder setCheckBy(
                String value) {
            // null is rejected; clearCheckBy is the way to go back to the empty value.
            if (value == null) {
                throw new NullPointerException();
            }

            checkBy_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>optional string checkBy = 2;</code>
         */
        public Builder clearCheckBy() {

            // The default instance holds "", so this resets checkBy to empty, and writeTo then
            // leaves it out.
            checkBy_ = getDefaultInstance().getCheckBy();
            onChanged();
            return this;
        }

        /**
         * <code>optional string checkBy = 2;</code>
         */
        public Builder setCheckByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so getCheckBy can always decode the stored
            // value.
            checkByteStringIsUtf8(value);

            checkBy_ = value;
            onChanged();
            return this;
        }

        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Ignores the argument and returns the builder unchanged.
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Also ignores the argument and returns the builder unchanged.
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest)
    }

    // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.NiuCoinDeductDTORequest)
    private static final NiuCoinDeductDTORequest DEFAULT_INSTANCE;

    static {
        // Holds the empty list and "", and is shared by getDefaultInstance, newBuilder and the
        // same-instance shortcut in Builder.mergeFrom.
        DEFAULT_INSTANCE = new NiuCoinDeductDTORequest();
    }

    public static NiuCoinDeductDTORequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static final Parser<NiuCoinDeductDTORequest>
            PARSER = new AbstractParser<NiuCoinDeductDTORequest>() {
        public NiuCoinDeductDTORequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Every parse goes through the stream constructor; AbstractParser's parseFrom variants
            // call this method and then check that the result is initialized.
            return new NiuCoinDeductDTORequest(input, extensionRegistry);
        }
    };

    public static Parser<NiuCoinDeductDTORequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<NiuCoinDeductDTORequest> getParserForType() {
        return PARSER;
    }

    public NiuCoinDeductDTORequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

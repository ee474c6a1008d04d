/*
 * Defines an immutable protobuf message holding a list of int64 sequence ids (field 1) and one
 * string (field 2), together with its Builder. Instances come either from the wire, where PARSER
 * runs the stream constructor, or from Builder.buildPartial, which hands the builder's list and
 * string to a new message. Both paths leave the message with an unmodifiable list, and the
 * builder's bit 0 flag makes it copy its list before the next change, so a built message is not
 * changed by later builder edits. writeTo always emits field 1 in packed form and relies on
 * getSerializedSize having cached the packed payload length first. Unknown fields are skipped when
 * parsing and discarded by the builder, so they are not kept.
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
 * <pre>
 *请求批量查询赠送详情
 * </pre>
 * <p>
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinPresentDTORequest}
 */
public final class NiuCoinPresentDTORequest extends
        GeneratedMessageV3 implements
        NiuCoinPresentDTORequestOrBuilder {
    /**
     * Field numbers from the schema; hashCode mixes each one in just before that field's value.
     */
    public static final int SEQIDLIST_FIELD_NUMBER = 1;
    public static final int CHECKBY_FIELD_NUMBER = 2;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance, created in the static block; newBuilder starts from it, and toBuilder
     * treats it as a special case.
     */
    private static final NiuCoinPresentDTORequest DEFAULT_INSTANCE;
    /**
     * Every parseFrom overload and Builder.mergeFrom(CodedInputStream) go through this parser;
     * parsePartialFrom runs the stream constructor and does no initialization check, which this
     * message never fails anyway.
     */
    private static final Parser<NiuCoinPresentDTORequest>
            PARSER = new AbstractParser<NiuCoinPresentDTORequest>() {
        @Override
        public NiuCoinPresentDTORequest parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new NiuCoinPresentDTORequest(input, extensionRegistry);
        }
    };

    /**
     * Always 0 on a built message, because buildPartial copies in a zero and the message tracks no
     * presence bits.
     */
    private int bitField0_;

    // Use NiuCoinPresentDTORequest.newBuilder() to construct.
    private NiuCoinPresentDTORequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults, an immutable empty list and an empty string; the stream
     * constructor calls this first so that fields absent from the input read as these defaults.
     */
    private NiuCoinPresentDTORequest() {
        seqIdList_ = Collections.emptyList();
        checkBy_ = "";
    }

    /**
     * Unknown fields are skipped during parsing rather than stored, so this reports the empty set.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private NiuCoinPresentDTORequest(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Bit 0 records that seqIdList_ has been replaced by an ArrayList private to this parse;
        // without it the first value would be added to the immutable empty list, and the finally
        // block could not tell whether to freeze the list.
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, OR'd with the wire type;
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // skipField reads past a field this message does not know and drops it; it
                        // returns false on an end-group tag, which also stops parsing.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 with wire type 0 (1<<3 | 0): one unpacked varint per tag,
                    // so repeated tags append in arrival order.
                    case 8: {
                        if ((mutable_bitField0_ & 0x00000001) != 1) {
                            seqIdList_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        seqIdList_.add(input.readInt64());
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1<<3 | 2), a packed run; pushLimit
                    // bounds reads to its length, for example a length of 3 holding the varints
                    // for 1 and 300 yields two values, and popLimit restores the outer limit.
                    // Packed and unpacked values may both appear and append to the same list.
                    case 10: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // The list is only allocated when the packed run holds at least one byte,
                        // so an empty run leaves the default empty list in place.
                        if ((mutable_bitField0_ & 0x00000001) != 1 && input.getBytesUntilLimit() > 0) {
                            seqIdList_ = new ArrayList<Long>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            seqIdList_.add(input.readInt64());
                        }
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 18 is field 2 with wire type 2 (2<<3 | 2); readStringRequireUtf8 rejects
                    // invalid UTF-8, and a later occurrence of the tag overwrites an earlier one.
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        checkBy_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom can still merge what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs after success and failure alike, so even a partial message only exposes an
            // unmodifiable list.
            if ((mutable_bitField0_ & 0x00000001) == 1) {
                seqIdList_ = Collections.unmodifiableList(seqIdList_);
            }
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor is held by INiuCoinServiceProto; reflection-based operations and the
     * builder's getDescriptorForType use the same object.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTORequest_descriptor;
    }

    public static NiuCoinPresentDTORequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<NiuCoinPresentDTORequest> parser() {
        return PARSER;
    }

    public static NiuCoinPresentDTORequest parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NiuCoinPresentDTORequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NiuCoinPresentDTORequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static NiuCoinPresentDTORequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NiuCoinPresentDTORequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NiuCoinPresentDTORequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix before the message body, which lets several messages be read
     * one after another from one stream.
     */
    public static NiuCoinPresentDTORequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static NiuCoinPresentDTORequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static NiuCoinPresentDTORequest parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static NiuCoinPresentDTORequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Going through toBuilder on the default instance yields a fresh, empty Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * An empty builder merged with the prototype; the prototype's list is adopted without copying
     * until the builder first changes it.
     */
    public static Builder newBuilder(NiuCoinPresentDTORequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Creates a builder tied to a parent builder, for use when this message sits inside another
     * message's builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    static {
        // Built with the no-argument constructor, so the default instance holds the empty list and
        // the empty string.
        DEFAULT_INSTANCE = new NiuCoinPresentDTORequest();
    }

    public Parser<NiuCoinPresentDTORequest> getParserForType() {
        return PARSER;
    }

    @Override
    public NiuCoinPresentDTORequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTORequest_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        NiuCoinPresentDTORequest.class, Builder.class);
    }

    @Override
    public List<Long>
    getSeqIdListList() {
        return seqIdList_;
    }

    @Override
    public int getSeqIdListCount() {
        return seqIdList_.size();
    }

    @Override
    public long getSeqIdList(int index) {
        // Unboxes the stored Long; an index outside 0 to count-1 throws IndexOutOfBoundsException
        // from List.get.
        return seqIdList_.get(index);
    }

    /**
     * <pre>
     *批量信息序列号
     * </pre>
     *
     * <code>repeated int64 seqIdList = 1;</code>
     */
    private List<Long> seqIdList_;

    /**
     * Byte length of the packed seqIdList payload, excluding tag and length prefix; -1 until
     * getSerializedSize runs, and writeTo reads it for the length prefix.
     */
    private int seqIdListMemoizedSerializedSize = -1;

    @Override
    public String getCheckBy() {
        // checkBy_ holds either a String or a UTF-8 ByteString; a getter that needs the other form
        // converts once and stores the result, so repeated calls of the same getter skip the
        // conversion.
        java.lang.Object ref = checkBy_;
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

    @Override
    public ByteString
    getCheckByBytes() {
        // Mirror of getCheckBy: a stored String is encoded once and the ByteString is kept in its
        // place.
        java.lang.Object ref = checkBy_;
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
     * <pre>
     *审核人
     * </pre>
     *
     * <code>optional string checkBy = 2;</code>
     */
    private volatile java.lang.Object checkBy_;

    /**
     * -1 means not yet checked, 1 initialized, 0 not; with no required fields, only 1 is ever
     * stored.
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
        // Called for its side effect of filling seqIdListMemoizedSerializedSize; without it a
        // fresh message would write the placeholder -1 as the packed length instead of the payload
        // size.
        getSerializedSize();
        if (getSeqIdListList().size() > 0) {
            // 10 is the packed tag for field 1; the list is always written packed, even when it
            // arrived as unpacked tag-8 values, and an empty list writes nothing at all.
            output.writeUInt32NoTag(10);
            output.writeUInt32NoTag(seqIdListMemoizedSerializedSize);
        }
        for (int i = 0; i < seqIdList_.size(); i++) {
            output.writeInt64NoTag(seqIdList_.get(i));
        }
        // An empty string is the proto3 default and is left out; writeString accepts whichever
        // form checkBy_ currently holds.
        if (!getCheckByBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, checkBy_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size is not computed yet; the cached value stays valid because the fields
        // do not change after construction.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            // For a list of 1 and 300: 1 byte plus 2 bytes gives dataSize 3, then 1 tag byte and 1
            // byte for the length 3 give 5 in all; each negative int64 takes 10 bytes.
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
            // Stored even for an empty list, where it becomes 0, so writeTo always finds a
            // computed value after this call.
            seqIdListMemoizedSerializedSize = dataSize;
        }
        if (!getCheckByBytes().isEmpty()) {
            // For example, checkBy "ab" adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all,
            // bringing the list example above to 9.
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
        if (!(obj instanceof NiuCoinPresentDTORequest)) {
            // Objects of any other class are handed to the inherited comparison.
            return super.equals(obj);
        }
        NiuCoinPresentDTORequest other = (NiuCoinPresentDTORequest) obj;

        // Compares the lists element by element in order and checkBy as decoded strings, so a
        // String and its equivalent ByteString form compare equal.
        boolean result = true;
        result = result && getSeqIdListList()
                .equals(other.getSeqIdListList());
        result = result && getCheckBy()
                .equals(other.getCheckBy());
        return result;
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; the fields never change, so a cached hash stays valid.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // An empty list adds nothing, matching proto3's treatment of an empty repeated field as
        // absent, while checkBy is mixed in even when empty.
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

    public Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * <pre>
     *请求批量查询赠送详情
     * </pre>
     * <p>
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.NiuCoinPresentDTORequest}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            NiuCoinPresentDTORequestOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTORequest_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTORequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            NiuCoinPresentDTORequest.class, Builder.class);
        }

        // Construct using com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (NiuCoinPresentDTORequest.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Resets both fields to proto3 defaults and clears bit 0, so the next add copies into
            // a new ArrayList rather than touching the shared empty list.
            seqIdList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            checkBy_ = "";

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTORequest_descriptor;
        }

        @Override
        public NiuCoinPresentDTORequest getDefaultInstanceForType() {
            return NiuCoinPresentDTORequest.getDefaultInstance();
        }

        @Override
        public NiuCoinPresentDTORequest build() {
            // buildPartial plus the initialization check, which always passes here because
            // isInitialized always returns true.
            NiuCoinPresentDTORequest result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public NiuCoinPresentDTORequest buildPartial() {
            // Hands the builder's list and string to the new message without copying. If the
            // builder owns a mutable list, it is wrapped unmodifiable and bit 0 is cleared, so the
            // builder's next change copies first and the built message is not affected.
            NiuCoinPresentDTORequest result = new NiuCoinPresentDTORequest(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if ((bitField0_ & 0x00000001) == 1) {
                seqIdList_ = Collections.unmodifiableList(seqIdList_);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.seqIdList_ = seqIdList_;
            result.checkBy_ = checkBy_;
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

        /**
         * Merges of this class take the typed path below; any other Message goes through the
         * superclass's reflection-based merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof NiuCoinPresentDTORequest) {
                return mergeFrom((NiuCoinPresentDTORequest) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(NiuCoinPresentDTORequest other) {
            // Merging the default instance changes nothing, so it returns early without calling
            // onChanged.
            if (other == NiuCoinPresentDTORequest.getDefaultInstance()) return this;
            // A builder holding 1 and 2 merged with a message holding 3 ends with 1, 2, 3; an
            // empty builder instead adopts the other list object and clears bit 0, so its first
            // later change copies rather than mutating that list.
            if (!other.seqIdList_.isEmpty()) {
                if (seqIdList_.isEmpty()) {
                    seqIdList_ = other.seqIdList_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    ensureSeqIdListIsMutable();
                    seqIdList_.addAll(other.seqIdList_);
                }
                onChanged();
            }
            // An empty checkBy in the other message leaves the builder's value, so "x" merged with
            // "" stays "x"; the raw stored form is copied without conversion.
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
            // On a parse error the partial message taken from the exception is still merged in the
            // finally block before the IOException is rethrown, so the builder keeps the fields
            // read before the failure.
            NiuCoinPresentDTORequest parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (NiuCoinPresentDTORequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Bit 0 is set only while seqIdList_ is an ArrayList created by this builder alone; it is
         * cleared whenever the list may be shared, that is after clear, clearSeqIdList, adopting
         * another message's list or buildPartial.
         */
        private int bitField0_;

        private List<Long> seqIdList_ = Collections.emptyList();

        /**
         * Copy-on-write step that every list mutator runs first; it copies the current contents,
         * so values already held are kept.
         */
        private void ensureSeqIdListIsMutable() {
            if ((bitField0_ & 0x00000001) != 1) {
                seqIdList_ = new ArrayList<Long>(seqIdList_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public List<Long>
        getSeqIdListList() {
            // Read-only view of the current backing list; if a later change triggers a copy, a
            // view obtained earlier no longer reflects the builder.
            return Collections.unmodifiableList(seqIdList_);
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public int getSeqIdListCount() {
            return seqIdList_.size();
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public long getSeqIdList(int index) {
            return seqIdList_.get(index);
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder setSeqIdList(
                int index, long value) {
            // Replaces an existing element only; an index outside the current size throws
            // IndexOutOfBoundsException from the list.
            ensureSeqIdListIsMutable();
            seqIdList_.set(index, value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder addSeqIdList(long value) {
            ensureSeqIdListIsMutable();
            seqIdList_.add(value);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder addAllSeqIdList(
                Iterable<? extends Long> values) {
            // Appends the values in iteration order after those already held.
            ensureSeqIdListIsMutable();
            AbstractMessageLite.Builder.addAll(
                    values, seqIdList_);
            onChanged();
            return this;
        }

        /**
         * <pre>
         *批量信息序列号
         * </pre>
         *
         * <code>repeated int64 seqIdList = 1;</code>
         */
        public Builder clearSeqIdList() {
            // Switches back to the shared empty list instead of clearing in place, since the
            // current list may be shared with a built message.
            seqIdList_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }

        /**
         * Same dual String or ByteString storage as the message's checkBy_, converted lazily by
         * the getters below.
         */
        private java.lang.Object checkBy_ = "";

        @Override
        public String getCheckBy() {
            java.lang.Object ref = checkBy_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                checkBy_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         *审核人
         * </pre>
         *
         * <code>optional string checkBy = 2;</code>
         */
        public Builder setCheckBy(
                String value) {
            // Null is rejected with NullPointerException; use clearCheckBy to return to the empty
            // default.
            if (value == null) {
                throw new NullPointerException();
            }

            checkBy_ = value;
            onChanged();
            return this;
        }

        @Override
        public ByteString
        getCheckByBytes() {
            java.lang.Object ref = checkBy_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                checkBy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         *审核人
         * </pre>
         *
         * <code>optional string checkBy = 2;</code>
         */
        public Builder clearCheckBy() {

            // The default instance's checkBy is the empty string, so this stores "".
            checkBy_ = getDefaultInstance().getCheckBy();
            onChanged();
            return this;
        }

        /**
         * <pre>
         *审核人
         * </pre>
         *
         * <code>optional string checkBy = 2;</code>
         */
        public Builder setCheckByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8, so a value set here can always be decoded by
            // getCheckBy.
            checkByteStringIsUtf8(value);

            checkBy_ = value;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Discards the argument, so the builder keeps no unknown fields.
            return this;
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {

            // Also ignores its argument, so merged unknown fields are dropped as well.
            return this;
        }
    }

}

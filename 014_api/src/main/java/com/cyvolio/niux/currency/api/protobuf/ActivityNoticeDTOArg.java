/*
 * Defines a protobuf message carrying an activity number, an activity name, a page number and a
 * page size, as an immutable message class with a mutable Builder. Bytes are read through PARSER,
 * whose parsePartialFrom runs the stream constructor to fill fields tag by tag, and every static
 * parseFrom and parseDelimitedFrom routes through PARSER. Output goes through writeTo and
 * getSerializedSize, which skip a field holding its default value under the same conditions so
 * that the computed size matches the bytes written. Builders start from DEFAULT_INSTANCE or from
 * an existing message via mergeFrom, and buildPartial copies the builder's fields into a new
 * message. Unknown tags are skipped on parse, and getUnknownFields reports an empty set.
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

public final class ActivityNoticeDTOArg extends GeneratedMessageV3 implements ActivityNoticeDTOArgOrBuilder {
    /**
     * Used by Builder.buildPartial, which assigns each field directly after this constructor
     * returns.
     */
    private ActivityNoticeDTOArg(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets the defaults that DEFAULT_INSTANCE exposes and that the stream constructor starts from
     * through this(), so a field missing from the input reads back as "" or 0.
     */
    private ActivityNoticeDTOArg() {
        this.actNo_ = "";
        this.actName_ = "";
        this.pageNo_ = 0;
        this.pageSize_ = 0;
    }

    /**
     * Always an empty set, because the stream constructor discards unknown tags; re-serializing a
     * parsed message therefore drops any field this schema does not define.
     */
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    private ActivityNoticeDTOArg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        int mutable_bitField0_ = 0;

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                // Each tag is the field number shifted left three bits, OR'd with the wire type.
                // 10 = 1<<3|2 and 18 = 2<<3|2 are length-delimited strings for fields 1 and 2,
                // while 24 = 3<<3|0 and 32 = 4<<3|0 are varints for fields 3 and 4. A repeated tag
                // overwrites the earlier value, so the last occurrence wins.
                switch (tag) {
                    // readTag returns 0 at the end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid
                        // UTF-8, so a string stored here always decodes as text.
                        String s = input.readStringRequireUtf8();
                        this.actNo_ = s;
                        break;
                    case 18:
                        String s2 = input.readStringRequireUtf8();
                        this.actName_ = s2;
                        break;
                    case 24:
                        this.pageNo_ = input.readInt32();
                        break;
                    case 32:
                        this.pageSize_ = input.readInt32();
                        break;
                    default:
                        // skipField returns false for an end-group tag, which also stops the loop;
                        // any other unrecognized tag is read past and thrown away.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream) keep
            // the fields that were read before the failure.
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (IOException ioe) {
            // Wraps a plain IOException so callers see a single exception type, still carrying the
            // partial message.
            throw (new InvalidProtocolBufferException(ioe)).setUnfinishedMessage(this);
        } finally {
            makeExtensionsImmutable();
        }

    }

    public static final Descriptors.Descriptor getDescriptor() {
        return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_descriptor;
    }

    /**
     * Binds the reflective accessors on first use; the Builder's descriptor-based setField,
     * clearField and mergeFrom(Message) rely on this table.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(ActivityNoticeDTOArg.class, Builder.class);
    }

    public static final int ACTNO_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString, and the two getters convert and cache the other form.
     * volatile makes a converted value written by one thread visible to others, and since both
     * forms encode the same text, a race only repeats the conversion.
     */
    private volatile Object actNo_;

    /**
     * Parsing stores a String, so the decode branch is taken when the message came from a Builder
     * whose value was set with setActNoBytes.
     */
    public String getActNo() {
        Object ref = this.actNo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.actNo_ = s;
            return s;
        }
    }

    /**
     * writeTo and getSerializedSize call this, so after the first serialization actNo_ holds the
     * encoded ByteString and later writes reuse it.
     */
    public ByteString getActNoBytes() {
        Object ref = this.actNo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.actNo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ACTNAME_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString caching as actNo_.
     */
    private volatile Object actName_;

    public String getActName() {
        Object ref = this.actName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.actName_ = s;
            return s;
        }
    }

    public ByteString getActNameBytes() {
        Object ref = this.actName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.actName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PAGENO_FIELD_NUMBER = 3;
    private int pageNo_;

    public int getPageNo() {
        return this.pageNo_;
    }

    public static final int PAGESIZE_FIELD_NUMBER = 4;
    private int pageSize_;

    public int getPageSize() {
        return this.pageSize_;
    }

    /**
     * -1 means not yet computed, 1 true, 0 false. The message has no required fields, so the first
     * call stores 1 and 0 is never reached.
     */
    private byte memoizedIsInitialized = -1;

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Emits fields in field-number order and skips empty strings and zeros, so a field set to ""
     * or 0 is indistinguishable from an unset one after a round trip. The conditions must stay in
     * step with getSerializedSize.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.getActNoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.actNo_);
        }
        if (!this.getActNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.actName_);
        }
        if (this.pageNo_ != 0) {
            output.writeInt32(3, this.pageNo_);
        }
        if (this.pageSize_ != 0) {
            output.writeInt32(4, this.pageSize_);
        }
    }

    private static final long serialVersionUID = 0L;

    /**
     * memoizedSize is -1 until computed, and caching is sound because the message cannot change.
     * For example, actNo "A1" and pageNo 2 give 1 tag + 1 length + 2 bytes = 4, plus 1 tag + 1
     * varint = 2, for 6 bytes in total. A negative int32 is encoded as a 10-byte varint, so pageNo
     * -1 costs 11 bytes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {

            int size2 = 0;
            if (!this.getActNoBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(1, this.actNo_);
            }
            if (!this.getActNameBytes().isEmpty()) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.actName_);
            }
            if (this.pageNo_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(3, this.pageNo_);
            }
            if (this.pageSize_ != 0) {
                size2 += CodedOutputStream.computeInt32Size(4, this.pageSize_);
            }
            this.memoizedSize = size2;
            return size2;
        }
    }

    /**
     * Compares the decoded strings, so two messages whose fields are cached as String and as
     * ByteString still compare equal. Objects of another type fall through to super.equals.
     */
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ActivityNoticeDTOArg)) {
            return super.equals(obj);
        } else {
            ActivityNoticeDTOArg other = (ActivityNoticeDTOArg) obj;

            boolean result = true;
            result = result && this.getActNo().equals(other.getActNo());
            result = result && this.getActName().equals(other.getActName());
            result = result && (this.getPageNo() == other.getPageNo());
            result = result && (this.getPageSize() == other.getPageSize());
            return result;
        }
    }

    /**
     * Memoized with 0 meaning not yet computed, so a hash that happens to work out to 0 is
     * recomputed on every call. Each field number is mixed in before its value, so swapping values
     * between fields changes the hash.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + getDescriptorForType().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getActNo().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getActName().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getPageNo();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getPageSize();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * These overloads delegate to AbstractParser, which rejects an uninitialized result.
     * isInitialized is always true here, so only malformed bytes make them fail.
     */
    public static ActivityNoticeDTOArg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ActivityNoticeDTOArg) PARSER.parseFrom(data);
    }

    public static ActivityNoticeDTOArg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActivityNoticeDTOArg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityNoticeDTOArg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ActivityNoticeDTOArg) PARSER.parseFrom(data);
    }

    public static ActivityNoticeDTOArg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ActivityNoticeDTOArg) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ActivityNoticeDTOArg parseFrom(InputStream input) throws IOException {
        return (ActivityNoticeDTOArg) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivityNoticeDTOArg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActivityNoticeDTOArg) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, which lets several
     * messages share one stream.
     */
    public static ActivityNoticeDTOArg parseDelimitedFrom(InputStream input) throws IOException {
        return (ActivityNoticeDTOArg) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ActivityNoticeDTOArg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActivityNoticeDTOArg) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ActivityNoticeDTOArg parseFrom(CodedInputStream input) throws IOException {
        return (ActivityNoticeDTOArg) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ActivityNoticeDTOArg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ActivityNoticeDTOArg) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(ActivityNoticeDTOArg prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The default instance gets a fresh builder, because merging all-default fields would change
     * nothing.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder that reports edits to a parent builder through onChanged.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Mutable counterpart of the message, keeping the same String-or-ByteString representation for
     * the two text fields; each setter calls onChanged so an attached parent learns of the edit.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ActivityNoticeDTOArgOrBuilder {


        public static final Descriptors.Descriptor getDescriptor() {
            return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(ActivityNoticeDTOArg.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (ActivityNoticeDTOArg.alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets to the same defaults as the message's private constructor.
         */
        public Builder clear() {
            super.clear();
            this.actNo_ = "";
            this.actName_ = "";
            this.pageNo_ = 0;
            this.pageSize_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return IActivityServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_descriptor;
        }

        public ActivityNoticeDTOArg getDefaultInstanceForType() {
            return ActivityNoticeDTOArg.getDefaultInstance();
        }

        /**
         * isInitialized always returns true for this type, so build never throws the uninitialized
         * exception and behaves like buildPartial.
         */
        public ActivityNoticeDTOArg build() {
            ActivityNoticeDTOArg result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        public ActivityNoticeDTOArg buildPartial() {
            // Copies the raw field objects. Each one is an immutable String or ByteString or a
            // primitive, so later edits to the builder do not reach the built message.
            ActivityNoticeDTOArg result = new ActivityNoticeDTOArg(this);
            result.actNo_ = this.actNo_;
            result.actName_ = this.actName_;
            result.pageNo_ = this.pageNo_;
            result.pageSize_ = this.pageSize_;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return (Builder) super.clone();
        }

        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * Messages of the same type take the typed field-by-field merge; anything else goes
         * through the inherited descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ActivityNoticeDTOArg) {
                return this.mergeFrom((ActivityNoticeDTOArg) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Only non-empty strings and non-zero numbers overwrite, so merging cannot reset a field.
         * For example, a builder with pageNo 5 keeps 5 when other has 0, and takes 3 when other
         * has 3; use clearPageNo to reset it. The identity check skips the work entirely when
         * other is the default instance.
         */
        public Builder mergeFrom(ActivityNoticeDTOArg other) {
            if (other == ActivityNoticeDTOArg.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getActNo().isEmpty()) {
                    this.actNo_ = other.actNo_;
                    this.onChanged();
                }
                if (!other.getActName().isEmpty()) {
                    this.actName_ = other.actName_;
                    this.onChanged();
                }
                if (other.getPageNo() != 0) {
                    this.setPageNo(other.getPageNo());
                }
                if (other.getPageSize() != 0) {
                    this.setPageSize(other.getPageSize());
                }
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * The finally block merges whatever was parsed, including the partial message attached to
         * a parse error, before the error is rethrown. On failure the builder therefore keeps the
         * fields read before the bad byte.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            ActivityNoticeDTOArg parsedMessage = null;

            try {
                parsedMessage = (ActivityNoticeDTOArg) ActivityNoticeDTOArg.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (ActivityNoticeDTOArg) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        private Object actNo_ = "";

        public String getActNo() {
            Object ref = this.actNo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.actNo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getActNoBytes() {
            Object ref = this.actNo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.actNo_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * null is rejected; an empty string is accepted but is not written by writeTo.
         */
        public Builder setActNo(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.actNo_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearActNo() {
            // Resets to the default instance's value, which is "".
            this.actNo_ = ActivityNoticeDTOArg.getDefaultInstance().getActNo();
            this.onChanged();
            return this;
        }

        /**
         * Checks the bytes for valid UTF-8 and throws instead of storing them, so a later getActNo
         * can always decode the value.
         */
        public Builder setActNoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                ActivityNoticeDTOArg.checkByteStringIsUtf8(value);
                this.actNo_ = value;
                this.onChanged();
                return this;
            }
        }

        private Object actName_ = "";

        public String getActName() {
            Object ref = this.actName_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.actName_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getActNameBytes() {
            Object ref = this.actName_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.actName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setActName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.actName_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearActName() {
            this.actName_ = ActivityNoticeDTOArg.getDefaultInstance().getActName();
            this.onChanged();
            return this;
        }

        public Builder setActNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                ActivityNoticeDTOArg.checkByteStringIsUtf8(value);
                this.actName_ = value;
                this.onChanged();
                return this;
            }
        }

        private int pageNo_;

        public int getPageNo() {
            return this.pageNo_;
        }

        /**
         * Accepts any int, including negatives; 0 is the same as unset on the wire.
         */
        public Builder setPageNo(int value) {
            this.pageNo_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearPageNo() {
            this.pageNo_ = 0;
            this.onChanged();
            return this;
        }

        private int pageSize_;

        public int getPageSize() {
            return this.pageSize_;
        }

        public Builder setPageSize(int value) {
            this.pageSize_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearPageSize() {
            this.pageSize_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * Returns without storing anything, so unknown fields handed to the builder are dropped;
         * mergeUnknownFields below does the same.
         */
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * All fields are at their defaults. toBuilder and Builder.mergeFrom compare against this
     * instance by identity, and getDefaultInstance returns it.
     */
    private static final ActivityNoticeDTOArg DEFAULT_INSTANCE = new ActivityNoticeDTOArg();

    public static ActivityNoticeDTOArg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom runs the stream constructor; the parseFrom methods of AbstractParser wrap
     * this call and add the initialization check.
     */
    private static final Parser<ActivityNoticeDTOArg> PARSER = new AbstractParser<ActivityNoticeDTOArg>() {
        public ActivityNoticeDTOArg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ActivityNoticeDTOArg(input, extensionRegistry);
        }
    };

    public static Parser<ActivityNoticeDTOArg> parser() {
        return PARSER;
    }

    public Parser<ActivityNoticeDTOArg> getParserForType() {
        return PARSER;
    }

    public ActivityNoticeDTOArg getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}

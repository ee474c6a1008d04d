/*
 * Holds one announcement record of eleven scalar fields (a long seqId, three int fields and seven
 * strings) as an immutable protocol buffer message, with a mutable Builder that assembles it. Data
 * comes in through the Builder's setters and build(), which copy the builder's fields into a new
 * message, or through PARSER, which runs the stream-reading constructor one tag at a time. Data
 * goes out through writeTo and getSerializedSize, which both leave out any field still at its zero
 * or empty default, so such a field costs no bytes and reads back as the default. Each string
 * field is stored as either a String or UTF-8 bytes and switches form lazily, caching whichever
 * form was last requested. DEFAULT_INSTANCE is the shared all-default message that builders start
 * from and that several shortcuts compare against.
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
 * 替售公告实体
 * </pre>
 *
 * Protobuf type {@code com.cyvolio.niux.currency.api.proto.ReplaceAnnouncementDTO}
 */
public  final class ReplaceAnnouncementDTO extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:com.cyvolio.niux.currency.api.proto.ReplaceAnnouncementDTO)
        ReplaceAnnouncementDTOOrBuilder {
    // Use ReplaceAnnouncementDTO.newBuilder() to construct.
    private ReplaceAnnouncementDTO(GeneratedMessageV3.Builder<?> builder) {
        // Called from Builder.buildPartial, which assigns every field straight after this call;
        // the superclass takes what it needs from the builder.
        super(builder);
    }
    private ReplaceAnnouncementDTO() {
        // Every field gets its default here, 0 for numbers and the empty string for text.
        // DEFAULT_INSTANCE and the parsing constructor both start from this state, so any field
        // missing from the input keeps these values and is never null.
        seqId_ = 0L;
        announcementType_ = 0;
        title_ = "";
        content_ = "";
        publishDate_ = "";
        displayOrder_ = 0;
        isValid_ = 0;
        inputBy_ = "";
        inputTime_ = "";
        editBy_ = "";
        editTime_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        // Always returns the empty default set. The parsing constructor skips tags it does not
        // recognise instead of storing them, so a message has no unknown fields to report.
        return UnknownFieldSet.getDefaultInstance();
    }
    private ReplaceAnnouncementDTO(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Sets the defaults first, so fields that never appear in the input hold 0 or "" rather
        // than null.
        this();
        int mutable_bitField0_ = 0;
        try {
            boolean done = false;
            // Reads one tag per pass until the input ends. Fields may arrive in any order, and a
            // field that appears twice keeps the value read last because each case simply
            // overwrites the field.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at the end of the input, which ends the loop normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // An unrecognised tag has its data skipped and dropped. skipField returns
                        // false for an end-group tag, which also stops reading.
                        if (!input.skipField(tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A tag is the field number shifted left three bits, plus the wire type. 8 is
                    // field 1 (seqId) with wire type 0, a varint.
                    case 8: {

                        seqId_ = input.readInt64();
                        break;
                    }
                    // 16 is field 2 shifted three bits with wire type 0.
                    case 16: {

                        announcementType_ = input.readInt32();
                        break;
                    }
                    // 26 is field 3 (24) plus wire type 2, a length-prefixed value.
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                    // InvalidProtocolBufferException, so a parsed string field always holds a
                    // decoded String.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        title_ = s;
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        content_ = s;
                        break;
                    }
                    case 42: {
                        String s = input.readStringRequireUtf8();

                        publishDate_ = s;
                        break;
                    }
                    // 48 is field 6 shifted three bits with wire type 0; the ints at 16, 48 and 56
                    // are read with readInt32, the long at 8 with readInt64.
                    case 48: {

                        displayOrder_ = input.readInt32();
                        break;
                    }
                    case 56: {

                        isValid_ = input.readInt32();
                        break;
                    }
                    // 66 is field 8 (64) plus wire type 2; the string cases that follow step by 8
                    // per field number.
                    case 66: {
                        String s = input.readStringRequireUtf8();

                        inputBy_ = s;
                        break;
                    }
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        inputTime_ = s;
                        break;
                    }
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        editBy_ = s;
                        break;
                    }
                    // 90 is field 11 (88) plus wire type 2, the highest tag this constructor
                    // knows.
                    case 90: {
                        String s = input.readStringRequireUtf8();

                        editTime_ = s;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception, so a caller such as
            // Builder.mergeFrom(CodedInputStream) can still merge the fields read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O error is wrapped in InvalidProtocolBufferException with the same
            // partial message, so callers of the parser see one exception type from this
            // constructor.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, before the message leaves the constructor.
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
        // The descriptor is a static field of ICommonServiceProto; Builder.getDescriptor and
        // Builder.getDescriptorForType return the same object.
        return com.cyvolio.niux.currency.api.protobuf.ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_descriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and Builder on first use, so reflective
        // getField and setField calls can reach the typed getters and setters.
        return com.cyvolio.niux.currency.api.protobuf.ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ReplaceAnnouncementDTO.class, Builder.class);
    }

    /**
     * These field numbers match the tags the parsing constructor switches on and the numbers
     * passed in writeTo and getSerializedSize; hashCode also mixes them in, so changing one
     * changes both the wire format and hash values.
     */
    public static final int SEQID_FIELD_NUMBER = 1;
    /**
     * Plain long with default 0; a value of 0 is never written out and reads back as 0.
     */
    private long seqId_;
    /**
     * <pre>
     *流水号
     * </pre>
     *
     * <code>optional int64 seqId = 1;</code>
     */
    public long getSeqId() {
        return seqId_;
    }

    public static final int ANNOUNCEMENTTYPE_FIELD_NUMBER = 2;
    private int announcementType_;
    /**
     * <pre>
     *公告类型
     * </pre>
     *
     * <code>optional int32 announcementType = 2;</code>
     */
    public int getAnnouncementType() {
        return announcementType_;
    }

    public static final int TITLE_FIELD_NUMBER = 3;
    /**
     * Holds either a String or a ByteString of the same UTF-8 text. It is volatile so that a form
     * cached by one thread's getter is seen by other threads. Every string field in the message
     * follows this scheme.
     */
    private volatile Object title_;
    /**
     * <pre>
     *公告标题
     * </pre>
     *
     * <code>optional string title = 3;</code>
     */
    public String getTitle() {
        // A String is returned as is; a ByteString is decoded once and the String stored back, so
        // later calls skip the decoding.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            title_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *公告标题
     * </pre>
     *
     * <code>optional string title = 3;</code>
     */
    public ByteString
    getTitleBytes() {
        // Mirror of getTitle: a String is encoded to UTF-8 once and the ByteString cached. writeTo
        // and getSerializedSize call this first, which leaves the field in byte form before they
        // read title_ directly.
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            title_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int CONTENT_FIELD_NUMBER = 4;
    private volatile Object content_;
    /**
     * <pre>
     *公告内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    public String getContent() {
        // Same lazy decode-and-cache as getTitle, applied to content_.
        Object ref = content_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            content_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *公告内容
     * </pre>
     *
     * <code>optional string content = 4;</code>
     */
    public ByteString
    getContentBytes() {
        // Same encode-and-cache as getTitleBytes; content_ ends up as a ByteString after this
        // call.
        Object ref = content_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            content_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int PUBLISHDATE_FIELD_NUMBER = 5;
    private volatile Object publishDate_;
    /**
     * <pre>
     *发布时间
     * </pre>
     *
     * <code>optional string publishDate = 5;</code>
     */
    public String getPublishDate() {
        // Same lazy decode-and-cache as getTitle; publishDate_ is held as text, and nothing here
        // parses or checks it as a date.
        Object ref = publishDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            publishDate_ = s;
            return s;
        }
    }
    /**
     * <pre>
     *发布时间
     * </pre>
     *
     * <code>optional string publishDate = 5;</code>
     */
    public ByteString
    getPublishDateBytes() {
        // Encodes and caches publishDate_ as UTF-8 bytes, as the other bytes getters do.
        Object ref = publishDate_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            publishDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int DISPLAYORDER_FIELD_NUMBER = 6;
    private int displayOrder_;
    /**
     * <code>optional int32 displayOrder = 6;</code>
     */
    public int getDisplayOrder() {
        return displayOrder_;
    }

    public static final int ISVALID_FIELD_NUMBER = 7;
    private int isValid_;
    /**
     * <pre>
     *是否有效
     * </pre>
     *
     * <code>optional int32 isValid = 7;</code>
     */
    public int getIsValid() {
        // isValid_ is a plain int, not a boolean; any value other than 0 is written out and
        // compared as is.
        return isValid_;
    }

    public static final int INPUTBY_FIELD_NUMBER = 8;
    private volatile Object inputBy_;
    /**
     * <code>optional string inputBy = 8;</code>
     */
    public String getInputBy() {
        // Same decode-and-cache as getTitle, applied to inputBy_.
        Object ref = inputBy_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            inputBy_ = s;
            return s;
        }
    }
    /**
     * <code>optional string inputBy = 8;</code>
     */
    public ByteString
    getInputByBytes() {
        Object ref = inputBy_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            inputBy_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int INPUTTIME_FIELD_NUMBER = 9;
    private volatile Object inputTime_;
    /**
     * <code>optional string inputTime = 9;</code>
     */
    public String getInputTime() {
        // Same decode-and-cache as getTitle, applied to inputTime_.
        Object ref = inputTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            inputTime_ = s;
            return s;
        }
    }
    /**
     * <code>optional string inputTime = 9;</code>
     */
    public ByteString
    getInputTimeBytes() {
        Object ref = inputTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            inputTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EDITBY_FIELD_NUMBER = 10;
    private volatile Object editBy_;
    /**
     * <code>optional string editBy = 10;</code>
     */
    public String getEditBy() {
        // Same decode-and-cache as getTitle, applied to editBy_.
        Object ref = editBy_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            editBy_ = s;
            return s;
        }
    }
    /**
     * <code>optional string editBy = 10;</code>
     */
    public ByteString
    getEditByBytes() {
        Object ref = editBy_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            editBy_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EDITTIME_FIELD_NUMBER = 11;
    private volatile Object editTime_;
    /**
     * <code>optional string editTime = 11;</code>
     */
    public String getEditTime() {
        // Same decode-and-cache as getTitle, applied to editTime_.
        Object ref = editTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            editTime_ = s;
            return s;
        }
    }
    /**
     * <code>optional string editTime = 11;</code>
     */
    public ByteString
    getEditTimeBytes() {
        Object ref = editTime_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            editTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means checked and true.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;

    /**
     * With no required fields there is nothing to check, so the first call records 1 and every
     * call returns true; Builder.build therefore returns the same message buildPartial would.
     */
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips any field at its default, so an
     * all-default message writes zero bytes. Example: seqId 300 with nothing else set writes tag
     * byte 8 followed by the varint bytes 172 and 2, three bytes in all.
     */
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (seqId_ != 0L) {
            output.writeInt64(1, seqId_);
        }
        if (announcementType_ != 0) {
            output.writeInt32(2, announcementType_);
        }
        // The bytes getter both tests for emptiness and caches the encoded form, so the
        // writeString call below finds title_ already as a ByteString.
        if (!getTitleBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, title_);
        }
        if (!getContentBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, content_);
        }
        if (!getPublishDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, publishDate_);
        }
        // Zero ints are skipped just like the zero seqId above; negative ints are not zero and are
        // written.
        if (displayOrder_ != 0) {
            output.writeInt32(6, displayOrder_);
        }
        if (isValid_ != 0) {
            output.writeInt32(7, isValid_);
        }
        if (!getInputByBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, inputBy_);
        }
        if (!getInputTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, inputTime_);
        }
        if (!getEditByBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, editBy_);
        }
        if (!getEditTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, editTime_);
        }
    }

    /**
     * The size is memoized: -1 marks not yet computed, and the first call sums each non-default
     * field's tag and payload size, then stores the total. Caching holds because field values do
     * not change after construction; the string getters only swap between two forms of the same
     * text.
     */
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Every condition here mirrors writeTo; if one side changes without the other, the
        // reported size no longer matches the bytes written. Example: seqId 300 alone gives
        // computeInt64Size(1, 300) = 1 tag byte + 2 varint bytes = 3, matching the writeTo
        // example.
        if (seqId_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, seqId_);
        }
        if (announcementType_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(2, announcementType_);
        }
        // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so multi-byte
        // characters count by their encoded length, not by char count.
        if (!getTitleBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, title_);
        }
        if (!getContentBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, content_);
        }
        if (!getPublishDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, publishDate_);
        }
        if (displayOrder_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(6, displayOrder_);
        }
        if (isValid_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(7, isValid_);
        }
        if (!getInputByBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, inputBy_);
        }
        if (!getInputTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, inputTime_);
        }
        if (!getEditByBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, editBy_);
        }
        if (!getEditTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, editTime_);
        }
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all eleven fields by value. String fields go through the String getters, so a
     * String in one message and an equal ByteString in the other still compare equal. Any object
     * that is not a ReplaceAnnouncementDTO goes to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReplaceAnnouncementDTO)) {
            return super.equals(obj);
        }
        ReplaceAnnouncementDTO other = (ReplaceAnnouncementDTO) obj;

        // Once result is false, each && short-circuits and the remaining getters are not called.
        boolean result = true;
        result = result && (getSeqId()
                == other.getSeqId());
        result = result && (getAnnouncementType()
                == other.getAnnouncementType());
        result = result && getTitle()
                .equals(other.getTitle());
        result = result && getContent()
                .equals(other.getContent());
        result = result && getPublishDate()
                .equals(other.getPublishDate());
        result = result && (getDisplayOrder()
                == other.getDisplayOrder());
        result = result && (getIsValid()
                == other.getIsValid());
        result = result && getInputBy()
                .equals(other.getInputBy());
        result = result && getInputTime()
                .equals(other.getInputTime());
        result = result && getEditBy()
                .equals(other.getEditBy());
        result = result && getEditTime()
                .equals(other.getEditTime());
        return result;
    }

    @Override
    public int hashCode() {
        // The hash is memoized, with 0 meaning not yet computed; a hash that happens to come out
        // as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The seed 41 is multiplied by 19 and the descriptor hash added; then each field adds 37
        // times the running hash plus its field number, and 53 times that plus the value's hash.
        // Int fields contribute their own value and seqId goes through Internal.hashLong. Example:
        // with running hash h, seqId 5 gives 53 * (37 * h + 1) + 5, with int overflow wrapping
        // silently.
        int hash = 41;
        hash = (19 * hash) + getDescriptorForType().hashCode();
        hash = (37 * hash) + SEQID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getSeqId());
        hash = (37 * hash) + ANNOUNCEMENTTYPE_FIELD_NUMBER;
        hash = (53 * hash) + getAnnouncementType();
        hash = (37 * hash) + TITLE_FIELD_NUMBER;
        // String fields hash through getTitle and the like, so the result is the same whether the
        // field is cached as a String or a ByteString.
        hash = (53 * hash) + getTitle().hashCode();
        hash = (37 * hash) + CONTENT_FIELD_NUMBER;
        hash = (53 * hash) + getContent().hashCode();
        hash = (37 * hash) + PUBLISHDATE_FIELD_NUMBER;
        hash = (53 * hash) + getPublishDate().hashCode();
        hash = (37 * hash) + DISPLAYORDER_FIELD_NUMBER;
        hash = (53 * hash) + getDisplayOrder();
        hash = (37 * hash) + ISVALID_FIELD_NUMBER;
        hash = (53 * hash) + getIsValid();
        hash = (37 * hash) + INPUTBY_FIELD_NUMBER;
        hash = (53 * hash) + getInputBy().hashCode();
        hash = (37 * hash) + INPUTTIME_FIELD_NUMBER;
        hash = (53 * hash) + getInputTime().hashCode();
        hash = (37 * hash) + EDITBY_FIELD_NUMBER;
        hash = (53 * hash) + getEditBy().hashCode();
        hash = (37 * hash) + EDITTIME_FIELD_NUMBER;
        hash = (53 * hash) + getEditTime().hashCode();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every parseFrom overload hands the data to PARSER, which builds the message through the
     * stream-reading constructor; malformed data ends in InvalidProtocolBufferException.
     */
    public static ReplaceAnnouncementDTO parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    /**
     * The registry is passed through to the constructor, which reads only the eleven known tags
     * and skips the rest.
     */
    public static ReplaceAnnouncementDTO parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ReplaceAnnouncementDTO parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static ReplaceAnnouncementDTO parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * InputStream variants go through parseWithIOException, so stream read errors reach the caller
     * as IOException rather than wrapped.
     */
    public static ReplaceAnnouncementDTO parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ReplaceAnnouncementDTO parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * share one stream; returns null if the stream is already at its end.
     */
    public static ReplaceAnnouncementDTO parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static ReplaceAnnouncementDTO parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from the CodedInputStream's current position to its end or limit.
     */
    public static ReplaceAnnouncementDTO parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static ReplaceAnnouncementDTO parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Builders start from the default instance, which toBuilder turns into a plain new Builder
     * with all defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from a fresh default builder and copies in the prototype's non-default fields.
     */
    public static Builder newBuilder(ReplaceAnnouncementDTO prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
        // Skips the merge for the default instance, since merging an all-default message would
        // change nothing.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Used when this message is built as part of an enclosing builder; the parent is handed to
        // the superclass.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * <pre>
     * 替售公告实体
     * </pre>
     *
     * Protobuf type {@code com.cyvolio.niux.currency.api.proto.ReplaceAnnouncementDTO}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.cyvolio.niux.currency.api.proto.ReplaceAnnouncementDTO)
            ReplaceAnnouncementDTOOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return com.cyvolio.niux.currency.api.protobuf.ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_descriptor;
        }

        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return com.cyvolio.niux.currency.api.protobuf.ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            ReplaceAnnouncementDTO.class, Builder.class);
        }

        // Construct using com.cyvolio.niux.currency.api.protobuf.ReplaceAnnouncementDTO.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            if (ReplaceAnnouncementDTO.alwaysUseFieldBuilders) {
            }
        }
        public Builder clear() {
            // Resets the superclass state first, then every field to the same defaults the
            // message's no-argument constructor sets, so build() after clear() equals the default
            // instance.
            super.clear();
            seqId_ = 0L;

            announcementType_ = 0;

            title_ = "";

            content_ = "";

            publishDate_ = "";

            displayOrder_ = 0;

            isValid_ = 0;

            inputBy_ = "";

            inputTime_ = "";

            editBy_ = "";

            editTime_ = "";

            return this;
        }

        public Descriptors.Descriptor
        getDescriptorForType() {
            return com.cyvolio.niux.currency.api.protobuf.ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_descriptor;
        }

        public ReplaceAnnouncementDTO getDefaultInstanceForType() {
            return ReplaceAnnouncementDTO.getDefaultInstance();
        }

        public ReplaceAnnouncementDTO build() {
            // isInitialized on the result is always true for this type, so build returns what
            // buildPartial built.
            ReplaceAnnouncementDTO result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        public ReplaceAnnouncementDTO buildPartial() {
            // Fields are handed over by reference. String and ByteString are both immutable, and
            // later setter calls replace the builder's reference rather than alter the object, so
            // changing the builder afterwards does not change the built message.
            ReplaceAnnouncementDTO result = new ReplaceAnnouncementDTO(this);
            result.seqId_ = seqId_;
            result.announcementType_ = announcementType_;
            result.title_ = title_;
            result.content_ = content_;
            result.publishDate_ = publishDate_;
            result.displayOrder_ = displayOrder_;
            result.isValid_ = isValid_;
            result.inputBy_ = inputBy_;
            result.inputTime_ = inputTime_;
            result.editBy_ = editBy_;
            result.editTime_ = editTime_;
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
         * Takes the typed path for a ReplaceAnnouncementDTO; any other Message is merged by the
         * superclass through the descriptor.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof ReplaceAnnouncementDTO) {
                return mergeFrom((ReplaceAnnouncementDTO)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * A builder field is overwritten only when other's value differs from its default, so
         * merging never clears a field. Example: builder seqId 7 and title "a", merged with seqId
         * 0 and title "b", ends with seqId 7 and title "b".
         */
        public Builder mergeFrom(ReplaceAnnouncementDTO other) {
            // Identity check against the shared default instance skips a merge that could change
            // nothing.
            if (other == ReplaceAnnouncementDTO.getDefaultInstance()) return this;
            // Numeric fields go through the public setters, which also call onChanged.
            if (other.getSeqId() != 0L) {
                setSeqId(other.getSeqId());
            }
            if (other.getAnnouncementType() != 0) {
                setAnnouncementType(other.getAnnouncementType());
            }
            if (!other.getTitle().isEmpty()) {
                // Copies the raw field object, String or ByteString, without conversion; the
                // getTitle call in the test above may already have decoded other's field into a
                // String.
                title_ = other.title_;
                onChanged();
            }
            if (!other.getContent().isEmpty()) {
                content_ = other.content_;
                onChanged();
            }
            if (!other.getPublishDate().isEmpty()) {
                publishDate_ = other.publishDate_;
                onChanged();
            }
            if (other.getDisplayOrder() != 0) {
                setDisplayOrder(other.getDisplayOrder());
            }
            if (other.getIsValid() != 0) {
                setIsValid(other.getIsValid());
            }
            if (!other.getInputBy().isEmpty()) {
                inputBy_ = other.inputBy_;
                onChanged();
            }
            if (!other.getInputTime().isEmpty()) {
                inputTime_ = other.inputTime_;
                onChanged();
            }
            if (!other.getEditBy().isEmpty()) {
                editBy_ = other.editBy_;
                onChanged();
            }
            if (!other.getEditTime().isEmpty()) {
                editTime_ = other.editTime_;
                onChanged();
            }
            onChanged();
            return this;
        }

        /**
         * There are no required fields, so a builder is always ready to build.
         */
        public final boolean isInitialized() {
            return true;
        }

        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // The whole input is parsed into a separate message first and then merged, rather than
            // written into the builder as bytes arrive.
            ReplaceAnnouncementDTO parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On failure the fields read before the error are recovered from the exception,
                // and the finally block merges them before the exception propagates, so the
                // builder is left partly updated.
                parsedMessage = (ReplaceAnnouncementDTO) e.getUnfinishedMessage();
                // Rethrows the underlying IOException when the parse error wrapped one, otherwise
                // the InvalidProtocolBufferException itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder fields start at the same defaults as the message's fields and change with each
         * setter call.
         */
        private long seqId_ ;
        /**
         * <pre>
         *流水号
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         */
        public long getSeqId() {
            return seqId_;
        }
        /**
         * <pre>
         *流水号
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         */
        public Builder setSeqId(long value) {

            seqId_ = value;
            // onChanged lets the superclass react to the edit, such as notifying a parent builder.
            onChanged();
            return this;
        }
        /**
         * <pre>
         *流水号
         * </pre>
         *
         * <code>optional int64 seqId = 1;</code>
         */
        public Builder clearSeqId() {

            // Clearing sets the value back to 0, which writeTo treats the same as never set.
            seqId_ = 0L;
            onChanged();
            return this;
        }

        private int announcementType_ ;
        /**
         * <pre>
         *公告类型
         * </pre>
         *
         * <code>optional int32 announcementType = 2;</code>
         */
        public int getAnnouncementType() {
            return announcementType_;
        }
        /**
         * <pre>
         *公告类型
         * </pre>
         *
         * <code>optional int32 announcementType = 2;</code>
         */
        public Builder setAnnouncementType(int value) {

            announcementType_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *公告类型
         * </pre>
         *
         * <code>optional int32 announcementType = 2;</code>
         */
        public Builder clearAnnouncementType() {

            announcementType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Like the message field it holds a String or ByteString, but it is not volatile, so a
         * builder shared across threads needs outside synchronisation.
         */
        private Object title_ = "";
        /**
         * <pre>
         *公告标题
         * </pre>
         *
         * <code>optional string title = 3;</code>
         */
        public String getTitle() {
            // Same caching as the message's getTitle, with the branch order reversed.
            Object ref = title_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                title_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *公告标题
         * </pre>
         *
         * <code>optional string title = 3;</code>
         */
        public ByteString
        getTitleBytes() {
            // Encodes a String once and caches the ByteString in the builder, as the message's
            // getTitleBytes does.
            Object ref = title_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                title_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *公告标题
         * </pre>
         *
         * <code>optional string title = 3;</code>
         */
        public Builder setTitle(
                String value) {
            // Null is rejected instead of stored, since every getter, writeTo and mergeFrom assume
            // a non-null String or ByteString.
            if (value == null) {
                throw new NullPointerException();
            }

            title_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *公告标题
         * </pre>
         *
         * <code>optional string title = 3;</code>
         */
        public Builder clearTitle() {

            // Resets to the default instance's title, which the no-argument constructor set to the
            // empty string.
            title_ = getDefaultInstance().getTitle();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *公告标题
         * </pre>
         *
         * <code>optional string title = 3;</code>
         */
        public Builder setTitleBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects a ByteString that is not valid UTF-8 with IllegalArgumentException before
            // storing it, so the field never holds bytes that getTitle could not decode
            // faithfully.
            checkByteStringIsUtf8(value);

            title_ = value;
            onChanged();
            return this;
        }

        private Object content_ = "";
        /**
         * <pre>
         *公告内容
         * </pre>
         *
         * <code>optional string content = 4;</code>
         */
        public String getContent() {
            // Same decode-and-cache as the builder's getTitle, applied to content_.
            Object ref = content_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                content_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *公告内容
         * </pre>
         *
         * <code>optional string content = 4;</code>
         */
        public ByteString
        getContentBytes() {
            Object ref = content_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                content_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *公告内容
         * </pre>
         *
         * <code>optional string content = 4;</code>
         */
        public Builder setContent(
                String value) {
            // Null is rejected for the same reason as in setTitle.
            if (value == null) {
                throw new NullPointerException();
            }

            content_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *公告内容
         * </pre>
         *
         * <code>optional string content = 4;</code>
         */
        public Builder clearContent() {

            content_ = getDefaultInstance().getContent();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *公告内容
         * </pre>
         *
         * <code>optional string content = 4;</code>
         */
        public Builder setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            content_ = value;
            onChanged();
            return this;
        }

        private Object publishDate_ = "";
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>optional string publishDate = 5;</code>
         */
        public String getPublishDate() {
            // Same decode-and-cache as the builder's getTitle; the text is kept as given, with no
            // date parsing.
            Object ref = publishDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                publishDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>optional string publishDate = 5;</code>
         */
        public ByteString
        getPublishDateBytes() {
            Object ref = publishDate_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                publishDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>optional string publishDate = 5;</code>
         */
        public Builder setPublishDate(
                String value) {
            // Any non-null String is accepted; no format check is made on the date text.
            if (value == null) {
                throw new NullPointerException();
            }

            publishDate_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>optional string publishDate = 5;</code>
         */
        public Builder clearPublishDate() {

            publishDate_ = getDefaultInstance().getPublishDate();
            onChanged();
            return this;
        }
        /**
         * <pre>
         *发布时间
         * </pre>
         *
         * <code>optional string publishDate = 5;</code>
         */
        public Builder setPublishDateBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            publishDate_ = value;
            onChanged();
            return this;
        }

        private int displayOrder_ ;
        /**
         * <code>optional int32 displayOrder = 6;</code>
         */
        public int getDisplayOrder() {
            return displayOrder_;
        }
        /**
         * <code>optional int32 displayOrder = 6;</code>
         */
        public Builder setDisplayOrder(int value) {

            // Any int is accepted, including negatives; only 0 is treated as unset when writing or
            // merging.
            displayOrder_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional int32 displayOrder = 6;</code>
         */
        public Builder clearDisplayOrder() {

            displayOrder_ = 0;
            onChanged();
            return this;
        }

        private int isValid_ ;
        /**
         * <pre>
         *是否有效
         * </pre>
         *
         * <code>optional int32 isValid = 7;</code>
         */
        public int getIsValid() {
            return isValid_;
        }
        /**
         * <pre>
         *是否有效
         * </pre>
         *
         * <code>optional int32 isValid = 7;</code>
         */
        public Builder setIsValid(int value) {

            // Any int is accepted; 0 is the default and is not written out.
            isValid_ = value;
            onChanged();
            return this;
        }
        /**
         * <pre>
         *是否有效
         * </pre>
         *
         * <code>optional int32 isValid = 7;</code>
         */
        public Builder clearIsValid() {

            isValid_ = 0;
            onChanged();
            return this;
        }

        private Object inputBy_ = "";
        /**
         * <code>optional string inputBy = 8;</code>
         */
        public String getInputBy() {
            Object ref = inputBy_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                inputBy_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string inputBy = 8;</code>
         */
        public ByteString
        getInputByBytes() {
            Object ref = inputBy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                inputBy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string inputBy = 8;</code>
         */
        public Builder setInputBy(
                String value) {
            // Null is rejected for the same reason as in setTitle.
            if (value == null) {
                throw new NullPointerException();
            }

            inputBy_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string inputBy = 8;</code>
         */
        public Builder clearInputBy() {

            inputBy_ = getDefaultInstance().getInputBy();
            onChanged();
            return this;
        }
        /**
         * <code>optional string inputBy = 8;</code>
         */
        public Builder setInputByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            inputBy_ = value;
            onChanged();
            return this;
        }

        private Object inputTime_ = "";
        /**
         * <code>optional string inputTime = 9;</code>
         */
        public String getInputTime() {
            Object ref = inputTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                inputTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string inputTime = 9;</code>
         */
        public ByteString
        getInputTimeBytes() {
            Object ref = inputTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                inputTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string inputTime = 9;</code>
         */
        public Builder setInputTime(
                String value) {
            // Null is rejected; the text is stored as given, with no time parsing.
            if (value == null) {
                throw new NullPointerException();
            }

            inputTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string inputTime = 9;</code>
         */
        public Builder clearInputTime() {

            inputTime_ = getDefaultInstance().getInputTime();
            onChanged();
            return this;
        }
        /**
         * <code>optional string inputTime = 9;</code>
         */
        public Builder setInputTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            inputTime_ = value;
            onChanged();
            return this;
        }

        private Object editBy_ = "";
        /**
         * <code>optional string editBy = 10;</code>
         */
        public String getEditBy() {
            Object ref = editBy_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                editBy_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string editBy = 10;</code>
         */
        public ByteString
        getEditByBytes() {
            Object ref = editBy_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                editBy_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string editBy = 10;</code>
         */
        public Builder setEditBy(
                String value) {
            // Null is rejected for the same reason as in setTitle.
            if (value == null) {
                throw new NullPointerException();
            }

            editBy_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string editBy = 10;</code>
         */
        public Builder clearEditBy() {

            editBy_ = getDefaultInstance().getEditBy();
            onChanged();
            return this;
        }
        /**
         * <code>optional string editBy = 10;</code>
         */
        public Builder setEditByBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            editBy_ = value;
            onChanged();
            return this;
        }

        private Object editTime_ = "";
        /**
         * <code>optional string editTime = 11;</code>
         */
        public String getEditTime() {
            Object ref = editTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                editTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }
        /**
         * <code>optional string editTime = 11;</code>
         */
        public ByteString
        getEditTimeBytes() {
            Object ref = editTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                editTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * <code>optional string editTime = 11;</code>
         */
        public Builder setEditTime(
                String value) {
            // Null is rejected; the text is stored as given, with no time parsing.
            if (value == null) {
                throw new NullPointerException();
            }

            editTime_ = value;
            onChanged();
            return this;
        }
        /**
         * <code>optional string editTime = 11;</code>
         */
        public Builder clearEditTime() {

            editTime_ = getDefaultInstance().getEditTime();
            onChanged();
            return this;
        }
        /**
         * <code>optional string editTime = 11;</code>
         */
        public Builder setEditTimeBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same UTF-8 check as setTitleBytes before the bytes are stored.
            checkByteStringIsUtf8(value);

            editTime_ = value;
            onChanged();
            return this;
        }
        /**
         * Returns this builder without storing the given set, matching a message that never holds
         * unknown fields.
         */
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        // @@protoc_insertion_point(builder_scope:com.cyvolio.niux.currency.api.proto.ReplaceAnnouncementDTO)
    }

    // @@protoc_insertion_point(class_scope:com.cyvolio.niux.currency.api.proto.ReplaceAnnouncementDTO)
    private static final ReplaceAnnouncementDTO DEFAULT_INSTANCE;
    static {
        // Built once when the class loads, through the no-argument constructor, so it holds every
        // default; newBuilder, toBuilder, mergeFrom and the string clear methods all compare
        // against or read from it.
        DEFAULT_INSTANCE = new ReplaceAnnouncementDTO();
    }

    public static ReplaceAnnouncementDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a fresh message through the stream-reading constructor; parsePartialFrom
     * is the entry point the parseFrom overloads and Builder.mergeFrom(CodedInputStream) reach.
     */
    private static final Parser<ReplaceAnnouncementDTO>
            PARSER = new AbstractParser<ReplaceAnnouncementDTO>() {
        public ReplaceAnnouncementDTO parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new ReplaceAnnouncementDTO(input, extensionRegistry);
        }
    };

    public static Parser<ReplaceAnnouncementDTO> parser() {
        return PARSER;
    }

    @Override
    public Parser<ReplaceAnnouncementDTO> getParserForType() {
        // Returns the same shared PARSER that parser() exposes.
        return PARSER;
    }

    public ReplaceAnnouncementDTO getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}

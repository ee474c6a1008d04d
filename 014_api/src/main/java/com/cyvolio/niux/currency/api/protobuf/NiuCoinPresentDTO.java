/*
 * Holds one record of sixteen scalar fields as an immutable protobuf message: a 64-bit seqId, two
 * int32 values, one boolean and twelve strings. A mutable Builder assembles it and a shared PARSER
 * reads it from the wire. Parsing runs from PARSER into the private stream constructor, which
 * fills fields tag by tag. Encoding goes through writeTo, and getSerializedSize applies the same
 * skip rules so the two agree. Each string field holds either a String or a UTF-8 ByteString and
 * switches lazily between the two when read, in both the message and the Builder. Unknown fields
 * are skipped while parsing and never kept.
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
 * Apart from the cached String or ByteString forms and the memoized size, hash and initialization
 * flags, an instance does not change after it is constructed.
 */
public final class NiuCoinPresentDTO extends GeneratedMessageV3 implements NiuCoinPresentDTOOrBuilder {
    /**
     * Each *_FIELD_NUMBER is a protobuf field number. Combined with the wire type it gives the tag
     * matched in the parsing switch; for example, field 1 as a varint is 1*8+0 = 8.
     */
    public static final int SEQID_FIELD_NUMBER = 1;
    /**
     * Field 1. Zero counts as unset, so it is left out of the encoding.
     */
    private long seqId_;
    public static final int USERID_FIELD_NUMBER = 2;
    /**
     * Holds a String or a ByteString. It is volatile so that a form cached by one getter call is
     * visible to other threads reading the same message.
     */
    private volatile Object userId_;
    public static final int PRESENTTYPENO_FIELD_NUMBER = 3;
    private volatile Object presentTypeNo_;
    public static final int TRADESN_FIELD_NUMBER = 4;
    private volatile Object tradeSn_;
    public static final int AMOUNT_FIELD_NUMBER = 5;
    /**
     * Field 5, written as an int32 varint.
     */
    private int amount_;
    public static final int PRESENTSTATUS_FIELD_NUMBER = 6;
    /**
     * Field 6, a plain int with no mapping to named values in this class.
     */
    private int presentStatus_;
    public static final int REASON_FIELD_NUMBER = 7;
    private volatile Object reason_;
    public static final int ORDERID_FIELD_NUMBER = 8;
    private volatile Object orderId_;
    public static final int ACTNO_FIELD_NUMBER = 9;
    private volatile Object actNo_;
    public static final int ISVALID_FIELD_NUMBER = 10;
    /**
     * Field 10. Only true is written; false is the default and is omitted.
     */
    private boolean isValid_;
    public static final int CHECKBY_FIELD_NUMBER = 11;
    private volatile Object checkBy_;
    public static final int CHECKTIME_FIELD_NUMBER = 12;
    private volatile Object checkTime_;
    public static final int PRESENTOPERATER_FIELD_NUMBER = 13;
    private volatile Object presentOperater_;
    public static final int PRESENTTIME_FIELD_NUMBER = 14;
    private volatile Object presentTime_;
    public static final int EDITBY_FIELD_NUMBER = 15;
    private volatile Object editBy_;
    public static final int EDITTIME_FIELD_NUMBER = 16;
    private volatile Object editTime_;

    /**
     * Used only by Builder.buildPartial. Until buildPartial assigns the fields they keep Java
     * defaults, so strings are null, which is why this constructor must always be followed by
     * those assignments.
     */
    private NiuCoinPresentDTO(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Puts every field at its proto3 default of 0, empty string or false. The default instance and
     * the parsing constructor both start from here, so a field missing from the input reads as
     * this default rather than null.
     */
    private NiuCoinPresentDTO() {
        this.seqId_ = 0L;
        this.userId_ = "";
        this.presentTypeNo_ = "";
        this.tradeSn_ = "";
        this.amount_ = 0;
        this.presentStatus_ = 0;
        this.reason_ = "";
        this.orderId_ = "";
        this.actNo_ = "";
        this.isValid_ = false;
        this.checkBy_ = "";
        this.checkTime_ = "";
        this.presentOperater_ = "";
        this.presentTime_ = "";
        this.editBy_ = "";
        this.editTime_ = "";
    }

    /**
     * Always reports an empty set, because the parsing constructor discards unrecognised tags
     * instead of collecting them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until readTag returns 0, which marks the end of input. Each case key is a full
     * tag: the field number shifted left three bits plus the wire type. For example, userId is
     * field 2 with length-delimited type 2, giving 2*8+2 = 18. If a field number appears twice,
     * the later value overwrites the earlier one.
     */
    private NiuCoinPresentDTO(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this();
        int mutableBitField0 = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = codedInputStream.readTag();
                String s;
                switch (tag) {
                    // A zero tag means the input is used up, so the loop stops and every unseen
                    // field keeps its default.
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 8 is field 1 with varint type 0.
                    case 8: {
                        this.seqId_ = codedInputStream.readInt64();
                        break;
                    }
                    case 18: {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8, so after a successful parse every string field holds a decoded
                        // String.
                        s = codedInputStream.readStringRequireUtf8();
                        this.userId_ = s;
                        break;
                    }
                    // Tag 26 is field 3 with length-delimited type, 3*8+2.
                    case 26: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.presentTypeNo_ = s;
                        break;
                    }
                    case 34: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.tradeSn_ = s;
                        break;
                    }
                    // Tag 40 is field 5 as a varint, 5*8+0.
                    case 40: {
                        this.amount_ = codedInputStream.readInt32();
                        break;
                    }
                    // Tag 48 is field 6 as a varint, 6*8+0.
                    case 48: {
                        this.presentStatus_ = codedInputStream.readInt32();
                        break;
                    }
                    case 58: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.reason_ = s;
                        break;
                    }
                    case 66: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.orderId_ = s;
                        break;
                    }
                    case 74: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.actNo_ = s;
                        break;
                    }
                    // Tag 80 is field 10. readBool treats any non-zero varint as true.
                    case 80: {
                        this.isValid_ = codedInputStream.readBool();
                        break;
                    }
                    case 90: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.checkBy_ = s;
                        break;
                    }
                    case 98: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.checkTime_ = s;
                        break;
                    }
                    case 106: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.presentOperater_ = s;
                        break;
                    }
                    case 114: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.presentTime_ = s;
                        break;
                    }
                    case 122: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.editBy_ = s;
                        break;
                    }
                    // Field 16 gives tag 16*8+2 = 130. That needs two varint bytes on the wire,
                    // but readTag still returns it as the int 130.
                    case 130: {
                        s = codedInputStream.readStringRequireUtf8();
                        this.editTime_ = s;
                        break;
                    }
                    // An unrecognised tag has its value skipped and thrown away. skipField returns
                    // false for an end-group tag, which ends the loop as if the input had run out.
                    default: {
                        if (codedInputStream.skipField(tag)) break;
                        done = true;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // Attaching this partly filled message lets Builder.mergeFrom keep the fields that
            // were read before the failure.
            throw invalidProtocolBufferException.setUnfinishedMessage(this);
        }
        catch (IOException iOException) {
            // Plain I/O errors are wrapped so that callers see a single exception type, which also
            // carries the partial message.
            throw new InvalidProtocolBufferException(iOException).setUnfinishedMessage(this);
        }
        finally {
            // Runs on both success and failure. This class declares no extensions, so the call has
            // nothing of its own to freeze.
            this.makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor is held by INiuCoinServiceProto. The Builder reports the same descriptor
     * object.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTO_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its
        // Builder on first use. Generic getField and setField calls go through this table.
        return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTO_fieldAccessorTable.ensureFieldAccessorsInitialized(NiuCoinPresentDTO.class, Builder.class);
    }

    /**
     * Returns 0 both when field 1 was absent and when it was sent as zero.
     */
    @Override
    public long getSeqId() {
        return this.seqId_;
    }

    /**
     * If the field holds bytes, decodes them as UTF-8 and stores the String so later calls skip
     * decoding. For example, a message built from setUserIdBytes returns the decoded text and
     * keeps the String form from then on.
     */
    @Override
    public String getUserId() {
        Object object = this.userId_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.userId_ = s;
        return s;
    }

    /**
     * The reverse conversion: a cached String is encoded once and the ByteString is kept, and
     * writeTo and getSerializedSize then reuse it. After both getters have run, the field holds
     * whichever form was asked for last.
     */
    @Override
    public ByteString getUserIdBytes() {
        Object object = this.userId_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.userId_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 3, parsed from tag 26. Decodes and caches in the same way as getUserId.
     */
    @Override
    public String getPresentTypeNo() {
        Object object = this.presentTypeNo_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.presentTypeNo_ = s;
        return s;
    }

    /**
     * Encodes and keeps the bytes of field 3, in the same way as getUserIdBytes.
     */
    @Override
    public ByteString getPresentTypeNoBytes() {
        Object object = this.presentTypeNo_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.presentTypeNo_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 4, parsed from tag 34. A ByteString value is decoded once and replaced by the String.
     */
    @Override
    public String getTradeSn() {
        Object object = this.tradeSn_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.tradeSn_ = s;
        return s;
    }

    /**
     * The byte form of field 4, kept after the first encode.
     */
    @Override
    public ByteString getTradeSnBytes() {
        Object object = this.tradeSn_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.tradeSn_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Zero means either absent or explicitly zero, because proto3 keeps no presence bit for this
     * field.
     */
    @Override
    public int getAmount() {
        return this.amount_;
    }

    /**
     * Any int can appear here. Zero is the default and is never written.
     */
    @Override
    public int getPresentStatus() {
        return this.presentStatus_;
    }

    /**
     * Field 7, parsed from tag 58, with the same lazy String caching.
     */
    @Override
    public String getReason() {
        Object object = this.reason_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.reason_ = s;
        return s;
    }

    /**
     * The byte form of field 7, cached after the first encode.
     */
    @Override
    public ByteString getReasonBytes() {
        Object object = this.reason_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.reason_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 8, parsed from tag 66.
     */
    @Override
    public String getOrderId() {
        Object object = this.orderId_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.orderId_ = s;
        return s;
    }

    /**
     * The byte form of field 8. writeTo checks this for emptiness before writing.
     */
    @Override
    public ByteString getOrderIdBytes() {
        Object object = this.orderId_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.orderId_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 9, parsed from tag 74.
     */
    @Override
    public String getActNo() {
        Object object = this.actNo_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.actNo_ = s;
        return s;
    }

    /**
     * The byte form of field 9.
     */
    @Override
    public ByteString getActNoBytes() {
        Object object = this.actNo_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.actNo_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Returns false both for an absent field and for an explicit false on the wire.
     */
    @Override
    public boolean getIsValid() {
        return this.isValid_;
    }

    /**
     * Field 11, parsed from tag 90.
     */
    @Override
    public String getCheckBy() {
        Object object = this.checkBy_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.checkBy_ = s;
        return s;
    }

    /**
     * The byte form of field 11.
     */
    @Override
    public ByteString getCheckByBytes() {
        Object object = this.checkBy_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.checkBy_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 12, parsed from tag 98. It is carried as free text, with no date parsing in this
     * class.
     */
    @Override
    public String getCheckTime() {
        Object object = this.checkTime_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.checkTime_ = s;
        return s;
    }

    /**
     * The byte form of field 12.
     */
    @Override
    public ByteString getCheckTimeBytes() {
        Object object = this.checkTime_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.checkTime_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 13, parsed from tag 106.
     */
    @Override
    public String getPresentOperater() {
        Object object = this.presentOperater_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.presentOperater_ = s;
        return s;
    }

    /**
     * The byte form of field 13.
     */
    @Override
    public ByteString getPresentOperaterBytes() {
        Object object = this.presentOperater_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.presentOperater_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 14, parsed from tag 114. It is kept as text exactly as received.
     */
    @Override
    public String getPresentTime() {
        Object object = this.presentTime_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.presentTime_ = s;
        return s;
    }

    /**
     * The byte form of field 14.
     */
    @Override
    public ByteString getPresentTimeBytes() {
        Object object = this.presentTime_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.presentTime_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 15, parsed from tag 122.
     */
    @Override
    public String getEditBy() {
        Object object = this.editBy_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.editBy_ = s;
        return s;
    }

    /**
     * The byte form of field 15.
     */
    @Override
    public ByteString getEditByBytes() {
        Object object = this.editBy_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.editBy_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * Field 16, parsed from the two-byte tag 130.
     */
    @Override
    public String getEditTime() {
        Object object = this.editTime_;
        if (object instanceof String) {
            return (String)object;
        }
        ByteString byteString = (ByteString)object;
        String s = byteString.toStringUtf8();
        this.editTime_ = s;
        return s;
    }

    /**
     * The byte form of field 16.
     */
    @Override
    public ByteString getEditTimeBytes() {
        Object object = this.editTime_;
        if (object instanceof String) {
            ByteString byteString = ByteString.copyFromUtf8((String)object);
            this.editTime_ = byteString;
            return byteString;
        }
        return (ByteString)object;
    }

    /**
     * A value of -1 means not yet computed and 1 means initialized. The field is private and this
     * class only ever sets it to 1.
     */
    private byte memoizedIsInitialized = -1;
    private static final long serialVersionUID = 0L;

    /**
     * No field is required, so the first call stores 1 and returns true, and later calls return
     * the cached answer.
     */
    @Override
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
     * Writes fields in ascending number order and skips any field still at its default of 0, empty
     * or false, so the default instance encodes to zero bytes. Testing emptiness through the Bytes
     * getters turns a cached String into a ByteString as a side effect. writeString then writes
     * those bytes without encoding again.
     */
    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (this.seqId_ != 0L) {
            codedOutputStream.writeInt64(1, this.seqId_);
        }
        if (!this.getUserIdBytes().isEmpty()) {
            // writeString takes either a String or a ByteString and writes it length-prefixed
            // under field 2.
            NiuCoinPresentDTO.writeString(codedOutputStream, 2, this.userId_);
        }
        if (!this.getPresentTypeNoBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 3, this.presentTypeNo_);
        }
        if (!this.getTradeSnBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 4, this.tradeSn_);
        }
        // A negative amount is still written, because only zero is skipped.
        if (this.amount_ != 0) {
            codedOutputStream.writeInt32(5, this.amount_);
        }
        if (this.presentStatus_ != 0) {
            codedOutputStream.writeInt32(6, this.presentStatus_);
        }
        if (!this.getReasonBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 7, this.reason_);
        }
        if (!this.getOrderIdBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 8, this.orderId_);
        }
        if (!this.getActNoBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 9, this.actNo_);
        }
        // Only true reaches this branch, so field 10 is written as a single value byte of 1 after
        // its tag.
        if (this.isValid_) {
            codedOutputStream.writeBool(10, this.isValid_);
        }
        if (!this.getCheckByBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 11, this.checkBy_);
        }
        if (!this.getCheckTimeBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 12, this.checkTime_);
        }
        if (!this.getPresentOperaterBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 13, this.presentOperater_);
        }
        if (!this.getPresentTimeBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 14, this.presentTime_);
        }
        if (!this.getEditByBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 15, this.editBy_);
        }
        if (!this.getEditTimeBytes().isEmpty()) {
            NiuCoinPresentDTO.writeString(codedOutputStream, 16, this.editTime_);
        }
    }

    /**
     * Must apply exactly the same skip conditions as writeTo, or the length prefix used by
     * delimited encoding would not match the bytes written. The result is cached in memoizedSize,
     * where -1 means not yet computed. The cache stays correct because field values do not change
     * after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.seqId_ != 0L) {
            // For example, a seqId of 300 costs one tag byte plus a two-byte varint, 3 bytes in
            // all.
            size += CodedOutputStream.computeInt64Size(1, this.seqId_);
        }
        if (!this.getUserIdBytes().isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so a userId
            // of "abc" adds 1 + 1 + 3 = 5.
            size += NiuCoinPresentDTO.computeStringSize(2, this.userId_);
        }
        if (!this.getPresentTypeNoBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(3, this.presentTypeNo_);
        }
        if (!this.getTradeSnBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(4, this.tradeSn_);
        }
        if (this.amount_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.amount_);
        }
        if (this.presentStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, this.presentStatus_);
        }
        if (!this.getReasonBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(7, this.reason_);
        }
        if (!this.getOrderIdBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(8, this.orderId_);
        }
        if (!this.getActNoBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(9, this.actNo_);
        }
        if (this.isValid_) {
            // A true value always adds two bytes: one for the tag and one for the value.
            size += CodedOutputStream.computeBoolSize(10, this.isValid_);
        }
        if (!this.getCheckByBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(11, this.checkBy_);
        }
        if (!this.getCheckTimeBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(12, this.checkTime_);
        }
        if (!this.getPresentOperaterBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(13, this.presentOperater_);
        }
        if (!this.getPresentTimeBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(14, this.presentTime_);
        }
        if (!this.getEditByBytes().isEmpty()) {
            size += NiuCoinPresentDTO.computeStringSize(15, this.editBy_);
        }
        if (!this.getEditTimeBytes().isEmpty()) {
            // Tag 130 takes two bytes, so a one-character editTime adds 2 + 1 + 1 = 4.
            size += NiuCoinPresentDTO.computeStringSize(16, this.editTime_);
        }
        this.memoizedSize = size;
        return size;
    }

    /**
     * Compares through the String getters, so a field cached as a ByteString in one message and as
     * a String in the other still matches. Any other type falls back to super.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof NiuCoinPresentDTO)) {
            return super.equals(object);
        }
        NiuCoinPresentDTO niuCoinPresentDTO = (NiuCoinPresentDTO)object;
        // Each step short-circuits once result is false, so the getters for later fields are not
        // called.
        boolean result = true;
        result = result && this.getSeqId() == niuCoinPresentDTO.getSeqId();
        result = result && this.getUserId().equals(niuCoinPresentDTO.getUserId());
        result = result && this.getPresentTypeNo().equals(niuCoinPresentDTO.getPresentTypeNo());
        result = result && this.getTradeSn().equals(niuCoinPresentDTO.getTradeSn());
        result = result && this.getAmount() == niuCoinPresentDTO.getAmount();
        result = result && this.getPresentStatus() == niuCoinPresentDTO.getPresentStatus();
        result = result && this.getReason().equals(niuCoinPresentDTO.getReason());
        result = result && this.getOrderId().equals(niuCoinPresentDTO.getOrderId());
        result = result && this.getActNo().equals(niuCoinPresentDTO.getActNo());
        result = result && this.getIsValid() == niuCoinPresentDTO.getIsValid();
        result = result && this.getCheckBy().equals(niuCoinPresentDTO.getCheckBy());
        result = result && this.getCheckTime().equals(niuCoinPresentDTO.getCheckTime());
        result = result && this.getPresentOperater().equals(niuCoinPresentDTO.getPresentOperater());
        result = result && this.getPresentTime().equals(niuCoinPresentDTO.getPresentTime());
        result = result && this.getEditBy().equals(niuCoinPresentDTO.getEditBy());
        result = result && this.getEditTime().equals(niuCoinPresentDTO.getEditTime());
        return result;
    }

    @Override
    public int hashCode() {
        // Zero in memoizedHashCode means not yet computed, so a hash that happens to come out as 0
        // is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of other types with the same field values from
        // sharing this hash.
        hash = 19 * hash + this.getDescriptorForType().hashCode();
        // For each field, the hash h becomes 37h plus the field number, then 53 times that plus
        // the value's hash. Starting from h, seqId gives 53(37h + 1) + hashLong(seqId).
        hash = 37 * hash + 1;
        hash = 53 * hash + Internal.hashLong(this.getSeqId());
        hash = 37 * hash + 2;
        hash = 53 * hash + this.getUserId().hashCode();
        hash = 37 * hash + 3;
        hash = 53 * hash + this.getPresentTypeNo().hashCode();
        hash = 37 * hash + 4;
        hash = 53 * hash + this.getTradeSn().hashCode();
        hash = 37 * hash + 5;
        // Int fields add their value directly, so an amount of 7 contributes 7 at this step.
        hash = 53 * hash + this.getAmount();
        hash = 37 * hash + 6;
        hash = 53 * hash + this.getPresentStatus();
        hash = 37 * hash + 7;
        hash = 53 * hash + this.getReason().hashCode();
        hash = 37 * hash + 8;
        hash = 53 * hash + this.getOrderId().hashCode();
        hash = 37 * hash + 9;
        hash = 53 * hash + this.getActNo().hashCode();
        hash = 37 * hash + 10;
        // hashBoolean gives fixed, distinct codes for true and false.
        hash = 53 * hash + Internal.hashBoolean(this.getIsValid());
        hash = 37 * hash + 11;
        hash = 53 * hash + this.getCheckBy().hashCode();
        hash = 37 * hash + 12;
        hash = 53 * hash + this.getCheckTime().hashCode();
        hash = 37 * hash + 13;
        hash = 53 * hash + this.getPresentOperater().hashCode();
        hash = 37 * hash + 14;
        hash = 53 * hash + this.getPresentTime().hashCode();
        hash = 37 * hash + 15;
        hash = 53 * hash + this.getEditBy().hashCode();
        hash = 37 * hash + 16;
        hash = 53 * hash + this.getEditTime().hashCode();
        // Folds in the inherited unknownFields set last, before the result is cached.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * Parses one complete message and throws InvalidProtocolBufferException on malformed input.
     * Every parseFrom overload goes through PARSER and so through the private stream constructor.
     */
    public static NiuCoinPresentDTO parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString);
    }

    /**
     * The registry is passed along to the stream constructor, which does not use it, because this
     * message has no extensions.
     */
    public static NiuCoinPresentDTO parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byteString, extensionRegistryLite);
    }

    /**
     * Parses a whole byte array as a single message, with no length prefix expected.
     */
    public static NiuCoinPresentDTO parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byArray);
    }

    public static NiuCoinPresentDTO parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(byArray, extensionRegistryLite);
    }

    /**
     * The stream overloads use parseWithIOException so that real I/O failures surface as
     * IOException rather than wrapped in InvalidProtocolBufferException.
     */
    public static NiuCoinPresentDTO parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
    }

    public static NiuCoinPresentDTO parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * share one stream. Returns null when the stream is already at its end.
     */
    public static NiuCoinPresentDTO parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    public static NiuCoinPresentDTO parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
    }

    /**
     * Continues from the current position of an existing CodedInputStream and reads until the end
     * of the input.
     */
    public static NiuCoinPresentDTO parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
    }

    public static NiuCoinPresentDTO parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
    }

    /**
     * Returns a fresh empty Builder, not one seeded with this message's values.
     */
    @Override
    public Builder newBuilderForType() {
        return NiuCoinPresentDTO.newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance takes its short path and returns a new empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(NiuCoinPresentDTO niuCoinPresentDTO) {
        // Copies only the non-default fields of the argument, because it goes through
        // Builder.mergeFrom.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(niuCoinPresentDTO);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance, since merging it would copy nothing.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Used when this message sits inside a parent builder, which is then told about changes.
        Builder builder = new Builder(builderParent);
        return builder;
    }

    /**
     * Built with the no-argument constructor, so every field is at its default. The Builder's
     * clear methods read their defaults from this instance.
     */
    private static final NiuCoinPresentDTO DEFAULT_INSTANCE = new NiuCoinPresentDTO();

    public static NiuCoinPresentDTO getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * parsePartialFrom builds through the stream constructor. AbstractParser's parseFrom methods
     * also check isInitialized, which always passes for this type.
     */
    private static final Parser<NiuCoinPresentDTO> PARSER = new AbstractParser<NiuCoinPresentDTO>() {
        @Override
        public NiuCoinPresentDTO parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
                throws InvalidProtocolBufferException {
            return new NiuCoinPresentDTO(codedInputStream, extensionRegistryLite);
        }
    };

    public static Parser<NiuCoinPresentDTO> parser() {
        return PARSER;
    }

    @Override
    public Parser<NiuCoinPresentDTO> getParserForType() {
        return PARSER;
    }

    @Override
    public NiuCoinPresentDTO getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Mutable twin of the message, with the same sixteen fields and the same String or ByteString
     * handling. Setters and clear methods call onChanged so that a parent builder, if there is
     * one, learns of the edit. Each returns this so calls can be chained.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements NiuCoinPresentDTOOrBuilder {
        /**
         * Builder fields are plain, not volatile as in the message.
         */
        private long seqId_;
        /**
         * Holds a String or a ByteString. buildPartial hands the same object to the message
         * without converting it.
         */
        private Object userId_;
        private Object presentTypeNo_;
        private Object tradeSn_;
        private int amount_;
        private int presentStatus_;
        private Object reason_;
        private Object orderId_;
        private Object actNo_;
        private boolean isValid_;
        private Object checkBy_;
        private Object checkTime_;
        private Object presentOperater_;
        private Object presentTime_;
        private Object editBy_;
        private Object editTime_;

        /**
         * The same descriptor as the message's static getDescriptor.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTO_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTO_fieldAccessorTable.ensureFieldAccessorsInitialized(NiuCoinPresentDTO.class, Builder.class);
        }

        /**
         * Starts every string at "", and leaves the numbers and the flag at the Java defaults 0
         * and false, matching the default instance.
         */
        private Builder() {
            this.userId_ = "";
            this.presentTypeNo_ = "";
            this.tradeSn_ = "";
            this.reason_ = "";
            this.orderId_ = "";
            this.actNo_ = "";
            this.checkBy_ = "";
            this.checkTime_ = "";
            this.presentOperater_ = "";
            this.presentTime_ = "";
            this.editBy_ = "";
            this.editTime_ = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * Linked to a parent builder so that onChanged passes edits upward.
         */
        private Builder(GeneratedMessageV3.BuilderParent builderParent) {
            super(builderParent);
            this.userId_ = "";
            this.presentTypeNo_ = "";
            this.tradeSn_ = "";
            this.reason_ = "";
            this.orderId_ = "";
            this.actNo_ = "";
            this.checkBy_ = "";
            this.checkTime_ = "";
            this.presentOperater_ = "";
            this.presentTime_ = "";
            this.editBy_ = "";
            this.editTime_ = "";
            this.maybeForceBuilderInitialization();
        }

        /**
         * There are no message-typed fields and so no nested builders to create, which is why the
         * branch is empty.
         */
        private void maybeForceBuilderInitialization() {
            if (NiuCoinPresentDTO.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear resets the state held by the base builder before the fields here go back
            // to their defaults.
            super.clear();
            this.seqId_ = 0L;
            this.userId_ = "";
            this.presentTypeNo_ = "";
            this.tradeSn_ = "";
            this.amount_ = 0;
            this.presentStatus_ = 0;
            this.reason_ = "";
            this.orderId_ = "";
            this.actNo_ = "";
            this.isValid_ = false;
            this.checkBy_ = "";
            this.checkTime_ = "";
            this.presentOperater_ = "";
            this.presentTime_ = "";
            this.editBy_ = "";
            this.editTime_ = "";
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTO_descriptor;
        }

        @Override
        public NiuCoinPresentDTO getDefaultInstanceForType() {
            return NiuCoinPresentDTO.getDefaultInstance();
        }

        /**
         * Calls buildPartial and then checks isInitialized. With no required fields the check
         * passes, so build and buildPartial give the same result here.
         */
        @Override
        public NiuCoinPresentDTO build() {
            NiuCoinPresentDTO niuCoinPresentDTO = this.buildPartial();
            if (!niuCoinPresentDTO.isInitialized()) {
                throw Builder.newUninitializedMessageException(niuCoinPresentDTO);
            }
            return niuCoinPresentDTO;
        }

        @Override
        public NiuCoinPresentDTO buildPartial() {
            // Copies each field reference as it is, so a string cached as a ByteString stays a
            // ByteString in the new message. String and ByteString are both immutable, so the
            // builder and the message can share them.
            NiuCoinPresentDTO niuCoinPresentDTO = new NiuCoinPresentDTO(this);
            niuCoinPresentDTO.seqId_ = this.seqId_;
            niuCoinPresentDTO.userId_ = this.userId_;
            niuCoinPresentDTO.presentTypeNo_ = this.presentTypeNo_;
            niuCoinPresentDTO.tradeSn_ = this.tradeSn_;
            niuCoinPresentDTO.amount_ = this.amount_;
            niuCoinPresentDTO.presentStatus_ = this.presentStatus_;
            niuCoinPresentDTO.reason_ = this.reason_;
            niuCoinPresentDTO.orderId_ = this.orderId_;
            niuCoinPresentDTO.actNo_ = this.actNo_;
            niuCoinPresentDTO.isValid_ = this.isValid_;
            niuCoinPresentDTO.checkBy_ = this.checkBy_;
            niuCoinPresentDTO.checkTime_ = this.checkTime_;
            niuCoinPresentDTO.presentOperater_ = this.presentOperater_;
            niuCoinPresentDTO.presentTime_ = this.presentTime_;
            niuCoinPresentDTO.editBy_ = this.editBy_;
            niuCoinPresentDTO.editTime_ = this.editTime_;
            this.onBuilt();
            return niuCoinPresentDTO;
        }

        @Override
        public Builder clone() {
            // Copies the builder through super.clone; the cast only narrows the return type.
            return (Builder)super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            // The reflective overrides below only narrow the return type to Builder; the work is
            // done through the accessor table.
            return (Builder)super.setField(fieldDescriptor, object);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
            return (Builder)super.clearField(fieldDescriptor);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
            return (Builder)super.clearOneof(oneofDescriptor);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
            return (Builder)super.setRepeatedField(fieldDescriptor, index, object);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
            return (Builder)super.addRepeatedField(fieldDescriptor, object);
        }

        @Override
        public Builder mergeFrom(Message message) {
            // Uses the field-by-field merge for this type and the generic reflective merge for any
            // other message.
            if (message instanceof NiuCoinPresentDTO) {
                return this.mergeFrom((NiuCoinPresentDTO)message);
            }
            super.mergeFrom(message);
            return this;
        }

        /**
         * Copies only values that differ from the default, so a merge can never reset a field. A
         * builder with amount 5, merged with a message whose amount is 0, keeps 5; an amount of 7
         * would replace it. Strings are copied in their stored form, String or ByteString, without
         * conversion.
         */
        public Builder mergeFrom(NiuCoinPresentDTO niuCoinPresentDTO) {
            // An identity check against the default instance returns without calling onChanged,
            // since nothing would change.
            if (niuCoinPresentDTO == NiuCoinPresentDTO.getDefaultInstance()) {
                return this;
            }
            if (niuCoinPresentDTO.getSeqId() != 0L) {
                this.setSeqId(niuCoinPresentDTO.getSeqId());
            }
            // getUserId may decode a ByteString in the source only to test for emptiness. The raw
            // stored object is what gets copied.
            if (!niuCoinPresentDTO.getUserId().isEmpty()) {
                this.userId_ = niuCoinPresentDTO.userId_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getPresentTypeNo().isEmpty()) {
                this.presentTypeNo_ = niuCoinPresentDTO.presentTypeNo_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getTradeSn().isEmpty()) {
                this.tradeSn_ = niuCoinPresentDTO.tradeSn_;
                this.onChanged();
            }
            if (niuCoinPresentDTO.getAmount() != 0) {
                this.setAmount(niuCoinPresentDTO.getAmount());
            }
            if (niuCoinPresentDTO.getPresentStatus() != 0) {
                this.setPresentStatus(niuCoinPresentDTO.getPresentStatus());
            }
            if (!niuCoinPresentDTO.getReason().isEmpty()) {
                this.reason_ = niuCoinPresentDTO.reason_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getOrderId().isEmpty()) {
                this.orderId_ = niuCoinPresentDTO.orderId_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getActNo().isEmpty()) {
                this.actNo_ = niuCoinPresentDTO.actNo_;
                this.onChanged();
            }
            // Only a true value is copied, so merging cannot turn a builder's true back to false.
            if (niuCoinPresentDTO.getIsValid()) {
                this.setIsValid(niuCoinPresentDTO.getIsValid());
            }
            if (!niuCoinPresentDTO.getCheckBy().isEmpty()) {
                this.checkBy_ = niuCoinPresentDTO.checkBy_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getCheckTime().isEmpty()) {
                this.checkTime_ = niuCoinPresentDTO.checkTime_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getPresentOperater().isEmpty()) {
                this.presentOperater_ = niuCoinPresentDTO.presentOperater_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getPresentTime().isEmpty()) {
                this.presentTime_ = niuCoinPresentDTO.presentTime_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getEditBy().isEmpty()) {
                this.editBy_ = niuCoinPresentDTO.editBy_;
                this.onChanged();
            }
            if (!niuCoinPresentDTO.getEditTime().isEmpty()) {
                this.editTime_ = niuCoinPresentDTO.editTime_;
                this.onChanged();
            }
            // Notifies once more at the end, even when no field was copied.
            this.onChanged();
            return this;
        }

        /**
         * No required fields, so a builder counts as complete in any state.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            NiuCoinPresentDTO niuCoinPresentDTO = null;
            try {
                niuCoinPresentDTO = (NiuCoinPresentDTO)NiuCoinPresentDTO.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // getUnfinishedMessage returns the partial message attached by the stream
                // constructor.
                niuCoinPresentDTO = (NiuCoinPresentDTO)invalidProtocolBufferException.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // the stream rather than from bad data.
                throw invalidProtocolBufferException.unwrapIOException();
            }
            finally {
                if (niuCoinPresentDTO != null) {
                    // Goes through the non-default merge, so fields at their default in the input
                    // do not clear values already in the builder.
                    this.mergeFrom(niuCoinPresentDTO);
                }
            }
            return this;
        }

        @Override
        public long getSeqId() {
            return this.seqId_;
        }

        /**
         * Any long is accepted. Setting 0 makes the field the same as unset, so it is omitted on
         * write.
         */
        public Builder setSeqId(long value) {
            this.seqId_ = value;
            this.onChanged();
            return this;
        }

        /**
         * Has the same effect as setSeqId(0).
         */
        public Builder clearSeqId() {
            this.seqId_ = 0L;
            this.onChanged();
            return this;
        }

        /**
         * The same lazy decoding and caching as the message getter, with the branches in the
         * opposite order.
         */
        @Override
        public String getUserId() {
            Object object = this.userId_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.userId_ = s;
                return s;
            }
            return (String)object;
        }

        /**
         * Caching the encoded form here means a later buildPartial passes a ByteString to the
         * message.
         */
        @Override
        public ByteString getUserIdBytes() {
            Object object = this.userId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.userId_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Rejects null with NullPointerException. The empty string is allowed and has the same
         * effect as clearing.
         */
        public Builder setUserId(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.userId_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearUserId() {
            // Reads the default from the default instance, which is the empty string.
            this.userId_ = NiuCoinPresentDTO.getDefaultInstance().getUserId();
            this.onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects invalid UTF-8 with IllegalArgumentException before the
         * value is stored, so getUserId can always decode what is kept.
         */
        public Builder setUserIdBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.userId_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getPresentTypeNo() {
            Object object = this.presentTypeNo_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.presentTypeNo_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getPresentTypeNoBytes() {
            Object object = this.presentTypeNo_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.presentTypeNo_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 3. Null is rejected the same way as in setUserId.
         */
        public Builder setPresentTypeNo(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.presentTypeNo_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearPresentTypeNo() {
            this.presentTypeNo_ = NiuCoinPresentDTO.getDefaultInstance().getPresentTypeNo();
            this.onChanged();
            return this;
        }

        /**
         * Field 3 as bytes, checked for valid UTF-8 before it is stored.
         */
        public Builder setPresentTypeNoBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.presentTypeNo_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getTradeSn() {
            Object object = this.tradeSn_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.tradeSn_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getTradeSnBytes() {
            Object object = this.tradeSn_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.tradeSn_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 4. Null throws; the empty string removes the value from the encoding.
         */
        public Builder setTradeSn(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.tradeSn_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearTradeSn() {
            this.tradeSn_ = NiuCoinPresentDTO.getDefaultInstance().getTradeSn();
            this.onChanged();
            return this;
        }

        /**
         * Field 4 as bytes; invalid UTF-8 is rejected before the field changes.
         */
        public Builder setTradeSnBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.tradeSn_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public int getAmount() {
            return this.amount_;
        }

        /**
         * Negative values are allowed. As int32 varints they take ten bytes on the wire.
         */
        public Builder setAmount(int value) {
            this.amount_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearAmount() {
            this.amount_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public int getPresentStatus() {
            return this.presentStatus_;
        }

        /**
         * No range check is made; any int is stored and written unless it is zero.
         */
        public Builder setPresentStatus(int value) {
            this.presentStatus_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearPresentStatus() {
            this.presentStatus_ = 0;
            this.onChanged();
            return this;
        }

        @Override
        public String getReason() {
            Object object = this.reason_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.reason_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getReasonBytes() {
            Object object = this.reason_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.reason_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 7. Null throws NullPointerException before the field changes.
         */
        public Builder setReason(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.reason_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearReason() {
            this.reason_ = NiuCoinPresentDTO.getDefaultInstance().getReason();
            this.onChanged();
            return this;
        }

        /**
         * Field 7 as bytes, validated as UTF-8 first.
         */
        public Builder setReasonBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.reason_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getOrderId() {
            Object object = this.orderId_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.orderId_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getOrderIdBytes() {
            Object object = this.orderId_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.orderId_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 8; the empty string has the same effect as clearOrderId.
         */
        public Builder setOrderId(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.orderId_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearOrderId() {
            this.orderId_ = NiuCoinPresentDTO.getDefaultInstance().getOrderId();
            this.onChanged();
            return this;
        }

        /**
         * Field 8 as bytes, validated as UTF-8 first.
         */
        public Builder setOrderIdBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.orderId_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getActNo() {
            Object object = this.actNo_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.actNo_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getActNoBytes() {
            Object object = this.actNo_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.actNo_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 9. Null is rejected.
         */
        public Builder setActNo(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.actNo_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearActNo() {
            this.actNo_ = NiuCoinPresentDTO.getDefaultInstance().getActNo();
            this.onChanged();
            return this;
        }

        /**
         * Field 9 as bytes, validated as UTF-8 first.
         */
        public Builder setActNoBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.actNo_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public boolean getIsValid() {
            return this.isValid_;
        }

        /**
         * Setting false has the same effect as clearing; only true reaches the wire.
         */
        public Builder setIsValid(boolean value) {
            this.isValid_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearIsValid() {
            this.isValid_ = false;
            this.onChanged();
            return this;
        }

        @Override
        public String getCheckBy() {
            Object object = this.checkBy_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.checkBy_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getCheckByBytes() {
            Object object = this.checkBy_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.checkBy_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 11. Null is rejected.
         */
        public Builder setCheckBy(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.checkBy_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearCheckBy() {
            this.checkBy_ = NiuCoinPresentDTO.getDefaultInstance().getCheckBy();
            this.onChanged();
            return this;
        }

        /**
         * Field 11 as bytes, validated as UTF-8 first.
         */
        public Builder setCheckByBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.checkBy_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getCheckTime() {
            Object object = this.checkTime_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.checkTime_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getCheckTimeBytes() {
            Object object = this.checkTime_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.checkTime_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 12. The text is stored as given, with no format check.
         */
        public Builder setCheckTime(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.checkTime_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearCheckTime() {
            this.checkTime_ = NiuCoinPresentDTO.getDefaultInstance().getCheckTime();
            this.onChanged();
            return this;
        }

        /**
         * Field 12 as bytes, validated as UTF-8 first.
         */
        public Builder setCheckTimeBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.checkTime_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getPresentOperater() {
            Object object = this.presentOperater_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.presentOperater_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getPresentOperaterBytes() {
            Object object = this.presentOperater_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.presentOperater_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 13. Null is rejected.
         */
        public Builder setPresentOperater(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.presentOperater_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearPresentOperater() {
            this.presentOperater_ = NiuCoinPresentDTO.getDefaultInstance().getPresentOperater();
            this.onChanged();
            return this;
        }

        /**
         * Field 13 as bytes, validated as UTF-8 first.
         */
        public Builder setPresentOperaterBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.presentOperater_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getPresentTime() {
            Object object = this.presentTime_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.presentTime_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getPresentTimeBytes() {
            Object object = this.presentTime_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.presentTime_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 14. The text is stored as given, with no format check.
         */
        public Builder setPresentTime(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.presentTime_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearPresentTime() {
            this.presentTime_ = NiuCoinPresentDTO.getDefaultInstance().getPresentTime();
            this.onChanged();
            return this;
        }

        /**
         * Field 14 as bytes, validated as UTF-8 first.
         */
        public Builder setPresentTimeBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.presentTime_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getEditBy() {
            Object object = this.editBy_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.editBy_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getEditByBytes() {
            Object object = this.editBy_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.editBy_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 15. Null is rejected.
         */
        public Builder setEditBy(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.editBy_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearEditBy() {
            this.editBy_ = NiuCoinPresentDTO.getDefaultInstance().getEditBy();
            this.onChanged();
            return this;
        }

        /**
         * Field 15 as bytes, validated as UTF-8 first.
         */
        public Builder setEditByBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.editBy_ = byteString;
            this.onChanged();
            return this;
        }

        @Override
        public String getEditTime() {
            Object object = this.editTime_;
            if (!(object instanceof String)) {
                ByteString byteString = (ByteString)object;
                String s = byteString.toStringUtf8();
                this.editTime_ = s;
                return s;
            }
            return (String)object;
        }

        @Override
        public ByteString getEditTimeBytes() {
            Object object = this.editTime_;
            if (object instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String)object);
                this.editTime_ = byteString;
                return byteString;
            }
            return (ByteString)object;
        }

        /**
         * Field 16, whose two-byte tag adds one extra byte whenever the value is non-empty.
         */
        public Builder setEditTime(String string) {
            if (string == null) {
                throw new NullPointerException();
            }
            this.editTime_ = string;
            this.onChanged();
            return this;
        }

        public Builder clearEditTime() {
            this.editTime_ = NiuCoinPresentDTO.getDefaultInstance().getEditTime();
            this.onChanged();
            return this;
        }

        /**
         * Field 16 as bytes, validated as UTF-8 first.
         */
        public Builder setEditTimeBytes(ByteString byteString) {
            if (byteString == null) {
                throw new NullPointerException();
            }
            NiuCoinPresentDTO.checkByteStringIsUtf8(byteString);
            this.editTime_ = byteString;
            this.onChanged();
            return this;
        }

        /**
         * Ignores the given set and returns this, so unknown fields never enter the builder,
         * matching the message's always-empty getUnknownFields.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }

        /**
         * Also ignores the set, so merging a message that carries unknown fields keeps only the
         * sixteen known ones.
         */
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
            return this;
        }
    }
}

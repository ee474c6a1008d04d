/*
 * Holds one member record of seventeen fields and converts it to and from the protobuf wire
 * format. The fields are four int64 counters or ids, five int32 codes and eight text fields. A
 * MemberInfo never changes once constructed. The nested Builder gathers values through setters or
 * merges, and buildPartial copies them into a fresh instance; the stream constructor behind PARSER
 * fills one directly from bytes instead. Every parseFrom overload funnels through PARSER, and
 * writeTo and getSerializedSize emit only fields that differ from zero or the empty string.
 * Unrecognized fields are skipped on read and never kept, so they do not survive a parse-and-write
 * round trip.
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

public final class MemberInfo extends
        GeneratedMessageV3 implements
        MemberInfoOrBuilder {
    /**
     * Fixed Java serialization id; changing it makes instances serialized under the old value fail
     * to deserialize.
     */
    private static final long serialVersionUID = 0L;

    // Use MemberInfo.newBuilder() to construct.
    private MemberInfo(GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes the builder's unknown-field state; buildPartial assigns every
        // field right after this returns.
        super(builder);
    }

    /**
     * Sets every field to its proto3 default, 0 for numbers and the empty string for text.
     * DEFAULT_INSTANCE is built through here, and the stream constructor calls it first so that
     * any field absent from the input still reads as its default.
     */
    private MemberInfo() {
        userId_ = 0L;
        growthValue_ = 0L;
        levelNum_ = 0;
        memberStatus_ = 0;
        isAnnualMember_ = 0;
        experienceStatus_ = 0;
        duobaoStatus_ = 0;
        duobaoExpireDate_ = "";
        lastDuobaoTime_ = "";
        experienceDate_ = "";
        lastExperienceTime_ = "";
        registerTime_ = "";
        lastFeeTime_ = "";
        annualMemberExpireDate_ = "";
        memberExpireDate_ = "";
        levelGrowthValue_ = 0L;
        nextLevelGrowthValue_ = 0L;
    }

    /**
     * Always reports an empty set, because the parser skips unrecognized tags and the Builder
     * discards unknown fields handed to it. A record carrying extra fields loses them when read
     * here.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Reads tags until end of input or until skipField refuses one. Each tag is the field number
     * shifted left three bits, ORed with the wire type. For example, tag 8 is field 1 as a varint
     * (1<<3|0), 66 is field 8 length-delimited (8<<3|2), and 136 is field 17 as a varint
     * (17<<3|0). A field that appears twice is simply overwritten, so the last occurrence wins.
     */
    private MemberInfo(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Starts from defaults so that fields missing from the stream read as 0 or empty.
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
                // Receives any tag not matched below, including a known field number sent with the
                // wrong wire type: field 1 sent length-delimited arrives as tag 10 and is skipped,
                // not stored. The label's position before the cases does not change which case a
                // tag selects.
                default: {
                    // skipField returns false for an end-group tag, which ends this message the
                    // same way tag 0 does.
                    if (!input.skipField(tag)) {
                        done = true;
                    }
                    break;
                }
                case 8: {

                    // int64 fields are plain varints, so any negative userId costs ten bytes on
                    // the wire.
                    userId_ = input.readInt64();
                    break;
                }
                case 16: {

                    // Same int64 varint decoding as field 1.
                    growthValue_ = input.readInt64();
                    break;
                }
                case 24: {

                    // int32 is also read as a varint; a negative value arrives sign-extended to
                    // ten bytes and is narrowed back here.
                    levelNum_ = input.readInt32();
                    break;
                }
                case 32: {

                    // Status codes are stored as raw ints; no range check is applied.
                    memberStatus_ = input.readInt32();
                    break;
                }
                case 40: {

                    // Despite its boolean-sounding name, this field is an int32, and any integer
                    // value is accepted.
                    isAnnualMember_ = input.readInt32();
                    break;
                }
                case 48: {

                    experienceStatus_ = input.readInt32();
                    break;
                }
                case 56: {

                    // Same raw int32 decoding as fields 4 to 6.
                    duobaoStatus_ = input.readInt32();
                    break;
                }
                case 66: {
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // are not valid UTF-8, so text fields from the parser are held as Strings.
                    String s = input.readStringRequireUtf8();

                    duobaoExpireDate_ = s;
                    break;
                }
                case 74: {
                    // Field 9 follows the same UTF-8 checked read as field 8.
                    String s = input.readStringRequireUtf8();

                    lastDuobaoTime_ = s;
                    break;
                }
                case 82: {
                    // Field 10, UTF-8 checked.
                    String s = input.readStringRequireUtf8();

                    experienceDate_ = s;
                    break;
                }
                case 90: {
                    // Field 11, UTF-8 checked.
                    String s = input.readStringRequireUtf8();

                    lastExperienceTime_ = s;
                    break;
                }
                case 98: {
                    // Field 12, UTF-8 checked.
                    String s = input.readStringRequireUtf8();

                    registerTime_ = s;
                    break;
                }
                case 106: {
                    // Field 13, UTF-8 checked.
                    String s = input.readStringRequireUtf8();

                    lastFeeTime_ = s;
                    break;
                }
                case 114: {
                    // Field 14, UTF-8 checked.
                    String s = input.readStringRequireUtf8();

                    annualMemberExpireDate_ = s;
                    break;
                }
                case 122: {
                    // Field 15 is the last text field; the remaining two are int64.
                    String s = input.readStringRequireUtf8();

                    memberExpireDate_ = s;
                    break;
                }
                // From field 16 on, the tag itself needs two varint bytes, since 16<<3 = 128
                // exceeds 127.
                case 128: {

                    levelGrowthValue_ = input.readInt64();
                    break;
                }
                case 136: {

                    // Field 17, tag 17<<3 = 136, also takes a two-byte tag.
                    nextLevelGrowthValue_ = input.readInt64();
                    break;
                }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the fields read so far, so a caller such as Builder.mergeFrom can recover a
            // partial record before the exception propagates.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Other stream failures are wrapped, so this constructor only throws the protobuf
            // exception type, and it still carries the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike. It is the base-class hook for freezing extension
            // data, which this class, extending GeneratedMessageV3 directly, cannot have.
            makeExtensionsImmutable();
        }
    }

    /**
     * The static schema lookup used by reflection APIs; the accessor table below points into the
     * same IMemberServiceProto holder.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_MemberInfo_descriptor;
    }

    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds reflective accessors to this class and its Builder
        // on first use and returns the same table afterwards.
        return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_MemberInfo_fieldAccessorTable
                .ensureFieldAccessorsInitialized(MemberInfo.class,
                        Builder.class);
    }

    /**
     * The field-number constants match the tags the parser switches on (number << 3 | wire type),
     * and hashCode mixes them in.
     */
    public static final int USERID_FIELD_NUMBER = 1;
    private long userId_;

    @Override
    public long getUserId() {
        return userId_;
    }

    public static final int GROWTHVALUE_FIELD_NUMBER = 2;
    private long growthValue_;

    @Override
    public long getGrowthValue() {
        return growthValue_;
    }

    public static final int LEVELNUM_FIELD_NUMBER = 3;
    private int levelNum_;

    @Override
    public int getLevelNum() {
        return levelNum_;
    }

    public static final int MEMBERSTATUS_FIELD_NUMBER = 4;
    private int memberStatus_;

    @Override
    public int getMemberStatus() {
        return memberStatus_;
    }

    public static final int ISANNUALMEMBER_FIELD_NUMBER = 5;
    private int isAnnualMember_;

    @Override
    public int getIsAnnualMember() {
        return isAnnualMember_;
    }

    public static final int EXPERIENCESTATUS_FIELD_NUMBER = 6;
    private int experienceStatus_;

    @Override
    public int getExperienceStatus() {
        return experienceStatus_;
    }

    public static final int DUOBAOSTATUS_FIELD_NUMBER = 7;
    private int duobaoStatus_;

    @Override
    public int getDuobaoStatus() {
        return duobaoStatus_;
    }

    public static final int DUOBAOEXPIREDATE_FIELD_NUMBER = 8;
    /**
     * Holds either a String or a ByteString. The parser stores a String, while buildPartial can
     * pass over a ByteString set through the Builder. volatile makes the cached conversion one
     * getter writes visible to other threads reading the field.
     */
    private volatile Object duobaoExpireDate_;

    /**
     * Decodes a ByteString once and writes the String back, so later calls skip the decode.
     * Example: a message built after setDuobaoExpireDateBytes holds bytes until the first call
     * here converts them.
     */
    @Override
    public String getDuobaoExpireDate() {
        Object ref = duobaoExpireDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            duobaoExpireDate_ = s;
            return s;
        }
    }

    @Override
    public ByteString getDuobaoExpireDateBytes() {
        Object ref = duobaoExpireDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            duobaoExpireDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTDUOBAOTIME_FIELD_NUMBER = 9;
    /**
     * Same String-or-ByteString holder as field 8.
     */
    private volatile Object lastDuobaoTime_;

    @Override
    public String getLastDuobaoTime() {
        // Same decode-and-cache path as getDuobaoExpireDate.
        Object ref = lastDuobaoTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            lastDuobaoTime_ = s;
            return s;
        }
    }

    @Override
    public ByteString getLastDuobaoTimeBytes() {
        // writeTo and getSerializedSize call this getter, so after serialization the field holds a
        // ByteString.
        Object ref = lastDuobaoTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastDuobaoTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int EXPERIENCEDATE_FIELD_NUMBER = 10;
    /**
     * Same dual-form holder for field 10.
     */
    private volatile Object experienceDate_;

    @Override
    public String getExperienceDate() {
        // Decodes once and caches the String.
        Object ref = experienceDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            experienceDate_ = s;
            return s;
        }
    }

    @Override
    public ByteString getExperienceDateBytes() {
        // Encodes once and caches the ByteString.
        Object ref = experienceDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            experienceDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTEXPERIENCETIME_FIELD_NUMBER = 11;
    /**
     * Dual-form holder for field 11.
     */
    private volatile Object lastExperienceTime_;

    @Override
    public String getLastExperienceTime() {
        Object ref = lastExperienceTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            lastExperienceTime_ = s;
            return s;
        }
    }

    @Override
    public ByteString getLastExperienceTimeBytes() {
        // Switches the field to its ByteString form on first use.
        Object ref = lastExperienceTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastExperienceTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int REGISTERTIME_FIELD_NUMBER = 12;
    /**
     * Dual-form holder for field 12.
     */
    private volatile Object registerTime_;

    @Override
    public String getRegisterTime() {
        // Same lazy decode as the other text getters.
        Object ref = registerTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            registerTime_ = s;
            return s;
        }
    }

    @Override
    public ByteString getRegisterTimeBytes() {
        Object ref = registerTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            registerTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LASTFEETIME_FIELD_NUMBER = 13;
    /**
     * Dual-form holder for field 13.
     */
    private volatile Object lastFeeTime_;

    @Override
    public String getLastFeeTime() {
        Object ref = lastFeeTime_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            lastFeeTime_ = s;
            return s;
        }
    }

    @Override
    public ByteString getLastFeeTimeBytes() {
        // Caches the UTF-8 bytes for reuse by writeTo.
        Object ref = lastFeeTime_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastFeeTime_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int ANNUALMEMBEREXPIREDATE_FIELD_NUMBER = 14;
    /**
     * Dual-form holder for field 14.
     */
    private volatile Object annualMemberExpireDate_;

    @Override
    public String getAnnualMemberExpireDate() {
        Object ref = annualMemberExpireDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            annualMemberExpireDate_ = s;
            return s;
        }
    }

    @Override
    public ByteString getAnnualMemberExpireDateBytes() {
        // Encodes once and caches the ByteString.
        Object ref = annualMemberExpireDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            annualMemberExpireDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int MEMBEREXPIREDATE_FIELD_NUMBER = 15;
    /**
     * Dual-form holder for field 15, the last text field.
     */
    private volatile Object memberExpireDate_;

    @Override
    public String getMemberExpireDate() {
        // Same decode-and-cache logic; equals and hashCode always reach text fields through these
        // String getters.
        Object ref = memberExpireDate_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();

            memberExpireDate_ = s;
            return s;
        }
    }

    @Override
    public ByteString getMemberExpireDateBytes() {
        Object ref = memberExpireDate_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            memberExpireDate_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int LEVELGROWTHVALUE_FIELD_NUMBER = 16;
    /**
     * Field 16 is int64 and is read, written and hashed the same way as field 1.
     */
    private long levelGrowthValue_;

    @Override
    public long getLevelGrowthValue() {
        return levelGrowthValue_;
    }

    public static final int NEXTLEVELGROWTHVALUE_FIELD_NUMBER = 17;
    /**
     * Field 17, also int64.
     */
    private long nextLevelGrowthValue_;

    @Override
    public long getNextLevelGrowthValue() {
        return nextLevelGrowthValue_;
    }

    /**
     * Tri-state cache: -1 means not yet computed, 1 means true, 0 means false. With no required
     * fields, the first call settles it as true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        // Nothing can fail the check, so it is recorded as true on first call.
        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending number order and omits any that are 0 or empty, following proto3
     * defaults; the bytes written total getSerializedSize. Example: a message with only userId 150
     * writes three bytes, 0x08 followed by the varint 0x96 0x01.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws java.io.IOException {
        if (userId_ != 0L) {
            output.writeInt64(1, userId_);
        }
        if (growthValue_ != 0L) {
            output.writeInt64(2, growthValue_);
        }
        if (levelNum_ != 0) {
            output.writeInt32(3, levelNum_);
        }
        if (memberStatus_ != 0) {
            output.writeInt32(4, memberStatus_);
        }
        if (isAnnualMember_ != 0) {
            output.writeInt32(5, isAnnualMember_);
        }
        if (experienceStatus_ != 0) {
            output.writeInt32(6, experienceStatus_);
        }
        if (duobaoStatus_ != 0) {
            output.writeInt32(7, duobaoStatus_);
        }
        // Calling the Bytes getter both tests emptiness on the UTF-8 form and leaves the field
        // holding a ByteString, so writeString then writes those cached bytes.
        if (!getDuobaoExpireDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, duobaoExpireDate_);
        }
        if (!getLastDuobaoTimeBytes().isEmpty()) {
            // Same emptiness test and ByteString caching as field 8.
            GeneratedMessageV3.writeString(output, 9, lastDuobaoTime_);
        }
        if (!getExperienceDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, experienceDate_);
        }
        if (!getLastExperienceTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 11, lastExperienceTime_);
        }
        if (!getRegisterTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, registerTime_);
        }
        if (!getLastFeeTimeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 13, lastFeeTime_);
        }
        if (!getAnnualMemberExpireDateBytes().isEmpty()) {
            // Fields 14 and 15 use the same pattern; an empty string is never written.
            GeneratedMessageV3.writeString(output, 14, annualMemberExpireDate_);
        }
        if (!getMemberExpireDateBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 15, memberExpireDate_);
        }
        if (levelGrowthValue_ != 0L) {
            // Field 16 writes a two-byte tag before its varint.
            output.writeInt64(16, levelGrowthValue_);
        }
        if (nextLevelGrowthValue_ != 0L) {
            output.writeInt64(17, nextLevelGrowthValue_);
        }
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is the base class's cache; -1 means not yet computed. Caching is valid
        // because an instance's fields never change after construction.
        int size = memoizedSize;
        if (size != -1)
            return size;

        size = 0;
        if (userId_ != 0L) {
            // computeInt64Size adds the tag length to the varint length: userId 150 gives 1 + 2 =
            // 3 bytes, and any negative value gives 1 + 10.
            size += CodedOutputStream.computeInt64Size(1, userId_);
        }
        if (growthValue_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, growthValue_);
        }
        if (levelNum_ != 0) {
            // computeInt32Size also sign-extends negatives, so levelNum -1 costs 1 + 10 bytes.
            size += CodedOutputStream.computeInt32Size(3, levelNum_);
        }
        if (memberStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, memberStatus_);
        }
        if (isAnnualMember_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, isAnnualMember_);
        }
        if (experienceStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, experienceStatus_);
        }
        if (duobaoStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(7, duobaoStatus_);
        }
        if (!getDuobaoExpireDateBytes().isEmpty()) {
            // computeStringSize counts the tag, the length prefix and the UTF-8 bytes: an
            // eight-byte ASCII value in field 8 costs 1 + 1 + 8 = 10 bytes.
            size += GeneratedMessageV3.computeStringSize(8, duobaoExpireDate_);
        }
        if (!getLastDuobaoTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, lastDuobaoTime_);
        }
        if (!getExperienceDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, experienceDate_);
        }
        if (!getLastExperienceTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(11, lastExperienceTime_);
        }
        if (!getRegisterTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(12, registerTime_);
        }
        if (!getLastFeeTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(13, lastFeeTime_);
        }
        if (!getAnnualMemberExpireDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(14, annualMemberExpireDate_);
        }
        if (!getMemberExpireDateBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(15, memberExpireDate_);
        }
        if (levelGrowthValue_ != 0L) {
            // Fields 16 and 17 add two tag bytes each, because their tags 128 and 136 exceed 127.
            size += CodedOutputStream.computeInt64Size(16, levelGrowthValue_);
        }
        if (nextLevelGrowthValue_ != 0L) {
            size += CodedOutputStream.computeInt64Size(17, nextLevelGrowthValue_);
        }
        // Stored only after the full sum, so an exception midway leaves the cache at -1.
        memoizedSize = size;
        return size;
    }

    /**
     * Compares all seventeen fields through the getters, so a field held as String equals one held
     * as ByteString with the same text. Objects that are not MemberInfo are passed to the
     * base-class comparison rather than rejected outright.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MemberInfo)) {
            return super.equals(obj);
        }
        MemberInfo other = (MemberInfo) obj;

        // Each && stops evaluating once a field differs, so later getters, and their caching, are
        // skipped.
        boolean result = true;
        result = result && (getUserId() == other.getUserId());
        result = result && (getGrowthValue() == other.getGrowthValue());
        result = result && (getLevelNum() == other.getLevelNum());
        result = result && (getMemberStatus() == other.getMemberStatus());
        result = result && (getIsAnnualMember() == other.getIsAnnualMember());
        result = result && (getExperienceStatus() == other.getExperienceStatus());
        result = result && (getDuobaoStatus() == other.getDuobaoStatus());
        result = result && getDuobaoExpireDate().equals(other.getDuobaoExpireDate());
        result = result && getLastDuobaoTime().equals(other.getLastDuobaoTime());
        result = result && getExperienceDate().equals(other.getExperienceDate());
        result = result && getLastExperienceTime().equals(other.getLastExperienceTime());
        result = result && getRegisterTime().equals(other.getRegisterTime());
        result = result && getLastFeeTime().equals(other.getLastFeeTime());
        result = result && getAnnualMemberExpireDate().equals(other.getAnnualMemberExpireDate());
        result = result && getMemberExpireDate().equals(other.getMemberExpireDate());
        result = result && (getLevelGrowthValue() == other.getLevelGrowthValue());
        result = result && (getNextLevelGrowthValue() == other.getNextLevelGrowthValue());
        return result;
    }

    /**
     * Memoized in memoizedHashCode, where 0 means not yet computed, so a hash that happens to come
     * out as 0 is recomputed on every call. Reading the decoded String values keeps the hash
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash separates messages of different types that hold equal
        // field values.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        // Every field contributes its number times 37, then its value times 53, so equal values in
        // different fields shift the hash differently.
        hash = (37 * hash) + USERID_FIELD_NUMBER;
        // Internal.hashLong folds the high and low 32 bits together with XOR, so 5 and 5L << 32
        // both hash to 5.
        hash = (53 * hash) + Internal.hashLong(getUserId());
        hash = (37 * hash) + GROWTHVALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getGrowthValue());
        hash = (37 * hash) + LEVELNUM_FIELD_NUMBER;
        // int fields add their value directly; a negative levelNum simply lowers the sum, and
        // overflow wraps silently.
        hash = (53 * hash) + getLevelNum();
        hash = (37 * hash) + MEMBERSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getMemberStatus();
        hash = (37 * hash) + ISANNUALMEMBER_FIELD_NUMBER;
        hash = (53 * hash) + getIsAnnualMember();
        hash = (37 * hash) + EXPERIENCESTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getExperienceStatus();
        hash = (37 * hash) + DUOBAOSTATUS_FIELD_NUMBER;
        hash = (53 * hash) + getDuobaoStatus();
        hash = (37 * hash) + DUOBAOEXPIREDATE_FIELD_NUMBER;
        // String.hashCode is used on the decoded text, so this triggers the same caching as the
        // getter.
        hash = (53 * hash) + getDuobaoExpireDate().hashCode();
        hash = (37 * hash) + LASTDUOBAOTIME_FIELD_NUMBER;
        hash = (53 * hash) + getLastDuobaoTime().hashCode();
        hash = (37 * hash) + EXPERIENCEDATE_FIELD_NUMBER;
        hash = (53 * hash) + getExperienceDate().hashCode();
        hash = (37 * hash) + LASTEXPERIENCETIME_FIELD_NUMBER;
        hash = (53 * hash) + getLastExperienceTime().hashCode();
        hash = (37 * hash) + REGISTERTIME_FIELD_NUMBER;
        hash = (53 * hash) + getRegisterTime().hashCode();
        hash = (37 * hash) + LASTFEETIME_FIELD_NUMBER;
        hash = (53 * hash) + getLastFeeTime().hashCode();
        hash = (37 * hash) + ANNUALMEMBEREXPIREDATE_FIELD_NUMBER;
        hash = (53 * hash) + getAnnualMemberExpireDate().hashCode();
        hash = (37 * hash) + MEMBEREXPIREDATE_FIELD_NUMBER;
        hash = (53 * hash) + getMemberExpireDate().hashCode();
        hash = (37 * hash) + LEVELGROWTHVALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getLevelGrowthValue());
        hash = (37 * hash) + NEXTLEVELGROWTHVALUE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(getNextLevelGrowthValue());
        // Adds the hash of the base class's unknown-field set, which nothing in this class
        // populates.
        hash = (29 * hash) + unknownFields.hashCode();
        // Written once per instance; a concurrent recomputation yields the same value.
        memoizedHashCode = hash;
        return hash;
    }

    public static MemberInfo parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. It runs the stream constructor and then
        // checks isInitialized, and malformed input throws InvalidProtocolBufferException.
        return PARSER.parseFrom(data);
    }

    public static MemberInfo parseFrom(final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The extension registry is passed along, though this message declares no extensions to
        // look up.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MemberInfo parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        // Same path as the ByteString overload, starting from a byte array.
        return PARSER.parseFrom(data);
    }

    public static MemberInfo parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static MemberInfo parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
        // The InputStream variants unwrap a stream failure and rethrow it as a plain IOException,
        // so callers see the original I/O error.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MemberInfo parseFrom(final java.io.InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static MemberInfo parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and parses exactly that many bytes, which lets
        // several records share one stream; it returns null if the stream is already at its end.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static MemberInfo parseDelimitedFrom(final java.io.InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static MemberInfo parseFrom(final CodedInputStream input)
            throws java.io.IOException {
        // Reads from the CodedInputStream's current position up to tag 0 or the end of the input.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static MemberInfo parseFrom(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        // Returns an empty builder; this instance's values are not copied, unlike toBuilder.
        return newBuilder();
    }

    public static Builder newBuilder() {
        // The default instance's toBuilder returns a plain new Builder with every field at its
        // default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(final MemberInfo prototype) {
        // mergeFrom copies only the prototype's non-default fields, which over a fresh builder
        // reproduces the prototype exactly.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The identity check against DEFAULT_INSTANCE skips a merge that would copy nothing; any
        // other instance is merged into an empty builder.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(final BuilderParent parent) {
        // A parented builder is used when this message sits inside another builder, so that
        // onChanged can notify the enclosing one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code com.cyvolio.niux.jinzuan.api.proto.MemberInfo}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            MemberInfoOrBuilder {
        /**
         * The Builder keeps its own mutable copy of all seventeen fields, and buildPartial copies
         * them out. It reports the same descriptor as MemberInfo.getDescriptor().
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_MemberInfo_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // Shares the accessor table with MemberInfo, so reflective setters route to this
            // Builder's typed setters.
            return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_MemberInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(MemberInfo.class,
                            Builder.class);
        }

        // Construct using MemberInfo.newBuilder()
        private Builder() {
            // Builders are obtained only through newBuilder, toBuilder or newBuilderForType.
            maybeForceBuilderInitialization();
        }

        private Builder(final BuilderParent parent) {
            // The parent receives change notifications whenever a setter calls onChanged.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (MemberInfo.alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets base-class state first; the assignments below then restore the same defaults
            // the message's no-arg constructor uses, so the builder can be reused.
            super.clear();
            userId_ = 0L;

            growthValue_ = 0L;

            levelNum_ = 0;

            memberStatus_ = 0;

            isAnnualMember_ = 0;

            experienceStatus_ = 0;

            duobaoStatus_ = 0;

            // Text fields reset to the empty string, which also drops any ByteString form they
            // held.
            duobaoExpireDate_ = "";

            lastDuobaoTime_ = "";

            experienceDate_ = "";

            lastExperienceTime_ = "";

            registerTime_ = "";

            lastFeeTime_ = "";

            annualMemberExpireDate_ = "";

            memberExpireDate_ = "";

            levelGrowthValue_ = 0L;

            nextLevelGrowthValue_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return IMemberServiceProto.internal_static_com_cyvolio_niux_jinzuan_api_proto_MemberInfo_descriptor;
        }

        @Override
        public MemberInfo getDefaultInstanceForType() {
            return MemberInfo.getDefaultInstance();
        }

        @Override
        public MemberInfo build() {
            // isInitialized always returns true for this type, so build never throws and returns
            // the same result buildPartial would.
            MemberInfo result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public MemberInfo buildPartial() {
            // Copies each field into a new message. Text fields pass on whichever String or
            // ByteString form the builder holds, and since both are immutable, later builder
            // changes do not reach the built message.
            MemberInfo result = new MemberInfo(this);
            result.userId_ = userId_;
            result.growthValue_ = growthValue_;
            result.levelNum_ = levelNum_;
            result.memberStatus_ = memberStatus_;
            result.isAnnualMember_ = isAnnualMember_;
            result.experienceStatus_ = experienceStatus_;
            result.duobaoStatus_ = duobaoStatus_;
            result.duobaoExpireDate_ = duobaoExpireDate_;
            result.lastDuobaoTime_ = lastDuobaoTime_;
            result.experienceDate_ = experienceDate_;
            result.lastExperienceTime_ = lastExperienceTime_;
            result.registerTime_ = registerTime_;
            result.lastFeeTime_ = lastFeeTime_;
            result.annualMemberExpireDate_ = annualMemberExpireDate_;
            result.memberExpireDate_ = memberExpireDate_;
            result.levelGrowthValue_ = levelGrowthValue_;
            result.nextLevelGrowthValue_ = nextLevelGrowthValue_;
            // Lets the base class record that a build happened; the builder remains usable
            // afterwards.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // The casts in this and the following overrides only narrow the base class's return
            // type to Builder.
            return (Builder) super.clone();
        }

        @Override
        public Builder setField(final Descriptors.FieldDescriptor field,
                final Object value) {
            // A reflective set goes through the accessor table to the matching typed setter.
            return (Builder) super.setField(field, value);
        }

        @Override
        public Builder clearField(final Descriptors.FieldDescriptor field) {
            // A reflective clear resets the field to its default through the accessor table.
            return (Builder) super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                final Descriptors.OneofDescriptor oneof) {
            // The message declares no oneof groups; the call is simply passed to the base class.
            return (Builder) super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                final Descriptors.FieldDescriptor field, final int index,
                final Object value) {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                final Descriptors.FieldDescriptor field, final Object value) {
            return (Builder) super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(final Message other) {
            // Dispatches to the typed merge when the argument is a MemberInfo; any other Message
            // goes through the base class's descriptor-driven merge.
            if (other instanceof MemberInfo) {
                return mergeFrom((MemberInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges with proto3 rules: only fields of other that are non-zero or non-empty overwrite
         * this builder, so a zero or empty value can never clear one already set. Example: a
         * builder with userId 5 merged with userId 0 keeps 5, and merged with userId 7 becomes 7.
         * Merging the default instance returns at once.
         */
        public Builder mergeFrom(final MemberInfo other) {
            if (other == MemberInfo.getDefaultInstance())
                return this;
            if (other.getUserId() != 0L) {
                setUserId(other.getUserId());
            }
            if (other.getGrowthValue() != 0L) {
                setGrowthValue(other.getGrowthValue());
            }
            if (other.getLevelNum() != 0) {
                setLevelNum(other.getLevelNum());
            }
            if (other.getMemberStatus() != 0) {
                setMemberStatus(other.getMemberStatus());
            }
            if (other.getIsAnnualMember() != 0) {
                setIsAnnualMember(other.getIsAnnualMember());
            }
            if (other.getExperienceStatus() != 0) {
                setExperienceStatus(other.getExperienceStatus());
            }
            if (other.getDuobaoStatus() != 0) {
                setDuobaoStatus(other.getDuobaoStatus());
            }
            if (!other.getDuobaoExpireDate().isEmpty()) {
                // Copies the raw field object, String or ByteString, instead of calling
                // setDuobaoExpireDate, which accepts only a String; onChanged is called here
                // because the setter is bypassed.
                duobaoExpireDate_ = other.duobaoExpireDate_;
                onChanged();
            }
            if (!other.getLastDuobaoTime().isEmpty()) {
                lastDuobaoTime_ = other.lastDuobaoTime_;
                onChanged();
            }
            if (!other.getExperienceDate().isEmpty()) {
                experienceDate_ = other.experienceDate_;
                onChanged();
            }
            if (!other.getLastExperienceTime().isEmpty()) {
                lastExperienceTime_ = other.lastExperienceTime_;
                onChanged();
            }
            if (!other.getRegisterTime().isEmpty()) {
                // Same raw copy as field 8, so a ByteString form carries over without decoding.
                registerTime_ = other.registerTime_;
                onChanged();
            }
            if (!other.getLastFeeTime().isEmpty()) {
                lastFeeTime_ = other.lastFeeTime_;
                onChanged();
            }
            if (!other.getAnnualMemberExpireDate().isEmpty()) {
                annualMemberExpireDate_ = other.annualMemberExpireDate_;
                onChanged();
            }
            if (!other.getMemberExpireDate().isEmpty()) {
                // The last text field copied raw; the two int64 fields below use their setters
                // again.
                memberExpireDate_ = other.memberExpireDate_;
                onChanged();
            }
            if (other.getLevelGrowthValue() != 0L) {
                setLevelGrowthValue(other.getLevelGrowthValue());
            }
            if (other.getNextLevelGrowthValue() != 0L) {
                setNextLevelGrowthValue(other.getNextLevelGrowthValue());
            }
            // Notifies listeners once more even if nothing was copied.
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder in any state counts as complete.
            return true;
        }

        /**
         * Parses a whole message from input and merges it in. If parsing fails partway, the
         * finally block still merges the fields read so far before the exception leaves, so the
         * builder can end up partly updated.
         */
        @Override
        public Builder mergeFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            MemberInfo parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, which cannot fail for this type
                // anyway.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (MemberInfo) e.getUnfinishedMessage();
                // unwrapIOException restores the original IOException when the parse error wrapped
                // one; other parse errors are rethrown as they are.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // The null check covers failures that produced no partial message.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Builder-side fields mirror the message's and are copied out by buildPartial.
         */
        private long userId_;

        @Override
        public long getUserId() {
            return userId_;
        }

        /**
         * Accepts any value, including 0; a 0 left here is omitted when the built message is
         * written.
         */
        public Builder setUserId(final long value) {

            userId_ = value;
            onChanged();
            return this;
        }

        /**
         * Equivalent to setUserId(0L); the field is then left out of serialized output.
         */
        public Builder clearUserId() {

            userId_ = 0L;
            onChanged();
            return this;
        }

        private long growthValue_;

        @Override
        public long getGrowthValue() {
            return growthValue_;
        }

        /**
         * Any long is accepted; negative values cost ten varint bytes when written.
         */
        public Builder setGrowthValue(final long value) {

            growthValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearGrowthValue() {

            growthValue_ = 0L;
            onChanged();
            return this;
        }

        private int levelNum_;

        @Override
        public int getLevelNum() {
            return levelNum_;
        }

        /**
         * No range check; negative levels are stored and serialized as ten-byte varints.
         */
        public Builder setLevelNum(final int value) {

            levelNum_ = value;
            onChanged();
            return this;
        }

        public Builder clearLevelNum() {

            levelNum_ = 0;
            onChanged();
            return this;
        }

        private int memberStatus_;

        @Override
        public int getMemberStatus() {
            return memberStatus_;
        }

        /**
         * Stores the raw code; its meaning is not checked here.
         */
        public Builder setMemberStatus(final int value) {

            memberStatus_ = value;
            onChanged();
            return this;
        }

        public Builder clearMemberStatus() {

            memberStatus_ = 0;
            onChanged();
            return this;
        }

        private int isAnnualMember_;

        @Override
        public int getIsAnnualMember() {
            return isAnnualMember_;
        }

        /**
         * Any int is accepted, not just 0 or 1.
         */
        public Builder setIsAnnualMember(final int value) {

            isAnnualMember_ = value;
            onChanged();
            return this;
        }

        public Builder clearIsAnnualMember() {

            isAnnualMember_ = 0;
            onChanged();
            return this;
        }

        private int experienceStatus_;

        @Override
        public int getExperienceStatus() {
            return experienceStatus_;
        }

        /**
         * Same unchecked int store as the other status setters.
         */
        public Builder setExperienceStatus(final int value) {

            experienceStatus_ = value;
            onChanged();
            return this;
        }

        public Builder clearExperienceStatus() {

            experienceStatus_ = 0;
            onChanged();
            return this;
        }

        private int duobaoStatus_;

        @Override
        public int getDuobaoStatus() {
            return duobaoStatus_;
        }

        /**
         * Same unchecked int store.
         */
        public Builder setDuobaoStatus(final int value) {

            duobaoStatus_ = value;
            onChanged();
            return this;
        }

        public Builder clearDuobaoStatus() {

            duobaoStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts as the empty string and, like the message field, may hold a String or a
         * ByteString; unlike the message field, it is not volatile.
         */
        private Object duobaoExpireDate_ = "";

        /**
         * Converts a ByteString to a String once and caches it; the branch order is reversed from
         * the message getter, but the result is the same.
         */
        @Override
        public String getDuobaoExpireDate() {
            Object ref = duobaoExpireDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                duobaoExpireDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getDuobaoExpireDateBytes() {
            // Encodes once and caches the ByteString, which buildPartial then passes to the
            // message as is.
            Object ref = duobaoExpireDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                duobaoExpireDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Rejects null with NullPointerException; an empty string is allowed and means the field
         * is omitted on output.
         */
        public Builder setDuobaoExpireDate(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            duobaoExpireDate_ = value;
            onChanged();
            return this;
        }

        public Builder clearDuobaoExpireDate() {

            // Resets to the default instance's value, which is the empty string.
            duobaoExpireDate_ = getDefaultInstance().getDuobaoExpireDate();
            onChanged();
            return this;
        }

        /**
         * checkByteStringIsUtf8 rejects bytes that are not valid UTF-8 before storing them,
         * matching the check the parser applies to this field.
         */
        public Builder setDuobaoExpireDateBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            duobaoExpireDate_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 9, using the same String-or-ByteString scheme.
         */
        private Object lastDuobaoTime_ = "";

        @Override
        public String getLastDuobaoTime() {
            Object ref = lastDuobaoTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                lastDuobaoTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getLastDuobaoTimeBytes() {
            Object ref = lastDuobaoTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastDuobaoTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; an empty string is accepted.
         */
        public Builder setLastDuobaoTime(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastDuobaoTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearLastDuobaoTime() {

            lastDuobaoTime_ = getDefaultInstance().getLastDuobaoTime();
            onChanged();
            return this;
        }

        /**
         * The bytes must be valid UTF-8 and are stored without decoding.
         */
        public Builder setLastDuobaoTimeBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastDuobaoTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 10.
         */
        private Object experienceDate_ = "";

        @Override
        public String getExperienceDate() {
            Object ref = experienceDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                experienceDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getExperienceDateBytes() {
            Object ref = experienceDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                experienceDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException.
         */
        public Builder setExperienceDate(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            experienceDate_ = value;
            onChanged();
            return this;
        }

        public Builder clearExperienceDate() {

            experienceDate_ = getDefaultInstance().getExperienceDate();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes.
         */
        public Builder setExperienceDateBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            experienceDate_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 11.
         */
        private Object lastExperienceTime_ = "";

        @Override
        public String getLastExperienceTime() {
            Object ref = lastExperienceTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                lastExperienceTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getLastExperienceTimeBytes() {
            Object ref = lastExperienceTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastExperienceTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; an empty value is dropped from the output.
         */
        public Builder setLastExperienceTime(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastExperienceTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearLastExperienceTime() {

            lastExperienceTime_ = getDefaultInstance().getLastExperienceTime();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes.
         */
        public Builder setLastExperienceTimeBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastExperienceTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 12.
         */
        private Object registerTime_ = "";

        @Override
        public String getRegisterTime() {
            Object ref = registerTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                registerTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getRegisterTimeBytes() {
            Object ref = registerTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                registerTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException.
         */
        public Builder setRegisterTime(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            registerTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearRegisterTime() {

            registerTime_ = getDefaultInstance().getRegisterTime();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes.
         */
        public Builder setRegisterTimeBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            registerTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 13.
         */
        private Object lastFeeTime_ = "";

        @Override
        public String getLastFeeTime() {
            Object ref = lastFeeTime_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                lastFeeTime_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getLastFeeTimeBytes() {
            Object ref = lastFeeTime_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                lastFeeTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; the empty string means unset.
         */
        public Builder setLastFeeTime(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            lastFeeTime_ = value;
            onChanged();
            return this;
        }

        public Builder clearLastFeeTime() {

            lastFeeTime_ = getDefaultInstance().getLastFeeTime();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes.
         */
        public Builder setLastFeeTimeBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            lastFeeTime_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 14.
         */
        private Object annualMemberExpireDate_ = "";

        @Override
        public String getAnnualMemberExpireDate() {
            Object ref = annualMemberExpireDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                annualMemberExpireDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getAnnualMemberExpireDateBytes() {
            Object ref = annualMemberExpireDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                annualMemberExpireDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected with NullPointerException.
         */
        public Builder setAnnualMemberExpireDate(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            annualMemberExpireDate_ = value;
            onChanged();
            return this;
        }

        public Builder clearAnnualMemberExpireDate() {

            annualMemberExpireDate_ = getDefaultInstance().getAnnualMemberExpireDate();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes.
         */
        public Builder setAnnualMemberExpireDateBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            annualMemberExpireDate_ = value;
            onChanged();
            return this;
        }

        /**
         * Builder holder for field 15.
         */
        private Object memberExpireDate_ = "";

        @Override
        public String getMemberExpireDate() {
            Object ref = memberExpireDate_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();

                memberExpireDate_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        @Override
        public ByteString getMemberExpireDateBytes() {
            Object ref = memberExpireDate_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                memberExpireDate_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Null is rejected; the empty string means unset.
         */
        public Builder setMemberExpireDate(final String value) {
            if (value == null) {
                throw new NullPointerException();
            }

            memberExpireDate_ = value;
            onChanged();
            return this;
        }

        public Builder clearMemberExpireDate() {

            memberExpireDate_ = getDefaultInstance().getMemberExpireDate();
            onChanged();
            return this;
        }

        /**
         * Validates UTF-8 before storing the bytes.
         */
        public Builder setMemberExpireDateBytes(final ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            checkByteStringIsUtf8(value);

            memberExpireDate_ = value;
            onChanged();
            return this;
        }

        private long levelGrowthValue_;

        @Override
        public long getLevelGrowthValue() {
            return levelGrowthValue_;
        }

        /**
         * Accepts any long; 0 leaves field 16 out of the output.
         */
        public Builder setLevelGrowthValue(final long value) {

            levelGrowthValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearLevelGrowthValue() {

            levelGrowthValue_ = 0L;
            onChanged();
            return this;
        }

        private long nextLevelGrowthValue_;

        @Override
        public long getNextLevelGrowthValue() {
            return nextLevelGrowthValue_;
        }

        /**
         * Accepts any long; 0 leaves field 17 out of the output.
         */
        public Builder setNextLevelGrowthValue(final long value) {

            nextLevelGrowthValue_ = value;
            onChanged();
            return this;
        }

        public Builder clearNextLevelGrowthValue() {

            nextLevelGrowthValue_ = 0L;
            onChanged();
            return this;
        }

        /**
         * Discards the given set and returns this, so the builder never carries unknown fields
         * into a built message.
         */
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }

        /**
         * Merged unknown fields are dropped in the same way as with setUnknownFields.
         */
        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return this;
        }
    }

    /**
     * The shared instance with every field at its default; toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final MemberInfo DEFAULT_INSTANCE;
    static {
        // Built with the no-arg constructor, so every number is 0 and every text field is empty.
        DEFAULT_INSTANCE = new MemberInfo();
    }

    public static MemberInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single shared parser. parsePartialFrom runs the stream constructor, and the inherited
     * parseFrom methods add the initialization check on top.
     */
    private static final Parser<MemberInfo> PARSER = new AbstractParser<MemberInfo>() {
        @Override
        public MemberInfo parsePartialFrom(final CodedInputStream input,
                final ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each call builds a fresh message; on failure, the thrown exception carries the
            // partial instance.
            return new MemberInfo(input, extensionRegistry);
        }
    };

    public static Parser<MemberInfo> parser() {
        // Gives generic code the same parser instance that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<MemberInfo> getParserForType() {
        // Reaches the same PARSER through an instance, for code written against the Message
        // interface.
        return PARSER;
    }

    @Override
    public MemberInfo getDefaultInstanceForType() {
        // Lets code holding any MemberInfo reach the shared default without a static reference.
        return DEFAULT_INSTANCE;
    }

}

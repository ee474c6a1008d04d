/*
 * Carries one request message of nine fields: six UTF-8 strings (field numbers 1, 2, 4, 5, 6, 7)
 * and three int32 values (3, 8, 9). It turns that message to and from the protobuf wire format.
 * Bytes enter through the static parseFrom methods, which go to PARSER and then to the private
 * stream constructor; that constructor fills the fields tag by tag. Callers build values through
 * the nested Builder, whose buildPartial copies its fields into a new immutable instance. Each
 * string field holds either a String or a ByteString and switches between them lazily on access.
 * Serialized size and hash code are computed once and cached on the instance.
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
 * Immutable message value; once built or parsed, its fields change only between the String and
 * ByteString forms of the same text, and the serialized size and hash code are cached after first
 * use.
 */
public final class NiuCoinPresentDTOArg extends GeneratedMessageV3 implements NiuCoinPresentDTOArgOrBuilder {
   public static final int USERID_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a UTF-8 ByteString for field 1; volatile so a form cached by one
    * thread is seen whole by others, and either form decodes to the same text.
    */
   private volatile Object userId_;
   public static final int PRESENTTYPENO_FIELD_NUMBER = 2;
   private volatile Object presentTypeNo_;
   public static final int PRESENTSTATUS_FIELD_NUMBER = 3;
   /**
    * Plain int32 field 3; zero is the default, and a zero value is left out of the wire output.
    */
   private int presentStatus_;
   public static final int ORDERID_FIELD_NUMBER = 4;
   private volatile Object orderId_;
   public static final int ACTNO_FIELD_NUMBER = 5;
   private volatile Object actNo_;
   public static final int FROMPRESENTTIME_FIELD_NUMBER = 6;
   private volatile Object fromPresentTime_;
   public static final int TOPRESENTTIME_FIELD_NUMBER = 7;
   private volatile Object toPresentTime_;
   public static final int PAGENO_FIELD_NUMBER = 8;
   private int pageNo_;
   public static final int PAGESIZE_FIELD_NUMBER = 9;
   private int pageSize_;
   /**
    * Cache for isInitialized: -1 means not yet checked and 1 means checked and true.
    */
   private byte memoizedIsInitialized;
   private static final long serialVersionUID = 0L;
   /**
    * Shared instance with every field at its default ("" or 0), created in the static block;
    * newBuilder and toBuilder use it as the empty starting point.
    */
   private static final NiuCoinPresentDTOArg DEFAULT_INSTANCE;
   /**
    * Parser used by every static parseFrom variant; it wraps the stream-reading constructor below.
    */
   private static final Parser<NiuCoinPresentDTOArg> PARSER;

   /**
    * Used only by Builder.buildPartial, which assigns all nine fields right after this call, so
    * nothing is set here beyond the initialization cache.
    */
   private NiuCoinPresentDTOArg(GeneratedMessageV3.Builder<?> builder) {
      super((com.google.protobuf.GeneratedMessageV3.Builder<?>)builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Gives every field its proto3 default so an empty byte stream parses to a message equal to
    * DEFAULT_INSTANCE.
    */
   private NiuCoinPresentDTOArg() {
      this.memoizedIsInitialized = -1;
      this.userId_ = "";
      this.presentTypeNo_ = "";
      this.presentStatus_ = 0;
      this.orderId_ = "";
      this.actNo_ = "";
      this.fromPresentTime_ = "";
      this.toPresentTime_ = "";
      this.pageNo_ = 0;
      this.pageSize_ = 0;
   }

   public final UnknownFieldSet getUnknownFields() {
      return UnknownFieldSet.getDefaultInstance();
   }

   /**
    * Reads tags until end of input (tag 0) or an end-group tag, storing each known field as it
    * appears. A field that repeats keeps its last value, as the wire format requires for scalar
    * fields.
    */
   private NiuCoinPresentDTOArg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      int mutable_bitField0_ = 0;

      try {
         boolean done = false;

         // Each tag is (field number << 3) | wire type. For example, 10 = (1 << 3) | 2 means field
         // 1, length-delimited, and 24 = (3 << 3) | 0 means field 3, varint.
         while(!done) {
            int tag = input.readTag();
            String s;
            switch (tag) {
               case 0:
                  done = true;
                  break;
               // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
               // valid UTF-8, so the string fields always hold decodable text.
               case 10:
                  s = input.readStringRequireUtf8();
                  this.userId_ = s;
                  break;
               case 18:
                  s = input.readStringRequireUtf8();
                  this.presentTypeNo_ = s;
                  break;
               // int32 values arrive as varints; negative numbers use ten bytes on the wire but
               // still read back as the same int.
               case 24:
                  this.presentStatus_ = input.readInt32();
                  break;
               case 34:
                  s = input.readStringRequireUtf8();
                  this.orderId_ = s;
                  break;
               case 42:
                  s = input.readStringRequireUtf8();
                  this.actNo_ = s;
                  break;
               case 50:
                  s = input.readStringRequireUtf8();
                  this.fromPresentTime_ = s;
                  break;
               case 58:
                  s = input.readStringRequireUtf8();
                  this.toPresentTime_ = s;
                  break;
               case 64:
                  this.pageNo_ = input.readInt32();
                  break;
               case 72:
                  this.pageSize_ = input.readInt32();
                  break;
               // Any tag not listed above is skipped by its wire type; skipField returns false for
               // an end-group tag, which ends this message.
               default:
                  if (!input.skipField(tag)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Attaches the fields read so far, so a caller such as
         // Builder.mergeFrom(CodedInputStream) can still keep the partial data.
         throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
         // Plain I/O failures are wrapped into the protobuf exception type, so callers handle a
         // single exception type that also carries the partial message.
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and on failure, so the partial message handed out with an exception is
         // in the same final state as a complete one.
         this.makeExtensionsImmutable();
      }

   }

   /**
    * Descriptor held by INiuCoinServiceProto; reflection-based calls such as getDescriptorForType
    * and setField resolve field numbers and names through it.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTOArg_descriptor;
   }

   /**
    * ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    * on first use; later calls reuse the same table.
    */
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTOArg_fieldAccessorTable.ensureFieldAccessorsInitialized(NiuCoinPresentDTOArg.class, Builder.class);
   }

   /**
    * When the field still holds the ByteString from parsing, it is decoded once and the String
    * replaces it, so later calls skip the decoding.
    */
   public String getUserId() {
      Object ref = this.userId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.userId_ = s;
         return s;
      }
   }

   /**
    * The reverse of getUserId: a String is encoded to UTF-8 once and the ByteString is cached.
    * writeTo and getSerializedSize call this first, so serialization works from bytes.
    */
   public ByteString getUserIdBytes() {
      Object ref = this.userId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.userId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getUserId, applied to field 2.
    */
   public String getPresentTypeNo() {
      Object ref = this.presentTypeNo_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.presentTypeNo_ = s;
         return s;
      }
   }

   /**
    * Same lazy byte caching as getUserIdBytes; used by writeTo to test whether field 2 is empty.
    */
   public ByteString getPresentTypeNoBytes() {
      Object ref = this.presentTypeNo_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.presentTypeNo_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getPresentStatus() {
      return this.presentStatus_;
   }

   /**
    * Same lazy String caching as getUserId, applied to field 4.
    */
   public String getOrderId() {
      Object ref = this.orderId_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.orderId_ = s;
         return s;
      }
   }

   public ByteString getOrderIdBytes() {
      Object ref = this.orderId_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.orderId_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getUserId, applied to field 5.
    */
   public String getActNo() {
      Object ref = this.actNo_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.actNo_ = s;
         return s;
      }
   }

   public ByteString getActNoBytes() {
      Object ref = this.actNo_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.actNo_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getUserId, applied to field 6.
    */
   public String getFromPresentTime() {
      Object ref = this.fromPresentTime_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.fromPresentTime_ = s;
         return s;
      }
   }

   public ByteString getFromPresentTimeBytes() {
      Object ref = this.fromPresentTime_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.fromPresentTime_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   /**
    * Same lazy String caching as getUserId, applied to field 7.
    */
   public String getToPresentTime() {
      Object ref = this.toPresentTime_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.toPresentTime_ = s;
         return s;
      }
   }

   public ByteString getToPresentTimeBytes() {
      Object ref = this.toPresentTime_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.toPresentTime_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   public int getPageNo() {
      return this.pageNo_;
   }

   public int getPageSize() {
      return this.pageSize_;
   }

   /**
    * No field in this message is required, so the first call records 1 and returns true; later
    * calls read the cache.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in ascending field-number order and skips each one that equals its default (""
    * or 0). A default message therefore writes zero bytes, and a reader gets the defaults back by
    * absence.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // Calling getUserIdBytes converts userId_ to a ByteString before writeString sees it, so the
      // UTF-8 encoding runs at most once per instance.
      if (!this.getUserIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.userId_);
      }

      if (!this.getPresentTypeNoBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 2, this.presentTypeNo_);
      }

      // Zero is skipped here, so a receiver cannot tell an explicit 0 from an absent field 3.
      if (this.presentStatus_ != 0) {
         output.writeInt32(3, this.presentStatus_);
      }

      if (!this.getOrderIdBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 4, this.orderId_);
      }

      if (!this.getActNoBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 5, this.actNo_);
      }

      if (!this.getFromPresentTimeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 6, this.fromPresentTime_);
      }

      if (!this.getToPresentTimeBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 7, this.toPresentTime_);
      }

      if (this.pageNo_ != 0) {
         output.writeInt32(8, this.pageNo_);
      }

      if (this.pageSize_ != 0) {
         output.writeInt32(9, this.pageSize_);
      }

   }

   /**
    * The sum is cached in memoizedSize (-1 means not computed). This is safe because the encoded
    * bytes never change once the instance exists. It must match writeTo field for field, or
    * length-prefixed output would be wrong.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Example: userId "abc" adds 1 tag byte + 1 length byte + 3 data bytes = 5.
         if (!this.getUserIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, this.userId_);
         }

         if (!this.getPresentTypeNoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(2, this.presentTypeNo_);
         }

         // Example: presentStatus 5 adds 2 bytes (tag + 1-byte varint), and presentStatus -1 adds
         // 11 bytes, because negative int32 values take 10 varint bytes.
         if (this.presentStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(3, this.presentStatus_);
         }

         if (!this.getOrderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, this.orderId_);
         }

         if (!this.getActNoBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, this.actNo_);
         }

         if (!this.getFromPresentTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, this.fromPresentTime_);
         }

         if (!this.getToPresentTimeBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(7, this.toPresentTime_);
         }

         if (this.pageNo_ != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.pageNo_);
         }

         if (this.pageSize_ != 0) {
            size += CodedOutputStream.computeInt32Size(9, this.pageSize_);
         }

         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares all nine fields by decoded value, so a String-form field equals a ByteString-form
    * field with the same text. The getters used here may switch the cached form of either side.
    */
   public boolean equals(final Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof NiuCoinPresentDTOArg)) {
         // Objects of any other type fall back to the superclass comparison instead of returning
         // false directly.
         return super.equals(obj);
      } else {
         NiuCoinPresentDTOArg other = (NiuCoinPresentDTOArg)obj;
         boolean result = true;
         result = result && this.getUserId().equals(other.getUserId());
         result = result && this.getPresentTypeNo().equals(other.getPresentTypeNo());
         result = result && this.getPresentStatus() == other.getPresentStatus();
         result = result && this.getOrderId().equals(other.getOrderId());
         result = result && this.getActNo().equals(other.getActNo());
         result = result && this.getFromPresentTime().equals(other.getFromPresentTime());
         result = result && this.getToPresentTime().equals(other.getToPresentTime());
         result = result && this.getPageNo() == other.getPageNo();
         result = result && this.getPageSize() == other.getPageSize();
         return result;
      }
   }

   /**
    * Cached in memoizedHashCode, with 0 meaning not computed; a hash that happens to equal 0 is
    * simply recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         // Mixes the descriptor, then each field number followed by its value, so equal values in
         // different fields give different hashes. The use of decoded Strings keeps this
         // consistent with equals.
         int hash = 41;
         hash = 19 * hash + getDescriptorForType().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getUserId().hashCode();
         hash = 37 * hash + 2;
         hash = 53 * hash + this.getPresentTypeNo().hashCode();
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getPresentStatus();
         hash = 37 * hash + 4;
         hash = 53 * hash + this.getOrderId().hashCode();
         hash = 37 * hash + 5;
         hash = 53 * hash + this.getActNo().hashCode();
         hash = 37 * hash + 6;
         hash = 53 * hash + this.getFromPresentTime().hashCode();
         hash = 37 * hash + 7;
         hash = 53 * hash + this.getToPresentTime().hashCode();
         hash = 37 * hash + 8;
         hash = 53 * hash + this.getPageNo();
         hash = 37 * hash + 9;
         hash = 53 * hash + this.getPageSize();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Parses a whole ByteString. Bytes that are not a valid message raise
    * InvalidProtocolBufferException, not a partial result.
    */
   public static NiuCoinPresentDTOArg parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NiuCoinPresentDTOArg)PARSER.parseFrom(data);
   }

   public static NiuCoinPresentDTOArg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NiuCoinPresentDTOArg)PARSER.parseFrom(data, extensionRegistry);
   }

   public static NiuCoinPresentDTOArg parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (NiuCoinPresentDTOArg)PARSER.parseFrom(data);
   }

   public static NiuCoinPresentDTOArg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NiuCoinPresentDTOArg)PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * The InputStream variants report stream failures as IOException and read the stream to its
    * end.
    */
   public static NiuCoinPresentDTOArg parseFrom(InputStream input) throws IOException {
      return (NiuCoinPresentDTOArg)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NiuCoinPresentDTOArg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NiuCoinPresentDTOArg)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads one varint length prefix and then exactly that many bytes, so several messages can be
    * read one after another from the same stream.
    */
   public static NiuCoinPresentDTOArg parseDelimitedFrom(InputStream input) throws IOException {
      return (NiuCoinPresentDTOArg)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static NiuCoinPresentDTOArg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NiuCoinPresentDTOArg)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static NiuCoinPresentDTOArg parseFrom(CodedInputStream input) throws IOException {
      return (NiuCoinPresentDTOArg)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static NiuCoinPresentDTOArg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NiuCoinPresentDTOArg)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Always starts from the default values; the instance it is called on has no effect.
    */
   public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * A new, empty Builder each call; builders are mutable and not shared.
    */
   public static com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Starts empty and then copies the prototype's non-default fields. Because mergeFrom skips
    * default fields, the result equals the prototype.
    */
   public static com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder newBuilder(NiuCoinPresentDTOArg prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder toBuilder() {
      // For the default instance a plain new Builder already holds the same values, so the merge
      // is skipped.
      return this == DEFAULT_INSTANCE ? new com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder() : (new com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder()).mergeFrom(this);
   }

   /**
    * The parent passed here is told through onChanged when this builder is nested inside another
    * message's builder.
    */
   protected com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static NiuCoinPresentDTOArg getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<NiuCoinPresentDTOArg> parser() {
      return PARSER;
   }

   public Parser<NiuCoinPresentDTOArg> getParserForType() {
      return PARSER;
   }

   public NiuCoinPresentDTOArg getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   static {
      // Assigned before PARSER and before any outside code can run, so getDefaultInstance and
      // newBuilder never see null.
      DEFAULT_INSTANCE = new NiuCoinPresentDTOArg();
      // Only parsePartialFrom is defined; AbstractParser builds the other parse methods on top of
      // it and checks isInitialized for the non-partial ones.
      PARSER = new AbstractParser<NiuCoinPresentDTOArg>() {
         public NiuCoinPresentDTOArg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new NiuCoinPresentDTOArg(input, extensionRegistry);
         }
      };
   }

   /**
    * Mutable counterpart of the message; its setters return this so calls can chain, and build or
    * buildPartial produce the immutable result.
    */
   public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder> implements NiuCoinPresentDTOArgOrBuilder {
      /**
       * The string fields here follow the same String or ByteString rule as the message fields.
       * They are not volatile, so a builder is meant for one thread at a time.
       */
      private Object userId_;
      private Object presentTypeNo_;
      private int presentStatus_;
      private Object orderId_;
      private Object actNo_;
      private Object fromPresentTime_;
      private Object toPresentTime_;
      private int pageNo_;
      private int pageSize_;

      public static final Descriptors.Descriptor getDescriptor() {
         return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTOArg_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTOArg_fieldAccessorTable.ensureFieldAccessorsInitialized(NiuCoinPresentDTOArg.class, Builder.class);
      }

      /**
       * Strings start at "" and ints at their Java default 0, which matches DEFAULT_INSTANCE.
       */
      private Builder() {
         this.userId_ = "";
         this.presentTypeNo_ = "";
         this.orderId_ = "";
         this.actNo_ = "";
         this.fromPresentTime_ = "";
         this.toPresentTime_ = "";
         this.maybeForceBuilderInitialization();
      }

      /**
       * Same defaults as the no-argument constructor, with a parent that receives change notices.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.userId_ = "";
         this.presentTypeNo_ = "";
         this.orderId_ = "";
         this.actNo_ = "";
         this.fromPresentTime_ = "";
         this.toPresentTime_ = "";
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (NiuCoinPresentDTOArg.alwaysUseFieldBuilders) {
            ;
         }

      }

      /**
       * Resets every field to its default. super.clear runs first, so the base builder's state is
       * reset as well.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clear() {
         super.clear();
         this.userId_ = "";
         this.presentTypeNo_ = "";
         this.presentStatus_ = 0;
         this.orderId_ = "";
         this.actNo_ = "";
         this.fromPresentTime_ = "";
         this.toPresentTime_ = "";
         this.pageNo_ = 0;
         this.pageSize_ = 0;
         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return INiuCoinServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_NiuCoinPresentDTOArg_descriptor;
      }

      public NiuCoinPresentDTOArg getDefaultInstanceForType() {
         return NiuCoinPresentDTOArg.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception if the result fails isInitialized. Here no field
       * is required, so that check passes.
       */
      public NiuCoinPresentDTOArg build() {
         NiuCoinPresentDTOArg result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies references field by field; sharing is fine because both String and ByteString are
       * immutable. The builder stays usable, and later sets do not affect the returned message.
       */
      public NiuCoinPresentDTOArg buildPartial() {
         NiuCoinPresentDTOArg result = new NiuCoinPresentDTOArg(this);
         result.userId_ = this.userId_;
         result.presentTypeNo_ = this.presentTypeNo_;
         result.presentStatus_ = this.presentStatus_;
         result.orderId_ = this.orderId_;
         result.actNo_ = this.actNo_;
         result.fromPresentTime_ = this.fromPresentTime_;
         result.toPresentTime_ = this.toPresentTime_;
         result.pageNo_ = this.pageNo_;
         result.pageSize_ = this.pageSize_;
         // Notifies the base builder that a message was built, so a parent builder can keep its
         // cached state current.
         this.onBuilt();
         return result;
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clone() {
         return (com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder)super.clone();
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return (com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder)super.setField(field, value);
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearField(Descriptors.FieldDescriptor field) {
         return (com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder)super.clearField(field);
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return (com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder)super.clearOneof(oneof);
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return (com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder)super.setRepeatedField(field, index, value);
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return (com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder)super.addRepeatedField(field, value);
      }

      /**
       * Uses the typed merge when the other message is this type; otherwise it falls back to the
       * reflection-based merge in the superclass.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder mergeFrom(Message other) {
         if (other instanceof NiuCoinPresentDTOArg) {
            return this.mergeFrom((NiuCoinPresentDTOArg)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Copies only fields of other that are non-empty or non-zero; the rest keep this builder's
       * values. For example, merging {userId:"a", pageNo:0} into {userId:"b", pageNo:3} gives
       * {userId:"a", pageNo:3}.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder mergeFrom(NiuCoinPresentDTOArg other) {
         // Merging the default instance changes nothing, so the call returns early without
         // notifying.
         if (other == NiuCoinPresentDTOArg.getDefaultInstance()) {
            return this;
         } else {
            // The emptiness test uses the decoded String, while the raw field is copied, so a
            // ByteString form stays undecoded in the builder.
            if (!other.getUserId().isEmpty()) {
               this.userId_ = other.userId_;
               this.onChanged();
            }

            if (!other.getPresentTypeNo().isEmpty()) {
               this.presentTypeNo_ = other.presentTypeNo_;
               this.onChanged();
            }

            // Goes through the setter, which also calls onChanged, for the same effect as the
            // string branches.
            if (other.getPresentStatus() != 0) {
               this.setPresentStatus(other.getPresentStatus());
            }

            if (!other.getOrderId().isEmpty()) {
               this.orderId_ = other.orderId_;
               this.onChanged();
            }

            if (!other.getActNo().isEmpty()) {
               this.actNo_ = other.actNo_;
               this.onChanged();
            }

            if (!other.getFromPresentTime().isEmpty()) {
               this.fromPresentTime_ = other.fromPresentTime_;
               this.onChanged();
            }

            if (!other.getToPresentTime().isEmpty()) {
               this.toPresentTime_ = other.toPresentTime_;
               this.onChanged();
            }

            if (other.getPageNo() != 0) {
               this.setPageNo(other.getPageNo());
            }

            if (other.getPageSize() != 0) {
               this.setPageSize(other.getPageSize());
            }

            // Sends a final change notice even when every field of other was at its default and
            // nothing was copied.
            this.onChanged();
            return this;
         }
      }

      /**
       * No required fields, so the builder always counts as initialized.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a whole message from the stream and merges its non-default fields into this
       * builder.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         NiuCoinPresentDTOArg parsedMessage = null;

         try {
            parsedMessage = (NiuCoinPresentDTOArg)NiuCoinPresentDTOArg.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Keeps the fields read before the error so the finally block can still merge them,
            // then rethrows an IOException to the caller.
            parsedMessage = (NiuCoinPresentDTOArg)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            // Runs on success and on failure. A partial parse therefore still updates the builder
            // before the exception reaches the caller.
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      /**
       * Same lazy decode-and-cache as the message getter, but on the builder's own field.
       */
      public String getUserId() {
         Object ref = this.userId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.userId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getUserIdBytes() {
         Object ref = this.userId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.userId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * null is rejected with NullPointerException, because proto3 strings have no unset state
       * apart from "".
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setUserId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.userId_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Resets to the default instance's value, which is "".
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearUserId() {
         this.userId_ = NiuCoinPresentDTOArg.getDefaultInstance().getUserId();
         this.onChanged();
         return this;
      }

      /**
       * Rejects bytes that are not valid UTF-8 at set time, so build never produces a message that
       * fails to decode.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setUserIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            NiuCoinPresentDTOArg.checkByteStringIsUtf8(value);
            this.userId_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getPresentTypeNo() {
         Object ref = this.presentTypeNo_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.presentTypeNo_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getPresentTypeNoBytes() {
         Object ref = this.presentTypeNo_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.presentTypeNo_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected here, as in setUserId.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setPresentTypeNo(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.presentTypeNo_ = value;
            this.onChanged();
            return this;
         }
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearPresentTypeNo() {
         this.presentTypeNo_ = NiuCoinPresentDTOArg.getDefaultInstance().getPresentTypeNo();
         this.onChanged();
         return this;
      }

      /**
       * Checks for valid UTF-8 before storing, as in setUserIdBytes.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setPresentTypeNoBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            NiuCoinPresentDTOArg.checkByteStringIsUtf8(value);
            this.presentTypeNo_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getPresentStatus() {
         return this.presentStatus_;
      }

      /**
       * Any int is accepted, including negatives, though these cost 10 varint bytes when written.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setPresentStatus(int value) {
         this.presentStatus_ = value;
         this.onChanged();
         return this;
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearPresentStatus() {
         this.presentStatus_ = 0;
         this.onChanged();
         return this;
      }

      public String getOrderId() {
         Object ref = this.orderId_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.orderId_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getOrderIdBytes() {
         Object ref = this.orderId_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.orderId_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected here, as in setUserId.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setOrderId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.orderId_ = value;
            this.onChanged();
            return this;
         }
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearOrderId() {
         this.orderId_ = NiuCoinPresentDTOArg.getDefaultInstance().getOrderId();
         this.onChanged();
         return this;
      }

      /**
       * Checks for valid UTF-8 before storing, as in setUserIdBytes.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setOrderIdBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            NiuCoinPresentDTOArg.checkByteStringIsUtf8(value);
            this.orderId_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getActNo() {
         Object ref = this.actNo_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.actNo_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getActNoBytes() {
         Object ref = this.actNo_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.actNo_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected here, as in setUserId.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setActNo(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.actNo_ = value;
            this.onChanged();
            return this;
         }
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearActNo() {
         this.actNo_ = NiuCoinPresentDTOArg.getDefaultInstance().getActNo();
         this.onChanged();
         return this;
      }

      /**
       * Checks for valid UTF-8 before storing, as in setUserIdBytes.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setActNoBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            NiuCoinPresentDTOArg.checkByteStringIsUtf8(value);
            this.actNo_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getFromPresentTime() {
         Object ref = this.fromPresentTime_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.fromPresentTime_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getFromPresentTimeBytes() {
         Object ref = this.fromPresentTime_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.fromPresentTime_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected here, as in setUserId.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setFromPresentTime(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.fromPresentTime_ = value;
            this.onChanged();
            return this;
         }
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearFromPresentTime() {
         this.fromPresentTime_ = NiuCoinPresentDTOArg.getDefaultInstance().getFromPresentTime();
         this.onChanged();
         return this;
      }

      /**
       * Checks for valid UTF-8 before storing, as in setUserIdBytes.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setFromPresentTimeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            NiuCoinPresentDTOArg.checkByteStringIsUtf8(value);
            this.fromPresentTime_ = value;
            this.onChanged();
            return this;
         }
      }

      public String getToPresentTime() {
         Object ref = this.toPresentTime_;
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.toPresentTime_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      public ByteString getToPresentTimeBytes() {
         Object ref = this.toPresentTime_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.toPresentTime_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      /**
       * Null is rejected here, as in setUserId.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setToPresentTime(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.toPresentTime_ = value;
            this.onChanged();
            return this;
         }
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearToPresentTime() {
         this.toPresentTime_ = NiuCoinPresentDTOArg.getDefaultInstance().getToPresentTime();
         this.onChanged();
         return this;
      }

      /**
       * Checks for valid UTF-8 before storing, as in setUserIdBytes.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setToPresentTimeBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            NiuCoinPresentDTOArg.checkByteStringIsUtf8(value);
            this.toPresentTime_ = value;
            this.onChanged();
            return this;
         }
      }

      public int getPageNo() {
         return this.pageNo_;
      }

      /**
       * Stored as given without range checks; 0 is the same as unset and is left out of the wire
       * output.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setPageNo(int value) {
         this.pageNo_ = value;
         this.onChanged();
         return this;
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearPageNo() {
         this.pageNo_ = 0;
         this.onChanged();
         return this;
      }

      public int getPageSize() {
         return this.pageSize_;
      }

      /**
       * Stored as given without range checks; 0 is the same as unset and is left out of the wire
       * output.
       */
      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setPageSize(int value) {
         this.pageSize_ = value;
         this.onChanged();
         return this;
      }

      public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder clearPageSize() {
         this.pageSize_ = 0;
         this.onChanged();
         return this;
      }

      public final com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }

      public final com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return this;
      }
   }
}

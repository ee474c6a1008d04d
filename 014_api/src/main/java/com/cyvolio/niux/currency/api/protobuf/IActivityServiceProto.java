/*
 * Builds the protobuf runtime descriptor for a proto file that declares three message types and a
 * service, once, when the class loads, and returns it through getDescriptor. The static
 * initializer hands the embedded serialized descriptor to the protobuf runtime, with no dependency
 * files. A callback stores the resulting root. Each message type is then looked up by its position
 * and paired with a field accessor table naming its fields. The static fields are package-private,
 * so other classes in this package can read them once the class has loaded.
 */
package com.cyvolio.niux.currency.api.protobuf;

public final class IActivityServiceProto {
	
  private IActivityServiceProto() {}
  /**
   * The body is empty, so this overload adds nothing to the registry it is given.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // ExtensionRegistry is a subtype of ExtensionRegistryLite, so the cast routes this call to the
    // empty overload above, and neither overload changes the registry.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Set in the static block from index 0 of the file's message types.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOResponse_descriptor;
  /**
   * Reflection table that maps the field names listed in the static block onto accessor methods of
   * the response message.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_fieldAccessorTable;

  /**
   * Returns the root descriptor, which the assigner callback sets during class initialization, so
   * it is non-null once the class has loaded.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the anonymous callback, not directly in the
   * initializer.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor split into concatenated literals; the protobuf runtime parses it, and
    // this class never reads its contents itself.
    String[] descriptorData = {
      "\n\026IActivityService.proto\022#com.cyvolio.ni" +
      "ux.currency.api.proto\"\231\001\n\031ActivityNotice" +
      "DTOResponse\022\013\n\003rtn\030\001 \001(\005\022\013\n\003msg\030\002 \001(\t\022N\n" +
      "\016activityNotice\030\003 \003(\01326.com.cyvolio.niux" +
      ".currency.api.proto.ActivityNoticeDTO\022\022\n" +
      "\ntotalCount\030\004 \001(\005\"\236\002\n\021ActivityNoticeDTO\022" +
      "\r\n\005seqId\030\001 \001(\003\022\r\n\005actNo\030\002 \001(\t\022\017\n\007actName" +
      "\030\003 \001(\t\022\023\n\013callbackURL\030\004 \001(\t\022\021\n\tstartTime" +
      "\030\005 \001(\t\022\017\n\007endTime\030\006 \001(\t\022\022\n\nprivateKey\030\007 " +
      "\001(\t\022\016\n\006isOpen\030\010 \001(\010\022\024\n\014isVipRebates\030\t \001(" +
      "\010\022\020\n\010isNotice\030\n \001(\010\022\017\n\007isValid\030\013 \001(\010\022\017\n\007" +
      "inputBy\030\014 \001(\t\022\021\n\tinputTime\030\r \001(\t\022\016\n\006edit" +
      "By\030\016 \001(\t\022\020\n\010editTime\030\017 \001(\t\"X\n\024ActivityNo" +
      "ticeDTOArg\022\r\n\005actNo\030\001 \001(\t\022\017\n\007actName\030\002 \001" +
      "(\t\022\016\n\006pageNo\030\003 \001(\005\022\020\n\010pageSize\030\004 \001(\0052\267\002\n" +
      "\020IActivityService\022\216\001\n\032insertUpdateActivi" +
      "tyNotice\0226.com.cyvolio.niux.currency.api" +
      ".proto.ActivityNoticeDTO\0326.com.cyvolio.n" +
      "iux.currency.api.proto.ActivityNoticeDTO" +
      "\"\000\022\221\001\n\022findActivityNotice\0229.com.cyvolio." +
      "niux.currency.api.proto.ActivityNoticeDT" +
      "OArg\032>.com.cyvolio.niux.currency.api.pro" +
      "to.ActivityNoticeDTOResponse\"\000BA\n&com.cy" +
      "volio.niux.currency.api.protobufB\025IActiv" +
      "ityServiceProtoP\001b\006proto3"
    };
    // The runtime calls this with the built FileDescriptor; returning null tells it that no
    // extension registry is needed.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
	      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	        public com.google.protobuf.ExtensionRegistry assignDescriptors(
	            com.google.protobuf.Descriptors.FileDescriptor root) {
	          descriptor = root;
	          return null;
	        }
	      };
    // The empty array declares that this file depends on no other proto files. This call must come
    // before the lookups below, because getDescriptor returns null until the assigner has run.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Indices 0, 1 and 2 follow the order in which the message types appear in the serialized
    // descriptor, so reordering the messages would shift them.
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOResponse_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The runtime uses these capitalized names to find accessors on the message class, for example
    // "Rtn" resolves to getRtn.
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOResponse_descriptor,
        new String[] { "Rtn", "Msg", "ActivityNotice", "TotalCount", });
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Fifteen names, one per field of this message, in field-number order.
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTO_descriptor,
        new String[] { "SeqId", "ActNo", "ActName", "CallbackURL", "StartTime", "EndTime", "PrivateKey", "IsOpen", "IsVipRebates", "IsNotice", "IsValid", "InputBy", "InputTime", "EditBy", "EditTime", });
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Four names for the query argument message, in field-number order.
    internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_cyvolio_niux_currency_api_proto_ActivityNoticeDTOArg_descriptor,
        new String[] { "ActNo", "ActName", "PageNo", "PageSize", });
  }
}

/*
 * Builds and holds the protobuf descriptors for a set of sixteen message types and exposes them
 * through static members. The class initializer parses a serialized file descriptor held as string
 * literals, stores the resulting root through a callback, and then fetches each message type by
 * position. Each message descriptor is paired with a reflection accessor table built from that
 * message's field names. The per-message statics are package-private, so classes in the same
 * package can read them. The root must be stored before any lookup runs, because every lookup goes
 * through getDescriptor().
 */
package com.cyvolio.niux.currency.api.protobuf;

public final class ICommonServiceProto {

    /**
     * Private and empty, so the class cannot be instantiated and is used only through its static
     * members.
     */
    private ICommonServiceProto() {
    }

    /**
     * Adds nothing to the given registry, so calling it leaves the registry unchanged.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Casts the full registry down to its lite base type and delegates to the lite overload. Both
     * overloads therefore behave the same way and register nothing.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Returns the root set by the assigner during class initialization. Callers outside this class
     * always see a non-null value once initialization has finished. Inside the static block, it is
     * non-null only after internalBuildGeneratedFileFrom has run, which is why every message
     * lookup below comes after that call.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Not final, because it is written from inside the anonymous assigner's method. Java forbids
     * assigning a static final field from a nested class body.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The concatenated literals form one serialized file descriptor, and the protobuf runtime
        // reads it one char per byte. The chunks must be kept exactly as they are. Embedded length
        // prefixes describe the bytes that follow them, so changing, adding or removing even one
        // character breaks parsing when the class is initialized.
        java.lang.String[] descriptorData = { "\n\024ICommonService.proto\022#com.cyvolio.niux"
                + ".currency.api.proto\"\026\n\024DeductTypeDTORequ"
                + "est\"c\n\025DeductTypeDTOResponse\022J\n\016deductTy"
                + "peList\030\001 \003(\01322.com.cyvolio.niux.currency"
                + ".api.proto.DeductTypeDTO\"\243\001\n\rDeductTypeD"
                + "TO\022\r\n\005seqId\030\001 \001(\003\022\024\n\014deductTypeNo\030\002 \001(\t\022"
                + "\026\n\016deductTypeName\030\003 \001(\t\022\017\n\007isValid\030\004 \001(\010"
                + "\022\017\n\007inputBy\030\005 \001(\t\022\021\n\tinputTime\030\006 \001(\t\022\016\n\006"
                + "editBy\030\007 \001(\t\022\020\n\010editTime\030\010 \001(\t\"\027\n\025Presen"
                + "tTypeDTORequest\"f\n\026PresentTypeDTORespons"
                + "e\022L\n\017presentTypeList\030\001 \003(\01323.com.cyvolio"
                + ".niux.currency.api.proto.PresentTypeDTO\""
                + "\246\001\n\016PresentTypeDTO\022\r\n\005seqId\030\001 \001(\003\022\025\n\rpre"
                + "senttypeno\030\002 \001(\t\022\027\n\017presenttypename\030\003 \001("
                + "\t\022\017\n\007isvalid\030\004 \001(\010\022\017\n\007inputby\030\005 \001(\t\022\021\n\ti"
                + "nputtime\030\006 \001(\t\022\016\n\006editby\030\007 \001(\t\022\020\n\010editti"
                + "me\030\010 \001(\t\"q\n\032ReplaceRechargeAgentDTOArg\022\017"
                + "\n\007agentId\030\001 \001(\t\022\017\n\007isGuild\030\002 \001(\010\022\017\n\007isVa"
                + "lid\030\003 \001(\010\022\016\n\006pageNo\030\004 \001(\005\022\020\n\010pageSize\030\005 "
                + "\001(\005\"\253\001\n\037ReplaceRechargeAgentDTOResponse\022"
                + "\013\n\003rtn\030\001 \001(\005\022\013\n\003msg\030\002 \001(\t\022Z\n\024replaceRech"
                + "argeAgent\030\003 \003(\0132<.com.cyvolio.niux.curre"
                + "ncy.api.proto.ReplaceRechargeAgentDTO\022\022\n"
                + "\ntotalCount\030\004 \001(\005\"\317\004\n\027ReplaceRechargeAge"
                + "ntDTO\022\r\n\005seqId\030\001 \001(\003\022\017\n\007agentId\030\002 \001(\t\022\r\n"
                + "\005phone\030\003 \001(\t\022\n\n\002qq\030\004 \001(\t\022\r\n\005email\030\005 \001(\t\022"
                + "\021\n\tisLimitIP\030\006 \001(\010\022\017\n\007limitIP\030\007 \001(\t\022\020\n\010i"
                + "sSMSPay\030\010 \001(\010\022\030\n\020dayLimitRecharge\030\t \001(\005\022"
                + "\033\n\023singleLimitRecharge\030\n \001(\005\022\017\n\007isGuild\030"
                + "\013 \001(\010\022\r\n\005advNo\030\014 \001(\t\022\021\n\tagentName\030\r \001(\t\022"
                + "\025\n\rparentAgentId\030\016 \001(\t\022\017\n\007isValid\030\017 \001(\010\022"
                + "\017\n\007inputBy\030\020 \001(\t\022\021\n\tinputTime\030\021 \001(\t\022\016\n\006e"
                + "ditBy\030\022 \001(\t\022\020\n\010editTime\030\023 \001(\t\022\021\n\thasSign"
                + "ed\030\024 \001(\010\022\031\n\021agentContractName\030\025 \001(\t\022\021\n\ta"
                + "gentType\030\026 \001(\005\022\023\n\013companyName\030\027 \001(\t\022\016\n\006b"
                + "ankNo\030\030 \001(\t\022\020\n\010bankName\030\031 \001(\t\022\024\n\014bankPro"
                + "vince\030\032 \001(\t\022\020\n\010bankCity\030\033 \001(\t\022\022\n\nfapiaoT"
                + "ype\030\034 \001(\005\022\024\n\014zhifubaoName\030\035 \001(\t\022\022\n\nzhifu"
                + "baoNo\030\036 \001(\t\"\214\001\n\031ReplaceAnnouncementDTOAr"
                + "g\022\r\n\005seqId\030\001 \001(\003\022\030\n\020announcementType\030\002 \001"
                + "(\005\022\r\n\005title\030\003 \001(\t\022\025\n\rtoPublishDate\030\004 \001(\t"
                + "\022\016\n\006pageNo\030\005 \001(\005\022\020\n\010pageSize\030\006 \001(\005\"B\n\035Re"
                + "placeAnnouncementDTORequest\022\021\n\tseqIdList"
                + "\030\001 \003(\003\022\016\n\006editBy\030\002 \001(\t\"\250\001\n\036ReplaceAnnoun"
                + "cementDTOResponse\022\013\n\003rtn\030\001 \001(\005\022\013\n\003msg\030\002 "
                + "\001(\t\022X\n\023replaceAnnouncement\030\003 \003(\0132;.com.c"
                + "yvolio.niux.currency.api.proto.ReplaceAn"
                + "nouncementDTO\022\022\n\ntotalCount\030\004 \001(\005\"\343\001\n\026Re"
                + "placeAnnouncementDTO\022\r\n\005seqId\030\001 \001(\003\022\030\n\020a"
                + "nnouncementType\030\002 \001(\005\022\r\n\005title\030\003 \001(\t\022\017\n\007"
                + "content\030\004 \001(\t\022\023\n\013publishDate\030\005 \001(\t\022\024\n\014di"
                + "splayOrder\030\006 \001(\005\022\017\n\007isValid\030\007 \001(\005\022\017\n\007inp"
                + "utBy\030\010 \001(\t\022\021\n\tinputTime\030\t \001(\t\022\016\n\006editBy\030"
                + "\n \001(\t\022\020\n\010editTime\030\013 \001(\t\"G\n\023UserStatusLog"
                + "DTOArg\022\016\n\006userId\030\001 \001(\t\022\016\n\006pageNo\030\002 \001(\005\022\020"
                + "\n\010pageSize\030\003 \001(\005\"\226\001\n\030UserStatusLogDTORes"
                + "ponse\022\013\n\003rtn\030\001 \001(\005\022\013\n\003msg\030\002 \001(\t\022L\n\ruserS"
                + "tatusLog\030\003 \003(\01325.com.cyvolio.niux.curren"
                + "cy.api.proto.UserStatusLogDTO\022\022\n\ntotalCo"
                + "unt\030\004 \001(\005\"\304\001\n\020UserStatusLogDTO\022\r\n\005seqId\030"
                + "\001 \001(\003\022\016\n\006userId\030\002 \001(\t\022\020\n\010userType\030\003 \001(\005\022"
                + "\025\n\ruserStatusOld\030\004 \001(\005\022\025\n\ruserStatusNew\030"
                + "\005 \001(\005\022\r\n\005bizNo\030\006 \001(\t\022\017\n\007orderId\030\007 \001(\t\022\020\n"
                + "\010editTime\030\010 \001(\t\022\017\n\007endTime\030\t \001(\t\022\016\n\006rema"
                + "rk\030\n \001(\t2\274\014\n\016ICommonService\022\213\001\n\020getAllDe"
                + "ductType\0229.com.cyvolio.niux.currency.api"
                + ".proto.DeductTypeDTORequest\032:.com.cyvoli"
                + "o.niux.currency.api.proto.DeductTypeDTOR"
                + "esponse\"\000\022\216\001\n\021getAllPresentType\022:.com.cy"
                + "volio.niux.currency.api.proto.PresentTyp"
                + "eDTORequest\032;.com.cyvolio.niux.currency."
                + "api.proto.PresentTypeDTOResponse\"\000\022\236\001\n\026d"
                + "oReplaceRechargeAgent\022<.com.cyvolio.niux"
                + ".currency.api.proto.ReplaceRechargeAgent"
                + "DTO\032D.com.cyvolio.niux.currency.api.prot"
                + "o.ReplaceRechargeAgentDTOResponse\"\000\022\243\001\n\030"
                + "findReplaceRechargeAgent\022?.com.cyvolio.n"
                + "iux.currency.api.proto.ReplaceRechargeAg"
                + "entDTOArg\032D.com.cyvolio.niux.currency.ap"
                + "i.proto.ReplaceRechargeAgentDTOResponse\""
                + "\000\022\242\001\n\032updateReplaceRechargeAgent\022<.com.c"
                + "yvolio.niux.currency.api.proto.ReplaceRe"
                + "chargeAgentDTO\032D.com.cyvolio.niux.curren"
                + "cy.api.proto.ReplaceRechargeAgentDTOResp"
                + "onse\"\000\022\237\001\n\031insertReplaceAnnouncement\022;.c"
                + "om.cyvolio.niux.currency.api.proto.Repla"
                + "ceAnnouncementDTO\032C.com.cyvolio.niux.cur"
                + "rency.api.proto.ReplaceAnnouncementDTORe"
                + "sponse\"\000\022\237\001\n\031updateReplaceAnnouncement\022;"
                + ".com.cyvolio.niux.currency.api.proto.Rep"
                + "laceAnnouncementDTO\032C.com.cyvolio.niux.c"
                + "urrency.api.proto.ReplaceAnnouncementDTO"
                + "Response\"\000\022\246\001\n\031deleteReplaceAnnouncement"
                + "\022B.com.cyvolio.niux.currency.api.proto.R"
                + "eplaceAnnouncementDTORequest\032C.com.cyvol"
                + "io.niux.currency.api.proto.ReplaceAnnoun"
                + "cementDTOResponse\"\000\022\240\001\n\027findReplaceAnnou"
                + "ncement\022>.com.cyvolio.niux.currency.api."
                + "proto.ReplaceAnnouncementDTOArg\032C.com.cy"
                + "volio.niux.currency.api.proto.ReplaceAnn"
                + "ouncementDTOResponse\"\000\022\216\001\n\021findUserStatu"
                + "sLog\0228.com.cyvolio.niux.currency.api.pro"
                + "to.UserStatusLogDTOArg\032=.com.cyvolio.niu"
                + "x.currency.api.proto.UserStatusLogDTORes"
                + "ponse\"\000B?\n&com.cyvolio.niux.currency.api"
                + ".protobufB\023ICommonServiceProtoP\001b\006proto3" };
        // Callback through which the runtime hands back the built FileDescriptor. Capturing it
        // here is the only way the descriptor field gets its value.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = 
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            // Stores the root for getDescriptor(). Returning null tells the runtime that no
            // extension registry needs to be applied to the file.
            public com.google.protobuf.ExtensionRegistry assignDescriptors(com.google.protobuf.Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        // Parses descriptorData, links it against the dependency array, and calls the assigner
        // before returning. The array is empty, so the file must resolve every type it names from
        // within itself. If the data is malformed, the runtime throws here, and the first use of
        // this class fails with an ExceptionInInitializerError.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {}, assigner);
        // Message types are listed in the order the descriptor declares them, so index 0 is the
        // first declared message. If messages are reordered or inserted in the descriptor data,
        // every index below shifts and must be renumbered to match.
        internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTORequest_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(0);
        // The empty name array means this message has no fields, so its accessor table has no
        // entries. The descriptor is read through the qualified class name because a simple-name
        // read of a static final declared later in the class is an illegal forward reference.
        internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTORequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTORequest_descriptor,
                new java.lang.String[] {});
        // Index 1, the second declared message type.
        internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTOResponse_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(1);
        // Each name is a field's camel-case name with its first letter upper-cased. The table uses
        // the name to find accessor methods such as getDeductTypeList when it is later initialized
        // with the message and builder classes. Names must appear in the same order as the
        // descriptor's fields, because the i-th name is bound to the i-th field.
        internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTOResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTOResponse_descriptor,
                new java.lang.String[] { "DeductTypeList", });
        internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTO_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(2);
        // Eight names for eight fields, paired by position. For example, field deductTypeNo
        // becomes DeductTypeNo, so the table expects accessors named from DeductTypeNo.
        internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTO_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTO_descriptor,
                new java.lang.String[] { "SeqId", "DeductTypeNo", "DeductTypeName", "IsValid",
                        "InputBy", "InputTime", "EditBy", "EditTime", });
        // Index 3, another message with no fields, handled the same way as index 0.
        internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTORequest_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(3);
        internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTORequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTORequest_descriptor,
                new java.lang.String[] {});
        // Index 4; a single list-valued field, mirroring the structure at index 1.
        internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTOResponse_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(4);
        internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTOResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTOResponse_descriptor,
                new java.lang.String[] { "PresentTypeList", });
        internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTO_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(5);
        // These names keep the field names' lowercase spelling apart from the first letter. Field
        // presenttypeno becomes Presenttypeno, not PresentTypeNo, so the accessor methods the
        // table looks up must be spelled the same way or reflective access fails.
        internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTO_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTO_descriptor,
                new java.lang.String[] { "SeqId", "Presenttypeno", "Presenttypename", "Isvalid",
                        "Inputby", "Inputtime", "Editby", "Edittime", });
        // Index 6, a message holding filter and paging inputs.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOArg_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(6);
        // Five names pair with five fields in order. PageNo and PageSize also appear in the tables
        // at indexes 9 and 13.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOArg_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOArg_descriptor,
                new java.lang.String[] { "AgentId", "IsGuild", "IsValid", "PageNo", "PageSize", });
        // Index 7, a response-shaped message.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOResponse_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(7);
        // Rtn, Msg, a list field and TotalCount make up the same four-field shape used again at
        // indexes 11 and 14. Code that handles these responses generically can rely on this name
        // set, but field positions are matched per message, not shared across messages.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOResponse_descriptor,
                new java.lang.String[] { "Rtn", "Msg", "ReplaceRechargeAgent", "TotalCount", });
        // Index 8 has the widest field set in this class.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(8);
        // Thirty names bound by position to thirty fields. If a field is inserted in the middle of
        // the descriptor, every name after it must shift too. Otherwise a name would be bound to
        // the wrong field, or the lookup of a nonexistent accessor would fail.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_descriptor,
                new java.lang.String[] { "SeqId", "AgentId", "Phone", "Qq", "Email", "IsLimitIP",
                        "LimitIP", "IsSMSPay", "DayLimitRecharge", "SingleLimitRecharge", "IsGuild", "AdvNo",
                        "AgentName", "ParentAgentId", "IsValid", "InputBy", "InputTime", "EditBy", "EditTime",
                        "HasSigned", "AgentContractName", "AgentType", "CompanyName", "BankNo", "BankName",
                        "BankProvince", "BankCity", "FapiaoType", "ZhifubaoName", "ZhifubaoNo", });
        // Index 9, the paging and filter message for the announcement records.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOArg_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(9);
        // Six names. SeqId here reuses the same accessor name as in the record message at index
        // 12, but each table resolves its names only against its own message classes.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOArg_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOArg_descriptor,
                new java.lang.String[] { "SeqId", "AnnouncementType", "Title", "ToPublishDate",
                        "PageNo", "PageSize", });
        // Index 10, a message whose fields carry a list of ids and an editor name.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTORequest_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(10);
        // SeqIdList is the accessor name derived from the field as written. Any List-style
        // accessor suffixes come from how the field is declared, not from this table.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTORequest_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTORequest_descriptor,
                new java.lang.String[] { "SeqIdList", "EditBy", });
        // Index 11, the response for announcement operations.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOResponse_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(11);
        // Uses the same Rtn, Msg, list, TotalCount order as index 7, with the list field named
        // ReplaceAnnouncement.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOResponse_descriptor,
                new java.lang.String[] { "Rtn", "Msg", "ReplaceAnnouncement", "TotalCount", });
        // Index 12, the announcement record message.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(12);
        // Eleven names in field order. IsValid sits in the same position relative to InputBy as in
        // the recharge agent record, but the two are separate messages and are matched
        // independently.
        internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_descriptor,
                new java.lang.String[] { "SeqId", "AnnouncementType", "Title", "Content",
                        "PublishDate", "DisplayOrder", "IsValid", "InputBy", "InputTime", "EditBy", "EditTime", });
        // Index 13, a three-field paging request keyed by UserId.
        internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOArg_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(13);
        // UserId, PageNo and PageSize bind to the message's three fields in order.
        internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOArg_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOArg_descriptor,
                new java.lang.String[] { "UserId", "PageNo", "PageSize", });
        // Index 14, the response paired with index 13.
        internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOResponse_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(14);
        // The list field here is UserStatusLog; the other three names follow the shared response
        // layout.
        internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOResponse_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOResponse_descriptor,
                new java.lang.String[] { "Rtn", "Msg", "UserStatusLog", "TotalCount", });
        // Index 15 is the last message type; no index past it is read, so any message added to the
        // descriptor needs its own lookup and table here.
        internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_descriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
                .getMessageTypes().get(15);
        // Ten names in field order. The UserStatusOld and UserStatusNew pair sits between UserType
        // and BizNo, and any reordering must match the descriptor exactly.
        internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_fieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                ICommonServiceProto.internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_descriptor,
                new java.lang.String[] { "SeqId", "UserId", "UserType", "UserStatusOld",
                        "UserStatusNew", "BizNo", "OrderId", "EditTime", "EndTime", "Remark", });
    }

    /**
     * Assigned exactly once in the static block above. The block may assign it by simple name
     * before this declaration, because a simple name on the left side of an assignment is allowed
     * there.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTORequest_descriptor;

    /**
     * Accessor table for the fieldless message at index 0. It stays empty but is still needed, so
     * that reflective operations on that message have a table to consult.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTORequest_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTOResponse_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTOResponse_fieldAccessorTable;

    /**
     * Descriptor for the eight-field record at index 2. Its field order drives the positional name
     * binding in the matching table.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTO_descriptor;

    /**
     * Set once at class initialization and never replaced. Every reflective access to index 2
     * messages shares this single instance.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_DeductTypeDTO_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTORequest_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTORequest_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTOResponse_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTOResponse_fieldAccessorTable;

    /**
     * Descriptor for index 5, whose fields use lowercase names after the first letter.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTO_descriptor;

    /**
     * Table built from the Presenttypeno-style names, bound to the index 5 fields.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_PresentTypeDTO_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOArg_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOArg_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOResponse_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTOResponse_fieldAccessorTable;

    /**
     * Descriptor for the thirty-field message at index 8.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_descriptor;

    /**
     * Table whose thirty names must track the index 8 field order exactly.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceRechargeAgentDTO_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOArg_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOArg_fieldAccessorTable;

    /**
     * Descriptor for index 10, the id-list message.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTORequest_descriptor;

    /**
     * Table holding the SeqIdList and EditBy bindings for index 10.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTORequest_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOResponse_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTOResponse_fieldAccessorTable;

    /**
     * Descriptor for the announcement record at index 12.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_descriptor;

    /**
     * Table for index 12 with eleven name bindings.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_ReplaceAnnouncementDTO_fieldAccessorTable;

    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOArg_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOArg_fieldAccessorTable;

    /**
     * Descriptor for the response at index 14.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOResponse_descriptor;

    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTOResponse_fieldAccessorTable;

    /**
     * Descriptor for the last message type, index 15. It is declared last here, matching its
     * position at the end of the lookups.
     */
    static final com.google.protobuf.Descriptors.Descriptor internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_descriptor;

    /**
     * Table for index 15. It is the final static set by the initializer, so once it is assigned
     * every descriptor and table in the class is ready.
     */
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_com_cyvolio_niux_currency_api_proto_UserStatusLogDTO_fieldAccessorTable;
}

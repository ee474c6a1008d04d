/*
 * Defines the client and server bindings for a gRPC service of twelve unary methods that exchange
 * protobuf messages. Each method is described once by a static MethodDescriptor that fixes its
 * full name and the marshallers for its request and response types. The three client stub classes
 * and the server base class all refer to those same descriptors. A client builds a stub over a
 * Channel with one of the new*Stub factories, and each stub method opens a fresh call on that
 * channel. A server subclasses INiuCoinServiceImplBase and registers it; bindService sends each
 * incoming call through MethodHandlers, which switches on an integer method id to reach the
 * matching handler.
 */
package com.cyvolio.niux.currency.api.protobuf;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Holder for the service's static descriptors, factories, id constants and nested stub and handler
 * classes; nothing in it keeps per-instance state.
 */
public class INiuCoinServiceGrpc {

  /**
   * Private so that no instance can be made; every member is reached statically or through the
   * nested classes.
   */
  private INiuCoinServiceGrpc() {}

  /**
   * Fully qualified service name that getServiceDescriptor registers. Each descriptor below
   * repeats the same literal instead of reading this field, so renaming the service means changing
   * every copy together; otherwise the methods would no longer carry the name of the service they
   * are listed under.
   */
  public static final String SERVICE_NAME = "com.cyvolio.niux.currency.api.proto.INiuCoinService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> METHOD_DO_PRESENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "doPresent"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse.getDefaultInstance()));
  /**
   * Like every descriptor here, this one is built with MethodType.UNARY, a full name of the form
   * service/method from generateFullMethodName, and ProtoUtils marshallers taken from each
   * message's default instance, which serialize outgoing messages and parse incoming bytes into
   * that type. Unlike most methods, its response type is NiuCoinTransRechargeDTO itself rather
   * than a Response message, and the cast in MethodHandlers relies on that exact pairing.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO> METHOD_GET_NIU_COIN_TRANS_RECHARGE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "getNiuCoinTransRecharge"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO.getDefaultInstance()));
  /**
   * doPresentCheckPass takes NiuCoinPresentDTORequest, not the NiuCoinPresentDTO that doPresent
   * takes, though both answer with NiuCoinPresentDTOResponse; a client must build the request type
   * this descriptor names.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> METHOD_DO_PRESENT_CHECK_PASS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "doPresentCheckPass"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse.getDefaultInstance()));
  /**
   * deletePresent uses exactly the same message types as doPresentCheckPass, so on the wire the
   * two differ only by method name, and a server tells them apart only by their method ids.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> METHOD_DELETE_PRESENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "deletePresent"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse.getDefaultInstance()));
  /**
   * findNiuCoinPresent is the third present method that answers with NiuCoinPresentDTOResponse,
   * but its request is the separate NiuCoinPresentDTOArg type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> METHOD_FIND_NIU_COIN_PRESENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "findNiuCoinPresent"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse.getDefaultInstance()));
  /**
   * The deduct methods follow the present ones: doDeduct takes NiuCoinDeductDTO, the check-pass
   * and delete pair take NiuCoinDeductDTORequest, and the find method takes NiuCoinDeductDTOArg,
   * and all four answer with NiuCoinDeductDTOResponse.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> METHOD_DO_DEDUCT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "doDeduct"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse.getDefaultInstance()));
  /**
   * Same request and response types as deleteDeduct below; only the method name, and on the server
   * the method id, selects which handler runs.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> METHOD_DO_DEDUCT_CHECK_PASS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "doDeductCheckPass"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse.getDefaultInstance()));
  /**
   * Paired with doDeductCheckPass on identical message types; MethodHandlers dispatches it by
   * METHODID_DELETE_DEDUCT, never by message type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> METHOD_DELETE_DEDUCT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "deleteDeduct"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse.getDefaultInstance()));
  /**
   * Its request type, NiuCoinDeductDTOArg, is distinct from the DTO and DTORequest types that the
   * other deduct methods accept.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> METHOD_FIND_NIU_COIN_DEDUCT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "findNiuCoinDeduct"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse.getDefaultInstance()));
  /**
   * doFinanceBTB is the only method answering with NiuCoinTransRechargeDTOResponse, and it takes
   * its own NiuCoinFinanceBTBDTOArg request.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse> METHOD_DO_FINANCE_BTB =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "doFinanceBTB"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse.getDefaultInstance()));
  /**
   * Like every method here, findNiuCoinTrans carries one request and one response with no
   * streaming, so whatever the query returns has to fit in a single NiuCoinTransDTOResponse
   * message.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse> METHOD_FIND_NIU_COIN_TRANS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "findNiuCoinTrans"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse.getDefaultInstance()));
  /**
   * Last of the twelve descriptors; both getServiceDescriptor and bindService list it, and its
   * dispatch id is METHODID_FIND_NIU_COIN_USER.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg,
      com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse> METHOD_FIND_NIU_COIN_USER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.INiuCoinService", "findNiuCoinUser"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static INiuCoinServiceStub newStub(io.grpc.Channel channel) {
    // Each call returns a new stub bound to the given channel with default CallOptions; the stub
    // does not shut the channel down, so closing it stays with whoever created it.
    return new INiuCoinServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static INiuCoinServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Methods on the returned stub hold the calling thread until the response or an error arrives.
    return new INiuCoinServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static INiuCoinServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Methods on the returned stub hand back a ListenableFuture per call, so callers can attach
    // listeners or wait with a timeout instead of supplying a StreamObserver.
    return new INiuCoinServiceFutureStub(channel);
  }

  /**
   * Server-side base for the service. A provider subclasses it and overrides the handlers it
   * supports, and any handler left as is answers its caller with an UNIMPLEMENTED status. Each
   * handler receives the decoded request and must finish the call on the given observer, with
   * onNext followed by onCompleted, or with onError.
   */
  public static abstract class INiuCoinServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     *赠送牛币
     * </pre>
     */
    public void doPresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      // Fallback for a doPresent that a subclass does not override: the call ends with
      // UNIMPLEMENTED status and no response message, and the server keeps running.
      asyncUnimplementedUnaryCall(METHOD_DO_PRESENT, response);
    }

    /**
     * <pre>
     *根据充值记录ID获取牛币充值数据
     * </pre>
     */
    public void getNiuCoinTransRecharge(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO> response) {
      // The observer passed here is typed for NiuCoinTransRechargeDTO, so an override sends that
      // message directly and not a Response wrapper.
      asyncUnimplementedUnaryCall(METHOD_GET_NIU_COIN_TRANS_RECHARGE, response);
    }

    /**
     * <pre>
     *赠送牛币-审核通过
     * </pre>
     */
    public void doPresentCheckPass(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      // An override must end the call exactly once, through onCompleted or onError; if it returns
      // without doing either, the client's call stays open until its deadline, if one was set.
      asyncUnimplementedUnaryCall(METHOD_DO_PRESENT_CHECK_PASS, response);
    }

    /**
     * <pre>
     *赠送牛币-审核失败-删除待审核记录
     * </pre>
     */
    public void deletePresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      // Overriding doPresentCheckPass does not cover this method, even though it takes the same
      // request type; each method needs its own override.
      asyncUnimplementedUnaryCall(METHOD_DELETE_PRESENT, response);
    }

    /**
     * <pre>
     *获取单条赠送记录
     * </pre>
     */
    public void findNiuCoinPresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      // Even a lookup like this answers UNIMPLEMENTED by default, and client stubs report that
      // status as an ordinary call failure.
      asyncUnimplementedUnaryCall(METHOD_FIND_NIU_COIN_PRESENT, response);
    }

    /**
     * <pre>
     *牛币扣减操作
     * </pre>
     */
    public void doDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      // doDeduct receives NiuCoinDeductDTO, unlike the check-pass and delete handlers below, which
      // receive NiuCoinDeductDTORequest.
      asyncUnimplementedUnaryCall(METHOD_DO_DEDUCT, response);
    }

    /**
     * <pre>
     *牛币扣减-审核通过
     * </pre>
     */
    public void doDeductCheckPass(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      // Shares its request type with deleteDeduct; a subclass that implements one and not the
      // other leaves the other answering UNIMPLEMENTED.
      asyncUnimplementedUnaryCall(METHOD_DO_DEDUCT_CHECK_PASS, response);
    }

    /**
     * <pre>
     *牛币扣减-审核失败-删除扣减记录
     * </pre>
     */
    public void deleteDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      asyncUnimplementedUnaryCall(METHOD_DELETE_DEDUCT, response);
    }

    /**
     * <pre>
     *获取单条扣减记录
     * </pre>
     */
    public void findNiuCoinDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      asyncUnimplementedUnaryCall(METHOD_FIND_NIU_COIN_DEDUCT, response);
    }

    /**
     * <pre>
     *BTB公司转账到理财人
     * </pre>
     */
    public void doFinanceBTB(com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse> response) {
      // An override answers with NiuCoinTransRechargeDTOResponse, so the observer here is typed
      // for that message and not for a type of its own.
      asyncUnimplementedUnaryCall(METHOD_DO_FINANCE_BTB, response);
    }

    /**
     * <pre>
     *获取交易记录
     * </pre>
     */
    public void findNiuCoinTrans(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse> response) {
      // An override may do blocking work here, but it runs on the server's executor thread for the
      // call, and the reply goes out only when the observer is completed.
      asyncUnimplementedUnaryCall(METHOD_FIND_NIU_COIN_TRANS, response);
    }

    /**
     * <pre>
     *获取用户牛币信息
     * </pre>
     */
    public void findNiuCoinUser(com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse> response) {
      asyncUnimplementedUnaryCall(METHOD_FIND_NIU_COIN_USER, response);
    }

    /**
     * Builds the definition a gRPC server registers. Each of the twelve descriptors is paired with
     * a MethodHandlers that carries this instance and the matching id, wrapped by
     * ServerCalls.asyncUnaryCall. Adding a method means adding a descriptor, an id, an addMethod
     * entry here, a case in MethodHandlers.invoke and an entry in getServiceDescriptor. If the
     * case is missing, invoking the method hits the AssertionError default.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // getServiceDescriptor builds a new descriptor on every call, so each bind starts from a
      // fresh one listing the same twelve methods.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_DO_PRESENT,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>(
                  this, METHODID_DO_PRESENT)))
          .addMethod(
            METHOD_GET_NIU_COIN_TRANS_RECHARGE,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO>(
                  this, METHODID_GET_NIU_COIN_TRANS_RECHARGE)))
          .addMethod(
            METHOD_DO_PRESENT_CHECK_PASS,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>(
                  this, METHODID_DO_PRESENT_CHECK_PASS)))
          .addMethod(
            METHOD_DELETE_PRESENT,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>(
                  this, METHODID_DELETE_PRESENT)))
          .addMethod(
            METHOD_FIND_NIU_COIN_PRESENT,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>(
                  this, METHODID_FIND_NIU_COIN_PRESENT)))
          .addMethod(
            METHOD_DO_DEDUCT,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>(
                  this, METHODID_DO_DEDUCT)))
          .addMethod(
            METHOD_DO_DEDUCT_CHECK_PASS,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>(
                  this, METHODID_DO_DEDUCT_CHECK_PASS)))
          .addMethod(
            METHOD_DELETE_DEDUCT,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>(
                  this, METHODID_DELETE_DEDUCT)))
          .addMethod(
            METHOD_FIND_NIU_COIN_DEDUCT,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>(
                  this, METHODID_FIND_NIU_COIN_DEDUCT)))
          .addMethod(
            METHOD_DO_FINANCE_BTB,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse>(
                  this, METHODID_DO_FINANCE_BTB)))
          .addMethod(
            METHOD_FIND_NIU_COIN_TRANS,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse>(
                  this, METHODID_FIND_NIU_COIN_TRANS)))
          .addMethod(
            METHOD_FIND_NIU_COIN_USER,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg,
                com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse>(
                  this, METHODID_FIND_NIU_COIN_USER)))
          .build();
    }
  }

  /**
   * Asynchronous client: each method starts the call and returns at once, and the reply or failure
   * is delivered later to the supplied StreamObserver.
   */
  public static final class INiuCoinServiceStub extends io.grpc.stub.AbstractStub<INiuCoinServiceStub> {
    /**
     * Reached only through newStub, which starts from the channel's default CallOptions.
     */
    private INiuCoinServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build when a derived stub with changed options, such as a deadline, is made.
     */
    private INiuCoinServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its withDeadline, withCompression and similar methods to make a
     * new stub with the changed CallOptions; the stub it is called on stays unchanged.
     */
    @java.lang.Override
    protected INiuCoinServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new INiuCoinServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *赠送牛币
     * </pre>
     */
    public void doPresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      // A new ClientCall is created for each invocation with the stub's current CallOptions, so
      // one stub can serve many concurrent calls. Because the method is unary, the single request
      // is sent and the client side is half-closed at once.
      asyncUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *根据充值记录ID获取牛币充值数据
     * </pre>
     */
    public void getNiuCoinTransRecharge(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_NIU_COIN_TRANS_RECHARGE, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *赠送牛币-审核通过
     * </pre>
     */
    public void doPresentCheckPass(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT_CHECK_PASS, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *赠送牛币-审核失败-删除待审核记录
     * </pre>
     */
    public void deletePresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_PRESENT, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *获取单条赠送记录
     * </pre>
     */
    public void findNiuCoinPresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_PRESENT, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *牛币扣减操作
     * </pre>
     */
    public void doDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      // Failures arrive through response.onError, not as exceptions from this method; that
      // includes an expired deadline and an UNIMPLEMENTED status from a server that did not
      // override doDeduct.
      asyncUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *牛币扣减-审核通过
     * </pre>
     */
    public void doDeductCheckPass(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT_CHECK_PASS, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *牛币扣减-审核失败-删除扣减记录
     * </pre>
     */
    public void deleteDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_DEDUCT, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *获取单条扣减记录
     * </pre>
     */
    public void findNiuCoinDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_DEDUCT, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *BTB公司转账到理财人
     * </pre>
     */
    public void doFinanceBTB(com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse> response) {
      // The observer receives NiuCoinTransRechargeDTOResponse, matching the response marshaller of
      // METHOD_DO_FINANCE_BTB.
      asyncUnaryCall(
          getChannel().newCall(METHOD_DO_FINANCE_BTB, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *获取交易记录
     * </pre>
     */
    public void findNiuCoinTrans(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_TRANS, getCallOptions()), request, response);
    }

    /**
     * <pre>
     *获取用户牛币信息
     * </pre>
     */
    public void findNiuCoinUser(com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse> response) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_USER, getCallOptions()), request, response);
    }
  }

  /**
   * Synchronous client: each method waits for the single response and returns it to the caller.
   */
  public static final class INiuCoinServiceBlockingStub extends io.grpc.stub.AbstractStub<INiuCoinServiceBlockingStub> {
    private INiuCoinServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private INiuCoinServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by AbstractStub's option-changing methods to copy this stub onto new CallOptions
     * without changing this one.
     */
    @java.lang.Override
    protected INiuCoinServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new INiuCoinServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *赠送牛币
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse doPresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO request) {
      // blockingUnaryCall opens the call, waits on the calling thread and returns the response. A
      // non-OK status is thrown as StatusRuntimeException, so callers handle failure with a catch,
      // not a null check.
      return blockingUnaryCall(
          getChannel(), METHOD_DO_PRESENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *根据充值记录ID获取牛币充值数据
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO getNiuCoinTransRecharge(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_NIU_COIN_TRANS_RECHARGE, getCallOptions(), request);
    }

    /**
     * <pre>
     *赠送牛币-审核通过
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse doPresentCheckPass(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DO_PRESENT_CHECK_PASS, getCallOptions(), request);
    }

    /**
     * <pre>
     *赠送牛币-审核失败-删除待审核记录
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse deletePresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE_PRESENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *获取单条赠送记录
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse findNiuCoinPresent(com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_NIU_COIN_PRESENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *牛币扣减操作
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse doDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO request) {
      // A deadline set on this stub, for example through withDeadlineAfter, limits how long the
      // thread waits here; without one, the wait lasts until the server answers or the call fails.
      return blockingUnaryCall(
          getChannel(), METHOD_DO_DEDUCT, getCallOptions(), request);
    }

    /**
     * <pre>
     *牛币扣减-审核通过
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse doDeductCheckPass(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DO_DEDUCT_CHECK_PASS, getCallOptions(), request);
    }

    /**
     * <pre>
     *牛币扣减-审核失败-删除扣减记录
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse deleteDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE_DEDUCT, getCallOptions(), request);
    }

    /**
     * <pre>
     *获取单条扣减记录
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse findNiuCoinDeduct(com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_NIU_COIN_DEDUCT, getCallOptions(), request);
    }

    /**
     * <pre>
     *BTB公司转账到理财人
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse doFinanceBTB(com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DO_FINANCE_BTB, getCallOptions(), request);
    }

    /**
     * <pre>
     *获取交易记录
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse findNiuCoinTrans(com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_NIU_COIN_TRANS, getCallOptions(), request);
    }

    /**
     * <pre>
     *获取用户牛币信息
     * </pre>
     */
    public com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse findNiuCoinUser(com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg request) {
      // Returns NiuCoinUserDTOResponse, or throws StatusRuntimeException if the server did not
      // override findNiuCoinUser, in which case the status is UNIMPLEMENTED.
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_NIU_COIN_USER, getCallOptions(), request);
    }
  }

  /**
   * Future client: each method returns at once with a ListenableFuture that completes with the
   * response or fails with the call's status.
   */
  public static final class INiuCoinServiceFutureStub extends io.grpc.stub.AbstractStub<INiuCoinServiceFutureStub> {
    private INiuCoinServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private INiuCoinServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Like the other stubs, it rebuilds itself for each change of options so that existing futures
     * keep the options they started with.
     */
    @java.lang.Override
    protected INiuCoinServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new INiuCoinServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *赠送牛币
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> doPresent(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO request) {
      // futureUnaryCall starts the call immediately. Cancelling the returned future cancels the
      // call, and a failed call shows up as an ExecutionException from get whose cause is a
      // StatusRuntimeException.
      return futureUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *根据充值记录ID获取牛币充值数据
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO> getNiuCoinTransRecharge(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_NIU_COIN_TRANS_RECHARGE, getCallOptions()), request);
    }

    /**
     * <pre>
     *赠送牛币-审核通过
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> doPresentCheckPass(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT_CHECK_PASS, getCallOptions()), request);
    }

    /**
     * <pre>
     *赠送牛币-审核失败-删除待审核记录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> deletePresent(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_PRESENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *获取单条赠送记录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse> findNiuCoinPresent(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_PRESENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *牛币扣减操作
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> doDeduct(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT, getCallOptions()), request);
    }

    /**
     * <pre>
     *牛币扣减-审核通过
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> doDeductCheckPass(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT_CHECK_PASS, getCallOptions()), request);
    }

    /**
     * <pre>
     *牛币扣减-审核失败-删除扣减记录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> deleteDeduct(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_DEDUCT, getCallOptions()), request);
    }

    /**
     * <pre>
     *获取单条扣减记录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse> findNiuCoinDeduct(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_DEDUCT, getCallOptions()), request);
    }

    /**
     * <pre>
     *BTB公司转账到理财人
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse> doFinanceBTB(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg request) {
      // The future carries NiuCoinTransRechargeDTOResponse, the same response type that the
      // blocking and async forms of doFinanceBTB deliver.
      return futureUnaryCall(
          getChannel().newCall(METHOD_DO_FINANCE_BTB, getCallOptions()), request);
    }

    /**
     * <pre>
     *获取交易记录
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse> findNiuCoinTrans(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_TRANS, getCallOptions()), request);
    }

    /**
     * <pre>
     *获取用户牛币信息
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse> findNiuCoinUser(
        com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_NIU_COIN_USER, getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids that bindService gives to MethodHandlers and that invoke switches on. Each must
   * be distinct and have its own case; the switch needs only uniqueness, not the order 0 to 11
   * that follows the descriptors.
   */
  private static final int METHODID_DO_PRESENT = 0;
  private static final int METHODID_GET_NIU_COIN_TRANS_RECHARGE = 1;
  private static final int METHODID_DO_PRESENT_CHECK_PASS = 2;
  private static final int METHODID_DELETE_PRESENT = 3;
  private static final int METHODID_FIND_NIU_COIN_PRESENT = 4;
  private static final int METHODID_DO_DEDUCT = 5;
  private static final int METHODID_DO_DEDUCT_CHECK_PASS = 6;
  private static final int METHODID_DELETE_DEDUCT = 7;
  private static final int METHODID_FIND_NIU_COIN_DEDUCT = 8;
  private static final int METHODID_DO_FINANCE_BTB = 9;
  private static final int METHODID_FIND_NIU_COIN_TRANS = 10;
  private static final int METHODID_FIND_NIU_COIN_USER = 11;

  /**
   * One adapter class serves every method. It implements the four ServerCalls handler interfaces,
   * but bindService registers it only through asyncUnaryCall, so only the unary invoke is reached
   * for these twelve methods.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Handler target shared by every MethodHandlers that one bindService call creates, so all
     * twelve methods reach the same subclass instance.
     */
    private final INiuCoinServiceImplBase serviceImpl;
    /**
     * Picks the branch in invoke; set once at construction from one of the METHODID constants.
     */
    private final int methodId;

    public MethodHandlers(INiuCoinServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The casts are unchecked because Req and Resp are erased at run time. They hold because
     * bindService pairs each id with a MethodHandlers whose type arguments match that method's
     * descriptor; for example, id 9 is paired with NiuCoinFinanceBTBDTOArg and
     * NiuCoinTransRechargeDTOResponse.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> response) {
      // For example, a findNiuCoinUser call arrives with methodId 11; its request is cast to
      // NiuCoinUserDTOArg and its observer to one for NiuCoinUserDTOResponse before
      // serviceImpl.findNiuCoinUser runs.
      switch (methodId) {
        case METHODID_DO_PRESENT:
          serviceImpl.doPresent((com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>) response);
          break;
        case METHODID_GET_NIU_COIN_TRANS_RECHARGE:
          serviceImpl.getNiuCoinTransRecharge((com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTO>) response);
          break;
        case METHODID_DO_PRESENT_CHECK_PASS:
          serviceImpl.doPresentCheckPass((com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>) response);
          break;
        case METHODID_DELETE_PRESENT:
          serviceImpl.deletePresent((com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>) response);
          break;
        case METHODID_FIND_NIU_COIN_PRESENT:
          serviceImpl.findNiuCoinPresent((com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinPresentDTOResponse>) response);
          break;
        case METHODID_DO_DEDUCT:
          serviceImpl.doDeduct((com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>) response);
          break;
        case METHODID_DO_DEDUCT_CHECK_PASS:
          serviceImpl.doDeductCheckPass((com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>) response);
          break;
        case METHODID_DELETE_DEDUCT:
          serviceImpl.deleteDeduct((com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>) response);
          break;
        case METHODID_FIND_NIU_COIN_DEDUCT:
          serviceImpl.findNiuCoinDeduct((com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinDeductDTOResponse>) response);
          break;
        case METHODID_DO_FINANCE_BTB:
          serviceImpl.doFinanceBTB((com.cyvolio.niux.currency.api.protobuf.NiuCoinFinanceBTBDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransRechargeDTOResponse>) response);
          break;
        case METHODID_FIND_NIU_COIN_TRANS:
          serviceImpl.findNiuCoinTrans((com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinTransDTOResponse>) response);
          break;
        case METHODID_FIND_NIU_COIN_USER:
          serviceImpl.findNiuCoinUser((com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NiuCoinUserDTOResponse>) response);
          break;
        // Reached only by an id with no case above; bindService passes none, so this fires only if
        // an id is added without a matching case.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point that the client-streaming and bidi interfaces require. With no
     * streaming methods in the service, the switch has no cases and any call throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> response) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Lists SERVICE_NAME and all twelve descriptors, creating a new ServiceDescriptor on each call;
   * bindService uses it to name and describe what the server exposes.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // A method left out of this list would be missing from the service description even if
    // bindService still added a handler for it, so the two lists must stay in step.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_DO_PRESENT,
        METHOD_GET_NIU_COIN_TRANS_RECHARGE,
        METHOD_DO_PRESENT_CHECK_PASS,
        METHOD_DELETE_PRESENT,
        METHOD_FIND_NIU_COIN_PRESENT,
        METHOD_DO_DEDUCT,
        METHOD_DO_DEDUCT_CHECK_PASS,
        METHOD_DELETE_DEDUCT,
        METHOD_FIND_NIU_COIN_DEDUCT,
        METHOD_DO_FINANCE_BTB,
        METHOD_FIND_NIU_COIN_TRANS,
        METHOD_FIND_NIU_COIN_USER);
  }

}

/*
 * Defines the client and server bindings for a remote service of ten unary calls, all of them
 * request/response methods carried over gRPC with protobuf messages. Each call has a static
 * MethodDescriptor that joins its full wire name to marshallers for its request and response
 * types. Three stub classes open calls on a Channel using those descriptors: one delivers results
 * to a callback observer, one blocks, and one returns a Guava ListenableFuture. On the server
 * side, ICommonServiceImplBase.bindService pairs each descriptor with a MethodHandlers instance
 * carrying an integer id. MethodHandlers.invoke switches on that id to reach the matching
 * overridable method, so the id constants, the bindService list and the switch cases must stay
 * aligned.
 */
package com.cyvolio.niux.currency.api.protobuf;

import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * Acts only as a namespace for the descriptors, stub factories and nested classes; it holds no
 * instance state.
 */
public class ICommonServiceGrpc {

  /**
   * The private constructor blocks instantiation because every member is static.
   */
  private ICommonServiceGrpc() {}

  /**
   * getServiceDescriptor uses this name, and the service name literal repeated in each descriptor
   * below must match it. A rename has to change all eleven occurrences together, or the
   * descriptors will no longer belong to the service that bindService builds.
   */
  public static final String SERVICE_NAME = "com.cyvolio.niux.currency.api.proto.ICommonService";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<DeductTypeDTORequest,
      DeductTypeDTOResponse> METHOD_GET_ALL_DEDUCT_TYPE =
      io.grpc.MethodDescriptor.<DeductTypeDTORequest, DeductTypeDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "getAllDeductType"),
          io.grpc.protobuf.ProtoUtils.marshaller(DeductTypeDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(DeductTypeDTOResponse.getDefaultInstance()));
  /**
   * generateFullMethodName joins service and method with a slash, so this call travels as the
   * service name followed by "/getAllPresentType". ProtoUtils.marshaller uses the default
   * instance's parser to turn received bytes back into that message type.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<PresentTypeDTORequest,
      PresentTypeDTOResponse> METHOD_GET_ALL_PRESENT_TYPE =
      io.grpc.MethodDescriptor.<PresentTypeDTORequest, PresentTypeDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "getAllPresentType"),
          io.grpc.protobuf.ProtoUtils.marshaller(PresentTypeDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(PresentTypeDTOResponse.getDefaultInstance()));
  /**
   * Shares its request and response types with the update descriptor further down, so on the wire
   * the two calls differ only by their full method name.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceRechargeAgentDTO,
      ReplaceRechargeAgentDTOResponse> METHOD_DO_REPLACE_RECHARGE_AGENT =
      io.grpc.MethodDescriptor.<ReplaceRechargeAgentDTO, ReplaceRechargeAgentDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "doReplaceRechargeAgent"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceRechargeAgentDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceRechargeAgentDTOResponse.getDefaultInstance()));
  /**
   * Takes the separate Arg message as input but answers with the same response type as the create
   * and update calls for this entity.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceRechargeAgentDTOArg,
      ReplaceRechargeAgentDTOResponse> METHOD_FIND_REPLACE_RECHARGE_AGENT =
      io.grpc.MethodDescriptor.<ReplaceRechargeAgentDTOArg, ReplaceRechargeAgentDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "findReplaceRechargeAgent"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceRechargeAgentDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceRechargeAgentDTOResponse.getDefaultInstance()));
  /**
   * The payload type is identical to the create call above. The server tells them apart only
   * through the method id bound in bindService, so swapping the two ids would route updates to the
   * create handler without any type error.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceRechargeAgentDTO,
      ReplaceRechargeAgentDTOResponse> METHOD_UPDATE_REPLACE_RECHARGE_AGENT =
      io.grpc.MethodDescriptor.<ReplaceRechargeAgentDTO, ReplaceRechargeAgentDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "updateReplaceRechargeAgent"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceRechargeAgentDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceRechargeAgentDTOResponse.getDefaultInstance()));
  /**
   * Insert and update for announcements, the next two descriptors, use the same request and
   * response pair, as the recharge-agent pair does.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceAnnouncementDTO,
      ReplaceAnnouncementDTOResponse> METHOD_INSERT_REPLACE_ANNOUNCEMENT =
      io.grpc.MethodDescriptor.<ReplaceAnnouncementDTO, ReplaceAnnouncementDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "insertReplaceAnnouncement"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTOResponse.getDefaultInstance()));
  /**
   * The method name is the only difference from the insert descriptor above, so the id pairing in
   * bindService is again the only guard against crossed routing.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceAnnouncementDTO,
      ReplaceAnnouncementDTOResponse> METHOD_UPDATE_REPLACE_ANNOUNCEMENT =
      io.grpc.MethodDescriptor.<ReplaceAnnouncementDTO, ReplaceAnnouncementDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "updateReplaceAnnouncement"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTOResponse.getDefaultInstance()));
  /**
   * Delete takes the Request message rather than the full DTO used by insert and update, yet
   * replies with the same response type.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceAnnouncementDTORequest,
      ReplaceAnnouncementDTOResponse> METHOD_DELETE_REPLACE_ANNOUNCEMENT =
      io.grpc.MethodDescriptor.<ReplaceAnnouncementDTORequest, ReplaceAnnouncementDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "deleteReplaceAnnouncement"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTOResponse.getDefaultInstance()));
  /**
   * The lookup for announcements follows the recharge-agent lookup pattern: an Arg message in, the
   * shared response type out.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<ReplaceAnnouncementDTOArg,
      ReplaceAnnouncementDTOResponse> METHOD_FIND_REPLACE_ANNOUNCEMENT =
      io.grpc.MethodDescriptor.<ReplaceAnnouncementDTOArg, ReplaceAnnouncementDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "findReplaceAnnouncement"),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(ReplaceAnnouncementDTOResponse.getDefaultInstance()));
  /**
   * This is the only descriptor using the user status log message pair, and it is the last of the
   * ten listed in getServiceDescriptor.
   */
  @io.grpc.ExperimentalApi
  public static final io.grpc.MethodDescriptor<UserStatusLogDTOArg,
      UserStatusLogDTOResponse> METHOD_FIND_USER_STATUS_LOG =
      io.grpc.MethodDescriptor.<UserStatusLogDTOArg, UserStatusLogDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.ICommonService", "findUserStatusLog"),
          io.grpc.protobuf.ProtoUtils.marshaller(UserStatusLogDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(UserStatusLogDTOResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ICommonServiceStub newStub(io.grpc.Channel channel) {
    // Returns a stub with default CallOptions. Deadlines or other per-call options come from the
    // AbstractStub with-methods, which produce new copies through build.
    return new ICommonServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ICommonServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub hold the calling thread until the server replies or the call
    // fails.
    return new ICommonServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static ICommonServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // This stub returns futures, which lets callers chain work on the reply without blocking a
    // thread.
    return new ICommonServiceFutureStub(channel);
  }

  /**
   * Server code subclasses this and overrides the calls it supports. bindService turns the
   * subclass into a ServerServiceDefinition that a gRPC server can register.
   */
  public static abstract class ICommonServiceImplBase implements io.grpc.BindableService {

    /**
     * <pre>
     *获取所有的扣费类型
     * </pre>
     */
    public void getAllDeductType(DeductTypeDTORequest request,
        io.grpc.stub.StreamObserver<DeductTypeDTOResponse> responseObserver) {
      // Unless overridden, each method answers with an UNIMPLEMENTED status through the observer,
      // so a client gets an error instead of waiting forever for a reply.
      asyncUnimplementedUnaryCall(METHOD_GET_ALL_DEDUCT_TYPE, responseObserver);
    }

    /**
     * <pre>
     *获取赠送类型
     * </pre>
     */
    public void getAllPresentType(PresentTypeDTORequest request,
        io.grpc.stub.StreamObserver<PresentTypeDTOResponse> responseObserver) {
      // Same default as the other methods: an override must deliver exactly one onNext followed by
      // onCompleted, or a single onError, on responseObserver for the unary call to finish.
      asyncUnimplementedUnaryCall(METHOD_GET_ALL_PRESENT_TYPE, responseObserver);
    }

    /**
     * <pre>
     *新增代充
     * </pre>
     */
    public void doReplaceRechargeAgent(ReplaceRechargeAgentDTO request,
        io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DO_REPLACE_RECHARGE_AGENT, responseObserver);
    }

    /**
     * <pre>
     *查询代充
     * </pre>
     */
    public void findReplaceRechargeAgent(ReplaceRechargeAgentDTOArg request,
        io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_REPLACE_RECHARGE_AGENT, responseObserver);
    }

    /**
     * <pre>
     *修改代充
     * </pre>
     */
    public void updateReplaceRechargeAgent(ReplaceRechargeAgentDTO request,
        io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_REPLACE_RECHARGE_AGENT, responseObserver);
    }

    /**
     * <pre>
     *新增代发公告
     * </pre>
     */
    public void insertReplaceAnnouncement(ReplaceAnnouncementDTO request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_INSERT_REPLACE_ANNOUNCEMENT, responseObserver);
    }

    /**
     * <pre>
     *修改代发公告
     * </pre>
     */
    public void updateReplaceAnnouncement(ReplaceAnnouncementDTO request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_UPDATE_REPLACE_ANNOUNCEMENT, responseObserver);
    }

    /**
     * <pre>
     *删除代发公告
     * </pre>
     */
    public void deleteReplaceAnnouncement(ReplaceAnnouncementDTORequest request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_DELETE_REPLACE_ANNOUNCEMENT, responseObserver);
    }

    /**
     * <pre>
     *查询代发公告
     * </pre>
     */
    public void findReplaceAnnouncement(ReplaceAnnouncementDTOArg request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_REPLACE_ANNOUNCEMENT, responseObserver);
    }

    /**
     * <pre>
     *查询用户状态
     * </pre>
     */
    public void findUserStatusLog(UserStatusLogDTOArg request,
        io.grpc.stub.StreamObserver<UserStatusLogDTOResponse> responseObserver) {
      // The last of the ten default methods. Like the others, it is reached only through
      // MethodHandlers.invoke with the id bound in bindService.
      asyncUnimplementedUnaryCall(METHOD_FIND_USER_STATUS_LOG, responseObserver);
    }

    /**
     * Builds the dispatch table the server uses: each descriptor is registered with a unary
     * handler wrapping this instance and that method's id.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor, so every addMethod below must name a descriptor listed
      // there. If a descriptor gets the wrong id, invoke casts the request to another message type
      // and fails with a ClassCastException at call time.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_GET_ALL_DEDUCT_TYPE,
            asyncUnaryCall(
              new MethodHandlers<
                DeductTypeDTORequest,
                DeductTypeDTOResponse>(
                  this, METHODID_GET_ALL_DEDUCT_TYPE)))
          .addMethod(
            METHOD_GET_ALL_PRESENT_TYPE,
            asyncUnaryCall(
              new MethodHandlers<
                PresentTypeDTORequest,
                PresentTypeDTOResponse>(
                  this, METHODID_GET_ALL_PRESENT_TYPE)))
          .addMethod(
            METHOD_DO_REPLACE_RECHARGE_AGENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceRechargeAgentDTO,
                ReplaceRechargeAgentDTOResponse>(
                  this, METHODID_DO_REPLACE_RECHARGE_AGENT)))
          .addMethod(
            METHOD_FIND_REPLACE_RECHARGE_AGENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceRechargeAgentDTOArg,
                ReplaceRechargeAgentDTOResponse>(
                  this, METHODID_FIND_REPLACE_RECHARGE_AGENT)))
          .addMethod(
            METHOD_UPDATE_REPLACE_RECHARGE_AGENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceRechargeAgentDTO,
                ReplaceRechargeAgentDTOResponse>(
                  this, METHODID_UPDATE_REPLACE_RECHARGE_AGENT)))
          .addMethod(
            METHOD_INSERT_REPLACE_ANNOUNCEMENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceAnnouncementDTO,
                ReplaceAnnouncementDTOResponse>(
                  this, METHODID_INSERT_REPLACE_ANNOUNCEMENT)))
          .addMethod(
            METHOD_UPDATE_REPLACE_ANNOUNCEMENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceAnnouncementDTO,
                ReplaceAnnouncementDTOResponse>(
                  this, METHODID_UPDATE_REPLACE_ANNOUNCEMENT)))
          .addMethod(
            METHOD_DELETE_REPLACE_ANNOUNCEMENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceAnnouncementDTORequest,
                ReplaceAnnouncementDTOResponse>(
                  this, METHODID_DELETE_REPLACE_ANNOUNCEMENT)))
          .addMethod(
            METHOD_FIND_REPLACE_ANNOUNCEMENT,
            asyncUnaryCall(
              new MethodHandlers<
                ReplaceAnnouncementDTOArg,
                ReplaceAnnouncementDTOResponse>(
                  this, METHODID_FIND_REPLACE_ANNOUNCEMENT)))
          .addMethod(
            METHOD_FIND_USER_STATUS_LOG,
            asyncUnaryCall(
              new MethodHandlers<
                UserStatusLogDTOArg,
                UserStatusLogDTOResponse>(
                  this, METHODID_FIND_USER_STATUS_LOG)))
          .build();
    }
  }

  /**
   * Each method returns at once. The reply or the error arrives later on the observer the caller
   * passes in, typically on a gRPC executor thread.
   */
  public static final class ICommonServiceStub extends io.grpc.stub.AbstractStub<ICommonServiceStub> {
    /**
     * Used by newStub; the two-argument constructor below keeps the CallOptions of an existing
     * stub.
     */
    private ICommonServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ICommonServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this whenever a with-method changes options, so every derived stub stays
     * of this concrete type and keeps the same channel.
     */
    @java.lang.Override
    protected ICommonServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ICommonServiceStub(channel, callOptions);
    }

    /**
     * <pre>
     *获取所有的扣费类型
     * </pre>
     */
    public void getAllDeductType(DeductTypeDTORequest request,
        io.grpc.stub.StreamObserver<DeductTypeDTOResponse> responseObserver) {
      // A fresh ClientCall is created for every invocation with the stub's current options.
      // asyncUnaryCall sends the single request, half-closes, and reports the outcome to
      // responseObserver.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ALL_DEDUCT_TYPE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *获取赠送类型
     * </pre>
     */
    public void getAllPresentType(PresentTypeDTORequest request,
        io.grpc.stub.StreamObserver<PresentTypeDTOResponse> responseObserver) {
      // Same pattern as above: a fresh call per invocation, with no state kept in the stub between
      // calls.
      asyncUnaryCall(
          getChannel().newCall(METHOD_GET_ALL_PRESENT_TYPE, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *新增代充
     * </pre>
     */
    public void doReplaceRechargeAgent(ReplaceRechargeAgentDTO request,
        io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DO_REPLACE_RECHARGE_AGENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *查询代充
     * </pre>
     */
    public void findReplaceRechargeAgent(ReplaceRechargeAgentDTOArg request,
        io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_REPLACE_RECHARGE_AGENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *修改代充
     * </pre>
     */
    public void updateReplaceRechargeAgent(ReplaceRechargeAgentDTO request,
        io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_REPLACE_RECHARGE_AGENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *新增代发公告
     * </pre>
     */
    public void insertReplaceAnnouncement(ReplaceAnnouncementDTO request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_INSERT_REPLACE_ANNOUNCEMENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *修改代发公告
     * </pre>
     */
    public void updateReplaceAnnouncement(ReplaceAnnouncementDTO request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_UPDATE_REPLACE_ANNOUNCEMENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *删除代发公告
     * </pre>
     */
    public void deleteReplaceAnnouncement(ReplaceAnnouncementDTORequest request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_REPLACE_ANNOUNCEMENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *查询代发公告
     * </pre>
     */
    public void findReplaceAnnouncement(ReplaceAnnouncementDTOArg request,
        io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_REPLACE_ANNOUNCEMENT, getCallOptions()), request, responseObserver);
    }

    /**
     * <pre>
     *查询用户状态
     * </pre>
     */
    public void findUserStatusLog(UserStatusLogDTOArg request,
        io.grpc.stub.StreamObserver<UserStatusLogDTOResponse> responseObserver) {
      // Call options such as a deadline apply only if they were set on this stub instance before
      // the call.
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_USER_STATUS_LOG, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Only unary calls exist here, so every method returns the decoded response directly.
   */
  public static final class ICommonServiceBlockingStub extends io.grpc.stub.AbstractStub<ICommonServiceBlockingStub> {
    private ICommonServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ICommonServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The override keeps derived copies blocking, so withDeadline on a blocking stub still yields
     * a blocking stub.
     */
    @java.lang.Override
    protected ICommonServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ICommonServiceBlockingStub(channel, callOptions);
    }

    /**
     * <pre>
     *获取所有的扣费类型
     * </pre>
     */
    public DeductTypeDTOResponse getAllDeductType(DeductTypeDTORequest request) {
      // blockingUnaryCall waits on the calling thread and returns the response, or throws
      // StatusRuntimeException carrying the server status, for example UNIMPLEMENTED when the
      // server kept the default method.
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ALL_DEDUCT_TYPE, getCallOptions(), request);
    }

    /**
     * <pre>
     *获取赠送类型
     * </pre>
     */
    public PresentTypeDTOResponse getAllPresentType(PresentTypeDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_GET_ALL_PRESENT_TYPE, getCallOptions(), request);
    }

    /**
     * <pre>
     *新增代充
     * </pre>
     */
    public ReplaceRechargeAgentDTOResponse doReplaceRechargeAgent(ReplaceRechargeAgentDTO request) {
      // A failure here surfaces as an exception rather than a null return, so callers need to
      // handle StatusRuntimeException, not check for null.
      return blockingUnaryCall(
          getChannel(), METHOD_DO_REPLACE_RECHARGE_AGENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *查询代充
     * </pre>
     */
    public ReplaceRechargeAgentDTOResponse findReplaceRechargeAgent(ReplaceRechargeAgentDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_REPLACE_RECHARGE_AGENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *修改代充
     * </pre>
     */
    public ReplaceRechargeAgentDTOResponse updateReplaceRechargeAgent(ReplaceRechargeAgentDTO request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_REPLACE_RECHARGE_AGENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *新增代发公告
     * </pre>
     */
    public ReplaceAnnouncementDTOResponse insertReplaceAnnouncement(ReplaceAnnouncementDTO request) {
      return blockingUnaryCall(
          getChannel(), METHOD_INSERT_REPLACE_ANNOUNCEMENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *修改代发公告
     * </pre>
     */
    public ReplaceAnnouncementDTOResponse updateReplaceAnnouncement(ReplaceAnnouncementDTO request) {
      return blockingUnaryCall(
          getChannel(), METHOD_UPDATE_REPLACE_ANNOUNCEMENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *删除代发公告
     * </pre>
     */
    public ReplaceAnnouncementDTOResponse deleteReplaceAnnouncement(ReplaceAnnouncementDTORequest request) {
      return blockingUnaryCall(
          getChannel(), METHOD_DELETE_REPLACE_ANNOUNCEMENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *查询代发公告
     * </pre>
     */
    public ReplaceAnnouncementDTOResponse findReplaceAnnouncement(ReplaceAnnouncementDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_REPLACE_ANNOUNCEMENT, getCallOptions(), request);
    }

    /**
     * <pre>
     *查询用户状态
     * </pre>
     */
    public UserStatusLogDTOResponse findUserStatusLog(UserStatusLogDTOArg request) {
      // Without a deadline in the stub's CallOptions, this blocks until the server answers or the
      // channel fails the call.
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_USER_STATUS_LOG, getCallOptions(), request);
    }
  }

  /**
   * Each method starts the call at once and hands back a ListenableFuture of the response message.
   */
  public static final class ICommonServiceFutureStub extends io.grpc.stub.AbstractStub<ICommonServiceFutureStub> {
    private ICommonServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private ICommonServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Preserves the future-returning type across option changes made through AbstractStub.
     */
    @java.lang.Override
    protected ICommonServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new ICommonServiceFutureStub(channel, callOptions);
    }

    /**
     * <pre>
     *获取所有的扣费类型
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<DeductTypeDTOResponse> getAllDeductType(
        DeductTypeDTORequest request) {
      // The future completes with the decoded response, or fails with a status exception.
      // Cancelling the future cancels the underlying call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ALL_DEDUCT_TYPE, getCallOptions()), request);
    }

    /**
     * <pre>
     *获取赠送类型
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<PresentTypeDTOResponse> getAllPresentType(
        PresentTypeDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_GET_ALL_PRESENT_TYPE, getCallOptions()), request);
    }

    /**
     * <pre>
     *新增代充
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceRechargeAgentDTOResponse> doReplaceRechargeAgent(
        ReplaceRechargeAgentDTO request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DO_REPLACE_RECHARGE_AGENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *查询代充
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceRechargeAgentDTOResponse> findReplaceRechargeAgent(
        ReplaceRechargeAgentDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_REPLACE_RECHARGE_AGENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *修改代充
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceRechargeAgentDTOResponse> updateReplaceRechargeAgent(
        ReplaceRechargeAgentDTO request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_REPLACE_RECHARGE_AGENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *新增代发公告
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceAnnouncementDTOResponse> insertReplaceAnnouncement(
        ReplaceAnnouncementDTO request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_INSERT_REPLACE_ANNOUNCEMENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *修改代发公告
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceAnnouncementDTOResponse> updateReplaceAnnouncement(
        ReplaceAnnouncementDTO request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_UPDATE_REPLACE_ANNOUNCEMENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *删除代发公告
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceAnnouncementDTOResponse> deleteReplaceAnnouncement(
        ReplaceAnnouncementDTORequest request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_REPLACE_ANNOUNCEMENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *查询代发公告
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<ReplaceAnnouncementDTOResponse> findReplaceAnnouncement(
        ReplaceAnnouncementDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_REPLACE_ANNOUNCEMENT, getCallOptions()), request);
    }

    /**
     * <pre>
     *查询用户状态
     * </pre>
     */
    public com.google.common.util.concurrent.ListenableFuture<UserStatusLogDTOResponse> findUserStatusLog(
        UserStatusLogDTOArg request) {
      // The last future method. Its descriptor and message types match the blocking and async
      // variants of the same call.
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_USER_STATUS_LOG, getCallOptions()), request);
    }
  }

  /**
   * Ids are private dispatch keys used only inside this class. They need to be unique and must
   * match the case labels in MethodHandlers.invoke; they are never sent over the wire.
   */
  private static final int METHODID_GET_ALL_DEDUCT_TYPE = 0;
  private static final int METHODID_GET_ALL_PRESENT_TYPE = 1;
  private static final int METHODID_DO_REPLACE_RECHARGE_AGENT = 2;
  private static final int METHODID_FIND_REPLACE_RECHARGE_AGENT = 3;
  private static final int METHODID_UPDATE_REPLACE_RECHARGE_AGENT = 4;
  private static final int METHODID_INSERT_REPLACE_ANNOUNCEMENT = 5;
  private static final int METHODID_UPDATE_REPLACE_ANNOUNCEMENT = 6;
  private static final int METHODID_DELETE_REPLACE_ANNOUNCEMENT = 7;
  private static final int METHODID_FIND_REPLACE_ANNOUNCEMENT = 8;
  /**
   * Ten ids, 0 through 9, one per descriptor. A new call needs a new id here, a case in invoke, an
   * addMethod entry and a slot in getServiceDescriptor.
   */
  private static final int METHODID_FIND_USER_STATUS_LOG = 9;

  /**
   * Implements all four handler interfaces so that one class can serve any call shape, though
   * bindService wraps it only with asyncUnaryCall.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's implementation that invoke forwards each request to. It is fixed for the
     * handler's lifetime.
     */
    private final ICommonServiceImplBase serviceImpl;
    /**
     * Selects which ImplBase method invoke calls. For example, 1 routes to getAllPresentType.
     */
    private final int methodId;

    /**
     * Built once per method in bindService, so one handler exists for each of the ten calls of a
     * bound service.
     */
    public MethodHandlers(ICommonServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Runs for each incoming unary request after it has been decoded by the descriptor's
     * marshaller. The unchecked casts are valid only because bindService pairs each id with the
     * descriptor of the same types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Trace: a request to SERVICE_NAME + "/getAllPresentType" finds the handler created with id
      // 1, falls into the second case, and is cast to PresentTypeDTORequest before the call.
      switch (methodId) {
        // Each case casts both the request and the observer to the concrete types of that call,
        // then breaks so that only one implementation method runs per request.
        case METHODID_GET_ALL_DEDUCT_TYPE:
          serviceImpl.getAllDeductType((DeductTypeDTORequest) request,
              (io.grpc.stub.StreamObserver<DeductTypeDTOResponse>) responseObserver);
          break;
        case METHODID_GET_ALL_PRESENT_TYPE:
          serviceImpl.getAllPresentType((PresentTypeDTORequest) request,
              (io.grpc.stub.StreamObserver<PresentTypeDTOResponse>) responseObserver);
          break;
        case METHODID_DO_REPLACE_RECHARGE_AGENT:
          serviceImpl.doReplaceRechargeAgent((ReplaceRechargeAgentDTO) request,
              (io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_REPLACE_RECHARGE_AGENT:
          serviceImpl.findReplaceRechargeAgent((ReplaceRechargeAgentDTOArg) request,
              (io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse>) responseObserver);
          break;
        case METHODID_UPDATE_REPLACE_RECHARGE_AGENT:
          serviceImpl.updateReplaceRechargeAgent((ReplaceRechargeAgentDTO) request,
              (io.grpc.stub.StreamObserver<ReplaceRechargeAgentDTOResponse>) responseObserver);
          break;
        case METHODID_INSERT_REPLACE_ANNOUNCEMENT:
          serviceImpl.insertReplaceAnnouncement((ReplaceAnnouncementDTO) request,
              (io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse>) responseObserver);
          break;
        case METHODID_UPDATE_REPLACE_ANNOUNCEMENT:
          serviceImpl.updateReplaceAnnouncement((ReplaceAnnouncementDTO) request,
              (io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse>) responseObserver);
          break;
        case METHODID_DELETE_REPLACE_ANNOUNCEMENT:
          serviceImpl.deleteReplaceAnnouncement((ReplaceAnnouncementDTORequest) request,
              (io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_REPLACE_ANNOUNCEMENT:
          serviceImpl.findReplaceAnnouncement((ReplaceAnnouncementDTOArg) request,
              (io.grpc.stub.StreamObserver<ReplaceAnnouncementDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_USER_STATUS_LOG:
          serviceImpl.findUserStatusLog((UserStatusLogDTOArg) request,
              (io.grpc.stub.StreamObserver<UserStatusLogDTOResponse>) responseObserver);
          break;
        default:
          // Reached only for an id with no case, meaning the constants and the switch have drifted
          // apart. It fails loudly instead of silently dropping the request.
          throw new AssertionError();
      }
    }

    /**
     * Used only for client-streaming and bidirectional calls, which this service does not declare.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // With no streaming methods, the switch has only the default branch, so any call reaching
      // here throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Creates a new descriptor object on each call, listing the service name and all ten method
   * descriptors. bindService builds its definition from it, so a descriptor left out here cannot
   * be served.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_GET_ALL_DEDUCT_TYPE,
        METHOD_GET_ALL_PRESENT_TYPE,
        METHOD_DO_REPLACE_RECHARGE_AGENT,
        METHOD_FIND_REPLACE_RECHARGE_AGENT,
        METHOD_UPDATE_REPLACE_RECHARGE_AGENT,
        METHOD_INSERT_REPLACE_ANNOUNCEMENT,
        METHOD_UPDATE_REPLACE_ANNOUNCEMENT,
        METHOD_DELETE_REPLACE_ANNOUNCEMENT,
        METHOD_FIND_REPLACE_ANNOUNCEMENT,
        METHOD_FIND_USER_STATUS_LOG);
  }

}

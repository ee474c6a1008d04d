/*
 * Lets clients call, and servers serve, one gRPC service with nineteen methods, all unary, whose
 * messages are protobuf types in this package. Each method has a static descriptor that holds its
 * full name and the marshallers for its request and response. The three stub classes send calls
 * over a Channel using those descriptors. The abstract server base binds each descriptor to a
 * MethodHandlers instance, which routes each incoming call back to an overridable method by
 * integer id. The descriptors, the METHODID constants, the switch in MethodHandlers, bindService
 * and getServiceDescriptor must all list the same methods with matching types, or the server fails
 * to start or to dispatch.
 */
package com.cyvolio.niux.currency.api.protobuf;

/**
 * Holds only static members and nested types, and serves as a namespace. Every stub and server
 * built from it shares the same descriptor objects.
 */
public class IBindSilverServiceGrpc {

  /**
   * The private constructor stops callers from creating instances, so everything here is reached
   * statically.
   */
  private IBindSilverServiceGrpc() {}

  /**
   * The first part of every method's full name, and the name passed to the ServiceDescriptor. The
   * descriptors below repeat this string as a literal instead of reading this constant, so
   * renaming the service means editing each of them too. A descriptor whose service part differs
   * is rejected when the ServiceDescriptor is constructed.
   */
  public static final String SERVICE_NAME = "com.cyvolio.niux.currency.api.proto.IBindSilverService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.TransRefundDTO,
      com.cyvolio.niux.currency.api.protobuf.TransRefundDTO> METHOD_DO_REFUND_BY_BYTO_NB =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doRefundByBYToNB"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTO.getDefaultInstance()));
  /**
   * Each descriptor's full name is "<service>/<method>". For this one that is
   * "com.cyvolio.niux.currency.api.proto.IBindSilverService/doRefundCheckPassByBYToNB". Clients and
   * servers match calls on that string, so the method part must stay exactly as spelled, case
   * included.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest,
      com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doRefundCheckPassByBYToNB"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse.getDefaultInstance()));
  /**
   * Uses the same TransRefundDTORequest and TransRefundDTOResponse pair as the check-pass refund
   * call, so on the wire the two differ only by method name. A client that picks the wrong one of
   * the two descriptors still type-checks, but its call reaches the other server handler.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest,
      com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> METHOD_DELETE_TRANS_REFUND =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "deleteTransRefund"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse.getDefaultInstance()));
  /**
   * Takes the same TransRefundDTO that doRefundByBYToNB takes, but answers with a distinct
   * TransRefundCheckDTO. Its response marshaller therefore parses with that type's default
   * instance, and its server handler uses the same type pair under METHODID_CHECK_TRANS_REFUND.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.TransRefundDTO,
      com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO> METHOD_CHECK_TRANS_REFUND =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "checkTransRefund"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO.getDefaultInstance()));
  /**
   * A lookup call whose request is a TransRefundDTOArg. Its response reuses
   * TransRefundDTOResponse, the reply type of the check-pass and delete refund calls. Each side's
   * marshaller is built from that message's default instance, which supplies the parser used when
   * bytes arrive.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg,
      com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> METHOD_FIND_TRANS_REFUND =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "findTransRefund"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse.getDefaultInstance()));
  /**
   * Request type NYTransConsumeDTORequest, response NYTransConsumeDTO. The full method name keeps
   * the mixed-case spelling getNYTransConsume while the constant is METHOD_GET_NYTRANS_CONSUME;
   * only the string goes over the wire, so the Java name can change freely but the string cannot.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest,
      com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO> METHOD_GET_NYTRANS_CONSUME =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "getNYTransConsume"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO.getDefaultInstance()));
  /**
   * Opens the present group of four calls. doPresent takes a BindSilverPresentDTO, and all four
   * present calls answer with BindSilverPresentDTOResponse, so the group shares one response
   * message type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO,
      com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> METHOD_DO_PRESENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doPresent"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse.getDefaultInstance()));
  /**
   * Takes BindSilverPresentDTORequest rather than the BindSilverPresentDTO used by doPresent. The
   * check-pass and delete present calls share this request type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest,
      com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> METHOD_DO_PRESENT_CHECK_PASS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doPresentCheckPass"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse.getDefaultInstance()));
  /**
   * Has the same request and response pair as doPresentCheckPass. As with the refund pair, only
   * the method name string tells the server which handler to run.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest,
      com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> METHOD_DELETE_PRESENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "deletePresent"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse.getDefaultInstance()));
  /**
   * The query call of the present group, taking BindSilverPresentDTOArg. Every find call in this
   * service takes a request type with the Arg suffix.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> METHOD_FIND_BIND_SILVER_PRESENT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "findBindSilverPresent"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse.getDefaultInstance()));
  /**
   * The deduct group mirrors the present group one for one. doDeduct takes a BindSilverDeductDTO,
   * and all four deduct calls answer with BindSilverDeductDTOResponse.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> METHOD_DO_DEDUCT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doDeduct"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse.getDefaultInstance()));
  /**
   * Takes BindSilverDeductDTORequest, the request type deleteDeduct also uses. Changing either
   * message type means changing it here, in the matching server method signature, in all three
   * stubs and in the cast inside MethodHandlers.invoke.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> METHOD_DO_DEDUCT_CHECK_PASS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doDeductCheckPass"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse.getDefaultInstance()));
  /**
   * Differs from doDeductCheckPass only in its method name string. Both bind
   * BindSilverDeductDTORequest to BindSilverDeductDTOResponse.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> METHOD_DELETE_DEDUCT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "deleteDeduct"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse.getDefaultInstance()));
  /**
   * The deduct-group query: BindSilverDeductDTOArg in, BindSilverDeductDTOResponse out, dispatched
   * on the server through METHODID_FIND_BIND_SILVER_DEDUCT.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> METHOD_FIND_BIND_SILVER_DEDUCT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "findBindSilverDeduct"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse.getDefaultInstance()));
  /**
   * Discount group: BindSilverDiscountDTO in, BindSilverDiscountDTOResponse out. This group has
   * three calls, a do, a check-pass and a find, and all three reply with the same response type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> METHOD_DO_DISCOUNT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doDiscount"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse.getDefaultInstance()));
  /**
   * Takes BindSilverDiscountDTORequest, which is distinct from the BindSilverDiscountDTO taken by
   * doDiscount, although both calls answer with the same response type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> METHOD_DO_DISCOUNT_CHECK_PASS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "doDiscountCheckPass"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse.getDefaultInstance()));
  /**
   * The discount-group query, taking a BindSilverDiscountDTOArg request.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> METHOD_FIND_BIND_SILVER_DISCOUNT =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "findBindSilverDiscount"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse.getDefaultInstance()));
  /**
   * A standalone query with its own BindSilverTransDTOArg request and BindSilverTransDTOResponse
   * response. No other method uses either type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse> METHOD_FIND_BIND_SILVER_TRANS =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "findBindSilverTrans"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse.getDefaultInstance()));
  /**
   * The last descriptor: BindSilverUserDTOArg in, BindSilverUserDTOResponse out. It is also the
   * last entry in getServiceDescriptor, in bindService and in the METHODID list, where its id is
   * 18.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse> METHOD_FIND_BIND_SILVER_USER =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBindSilverService", "findBindSilverUser"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IBindSilverServiceStub newStub(io.grpc.Channel channel) {
    // Each call builds a new stub over the given channel with default CallOptions. The stub holds
    // nothing else, so creating one is cheap. No stub shuts the channel down, so its lifecycle
    // stays with the caller.
    return new IBindSilverServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IBindSilverServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls on a blocking stub hold the calling thread until the server answers or the call fails.
    // A failure surfaces as a thrown StatusRuntimeException rather than as a return value.
    return new IBindSilverServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IBindSilverServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls on a future stub return at once with a ListenableFuture. Listeners attached to that
    // future run when the response or the failure arrives.
    return new IBindSilverServiceFutureStub(channel);
  }

  /**
   * The server-side base. A subclass overrides the methods it serves and passes an instance to a
   * server builder, which calls bindService. Any method left unoverridden answers its caller with
   * an UNIMPLEMENTED status, so a partial implementation still starts and serves the methods it
   * does override.
   */
  public static abstract class IBindSilverServiceImplBase implements io.grpc.BindableService {

    /**
     * To serve doRefundByBYToNB, override this method and finish the call once through
     * responseObserver: onNext with the TransRefundDTO result followed by onCompleted, or onError
     * with a status. An override should not call super, because the default has already closed the
     * call with an error.
     */
    public void doRefundByBYToNB(com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTO> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_REFUND_BY_BYTO_NB, responseObserver);
    }

    /**
     * Serves doRefundCheckPassByBYToNB. The request is a TransRefundDTORequest and the reply a
     * TransRefundDTOResponse, whereas doRefundByBYToNB sends and returns TransRefundDTO.
     */
    public void doRefundCheckPassByBYToNB(com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB, responseObserver);
    }

    /**
     * Serves deleteTransRefund. Its message types equal those of doRefundCheckPassByBYToNB, so a
     * helper written for one accepts the other's messages, but the two still arrive as separate
     * calls.
     */
    public void deleteTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_TRANS_REFUND, responseObserver);
    }

    /**
     * Serves checkTransRefund. The reply passed to onNext must be a TransRefundCheckDTO, even
     * though the request has the same TransRefundDTO type that doRefundByBYToNB takes.
     */
    public void checkTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_CHECK_TRANS_REFUND, responseObserver);
    }

    /**
     * Serves findTransRefund, a query that takes a TransRefundDTOArg and replies with a
     * TransRefundDTOResponse.
     */
    public void findTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FIND_TRANS_REFUND, responseObserver);
    }

    /**
     * Serves getNYTransConsume. Its reply type, NYTransConsumeDTO, is one of only three reply
     * types in this service without a Response suffix.
     */
    public void getNYTransConsume(com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_GET_NYTRANS_CONSUME, responseObserver);
    }

    /**
     * Serves doPresent with a BindSilverPresentDTO request. Left as is, it reports UNIMPLEMENTED
     * through the observer, so the client receives that status and is not left waiting.
     */
    public void doPresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_PRESENT, responseObserver);
    }

    /**
     * Serves doPresentCheckPass, which takes a BindSilverPresentDTORequest rather than the
     * BindSilverPresentDTO that doPresent takes.
     */
    public void doPresentCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_PRESENT_CHECK_PASS, responseObserver);
    }

    /**
     * Serves deletePresent, with the same message types as doPresentCheckPass.
     */
    public void deletePresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_PRESENT, responseObserver);
    }

    /**
     * Serves findBindSilverPresent, the present-group query, which takes a
     * BindSilverPresentDTOArg.
     */
    public void findBindSilverPresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FIND_BIND_SILVER_PRESENT, responseObserver);
    }

    /**
     * Serves doDeduct, which takes a BindSilverDeductDTO. All four deduct handlers reply with
     * BindSilverDeductDTOResponse.
     */
    public void doDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_DEDUCT, responseObserver);
    }

    /**
     * Serves doDeductCheckPass with a BindSilverDeductDTORequest.
     */
    public void doDeductCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_DEDUCT_CHECK_PASS, responseObserver);
    }

    /**
     * Serves deleteDeduct. It has the same types as doDeductCheckPass and is told apart only by
     * the method name the client used.
     */
    public void deleteDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DELETE_DEDUCT, responseObserver);
    }

    /**
     * Serves findBindSilverDeduct, which takes a BindSilverDeductDTOArg.
     */
    public void findBindSilverDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FIND_BIND_SILVER_DEDUCT, responseObserver);
    }

    /**
     * Serves doDiscount, which takes a BindSilverDiscountDTO and replies with
     * BindSilverDiscountDTOResponse, the reply type of all three discount handlers.
     */
    public void doDiscount(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_DISCOUNT, responseObserver);
    }

    /**
     * Serves doDiscountCheckPass with a BindSilverDiscountDTORequest.
     */
    public void doDiscountCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_DO_DISCOUNT_CHECK_PASS, responseObserver);
    }

    /**
     * Serves findBindSilverDiscount, which takes a BindSilverDiscountDTOArg.
     */
    public void findBindSilverDiscount(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FIND_BIND_SILVER_DISCOUNT, responseObserver);
    }

    /**
     * Serves findBindSilverTrans. Its request and reply types are used by no other method.
     */
    public void findBindSilverTrans(com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FIND_BIND_SILVER_TRANS, responseObserver);
    }

    /**
     * Serves findBindSilverUser, the last method, with BindSilverUserDTOArg in and
     * BindSilverUserDTOResponse out.
     */
    public void findBindSilverUser(com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(METHOD_FIND_BIND_SILVER_USER, responseObserver);
    }

    /**
     * Builds the definition a server registers. Each of the nineteen descriptors is paired with a
     * new MethodHandlers that carries this instance and the matching METHODID, wrapped by
     * asyncUnaryCall as a unary handler. The descriptor and the id in each addMethod must name the
     * same call: pairing METHOD_DO_DEDUCT with METHODID_DO_PRESENT would compile, but deduct
     * traffic would reach doPresent and fail its cast with ClassCastException.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      // Starts from getServiceDescriptor(), which lists every method. The builder rejects a method
      // whose service name differs, and build() fails if a listed descriptor has no handler or a
      // handler has no listed descriptor. Adding a method here without listing it in
      // getServiceDescriptor, or the reverse, therefore stops the server from starting.
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_DO_REFUND_BY_BYTO_NB,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTO,
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTO>(
                  this, METHODID_DO_REFUND_BY_BYTO_NB)))
          .addMethod(
            METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest,
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse>(
                  this, METHODID_DO_REFUND_CHECK_PASS_BY_BYTO_NB)))
          .addMethod(
            METHOD_DELETE_TRANS_REFUND,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest,
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse>(
                  this, METHODID_DELETE_TRANS_REFUND)))
          .addMethod(
            METHOD_CHECK_TRANS_REFUND,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTO,
                com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO>(
                  this, METHODID_CHECK_TRANS_REFUND)))
          .addMethod(
            METHOD_FIND_TRANS_REFUND,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg,
                com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse>(
                  this, METHODID_FIND_TRANS_REFUND)))
          .addMethod(
            METHOD_GET_NYTRANS_CONSUME,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest,
                com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO>(
                  this, METHODID_GET_NYTRANS_CONSUME)))
          .addMethod(
            METHOD_DO_PRESENT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO,
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>(
                  this, METHODID_DO_PRESENT)))
          .addMethod(
            METHOD_DO_PRESENT_CHECK_PASS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest,
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>(
                  this, METHODID_DO_PRESENT_CHECK_PASS)))
          .addMethod(
            METHOD_DELETE_PRESENT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest,
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>(
                  this, METHODID_DELETE_PRESENT)))
          .addMethod(
            METHOD_FIND_BIND_SILVER_PRESENT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>(
                  this, METHODID_FIND_BIND_SILVER_PRESENT)))
          .addMethod(
            METHOD_DO_DEDUCT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>(
                  this, METHODID_DO_DEDUCT)))
          .addMethod(
            METHOD_DO_DEDUCT_CHECK_PASS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>(
                  this, METHODID_DO_DEDUCT_CHECK_PASS)))
          .addMethod(
            METHOD_DELETE_DEDUCT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>(
                  this, METHODID_DELETE_DEDUCT)))
          .addMethod(
            METHOD_FIND_BIND_SILVER_DEDUCT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>(
                  this, METHODID_FIND_BIND_SILVER_DEDUCT)))
          .addMethod(
            METHOD_DO_DISCOUNT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse>(
                  this, METHODID_DO_DISCOUNT)))
          .addMethod(
            METHOD_DO_DISCOUNT_CHECK_PASS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse>(
                  this, METHODID_DO_DISCOUNT_CHECK_PASS)))
          .addMethod(
            METHOD_FIND_BIND_SILVER_DISCOUNT,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse>(
                  this, METHODID_FIND_BIND_SILVER_DISCOUNT)))
          .addMethod(
            METHOD_FIND_BIND_SILVER_TRANS,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse>(
                  this, METHODID_FIND_BIND_SILVER_TRANS)))
          .addMethod(
            METHOD_FIND_BIND_SILVER_USER,
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse>(
                  this, METHODID_FIND_BIND_SILVER_USER)))
          .build();
    }
  }

  /**
   * The asynchronous client stub. Each method starts its call and returns immediately, and the
   * response or failure is delivered later to the supplied StreamObserver, from a thread the
   * channel chooses rather than the caller's.
   */
  public static final class IBindSilverServiceStub extends io.grpc.stub.AbstractStub<IBindSilverServiceStub> {
    /**
     * Used by newStub; the stub starts with default CallOptions.
     */
    private IBindSilverServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Used by build to carry changed options, such as a deadline, into a fresh copy of the stub.
     */
    private IBindSilverServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this from its with… methods, such as withDeadlineAfter, to return a new
     * stub with the changed options while this one stays as it was. Because of that, one stub can
     * be shared and customised per call without locking.
     */
    @java.lang.Override
    protected IBindSilverServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IBindSilverServiceStub(channel, callOptions);
    }

    /**
     * Each method opens a fresh ClientCall from the channel with this stub's CallOptions, so a
     * deadline applies to each call separately. For this call the observer's onNext receives a
     * TransRefundDTO, the same type that was sent.
     */
    public void doRefundByBYToNB(com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTO> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_REFUND_BY_BYTO_NB, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a TransRefundDTORequest. The observer then gets one TransRefundDTOResponse followed by
     * onCompleted, or only onError.
     */
    public void doRefundCheckPassByBYToNB(com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB, getCallOptions()), request, responseObserver);
    }

    /**
     * Has the same types as the previous call, but the call is addressed to deleteTransRefund on
     * the server.
     */
    public void deleteTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_TRANS_REFUND, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a TransRefundDTO; the observer receives a TransRefundCheckDTO.
     */
    public void checkTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_CHECK_TRANS_REFUND, getCallOptions()), request, responseObserver);
    }

    /**
     * A query call that takes a TransRefundDTOArg.
     */
    public void findTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_TRANS_REFUND, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a NYTransConsumeDTORequest; the observer receives a NYTransConsumeDTO.
     */
    public void getNYTransConsume(com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_GET_NYTRANS_CONSUME, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverPresentDTO. If the server has not overridden doPresent, the observer gets
     * onError carrying UNIMPLEMENTED.
     */
    public void doPresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverPresentDTORequest to doPresentCheckPass.
     */
    public void doPresentCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT_CHECK_PASS, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverPresentDTORequest to deletePresent.
     */
    public void deletePresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_PRESENT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverPresentDTOArg query.
     */
    public void findBindSilverPresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_PRESENT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDeductDTO; the observer receives a BindSilverDeductDTOResponse.
     */
    public void doDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDeductDTORequest to doDeductCheckPass.
     */
    public void doDeductCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT_CHECK_PASS, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDeductDTORequest to deleteDeduct.
     */
    public void deleteDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DELETE_DEDUCT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDeductDTOArg query.
     */
    public void findBindSilverDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_DEDUCT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDiscountDTO; the observer receives a BindSilverDiscountDTOResponse.
     */
    public void doDiscount(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_DISCOUNT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDiscountDTORequest to doDiscountCheckPass.
     */
    public void doDiscountCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_DO_DISCOUNT_CHECK_PASS, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverDiscountDTOArg query.
     */
    public void findBindSilverDiscount(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_DISCOUNT, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverTransDTOArg; the reply is a BindSilverTransDTOResponse.
     */
    public void findBindSilverTrans(com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_TRANS, getCallOptions()), request, responseObserver);
    }

    /**
     * Sends a BindSilverUserDTOArg; the reply is a BindSilverUserDTOResponse.
     */
    public void findBindSilverUser(com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_USER, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * The synchronous client stub. Each method returns the decoded reply, or throws
   * StatusRuntimeException carrying the server's or the transport's status. That includes
   * UNIMPLEMENTED when the server leaves a method at its default.
   */
  public static final class IBindSilverServiceBlockingStub extends io.grpc.stub.AbstractStub<IBindSilverServiceBlockingStub> {
    /**
     * Reached through newBlockingStub, with default CallOptions.
     */
    private IBindSilverServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Reached through build, and carries the changed options.
     */
    private IBindSilverServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with… methods return a copy of this exact stub type rather than the base
     * type.
     */
    @java.lang.Override
    protected IBindSilverServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IBindSilverServiceBlockingStub(channel, callOptions);
    }

    /**
     * blockingUnaryCall creates the call from the channel itself, waits for the single reply and
     * returns it. Any non-OK status, such as DEADLINE_EXCEEDED after a deadline set with
     * withDeadlineAfter, is thrown as an exception. The returned TransRefundDTO has the same type
     * as the request.
     */
    public com.cyvolio.niux.currency.api.protobuf.TransRefundDTO doRefundByBYToNB(com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_REFUND_BY_BYTO_NB, getCallOptions(), request);
    }

    /**
     * Returns a TransRefundDTOResponse or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse doRefundCheckPassByBYToNB(com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB, getCallOptions(), request);
    }

    /**
     * Returns a TransRefundDTOResponse from deleteTransRefund, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse deleteTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_TRANS_REFUND, getCallOptions(), request);
    }

    /**
     * Returns a TransRefundCheckDTO for the given TransRefundDTO, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO checkTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_CHECK_TRANS_REFUND, getCallOptions(), request);
    }

    /**
     * Returns the TransRefundDTOResponse matching the TransRefundDTOArg query, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse findTransRefund(com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FIND_TRANS_REFUND, getCallOptions(), request);
    }

    /**
     * Returns a NYTransConsumeDTO or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO getNYTransConsume(com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_GET_NYTRANS_CONSUME, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverPresentDTOResponse for a BindSilverPresentDTO, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse doPresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_PRESENT, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverPresentDTOResponse from doPresentCheckPass, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse doPresentCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_PRESENT_CHECK_PASS, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverPresentDTOResponse from deletePresent, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse deletePresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_PRESENT, getCallOptions(), request);
    }

    /**
     * Returns the BindSilverPresentDTOResponse for a BindSilverPresentDTOArg query, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse findBindSilverPresent(com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FIND_BIND_SILVER_PRESENT, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverDeductDTOResponse for a BindSilverDeductDTO, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse doDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_DEDUCT, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverDeductDTOResponse from doDeductCheckPass, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse doDeductCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_DEDUCT_CHECK_PASS, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverDeductDTOResponse from deleteDeduct, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse deleteDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DELETE_DEDUCT, getCallOptions(), request);
    }

    /**
     * Returns the BindSilverDeductDTOResponse for a BindSilverDeductDTOArg query, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse findBindSilverDeduct(com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FIND_BIND_SILVER_DEDUCT, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverDiscountDTOResponse for a BindSilverDiscountDTO, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse doDiscount(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_DISCOUNT, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverDiscountDTOResponse from doDiscountCheckPass, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse doDiscountCheckPass(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_DO_DISCOUNT_CHECK_PASS, getCallOptions(), request);
    }

    /**
     * Returns the BindSilverDiscountDTOResponse for a BindSilverDiscountDTOArg query, or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse findBindSilverDiscount(com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FIND_BIND_SILVER_DISCOUNT, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverTransDTOResponse or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse findBindSilverTrans(com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FIND_BIND_SILVER_TRANS, getCallOptions(), request);
    }

    /**
     * Returns a BindSilverUserDTOResponse or throws.
     */
    public com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse findBindSilverUser(com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), METHOD_FIND_BIND_SILVER_USER, getCallOptions(), request);
    }
  }

  /**
   * The future-style client stub. Each method returns a ListenableFuture at once, which suits
   * callers that chain further work without holding a thread while they wait.
   */
  public static final class IBindSilverServiceFutureStub extends io.grpc.stub.AbstractStub<IBindSilverServiceFutureStub> {
    /**
     * Reached through newFutureStub, with default CallOptions.
     */
    private IBindSilverServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    /**
     * Reached through build, and carries the changed options.
     */
    private IBindSilverServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Lets AbstractStub's with… methods return a copy of this exact stub type.
     */
    @java.lang.Override
    protected IBindSilverServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IBindSilverServiceFutureStub(channel, callOptions);
    }

    /**
     * futureUnaryCall starts the call immediately and returns a future. The future completes with
     * the reply, or fails with the call's status as the exception. Cancelling the future also
     * cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.TransRefundDTO> doRefundByBYToNB(
        com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_REFUND_BY_BYTO_NB, getCallOptions()), request);
    }

    /**
     * The future yields a TransRefundDTOResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> doRefundCheckPassByBYToNB(
        com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB, getCallOptions()), request);
    }

    /**
     * The future yields the TransRefundDTOResponse from deleteTransRefund.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> deleteTransRefund(
        com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_TRANS_REFUND, getCallOptions()), request);
    }

    /**
     * The future yields a TransRefundCheckDTO.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO> checkTransRefund(
        com.cyvolio.niux.currency.api.protobuf.TransRefundDTO request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_CHECK_TRANS_REFUND, getCallOptions()), request);
    }

    /**
     * The future yields the TransRefundDTOResponse for the TransRefundDTOArg query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse> findTransRefund(
        com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FIND_TRANS_REFUND, getCallOptions()), request);
    }

    /**
     * The future yields a NYTransConsumeDTO.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO> getNYTransConsume(
        com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_GET_NYTRANS_CONSUME, getCallOptions()), request);
    }

    /**
     * The future yields a BindSilverPresentDTOResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> doPresent(
        com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverPresentDTOResponse from doPresentCheckPass.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> doPresentCheckPass(
        com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_PRESENT_CHECK_PASS, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverPresentDTOResponse from deletePresent.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> deletePresent(
        com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_PRESENT, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverPresentDTOResponse for the BindSilverPresentDTOArg query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse> findBindSilverPresent(
        com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_PRESENT, getCallOptions()), request);
    }

    /**
     * The future yields a BindSilverDeductDTOResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> doDeduct(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverDeductDTOResponse from doDeductCheckPass.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> doDeductCheckPass(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_DEDUCT_CHECK_PASS, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverDeductDTOResponse from deleteDeduct.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> deleteDeduct(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DELETE_DEDUCT, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverDeductDTOResponse for the BindSilverDeductDTOArg query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse> findBindSilverDeduct(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_DEDUCT, getCallOptions()), request);
    }

    /**
     * The future yields a BindSilverDiscountDTOResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> doDiscount(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_DISCOUNT, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverDiscountDTOResponse from doDiscountCheckPass.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> doDiscountCheckPass(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_DO_DISCOUNT_CHECK_PASS, getCallOptions()), request);
    }

    /**
     * The future yields the BindSilverDiscountDTOResponse for the BindSilverDiscountDTOArg query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse> findBindSilverDiscount(
        com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_DISCOUNT, getCallOptions()), request);
    }

    /**
     * The future yields a BindSilverTransDTOResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse> findBindSilverTrans(
        com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_TRANS, getCallOptions()), request);
    }

    /**
     * The future yields a BindSilverUserDTOResponse.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse> findBindSilverUser(
        com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BIND_SILVER_USER, getCallOptions()), request);
    }
  }

  /**
   * The switch keys used by MethodHandlers.invoke. Each value must be distinct, because Java
   * rejects duplicate case labels, and each must be paired in bindService with the descriptor of
   * the same call. The values run from 0 to 18 in declaration order; that order mirrors the
   * descriptors, but nothing relies on the numbers beyond their being unique.
   */
  private static final int METHODID_DO_REFUND_BY_BYTO_NB = 0;
  private static final int METHODID_DO_REFUND_CHECK_PASS_BY_BYTO_NB = 1;
  private static final int METHODID_DELETE_TRANS_REFUND = 2;
  private static final int METHODID_CHECK_TRANS_REFUND = 3;
  private static final int METHODID_FIND_TRANS_REFUND = 4;
  private static final int METHODID_GET_NYTRANS_CONSUME = 5;
  private static final int METHODID_DO_PRESENT = 6;
  private static final int METHODID_DO_PRESENT_CHECK_PASS = 7;
  private static final int METHODID_DELETE_PRESENT = 8;
  private static final int METHODID_FIND_BIND_SILVER_PRESENT = 9;
  private static final int METHODID_DO_DEDUCT = 10;
  private static final int METHODID_DO_DEDUCT_CHECK_PASS = 11;
  private static final int METHODID_DELETE_DEDUCT = 12;
  private static final int METHODID_FIND_BIND_SILVER_DEDUCT = 13;
  private static final int METHODID_DO_DISCOUNT = 14;
  private static final int METHODID_DO_DISCOUNT_CHECK_PASS = 15;
  private static final int METHODID_FIND_BIND_SILVER_DISCOUNT = 16;
  private static final int METHODID_FIND_BIND_SILVER_TRANS = 17;
  /**
   * The highest id. A new method would take 19 and would also need its own case in invoke; without
   * that case, dispatching the method throws AssertionError.
   */
  private static final int METHODID_FIND_BIND_SILVER_USER = 18;

  /**
   * The adapter the server calls for each incoming request. bindService creates one instance per
   * method, which keeps the implementation and the method id and turns the untyped Req/Resp call
   * into a call on the right typed method. It implements all four ServerCalls handler interfaces,
   * but only the unary one is used here.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The instance bindService was called on. Every handler made by one bindService call points at
     * this same object, so its methods can run concurrently for different calls and must guard any
     * shared state themselves.
     */
    private final IBindSilverServiceImplBase serviceImpl;
    /**
     * Selects the branch taken in invoke; it is fixed at construction.
     */
    private final int methodId;

    /**
     * Called only from bindService, each time with one of the METHODID constants.
     */
    public MethodHandlers(IBindSilverServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * The unary entry point: asyncUnaryCall passes the single decoded request and the response
     * observer here. The casts are unchecked because of the generic observer, which is why the
     * warning is suppressed. They hold because bindService pairs each id with the descriptor whose
     * marshallers produce exactly these types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Dispatches on the id captured at construction rather than on the incoming method name,
      // because the server matched the name to this handler before calling it.
      switch (methodId) {
        // Each case casts the untyped request and observer to the types its descriptor's
        // marshallers produce, then calls the overridable method. The break keeps one call from
        // running into the next case.
        case METHODID_DO_REFUND_BY_BYTO_NB:
          serviceImpl.doRefundByBYToNB((com.cyvolio.niux.currency.api.protobuf.TransRefundDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTO>) responseObserver);
          break;
        case METHODID_DO_REFUND_CHECK_PASS_BY_BYTO_NB:
          serviceImpl.doRefundCheckPassByBYToNB((com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse>) responseObserver);
          break;
        case METHODID_DELETE_TRANS_REFUND:
          serviceImpl.deleteTransRefund((com.cyvolio.niux.currency.api.protobuf.TransRefundDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse>) responseObserver);
          break;
        case METHODID_CHECK_TRANS_REFUND:
          serviceImpl.checkTransRefund((com.cyvolio.niux.currency.api.protobuf.TransRefundDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundCheckDTO>) responseObserver);
          break;
        case METHODID_FIND_TRANS_REFUND:
          serviceImpl.findTransRefund((com.cyvolio.niux.currency.api.protobuf.TransRefundDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.TransRefundDTOResponse>) responseObserver);
          break;
        // The request and reply types of getNYTransConsume appear in no other case.
        case METHODID_GET_NYTRANS_CONSUME:
          serviceImpl.getNYTransConsume((com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.NYTransConsumeDTO>) responseObserver);
          break;
        case METHODID_DO_PRESENT:
          serviceImpl.doPresent((com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>) responseObserver);
          break;
        case METHODID_DO_PRESENT_CHECK_PASS:
          serviceImpl.doPresentCheckPass((com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>) responseObserver);
          break;
        case METHODID_DELETE_PRESENT:
          serviceImpl.deletePresent((com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BIND_SILVER_PRESENT:
          serviceImpl.findBindSilverPresent((com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverPresentDTOResponse>) responseObserver);
          break;
        // Cases 10 to 13 form the deduct group, and each must match the METHODID and descriptor
        // used for it in bindService.
        case METHODID_DO_DEDUCT:
          serviceImpl.doDeduct((com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>) responseObserver);
          break;
        case METHODID_DO_DEDUCT_CHECK_PASS:
          serviceImpl.doDeductCheckPass((com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>) responseObserver);
          break;
        case METHODID_DELETE_DEDUCT:
          serviceImpl.deleteDeduct((com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BIND_SILVER_DEDUCT:
          serviceImpl.findBindSilverDeduct((com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDeductDTOResponse>) responseObserver);
          break;
        case METHODID_DO_DISCOUNT:
          serviceImpl.doDiscount((com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse>) responseObserver);
          break;
        case METHODID_DO_DISCOUNT_CHECK_PASS:
          serviceImpl.doDiscountCheckPass((com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTORequest) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BIND_SILVER_DISCOUNT:
          serviceImpl.findBindSilverDiscount((com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverDiscountDTOResponse>) responseObserver);
          break;
        // The trans and user query types appear in no other case.
        case METHODID_FIND_BIND_SILVER_TRANS:
          serviceImpl.findBindSilverTrans((com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverTransDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BIND_SILVER_USER:
          serviceImpl.findBindSilverUser((com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BindSilverUserDTOResponse>) responseObserver);
          break;
        // Reached only when a handler was built with an id that has no case here, which no
        // addMethod in bindService does. Throwing exposes such a mismatched id at the first call
        // instead of dropping the request without a reply.
        default:
          throw new AssertionError();
      }
    }

    /**
     * The streaming entry point, required by the client-, server- and bidi-streaming interfaces.
     * Every descriptor here is UNARY and bindService wraps each handler with asyncUnaryCall, so
     * nothing registered here reaches this method.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Has no case because no id in this class names a streaming method, so any id that reaches
      // it throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new ServiceDescriptor on each call, holding SERVICE_NAME and the nineteen method
   * descriptors. The constructor checks that every descriptor belongs to SERVICE_NAME and that no
   * two share a name, so a typo in a descriptor's service string makes this call fail.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    // The array follows the descriptor declarations and METHODID values, which makes the lists
    // easy to compare when adding a method. Dispatch itself does not depend on position in this
    // array.
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        new io.grpc.MethodDescriptor[]{
            METHOD_DO_REFUND_BY_BYTO_NB,
            METHOD_DO_REFUND_CHECK_PASS_BY_BYTO_NB,
            METHOD_DELETE_TRANS_REFUND,
            METHOD_CHECK_TRANS_REFUND,
            METHOD_FIND_TRANS_REFUND,
            METHOD_GET_NYTRANS_CONSUME,
            METHOD_DO_PRESENT,
            METHOD_DO_PRESENT_CHECK_PASS,
            METHOD_DELETE_PRESENT,
            METHOD_FIND_BIND_SILVER_PRESENT,
            METHOD_DO_DEDUCT,
            METHOD_DO_DEDUCT_CHECK_PASS,
            METHOD_DELETE_DEDUCT,
            METHOD_FIND_BIND_SILVER_DEDUCT,
            METHOD_DO_DISCOUNT,
            METHOD_DO_DISCOUNT_CHECK_PASS,
            METHOD_FIND_BIND_SILVER_DISCOUNT,
            METHOD_FIND_BIND_SILVER_TRANS,
            METHOD_FIND_BIND_SILVER_USER});
  }
}

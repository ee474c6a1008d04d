/*
 * Defines the gRPC contract for a service with four unary query calls, each taking one argument
 * message and returning one response message. Static MethodDescriptors fix each call's full name
 * and the protobuf marshallers for its request and response types. The async, blocking and future
 * client stubs all send through a Channel using those descriptors. On the server side,
 * IBalanceGuildServiceImplBase is subclassed and exposed through bindService, which wraps each
 * call in a MethodHandlers carrying an integer id; invoke switches on that id to reach the
 * matching overridden method. The descriptors, the ids, bindService and getServiceDescriptor each
 * list the same four calls.
 */
package com.cyvolio.niux.currency.api.protobuf;

import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;

/**
 * <pre>
 *协会接口
 * </pre>
 */
public class IBalanceGuildServiceGrpc {

  /**
   * Private constructor, because the class only holds static members and nested types.
   */
  private IBalanceGuildServiceGrpc() {}

  /**
   * Fully qualified proto service name; generateFullMethodName joins it to a method name with a
   * slash, giving for example
   * "com.cyvolio.niux.currency.api.proto.IBalanceGuildService/findBalanceGuildDay".
   */
  public static final String SERVICE_NAME = "com.cyvolio.niux.currency.api.proto.IBalanceGuildService";

  // Static method descriptors that strictly reflect the proto.
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse> METHOD_FIND_BALANCE_GUILD_DAY =
      io.grpc.MethodDescriptor.<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg, com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBalanceGuildService", "findBalanceGuildDay"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse.getDefaultInstance()));
  /**
   * Built like the day descriptor: UNARY type, full name from the service name, and marshallers
   * derived from each message's default instance, which serialize and parse that message type.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse> METHOD_FIND_BALANCE_GUILD =
      io.grpc.MethodDescriptor.<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg, com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBalanceGuildService", "findBalanceGuild"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse.getDefaultInstance()));
  /**
   * Same construction for the order query, pairing BalanceGuildOrderDTOArg with
   * BalanceGuildOrderDTOResponse.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse> METHOD_FIND_BALANCE_GUILD_ORDER =
      io.grpc.MethodDescriptor.<com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg, com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBalanceGuildService", "findBalanceGuildOrder"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse.getDefaultInstance()));
  /**
   * Same construction for the per-day game query.
   */
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg,
      com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse> METHOD_FIND_BALANCE_GUILD_DAY_GAME =
      io.grpc.MethodDescriptor.<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg, com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse>create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          io.grpc.MethodDescriptor.generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IBalanceGuildService", "findBalanceGuildDayGame"),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(
              com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IBalanceGuildServiceStub newStub(io.grpc.Channel channel) {
    // A new stub on each call; it keeps only the channel and default call options, so several
    // stubs can share one channel.
    return new IBalanceGuildServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IBalanceGuildServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Calls made through this stub make the calling thread wait until the server answers or the
    // call fails.
    return new IBalanceGuildServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static IBalanceGuildServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Calls made through this stub return at once with a future, without a callback observer.
    return new IBalanceGuildServiceFutureStub(channel);
  }

  /**
   * <pre>
   *协会接口
   * </pre>
   */
  public static abstract class IBalanceGuildServiceImplBase implements io.grpc.BindableService {

    /**
     * Default reply is an UNIMPLEMENTED status. A server subclass overrides this and must finish
     * the call on responseObserver with onNext followed by onCompleted, or with onError.
     */
    public void findBalanceGuildDay(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_BALANCE_GUILD_DAY, responseObserver);
    }

    /**
     * Same default as above: answers UNIMPLEMENTED unless overridden.
     */
    public void findBalanceGuild(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_BALANCE_GUILD, responseObserver);
    }

    /**
     * Same default: answers UNIMPLEMENTED unless overridden.
     */
    public void findBalanceGuildOrder(com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_BALANCE_GUILD_ORDER, responseObserver);
    }

    /**
     * Same default: answers UNIMPLEMENTED unless overridden.
     */
    public void findBalanceGuildDayGame(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_BALANCE_GUILD_DAY_GAME, responseObserver);
    }

    /**
     * Pairs each call's descriptor with a handler that carries its METHODID. Each id must match
     * its descriptor, because MethodHandlers.invoke picks the target method by id alone. Example:
     * METHOD_FIND_BALANCE_GUILD_ORDER is paired with id 2, which invoke routes to
     * findBalanceGuildOrder. asyncUnaryCall adapts the handler so the server decodes one request
     * and passes it on together with the observer.
     */
    @java.lang.Override public io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_FIND_BALANCE_GUILD_DAY,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse>(
                  this, METHODID_FIND_BALANCE_GUILD_DAY)))
          .addMethod(
            METHOD_FIND_BALANCE_GUILD,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse>(
                  this, METHODID_FIND_BALANCE_GUILD)))
          .addMethod(
            METHOD_FIND_BALANCE_GUILD_ORDER,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse>(
                  this, METHODID_FIND_BALANCE_GUILD_ORDER)))
          .addMethod(
            METHOD_FIND_BALANCE_GUILD_DAY_GAME,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg,
                com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse>(
                  this, METHODID_FIND_BALANCE_GUILD_DAY_GAME)))
          .build();
    }
  }

  /**
   * <pre>
   *协会接口
   * </pre>
   */
  public static final class IBalanceGuildServiceStub extends io.grpc.stub.AbstractStub<IBalanceGuildServiceStub> {
    /**
     * Uses default call options; the two-argument constructor is reached through build.
     */
    private IBalanceGuildServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IBalanceGuildServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build whenever an option is changed (for example withDeadline), so each
     * configured copy is a new stub on the same channel.
     */
    @java.lang.Override
    protected IBalanceGuildServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IBalanceGuildServiceStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once; the response or the error arrives later on
     * responseObserver, possibly on another thread.
     */
    public void findBalanceGuildDay(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD_DAY, getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous form of the guild query; the outcome is delivered only through the observer.
     */
    public void findBalanceGuild(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD, getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous form of the order query.
     */
    public void findBalanceGuildOrder(com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD_ORDER, getCallOptions()), request, responseObserver);
    }

    /**
     * Asynchronous form of the per-day game query.
     */
    public void findBalanceGuildDayGame(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD_DAY_GAME, getCallOptions()), request, responseObserver);
    }
  }

  /**
   * <pre>
   *协会接口
   * </pre>
   */
  public static final class IBalanceGuildServiceBlockingStub extends io.grpc.stub.AbstractStub<IBalanceGuildServiceBlockingStub> {
    /**
     * Uses default call options; build supplies changed ones.
     */
    private IBalanceGuildServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IBalanceGuildServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new blocking stub holding the given options, leaving this stub unchanged.
     */
    @java.lang.Override
    protected IBalanceGuildServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IBalanceGuildServiceBlockingStub(channel, callOptions);
    }

    /**
     * Waits for the single response; a failed call is thrown to the caller as a
     * StatusRuntimeException instead of being returned.
     */
    public com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse findBalanceGuildDay(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_BALANCE_GUILD_DAY, getCallOptions(), request);
    }

    /**
     * Blocking guild query; the same failure rule applies.
     */
    public com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse findBalanceGuild(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_BALANCE_GUILD, getCallOptions(), request);
    }

    /**
     * Blocking order query.
     */
    public com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse findBalanceGuildOrder(com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_BALANCE_GUILD_ORDER, getCallOptions(), request);
    }

    /**
     * Blocking per-day game query.
     */
    public com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse findBalanceGuildDayGame(com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_BALANCE_GUILD_DAY_GAME, getCallOptions(), request);
    }
  }

  /**
   * <pre>
   *协会接口
   * </pre>
   */
  public static final class IBalanceGuildServiceFutureStub extends io.grpc.stub.AbstractStub<IBalanceGuildServiceFutureStub> {
    /**
     * Uses default call options; build supplies changed ones.
     */
    private IBalanceGuildServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IBalanceGuildServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a new future stub holding the given options.
     */
    @java.lang.Override
    protected IBalanceGuildServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IBalanceGuildServiceFutureStub(channel, callOptions);
    }

    /**
     * The returned ListenableFuture completes with the response, or fails with the call's error
     * status; cancelling it cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse> findBalanceGuildDay(
        com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD_DAY, getCallOptions()), request);
    }

    /**
     * Future form of the guild query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse> findBalanceGuild(
        com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD, getCallOptions()), request);
    }

    /**
     * Future form of the order query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse> findBalanceGuildOrder(
        com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD_ORDER, getCallOptions()), request);
    }

    /**
     * Future form of the per-day game query.
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse> findBalanceGuildDayGame(
        com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_BALANCE_GUILD_DAY_GAME, getCallOptions()), request);
    }
  }

  /**
   * Ids used only inside this class to select a method in MethodHandlers; they run from 0 to 3 in
   * the order the calls are registered in bindService.
   */
  private static final int METHODID_FIND_BALANCE_GUILD_DAY = 0;
  private static final int METHODID_FIND_BALANCE_GUILD = 1;
  private static final int METHODID_FIND_BALANCE_GUILD_ORDER = 2;
  private static final int METHODID_FIND_BALANCE_GUILD_DAY_GAME = 3;

  /**
   * One instance per registered call. It implements all four call-shape interfaces so one class
   * can serve any call type, though only the unary path is reached here.
   */
  private static class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service object whose overridden methods receive each decoded request.
     */
    private final IBalanceGuildServiceImplBase serviceImpl;
    private final int methodId;

    public MethodHandlers(IBalanceGuildServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry point for unary and server-streaming calls. The unchecked casts hold because
     * bindService gives each id the descriptor with the same request and response types; for
     * example, id 3 casts to BalanceGuildDayGameDTOArg.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_FIND_BALANCE_GUILD_DAY:
          serviceImpl.findBalanceGuildDay((com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BALANCE_GUILD:
          serviceImpl.findBalanceGuild((com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BALANCE_GUILD_ORDER:
          serviceImpl.findBalanceGuildOrder((com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildOrderDTOResponse>) responseObserver);
          break;
        case METHODID_FIND_BALANCE_GUILD_DAY_GAME:
          serviceImpl.findBalanceGuildDayGame((com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.BalanceGuildDayGameDTOResponse>) responseObserver);
          break;
        // Reached only for an id not listed above, which bindService never passes.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. The service has none, so every id
     * ends in the AssertionError.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Builds a new descriptor on each call from the service name and the four method descriptors;
   * bindService starts its builder from it.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    return new io.grpc.ServiceDescriptor(SERVICE_NAME,
        METHOD_FIND_BALANCE_GUILD_DAY,
        METHOD_FIND_BALANCE_GUILD,
        METHOD_FIND_BALANCE_GUILD_ORDER,
        METHOD_FIND_BALANCE_GUILD_DAY_GAME);
  }

}

package com.cyvolio.niux.currency.api.protobuf;

import static io.grpc.stub.ClientCalls.asyncUnaryCall;
import static io.grpc.stub.ClientCalls.asyncServerStreamingCall;
import static io.grpc.stub.ClientCalls.asyncClientStreamingCall;
import static io.grpc.stub.ClientCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ClientCalls.blockingUnaryCall;
import static io.grpc.stub.ClientCalls.blockingServerStreamingCall;
import static io.grpc.stub.ClientCalls.futureUnaryCall;
import static io.grpc.MethodDescriptor.generateFullMethodName;
import static io.grpc.stub.ServerCalls.asyncUnaryCall;
import static io.grpc.stub.ServerCalls.asyncServerStreamingCall;
import static io.grpc.stub.ServerCalls.asyncClientStreamingCall;
import static io.grpc.stub.ServerCalls.asyncBidiStreamingCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall;
import static io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.2.0)",
    comments = "Source: IActivityService.proto")
public final class IActivityServiceGrpc {

  private IActivityServiceGrpc() {}

  public static final String SERVICE_NAME = "com.cyvolio.niux.currency.api.proto.IActivityService";

  // Static method descriptors that strictly reflect the proto.
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO,
      com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO> METHOD_INSERT_UPDATE_ACTIVITY_NOTICE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IActivityService", "insertUpdateActivityNotice"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO.getDefaultInstance()));
  @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/1901")
  public static final io.grpc.MethodDescriptor<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg,
      com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse> METHOD_FIND_ACTIVITY_NOTICE =
      io.grpc.MethodDescriptor.create(
          io.grpc.MethodDescriptor.MethodType.UNARY,
          generateFullMethodName(
              "com.cyvolio.niux.currency.api.proto.IActivityService", "findActivityNotice"),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg.getDefaultInstance()),
          io.grpc.protobuf.ProtoUtils.marshaller(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse.getDefaultInstance()));

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static IActivityServiceStub newStub(io.grpc.Channel channel) {
    return new IActivityServiceStub(channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static IActivityServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    return new IActivityServiceBlockingStub(channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary and streaming output calls on the service
   */
  public static IActivityServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    return new IActivityServiceFutureStub(channel);
  }

  /**
   */
  public static abstract class IActivityServiceImplBase implements io.grpc.BindableService {

    /**
     */
    public void insertUpdateActivityNotice(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_INSERT_UPDATE_ACTIVITY_NOTICE, responseObserver);
    }

    /**
     */
    public void findActivityNotice(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse> responseObserver) {
      asyncUnimplementedUnaryCall(METHOD_FIND_ACTIVITY_NOTICE, responseObserver);
    }

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            METHOD_INSERT_UPDATE_ACTIVITY_NOTICE,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO,
                com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO>(
                  this, METHODID_INSERT_UPDATE_ACTIVITY_NOTICE)))
          .addMethod(
            METHOD_FIND_ACTIVITY_NOTICE,
            asyncUnaryCall(
              new MethodHandlers<
                com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg,
                com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse>(
                  this, METHODID_FIND_ACTIVITY_NOTICE)))
          .build();
    }
  }

  /**
   */
  public static final class IActivityServiceStub extends io.grpc.stub.AbstractStub<IActivityServiceStub> {
    private IActivityServiceStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IActivityServiceStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IActivityServiceStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IActivityServiceStub(channel, callOptions);
    }

    /**
     */
    public void insertUpdateActivityNotice(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_INSERT_UPDATE_ACTIVITY_NOTICE, getCallOptions()), request, responseObserver);
    }

    /**
     */
    public void findActivityNotice(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg request,
        io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse> responseObserver) {
      asyncUnaryCall(
          getChannel().newCall(METHOD_FIND_ACTIVITY_NOTICE, getCallOptions()), request, responseObserver);
    }
  }

  /**
   */
  public static final class IActivityServiceBlockingStub extends io.grpc.stub.AbstractStub<IActivityServiceBlockingStub> {
    private IActivityServiceBlockingStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IActivityServiceBlockingStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IActivityServiceBlockingStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IActivityServiceBlockingStub(channel, callOptions);
    }

    /**
     */
    public com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO insertUpdateActivityNotice(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO request) {
      return blockingUnaryCall(
          getChannel(), METHOD_INSERT_UPDATE_ACTIVITY_NOTICE, getCallOptions(), request);
    }

    /**
     */
    public com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse findActivityNotice(com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg request) {
      return blockingUnaryCall(
          getChannel(), METHOD_FIND_ACTIVITY_NOTICE, getCallOptions(), request);
    }
  }

  /**
   */
  public static final class IActivityServiceFutureStub extends io.grpc.stub.AbstractStub<IActivityServiceFutureStub> {
    private IActivityServiceFutureStub(io.grpc.Channel channel) {
      super(channel);
    }

    private IActivityServiceFutureStub(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected IActivityServiceFutureStub build(io.grpc.Channel channel,
        io.grpc.CallOptions callOptions) {
      return new IActivityServiceFutureStub(channel, callOptions);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO> insertUpdateActivityNotice(
        com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_INSERT_UPDATE_ACTIVITY_NOTICE, getCallOptions()), request);
    }

    /**
     */
    public com.google.common.util.concurrent.ListenableFuture<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse> findActivityNotice(
        com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg request) {
      return futureUnaryCall(
          getChannel().newCall(METHOD_FIND_ACTIVITY_NOTICE, getCallOptions()), request);
    }
  }

  private static final int METHODID_INSERT_UPDATE_ACTIVITY_NOTICE = 0;
  private static final int METHODID_FIND_ACTIVITY_NOTICE = 1;

  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final IActivityServiceImplBase serviceImpl;
    private final int methodId;

    MethodHandlers(IActivityServiceImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_INSERT_UPDATE_ACTIVITY_NOTICE:
          serviceImpl.insertUpdateActivityNotice((com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTO>) responseObserver);
          break;
        case METHODID_FIND_ACTIVITY_NOTICE:
          serviceImpl.findActivityNotice((com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOArg) request,
              (io.grpc.stub.StreamObserver<com.cyvolio.niux.currency.api.protobuf.ActivityNoticeDTOResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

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

  private static final class IActivityServiceDescriptorSupplier implements io.grpc.protobuf.ProtoFileDescriptorSupplier {
    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return com.cyvolio.niux.currency.api.protobuf.IActivityServiceProto.getDescriptor();
    }
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (IActivityServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new IActivityServiceDescriptorSupplier())
              .addMethod(METHOD_INSERT_UPDATE_ACTIVITY_NOTICE)
              .addMethod(METHOD_FIND_ACTIVITY_NOTICE)
              .build();
        }
      }
    }
    return result;
  }
}

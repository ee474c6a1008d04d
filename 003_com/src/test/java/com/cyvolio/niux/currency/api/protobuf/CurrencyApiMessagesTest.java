/*
 * Loads the descriptor of each of five proto files and checks their package. For every message
 * type, it fills a message with each field set and checks that parsing its bytes gives an equal
 * message. It also pairs each gRPC stub with the service in the matching file and checks that both
 * have the same methods.
 */
package com.cyvolio.niux.currency.api.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.Message;

import io.grpc.MethodDescriptor;

import org.junit.Test;

/**
 * The currency API of 014: each proto file's descriptor loads, every message round-trips through its bytes with
 * every field set, and every method of the gRPC stubs is a method of the service the descriptor declares.
 */
public class CurrencyApiMessagesTest {

	/**
	 * The order matters. The stub test pairs stub i with FILES[i + 1], so the activity file, which
	 * has no stub, has to stay first.
	 */
	private static final FileDescriptor[] FILES = { IActivityServiceProto.getDescriptor(), ICommonServiceProto.getDescriptor(),
			INiuCoinServiceProto.getDescriptor(), IBindSilverServiceProto.getDescriptor(), IBalanceGuildServiceProto.getDescriptor() };

	@Test
	public void everyMessageRoundTrips() throws Exception {
		int messages = 0;
		for (FileDescriptor file : FILES) {
			assertEquals("com.cyvolio.niux.currency.api.proto", file.getPackage());
			for (Descriptor type : file.getMessageTypes()) {
				Message message = filled(type);
				// An equal result after parsing shows that every set field survived serialization.
				assertEquals(message, message.getParserForType().parseFrom(message.toByteArray()));
				messages++;
			}
		}
		// Counts the top-level messages across all five files. Adding or removing a message
		// changes this number.
		assertEquals(76, messages);
	}

	private static Message filled(Descriptor type) throws Exception {
		// The class is looked up as IActivityServiceProto's package plus the message name, so each
		// message must be a top-level class in that package.
		Class<?> clazz = Class.forName(IActivityServiceProto.class.getPackage().getName() + "." + type.getName());
		Message.Builder builder = ((Message) clazz.getMethod("getDefaultInstance").invoke(null)).newBuilderForType();
		for (FieldDescriptor field : type.getFields()) {
			Object value;
			// Values come from the field number. For field 3, an int gets 3, a long 10000000003, a
			// double 3.25, and a string its name plus 值. The default branch fills a nested message
			// by recursion.
			switch (field.getJavaType()) {
			case INT: value = field.getNumber(); break;
			case LONG: value = 10000000000L + field.getNumber(); break;
			case DOUBLE: value = field.getNumber() + 0.25; break;
			case BOOLEAN: value = true; break;
			case STRING: value = field.getName() + "值"; break;
			default: value = filled(field.getMessageType());
			}
			// A repeated field gets two equal elements, so lists round-trip too.
			if (field.isRepeated()) {
				builder.addRepeatedField(field, value);
				builder.addRepeatedField(field, value);
			} else {
				builder.setField(field, value);
			}
		}
		return builder.build();
	}

	@Test
	public void grpcStubsCallTheServicesTheDescriptorsDeclare() {
		io.grpc.ServiceDescriptor[] stubs = { ICommonServiceGrpc.getServiceDescriptor(),
				INiuCoinServiceGrpc.getServiceDescriptor(), IBindSilverServiceGrpc.getServiceDescriptor(),
				IBalanceGuildServiceGrpc.getServiceDescriptor() };
		for (int i = 0; i < stubs.length; i++) {
			// Takes the first service in the file that follows the activity file in FILES.
			ServiceDescriptor service = FILES[i + 1].getServices().get(0); // IActivityService has no stub
			assertEquals(service.getFullName(), stubs[i].getName());
			assertEquals(service.getMethods().size(), stubs[i].getMethods().size());
			for (MethodDescriptor<?, ?> method : stubs[i].getMethods()) {
				// A full method name has the form service/method, so the part after '/' is the
				// name looked up in the descriptor.
				String name = method.getFullMethodName().substring(method.getFullMethodName().indexOf('/') + 1);
				assertNotNull(method.getFullMethodName(), service.findMethodByName(name));
			}
		}
	}
}

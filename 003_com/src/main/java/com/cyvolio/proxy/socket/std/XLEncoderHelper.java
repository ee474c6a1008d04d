/*
 * Turns an XLMessage into bytes by writing each object's declared fields in declaration order,
 * mirroring the reads in XLDecoderHelper. Strings, structs and collections carry a length or count
 * prefix, and @Unsigned integers are written one size narrower. encode first builds the body from
 * the header fields at and after the HeaderContentSplit marker plus the message's own fields, and
 * AES-encrypts it when the header has a key. It then stores the final length in the header and
 * writes the header fields before the marker, unencrypted, ahead of the body. encodeToBytes trims
 * the result to a byte array.
 */
package com.cyvolio.proxy.socket.std;

import com.cyvolio.proxy.socket.std.msg.HeaderContentSplit;
import com.cyvolio.proxy.socket.std.msg.Unsigned;
import com.cyvolio.proxy.socket.std.msg.XLMessage;
import com.cyvolio.proxy.socket.std.msg.XLMessageHeader;
import com.cyvolio.proxy.socket.std.msg.XLMessageStruct;
import com.cyvolio.util.EmptyChecker;
import com.cyvolio.util.codec.crypt.AESCryptUtil;

import java.lang.reflect.Field;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collection;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;

/**
 * 用于计算生成一些基本类型字节数组的辅助类
 */
public class XLEncoderHelper {
	private XLEncoderHelper() {
	}

	/** 写字符串，长度 + 内容 **/
	public static void writeString(String value, ChannelBuffer cb, XLStandardCodecConfig config) {
		// A null string is written as length 0, so it decodes as an empty string.
		if (value == null) {
			cb.writeInt(0);
		} else {
			byte[] bytes = value.getBytes(config.getStringCharset());
			cb.writeInt(bytes.length);
			cb.writeBytes(bytes);
		}
	}

	/** 写struct，长度 + 内容 **/
	public static void writeStruct(XLMessageStruct struct, ChannelBuffer cb, XLStandardCodecConfig config) throws Exception {
		// A null struct is a bare 4-byte zero, in lixian mode as well.
		if (struct == null) {
			cb.writeInt(0);
		} else {
			if (config.isLixianCodec()) {
				writeObject(struct, cb, config);
			} else {
				// The struct is written to a scratch buffer first because its length must come
				// before it. A struct holding one int and the string "abc" takes 4 + 4 + 3 = 11
				// bytes, so 11 is written and then those bytes.
				ChannelBuffer structCb = ChannelBuffers.dynamicBuffer(config.getEndian(), 64);
				writeObject(struct, structCb, config);
				int len = structCb.writerIndex();
				cb.writeInt(len);
				cb.writeBytes(structCb);
			}
		}
	}

	/** 写数组，长度 + 内容；unsigned 时整数元素按 @Unsigned 窄一档写 **/
	public static void writeArray(Collection<?> collection, ChannelBuffer cb, XLStandardCodecConfig config, boolean unsigned) throws Exception {
		// Null and empty both become a count of 0, 8 bytes in lixian mode and 4 otherwise, so a
		// null collection decodes as an empty one.
		if (collection == null || collection.isEmpty()) {
			if (config.isLixianCodec())
				cb.writeLong(0);
			else
				cb.writeInt(0);
			return;
		}
		ChannelBuffer arrayCb = ChannelBuffers.dynamicBuffer(config.getEndian(), 64);
		if (config.isLixianCodec())
			arrayCb.writeLong(collection.size());
		else
			arrayCb.writeInt(collection.size());

		// The encoding is chosen from the first element's class and every element is cast to it; a
		// class that matches no branch writes the count with no elements.
		Object sample = collection.iterator().next();
		Class<?> type = sample.getClass();
		if (type == String.class) {
			for (Object obj : collection)
				writeString(obj.toString(), arrayCb, config);
		} else if (type == int.class || type == Integer.class) {
			// Unsigned narrowing keeps only the low bits: 65535 goes out as two bytes and reads
			// back as 65535, while 65536 reads back as 0.
			for (Object obj : collection)
				if (unsigned)
					arrayCb.writeShort(((Integer) obj).intValue());
				else
					arrayCb.writeInt(((Integer) obj).intValue());
		} else if (type == byte.class || type == Byte.class) {
			for (Object obj : collection)
				arrayCb.writeByte(((Byte) obj).byteValue());
		} else if (type == long.class || type == Long.class) {
			for (Object obj : collection)
				if (unsigned)
					arrayCb.writeInt((int) ((Long) obj).longValue());
				else
					arrayCb.writeLong(((Long) obj).longValue());
		} else if (type == short.class || type == Short.class) {
			for (Object obj : collection)
				if (unsigned)
					arrayCb.writeByte(((Short) obj).shortValue());
				else
					arrayCb.writeShort(((Short) obj).shortValue());
		} else if (XLMessageStruct.class.isAssignableFrom(type)) {
			for (Object obj : collection)
				writeStruct((XLMessageStruct) obj, arrayCb, config);
		} else if (Collection.class.isAssignableFrom(type)) {
			// Nested collections carry the outer unsigned flag down, as readArray0 does when
			// reading.
			for (Object obj : collection)
				writeArray((Collection<?>) obj, arrayCb, config, unsigned);
		}

		cb.writeBytes(arrayCb);
	}

	/** 把字段逐个转成bytes放进buffer里，按照XLMessage中field出现的先后顺序来放 **/
	public static void writeObject(Object obj, ChannelBuffer cb, XLStandardCodecConfig config) throws Exception {
		for (Field f : obj.getClass().getDeclaredFields())
			writeObjectField(obj, cb, config, f);
	}

	/**
	 * Writes one field by its declared type as the counterpart of
	 * XLDecoderHelper.setValueIncludeArray; a type with no branch, such as boolean, writes
	 * nothing.
	 */
	private static void writeObjectField(Object obj, ChannelBuffer cb, XLStandardCodecConfig config, Field f) throws Exception {
		f.setAccessible(true);
		Object value = f.get(obj);
		Class<?> type = f.getType();
		// @Unsigned integers go out one size narrower, as XLDecoderHelper reads them.
		boolean unsigned = f.getAnnotation(Unsigned.class) != null;
		if (type == String.class) {
			writeString((String) value, cb, config);
		} else if (type == int.class || type == Integer.class) {
			if (unsigned)
				cb.writeShort(((Integer) value).intValue());
			else
				cb.writeInt(((Integer) value).intValue());
		} else if (type == byte.class || type == Byte.class) {
			cb.writeByte(((Byte) value).byteValue());
		} else if (type == long.class || type == Long.class) {
			if (unsigned)
				cb.writeInt((int) ((Long) value).longValue());
			else
				cb.writeLong(((Long) value).longValue());
		} else if (type == short.class || type == Short.class) {
			if (unsigned)
				cb.writeByte(((Short) value).shortValue());
			else
				cb.writeShort(((Short) value).shortValue());
		} else if (XLMessageStruct.class.isAssignableFrom(type)) {
			writeStruct((XLMessageStruct) value, cb, config);
		} else if (Collection.class.isAssignableFrom(type)) {
			writeArray((Collection<?>) value, cb, config, unsigned);
		}
	}

	/**
	 * 对XLMessage进行编码
	 * 
	 * @param msg
	 * @param config
	 * @return
	 */
	public static ChannelBuffer encode(XLMessage msg, XLStandardCodecConfig config) throws Exception {
		XLMessageHeader mh = msg.getXlMessageHeader();
		ByteOrder endian = config.getEndian();
		byte[] aesSecretKey = mh.getAesSecretKey();

		Field[] headerFields = mh.getClass().getDeclaredFields();
		ChannelBuffer content = ChannelBuffers.dynamicBuffer(endian, 256);

		int i = 0;
		// headerSplitIndex defaults to the field count, so with no marked field every header field
		// goes into the plain prefix and the body holds only message fields.
		int headerSplitIndex = headerFields.length;
		for (; i < headerFields.length; i++) {
			Field f = headerFields[i];
			HeaderContentSplit hcs = f.getAnnotation(HeaderContentSplit.class);
			if (hcs != null) {// 找到了头和内容的分割线
				headerSplitIndex = i;
				break;
			}
		}
		// 先写头和内容中分割的后半部分
		for (; i < headerFields.length; i++) {
			Field f = headerFields[i];
			writeObjectField(mh, content, config, f);
		}
		// 塞内容
		writeObject(msg, content, config);

		int contentLen = content.writerIndex();
		int oriContentLen = contentLen;
		byte[] aesEncodeContent = null;
		byte[] oriContent = null;
		// With a key, only the written bytes are copied out of the backing array, which can be
		// longer, and encrypted; the encrypted length replaces the plain one.
		if (EmptyChecker.isNotEmpty(aesSecretKey)) {
			oriContent = Arrays.copyOf(content.array(), content.writerIndex());
			aesEncodeContent = AESCryptUtil.aesEncode(aesSecretKey, oriContent);
			contentLen = aesEncodeContent.length;
		}
		// The length is set before the prefix fields are written, so a length field in the prefix
		// carries the final value. For example, 64 body bytes with a command header length of 36
		// gives 100.
		mh.setMessageLength(contentLen + config.getCommondHeaderLength());// 整包的长度
		ChannelBuffer all = ChannelBuffers.dynamicBuffer(endian, 256);

		// 写入待分割的前半部分(这部分必须保证不加密)
		for (int j = 0; j < headerSplitIndex; j++) {
			Field f = headerFields[j];
			writeObjectField(mh, all, config, f);
		}

		// 写入aes分割部分
		if (aesEncodeContent == null) {
			all.writeBytes(content);
		} else {
			all.writeBytes(aesEncodeContent);
		}
		return all;
	}

	/**
	 * 对XLMessage进行编码
	 * 
	 * @param msg
	 * @param config
	 * @return
	 */
	@Deprecated
	public static ChannelBuffer encode_bak(XLMessage msg, XLStandardCodecConfig config) throws Exception {
		// Single-pass form: all header fields go first and the body is neither split off nor
		// encrypted.
		ByteOrder endian = config.getEndian();
		// 塞内容
		ChannelBuffer content = ChannelBuffers.dynamicBuffer(endian, 256);
		writeObject(msg, content, config);
		// 塞头
		int contentLen = content.writerIndex();
		XLMessageHeader mh = msg.getXlMessageHeader();
		mh.setMessageLength(contentLen + config.getCommondHeaderLength());// 整包的长度
		ChannelBuffer all = ChannelBuffers.dynamicBuffer(endian, 256);
		writeObject(mh, all, config);
		all.writeBytes(content);
		return all;
	}

	/**
	 * 序列化成Bytes数组
	 * 
	 * @param msg
	 * @param config
	 * @return
	 * @throws Exception
	 */
	public static byte[] encodeToBytes(XLMessage msg, XLStandardCodecConfig config) throws Exception {
		ChannelBuffer cb = XLEncoderHelper.encode(msg, config);
		// The dynamic buffer's backing array may be longer than what was written, so it is cut at
		// writerIndex.
		return Arrays.copyOf(cb.array(), cb.writerIndex());
	}

}

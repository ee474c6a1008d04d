/*
 * Reads wire messages out of a Netty ChannelBuffer by reflection, filling each object's declared
 * fields in declaration order according to each field's Java type. The checked read helpers throw
 * XLStandardCodecConfig.REPLAY when too few bytes remain, while a malformed length throws
 * IllegalStateException. Decoding runs in steps. decodeHeader reads header fields up to the one
 * marked HeaderContentSplit. getContentLength sizes the body. decodeContentByAes optionally
 * decrypts it. decodeContent then reads the remaining header fields and the message object the
 * header provides. Collections, nested structs and @Unsigned fields go through
 * setValueIncludeArray, readArray0 and readStruct, which recurse into one another.
 */
package com.cyvolio.proxy.socket.std;

import com.cyvolio.proxy.socket.std.msg.HeaderContentSplit;
import com.cyvolio.proxy.socket.std.msg.Unsigned;
import com.cyvolio.proxy.socket.std.msg.XLMessage;
import com.cyvolio.proxy.socket.std.msg.XLMessageHeader;
import com.cyvolio.proxy.socket.std.msg.XLMessageStruct;
import com.cyvolio.util.EmptyChecker;
import com.cyvolio.util.Log;
import com.cyvolio.util.ReflectConvention;
import com.cyvolio.util.codec.crypt.AESCryptUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.slf4j.Logger;
import org.springframework.util.ReflectionUtils;

/**
 * 用于在decode过程中从ChannelBuffer中读一些基本类型用的辅助类
 */
public class XLDecoderHelper {
	private static final Logger log = Log.getLogger();

	private XLDecoderHelper() {
	}

	/**
	 * 检查当前剩下的可读字节树,不够就调复位
	 * 
	 * @param cb
	 * @param needReadableBytes
	 */
	public static void checkReadableBytes(ChannelBuffer cb, int needReadableBytes) {
		if (cb.readableBytes() < needReadableBytes) {
			throw XLStandardCodecConfig.REPLAY;
		}
	}

	/**
	 * Rejects a length read from the wire that is negative or larger than what is left. Unlike
	 * checkReadableBytes, this is treated as a malformed message, not a short read.
	 */
	private static void checkLength(ChannelBuffer cb, int len) {
		if (len < 0 || len > cb.readableBytes()) {
			throw new IllegalStateException("invalid length:" + len + ", readableBytes:" + cb.readableBytes());
		}
	}

	/**
	 * Keeps len + flag from overflowing before it is used as a byte count. With flag 4, len =
	 * Integer.MAX_VALUE - 3 is refused, since adding 4 would wrap to a negative number.
	 */
	private static void checkPrefixedLength(int len, int flag) {
		if (len < 0 || len > Integer.MAX_VALUE - flag) {
			throw new IllegalStateException("invalid length:" + len);
		}
	}

	/**
	 * Returns the first type argument of a parameterized field, so a field declared List<String>
	 * yields String.class; a field without type arguments fails the cast.
	 */
	public static Type getActualType(Field f) {
		Type genericType = f.getGenericType();
		assert genericType != f.getType();
		ParameterizedType pt = (ParameterizedType) genericType;
		Type[] collectionArgsType = pt.getActualTypeArguments();
		Type realType = collectionArgsType[0];
		return realType;
	}

	/**
	 * An interface or abstract type becomes a HashSet if it is a Set type and an ArrayList
	 * otherwise; a concrete class is built through its no-argument constructor.
	 */
	public static Collection newCollection(Class<?> rawType) throws Exception {
		Class<?> type = rawType;
		int mod = type.getModifiers();
		boolean isFieldTypeAbstarct = Modifier.isInterface(mod) || Modifier.isAbstract(mod);
		Class<?> collectionType = isFieldTypeAbstarct ? (Set.class.isAssignableFrom(type) ? HashSet.class : ArrayList.class) : type;
		return (Collection) collectionType.newInstance();
	}
	
	// readByte
	public static byte readByte(ChannelBuffer cb) {
		checkReadableBytes(cb, 1);
		return cb.readByte();
	}

	/** readBytes */
	public static ChannelBuffer readBytes(ChannelBuffer cb, int len) {
		checkReadableBytes(cb, len);
		return cb.readBytes(len);
	}

	/**
	 * readInt
	 * 
	 * @param cb
	 * @return
	 */
	public static int readInt(ChannelBuffer cb) {
		checkReadableBytes(cb, 4);
		return cb.readInt();
	}

	/**
	 * readLong
	 * 
	 * @param cb
	 * @return
	 */
	public static long readLong(ChannelBuffer cb) {
		checkReadableBytes(cb, 8);
		return cb.readLong();
	}

	/**
	 * readShort
	 * 
	 * @param cb
	 * @return
	 */
	public static short readShort(ChannelBuffer cb) {
		checkReadableBytes(cb, 2);
		return cb.readShort();
	}

	/**
	 * readUnsignedByte
	 * 
	 * @param cb
	 * @return
	 */
	public static short readUnsignedByte(ChannelBuffer cb) {
		// The unsigned byte comes back widened to a short so values 128 to 255 stay positive.
		checkReadableBytes(cb, 1);
		return cb.readUnsignedByte();
	}

	/**
	 * readUnsignedInt
	 * 
	 * @param cb
	 * @return
	 */
	public static long readUnsignedInt(ChannelBuffer cb) {
		// Four unsigned bytes reach 4294967295, which does not fit an int, hence the long result.
		checkReadableBytes(cb, 4);
		return cb.readUnsignedInt();
	}

	/**
	 * readUnsignedShort
	 * 
	 * @param cb
	 * @return
	 */
	public static int readUnsignedShort(ChannelBuffer cb) {
		checkReadableBytes(cb, 2);
		return cb.readUnsignedShort();
	}

	/**
	 * Reads a count and then that many elements of actualType straight from cb; the count is 8
	 * bytes for the lixian codec and 4 otherwise, and is bounded by the bytes left. With unsigned
	 * set, integer elements are read one size narrower: Integer from 2 bytes, Long from 4 and
	 * Short from 1, matching XLEncoderHelper.writeArray. An element type with no branch below
	 * returns the new, empty collection without reading elements.
	 */
	public static Collection readArray0(Class<?> rawType, Type actualType, ChannelBuffer cb, boolean unsigned, XLStandardCodecConfig config) throws Exception {
		// 读数组头的长度
		int size = config.isLixianCodec() ? (int) cb.readLong() : cb.readInt();
		checkLength(cb, size);
		// 构造出一个集合来存数组内容
		Collection collection = newCollection(rawType);

		// 开始读数组内容
		if (actualType == String.class) {// 数组中存的是字符串
			for (int i = 0; i < size; i++) {
				// Each string element carries its own 4-byte length, consumed by readString0.
				collection.add(readString0(cb, config));
			}
			return collection;
		}
		if (actualType == Integer.class) {// 数组中存的是整型
			if (unsigned) {
				for (int i = 0; i < size; i++) {
					collection.add(cb.readUnsignedShort());
				}
				return collection;
			}
			for (int i = 0; i < size; i++) {
				collection.add(cb.readInt());
			}
			return collection;
		}
		if (actualType == Long.class) {// 数组中存的是长整型
			if (unsigned) {
				for (int i = 0; i < size; i++) {
					collection.add(cb.readUnsignedInt());
				}
				return collection;
			}
			for (int i = 0; i < size; i++) {
				collection.add(cb.readLong());
			}
			return collection;
		}
		if (actualType == Byte.class) {// 数组中存的是单个字节
			for (int i = 0; i < size; i++) {
				collection.add(cb.readByte());
			}
			return collection;
		}
		if (actualType == Short.class) {// 数组中存的是短整型
			if (unsigned) {
				for (int i = 0; i < size; i++) {
					collection.add(cb.readUnsignedByte());
				}
				return collection;
			}
			for (int i = 0; i < size; i++) {
				collection.add(cb.readShort());
			}
			return collection;
		}
		if (actualType instanceof Class) {
			Class<?> realClass = (Class<?>) actualType;
			// Struct elements go through readStruct0, which in non-lixian mode reads a length
			// prefix per element.
			if (XLMessageStruct.class.isAssignableFrom(realClass)) {// 数组中存的是Struct子类
				for (int i = 0; i < size; i++) {
					XLMessageStruct st = readStruct0(cb, realClass, config);
					collection.add(st);
				}
				return collection;
			}
		} else if (actualType instanceof ParameterizedType) {
			// A nested collection type such as List<List<Integer>> recurses with its own raw and
			// element types, and the outer unsigned flag applies to the inner elements too.
			ParameterizedType pt = (ParameterizedType) actualType;
			Class<?> elementRawType = (Class<?>) pt.getRawType();
			Type elementType = pt.getActualTypeArguments()[0];
			if (Collection.class.isAssignableFrom(elementRawType)) {// 数组中存的是Collection类型
				for (int i = 0; i < size; i++) {
					collection.add(readArray0(elementRawType, elementType, cb, unsigned, config));
				}
				return collection;
			}
		}
		return collection;
	}

	/**
	 * 读字符串,4字节读取长度+内容
	 * 
	 * @param cb
	 * @return
	 */
	public static String readString(ChannelBuffer cb, XLStandardCodecConfig config) {
		// Peeks the 4-byte length with getInt so the reader index stays put until both prefix and
		// body are known to be present. For example, with 6 bytes readable and a length of 5, 9
		// bytes are needed, so REPLAY is thrown and nothing is consumed.
		final int flag = 4;
		checkReadableBytes(cb, flag);
		int len = cb.getInt(cb.readerIndex());
		checkPrefixedLength(len, flag);
		checkReadableBytes(cb, len + flag);
		cb.skipBytes(flag);// skinbytes
		byte[] arr = new byte[len];
		cb.readBytes(arr);
		return new String(arr, config.getStringCharset());
	}

	/**
	 * 数组中的字符串元素
	 * 
	 * @param cb
	 * @return
	 */
	public static String readString0(ChannelBuffer cb, XLStandardCodecConfig config) {
		// Unlike readString, the length is consumed at once, and a too-large value is an
		// IllegalStateException rather than REPLAY.
		int len = cb.readInt();
		checkLength(cb, len);
		byte[] arr = new byte[len];
		cb.readBytes(arr);
		return new String(arr, config.getStringCharset());
	}

	/**
	 * 读Struct,4字节读取长度+内容
	 * 
	 * @param cb
	 * @return
	 */
	public static XLMessageStruct readStruct(ChannelBuffer cb, Class<?> type, XLStandardCodecConfig config) throws Exception {
		// In the non-lixian codec the struct body is first cut out of cb by its 4-byte length
		// prefix, so the struct's fields read from that slice and cannot run into the bytes after
		// it; in the lixian codec fields read straight from cb.
		ChannelBuffer buf = cb;
		if (!config.isLixianCodec()) {// 离线支持需要的struct不需要读取头的长度
			final int flag = 4;
			checkReadableBytes(cb, flag);
			int len = cb.getInt(cb.readerIndex());
			checkPrefixedLength(len, flag);
			checkReadableBytes(cb, len + flag);
			cb.skipBytes(flag);// skinbytes

			buf = readBytes(cb, len);
		}
		// The struct type needs a no-argument constructor, and its fields are filled in
		// getDeclaredFields order, the same order XLEncoderHelper.writeObject writes them.
		Object struct = type.newInstance();
		for (Field field : type.getDeclaredFields()) {
			setValueIncludeArray(field, struct, buf, config);
		}
		return (XLMessageStruct) struct;
	}

	/**
	 * 数组中的Struct元素
	 * 
	 * @param cb
	 * @return
	 */
	public static XLMessageStruct readStruct0(ChannelBuffer cb, Class<?> type, XLStandardCodecConfig config) throws Exception {
		// Array-element counterpart of readStruct: the length prefix is read directly and checked
		// with checkLength, so a short buffer gives IllegalStateException instead of REPLAY.
		ChannelBuffer buf = cb;
		if (!config.isLixianCodec()) {// 离线支持需要的struct不需要读取头的长度
			int len = cb.readInt();
			checkLength(cb, len);
			buf = cb.readBytes(len);
		}
		Object struct = type.newInstance();
		for (Field field : type.getDeclaredFields()) {
			setValueIncludeArray(field, struct, buf, config);
		}
		return (XLMessageStruct) struct;
	}

	/**
	 * 给字段赋值,优先用setter,没有setter则直接设字段
	 * 
	 * @param field
	 * @param bean
	 * @param setRealValue
	 * @throws Exception
	 */
	private static void setFieldValue(Field field, Object bean, Object setRealValue) throws Exception {
		boolean setField = false;
		// An exception thrown by the setter itself arrives wrapped in InvocationTargetException
		// and is passed on. Any other failure, such as the lookup or invoke rejecting the value,
		// falls back to writing the field directly through Spring's ReflectionUtils.
		try {
			Method setter = ReflectConvention.buildSetterMethod(bean.getClass(), field, field.getType());
			if (setter == null) {
				setField = true;
			} else {

				setter.invoke(bean, setRealValue);
			}
		} catch (InvocationTargetException e) {
			throw e;
		} catch (Exception e) {
			setField = true;
		}
		if (setField) {
			ReflectionUtils.setField(field, bean, setRealValue);
		}
	}

	/**
	 * Reads one non-collection field by its declared type; a type with no branch, such as boolean
	 * or a collection, is skipped and consumes no bytes. setAccessible lets the direct field write
	 * in setFieldValue reach private fields.
	 */
	public static void setValue(Field f, Object obj, ChannelBuffer cb, XLStandardCodecConfig config) throws Exception {
		f.setAccessible(true);
		Class<?> type = f.getType();
		if (type == String.class) {
			setFieldValue(f, obj, readString(cb, config));
		} else if (type == int.class || type == Integer.class) {
			// @Unsigned narrows the wire size: an int field takes 2 bytes read unsigned (0 to
			// 65535), a long takes 4 bytes (0 to 4294967295) and a short takes 1 byte (0 to 255).
			if (f.getAnnotation(Unsigned.class) == null) {// 不是无符号整型
				setFieldValue(f, obj, readInt(cb));
			} else {// 无符号整型
				setFieldValue(f, obj, readUnsignedShort(cb));
			}
		} else if (type == long.class || type == Long.class) {
			if (f.getAnnotation(Unsigned.class) == null) {// 不是无符号整型
				setFieldValue(f, obj, readLong(cb));
			} else {// 无符号整型
				setFieldValue(f, obj, readUnsignedInt(cb));
			}
		} else if (type == short.class || type == Short.class) {
			if (f.getAnnotation(Unsigned.class) == null) {// 不是无符号短整型
				setFieldValue(f, obj, readShort(cb));
			} else {// 无符号短整型
				setFieldValue(f, obj, readUnsignedByte(cb));
			}
		} else if (type == byte.class || type == Byte.class) {
			setFieldValue(f, obj, readByte(cb));
		} else if (XLMessageStruct.class.isAssignableFrom(type)) {
			setFieldValue(f, obj, readStruct(cb, type, config));
		}
	}

	/**
	 * 根据类型选择读入
	 * 
	 * @param f
	 * @param obj
	 * @param cb
	 * @throws Exception
	 */
	public static void setValueIncludeArray(Field f, Object obj, ChannelBuffer cb, XLStandardCodecConfig config) throws Exception {
		// Collection fields need the generic element type and the @Unsigned flag, which setValue
		// does not handle, so they are routed to readArray0 here.
		Class<?> rawType = f.getType();
		if (Collection.class.isAssignableFrom(rawType)) {// 数组字段
			f.setAccessible(true);
			boolean unsigned = f.getAnnotation(Unsigned.class) != null;
			setFieldValue(f, obj, readArray0(rawType, getActualType(f), cb, unsigned, config));
		} else {
			setValue(f, obj, cb, config);
		}
	}

	/**
	 * 解vrMessage头,因为要求分段,所以不能直接用反射解完
	 * 
	 * @param state
	 * @param fields
	 * @param mh
	 * @param cb
	 */
	public static int decodeHeader(int state, Field[] fields, XLMessageHeader mh, ChannelBuffer cb, XLStandardCodecConfig config) throws Exception {
		// state is the index of the next field to read, 0 for a fresh header. The loop stops on
		// the first field carrying HeaderContentSplit without reading it and returns that index,
		// or fields.length if no field is marked. Passing the result to decodeContent lets the
		// rest of the header be read from the body, which may be encrypted.
		for (; state < fields.length; state++) {
			Field f = fields[state];
			HeaderContentSplit hcs = f.getAnnotation(HeaderContentSplit.class);
			if (hcs != null) {// 解到了头和内容的分割线
				break;
			}
			setValue(f, mh, cb, config);

		}
		return state;
	}

	public static int getContentLength(XLMessageHeader mh, XLStandardCodecConfig config) throws Exception {
		// The header's message length covers the fixed command header plus the body, so the body
		// length is the difference. A message length of 100 with a header length of 36 leaves 64;
		// a negative result means the header is broken.
		int contentLen = mh.getMessageLength() - config.getCommondHeaderLength();
		if (contentLen < 0) {
			throw new IllegalStateException("XLMessageHeader decode fail! messageLen:" + contentLen);
		}
		return contentLen;
	}

	/**
	 * 对内容解AES加密
	 * 
	 * @param mh
	 * @param content
	 * @return
	 */
	public static ChannelBuffer decodeContentByAes(XLMessageHeader mh, ChannelBuffer content, XLStandardCodecConfig config) throws Exception {
		byte[] aesSecretKey = mh.getAesSecretKey();
		byte[] encodeContent = null;
		byte[] oriContent = null;
		// With no AES key the buffer is returned as it came. With a key, the buffer's backing
		// array is decrypted and the plain bytes are copied into a new buffer in the configured
		// byte order.
		if (EmptyChecker.isNotEmpty(aesSecretKey)) {
			encodeContent = content.array();
			oriContent = AESCryptUtil.aesDecode(aesSecretKey, encodeContent);
			content = ChannelBuffers.copiedBuffer(config.getEndian(), oriContent);
		}
		return content;
	}

	/**
	 * 解vrMessage内容,因为要求分段,所以不能直接用反射解完
	 * 
	 * @param mh
	 * @param fields
	 *            ,Message具体内容的fields
	 * @param content
	 */
	public static XLMessage decodeContent(int state, Field[] fields, XLMessageHeader mh, ChannelBuffer content, XLStandardCodecConfig config)
			throws Exception {
		// Header fields from the split index onward are read from content with setValue, so
		// collection fields in this part are passed over.
		for (; state < fields.length; state++) {
			Field f = fields[state];
			setValue(f, mh, content, config);
		}

		try {
			// The header supplies the message object to fill, and the header is attached before
			// the message's own fields are read. Any failure here is wrapped in
			// IllegalStateException, while errors from the header fields above propagate
			// unchanged.
			XLMessage m = mh.getDecodeMessage();
			m.setXlMessageHeader(mh);
			for (Field f : m.getClass().getDeclaredFields()) {
				setValueIncludeArray(f, m, content, config);
			}
			return m;
		} catch (Throwable e) {
			throw new IllegalStateException("XLMessage decode fail!", e);
		}
	}
}

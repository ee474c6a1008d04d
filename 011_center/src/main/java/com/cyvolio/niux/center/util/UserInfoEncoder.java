/*
 * Serializes a map into one length-prefixed userinfoserver record that holds a single row. The row
 * is built first, so its size is known before the record header is written.
 */
package com.cyvolio.niux.center.util;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * userinfoserver 请求的编码，与 {@link UserInfoDecoder} 读的格式相同：
 * [记录长度(含这 4 字节)][行长度][字段长度][键长度][键][值长度][值]...，整数为网络字节序，文字为 GBK；一条记录一行，每个键值一个字段
 */
public class UserInfoEncoder {

	public static byte[] encode(Map<String, String> fieldMap) {
		try {
			ByteArrayOutputStream row = new ByteArrayOutputStream();
			for (Map.Entry<String, String> e : fieldMap.entrySet()) {
				byte[] key = e.getKey().getBytes("gbk");
				byte[] value = (e.getValue() == null ? "" : e.getValue()).getBytes("gbk");
				// The field length counts the two 4-byte length ints and the key and value bytes,
				// but not itself. For key ab and value c it is 11, and the field takes 15 bytes.
				writeInt(row, 8 + key.length + value.length);
				writeInt(row, key.length);
				row.write(key, 0, key.length);
				writeInt(row, value.length);
				row.write(value, 0, value.length);
			}
			ByteArrayOutputStream record = new ByteArrayOutputStream();
			// For that single field the row is 15 bytes, so the record length is 23, which equals
			// the total bytes returned.
			writeInt(record, 8 + row.size());
			writeInt(record, row.size());
			row.writeTo(record);
			return record.toByteArray();
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		} catch (java.io.IOException e) {
			throw new IllegalStateException(e);
		}
	}

	private static void writeInt(ByteArrayOutputStream out, int value) {
		// ByteArrayOutputStream.write keeps only the low 8 bits, so these shifts emit the int high
		// byte first.
		out.write(value >>> 24);
		out.write(value >>> 16);
		out.write(value >>> 8);
		out.write(value);
	}
}

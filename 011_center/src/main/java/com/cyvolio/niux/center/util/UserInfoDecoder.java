/*
 * Decodes a length-prefixed binary reply into a flat key/value map. The stream holds records, each
 * record holds rows, each row holds fields, and each field holds key/value pairs of GBK text;
 * every level is prefixed by a 4-byte big-endian length read with byte2int. Any length that does
 * not fit stops decoding and returns the pairs collected so far, and a repeated key keeps its last
 * value.
 */
package com.cyvolio.niux.center.util;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class UserInfoDecoder {

	public static Map<String, String> decode(BufferedInputStream bin) {
		Map<String, String> fieldMap = new HashMap<String, String>();
		try {
			byte[] intBytes = new byte[4];
			while ((bin.read(intBytes)) != -1) {
				int size = byte2int(intBytes);
				// The record length counts its own 4-byte header, hence the size - 4 body; lengths
				// outside 4 to 2048 end the whole read.
				if (size < 4 || size > 2048) {
					// 回包错误
					break;
				}
				ByteBuffer recordBuffer = ByteBuffer.allocate(size - 4);// 去掉头的长度
				byte[] recordbyte = new byte[size - 4];
				int off = 0, n;
				// Reads in a loop because one read may return fewer bytes than asked for.
				while (off < recordbyte.length && (n = bin.read(recordbyte, off, recordbyte.length - off)) != -1) {
					off += n;
				}
				recordBuffer.put(recordbyte);
				recordBuffer.flip();
				while (recordBuffer.remaining() > 0) {
					if (recordBuffer.remaining() < 4) {
						return fieldMap;
					}
					recordBuffer.get(intBytes);
					int rowSize = byte2int(intBytes);
					if (rowSize < 0 || rowSize > recordBuffer.remaining()) {
						return fieldMap;
					}

					ByteBuffer rowBuffer = ByteBuffer.allocate(rowSize);
					byte[] rowByte = new byte[rowSize];
					recordBuffer.get(rowByte);
					rowBuffer.put(rowByte);
					rowBuffer.flip();
					while (rowBuffer.remaining() > 0) {
						if (rowBuffer.remaining() < 4) {
							return fieldMap;
						}
						rowBuffer.get(intBytes);
						int fileLength = byte2int(intBytes);
						if (fileLength < 0 || fileLength > rowBuffer.remaining()) {
							return fieldMap;
						}

						ByteBuffer filedBuffer = ByteBuffer.allocate(fileLength);
						byte[] filebyte = new byte[fileLength];
						rowBuffer.get(filebyte);
						filedBuffer.put(filebyte);
						filedBuffer.flip();

						while (filedBuffer.remaining() > 0) {
							if (filedBuffer.remaining() < 4) {
								return fieldMap;
							}
							filedBuffer.get(intBytes);
							int keysize = UserInfoDecoder.byte2int(intBytes);
							if (keysize < 0 || keysize > filedBuffer.remaining()) {
								return fieldMap;
							}
							byte[] keyByte = new byte[keysize];
							filedBuffer.get(keyByte);
							String key = new String(keyByte, "gbk");

							if (filedBuffer.remaining() < 4) {
								return fieldMap;
							}
							filedBuffer.get(intBytes);
							int valuesize = UserInfoDecoder.byte2int(intBytes);
							if (valuesize > filedBuffer.remaining()) {
								return fieldMap;
							}
							// A zero or negative value length stores the key with an empty value.
							if (valuesize > 0) {
								byte[] valuebyte = new byte[valuesize];
								filedBuffer.get(valuebyte);
								String value = new String(valuebyte, "gbk");
								fieldMap.put(key, value);
							} else {
								fieldMap.put(key, "");
							}
						}
					}
				}
			}
		} catch (IOException e) {
			// An IOException is printed, and the pairs decoded so far are still returned.
			e.printStackTrace();
		}
		return fieldMap;
	}

	/**
	 * 网络字节order bytearray to int
	 * 
	 * @param res
	 * @return
	 */
	public static int byte2int(byte[] res) {
		// 一个byte数据左移24位变成0xaa000000，再右移8位变成0x00aa0000
		int targets = (res[3] & 0xff) | ((res[2] << 8) & 0xff00) // | 表示按位或
			| ((res[1] << 24) >>> 8) | (res[0] << 24);
		// Bytes are big-endian: {0x00, 0x00, 0x01, 0x02} gives 0x0102 = 258. The masks and >>>
		// keep the sign extension of negative bytes out of the lower positions.
		return targets;

	}
}

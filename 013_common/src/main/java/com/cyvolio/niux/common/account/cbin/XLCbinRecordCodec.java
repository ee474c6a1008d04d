/*
 * Encodes a request object into a length-prefixed binary record, sends it over a one-shot socket
 * and decodes the reply into a response object. A record is a 4-byte length that counts itself,
 * followed by rows. Each row is a 4-byte length and a run of fields. A field is a length equal to
 * 8 plus the name and value sizes, then a name length, the name bytes, a value length and the
 * value bytes. encode walks a message's declared fields through encodeRow, encodeField and
 * encodeField1. decode reverses this into a name-to-value map and sets matching fields by
 * reflection. send ties both together and records the exchange in a Cat transaction.
 */
package com.cyvolio.niux.common.account.cbin;

import com.dianping.cat.Cat;
import com.dianping.cat.message.Transaction;
import com.cyvolio.niux.common.account.cbin.msg.AbstarctEncodeMessage;
import com.cyvolio.niux.common.account.cbin.msg.AbstractDecodeMessage;
import com.cyvolio.niux.common.account.cbin.msg.DefaultDecodeMessage;
import com.cyvolio.niux.common.account.cbin.msg.DefaultMultiRowDecodeMessage;
import com.cyvolio.niux.common.account.cbin.msg.DefaultMultiRowEncodeMessage;
import com.cyvolio.niux.common.account.cbin.msg.XLCbinMessage;
import com.cyvolio.util.CloseableHelper;
import com.cyvolio.util.StringTools;
import com.cyvolio.util.ValueUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * cbin协议编码解码类
 * 
 */
public class XLCbinRecordCodec {
	/**
	 * GBK is used for values in both directions, while field names use the platform default
	 * charset.
	 */
	private final static Charset charset = Charset.forName("GBK");
	private final static Logger log = LoggerFactory.getLogger(XLCbinRecordCodec.class.getName());

	/**
	 * decode相应消息
	 */
	public static AbstractDecodeMessage decode(DataInputStream in, AbstractDecodeMessage decodeResult) throws Exception {
		StringBuilder info = new StringBuilder();
		try {
			// recordLen includes its own 4 bytes, so a 23-byte record leaves 19 bytes for rows.
			int recordLen = in.readInt();
			info.append(recordLen).append("->");
			int remainRecordLen = recordLen - 4;
			// For a multi-row target the loop runs once per row until the record is used up.
			// Otherwise it runs exactly once.
			boolean mulitRow = decodeResult instanceof DefaultMultiRowDecodeMessage;
			DefaultMultiRowDecodeMessage decodeResultMulti = mulitRow ? (DefaultMultiRowDecodeMessage) decodeResult : null;
			int rowIndex = 0;
			do {
				// Returning here still runs the finally block, so the trace text is stored on the
				// result.
				if (remainRecordLen <= 0) {
					return decodeResult;
				}
				int rowLen = in.readInt();
				// A row plus its 4-byte length must fit in what remains. With 19 bytes left,
				// rowLen may be at most 15.
				if (rowLen < 0 || rowLen > remainRecordLen - 4) {
					throw new IllegalStateException("invalid rowLen: rowLen=" + rowLen + ",remainRecordLen=" + remainRecordLen);
				}
				info.append("[").append(rowLen).append(" ");
				int remainRowLen = rowLen;
				remainRecordLen = remainRecordLen - 4 - rowLen;
				Map<String, String> fieldMap = new HashMap<String, String>();
				while (remainRowLen > 0) {
					int fieldLen = in.readInt();
					// A field needs at least its two 4-byte length words. Name "a" with value "12"
					// gives fieldLen 8+1+2 = 11, or 15 bytes with its prefix.
					if (fieldLen < 8 || fieldLen > remainRowLen - 4) {
						throw new IllegalStateException("invalid fieldLen: fieldLen=" + fieldLen + ",remainRowLen=" + remainRowLen);
					}
					int nameLen = in.readInt();
					if (nameLen < 0 || nameLen > fieldLen - 8) {
						throw new IllegalStateException("invalid nameLen: fieldLen=" + fieldLen + ",nameLen=" + nameLen);
					}
					byte[] name = readBytes(in, nameLen);
					String fieldName = new String(name);
					int valueLen = in.readInt();
					// The three counts must agree exactly. A mismatch aborts decoding with an
					// exception that reaches the caller.
					if (fieldLen != 8 + nameLen + valueLen) {
						throw new IllegalStateException("fieldLen != 8 + nameLen + valueLen: fieldLen=" + fieldLen + ",nameLen=" + nameLen + ",valueLen"
								+ valueLen);
					}
					byte[] value = readBytes(in, valueLen);
					String filedValue = new String(value, charset);
					// If a name repeats within a row, only its last value is kept.
					fieldMap.put(fieldName, filedValue);
					// The row budget drops by the field plus its length word. In the example, 15 -
					// 4 - 11 leaves 0 and the row ends.
					remainRowLen = remainRowLen - 4 - fieldLen;
					info.append(" ").append(fieldLen).append("|").append(nameLen).append("|").append(fieldName).append(":").append(filedValue);
				}
				info.append("]");
				try {
					// A multi-row target hands out one row object per index. A single-row target
					// is filled directly.
					XLCbinMessage r = mulitRow ? decodeResultMulti.getDecodeRow(rowIndex++) : decodeResult;
					Class<?> clazz = r.getClass();
					for (Map.Entry<String, String> entry : fieldMap.entrySet()) {
						String fieldName = entry.getKey();
						String fieldValue = entry.getValue();
						// Empty values are skipped, so the field keeps whatever value it already
						// held.
						if (!StringTools.isEmpty(fieldValue)) {
							try {
								// Only fields declared on the object's own class are found, not
								// inherited ones. A wire name with no such field throws here and
								// is only logged.
								Field f = clazz.getDeclaredField(fieldName);
								f.setAccessible(true);
								// Only String and the primitive types below are set. A field of
								// any other type is left unchanged.
								if (f.getType() == String.class) {
									f.set(r, fieldValue);
								} else if (f.getType() == int.class) {
									// Unparseable numbers get -1 as the fallback, as with the
									// other numeric types below.
									f.set(r, ValueUtil.getInteger(fieldValue, -1));
								} else if (f.getType() == long.class) {
									f.set(r, ValueUtil.getLong(fieldValue, -1L));
								} else if (f.getType() == boolean.class) {
									// A boolean is true for "true" or "y" in any case, or for "1".
									// Any other value sets false.
									if (fieldValue.equalsIgnoreCase("true") || fieldValue.equalsIgnoreCase("y") || fieldValue.equals("1")) {
										f.set(r, true);
									} else {
										f.set(r, false);
									}
								} else if (f.getType() == float.class) {
									f.set(r, ValueUtil.getFloat(fieldValue, -1.0F));
								} else if (f.getType() == double.class) {
									f.set(r, ValueUtil.getDouble(fieldValue, -1.0));
								} else if (f.getType() == byte.class) {
									f.set(r, ValueUtil.getByte(fieldValue, (byte) -1));
								} else if (f.getType() == short.class) {
									f.set(r, ValueUtil.getShort(fieldValue, (short) -1));
								}
							} catch (Exception e) {
								log.warn("clazz:{},field:{},fieldValue:{}", new Object[] { r.getClass().getSimpleName(), fieldName, fieldValue, e });
							}
						}
					}
				} catch (IndexOutOfBoundsException e) {
					// An index error while filling a row is logged, and the loop moves on to the
					// next row.
					log.error("fieldMap:{}", fieldMap, e);
				}
			} while (mulitRow);
			// This is reached only for single-row targets, whose single pass can leave later rows
			// unread.
			if (remainRecordLen > 0) {
				log.warn("not fully parse resp,remainRecordLen={}", remainRecordLen);
			}
		} finally {
			// The trace of lengths, names and values is kept on the result even when decoding
			// throws.
			decodeResult.setRespMessage(info.toString());
		}
		return decodeResult;
	}

	private static byte[] readBytes(DataInputStream in, int len) throws IOException {
		// Reads in chunks of at most 8192 bytes until len bytes have arrived. Short reads are
		// retried, and only end of stream fails. A len of 0 returns an empty array.
		byte[] buf = new byte[Math.min(len, 8192)];
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(buf.length);
		int remain = len;
		while (remain > 0) {
			int n = in.read(buf, 0, Math.min(remain, buf.length));
			if (n < 0) {
				throw new EOFException();
			}
			bytes.write(buf, 0, n);
			remain -= n;
		}
		return bytes.toByteArray();
	}

	/**
	 * encode请求
	 */
	public static ByteBuffer encode(XLCbinMessage msg) {
		// Starts at 4 so the record's length word counts itself, as decode expects.
		int recordLen = 4;
		if (msg instanceof DefaultMultiRowEncodeMessage) {
			XLCbinMessage[] rows = ((DefaultMultiRowEncodeMessage) msg).getEncodeRows();
			List<ByteBuffer> rowBufs = new ArrayList<ByteBuffer>(rows.length);
			for (XLCbinMessage r : rows) {
				ByteBuffer rowBuf = encodeRow(r);
				recordLen += rowBuf.capacity();
				rowBufs.add(rowBuf);
			}
			ByteBuffer recordBuf = ByteBuffer.allocate(recordLen);
			recordBuf.putInt(recordLen);
			for (ByteBuffer rowBuf : rowBufs) {
				// the row buffer is already written to its end, so copy its backing array
				recordBuf.put(rowBuf.array());
			}
			// The buffer is returned with its position at the end, not flipped, so callers read it
			// through array(), as send does.
			return recordBuf;
		} else {
			ByteBuffer rowBuf = encodeRow(msg);
			recordLen += rowBuf.capacity();
			ByteBuffer recordBuf = ByteBuffer.allocate(recordLen);
			recordBuf.putInt(recordLen);
			recordBuf.put(rowBuf.array());
			return recordBuf;
		}
	}

	private static ByteBuffer encodeField(Field f, Object obj) throws IllegalArgumentException, IllegalAccessException {
		f.setAccessible(true);
		// A Map field becomes one wire field per entry, with no length word for the map itself. An
		// entry that throws, such as one with a null value, is logged and dropped.
		if (Map.class.isAssignableFrom(f.getType())) {
			Map map = (Map) f.get(obj);
			Set<Map.Entry> es = map.entrySet();
			int rowLen = 0;
			List<ByteBuffer> filedBufs = new ArrayList<ByteBuffer>(map.size());
			for (Map.Entry entry : es) {
				try {
					String field = entry.getKey().toString();
					String value = entry.getValue().toString();
					// Values are written in GBK, as decode reads them.
					ByteBuffer fieldBuf = encodeField1(field.getBytes(), value.getBytes(charset));
					filedBufs.add(fieldBuf);
					rowLen += fieldBuf.capacity();
				} catch (Exception e) {
					log.error("", e);
				}
			}
			ByteBuffer allBuf = ByteBuffer.allocate(rowLen);
			for (ByteBuffer filedBuf : filedBufs) {
				allBuf.put(filedBuf.array());
			}
			return allBuf;
		} else {
			String fieldName = f.getName();
			byte[] name = fieldName.getBytes();
			Object fieldValueObj = f.get(obj);
			// A null value is sent as an empty string, which decode then skips when setting
			// fields.
			String fieldValue = (fieldValueObj == null) ? "" : fieldValueObj.toString();
			byte[] value = fieldValue.getBytes(charset);
			return encodeField1(name, value);
		}
	}

	private static ByteBuffer encodeField1(byte[] name, byte[] value) {
		int nameLen = name.length;
		int valueLen = value.length;
		// The field length counts both length words and the bytes but not itself. The buffer adds
		// 4 for it and is filled to capacity.
		int fieldLen = 8 + nameLen + valueLen;
		ByteBuffer fieldBuf = ByteBuffer.allocate(4 + fieldLen);
		fieldBuf.putInt(fieldLen);
		fieldBuf.putInt(nameLen);
		fieldBuf.put(name);
		fieldBuf.putInt(valueLen);
		fieldBuf.put(value);
		return fieldBuf;
	}

	private static ByteBuffer encodeRow(XLCbinMessage r) {
		Class<?> clazz = r.getClass();
		// Every declared field of the runtime class is written, private ones included, in the
		// order reflection returns them. A field whose encoding throws is logged and left out.
		Field[] fields = clazz.getDeclaredFields();
		int rowLen = 0;
		List<ByteBuffer> filedBufs = new ArrayList<ByteBuffer>(fields.length);
		for (Field f : fields) {
			try {
				ByteBuffer fieldBuf = encodeField(f, r);
				filedBufs.add(fieldBuf);
				rowLen += fieldBuf.capacity();
			} catch (Exception e) {
				log.error("", e);
			}
		}
		ByteBuffer rowBuf = ByteBuffer.allocate(4 + rowLen);
		rowBuf.putInt(rowLen);
		for (ByteBuffer filedBuf : filedBufs) {
			rowBuf.put(filedBuf.array());
		}
		return rowBuf;
	}

	/**
	 * 发送协议请求
	 * 
	 * @param host
	 *            服务器地址
	 * @param port
	 *            服务器端口
	 * @param timeout
	 *            请求超时时间
	 * @param req
	 *            请求参数
	 * @param resp
	 *            响应
	 */
	public static void send(String host, int port, int timeout, AbstarctEncodeMessage req, DefaultDecodeMessage resp) {
		Socket client = null;
		DataInputStream in = null;
		OutputStream out = null;
		boolean resultOk = false;
		// The transaction is named after the request string. It receives the request text and, at
		// the end, the decode trace.
		Transaction t = Cat.newTransaction("ThirdParty.Account", req.getRequest());
		Cat.logEvent("ThirdParty.Account.server", host);
		Cat.logEvent("ThirdParty.Account.serverPort", port + "");
		Cat.logEvent("ThirdParty.Account.serverTimeout", timeout + "");
		t.addData("req", req.toString());
		try {
			client = new Socket(host, port);
			// The timeout bounds each blocking read of the reply.
			client.setSoTimeout(timeout);
			out = new DataOutputStream(client.getOutputStream());
			ByteBuffer buffer = encode(req);
			out.write(buffer.array());
			out.flush();
			in = new DataInputStream(client.getInputStream());
			// Any failure is logged and set on the transaction but not rethrown. Callers learn the
			// outcome from resp.isOk().
			decode(in, resp);
			t.setStatus("0");
		} catch (Exception e) {
			log.error("", e);
			t.setStatus(e);
		} finally {
			// This runs after success or failure alike, so the trace, the result log and the
			// socket close always happen. A failed result is also reported to Cat as an error.
			t.addData("resp", resp.getRespMessage());
			resultOk = resp.isOk();
			if (resultOk) {
				log.debug("{}[{}:{}],req:{},result:{}", new Object[] { req.getRequest(), host, port, req, resp.getResult() });
			} else {
				log.error("{}[{}:{}],req:{},result:{},resp:{}", new Object[] { req.getRequest(), host, port, req, resp.getResult(), resp.getRespMessage() });
				Cat.logError("账号库请求不成功", new Exception(resp.getResultDesc()));
			}
			CloseableHelper.closeSilently(client);
			t.complete();
		}
	}

}

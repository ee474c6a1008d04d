/*
 * Sends one request over a new blocking TCP socket and reads back one response. send encodes the
 * request with XLEncoderHelper, then reads exactly respHeaderLength bytes and fills a header
 * object of the given class by reflection. It then reads as many content bytes as that header
 * reports, passes them through decodeContentByAes, and decodes them into the response message.
 * Byte order and header settings come from a config, which is XLStandardCodecConfig.DEFAULT unless
 * the longer constructor builds one.
 */
package com.cyvolio.proxy.socket.std;

import com.cyvolio.proxy.socket.std.msg.XLMessage;
import com.cyvolio.proxy.socket.std.msg.XLMessageHeader;
import com.cyvolio.util.Log;
import com.cyvolio.util.StringHelper;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.ByteOrder;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.slf4j.Logger;

public class XLStandardCodecProxy {

	private static final Logger log = Log.getLogger();
	private String host;
	private int port;
	private int timeout;
	private XLStandardCodecConfig config = XLStandardCodecConfig.DEFAULT;
	
	public XLStandardCodecProxy(String host, int port, int timeout) {
		this.host = host;
		this.port = port;
		this.timeout = timeout;
	}
	
	public XLStandardCodecProxy(String host, int port, int timeout, ByteOrder endian, int commondHeaderLength, boolean lixianCodec) {
		this.host = host;
		this.port = port;
		this.timeout = timeout;
		this.config = new XLStandardCodecConfig(endian, commondHeaderLength, lixianCodec);
	}
	
	/**
	 * Reads exactly length bytes into a dynamic buffer in the configured byte order. It loops
	 * because one read may return fewer bytes than asked. The chunk array is at most 8192 bytes,
	 * so length 20000 needs at least three reads. Length zero returns an empty buffer, a negative
	 * length throws, and end of stream before length bytes throws EOFException.
	 */
	private ChannelBuffer buildChannelBuffer(DataInputStream in, int length) throws IOException {
		if (length < 0) {
			throw new IOException("invalid length:" + length);
		}
		int chunkSize = Math.min(length, 8192);
		ChannelBuffer cb = ChannelBuffers.dynamicBuffer(config.getEndian(), chunkSize);
		byte[] chunk = new byte[chunkSize];
		int remaining = length;
		while (remaining > 0) {
			int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
			if (n < 0) {
				throw new EOFException();
			}
			cb.writeBytes(chunk, 0, n);
			remaining -= n;
		}
		return cb;
	}
	
	/**
	 * Returns the decoded response, or null on any failure: every Throwable is caught and only
	 * logged, together with the hex dump of the request bytes. The socket is closed in finally on
	 * both paths. setSoTimeout bounds each read, but the connect made by new Socket is not given
	 * this timeout.
	 */
	public XLMessage send(XLMessage req, Class<? extends XLMessageHeader> respHeaderClazz, int respHeaderLength) {
		Socket client = null;
		DataInputStream in = null;
		OutputStream out = null;
		Throwable ex = null;
		XLMessage resp = null;
		boolean result = false;
		byte[] reqBytes = null;
		try {
			client = new Socket(host, port);
			client.setSoTimeout(timeout);
			out = client.getOutputStream();
			reqBytes = XLEncoderHelper.encodeToBytes(req, config);
			out.write(reqBytes);
			out.flush();
			in = new DataInputStream(client.getInputStream());
			ChannelBuffer headerCb = buildChannelBuffer(in, respHeaderLength);
			// Decoding starts at field index 0. decodeHeader returns the index where the header
			// ended, and decodeContent receives that index.
			int state = 0;
			Field[] fields = respHeaderClazz.getDeclaredFields();
			XLMessageHeader mh = respHeaderClazz.newInstance();
			state = XLDecoderHelper.decodeHeader(state, fields, mh, headerCb, config);
			int contentLen = XLDecoderHelper.getContentLength(mh, config);
			ChannelBuffer content = buildChannelBuffer(in, contentLen);
			// content is reassigned, so decodeContent parses whatever buffer decodeContentByAes
			// returns rather than the raw bytes.
			content = XLDecoderHelper.decodeContentByAes(mh, content, config);
			resp = XLDecoderHelper.decodeContent(state, fields, mh, content, config);
			result = true;
		} catch (Throwable e) {
			ex = e;
		} finally {
			if(result) {
				log.debug("[{}:{},{}]->sendXlMessage[OK],req:{},resp:{}",new Object[]{host,port,timeout,req,resp});
			} else {
				log.error("[{}:{},{}]->sendXlMessage[FAIL],req:{}\n{}resp:{}",new Object[]{host,port,timeout,req,StringHelper.printHexString(reqBytes),resp,ex});
			}
			if(client != null) {
				try {
					client.close();
				} catch (IOException e) {
					// nothing more to do if closing fails
				}
			}
		}
		return resp;
	}
}

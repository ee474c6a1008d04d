/*
 * Performs one request-response exchange per call over a fresh TCP socket, in either a text form
 * or a length-prefixed binary form. Both request methods go through open, which connects and then
 * applies the same timeout to each read. Both always close the socket through release in a finally
 * block. Nothing is shared between calls.
 */
package com.cyvolio.server.usercentre.util;

import com.cyvolio.server.common.util.CommonUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * 用户中心的短连接请求：每次请求开一个socket，写完请求读应答后关闭
 */
public class SocketUtil {

	/**
	 * 文本协议：写出请求，读到空行(应答以 "\n\n" 结束)或对方关闭为止
	 */
	public static byte[] commonRequest(String server, int port, int timeout, byte[] request) throws IOException {
		Socket socket = null;
		try {
			socket = open(server, port, timeout);
			OutputStream out = socket.getOutputStream();
			out.write(request);
			out.flush();
			InputStream in = socket.getInputStream();
			ByteArrayOutputStream resp = new ByteArrayOutputStream();
			// Reads one byte at a time and stops at two adjacent '\n' bytes, which stay in the
			// result; "\n\r\n" does not end the read. With no terminator, reading continues until
			// the peer closes or the read timeout throws.
			int prev = -1;
			for (int b; (b = in.read()) != -1;) {
				resp.write(b);
				if (b == '\n' && prev == '\n') {
					break;
				}
				prev = b;
			}
			return resp.toByteArray();
		} finally {
			release(socket);
		}
	}

	/**
	 * 二进制协议：写出长度头和数据，返回应答的长度头(4字节)加应答数据
	 */
	public static byte[] commonRequest2(String server, int port, int timeout, byte[] lengthBytes, byte[] data)
			throws IOException {
		Socket socket = null;
		try {
			socket = open(server, port, timeout);
			OutputStream out = socket.getOutputStream();
			out.write(lengthBytes);
			out.write(data);
			out.flush();
			DataInputStream in = new DataInputStream(socket.getInputStream());
			byte[] head = new byte[4];
			in.readFully(head);
			int len = CommonUtil.byteArrayToInt(head);
			// A zero or negative length is rejected. readFully throws EOFException if fewer than
			// len bytes arrive.
			if (len <= 0) {
				throw new IOException("Invalid package length: " + len);
			}
			byte[] resp = new byte[4 + len];
			System.arraycopy(head, 0, resp, 0, 4);
			in.readFully(resp, 4, len);
			return resp;
		} finally {
			release(socket);
		}
	}

	public static void release(Socket socket) {
		if (socket != null) {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	public static Socket open(String server, int port, int timeout) throws IOException {
		Socket socket = new Socket();
		try {
			socket.connect(new InetSocketAddress(server, port), timeout);
		} catch (IOException e) {
			release(socket);
			throw e;
		}
		socket.setSoTimeout(timeout);
		return socket;
	}
}

/*
 * Sends one DbExecutor as a JSON line over a new TCP connection, then blocks until a
 * newline-terminated reply arrives and returns it as text.
 */
package com.cyvolio.niux.util;

import com.cyvolio.niux.model.DbExecutor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class SocketUtil {
	/**
	 * 向指定主机发送数据库请求并返回响应
	 * @param dbExecutor
	 * @return String
	 * @throws IOException
	 */
	public static String conn(String host, int port, DbExecutor dbExecutor) throws IOException {
		// 创建一个流套接字并将其连接到指定主机上的指定端口号
		Socket socket = new Socket(host, port);
		// 客户端socket指定时间内没有发生任何读取事件调用此方法将抛出该异常。
		socket.setSoTimeout(60 * 1000);
		// 获取向中心写入的流对象
		OutputStream out = socket.getOutputStream();
		// 获取由中心返回的流对象
		InputStream in = socket.getInputStream();
		// 写入向中心推送的数据
		String string = GsonUtil.obj2String(dbExecutor) + System.getProperty("line.separator");
		out.write(string.getBytes());

		// 读取中心返回的数据
		int length;
		String message = "";
		// 创建存储器
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 缓存
		byte[] byteArr = new byte[1024];
		// Reading stops at end of stream or when a read chunk ends in '\n', so a reply longer than
		// 1024 bytes is gathered over several reads; a silent server raises SocketTimeoutException
		// after 60 seconds.
		while ((length = in.read(byteArr)) > 0) {
			baos.write(byteArr, 0, length);
			// 中心按行应答且不关连接: 读到行尾即完整
			if (byteArr[length - 1] == '\n') {
				break;
			}
		}
		byte[] byteResult = baos.toByteArray();
		// The returned text keeps the reply's trailing line separator.
		message = new String(byteResult, 0, baos.size());
		socket.close();
		return message;
	}

}

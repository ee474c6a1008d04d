/*
 * Asks the verification service over a raw socket whether a code matches its key and type. It
 * returns false for missing input, any I/O error or any reply other than the exact success text.
 */
package com.cyvolio.niux.center.util;

import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;
import com.cyvolio.util.Log;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URLEncoder;

import org.slf4j.Logger;

/**
 * 图形验证码校验：向验证码服务(niux.properties 的 verifyhost、verifyport，默认 80)发请求行
 * GET /verify/&lt;验证码&gt;/&lt;KEY&gt;?t=&lt;类型&gt;(GBK URL 编码)，应答 "200\r\n\r\n" 为验证通过
 */
public class VerifyCodeUtil {
	private static final Logger logger = Log.getLogger(VerifyCodeUtil.class);

	private static final String verifyHost = EnvPropertyUtil.loadProperty("niux", "verifyhost");

	private static final int verifyPort = Integer.parseInt(EnvPropertyUtil.loadProperty("niux", "verifyport", "80"));

	public static boolean isVerify(String verifyKey, String verifyType, String verifyCode) {
		// An empty key or code is refused without contacting the service.
		if (verifyKey == null || verifyKey.length() == 0 || verifyCode == null || verifyCode.length() == 0) {
			return false;
		}
		Socket socket = null;
		try {
			// Only a request line is sent, with no HTTP version or headers, and a null type is
			// sent as the text null.
			String req = "GET /verify/" + URLEncoder.encode(verifyCode, "GBK") + "/" + URLEncoder.encode(verifyKey, "GBK")
					+ "?t=" + URLEncoder.encode(String.valueOf(verifyType), "GBK");
			socket = new Socket(verifyHost, verifyPort);
			// Each read waits at most 5 seconds, and a timeout lands in the catch and counts as a
			// failure.
			socket.setSoTimeout(5000);
			OutputStream out = socket.getOutputStream();
			out.write(req.getBytes("GBK"));
			out.flush();
			InputStream in = socket.getInputStream();
			byte[] buffer = new byte[128];
			// One read of up to 128 bytes. A reply split across packets, or one with extra bytes,
			// fails the exact comparison below.
			int length = in.read(buffer);
			String result = length > 0 ? new String(buffer, 0, length, "GBK") : "";
			logger.info("verify {} {}: {}", verifyKey, verifyType, result.trim());
			return "200\r\n\r\n".equals(result);
		} catch (Exception e) {
			logger.error("verify code error", e);
			return false;
		} finally {
			if (socket != null) {
				try {
					socket.close();
				} catch (Exception e) {
					// 已读到应答
				}
			}
		}
	}
}

/*
 * Talks to a text-based account service over plain TCP, opening one connection per call. Both
 * methods connect to the configured host (checkDigitAccount on hao.port, getone on
 * hao.getone.port) and apply the read timeout. Each then writes a "request:" line, any field lines
 * ended with tab-newline, and a final blank line, and reads a GBK-encoded reply. A first reply
 * line containing "200" means success. Errors are logged and turned into an empty set or -1
 * instead of an exception, and the socket is closed in finally.
 */
package com.cyvolio.proxy.socket;

import com.cyvolio.spring.Config;
import com.cyvolio.util.CloseableHelper;
import com.cyvolio.util.Log;
import com.cyvolio.util.ValueUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class HaoProxy {

	private final static Logger log = Log.getLogger();
	@Config("hao.host")
	private String host;
	@Config("hao.port")
	private int port;
	@Config("hao.timeout")
	private int timeout;
	@Config("hao.getone.port")
	private int getone_port;

	/**
	 * 返回正常账号集合
	 * 
	 * @param ids 需要校验的账号
	 * @return 属于正常账号的account值，非空
	 */
	public Collection<Long> checkDigitAccount(Long... ids) {
		// A set, so an id that appears twice in the reply counts once; it comes back empty if
		// connecting, writing or the status check fails.
		final Set<Long> normalAccount = new HashSet<Long>();
		Socket client = null;
		BufferedReader in = null;
		PrintWriter out = null;
		try {
			client = new Socket(host, port);
			client.setSoTimeout(timeout);

			out = new PrintWriter(client.getOutputStream());
			final String stx = "\t\n";
			out.write("request:check" + stx);
			for (int i = 0; i < ids.length; i++) {
				out.write("id:" + ids[i] + stx);
			}
			// The extra newline after the last field line forms the blank line that ends the
			// request.
			out.write("\n");
			out.flush();

			in = new BufferedReader(new InputStreamReader(client.getInputStream(), "GBK"));
			String line = in.readLine();
			log.debug("[{}:{}]resp:{}", host, port, line);
			// contains() matches "200" anywhere in the status line, not only as a leading code.
			if (line.contains("200")) {
				while ((line = in.readLine()) != null) {
					log.debug(line);
					// 读到空行表示结束
					if (line.isEmpty()) {
						break;
					}
					try {
						// Each body line is taken to start with a three-character prefix such as
						// "id:", so "id: 12345" yields 12345. A line that fails to parse is logged
						// and skipped, and the remaining lines are still read.
						normalAccount.add(Long.valueOf(line.substring(3).trim()));
					} catch (Exception e) {
						log.warn("", e);
					}
				}
			}
		} catch (Exception e) {
			log.error("[{}:{}]", host, port, e);
		} finally {
			// Closing the socket closes its streams too, so the reader and writer wrapping them
			// are not closed separately.
			CloseableHelper.closeSilently(client);
		}
		return normalAccount;
	}

	/**
	 * 向号码服务请求一个新的账号id。
	 * @return 响应中的id，失败时返回-1
	 */
	public long getone() {
		Socket client = null;
		BufferedReader in = null;
		PrintWriter out = null;
		long newUserId = -1;
		try {
			client = new Socket(host, getone_port);
			client.setSoTimeout(timeout);

			out = new PrintWriter(client.getOutputStream());
			final String stx = "\t\n";
			out.write("request:" + "getone" + stx);
			out.write("\n");
			out.flush();

			in = new BufferedReader(new InputStreamReader(client.getInputStream(), "GBK"));
			String line = in.readLine();
			log.debug("[{}:{}]resp:{}", host, getone_port, line);
			int idx = -1;
			// idx must be greater than 0, so "id:" at the very start of the line is not accepted;
			// for "200 id:987", idx is 4 and the parsed text is "987". -1 is passed to
			// ValueUtil.getLong as the fallback value.
			if (line.contains("200") && (idx = line.indexOf("id:")) > 0) {
				newUserId = ValueUtil.getLong(line.substring(idx + 3).trim(), -1);
			}
		} catch (Exception e) {
			log.error("[{}:{}]", host, getone_port, e);
		} finally {
			CloseableHelper.closeSilently(client);
		}
		return newUserId;
	}
}

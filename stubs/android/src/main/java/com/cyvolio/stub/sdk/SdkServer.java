package com.cyvolio.stub.sdk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the outside servers the mobile SDK calls and that no part of this repo serves
 * (plain JDK, runs on this machine): the statistics collector (/r/mobigame), the update-info
 * service, the web game login (appLoginGame.webGameLogin), the pay centre (/gamepaycenter/pay),
 * the register check, the pay and jump pages. It keeps what it is given: reports, published
 * versions, games and their keys, orders (all unpaid: no money moves here).
 * Run: java -cp 004_com/target/classes com.cyvolio.stub.sdk.SdkServer [port, 8095]
 */
public class SdkServer {

	private final HttpServer server;
	private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	private final Map<String, String[]> versions = new HashMap<String, String[]>();
	private final Map<String, String> gameKeys = new HashMap<String, String>();
	private final Map<String, Map<String, String>> orders = new LinkedHashMap<String, Map<String, String>>();

	public SdkServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				try {
					serve(exchange);
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
	}

	public static void main(String[] args) throws IOException {
		SdkServer s = new SdkServer(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
		System.out.println("SDK services stand-in on " + s.baseUrl());
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** 发布一个游戏的新版本: 低于此版本的 APK 被告知升级 */
	public synchronized void publishVersion(String gameId, String version, String updateUrl) {
		versions.put(gameId, new String[] { version, updateUrl });
	}

	/** 登记一个游戏及其 appKey(游戏登录时验签) */
	public synchronized void addGame(String gameId, String appKey) {
		gameKeys.put(gameId, appKey);
	}

	/** 收到的统计上报, 按到达顺序 */
	public List<Map<String, String>> reports() {
		synchronized (reports) {
			return new ArrayList<Map<String, String>>(reports);
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		Map<String, String> p = params(ex);
		if (path.equals("/r/mobigame")) {
			reports.add(p);
			reply(ex, 200, "text/plain", "ok");
		} else if (path.equals("/mobile/queryMobileUpdateInfo.do")) {
			reply(ex, 200, "text/plain", updateInfo(p));
		} else if (path.equals("/appLoginGame.webGameLogin")) {
			reply(ex, 200, "text/plain", gameLogin(p));
		} else if (path.equals("/gamepaycenter/pay")) {
			reply(ex, 200, "text/plain", newOrder(p));
		} else if (path.equals("/register/isNeedVerifyCode.do")) {
			// This stub always answers false, whatever is sent, so no picture code is ever asked
			// for.
			reply(ex, 200, "text/plain", "false");
		} else if (path.equals("/jump/") && p.containsKey("u1")) {
			String target = p.get("u1");
			int host = target.indexOf("://");
			int slash = host < 0 ? -1 : target.indexOf('/', host + 3);
			// Only the path of u1 is kept, so the redirect always stays on this stub. A u1 with no
			// "://" or with no path after the host is sent to "/".
			ex.getResponseHeaders().set("Location", slash < 0 ? "/" : target.substring(slash));
			reply(ex, 302, "text/plain", "");
		} else if (path.equals("/mobile/paytype.html") || path.equals("/mobile/selectmoney.html")) {
			reply(ex, 200, "text/html; charset=utf-8", payPage(p));
		} else {
			reply(ex, 404, "text/html; charset=utf-8", "<html><body>stand-in: no page " + path + "</body></html>");
		}
	}

	private synchronized String updateInfo(Map<String, String> p) {
		String[] published = versions.get(p.get("gameId"));
		if (published != null && compareVersions(p.get("gameApkVersion"), published[0]) < 0) {
			return "{\"rtn\":0,\"data\":{\"updateUrl\":\"" + published[1] + "\",\"version\":\"" + published[0] + "\"}}";
		}
		return "{\"rtn\":1,\"data\":{}}";
	}

	private static int compareVersions(String a, String b) {
		String[] x = (a == null ? "" : a).split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = number(i < x.length ? x[i] : "0") - number(i < y.length ? y[i] : "0");
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}

	private static int number(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private synchronized String gameLogin(Map<String, String> p) {
		String gameId = p.get("gameid"), userId = p.get("userid");
		String key = gameKeys.get(gameId);
		if (key == null) {
			return "{\"loginStatus\":1}";
		}
		String sign = md5(gameId + p.get("username") + userId + p.get("pwd") + key);
		if (!sign.equals(p.get("sign"))) {
			return "{\"loginStatus\":2}";
		}
		String customerId = gameId + "_" + userId;
		// thirdChannelUid is added only when thirdClientFlag is wdj; other flags get the plain
		// answer.
		String thirdUid = "wdj".equals(p.get("thirdClientFlag")) ? ",\"thirdChannelUid\":\"wdj_" + userId + "\"" : "";
		return "{\"loginStatus\":0,\"customerId\":\"" + customerId + "\",\"sign\":\"" + md5(customerId + key) + "\""
				+ thirdUid + "}";
	}

	private synchronized String newOrder(Map<String, String> p) {
		String orderId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
		Map<String, String> order = new HashMap<String, String>(p);
		// Orders are stored unpaid here, and no request in this stub ever changes paid.
		order.put("paid", "false");
		orders.put(orderId, order);
		return "{\"orderid\":\"" + orderId + "\",\"rurl\":\"" + baseUrl() + "/mobile/paytype.html?orderid=" + orderId
				+ "\"}";
	}

	private String payPage(Map<String, String> p) {
		StringBuilder rows = new StringBuilder();
		for (Map.Entry<String, String> e : p.entrySet()) {
			if (!e.getKey().equals("jump_key")) {
				rows.append("<tr><td>").append(e.getKey()).append("</td><td>").append(e.getValue()).append("</td></tr>");
			}
		}
		return "<html><body><h3>stand-in pay page: nothing is charged</h3><table>" + rows + "</table>"
				+ "<button onclick=\"window.xlniuxmobilewebview.callPayFinished(1,'unpaid')\">finish (unpaid)</button>"
				+ "</body></html>";
	}

	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new LinkedHashMap<String, String>();
		parse(ex.getRequestURI().getRawQuery(), p);
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		parse(body.toString("UTF-8"), p);
		return p;
	}

	private static void parse(String query, Map<String, String> into) throws IOException {
		if (query == null || query.length() == 0) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
		}
	}

	private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(bytes);
			out.close();
		}
	}

	static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}

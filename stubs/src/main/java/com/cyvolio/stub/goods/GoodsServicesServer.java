/*
 * Stand-in for the outside services that the center's points shop gives exchanged products through (other
 * teams' servers, which can't be had). One program, on this machine, HTTP:
 *
 *   game chips (chouma)   chouma.port 18107  GET /chouma/trans.do?action=recharge|consume&userId=&num=&sign=
 *                                            keeps each user's chips; consume refuses when the user has too few
 *   show coins (xiubi)    xiubi.port  18108  GET /xiubi/give.do?userId=&sign=   gives the user one show-coin gift
 *   both                                     GET .../count.do?userId=   the user's chips / show-coin gifts
 *
 * Requests are signed as the center's clients sign them: md5 of the parameters but sign, sorted by name as
 * k=v&..., followed by the service's key. Answers {"rtn":0,"data":<count>}; rtn 1 bad sign, 2 bad parameter,
 * 3 too few chips. Keys are given at start as name=key (chouma=..., xiubi=...).
 * Start: java -cp stubs/target/classes com.cyvolio.stub.goods.GoodsServicesServer chouma=<key> xiubi=<key>
 */
package com.cyvolio.stub.goods;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class GoodsServicesServer {
	private static final String UTF8 = "UTF-8";

	private final Map<String, String> keys = new HashMap<String, String>();
	private final Map<String, Integer> chips = new HashMap<String, Integer>();
	private final Map<String, Integer> xiubi = new HashMap<String, Integer>();
	private final List<HttpServer> servers = new ArrayList<HttpServer>();

	public GoodsServicesServer(Map<String, String> keys) {
		this.keys.putAll(keys);
	}

	public static void main(String[] args) throws IOException {
		Map<String, String> keys = new HashMap<String, String>();
		for (String arg : args) {
			int i = arg.indexOf('=');
			keys.put(arg.substring(0, i), arg.substring(i + 1));
		}
		new GoodsServicesServer(keys).start();
	}

	public void start() throws IOException {
		try {
			serve("chouma", Integer.getInteger("chouma.port", 18107), "trans.do", chips);
			serve("xiubi", Integer.getInteger("xiubi.port", 18108), "give.do", xiubi);
		} catch (IOException e) {
			stop();
			throw e;
		}
	}

	public void stop() {
		for (HttpServer s : servers) {
			s.stop(0);
		}
		servers.clear();
	}

	private void serve(final String name, int port, String command, final Map<String, Integer> counts)
			throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
		servers.add(http);
		http.createContext("/" + name + "/" + command, new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				Map<String, String> p = query(exchange);
				String userId = p.get("userId");
				int rtn;
				int data = 0;
				synchronized (counts) {
					if (!signed(p, keys.get(name))) {
						rtn = 1;
					} else if (userId == null || userId.length() == 0) {
						rtn = 2;
					} else {
						int has = counts.containsKey(userId) ? counts.get(userId) : 0;
						int delta = "chouma".equals(name) ? chipChange(p) : 1;
						if (delta == 0) {
							rtn = 2;
						} else if (has + delta < 0) {
							rtn = 3;
							data = has;
						} else {
							counts.put(userId, has + delta);
							rtn = 0;
							data = has + delta;
						}
					}
				}
				reply(exchange, "{\"rtn\":" + rtn + ",\"data\":" + data + "}");
			}
		});
		http.createContext("/" + name + "/count.do", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String userId = query(exchange).get("userId");
				Integer n;
				synchronized (counts) {
					n = counts.get(userId);
				}
				reply(exchange, "{\"rtn\":0,\"data\":" + (n == null ? 0 : n) + "}");
			}
		});
		http.start();
	}

	/** +num to recharge, -num to consume; 0 when the action or number is wrong. */
	private static int chipChange(Map<String, String> p) {
		int num;
		try {
			num = Integer.parseInt(p.get("num"));
		} catch (NumberFormatException e) {
			return 0;
		}
		if (num <= 0) {
			return 0;
		}
		return "recharge".equals(p.get("action")) ? num : "consume".equals(p.get("action")) ? -num : 0;
	}

	private static boolean signed(Map<String, String> p, String key) {
		String sign = p.get("sign");
		if (sign == null || key == null) {
			return false;
		}
		List<String> names = new ArrayList<String>(p.keySet());
		names.remove("sign");
		Collections.sort(names);
		StringBuilder sb = new StringBuilder();
		for (String n : names) {
			sb.append(sb.length() > 0 ? "&" : "").append(n).append('=').append(p.get(n));
		}
		return sign.equalsIgnoreCase(md5(sb + key));
	}

	private static String md5(String s) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(UTF8))) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> query(HttpExchange exchange) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		String q = exchange.getRequestURI().getRawQuery();
		if (q != null) {
			for (String pair : q.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					p.put(URLDecoder.decode(pair.substring(0, i), UTF8), URLDecoder.decode(pair.substring(i + 1), UTF8));
				}
			}
		}
		return p;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] b = body.getBytes(UTF8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, b.length);
		OutputStream out = exchange.getResponseBody();
		out.write(b);
		out.close();
	}
}

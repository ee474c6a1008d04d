/*
 * Stand-in for the outside customer-data services the center's customer commands call (the pay centre's VIP
 * query, the game user-info service and the pay/login record service) and the IP location service of the lottery
 * records (niux.properties ipinfourl), which are other teams' servers and can't be had. One HTTP program on this
 * machine, 127.0.0.1:18210 (system property customerservices.port):
 *
 *   VIP query         GET /gamepaycenter/recharge?action=newqueryvipuser&username=   {"code":0,"vip":"<grade>"}
 *                     (grade 0 for a user it was not told of)
 *   game account      GET /queryUserInfo.gameUserInfo?gameid=&type=600&accounts=<user number>
 *                     {"result":"<user number>=<game account>","status":0}, or {"result":"","status":1} for none
 *   pay/login records GET /getPayAndLoginRecord?uid=&date=   {"uid":"..","list":[{"gameId":..,"firstLoginTime":..,
 *                     "firstPayTime":..}, ...]} (empty list for none)
 *   IP location       GET /ipinfo?ip=   {"ip":"..","province":".."}, or {"ip":".."} for an IP it was not told of
 * It answers from what it was told through its own calls (a test's, or an operator's):
 *                     GET /set/vip.do?username=&vip=     GET /set/gameaccount.do?uid=&account=
 *                     GET /set/record.do?uid=&gameId=&firstLoginTime=&firstPayTime=
 *                     GET /set/ipinfo.do?ip=&province=   (each answers "ok")
 * Start: java -cp stubs/target/classes com.cyvolio.stub.customer.CustomerServicesServer
 */
package com.cyvolio.stub.customer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class CustomerServicesServer {
	private static final String UTF8 = "UTF-8";

	private final Map<String, String> vipGrades = new HashMap<String, String>();
	private final Map<String, String> gameAccounts = new HashMap<String, String>();
	private final Map<String, String> provinces = new HashMap<String, String>();
	private final Map<String, List<Map<String, String>>> records = new HashMap<String, List<Map<String, String>>>();
	private HttpServer http;

	public static void main(String[] args) throws IOException {
		new CustomerServicesServer().start();
		System.out.println("stand-in customer services: http 127.0.0.1:" + port());
	}

	private static int port() {
		return Integer.getInteger("customerservices.port", 18210);
	}

	public synchronized void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port()), 50);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] bytes = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()))
						.getBytes(UTF8);
				exchange.sendResponseHeaders(bytes.length == 0 ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		http.setExecutor(Executors.newFixedThreadPool(4));
		http.start();
	}

	public synchronized void stop() {
		if (http != null) {
			http.stop(0);
		}
	}

	private synchronized String answer(String path, Map<String, String> p) {
		if (path.equals("/gamepaycenter/recharge") && "newqueryvipuser".equals(p.get("action"))) {
			String vip = vipGrades.get(p.get("username"));
			return "{\"code\":0,\"vip\":\"" + (vip == null ? "0" : vip) + "\"}";
		} else if (path.equals("/queryUserInfo.gameUserInfo")) {
			String uid = p.get("accounts");
			String account = gameAccounts.get(uid);
			return account == null ? "{\"result\":\"\",\"status\":1}"
					: "{\"result\":\"" + uid + "=" + account + "\",\"status\":0}";
		} else if (path.equals("/getPayAndLoginRecord")) {
			StringBuilder sb = new StringBuilder("{\"uid\":\"").append(p.get("uid")).append("\",\"list\":[");
			List<Map<String, String>> list = records.get(p.get("uid"));
			for (int i = 0; list != null && i < list.size(); i++) {
				Map<String, String> r = list.get(i);
				sb.append(i == 0 ? "" : ",").append("{\"gameId\":\"").append(r.get("gameId"))
						.append("\",\"firstLoginTime\":\"").append(value(r.get("firstLoginTime")))
						.append("\",\"firstPayTime\":\"").append(value(r.get("firstPayTime"))).append("\"}");
			}
			return sb.append("]}").toString();
		} else if (path.equals("/ipinfo")) {
			String province = provinces.get(p.get("ip"));
			return "{\"ip\":\"" + p.get("ip") + (province == null ? "\"}" : "\",\"province\":\"" + province + "\"}");
		} else if (path.equals("/set/ipinfo.do")) {
			provinces.put(p.get("ip"), p.get("province"));
			return "ok";
		} else if (path.equals("/set/vip.do")) {
			vipGrades.put(p.get("username"), p.get("vip"));
			return "ok";
		} else if (path.equals("/set/gameaccount.do")) {
			gameAccounts.put(p.get("uid"), p.get("account"));
			return "ok";
		} else if (path.equals("/set/record.do")) {
			List<Map<String, String>> list = records.get(p.get("uid"));
			if (list == null) {
				records.put(p.get("uid"), list = new ArrayList<Map<String, String>>());
			}
			list.add(p);
			return "ok";
		}
		return "";
	}

	private static String value(String s) {
		return s == null ? "" : s;
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					p.put(URLDecoder.decode(pair.substring(0, i), UTF8), URLDecoder.decode(pair.substring(i + 1), UTF8));
				}
			}
		}
		return p;
	}
}

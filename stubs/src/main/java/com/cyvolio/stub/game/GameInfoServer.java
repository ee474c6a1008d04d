/*
 * Stand-in for the games' data service (role levels, login days, played and paid games on the game servers) that
 * the center's com.cyvolio.niux.client.gameinfo clients call, the pay server's charge check (client.paysvr
 * PayServerClient) and the game login site's guest binding (niux.properties touristbindurl); they belong to the
 * game operators and can't be had. It keeps the role levels, login days and charges it was given (the set calls,
 * e.g. a test's own) and answers from them:
 *
 *   GET /game/level.do?sessionId=&userName=&gameId=&serverId=&sign=           {"rtn":0,"data":level}; no role rtn 1
 *   GET /game/logindays.do?userId=&fromDate=&toDate=&gameId=&serverId=&sign=  {"rtn":0,"data":days}: the longest run
 *                                       of consecutive login days (yyyyMMdd) from fromDate to toDate
 *   GET /game/played.do?sessionId=&userName=&sign=          {"rtn":0,"data":true} when the user has a role anywhere
 *   GET /game/payed.do?userId=&sign=                        {"rtn":0,"data":true} when the user has a charge anywhere
 *   GET /paysvr/checkcharge.do?userId=&gameId=&userName=&serverId=&sign=   {"rtn":0,"data":{"code":0,"msg":..}}
 *                                       when the user charged on that game server, else code -1
 *   GET /game/setlevel.do?userName=&gameId=&serverId=&level=                  sets a role's level
 *   GET /game/addcharge.do?userId=&gameId=&serverId=                          records a charge
 *   GET /game/addlogin.do?userId=&gameId=&serverId=&date=yyyyMMdd             records a login day
 *   GET /bindWEBYK.webGameLogin?username=&webYKId=&password=   the game login site binds a guest account (webYKId)
 *                                       to the account: {"code":0,"msg":..}; already bound code 1, unknown guest 2,
 *                                       a parameter missing 3
 *   GET /game/addguest.do?webYKId=                                           a guest account plays a game
 *
 * sign: md5 of the parameters but sign, sorted by name as k=v&..., followed by the key given at start (rtn -10 when
 * it does not match). HTTP on 127.0.0.1:18110 (system property gameinfo.port).
 * Start: java -cp ... com.cyvolio.stub.game.GameInfoServer <key>
 */
package com.cyvolio.stub.game;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class GameInfoServer {
	private final String key;
	private final Map<String, Integer> levels = new HashMap<String, Integer>();
	private final Set<String> logins = new HashSet<String>();
	private final Set<String> charges = new HashSet<String>();
	private final Map<String, String> guests = new HashMap<String, String>();
	private HttpServer http;

	public GameInfoServer(String key) {
		this.key = key;
	}

	public static void main(String[] args) throws IOException {
		new GameInfoServer(args[0]).start();
		System.out.println("stand-in game data service: http 127.0.0.1:" + Integer.getInteger("gameinfo.port", 18110));
	}

	public synchronized void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("gameinfo.port", 18110)), 50);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String body;
				try {
					body = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
				} catch (Exception e) {
					body = "{\"rtn\":99,\"data\":\"" + e + "\"}";
				}
				byte[] bytes = body.getBytes("UTF-8");
				exchange.sendResponseHeaders(200, bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		http.start();
	}

	public synchronized void stop() {
		if (http != null) {
			http.stop(0);
		}
	}

	private synchronized String answer(String path, Map<String, String> p) throws Exception {
		if (path.equals("/game/setlevel.do")) {
			levels.put(p.get("gameId") + "/" + p.get("serverId") + "/" + p.get("userName"), Integer.valueOf(p.get("level")));
			return "{\"rtn\":0}";
		} else if (path.equals("/game/addlogin.do")) {
			logins.add(p.get("gameId") + "/" + p.get("serverId") + "/" + p.get("userId") + "/" + p.get("date"));
			return "{\"rtn\":0}";
		} else if (path.equals("/game/addcharge.do")) {
			charges.add(p.get("userId") + "/" + p.get("gameId") + "/" + p.get("serverId"));
			return "{\"rtn\":0}";
		} else if (path.equals("/game/addguest.do")) {
			guests.put(p.get("webYKId"), "");
			return "{\"rtn\":0}";
		} else if (path.equals("/bindWEBYK.webGameLogin")) {
			String guest = p.get("webYKId"), account = p.get("username");
			if (guest == null || account == null || account.length() == 0 || p.get("password") == null
					|| p.get("password").length() == 0) {
				return "{\"code\":3,\"msg\":\"missing parameter\"}";
			}
			if (!guests.containsKey(guest)) {
				return "{\"code\":2,\"msg\":\"no such guest\"}";
			}
			if (guests.get(guest).length() > 0) {
				return "{\"code\":1,\"msg\":\"bound to " + guests.get(guest) + "\"}";
			}
			guests.put(guest, account);
			return "{\"code\":0,\"msg\":\"ok\"}";
		}
		if (!signed(p)) {
			return "{\"rtn\":-10,\"data\":\"sign error\"}";
		}
		if (path.equals("/game/level.do")) {
			Integer level = levels.get(p.get("gameId") + "/" + p.get("serverId") + "/" + p.get("userName"));
			return level == null ? "{\"rtn\":1,\"data\":\"no role\"}" : "{\"rtn\":0,\"data\":" + level + "}";
		} else if (path.equals("/game/logindays.do")) {
			SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
			Calendar c = Calendar.getInstance();
			c.setTime(day.parse(p.get("fromDate")));
			String to = p.get("toDate");
			int run = 0, longest = 0;
			for (String d = day.format(c.getTime()); d.compareTo(to) <= 0; c.add(Calendar.DAY_OF_YEAR, 1), d = day
					.format(c.getTime())) {
				run = logins.contains(p.get("gameId") + "/" + p.get("serverId") + "/" + p.get("userId") + "/" + d) ? run + 1
						: 0;
				longest = Math.max(longest, run);
			}
			return "{\"rtn\":0,\"data\":" + longest + "}";
		} else if (path.equals("/game/played.do") || path.equals("/game/payed.do")) {
			boolean found = false;
			for (String k : path.equals("/game/played.do") ? levels.keySet() : charges) {
				found |= path.equals("/game/played.do") ? k.endsWith("/" + p.get("userName"))
						: k.startsWith(p.get("userId") + "/");
			}
			return "{\"rtn\":0,\"data\":" + found + "}";
		} else if (path.equals("/paysvr/checkcharge.do")) {
			return charges.contains(p.get("userId") + "/" + p.get("gameId") + "/" + p.get("serverId"))
					? "{\"rtn\":0,\"data\":{\"code\":0,\"msg\":\"charged\"}}"
					: "{\"rtn\":0,\"data\":{\"code\":-1,\"msg\":\"no charge\"}}";
		}
		throw new IllegalArgumentException("no such service: " + path);
	}

	private boolean signed(Map<String, String> p) throws Exception {
		List<String> names = new ArrayList<String>(p.keySet());
		names.remove("sign");
		Collections.sort(names);
		StringBuilder sb = new StringBuilder();
		for (String name : names) {
			sb.append(sb.length() > 0 ? "&" : "").append(name).append('=').append(p.get(name));
		}
		byte[] d = MessageDigest.getInstance("MD5").digest((sb + key).getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : d) {
			hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return hex.toString().equalsIgnoreCase(p.get("sign"));
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> p = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int i = pair.indexOf('=');
				if (i > 0) {
					p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
				}
			}
		}
		return p;
	}
}

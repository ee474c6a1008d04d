package com.cyvolio.stub.sdk002;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the outside servers the 1.8 mobile SDK (002_com) calls and no part of this repo serves (plain JDK, on
 * this machine): the account server (OAuth authorize page and token endpoint, sessions, protocol commands), the game
 * API (config, daily tasks and their reports, anti-addiction state, play time, certification state, user info), the
 * real-name check, the device guid arbitration and the ad attribution. It keeps what it is told: accounts, tokens,
 * play time, certifications (an ID card number must be well formed, with its check digit; the age comes from it).
 * Anti-addiction: an uncertified player must certify (status 2); a certified minor may play minorAllowance seconds
 * (then status 7); adults play freely.
 * Run (org.json from Robolectric's android-all): java -cp 002_com/target/classes:&lt;android-all jar&gt;
 * com.cyvolio.stub.sdk002.GameServicesServer [port, 8096]
 */
public class GameServicesServer {

	private final HttpServer server;
	private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	private final Map<String, Account> byToken = new HashMap<String, Account>();
	private final Map<String, Account> byRefresh = new HashMap<String, Account>();
	private final Map<String, Account> byCode = new HashMap<String, Account>();
	private final Map<String, Account> bySession = new HashMap<String, Account>();
	private final Map<String, String> devices = new HashMap<String, String>();
	private final Map<String, List<JSONObject>> tasks = new HashMap<String, List<JSONObject>>();
	private final Map<String, String> notices = new HashMap<String, String>();
	private final List<Map<String, String>> taskReports = new ArrayList<Map<String, String>>();
	private long minorAllowance = 3600;
	private int nextUserId = 100001;

	static class Account {
		String userId, name, password, idCard, realName;
		int age = -1;
		long playedSeconds;

		boolean certified() {
			return idCard != null;
		}
	}

	public GameServicesServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				try {
					serve(exchange);
				} catch (JSONException e) {
					reply(exchange, 500, "text/plain", e.toString());
				} finally {
					exchange.close();
				}
			}
		});
		server.start();
	}

	public static void main(String[] args) throws IOException {
		GameServicesServer s = new GameServicesServer(args.length > 0 ? Integer.parseInt(args[0]) : 8096);
		System.out.println("1.8 SDK services stand-in on " + s.baseUrl());
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** 注册帐号, its user id */
	public synchronized String addAccount(String name, String password) {
		Account a = new Account();
		a.userId = String.valueOf(nextUserId++);
		a.name = name;
		a.password = password;
		accounts.put(name, a);
		return a.userId;
	}

	/** 设定游戏的每日任务 (status 0 open, 1 done; type 2 is the login task) */
	public synchronized void addTask(String gameId, long id, int type, String name, int status) throws JSONException {
		JSONObject t = new JSONObject().put("id", id).put("type", type).put("name", name).put("status", status)
				.put("read_status", 0).put("notify_status", 0).put("img_url", "");
		List<JSONObject> list = tasks.get(gameId);
		if (list == null) {
			tasks.put(gameId, list = new ArrayList<JSONObject>());
		}
		list.add(t);
	}

	public synchronized void setNotice(String gameId, String notice) {
		notices.put(gameId, notice);
	}

	/** 未成年人每日可玩秒数 */
	public synchronized void setMinorAllowance(long seconds) {
		minorAllowance = seconds;
	}

	/** 直接登记一位玩家的实名 (as a finished certification would) */
	public synchronized void certify(String name, String idCard) {
		Account a = accounts.get(name);
		a.idCard = idCard;
		a.age = ageOf(idCard);
	}

	public synchronized long playedSeconds(String name) {
		return accounts.get(name).playedSeconds;
	}

	public synchronized boolean certified(String name) {
		return accounts.get(name).certified();
	}

	public synchronized List<Map<String, String>> taskReports() {
		return new ArrayList<Map<String, String>>(taskReports);
	}

	private synchronized void serve(HttpExchange ex) throws IOException, JSONException {
		String path = ex.getRequestURI().getPath();
		String body = body(ex);
		Map<String, String> p = new LinkedHashMap<String, String>();
		parse(ex.getRequestURI().getRawQuery(), p);
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
			parse(body, p);
		}
		Account bearer = byToken.get(bearer(ex));
		if (path.equals("/oauth/authorize")) {
			authorize(ex, p);
		} else if (path.equals("/v1/auth/token")) {
			token(ex, p);
		} else if (path.equals("/session/v1/register")) {
			Account a = byToken.get(p.get("token"));
			if (a == null) {
				json(ex, 401, new JSONObject().put("error", "unauthenticated"));
				return;
			}
			String session = newId();
			bySession.put(session, a);
			json(ex, 200, new JSONObject().put("sessionid", session).put("user_id", a.userId).put("user_name", a.name)
					.put("nick_name", a.name).put("loginkey", newId()).put("secure_key", newId()));
		} else if (path.equals("/session/v1/check")) {
			json(ex, bySession.containsKey(p.get("sessionid")) ? 200 : 401, new JSONObject());
		} else if (path.startsWith("/protocol/")) {
			protocol(ex, path.substring("/protocol/".length()), new JSONObject(body.isEmpty() ? "{}" : body));
		} else if (path.equals("/device/identity")) {
			String guid = md5(p.get("appId") + "|" + p.get("androidId") + "|" + p.get("imei") + "|" + p.get("oaid") + "|"
					+ p.get("sn") + "|" + p.get("model"));
			devices.put(guid, p.get("appId"));
			json(ex, 200, new JSONObject().put("code", 0)
					.put("data", new JSONObject().put("guid", guid).put("reliableGuid", "1")));
		} else if (path.equals("/attribution/ad_vid")) {
			String device = new JSONObject(body).optString("device_id");
			json(ex, 200, devices.containsKey(device) ? new JSONObject().put("code", 0).put("req_id", "adv-" + md5(device))
					: new JSONObject().put("code", 202));
		} else if (path.equals("/game/app/config")) {
			String notice = notices.get(p.get("game_id"));
			json(ex, 200, ok(new JSONObject().put("pay_type", 1).put("pops_config", new JSONArray())
					.put("dailytask_notice", notice == null ? "" : notice).put("indulge_config",
							new JSONObject().put("login_indulge", 1).put("pay_indulge", 1).put("game_indulge", 1))));
		} else if (path.equals("/dailytask/list")) {
			JSONArray list = new JSONArray();
			List<JSONObject> game = tasks.get(p.get("game_id"));
			if (game != null) {
				list.put(new JSONObject().put("game_id", p.get("game_id")).put("sdk_desc", notices.get(p.get("game_id")))
						.put("tasks", new JSONArray(game)));
			}
			json(ex, 200, new JSONObject().put("code", 0).put("data", list));
		} else if (path.equals("/dailytask/datareport")) {
			taskReports.add(p);
			String toast = "";
			List<JSONObject> game = tasks.get(p.get("game_id"));
			for (int i = 0; game != null && i < game.size(); i++) {
				if (String.valueOf(game.get(i).optInt("type")).equals(p.get("task_type"))) {
					game.get(i).put("status", 1);
					toast = game.get(i).optString("name") + " 完成";
				}
			}
			json(ex, 200, ok(new JSONObject().put("toast_content", toast)));
		} else if (bearer == null && (path.startsWith("/user/") || path.startsWith("/aasys/"))) {
			json(ex, 401, new JSONObject().put("code", 401).put("msg", "unauthenticated"));
		} else if (path.equals("/user/login/game/indulge")) {
			json(ex, 200, ok(state(bearer)));
		} else if (path.equals("/user/game/time/report")) {
			bearer.playedSeconds += Math.max(0, new JSONObject(body).optLong("game_time"));
			json(ex, 200, ok(state(bearer)));
		} else if (path.equals("/user/v2/certification")) {
			json(ex, 200, ok(new JSONObject().put("is_auth", bearer.certified() ? 1 : 0).put("age_stage", ageStage(bearer))
					.put("age", Math.max(bearer.age, 0)).put("id", bearer.certified() ? mask(bearer.idCard) : "")
					.put("id_type", 0).put("oversea", false)));
		} else if (path.equals("/user/info")) {
			json(ex, 200, ok(new JSONObject().put("userid", bearer.userId).put("nickname", bearer.name).put("avatar", "")));
		} else if (path.equals("/aasys/v1.0/check")) {
			JSONObject req = new JSONObject(body);
			int age = ageOf(req.optString("idcard"));
			if (req.optString("name").trim().isEmpty() || age < 0 || !bearer.userId.equals(req.optString("userid"))) {
				json(ex, 200, new JSONObject().put("status", 2));
				return;
			}
			bearer.realName = req.optString("name");
			bearer.idCard = req.optString("idcard");
			bearer.age = age;
			json(ex, 200, new JSONObject().put("status", 0));
		} else {
			reply(ex, 404, "text/plain", "stand-in: no " + path);
		}
	}

	private void authorize(HttpExchange ex, Map<String, String> p) throws IOException {
		Account a = accounts.get(p.get("username"));
		String redirect = p.get("redirect_uri");
		// A code is issued whatever client_id and response_type say, where OAuth 2.0 refuses an
		// unknown client or a response_type other than code.
		if ("POST".equals(ex.getRequestMethod()) && a != null && a.password.equals(p.get("password")) && redirect != null) {
			String code = newId();
			byCode.put(code, a);
			ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code
					+ "&state=" + URLEncoder.encode(String.valueOf(p.get("state")), "UTF-8"));
			reply(ex, 302, "text/plain", "");
			return;
		}
		StringBuilder form = new StringBuilder("<html><body><h3>登录授权 (stand-in)</h3>");
		if ("POST".equals(ex.getRequestMethod())) {
			form.append("<p>用户名或密码错误</p>");
		}
		form.append("<form method='post' action='/oauth/authorize'>");
		for (String k : new String[] { "client_id", "redirect_uri", "response_type", "state", "scope" }) {
			form.append("<input type='hidden' name='").append(k).append("' value='")
					.append(p.get(k) == null ? "" : p.get(k).replace("'", "&#39;")).append("'/>");
		}
		form.append("<input name='username'/><input name='password' type='password'/><button>登录</button></form></body></html>");
		reply(ex, 200, "text/html; charset=utf-8", form.toString());
	}

	private void token(HttpExchange ex, Map<String, String> p) throws IOException, JSONException {
		String grant = p.get("grant_type");
		Account a = null;
		if ("authorization_code".equals(grant)) {
			// The code alone picks the account: client_id and redirect_uri are not compared with
			// those sent to /oauth/authorize, a match that OAuth 2.0 asks the token endpoint to
			// check.
			a = byCode.remove(p.get("code"));
		} else if ("refresh_token".equals(grant)) {
			a = byRefresh.remove(p.get("refresh_token"));
		} else if ("password".equals(grant)) {
			Account named = accounts.get(p.get("username"));
			a = named != null && named.password.equals(p.get("password")) ? named : null;
		} else if ("signup".equals(grant) && p.get("username") != null && !accounts.containsKey(p.get("username"))
				&& p.get("password") != null && p.get("password").length() >= 6) {
			addAccount(p.get("username"), p.get("password"));
			a = accounts.get(p.get("username"));
		}
		if (a == null) {
			json(ex, 400, new JSONObject().put("error", "invalid_grant"));
			return;
		}
		// expires_in is sent as 7200, but nothing here ages a token out. An access token stays in
		// byToken until protocol command 3 ends a session of its account. A refresh does not drop
		// the old access token either. OAuth tokens, by contrast, lapse after expires_in seconds.
		String access = newId(), refresh = newId();
		byToken.put(access, a);
		byRefresh.put(refresh, a);
		json(ex, 200, new JSONObject().put("access_token", access).put("refresh_token", refresh).put("token_type", "Bearer")
				.put("expires_in", 7200).put("user_id", a.userId));
	}

	private void protocol(HttpExchange ex, String cmd, JSONObject req) throws IOException, JSONException {
		if ("3".equals(cmd)) {
			Account a = bySession.remove(req.optString("sessionID"));
			if (a != null) {
				byToken.values().removeIf(x -> x == a);
			}
			json(ex, 200, new JSONObject().put("errorCode", a == null ? 16781313 : 0));
		} else {
			json(ex, 200, new JSONObject().put("errorCode", 16781300).put("errorDesc", "不支持此登录方式"));
		}
	}

	private JSONObject state(Account a) throws JSONException {
		JSONObject s = new JSONObject().put("indulge_status", 1).put("is_auth", a.certified() ? 1 : 0)
				.put("age_stage", ageStage(a));
		if (!a.certified()) {
			return s.put("status", 2).put("is_close", 0).put("content", "根据国家规定，游戏用户需完成实名认证后才能继续游戏");
		}
		// playedSeconds is only added to and never reset here, so a minor's allowance covers the
		// whole run of this server rather than one day. Raising it with setMinorAllowance is what
		// lets such a player go on.
		if (a.age < 18 && a.playedSeconds >= minorAllowance) {
			return s.put("status", 7).put("is_close", 1).put("content", "您今日的游戏时间已用完，请注意休息");
		}
		return s.put("status", 0).put("is_close", 0).put("content", "");
	}

	private static int ageStage(Account a) {
		if (!a.certified()) {
			return 0;
		}
		return a.age < 8 ? 1 : a.age < 16 ? 2 : a.age < 18 ? 3 : 4;
	}

	/** age from an 18-character ID number with a valid check digit; -1 when it is not one */
	static int ageOf(String id) {
		if (id == null || !id.matches("\\d{17}[\\dXx]")) {
			return -1;
		}
		int[] w = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * w[i];
		}
		if ("10X98765432".charAt(sum % 11) != Character.toUpperCase(id.charAt(17))) {
			return -1;
		}
		int year = Integer.parseInt(id.substring(6, 10)), month = Integer.parseInt(id.substring(10, 12)),
				day = Integer.parseInt(id.substring(12, 14));
		Calendar now = Calendar.getInstance();
		if (month < 1 || month > 12 || day < 1 || day > 31 || year < 1900 || year > now.get(Calendar.YEAR)) {
			return -1;
		}
		int age = now.get(Calendar.YEAR) - year;
		if (now.get(Calendar.MONTH) + 1 < month || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
			age--;
		}
		return age;
	}

	private static String mask(String id) {
		return id.substring(0, 3) + "***********" + id.substring(14);
	}

	private static JSONObject ok(JSONObject data) throws JSONException {
		return new JSONObject().put("code", 0).put("data", data);
	}

	private static String bearer(HttpExchange ex) {
		String auth = ex.getRequestHeaders().getFirst("Authorization");
		return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
	}

	private static String newId() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	private static String body(HttpExchange ex) throws IOException {
		InputStream in = ex.getRequestBody();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		return out.toString("UTF-8");
	}

	private static void parse(String query, Map<String, String> into) throws IOException {
		if (query == null || query.isEmpty()) {
			return;
		}
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
					URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
		}
	}

	private static void json(HttpExchange ex, int status, JSONObject body) throws IOException {
		reply(ex, status, "application/json; charset=utf-8", body.toString());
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

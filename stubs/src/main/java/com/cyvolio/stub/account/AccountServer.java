/*
 * Stand-in for the account servers (login/session, user info, account numbers, VIP cache, web sign-in and
 * user centre), which are outside the project and can't be had. One program: on this machine it speaks the
 * protocols the project's clients send, keeps the users and sessions it was given (a seed file, or the
 * clients' own registration and set calls) and answers from them; an unknown session is refused.
 *
 *   login.port       18001  cbin records: getusrinfor (session -> user), register (user -> new session)
 *   userinfo.port    18003  cbin records: getuserinfo_base/_sec/_score, id2name, name2id, registeruser,
 *                           bind, setuserinfo, changepass, checkpass
 *   hao.port         18004  text: request:check (which account numbers are in use)
 *   hao.getone.port  18005  text: request:getone (a new account number)
 *   http.port        18011  HTTP: GET /cache?userid= (VIP cache, also the center's VIP query, niux.properties
 *                           queryvipurl), POST /login (web password sign-in)
 *   usercentre.port  18012  binary frames CMD10008 (user exists), CMD10012 (game user info);
 *                           text request:getuserinfo
 * Each port can be moved with a Java system property of the same name. Both cbin ports answer every cbin
 * request.
 *
 * Start: java -cp ... com.cyvolio.stub.account.AccountServer [seed file]. Seed file lines:
 *   user <userno> [name.<nametype>=<name>] [password=<plain>] [<field>=<value>] ...
 *   session <userno> <sessionid>
 * nametype 0 old account name, 1 account number, 4 mail, 5 mobile; fields as the protocol names them
 * (nickname, usertype, mail, mail_status, mobile, idcardno, truename, isuservip, uservip, vas_type, payid, ...).
 * Values hold no spaces.
 */
package com.cyvolio.stub.account;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class AccountServer {
	private static final Charset GBK = Charset.forName("GBK");
	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final long FIRST_USERNO = 10000000L;
	private static final long FIRST_ACCOUNT_NO = 60000000L;
	private static final long GAME_INTERNALNO_BASE = 100000000000000L;
	private static final String[] BASE_FIELDS = { "usertype", "nickname", "sex", "birthday", "city", "country",
			"province", "state" };
	private static final String[] SEC_FIELDS = { "mail", "mail_status", "mobile", "telphone", "idcardno", "truename",
			"registerdate", "question1", "question2", "question3", "answer1", "answer2", "answer3" };
	private static final String[] VIP_FIELDS = { "daily", "grow", "expire", "autodeduct", "remind", "isyear",
			"payid", "payname", "uservas", "vas_type", "month_expire" };

	private final Map<Long, User> users = new TreeMap<Long, User>();
	private final Map<String, Long> sessions = new HashMap<String, Long>();
	private final SecureRandom random = new SecureRandom();
	private final List<ServerSocket> listeners = new ArrayList<ServerSocket>();
	private ExecutorService workers;
	private HttpServer http;

	private static class User {
		long userno;
		final Map<Byte, String> names = new TreeMap<Byte, String>();
		final Map<String, String> fields = new HashMap<String, String>();

		String field(String name) {
			String v = fields.get(name);
			return v == null ? "" : v;
		}

		String name(int nametype) {
			String v = names.get((byte) nametype);
			return v == null ? "" : v;
		}
	}

	public static void main(String[] args) throws IOException {
		AccountServer server = new AccountServer();
		if (args.length > 0) {
			Reader seed = new InputStreamReader(new FileInputStream(new File(args[0])), UTF8);
			try {
				server.seed(seed);
			} finally {
				seed.close();
			}
		}
		server.start();
		System.out.println("stand-in account server: " + server.users.size() + " users, " + server.sessions.size()
				+ " sessions; listening on 127.0.0.1 ports " + server.ports());
	}

	/**
	 * Reads seed lines (see the top of this file).
	 */
	public synchronized void seed(Reader in) throws IOException {
		BufferedReader lines = new BufferedReader(in);
		for (String line; (line = lines.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			if (words[0].length() == 0 || words[0].startsWith("#")) {
				continue;
			}
			long userno = Long.parseLong(words[1]);
			if (words[0].equals("session")) {
				sessions.put(words[2], userno);
				continue;
			}
			if (!words[0].equals("user")) {
				throw new IOException("unknown seed line: " + line);
			}
			User user = users.get(userno);
			if (user == null) {
				user = new User();
				user.userno = userno;
				users.put(userno, user);
			}
			for (int i = 2; i < words.length; i++) {
				int eq = words[i].indexOf('=');
				String key = words[i].substring(0, eq);
				String value = words[i].substring(eq + 1);
				if (key.startsWith("name.")) {
					user.names.put(Byte.valueOf(key.substring(5)), value);
				} else if (key.equals("password")) {
					user.fields.put("md5psw", md5Hex(md5Hex(value)));
				} else {
					user.fields.put(key, value);
				}
			}
		}
	}

	public synchronized void start() throws IOException {
		workers = Executors.newCachedThreadPool();
		try {
			listen(Integer.getInteger("login.port", 18001), Protocol.CBIN);
			listen(Integer.getInteger("userinfo.port", 18003), Protocol.CBIN);
			listen(Integer.getInteger("hao.port", 18004), Protocol.HAO);
			listen(Integer.getInteger("hao.getone.port", 18005), Protocol.HAO);
			listen(Integer.getInteger("usercentre.port", 18012), Protocol.USERCENTRE);
			http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"),
					Integer.getInteger("http.port", 18011)), 50);
		} catch (IOException e) {
			stop();
			throw e;
		}
		http.createContext("/cache", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				reply(exchange, vipCache(query(exchange.getRequestURI().getRawQuery())), null);
			}
		});
		http.createContext("/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				String form = new String(readAll(exchange.getRequestBody()), UTF8);
				reply(exchange, "", webLogin(query(form)));
			}
		});
		http.setExecutor(workers);
		http.start();
	}

	public synchronized void stop() {
		for (ServerSocket listener : listeners) {
			try {
				listener.close();
			} catch (IOException e) {
			}
		}
		listeners.clear();
		if (http != null) {
			http.stop(0);
			http = null;
		}
		if (workers != null) {
			workers.shutdownNow();
		}
	}

	private String ports() {
		StringBuilder sb = new StringBuilder();
		for (ServerSocket listener : listeners) {
			sb.append(listener.getLocalPort()).append(' ');
		}
		return sb.append(http.getAddress().getPort()).toString();
	}

	private enum Protocol {
		CBIN, HAO, USERCENTRE
	}

	private void listen(int port, final Protocol protocol) throws IOException {
		final ServerSocket listener = new ServerSocket();
		listener.setReuseAddress(true);
		listener.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
		listeners.add(listener);
		Thread accept = new Thread(new Runnable() {
			@Override
			public void run() {
				while (!listener.isClosed()) {
					try {
						final Socket socket = listener.accept();
						workers.execute(new Runnable() {
							@Override
							public void run() {
								serve(socket, protocol);
							}
						});
					} catch (IOException e) {
						// closed by stop()
					}
				}
			}
		}, "account-stand-in-" + port);
		accept.setDaemon(false);
		accept.start();
	}

	/**
	 * One request per connection, as the clients send it.
	 */
	private void serve(Socket socket, Protocol protocol) {
		try {
			socket.setSoTimeout(10000);
			DataInputStream in = new DataInputStream(socket.getInputStream());
			OutputStream out = socket.getOutputStream();
			if (protocol == Protocol.CBIN) {
				out.write(encodeRecord(cbin(decodeRecord(in))));
			} else if (protocol == Protocol.HAO) {
				out.write(hao(readTextRequest(in, -1)).getBytes(GBK));
			} else {
				int first = in.read();
				if (first == 'r') {
					out.write(userCentreText(readTextRequest(in, first)).getBytes(GBK));
				} else {
					byte[] head = { (byte) first, 0, 0, 0 };
					in.readFully(head, 1, 3);
					byte[] data = new byte[(int) toUnsignedLength(head)];
					in.readFully(data);
					byte[] body = userCentreBinary(data);
					DataOutputStream dout = new DataOutputStream(out);
					dout.writeInt(body.length);
					dout.write(body);
				}
			}
			out.flush();
		} catch (Exception e) {
			System.err.println("stand-in account server: " + e);
		} finally {
			try {
				socket.close();
			} catch (IOException e) {
			}
		}
	}

	private static long toUnsignedLength(byte[] b) throws IOException {
		long len = ((b[0] & 0xffL) << 24) | ((b[1] & 0xff) << 16) | ((b[2] & 0xff) << 8) | (b[3] & 0xff);
		if (len <= 0 || len > 65536) {
			throw new IOException("bad frame length " + len);
		}
		return len;
	}

	// ---- cbin records: int record length (counting itself), rows of int row length and fields of
	// int field length, int name length, name, int value length, value ----

	private static Map<String, String> decodeRecord(DataInputStream in) throws IOException {
		int remain = in.readInt() - 4;
		Map<String, String> fields = new LinkedHashMap<String, String>();
		while (remain > 0) {
			int rowLen = in.readInt();
			remain -= 4 + rowLen;
			while (rowLen > 0) {
				int fieldLen = in.readInt();
				byte[] name = new byte[in.readInt()];
				in.readFully(name);
				byte[] value = new byte[in.readInt()];
				in.readFully(value);
				fields.put(new String(name, Charset.defaultCharset()), new String(value, GBK));
				rowLen -= 4 + fieldLen;
			}
		}
		return fields;
	}

	private static byte[] encodeRecord(List<Map<String, String>> rows) throws IOException {
		ByteArrayOutputStream record = new ByteArrayOutputStream();
		for (Map<String, String> row : rows) {
			ByteArrayOutputStream rowBytes = new ByteArrayOutputStream();
			DataOutputStream fields = new DataOutputStream(rowBytes);
			for (Map.Entry<String, String> field : row.entrySet()) {
				byte[] name = field.getKey().getBytes(UTF8);
				byte[] value = field.getValue().getBytes(GBK);
				fields.writeInt(8 + name.length + value.length);
				fields.writeInt(name.length);
				fields.write(name);
				fields.writeInt(value.length);
				fields.write(value);
			}
			DataOutputStream out = new DataOutputStream(record);
			out.writeInt(rowBytes.size());
			out.write(rowBytes.toByteArray());
		}
		ByteArrayOutputStream all = new ByteArrayOutputStream();
		new DataOutputStream(all).writeInt(4 + record.size());
		all.write(record.toByteArray());
		return all.toByteArray();
	}

	private static Map<String, String> row(int result) {
		Map<String, String> row = new LinkedHashMap<String, String>();
		row.put("result", String.valueOf(result));
		return row;
	}

	private static List<Map<String, String>> one(Map<String, String> row) {
		List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
		rows.add(row);
		return rows;
	}

	private static void putAll(Map<String, String> row, User user, String[] names) {
		for (String name : names) {
			if (user.field(name).length() > 0) {
				row.put(name, user.field(name));
			}
		}
	}

	synchronized List<Map<String, String>> cbin(Map<String, String> req) {
		String request = String.valueOf(req.get("request"));
		if (request.equals("getusrinfor")) {
			Long userno = sessions.get(req.get("sessionid"));
			if (userno == null) {
				return one(row(404));
			}
			User user = users.get(userno);
			Map<String, String> row = row(200);
			row.put("userno", String.valueOf(userno));
			row.put("username", user.name(0));
			row.put("usernewno", user.name(1));
			putAll(row, user, new String[] { "usertype", "nickname", "sex" });
			return one(row);
		}
		if (request.equals("register")) {
			User user = users.get(Long.valueOf(req.get("userno")));
			if (user == null) {
				return one(row(404));
			}
			byte[] bytes = new byte[64];
			random.nextBytes(bytes);
			String sessionid = hex(bytes);
			sessions.put(sessionid, user.userno);
			Map<String, String> row = row(200);
			row.put("sessionid", sessionid);
			return one(row);
		}
		if (request.equals("registeruser")) {
			String name = req.get("userid");
			String usertype = req.get("usertype");
			if (name == null || name.length() == 0 || usertype == null || !usertype.matches("-?\\d+")) {
				return one(row(403));
			}
			if (find(name, Byte.parseByte(usertype)) != null) {
				return one(row(300));
			}
			User user = new User();
			user.userno = Math.max(FIRST_USERNO, users.isEmpty() ? 0 : ((TreeMap<Long, User>) users).lastKey()) + 1;
			user.names.put(Byte.valueOf(usertype), name);
			user.fields.putAll(options(req));
			user.fields.put("usertype", usertype);
			user.fields.put("registerdate", String.valueOf(System.currentTimeMillis() / 1000));
			users.put(user.userno, user);
			Map<String, String> row = row(200);
			row.put("userno", String.valueOf(user.userno));
			return one(row);
		}
		String usertype = req.get("usertype");
		if (usertype == null || !usertype.matches("-?\\d+")) {
			return one(row(403));
		}
		User user = find(req.get("userid"), Byte.parseByte(usertype));
		if (user == null) {
			return one(row(404));
		}
		Map<String, String> row = row(200);
		if (request.equals("getuserinfo_base")) {
			row.put("userno", String.valueOf(user.userno));
			row.put("usrname", user.name(0));
			row.put("usernewno", user.name(1));
			putAll(row, user, BASE_FIELDS);
		} else if (request.equals("getuserinfo_sec")) {
			row.put("userno", String.valueOf(user.userno));
			putAll(row, user, SEC_FIELDS);
		} else if (request.equals("getuserinfo_score")) {
			putAll(row, user, new String[] { "isuservip" });
		} else if (request.equals("name2id")) {
			row.put("userno", String.valueOf(user.userno));
		} else if (request.equals("id2name")) {
			List<Map<String, String>> rows = one(row);
			byte nametype = Byte.parseByte(req.get("nametype"));
			for (Map.Entry<Byte, String> name : user.names.entrySet()) {
				if (nametype == -1 || nametype == name.getKey()) {
					Map<String, String> nameRow = new LinkedHashMap<String, String>();
					nameRow.put("nametype", String.valueOf(name.getKey()));
					nameRow.put("name", name.getValue());
					rows.add(nameRow);
				}
			}
			return rows;
		} else if (request.equals("bind")) {
			byte nametype = Byte.parseByte(req.get("nametype"));
			User owner = find(req.get("name"), nametype);
			if (owner != null && owner != user) {
				return one(row(406));
			}
			user.names.put(nametype, req.get("name"));
		} else if (request.equals("setuserinfo")) {
			user.fields.putAll(options(req));
		} else if (request.equals("changepass") || request.equals("checkpass")) {
			String given = req.get(request.equals("checkpass") ? "md5psw" : "useroldpass");
			if (!user.field("md5psw").equals(given)) {
				return one(row(412));
			}
			if (request.equals("changepass")) {
				user.fields.put("md5psw", req.get("usernewpass"));
			}
		} else {
			return one(row(403));
		}
		return one(row);
	}

	/**
	 * The request's own fields less the addressing ones: what registeruser and setuserinfo store.
	 */
	private static Map<String, String> options(Map<String, String> req) {
		Map<String, String> options = new HashMap<String, String>(req);
		options.remove("request");
		options.remove("userid");
		options.remove("usertype");
		return options;
	}

	/**
	 * usertype 2: the user number; -1: any account name; else the account name of that type.
	 */
	private User find(String id, byte usertype) {
		if (id == null) {
			return null;
		}
		if (usertype == 2) {
			try {
				return users.get(Long.valueOf(id.trim()));
			} catch (NumberFormatException e) {
				return null;
			}
		}
		for (User user : users.values()) {
			for (Map.Entry<Byte, String> name : user.names.entrySet()) {
				if ((usertype == -1 || usertype == name.getKey()) && name.getValue().equals(id)) {
					return user;
				}
			}
		}
		return null;
	}

	// ---- account numbers (text lines ending with a tab, the request ending with an empty line) ----

	private static String readTextRequest(InputStream in, int first) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		if (first != -1) {
			bytes.write(first);
		}
		int prev = first;
		for (int b; (b = in.read()) != -1;) {
			bytes.write(b);
			if (b == '\n' && prev == '\n') {
				break;
			}
			prev = b;
		}
		return new String(bytes.toByteArray(), GBK);
	}

	synchronized String hao(String request) {
		if (request.startsWith("request:getone")) {
			long max = FIRST_ACCOUNT_NO;
			for (User user : users.values()) {
				try {
					max = Math.max(max, Long.parseLong(user.name(1)));
				} catch (NumberFormatException e) {
					// not a number account
				}
			}
			return "result:200\tid:" + (max + 1) + "\t\n\n";
		}
		if (request.startsWith("request:check")) {
			StringBuilder sb = new StringBuilder("result:200\t\n");
			for (String line : request.split("\n")) {
				if (line.startsWith("id:")) {
					String id = line.substring(3).trim();
					if (find(id, (byte) 1) != null) {
						sb.append("id:").append(id).append("\t\n");
					}
				}
			}
			return sb.append("\n").toString();
		}
		return "result:403\t\n\n";
	}

	// ---- user centre ----

	synchronized String userCentreText(String request) {
		Map<String, String> req = new HashMap<String, String>();
		for (String item : request.trim().split("\t")) {
			int colon = item.indexOf(':');
			if (colon > 0) {
				req.put(item.substring(0, colon), item.substring(colon + 1).trim());
			}
		}
		if (!"getuserinfo".equals(req.get("request"))) {
			return "result:403\tstrerror:unknown request\t\n\n";
		}
		String username = String.valueOf(req.get("username"));
		int type = Integer.parseInt(String.valueOf(req.get("usertype")));
		User user = null;
		if (type == 2) {
			user = find(username, (byte) 2);
		} else if (type == 3) {
			for (User u : users.values()) {
				user = u.field("idcardno").equals(username) ? u : user;
			}
		} else {
			user = find(username, (byte) type);
		}
		if (user == null) {
			return "result:404\tstrerror:user not found\t\n\n";
		}
		return "result:200\tusername:" + user.name(0) + "\tusernewno:" + user.name(1) + "\tno:" + user.userno
				+ "\tnick:" + user.field("nickname") + "\tmail:" + user.field("mail") + "\tidcardno:"
				+ user.field("idcardno") + "\ttruename:" + user.field("truename") + "\t\n\n";
	}

	/**
	 * data: 2 bytes serial number, 10 bytes command, 20 bytes account name, then command fields; the
	 * answer: the serial number, a 4-character code, then the answer's fields.
	 */
	synchronized byte[] userCentreBinary(byte[] data) throws IOException {
		String cmd = new String(data, 2, 10, "ISO-8859-1").trim();
		String account = new String(data, 12, Math.min(20, data.length - 12), Charset.defaultCharset()).trim();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(data, 0, 2);
		if (cmd.equals("CMD10008")) {
			User user = find(account, (byte) -1);
			if (user == null) {
				out.write("0001".getBytes(UTF8));
			} else {
				out.write("0000".getBytes(UTF8));
				out.write(user.field("usertype").length() == 1 ? user.field("usertype").getBytes(UTF8)
						: "1".getBytes(UTF8));
				out.write(fixed(String.valueOf(user.userno), 16));
				out.write(fixed(user.name(1), 20));
				out.write(fixed(user.name(0), 20));
			}
		} else if (cmd.equals("CMD10012")) {
			int usertype = Integer.parseInt(new String(data, 32, 4, "ISO-8859-1").trim());
			User user = find(account, (byte) usertype);
			if (user == null) {
				out.write("   2".getBytes(UTF8));
			} else {
				out.write("   1".getBytes(UTF8));
				StringBuilder info = new StringBuilder();
				info.append("seqid:").append(user.userno).append("\txlinternalno:").append(user.userno)
						.append("\tgameinternalno:").append(GAME_INTERNALNO_BASE + user.userno)
						.append("\toldusername:").append(user.name(0)).append("\tdigitusername:")
						.append(user.name(1)).append("\temail:").append(user.field("mail")).append("\ttruename:")
						.append(user.field("truename")).append("\tidcardno:").append(user.field("idcardno"))
						.append("\tinuse:1");
				if (user.field("sex").matches("-?\\d+")) {
					info.append("\tsex:").append(user.field("sex"));
				}
				out.write(info.toString().getBytes(GBK));
			}
		} else {
			out.write(" 127".getBytes(UTF8));
		}
		return out.toByteArray();
	}

	private static byte[] fixed(String value, int len) {
		byte[] bytes = new byte[len];
		Arrays.fill(bytes, (byte) ' ');
		byte[] v = value.getBytes(Charset.defaultCharset());
		System.arraycopy(v, 0, bytes, 0, Math.min(len, v.length));
		return bytes;
	}

	// ---- HTTP: VIP cache and web sign-in ----

	synchronized String vipCache(Map<String, String> query) {
		User user = find(query.get("userid"), (byte) 2);
		if (user == null) {
			return "ret=1&userid=" + query.get("userid");
		}
		String sessionid = query.get("sessionid");
		if ("true".equals(query.get("secure")) && !Long.valueOf(user.userno).equals(sessions.get(sessionid))) {
			return "ret=2&userid=" + user.userno;
		}
		StringBuilder sb = new StringBuilder("ret=0&userid=").append(user.userno);
		sb.append("&isvip=").append(or(user.field("isuservip"), "0"));
		sb.append("&level=").append(or(user.field("uservip"), "0"));
		for (String name : VIP_FIELDS) {
			sb.append('&').append(name).append('=').append(or(user.field(name), "0"));
		}
		return sb.toString();
	}

	/**
	 * Form u (any account name), p (md5 of md5 of the password); the answer is in cookies, blogresult 0
	 * for success with a new session, 2 for a wrong password, 4 for an unknown account.
	 */
	synchronized Map<String, String> webLogin(Map<String, String> form) {
		Map<String, String> cookies = new LinkedHashMap<String, String>();
		User user = find(form.get("u"), (byte) -1);
		if (user == null) {
			cookies.put("blogresult", "4");
		} else if (!user.field("md5psw").equals(form.get("p"))) {
			cookies.put("blogresult", "2");
		} else {
			List<Map<String, String>> session = cbin(registerRequest(user.userno));
			cookies.put("blogresult", "0");
			cookies.put("sessionid", session.get(0).get("sessionid"));
			cookies.put("userid", String.valueOf(user.userno));
			cookies.put("usertype", or(user.field("usertype"), "1"));
			cookies.put("usernewno", user.name(1));
			cookies.put("usrname", user.name(0));
			cookies.put("nickname", user.field("nickname"));
			cookies.put("isvip", or(user.field("isuservip"), "0"));
		}
		return cookies;
	}

	private static Map<String, String> registerRequest(long userno) {
		Map<String, String> req = new HashMap<String, String>();
		req.put("request", "register");
		req.put("userno", String.valueOf(userno));
		return req;
	}

	private static void reply(HttpExchange exchange, String body, Map<String, String> cookies) throws IOException {
		if (cookies != null) {
			for (Map.Entry<String, String> cookie : cookies.entrySet()) {
				exchange.getResponseHeaders().add("Set-Cookie",
						cookie.getKey() + "=" + URLEncoder.encode(cookie.getValue(), "UTF-8") + "; Path=/");
			}
		}
		byte[] bytes = body.getBytes(UTF8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		if (bytes.length > 0) {
			exchange.getResponseBody().write(bytes);
		}
		exchange.close();
	}

	private static Map<String, String> query(String raw) throws IOException {
		Map<String, String> map = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
							URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return map;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; (n = in.read(buf)) > 0;) {
			bytes.write(buf, 0, n);
		}
		return bytes.toByteArray();
	}

	private static String or(String value, String otherwise) {
		return value.length() > 0 ? value : otherwise;
	}

	private static String md5Hex(String text) {
		try {
			return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(UTF8)));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static String hex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}

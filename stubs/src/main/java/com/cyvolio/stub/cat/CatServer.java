/*
 * Stand-in for the xlniux_cat monitoring service, the remote side of com.cyvolio.niux.cat.api.IPHPService (a
 * company-internal server that can't be had). It takes the SOA calls as com.cyvolio.netty.soaserver's client sends
 * them, POST /xlniux_cat/IPHPService/{newTransaction|logError} with the arguments as a JSON array, keeps each
 * transaction and error it is sent, prints it as one line and answers "null" (both methods are void). Another app,
 * interface or method answers 404, a wrong argument count 400.
 *
 * Start: java -cp ... com.cyvolio.stub.cat.CatServer [port]   (default 18021, as serviceClient.properties says)
 */
package com.cyvolio.stub.cat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class CatServer {

	private static final Charset UTF8 = Charset.forName("UTF-8");
	private static final String PREFIX = "/xlniux_cat/IPHPService/";

	private final HttpServer http;
	/** newTransaction(url, method, userIp, sessionkey, inTime, userName, userAgent, params) */
	private final List<String[]> transactions = new CopyOnWriteArrayList<String[]>();
	/** logError(logid, userName, logs, paramData) */
	private final List<String[]> errors = new CopyOnWriteArrayList<String[]>();

	public static void main(String[] args) throws IOException {
		CatServer server = new CatServer(args.length > 0 ? Integer.parseInt(args[0]) : 18021);
		System.out.println("xlniux_cat stand-in listening on port " + server.getPort());
	}

	public CatServer(int port) throws IOException {
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange);
			}
		});
		http.start();
	}

	public int getPort() {
		return http.getAddress().getPort();
	}

	public List<String[]> getTransactions() {
		return transactions;
	}

	public List<String[]> getErrors() {
		return errors;
	}

	public void stop() {
		http.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : "";
		int status = 200;
		if (!"POST".equals(exchange.getRequestMethod())
				|| !("newTransaction".equals(method) || "logError".equals(method))) {
			status = 404;
		} else {
			String[] values = values(readAll(exchange.getRequestBody()));
			if (values == null || values.length != ("newTransaction".equals(method) ? 8 : 4)) {
				status = 400;
			} else {
				("newTransaction".equals(method) ? transactions : errors).add(values);
				System.out.println("xlniux_cat " + method + " " + Arrays.toString(values));
			}
		}
		byte[] body = (status == 200 ? "null" : "").getBytes(UTF8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The JSON array's items as text (null stays null), or null when the body is no JSON array. */
	private static String[] values(String body) {
		JsonElement parsed;
		try {
			parsed = JsonParser.parseString(body);
		} catch (RuntimeException e) {
			return null;
		}
		if (!parsed.isJsonArray()) {
			return null;
		}
		JsonArray array = parsed.getAsJsonArray();
		String[] values = new String[array.size()];
		for (int i = 0; i < values.length; i++) {
			values[i] = array.get(i).isJsonNull() ? null : array.get(i).getAsString();
		}
		return values;
	}

	private static String readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		for (int n; (n = in.read(b)) > 0;) {
			buf.write(b, 0, n);
		}
		return new String(buf.toByteArray(), UTF8);
	}
}

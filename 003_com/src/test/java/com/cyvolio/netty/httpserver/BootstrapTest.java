/*
 * Starts the real Bootstrap from bootstrapTest.xml on a free port and talks plain HTTP to EchoCmd.
 * call() sends an optional cookie and form body and returns the status and body. The tests check
 * how parameters, cookies, defaults, JSONP wrapping, thrown errors and unknown paths turn into
 * responses.
 */
package com.cyvolio.netty.httpserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cyvolio.netty.httpserver.util.HttpServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Starts the real Bootstrap with bootstrapTest.xml on a free port and talks HTTP to EchoCmd.
 */
public class BootstrapTest {
	private static String base;

	@BeforeClass
	public static void start() throws Exception {
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		System.setProperty("listen_port", String.valueOf(port));
		// With defaultCallbackName set to cb, answers are wrapped as cb(...) unless the request
		// says otherwise.
		System.setProperty("defaultCallbackName", "cb");
		Bootstrap.main(new String[0], null, null, "classpath:com/cyvolio/netty/httpserver/bootstrapTest.xml");
		base = "http://127.0.0.1:" + port;
	}

	@AfterClass
	public static void stop() {
		HttpServerConfig.releaseExternalResources();
	}

	/**
	 * Returns {status, body}. A form switches the request to a POST with a urlencoded body.
	 */
	private static String[] call(String path, String cookie, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		if (form != null) {
			c.setDoOutput(true);
			c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = c.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		int status = c.getResponseCode();
		// For status 400 and above, the body is read from getErrorStream, which may be null. The
		// loop then leaves the body empty.
		InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		for (int n; in != null && (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		return new String[] { String.valueOf(status), body.toString("UTF-8") };
	}

	@Test
	public void parametersCookiesAndDefaults() throws Exception {
		// The name arrives percent-encoded in UTF-8 and comes back as 中. The sessionid cookie is
		// echoed as session.
		assertEquals("cb({\"rtn\":0,\"data\":{\"id\":7,\"name\":\"中\",\"age\":30,\"session\":\"abc\"}})",
				call("/test/echo.do?id=7&name=%E4%B8%AD&age=30", "sessionid=abc", null)[1]);
		// form parameters; absent ones take their defaults
		assertEquals("cb({\"rtn\":0,\"data\":{\"id\":8,\"name\":\"nobody\",\"age\":-1,\"session\":\"none\"}})",
				call("/test/echo.do", null, "id=8&age=x")[1]);
	}

	@Test
	public void jsonpCallbackAndPlain() throws Exception {
		// callback replaces the default cb. resptype=plain drops the wrapper even when a callback
		// is given.
		assertEquals("jq1({\"rtn\":0,\"data\":{\"id\":1,\"name\":\"nobody\",\"age\":-1,\"session\":\"none\"}})",
				call("/test/echo.do?id=1&callback=jq1", null, null)[1]);
		assertEquals("{\"rtn\":0,\"data\":{\"id\":1,\"name\":\"nobody\",\"age\":-1,\"session\":\"none\"}}",
				call("/test/echo.do?id=1&callback=jq1&resptype=plain", null, null)[1]);
	}

	@Test
	public void thrownErrorsBecomeRtnCodes() throws Exception {
		// A thrown RtnError becomes rtn 42 with data "failed" inside the usual wrapper.
		assertEquals("cb({\"rtn\":42,\"data\":\"failed\"})", call("/test/echo.do?id=1&fail=1", null, null)[1]);
		String[] missingId = call("/test/echo.do?id=abc", null, null);
		// An id that cannot be parsed still answers HTTP 200, with rtn 9 in the body.
		assertEquals("200", missingId[0]);
		assertTrue(missingId[1], missingId[1].startsWith("cb({\"rtn\":9,"));
	}

	@Test
	public void unknownPathIs404() throws Exception {
		// A path with no mapped command gives HTTP 404.
		assertEquals("404", call("/test/nothing.do", null, null)[0]);
	}
}

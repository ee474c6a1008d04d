/*
 * Starts the account server, then the real Bootstrap on a free port from signInTest.xml. Accounts
 * are registered through the RegisterBo bean taken from the Bootstrap context, and their cookies
 * are sent to /test/session.do. call() returns the body and any seccode cookie, so a test can
 * replay that cookie on its next call. A registered session with its own userid gets rtn 0, while
 * unknown, missing or mismatched sessions all get the same rtn 71 body.
 */
package com.cyvolio.httptool.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.netty.httpserver.Bootstrap;
import com.cyvolio.netty.httpserver.util.HttpServerConfig;
import com.cyvolio.proxy.ProxyFactory;
import com.cyvolio.spring.BeanUtil;
import com.cyvolio.stub.account.AccountServer;
import com.cyvolio.testsupport.AccountStandIn;
import com.cyvolio.util.codec.DigestUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Quick registration and the cookie-session check of the commands, through the real clients against the stand-in
 * account server, with the real Bootstrap serving a command that calls getMainParam as the commands do.
 */
public class SignInTest {
	private static AccountServer standIn;
	private static String base;
	private static RegisterBo registerBo;

	@BeforeClass
	public static void start() throws Exception {
		standIn = AccountStandIn.start();
		// Binds port 0 to get a free port, then closes the socket so that Bootstrap can listen
		// there. listen_port must be set before Bootstrap.main runs.
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		System.setProperty("listen_port", String.valueOf(port));
		Bootstrap.main(new String[0], null, null, "classpath:com/cyvolio/httptool/login/signInTest.xml");
		base = "http://127.0.0.1:" + port;
		// Read after main, because Bootstrap.CONTEXT exists only once main has run.
		registerBo = BeanUtil.getTypedBean(Bootstrap.CONTEXT, RegisterBo.class);
	}

	@AfterClass
	public static void stop() {
		// Releases the server before stopping the account server it calls.
		HttpServerConfig.releaseExternalResources();
		AccountStandIn.stop(standIn);
	}

	/** @return body and the seccode cookie set, if any */
	private static String[] call(String cookie) throws Exception {
		// resptype=plain gives bare JSON with no callback around it, as BootstrapTest shows.
		HttpURLConnection c = (HttpURLConnection) new URL(base + "/test/session.do?resptype=plain").openConnection();
		if (cookie != null) {
			c.setRequestProperty("Cookie", cookie);
		}
		InputStream in = c.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[1024];
		// read returns -1 at the end of the stream, which ends the loop.
		for (int n; (n = in.read(buf)) > 0;) {
			body.write(buf, 0, n);
		}
		String seccode = null;
		String setCookie = c.getHeaderField("Set-Cookie");
		// Only the first Set-Cookie header is read, and only when it sets seccode. The value is
		// cut at the first ';', so the header must carry one.
		if (setCookie != null && setCookie.startsWith("seccode=")) {
			seccode = setCookie.substring("seccode=".length(), setCookie.indexOf(';'));
		}
		return new String[] { body.toString("UTF-8"), seccode };
	}

	/**
	 * Returns the hex MD5 of the hex MD5 of the password, the form that quickRegister is given
	 * here.
	 */
	private static String md5pwd(String password) {
		return DigestUtils.md5Hex(DigestUtils.md5Hex(password));
	}

	@Test
	public void registeredSessionPassesTheCommandsCheck() throws Exception {
		// A nanoTime suffix makes the address differ on each run, so the mail is not already
		// bound.
		RegisterBo.Register r = registerBo.quickRegister("quick" + System.nanoTime() + "@example.test", "quicknick",
				md5pwd("pw"), "127.0.0.1");
		// The message shows the session id when the check fails. An issued id is 128 characters
		// long.
		assertTrue(r.getSessionId(), r.getUserId() > 0 && r.getSessionId().length() == 128);
		assertEquals("quicknick", ProxyFactory.getInstance().getUserInfoProxy()
				.getuserinfo_base(String.valueOf(r.getUserId()), (byte) 2).getNickname());

		String ok = "{\"rtn\":0,\"data\":{\"userid\":" + r.getUserId() + "}}";
		String cookie = "sessionid=" + r.getSessionId() + "; userid=" + r.getUserId();
		String[] first = call(cookie);
		assertEquals(ok, first[0]);
		// the account server's answer leaves a seccode the next calls are checked by
		assertNotNull(first[1]);
		// The same session passes again with the returned seccode added.
		assertEquals(ok, call(cookie + "; seccode=" + first[1])[0]);
	}

	@Test
	public void unknownOrMissingSessionIsRefused() throws Exception {
		String invalid = "{\"rtn\":71,\"data\":{\"msg\":\"session invalid\"}}";
		String issued = registerBo.quickRegister("refused" + System.nanoTime() + "@example.test", "n", md5pwd("pw"),
				"127.0.0.1").getSessionId();
		// Each md5Hex gives 32 hex characters, so four of them make 128, the length of an issued
		// id. The id is refused for being unknown, not for its length.
		String unknown = DigestUtils.md5Hex("a") + DigestUtils.md5Hex("b") + DigestUtils.md5Hex("c")
				+ DigestUtils.md5Hex("d");
		assertEquals(invalid, call("sessionid=" + unknown + "; userid=10000001")[0]);
		assertEquals(invalid, call("sessionid=" + unknown + "; userid=10000001; seccode=" + unknown.substring(0, 44))[0]);
		assertEquals(invalid, call(null)[0]);
		// An issued session is refused both without a userid cookie and with one naming another
		// id.
		assertEquals(invalid, call("sessionid=" + issued)[0]);
		// a live session with another user's id in the userid cookie
		assertEquals(invalid, call("sessionid=" + issued + "; userid=999")[0]);
	}

	@Test
	public void quickRegistrationReportsAMailBoundToAnother() {
		String mail = "taken" + System.nanoTime() + "@example.test";
		// The first registration with this mail succeeds with a 128-character session id.
		assertEquals(128, registerBo.quickRegister(mail, "a", md5pwd("pw"), "127.0.0.1").getSessionId().length());
		RegisterBo.Register second = registerBo.quickRegister(mail, "b", md5pwd("pw"), "127.0.0.1");
		assertTrue(second.getUserId() > 0);
		// The repeat still gets a positive user id, but the session id field carries the text
		// error:bind:406.
		assertEquals("error:bind:406", second.getSessionId());
	}
}

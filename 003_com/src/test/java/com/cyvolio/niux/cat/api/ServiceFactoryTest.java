/*
 * Starts a CatServer on a free port and points soa.server.url at it. The test then calls the PHP
 * service through ServiceFactory.INSTANCE and polls the calls the server recorded. The server
 * receives the calls some time after they return, so the test must wait for them.
 */
package com.cyvolio.niux.cat.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.cyvolio.stub.cat.CatServer;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The CAT service client through ServiceFactory.INSTANCE, against the xlniux_cat stand-in on a free port.
 */
public class ServiceFactoryTest {
	private static CatServer cat;

	@BeforeClass
	public static void startCat() throws Exception {
		cat = new CatServer(0);
		// Set in @BeforeClass, before the test first touches ServiceFactory.INSTANCE.
		System.setProperty("soa.server.url", "http://127.0.0.1:" + cat.getPort());
	}

	@AfterClass
	public static void stopCat() {
		System.clearProperty("soa.server.url");
		cat.stop();
	}

	@Test
	public void asynCallsReachTheCatService() throws Exception {
		IPHPService php = ServiceFactory.INSTANCE.getPHPService();
		php.newTransaction("/pay/buyvip.do", "POST", "127.0.0.1", "sess-1", 1700000000000L, "alice", "curl/8", "a=1&b=2");
		// The null last argument arrives as null in the recorded array.
		php.logError("log-7", "bob", "NullPointerException at X", null);

		List<String[]> transactions = waitFor(cat.getTransactions());
		assertArrayEquals(new String[] { "/pay/buyvip.do", "POST", "127.0.0.1", "sess-1", "1700000000000", "alice",
				"curl/8", "a=1&b=2" }, transactions.get(0));
		List<String[]> errors = waitFor(cat.getErrors());
		assertArrayEquals(new String[] { "log-7", "bob", "NullPointerException at X", null }, errors.get(0));
	}

	/**
	 * Polls every 50 ms, at most 100 times (about 5 seconds), then requires exactly one entry. It
	 * returns the server's own list.
	 */
	private static List<String[]> waitFor(List<String[]> received) throws InterruptedException {
		for (int i = 0; i < 100 && received.isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertEquals(1, received.size());
		return received;
	}
}

package com.cyvolio.channel.server.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.memcached.cached.client.MemCachedClient;
import com.cyvolio.testsupport.TestPools;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The channel batch tools run as their own programs (as a user starts them) against MariaDB and memcached.
 */
public class CacheToolsTest {
	private final String tag = "cachetools" + System.nanoTime();
	private JdbcTemplate db;

	private static void run(Class<?> main, String... args) throws Exception {
		String[] cmd = new String[4 + args.length];
		cmd[0] = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		cmd[1] = "-cp";
		cmd[2] = System.getProperty("java.class.path");
		cmd[3] = main.getName();
		System.arraycopy(args, 0, cmd, 4, args.length);
		File log = File.createTempFile("cachetools", ".log");
		log.deleteOnExit();
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log).start();
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			p.destroy();
			throw new AssertionError(main.getSimpleName() + " did not end");
		}
		assertEquals(main.getSimpleName() + " exit code", 0, p.exitValue());
	}

	@Before
	public void bind() throws Exception {
		db = new JdbcTemplate(TestPools.bind("niux"));
	}

	@After
	public void clean() {
		db.update("DELETE FROM accountitemhis WHERE usershow LIKE ?", tag + "%");
	}

	@Test
	public void loadThenFlush() throws Exception {
		String sql = "INSERT INTO accountitemhis (accountno, accounttype, usershow, balancedate) VALUES (?, ?, ?, ?)";
		db.update(sql, "1001", "X", tag + "a", "2024-03-01 10:00:00");
		db.update(sql, "1002", "X", tag + "a", "2024-03-02 10:00:00");
		db.update(sql, "1003", "Y", tag + "b", "2024-03-02 10:00:00");
		db.update(sql, "1004", "X", tag + "c", "2024-02-28 23:59:59");
		db.update(sql, "1005", "X", tag + "d", "2024-03-05 00:00:00");

		run(LoadDatatoCache.class, "2024-03-01");
		MemCachedClient cache = MemcachedFactory.getClientInstance();
		// one value per usershow: the first row wins (add does not overwrite)
		String first = (String) cache.get(tag + "a");
		assertTrue(first, "1001".equals(first) || "1002".equals(first));
		assertEquals("1005", cache.get(tag + "d"));
		assertNull("other account type", cache.get(tag + "b"));
		assertNull("before the balance date", cache.get(tag + "c"));

		run(FlushCached.class);
		assertNull(cache.get(tag + "a"));
		assertNull(cache.get(tag + "d"));
	}
}

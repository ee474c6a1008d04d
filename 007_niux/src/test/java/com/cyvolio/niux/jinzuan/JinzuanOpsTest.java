/*
 * Exercises the jinzuan server's operational endpoints over HTTP and checks their effects in the
 * database through the JinzuanServer helpers. The health and cache checks compare raw reply text.
 * The user-info tests bind email-only rows to a phone or to personal details. The daily reward
 * test launches DailyRewardTask in a child JVM pointed back at this server. All tests use two
 * fixed ids whose rows are wiped before and after the class, so leftovers from an aborted run
 * never skew the counts.
 */
package com.cyvolio.niux.jinzuan;

import static com.cyvolio.niux.jinzuan.JinzuanServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.jinzuan.task.DailyRewardTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * /userinfo/gather.do, /cache/update.do, /monitor.do and the DailyRewardTask batch run.
 */
public class JinzuanOpsTest {
	/**
	 * Ids are distinct from those of the other jinzuan test classes, so each class's cleanup
	 * leaves the others' rows alone.
	 */
	private static final long USER = 910000021L, MEMBER = 910000022L;

	/**
	 * Runs both before and after the class. port() comes first so the server is up before any
	 * test, then deleteUsers clears every jinzuan table for both ids.
	 */
	@BeforeClass
	@AfterClass
	public static void cleanUp() throws Exception {
		port();
		deleteUsers(USER, MEMBER);
	}

	@Test
	public void monitorAndCacheUpdate() throws Exception {
		assertEquals("000", getText("/monitor.do"));
		assertTrue(getText("/cache/update.do?type=3").contains("\"rtn\":0"));
		// An unknown cache type is answered inside the JSON with rtn 2, not with an HTTP error.
		assertTrue(getText("/cache/update.do?type=x").contains("\"rtn\":2"));
	}

	@Test
	public void gatherUserInfo() throws Exception {
		sql("insert into jinzuan_userinfo(userId,email,recordTime) values(?,'a@example.com',now())", USER);
		JSONObject flags = get("/userinfo/gather.do?uid=" + USER).getJSONObject("data");
		assertEquals(1, flags.getInt("emailFlag"));
		assertEquals(0, flags.getInt("phoneFlag"));

		String bind = "/userinfo/gather.do?checkFlag=2&phone=13800000000&uid=" + USER;
		assertEquals(0, get(bind).getInt("rtn"));
		assertEquals("13800000000", query("select phone from jinzuan_userinfo where userId=?", USER));
		// Binding the same phone a second time returns rtn 4. A request with an empty uid returns
		// rtn 1.
		assertEquals(4, get(bind).getInt("rtn"));
		assertEquals(1, get("/userinfo/gather.do?uid=").getInt("rtn"));
	}

	/** Personal info (checkFlag 3) is bound without the optional city and area. */
	@Test
	public void gatherPersonalInfoWithoutCity() throws Exception {
		sql("insert into jinzuan_userinfo(userId,email,recordTime) values(?,'b@example.com',now())", MEMBER);
		// Year, month and day are sent separately and must be combined into the birthday column,
		// which the query below reads back in zero-padded form.
		String bind = "/userinfo/gather.do?checkFlag=3&sex=1&userName=u&idCard=110101199001011234&year=1990&month=1&day=2&province=p&uid=";
		assertEquals(0, get(bind + MEMBER).getInt("rtn"));
		assertEquals("1990-01-02", query("select birthday from jinzuan_userinfo where userId=?", MEMBER));
	}

	/**
	 * Runs DailyRewardTask.main as cron would: its own JVM, with a conn.properties whose dailyRewardUrl is this
	 * server.
	 */
	@Test
	public void dailyRewardTask() throws Exception {
		addMember(MEMBER, 1, 0);
		// The folder is named after this JVM's port, so test JVMs running at the same time get
		// separate folders.
		File dir = new File(System.getProperty("java.io.tmpdir"), "jinzuan-task-" + port());
		dir.mkdirs();
		// deleteOnExit removes paths in reverse order of registration, so registering the
		// directory first lets both files go before it.
		dir.deleteOnExit();
		new File(dir, "conn.properties").deleteOnExit();
		new File(dir, "task.log").deleteOnExit();
		Properties conn = new Properties();
		// Starts from the packaged conn.properties so every other setting is kept, and only
		// dailyRewardUrl is redirected to this server's /grow/use.do.
		InputStream in = DailyRewardTask.class.getResourceAsStream("/conn.properties");
		conn.load(in);
		in.close();
		conn.setProperty("dailyRewardUrl", "http://127.0.0.1:" + port() + "/grow/use.do?");
		OutputStream out = new FileOutputStream(new File(dir, "conn.properties"));
		conn.store(out, null);
		out.close();

		// The temp directory comes first on the child's class path, so its conn.properties shadows
		// the packaged one. Output and errors are merged into task.log for inspection.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				dir + File.pathSeparator + System.getProperty("java.class.path"), DailyRewardTask.class.getName())
				.redirectErrorStream(true).redirectOutput(new File(dir, "task.log")).start();
		// This only checks that the process ends within a minute, not its exit code. The database
		// asserts below prove the work was done.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));

		// A level 1 member starting at growthValue 0 must end at 10, with one growType 1 history
		// row and no failure row.
		assertEquals(10L, ((Number) query("select growthValue from jinzuan_membership where userId=?", MEMBER)).longValue());
		assertEquals(1L, ((Number) query("select count(*) from jinzuan_growhistory where growType=1 and userId=?", MEMBER)).longValue());
		assertEquals(0L, ((Number) query("select count(*) from jinzuan_privilegefailureuser where userId=?", MEMBER)).longValue());
	}
}

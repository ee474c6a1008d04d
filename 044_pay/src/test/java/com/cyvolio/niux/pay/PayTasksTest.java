/*
 * Runs each scheduled task once, directly through its run() method, against seeded rows. Each test
 * then checks the flags the task sets and what the activity or box endpoints received through
 * standIn. Order rows are inserted already paid with their notice flag at 0, so they count as
 * missed notices. The config reload test temporarily rewrites activityConfig.xml on the classpath
 * and moves the default time zone, then restores both in a finally block.
 */
package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.pay.activity.ActivityConfig;
import com.cyvolio.niux.pay.task.LoadResourceTask;
import com.cyvolio.niux.pay.task.NoticeActivityTask;
import com.cyvolio.niux.pay.task.NoticeBoxTask;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The three tasks Launch schedules, each run once here: missed activity notices, missed box notices, the
 * activityConfig.xml reload.
 */
public class PayTasksTest {
	private static final long USER = 930000031L;

	@BeforeClass
	@AfterClass
	public static void cleanUp() throws Exception {
		start();
		deleteUsers(USER);
	}

	@Test
	public void noticeActivityTaskSendsTheMissedNoticesOfConfiguredActivities() throws Exception {
		String sale = "ta" + System.nanoTime(), other = "tb" + System.nanoTime();
		// Inserts a finished order: orderStatus 3 with a finishTime, and noticeActivity still 0.
		String insert = "insert into jinzuan_payorder(userId,actNo,bizNo,orderId,chargeType,orderType,timeType,numValue,"
				+ "orderMoney,payMoney,orderTime,orderStatus,finishTime,userName,noticeActivity)"
				+ " values(?,?,'000001075',?,'W3',1,0,1,10,10,now(),3,now(),'u',0)";
		sql(insert, USER, "sale", sale);
		sql(insert, USER, "nosuchact", other);
		new NoticeActivityTask().run();
		// The flag is checked through await, given the expected count of 1.
		assertTrue(await(1, "select count(*) from jinzuan_payorder where orderId=? and noticeActivity=1", sale));
		assertNotEquals("0", standIn("/activity/notices.do?orderid=" + sale));
		// An order whose actNo is not in the activity config keeps noticeActivity at 0.
		assertEquals(1, number("select count(*) from jinzuan_payorder where orderId=? and noticeActivity=0", other));
	}

	@Test
	public void anActivityNoticeCarriesAUserNameWithASpace() throws Exception {
		String orderId = "tc" + System.nanoTime();
		// Same seeding as above, but the userName contains a space, and the notice must still go
		// through.
		sql("insert into jinzuan_payorder(userId,actNo,bizNo,orderId,chargeType,orderType,timeType,numValue,orderMoney,"
				+ "payMoney,orderTime,orderStatus,finishTime,userName,noticeActivity) values(?,'sale','000001075',?,'W3',"
				+ "1,0,1,10,10,now(),3,now(),'pay user',0)", USER, orderId);
		new NoticeActivityTask().run();
		assertTrue(await(1, "select count(*) from jinzuan_payorder where orderId=? and noticeActivity=1", orderId));
	}

	@Test
	public void noticeBoxTaskSendsTheMissedBoxNotices() throws Exception {
		String orderId = "tx" + System.nanoTime();
		// Inserts a box order at orderStatus 2 with noticeBox 0. porderId is "p" plus the orderId,
		// which is how the box endpoint is queried.
		sql("insert into jinzuan_boxpayorder(userId,userName,actNo,orderId,porderId,productId,productName,price,chargeType,"
				+ "orderTime,orderStatus,finishTime,noticeBox) values(?,'u','box',?,?,'p1','box',1,'W3',now(),2,now(),0)",
				USER, orderId, "p" + orderId);
		new NoticeBoxTask().run();
		assertTrue(await(1, "select count(*) from jinzuan_boxpayorder where orderId=? and noticeBox=1", orderId));
		// The box endpoint received exactly one notice for that porderid.
		assertEquals("1", standIn("/box/notices.do?porderid=p" + orderId));
	}

	@Test
	public void loadResourceTaskReloadsAChangedActivityConfig() throws Exception {
		// the task reloads between 09:00 and 20:59 only: run it in a zone where it is about noon now
		TimeZone zone = TimeZone.getDefault();
		// This gives the hours to add to the current UTC hour to reach 12, wrapped into 0..23. If
		// UTC is 15, then (12 - 15 + 24) % 24 = 21; if UTC is 3, the result is 9.
		int offset = (12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY) + 24) % 24;
		// Offsets above 12 are taken as negative, so 21 becomes GMT-3 and 9 becomes GMT+9. %+d
		// always writes the sign.
		TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", offset > 12 ? offset - 24 : offset)));
		// The file read by the task is edited in place on the classpath.
		File file = new File(LoadResourceTask.class.getResource("/activityConfig.xml").getFile());
		byte[] original = Files.readAllBytes(file.toPath());
		try {
			String changed = new String(original, "UTF-8").replace("</activities>",
					"<activity actno=\"reloaded\" actName=\"r\" callbackURL=\"http://127.0.0.1:18090/activity/notice.do\" key=\"k\" />"
							+ "</activities>");
			Files.write(file.toPath(), changed.getBytes("UTF-8"));
			// The modification time is set a minute ahead, so it is newer than any time the task
			// may already have recorded.
			file.setLastModified(System.currentTimeMillis() + 60000);
			new LoadResourceTask().run();
			assertNotNull(ActivityConfig.getInstance().getActivity("reloaded"));
		} finally {
			TimeZone.setDefault(zone);
			Files.write(file.toPath(), original);
			ActivityConfig.getInstance().loadConfig();
		}
	}
}

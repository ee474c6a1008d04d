/*
 * Runs the command-line mains of pay.test against the started server. For the mains that print a
 * URL, printedUrl captures that URL, points it at this server, and the test requests it.
 * TestPresentTest sends its own requests. setUp registers the two business numbers those mains
 * sign for, with a high limit. cleanUp also removes the load test's users, all of whose ids start
 * with 16213213.
 */
package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import com.cyvolio.niux.pay.test.ActPresentTest;
import com.cyvolio.niux.pay.test.PresentTest;
import com.cyvolio.niux.pay.test.TestCancelTest;
import com.cyvolio.niux.pay.test.TestPresentTest;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The pay.test mains against the started server: the URL-printing ones are called as printed (their
 * host pointed at this server), TestPresentTest calls localhost:8091 itself. Their keys are "&lt;SIGN_KEY&gt;" for
 * business numbers 100003 and 100005.
 */
public class PayTestMainsTest {
	/**
	 * These are the user ids and the order id the mains themselves use.
	 */
	private static final long MAIN_USER = 294718692L, CANCEL_USER = 16L;
	private static final String CANCEL_ORDER = "20140530144953experience";

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		cleanUp();
		addKey("100003", "<SIGN_KEY>", 100000);
		addKey("100005", "<SIGN_KEY>", 100000);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteKey("100003");
		deleteKey("100005");
		deleteUsers(MAIN_USER, CANCEL_USER);
		sql("delete from jinzuan_payorder where bizNo='100005' and userId like '16213213%'");
		sql("delete from jinzuan_membership where userId like '16213213%'");
	}

	private static String printedUrl(Runnable main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			main.run();
		} finally {
			System.setOut(out);
		}
		String url = printed.toString("UTF-8").trim();
		return url.replaceFirst("^http://[^/]+", "http://127.0.0.1:" + PORT);
	}

	@Test
	public void thePresentMainsPrintWorkingRequests() throws Exception {
		Thread.sleep(1000); // PresentTest's order id is the second's, as TestPresentTest's are
		assertEquals(0, get(printedUrl(new Runnable() {
			public void run() {
				ActPresentTest.main(new String[0]);
			}
		})).getInt("rtn"));
		assertEquals(0, get(printedUrl(new Runnable() {
			public void run() {
				PresentTest.main(new String[0]);
			}
		})).getInt("rtn"));
		// Both mains wrote a type 2 order for MAIN_USER.
		assertEquals(2, number("select count(*) from jinzuan_payorder where userId=? and orderType=2", MAIN_USER));
		// timeType 3: a year each
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=?"
				+ " and date(memberExpireDate)=curdate()+interval 2 year", MAIN_USER));
	}

	@Test
	public void theCancelMainCancelsItsOrder() throws Exception {
		// Seeds a paid order (status 3) and a one-month membership for the order and user the
		// cancel main names, so the cancel has something to take back.
		sql("insert into jinzuan_payorder(userId,actNo,bizNo,orderId,chargeType,orderType,timeType,numValue,orderMoney,"
				+ "payMoney,orderTime,orderStatus,finishTime,userName,noticeActivity,memberStatus)"
				+ " values(?,'experience','100005',?,'A1',2,0,1,0,0,now(),3,now(),'',0,1)", CANCEL_USER, CANCEL_ORDER);
		sql("insert into jinzuan_membership(userId,growthValue,levelNum,memberStatus,registerTime,memberExpireDate)"
				+ " values(?,0,1,1,now(),date_add(curdate(),interval 1 month))", CANCEL_USER);
		assertEquals(0, get(printedUrl(new Runnable() {
			public void run() {
				TestCancelTest.main(new String[0]);
			}
		})).getInt("rtn"));
		assertEquals(4, number("select orderType from jinzuan_payorder where orderId=?", CANCEL_ORDER));
		// The cancel brought the expiry back to today.
		assertEquals(0, number("select datediff(memberExpireDate,curdate()) from jinzuan_membership where userId=?", CANCEL_USER));
	}

	/** 3000 present requests from localhost; the order ids repeat within a second, so one a second passes. */
	@Test
	public void theLoadMainPresentsThroughThisServer() throws Exception {
		long started = System.currentTimeMillis();
		TestPresentTest.main(new String[0]);
		// Elapsed seconds are rounded down and then 1 is added, so a run of 2.4 s counts as 3.
		long seconds = (System.currentTimeMillis() - started) / 1000 + 1;
		long presented = number("select count(*) from jinzuan_payorder where bizNo='100005' and userId like '16213213%'");
		// Because at most one present a second is accepted, the count can be at most seconds + 1,
		// and it must be at least 1.
		assertTrue(presented + " presents in " + seconds + " s", presented >= 1 && presented <= seconds + 1);
		assertEquals(presented, number("select count(*) from jinzuan_membership where userId like '16213213%'"
				+ " and date(memberExpireDate)=curdate()+interval 1 month")); // timeType 2: a month
	}
}

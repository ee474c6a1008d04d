/*
 * Tests the trial-membership endpoint against a running pay server: experience builds each request
 * with a fresh order number and a signature over its fields, get sends it, and each test checks
 * the rtn code and the jinzuan_membership row left behind. setUp clears leftovers and then
 * registers the business key; cleanUp removes the key, the three test users and the Redis counter
 * stored under LIMITED_IP, so the class can be run again.
 */
package com.cyvolio.niux.pay;

import static com.cyvolio.niux.pay.JinzuanPayServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import redis.clients.jedis.Jedis;

/**
 * /jinzuan/experience.do: trial membership signed by the business key; the per-IP daily limit kept in Redis.
 */
public class PayExperienceTest {
	private static final String BIZNO = "test-experience", KEY = "experience-key", LIMITED_IP = "10.99.0.7";
	private static final long USER = 930000021L, OTHER = 930000022L, CANCELLED = 930000023L;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		// Runs before the key is added so rows left by an interrupted earlier run cannot upset the
		// counts asserted below.
		cleanUp();
		addKey(BIZNO, KEY, 1000);
	}

	@AfterClass
	public static void cleanUp() throws Exception {
		deleteKey(BIZNO);
		deleteUsers(USER, OTHER, CANCELLED);
		Jedis jedis = new Jedis("127.0.0.1", 6379);
		jedis.del(LIMITED_IP);
		jedis.disconnect();
	}

	private static String experience(long uid, int num, String ip, String key) {
		// An order number built from nanoTime makes each call a new order, so calls in the same
		// test are not refused as repeats.
		String orderid = "te" + System.nanoTime();
		long ts = now();
		// The signature covers uid, orderid, actno, numValue, bizNo, ip and timestamp, so a field
		// changed in the URL must be changed in the sign call as well.
		return "/jinzuan/experience.do?uid=" + uid + "&numValue=" + num + "&orderid=" + orderid + "&bizNo=" + BIZNO
				+ "&actno=trial&timestamp=" + ts + "&ip=" + ip + "&sign=" + sign(uid, orderid, "trial", num, BIZNO, ip, ts, key);
	}

	@Test
	public void aSignedRequestGrantsTrialDays() throws Exception {
		assertEquals(0, get(experience(USER, 3, "10.99.0.1", KEY)).getInt("rtn"));
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=? and experienceStatus=1"
				+ " and datediff(experienceDate,curdate())=3 and memberExpireDate is null", USER));
	}

	@Test
	public void cancellingATrialTakesBackTheTrialDays() throws Exception {
		// ts is taken before the trial and reused to sign the cancel; the order number is read
		// back from jinzuan_payorder because experience does not return it.
		long ts = now();
		assertEquals(0, get(experience(CANCELLED, 7, "10.99.0.3", KEY)).getInt("rtn"));
		String orderid = (String) query("select orderId from jinzuan_payorder where userId=?", CANCELLED);
		assertEquals(0, get("/jinzuan/cancel.do?uid=" + CANCELLED + "&orderid=" + orderid + "&timestamp=" + ts + "&sign="
				+ sign(CANCELLED, orderid, ts, KEY)).getInt("rtn"));
		// Seven trial days were granted, and after the cancel experienceDate is today, so all of
		// them were taken back.
		assertEquals(1, number("select count(*) from jinzuan_membership where userId=?"
				+ " and datediff(experienceDate,curdate())=0 and memberExpireDate is null", CANCELLED));
	}

	@Test
	public void unsignedOrOddRequestsAreRefused() throws Exception {
		assertEquals(5, get(experience(OTHER, 3, "10.99.0.1", "not-the-key")).getInt("rtn"));
		assertEquals(2, get(experience(OTHER, 2, "10.99.0.1", KEY)).getInt("rtn"));
		assertEquals(0, number("select count(*) from jinzuan_membership where userId=?", OTHER));
	}

	@Test
	public void anIpIsLimitedTo50TrialsADay() throws Exception {
		Jedis jedis = new Jedis("127.0.0.1", 6379);
		// With the counter seeded at 49, the next request is the 50th and passes, and the one
		// after it is the 51st and is refused with 14.
		jedis.setex(LIMITED_IP, 3600, "49");
		jedis.disconnect();
		assertEquals(0, get(experience(OTHER, 1, LIMITED_IP, KEY)).getInt("rtn"));
		assertEquals(14, get(experience(OTHER, 1, LIMITED_IP, KEY)).getInt("rtn"));
	}
}

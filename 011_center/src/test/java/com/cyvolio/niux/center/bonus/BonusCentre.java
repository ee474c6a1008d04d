/*
 * Runs the real bonus centre as a child JVM once per JVM and gives the tests helpers to seed, read
 * and delete users' points in its database. start seeds the two bizinfo rows, builds a classpath
 * with the centre's own location first, launches the process, registers a shutdown hook and then
 * polls the port for up to a minute. The process field is both the guard against a second start
 * and the handle the hook destroys. addUser, bonusNum and deleteUser work directly on the bonus
 * database, using the user id as a string.
 */
package com.cyvolio.niux.center.bonus;

import com.cyvolio.niux.bonuscenter.Launch;
import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.File;
import java.net.Socket;

/**
 * The real bonus centre (008, com.cyvolio.niux.bonuscenter.Launch) as its own process, once per JVM: Bootstrap
 * serves one server a JVM. It listens on the port the build reserved (system property bonuscentre.port, else
 * bonus.properties' 7070); the center's bonus setting (bonus.bonusurl) points there. The center's business
 * numbers and keys (bonus.properties: points shop, favourites) are seeded into niux_bonus.bizinfo; they go at exit.
 */
public final class BonusCentre {
	/**
	 * The business number and password seeded into bizinfo for the center.
	 */
	static final String BIZ_NO = "center", BIZ_PWD = "CENTER_BONUS_KEY";
	private static Process process;

	private BonusCentre() {
	}

	public static synchronized void start() throws Exception {
		// A non-null process means the centre was already started; the method is synchronized, so
		// two tests cannot both start one.
		if (process != null) {
			return;
		}
		final String favorite = EnvPropertyUtil.loadProperty("bonus", "favoritebizno");
		// insert ignore leaves an existing row as it is, so a row left by an earlier run does not
		// make the start fail.
		CenterServer.sql("bonus", "insert ignore into bizinfo(bizNo,bizPwd) values(?,?)", BIZ_NO, BIZ_PWD);
		CenterServer.sql("bonus", "insert ignore into bizinfo(bizNo,bizPwd) values(?,?)", favorite,
				EnvPropertyUtil.loadProperty("bonus", "favoritebizpwd"));
		// Integer.getInteger reads the system property bonuscentre.port and falls back to 7070
		// when it is absent or not a number.
		int port = Integer.getInteger("bonuscentre.port", 7070);
		// the bonus centre's own classes and resources (serverconfig, druiddbjndi, Spring XML) first, the center's
		// and the common-activity server's left out
		String own = location(Launch.class), activity = location(Class.forName("com.cyvolio.activity.Launch"));
		StringBuilder classpath = new StringBuilder(own);
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			if (!entry.equals(own) && !entry.equals(activity) && !entry.contains("011_center")) {
				classpath.append(File.pathSeparator).append(entry);
			}
		}
		// createTempFile gives a fresh log file on every start.
		File log = File.createTempFile("bonuscentre", ".log");
		process = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Dlisten_port=" + port, "-cp",
				classpath.toString(), Launch.class.getName())
				.redirectErrorStream(true).redirectOutput(log).start();
		// The hook is registered before the wait, so a start that fails still has its child
		// destroyed and its rows removed at exit.
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				process.destroy();
				try {
					CenterServer.sql("bonus", "delete from bizinfo where bizNo in (?,?)", BIZ_NO, favorite);
				} catch (Exception e) {
					// the database is gone already
				}
			}
		});
		// Tries to connect every 200 ms and returns on the first success; if the child has exited
		// or 60 seconds have passed, it throws with the log path and the last connect error.
		for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
			try {
				new Socket("127.0.0.1", port).close();
				return;
			} catch (java.io.IOException e) {
				if (!process.isAlive() || System.currentTimeMillis() > end) {
					throw new IllegalStateException("bonus centre did not start, see " + log, e);
				}
			}
		}
	}

	private static String location(Class<?> c) throws Exception {
		return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}

	/** Gives the user an account in the bonus centre with this many points. */
	public static void addUser(long userId, int bonusNum) throws Exception {
		// rechargeSum and bonusNum both get the given number and consumeSum gets 0, so addUser(id,
		// 100) leaves a balance of 100.
		CenterServer.sql("bonus", "insert into userbonus(userId,userName,rechargeSum,consumeSum,bonusNum,bonusLevel,"
				+ "bonusStatus) values(?,?,?,0,?,0,0)", String.valueOf(userId), "centeruser", bonusNum, bonusNum);
	}

	/**
	 * Reads the current balance; the result is cast through Number, so any integer column type
	 * works.
	 */
	public static int bonusNum(long userId) throws Exception {
		return ((Number) CenterServer.query("bonus", "select bonusNum from userbonus where userId=?",
				String.valueOf(userId))).intValue();
	}

	/**
	 * Removes the account together with its transactions, including those written by refunds and
	 * auctions.
	 */
	public static void deleteUser(long userId) throws Exception {
		CenterServer.sql("bonus", "delete from userbonus where userId=?", String.valueOf(userId));
		CenterServer.sql("bonus", "delete from bonustrans where userId=?", String.valueOf(userId));
	}
}

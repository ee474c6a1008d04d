package com.cyvolio.niux.center.activity;

import com.cyvolio.niux.center.CenterServer;
import com.cyvolio.niux.center.bonus.BonusCentre;
import com.cyvolio.niux.easyutils.propertyutils.EnvPropertyUtil;

import java.io.File;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The center's neighbour servers, each started once as its own process (Bootstrap serves one server a JVM) from
 * this JVM's classpath with its own classes and settings first and the other servers' left out, unless one already
 * listens on its port: the common-activity server (activity-server, com.cyvolio.activity.Launch) at 127.0.0.1:8090
 * where CommonActivityClient calls it, the center being its partner "center" (authinfo row with the key of
 * niuxclient.properties), whose row goes at exit, its points taken from the bonus centre this JVM's bonus.bonusurl
 * names; the bonus centre (008) as BonusCentre starts it; the pay server
 * (044, com.cyvolio.niux.pay.Launch) at 127.0.0.1:8091 where JinZuanPayClient calls it, the center's business key
 * (niuxclient.properties) in jinzuan_privatekey till exit.
 */
public final class NeighbourServers {
	private static final String ACTIVITY = "com.cyvolio.activity.Launch", BONUS = "com.cyvolio.niux.bonuscenter.Launch",
			PAY = "com.cyvolio.niux.pay.Launch";
	private static final Set<String> started = new HashSet<String>();

	private NeighbourServers() {
	}

	static synchronized void activityServer() throws Exception {
		if (started.add(ACTIVITY)) {
			String authId = EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_authId");
			CenterServer.sql("vipgame", "delete from authinfo where authId=?", authId);
			CenterServer.sql("vipgame", "insert into authinfo(authId,isValid,authKey,authIp) values(?,1,?,'')", authId,
					EnvPropertyUtil.loadProperty("niuxclient", "CommonActivityClient_SignKey"));
			start(ACTIVITY, BONUS, 8090, "vipgame", "delete from authinfo where authId=?", authId);
		}
	}

	public static synchronized void payServer() throws Exception {
		if (started.add(PAY)) {
			String bizNo = EnvPropertyUtil.loadProperty("niuxclient", "JinZuanPayClient_bizNo");
			CenterServer.sql("jinzuan", "delete from jinzuan_privatekey where bizNo=?", bizNo);
			CenterServer.sql("jinzuan", "insert into jinzuan_privatekey(bizNo,bizName,privateKey,onePersonMaxNum,monthNum,"
					+ "leftMonthNum,startTime,endTime) values(?,'center',?,100,100000,100000,now()-interval 1 day,"
					+ "now()+interval 1 day)", bizNo, EnvPropertyUtil.loadProperty("niuxclient", "JinZuanPayClient_priKey"));
			start(PAY, BONUS, 8091, "jinzuan", "delete from jinzuan_privatekey where bizNo=?", bizNo);
		}
	}

	static void bonusCentre() throws Exception {
		BonusCentre.start();
	}

	private static void start(String main, String other, int port, final String db, final String cleanUp,
			final Object... params) throws Exception {
		CenterServer.port();
		Process process = null;
		if (!listening(port)) {
			String own = location(main), left = location(other);
			List<String> classpath = new ArrayList<String>();
			classpath.add(own);
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				if (!entry.equals(own) && !entry.equals(left) && !entry.contains("011_center")) {
					classpath.add(entry);
				}
			}
			File log = new File(System.getProperty("java.io.tmpdir"), "center-test-" + main + ".log");
			process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
					"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-Dlisten_port=" + port,
					"-Dbonus.bonusurl=" + System.getProperty("bonus.bonusurl"), "-cp",
					String.join(File.pathSeparator, classpath), main).redirectErrorStream(true).redirectOutput(log).start();
			for (int i = 0; i < 600 && !listening(port); i++) {
				if (!process.isAlive()) {
					throw new IllegalStateException(main + " ended, see " + log);
				}
				Thread.sleep(100);
			}
		}
		final Process child = process;
		Runtime.getRuntime().addShutdownHook(new Thread() {
			@Override
			public void run() {
				if (child != null) {
					child.destroy();
				}
				try {
					CenterServer.sql(db, cleanUp, params);
				} catch (Exception e) {
					// the database is gone already
				}
			}
		});
	}

	private static String location(String main) throws Exception {
		return new File(Class.forName(main).getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}

	private static boolean listening(int port) {
		try {
			new Socket("127.0.0.1", port).close();
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}

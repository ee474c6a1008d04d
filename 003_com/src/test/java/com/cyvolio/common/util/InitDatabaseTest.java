/*
 * Finds the tables /initscript.txt creates, drops them before and after each test, and runs
 * InitDatabase's main twice in a child JVM with the same version. The first run must create every
 * table plus the Version and PageSize config rows. The second must leave a single Version row.
 */
package com.cyvolio.common.util;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * 数据库安装工具 InitDatabase：像用户那样在另一个 JVM 里运行它的 main（-url -user -pwd -task -uv），
 * 把 /initscript.txt 的后台管理表装进空的 niux_test 库。
 */
public class InitDatabaseTest {

	private static final String URL = "jdbc:mysql://127.0.0.1:3306/niux_test?useUnicode=true&characterEncoding=utf8";

	private final JdbcTemplate db = new JdbcTemplate(new DriverManagerDataSource(URL, "niux", "niux"));
	private final List<String> tables = new ArrayList<String>();

	@Before
	public void emptyDatabase() {
		// The \A delimiter makes next() return the whole resource as one string.
		Scanner script = new Scanner(getClass().getResourceAsStream("/initscript.txt"), "UTF-8").useDelimiter("\\A");
		// Only tables named in CREATE TABLE IF NOT EXISTS statements are tracked, checked and
		// dropped.
		Matcher m = Pattern.compile("CREATE TABLE IF NOT EXISTS (\\w+)").matcher(script.next());
		while (m.find()) {
			tables.add(m.group(1));
		}
		dropTables();
	}

	@After
	public void dropTables() {
		for (String table : tables) {
			db.execute("drop table if exists " + table);
		}
	}

	@Test
	public void installsTheAdminTablesOnceForAVersion() throws Exception {
		// Each value is joined to its flag with no space, as in "-uv1.0".
		String[] args = { "-url" + URL, "-userniux", "-pwdniux", "-taskC", "-uv1.0" };
		run(args);
		for (String table : tables) {
			assertEquals(table, 1, db.queryForObject("select count(*) from information_schema.tables"
					+ " where table_schema='niux_test' and table_name=?", Integer.class, table).intValue());
		}
		assertEquals("1.0", db.queryForObject("select configvalue from libconfig where configno='Version'", String.class));
		assertEquals("每页条数", db.queryForObject("select configname from libconfig where configno='PageSize'", String.class));

		// 已是 1.0 的库再装 1.0：不再执行脚本
		run(args);
		assertEquals(1, db.queryForObject("select count(*) from libconfig where configno='Version'", Integer.class).intValue());
	}

	private static void run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"--add-opens", "java.base/java.lang=ALL-UNNAMED", "-cp", System.getProperty("java.class.path"),
				InitDatabase.class.getName()));
		command.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		InputStream in = p.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		// Output is read to the end before waitFor, so the child cannot stall on a full pipe. The
		// text becomes the failure message on a non-zero exit.
		for (int n; (n = in.read(buf)) > 0;) {
			out.write(buf, 0, n);
		}
		assertEquals(out.toString(), 0, p.waitFor());
	}
}

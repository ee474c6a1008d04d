/*
 * Checks the activity keyword search, called through FacadeFactory.INSTANCE, against rows that the
 * test writes itself with a JdbcTemplate on the same pool. Each seeded actno and title carries
 * KEY, and the @After hook deletes every row whose title contains KEY, so one test's rows never
 * reach the next.
 */
package com.cyvolio.niux.data.activity;

import static org.junit.Assert.assertEquals;

import com.cyvolio.niux.data.activity.dto.ActivityDTO;
import com.cyvolio.niux.data.activity.facade.FacadeFactory;
import com.cyvolio.niux.data.activity.vo.Activity;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 活动列表数据层：按关键字搜索未删除的活动（中心的 /game/queryActivitys.do 最多取 4 条）。
 * 先把连接池绑定到 java:comp/env/jdbc/activity，再经 FacadeFactory.INSTANCE 调用。
 */
public class ActivityDataRulesTest {

	/**
	 * KEY changes with the clock, so seeded titles differ between runs and the cleanup pattern
	 * matches only this run's rows.
	 */
	private static final String KEY = "T016" + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("activity"));
	}

	@After
	public void clean() {
		db.update("delete from activity where title like ?", "%" + KEY + "%");
	}

	@Test
	public void keywordSearchSkipsDeletedAndPutsFinishedFirstByEndTime() {
		// Expected order: rows with an end time come first, latest end first (e1 before d1), then
		// rows without one, earlier start first (a2 before a1); x1 has the latest end but
		// deleteStatus 1, so it must never appear.
		insert("a1", "A", "2030-01-03", null, 0);
		insert("a2", "B", "2030-01-01", null, 0);
		insert("d1", "D", "2020-01-01", "2020-02-01", 0);
		insert("e1", "E", "2020-01-01", "2020-03-01", 0);
		insert("x1", "D", "2020-01-01", "2020-04-01", 1);

		List<Activity> found = FacadeFactory.INSTANCE.getActivityBo().queryActivitys(KEY, 4);
		List<String> actnos = new ArrayList<String>();
		for (Activity act : found) {
			actnos.add(act.getActno());
		}
		assertEquals(Arrays.asList(KEY + "e1", KEY + "d1", KEY + "a2", KEY + "a1"), actnos);
		// The second argument caps the list, so a limit of 3 returns only three of the four live
		// matches.
		assertEquals(3, FacadeFactory.INSTANCE.getActivityBo().queryActivitys(KEY, 3).size());

		// The text KEY plus " e1" matches only e1's title, and the DTO exposes that row's link and
		// picUrl as link and photo.
		List<ActivityDTO> shown = FacadeFactory.INSTANCE.getActivityBo().queryActivitysByKeyWord(KEY + " e1");
		assertEquals(1, shown.size());
		assertEquals("http://act/" + KEY + "e1", shown.get(0).getLink());
		assertEquals(KEY + "e1.png", shown.get(0).getPhoto());
	}

	private void insert(String no, String status, String start, String end, int deleteStatus) {
		db.update("insert into activity(actno,title,link,picUrl,starttime,endtime,actstatus,deleteStatus) values(?,?,?,?,?,?,?,?)",
				KEY + no, "title " + KEY + " " + no, "http://act/" + KEY + no, KEY + no + ".png", start, end, status, deleteStatus);
	}
}

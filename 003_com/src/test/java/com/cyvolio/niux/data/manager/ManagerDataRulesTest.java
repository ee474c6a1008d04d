/*
 * Tests the content-management data layer through the facade: date-windowed and prize-filtered
 * activity queries, the defaults and duplicate check when an activity is added, game show-status
 * handling and quoted names, and question types read from the classification table. Rows are
 * seeded with a JdbcTemplate on the bound pool, and each seeded number starts with the per-run
 * prefix NO. Because of that prefix, the @After method can delete this run's rows by prefix or by
 * exact match.
 */
package com.cyvolio.niux.data.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.manager.facade.FacadeFactory;
import com.cyvolio.niux.data.manager.facade.IFacade;
import com.cyvolio.niux.data.manager.vo.Activity;
import com.cyvolio.niux.data.manager.vo.Game;
import com.cyvolio.niux.data.manager.vo.LibClassd;
import com.cyvolio.testsupport.TestPools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 内容管理数据层：中心服务按日期查询当前活动（getActive.do）和按奖项查活动（getUserPrizeList.do），
 * 专题活动新增时的默认值与编号查重，问题分类取自分类明细（QuestionTypeCache）。
 * 按服务启动的方式先把连接池（库 niux_manager）绑定到 java:comp/env/jdbc/manager，再经 FacadeFactory.INSTANCE 调用。
 */
public class ManagerDataRulesTest {

	/**
	 * Per-run prefix: "T" plus the last six digits of the clock. Activity and item numbers add a
	 * suffix to it.
	 */
	private static final String NO = "T" + System.currentTimeMillis() % 1000000;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("manager"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		db.update("delete from activity where actNo like ?", NO + "%");
		db.update("delete from libclassd where ItemNo like ?", NO + "%");
		db.update("delete from game where gameNo=?", NO);
	}

	/**
	 * Returns the date offset days from today, formatted yyyy-MM-dd, so every window moves with
	 * the day the test runs.
	 */
	private static String day(int offset) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, offset);
		return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
	}

	/**
	 * Every activity shows from 5 days ago and ends 5 days ahead. Only the show end and the act
	 * start vary, and all four share prizeNo NO.
	 */
	private void activity(String suffix, int showEnd, int actBegin, int displayorder) {
		db.update("insert into activity(actNo,actName,showBeginDate,showEndDate,actBeginDate,actEndDate,displayorder,prizeNo)"
				+ " values(?,?,?,?,?,?,?,?)", NO + suffix, "act" + suffix, day(-5), day(showEnd), day(actBegin), day(5),
				displayorder, NO);
	}

	@Test
	public void ongoingActivitiesArePagedByDisplayOrder() {
		// a and b are running now. c stopped showing yesterday, and d starts in 3 days.
		activity("a", 10, -1, 1);
		activity("b", 10, -1, 2);
		activity("c", -1, -1, 3); // 已过显示期
		activity("d", 10, 3, 4); // 尚未开始

		// getActive.do 的 acttype=1：显示期内、已开始未结束
		Activity query = new Activity();
		String today = day(0);
		query.setToshowBeginDate(today);
		query.setFromshowEndDate(today);
		query.setToactBeginDate(today);
		// Today is used as the bound on both sides of each date pair. Only rows whose show and act
		// windows both span today are expected, which gives 2 rows.
		query.setFromactEndDate(today);
		query.setPrizeNo(NO);
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(1);
		// Page size 1, sorted by displayorder descending: page 1 is b (order 2) and page 2 is a
		// (order 1).
		fliper.setSortColumn("displayorder desc");
		Sheet<Activity> first = facade.getActivityBo().queryActivities(query, fliper);
		assertEquals(2, first.getRowcount());
		assertEquals("actb", first.getDatas().iterator().next().getActName());
		fliper.setPageNo(2);
		assertEquals(NO + "a", facade.getActivityBo().queryActivities(query, fliper).getDatas().iterator().next().getActNo());

		// getUserPrizeList.do 只按奖项代码查
		Activity byPrize = new Activity();
		byPrize.setPrizeNo(NO);
		// Without date bounds, all 4 seeded rows match the prize.
		assertEquals(4, facade.getActivityBo().queryActivities(byPrize, new PagedFliper()).getRowcount());
	}

	@Test
	public void addedActivityGetsDefaultsAndItsNumberOnce() throws Exception {
		Activity act = new Activity();
		act.setActNo(NO + "n");
		act.setActName("new");
		act.setParticipator("all");
		act.setActBeginDate("2020-01-01");
		act.setShowBeginDate("2020-02-29");
		act.setLinkPath("/act");
		act.setHomePageShow("1");
		act.setFromactBeginDate("2019-01-01"); // 查询用属性，不写入表
		try {
			// A missing picture is rejected with its own message.
			facade.getActivityBo().addActivity(act);
			fail("added without a picture");
		} catch (Exception e) {
			assertEquals("活动图片为空", e.getMessage());
		}
		act.setPicPath("a.png");
		facade.getActivityBo().addActivity(act);

		Activity stored = facade.getActivityBo().queryActivityById(NO + "n");
		// Missing end dates default to one year after the begin date: 2020-01-01 becomes
		// 2021-01-01, and 2020-02-29 becomes 2021-02-28 because 2021 has no Feb 29.
		assertEquals("2021-01-01", stored.getActEndDate());
		assertEquals("2021-02-28", stored.getShowEndDate());
		// Show status and link type both default to "01" when they are not set.
		assertEquals("01", stored.getShowStatus());
		assertEquals("01", stored.getOpenLinkType());
		try {
			// Adding the same number again fails, and the message quotes the number.
			facade.getActivityBo().addActivity(act);
			fail("added the same number twice");
		} catch (Exception e) {
			assertEquals("活动编号[" + NO + "n]已存在", e.getMessage());
		}
		stored.setActName("renamed");
		facade.getActivityBo().updateActivity(stored);
		assertEquals("renamed", facade.getActivityBo().queryActivityById(NO + "n").getActName());
	}

	@Test
	public void updatedGameKeepsTheShowStatusItWasGiven() throws Exception {
		Game game = new Game();
		game.setGameNo(NO);
		game.setGameName("g");
		game.setPicPath("g.png");
		game.setLinkPath("/g");
		game.setShowBeginDate("2020-01-01");
		facade.getGameBo().addGame(game);
		// A game added without a show status gets "01".
		assertEquals("01", facade.getGameBo().queryGameById(NO).getShowStatus());

		Game hidden = facade.getGameBo().queryGameById(NO);
		hidden.setShowStatus("02"); // 隐藏
		// updateGame must keep the "02" it was given and not reset it to the default.
		facade.getGameBo().updateGame(hidden);
		assertEquals("02", facade.getGameBo().queryGameById(NO).getShowStatus());
	}

	@Test
	public void gamesAreFoundByANameWithAQuote() {
		// The apostrophe in the name must not break the name filter. The game showed from
		// yesterday, so a bound of today includes it.
		db.update("insert into game(gameNo,gameName,showBeginDate,displayorder) values(?,?,?,1)", NO, "Tom's game", day(-1));
		Game query = new Game();
		query.setGameName("Tom's game");
		query.setToshowBeginDate(day(0));
		PagedFliper fliper = new PagedFliper();
		fliper.setSortColumn("displayorder desc");
		Sheet<Game> found = facade.getGameBo().queryGames(query, fliper);
		assertEquals(1, found.getRowcount());
		assertEquals(NO, found.getDatas().iterator().next().getGameNo());
	}

	@Test
	public void questionTypesComeFromTheirClassification() {
		// Two items are under QuestionType and one is under Other, so only the first two may come
		// back.
		db.update("insert into libclassd(ClassNo,ItemNo,ItemName) values('QuestionType',?,'充值'),('QuestionType',?,'账号'),('Other',?,'x')",
				NO + "1", NO + "2", NO + "3");
		List<String> names = new ArrayList<String>();
		for (Object obj : facade.getLibClassdBo().getLibClassd("QuestionType")) {
			LibClassd type = (LibClassd) obj;
			// Keeps only this run's items, because the class may hold other QuestionType rows.
			if (type.getItemNo().startsWith(NO)) {
				names.add(type.getItemNo() + type.getItemName());
			}
		}
		// Expects NO1 before NO2, in the order the facade returns them.
		assertEquals("[" + NO + "1充值, " + NO + "2账号]", names.toString());
	}
}

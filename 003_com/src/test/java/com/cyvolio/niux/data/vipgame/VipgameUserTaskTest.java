/*
 * Seeds two duty rows and one game task config that points at them, then reads them back through
 * the facade business objects and checks the config's task slots, the user task record lookup by
 * config, user and server, and the filter that drops expired records. All ids come from one
 * time-based base value and the same user id, so the @After cleanup can delete exactly the rows
 * this run made. Rows are written with JdbcTemplate on the pool that TestPools bound, which the
 * facade reads too.
 */
package com.cyvolio.niux.data.vipgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.niux.data.vipgame.bo.tasks.UserTaskRecordBo;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigDTO;
import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.tasks.UserTaskRecord;
import com.cyvolio.testsupport.TestPools;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 游戏任务（/usertask/*.do）经 FacadeFactory.INSTANCE：游戏任务配置带上所指的子任务、用户领取记录按配置+用户(+区服)查、
 * 用户的任务列表只含未过期的
 */
public class VipgameUserTaskTest {

	/**
	 * Ids advance by three per millisecond slot so the three consecutive ids stay inside one slot:
	 * millis%1000000 = 123456 gives BASE 1370368, DUTY2 1370369, CONFIG 1370370. The largest value
	 * is 1000000 + 999999*3 = 3999997, which fits in an int.
	 */
	private static final int BASE = 1000000 + (int) (System.currentTimeMillis() % 1000000) * 3;
	private static final int DUTY1 = BASE, DUTY2 = BASE + 1, CONFIG = BASE + 2;
	private static final String UID = "vg4t" + BASE;
	private static JdbcTemplate db;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("vipgame"));
	}

	/**
	 * Runs after every test, even a failing one, so leftover rows cannot break the next run's
	 * lookups.
	 */
	@After
	public void clean() {
		db.update("delete from taskdutyconfig where seqId in (?, ?)", DUTY1, DUTY2);
		db.update("delete from taskgameconfig where seqId = ?", CONFIG);
		db.update("delete from usertaskrecord where userId = ?", UID);
	}

	@Test
	public void gameTaskConfigCarriesItsDutiesAndUserRecordsAreFoundByConfigUserAndServer() {
		db.update("insert into taskdutyconfig (seqId, gameId, dutyDesc, dutyType, dutyValue, rewardGiftId) values (?, 'g1', 'level 30', 1, 30, 'gift30')", DUTY1);
		db.update("insert into taskdutyconfig (seqId, gameId, dutyDesc, dutyType, dutyValue, rewardGiftId) values (?, 'g1', '3 days', 2, 3, 'gift3d')", DUTY2);
		// task3ref is 0 and task4ref is null. The assertions below expect both to give no
		// sub-task, so only two duties end up in the task list.
		db.update("insert into taskgameconfig (seqId, gameId, showOrder, task1ref, task2ref, task3ref, task4ref) values (?, 'g1', 5, ?, ?, 0, null)", CONFIG, DUTY1, DUTY2);

		TaskGameConfigDTO config = null;
		// If no DTO carries CONFIG's seqId, config stays null and the first assertion below throws
		// NullPointerException, which fails the test.
		for (TaskGameConfigDTO dto : FacadeFactory.INSTANCE.getTaskGameConfigBo().getAllTaskGameConfigDTOList()) {
			if (dto.getSeqId() == CONFIG) {
				config = dto;
			}
		}
		assertEquals("gift30", config.getTask1().getRewardGiftId());
		assertEquals(3, config.getTask2().getDutyValue().intValue());
		assertNull(config.getTask3());
		assertEquals(2, config.getTaskConfigList().size());
		assertEquals("3 days", FacadeFactory.INSTANCE.getTaskDutyConfigBo().getAllTaskDutyConfig().get(DUTY2).getDutyDesc());

		// The s1 record expires in the future and has reward 1 taken. The s2 record expired long
		// ago, so only s1 should appear in the user's open task list.
		record("s1", "2099-01-01 00:00:00", true);
		record("s2", "2001-01-01 00:00:00", false);
		UserTaskRecordBo bo = FacadeFactory.INSTANCE.getUserTaskRecordBo();
		UserTaskRecord s1 = bo.getUserTaskRecordByUserIdAndSeqIdAndServerId(CONFIG, UID, "s1");
		assertEquals("s1", s1.getServerId());
		assertTrue(s1.getReward1Status());
		// With a null server id the lookup is expected to return the s2 record out of the two rows
		// that match config and user.
		assertEquals("s2", bo.getUserTaskRecordByUserIdAndSeqIdAndServerId(CONFIG, UID, null).getServerId());
		// A changed user id or config id must return null rather than a record belonging to
		// another key.
		assertNull(bo.getUserTaskRecordByUserIdAndSeqIdAndServerId(CONFIG, UID + "x", "s1"));
		assertNull(bo.getUserTaskRecordByUserIdAndSeqIdAndServerId(CONFIG + 1, UID, "s1"));

		List<UserTaskRecordDTO> open = bo.getAllUserTaskRecord(UID);
		assertEquals(1, open.size());
		assertEquals("s1", open.get(0).getServerId());
		// The open record carries the config's first task reference, which is DUTY1.
		assertEquals(DUTY1, open.get(0).getTask1ref().intValue());
	}

	private static void record(String serverId, String expireTime, boolean reward1) {
		db.update("insert into usertaskrecord (taskConfSeqId, serverId, userId, recordTime, expireTime, reward1Status, reward2Status, reward3Status, reward4Status)"
				+ " values (?, ?, ?, '2024-01-01 00:00:00', ?, ?, 0, 0, 0)", CONFIG, serverId, UID, expireTime, reward1);
	}
}

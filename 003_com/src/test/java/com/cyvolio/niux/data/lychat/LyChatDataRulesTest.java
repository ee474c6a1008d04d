/*
 * Checks the chat-monitoring rules through the business object and the base service from
 * FacadeFactory.INSTANCE. Each warning hangs off a chat detail row. warn creates both and returns
 * the detail id, and the lock and ignore calls take that id. Sensitive-word counts, operation logs
 * and chat records are written and read back the same way. All rows are tagged with a
 * clock-derived game id (and an operator id built from it), and @After deletes them.
 */
package com.cyvolio.niux.data.lychat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.cyvolio.channel.util.Md5Encrypt;
import com.cyvolio.niux.data.lychat.bo.BaseSo;
import com.cyvolio.niux.data.lychat.bo.LyChatBo;
import com.cyvolio.niux.data.lychat.chatgame.IChatGame;
import com.cyvolio.niux.data.lychat.chatgame.LYGameSelector;
import com.cyvolio.niux.data.lychat.constants.LyChatConstant;
import com.cyvolio.niux.data.lychat.dto.LyChatOperationLogDTO;
import com.cyvolio.niux.data.lychat.dto.LyChatWarningDTO;
import com.cyvolio.niux.data.lychat.facade.FacadeFactory;
import com.cyvolio.niux.data.lychat.vo.LyChatDetailVO;
import com.cyvolio.niux.data.lychat.vo.LyChatGameVO;
import com.cyvolio.niux.data.lychat.vo.LyChatOperationLogVO;
import com.cyvolio.niux.data.lychat.vo.LyChatOperationVO;
import com.cyvolio.niux.data.lychat.vo.LyChatWarningSensitiveVO;
import com.cyvolio.niux.data.lychat.vo.LyChatWarningVO;
import com.cyvolio.testsupport.TestPools;
import com.syriza.common.dao.vo.Page;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 聊天监控：告警按状态列出、确认、忽略；敏感词按角色统计近三天次数；操作日志按时间段与条件查询；
 * 聊天记录回调先验签名。先把连接池绑定到 java:comp/env/jdbc/lychat，再经 FacadeFactory.INSTANCE 调用。
 */
public class LyChatDataRulesTest {

	/**
	 * This game id tags every detail, game and sensitive row, so cleanup can find them.
	 */
	private static final String GAME = "T030" + System.currentTimeMillis() % 1000000;
	/**
	 * Operation and log rows are tied to this test through this operator id.
	 */
	private static final String OP = GAME + "op";
	private static JdbcTemplate db;
	private static BaseSo baseSo;
	private static LyChatBo bo;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("lychat"));
		baseSo = FacadeFactory.INSTANCE.getBaseSo();
		bo = FacadeFactory.INSTANCE.getLyChatBo();
	}

	@After
	public void clean() {
		// Warnings are found through a subquery on lychat_detail, so they must be deleted before
		// the detail rows.
		db.update("delete from lychat_warning where detailId in (select seqId from lychat_detail where gameId=?)", GAME);
		db.update("delete from lychat_operation_log where opId=?", OP);
		db.update("delete from lychat_operation where opId=?", OP);
		for (String table : new String[] { "lychat_detail", "lychat_game", "lychat_warning_sensitive" }) {
			db.update("delete from " + table + " where gameId=?", GAME);
		}
	}

	/**
	 * Inserts one chat detail for the game on server 1 with role name "r" + customerId and returns
	 * its generated id.
	 */
	private static long detail(String customerId) {
		LyChatDetailVO d = new LyChatDetailVO();
		d.setGameId(GAME);
		d.setServerId(1);
		d.setCustomerId(customerId);
		d.setRoleName("r" + customerId);
		d.setChatContent("hi " + customerId);
		return baseSo.insertReturnId(d);
	}

	/**
	 * The returned detail id is the key the test later passes to lock and ignore.
	 */
	private static long warn(String customerId, String happenTime) {
		long detailId = detail(customerId);
		LyChatWarningVO w = new LyChatWarningVO();
		w.setDetailId(detailId);
		w.setStatus(LyChatConstant.STATUS_PENDING);
		w.setHappenTime(happenTime);
		baseSo.insert(w);
		return detailId;
	}

	@Test
	public void warningsAreListedConfirmedAndIgnored() {
		long d1 = warn("c1", "2024-01-01 10:00:00");
		long d2 = warn("c2", "2024-01-01 11:00:00");
		warn("c3", "2024-01-01 09:00:00");

		// This reads page offset 0 with size 2 of the three pending warnings, newest happenTime
		// first. c2 (11:00) comes ahead of c1 (10:00), and c3 (09:00) falls off the page.
		List<LyChatWarningDTO> pending = bo.findChatWarningByStatus(LyChatConstant.STATUS_PENDING, 0, 2);
		assertEquals(2, pending.size());
		assertEquals(d2, pending.get(0).getDetailId().longValue());
		assertEquals("c2", pending.get(0).getCustomerId());
		// The second argument narrows the list to games marked working. None is registered yet, so
		// nothing is returned; once the game row with isWorking 1 is inserted, all three warnings
		// appear.
		assertEquals(0, bo.findChatWarning(LyChatConstant.STATUS_PENDING, 1).size());
		LyChatGameVO game = new LyChatGameVO();
		game.setGameId(GAME);
		game.setIsWorking(1);
		baseSo.insert(game);
		assertEquals(3, bo.findChatWarning(LyChatConstant.STATUS_PENDING, 1).size());

		// d1 is locked before it is ignored and then shows up as done with a finish time; d2 is
		// ignored without a lock and ends up in the ignore state.
		bo.lockLyChatWarning(d1);
		bo.ignoreLyChatWarning(d1);
		bo.ignoreLyChatWarning(d2);
		List<LyChatWarningDTO> done = bo.findChatWarning(LyChatConstant.STATUS_DONE, 0);
		assertEquals(1, done.size());
		assertEquals(d1, done.get(0).getDetailId().longValue());
		assertNotNull(done.get(0).getFinishTime());
		assertEquals(1, bo.findChatWarning(LyChatConstant.STATUS_IGNORE, 0).size());

		// This moves the last pending warning (c3) to ignored, so two warnings end up ignored.
		bo.ignoreAllLyChatWarning();
		assertTrue(bo.findChatWarning(LyChatConstant.STATUS_PENDING, 0).isEmpty());
		assertEquals(2, bo.findChatWarning(LyChatConstant.STATUS_IGNORE, 0).size());
	}

	@Test
	public void sensitiveWordsAreCountedPerRoleOverTheLastThreeDays() {
		// For c1, 2 + 3 = 5 falls within the last three days, while the row from five days ago (7)
		// stays out. c3 is not asked for, so the map holds only c1 and c2.
		sensitive("c1", 0, 2);
		sensitive("c1", 1, 3);
		sensitive("c1", 5, 7);
		sensitive("c2", 0, 1);
		sensitive("c3", 0, 4);

		// Counts are looked up with a freshly built VO carrying the same game, server, customer
		// and role name, so the lookup relies on those fields matching.
		Map<LyChatWarningSensitiveVO, Integer> counts = bo.getNumOfSensitiveWarning(new HashSet<String>(Arrays.asList("c1", "c2")));
		assertEquals(2, counts.size());
		assertEquals(5, counts.get(role("c1")).intValue());
		assertEquals(1, counts.get(role("c2")).intValue());
		// An empty set of customer ids gives an empty map.
		assertTrue(bo.getNumOfSensitiveWarning(Collections.<String>emptySet()).isEmpty());
	}

	private static LyChatWarningSensitiveVO role(String customerId) {
		LyChatWarningSensitiveVO s = new LyChatWarningSensitiveVO();
		s.setGameId(GAME);
		s.setServerId(1);
		s.setCustomerId(customerId);
		s.setRoleName("r" + customerId);
		return s;
	}

	private static void sensitive(String customerId, int daysAgo, int num) {
		LyChatWarningSensitiveVO s = role(customerId);
		// The long literal keeps daysAgo * 86400000 from overflowing int.
		s.setChatTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - daysAgo * 86400000L)));
		s.setNumOfSen(num);
		baseSo.insert(s);
	}

	@Test
	public void operationLogsAreFilteredAndJoinedWithTheirOperationAndChat() {
		LyChatOperationVO op = new LyChatOperationVO();
		op.setOpId(OP);
		// The log DTOs are expected to carry this opEvent, so the logs are read joined with their
		// operation row.
		op.setOpEvent(2);
		op.setOpType(1);
		baseSo.insert(op);
		long d1 = detail("c1");
		log(d1, "2024-03-01 10:00:00", 1);
		log(d1, "2024-03-02 10:00:00", 0);
		log(detail("c2"), "2024-03-03 10:00:00", 1);

		LyChatOperationLogVO query = new LyChatOperationLogVO();
		query.setOpId(OP);
		// With only a lower bound of 2024-03-02, the 03-02 and 03-03 logs are returned. The newest
		// comes first, so entry 0 is c2.
		query.setFromWorkTime("2024-03-02 00:00:00");
		List<LyChatOperationLogDTO> logs = bo.findLyChatOperationLog(query, 0, 10);
		assertEquals(2, logs.size());
		assertEquals("c2", logs.get(0).getCustomerId());
		assertEquals(2, logs.get(0).getOpEvent().intValue());
		// The export with both bounds set is expected to return one row.
		query.setToWorkTime("2024-03-03 10:00:00");
		assertEquals(1, bo.export(query).size());

		LyChatOperationLogDTO history = new LyChatOperationLogDTO();
		history.setOpId(OP);
		history.setCustomerId("c1");
		// The history filter is the operator and customer c1, so both of c1's logs count
		// regardless of their dates.
		assertEquals(2, bo.queryHistoryCount(history));
		// Filtering on isSuccess 0 leaves only c1's failed log, the one from 2024-03-02.
		history.setIsSuccess(0);
		List<LyChatOperationLogDTO> failed = bo.queryHistory(history, new Page(0, 10));
		assertEquals(1, failed.size());
		assertEquals("2024-03-02 10:00:00", failed.get(0).getWorkTime());
	}

	private static void log(long detailId, String workTime, int isSuccess) {
		LyChatOperationLogVO log = new LyChatOperationLogVO();
		log.setDetailId(detailId);
		log.setOpId(OP);
		log.setWorkTime(workTime);
		log.setIsSuccess(isSuccess);
		baseSo.insert(log);
	}

	@Test
	public void chatRecordsNeedTheirSign() {
		IChatGame game = LYGameSelector.getInstance().getChatGame("NIUX");
		Map<String, List<String>> params = new HashMap<String, List<String>>();
		// The parameters take the shape of a request parameter map, one list of values per name.
		String[][] values = { { "sid", "3" }, { "uid", "u1" }, { "role_id", "9" }, { "role_name", "r" },
				{ "msg_time", "2024-01-01 10:00:00" }, { "msg_ip", "127.0.0.1" }, { "msg", "hi" }, { "sign", "bad" } };
		for (String[] kv : values) {
			params.put(kv[0], Arrays.asList(kv[1]));
		}
		// A sign that does not match makes the callback return "auth is failed" before anything is
		// saved.
		assertEquals("auth is failed", game.saveChatRecord(params));
		// The accepted sign is the MD5 of sid, uid and msg_time joined with no separator: "3" +
		// "u1" + "2024-01-01 10:00:00". With it, the call returns an empty string.
		params.put("sign", Arrays.asList(Md5Encrypt.md5("3u12024-01-01 10:00:00")));
		assertEquals("", game.saveChatRecord(params));
		// An unknown game name gives null from the selector.
		assertNull(LYGameSelector.getInstance().getChatGame("NONE"));
	}
}

/*
 * Updates and reads chat warning rows and operation logs with hand-built SQL through baseSo, and
 * delegates the sensitive-word counts and history queries to lyChatDao. Warning handling only ever
 * moves rows that are still pending, and stamps finishTime with the current time. The read methods
 * assemble a base query, append optional joins or where clauses, then ordering and paging. The
 * order of these string appends must follow the order of the bound parameters.
 */
package com.cyvolio.niux.data.lychat.bo;

import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.lychat.constants.LyChatConstant;
import com.cyvolio.niux.data.lychat.dao.LyChatDao;
import com.cyvolio.niux.data.lychat.dto.LyChatOperationLogDTO;
import com.cyvolio.niux.data.lychat.dto.LyChatWarningDTO;
import com.cyvolio.niux.data.lychat.vo.LyChatOperationLogVO;
import com.cyvolio.niux.data.lychat.vo.LyChatWarningSensitiveVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 聊天监控：告警处理、告警与操作日志查询、敏感词次数统计
 */
public class LyChatBoImpl implements LyChatBo {

	/**
	 * Ends with a space so that a join or where clause can be appended directly. The inner join
	 * drops warnings whose detail row is missing.
	 */
	private static final String WARNING_SQL = "select w.seqId, w.detailId, w.status, w.happenTime, w.finishTime,"
			+ " d.gameId, d.serverId, d.customerId, d.roleName, d.chatTime, d.chatContent"
			+ " from lychat_warning w inner join lychat_detail d on w.detailId=d.seqId ";

	/**
	 * %s receives the where clause built by DaoUtil.createWhere, so filtering runs on the log
	 * table before the left joins. Logs without a matching operation or detail still appear, with
	 * those columns null.
	 */
	private static final String OPERATION_LOG_SQL = "select a.*, o.opTarget, o.opEvent, o.opType, o.opKeepTime,"
			+ " d.gameId, d.serverId, d.customerId, d.roleName from (select * from lychat_operation_log%s) a"
			+ " left join lychat_operation o on a.opId=o.opId left join lychat_detail d on a.detailId=d.seqId"
			+ " order by a.workTime desc";

	private BaseSo baseSo;

	private LyChatDao lyChatDao;

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public void setLyChatDao(LyChatDao lyChatDao) {
		this.lyChatDao = lyChatDao;
	}

	public void lockLyChatWarning(Long detailId) {
		finishWarning(detailId, LyChatConstant.STATUS_DONE);
	}

	public void ignoreLyChatWarning(Long detailId) {
		finishWarning(detailId, LyChatConstant.STATUS_IGNORE);
	}

	public void ignoreAllLyChatWarning() {
		baseSo.getBaseDao().execute("update lychat_warning set status=?, finishTime=? where status=?",
				Arrays.<Object>asList(LyChatConstant.STATUS_IGNORE, now(), LyChatConstant.STATUS_PENDING));
	}

	/**
	 * 该聊天记录待处理的告警改为给定状态，并记下处理时间
	 */
	private void finishWarning(Long detailId, Integer status) {
		// The status=PENDING condition makes a repeat call match no rows, so the first finishTime
		// is kept.
		baseSo.getBaseDao().execute("update lychat_warning set status=?, finishTime=? where detailId=? and status=?",
				Arrays.<Object>asList(status, now(), detailId, LyChatConstant.STATUS_PENDING));
	}

	/**
	 * onlineOnly 为1时只查开关打开（lychat_game.isWorking=1）的游戏的告警
	 */
	public List<LyChatWarningDTO> findChatWarning(int status, int onlineOnly) {
		String sql = WARNING_SQL;
		// Any value other than 1 returns warnings for all games.
		if (onlineOnly == 1) {
			sql += "inner join lychat_game g on g.gameId=d.gameId and g.isWorking=1 ";
		}
		// Must come after the optional join, because the where clause has to follow all joins.
		sql += "where w.status=? order by w.happenTime desc";
		return baseSo.executeQuery(LyChatWarningDTO.class, sql, Arrays.<Object>asList(status));
	}

	/**
	 * status 为null时不限状态；startRow 是行偏移
	 */
	public List<LyChatWarningDTO> findChatWarningByStatus(Integer status, int startRow, int pageSize) {
		List<Object> params = new ArrayList<Object>();
		String sql = WARNING_SQL;
		if (status != null) {
			sql += "where w.status=? ";
			params.add(status);
		}
		// Uses the offset, count form of LIMIT. Example: startRow 20 with pageSize 10 returns the
		// 21st to 30th rows.
		sql += "order by w.happenTime desc limit ?,?";
		params.add(startRow);
		params.add(pageSize);
		return baseSo.executeQuery(LyChatWarningDTO.class, sql, params);
	}

	/**
	 * logVo 的非空字段为条件（fromWorkTime/toWorkTime 限定操作时间），按操作时间倒序，start 是行偏移
	 */
	public List<LyChatOperationLogDTO> findLyChatOperationLog(LyChatOperationLogVO logVo, int start, int size) {
		List<Object> params = new ArrayList<Object>();
		// createWhere adds its values to params first, and start and size are appended afterwards.
		// This keeps the parameter order in line with the placeholders, with limit last.
		String sql = String.format(OPERATION_LOG_SQL, DaoUtil.createWhere(logVo, params)) + " limit ?,?";
		params.add(start);
		params.add(size);
		return baseSo.executeQuery(LyChatOperationLogDTO.class, sql, params);
	}

	/**
	 * LinkedHashMap keeps the order in which lyChatDao returned the rows. Each value is the count
	 * already carried by its own key object.
	 */
	public Map<LyChatWarningSensitiveVO, Integer> getNumOfSensitiveWarning(Set<String> cus) {
		Map<LyChatWarningSensitiveVO, Integer> map = new LinkedHashMap<LyChatWarningSensitiveVO, Integer>();
		for (LyChatWarningSensitiveVO vo : lyChatDao.getNumOfSensitiveWarning(cus)) {
			map.put(vo, vo.getNumOfSen());
		}
		return map;
	}

	/**
	 * 与 findLyChatOperationLog 条件相同，不分页，元素为 LyChatOperationLogDTO
	 */
	public List export(LyChatOperationLogVO logVo) {
		List<Object> params = new ArrayList<Object>();
		// Uses the same filter and ordering as findLyChatOperationLog, but without a limit, so
		// every matching row is returned.
		String sql = String.format(OPERATION_LOG_SQL, DaoUtil.createWhere(logVo, params));
		return baseSo.executeQuery(LyChatOperationLogDTO.class, sql, params);
	}

	public List<LyChatOperationLogDTO> queryHistory(LyChatOperationLogDTO query, Page page) {
		return lyChatDao.queryHistory(query, page);
	}

	public int queryHistoryCount(LyChatOperationLogDTO query) {
		return lyChatDao.queryHistoryCount(query);
	}

	/**
	 * Creates a fresh formatter on each call, because SimpleDateFormat is not safe to share
	 * between threads. The pattern matches DateUtil.getNowTime.
	 */
	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}
}

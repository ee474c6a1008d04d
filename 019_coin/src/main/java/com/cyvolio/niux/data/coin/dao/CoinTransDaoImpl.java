/*
 * Builds and runs SQL for the coupon transaction table. Each query method collects its bind values
 * in a shared list while helpers build the where clause, so placeholders and values stay in the
 * same order. Period queries go through period, list queries go through where, and both finish
 * with orderAndLimit. findPeriodexpireTime can lock the rows it reads, and commitAll then writes
 * the inserts and leftNum updates, which is why both need to run in the same transaction.
 */
package com.cyvolio.niux.data.coin.dao;

import com.cyvolio.niux.data.coin.constant.CoinConstant;
import com.cyvolio.niux.data.coin.constant.SqlLock;
import com.cyvolio.niux.data.coin.vo.CoinTrans;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Order;
import com.syriza.common.dao.vo.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢乐券交易表 cointrans。条件取自查询对象的非空字段；transDirectArr 为逗号分隔的交易方向；
 * 时间段 [startTime, endTime] 任一端为空则不限。参数按 CoinTransBoImpl 调用的顺序（userId 在前）。
 */
public class CoinTransDaoImpl extends BaseDaoImpl implements CoinTransDao {

	@Override
	public void insert(CoinTrans trans) {
		super.insert(trans);
	}

	@Override
	public List<CoinTrans> find(CoinTrans so, Page page) {
		return findByObject(CoinTrans.class, so, page);
	}

	@Override
	public int count(String userId, CoinTrans so) {
		// This writes userId into the caller's object, so the change is still there after the call
		// returns.
		so.setUserId(userId);
		return count(so);
	}

	@Override
	public List<CoinTrans> find(CoinTrans so, String transDirectArr, Page page) {
		List<Object> params = new ArrayList<Object>();
		// where must run before orderAndLimit is appended, because it fills params in placeholder
		// order; orderAndLimit adds no placeholders.
		return executeQuery(CoinTrans.class, "select * from cointrans" + where(so, transDirectArr, params) + orderAndLimit(page), params);
	}

	@Override
	public int count(String userId, String transDirectArr, CoinTrans so) {
		so.setUserId(userId);
		List<Object> params = new ArrayList<Object>();
		// The caller's so is changed here too, and the filter is the same one that find uses, so
		// the count matches the list.
		return getJdbcTemplate().queryForInt("select count(*) from cointrans" + where(so, transDirectArr, params), params.toArray());
	}

	/**
	 * 用户最近 expr 天内的交易
	 */
	@Override
	public List<CoinTrans> findDateSub(String userId, String expr, Page page) {
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		// A non-numeric expr throws NumberFormatException before any SQL runs; for example, " 7 "
		// becomes 7, which means transactions from the last 7 days up to now.
		params.add(Integer.valueOf(expr.trim()));
		return executeQuery(CoinTrans.class,
				"select * from cointrans where userId=? and transTime>=date_sub(now(), interval ? day)" + orderAndLimit(page), params);
	}

	@Override
	public List<CoinTrans> findPeriod(String userId, String startTime, String endTime, Page page) {
		// A null direction adds no transDirect condition.
		return findPeriod(userId, startTime, endTime, null, page);
	}

	@Override
	public List<CoinTrans> findPeriod(String userId, String startTime, String endTime, String transDirect, Page page) {
		List<Object> params = new ArrayList<Object>();
		String where = period("transTime", userId, startTime, endTime, transDirect, params);
		return executeQuery(CoinTrans.class, "select * from cointrans" + where + orderAndLimit(page), params);
	}

	@Override
	public int countPeriod(String userId, String startTime, String endTime) {
		return countPeriod(userId, startTime, endTime, null);
	}

	@Override
	public int countPeriod(String userId, String startTime, String endTime, String transDirect) {
		List<Object> params = new ArrayList<Object>();
		String where = period("transTime", userId, startTime, endTime, transDirect, params);
		return getJdbcTemplate().queryForInt("select count(*) from cointrans" + where, params.toArray());
	}

	/**
	 * 用户今天充值得到的欢乐券
	 */
	@Override
	public Integer getTodayCoin(String userId) {
		// ifnull turns the empty sum into 0 when the user has no recharge today; curdate() starts
		// the day at midnight by the database clock.
		return getJdbcTemplate().queryForInt(
				"select ifnull(sum(transNum),0) from cointrans where userId=? and transDirect=? and transTime>=curdate()",
				userId, CoinConstant.COIN_TRANSDIRECT_RECHARGE);
	}

	/**
	 * 用户在 [startTime, endTime] 内到期、还有剩余的交易（消费时取未过期的充值单）；
	 * SqlLock.UPDATE 时加行锁（select ... for update），须在更新它们的事务内调用
	 */
	@Override
	public List<CoinTrans> findPeriodexpireTime(String userId, String startTime, String endTime, String transDirect, Page page,
			SqlLock lock) {
		List<Object> params = new ArrayList<Object>();
		// Appending " and ..." is only valid because period always returns a where clause, falling
		// back to " where 1=1".
		String where = period("expireTime", userId, startTime, endTime, transDirect, params) + " and leftNum>0";
		// "for update" has to come after the order and limit clauses, so only the rows actually
		// returned are locked.
		String sql = "select * from cointrans" + where + orderAndLimit(page) + (lock == SqlLock.UPDATE ? " for update" : "");
		return executeQuery(CoinTrans.class, sql, params);
	}

	/**
	 * 先逐条插入 insertTrans，再逐条写回 updateCoin 的剩余数量 leftNum；返回每条语句影响的行数，顺序同上
	 */
	@Override
	public int[] commitAll(List<CoinTrans> insertTrans, List<CoinTrans> updateCoin) {
		// The array is sized for every statement. Inserts fill it first, then updates, so
		// result[insertTrans.size()] is the count for the first update.
		int[] result = new int[insertTrans.size() + updateCoin.size()];
		int i = 0;
		for (CoinTrans trans : insertTrans) {
			Insert insert = new Insert(trans);
			result[i++] = getJdbcTemplate().update(insert.getPreSql(), insert.getParamsList().toArray());
		}
		for (CoinTrans trans : updateCoin) {
			// Only leftNum is written back, keyed by seqId; any other field changed on these
			// objects is not saved.
			result[i++] = getJdbcTemplate().update("update cointrans set leftNum=? where seqId=?", trans.getLeftNum(), trans.getSeqId());
		}
		return result;
	}

	private static String period(String timeColumn, String userId, String startTime, String endTime, String transDirect,
			List<Object> params) {
		CoinTrans so = new CoinTrans();
		so.setUserId(userId);
		so.setTransDirect(transDirect);
		StringBuilder where = new StringBuilder(DaoUtil.createWhere(so, params));
		// An empty string counts as no bound, just like null.
		if (startTime != null && !"".equals(startTime)) {
			where.append(where.length() == 0 ? " where " : " and ").append(timeColumn).append(">=?");
			params.add(startTime);
		}
		if (endTime != null && !"".equals(endTime)) {
			where.append(where.length() == 0 ? " where " : " and ").append(timeColumn).append("<=?");
			params.add(endTime);
		}
		// Returns at least " where 1=1", so callers can always append " and ...".
		return where.length() == 0 ? " where 1=1" : where.toString();
	}

	private static String where(CoinTrans so, String transDirectArr, List<Object> params) {
		StringBuilder where = new StringBuilder(DaoUtil.createWhere(so, params));
		// A null, empty or whitespace-only list adds no direction filter.
		if (transDirectArr != null && !"".equals(transDirectArr.trim())) {
			where.append(where.length() == 0 ? " where " : " and ").append("transDirect in (");
			// For example, "1, 3" gives "transDirect in (?,?)" with the values "1" and "3" as
			// strings, with the spaces trimmed.
			String[] directs = transDirectArr.split(",");
			for (int i = 0; i < directs.length; i++) {
				where.append(i == 0 ? "?" : ",?");
				params.add(directs[i].trim());
			}
			where.append(")");
		}
		// Can be an empty string, in which case the query runs with no where clause.
		return where.toString();
	}

	/**
	 * Page 的排序项是字段名，转为列名；没有排序项时按 seqId 倒序
	 */
	private static String orderAndLimit(Page page) {
		StringBuilder sb = new StringBuilder();
		if (page != null && page.isOrder()) {
			for (Order order : page.getOrderList()) {
				// The order names are Java field names of CoinTrans and are mapped to their column
				// names, so a caller never puts raw text into the order by clause.
				String column = DaoUtil.getColumnName(DaoUtil.getDeclaredField(CoinTrans.class, order.getOrderName()));
				sb.append(sb.length() == 0 ? " order by " : ",").append(column);
				sb.append(order.getType() == OrderType.DESC ? " desc" : " asc");
			}
		} else {
			// Without explicit ordering, the newest rows come first, because seqId is the order of
			// insertion.
			sb.append(" order by seqId desc");
		}
		if (page != null && page.isPage()) {
			// pageNo counts from 1: pageNo 3 with pageSize 20 gives " limit 40,20".
			sb.append(" limit ").append((page.getPageNo() - 1) * page.getPageSize()).append(",").append(page.getPageSize());
		}
		return sb.toString();
	}
}

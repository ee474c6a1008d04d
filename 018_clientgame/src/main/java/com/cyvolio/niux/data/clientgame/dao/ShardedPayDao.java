/*
 * Shared base for the per-game payment DAOs. Subclasses build a table name with table() and a
 * where clause plus its params with where(). They then call page, sumTotalmoney, first, insertInto
 * or updateIn. The where text and params list are built together and must be passed as a pair,
 * because placeholders and values line up only by order.
 */
package com.cyvolio.niux.data.clientgame.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.niux.data.clientgame.util.ShardingUtil;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.presql.Update;
import com.syriza.common.dao.util.DaoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付明细各表按游戏分表：&lt;表名&gt;_&lt;gameid&gt;（见 ShardingUtil，gameid 为空时用不分表的表）。
 * 查询条件取自查询对象上已赋值的列，另加下单时间、成功时间的范围（任一端为空则不限）。
 */
abstract class ShardedPayDao extends BaseDaoImpl {

	/**
	 * 以 @Table 的表名为前缀的分表名
	 */
	protected static String table(Class<?> clazz, String gameid) {
		return ShardingUtil.getTableNameSharding(DaoUtil.getTableName(clazz), gameid);
	}

	protected static String where(Object query, List<Object> params, String fromOrderTime, String toOrderTime,
			String fromSuccessTime, String toSuccessTime) {
		// The range bounds go after the createWhere conditions in a fixed order, which is also the
		// order their values join params.
		StringBuilder where = new StringBuilder(DaoUtil.createWhere(query, params));
		range(where, params, "ordertime>=?", fromOrderTime);
		range(where, params, "ordertime<=?", toOrderTime);
		range(where, params, "successtime>=?", fromSuccessTime);
		range(where, params, "successtime<=?", toSuccessTime);
		return where.toString();
	}

	private static void range(StringBuilder where, List<Object> params, String condition, String value) {
		// An empty string is treated like null, so that bound adds no condition.
		if (value != null && !"".equals(value)) {
			where.append(where.length() == 0 ? " where " : " and ").append(condition);
			params.add(value);
		}
	}

	/**
	 * 总行数和 fliper 所指的一页；fliper 为空时取全部
	 */
	@SuppressWarnings("unchecked")
	protected <T> Sheet<T> page(Class<T> clazz, String table, String where, List<Object> params, PagedFliper fliper) {
		// Counting first lets a zero count return the shared empty sheet without running the row
		// query.
		int rowcount = getJdbcTemplate().queryForInt("select count(*) from " + table + where, params.toArray());
		if (rowcount <= 0) {
			return Sheet.EMPTY;
		}
		StringBuilder sql = new StringBuilder("select * from ").append(table).append(where);
		if (fliper != null) {
			if (fliper.getSortColumn() != null && !"".equals(fliper.getSortColumn())) {
				sql.append(" order by ").append(fliper.getSortColumn());
			}
			// The page limit comes from the fliper, which is given the row count just computed.
			sql.append(fliper.limitsql(rowcount));
		}
		return new Sheet<T>(rowcount, executeQuery(clazz, sql.toString(), params));
	}

	/**
	 * 实付总金额 totalmoney 之和，无记录时为 0
	 */
	protected String sumTotalmoney(String table, String where, List<Object> params) {
		return getJdbcTemplate().queryForObject("select ifnull(sum(totalmoney),0) from " + table + where,
				params.toArray(), String.class);
	}

	protected <T> T first(Class<T> clazz, String sql, List<Object> params) {
		// Appends limit 1, so sql must not already end with a limit clause.
		List<T> list = executeQuery(clazz, sql + " limit 1", params);
		return list.isEmpty() ? null : list.get(0);
	}

	protected void insertInto(String table, Object obj) {
		Insert insert = new Insert(obj);
		// The generated insert names the class's @Table table; replaceFirst swaps its first
		// occurrence for the shard name, for example paydetailok becomes paydetailok_12 for gameid
		// 12.
		execute(insert.getPreSql().replaceFirst(DaoUtil.getTableName(obj.getClass()), table), insert.getParamsList());
	}

	/**
	 * 按 seqid 整行更新
	 */
	protected void updateIn(String table, Object obj) {
		Update update = new Update(obj);
		execute(update.getPreSql().replaceFirst(DaoUtil.getTableName(obj.getClass()), table), update.getParamsList());
	}

	protected static List<Object> params() {
		return new ArrayList<Object>();
	}
}

/*
 * Stores rebate records across 50 tables chosen from the user id, so every call needs a numeric
 * userId on its argument. Each method picks the table and builds a parameterised statement with
 * SqlUtil or DaoUtil, filling a parameter list in placeholder order. It then runs the statement
 * through the inherited BaseDaoImpl helpers or its JdbcTemplate.
 */
package com.cyvolio.niux.data.goldrebate.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.goldrebate.util.SqlUtil;
import com.cyvolio.niux.data.goldrebate.vo.GoldRebate;

import java.util.ArrayList;
import java.util.List;

public class GoldRebateDaoImpl extends BaseDaoImpl implements GoldRebateDao {

	public void insert(GoldRebate goldRebate) {
		String tableName = getTableName(goldRebate.getUserId());
		List<Object> paramsList = new ArrayList<Object>();
		String preSql = SqlUtil.createInsertPreSql(tableName, goldRebate,
				paramsList);
		execute(preSql, paramsList);
	}

	public void updateByOrderId(GoldRebate goldRebate) {
		String tableName = getTableName(goldRebate.getUserId());
		List<Object> paramsList = new ArrayList<Object>();
		String setContent = SqlUtil.updateSetContext(goldRebate, paramsList);
		StringBuilder sb = new StringBuilder();
		sb.append("update ").append(tableName).append(" set ").append(
				setContent).append(" where orderId=?");
		// Added last because the where placeholder follows every set placeholder.
		paramsList.add(goldRebate.getOrderId());
		execute(sb.toString(), paramsList);
	}

	public Integer count(GoldRebate goldRebate) {
		StringBuilder sb = new StringBuilder();
		String tableName = getTableName(goldRebate.getUserId());
		List<Object> paramsList = new ArrayList<Object>();
		String where = DaoUtil.createWhere(goldRebate, paramsList);
		sb.append("select count(1) from ").append(tableName).append(where);
		return this.getJdbcTemplate().queryForInt(sb.toString(), paramsList.toArray());
	}

	public List<GoldRebate> find(GoldRebate goldRebate, Page page) {
		StringBuilder sb = new StringBuilder();
		String tableName = getTableName(goldRebate.getUserId());
		List<Object> paramsList = new ArrayList<Object>();
		String where = DaoUtil.createWhere(goldRebate, paramsList);
		// The order and limit clauses come from the page and are empty strings when it asks for
		// neither.
		sb.append("select * from ").append(tableName).append(where).append(
				SqlUtil.createOrder(GoldRebate.class, page)).append(
				SqlUtil.createLimit(page));
		return executeQuery(GoldRebate.class, sb.toString(), paramsList);
	}
	
	// 按用户id分表,共50张
	private String getTableName(String uid) {
		if(uid==null || "".equals(uid)) {
			throw new RuntimeException("userId为空");
		}
		long xunleiId = Long.valueOf(uid);
		// For example, uid 1234567 gives 1234567 % 50 = 17, so the table is gold_rebate_17; a
		// non-numeric uid throws NumberFormatException from Long.valueOf.
		return "gold_rebate_" + xunleiId % 50;
	}
}

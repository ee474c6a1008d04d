/*
 * Builds SQL for the transaction table by hand on top of BaseDaoImpl. where() turns the example
 * object's set fields into conditions and can append an actNo IN list, and orderAndLimit() adds
 * ordering and MySQL paging. Each public query creates a fresh params list, which where() fills in
 * the same order as the placeholders it writes. The count queries reuse the same where, so their
 * totals match the listed rows, and queries that take a user id copy it into the example object
 * first.
 */
package com.cyvolio.niux.data.bonus.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Order;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.constant.BonusConstant;
import com.cyvolio.niux.data.bonus.dto.BonusTransDTO;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录表 bonustrans；条件取自查询对象的非空字段，actNoArr 为逗号分隔的活动代码
 */
public class BonusTransDaoImpl extends BaseDaoImpl implements BonusTransDao {

	@Override
	public void insert(BonusTrans bonusTrans) {
		super.insert(bonusTrans);
	}

	@Override
	public List<BonusTrans> find(BonusTrans bonusTrans, Page page) {
		return findByObject(BonusTrans.class, bonusTrans, page);
	}

	@Override
	public int count(String userId, BonusTrans bonusTrans) {
		// Writes userId into the caller's object before counting, so the object still carries that
		// value afterwards.
		bonusTrans.setUserId(userId);
		return count(bonusTrans);
	}

	@Override
	public List<BonusTrans> find(BonusTrans bonusTrans, String actNoArr, Page page) {
		List<Object> params = new ArrayList<Object>();
		// where() must fill params before executeQuery runs; orderAndLimit adds no placeholders,
		// so the list stays in step with the SQL.
		String sql = "select * from bonustrans" + where(bonusTrans, actNoArr, params) + orderAndLimit(page);
		return executeQuery(BonusTrans.class, sql, params);
	}

	@Override
	public int count(String userId, String actNoArr, BonusTrans bonusTrans) {
		bonusTrans.setUserId(userId);
		List<Object> params = new ArrayList<Object>();
		return getJdbcTemplate().queryForInt("select count(*) from bonustrans" + where(bonusTrans, actNoArr, params), params.toArray());
	}

	/**
	 * 用户某方向（为空时全部）的交易，新的在前
	 */
	@Override
	public List<BonusTrans> findDateSub(String userId, String transDirect, Page page) {
		BonusTrans query = new BonusTrans();
		query.setUserId(userId);
		query.setTransDirect(transDirect);
		// Passing null for actNoArr adds no activity filter.
		return find(query, null, page);
	}

	/**
	 * 用户在 [startDate, endDate] 内的交易，任一端为空则不限
	 */
	@Override
	public List<BonusTrans> findPeriod(String userId, String startDate, String endDate, Page page) {
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		StringBuilder sql = new StringBuilder("select * from bonustrans where userId=?");
		// An empty string counts as absent, so either bound may be left out; both bounds are
		// inclusive and compared to transTime exactly as given.
		if (startDate != null && !"".equals(startDate)) {
			sql.append(" and transTime>=?");
			params.add(startDate);
		}
		if (endDate != null && !"".equals(endDate)) {
			sql.append(" and transTime<=?");
			params.add(endDate);
		}
		return executeQuery(BonusTrans.class, sql.append(orderAndLimit(page)).toString(), params);
	}

	/**
	 * 用户今天充值得到的积分
	 */
	@Override
	public Integer getTodayBonus(String userId) {
		// ifnull turns the empty sum into 0 when no rows match; curdate() is midnight of the
		// database server's current day.
		return getJdbcTemplate().queryForInt(
				"select ifnull(sum(transNum),0) from bonustrans where userId=? and transDirect=? and transTime>=curdate()",
				userId, BonusConstant.BONUS_TRANSDIRECT_RECHARGE);
	}

	@Override
	public List<BonusTransDTO> getBonusRecords(String userId, Page page) {
		return getBonusRecords(userId, null, page);
	}

	/**
	 * 明细的标题取交易备注
	 */
	@Override
	public List<BonusTransDTO> getBonusRecords(String userId, String transDirect, Page page) {
		List<Object> params = new ArrayList<Object>();
		// Selects every column, plus remark a second time under the alias title, so the mapped DTO
		// receives a title.
		String sql = "select t.*,t.remark title from bonustrans t" + userDirect(userId, transDirect, params) + orderAndLimit(page);
		return executeQuery(BonusTransDTO.class, sql, params);
	}

	@Override
	public int countBonusRecords(String userId, String transDirect) {
		List<Object> params = new ArrayList<Object>();
		return getJdbcTemplate().queryForInt("select count(*) from bonustrans" + userDirect(userId, transDirect, params), params.toArray());
	}

	private static String userDirect(String userId, String transDirect, List<Object> params) {
		BonusTrans query = new BonusTrans();
		query.setUserId(userId);
		query.setTransDirect(transDirect);
		return where(query, null, params);
	}

	private static String where(BonusTrans bonusTrans, String actNoArr, List<Object> params) {
		StringBuilder where = new StringBuilder(DaoUtil.createWhere(bonusTrans, params));
		// A blank or whitespace-only list adds nothing. Otherwise each comma-separated code
		// becomes a trimmed bind value: "A1, B2" gives actNo in (?,?), with A1 and B2 appended
		// after the values from createWhere.
		if (actNoArr != null && !"".equals(actNoArr.trim())) {
			where.append(where.length() == 0 ? " where " : " and ").append("actNo in (");
			String[] actNos = actNoArr.split(",");
			for (int i = 0; i < actNos.length; i++) {
				where.append(i == 0 ? "?" : ",?");
				params.add(actNos[i].trim());
			}
			where.append(")");
		}
		return where.toString();
	}

	/**
	 * Page 的排序项是字段名，转为列名；没有排序项时按 seqId 倒序
	 */
	private static String orderAndLimit(Page page) {
		StringBuilder sb = new StringBuilder();
		if (page != null && page.isOrder()) {
			for (Order order : page.getOrderList()) {
				String column = DaoUtil.getColumnName(DaoUtil.getDeclaredField(BonusTrans.class, order.getOrderName()));
				sb.append(sb.length() == 0 ? " order by " : ",").append(column);
				sb.append(order.getType() == OrderType.DESC ? " desc" : " asc");
			}
		} else {
			sb.append(" order by seqId desc");
		}
		if (page != null && page.isPage()) {
			// The offset is (pageNo - 1) * pageSize, so pageNo starts at 1; for example, page 3 of
			// size 20 gives limit 40,20.
			sb.append(" limit ").append((page.getPageNo() - 1) * page.getPageSize()).append(",").append(page.getPageSize());
		}
		return sb.toString();
	}
}

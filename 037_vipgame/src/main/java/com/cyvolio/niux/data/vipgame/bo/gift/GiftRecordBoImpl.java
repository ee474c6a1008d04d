/*
 * Reads gift records and charge-linked products with handwritten SQL, through the JdbcTemplate
 * inherited from BaseDaoImpl. Each query is built from the constant fragments below plus optional
 * where clauses. Caller values are bound as ? parameters in the order the placeholders appear, and
 * ObjectMapper maps the rows. A user's list and count methods share the same FROM and WHERE
 * pieces, so a count matches the rows its list pages over.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;
import com.cyvolio.niux.data.vipgame.util.ObjectMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * 用户礼品记录 giftrecord 的查询（礼品类型取自 gift，活动名取自 activity，区服名取自 gameservers，
 * 实物代发状态取自 giftshopreleaserecord），以及积分商城、百宝箱的充值挂接产品列表
 * （bonusproductcharge / boxbonusproductcharge，礼品信息取自 gift）。
 * 结果按列名映射到调用方给出的 DTO（ObjectMapper，没有对应列的字段留空）。
 */
public class GiftRecordBoImpl extends BaseDaoImpl implements GiftRecordBo {

	/**
	 * Each lookup column is a correlated subquery with limit 1. A record yields exactly one row
	 * even when several activity, server or release rows match, and the column is null when none
	 * matches.
	 */
	private static final String RECORD_SELECT = "select r.recordId, r.giftId, r.actNo, r.giftNum, r.recordTime, r.expireDate,"
			+ " r.serialNumber, r.giftStatus, r.gameId, g.giftType, g.giftName, g.giftPic, g.simpleDesc,"
			+ " (select a.title from activity a where a.actno = r.actNo limit 1) as title,"
			+ " (select s.serverName from gameservers s where s.gameId = r.gameId and s.serverId = r.serverId limit 1) as serverName,"
			+ " (select sr.releaseStatus from giftshopreleaserecord sr where sr.giftRecordId = r.recordId limit 1) as releaseStatus";

	/**
	 * An inner join: records whose giftId has no gift row are left out of both the lists and the
	 * counts.
	 */
	private static final String RECORD_FROM = " from giftrecord r join gift g on r.giftId = g.giftId";

	/** 只列出页面上显示的记录（isShow），礼品类型在给定集合中 */
	private static final String USER_TYPES_WHERE = " where r.userId = ? and r.isShow = 1 and g.giftType in ";

	/** 积分商城的活动：activity_category 中 is_bonusshop=1 */
	private static final String JIFENSHOP_WHERE = " and r.actNo in (select c.actNo from activity_category c where c.is_bonusshop = 1)";

	/**
	 * The column aliases match ProductDTO fields for ObjectMapper. giftMoneyNum drops the
	 * fractional part of the unit price through floor.
	 */
	private static final String PRODUCT_SELECT = "select c.isTimeLimit, c.startTime, c.valdateTime, g.giftName, g.giftType,"
			+ " c.totalCount as totalNum, c.leftCount as remainNum, c.picUrl as giftImgUrl, c.productId as giftid,"
			+ " c.smallPicUrl as smallImgUrl, c.bonus as giftBonusNum, floor(g.productUnitPrice) as giftMoneyNum";

	/**
	 * This method and the next three overloads ignore their arguments and always throw
	 * UnsupportedOperationException.
	 */
	@Override
	public List<GiftRecordDTO> getUnReleaseProductGiftRecord() {
		throw new UnsupportedOperationException("getUnReleaseProductGiftRecord");
	}

	@Override
	public List<ProductDTO> getBonusProductChargeList(int status) {
		throw new UnsupportedOperationException("getBonusProductChargeList");
	}

	@Override
	public List<ProductDTO> getTimeLimitBonusProductChargeList(int status) {
		throw new UnsupportedOperationException("getTimeLimitBonusProductChargeList");
	}

	@Override
	public List<ProductDTO> getBonusProductChargeList(int status, boolean isCharge, boolean isCmMobileLimit) {
		throw new UnsupportedOperationException("getBonusProductChargeList");
	}

	/**
	 * 调用方（BonusShopMyPrizeCmd）传入 用户id、礼品类型集合、起始行、条数：该用户在积分商城活动中所得的记录，新的在前。
	 */
	@Override
	public List<?> getJiFenShopGiftRecord(Class<?> t, String userId, Set<String> giftTypes, int start, int limit) {
		// Same query as getUserGiftRecordByGiftType, plus the bonus-shop activity filter. start is
		// a row offset and limit a row count, so start 20 with limit 10 returns rows 21 to 30.
		return userRecords(t, userId, giftTypes, JIFENSHOP_WHERE, start, limit);
	}

	@Override
	public int coutJiFenShopGiftRecord(String userId, Set<String> giftTypes) {
		// Counts with exactly the filters of the matching list call, so it can serve as that
		// list's total.
		return countUserRecords(userId, giftTypes, JIFENSHOP_WHERE);
	}

	/**
	 * 调用方（UserGiftRecordCmd）传入 用户id、礼品类型集合、起始行、条数：该用户的礼品记录，新的在前。
	 */
	@Override
	public List<?> getUserGiftRecordByGiftType(Class<?> t, String userId, Set<String> giftTypes, int start, int limit) {
		return userRecords(t, userId, giftTypes, "", start, limit);
	}

	@Override
	public int countUserGiftRecordByGiftType(String userId, Set<String> giftTypes) {
		return countUserRecords(userId, giftTypes, "");
	}

	/**
	 * 调用方（UserGiftRecordCmd）依次传入 用户id、活动编号：该用户在该活动中的全部记录，新的在前。
	 */
	@Override
	public List<ActivityNGiftNGiftRecordDTO> getUserGiftRecordsByActNo(String userId, String actNo) {
		// Unlike the paged user queries, there is no gift-type or isShow filter here. recordId
		// breaks ties between equal recordTime values.
		String sql = RECORD_SELECT + RECORD_FROM + " where r.userId = ? and r.actNo = ? order by r.recordTime desc, r.recordId desc";
		return getJdbcTemplate().query(sql, new Object[] { userId, actNo },
				new ObjectMapper<ActivityNGiftNGiftRecordDTO>(ActivityNGiftNGiftRecordDTO.class));
	}

	/**
	 * 调用方传入 用户id、日期（yyyy-MM-dd）：该用户当天领到的记录数。
	 */
	@Override
	public int countGiftRecordInOneDay(String userId, String day) {
		// Example: day D gives the bounds D 00:00:00 and D 23:59:59, both inclusive.
		return countGiftRecord(userId, day + " 00:00:00", day + " 23:59:59");
	}

	/**
	 * 调用方（UserGiftRecordCmd）传入 用户id、开始时间、结束时间：领取时间在此区间（含两端）的记录数。
	 */
	@Override
	public int countGiftRecord(String userId, String startTime, String endTime) {
		// Reads giftrecord alone, without the gift join, so records whose gift row is missing are
		// still counted and isShow is ignored.
		return getJdbcTemplate().queryForInt("select count(*) from giftrecord where userId = ? and recordTime >= ? and recordTime <= ?",
				new Object[] { userId, startTime, endTime });
	}

	/**
	 * 调用方（JiFenRewardCmd）传入 用户id、礼品类型、开始时间、结束时间：该类礼品在此区间（含两端）的记录数。
	 */
	@Override
	public int countGiftRecord(String userId, String giftType, String startTime, String endTime) {
		// Unlike the three-argument overload, this joins gift, so only records with a gift row of
		// that type are counted.
		return getJdbcTemplate().queryForInt("select count(*)" + RECORD_FROM
				+ " where r.userId = ? and g.giftType = ? and r.recordTime >= ? and r.recordTime <= ?",
				new Object[] { userId, giftType, startTime, endTime });
	}

	/**
	 * 积分商城充值挂接的有效产品，按 orderNum 排序；listNum 大于 0 时最多 listNum 条。
	 * 各开关为 true 时只取限时（isTimeLimit=1）、实物（礼品类型 product）、百宝箱（isBox）的产品，为 false 时不限。
	 */
	@Override
	public List<ProductDTO> getBonusProductChargeList(int listNum, boolean isTimeLimit, boolean isEntityGift, boolean isBox) {
		// isBox is appended after the shared filters and applies only to this table.
		String where = productWhere(isTimeLimit, isEntityGift) + (isBox ? " and c.isBox = 1" : "");
		// A fresh parameter list is passed because products appends the limit value to it.
		return products("bonusproductcharge", where, " order by c.orderNum, c.seqId", listNum, new ArrayList<Object>());
	}

	/**
	 * 百宝箱充值挂接的有效产品，规则同 getBonusProductChargeList。
	 */
	@Override
	public List<ProductDTO> getBoxBonusProductChargeList(int listNum, boolean isTimeLimit, boolean isEntityGift) {
		return products("boxbonusproductcharge", productWhere(isTimeLimit, isEntityGift), " order by c.orderNum, c.seqId", listNum,
				new ArrayList<Object>());
	}

	/**
	 * 百宝箱今天和明天开始（startTime 为 yyyy/MM/dd HH:mm:ss）的有效产品，按开始时间排序；
	 * giftId 大于 0 时只取该礼品，listNum 大于 0 时最多 listNum 条。
	 */
	@Override
	public List<ProductDTO> getDayBoxProduct(boolean isTimeLimit, boolean isEntityGift, int listNum, int giftId) {
		// The bounds are today and the day two days on, formatted as yyyy/MM/dd. With startTime in
		// that form, startTime >= today and < the later day covers every time today and tomorrow.
		SimpleDateFormat day = new SimpleDateFormat("yyyy/MM/dd");
		Calendar calendar = Calendar.getInstance();
		List<Object> params = new ArrayList<Object>();
		params.add(day.format(calendar.getTime()));
		calendar.add(Calendar.DATE, 2);
		params.add(day.format(calendar.getTime()));
		String where = productWhere(isTimeLimit, isEntityGift) + " and c.startTime >= ? and c.startTime < ?";
		if (giftId > 0) {
			where += " and c.productId = ?";
			// giftId is bound as a string after the two date values, matching the placeholder
			// order.
			params.add(String.valueOf(giftId));
		}
		return products("boxbonusproductcharge", where, " order by c.startTime, c.seqId", listNum, params);
	}

	private List<?> userRecords(Class<?> t, String userId, Set<String> giftTypes, String extraWhere, int start, int limit) {
		// An empty type set returns without running a query, because an IN list with no
		// placeholders is not valid SQL.
		if (giftTypes == null || giftTypes.isEmpty()) {
			return new ArrayList<Object>();
		}
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		// The parameter order follows the SQL: userId, then one value per type for the IN list,
		// then the offset and the row count for limit ?, ?.
		params.addAll(giftTypes);
		params.add(start);
		params.add(limit);
		String sql = RECORD_SELECT + RECORD_FROM + USER_TYPES_WHERE + inPlaceholders(giftTypes.size()) + extraWhere
				+ " order by r.recordTime desc, r.recordId desc limit ?, ?";
		return getJdbcTemplate().query(sql, params.toArray(), new ObjectMapper<Object>(t));
	}

	private int countUserRecords(String userId, Set<String> giftTypes, String extraWhere) {
		// Same empty-set shortcut as userRecords, returning 0.
		if (giftTypes == null || giftTypes.isEmpty()) {
			return 0;
		}
		List<Object> params = new ArrayList<Object>();
		params.add(userId);
		params.addAll(giftTypes);
		String sql = "select count(*)" + RECORD_FROM + USER_TYPES_WHERE + inPlaceholders(giftTypes.size()) + extraWhere;
		return getJdbcTemplate().queryForInt(sql, params.toArray());
	}

	private static String productWhere(boolean isTimeLimit, boolean isEntityGift) {
		// Always opens the where clause, so every fragment appended later must begin with and.
		return " where c.isValid = 1" + (isTimeLimit ? " and c.isTimeLimit = 1" : "") + (isEntityGift ? " and g.giftType = 'product'" : "");
	}

	private List<ProductDTO> products(String table, String where, String orderBy, int listNum, List<Object> params) {
		String sql = PRODUCT_SELECT + " from " + table + " c join gift g on g.giftId = c.productId" + where + orderBy;
		// listNum of 0 or below adds no limit. Otherwise its value is appended last to params, so
		// params must already hold exactly the values for the earlier placeholders.
		if (listNum > 0) {
			sql += " limit ?";
			params.add(listNum);
		}
		return getJdbcTemplate().query(sql, params.toArray(), new ObjectMapper<ProductDTO>(ProductDTO.class));
	}

	private static String inPlaceholders(int n) {
		// Example: n 3 builds (?, ?, ?). n 0 would give (), which the callers rule out.
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < n; i++) {
			sb.append(i == 0 ? "?" : ", ?");
		}
		return sb.append(")").toString();
	}
}

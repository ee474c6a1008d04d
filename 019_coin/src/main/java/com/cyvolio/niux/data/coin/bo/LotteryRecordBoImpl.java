/*
 * Lottery record access through the shared BaseDao: plain CRUD, lookups by id and by order id, and
 * summary(), which builds a grouped SQL report. summary() takes its filters from the example
 * object's set fields through createWhere, which also fills the params list used to run the query.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.dto.LotteryDataDTO;
import com.cyvolio.niux.data.coin.vo.LotteryRecord;
import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖记录表 lotteryrecord
 */
public class LotteryRecordBoImpl implements LotteryRecordBo {

	private BaseDao baseDao;

	@Override
	public void insert(LotteryRecord lotteryRecord) {
		baseDao.insert(lotteryRecord);
	}

	@Override
	public List<LotteryRecord> find(LotteryRecord so) {
		return find(so, new Page());
	}

	@Override
	public List<LotteryRecord> find(LotteryRecord so, Page page) {
		return baseDao.findByObject(LotteryRecord.class, so, page);
	}

	@Override
	public int count(LotteryRecord so) {
		return baseDao.count(so);
	}

	/**
	 * 符合条件的记录按所花欢乐券 coin 与红包类型 status 分组：所花欢乐券之和，
	 * 中奖与未中奖时现金（status 1）、代金券（status 2）红包的金额之和，现金与代金券红包的个数
	 */
	@Override
	public List<LotteryDataDTO> summary(LotteryRecord so) {
		List<Object> params = new ArrayList<Object>();
		// Rows are grouped by coin and status, so each group holds one status and voucherNum is 0
		// in a status '1' group. For example, three status '1' rows at coin 10, one winning with
		// money 5, give count 30, succsessCashMoney 5 and cashNum 3. sum(status='1') counts rows
		// because MySQL evaluates a comparison to 1 or 0.
		String sql = "select coin,status,sum(coin) count,"
				+ "sum(case when succsess=1 and status='1' then money else 0 end) succsessCashMoney,"
				+ "sum(case when succsess=1 and status='2' then money else 0 end) succsessVoucherMoney,"
				+ "sum(case when succsess=0 and status='1' then money else 0 end) failCashMoney,"
				+ "sum(case when succsess=0 and status='2' then money else 0 end) failVoucherMoney,"
				+ "sum(status='1') cashNum,sum(status='2') voucherNum from lotteryrecord"
				+ DaoUtil.createWhere(so, params) + " group by coin,status order by coin,status";
		return baseDao.executeQuery(LotteryDataDTO.class, sql, params);
	}

	@Override
	public LotteryRecord find(Long id) {
		return baseDao.findById(LotteryRecord.class, id);
	}

	@Override
	public LotteryRecord find(String id) {
		return baseDao.findById(LotteryRecord.class, id);
	}

	@Override
	public LotteryRecord findByOrderId(String orderId) {
		LotteryRecord so = new LotteryRecord();
		// The order id alone forms the example; the first match is returned, and no match gives
		// null.
		so.setOrderId(orderId);
		List<LotteryRecord> list = find(so);
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void update(LotteryRecord lotteryRecord) {
		baseDao.updateById(lotteryRecord);
	}

	@Override
	public void deleteById(String id) {
		baseDao.deleteById(LotteryRecord.class, id);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}

/*
 * Stores daily sign-ins and derives running totals from the user's latest record. insert rejects a
 * second record for the same user and day. It carries forward the streak, the total days and the
 * total points, and draws a per-day sequence number from the day counter in SignDayNumBo. The
 * lookups share findOne, which returns the first match or null.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignDayNum;
import com.cyvolio.niux.data.vipgame.vo.bonus.SignRecord;
import com.cyvolio.niux.easyutils.commonutils.OrderNoUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户签到记录，每人每天一条
 */
@Service
public class SignRecordBoImpl implements SignRecordBo {

	/** 每次签到所得积分（补签推送背包的记录也按1积分） **/
	private static final int SIGN_BONUS_NUM = 1;

	@Resource(name="BaseDao")
	private BaseDao baseDao;

	@Autowired
	private SignDayNumBo signDayNumBo;

	@Override
	public List<SignRecord> find(SignRecord signRecord, Page page) {
		return baseDao.findByObject(SignRecord.class, signRecord, page);
	}

	@Override
	public int count(SignRecord signRecord) {
		return baseDao.count(signRecord);
	}

	@Override
	public SignRecord find(String userId, Long recordId) {
		// Filtering on the user as well as the id means another user's record id returns null.
		SignRecord query = new SignRecord();
		query.setUserId(userId);
		query.setSeqId(recordId);
		return findOne(query, new Page());
	}

	@Override
	public SignRecord find(String userId, String signDate) {
		SignRecord query = new SignRecord();
		query.setUserId(userId);
		query.setSignDate(signDate);
		return findOne(query, new Page());
	}

	/**
	 * 用户最近一次签到，或空（从未签到）
	 */
	@Override
	public SignRecord findLatestSign(String userId) {
		SignRecord query = new SignRecord();
		query.setUserId(userId);
		// Ordering by date, then by time within a date, makes the single row the latest sign-in.
		Page page = new Page(1, 1);
		page.addOrder("signDate", OrderType.DESC);
		page.addOrder("signTime", OrderType.DESC);
		return findOne(query, page);
	}

	/**
	 * 插入签到记录：连续签到天数接上一天的记录（上次不是前一天则从1算起），累计签到天数与累计积分接上次的记录，
	 * 当天第几个签到取签到日统计（加锁后加一）。积分由调用方发放，发放后将 giveOutBonusStatus 置为"1"，
	 * 所以 isUpdateBonus 在这里不起作用。
	 */
	@Override
	public SignRecord insert(SignRecord signRecord, boolean isUpdateBonus) {
		Date now = new Date();
		// A signDate supplied by the caller is used as given; otherwise today's date is used, as
		// yyyy-MM-dd.
		String signDate = signRecord.getSignDate() == null ? new SimpleDateFormat("yyyy-MM-dd").format(now) : signRecord.getSignDate();
		// The duplicate check needs the signDate strings to match exactly, so every caller must
		// use the yyyy-MM-dd form.
		if (find(signRecord.getUserId(), signDate) != null) {
			throw new RuntimeException("用户[" + signRecord.getUserId() + "]" + signDate + "已经签到过了");
		}
		int bonusNum = signRecord.getBonusNum() == null ? SIGN_BONUS_NUM : signRecord.getBonusNum();

		SignRecord latest = findLatestSign(signRecord.getUserId());
		int seriesSignDays = 1;
		// Example: a latest record on the day before signDate with seriesSignDays 4 gives 5. Any
		// gap, or a signDate earlier than the latest record, gives 1.
		if (latest != null && previousDay(signDate).equals(latest.getSignDate())) {
			seriesSignDays = (latest.getSeriesSignDays() == null ? 0 : latest.getSeriesSignDays()) + 1;
		}
		// Totals carry over from the latest record even across gaps: signSumDays 10 becomes 11,
		// and signTotalBonusNum 10 with bonusNum 1 becomes 11.
		int signSumDays = (latest == null || latest.getSignSumDays() == null ? 0 : latest.getSignSumDays()) + 1;
		int signTotalBonusNum = (latest == null || latest.getSignTotalBonusNum() == null ? 0 : latest.getSignTotalBonusNum()) + bonusNum;

		SignRecord sr = new SignRecord();
		sr.setSignNo(OrderNoUtil.getOrderNo());
		sr.setSignDate(signDate);
		sr.setSignTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
		sr.setPlatNo(signRecord.getPlatNo() == null ? "" : signRecord.getPlatNo());
		sr.setUserId(signRecord.getUserId());
		sr.setUserName(signRecord.getUserName());
		sr.setRemark(signRecord.getRemark() == null ? "" : signRecord.getRemark());
		sr.setSignIp(signRecord.getSignIp());
		// Points are not given here; the status stays "0" until the caller marks them as given.
		sr.setGiveOutBonusStatus("0");
		sr.setNextGiveOutTime("");
		sr.setBonusNum(bonusNum);
		sr.setSeriesSignDays(seriesSignDays);
		sr.setSignSumDays(signSumDays);
		sr.setSignTotalBonusNum(signTotalBonusNum);
		// The day counter is raised just before the insert, so this user's index is the count that
		// includes them.
		sr.setTodaySignIndex(addDaySignNum(signDate));
		baseDao.insert(sr);
		// Read back by user and date so the stored row is returned.
		return find(sr.getUserId(), signDate);
	}

	@Override
	public void update(SignRecord signRecord) {
		baseDao.updateById(signRecord);
	}

	/**
	 * 当天签到人数加一，返回加一后的人数
	 */
	private int addDaySignNum(String signDate) {
		// Example: a stored total of 41 becomes 42, and 42 is this sign-in's index. No row yet
		// means this is the day's first sign-in, so the index is 1.
		SignDayNum signDayNum = signDayNumBo.findAndUpdateLock(signDate);
		if (signDayNum == null) {
			signDayNum = new SignDayNum();
			signDayNum.setSignDate(signDate);
			signDayNum.setTotalSignNum(1);
			signDayNumBo.insert(signDayNum);
			return 1;
		}
		signDayNum.setTotalSignNum((signDayNum.getTotalSignNum() == null ? 0 : signDayNum.getTotalSignNum()) + 1);
		signDayNumBo.update(signDayNum);
		return signDayNum.getTotalSignNum();
	}

	private static String previousDay(String signDate) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTime(format.parse(signDate));
			// Calendar rolls over month and year boundaries, so the first day of a month yields
			// the last day of the previous month.
			cal.add(Calendar.DATE, -1);
			return format.format(cal.getTime());
		} catch (ParseException e) {
			// Thrown only when signDate does not parse as yyyy-MM-dd. insert calls this only after
			// a latest record has been found.
			throw new RuntimeException("签到日期[" + signDate + "]格式有误", e);
		}
	}

	private SignRecord findOne(SignRecord query, Page page) {
		List<SignRecord> list = baseDao.findByObject(SignRecord.class, query, page);
		return list == null || list.size() == 0 ? null : list.get(0);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public SignDayNumBo getSignDayNumBo() {
		return signDayNumBo;
	}

	public void setSignDayNumBo(SignDayNumBo signDayNumBo) {
		this.signDayNumBo = signDayNumBo;
	}
}

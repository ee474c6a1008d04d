/*
 * Keeps a per-user rebate balance row in user_rebate_info in step with per-order rebate records
 * and rebate-use records, all through BaseDao. Each balance change first locks the user's row with
 * select ... for update, so concurrent credits and spends for one user run one after another
 * inside the surrounding transaction. addRebateRecord credits the balance and stores a spendable
 * record, addRebateUseRecord debits it and marks the chosen records USED under one use number, and
 * updateFailUseRecord reverses a use in status F, returning its records to WAITUSE. Validation
 * errors are RuntimeExceptions thrown after some writes have already been issued.
 */
package com.cyvolio.niux.data.vip.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vip.vo.UserRebateInfo;
import com.cyvolio.niux.data.vip.vo.UserRebateRecord;
import com.cyvolio.niux.data.vip.vo.UserRebateUseRecord;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UserRebateBoImpl implements UserRebateBo {

	/**
	 * SimpleDateFormat is not thread-safe and these two instances are shared by all threads, so
	 * every call goes through format(), which locks the instance.
	 */
	private static SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");

	private static String format(SimpleDateFormat sdf, Date date) {
		synchronized (sdf) {
			return sdf.format(date);
		}
	}

	@Autowired
	private BaseDao baseDao;

	@Override
	public UserRebateRecord addRebateRecord(UserRebateRecord p_record) {
		//返利信息 查询以及锁定更新
		UserRebateInfo rebateInfo = findAndLockRebateInfo(p_record.getUserId());

		// A new row is inserted with zero sums and then goes through the same add-and-updateById
		// path as an existing row.
		if (rebateInfo == null) {//首次生成返利记录
			rebateInfo = new UserRebateInfo();
			rebateInfo.setUserId(p_record.getUserId());
			rebateInfo.setCanUseRebateSum(0);
			rebateInfo.setExpiredRebateSum(0);
			rebateInfo.setLatestRebateSum(0);
			rebateInfo.setRebateSum(0);
			rebateInfo.setUsedRebateSum(0);
			this.baseDao.insert(rebateInfo);
		}

		// Available, latest and total sums all rise by the same amount while used and expired stay
		// unchanged, which keeps rebateSum equal to canUse + used + expired, the check made in
		// updateFailUseRecord.
		rebateInfo.setCanUseRebateSum(rebateInfo.getCanUseRebateSum() + p_record.getRebateMoney());
		rebateInfo.setLatestRebateSum(rebateInfo.getLatestRebateSum() + p_record.getRebateMoney());
		rebateInfo.setRebateSum(rebateInfo.getRebateSum() + p_record.getRebateMoney());
		this.baseDao.updateById(rebateInfo);
		Long now = System.currentTimeMillis();
		// 1000L*60*60*24*30*6 is 15,552,000,000 ms, or 180 days. The long literal makes the
		// product long, and in int arithmetic it would overflow.
		Long expireLong = now + 1000L * 60 * 60 * 24 * 30 * 6;
		Date expireDate = new Date(expireLong);
		//插入返利明细记录
		UserRebateRecord userRebateRecord = new UserRebateRecord();
		userRebateRecord.setUserId(p_record.getUserId());
		userRebateRecord.setGameId(p_record.getGameId());
		// Stored as a zero-padded yyyy-MM-dd string, so the plain string compare in
		// addRebateUseRecord orders dates correctly.
		userRebateRecord.setExpireDate(format(sdfDate, expireDate));
		userRebateRecord.setJinKaVipLevel(p_record.getJinKaVipLevel());
		userRebateRecord.setPayOrderMoney(p_record.getPayOrderMoney());
		userRebateRecord.setPayOrderNo(p_record.getPayOrderNo());
		userRebateRecord.setRebateMoney(p_record.getRebateMoney());
		// A zero or negative rebate is stored as NOREBATE, and addRebateUseRecord accepts only
		// WAITUSE, so such a record can never be spent.
		userRebateRecord.setRebateStatus(p_record.getRebateMoney() > 0 ? "WAITUSE"
				: "NOREBATE");
		userRebateRecord.setRecordTime(format(sdfTime, new Date(now)));
		userRebateRecord.setRoleId(p_record.getRoleId());
		userRebateRecord.setServerId(p_record.getServerId());
		// An empty use number means the record is not yet tied to any use; updateFailUseRecord
		// resets it to empty when a use is reversed.
		userRebateRecord.setUseRecordNo("");
		userRebateRecord.setRebateNo(p_record.getRebateNo());
		userRebateRecord.setRoleName(p_record.getRoleName());
		userRebateRecord.setServerName(p_record.getServerName());

		this.baseDao.insert(userRebateRecord);

		return userRebateRecord;
	}

	@Override
	public UserRebateUseRecord addRebateUseRecord(
			UserRebateUseRecord p_useRecord, String[] rebateNos) {
		//锁定用户返利信息
		UserRebateInfo userRebateInfo = this.findAndLockRebateInfo(p_useRecord
				.getUserId());
		// The balance is changed in memory before the check, but the throw comes before
		// updateById, so a rejected amount is never written.
		userRebateInfo.setCanUseRebateSum(userRebateInfo.getCanUseRebateSum()
				- p_useRecord.getUseMoney());
		userRebateInfo.setUsedRebateSum(userRebateInfo.getUsedRebateSum()
				+ p_useRecord.getUseMoney());
		if (userRebateInfo.getCanUseRebateSum() < 0) {
			throw new RuntimeException("用户[" + p_useRecord.getUserId()
					+ "]可用返利金额不足");
		}
		this.baseDao.updateById(userRebateInfo);

		//插入返利使用记录
		UserRebateUseRecord useRebate = new UserRebateUseRecord();
		useRebate.setGameId(p_useRecord.getGameId());
		useRebate.setRoleId(p_useRecord.getRoleId());
		useRebate.setServerId(p_useRecord.getServerId());
		useRebate.setUseMoney(p_useRecord.getUseMoney());
		useRebate.setUserId(p_useRecord.getUserId());
		// W on creation. updateFailUseRecord accepts only records in status F and moves them to R.
		useRebate.setUseStatus("W");
		useRebate.setUseTime(format(sdfTime, new Date()));
		// Starting at 0 means the first updateRebateUseRecordTimestamp call always passes its 2000
		// ms check.
		useRebate.setUseTimeStamp(0l);//初始为0，由updateRebateUseRecordTimestamp更新此字段
		useRebate.setUseRecordNo(p_useRecord.getUseRecordNo());
		useRebate.setServerName(p_useRecord.getServerName());
		useRebate.setRoleName(p_useRecord.getRoleName());
		this.baseDao.insert(useRebate);

		//用户相关使用的返利记录，添加使用编号
		int money = 0;
		// Null or empty entries are skipped. Each other number must exist, belong to the same
		// user, be WAITUSE and be unexpired, or the whole call throws.
		for (String rebateNo : rebateNos) {
			if (rebateNo != null && !"".equals(rebateNo)) {
				UserRebateRecord rebateRecord = this.baseDao.findById(
						UserRebateRecord.class, rebateNo);
				if (rebateRecord == null) {
					throw new RuntimeException("返利编号[" + rebateNo + "]不存在对应的记录");
				}
				if (!p_useRecord.getUserId().equals(rebateRecord.getUserId())) {
					throw new RuntimeException("返利编号[" + rebateNo + "]用户不一致");
				}
				if (!rebateRecord.getRebateStatus().equals("WAITUSE")) {
					throw new RuntimeException("返利编号[" + rebateNo + "]记录不属于待使用");
				}
				// Only an expiry string strictly earlier than today fails, so a record that
				// expires today can still be used.
				if (rebateRecord.getExpireDate().compareTo(
						format(sdfDate, new Date())) < 0) {
					throw new RuntimeException("返利编号[" + rebateNo + "]记录已经失效");
				}
				money += rebateRecord.getRebateMoney();
				rebateRecord.setRebateStatus("USED");
				rebateRecord.setUseRecordNo(useRebate.getUseRecordNo());
				this.baseDao.updateById(rebateRecord);
			}
		}
		// The chosen rebates must add up to exactly useMoney. For example, rebates of 30 and 20
		// cover a use of 50, while 49 or 51 throws, and the check runs after every record has been
		// updated.
		if (money != p_useRecord.getUseMoney()) {
			throw new RuntimeException("金额不统一");
		}

		// The caller's own object is returned, not the newly inserted useRebate.
		return p_useRecord;
	}

	@Override
	public UserRebateUseRecord updateRebateUseRecordTimestamp(
			String useRecordNo) {
		if (useRecordNo == null || useRecordNo.equals("")) {
			throw new NullPointerException("useRecordNo为空");
		}
		//更新返利使用记录里边的访问时间戳
		UserRebateUseRecord useRecord = this.findAndLockRebateUseRecord(useRecordNo);
		// A call less than 2000 ms after the stored stamp is rejected. If the stamp is t, a call
		// at t+1500 throws and one at t+2500 stores the new time. The row lock makes racing calls
		// for one use number run one at a time.
		if (System.currentTimeMillis() - useRecord.getUseTimeStamp() < 2000) {
			throw new RuntimeException("访问太频繁");
		} else {
			useRecord.setUseTimeStamp(System.currentTimeMillis());
		}
		this.baseDao.updateById(useRecord);
		return useRecord;
	}

	private UserRebateUseRecord findAndLockRebateUseRecord(String useRecordNo) {
		if (useRecordNo == null || useRecordNo.equals("")) {
			throw new NullPointerException("useRecordNo为空");
		}
		// Locks the single use-record row so the timestamp read and write in
		// updateRebateUseRecordTimestamp cannot interleave.
		String sql = "select * from user_rebate_userecord where useRecordNo=? for update";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(useRecordNo);
		List<UserRebateUseRecord> list = this.baseDao.executeQuery(
				UserRebateUseRecord.class, sql, paramList);
		// Only the first matching row is used, and null is returned when nothing matches.
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	/**
	 * The query locks the row with "for update" until the surrounding transaction ends.
	 * Returns null when no row exists; callers other than the add methods dereference
	 * the result directly.
	 */
	private UserRebateInfo findAndLockRebateInfo(String userId) {
		if (userId == null || "".equals(userId)) {
			throw new NullPointerException("userId为空");
		}
		String sql = "select * from user_rebate_info where userId=? for update";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(userId);
		List<UserRebateInfo> list = this.baseDao.executeQuery(
				UserRebateInfo.class, sql, paramList);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public void updateRebateInfoLatestRebateSumZero(String userId) {
		// Only the latest sum is cleared. The other sums are untouched, and since latestRebateSum
		// is outside the total check, that check still holds.
		UserRebateInfo rebateInfo = this.findAndLockRebateInfo(userId);
		rebateInfo.setLatestRebateSum(0);
		this.baseDao.updateById(rebateInfo);
	}

	@Override
	public void addHistoryRebate(String userId, int rebateMoney) {
		if (userId == null || "".equals(userId)) {
			throw new NullPointerException();
		}
		// Stores a fixed past-dated record that is already USED, so it can never be spent. Its
		// rebate and order numbers are built from the userId.
		UserRebateRecord userRebateRecord = new UserRebateRecord();
		userRebateRecord.setUserId(userId);
		userRebateRecord.setGameId("");
		userRebateRecord.setExpireDate("2013-10-09");
		userRebateRecord.setJinKaVipLevel(0);
		userRebateRecord.setPayOrderMoney(rebateMoney);
		userRebateRecord.setPayOrderNo("payhis" + userId);
		userRebateRecord.setRebateMoney(rebateMoney);
		userRebateRecord.setRebateStatus("USED");
		userRebateRecord.setRecordTime("2013-10-10 12:00:00");
		userRebateRecord.setRoleId("");
		userRebateRecord.setServerId("");
		userRebateRecord.setUseRecordNo("");
		userRebateRecord.setRebateNo("rebatehis" + userId);
		userRebateRecord.setRoleName("");
		userRebateRecord.setServerName("");
		this.baseDao.insert(userRebateRecord);

		//更新返利信息
		UserRebateInfo rebateInfo = findAndLockRebateInfo(userId);

		if (rebateInfo == null) {//首次生成返利记录
			rebateInfo = new UserRebateInfo();
			rebateInfo.setUserId(userId);
			rebateInfo.setCanUseRebateSum(0);
			rebateInfo.setExpiredRebateSum(0);
			rebateInfo.setLatestRebateSum(0);
			rebateInfo.setRebateSum(0);
			rebateInfo.setUsedRebateSum(0);
			this.baseDao.insert(rebateInfo);
		}
		// Counted as used and in the total but not as available, so the total stays equal to
		// canUse + used + expired.
		rebateInfo.setUsedRebateSum(rebateInfo.getUsedRebateSum()+rebateMoney);
		rebateInfo.setRebateSum(rebateInfo.getRebateSum()+rebateMoney);
		this.baseDao.updateById(rebateInfo);

	}

	@Override
	public void updateFailUseRecord(String userId, String useRecordNo) {
		if (useRecordNo == null || "".equals(useRecordNo) || userId == null
				|| "".equals(userId)) {
			throw new NullPointerException();
		}

		// Locks the user's balance row before reading the use record, the same order as the other
		// balance changes. The locked row is dereferenced later without a null check.
		UserRebateInfo userRebateInfo = this.findAndLockRebateInfo(userId);

		UserRebateUseRecord useRecord = this.baseDao.findById(
				UserRebateUseRecord.class, useRecordNo);
		// Only F is accepted and it becomes R, so one use can be reversed only once.
		if (!useRecord.getUseStatus().equals("F")) {
			throw new RuntimeException("订单[" + useRecordNo + "]编号非法");
		}
		if (!useRecord.getUserId().equals(userId)) {
			throw new RuntimeException("订单[" + useRecordNo + "]用户不一致");
		}
		useRecord.setUseStatus("R");
		this.baseDao.updateById(useRecord);

		// The exact reverse of the debit in addRebateUseRecord, and used must stay non-negative.
		userRebateInfo.setCanUseRebateSum(userRebateInfo.getCanUseRebateSum()
				+ useRecord.getUseMoney());
		userRebateInfo.setUsedRebateSum(userRebateInfo.getUsedRebateSum()
				- useRecord.getUseMoney());
		if (userRebateInfo.getUsedRebateSum() < 0) {
			throw new RuntimeException("用户[" + useRecord.getUserId()
					+ "]已使用返利金额[" + userRebateInfo.getUsedRebateSum() + "]非法");
		}

		// Checks that the total equals available + used + expired. For example, with a total of
		// 100 and 40 available, 60 used and 0 expired, reversing a use of 20 gives 60 + 40 + 0 =
		// 100, which passes.
		if (userRebateInfo.getRebateSum() != (userRebateInfo
				.getCanUseRebateSum()
				+ userRebateInfo.getUsedRebateSum() + userRebateInfo
				.getExpiredRebateSum())) {
			throw new RuntimeException("用户[" + useRecord.getUserId()
					+ "]总返利与各明细不一致");
		}
		this.baseDao.updateById(userRebateInfo);

		// Finds every rebate record tagged with this use number, using a default Page. Their
		// expiry dates are kept, so an expired record goes back to WAITUSE but is still refused by
		// addRebateUseRecord.
		UserRebateRecord queryRecord = new UserRebateRecord();
		queryRecord.setUseRecordNo(useRecordNo);
		List<UserRebateRecord> recordList = this.baseDao.findByObject(
				UserRebateRecord.class, queryRecord, new Page());
		int money = 0;
		for (UserRebateRecord record : recordList) {
			money += record.getRebateMoney();
			if (!record.getUserId().equals(useRecord.getUserId())) {
				throw new RuntimeException("用户[" + useRecord.getUserId()
						+ "]返利记录[" + record.getRebateNo() + "]用户不一致");
			}
			if (!record.getRebateStatus().equals("USED")) {
				throw new RuntimeException("用户[" + useRecord.getUserId()
						+ "]返利记录[" + record.getRebateNo() + "]不处于使用阶段");
			}
			if (!record.getUseRecordNo().equals(useRecordNo)) {
				throw new RuntimeException("非法使用编号");
			}
			record.setRebateStatus("WAITUSE");
			record.setUseRecordNo("");
			this.baseDao.updateById(record);
		}
		// As when spending, the freed rebates must add up to exactly the amount of the reversed
		// use.
		if (money != useRecord.getUseMoney()) {
			throw new RuntimeException("金额不统一");
		}

	}

}

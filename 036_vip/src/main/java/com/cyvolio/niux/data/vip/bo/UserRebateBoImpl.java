/*
 * Keeps a per-user rebate ledger in step with its detail rows: user_rebate_info holds the running
 * totals, UserRebateRecord rows are single rebates, and UserRebateUseRecord rows are spend
 * requests. Methods that change totals first lock the user's total row with a FOR UPDATE query, so
 * that lock only protects the work inside a transaction spanning the whole method. Crediting adds
 * to the totals and inserts a WAITUSE record. Spending deducts the totals, inserts a use record
 * with status W and marks the chosen records USED. A use record in status F can be returned, which
 * moves it to R and puts its records back to WAITUSE.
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
	 * SimpleDateFormat is not thread-safe, so these shared static instances are used only through
	 * format(), which synchronizes on the one it is given.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	/**
	 * Date-only format; because its output is fixed width, expire dates in this form compare
	 * correctly as plain strings.
	 */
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
		// Locking the total row before reading it stops two concurrent credits for the same user
		// from both adding to the same old sums.
		UserRebateInfo rebateInfo = findAndLockRebateInfo(p_record.getUserId());
		// 如果记录为空，说明是第一次进入，记录不存在，添加
		if (rebateInfo == null) {
			rebateInfo = new UserRebateInfo();
			rebateInfo.setUserId(p_record.getUserId());
			rebateInfo.setCanUseRebateSum(0);
			rebateInfo.setExpiredRebateSum(0);
			rebateInfo.setLatestRebateSum(0);
			rebateInfo.setRebateSum(0);
			rebateInfo.setUsedRebateSum(0);
			baseDao.insert(rebateInfo);
		}
		// 更新总账
		rebateInfo.setCanUseRebateSum(rebateInfo.getCanUseRebateSum()
				+ p_record.getRebateMoney());
		rebateInfo.setLatestRebateSum(rebateInfo.getLatestRebateSum()
				+ p_record.getRebateMoney());
		rebateInfo.setRebateSum(rebateInfo.getRebateSum()
				+ p_record.getRebateMoney());
		// By now canUse, latest and rebateSum have each grown by rebateMoney, e.g. 30, 30, 100
		// plus 20 become 50, 50, 120; used and expired are untouched, so rebateSum still equals
		// canUse + used + expired.
		baseDao.updateById(rebateInfo);

		// 更新明细
		Long now = System.currentTimeMillis();
		// Expiry is four days ahead: 4 * 24 * 60 * 60 * 1000L = 345,600,000 ms; the trailing L
		// keeps the sum in long, and only the date part is kept when formatted.
		Long expireLong = now + 4 * 24 * 60 * 60 * 1000L;
		Date expireDate = new Date(expireLong);
		UserRebateRecord userRebateRecord = new UserRebateRecord();
		userRebateRecord.setUserId(p_record.getUserId());
		userRebateRecord.setGameId(p_record.getGameId());
		userRebateRecord.setExpireDate(format(sdfDate, expireDate));
		userRebateRecord.setJinKaVipLevel(p_record.getJinKaVipLevel());
		userRebateRecord.setPayOrderMoney(p_record.getPayOrderMoney());
		userRebateRecord.setPayOrderNo(p_record.getPayOrderNo());
		userRebateRecord.setRebateMoney(p_record.getRebateMoney());
		// Only a positive amount can later be spent; a zero or negative credit is stored as
		// NOREBATE, which addRebateUseRecord refuses because it accepts only WAITUSE.
		userRebateRecord.setRebateStatus(p_record.getRebateMoney() > 0 ? "WAITUSE"
				: "NOREBATE");
		userRebateRecord.setRecordTime(format(sdf, new Date(now.longValue())));
		userRebateRecord.setRoleId(p_record.getRoleId());
		userRebateRecord.setServerId(p_record.getServerId());
		// An empty useRecordNo marks the record as not yet tied to a spend; updateFailUseRecord
		// sets it back to empty when a spend is returned.
		userRebateRecord.setUseRecordNo("");
		userRebateRecord.setRebateNo(p_record.getRebateNo());
		userRebateRecord.setRoleName(p_record.getRoleName());
		userRebateRecord.setServerName(p_record.getServerName());
		baseDao.insert(userRebateRecord);
		return userRebateRecord;
	}

	/**
	 * Deducts useMoney from the locked totals and records the spend. It then marks each listed
	 * rebate USED after checking that the rebate exists, is WAITUSE and has not expired. Null or
	 * empty entries in rebateNos are skipped. The listed rebates must add up to at least useMoney:
	 * records worth 30 and 40 cover a use of 50, while a single 30 against 50 ends in the final
	 * exception. The caller's object is returned, not the inserted copy.
	 */
	@Override
	public UserRebateUseRecord addRebateUseRecord(
			UserRebateUseRecord p_useRecord, String[] rebateNos) {
		// 更新总账
		UserRebateInfo userRebateInfo = findAndLockRebateInfo(p_useRecord.getUserId());
		// No null check here: a user without a total row fails with a NullPointerException. A use
		// above the balance is refused, so canUse cannot go negative.
		if (userRebateInfo.getCanUseRebateSum() < p_useRecord.getUseMoney()) {
			throw new RuntimeException("用户[" + p_useRecord.getUserId() + "]可用返利金额不足");
		}
		// Example: canUse 80, used 20 and a use of 50 give canUse 30, used 70; rebateSum is
		// unchanged, so the totals identity still holds.
		userRebateInfo.setCanUseRebateSum(userRebateInfo.getCanUseRebateSum() - p_useRecord.getUseMoney());
		userRebateInfo.setUsedRebateSum(userRebateInfo.getUsedRebateSum() + p_useRecord.getUseMoney());
		baseDao.updateById(userRebateInfo);
		// 添加使用记录
		UserRebateUseRecord useRebate = new UserRebateUseRecord();
		useRebate.setGameId(p_useRecord.getGameId());
		useRebate.setRoleId(p_useRecord.getRoleId());
		useRebate.setServerId(p_useRecord.getServerId());
		useRebate.setUseMoney(p_useRecord.getUseMoney());
		useRebate.setUserId(p_useRecord.getUserId());
		// Status W and a zero timestamp mean the first updateRebateUseRecordTimestamp call passes
		// its two-second check.
		useRebate.setUseStatus("W");
		useRebate.setUseTime(format(sdf, new Date()));
		useRebate.setUseTimeStamp(0L);
		useRebate.setUseRecordNo(p_useRecord.getUseRecordNo());
		useRebate.setServerName(p_useRecord.getServerName());
		useRebate.setRoleName(p_useRecord.getRoleName());
		baseDao.insert(useRebate);
		
		// 更新使用了的返利记录的状态为USED
		int money = 0;
		for (String rebateNo : rebateNos) {
			if (rebateNo != null && !"".equals(rebateNo)) {
				UserRebateRecord rebateRecord = baseDao.findById(
						UserRebateRecord.class, rebateNo);
				if (rebateRecord == null) {
					throw new RuntimeException("返利编号[" + rebateNo
							+ "]不存在对应的记录");
				}
				if (!rebateRecord.getRebateStatus().equals("WAITUSE")) {
					throw new RuntimeException("返利编号[" + rebateNo
							+ "]记录不属于待使用");
				}
				// String comparison of yyyy-MM-dd dates: a record that expires today compares
				// equal and is still accepted; only one dated before today is rejected.
				if (rebateRecord.getExpireDate().compareTo(
						format(sdfDate, new Date())) < 0) {
					throw new RuntimeException("返利编号[" + rebateNo
							+ "]记录已经失效");
				}
				money += rebateRecord.getRebateMoney();
				rebateRecord.setRebateStatus("USED");
				rebateRecord.setUseRecordNo(useRebate.getUseRecordNo());
				baseDao.updateById(rebateRecord);
			}
		}
		if (p_useRecord.getUseMoney() > money) {
			throw new RuntimeException("用户[" + p_useRecord.getUserId() + "]使用金额超过返利合计");
		}
		return p_useRecord;
	}

	@Override
	public UserRebateUseRecord updateRebateUseRecordTimestamp(String useRecordNo) {
		if (useRecordNo == null || useRecordNo.equals("")) {
			throw new NullPointerException("useRecordNo为空");
		}
		UserRebateUseRecord useRecord = findAndLockRebateUseRecord(useRecordNo);
		// Throttle: with the use record locked, a call within 2000 ms of the last stored stamp is
		// refused; otherwise the stamp moves to now.
		if (System.currentTimeMillis() - useRecord.getUseTimeStamp() < 2000) {
			throw new RuntimeException("访问太频繁");
		}
		useRecord.setUseTimeStamp(System.currentTimeMillis());
		baseDao.updateById(useRecord);
		return useRecord;
	}

	/**
	 * The row is locked with FOR UPDATE until the surrounding transaction ends.
	 */
	private UserRebateUseRecord findAndLockRebateUseRecord(String useRecordNo) {
		if (useRecordNo == null || useRecordNo.equals("")) {
			throw new NullPointerException("useRecordNo为空");
		}
		String sql = "select * from user_rebate_userecord where useRecordNo=? for update";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(useRecordNo);
		List<UserRebateUseRecord> list = baseDao.executeQuery(
				UserRebateUseRecord.class, sql, paramList);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	/**
	 * Returns null when the user has no total row. The row is locked with FOR UPDATE until the
	 * surrounding transaction ends.
	 */
	private UserRebateInfo findAndLockRebateInfo(String userId) {
		if (userId == null || "".equals(userId)) {
			throw new NullPointerException("userId为空");
		}
		String sql = "select * from user_rebate_info where userId=? for update";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(userId);
		List<UserRebateInfo> list = baseDao.executeQuery(UserRebateInfo.class,
				sql, paramList);
		return (list == null || list.size() == 0) ? null : list.get(0);
	}

	@Override
	public void updateRebateInfoLatestRebateSumZero(String userId) {
		// Only latestRebateSum is cleared; it is not part of the rebateSum identity, so no other
		// total needs to change.
		UserRebateInfo rebateInfo = findAndLockRebateInfo(userId);
		rebateInfo.setLatestRebateSum(0);
		baseDao.updateById(rebateInfo);
	}
	/**
	 * Records a rebate that is already spent. The detail row is inserted as USED with fixed dates.
	 * The totals gain the amount in used and rebateSum but not in canUse, so nothing becomes
	 * spendable.
	 */
	@Override
	public void addHistoryRebate(String userId, int rebateMoney) {
		if (userId == null || "".equals(userId)) {
			throw new NullPointerException();
		}

		// 更新明细
		UserRebateRecord userRebateRecord = new UserRebateRecord();
		userRebateRecord.setUserId(userId);
		userRebateRecord.setGameId("");
		userRebateRecord.setExpireDate("2013-10-09");
		userRebateRecord.setJinKaVipLevel(0);
		userRebateRecord.setPayOrderMoney(rebateMoney);
		// The order and rebate numbers are built from userId alone, so every call for the same
		// user produces the same pair.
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
		baseDao.insert(userRebateRecord);

		// 更新总账
		UserRebateInfo rebateInfo = findAndLockRebateInfo(userId);
		// 如果记录为空，说明是第一次进入，记录不存在，添加
		if (rebateInfo == null) {
			rebateInfo = new UserRebateInfo();
			rebateInfo.setUserId(userId);
			rebateInfo.setCanUseRebateSum(0);
			rebateInfo.setExpiredRebateSum(0);
			rebateInfo.setLatestRebateSum(0);
			rebateInfo.setRebateSum(0);
			rebateInfo.setUsedRebateSum(0);
			baseDao.insert(rebateInfo);
		}
		// Example: used 20 and rebateSum 100 plus a history amount of 15 give used 35 and
		// rebateSum 115, which keeps canUse + used + expired equal to rebateSum.
		rebateInfo.setUsedRebateSum(rebateInfo.getUsedRebateSum()
				+ rebateMoney);
		rebateInfo.setRebateSum(rebateInfo.getRebateSum()
				+ rebateMoney);
		baseDao.updateById(rebateInfo);

	}
	/**
	 * Returns a failed spend. Only a use record in status F that belongs to userId qualifies. Its
	 * money moves back from used to canUse, the record becomes R, and its linked rebates return to
	 * WAITUSE with no use number.
	 */
	@Override
	public void updateFailUseRecord(String userId, String useRecordNo) {
		if (useRecordNo == null || "".equals(useRecordNo)
				|| userId == null || "".equals(userId)) {
			throw new NullPointerException();
		}
		
		UserRebateInfo userRebateInfo = this.findAndLockRebateInfo(userId);
		UserRebateUseRecord useRecord = baseDao
				.findById(UserRebateUseRecord.class, useRecordNo);
		if(!useRecord.getUseStatus().equals("F")){
			throw new RuntimeException("订单[" + useRecordNo + "]编号非法");
		}
		if(!useRecord.getUserId().equals(userId)){
			throw new RuntimeException("订单[" + useRecordNo + "]用户不一致");
		}
		//更新使用记录
		useRecord.setUseStatus("R");
		baseDao.updateById(useRecord);
		//更新总返利信息
		userRebateInfo.setCanUseRebateSum(userRebateInfo.getCanUseRebateSum()+useRecord.getUseMoney());
		userRebateInfo.setUsedRebateSum(userRebateInfo.getUsedRebateSum()-useRecord.getUseMoney());
		if(userRebateInfo.getUsedRebateSum()<0){
			throw new RuntimeException("用户["+useRecord.getUserId()+"]已使用返利金额["+userRebateInfo.getUsedRebateSum()+"]非法");
		}
		// Identity check after the refund. Example: rebateSum 100, canUse 30, used 70, expired 0;
		// returning 50 gives canUse 80 and used 20, and 80 + 20 + 0 = 100 passes.
		if(userRebateInfo.getRebateSum()!=userRebateInfo.getCanUseRebateSum()+userRebateInfo.getUsedRebateSum()+userRebateInfo.getExpiredRebateSum()){
			throw new RuntimeException("用户["+useRecord.getUserId()+"]总返利与各明细不一致");
		}
		baseDao.updateById(userRebateInfo);
		//更新返利记录
		UserRebateRecord queryRecord = new UserRebateRecord();
		queryRecord.setUseRecordNo(useRecordNo);
		// Finds the rebate records linked to this use number through a query-by-example on
		// useRecordNo with a default Page.
		List<UserRebateRecord> recordList =baseDao.findByObject(UserRebateRecord.class, queryRecord, new Page());
		int money =0;
		for(UserRebateRecord record:recordList){
			money+=record.getRebateMoney();
			if(!record.getUserId().equals(useRecord.getUserId())){
				throw new RuntimeException("用户["+useRecord.getUserId()+"]返利记录["+record.getRebateNo()+"]用户不一致");
			}
			if(!record.getRebateStatus().equals("USED")){
				throw new RuntimeException("用户["+useRecord.getUserId()+"]返利记录["+record.getRebateNo()+"]不处于使用阶段");
			}
			if(!record.getUseRecordNo().equals(useRecordNo)){
				throw new RuntimeException("非法使用编号");
			}
			record.setRebateStatus("WAITUSE");
			record.setUseRecordNo("");
			baseDao.updateById(record);
		}
		// The reset records must sum exactly to useMoney, whereas addRebateUseRecord accepts any
		// sum at or above it; records of 30 and 40 behind a use of 50 stop here.
		if(money!=useRecord.getUseMoney()){
			throw new RuntimeException("金额不统一");
		}
	}

}

/*
 * Records point transactions for a user and keeps that user's balance row in step with them.
 * insert checks the transaction and reads the balance under an update lock. It then rejects a
 * repeat of the same user, business number, transaction number and direction, recalculates the
 * balance according to the direction, and saves the balance before writing the transaction with
 * the current time. The other methods pass queries through to BonusTransDao, and the count methods
 * first require a user id.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.bonus.dao.BonusTransDao;
import com.cyvolio.niux.data.bonus.dao.UserBonusDao;
import com.cyvolio.niux.data.bonus.exception.BonusRuntimeException;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;
import com.cyvolio.niux.data.bonus.vo.UserBonus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BonusTransBoImpl implements BonusTransBo {
	/**
	 * Shared static SimpleDateFormat; that class is not thread-safe, so every use goes through
	 * formatNow(), which synchronizes on it.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	private static String formatNow() {
		synchronized (sdf) {
			return sdf.format(new Date());
		}
	}

	@Autowired
	private BonusTransDao bonusTransDao;
	@Autowired
	private UserBonusDao userBonusDao;

	/**
	 * Requires a non-empty transaction number and direction and a strictly positive amount,
	 * failing with code 1009 otherwise; whether the direction value is known is checked later in
	 * calUserBonus.
	 */
	public void checkBonusTransParam(BonusTrans bonusTrans) {
		if ((bonusTrans.getTransNo()==null)||"".equals(bonusTrans.getTransNo())) {
			throw new BonusRuntimeException("1009", "交易编号为空");
		}
		if (bonusTrans.getTransDirect()==null||"".equals(bonusTrans.getTransDirect())) {
			throw new BonusRuntimeException("1009", "积分交易方向为空");
		}
		if (bonusTrans.getTransNum() <= 0) {
			throw new BonusRuntimeException("1009", "交易积分小于或等于0");
		}
	}

	@Override
	public BonusTrans find(String userId, long seqId) {
		BonusTrans bonusTrans = new BonusTrans();
		bonusTrans.setUserId(userId);
		bonusTrans.setSeqId(seqId);
		List<BonusTrans> list = find(bonusTrans, new Page());
		if (list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	@Override
	public List<BonusTrans> find(BonusTrans bonusTrans, Page page) {
		return bonusTransDao.find(bonusTrans, page);
	}

	@Override
	public int count(BonusTrans pTrans) {
		// An empty or null user id raises a plain RuntimeException rather than
		// BonusRuntimeException.
		if (pTrans.getUserId() == null || "".equals(pTrans.getUserId())) {
			throw new RuntimeException("userid为空");
		}
		return bonusTransDao.count(pTrans.getUserId(), pTrans);
	}

	@Override
	public List<BonusTrans> find(BonusTrans bonusTranscondition, String actNoArr, Page page) {
		return bonusTransDao.find(bonusTranscondition, actNoArr, page);
	}

	@Override
	public int count(BonusTrans pTrans, String actNoArr) {
		if (pTrans.getUserId() == null || "".equals(pTrans.getUserId())) {
			throw new RuntimeException("userid为空");
		}
		return bonusTransDao.count(pTrans.getUserId(), actNoArr, pTrans);
	}

	@Override
	public BonusTrans find(String userId, String bizNo, String transNo, String transDirect) {
		BonusTrans bonusTrans = new BonusTrans();
		bonusTrans.setUserId(userId);
		bonusTrans.setBizNo(bizNo);
		bonusTrans.setTransNo(transNo);
		bonusTrans.setTransDirect(transDirect);
		List<BonusTrans> list = find(bonusTrans, new Page());
		if (list == null || list.size() == 0) {
			return null;
		} else {
			return list.get(0);
		}
	}

	@Override
	public void insert(BonusTrans bonusTrans) {
		if (bonusTrans == null) {
			throw new BonusRuntimeException("1009", "积分交易为空");
		}
		checkBonusTransParam(bonusTrans);
		// Reads the user's balance with SqlLock.UPDATE so the duplicate check, read, recalculation
		// and write below are meant to happen under a row lock.
		UserBonus userBonus = userBonusDao.find(bonusTrans.getUserId(), SqlLock.UPDATE);
		// A transaction already on record with the same user, business number, transaction number
		// and direction fails with code 1001 before any balance change.
		if (find(bonusTrans.getUserId(), bonusTrans.getBizNo(), bonusTrans.getTransNo(), bonusTrans.getTransDirect()) != null) {
			throw new BonusRuntimeException("1001", "业务号[" + bonusTrans.getBizNo() + "]的交易编号[" + bonusTrans.getTransNo() + "]交易方向["
					+ bonusTrans.getTransDirect() + "]已处理");
		}
		userBonus = calUserBonus(userBonus, bonusTrans);
		// A balance with a positive seqId is updated; otherwise it is inserted as a new row.
		if (userBonus.getSeqId()!=null&&userBonus.getSeqId()>0) {
			userBonusDao.update(userBonus);
		} else {
			userBonusDao.insert(userBonus);
		}
		// The time is stamped and the transaction written only after the balance is saved, so a
		// failed calculation leaves no transaction row.
		bonusTrans.setTransTime(formatNow());
		bonusTransDao.insert(bonusTrans);
	}

	private UserBonus calUserBonus(UserBonus userBonus, BonusTrans bonusTrans) {
		// Direction 1 moves points from the balance to consumeSum, 2 adds to the balance and
		// rechargeSum, and 3 moves points from consumeSum back to the balance; any other value
		// fails with code 1009.
		if ("1".equals(bonusTrans.getTransDirect())) {
			return calUserBonusConsume(userBonus, bonusTrans);
		} else if ("2".equals(bonusTrans.getTransDirect())) {
			return calUserBonusRecharge(userBonus, bonusTrans);
		} else if ("3".equals(bonusTrans.getTransDirect())) {
			return calUserBonusConsumeReturn(userBonus, bonusTrans);
		} else {
			throw new BonusRuntimeException("1009", "积分交易类型[" + bonusTrans.getTransDirect() + "]未知");
		}
	}

	private UserBonus calUserBonusRecharge(UserBonus userBonus, BonusTrans bonusTrans) {
		// Only a recharge can create a balance: with no existing row, a zeroed one is built from
		// the transaction's user id and name.
		if (userBonus == null) {
			userBonus = new UserBonus();
			userBonus.setUserId(bonusTrans.getUserId());
			userBonus.setUserName(bonusTrans.getUserName());
			userBonus.setBonusLevel(0);
			userBonus.setBonusNum(0);
			userBonus.setConsumeSum(0l);
			userBonus.setRechargeSum(0l);
			userBonus.setBonusStatus(0);
		}
		userBonus.setBonusNum(userBonus.getBonusNum() + bonusTrans.getTransNum());
		userBonus.setRechargeSum(userBonus.getRechargeSum() + bonusTrans.getTransNum());
		userBonus.setLastRechargeTime(formatNow());
		// The level is recomputed from the new recharge total on each recharge; spending and
		// returns leave it as it is.
		userBonus.setBonusLevel(calUserBonusLevel(userBonus));
		// A negative balance after the addition is reported as overflow with code 1002.
		if (userBonus.getBonusNum() < 0) {
			throw new BonusRuntimeException("1002", "用户[" + userBonus.getUserId() + "]积分溢出");
		}
		return userBonus;
	}

	private UserBonus calUserBonusConsumeReturn(UserBonus userBonus, BonusTrans bonusTrans) {
		if (userBonus==null) {
			throw new BonusRuntimeException("1020","积分不存在");
		}
		// A return may not exceed what has been consumed: with consumeSum 30, returning 40 fails
		// with 1021, while returning 20 leaves consumeSum 10 and adds 20 to the balance.
		if (userBonus.getConsumeSum() - bonusTrans.getTransNum() < 0) {
			throw new BonusRuntimeException("1021", "用户[" + userBonus.getUserId() + "]返还积分不够");
		}
		userBonus.setBonusNum(userBonus.getBonusNum() + bonusTrans.getTransNum());
		userBonus.setConsumeSum(userBonus.getConsumeSum() - bonusTrans.getTransNum());
		if (userBonus.getBonusNum() < 0) {
			throw new BonusRuntimeException("1002", "用户[" + userBonus.getUserId() + "]积分溢出");
		}
		return userBonus;
	}

	private UserBonus calUserBonusConsume(UserBonus userBonus, BonusTrans bonusTrans) {
		if (userBonus==null) {
			throw new BonusRuntimeException("1020","积分不存在");
		}
		// Any positive bonusStatus blocks spending with code 1022; recharges and returns do not
		// check it.
		if (userBonus.getBonusStatus()>0) {
			throw new BonusRuntimeException("1022","用户[" + userBonus.getUserId() + "]积分被冻结");
		}
		// Spending more than the balance fails with 1021: a balance of 50 allows 50, leaving 0,
		// but not 51.
		if (userBonus.getBonusNum() - bonusTrans.getTransNum() < 0) {
			throw new BonusRuntimeException("1021", "用户[" + userBonus.getUserId() + "]积分不够");
		}
		userBonus.setBonusNum(userBonus.getBonusNum() - bonusTrans.getTransNum());
		userBonus.setConsumeSum(userBonus.getConsumeSum() + bonusTrans.getTransNum());
		if (userBonus.getConsumeSum() < 0) {
			throw new BonusRuntimeException("1002", "用户[" + userBonus.getUserId() + "]消费积分溢出");
		}
		userBonus.setLastConsumeTime(formatNow());
		return userBonus;

	}

	private int calUserBonusLevel(UserBonus userBonus) {
		// Levels 0 to 9 come from fixed steps of the recharge total. From 90 up, the level is the
		// smallest i from 10 to 98 for which 3*(i-4)^2 exceeds the total; for example, 200 gives
		// 13, since 3*81=243 exceeds it and 3*64=192 does not.
		Long sumbonus = userBonus.getRechargeSum();
		if (sumbonus < 5)
			return 0;
		if (sumbonus < 10)
			return 1;
		if (sumbonus < 15)
			return 2;
		if (sumbonus < 20)
			return 3;
		if (sumbonus < 30)
			return 4;
		if (sumbonus < 40)
			return 5;
		if (sumbonus < 50)
			return 6;
		if (sumbonus < 60)
			return 7;
		if (sumbonus < 75)
			return 8;
		if (sumbonus < 90)
			return 9;

		// 90以上 (x-4)^2*3
		for (int i = 10; i < 99; i++) {
			if ((i - 4) * (i - 4) * 3 > sumbonus)
				return i;
		}
		// Totals of 26508 or more reach the cap of 99, since even i=98 gives only 3*94^2=26508.
		return 99;
	}

	public BonusTransDao getBonusTransDao() {
		return bonusTransDao;
	}

	public void setBonusTransDao(BonusTransDao bonusTransDao) {
		this.bonusTransDao = bonusTransDao;
	}

	public UserBonusDao getUserBonusDao() {
		return userBonusDao;
	}

	public void setUserBonusDao(UserBonusDao userBonusDao) {
		this.userBonusDao = userBonusDao;
	}
	@Override
	public List<BonusTrans> findDateSub(String userId, String expr,
			Page page) {
		// expr is passed on unchanged; BonusTransDao parses it.
		return bonusTransDao.findDateSub(userId, expr, page);
	}
	@Override
	public List<BonusTrans> findPeriod(String userId, String startTime,
			String endTime, Page page) {
		return bonusTransDao.findPeriod(userId, startTime, endTime, page);
	}
	@Override
	public Integer getTodayBonus(String userId) {
		return bonusTransDao.getTodayBonus(userId);
	}
}

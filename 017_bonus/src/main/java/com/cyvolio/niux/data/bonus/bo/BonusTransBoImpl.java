/*
 * Records bonus-point transactions and keeps each user's balance row in step with them. insert
 * validates the transaction, reads the user's balance with SqlLock.UPDATE and rejects a repeat of
 * the same userId, bizNo, transNo and direction. It then applies consume, recharge or
 * consume-return arithmetic, saves the balance, and stores the transaction with a timestamp.
 * Queries pass straight through to bonusTransDao, and the count methods first require a non-empty
 * userId. Only the recharge path recomputes the user's level, which is based on the total ever
 * recharged.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.constant.SqlLock;
import com.cyvolio.niux.data.bonus.dao.BonusTransDao;
import com.cyvolio.niux.data.bonus.dao.UserBonusDao;
import com.cyvolio.niux.data.bonus.dto.BonusTransDTO;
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
	 * SimpleDateFormat is not thread-safe, so every use goes through formatNow(), which
	 * synchronizes on it.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Every timestamp this class writes (transaction time, last recharge time and last consume
	 * time) comes from here, as a yyyy-MM-dd HH:mm:ss String.
	 */
	private static String formatNow() {
		synchronized (sdf) {
			return sdf.format(new Date());
		}
	}

	@Autowired
	private BonusTransDao bonusTransDao;
	@Autowired
	private UserBonusDao userBonusDao;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cyvolio.niux.data.bonus.bo.BonusTransBo#find(java.lang.String,
	 * long)
	 */
	@Override
	public BonusTrans find(String userId, long seqId) {
		BonusTrans bonusTrans=new BonusTrans();
		bonusTrans.setUserId(userId);
		bonusTrans.setSeqId(seqId);
		
		// Query-by-example on userId and seqId with a default Page; returns the first row, or null
		// when none match.
		List<BonusTrans> list=find(bonusTrans,new Page());
		return (list==null || list.size()==0) ? null : list.get(0) ;
	}
	
	public List<BonusTrans> find(BonusTrans bonusTrans,Page page ){
		return bonusTransDao.find(bonusTrans, page);
	}
	
	public int count(BonusTrans pTrans){
		int n=0 ;
		// A null or empty userId is rejected with a plain RuntimeException before counting; the
		// userId is also passed to the DAO as a separate argument alongside the probe object.
		if (pTrans.getUserId()==null || "".equals(pTrans.getUserId())) {
			throw new RuntimeException("userid为空");
		}else{
			n=bonusTransDao.count(pTrans.getUserId(), pTrans);
		}
		
		return  n;
	}
	
	public List<BonusTrans> find(BonusTrans bonusTrans,String actNoArr,Page page ){
		return bonusTransDao.find(bonusTrans, actNoArr,page);
	}
	
	public int count(BonusTrans pTrans,String actNoArr){
		int n=0 ;
		if (pTrans.getUserId()==null || "".equals(pTrans.getUserId())) {
			throw new RuntimeException("userid为空");
		}else{
			n=bonusTransDao.count(pTrans.getUserId(), actNoArr,pTrans);
		}
		
		return  n;
	}	

	@Override
	public BonusTrans find(String userId, String bizNo, String transNo, String transDirect) {
		BonusTrans bonusTrans=new BonusTrans();
		bonusTrans.setUserId(userId);
		bonusTrans.setBizNo(bizNo);
		bonusTrans.setTransNo(transNo);
		bonusTrans.setTransDirect(transDirect);
		
		List<BonusTrans> list=find(bonusTrans,new Page());
		return (list==null || list.size()==0) ? null : list.get(0) ;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.cyvolio.niux.data.bonus.bo.BonusTransBo#insert(com.cyvolio.niux.vo
	 * .BonusTrans)
	 */
	@Override
	public void insert(BonusTrans bonusTrans) {
		// Order: validate, lock the balance, reject duplicates, recompute the balance, save it, then
		// record the transaction.
		if (bonusTrans == null) {
			// Null input fails with code 1009, the same code checkBonusTransParam uses for missing
			// or non-positive fields.
			throw new BonusRuntimeException("1009", "积分交易为空");
		}
		// Only transNo, transDirect and transNum are checked here; userId and bizNo are used
		// without validation.
		checkBonusTransParam(bonusTrans);

		// The row is locked before the duplicate check, so a repeated transaction waits for the
		// first one and then finds it.
		/// 计算用户积分状态
		UserBonus userBonus = userBonusDao.find(bonusTrans.getUserId(),SqlLock.UPDATE);

		// 业务号+交易编号+交易方向 唯一
		if (find(bonusTrans.getUserId(), bonusTrans.getBizNo(), bonusTrans
				.getTransNo(), bonusTrans.getTransDirect()) != null) {
			// A match on the same userId, bizNo, transNo and direction aborts with code 1001
			// before any balance change is written.
			throw new BonusRuntimeException("1001", "业务号[" + bonusTrans.getBizNo()
					+ "]的交易编号[" + bonusTrans.getTransNo() + "]交易方向["
					+ bonusTrans.getTransDirect() + "]已处理");
		}
		
		// Returns the updated balance: a new object on a first recharge, otherwise the locked row
		// changed in place.
		userBonus =calUserBonus(userBonus, bonusTrans);
		
		// A balance without a positive seqId is inserted and any other is updated. Only the
		// recharge path can bring a newly built balance here, because consume and consume return
		// throw 1020 when none exists.
		if(userBonus.getSeqId()!=null && userBonus.getSeqId()>0)
			userBonusDao.update(userBonus);
		else
			userBonusDao.insert(userBonus);
		
		// The transaction time is stamped only after the balance is saved, just before the
		// transaction row is written.
		bonusTrans.setTransTime(formatNow());
		bonusTransDao.insert(bonusTrans);
	}

	private UserBonus calUserBonus(UserBonus userBonus,BonusTrans bonusTrans) {

		// Direction codes are "1" consume, "2" recharge and "3" consume return; any other value
		// throws 1009 before any balance row is updated or inserted.
		if("1".equals(bonusTrans.getTransDirect()))///消费
			return calUserBonusConsume(userBonus,bonusTrans);
		else if("2".equals(bonusTrans.getTransDirect()))///充值
			return calUserBonusRecharge(userBonus,bonusTrans);
		else if("3".equals(bonusTrans.getTransDirect()))///消费返还
			return calUserBonusConsumeReturn(userBonus,bonusTrans);
		else
			throw new BonusRuntimeException("1009", "积分交易类型[" + bonusTrans.getTransDirect() + "]未知");
		
	}

	/**
	 *  充值
	 * @param userBonus
	 * @param bonusTrans
	 */
	private UserBonus calUserBonusRecharge(UserBonus userBonus,BonusTrans bonusTrans) {

		// Only a recharge may create a balance: a user with no row starts at level 0, with zero
		// balance and sums and status 0, which the consume path treats as not frozen.
		if(userBonus==null){
			userBonus = new UserBonus();
			userBonus.setUserId(bonusTrans.getUserId());
			userBonus.setUserName(bonusTrans.getUserName());
			userBonus.setBonusLevel(0);
			userBonus.setBonusNum(0);
			userBonus.setConsumeSum(0L);
			userBonus.setRechargeSum(0L);
			userBonus.setBonusStatus(0);
		}

		// Example: a new user recharging 7 ends with bonusNum 7, rechargeSum 7 and level 1.
		userBonus.setBonusNum(userBonus.getBonusNum()+bonusTrans.getTransNum());
		userBonus.setRechargeSum( userBonus.getRechargeSum() + bonusTrans.getTransNum());
		userBonus.setLastRechargeTime(formatNow());
		// The level is recomputed only on recharge and depends only on rechargeSum, so consuming
		// never lowers it.
		userBonus.setBonusLevel(calUserBonusLevel(userBonus));
	
		// transNum was checked to be positive, so a negative balance after adding it is reported
		// as overflow with code 1002.
		if (userBonus.getBonusNum()<0)
			throw new BonusRuntimeException("1002", "用户[" + userBonus.getUserId() + "]积分溢出");
		
		return userBonus;
	}

	/**
	 * 消费返还
	 * @param userBonus
	 * @param bonusTrans
	 */
	private UserBonus calUserBonusConsumeReturn(UserBonus userBonus,BonusTrans bonusTrans) {
		if (userBonus == null) {
			throw new BonusRuntimeException("1020", "积分不存在");
		}
		
		// A return may not exceed what was consumed. With consumeSum 10, returning 4 leaves
		// consumeSum 6 and adds 4 to the balance; returning 12 fails with 1021.
		if (userBonus.getConsumeSum()-bonusTrans.getTransNum() < 0) {
			throw new BonusRuntimeException("1021", "用户[" + userBonus.getUserId() + "]返还积分不够");
		}else{
			userBonus.setBonusNum(userBonus.getBonusNum() + bonusTrans.getTransNum());
			userBonus.setConsumeSum(userBonus.getConsumeSum() - bonusTrans.getTransNum());
		}
		
		if (userBonus.getBonusNum()<0)
			throw new BonusRuntimeException("1002", "用户[" + userBonus.getUserId() + "]积分溢出");
		
		return userBonus;
	}
	
	
	/**
	 * 积分用户消费		
	 * @param userBonus
	 * @param bonusTrans
	 */
	private UserBonus calUserBonusConsume(UserBonus userBonus,BonusTrans bonusTrans) {
		if (userBonus == null) {
			throw new BonusRuntimeException("1020", "积分不存在");
		}
		// Any status above 0 counts as frozen and blocks consumption with 1022; recharge and
		// consume return do not check it.
		if (userBonus.getBonusStatus()>0) {///积分状态为冻结
				throw new BonusRuntimeException("1022", "用户[" + userBonus.getUserId() + "]积分被冻结");
		}
		// Example: a balance of 5 and transNum 8 gives 5 - 8 = -3, so the call fails with 1021 and
		// nothing changes; a balance of 8 would drop to 0.
		if (userBonus.getBonusNum()-bonusTrans.getTransNum() < 0) {
			throw new BonusRuntimeException("1021", "用户[" + userBonus.getUserId() + "]积分不够");
		}else{
			userBonus.setBonusNum(userBonus.getBonusNum() - bonusTrans.getTransNum());
			userBonus.setConsumeSum(userBonus.getConsumeSum() + bonusTrans.getTransNum());
		}
		
		// After a positive amount is added, a negative consumeSum is reported as overflow with
		// code 1002.
		if (userBonus.getConsumeSum()<0)
			throw new BonusRuntimeException("1002", "用户[" + userBonus.getUserId() + "]消费积分溢出");
			
		userBonus.setLastConsumeTime(formatNow());
		
		return userBonus;
	}

	/**
	 * 检查交易参数
	 * @param bonusTrans
	 */
	public void checkBonusTransParam(BonusTrans bonusTrans) {
		if (bonusTrans.getTransNo() == null
				|| "".equals(bonusTrans.getTransNo()))
			throw new BonusRuntimeException("1009", "交易编号为空");

		if (bonusTrans.getTransDirect() == null
				|| "".equals(bonusTrans.getTransDirect()))
			throw new BonusRuntimeException("1009", "积分交易方向为空");

		// Zero and negative amounts are refused, which the balance arithmetic depends on, since
		// the direction alone decides whether points are added or removed.
		if (bonusTrans.getTransNum() <= 0)
			throw new BonusRuntimeException("1009", "交易积分小于或等于0");

	}
	
	private int calUserBonusLevel(UserBonus userBonus) {
		Long sumbonus =userBonus.getRechargeSum();
		// Fixed thresholds set levels 0 to 9: for example, a rechargeSum of 4 is level 0, 12 is
		// level 2 and 89 is level 9.
		if(sumbonus<5)
			return 0;
		else if(sumbonus<10)
			return 1;
		else if(sumbonus<15)
			return 2;
		else if(sumbonus<20)
			return 3;
		else if(sumbonus<30)
			return 4;
		else if(sumbonus<40)
			return 5;
		else if(sumbonus<50)
			return 6;
		else if(sumbonus<60)
			return 7;
		else if(sumbonus<75)
			return 8;
		else if(sumbonus<90)
			return 9;
		else 
			for(int i=10;i<99;i++){
				// From 90 upward, the level is the first i from 10 with 3*(i-4)^2 above the sum.
				// Sums of 90 to 107 give level 10 (3*36=108), and 108 to 146 give level 11
				// (3*49=147).
				if((i-4)*(i-4)*3 > sumbonus)
					return i;
			}
		// Reached only when the sum is at least 26508, which is 3*94^2 at i = 98, so levels are
		// capped at 99.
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
	public List<BonusTrans> findDateSub(String userId,String transDirect, Page page) {
		return bonusTransDao.findDateSub( userId, transDirect, page);
	}

	@Override
	public List<BonusTrans> findPeriod(String userId, String startDate, String endDate, Page page) {
		return bonusTransDao.findPeriod( userId,  startDate,  endDate,  page);
	}

	@Override
	public Integer getTodayBonus(String userId) {
		return bonusTransDao.getTodayBonus( userId);
	}

	@Override
	public List<BonusTransDTO> getBonusRecords(String userId, String transDirect,
			Page page) {
		return bonusTransDao.getBonusRecords( userId,transDirect,page);
	}

	@Override
	public List<BonusTransDTO> getBonusRecords(String userId,Page page) {
		return getBonusRecords(userId,null,page);
	}

	@Override
	public int countBonusRecords(String userId, String transDirect) {
		return bonusTransDao.countBonusRecords( userId, transDirect) ;
	}

	@Override
	public int countBonusRecords(String userId) {
		return countBonusRecords(userId,null);
	}
}

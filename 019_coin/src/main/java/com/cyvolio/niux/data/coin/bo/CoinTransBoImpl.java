/*
 * Records coin transactions and keeps each user's UserCoin balance in step with them. insert
 * validates the transaction, rejects a repeat of the same user, bizNo, transNo and direction,
 * stamps a 60-day expiry, then reads the user's balance row with an update lock and applies the
 * rule for direction "1" (consume), "2" (recharge) or "3" (return). A consumption is also split
 * across the user's open recharge records, earliest expiry first, producing direction "4" child
 * records and reduced leftNum values. The balance row is then updated or inserted, and the
 * transaction itself is stored last.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.constant.SqlLock;
import com.cyvolio.niux.data.coin.dao.CoinTransDao;
import com.cyvolio.niux.data.coin.dao.UserCoinDao;
import com.cyvolio.niux.data.coin.exception.CoinRuntimeException;
import com.cyvolio.niux.data.coin.vo.CoinTrans;
import com.cyvolio.niux.data.coin.vo.UserCoin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CoinTransBoImpl implements CoinTransBo{
	
	private static Logger logger = LoggerFactory.getLogger(CoinTransBoImpl.class.getName());
	/**
	 * SimpleDateFormat is not thread-safe, and this instance is static and shared, so formatting
	 * goes through formatTime, which locks on it.
	 */
	private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@Autowired
	private CoinTransDao coinTransDao;
	@Autowired
	private UserCoinDao userCoinDao;

	private static String formatTime(Date date) {
		synchronized (sdf) {
			return sdf.format(date);
		}
	}
	/* (non-Javadoc)
	 * @see com.cyvolio.niux.data.coin.bo.CoinTransBo#find(java.lang.String, long)
	 */
	public CoinTrans find(String userId, long seqId) {
		// Probe with only userId and seqId set; returns the first match under a default Page, or
		// null.
		CoinTrans trans = new CoinTrans();
		trans.setUserId(userId);
		trans.setSeqId(seqId);
		List<CoinTrans> list = find(trans, new Page());
		if (list == null || list.size() == 0)
			return null;
		else
			return list.get(0);
	}
	
	/* (non-Javadoc)
	 * @see com.cyvolio.niux.data.coin.bo.CoinTransBo#find(com.cyvolio.niux.data.coin.vo.CoinTrans, com.syriza.common.dao.vo.Page)
	 */
	public List<CoinTrans> find(CoinTrans coinTrans, Page page) {
		return coinTransDao.find(coinTrans, page);
	}

	@Override
	public int count(CoinTrans coinTrans) {
		// A null or empty userId is rejected with a plain RuntimeException before the DAO is
		// called; the userId is also passed to the DAO on its own.
		if(coinTrans.getUserId()==null || "".equals(coinTrans.getUserId())){
			throw new RuntimeException("userid为空");
		}
		return coinTransDao.count(coinTrans.getUserId(), coinTrans);
	}
	
	
	@Override
	public List<CoinTrans> find(CoinTrans coinTrans,String transDirectArr, Page page) {
		return coinTransDao.find(coinTrans,transDirectArr, page);
	}

	@Override
	public int count(CoinTrans coinTrans,String transDirectArr) {
		if(coinTrans.getUserId()==null || "".equals(coinTrans.getUserId())){
			throw new RuntimeException("userid为空");
		}
		return coinTransDao.count(coinTrans.getUserId(),transDirectArr, coinTrans);
	}

	/* (non-Javadoc)
	 * @see com.cyvolio.niux.data.coin.bo.CoinTransBo#find(java.lang.String, java.lang.String, java.lang.String, java.lang.String)
	 */
	public CoinTrans find(String userId, String bizNo, String transNo,String transDirect) {
		// Probe on the four keys that identify a transaction; insert uses it to detect a
		// transaction already processed.
		CoinTrans trans = new CoinTrans();
		trans.setUserId(userId);
		trans.setBizNo(bizNo);
		trans.setTransNo(transNo);
		trans.setTransDirect(transDirect);
		List<CoinTrans> list = find(trans, new Page());
		if (list == null || list.size() == 0)
			return null;
		else
			return list.get(0);
	}

	public void insert(CoinTrans coinTrans) {
		if(coinTrans==null){
			throw new CoinRuntimeException("1009", "欢乐券交易为空");
		}
		//1.检查参数交易参数
		checkCoinTransParam(coinTrans);
		//2.判断是否已经交易过了
		CoinTrans existCoinTrans = find(coinTrans.getUserId(), coinTrans.getBizNo(), 
				coinTrans.getTransNo(), coinTrans.getTransDirect());
		// A match on all four keys means this transaction was already handled, so it fails with
		// code 1001 and nothing is written.
		if(existCoinTrans!=null){
			throw new CoinRuntimeException("1001", "业务号["+coinTrans.getBizNo()
					+"]的交易编号["+coinTrans.getTransNo()+"]交易方向["+coinTrans.getTransDirect()+"]已处理");
		}
		//3.获取账号信息判断消费，退还，充值情况
		coinTrans.setOriginTransNo(coinTrans.getTransNo());
		// leftNum starts at the full transNum; for recharges it is the amount that later
		// consumptions draw down in dealOrderConsume.
		coinTrans.setLeftNum(coinTrans.getTransNum());
		coinTrans.setTransStatus(0);
		
		Calendar cal = Calendar.getInstance();
		coinTrans.setTransTime(formatTime(cal.getTime()));
		// expireTime is the same clock time 60 calendar days after transTime, both as "yyyy-MM-dd
		// HH:mm:ss" strings.
		cal.add(Calendar.DATE, 60);
		coinTrans.setExpireTime(formatTime(cal.getTime()));
		// Read with SqlLock.UPDATE so the balance calculation and the later update act on a locked
		// row; the result is null when the user has no row yet.
		UserCoin userCoin = userCoinDao.find(coinTrans.getUserId(), SqlLock.UPDATE);//注意数据库锁
		
		// Only the recharge path turns a null UserCoin into a new account; the consume and return
		// paths throw 1020 on null.
		userCoin = calUserCoin(userCoin, coinTrans);
		
		//处理消费订单
		if("1".equals(coinTrans.getTransDirect())){
			dealOrderConsume(coinTrans);
		}
		//4.持久化交易信息
		if(userCoin.getSeqId()!=null&&userCoin.getSeqId()>0){
			userCoinDao.update(userCoin);
		}else{
			userCoinDao.insert(userCoin);
			
		}
		coinTransDao.insert(coinTrans);
	}

	/**
	 * 计算，更新用户欢乐券对象
	 * @param userCoin
	 * @param coinTrans
	 * @return userCoin
	 */
	private UserCoin calUserCoin(UserCoin userCoin, CoinTrans coinTrans) {
		// Any direction other than "1", "2" or "3" fails with 1009.
		if("1".equals(coinTrans.getTransDirect())){
			userCoin = calUserCoinConsume(userCoin, coinTrans);
		}else if("2".equals(coinTrans.getTransDirect())){
			userCoin = calUserCoinRecharge(userCoin, coinTrans);
		}else if("3".equals(coinTrans.getTransDirect())){
			userCoin = calUserCoinConsumeReturn(userCoin, coinTrans);
		}else {
			throw new CoinRuntimeException("1009", "欢乐券交易类型["+coinTrans.getTransDirect()+"]未知");
		}
		return userCoin;
	}

	/**
	 * 计算充值情况
	 * @param userCoin
	 * @param coinTrans
	 * @return userCoin
	 */
	private UserCoin calUserCoinRecharge(UserCoin userCoin, CoinTrans coinTrans) {
		// First recharge for this user: a zeroed, unfrozen account at level 0.
		if(userCoin==null){
			userCoin = new UserCoin();
			userCoin.setUserId(coinTrans.getUserId());
			userCoin.setUserName(coinTrans.getUserName());
			userCoin.setCoinLevel(0);
			userCoin.setCoinNum(0);
			userCoin.setConsumeSum(0L);
			userCoin.setRechargeSum(0L);
			userCoin.setCoinStatus(0);
		}
		userCoin.setCoinNum(userCoin.getCoinNum()+coinTrans.getTransNum());
		userCoin.setRechargeSum((userCoin.getRechargeSum()+coinTrans.getTransNum()));
		
		userCoin.setLastRechargeTime(formatTime(new Date()));
		// The level is recomputed from the new rechargeSum, so it only changes on recharge.
		userCoin.setCoinLevel(calUserCoinLevel(userCoin));
		// coinNum is an int, so a sum past Integer.MAX_VALUE wraps to a negative value; that is
		// reported as overflow with 1002.
		if(userCoin.getCoinNum()<0){
			throw new CoinRuntimeException("1002", "用户["+userCoin.getUserId()+"]欢乐券溢出");
		}
		return userCoin;
	}

	/**
	 * 计算退还
	 * @param userCoin
	 * @param coinTrans
	 * @return
	 */
	private UserCoin calUserCoinConsumeReturn(UserCoin userCoin, CoinTrans coinTrans) {
		if(userCoin==null){
			throw new CoinRuntimeException("1020", "欢乐券不存在");
		}
		// A return may not exceed what has been consumed: with consumeSum 10, returning 4 leaves
		// 6, while returning 12 fails with 1021.
		if((userCoin.getConsumeSum()-coinTrans.getTransNum())<0){
			throw new CoinRuntimeException("1021", "用户["+userCoin.getUserId()+"]返还欢乐券不够");
		}
		userCoin.setCoinNum(userCoin.getCoinNum()+coinTrans.getTransNum());
		userCoin.setConsumeSum((userCoin.getConsumeSum()-coinTrans.getTransNum()));
		if(userCoin.getCoinNum()<0){
			throw new CoinRuntimeException("1002", "用户["+userCoin.getUserId()+"]欢乐券溢出");
		}
		return userCoin;
	}

	/**
	 * 计算消费情况
	 * @param userCoin
	 * @param coinTrans
	 * @return userCoin
	 */
	private UserCoin calUserCoinConsume(UserCoin userCoin, CoinTrans coinTrans) {
		if(userCoin==null){
			throw new CoinRuntimeException("1020", "欢乐券不存在");
		}
		// Any coinStatus above 0 counts as frozen and blocks consumption.
		if(userCoin.getCoinStatus()>0){
			throw new CoinRuntimeException("1022", "用户["+userCoin.getUserId()+"]欢乐券被冻结");
		}
		// The balance must cover the whole amount: coinNum 5 with transNum 7 fails with 1021.
		if((userCoin.getCoinNum()-coinTrans.getTransNum())<0){
			throw new CoinRuntimeException("1021", "用户["+userCoin.getUserId()+"]欢乐券不够");
		}
		userCoin.setCoinNum(userCoin.getCoinNum()-coinTrans.getTransNum());
		userCoin.setConsumeSum((userCoin.getConsumeSum()+coinTrans.getTransNum()));
		// consumeSum is a long; a negative value after the addition is treated as overflow.
		if(userCoin.getConsumeSum()<0){
			throw new CoinRuntimeException("1002", "用户["+userCoin.getUserId()+"]消费欢乐券溢出");
		}
		userCoin.setLastConsumeTime(formatTime(new Date()));
		return userCoin;
	}
	

	/**
	 * Draws the consumed amount from the user's recharge records (direction "2") whose expireTime
	 * lies between now and a far-future bound, locked with SqlLock.UPDATE and ordered by
	 * expireTime ascending, so coins that expire first are spent first. The page size equals
	 * transNum and caps how many records are read.
	 */
	private void dealOrderConsume(CoinTrans coinTrans) {
		
		SimpleDateFormat  formater = new
		SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		String startTime = formater.format(new Date());
		String endTime = "2200-01-01 00:00:00";
		String transDirect = "2";
		int count = coinTrans.getTransNum();
		
		
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(count);
		page.addOrder("expireTime", OrderType.ESC);
		
		List<CoinTrans> list = coinTransDao.findPeriodexpireTime(coinTrans.getUserId(), startTime, endTime, transDirect, page,SqlLock.UPDATE);
		List<CoinTrans> counsumeList = new ArrayList<CoinTrans>();
		List<CoinTrans> rechargeList = new ArrayList<CoinTrans>();
		int _index = 0;
		int _getCount = 0;

		// Worked case: consuming 7 against records with leftNum 3 and 5 gives child 1 of 3 (record
		// left 0), then child 2 of 5-(8-7)=4 (record left 1), and the loop stops.
		for (CoinTrans ct : list) {
			if (ct.getLeftNum()<=0){
				continue;
			}
			// _index counts only records with coins left, starting at 1, and becomes the "_n"
			// suffix on child transNo values.
			_index += 1;
			
			_getCount += ct.getLeftNum();
			if (_getCount < coinTrans.getTransNum()){
				// 消费掉全部剩余的单号，添加CoinTrans设置剩余值
				counsumeList.add(initConsumeTrans(coinTrans, ct.getTransNo(), ct.getLeftNum(), _index));
				ct.setLeftNum(0);
				// 设置剩余数量，修改CoinTrans
				rechargeList.add(ct);
				continue;
			}
			
			// Takes only the part still needed: the record's leftNum minus the excess of the
			// running total over transNum.
			int transNum = (ct.getLeftNum()-(_getCount-coinTrans.getTransNum()));
			
			counsumeList.add(initConsumeTrans(coinTrans, ct.getTransNo(), transNum, _index));
			int leftNum = ct.getLeftNum()-(transNum);
			ct.setLeftNum(leftNum);
			
			rechargeList.add(ct);
			break;
		}
		
		// If the fetched records together hold fewer coins than requested, the consumption fails
		// with 1044 before anything is committed.
		if (_getCount < coinTrans.getTransNum()){
			logger.info("dealOrderConsume transSum is less than coinTrans.getTransNum()!coinTrans:"+coinTrans);
			throw new CoinRuntimeException("1044",
					"用户[" + coinTrans.getUserId()
							+ "]消费欢乐券出现订单异常：未找到用户的充值订单。");
		}
		
		if (counsumeList.isEmpty() && rechargeList.isEmpty()){
			logger.info("dealOrderConsume counsumeList and rechargeList is empty!coinTrans:"+coinTrans);
			throw new CoinRuntimeException("1044",
					"用户[" + coinTrans.getUserId()
							+ "]消费欢乐券出现订单异常：未找到用户的充值订单。");
		}
		
		try {
			// Child records and updated recharge records go to the DAO together; result codes
			// other than 1 are only logged, while an exception becomes 1045.
			int[] result = coinTransDao.commitAll(counsumeList, rechargeList);
			counsumeList.addAll(rechargeList);
			int i = 0;
			for (int res : result) {
				i++;
				if (res != 1) {// 提交失败
					CoinTrans obj = counsumeList.size() >= i + 1 ? counsumeList
							.get(i) : rechargeList.get(i
							- counsumeList.size());
					logger.info("commitAll result failed：CoinTrans="+obj+", result="+res);
				}
			}
		} catch (Exception e) {
			logger.info("commitAll Exception!coinTrans:"+coinTrans, e);
			throw new CoinRuntimeException("1045",
					"用户[" + coinTrans.getUserId()
							+ "]消费欢乐券出现订单异常：处理订单时出现数据库异常。");
		}
	}
	
	/**
	 * Builds one direction "4" child of a consumption: a copy of the parent with seqId cleared,
	 * transNo suffixed with "_" and the index, originTransNo set to the recharge record's transNo,
	 * and transNum and leftNum set to the drawn amount. A parent whose direction is not "1" yields
	 * an empty CoinTrans.
	 */
	private CoinTrans initConsumeTrans(CoinTrans fatherCoinTrans, String originTransNo, int transNum, int transIndex) {
		CoinTrans childCoinTrans = new CoinTrans();
		if(!"1".equals(fatherCoinTrans.getTransDirect())){
			return childCoinTrans;
		}
		BeanUtils.copyProperties(fatherCoinTrans, childCoinTrans);
		childCoinTrans.setSeqId(null);
		childCoinTrans.setTransNo(childCoinTrans.getTransNo() + "_" + transIndex);
		childCoinTrans.setOriginTransNo(originTransNo);
		childCoinTrans.setTransNum(transNum);
		childCoinTrans.setLeftNum(transNum);
		childCoinTrans.setTransDirect("4");
		return childCoinTrans;
	}

	/**
	 * 检查欢乐券交易参数是否合法
	 * @param coinTrans
	 */
	public void checkCoinTransParam(CoinTrans coinTrans){
		// Requires a non-empty transNo and transDirect and a transNum above 0, each failing with
		// 1009; public, and called by insert before the duplicate check.
		if(coinTrans.getTransNo()==null || "".equals(coinTrans.getTransNo())){
			throw new CoinRuntimeException("1009", "交易编号为空");
		}
		if(coinTrans.getTransDirect()==null || "".equals(coinTrans.getTransDirect())){
			throw new CoinRuntimeException("1009", "欢乐券交易方向为空");
		}
		if(coinTrans.getTransNum()<=0){
			throw new CoinRuntimeException("1009", "交易欢乐券小于或等于0");
		}
	}
	
	/**
	 * 用户等级计算
	 * @param userCoin
	 * @return
	 */
	private int calUserCoinLevel(UserCoin userCoin){
		// Fixed bands up to rechargeSum 89 give levels 0 to 9. From 90 on, the level is the
		// smallest i from 10 to 98 with 3(i-4)² above the sum: 90 gives 10 (108 > 90), 108 gives
		// 11 (147 > 108), and sums of 26508 or more give 99.
		Long sumcoin = userCoin.getRechargeSum();
		if(sumcoin<5){
			return 0;
		}else if(sumcoin<10){
			return 1;
		}else if(sumcoin<15){
			return 2;
		}else if(sumcoin<20){
			return 3;
		}else if(sumcoin<30){
			return 4;
		}else if(sumcoin<40){
			return 5;
		}else if(sumcoin<50){
			return 6;
		}else if(sumcoin<60){
			return 7;
		}else if(sumcoin<75){
			return 8;
		}else if(sumcoin<90){
			return 9;
		}else {
			for(int i=10;i<99;i++){
				if((i-4)*(i-4)*3>sumcoin){
					return i;
				}
			}
			return 99;
		}
	}

	public CoinTransDao getCoinTransDao() {
		return coinTransDao;
	}

	public void setCoinTransDao(CoinTransDao coinTransDao) {
		this.coinTransDao = coinTransDao;
	}

	public UserCoinDao getUserCoinDao() {
		return userCoinDao;
	}

	public void setUserCoinDao(UserCoinDao userCoinDao) {
		this.userCoinDao = userCoinDao;
	}

	@Override
	public List<CoinTrans> findDateSub(String userId, String expr, Page page) {
		return coinTransDao.findDateSub(userId, expr, page);
	}

	@Override
	public List<CoinTrans> findPeriod(String userId, String startTime,
			String endTime, Page page) {
		// Passes a null transDirect to the DAO for the overload without a direction.
		return coinTransDao.findPeriod(userId, startTime, endTime,null, page);
	}

	@Override
	public Integer getTodayCoin(String userId) {
		return coinTransDao.getTodayCoin(userId);
	}

	@Override
	public int countPeriod(String userId, String startTime, String endTime) {
		// Delegates to the four-argument form with a null transDirect.
		return this.countPeriod(userId, startTime, endTime,null);
	}

	@Override
	public List<CoinTrans> findPeriod(String userId, String startTime,
			String endTime, String transDirect, Page page) {
		return coinTransDao.findPeriod(userId, startTime, endTime,transDirect, page);
	}

	@Override
	public int countPeriod(String userId, String startTime, String endTime,
			String transDirect) {
		return coinTransDao.countPeriod(userId, startTime, endTime,transDirect);
	}
}

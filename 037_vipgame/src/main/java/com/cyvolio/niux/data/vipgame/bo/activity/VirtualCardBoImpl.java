/*
 * Manages virtual cards in the virtualcard table through BaseDao, moving each through status 2
 * (issued, unused), 4 (in use) and 3 (cancelled). giveOut creates a status-2 row per order. use
 * picks a status-2 row, starts a one-day period and mirrors its end time in the cache key
 * VirtualCard_<userId>_<type>. check and invalid read that period back. use and check consult the
 * cache first and query the database for an active card only when the key is empty or unreadable.
 * All times are stored and compared as yyyy-MM-dd HH:mm:ss strings.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.giftcenter.proxy.JRedisProxy;
import com.cyvolio.niux.data.vipgame.vo.activity.VirtualCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.DuplicateKeyException;

public class VirtualCardBoImpl implements VirtualCardBo{

	private static Logger logger = Logger.getLogger(VirtualCardBoImpl.class);
	/**
	 * Shared across threads, and SimpleDateFormat is not thread-safe, so every format call in this
	 * class goes through formatTime, which holds this object's lock.
	 */
	protected static SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private static String formatTime(Date date) {
		synchronized (sdf_time) {
			return sdf_time.format(date);
		}
	}
	
	/**
	 * Card lifetime in days; use derives both the stored endTime and the cache expiry from it.
	 */
	private static final int day = 1; // 礼包使用的时效--1天
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * Set only through setBaseDao, which must happen before any method reaches a query.
	 */
	private BaseDao baseDao;
	
	@Override
	public VirtualCard giveOut(String type,String userId,String orderId,String orderActNo,String ip) {
		// orderActNo and ip may be empty; only type, userId and orderId are required.
		if(StringUtils.isEmpty(type) || StringUtils.isEmpty(userId) || StringUtils.isEmpty(orderId)){
			return null;
		}
		
		String sql = "select * from virtualcard where orderId = ? limit 1";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(orderId);
		List<VirtualCard> virtualCards = baseDao.executeQuery(VirtualCard.class, sql, paramList);
		// One card per orderId (a unique key). A repeat call for the same order returns null, so
		// retries cannot issue a second card.
		if(virtualCards != null && virtualCards.size() > 0){
			return null;
		}else{
			VirtualCard virtualCard = new VirtualCard();
			virtualCard.setType(type);
			virtualCard.setStatus(2);	// 已发放未使用
			virtualCard.setUserId(userId);
			virtualCard.setOrderId(orderId);
			virtualCard.setOrderTime(formatTime(new Date()));
			virtualCard.setOrderActNo(orderActNo);
			virtualCard.setIp(ip);
			try {
				baseDao.insert(virtualCard);
			} catch (DuplicateKeyException e) {
				// orderId is unique in virtualcard: a concurrent call for the same order inserted first
				return null;
			}
			return virtualCard;
		}
	}

	@Override
	public int use(String type, String userId, String actNo, String orderId) {
		// orderId is optional here: when it is empty, any unused card of this type for the user
		// can be taken.
		if(StringUtils.isEmpty(type) || StringUtils.isEmpty(userId)){
			return 2;
		}
		String expireTime = null;
		try{
			expireTime = JRedisProxy.getInstance().get("VirtualCard_"+userId+"_"+type);
		}catch(Exception e){
			logger.warn("use error for cache reading. code=1,type="+type+",userId="+userId+",actNo="+actNo,e);
		}
		// A missing or unreadable cache value falls back to the database check for an active card.
		// A present but past end time skips that check and goes straight on to look for an unused
		// card.
		if(StringUtils.isEmpty(expireTime)){
			// 查看有效的虚拟报团卡
			List<VirtualCard> virtualCards = getUsedVirtualCard(type, userId);
			if(virtualCards != null && virtualCards.size()>0){
				return 1;
			}
		}else if(expireTime.compareTo(formatTime(new Date()))>0) {
			logger.warn("use error for cache conflict. code=1,type="+type+",userId="+userId+",actNo="+actNo+",expireTime="+expireTime);
			return 1;
		}
		
		// 查看没有使用的虚拟报团卡
		List<VirtualCard> virtualCards_unused = getUnusedVirtualCard(type, userId, orderId);
		if(virtualCards_unused != null && !virtualCards_unused.isEmpty()) {
			// 更新虚拟报团卡
			VirtualCard virtualCard = virtualCards_unused.get(0);
			virtualCard.setStatus(4);	// 使用中
			virtualCard.setActNo(actNo);
			virtualCard.setBeginTime(formatTime(new Date()));
			
			// For day = 1, 1*24*3600 = 86400 is passed as the cache entry's expiry argument, and
			// 24*3600000L = 86,400,000 ms is added to now for endTime. The L keeps the product in
			// long, since day = 25 would already exceed int range.
			int cacheExpireTime = day*24*3600;
			String endTime = formatTime(new Date(System.currentTimeMillis()+day*24*3600000L));
			virtualCard.setEndTime(endTime);
			// The row is persisted before the cache write, so if the cache set fails and the key
			// stays empty, check and use still find this status-4 row through getUsedVirtualCard.
			baseDao.updateById(virtualCard);
			boolean updateCache = false;
			try{
				updateCache = JRedisProxy.getInstance().set("VirtualCard_"+userId+"_"+type, endTime, cacheExpireTime);
			}catch(Exception e){
				logger.warn("use error for cache reading. code=1,type="+type+",userId="+userId+",actNo="+actNo+",endTime="+endTime+",cacheExpireTime="+cacheExpireTime+",updateCache="+updateCache,e);
			}
			// Returns 0 even when the cache write fails; updateCache only appears in the log.
			return 0;
		}
		return 3;
	}
	
	@Override
	public boolean check(String type, String userId) {
		if(StringUtils.isEmpty(type) || StringUtils.isEmpty(userId)){
			return false;
		}
		String expireTime = null;
		try{
			expireTime = JRedisProxy.getInstance().get("VirtualCard_"+userId+"_"+type);
		}catch(Exception e){
			logger.warn("use error for cache reading. code=1,type="+type+",userId="+userId,e);
		}
		if(StringUtils.isEmpty(expireTime)){
			// 查看有效的虚拟报团卡
			List<VirtualCard> virtualCards = getUsedVirtualCard(type, userId);
			if(virtualCards != null && virtualCards.size()>0){
				return true;
			}
		}else if(expireTime.compareTo(formatTime(new Date()))>0) {
			logger.warn("use error for cache conflict. code=1,type="+type+",userId="+userId+",expireTime="+expireTime);
			return true;
		}
		return false;
	}
	
	private List<VirtualCard> getUsedVirtualCard(String type,String userId){
		// 查看有效的虚拟报团卡
		String sql = "select * from virtualcard where type = ? and userId = ? and status = ? and beginTime is not null and beginTime <= ? and endTime is not null and endTime >= ? limit 1";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(type);
		paramList.add(userId);
		paramList.add(Integer.valueOf(4));
		String nowTime = formatTime(new Date());
		paramList.add(nowTime);
		paramList.add(nowTime);
		List<VirtualCard> virtualCards = baseDao.executeQuery(VirtualCard.class, sql, paramList);
		return virtualCards;
	}
	
	private List<VirtualCard> getUnusedVirtualCard(String type,String userId,String orderId){
		// 查看没有使用的虚拟报团卡
		String sql_unused = "select * from virtualcard where type = ? and userId = ? and status = ? and (expireTime is null or expireTime >= ?)";
		List<Object> paramList_unused = new ArrayList<Object>();
		paramList_unused.add(type);
		paramList_unused.add(userId);
		paramList_unused.add(Integer.valueOf(2));
		String nowTime_unused = formatTime(new Date());
		paramList_unused.add(nowTime_unused);
		// The orderId filter is appended before limit and for update, which must end the
		// statement; for update locks the chosen row when run inside a transaction.
		if(!StringUtils.isEmpty(orderId)){
			sql_unused += " and orderId = ? ";
			paramList_unused.add(orderId);
		}
		sql_unused += " limit 1 for update";
		List<VirtualCard> virtualCards_unused = baseDao.executeQuery(VirtualCard.class, sql_unused, paramList_unused);
		return virtualCards_unused;
	}

	@Override
	public boolean invalid(String type, String userId, String actNo) {
		if(StringUtils.isEmpty(type) || StringUtils.isEmpty(userId)){
			return false;
		}
		// The key is deleted before the lookup, even when no active card is found, so a stale end
		// time cannot keep check or use reporting an active card.
		try{
			JRedisProxy.getInstance().del("VirtualCard_"+userId+"_"+type);
		}catch(Exception e){
			logger.warn("use error for cache del. code=1,type="+type+",userId="+userId,e);
		}
		// 查看有效的虚拟报团卡
		List<VirtualCard> virtualCards = getUsedVirtualCard(type, userId);
		if(virtualCards == null || virtualCards.size()==0){
			return false;
		}else {
			// 更新虚拟报团卡
			VirtualCard virtualCard = virtualCards.get(0);
			virtualCard.setStatus(3);	// 已注销
			virtualCard.setActNo(actNo);
			// Cancelled cards get expireTime set to now; status 3 already keeps them out of both
			// getUsedVirtualCard and getUnusedVirtualCard.
			virtualCard.setExpireTime(formatTime(new Date()));
			baseDao.updateById(virtualCard);
			return true;
		}
	}
}

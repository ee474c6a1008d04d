/*
 * Issues, activates and checks per-user experience cards stored in the virtualcard table, with a
 * cache entry under VirtualCard_<userId>_<type> that holds an active card's end time. giveOut
 * inserts one status-2 card per order; use moves such a card to status 4 for 24 hours and caches
 * its end time; check runs the same active-card test without writing. The cache is read first and
 * the database queried when it has no value, while cache errors are only logged.
 */
package com.cyvolio.niux.data.vipgame.bo.activity;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.proxy.JRedisProxy;
import com.cyvolio.niux.data.vipgame.vo.activity.VirtualCard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.stereotype.Service;

@Service
public class VirtualCardBoImpl implements VirtualCardBo {

	private static Logger logger = Logger.getLogger(VirtualCardBoImpl.class);

	/**
	 * SimpleDateFormat is not thread-safe and this instance is shared by every request, so it is
	 * used only through formatTime, which locks it.
	 */
	protected static SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * Its fixed-width yyyy-MM-dd HH:mm:ss output sorts as text in time order, which use and check
	 * rely on when they compare a cached end time with now through String.compareTo.
	 */
	private static String formatTime(Date date) {
		synchronized (sdf_time) {
			return sdf_time.format(date);
		}
	}

	private static final int day = 1;

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public VirtualCard giveOut(String type, String userId, String orderId, String orderActNo, String ip) {
		if (StringUtils.isEmpty(type) || StringUtils.isEmpty(userId) || StringUtils.isEmpty(orderId)) {
			return null;
		}

		// 获取该订单下已做标记的虚拟卡片
		String sql = "select * from virtualcard where orderId = ? limit 1";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(orderId);
		List<VirtualCard> virtualCards = baseDao.executeQuery(VirtualCard.class, sql, paramList);

		// Each order issues at most one card (orderId is a unique key); if this order already has one,
		// nothing is inserted.
		if (null != virtualCards && virtualCards.size() > 0) {

			return null;
		}

		VirtualCard virtualCard = new VirtualCard();
		virtualCard.setType(type);
		// Status 2 marks a card as issued but not yet used; getUnusedVirtualCard selects this
		// status, so the new card becomes available to use.
		virtualCard.setStatus(2);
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

	@Override
	public int use(String type, String userId, String actNo) {
		// result is never changed below, so a successful activation returns 0.
		int result = 0;
		if (StringUtils.isEmpty(type) || StringUtils.isEmpty(userId)) {
			return 2;
		}
		
		String expireTime = null;
		try {
			// 查询缓存
			expireTime = JRedisProxy.getInstance().get("VirtualCard_" + userId + "_" + type);
		} catch (Exception e) {
			logger.warn("use error for cache reading. code=1,type=" + type + ",userId=" + userId + ",actNo=" + actNo, e);
		}
				

		// With no cached value (absent, expired from the cache, or a failed read) the database
		// decides whether a card is active; a cached end time later than now returns code 1
		// without a query, and one at or before now falls through to activation.
		if (StringUtils.isEmpty(expireTime)) {
			// 获取正在使用中的虚拟卡片
			List<VirtualCard> virtualCards = getUsedVirtualCard(type, userId);

			if (null != virtualCards && virtualCards.size() > 0) {
				return 1;
			}
		} else if (expireTime.compareTo(formatTime(new Date())) > 0) {
			logger.warn("use error for cache conflict. code=1,type=" + type + ",userId=" + userId + ",actNo=" + actNo
					+ ",expireTime=" + expireTime);
			return 1;
		}

		// Code 3 means the user has no issued card of this type whose expireTime is unset or not
		// yet passed.
		List<VirtualCard> virtualCards_unused = getUnusedVirtualCard(type, userId);

		if (virtualCards_unused == null || virtualCards_unused.isEmpty()) {
			return 3;
		}

		// 使用虚拟卡片
		VirtualCard virtualCard = virtualCards_unused.get(0);
		// Status 4 with beginTime now and endTime 86400 seconds later is what getUsedVirtualCard
		// treats as active; a card activated at 10:00:00 stays active until 10:00:00 the next day.
		virtualCard.setStatus(4);
		virtualCard.setActNo(actNo);
		virtualCard.setBeginTime(formatTime(new Date()));
		int cacheExpireTime = 86400;
		// The product is computed in long through 1000L, and the same 86400 seconds is the cache
		// TTL below, so the cache entry and the card end together.
		String endTime = formatTime(new Date(System.currentTimeMillis() + cacheExpireTime * 1000L));
		virtualCard.setEndTime(endTime);

		// The database is written before the cache; if the cache write fails, later calls still
		// find the card through getUsedVirtualCard because the cache then has no value.
		baseDao.updateById(virtualCard);

		boolean updateCache = false;
		try {
			updateCache = JRedisProxy.getInstance().set("VirtualCard_" + userId + "_" + type, endTime, cacheExpireTime);
		} catch (Exception e) {
			logger.warn("use error for cache reading. code=1,type=" + type + ",userId=" + userId + ",actNo=" + actNo
					+ ",endTime=" + endTime + ",cacheExpireTime=" + cacheExpireTime + ",updateCache=" + updateCache, e);
		}
		return result;
	}

	@Override
	public boolean check(String type, String userId) {
		if (StringUtils.isEmpty(type) || StringUtils.isEmpty(userId)) {
			return false;
		}
		String expireTime = null;
		try {
			// 查询缓存
			expireTime = JRedisProxy.getInstance().get("VirtualCard_" + userId + "_" + type);
		} catch (Exception e) {
			logger.warn("use error for cache reading. code=1,type=" + type + ",userId=" + userId, e);
		}

		// Same active-card test as use but read-only: true if the cached end time is later than
		// now, or if the cache is empty and the database holds an active card.
		if (StringUtils.isEmpty(expireTime)) {
			// 获取正在使用中的虚拟卡片
			List<VirtualCard> virtualCards = getUsedVirtualCard(type, userId);

			if (null != virtualCards && virtualCards.size() > 0) {
				return true;
			}
		} else if (expireTime.compareTo(formatTime(new Date())) > 0) {
			logger.warn("use error for cache conflict. code=1,type=" + type + ",userId=" + userId + ",expireTime="
					+ expireTime);
			return true;
		}

		return false;

	}

	/**
	 * An active card has status 4 and the current time between its beginTime and endTime, both
	 * bounds inclusive; limit 1 because callers only test whether any row exists.
	 */
	private List<VirtualCard> getUsedVirtualCard(String type, String userId) {
		String sql = "select * from virtualcard where type = ? and userId = ? and status = ? and beginTime is not null and beginTime <= ? and endTime is not null and endTime >= ? limit 1";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(type);
		paramList.add(userId);
		paramList.add(4);
		String nowTime = formatTime(new Date());
		paramList.add(nowTime);
		paramList.add(nowTime);
		List<VirtualCard> virtualCards = baseDao.executeQuery(VirtualCard.class, sql, paramList);
		return virtualCards;
	}

	private List<VirtualCard> getUnusedVirtualCard(String type, String userId) {
		// Only status-2 cards whose expireTime is unset or not yet passed qualify; for update asks
		// the database to lock the chosen row for the rest of the current transaction.
		String sql_unused = "select * from virtualcard where type = ? and userId = ? and status = ? and (expireTime is null or expireTime >= ?) limit 1 for update";
		List<Object> paramList_unused = new ArrayList<Object>();
		paramList_unused.add(type);
		paramList_unused.add(userId);
		paramList_unused.add(2);
		String nowTime_unused = formatTime(new Date());
		paramList_unused.add(nowTime_unused);
		List<VirtualCard> virtualCards_unused = baseDao.executeQuery(VirtualCard.class, sql_unused, paramList_unused);
		return virtualCards_unused;
	}
}

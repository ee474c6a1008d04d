/*
 * Implements CardCountBo on an injected BaseDao and adds card usage bookkeeping. Both update_use
 * methods lock the cardcount row for the actNo and card type with SELECT ... FOR UPDATE, move
 * leaveCount, usedCount and liveUsedCount by one, and save with updateById. They return 0 on
 * success, 5 when actNo is empty or no row matches, and 14 when a use would take leaveCount below
 * zero. The lock lasts until the surrounding transaction ends.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardCount;

import java.util.ArrayList;
import java.util.List;

public class CardCountBoImpl implements CardCountBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void insert(CardCount cc) {
		baseDao.insert(cc);
	}

	public void update(CardCount cc) {
		baseDao.updateById(cc);
	}
	
	public int update_use(CardCount cc) {
		int returncode = 0;
		if(cc.getActNo()==null||"".equals(cc.getActNo()))
			return returncode = 5;
		
		//锁定CardCount表
		StringBuffer sb = new StringBuffer();
		// Locking the row makes a concurrent caller for the same actNo and card type wait here, so
		// two callers cannot both read the same leaveCount and each spend it.
		sb.append("select * from cardcount where actNo=? and cardtype=? for update");
		List<Object> list = new ArrayList<Object>();
		list.add(cc.getActNo());
		// getCardtype() must be non-null, because intValue() is called on it.
		list.add(Integer.valueOf(cc.getCardtype().intValue()));
		List cclist = baseDao.executeQuery(CardCount.class, sb.toString(), list);
		if(cclist == null || cclist.size()==0){
			returncode = 5;
			return returncode;
		}
		
		// If several rows match, only the first one is changed.
		CardCount count = (CardCount)cclist.get(0);
		// Example: leaveCount 1 and usedCount 4 become 0 and 5 and are saved, while a leaveCount
		// of 0 would become -1 and give 14.
		count.setLeaveCount(count.getLeaveCount()-1);
		count.setUsedCount(count.getUsedCount()+1);
		count.setLiveUsedCount(count.getLiveUsedCount()+1);
		
		//剩余数量小于0时返回14,不保存
		if(count.getLeaveCount()<0){
			returncode = 14;
		}else{
			baseDao.updateById(count);
		}
		
		return returncode;
	}

	/**
	 * Same locking flow, with actNo and card type passed directly. When use is true a card is
	 * spent; when it is false a card is handed back by reversing the three counters.
	 */
	public int update_use(String actNo, int cardType, boolean use) {
		int returncode = 0;
		if(actNo==null||"".equals(actNo))
			return returncode = 5;
		
		//锁定CardCount表
		StringBuffer sb = new StringBuffer();
		sb.append("select * from cardcount where actNo=? and cardtype=? for update");
		List<Object> list = new ArrayList<Object>();
		list.add(actNo);
		list.add(cardType);
		List cclist = baseDao.executeQuery(CardCount.class, sb.toString(), list);
		if(cclist == null || cclist.size()==0){
			returncode = 5;
			return returncode;
		}
		
		CardCount count = (CardCount)cclist.get(0);
		if(use){
			count.setLeaveCount(count.getLeaveCount()-1);
			count.setUsedCount(count.getUsedCount()+1);
			count.setLiveUsedCount(count.getLiveUsedCount()+1);
			
			//剩余数量小于0时返回14,不保存
			if(count.getLeaveCount()<0)
				return 14;
		}else{
			// Return example: leaveCount 0 and usedCount 5 become 1 and 4, and are then saved.
			count.setLeaveCount(count.getLeaveCount()+1);
			count.setUsedCount(count.getUsedCount()-1);
			count.setLiveUsedCount(count.getLiveUsedCount()-1);
		}
		
		baseDao.updateById(count);
		return returncode;
	}

	public int count(CardCount cc) {
		return baseDao.count(cc);
	}

	public List<CardCount> find(CardCount cc, Page page) {
		List<CardCount> list;
		// A null example returns an empty list without calling the DAO.
		if(cc==null){
			list = new ArrayList<CardCount>();
		}else{
			list = baseDao.findByObject(CardCount.class, cc, page);
		}
		return list;
	}
	/**
	 * 查找计数卡信息根据seqid
	 * @param seqid
	 * @return
	 */
	public CardCount find(long seqid){
		return baseDao.findById(CardCount.class, seqid);
	}
	
	public List executeQuery(Class class1, String sql, List list) {
		return baseDao.executeQuery(class1, sql, list);
	}
}

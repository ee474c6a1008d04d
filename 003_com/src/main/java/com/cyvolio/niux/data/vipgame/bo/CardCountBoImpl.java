/*
 * Keeps per-account card counters in the cardcount table through the injected BaseDao. Both
 * update_use methods lock the matching row with SELECT ... FOR UPDATE, change the leave, used and
 * live-used counts in memory, and write the row back with updateById. The lock from FOR UPDATE is
 * held only until the enclosing database transaction ends, so the read and the write must share
 * one transaction to be atomic.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CardCount;

import java.util.ArrayList;
import java.util.List;

public class CardCountBoImpl implements CardCountBo {

	private BaseDao  baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(CardCount cc){
		baseDao.insert(cc);		
	}
	@Override
	public void update(CardCount cc){
		baseDao.updateById(cc);
	}
	
	// 返回码: 0 成功, 5 未找到卡数量记录, 14 剩余数量不足
	@Override
	public int update_use(CardCount cc){
    	//1. 查找 for update
		if(cc.getActNo()==null || "".equals(cc.getActNo()) ){
			return 5;
		}
		StringBuffer sb  = new StringBuffer();	
		sb.append("select * from cardcount where actNo=? and cardtype=? for update");
		List<Object> list = new ArrayList<Object>();
		list.add(cc.getActNo());
		// getCardtype() must be non-null here, since intValue() is called on it.
		list.add(cc.getCardtype().intValue());
		List<CardCount> cclist = baseDao.executeQuery(CardCount.class, sb.toString(), list);
		if(cclist==null || cclist.size()==0){
			return 5;
		}
    	//2. 更新数量  
		CardCount cardCount = cclist.get(0);
		// Only the first locked row is used. Example: leave 3, used 5, live-used 5 become 2, 6, 6,
		// and the row is saved.
		cardCount.setLeaveCount(cardCount.getLeaveCount()-1);
		cardCount.setUsedCount(cardCount.getUsedCount()+1);
		cardCount.setLiveUsedCount(cardCount.getLiveUsedCount()+1);		
		// When leave drops below zero, 14 is returned before updateById, so the changed values
		// stay in memory only; leave 0 becomes -1 and the stored row is left as it was.
		if(cardCount.getLeaveCount()< 0){
			return 14;	
		}
		baseDao.updateById(cardCount);
		return  0;	
	}
	
	@Override
	public int update_use(String actNo,int cardType,boolean de){
    	//1. 查找 for update
		if(actNo==null || "".equals(actNo) ){
			return 5;
		}
		StringBuffer sb  = new StringBuffer();	
		sb.append("select * from cardcount where actNo=? and cardtype=? for update");
		List<Object> list = new ArrayList<Object>();
		list.add(actNo);
		list.add(cardType);
		List<CardCount> cclist = baseDao.executeQuery(CardCount.class, sb.toString(), list);
		if(cclist==null || cclist.size()==0){
			return 5;
		}
    	//2. 更新数量  
		CardCount cardCount = cclist.get(0);
		if(de){//减
			cardCount.setLeaveCount(cardCount.getLeaveCount()-1);
			cardCount.setUsedCount(cardCount.getUsedCount()+1);
			cardCount.setLiveUsedCount(cardCount.getLiveUsedCount()+1);			
			if(cardCount.getLeaveCount()< 0){
				return 14;	
			}
		}else{
			// With de false the three counters move the other way, leave up and both used counts
			// down, with no bound check; the row is always written and 0 returned.
			cardCount.setLeaveCount(cardCount.getLeaveCount()+1);
			cardCount.setUsedCount(cardCount.getUsedCount()-1);
			cardCount.setLiveUsedCount(cardCount.getLiveUsedCount()-1);
		}

		baseDao.updateById(cardCount);
		return  0;		
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(CardCount cc) {
		return baseDao.count(cc);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<CardCount> find(CardCount cc,Page page) {
		if(cc==null){
			return new ArrayList<CardCount>();
		}
		return baseDao.findByObject(CardCount.class, cc, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public CardCount find(long seqid){
		return baseDao.findById(CardCount.class, seqid);
	}
	@Override
	public List executeQuery(Class clazz, String sql, List params) {
		return baseDao.executeQuery(clazz, sql, params);
	}

}

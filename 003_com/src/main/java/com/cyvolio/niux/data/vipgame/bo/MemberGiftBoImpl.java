/*
 * Implements MemberGiftBo over an injected BaseDao, which setBaseDao must supply before use. Most
 * methods pass straight through. find builds its own sorted Page. update_count locks a gift row by
 * giftNo, decrements its remaining count, increments its used count and writes it back.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MemberGift;

import java.util.ArrayList;
import java.util.List;

public class MemberGiftBoImpl implements MemberGiftBo{
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * Sorts by displayOrder with OrderType.ESC first, so gifts sharing a display order come newest
	 * inputTime first.
	 */
	public List<MemberGift> find(MemberGift wg, int pageNo, int pageSize) {
		Page p=new Page();
		p.setPageNo(pageNo);
		p.setPageSize(pageSize);
		p.addOrder("displayOrder", OrderType.ESC);
		p.addOrder("inputTime", OrderType.DESC);
		return baseDao.findByObject(MemberGift.class, wg, p);
	}

	public List<MemberGift> findMemberGift(MemberGift wg, Page page) {
		return baseDao.findByObject(MemberGift.class, wg, page);
	}

	public MemberGift findMemberGiftById(long seqId) {
		return (MemberGift) baseDao.findById(MemberGift.class, seqId);
	}

	public int count(MemberGift wg) {
		return baseDao.count(wg);
	}

	public void update(MemberGift wg) {
		baseDao.updateById(wg);
	}
	/**
	 * 更新礼包领取状态,如果还有库存则领取,并更新MemberGift的已领数量和剩余数量
	 * @param wg 需要更新的MemberGift对象
	 * @return 如果操作成功则返回0；如果传递的的MemberGift对象为null或其中的giftNo属性为null，则返回1；如果数据库中没有对象对应的礼包则返回2；如果领取后数量剩余小于0则返回3
	 */
	public int update_count(MemberGift wg) {
		if(wg==null || wg.getGiftNo()==null){
			return 1;
		}
		// Inside a transaction, FOR UPDATE locks the matched row, so concurrent claims on one
		// giftNo cannot both read the same count.
		String sql="select * from membergift where giftNo=? for update";
		List<Object> list=new ArrayList<Object>();
		list.add(wg.getGiftNo());
		List<MemberGift> mglist=executeQuery(MemberGift.class, sql, list);
		if(mglist==null || mglist.size()==0){
			return 2;
		}else{
			// Only the first matching row is used. Example: leaveCount 0 and usedCount 5 become -1
			// and 6 in memory, so the method returns 3 and the stored row stays unchanged.
			MemberGift gift=mglist.get(0);
			gift.setLeaveCount(gift.getLeaveCount()-1);
			gift.setUsedCount(gift.getUsedCount()+1);
			if(gift.getLeaveCount()<0){
				return 3;
			}
			baseDao.updateById(gift);
		}
		return 0;
	}
	
	public void insert(MemberGift wg) {
		baseDao.insert(wg);
		
	}

	public void delete(Long seqId) {
		baseDao.deleteById(MemberGift.class, seqId);
	}

	public List executeQuery(Class clazz, String sql, List list) {
		return this.baseDao.executeQuery(clazz,sql,list);
	}

}

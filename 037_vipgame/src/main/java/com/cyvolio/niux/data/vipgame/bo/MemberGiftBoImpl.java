/*
 * Implements MemberGiftBo over a BaseDao supplied through setBaseDao. Most methods forward
 * directly. find builds its own Page with a fixed two-key ordering. update_count runs a locking
 * select through executeQuery, adjusts the counters in memory and writes them back with
 * updateById.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MemberGift;

import java.util.ArrayList;
import java.util.List;

public class MemberGiftBoImpl implements MemberGiftBo
{
	private BaseDao baseDao;
	
	public BaseDao getBaseDao()
	{
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao)
	{
		this.baseDao = baseDao;
	}

	public List<MemberGift> find(MemberGift wg, int pageNo, int pageSize)
	{
		Page page=new Page();
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		/*
		 * 按显示顺序升序、录入时间降序排列
		 */
		page.addOrder("displayOrder", OrderType.ESC);
		page.addOrder("inputTime", OrderType.DESC);
		return baseDao.findByObject(MemberGift.class, wg, page);
	}
	
	@Override
	public List<MemberGift> findMemberGift(MemberGift wg, Page page) {
		return baseDao.findByObject(MemberGift.class, wg, page);
	}

	public MemberGift findMemberGiftById(long seqId)
	{
		return baseDao.findById(MemberGift.class, seqId);
	}

	public int count(MemberGift wg)
	{
		return baseDao.count(wg);
	}

	public void update(MemberGift wg)
	{
		baseDao.updateById(wg);
	}
	
	public int update_count(MemberGift wg){
		
		if (wg!=null&&wg.getGiftNo()!=null){				
			// The FOR UPDATE lock holds only inside a surrounding transaction. That lock is what
			// stops concurrent callers from reading the same leaveCount before either one writes
			// back.
			String sql="select * from membergift where giftNo=? for update";
			List<Object> list=new ArrayList<Object>();
			list.add(wg.getGiftNo());
			List<MemberGift> mglist =  this.executeQuery(MemberGift.class, sql, list);
			if(mglist!=null && mglist.size()!=0){
				// Only the first matched row is adjusted. For example, leaveCount 1 and usedCount
				// 5 become 0 and 6, the row is saved, and 0 is returned.
				MemberGift gift = mglist.get(0);
				gift.setLeaveCount(gift.getLeaveCount()-1);
				gift.setUsedCount(gift.getUsedCount()+1);
				// The check runs after the in-memory decrement. So leaveCount 0 becomes -1 and the
				// method returns 3 without calling updateById, which leaves the stored row
				// unchanged.
				if(gift.getLeaveCount()<0) {return 3;}  //礼包无效
				baseDao.updateById(gift);
				return 0;//正常
				
			}else{
				return 2;//记录不存在
			}
		}else{
			return 1;//参数错误
		}
		
	}
	

	public void insert(MemberGift wg)
	{
		baseDao.insert(wg);
	}

	public void delete(Long seqId)
	{
		baseDao.deleteById(MemberGift.class, seqId);
	}
	@Override
	public List executeQuery(Class entityClass, String sql, List parameters) {
		return baseDao.executeQuery(entityClass, sql, parameters);
	}

}

package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.newGift.vo.GiftBonus;
import com.cyvolio.niux.data.newGift.vo.GiftBonusTotal;
import com.cyvolio.niux.easyutils.commonutils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/***
 * 
 * 
 * 类名称：GiftBonusDaoImpl.java 
 *
 */
public class GiftBonusDaoImpl extends BaseDaoImpl implements GiftBonusDao {
	/**
	 * 增加消费或返点记录
	 * @param obj
	 */
	public void addBonus(GiftBonus obj){
		//加消费金额记录
		insert(obj);
		//取行锁金额总计的记录
		String sql = " select * from giftbonustotal where userid= ? and  actNo= ? and bonusType = ? for update ";
		// Parameters bind in the order of the placeholders: user id, activity number, bonus type.
		List<Object> list =new ArrayList<Object>(3);
		list.add(obj.getUserId());
		list.add(obj.getActNo());
		list.add(obj.getBonusType());
		// A total row of 0 is made first where none exists (unique key userId, actNo, bonusType), so the
		// for-update query always finds a row to lock and concurrent adds for the same user, activity
		// and bonus type are serialised within the caller's transaction.
		execute("insert into giftbonustotal(userId,actNo,bonusType,bonusTotal,status) values(?,?,?,0,1) on duplicate key update seqId=seqId", list);
		List<GiftBonusTotal> totals = findBySql(GiftBonusTotal.class,sql,list);
		GiftBonusTotal total =new GiftBonusTotal();
		String editTime=DateUtil.getOrderTime();
		//没有总计记录新增一条记录
		if(CollectionUtils.isEmpty(totals)){
			total.setActNo(obj.getActNo());
			total.setBonusType(obj.getBonusType());
			total.setUserId(obj.getUserId());
			total.setBonusTotal(obj.getBonus());
			total.setEditTime(editTime);
			total.setStatus(1);
			insert(total);
		}else{
			//有总计记录，更新一条记录
			total =totals.get(0);
			total.setEditTime(editTime);
			// Adds as int, so a null bonus or total throws here; for example, a total of 50 plus a
			// bonus of 20 stores 70.
			total.setBonusTotal(obj.getBonus().intValue()+total.getBonusTotal().intValue());
			updateById(total);
		}
	}

	/**
	 * Always returns 0, whatever record is passed.
	 */
	public int getTotal(GiftBonus obj) {
		return 0;
	}

	/**
	 * Always returns null rather than an empty list.
	 */
	public List<GiftBonus> getGiftBonus(GiftBonus obj) {
		return null;
	}

}

package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusExchange;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductChargeRecord;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductChargeRecord;

import java.util.Date;
import java.util.List;

/**
 * Declares the steps of exchanging points for products: recording an exchange, and then recording
 * the results of deducting points, issuing the product or charge code, and returning points. It
 * also declares an eligibility check and queries. A second pair of insert and update overloads
 * covers box product charges.
 */
public interface BonusExchangeBo {
	/**
	 * 插入兑换记录
	 */
	public BonusProductChargeRecord insert(BonusProductCharge bpc,long exchangeId,String userId);
	
	/**
	 * 更新兑换中奖码结果
	 */
	public void update(BonusProductCharge bpc,boolean isSuccess);
	
	/**
	 * 插入流转记录
	 */
	public BonusExchange insert(BonusExchange exchange);
	
	/**
	 * 更新扣除积分结果
	 */
	public BonusExchange updateKouChuProductResult(BonusExchange exchange,boolean isSuccess);
	
	/**
	 * 更新产品生成或充值码兑换结果
	 */
	public BonusExchange updateExchangeProductResult(BonusExchange exchange,boolean isSuccess);
	
	/**
	 * 更新退分结果
	 */
	public BonusExchange updateReturnProductResult(BonusExchange exchange,boolean isSuccess);
	
	public List<BonusExchange> finds(BonusExchange query,Page page);
	
	public int count(BonusExchange query);
	
	public void checkUserCanExchange(String userId,Date shijiChongzhiTime,BonusProduct product);
	
	public BoxBonusProductChargeRecord insert(BoxBonusProductCharge bpc,long exchangeId,String userId);
	
	public void update(BoxBonusProductCharge bpc,boolean isSuccess);
}

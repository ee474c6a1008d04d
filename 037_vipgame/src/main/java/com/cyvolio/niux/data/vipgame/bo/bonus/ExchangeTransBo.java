/*
 * Declares storage of exchange transactions and status updates for points consumption, product
 * give-out and points return. It also covers a per-user check for an existing exchange of a
 * product and lookups by example or trade id.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.ExchangeTrans;

import java.util.List;

public interface ExchangeTransBo {
	public ExchangeTrans insert(ExchangeTrans trans);
	public ExchangeTrans checkUserExchanged(String userId,BonusProduct product);
	
	public ExchangeTrans updateBonusConsumeStatus(ExchangeTrans trans,boolean success);
	public ExchangeTrans updateProductGiveOutStatus(ExchangeTrans trans,boolean success);
	public ExchangeTrans updateBonusReturnSuccess(ExchangeTrans trans);
	
	public List<ExchangeTrans> find(ExchangeTrans trans,Page page);
	public ExchangeTrans findOne(ExchangeTrans trans,Page page);
	public ExchangeTrans find(String tradeId);
	public int count(ExchangeTrans trans);

}

/*
 * Declares bound-silver discount checks and a discount record lifecycle: submit with doDiscount,
 * approve by id and auditor, then list or count with one argument type.
 */
package com.cyvolio.niux.data.currency.bo;

import com.cyvolio.niux.data.currency.vo.BindSilverDiscount;
import com.cyvolio.niux.data.currency.vo.args.BindSilverDiscountArg;

import java.util.List;

public  interface  ICurrencyDiscountBo {

	
	public boolean hasRegionNum(String  agentId, int gameRegionId, int num,long regionId);
	
	public boolean hasDiscountedGame(String agentId, String userId, long regionId) ;
	
	/**
	 * Returns an int rather than a boolean, unlike the two checks above it.
	 */
	public int hasAgentIdDiscountGames(String agentId,String gameId);
	
	public BindSilverDiscount doDiscount(BindSilverDiscount bsd) ;
	
	public BindSilverDiscount doDiscountCheckPass(Long id, String auditor);

	public List<BindSilverDiscount> findBindSilverDiscount(BindSilverDiscountArg arg);
	
	public int countBindSilverDiscount(BindSilverDiscountArg arg);
}

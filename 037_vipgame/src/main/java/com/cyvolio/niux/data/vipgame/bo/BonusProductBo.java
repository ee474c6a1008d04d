/*
 * Declares the bonus product service: paged find, lookup by id, count, insert, update, delete and
 * raw SQL. It also declares updateProductLeftCount, consume and recharge updates keyed by phone
 * number, and a ranking list sized by amount.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.BonusProductDTO;
import com.cyvolio.niux.data.vipgame.vo.BonusProduct;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductCharge;
import com.cyvolio.niux.data.vipgame.vo.boxThree.BoxBonusProductCharge;

import java.util.List;

public interface BonusProductBo {

	public BonusProductCharge updateProductLeftCount(String productId, boolean b);

	public List<BonusProduct> find(BonusProduct bonusProduct, int pageNo, int pageSize);
	
	public BonusProduct findBonusProductById(long seqId);
	
	public int count(BonusProduct bonusProduct);
	
	public void update(BonusProduct bonusProduct);
	
	public void insert(BonusProduct bonusProduct);
	
	public void delete(Long seqId);

	public void execute(String sql, List<Object> list);

	public List executeQuery(Class class1, String sql, List list);

	public BonusProduct update_consume(String phoneNo);

	public void update_rechargefailconsum(String phoneNo);

	/**
	 * Overload of updateProductLeftCount that also takes accountId and returns
	 * BoxBonusProductCharge instead of BonusProductCharge.
	 */
	public BoxBonusProductCharge updateProductLeftCount(String gameProductid, boolean active, String accountId);
	
	// 广播更新红包奖品中奖人等信息
	public void updateSomeData(BonusProduct bonusProduct);
	
	public void update_recharge(BonusProduct bonusProduct);
	
	public List<BonusProductDTO> getBonusProductRankingList(int amount);
}

package com.cyvolio.niux.data.currency.dao;

/**
 * 绑银折扣表 bindsilver_discount
 */
public interface IBindSilverDiscountDao {

	/**
	 * 代理商在该游戏上除 seqId 这一条外的折扣条数
	 */
	public int hasDiscountedGame(String agentId, String gameId, long seqId);

	/**
	 * 代理商在这些游戏（逗号分隔）上的折扣条数
	 */
	public int hasAgentIdDiscountGames(String agentId, String gameIds);
}

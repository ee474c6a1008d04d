package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.GameInsideplace;

import java.util.List;

/**
 * Service for in-game items, with querying, editing, deleting and order-number exchange.
 */
public interface GameInsideplaceBo {

	/**
	 * 游戏内置物品查询
	 * 
	 * @param gameInsideplace
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<GameInsideplace> find(GameInsideplace gameInsideplace,
			int start, int limit);

	/**
	 * 根据Id查询游戏内置物品信息
	 * 
	 * @param seqid
	 * @return
	 */
	public GameInsideplace findById(long seqid);

	/**
	 * 游戏内置物品添加
	 * 
	 * @param gameInsideplace
	 */
	public void insert(GameInsideplace gameInsideplace);

	/**
	 * 更新游戏内置物品信息
	 * 
	 * @param gameInsideplace
	 */
	public void update(GameInsideplace gameInsideplace);

	/**
	 * 统计游戏内置物品总数
	 * 
	 * @param gameInsideplace
	 * @return
	 */
	public int count(GameInsideplace gameInsideplace);

	/**
	 * 删除游戏内置物品
	 * 
	 * @param seqid
	 */
	public void delete(long seqid);
	/**
	 * 更换订单号
	 * @param seqid
	 * @param order
	 * @return
	 */
	public boolean exchangeOrder(long seqid, String order);
}

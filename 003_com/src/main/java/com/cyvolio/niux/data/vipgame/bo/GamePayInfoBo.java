package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.GamePayInfo;

import java.util.List;

/**
 * findById and findByGameId each return a single record; find pages by page number and pageSize.
 */
public interface GamePayInfoBo {
	/**
	 * 查询
	 * @param info
	 * @param page
	 * @param pageSize
	 * @return
	 */
	public List<GamePayInfo> find(GamePayInfo info,int page, int pageSize);
	/**
	 * 根据SeqId 查询
	 */
	public GamePayInfo findById(long seqId);
	// 插入
	public void insert(GamePayInfo info);
	// 更新
	public void update(GamePayInfo info);
	/**
	 * 返回记录数
	 * @param info
	 * @return
	 */
	public int count(GamePayInfo info);
	/**
	 * 根据gameId 查询
	 */
	public GamePayInfo findByGameId(String gameId);
}

package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.AdviceSynchGame;

import java.util.List;

/**
 * Service contract for the rows that record which games were synchronised together under a shared
 * parent.
 */
public interface AdviceSynchGameBo {

	/**
	 * 查找已同步的游戏
	 * @param aseqId
	 * @return
	 */
	public List<AdviceSynchGame> find(long aseqId);
	
	/**
	 * 保存同步游戏信息
	 * @param adviceSynchGame
	 */
	public void insert(AdviceSynchGame adviceSynchGame);
	
	/**
	 * 保存同步游戏信息
	 * @param aseqId
	 * @param parentId
	 * @param gameId
	 */
	public void insert(long aseqId,long parentId,String gameId);
	
	
}

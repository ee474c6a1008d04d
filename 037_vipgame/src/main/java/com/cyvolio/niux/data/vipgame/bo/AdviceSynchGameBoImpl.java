/*
 * Stores and reads advice_synch_game rows through the injected BaseDao. Inserts take either a
 * ready entity or three ids, and lookup expands one aseqId into its whole parentId group.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.AdviceSynchGame;

import java.util.List;

public class AdviceSynchGameBoImpl implements AdviceSynchGameBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
	public List<AdviceSynchGame> find(long aseqId){
		List<AdviceSynchGame> list=null;
		// Step one finds the rows for this aseqId. Only the first row's parentId is used below.
		List<AdviceSynchGame> oneList=baseDao.findBySql(AdviceSynchGame.class, "select * from advice_synch_game where aseqId="+aseqId);
		if(oneList!=null&&oneList.size()>0){
			AdviceSynchGame adviceSynchGame=oneList.get(0);
			long parentId=adviceSynchGame.getParentId();
			// Returns every row that shares that parentId, including the matched row. For example,
			// aseqId 7 with parentId 3 yields all rows with parentId 3.
			list=baseDao.findBySql(AdviceSynchGame.class, "select * from advice_synch_game where parentId="+parentId);
			
		}
		// Null rather than an empty list when no row has this aseqId.
		return list;
	}
	/**
	 * 保存同步游戏信息
	 * @param adviceSynchGame
	 */
	public void insert(AdviceSynchGame adviceSynchGame){
		baseDao.insert(adviceSynchGame);
	}
	
	/**
	 * 保存同步游戏信息
	 * @param aseqId
	 * @param parentId
	 * @param gameId
	 */
	public void insert(long aseqId,long parentId,String gameId){
		AdviceSynchGame adviceSynchGame=new AdviceSynchGame();
		adviceSynchGame.setAseqId(aseqId);
		adviceSynchGame.setParentId(parentId);
		adviceSynchGame.setGameId(gameId);
		baseDao.insert(adviceSynchGame);
	}
}

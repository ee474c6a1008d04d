/*
 * Implements GameXmlMetaBo by forwarding calls to two collaborators. Plain record operations go to
 * a BaseDao supplied through setBaseDao. The SubGameXmlMeta count and query go to an autowired
 * GameXmlMetaDao. Both must be set before the methods that use them run.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dao.GameXmlMetaDao;
import com.cyvolio.niux.data.vipgame.vo.GameXmlMeta;
import com.cyvolio.niux.data.vipgame.vo.SubGameXmlMeta;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class GameXmlMetaBoImpl implements GameXmlMetaBo {

	/**
	 * Unlike gameXmlMetaDao, this field is not autowired: it is null until setBaseDao assigns it,
	 * and every record method dereferences it.
	 */
	private BaseDao baseDao;
	
	
	@Autowired
	private GameXmlMetaDao gameXmlMetaDao;
	
	
	
	public BaseDao getBaseDao() {
		return baseDao;
	}




	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}




	@Override
	public void insert(GameXmlMeta cc) {
		baseDao.insert(cc);
		
	}




	@Override
	public void update(GameXmlMeta od) {
		baseDao.updateById(od);
		
	}




	@Override
	public int count(GameXmlMeta od) {
		return baseDao.count(od);
	}




	@Override
	public List<GameXmlMeta> find(GameXmlMeta od, Page page) {
		// A null example returns a new empty list without reaching the DAO, so callers can iterate
		// the result safely.
		if(od == null){
			return new ArrayList<GameXmlMeta>();
		}
		return baseDao.findByObject(GameXmlMeta.class, od, page);
	}




	@Override
	public GameXmlMeta find(long seqid) {
		
		return baseDao.findById(GameXmlMeta.class, seqid);
	}




	@Override
	public List<GameXmlMeta> findBySql(String sql, List<Object> list) {
		
		return baseDao.findBySql(GameXmlMeta.class, sql, list);
	}




	@Override
	public int countSubGameXmlMeta(Integer type, Integer isOnline, GameXmlMeta od) {
		
		// type and isOnline pass through as nullable Integers unchanged.
		return gameXmlMetaDao.countSubGameXmlMeta(type, isOnline, od);
	}




	@Override
	public List<SubGameXmlMeta> querySubGameXmlMeta(Integer type,
			Integer isOnline, GameXmlMeta od, Page page) {
		
		return gameXmlMetaDao.querySubGameXmlMeta(type, isOnline, od, page);
	}

}

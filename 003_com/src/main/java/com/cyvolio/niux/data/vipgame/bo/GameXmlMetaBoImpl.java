/*
 * Thin business-object layer for GameXmlMeta records that forwards inserts, updates, counts and
 * lookups to the injected BaseDao. setBaseDao must run before any other call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameXmlMeta;

import java.util.ArrayList;
import java.util.List;

public class GameXmlMetaBoImpl implements GameXmlMetaBo {

	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(GameXmlMeta gameXmlMeta) {
		baseDao.insert(gameXmlMeta);
	}

	@Override
	public void update(GameXmlMeta gameXmlMeta) {
		baseDao.updateById(gameXmlMeta);
	}

	@Override
	public int count(GameXmlMeta gameXmlMeta) {
		return baseDao.count(gameXmlMeta);
	}

	@Override
	public List<GameXmlMeta> find(GameXmlMeta gameXmlMeta,
			Page page) {
		// A null query object returns a fresh empty list instead of reaching the DAO, whatever
		// page is passed.
		if(gameXmlMeta == null){
			return new ArrayList<GameXmlMeta>();
		}
		
		return baseDao.findByObject(GameXmlMeta.class, gameXmlMeta, page);
	}

	@Override
	public GameXmlMeta find(long seqid) {
		return baseDao.findById(GameXmlMeta.class, seqid);
	}
}

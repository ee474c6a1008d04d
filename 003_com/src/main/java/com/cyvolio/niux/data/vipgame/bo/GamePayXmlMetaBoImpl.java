/*
 * Thin business-object layer for GamePayXmlMeta records: each method hands its argument straight
 * to the injected BaseDao. setBaseDao must be called before any other method, otherwise every call
 * meets a null baseDao.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GamePayXmlMeta;

import java.util.ArrayList;
import java.util.List;

public class GamePayXmlMetaBoImpl implements GamePayXmlMetaBo {

	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void insert(GamePayXmlMeta gamePayXmlMeta) {
		baseDao.insert(gamePayXmlMeta);
	}

	@Override
	public void update(GamePayXmlMeta gamePayXmlMeta) {
		baseDao.updateById(gamePayXmlMeta);
	}

	@Override
	public int count(GamePayXmlMeta gamePayXmlMeta) {
		return baseDao.count(gamePayXmlMeta);
	}

	@Override
	public List<GamePayXmlMeta> find(GamePayXmlMeta gamePayXmlMeta,
			Page page) {
		// A null query object gives a new empty list without calling the DAO, and the page
		// argument is then ignored.
		if(gamePayXmlMeta==null){
			return new ArrayList<GamePayXmlMeta>();
		}
		return baseDao.findByObject(GamePayXmlMeta.class, gamePayXmlMeta, page);
	}

	@Override
	public GamePayXmlMeta find(long seqid) {
		return baseDao.findById(GamePayXmlMeta.class, seqid);
	}

}

/*
 * Stores and queries GameActivityXmlMeta records by forwarding each call to the injected BaseDao,
 * which must be set through setBaseDao before use.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameActivityXmlMeta;

import java.util.ArrayList;
import java.util.List;

public class GameActivityXmlMetaBoImpl implements GameActivityXmlMetaBo {
	private BaseDao  baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public void insert(GameActivityXmlMeta gaxm){
		baseDao.insert(gaxm);		
	}
	@Override
	public void update(GameActivityXmlMeta gaxm){
		baseDao.updateById(gaxm);
	}
	/**
	 * 返回记录数
	 */
	@Override
	public int count(GameActivityXmlMeta gaxm) {
		return baseDao.count(gaxm);
	}
	/**
	 * 返回记录集合
	 */
	@Override
	public List<GameActivityXmlMeta> find(GameActivityXmlMeta gaxm,Page page) {
		// A null example gets a new empty list without a database call, so findByObject is only
		// reached with a non-null example.
		if(gaxm==null){
			return new ArrayList<GameActivityXmlMeta>();
		}
		return baseDao.findByObject(GameActivityXmlMeta.class, gaxm, page);
	}
	/**
	 * 返回一条记录
	 */
	@Override
	public GameActivityXmlMeta find(long seqid){
		return baseDao.findById(GameActivityXmlMeta.class, seqid);
	}

}

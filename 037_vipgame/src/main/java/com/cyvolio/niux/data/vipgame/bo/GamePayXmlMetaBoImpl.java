/*
 * Maps each GamePayXmlMeta operation onto an injected BaseDao. The only logic beyond plain
 * delegation is that find returns an empty list for a null example.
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

	public void insert(GamePayXmlMeta gamePayXmlMeta) {
		baseDao.insert(gamePayXmlMeta);
	}

	public void update(GamePayXmlMeta gamePayXmlMeta) {
		baseDao.updateById(gamePayXmlMeta);
	}

	public int count(GamePayXmlMeta gamePayXmlMeta) {

		return baseDao.count(gamePayXmlMeta);
	}

	public List<GamePayXmlMeta> find(GamePayXmlMeta gamePayXmlMeta, Page page) {
		// With a null example, the method returns a fresh empty ArrayList and skips the database
		// rather than listing every row.
		if (gamePayXmlMeta == null) {
			return new ArrayList<GamePayXmlMeta>();
		}
		return baseDao.findByObject(
				GamePayXmlMeta.class, gamePayXmlMeta, page);
	}

	public GamePayXmlMeta find(long seqid) {
		return baseDao.findById(GamePayXmlMeta.class, seqid);
	}

}

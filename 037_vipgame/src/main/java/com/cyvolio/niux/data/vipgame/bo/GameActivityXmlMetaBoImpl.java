/*
 * Maps each GameActivityXmlMeta operation onto an injected BaseDao. The parameters share the
 * type's name, so inside these methods that name means the argument. The paged find adds the only
 * logic: a null example returns an empty list.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameActivityXmlMeta;

import java.util.ArrayList;
import java.util.List;

public class GameActivityXmlMetaBoImpl implements GameActivityXmlMetaBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void insert(GameActivityXmlMeta GameActivityXmlMeta) {
		baseDao.insert(GameActivityXmlMeta);
	}

	public void update(GameActivityXmlMeta GameActivityXmlMeta) {
		baseDao.updateById(GameActivityXmlMeta);
	}

	public int count(GameActivityXmlMeta GameActivityXmlMeta) {

		return baseDao.count(GameActivityXmlMeta);
	}

	public List<GameActivityXmlMeta> find(
			GameActivityXmlMeta GameActivityXmlMeta, Page page) {
		// With a null example, the method returns a new empty ArrayList without querying, rather
		// than fetching every row.
		if (GameActivityXmlMeta == null) {
			return new ArrayList<GameActivityXmlMeta>();
		}
		// The name here refers to the parameter, but GameActivityXmlMeta.class still resolves to
		// the type because a class literal takes a type name.
		return baseDao.findByObject(
				GameActivityXmlMeta.class, GameActivityXmlMeta, page);
	}

	public GameActivityXmlMeta find(long seqid) {
		return baseDao
				.findById(GameActivityXmlMeta.class, seqid);
	}

}

/*
 * Extends BaseDaoImpl for generic access. The sub-item query and its matching count both throw
 * UnsupportedOperationException regardless of type, excel id, example or page, so sub-items cannot
 * be paged through them.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameXmlMeta;
import com.cyvolio.niux.data.vipgame.vo.SubGameXmlMeta;

import java.util.List;

/**
 * gamexmlmeta 子项的查询；没有调用方
 */
public class GameXmlMetaDaoImpl extends BaseDaoImpl implements GameXmlMetaDao {

	@Override
	public List<SubGameXmlMeta> querySubGameXmlMeta(Integer xmlMetaType, Integer excelId, GameXmlMeta gameXmlMeta, Page page) {
		throw new UnsupportedOperationException("GameXmlMetaDao.querySubGameXmlMeta");
	}

	@Override
	public int countSubGameXmlMeta(Integer xmlMetaType, Integer excelId, GameXmlMeta gameXmlMeta) {
		throw new UnsupportedOperationException("GameXmlMetaDao.countSubGameXmlMeta");
	}
}

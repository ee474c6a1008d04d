/*
 * Declares the GameXmlMeta service contract: record insert, update, count and lookups, plus a
 * matching count and paged query for SubGameXmlMeta rows.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameXmlMeta;
import com.cyvolio.niux.data.vipgame.vo.SubGameXmlMeta;

import java.util.List;

public interface GameXmlMetaBo {

	

	void insert(GameXmlMeta cc);

	void update(GameXmlMeta od);

	int count(GameXmlMeta  od);
	
	List<GameXmlMeta>    find(GameXmlMeta  od,Page page);
	
	GameXmlMeta find(long seqid);

	List<GameXmlMeta>   findBySql(String sql,List<Object> list);
	
	/**
	 * Takes the same type, isOnline and example filters as querySubGameXmlMeta, so the pair can
	 * give a listing's total and its page.
	 */
	int countSubGameXmlMeta(Integer type,Integer isOnline,GameXmlMeta od);

	List<SubGameXmlMeta> querySubGameXmlMeta(Integer type,Integer isOnline,GameXmlMeta od,Page page);
}

/*
 * Declares a paged query for SubGameXmlMeta rows, filtered by meta type, excel id and a
 * GameXmlMeta example, together with the matching count for pagination.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameXmlMeta;
import com.cyvolio.niux.data.vipgame.vo.SubGameXmlMeta;

import java.util.List;

public interface GameXmlMetaDao {

	public List<SubGameXmlMeta> querySubGameXmlMeta(Integer xmlMetaType, Integer excelId, GameXmlMeta gameXmlMeta,Page page);
	
	public int countSubGameXmlMeta(Integer xmlMetaType, Integer excelId, GameXmlMeta gameXmlMeta);
}

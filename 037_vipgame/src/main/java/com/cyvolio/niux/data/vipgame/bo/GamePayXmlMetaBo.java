/*
 * Defines persistence for GamePayXmlMeta rows: insert, update, count, paged find by example, and
 * lookup by sequence id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GamePayXmlMeta;

import java.util.List;

public interface GamePayXmlMetaBo {
	public void insert(GamePayXmlMeta gamePayXmlMeta);

	public void update(GamePayXmlMeta gamePayXmlMeta);

	public int count(GamePayXmlMeta gamePayXmlMeta);

	public List<GamePayXmlMeta> find(GamePayXmlMeta gamePayXmlMeta, Page page);

	public GamePayXmlMeta find(long seqid);
}

/*
 * Defines persistence for GameActivityXmlMeta rows: insert, update, count, paged example-based
 * find, and lookup by sequence id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameActivityXmlMeta;

import java.util.List;

public interface GameActivityXmlMetaBo {
	public void insert(GameActivityXmlMeta GameActivityXmlMeta);

	public void update(GameActivityXmlMeta GameActivityXmlMeta);

	public int count(GameActivityXmlMeta GameActivityXmlMeta);

	public List<GameActivityXmlMeta> find(
			GameActivityXmlMeta GameActivityXmlMeta, Page page);

	/**
	 * This overload is chosen by its long argument, as opposed to the example-object find above.
	 */
	public GameActivityXmlMeta find(long seqid);
}

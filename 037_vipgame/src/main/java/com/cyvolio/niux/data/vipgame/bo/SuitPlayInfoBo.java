/*
 * Declares the operations on SuitPlayInfo records: insert, update, lookup by id or by text
 * content, and query or count by an example object, with or without a page.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.SuitPlayInfo;

import java.util.List;

public interface SuitPlayInfoBo {

	public abstract void insert(SuitPlayInfo plainDataBag);

	public abstract List<SuitPlayInfo> find(SuitPlayInfo plainDataBag);

	public abstract List<SuitPlayInfo> find(SuitPlayInfo suitPlayInfo,
			Page page);

	public abstract int count(SuitPlayInfo suitPlayInfo);

	public abstract SuitPlayInfo find(Long seqId);

	public abstract SuitPlayInfo find(String textContent);

	public abstract void update(SuitPlayInfo suitPlayInfo);

}

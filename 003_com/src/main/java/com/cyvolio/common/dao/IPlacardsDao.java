/*
 * Declares Placards access on top of ICommonDao, keyed by a long seqid, with paged querying into a
 * Sheet.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Placards;

/**
 * 牌号信息数据个访问接口
 * 
 */
public interface IPlacardsDao extends ICommonDao{
	
	public Placards getPlacardsById(long seqid);

	public Placards insertPlacards(Placards placards);

	public void updatePlacards(Placards placards);

	public void deletePlacardsById(long seqid);

	public void deletePlacards(Placards placards);

	public Sheet<Placards> queryPlacards(Placards placards,PagedFliper plugin);

	/**
	 * Keyed by a placardclassid String rather than the long seqid used by the other methods, and
	 * returns an int.
	 */
	public int getMaxserialnum(String placardclassid);
	
}

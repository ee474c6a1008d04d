/*
 * Declares the Advs operations added to ICommonDao, keyed by a long seqid, with paged querying
 * through a PagedFliper.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Advs;

/**
 * 网站广告表
 * 
 */
public interface IAdvsDao extends ICommonDao{

	public Advs getAdvsById(long seqid);

	public Advs insertAdvs(Advs advs);

	public void updateAdvs(Advs advs);

	public void deleteAdvsById(long seqid);

	public void deleteAdvs(Advs advs);

	public Sheet<Advs> queryAdvs (Advs advs,PagedFliper plugin);

    /**
     * Returns a new adv id as a String, separate from the long seqid key.
     */
    public String newAdvid();
	
}

/*
 * Contract for paged lookup and insertion of BigActPrize records, implemented by BigActPrizeBoImpl
 * over the shared DAO.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.BigActPrize;

import java.util.List;

public interface BigActPrizeBo {

	public List<BigActPrize> find(BigActPrize bigActPrize, Page page);

	public void insert(BigActPrize bigActPrize);
}

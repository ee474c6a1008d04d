/*
 * Returns up to rowNum SeoAdvice rows, newest first. It asks the BaseDao for page 1 of a freshly
 * built SeoAdvice sample, sorted by inputTime descending. baseDao must be set through the setter
 * before the first call.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.SeoAdvice;

import java.util.ArrayList;
import java.util.List;

public class SeoLinkBoImpl implements SeoLinkBo {
	
	private BaseDao baseDao;
	
	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	
	
	
	@Override
	public List<SeoAdvice> getValidLatestSEOLink(int rowNum) {
		List<SeoAdvice> seoAdviceList = new ArrayList<SeoAdvice>();
		// A zero or negative count returns an empty list without touching the DAO.
		if(rowNum <= 0){
			return seoAdviceList;
		}
		SeoAdvice seoAdvice = new SeoAdvice();
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(rowNum);
		// Sorting inputTime descending puts the latest rows on page 1, so with rowNum 5 the
		// request is for the first five rows by inputTime.
		page.addOrder("inputTime", OrderType.DESC);
		return this.baseDao.findByObject(SeoAdvice.class, seoAdvice, page);
	}

	
	
	
	
	

}

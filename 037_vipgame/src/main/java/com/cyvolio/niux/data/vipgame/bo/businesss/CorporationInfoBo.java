/*
 * Declares paged search, count, lookup by string id, insert and update of CorporationInfo records,
 * with the passed object serving as the search filter.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.cyvolio.niux.data.vipgame.vo.business.CorporationInfo;

import java.util.List;

public interface CorporationInfoBo {

    public List<CorporationInfo> find(CorporationInfo corporationInfo,int pageNo,int pageSize);
	
	public int count(CorporationInfo corporationInfo);
	
	public CorporationInfo findById(String id);
	
	public void insert(CorporationInfo corporationInfo);
	
	public void update(CorporationInfo corporationInfo);
}

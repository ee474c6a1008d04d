/*
 * Spring service that stores and queries LotteryInfo records through the shared BaseDao bean,
 * following the same pattern as BizInfoBoImpl, with deletion by string id added.
 */
package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.LotteryInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class LotteryInfoBoImpl implements LotteryInfoBo {
	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Override
	public void insert(LotteryInfo bizInfo) {
		baseDao.insert(bizInfo);
	}

	@Override
	public List<LotteryInfo> find(LotteryInfo bizInfo) {
		// The unpaged query delegates to the paged form with a new default Page.
		return find(bizInfo, new Page());
	}

	@Override
	public List<LotteryInfo> find(LotteryInfo bizInfo, Page page) {
		return baseDao.findByObject(LotteryInfo.class, bizInfo, page);
	}

	@Override
	public int count(LotteryInfo bizInfo) {
		return baseDao.count(bizInfo);
	}

	@Override
	public LotteryInfo find(Long seqId) {
		return baseDao.findById(LotteryInfo.class, seqId);
	}
	
	@Override
	public LotteryInfo find(Integer bonus) {
		LotteryInfo bizInfo=new LotteryInfo();
		bizInfo.setBonus(bonus);
		
		List<LotteryInfo> list=find(bizInfo);
		// Finds by the bonus value alone; if several records share it, only the first returned by
		// the DAO is kept, and null is returned when none match.
		return (list==null || list.size()==0) ? null : list.get(0) ;		
	}

	@Override
	public void update(LotteryInfo bizInfo) {
		baseDao.updateById(bizInfo);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public void deleteById(String id) {
		// The id arrives as a String, so the DAO's string-id delete is used rather than the
		// numeric one.
		baseDao.deleteById(LotteryInfo.class, id);		
	}
}

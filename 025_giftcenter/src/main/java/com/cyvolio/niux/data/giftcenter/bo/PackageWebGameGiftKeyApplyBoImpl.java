/*
 * Spring service that implements PackageWebGameGiftKeyApplyBo by passing the id list unchanged to
 * PackageWebGameGiftKeyApplyDao.deleteKeyByIds, so empty or null lists behave as that DAO decides.
 * The injected baseDao is used by no method here except its accessors.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageWebGameGiftKeyApplyDao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 说明: 礼包码申请BO实现
 * 
 */
@Service
public class PackageWebGameGiftKeyApplyBoImpl implements PackageWebGameGiftKeyApplyBo {

	@Resource(name = "BaseDao")
	private BaseDao baseDao;

	@Autowired
	private PackageWebGameGiftKeyApplyDao dao;

	/**
	 * 删除礼包关联的礼包码
	 */
	public void deleteKeyByIds(List<Long> seqIds) {
		dao.deleteKeyByIds(seqIds);
	}

	public PackageWebGameGiftKeyApplyDao getDao() {
		return dao;
	}

	public void setDao(PackageWebGameGiftKeyApplyDao dao) {
		this.dao = dao;
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

}

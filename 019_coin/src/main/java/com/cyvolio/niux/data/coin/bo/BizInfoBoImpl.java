/*
 * BizInfo service over the shared BaseDao, where every query is a probe-object lookup.
 * find(String) sets only bizNo on a new BizInfo, runs the list query with a default Page and keeps
 * the first match.
 */
package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.BizInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <基本描述>:业务代码
 *
 */
@Service
public class BizInfoBoImpl implements BizInfoBo {
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	
	/**
	 * 新增业务规则
	 * @param bizInfo
	 */
	public void insert(BizInfo bizInfo) {
		baseDao.insert(bizInfo);
	}

	/**
	 * 根据业务规则
	 * @param bizInfo
	 * @return
	 */
	public List<BizInfo> find(BizInfo bizInfo) {
		// Uses a fresh Page with its default settings, so callers get whatever paging Page applies
		// by default.
		return find(bizInfo, new Page());
	}

	/**
	 * 根据业务规则
	 * @param bizInfo
	 * @param page
	 * @return
	 */
	public List<BizInfo> find(BizInfo bizInfo, Page page) {
		return baseDao.findByObject(BizInfo.class,bizInfo, page);
	}

	/**
	 * 根据业务规则查询
	 * @param bizInfo
	 * @return
	 */
	public int count(BizInfo bizInfo) {
		return baseDao.count(bizInfo);
	}

	/**
	 * 根据id查询
	 * @param seqId
	 * @return
	 */
	public BizInfo find(Long seqId) {
		return baseDao.findById(BizInfo.class,seqId);
	}
	
	/**
	 * 根据业务号查询
	 * @param bizNo
	 * @return
	 */
	public BizInfo find(String bizNo) {
		// Only bizNo is set, so every other field of the probe stays unset and does not narrow the
		// lookup.
		BizInfo bizInfo = new BizInfo();
		bizInfo.setBizNo(bizNo);
		List<BizInfo> list = find(bizInfo);
		// A null or empty result gives null; if several records share the bizNo, only the first
		// one returned is used.
		if (list == null || list.size() == 0)
			return null;
		else
			return list.get(0);
	}

	/**
	 * 更新业务规则
	 * @param bizInfo
	 */
	public void update(BizInfo bizInfo) {
		baseDao.updateById(bizInfo);
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
}

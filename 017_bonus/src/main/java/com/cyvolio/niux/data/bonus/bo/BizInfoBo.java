package com.cyvolio.niux.data.bonus.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.BizInfo;

import java.util.List;

/**
 * Business-info lookups and writes; seqId is the key used by find and update.
 */
public interface BizInfoBo {
	/**
	 * 插入一条对象
	 * 
	 * @param bizInfo
	 */
	void insert(BizInfo bizInfo);

	/**
	 * 根据查询条件查询对象集合
	 * 
	 * @param bizInfo
	 * @return
	 */
	List<BizInfo> find(BizInfo bizInfo);

	/**
	 * 根据查询条件查询对象分页結果
	 * 
	 * @param bizInfo
	 * @param page
	 * @return
	 */
	List<BizInfo> find(BizInfo bizInfo, Page page);

	/**
	 * 计算对象的记录数
	 * 
	 * @param bizInfo
	 * @return
	 */
	int count(BizInfo bizInfo);

	/**
	 * 根据seqId查找对象
	 * 
	 * @param seqId
	 * @return
	 */
	BizInfo find(Long seqId);
	
	/**
	 * Looks up by bizNo and returns the first match or null.
	 */
	BizInfo find(String bizNo);

	/**
	 * 根据seqId修改对象
	 * 
	 * @param bizInfo
	 */
	void update(BizInfo bizInfo);
}

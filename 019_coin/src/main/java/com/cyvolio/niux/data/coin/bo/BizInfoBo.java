package com.cyvolio.niux.data.coin.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.coin.vo.BizInfo;

import java.util.List;

/**
 * <基本描述>:业务代码
 *
 */
public interface BizInfoBo {
	/**
	 * 新增业务规则
	 * @param bizInfo
	 */
	public void insert(BizInfo bizInfo);

	/**
	 * 根据业务规则
	 * @param bizInfo
	 * @return
	 */
	public List<BizInfo> find(BizInfo bizInfo);

	/**
	 * 根据业务规则
	 * @param bizInfo
	 * @param page
	 * @return
	 */
	public List<BizInfo> find(BizInfo bizInfo, Page page);

	/**
	 * 根据业务规则查询
	 * @param bizInfo
	 * @return
	 */
	public int count(BizInfo bizInfo);

	/**
	 * 根据id查询
	 * @param seqId
	 * @return
	 */
	public BizInfo find(Long seqId);
	
	/**
	 * 根据业务号查询
	 * @param bizNo
	 * @return
	 */
	public BizInfo find(String bizNo);

	/**
	 * 更新业务规则
	 * @param bizInfo
	 */
	public void update(BizInfo bizInfo);
}

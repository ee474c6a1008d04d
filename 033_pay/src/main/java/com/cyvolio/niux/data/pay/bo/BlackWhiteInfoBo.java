package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.BlackWhiteInfo;

import java.util.List;

/**
 * Maintains black and white list entries, keyed by seqId.
 */
public interface BlackWhiteInfoBo {

	/**
	 * 修改实体
	 * @param blackWhiteInfo
	 */
	public void update(BlackWhiteInfo blackWhiteInfo);
	/**
	 * 添加实体
	 * @param blackWhiteInfo
	 */
	public long insert(BlackWhiteInfo blackWhiteInfo);
	/**
	 * 删除实体
	 * @param seqId
	 */
	public void delete(Long seqId);
	/**
	 * 查询总记录数
	 * @param blackWhiteInfo
	 * @return
	 */
	public int count(BlackWhiteInfo blackWhiteInfo );
	/**
	 * 黑白名单分页显示
	 * @param blackWhiteInfo
	 * @param page
	 * @return
	 */
	public List<BlackWhiteInfo> findBlackWhiteInfoList(BlackWhiteInfo blackWhiteInfo, Page page);
	
}

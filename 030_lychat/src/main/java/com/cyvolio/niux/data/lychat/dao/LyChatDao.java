/*
 * Data access for sensitive-word hit totals limited to a set of customer ids, and for paged
 * operation-log history with a separate total count over the same filters.
 */
package com.cyvolio.niux.data.lychat.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.lychat.dto.LyChatOperationLogDTO;
import com.cyvolio.niux.data.lychat.vo.LyChatWarningSensitiveVO;

import java.util.List;
import java.util.Set;

public interface LyChatDao {
	/**
	 * 获得敏感词在一段时间内的使用次数
	 * @param cusIds
	 * @return
	 */
	public List<LyChatWarningSensitiveVO> getNumOfSensitiveWarning(Set<String> cusIds);
	
	public List<LyChatOperationLogDTO> queryHistory(LyChatOperationLogDTO query,Page page);
	
	public int queryHistoryCount(LyChatOperationLogDTO query);

}

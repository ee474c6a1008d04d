/*
 * Business operations for chat warnings and operation logs: locking or ignoring one warning by its
 * detail id, ignoring all pending ones, listing warnings by status with paging, searching and
 * exporting operation logs, counting sensitive-word hits for a set of customers, and paging the
 * operation history with a matching total.
 */
package com.cyvolio.niux.data.lychat.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.lychat.dto.LyChatOperationLogDTO;
import com.cyvolio.niux.data.lychat.dto.LyChatWarningDTO;
import com.cyvolio.niux.data.lychat.vo.LyChatOperationLogVO;
import com.cyvolio.niux.data.lychat.vo.LyChatWarningSensitiveVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface LyChatBo{
	/**
	 * 确认问题：派单至IMG查看
	 * @param detailId
	 */
	public void lockLyChatWarning(Long detailId);
	/**
	 * 确认问题：忽略告警
	 * @param detailId
	 */
	public void ignoreLyChatWarning(Long detailId);
	/**
	 * 确认全部待处理状态的告警为已忽略
	 */
	public void ignoreAllLyChatWarning();
	
	public List<LyChatWarningDTO> findChatWarning(int status,int onlineOnly);
	
	public List<LyChatWarningDTO> findChatWarningByStatus(Integer status,int startRow,int pageSize);
	/**
	 * 聊天操作日志查询(根据各种条件)
	 * @return
	 */
	public List<LyChatOperationLogDTO> findLyChatOperationLog(LyChatOperationLogVO logVo,int start,int size);
	/**
	 * 获得各敏感词在一定时间段内的次数
	 * @param cus
	 * @return
	 */
	public Map<LyChatWarningSensitiveVO,Integer> getNumOfSensitiveWarning(Set<String> cus);
	public List export(LyChatOperationLogVO logVo);
	
	/**
	 * 操作记录表(分页)
	 * @param query
	 * @param page
	 * @return
	 */
	public List<LyChatOperationLogDTO> queryHistory(LyChatOperationLogDTO query,Page page);

	/**
	 * Takes the same filter as queryHistory but no page, giving the total needed for paging.
	 */
	public int queryHistoryCount(LyChatOperationLogDTO query);

}

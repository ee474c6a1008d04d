package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchema;

import java.util.List;

/**
 * ids is a single string holding several ids.
 */
public interface TempLateSchemaDao extends BaseDao{

	/**
	 * 根据编号集合获取计划任务
	 * @param ids
	 * @return
	 */
	public List<TemplateSchema> geTemplateSchemasByIds(String ids);

	/**
	 * 根据类型, 状态获取等待执行的计划命令
	 * @param type
	 * @param status
	 * @return
	 */
	public List<TemplateSchema> findWaitExec(String type, String status);
	
	
	/**
	 * Inserts one scheduled template record.
	 */
	public void insert(TemplateSchema ts);
}

/*
 * Declares the message operations: insert, update, delete by id, count and paged search by a
 * sample Message, plus raw SQL lookups, a count query and statement execution.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.Message;

import java.util.List;

public interface MessageBo {
	
	public void insert(Message message);

	public void update(Message message);

	public void delete(Long seqId);

	public int count(Message message);
	public List<Message> findMessage(Message message, Page page);
	 
	public List findBySql(Class clazz, String preSql, List paramList);

	public int getMessageCount(String sql, Object[] args);
	
	public void execute(String sql,List<Object> list);
	
}

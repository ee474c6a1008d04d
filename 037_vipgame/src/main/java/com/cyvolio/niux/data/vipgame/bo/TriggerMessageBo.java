/*
 * Contract for TriggerMessage records: count, insert, update, delete by Long id and paged search
 * by sample. It also offers raw SQL execute and query with a parameter list, and a count from SQL
 * with an Object array. Two batch methods link a list of user ids to a TriggerTips or a
 * MultimediaTips object.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MultimediaTips;
import com.cyvolio.niux.data.vipgame.vo.TriggerMessage;
import com.cyvolio.niux.data.vipgame.vo.TriggerTips;

import java.util.List;

public interface TriggerMessageBo {
   
     public int count(TriggerMessage triggerMessage);
     
     public void update(TriggerMessage triggerMessage);
     
     public void insert(TriggerMessage triggerMessage);
     
     public void delete(Long seq_id);
     
     public List<TriggerMessage> findTriggerMessage(TriggerMessage triggerMessage,Page page);
     
     public List executeQuery(Class clazz,String sql,List param);
     
     public void execute(String sql, List<Object> list);
     
     public int getMessageCount(String sql, Object[] args);
     
     /**
      * RuntimeException is unchecked, so this clause documents the failure and does not force
      * callers to catch it.
      */
     public void saveTriggertipsUid(List<Long> listUserId ,TriggerTips  triggerTips) throws RuntimeException; 

	/**
	 * 保存用户id和多媒体提示
	 * 
	 * @param listUserId
	 * @param multimediaTips
	 * @throws RuntimeException
	 */
	public void saveMultimediaTips(List<Long> listUserId, MultimediaTips multimediaTips) throws RuntimeException;
}

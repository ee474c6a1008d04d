/*
 * Declares question-item writes, delete by id, SQL counts with arguments, raw SQL lookup and
 * statement execution; no search by sample is offered.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.QuestionItem;

import java.util.List;

public interface QuestionItemBo {
	public void insert(QuestionItem q) ;
	public void update(QuestionItem q) ;
	public int count(String sql,Object[] args);
	
	public void deleteById(long seqId);
	
	public void execute(String sql,List list) ;
	
	public List findBySql(Class clazz, String preSql, List paramList);

}

/*
 * Declares question storage: paged search by a sample question, SQL-based search and counting,
 * insert, update, delete and find by id, and running a statement with a parameter list.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.Question;

import java.util.List;

public interface QuestionBo {
	public List<Question> find(Question q,int pageNo,int pageSize);
	public void insert(Question q) ;
	public void update(Question q) ;
	public int count(Question q);
	public int count(String sql,Object[] args);
	public List<Question> findBySql(Question q,String sql,int pageNo,int pageSize);
	 
	public List findBySql(Class clazz, String preSql, List paramList);
	
	public void deleteById(long seqId);
	
	public void execute(String sql,List list) ;
	public Question findById(long seqId);
}

/*
 * Declares question-category storage: paged search by sample, counting by sample or by SQL with
 * arguments, raw SQL lookup, insert, update, delete and find by id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.QuestionGameCategory;

import java.util.List;

public interface QuestionGameCategoryBo {
	public List<QuestionGameCategory> find(QuestionGameCategory qgc,int pageNo,int pageSize);

	public void insert(QuestionGameCategory qgc) ;

	public void update(QuestionGameCategory qgc) ;

	public int count(QuestionGameCategory qgc);
	
	public int count(String sql ,Object[] args);
	
	 
	public List findBySql(Class clazz, String preSql, List paramList);

	public void deleteById(long seqId);
	
	public QuestionGameCategory findById(long seqId);
}

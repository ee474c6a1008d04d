package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.QuestionSettings;

import java.util.List;

/**
 * Declares question-settings storage: paged search by sample, counting by sample or by SQL with
 * arguments, insert, update, delete and find by id, and raw SQL lookup.
 */
public interface QuestionSettingsBo {

	public List<QuestionSettings> find(QuestionSettings qgc,int pageNo,int pageSize);
	 
	public void insert(QuestionSettings qgc) ;

	public void update(QuestionSettings qgc) ;
	
	public int count(QuestionSettings qgc);

	public int count(String sql,Object[] args);

	public void deleteById(long seqId);

	public QuestionSettings findById(long seqId);

	public List findBySql(Class clazz, String preSql, List paramList);
}

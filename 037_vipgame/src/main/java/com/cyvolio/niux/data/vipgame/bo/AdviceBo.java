/*
 * Declares the Advice service. It offers two paged finds (one by page number and size, one by a
 * Page object), lookup by id, count, insert, update, delete, raw SQL execute and query, and
 * listings selected by AdviceTypeEnum with an optional limit and userid.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.enums.AdviceTypeEnum;
import com.cyvolio.niux.data.vipgame.vo.Advice;

import java.util.List;

public interface AdviceBo {
	/**
	 * 拿满足条件的信息，进行分页操作
	 * 
	 * @param advice
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public List<Advice> find(Advice advice, int pageNo, int pageSize);

	public Advice findAdviceById(long adviceid);

	public int count(Advice advice);

	public void update(Advice advice);

	public void insert(Advice advice);

	public void delete(Long seqId);

	/**
	 * Paged variant that takes a Page object instead of the pageNo and pageSize pair used by find.
	 */
	public List<Advice> findAdvice(Advice advice, Page page);

	/**
	 * 执行原始的增删改操作语句
	 * 
	 * @param sql
	 * @param list
	 */
	public void execute(String sql, List<Object> list);

	/**
	 * 第一个参数是查询类型：一个bean用的是实体类名,基础类型用new Object[0].getClass()
	 * 
	 * @param class1
	 * @param sql
	 * @param params
	 * @return List
	 */
	public List executeQuery(Class class1, String sql, List params);
	
	public List<Advice> getAllAdviceByAdviceTypeOrderByPublishDateDesc(AdviceTypeEnum adviceType);

	public List<Advice> getAdviceListByAdviceTypeOrderByPublishDateDesc(AdviceTypeEnum adviceType,int limit);
	
	/**
	 * Works like the overload above, with a userid string between the advice type and the limit.
	 */
	public List<Advice> getAdviceListByAdviceTypeOrderByPublishDateDesc(AdviceTypeEnum adviceType,String userid,int limit);

	public List<Advice> getRecentlyUpdatedAdvices();
}

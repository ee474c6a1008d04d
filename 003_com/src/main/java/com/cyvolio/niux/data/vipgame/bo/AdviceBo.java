/*
 * Declares the operations callers use on Advice records: query by example with paging in two
 * styles (page numbers or a Page object), count, lookup by id, insert, update, delete, raw SQL
 * execution, and lists selected by AdviceTypeEnum with an optional game id and a size limit.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.enums.AdviceTypeEnum;
import com.cyvolio.niux.data.vipgame.vo.Advice;

import java.util.List;

public interface AdviceBo {

	public List<Advice> find(Advice advice, int page, int pageSize);

	/**
	 * The id is a primitive long, so it can never be null here, unlike the boxed Long that delete
	 * takes.
	 */
	public Advice findAdviceById(long cardRecordDetailSeqId);

	public int count(Advice advice);

	public void update(Advice advice);

	public void insert(Advice advice);

	public void delete(Long id);
	
	public List<Advice> findAdvice(Advice advice, Page page);

	public void execute(String sql, List<Object> params);
	
	public List executeQuery(Class clazz, String sql, List params);
	
	/**
	 * 获取某个类型的所有公告列表，按发布时间降序排列
	 * @param adviceType
	 * @return
	 */
	public List<Advice> getAllAdviceByAdviceTypeOrderByPublishDateDesc(AdviceTypeEnum adviceType);
	
	/**
	 * 获取某个类型的部分公告列表，按发布时间降序排列
	 * @param adviceType
	 * @param result
	 * @return
	 */
	public List<Advice> getAdviceListByAdviceTypeOrderByPublishDateDesc(AdviceTypeEnum adviceType, int result);
	

	/**
	 * 获取某个类型的部分公告列表，按发布时间降序排列
	 * @param adviceType
	 * @param gameId
	 * @param result
	 * @return
	 */
	public List<Advice> getAdviceListByAdviceTypeOrderByPublishDateDesc(AdviceTypeEnum adviceType,String gameId, int result);
}

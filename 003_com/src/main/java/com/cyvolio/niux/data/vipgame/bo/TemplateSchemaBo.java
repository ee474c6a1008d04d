package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchema;

import java.util.List;

/** 
 * Title:promotionCode模板配置表服务.
 */
public interface TemplateSchemaBo {

	/**
	 * 更新
	 * @param templateSchema
	 */
	public void update(TemplateSchema templateSchema);

	/**
	 * 新建
	 * @param templateSchema
	 */
	public void insert(TemplateSchema templateSchema);

	/**
	 * 删除
	 * @param id
	 */
	public void delete(Integer id);

	/**
	 * 根据id查找
	 * @param id
	 * @return
	 */
	public TemplateSchema find(Integer id);

	/**
	 * 根据对象查找
	 * @param tempSchema
	 * @return
	 */
	public List<TemplateSchema> find(TemplateSchema tempSchema);

	/**
	 * 根据对象查找，分页
	 * @param tempSchema
	 * @param p
	 * @return
	 */
	public List<TemplateSchema> find(TemplateSchema tempSchema, Page p);

	/**
	 * 根据对象查找，总数
	 * @param tempSchema
	 * @return
	 */
	public int count(TemplateSchema tempSchema);

	/**
	 * 根据模板id取pc元素
	 * @param tids
	 * @return
	 */
	public List<TemplateSchema> getTemplatesByIds(String tids);

}

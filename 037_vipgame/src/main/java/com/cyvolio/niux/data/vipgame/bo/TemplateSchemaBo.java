/*
 * Contract for TemplateSchema records keyed by Integer seqid: insert, update, delete, find and
 * count. It adds findWaitExec, filtered by game id and template type strings, getTemplatesByIds,
 * which takes its ids in one string, and a separate updateRepeats.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchema;

import java.util.List;

public interface TemplateSchemaBo {
	public void update(TemplateSchema templateSchema);
	
	public void insert(TemplateSchema templateSchema);
	
	public void delete(Integer seqid);
	
	public TemplateSchema find(Integer seqid);
	
	public List<TemplateSchema> findWaitExec(String gameIdSet, String templateTypeSet);
	
	public List<TemplateSchema> find(TemplateSchema templateSchema);
	
	public List<TemplateSchema> find(TemplateSchema templateSchema, Page page);
	
	public int count(TemplateSchema templateSchema);
	public List<TemplateSchema> getTemplatesByIds(String str);
	public void updateRepeats(TemplateSchema templateSchema);
}

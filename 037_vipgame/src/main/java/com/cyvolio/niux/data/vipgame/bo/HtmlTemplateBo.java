/*
 * Declares HtmlTemplate operations: lookup by page id, find by example with or without start/limit
 * bounds, count, insert, update and delete by string id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.HtmlTemplate;

import java.util.List;

public interface HtmlTemplateBo {

	public HtmlTemplate find(String pageId);
	
	public List<HtmlTemplate> find(HtmlTemplate ht);
	
	public void update(HtmlTemplate ht);
	
	public void insert(HtmlTemplate ht);
	
	public void delete(String seqId);
	
	public List<HtmlTemplate> find(HtmlTemplate page, int start, int limit);

	public int count(HtmlTemplate lt);
}

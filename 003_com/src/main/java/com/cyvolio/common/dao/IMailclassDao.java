/*
 * Declares Mailclass access on top of ICommonDao, by long id or object, with both paged and
 * unpaged queries and a lookup by username.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailclass;

import java.util.List;

/**
 * 分类表
 */
public interface IMailclassDao extends ICommonDao{
	
	public Mailclass getMailclassById(long id);

	public Mailclass insertMailclass(Mailclass mailclass);
	
	public void updateMailclass(Mailclass mailclass);
	
	public void deleteMailclassById(long id);
	
	public void deleteMailclass(Mailclass mailclass);
	
	public Sheet<Mailclass> queryMailclass(Mailclass mailclass, PagedFliper plugin);
    
	/**
	 * Overload of the paged query with no PagedFliper, returning a plain List instead of a Sheet.
	 */
	public List<Mailclass> queryMailclass(Mailclass mailclass);
	
	public List<Mailclass> queryMailclassbyusername(String username);
	
}

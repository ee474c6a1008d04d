/*
 * Declares Mailsendtemp access on top of ICommonDao, by long id or object, with a paged query and
 * a same-named single-result query.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailsendtemp;

/**
 * 已发送或草稿邮箱
 */
public interface IMailsendtempDao extends ICommonDao{
	
	public Mailsendtemp getMailsendtempById(long id);

	public Mailsendtemp insertMailsendtemp(Mailsendtemp mailsendtemp);
	
	public void updateMailsendtemp(Mailsendtemp mailsendtemp);
	
	public void deleteMailsendtempById(long id);
	
	public void deleteMailsendtemp(Mailsendtemp mailsendtemp);
	
	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp mailsendtemp, PagedFliper plugin);
    
	/**
	 * Same name as the paged query, but without a PagedFliper it returns a single Mailsendtemp
	 * rather than a Sheet.
	 */
	public Mailsendtemp queryMailsendtemp(Mailsendtemp mailsendtemp);
	
}

package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;

/**
 * 邮件信息
 */
public interface IMailinfoDao extends ICommonDao{
	
	/**
	 * Data access for Mailinfo records keyed by id.
	 */
	public Mailinfo getMailinfoById(long id);

	public Mailinfo insertMailinfo(Mailinfo mailinfo);
	
	public void updateMailinfo(Mailinfo mailinfo);
	
	public void deleteMailinfoById(long id);
	
	public void deleteMailinfo(Mailinfo mailinfo);
	
	/**
	 * Fields set on mailinfo act as filters for the paged result.
	 */
	public Sheet<Mailinfo> queryMailinfo(Mailinfo mailinfo, PagedFliper plugin);
	
	/**
	 * Return previews seqid & next  seqid 
	 */
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo mailinfo);
	
	/**
	 * Get mail box all mail
	 * @param username
	 * @return MailcountInfo
	 */
	public MailcountInfo getMailinfocount(String username);
	
	/**
	 * 获取某个分类的附件数、未读数、总数
	 * @param mailclassIds
	 * @return
	 */
	public MailcountInfo getClassMailinfocount(String[] mailclassIds);
	
}

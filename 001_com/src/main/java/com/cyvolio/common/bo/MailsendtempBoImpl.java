/*
 * Thin service for Mailsendtemp batch records: every method passes its arguments straight to the
 * injected IMailsendtempDao and returns its result unchanged, adding no checks. The two query
 * overloads differ in shape: one returns a single Mailsendtemp, the other a paged Sheet driven by
 * a PagedFliper.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMailsendtempDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailsendtemp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MailsendtempBoImpl implements IMailsendtempBo{
	/**
	 * Injected by Spring through field injection; no setter exists.
	 */
	@Autowired
	private IMailsendtempDao mailsendtempDaoImpl;
	
	@Override
	public Mailsendtemp getMailsendtempById(long seqid) {
		return mailsendtempDaoImpl.getMailsendtempById(seqid);
	}

	@Override
	public Mailsendtemp insertMailsendtemp(Mailsendtemp data) {
		return mailsendtempDaoImpl.insertMailsendtemp(data);
	}

	@Override
	public void updateMailsendtemp(Mailsendtemp data) {
		mailsendtempDaoImpl.updateMailsendtemp(data);
	}

	@Override
	public void deleteMailsendtempById(long seqid) {
		mailsendtempDaoImpl.deleteMailsendtempById(seqid);
	}

	@Override
	public void deleteMailsendtemp(Mailsendtemp data) {
		mailsendtempDaoImpl.deleteMailsendtemp(data);
	}

	@Override
	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp data, PagedFliper fliper) {
		return mailsendtempDaoImpl.queryMailsendtemp(data, fliper);
	}
	
	@Override
	public Mailsendtemp queryMailsendtemp(Mailsendtemp data) {
		return mailsendtempDaoImpl.queryMailsendtemp(data);
	}
}

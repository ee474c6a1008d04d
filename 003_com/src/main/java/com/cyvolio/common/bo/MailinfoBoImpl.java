/*
 * Business layer for internal mail records: most methods pass straight to the mail DAO, while
 * doSendMail decides how a new message is stored. A message to one receiver is inserted at once,
 * and may mark the mail it replies to. A comma-separated receiver list, or the broadcast marker
 * expanded to every front user's account, is first saved as a Mailsendtemp batch through
 * IFacadeCommon and then fanned out on a background thread. That thread inserts one Mailinfo per
 * receiver and then deletes the batch, or sets it to "F" with the error; doResendTemp resets such
 * a batch to "S" and runs the same thread again.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMailinfoDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;
import com.cyvolio.common.vo.Mailsendtemp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MailinfoBoImpl extends BaseBo implements IMailinfoBo {
	private static final String SPLIT = ",";
	/**
	 * Receiver value meaning broadcast to all front users; it is matched with equals, so any other
	 * text makes it an ordinary receiver.
	 */
	private static final String FRONTALL = "前台群发";
	@Autowired
	private IMailinfoDao mailinfoDaoImpl;

	public Mailinfo getMailinfoById(long seqid) {
		return mailinfoDaoImpl.getMailinfoById(seqid);
	}

	public Mailinfo insertMailinfo(Mailinfo data) {
		return mailinfoDaoImpl.insertMailinfo(data);
	}

	public void updateMailinfo(Mailinfo data) {
		mailinfoDaoImpl.updateMailinfo(data);
	}

	public void deleteMailinfoById(long seqid) {
		mailinfoDaoImpl.deleteMailinfoById(seqid);
	}

	public void deleteMailinfo(Mailinfo data) {
		mailinfoDaoImpl.deleteMailinfo(data);
	}

	public Sheet<Mailinfo> queryMailinfo(Mailinfo data, PagedFliper fliper) {
		return mailinfoDaoImpl.queryMailinfo(data, fliper);
	}

	/**
	 * 查找某一个邮件对象
	 * 
	 * @param data
	 * @return
	 */
	public Mailinfo getMailinfo(Mailinfo data) {
		// A null fliper is passed, and only the first row is used; null is returned when rowcount
		// is 0, and the sending thread relies on that null to tell whether a receiver already has
		// a copy of a batch.
		Sheet<Mailinfo> mail = mailinfoDaoImpl.queryMailinfo(data, null);
		Mailinfo m = null;
		if (mail.getRowcount() > 0) {
			m = ((List<Mailinfo>) mail.getDatas()).get(0);
		}
		return m;
	}

	/**
	 * 查找前一个邮件和后一个邮件的SEQID
	 * 
	 * @param data
	 * @return
	 */
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo data) {
		return mailinfoDaoImpl.getMailPrevAndNextSeqid(data);
	}

	/**
	 * 获取某个用户的邮件统计
	 * 
	 * @param username
	 */
	public MailcountInfo getMailinfocount(String username) {
		return mailinfoDaoImpl.getMailinfocount(username);
	}

	/**
	 * 统计指定类别号下的邮件情况
	 */
	public MailcountInfo getClassMailinfocount(String[] classid) {
		return mailinfoDaoImpl.getClassMailinfocount(classid);
	}

	/**
	 * 发送邮件
	 * <p>
	 * 1.收件人是单个人，直接保存 2.收件人是前台群发，取出所有前台用户账号，保存到临时表然后异步发送 3.如果收件人是多个人，保存到临时表然后异步发送
	 */
	public void doSendMail(Mailinfo mailinfo) {
		// Each mail saved here gets direction 1 and the current time whichever branch follows;
		// receiver must be non-null, since indexOf is called on it directly.
		mailinfo.setMaildirection((short) 1);
		mailinfo.setInputtime(DatetimeUtil.now());
		String receivers = mailinfo.getReceiver();
		// Single-receiver path: no comma and not the broadcast marker; a value such as "a,b", or
		// the marker itself, goes to the batch path instead.
		if (receivers.indexOf(SPLIT) < 0 && !receivers.equals(FRONTALL)) {
			// 回复邮件时，将原始邮件标记为已回复和已读
			boolean isReply = "reply".equalsIgnoreCase(mailinfo.getType());
			if (isReply) {
				// For a reply, the incoming object's seqid still holds the original mail's id,
				// read before insertMailinfo and copied into pmailid; if the original is not
				// found, the reply is inserted without a parent link.
				Mailinfo omail = getMailinfoById(mailinfo.getSeqid());
				if (omail != null) {
					omail.setReplyed((short) 1);
					omail.setReaded((short) 1);
					updateMailinfo(omail);
					mailinfo.setPmailid(mailinfo.getSeqid());
				}
			}
			// 简单直接发送
			insertMailinfo(mailinfo);
		} else {
			// 复杂异步发送
			if (receivers.equals(FRONTALL)) {
				String[] frontusers = IFacadeCommon.INSTANCE.getFrontUsersLognoAndTrueName();
				StringBuilder buildReceivers = new StringBuilder();
				for (int i = 0; i < frontusers.length; i++) {
					// Only the text before the first '|' of each entry is kept, so "u1|Name"
					// contributes "u1"; the separator goes between entries, not after the last.
					buildReceivers.append(frontusers[i].split("\\|")[0]);
					if (i < frontusers.length - 1) {
						buildReceivers.append(SPLIT);
					}
				}
				receivers = buildReceivers.toString();
			}
			Mailsendtemp temp = new Mailsendtemp();
			temp.setReceivers(receivers);
			temp.setAllsendno(StringTools.getTradeSn());
			temp.setTitle(mailinfo.getTitle());
			temp.setContent(mailinfo.getContent());
			temp.setClassid(mailinfo.getClassid());
			temp.setInputby(mailinfo.getInputby());
			temp.setInputtime(DatetimeUtil.now());
			temp.setStatus("S");
			// The batch must be stored before the thread starts, because the thread looks it up by
			// this allsendno and does nothing when it is missing.
			IFacadeCommon.INSTANCE.insertMailsendtemp(temp);
			doAsyncSendmailbysn(temp.getAllsendno());
		}
	}

	/**
	 * 重新发送某个异常邮件
	 */
	public void doResendTemp(String allsendno) {
		Mailsendtemp querytemp = new Mailsendtemp();
		querytemp.setAllsendno(allsendno);
		// If no batch has this key, nothing is updated, and the thread started below finds no
		// record and exits.
		Mailsendtemp temp = IFacadeCommon.INSTANCE.queryMailsendtemp(querytemp);
		if (temp != null) {
			temp.setStatus("S");
			IFacadeCommon.INSTANCE.updateMailsendtemp(temp);
		}
		doAsyncSendmailbysn(allsendno);
	}

	/**
	 * 根据序列号判断邮件是否存在，如果存在则异步发送
	 */
	private void doAsyncSendmailbysn(final String sn) {
		// A new thread is started for each call, so the caller returns before any receiver row is
		// written and sees no failure from it.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				Mailsendtemp querytemp = new Mailsendtemp();
				querytemp.setAllsendno(sn);
				Mailsendtemp temp = IFacadeCommon.INSTANCE.queryMailsendtemp(querytemp);
				if (temp != null) {
					// Receivers are split on the escaped comma; empty pieces, e.g. from "a,,b" or
					// a trailing comma, are skipped below.
					String[] receivers = temp.getReceivers().split("\\" + SPLIT);
					Mailinfo queryforsend = new Mailinfo();
					queryforsend.setAllsendno(temp.getAllsendno());
					// One Mailinfo object is filled once and reused for every receiver, only its
					// receiver changing between inserts; the sender field is filled with the class
					// id.
					Mailinfo mailtoSend = new Mailinfo();
					mailtoSend.setTitle(temp.getTitle());
					mailtoSend.setContent(temp.getContent());
					mailtoSend.setAllsendno(temp.getAllsendno());
					mailtoSend.setSender(temp.getClassid());
					mailtoSend.setClassid(temp.getClassid());
					mailtoSend.setMaildirection((short) 1);
					mailtoSend.setInputby(temp.getInputby());
					mailtoSend.setInputtime(DatetimeUtil.now());
					try {
						for (int i = 0; i < receivers.length; i++) {
							if (StringTools.isEmpty((receivers[i]))) {
								continue;
							}
							queryforsend.setReceiver(receivers[i]);
							// A receiver that already has a row with this batch key is skipped, so
							// a rerun after a failure only adds the receivers the earlier run did
							// not reach.
							if (getMailinfo(queryforsend) == null) {
								mailtoSend.setReceiver(receivers[i]);
								insertMailinfo(mailtoSend);
							}
							logger.debug("后台发送" + mailtoSend.getAllsendno() + "第" + (i + 1) + "个记录");
						}
						// The batch record is deleted only after every receiver is handled; an
						// exception leaves it with status "F" and the message, ready for
						// doResendTemp.
						IFacadeCommon.INSTANCE.deleteMailsendtemp(querytemp);
						logger.debug("独立线程发送邮件完成");
					} catch (Exception ex) {
						logger.debug("后台发送" + mailtoSend.getAllsendno() + "的邮件失败。" + ex);
						temp.setExceptiondesp(ex.getMessage());
						temp.setStatus("F");
						IFacadeCommon.INSTANCE.updateMailsendtemp(temp);
					}
				}
			}
		});
		thread.start();
		logger.debug("启动线程并返回");
	}
}

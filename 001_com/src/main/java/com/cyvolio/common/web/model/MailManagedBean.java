/*
 * Backs the mail pages: composing and replying, the inbox and sent box, viewing, marking mail read
 * or unread, flag-based deletes, a queue of pending sends, and admin queries and deletes. Mail is
 * addressed to mail classes rather than to users, so almost every query is scoped by
 * currentUserInfo().getMailclassids(), using receiver class ids for the inbox and sender class ids
 * for the sent box. The type carried in the bound Mailinfo, such as "sendbox" or "reply", picks
 * the branch and the navigation outcome. Results reach the page through mergeBean and
 * mergePagedDataModel.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.Validator;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.Mailclass;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;
import com.cyvolio.common.vo.Mailsendtemp;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.model.SelectItem;
import javax.servlet.http.HttpSession;

@FunRef("Mail")
public class MailManagedBean extends AbstractManagedBean {

	private static final String SPLIT = ",";
	/**
	 * Kept for the life of this bean, so querySendtemp calls the facade only the first time and
	 * later calls reuse the same sheet.
	 */
	private Sheet<Mailsendtemp> mailsendtempsheet = null;

	public Map<String, String> getMailclassMap() {
		// Cached as a request attribute, so the class lookup runs once per request even when
		// several select lists call this.
		Map<String, String> mailclassMap = (Map<String, String>)getRequestAttribute("mailclassMap");
		if (mailclassMap == null) {
			mailclassMap = new HashMap<String, String>();
			List<Mailclass> mailList = commfacade.queryMailclass(new Mailclass());
			if (mailList != null && mailList.size() > 0) {
				for (Mailclass m : mailList) {
					// Maps class id to class name; a repeated class id keeps the last name.
					mailclassMap.put(m.getClassid(), m.getClassname());
				}
			}
			setRequestAttribute("mailclassMap", mailclassMap);
		}

		return mailclassMap;
	}
	/**
	 * 我的组列表
	 * @return
	 */
	public SelectItem[] getMyclasslist() {
		// Lists only the classes assigned to the current user; with none assigned, the list holds
		// just a blank option.
		String[] usermailclass =currentUserInfo().getMailclassids();
		if (usermailclass == null) {
			return new SelectItem[]{new SelectItem("","")};
		}
		Map<String, String> map = this.getMailclassMap();

		// Slot 0 is the blank option, so n classes give n+1 items, and a class missing from the
		// map gets a null label.
		SelectItem[] items = new SelectItem[usermailclass.length+1];
		items[0] = new SelectItem("","");
		int index = 0;
		for (int i=0; i<usermailclass.length; i++) {
			index ++;
			items[index] = new SelectItem(usermailclass[i],map.get(usermailclass[i]));
		}
		return items;
	}
	 /**
	 * 所有的组列表
	 * @return
	 */
	public SelectItem[] getClasslist() {
		Map<String, String> map = this.getMailclassMap();

		// Items follow HashMap iteration order, so they are not sorted.
		SelectItem[] items = new SelectItem[map.size()+1];
		items[0] = new SelectItem("","");
		int index = 0;
		for (Map.Entry<String, String> enty : map.entrySet()) {
			index ++;
			items[index] = new SelectItem(enty.getKey(),enty.getValue());
		}
		return items;
	}

	public SelectItem[] getFrontuserlist() {
		String[] frontusers = commfacade.getFrontUsersLognoAndTrueName();
		if (frontusers == null) frontusers = new String[0];
		SelectItem[] items = new SelectItem[frontusers.length];
		for (int i=0; i<frontusers.length; i++) {
			// Each entry is split on "|" into login number and true name, so "a|b" shows as "a--b"
			// and an entry without a name shows as "a--".
			String[] kv = frontusers[i].split("\\|");
			items[i] = new SelectItem(kv[0], kv[0]+"--"+(kv.length>1?kv[1]:""));
			items[i].setEscape(true);
		}
		return items;
	}

	public String goReply() {
		// Loads the mail only if it sits in the inbox of one of the user's classes, then turns it
		// into a reply draft; a mail outside those classes leaves the page unchanged.
		Mailinfo query = findBean(Mailinfo.class);
		Mailinfo querymail = new Mailinfo();
		querymail.setSeqid(query.getSeqid());
		querymail.setReceiverclassids(currentUserInfo().getMailclassids());
		querymail.setMaildirection((short)2);//收件箱
		HttpSession session = getHttpServletRequest().getSession();
		// Set before the lookup, so it is recorded even when the mail is not found.
		session.setAttribute("maileditfrom", "input");

		Mailinfo mailinfo = commfacade.getMailinfo(querymail);
		if (mailinfo == null) {
			return "";
		}
		mailinfo.setType("reply");
		mailinfo.setTitle("RE:"+ mailinfo.getTitle());
		mailinfo.setContent(mailinfo.getReplybody());
		// The reply goes back to the original sender, which is a mail class id.
		mailinfo.setReceiver(mailinfo.getSender());
		mergeBean(mailinfo);

		return "go_reply";
	}

	public String save() {
		Mailinfo mailinfo = findBean(Mailinfo.class);
		// The chosen class becomes the sender, so mail is always sent in the name of a class.
		mailinfo.setSender(mailinfo.getClassid());
		mailinfo.setInputby(currentUserLogo());

		if (!Validator.isAllNotEmpty(mailinfo.getTitle(), mailinfo.getClassid(), mailinfo.getContent())) {
			alertJS("请输入完整的数据！");
			return "";
		}
		String[] usermailclass = currentUserInfo().getMailclassids();
		// The sending class must be one of the current user's own classes.
		if (usermailclass == null || !Arrays.asList(usermailclass).contains(mailinfo.getClassid())) {
			alertJS("请选择正确的发件组！");
			return "";
		}
		// Titles longer than 255 characters keep only their first 255.
		if (mailinfo.getTitle().length() > 255 ) {
			mailinfo.setTitle(mailinfo.getTitle().substring(0, 255));
		}
		commfacade.doSendMail(mailinfo);

		// The type left by goReply chooses which success page follows.
		boolean isReply = "reply".equalsIgnoreCase(mailinfo.getType());
		if (isReply) {
			return "go_replysuccess";
		}
		return "go_sendsuccess";
	}

	public String getQuerySendmaillist() {
		authenticateRun();

		PagedFliper fliper = getFliper();
		// Newest mail comes first unless the user picked a sort column.
		fliper.setSortColumnIfEmpty("inputtime desc");
		Mailinfo querymail = new Mailinfo();
		String[] usermailclassid=currentUserInfo().getMailclassids();
		querymail.setSenderclassids(usermailclassid);
		querymail.setQuerysenderdeltype(-1);
		querymail.setMaildirection((short)1);//发件箱

		Sheet<Mailinfo> sheet = commfacade.queryMailinfo(querymail,fliper);
		mergePagedDataModel(sheet, fliper);
		// Also loads the pending-send sheet for the same page.
		querySendtemp();

		return "";
	}
	public String getQueryInputmaillist() {
		authenticateRun();

		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("inputtime desc");
		Mailinfo querymail = new Mailinfo();

		String[] usermailclassid=currentUserInfo().getMailclassids();
		querymail.setReceiverclassids(usermailclassid);
		querymail.setQueryreceiverdeltype(-1);
		querymail.setMaildirection((short)2);//收件箱
		Sheet<Mailinfo> sheet = commfacade.queryMailinfo(querymail,fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public boolean getHasSendingmail() {
		// True when the current user has queued sends; as a side effect that sheet is merged into
		// the page.
		return querySendtemp();
	}

	public String getMaildetail() {
		Mailinfo querymail = findBean(Mailinfo.class);

		boolean isSendbox = "sendbox".equalsIgnoreCase(querymail.getType());
		String[] usermailclassid=currentUserInfo().getMailclassids();
		if (isSendbox) {
			querymail.setSenderclassids(usermailclassid);
			querymail.setQuerysenderdeltype(-1);
		} else {
			querymail.setReceiverclassids(usermailclassid);
			querymail.setQueryreceiverdeltype(-1);
		}
		Mailinfo mail = commfacade.getMailinfo(querymail);
		// Opening an inbox mail marks it read; viewing from the sent box never changes the flag.
		if((!isSendbox) && mail != null && mail.getReaded() == 0 ) {
			mail.setReaded((short)1);
			commfacade.updateMailinfo(mail);
		}
		if(mail != null){
			// Previous and next ids come from the same scoped query that found the mail, and
			// delete reads them back later.
			MailPrevAndNext mailPNN = commfacade.getMailPrevAndNextSeqid(querymail);
			mergeBean(mailPNN,"mailPrevAndNext");
			mail.setType(querymail.getType());
		}
		mergeBean(mail);

		return "";
	}

	public String detailGoBack() {
		Mailinfo queryMail = findBean(Mailinfo.class);
		if("sendbox".equals(queryMail.getType())) {
			return "go_sendmailbox";
		}else {
			return "go_inputmailbox";
		}

	}

	public String delete() {
		// Sets the sender or receiver delete flag and time for the box the mail is viewed from,
		// then shows the next mail if there is one, otherwise the list of that box.
		Mailinfo queryMail = findBean(Mailinfo.class);
		MailPrevAndNext mpan = findBean(MailPrevAndNext.class, "mailPrevAndNext");
		boolean isSendbox = "sendbox".equalsIgnoreCase(queryMail.getType()) ;

		Mailinfo deleteMail = new Mailinfo();
		String[] usermailclassid=currentUserInfo().getMailclassids();
		deleteMail.setSeqid(queryMail.getSeqid());
		if (isSendbox) {
			deleteMail.setSenderclassids(usermailclassid);
		} else {
			deleteMail.setReceiverclassids(usermailclassid);
		}

		// The lookup is scoped by the user's classes, so a mail outside them is left untouched.
		Mailinfo delete = commfacade.getMailinfo(deleteMail);
		if (delete != null) {
			if (!isSendbox) {
				delete.setReceiverdel((short)1);
				delete.setReceiverdeltime(DatetimeUtil.now());
			} else {
				delete.setSenderdel((short)1);
				delete.setSenderdeltime(DatetimeUtil.now());
			}
			commfacade.updateMailinfo(delete);
		}
		// With a next id of 42 and type "sendbox", mail 42 is opened in the sent box; deleteMail
		// is reused as that query.
		if(mpan.getNextseqid() > 0) {
			deleteMail.setType(queryMail.getType());
			deleteMail.setSeqid(mpan.getNextseqid());
			mergeBean(deleteMail);
		}  else {
			if(isSendbox) {
				return "go_sendmailbox";
			}
			return "go_inputmailbox";
		}

		return "";
	}

	public String setUnread() {
		// Only mails received by one of the user's classes change; ids that match none are
		// skipped, and the same query object is reused with a new seqid each pass.
		String[] usermailclassid=currentUserInfo().getMailclassids();
		long[] seqids = findParamSeqids();
		Mailinfo queryMail = new Mailinfo();
		queryMail.setReceiverclassids(usermailclassid);
		for (long seqid : seqids) {
			queryMail.setSeqid(seqid);
			Mailinfo unreadmail = commfacade.getMailinfo(queryMail);
			if (unreadmail != null) {
				unreadmail.setReaded((short)0);
				commfacade.updateMailinfo(unreadmail);
			}
		}
		getQueryInputmaillist();
		return "";
	}

	public String setReaded() {
		// Same scoping as setUnread, but sets the read flag to 1.
		String[] usermailclassid=currentUserInfo().getMailclassids();
		long[] seqids = findParamSeqids();
		Mailinfo queryMail = new Mailinfo();
		queryMail.setReceiverclassids(usermailclassid);
		for (long seqid : seqids) {
			queryMail.setSeqid(seqid);
			Mailinfo unreadmail = commfacade.getMailinfo(queryMail);
			if (unreadmail != null) {
				unreadmail.setReaded((short)1);
				commfacade.updateMailinfo(unreadmail);
			}
		}
		getQueryInputmaillist();
		return "";
	}

	public String getInitEdit() {
		// Any other value of "from" keeps the earlier session value.
		String from = findParameter("from");
		HttpSession session = getHttpServletRequest().getSession();
		if ("input".equalsIgnoreCase(from)) {
			session.setAttribute("maileditfrom", "input");
		} else if ("sendbox".equalsIgnoreCase(from)) {
			session.setAttribute("maileditfrom", "sendbox");
		}
		return "";
	}

	public String deleteSome() {
		// Batch form of delete: the bound type chooses which side's delete flag is set and which
		// list is reloaded.
		Mailinfo typemail = findBean(Mailinfo.class);
		boolean isSendbox = "sendbox".equalsIgnoreCase(typemail.getType());
		String[] usermailclassid = currentUserInfo().getMailclassids();
		long[] seqids = findParamSeqids();
		Mailinfo queryMail = new Mailinfo();
		if (isSendbox) {
			queryMail.setSenderclassids(usermailclassid);
		} else {
			queryMail.setReceiverclassids(usermailclassid);
		}
		for (long seqid : seqids) {
			queryMail.setSeqid(seqid);
			Mailinfo deletemail = commfacade.getMailinfo(queryMail);
			if (deletemail != null) {
				if (!isSendbox) {
					deletemail.setReceiverdel((short)1);
					deletemail.setReceiverdeltime(DatetimeUtil.now());
				} else {
					deletemail.setSenderdel((short)1);
					deletemail.setSenderdeltime(DatetimeUtil.now());
				}
				commfacade.updateMailinfo(deletemail);
			}
		}
		if (isSendbox) {
			getQuerySendmaillist();
		} else {
			getQueryInputmaillist();
		}
		return "";
	}

	public String resendTemp() {
		String allsendno = findParameter("allsendno");
		// The allsendno parameter goes to the facade as is, and the pending-send sheet is merged
		// into the page afterwards.
		commfacade.doResendTemp(allsendno);
		querySendtemp();
		return "";
	}

	private boolean querySendtemp() {
		boolean res = true;
		// Uses the second fliper, so the pending list pages separately from the main mail list.
		PagedFliper fliper2 = getFliper(2);
		if (mailsendtempsheet == null) {
			Mailsendtemp temp = new Mailsendtemp();
			temp.setInputby(currentUserLogo());
			mailsendtempsheet = commfacade.queryMailsendtemp(temp, fliper2);
		}
		// Returns false when the user has no pending sends.
		if (mailsendtempsheet.getRowcount() <= 0) {
			res = false;
		}
		mergePagedDataModel(mailsendtempsheet, fliper2);
		return res;
	}

	public String getMailcount() {
		// Builds an unread/total badge: 3 unread of 10 gives a red 3 followed by "/10", and none
		// unread gives "[0/10]".
		String[] usermailclassid = currentUserInfo().getMailclassids();
		MailcountInfo  mc = commfacade.getClassMailinfocount(usermailclassid);
		String html = "";
		if (mc.getUnread() > 0) {
			html = "[<b style='color:red'>"+mc.getUnread()+"</b>/"+mc.getTotal()+"]";
		} else {
			html = "[0/"+mc.getTotal()+"]";
		}
		return html;
	}

	public String stub() {

		return "";
	}

	//----------------------后台管理相关----------
	public String getAdminquery() {
		// Missing dates are filled in, so the admin list is always bounded by a date range, and
		// unlike the user lists it is not scoped by mail class.
		authenticateRun();
		Mailinfo mailinfo = findBean(Mailinfo.class);
		if (isEmpty(mailinfo.getFromdate())) {
			mailinfo.setFromdate(DatetimeUtil.dateofSepcial(-10));
		}
		if (isEmpty(mailinfo.getTodate())) {
			mailinfo.setTodate(DatetimeUtil.today());
		}
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("inputtime desc");
		Sheet<Mailinfo> sheet = commfacade.queryMailinfo(mailinfo, fliper);
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	public String adminDelete(){
		authenticateDel();
		// Removes each mail by id through deleteMailinfoById rather than setting delete flags,
		// then reloads the admin list.
		long[] seqids = findParamSeqids();
		if (seqids != null) {
			for (long seqid : seqids) {
				commfacade.deleteMailinfoById(seqid);
			}
		}
		getAdminquery();
		return "";
	}

	public String adminMaildetail() {
		authenticateRun();
		// Ids of 0 or less do nothing; a found mail is merged under "mailinfo2" so it does not
		// replace the bound query Mailinfo.
		long seqid = findParamLong("detailseqid");
		if (seqid>0) {
			Mailinfo m = commfacade.getMailinfoById(seqid);
			if (m != null) {
				mergeBean(m, "mailinfo2");
			}
		}
		return "";
	}
}

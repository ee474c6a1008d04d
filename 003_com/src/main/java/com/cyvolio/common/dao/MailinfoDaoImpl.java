/*
 * Implements mail data access as a Spring component through inherited JdbcBaseDao helpers. Paged
 * searches turn the query fields of a Mailinfo into extra where text, and getMailPrevAndNextSeqid
 * reuses that filtering to find neighbouring seqids. The count methods run a total query, then the
 * same query limited to unread mail.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MailinfoDaoImpl extends JdbcBaseDao implements IMailinfoDao {

	public Mailinfo getMailinfoById(long seqid) {
	    Mailinfo p=new Mailinfo();
	    p.setSeqid(seqid);
		return this.findObject(p);
	}

	public Mailinfo insertMailinfo(Mailinfo data) {
		return saveObject(data);
	}

	public void updateMailinfo(Mailinfo data) {
		this.updateObject(data);
	}

	public void deleteMailinfoById(long seqid) {
	    Mailinfo data=new Mailinfo();
	    data.setSeqid(seqid);
		this.deleteMailinfo(data);
	}

	public void deleteMailinfo(Mailinfo data) {
		this.deleteObjectByCondition(data, null);
	}

	public Sheet<Mailinfo> queryMailinfo(Mailinfo data,
			PagedFliper fliper) {

		StringBuilder exWhere = new StringBuilder();
		// The deletion type fields take -1 or 1 to filter on the flag; any other value adds no
		// condition, so both deleted and kept mail match.
		if (data.getQueryreceiverdeltype() == -1) {
			exWhere.append(" and receiverdel=0"); //未删除
		} else if (data.getQueryreceiverdeltype() == 1) {
			exWhere.append(" and receiverdel=1"); //已删除
		}
		if (data.getQuerysenderdeltype() == -1) {
			exWhere.append(" and senderdel=0"); //未删除
		} else if (data.getQuerysenderdeltype() == 1) {
			exWhere.append(" and senderdel=1"); //已删除
		}
        if (data.getReceiverclassids() != null) {
			exWhere.append(" and receiver in ").append(this.uniteForIn(data.getReceiverclassids()));
		}	
        if (data.getSenderclassids() != null) {
			exWhere.append(" and sender in ").append(this.uniteForIn(data.getSenderclassids()));
		}	
		// Date strings are padded to whole days, 00:00:00 on the lower bound and 23:59:59 on the
		// upper, so one day given as both ends covers that full day.
		if(StringTools.isNotEmpty(data.getFromdate()))
			exWhere.append(" and inputtime >= '").append(StringTools.escapeSql(data.getFromdate())).append(" 00:00:00' ");
		if(StringTools.isNotEmpty(data.getTodate()))
			exWhere.append(" and inputtime <= '").append(StringTools.escapeSql(data.getTodate())).append(" 23:59:59' ");
		if(StringTools.isNotEmpty(data.getTitlelike()))
			exWhere.append(" and title like '%").append(StringTools.escapeSql(data.getTitlelike())).append("%' ");
		return this.findPagedObjects(data, exWhere.toString(), fliper);

	}
	
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo data){
		MailPrevAndNext pn=new MailPrevAndNext();
					// The current seqid is saved and cleared on data and never restored, so the
					// caller's Mailinfo comes back with seqid 0 while the original is set on the
					// result.
					long seqid=data.getSeqid();
					data.setSeqid(0L);
					// With one row per page, the descending sort plus seqid below the current one
					// yields the nearest lower id. For example, current 50 among 48, 49 and 52
					// gives prev 49, and the later ascending search gives next 52.
					PagedFliper fliper=new PagedFliper();
					fliper.setPageSize(1);//获取的前一封邮件或下一封
					fliper.setSortColumn("seqid desc");//需要根据列排序分页
					
					StringBuilder exWhere = new StringBuilder();
					if (data.getQueryreceiverdeltype() == -1) {
						exWhere.append(" and receiverdel=0"); //未删除
					} else if (data.getQueryreceiverdeltype() == 1) {
						exWhere.append(" and receiverdel=1"); //已删除
					}
					if (data.getQuerysenderdeltype() == -1) {
						exWhere.append(" and senderdel=0"); //未删除
					} else if (data.getQuerysenderdeltype() == 1) {
						exWhere.append(" and senderdel=1"); //已删除
					}else if(data.getMaildirection()>0){
						exWhere.append(" and maildirection="+data.getMaildirection()); //方向
					}
			        if (data.getReceiverclassids() != null) {
						exWhere.append(" and receiver in " + this.uniteForIn(data.getReceiverclassids()));
					}	
			        if (data.getSenderclassids() != null) {
						exWhere.append(" and sender in " + this.uniteForIn(data.getSenderclassids()));
					}
					Sheet<Mailinfo> prevmails=this.findPagedObjects(data, "and seqid<"+seqid+exWhere.toString(), fliper);//这里的data可能存在多的条件
					if(prevmails.getRowcount()>0){
						pn.setPrevseqid(((List<Mailinfo>) prevmails.getDatas()).get(0).getSeqid());
					}
					// The same fliper is reused with page size still 1; only the sort flips to
					// ascending.
					fliper.setSortColumn("seqid asc");
					Sheet<Mailinfo> nextmails=this.findPagedObjects(data, "and seqid>"+seqid+exWhere.toString(), fliper);//这里的data可能存在多的条件
					if(nextmails.getRowcount()>0){
						pn.setNextseqid(((List<Mailinfo>) nextmails.getDatas()).get(0).getSeqid());
					}
					pn.setSeqid(seqid);
		return pn;
	}
	
	public MailcountInfo getMailinfocount(String username){
		// The total must be read before the unread condition is appended to the same SQL; e.g. ten
		// received mails with three unread give total 10, unread 3.
		String sql="select count(1) from mailinfo where receiver='"+StringTools.escapeSql(username)+"' and receiverdel=0 and maildirection=1";
		MailcountInfo mc=new MailcountInfo();
		mc.setUsername(username);
		mc.setTotal(this.getSingleInt(sql));
		sql+=" and readed=0";
		mc.setUnread(this.getSingleInt(sql));
		return mc;
	}
	
	public MailcountInfo getClassMailinfocount(String[] classid){
		// Class counts use maildirection 2 and receiver in the given class ids; no username is set
		// on the result.
		String sql="select count(1) from mailinfo where receiver in "+this.uniteForIn(classid)+" and receiverdel=0 and maildirection=2";
		MailcountInfo mc=new MailcountInfo();
		mc.setTotal(this.getSingleInt(sql));
		sql+=" and readed=0";
		mc.setUnread(this.getSingleInt(sql));
		return mc;
	}

}

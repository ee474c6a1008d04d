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
		Mailinfo p = new Mailinfo();
		p.setSeqid(seqid);
		return this.findObject(p);
	}
	
	
	public Mailinfo insertMailinfo(Mailinfo data) {
		return saveObject(data);
	}
	
	
	public void updateMailinfo(Mailinfo data) {
		updateObject(data);
	}

	
	public void deleteMailinfoById(long seqid) {
		Mailinfo p = new Mailinfo();
		p.setSeqid(seqid);
		this.deleteMailinfo(p);
	}
	
	
	public void deleteMailinfo(Mailinfo data) {		
		deleteObjectByCondition(data, null);
	}
	

	
	public Sheet<Mailinfo> queryMailinfo(final Mailinfo data, PagedFliper pageInfo) {
		StringBuilder exWhere = new StringBuilder();
		// A value of -1 keeps rows not deleted by the receiver, and 1 keeps only deleted ones. Any
		// other value adds no filter. The sender flag below works the same way.
		if(data.getQueryreceiverdeltype()==-1){
			exWhere.append(" and receiverdel=0");
		}
		else if(data.getQueryreceiverdeltype()==1){
			exWhere.append(" and receiverdel=1");
		}
		
		if(data.getQuerysenderdeltype()==-1){
			exWhere.append(" and senderdel=0");
		}
		else if(data.getQuerysenderdeltype()==1){
			exWhere.append(" and senderdel=1");
		}
		// A null list skips the filter.
		if(data.getReceiverclassids()!=null){
			exWhere.append(" and receiver in ").append(uniteForIn(data.getReceiverclassids()));
		}
		if(data.getSenderclassids()!=null){
			exWhere.append(" and sender in ").append(uniteForIn(data.getSenderclassids()));
		}
		// Both date bounds are inclusive whole days, because the end time is padded to 23:59:59.
		if(StringTools.isNotEmpty(data.getFromdate())){
			exWhere.append(" and inputtime >= '").append(StringTools.escapeSql(data.getFromdate())).append(" 00:00:00' ");
		}
		if(StringTools.isNotEmpty(data.getTodate())){
			exWhere.append(" and inputtime <= '").append(StringTools.escapeSql(data.getTodate())).append(" 23:59:59' ");
		}
		if(StringTools.isNotEmpty(data.getTitlelike())){
			exWhere.append(" and title like '%").append(StringTools.escapeSql(data.getTitlelike())).append("%' ");
		}
		return findPagedObjects(data, exWhere.toString(), pageInfo);
	}
	
	
	/**
	 * The caller's seqid is reset to 0 before data is used as the query template, and it is not
	 * restored on data, so the caller sees 0 afterwards. The original value goes only into the
	 * result.
	 */
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo data){		
		MailPrevAndNext pn = new MailPrevAndNext();
		long seqid = data.getSeqid();
		data.setSeqid(0);
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(1);
		fliper.setSortColumn("seqid desc");
		StringBuilder exWhere = new StringBuilder();
		if(data.getQueryreceiverdeltype()==-1){
			exWhere.append(" and receiverdel=0");
		}
		else if(data.getQueryreceiverdeltype()==1){
			exWhere.append(" and receiverdel=1");
		}
		
		if(data.getQuerysenderdeltype()==-1){
			exWhere.append(" and senderdel=0");
		}
		else if(data.getQuerysenderdeltype()==1){
			exWhere.append(" and senderdel=1");
		}
		if(data.getReceiverclassids()!=null){
			exWhere.append(new StringBuilder(" and receiver in ").append(uniteForIn(data.getReceiverclassids())).toString());
		}
		if(data.getSenderclassids()!=null){
			exWhere.append(new StringBuilder(" and sender in ").append(uniteForIn(data.getSenderclassids())).toString());
		}
		// With page size 1 and seqid descending, this gives the nearest lower seqid. For example,
		// with current 50 and rows 40, 48, 55, prev is 48 and next is 55. If no row matches, the
		// field stays unset.
		Sheet<Mailinfo> prevmails = this.findPagedObjects(data, new StringBuilder("and seqid<").append(seqid).append(exWhere.toString()).toString(), fliper);
		if(prevmails.getRowcount()>0){
			pn.setPrevseqid(((List<Mailinfo>) prevmails.getDatas()).get(0).getSeqid());
		}
		// The same fliper is reused, so only the sort changes for the next lookup.
		fliper.setSortColumn("seqid asc");
		Sheet<Mailinfo> nextmails = this.findPagedObjects(data, new StringBuilder("and seqid>").append(seqid).append(exWhere.toString()).toString(), fliper);
		if(nextmails.getRowcount()>0){
			pn.setNextseqid(((List<Mailinfo>) nextmails.getDatas()).get(0).getSeqid());
		}			
		pn.setSeqid(seqid);
		return pn;
	}
	 
	
	public MailcountInfo getMailinfocount(String username){		
		// Counts only mail addressed to this user (direction 1) that the receiver has not deleted.
		String sql = new StringBuilder("select count(1) from mailinfo where receiver='").append(StringTools.escapeSql(username)).append("' and receiverdel=0 and maildirection=1").toString();
		MailcountInfo mc = new MailcountInfo();
		mc.setUsername(username);
		mc.setTotal(this.getSingleInt(sql));
		// The unread query extends the total query, so unread never exceeds total. Total must be
		// read before sql is extended.
		sql+=" and readed=0";
		mc.setUnread(this.getSingleInt(sql));
		return mc;
	}
	
	
	public MailcountInfo getClassMailinfocount(String[] classid){		
		// Same as the per-user count, but for class receivers (direction 2). No username is set on
		// the result.
		String sql = new StringBuilder("select count(1) from mailinfo where receiver in ").append(uniteForIn(classid)).append(" and receiverdel=0 and maildirection=2").toString();		
		MailcountInfo mc = new MailcountInfo();		
		mc.setTotal(this.getSingleInt(sql));
		sql+=" and readed=0";
		mc.setUnread(this.getSingleInt(sql));		
		return mc;
	}	

}

/*
 * Implements mail-class data access as a Spring component by delegating to inherited JdbcBaseDao
 * helpers; id-based operations build a Mailclass that carries only the seqid.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Mailclass;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class MailclassDaoImpl extends JdbcBaseDao implements IMailclassDao {

	@Override
	public Mailclass getMailclassById(long seqid) {
	    Mailclass p=new Mailclass();
	    p.setSeqid(seqid);
		return this.findObject(p);
	}

	@Override
	public Mailclass insertMailclass(Mailclass data) {
		return saveObject(data);
	}

	@Override
	public void updateMailclass(Mailclass data) {
		this.updateObject(data);
	}

	@Override
	public void deleteMailclassById(long seqid) {
	    // Delete by id goes through deleteMailclass, so both delete paths share one call with a
	    // null second argument.
	    Mailclass data=new Mailclass();
	    data.setSeqid(seqid);
		this.deleteMailclass(data);
	}

	@Override
	public void deleteMailclass(Mailclass data) {
		this.deleteObjectByCondition(data, null);
	}

	@Override
	public Sheet<Mailclass> queryMailclass(Mailclass data,
			PagedFliper fliper) {
        StringBuilder exWhere = new StringBuilder();
		// A non-empty classnamelike adds an escaped contains match: for news the fragment is and
		// classname like '%news%'; otherwise an empty string goes to the paged query.
		if(StringTools.isNotEmpty(data.getClassnamelike())) 
			exWhere.append(" and classname like '%").append(StringTools.escapeSql(data.getClassnamelike())).append("%' ");
		return this.findPagedObjects(data, exWhere.toString(), fliper);

	}
	public List<Mailclass> queryMailclass(Mailclass data){
		return this.findObjects(data, null, null);
	}
	public List<Mailclass> queryMailclassbyusername(String username){
		// The left join keeps a row for every usertomailclass match of the escaped login, so a
		// classid with no mailclass row still comes back with null mailclass columns.
		String sql="select umc.classid,mc.classname,mc.frontshow,mc.seqid,mc.remark,mc.inputby,mc.inputtime,mc.editby,mc.edittime from usertomailclass umc left join mailclass mc on mc.classid=umc.classid where umc.userlogno='"+StringTools.escapeSql(username)+"'";
		return this.query(Mailclass.class, sql);
	}
}

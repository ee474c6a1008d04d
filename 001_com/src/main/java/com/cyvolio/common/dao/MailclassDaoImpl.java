/*
 * Stores and reads Mailclass records through inherited JdbcBaseDao helpers. Lookup and delete by
 * id build a probe object that holds only seqid. The paged query adds a class-name LIKE filter,
 * and the username query reaches mail classes through the usertomailclass link table.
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
        Mailclass p= new Mailclass();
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
        Mailclass p= new Mailclass();
        p.setSeqid(seqid);
        // The probe carries only seqid, so the deletion condition is limited to that id.
        deleteMailclass(p);
    }

    @Override
    public void deleteMailclass(Mailclass data) {
        deleteObjectByCondition(data,null);
    }

    @Override
    public Sheet<Mailclass> queryMailclass(Mailclass data, PagedFliper fliper) {
        // The fragment begins with " and" and stays empty when no name filter is given. For
        // example, "news" becomes " and classname like '%news%' ".
        StringBuilder exWhere = new StringBuilder();
        if (StringTools.isNotEmpty(data.getClassnamelike())) {
        	exWhere.append(" and classname like '%").append(StringTools.escapeSql(data.getClassnamelike())).append("%' ");
        }
        return findPagedObjects(data, exWhere.toString(), fliper);
    }

	@Override
	public List<Mailclass> queryMailclass(Mailclass data) {
		return findObjects(data, null, null);
	}

	@Override
	public List<Mailclass> queryMailclassbyusername(String username) {
		// Because of the left join, each of the user's link rows yields a result. Where no mail
		// class matches, the mc columns are null and classid still comes from umc.
		String sql="select umc.classid,mc.classname,mc.frontshow,mc.seqid,mc.remark,mc.inputby,mc.inputtime,mc.editby,mc.edittime from usertomailclass umc " +
					"left join mailclass mc on mc.classid=umc.classid " +
					"where umc.userlogno='"+StringTools.escapeSql(username)+"'";
		return query(Mailclass.class, sql);
	}
    
  
}

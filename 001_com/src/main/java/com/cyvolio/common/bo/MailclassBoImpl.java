/*
 * Service for mail groups backed by IMailclassDao. Inserts are refused when a group with the same
 * id or name exists. Updates copy only the name, remark, editor and front-show flag onto the
 * stored record, so the group id stays fixed. Deletes by seqid are refused while any user belongs
 * to the group, checked through IFacadeCommon, and an unknown seqid makes update and delete do
 * nothing.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMailclassDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Mailclass;
import com.cyvolio.common.vo.UsersNoAndName;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MailclassBoImpl implements IMailclassBo{
	@Autowired
	private IMailclassDao MailclassDaoImpl;
	
	@Override
	public Mailclass getMailclassById(long seqid) {
		return MailclassDaoImpl.getMailclassById(seqid);
	}

	@Override
	public Mailclass insertMailclass(Mailclass data) {
		// isExist queries by id first and only falls back to a name lookup when no id match is
		// found.
		if(isExist(data.getClassid(),data.getClassname())){
			throw new XLRuntimeException("已经存在相同编号或名称的邮件分组！");
		}
		data.setInputtime(DatetimeUtil.now());
		return MailclassDaoImpl.insertMailclass(data);
	}

	@Override
	public void updateMailclass(Mailclass data) {
		Mailclass omc = this.getMailclassById(data.getSeqid());
		if(omc!=null){
			// Checks the new name against groups with a different id, so keeping a group's own
			// name passes.
			if(isExistClassNameButNoClassid(data.getClassname(),omc.getClassid())){
				throw new XLRuntimeException("已经存在相同名称的邮件分组！");
			}
			omc.setClassname(data.getClassname());
			omc.setRemark(data.getRemark());
			omc.setEditby(data.getEditby());
			omc.setFrontshow(data.getFrontshow());
			
			//更新时间
			omc.setEdittime(DatetimeUtil.now());
			MailclassDaoImpl.updateMailclass(omc);
		}
	}

	@Override
	public void deleteMailclassById(long seqid) {
		Mailclass mailclass=getMailclassById(seqid);
		if(mailclass!=null){
		List<UsersNoAndName> list=IFacadeCommon.INSTANCE.getAllUsersInMailclass(mailclass.getClassid());
		if(list.size()>0){
			throw new XLRuntimeException("邮件分类（"+mailclass.getClassname()+"）因被引用而无法删除；");
		}
		MailclassDaoImpl.deleteMailclassById(seqid);
		}
	}

	@Override
	public void deleteMailclass(Mailclass data) {
		// Unlike deleteMailclassById, this path performs no membership check.
		MailclassDaoImpl.deleteMailclass(data);
	}

	@Override
	public Sheet<Mailclass> queryMailclass(Mailclass data, PagedFliper fliper) {
		return MailclassDaoImpl.queryMailclass(data, fliper);
	}
	
	@Override
	public List<Mailclass> queryMailclass(Mailclass data) {
		return MailclassDaoImpl.queryMailclass(data);
	}
	@Override
	public List<Mailclass> queryMailclassbyusername(String username) {
		return MailclassDaoImpl.queryMailclassbyusername(username);
	}
	@Override
	public String[] queryMailclassidbyusername(String username) {
		List<Mailclass> list = this.queryMailclassbyusername(username);
		// Returns null rather than an empty array when the user has no groups; otherwise the ids
		// keep the DAO's order.
		String[] array=null;
		if(list!=null&&list.size()>0){
			array = new String[list.size()];  
			for(int i=0;i<list.size();i++){
				array[i]=list.get(i).getClassid();
			}
			return array;
		}else{
		return array;
		}
	}
	private boolean isExist(String classid, String classname){
		Mailclass mc = new Mailclass();
		mc.setClassid(classid);
		List<Mailclass> list = this.queryMailclass(mc);
		if(list.size()>0){
			return true;
		}else{
			mc.setClassid("");
			mc.setClassname(classname);
			list = this.queryMailclass(mc);
			if(list.size()>0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true as soon as any group with the given name has a different class id; for example,
	 * renaming group A to "Sales" fails only if some group B is already called "Sales".
	 */
	private boolean isExistClassNameButNoClassid(String classname,String classid){
		Mailclass mc = new Mailclass();
		mc.setClassname(classname);
		List<Mailclass> list = this.queryMailclass(mc);
		if(list.size()>0){
			for (Mailclass m : list) {
				if(!m.getClassid().equals(classid)){
					return true;
				}
			}
			return false;
		}
		return false;
	}
}

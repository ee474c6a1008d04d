/*
 * Manages mail groups through the injected IMailclassDao. It adds rules around writes: inserts
 * reject a reused group id or name, and updates reject a name held by another group. Updates copy
 * only the editable fields onto the stored record. Deleting by id is refused while IFacadeCommon
 * reports users in the group. The username queries return a user's groups or just their ids.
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
public class MailclassBoImpl implements IMailclassBo {

	@Autowired
	private IMailclassDao MailclassDaoImpl;

	public Mailclass getMailclassById(long seqid) {
		return this.MailclassDaoImpl.getMailclassById(seqid);
	}

	/**
	 * isExist tests the id first and then the name. The input time is set here, not taken from the
	 * caller.
	 */
	public Mailclass insertMailclass(Mailclass data) {
		if (isExist(data.getClassid(), data.getClassname()))
			throw new XLRuntimeException("已经存在相同编号或名称的邮件分组！");

		data.setInputtime(DatetimeUtil.now());
		return MailclassDaoImpl.insertMailclass(data);
	}

	/**
	 * Nothing happens when no record has this seqid. The classid is never copied from data, so an
	 * update cannot change a group's id.
	 */
	public void updateMailclass(Mailclass data) {
		Mailclass omc = getMailclassById(data.getSeqid());
		if (omc != null) {
			// 修改时检查名称是否已被其他分组使用
			if (isExistClassNameButNoClassid(data.getClassname(), omc.getClassid()))
				throw new XLRuntimeException("已经存在相同名称的邮件分组！");

			omc.setClassname(data.getClassname());
			omc.setRemark(data.getRemark());
			omc.setEditby(data.getEditby());
			omc.setFrontshow(data.getFrontshow());
			omc.setEdittime(DatetimeUtil.now());
			MailclassDaoImpl.updateMailclass(omc);
		}
	}

	public void deleteMailclassById(long seqid) {
		Mailclass mailclass = getMailclassById(seqid);
		if(mailclass != null){
			// Users are looked up by the group's classid, not its seqid, so the stored record must
			// be loaded first.
			List<UsersNoAndName> list = IFacadeCommon.INSTANCE.getAllUsersInMailclass(mailclass.getClassid());
			if(list.size() > 0){
				throw new XLRuntimeException("邮件分类（" + mailclass.getClassname() + "）因被引用而无法删除；");
			}
			this.MailclassDaoImpl.deleteMailclassById(seqid);
		}
	}

	/**
	 * Goes straight to the DAO, without the user-reference check done in deleteMailclassById.
	 */
	public void deleteMailclass(Mailclass data) {
		MailclassDaoImpl.deleteMailclass(data);
	}

	public Sheet<Mailclass> queryMailclass(Mailclass data, PagedFliper fliper) {
		return MailclassDaoImpl.queryMailclass(data, fliper);
	}

	public List<Mailclass> queryMailclass(Mailclass data) {
		return MailclassDaoImpl.queryMailclass(data);
	}

	public List<Mailclass> queryMailclassbyusername(String username) {
		return MailclassDaoImpl.queryMailclassbyusername(username);
	}

	/**
	 * Returns null, not an empty array, when the user has no groups.
	 */
	public String[] queryMailclassidbyusername(String username) {
		List<Mailclass> list = queryMailclassbyusername(username);
		String[] array = null;
		if (list != null && list.size() > 0) {
			array = new String[list.size()];
			for (int i = 0; i < list.size(); i++) {
				array[i] = list.get(i).getClassid();
			}
		}
		return array;
	}

	private boolean isExist(String classid, String classname) {
		Mailclass mc = new Mailclass();
		mc.setClassid(classid);
		List<Mailclass> list = queryMailclass(mc);
		if (list.size() > 0) {
			return true;
		} else {
			// The classid is blanked so that the second query matches on name alone.
			mc.setClassid("");
			mc.setClassname(classname);
			list = queryMailclass(mc);
			if (list.size() > 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * True as soon as one row with this name has a different classid. For example, name "Sales"
	 * held only by classid "S1" returns false when called with "S1" and true with "S2".
	 */
	private boolean isExistClassNameButNoClassid(String classname, String classid) {
		Mailclass mc = new Mailclass();
		mc.setClassname(classname);
		List<Mailclass> list = queryMailclass(mc);
		if (list.size() > 0) {
			for (Mailclass m : list) {
				if (!m.getClassid().equals(classid)) {
					return true;
				}
			}
		}
		return false;
	}

}

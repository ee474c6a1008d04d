/*
 * Carries the logged-in user's account, name, system and data role numbers, mail class ids and
 * login options, and reacts to being put into or taken out of an HTTP session. On binding it
 * registers the account, the session id, the session's "loginclientip" attribute and the
 * single-login option with the LoginUserContainer stored in the servlet context. On unbinding it
 * removes that account and session id. equals and hashCode use only the account, while same
 * compares the whole profile.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.web.model.LoginUserContainer;

import java.io.Serializable;
import java.util.Arrays;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

public class UserInfo implements Serializable, HttpSessionBindingListener {
	public final static String NAME = "userinfo";
	/**
	 * The account, name and role arrays start non-null and their setters skip null, so equals and
	 * hashCode never meet a null account.
	 */
	private String userlogno = "";
	private String trueName = "";
	private boolean superman = false;
	private String[] sysRolenos = new String[0];
	private String[] recRolenos = new String[0];
	private String[] mailclassids = new String[0];
	private boolean mydataonly;
	private boolean singlelogin;
	private String workingplatform = "";

	public UserInfo() {
	}

	/**
	 * Compares field by field and stops at the first difference. Role and mail arrays must match
	 * element by element in the same order, so [a, b] and [b, a] differ. workingplatform is not
	 * compared, and any exception, such as from a null array element, makes the result false.
	 */
	public boolean same(UserInfo userinfo) {
		try {
			if (userinfo == null) {
				return false;
			}
			if (!this.userlogno.equals(userinfo.getUserlogno())) {
				return false;
			}
			if (!this.trueName.equals(userinfo.getTrueName())) {
				return false;
			}
			if (this.superman != userinfo.isSuperman()) {
				return false;
			}
			if (this.sysRolenos.length != userinfo.getSysRolenos().length) {
				return false;
			}
			for (int i = 0; i < this.sysRolenos.length; i++) {
				if (!this.sysRolenos[i].equals(userinfo.getSysRolenos()[i])) {
					return false;
				}
			}
			if (this.recRolenos.length != userinfo.getRecRolenos().length) {
				return false;
			}
			for (int i = 0; i < this.recRolenos.length; i++) {
				if (!this.recRolenos[i].equals(userinfo.getRecRolenos()[i])) {
					return false;
				}
			}
			if (this.mailclassids.length != userinfo.getMailclassids().length) {
				return false;
			}
			for (int i = 0; i < this.mailclassids.length; i++) {
				if (!this.mailclassids[i].equals(userinfo.getMailclassids()[i])) {
					return false;
				}
			}
			if (this.singlelogin != userinfo.isSinglelogin()) {
				return false;
			}
			if (this.mydataonly != userinfo.isMydataonly()) {
				return false;
			}
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * A null account, name or role array leaves the default in place, but workingplatform is
	 * assigned directly and may become null.
	 */
	public UserInfo(String userlogno, String truename, String[] sysrolenos, String[] recrolenos, boolean superman,
			boolean mydataonly, String workingplatform, boolean singlelogin) {
		this.setTrueName(truename);
		this.setUserlogno(userlogno);
		this.setSysRolenos(sysrolenos);
		this.setRecRolenos(recrolenos);
		this.superman = superman;
		this.mydataonly = mydataonly;
		this.workingplatform = workingplatform;
		this.singlelogin = singlelogin;
	}

	public String getUserlogno() {
		return userlogno;
	}

	public void setUserlogno(String userlogno) {
		if (userlogno != null) {
			this.userlogno = userlogno;
		}
	}

	/**
	 * Hands out a copy so callers cannot change the stored roles.
	 */
	public final String[] getSysRolenos() {
		return this.sysRolenos.clone();
	}

	/**
	 * Puts system roles first, then data roles: system [a, b] and data [c] give [a, b, c].
	 */
	public final String[] getRolenos() {
		String[] rolenos = new String[this.sysRolenos.length + this.recRolenos.length];
		System.arraycopy(this.sysRolenos, 0, rolenos, 0, this.sysRolenos.length);
		System.arraycopy(this.recRolenos, 0, rolenos, this.sysRolenos.length, this.recRolenos.length);
		return rolenos;
	}

	public final void setSysRolenos(String[] rolenos) {
		if (rolenos != null) {
			this.sysRolenos = rolenos.clone();
		}
	}

	public final String[] getRecRolenos() {
		return this.recRolenos.clone();
	}

	public final void setRecRolenos(String[] rolenos) {
		if (rolenos != null) {
			this.recRolenos = rolenos.clone();
		}
	}

	public boolean isSuperman() {
		return superman;
	}

	public void setSuperman(boolean superman) {
		this.superman = superman;
	}

	public boolean isMydataonly() {
		return mydataonly;
	}

	public void setMydataonly(boolean mydataonly) {
		this.mydataonly = mydataonly;
	}

	public String getTrueName() {
		return trueName;
	}

	public void setTrueName(String truename) {
		if (truename != null) {
			this.trueName = truename;
		}
	}

	public String getWorkingplatform() {
		return workingplatform;
	}

	public void setWorkingplatform(String workingplatform) {
		this.workingplatform = workingplatform;
	}

	/**
	 * Two objects with the same account are equal even when their names or roles differ, which
	 * matches hashCode.
	 */
	public boolean equals(Object o) {
		return (((o instanceof UserInfo)) && (getUserlogno().equals(((UserInfo) o).getUserlogno())));
	}

	public int hashCode() {
		return getUserlogno().hashCode();
	}

	public String toString() {
		return "用户信息[帐号:" + getUserlogno() + ", 名字:" + getTrueName() + ", 所属系统角色:"
				+ Arrays.toString(getSysRolenos()) + ", 所属数据角色:" + Arrays.toString(getRecRolenos()) + "]";
	}

	/**
	 * Unlike the role getters, this returns the stored array itself, so a caller's changes show up
	 * here; the setter copies its input and turns null into an empty array.
	 */
	public String[] getMailclassids() {
		return mailclassids;
	}

	public void setMailclassids(String[] mailclassids) {
		if (mailclassids == null)
			this.mailclassids = new String[0];
		else
			this.mailclassids = mailclassids.clone();
	}

	/**
	 * The servlet container calls this when the object is set as a session attribute.
	 * "loginclientip" is read at that moment, so it must already be in the session to be passed
	 * on.
	 */
	public void valueBound(HttpSessionBindingEvent event) {
		LoginUserContainer luc = (LoginUserContainer) event.getSession().getServletContext()
				.getAttribute("LoginUserContainer");
		luc.addUser(this.userlogno, event.getSession().getId(),
				(String) event.getSession().getAttribute("loginclientip"), this.singlelogin);
	}

	/**
	 * Called when the attribute is removed or the session ends, using the same account and session
	 * id that binding registered.
	 */
	public void valueUnbound(HttpSessionBindingEvent event) {
		LoginUserContainer luc = (LoginUserContainer) event.getSession().getServletContext()
				.getAttribute("LoginUserContainer");
		luc.removeUser(this.userlogno, event.getSession().getId());
	}

	public boolean isSinglelogin() {
		return singlelogin;
	}

	public void setSinglelogin(boolean singlelogin) {
		this.singlelogin = singlelogin;
	}
}

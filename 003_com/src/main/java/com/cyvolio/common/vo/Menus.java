/*
 * Carries one menu entry: number, name, parent number, id, link, hint, target window and required
 * function number, with a display order and in-use and back-office visibility flags. Entries form
 * a tree through pmenuno. The three @Extendable fields are not menu columns. They travel with a
 * menu for editing or display: the related function name, the parent number before an edit, and a
 * display flag.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

/**
 * 菜单：pmenuno 为父菜单编号（一级菜单为 "0"），funcno 为运行它所需的功能
 */
public class Menus implements Serializable {

	private long seqid = 0;
	private String menuno = ""; // 菜单编号
	private String menuname = ""; // 菜单名称
	private String pmenuno = ""; // 父菜单编号
	private String menuid = "";
	private String menuurl = ""; // 链接
	private String menuhint = ""; // 提示
	private String menutarget = ""; // 打开的窗口
	private String funcno = ""; // 功能编号
	private long displayorder = 0; // 显示顺序
	private short inuse = 0; // 是否使用
	private short adminvisible = 0; // 后台是否显示
	@Extendable private String funcname = ""; // 功能名称（关联 functions）
	/**
	 * Holds the parent as it was before the edit, so comparing it with pmenuno shows whether the
	 * edit changed the parent.
	 */
	@Extendable private String oldpmenuno = ""; // 编辑前的父菜单编号
	/**
	 * An int kept apart from the short inuse and adminvisible flags, defaulting to 0.
	 */
	@Extendable private int flag = 0; // 显示标志

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getMenuno() {
		return menuno;
	}

	public void setMenuno(String menuno) {
		this.menuno = menuno;
	}

	public String getMenuname() {
		return menuname;
	}

	public void setMenuname(String menuname) {
		this.menuname = menuname;
	}

	public String getPmenuno() {
		return pmenuno;
	}

	public void setPmenuno(String pmenuno) {
		this.pmenuno = pmenuno;
	}

	public String getMenuid() {
		return menuid;
	}

	public void setMenuid(String menuid) {
		this.menuid = menuid;
	}

	public String getMenuurl() {
		return menuurl;
	}

	public void setMenuurl(String menuurl) {
		this.menuurl = menuurl;
	}

	public String getMenuhint() {
		return menuhint;
	}

	public void setMenuhint(String menuhint) {
		this.menuhint = menuhint;
	}

	public String getMenutarget() {
		return menutarget;
	}

	public void setMenutarget(String menutarget) {
		this.menutarget = menutarget;
	}

	public String getFuncno() {
		return funcno;
	}

	public void setFuncno(String funcno) {
		this.funcno = funcno;
	}

	public long getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(long displayorder) {
		this.displayorder = displayorder;
	}

	public short getInuse() {
		return inuse;
	}

	public void setInuse(short inuse) {
		this.inuse = inuse;
	}

	public short getAdminvisible() {
		return adminvisible;
	}

	public void setAdminvisible(short adminvisible) {
		this.adminvisible = adminvisible;
	}

	public String getFuncname() {
		return funcname;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

	public String getOldpmenuno() {
		return oldpmenuno;
	}

	public void setOldpmenuno(String oldpmenuno) {
		this.oldpmenuno = oldpmenuno;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}
}

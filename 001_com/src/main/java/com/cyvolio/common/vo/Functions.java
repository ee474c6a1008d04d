/*
 * Holds the permissions of one function: run, add, edit and delete are kept as short flags, and
 * extra operations are kept as one "|"-separated code string in haveplus. Each short flag has a
 * boolean view that reads any positive value as granted and writes back 1 or 0. setAllpluses turns
 * haveplus into a boolean array that lines up with a given list of OperatEntry. The array is
 * computed only when setAllpluses is called, so setHaveplus must come first, and later changes to
 * haveplus leave allpluses stale until it is called again.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.web.bean.OperatEntry;

import java.io.Serializable;
import java.util.List;

/**
 * 功能信息表
 **/
public class Functions implements Serializable {
	private long seqid = 0L;
	@Extendable
	public final static String PLUS_SEPARATOR = "|";// 增加功能的分隔符
	@Extendable
	public final static String SPLIT_PLUS_SEPARATOR = "\\|";
	private String funcno;
	private String funcname;
	private String moduleno;
	private short haverun = 0;
	private short haveadd = 0;
	private short haveedit = 0;
	private short havedel = 0;
	private String haveplus = "";

	@Extendable
	private boolean[] allpluses = new boolean[0];

	public Functions() {
	}

	/**
	 * The Short arguments are unboxed into primitive fields, so each must be non-null.
	 */
	public Functions(String funcno, String funcname, String moduleno, Short haverun, Short haveadd, Short haveedit, Short havedel) {
		this.funcno = funcno;
		this.funcname = funcname;
		this.moduleno = moduleno;
		this.haverun = haverun;
		this.haveadd = haveadd;
		this.haveedit = haveedit;
		this.havedel = havedel;
	}

	public String toString() {
		return StringTools.listingString(this);
	}

	public long getSeqid() {
		return this.seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getFuncno() {
		return funcno;
	}

	public void setFuncno(String funcno) {
		this.funcno = funcno;
	}

	public String getFuncname() {
		return funcname;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

	public String getModuleno() {
		return moduleno;
	}

	public void setModuleno(String moduleno) {
		this.moduleno = moduleno;
	}

	public short getHaverun() {
		return haverun;
	}

	public void setHaverun(short haverun) {
		this.haverun = haverun;
	}

	/**
	 * Any positive value counts as granted, and zero or negative counts as not granted. The
	 * boolean setter below always stores 1 or 0, so a stored 2 reads true and becomes 1 after
	 * setBoolhaverun(true).
	 */
	public boolean isBoolhaverun() {
		if (haverun > 0)
			return true;
		return false;
	}

	public void setBoolhaverun(boolean boolhaverun) {
		this.haverun = (short) (boolhaverun ? 1 : 0);
	}

	public short getHaveadd() {
		return haveadd;
	}

	public void setHaveadd(short haveadd) {
		this.haveadd = haveadd;
	}

	public boolean isBoolhaveadd() {
		if (haveadd > 0)
			return true;
		return false;
	}

	public void setBoolhaveadd(boolean boolhaveadd) {
		this.haveadd = (short) (boolhaveadd ? 1 : 0);
	}

	public short getHaveedit() {
		return haveedit;
	}

	public void setHaveedit(short haveedit) {
		this.haveedit = haveedit;
	}

	public boolean isBoolhaveedit() {
		if (haveedit > 0)
			return true;
		return false;
	}

	public void setBoolhaveedit(boolean boolhaveedit) {
		this.haveedit = (short) (boolhaveedit ? 1 : 0);
	}

	public short getHavedel() {
		return havedel;
	}

	public void setHavedel(short havedel) {
		this.havedel = havedel;
	}

	public boolean isBoolhavedel() {
		if (havedel > 0)
			return true;
		return false;
	}

	public void setBoolhavedel(boolean boolhavedel) {
		this.havedel = (short) (boolhavedel ? 1 : 0);
	}

	public String getHaveplus() {
		return haveplus;
	}

	public void setHaveplus(String haveplus) {
		this.haveplus = haveplus;
	}

	public String[] getSplitplusopts() {
		// A null or empty string gives an empty array; without this check, splitting "" would
		// return one empty element.
		if (this.haveplus == null || this.haveplus.length() == 0) {
			return new String[0];
		}
		// For example, "A01|B02" gives ["A01","B02"]. Trailing empty parts are dropped, so "A01|"
		// gives ["A01"].
		return this.haveplus.split(SPLIT_PLUS_SEPARATOR);
	}

	public boolean[] getAllpluses() {
		return this.allpluses;
	}

	public void setAllpluses(List<OperatEntry> poes) {
		// The new array starts all false and has one slot per entry in poes, so slot i always
		// refers to poes.get(i); the early return leaves it all false.
		this.allpluses = new boolean[poes.size()];

		String[] haves = this.getSplitplusopts();
		if (haves.length == 0) {
			return;
		}

		for (int i = 0; i < allpluses.length; i++) {
			// Example: operate numbers [X, Y, Z] with haveplus "Y|Z" give [false, true, true].
			allpluses[i] = initflag(poes.get(i).getOperateno(), haves);
		}
		
	}

	/**
	 * Uses a linear, case-sensitive exact match of no against each granted code.
	 */
	private static boolean initflag(String no, String[] haveopts) {
		for (String have : haveopts) {
			if (no.equals(have))
				return true;
		}
		return false;
	}

}

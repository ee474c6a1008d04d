/*
 * Serializable permission record for one function in a module. It holds run/add/edit/delete flags
 * as shorts with boolean views, and a "|"-separated string of extra operation numbers.
 * setAllpluses maps that string onto an ordered list of OperatEntry items to give one boolean per
 * entry. haveplus must be set before setAllpluses is called, because setHaveplus does not
 * recompute allpluses.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.web.bean.OperatEntry;

import java.io.Serializable;
import java.util.List;

public class Functions implements Serializable{

	/**
	 * Separator used when the extra operation numbers are stored in haveplus.
	 */
	@Extendable public static final String PLUS_SEPARATOR = "|";
	
	/**
	 * Escaped form for String.split, which takes a regex; an unescaped "|" there is an empty
	 * alternation and would split between every character.
	 */
	@Extendable public static final String SPLIT_PLUS_SEPARATOR = "\\|";
	private long seqid = 0;
	//功能编号
	private String funcno;
	//功能名称
	private String funcname;
	//模块编号
	private String moduleno;
	//是否可以运行标志
	private short haverun = 0;
	//是否可以添加标志
	private short haveadd = 0;
	//是否可以修改标志
	private short haveedit = 0;
	//是否可以删除标志
	private short havedel = 0;
	//其他功能代码,以|分隔
	private String haveplus = "";

	/**
	 * Index-aligned with the OperatEntry list last passed to setAllpluses; empty until then.
	 */
	@Extendable private boolean[] allpluses = new boolean[0];

	public Functions() {
	}
	
	/**
	 * Takes boxed Short values that are unboxed into short fields, so passing a null flag throws
	 * NullPointerException.
	 */
	public Functions(String funcno, String funcname, String moduleno,
			Short haverun, Short haveadd, Short haveedit, Short havedel) {
		this.funcno = funcno;
		this.funcname = funcname;
		this.moduleno = moduleno;
		this.haverun = haverun;
		this.haveadd = haveadd;
		this.haveedit = haveedit;
		this.havedel = havedel;
	}

	@Override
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
		return this.funcno;
	}

	public void setFuncno(String funcno) {
		this.funcno = funcno;
	}

	public String getFuncname() {
		return this.funcname;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

	public String getModuleno() {
		return this.moduleno;
	}

	public void setModuleno(String moduleno) {
		this.moduleno = moduleno;
	}

	public short getHaverun() {
		return this.haverun;
	}

	public void setHaverun(short haverun) {
		this.haverun = haverun;
	}

	/**
	 * Any positive value counts as granted; 0 or a negative value reads as false. The other three
	 * boolean views follow the same rule, and their setters store only 1 or 0.
	 */
	public boolean isBoolhaverun() {
		return this.haverun > 0;
	}

	public void setBoolhaverun(boolean boolhaverun) {
		this.haverun = boolhaverun ? (short)1 : (short)0;
	}

	public short getHaveadd() {
		return this.haveadd;
	}

	public void setHaveadd(short haveadd) {
		this.haveadd = haveadd;
	}

	public boolean isBoolhaveadd() {
		return this.haveadd > 0;
	}

	public void setBoolhaveadd(boolean boolhaveadd) {
		this.haveadd = boolhaveadd ? (short)1 : (short)0;
	}

	public short getHaveedit() {
		return this.haveedit;
	}

	public void setHaveedit(short haveedit) {
		this.haveedit = haveedit;
	}

	public boolean isBoolhaveedit() {
		return this.haveedit > 0;
	}

	public void setBoolhaveedit(boolean boolhaveedit) {
		this.haveedit = boolhaveedit ? (short)1 : (short)0;
	}

	public short getHavedel() {
		return this.havedel;
	}

	public void setHavedel(short havedel) {
		this.havedel = havedel;
	}

	public boolean isBoolhavedel() {
		return this.havedel > 0;
	}

	public void setBoolhavedel(boolean boolhavedel) {
		this.havedel = boolhavedel ? (short)1 : (short)0;
	}

	public String getHaveplus() {
		return this.haveplus;
	}

	public void setHaveplus(String haveplus) {
		this.haveplus = haveplus;
	}

	/**
	 * Null or empty haveplus gives a zero-length array. Otherwise "A|B" gives ["A","B"], "A||B"
	 * keeps an empty middle element, and trailing empty parts are dropped by split.
	 */
	public String[] getSplitplusopts(){
		if(this.haveplus == null || this.haveplus.length() == 0)
			return new String[0];
		
		return this.haveplus.split(SPLIT_PLUS_SEPARATOR);
	}

	public boolean[] getAllpluses() {
		return allpluses;
	}

	/**
	 * The array length always equals poes.size(). Slot i is true only when entry i's operation
	 * number appears in haveplus. Example: entries A, B, C with haveplus "C|A" give [true, false,
	 * true]. With empty haveplus the early return leaves every slot false.
	 */
	public void setAllpluses(List<OperatEntry> poes) {
		this.allpluses = new boolean[poes.size()];
		
		String[] haves = this.getSplitplusopts();
		if(haves.length == 0)
		{
			return;
		}

		for (int i = 0; i < this.allpluses.length; i++) {
			this.allpluses[i] = initflag(poes.get(i).getOperateno(), haves);
		}
	}

	/**
	 * 初始化标记
	 * @param no 操作编号
	 * @param haveopts 有的操作选项
	 * @return 是否有此操作的标记
	 */
	private static boolean initflag(String no, String[] haveopts) {
		for (String have : haveopts) {
			if(no.equals(have))
				return true;
		}
		return false;
	}
}

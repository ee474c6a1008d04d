/*
 * Holds one role's rights on one function: four short flags for run, add, edit and delete, plus
 * enableplus, a '|'-separated list of extra operation numbers granted to the role. Beside it sits
 * funcfullplus, the list of operations the function offers. setAllpluses turns an ordered list of
 * OperatEntry into one status per entry by checking each operation number against both lists
 * through initflag. Both strings must therefore be set before it is called, and later changes to
 * them do not refresh allpluses.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.web.bean.OperatEntry;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class RoleRights implements Serializable {
	private long seqid = 0;
	private String roleno;
	private String funcno;
	private short enablerun = 0;
	private short enableadd = 0;
	private short enableedit = 0;
	private short enabledel = 0;
	/**
	 * Starts as an empty string and its setter ignores null, so getSplitEnableplus can always call
	 * split without a null check.
	 */
	private String enableplus = "";

	@Extendable
	private String funcname;
	@Extendable
	private String funcfullplus = "";
	@Extendable
	private short[] allpluses = new short[0];
	@Extendable
	private boolean check;

	public RoleRights() {
	}

	/**
	 * Copies the function's four have flags and its number, so a new right starts with everything
	 * the function offers; roleno stays null and both plus lists stay empty.
	 */
	public RoleRights(Functions func) {
		this.setEnablerun(func.getHaverun());
		this.setEnableadd(func.getHaveadd());
		this.setEnableedit(func.getHaveedit());
		this.setEnabledel(func.getHavedel());
		this.setFuncno(func.getFuncno());
	}

	/**
	 * Takes boxed Short values that unbox into the short setters, so a null argument throws
	 * NullPointerException during unboxing.
	 */
	public RoleRights(String roleno, String funcno, Short enablerun, Short enableadd, Short enableedit, Short enabledel) {
		this.setRoleno(roleno);
		this.setFuncno(funcno);
		this.setEnablerun(enablerun);
		this.setEnableadd(enableadd);
		this.setEnableedit(enableedit);
		this.setEnabledel(enabledel);
	}

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getRoleno() {
		return roleno;
	}

	public void setRoleno(String roleno) {
		this.roleno = roleno;
	}

	public String getFuncno() {
		return funcno;
	}

	public void setFuncno(String funcno) {
		this.funcno = funcno;
	}

	public short getEnablerun() {
		return enablerun;
	}

	public void setEnablerun(short enablerun) {
		this.enablerun = enablerun;
	}

	public boolean isBoolenablerun() {
		return enablerun > 0;
	}

	public void setBoolenablerun(boolean boolenablerun) {
		this.enablerun = (short) (boolenablerun ? 1 : 0);
	}

	public short getEnableadd() {
		return enableadd;
	}

	public void setEnableadd(short enableadd) {
		this.enableadd = enableadd;
	}

	public boolean isBoolenableadd() {
		return enableadd > 0;
	}

	public void setBoolenableadd(boolean boolenableadd) {
		this.enableadd = (short) (boolenableadd ? 1 : 0);
	}

	public short getEnableedit() {
		return enableedit;
	}

	public void setEnableedit(short enableedit) {
		this.enableedit = enableedit;
	}

	public boolean isBoolenableedit() {
		return enableedit > 0;
	}

	public void setBoolenableedit(boolean boolenableedit) {
		this.enableedit = (short) (boolenableedit ? 1 : 0);
	}

	public short getEnabledel() {
		return enabledel;
	}

	public void setEnabledel(short enabledel) {
		this.enabledel = enabledel;
	}

	public boolean isBoolenabledel() {
		return enabledel > 0;
	}

	public void setBoolenabledel(boolean boolenabledel) {
		this.enabledel = (short) (boolenabledel ? 1 : 0);
	}

	public String getEnableplus() {
		return enableplus;
	}

	public void setEnableplus(String enableplus) {
		if (enableplus != null) {
			this.enableplus = enableplus;
		}
	}

	public String getFuncname() {
		return funcname;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}

	public String getFuncfullplus() {
		return funcfullplus;
	}

	public void setFuncfullplus(String funcfullplus) {
		if (funcfullplus != null) {
			this.funcfullplus = funcfullplus;
		}
	}

	/**
	 * The pipe is escaped because split takes a regex: "a|b" gives ["a", "b"], and trailing empty
	 * pieces are dropped.
	 */
	public String[] getSplitEnableplus() {
		return enableplus.split("\\|");
	}

	public String[] getSplitFuncfullplus() {
		return funcfullplus.split("\\|");
	}

	public short[] getAllpluses() {
		return allpluses;
	}

	/**
	 * Sizes allpluses to the list and fills it in list order. With funcfullplus "A|B|C",
	 * enableplus "B" and entries A, B, D, the result is [0, 1, -1]; an empty list gives an empty
	 * array.
	 */
	public void setAllpluses(List<OperatEntry> poes) {
		allpluses = new short[poes.size()];
		String[] haves = getSplitFuncfullplus();
		String[] cans = getSplitEnableplus();
		for (int i = 0; i < allpluses.length; i++) {
			allpluses[i] = initflag((poes.get(i)).getOperateno(), haves, cans);
		}
	}

	// 1 = granted, 0 = available but not granted, -1 = not offered by the function
	private static short initflag(String operateno, String[] haveopts, String[] canopts) {
		// The granted list is checked first, so an operation found in enableplus yields 1 even if
		// funcfullplus does not list it.
		for (String can : canopts) {
			if (operateno.equals(can))
				return 1;
		}

		for (String have : haveopts) {
			if (operateno.equals(have))
				return 0;
		}

		return -1;
	}

	public String toString() {
		return "RoleRights[seqid:" + seqid + ",funcno:" + funcno + ", allpluses:" + Arrays.toString(allpluses)
				+ ", funcfullplus:" + funcfullplus + ", enableplus:" + enableplus + "]";
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}
}

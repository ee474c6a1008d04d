/*
 * Holds one role's rights on one function: run, add, edit and delete flags as shorts with boolean
 * views. It also holds two pipe-separated strings of operation numbers, funcfullplus for the
 * operations the function offers and enableplus for those the role may use. setAllpluses compares
 * these two strings against a supplied list of operation entries and fills allpluses with one -1,
 * 0 or 1 code per entry, in list order. It reads the strings only when called, so both must be set
 * first, and later changes to them do not update the array.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.web.bean.OperatEntry;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 角色权限表。
 * 
 */
public class RoleRights implements Serializable {

    /*
     * 数据区
     */
    private long seqid = 0;
    private String roleno;
    private String funcno;
    private short enablerun = 0;
    private short enableadd = 0;
    private short enableedit = 0;
    private short enabledel = 0;
    /**
     * Starts as an empty string, and its setter, like that of funcfullplus, ignores null, so the
     * split getters always have a string to split.
     */
    private String enableplus = "";

    /*
     * 扩展区
     */
    @Extendable
    private String funcname;

    @Extendable
    private String funcfullplus = "";

    /**
     * 二级权限，按照功能的二级功能排序。特殊数组：0表示不启用，1表示启用
     */
    @Extendable
    private short[] allpluses = new short[0];
    
    @Extendable
    private boolean check;
    
    
    public RoleRights() {
    }
    
    /**
     * Copies the four flags and the function number from func; roleno stays null and both plus
     * strings stay empty.
     */
    public RoleRights(final Functions func) {
    	setEnablerun(func.getHaverun());
    	setEnableadd(func.getHaveadd());
    	setEnableedit(func.getHaveedit());
    	setEnabledel(func.getHavedel());
    	setFuncno(func.getFuncno());
    }
    
    /**
     * Each Short is unboxed when passed to its short setter, so a null flag throws
     * NullPointerException.
     */
    public RoleRights(final String roleno, final String funcno, 
    		final Short runflg, final Short addflg, final Short editflg, final Short delflg) {
    	setRoleno(roleno);
    	setFuncno(funcno);
    	setEnablerun(runflg);
    	setEnableadd(addflg);
    	setEnableedit(editflg);
    	setEnabledel(delflg);
    }

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(final long value) {
        this.seqid = value;
    }

    public String getRoleno() {
        return this.roleno;
    }

    public void setRoleno(final String value) {
        this.roleno = value;
    }

    public String getFuncno() {
        return this.funcno;
    }

    public void setFuncno(final String value) {
        this.funcno = value;
    }

    public short getEnablerun() {
        return this.enablerun;
    }

    public void setEnablerun(final short value) {
        this.enablerun = value;
    }

    public boolean isBoolenablerun() {
        // Any positive enablerun reads as true; the add, edit and delete views below follow the
        // same rule.
        if (enablerun > 0) {
            return true;
        }
        return false;
    }

    public void setBoolenablerun(final boolean value) {
        enablerun = value ? (short) 1 : 0;
    }

    public short getEnableadd() {
        return this.enableadd;
    }

    public void setEnableadd(final short value) {
        this.enableadd = value;
    }

    public boolean isBoolenableadd() {
        if (enableadd > 0) {
            return true;
        }
        return false;
    }

    public void setBoolenableadd(final boolean value) {
        enableadd = value ? (short) 1 : 0;
    }

    public short getEnableedit() {
        return this.enableedit;
    }

    public void setEnableedit(final short value) {
        this.enableedit = value;
    }

    public boolean isBoolenableedit() {
        if (enableedit > 0) {
            return true;
        }
        return false;
    }

    public void setBoolenableedit(final boolean value) {
        enableedit = value ? (short) 1 : 0;
    }

    public short getEnabledel() {
        return this.enabledel;
    }

    public void setEnabledel(final short value) {
        this.enabledel = value;
    }

    public boolean isBoolenabledel() {
        if (enabledel > 0) {
            return true;
        }
        return false;
    }

    public void setBoolenabledel(final boolean value) {
        enabledel = value ? (short) 1 : 0;
    }

    public String getEnableplus() {
        return this.enableplus;
    }

    public void setEnableplus(final String value) {
        // A null value is ignored and the previous string is kept.
        if (value != null) {
            this.enableplus = value;
        }
    }

    public String getFuncname() {
        return this.funcname;
    }

    public void setFuncname(final String value) {
        this.funcname = value;
    }

    public String getFuncfullplus() {
        return this.funcfullplus;
    }

    public void setFuncfullplus(final String value) {
        if (value != null) {
            this.funcfullplus = value;
        }
    }

    public String[] getSplitEnableplus() {
        // Splits on a literal pipe, so A|B gives [A, B]; String.split drops trailing empty parts,
        // so A|B| also gives [A, B].
        return this.enableplus.split("\\|");
    }

    public String[] getSplitFuncfullplus() {
        return this.funcfullplus.split("\\|");
    }

    public short[] getAllpluses() {
        // Returns the array itself, not a copy, so writes by a caller change this object; before
        // setAllpluses runs it has length 0.
        return allpluses;
    }

    /**
     * 生成操作记录数组 <p>
     * 
     * 确认某角色对应的某个功能，拥有那些二级操作权限。<br>
     * 方法：通过该角色完整的权限列表，跟功能表中的所有二级操作列表，进行对比。
     * 
     * 
     * @param plusvos
     * 			子操作记录列表
     */
    public void setAllpluses(final List<OperatEntry> plusvos) {
        // The array is rebuilt at the size of plusvos, so entry i always describes plusvos.get(i);
        // a null list throws NullPointerException.
        allpluses = new short[plusvos.size()];

        final String[] haveoptions = this.getSplitFuncfullplus();
        final String[] canoptions = this.getSplitEnableplus();
        for (int i = 0; i < this.allpluses.length; i++) {
            // With funcfullplus A|B, enableplus A and entries A, B, C, this yields [1, 0, -1].
            allpluses[i] = initflag(plusvos.get(i).getOperateno(), haveoptions, canoptions);
        }
    }

    /**
     * 生成单个选项状态 <p>
     * -1:表示该功能不存在该操作选项<br>
     * 0:表示存在选项，但该角色无权使用<br>
     * 1:表示存在选项，且该角色有权使用
     */
    private static short initflag(final String no, final String[] haveopts, final String[] canopts) {
        // enableplus is searched first, so a number listed there yields 1 even when funcfullplus
        // lacks it; a null no throws NullPointerException.
        for (final String can : canopts) {
            if (no.equals(can)) {
                return 1;
            }
        }
        for (final String have : haveopts) {
            if (no.equals(have)) {
                return 0;
            }
        }
        return -1;
    }
    
    public String toString() {
        // Only seqid, funcno and the plus data are printed; allpluses goes through
        // Arrays.toString, giving for example [1, 0, -1].
        return new StringBuilder("RoleRights[seqid:").append(seqid)
            .append(",funcno:").append(funcno)
            .append(", allpluses:").append(Arrays.toString(allpluses))
            .append(", funcfullplus:").append(funcfullplus)
            .append(", enableplus:").append(enableplus)
            .append("]").toString();
    }

	/**
	 * Starts false and is not tied to any of the right flags; it changes only through setCheck.
	 */
	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

}

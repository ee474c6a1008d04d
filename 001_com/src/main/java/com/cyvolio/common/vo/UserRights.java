/*
 * Holds one user's permissions for one function: run, add, edit and delete flags stored as Short
 * values, where exactly 1 means allowed, plus a list of extended operation codes. The two-argument
 * constructor builds it from a Users record and a Functions record and grants everything only to
 * an administrator. Otherwise the flags are set one by one through the setters.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

public class UserRights implements Serializable {
    private String userlogno; // 用户帐号
    private String copartnerno; // 合作伙伴号
    private String funcno; // 功能号
    private Short enablerun = 0; // 可执行
    private Short enableadd = 0; // 可添加
    private Short enableedit = 0; // 可修改
    private Short enabledel = 0; // 可删除
    private String[] operatplus = new String[0]; // 扩展操作

    public UserRights() {
    }

    /**
     * Only a superman value of exactly 1 grants rights: all four flags become 1 and the function's
     * extended operations are copied in. Any other value, including 2, leaves every flag at 0 and
     * the extended list empty.
     */
    public UserRights(Users user, Functions funs) {
        setUserlogno(user.getUserlogno());
        setCopartnerno(user.getCopartnerno());
        setFuncno(funs.getFuncno());
        if (user.getSuperman() == 1) {
            this.enablerun = 1;
            this.enableadd = 1;
            this.enableedit = 1;
            this.enabledel = 1;
            setOperatplus(funs.getHaveplus());
        }
    }

    /**
     * 根据字符串（以|间隔）构造扩展操作列表
     * 
     * @param operatpluses
     */
    public void setOperatplus(String operatpluses) {
        if (operatpluses == null || operatpluses.length() == 0) {
            return;
        }
        // split takes a regular expression, so the pipe is escaped: "print|export" yields
        // {"print","export"}. Null or empty input keeps the current list.
        this.operatplus = operatpluses.split("\\|");
    }

    public boolean isEnablerun() {
        // Compares the unboxed value with 1, so any other number, such as 2 or -1, reads as not
        // allowed; the other three checks follow the same rule.
        if (enablerun.shortValue() == 1) {
            return true;
        }
        return false;
    }

    public boolean isEnableadd() {
        if (enableadd.shortValue() == 1) {
            return true;
        }
        return false;
    }

    public boolean isEnableedit() {
        if (enableedit.shortValue() == 1) {
            return true;
        }
        return false;
    }

    public boolean isEnabledel() {
        if (enabledel.shortValue() == 1) {
            return true;
        }
        return false;
    }

    public String getCopartnerno() {
        return copartnerno;
    }

    public void setCopartnerno(String copartnerno) {
        this.copartnerno = copartnerno;
    }

    public String getUserlogno() {
        return userlogno;
    }

    public void setUserlogno(String userlogno) {
        this.userlogno = userlogno;
    }

    public String getFuncno() {
        return funcno;
    }

    public void setFuncno(String funcno) {
        this.funcno = funcno;
    }

    public Short getEnablerun() {
        return enablerun;
    }

    public void setEnablerun(Short enablerun) {
        this.enablerun = enablerun;
    }

    public Short getEnableadd() {
        return enableadd;
    }

    public void setEnableadd(Short enableadd) {
        this.enableadd = enableadd;
    }

    public Short getEnableedit() {
        return enableedit;
    }

    public void setEnableedit(Short enableedit) {
        this.enableedit = enableedit;
    }

    public Short getEnabledel() {
        return enabledel;
    }

    public void setEnabledel(Short enabledel) {
        this.enabledel = enabledel;
    }

    public String[] getOperatplus() {
        return operatplus;
    }

    public void setOperatplus(String[] operatplus) {
        // Stores a clone of the given array, while getOperatplus returns the held array itself.
        this.operatplus = (String[]) operatplus.clone();
    }
}

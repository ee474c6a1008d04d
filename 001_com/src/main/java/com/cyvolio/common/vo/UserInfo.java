/*
 * Holds the per-login state that a session keeps for a back-office user: login number, real name,
 * admin flag, system and data-range role numbers, mail class ids, and the own-data-only and
 * single-login flags. Setters drop null strings and null role arrays. Role arrays are cloned on
 * the way in and on the way out, so callers cannot alter the held copies. When the object is bound
 * to or unbound from an HTTP session, the servlet container calls valueBound and valueUnbound.
 * Those report the login number and session id to the LoginUserContainer kept in the servlet
 * context. Equality and hashing rest on the login number alone, while same compares most fields.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.web.model.LoginUserContainer;

import java.io.Serializable;
import java.util.Arrays;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

/**
 * <p>
 * Title: UserInfo.java
 * </p>
 * 
 * <p>
 * Description: 用户在登录后,后台系统需要存放在Session中的信息.
 * </p>
 * 
 */

public class UserInfo implements Serializable, HttpSessionBindingListener {
    public static final String NAME = "userinfo";
    /**
     * Starts as an empty string, and setUserlogno ignores null, so equals, hashCode and the
     * session callbacks can use it without a null check.
     */
    private String userlogno = ""; // 用户名
    private String trueName = ""; // 真实名
    private boolean superman = false; // 管理员标志
    /**
     * Starts empty rather than null, so the length checks in same and the System.arraycopy calls
     * in getRolenos work before any roles are set.
     */
    private String[] sysRolenos = new String[0]; // 所属系统角色号列表
    private String[] recRolenos = new String[0]; // 所属数据范围角色号列表
    private String[] mailclassids = new String[0]; // 用户邮件分类
    private boolean mydataonly; // 只能看自己录入的数据的标识
    private boolean singlelogin;// 是否只能单一点登录
    private String workingplatform = ""; // 系统后台或代理

    public UserInfo() {
        // empty
    }

    /**
     * 判断是否为同一实例
     * 
     * @param userinfo
     * @return
     */
    public boolean same(UserInfo userinfo) {
        // Unlike equals, compares name, admin flag, the three id arrays in order and the
        // single-login flag; mydataonly and workingplatform are not compared. Any exception, such
        // as a null array element reaching equals, is caught and turned into false.
        try {
            if (userinfo == null) {
                return false;
            }
            if (!userlogno.equals(userinfo.getUserlogno())) {
                return false;
            }
            if (!trueName.equals(userinfo.getTrueName())) {
                return false;
            }
            if (superman != userinfo.isSuperman()) {
                return false;
            }

            if (sysRolenos.length != userinfo.getSysRolenos().length) {
                return false;
            }
            // Order matters: {"a","b"} against {"b","a"} fails at index 0. Each getter call
            // returns a fresh clone, so the other side's array is copied once per element.
            for (int i = 0; i < sysRolenos.length; i++) {
                if (!sysRolenos[i].equals(userinfo.getSysRolenos()[i])) {
                    return false;
                }
            }

            if (recRolenos.length != userinfo.getRecRolenos().length) {
                return false;
            }
            for (int i = 0; i < recRolenos.length; i++) {
                if (!recRolenos[i].equals(userinfo.getRecRolenos()[i])) {
                    return false;
                }
            }

            if (mailclassids.length != userinfo.getMailclassids().length) {
                return false;
            }
            for (int i = 0; i < mailclassids.length; i++) {
                if (!mailclassids[i].equals(userinfo.getMailclassids()[i])) {
                    return false;
                }
            }
            if (singlelogin != userinfo.isSinglelogin()) {
                return false;
            }
        } catch (Exception ex) {
            return false;
        }
        return true;
    }

    public UserInfo(String userlogno, String trueName, String[] sysRolenos, String[] recRolenos, boolean superman,
            boolean mydataonly, String workingplatform, boolean singlelogin) {
        // Goes through the setters, so a null name, login number or role array keeps its default
        // and role arrays are cloned; workingplatform is assigned directly and can become null
        // here.
        setTrueName(trueName);
        setUserlogno(userlogno);
        setSysRolenos(sysRolenos);
        setRecRolenos(recRolenos);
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

    public final String[] getSysRolenos() {
        // Returns a clone, so callers can modify the result without touching the copy held in the
        // session.
        return (String[]) sysRolenos.clone();
    }

    /**
     * 获得系统角色和数据范围角色
     * 
     * @return
     */
    public final String[] getRolenos() {
        // Concatenates system roles first and data-range roles after, without removing duplicates:
        // sys {"1","2"} and rec {"2"} give {"1","2","2"}.
        String[] roles = new String[sysRolenos.length + recRolenos.length];

        System.arraycopy(sysRolenos, 0, roles, 0, sysRolenos.length);
        System.arraycopy(recRolenos, 0, roles, sysRolenos.length, recRolenos.length);
        return roles;
    }

    public final void setSysRolenos(String[] sysrolenos) {
        if (sysrolenos != null) {
            // Null is ignored and the previous array stays; otherwise a clone is kept, so later
            // changes to the caller's array do not leak in.
            this.sysRolenos = (String[]) sysrolenos.clone();
        }
    }

    public final String[] getRecRolenos() {
        return (String[]) recRolenos.clone();
    }

    public final void setRecRolenos(String[] recRolenos) {
        if (recRolenos != null) {
            this.recRolenos = (String[]) recRolenos.clone();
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

    public boolean equals(Object obj) {
        // Two instances are equal when their login numbers match, whatever their roles or flags;
        // use same for the fuller comparison.
        if (!(obj instanceof UserInfo) || !getUserlogno().equals(((UserInfo) obj).getUserlogno())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes only the login number, consistent with equals.
        return getUserlogno().hashCode();
    }

    public String toString() {
        return new StringBuilder("用户信息[").append("帐号:").append(getUserlogno()).append(", 名字:").append(getTrueName())
                .append(", 所属系统角色:").append(Arrays.toString(getSysRolenos())).append(", 所属数据角色:")
                .append(Arrays.toString(getRecRolenos())).append("]").toString();
    }

    public String[] getMailclassids() {
        return mailclassids;
    }

    public void setMailclassids(String[] mailclassids) {
        // Unlike the role setters, null resets the list to empty instead of keeping the old value.
        if (mailclassids == null) {
            this.mailclassids = new String[0];
        } else {
            this.mailclassids = (String[]) mailclassids.clone();
        }
    }

    /**
     * session中同步后台用户
     * 
     * @see javax.servlet.http.HttpSessionBindingListener#valueBound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueBound(HttpSessionBindingEvent event) {
        // Reads the shared container from the servlet context under the key "LoginUserContainer",
        // so it has to be registered there before any UserInfo is bound to a session.
        LoginUserContainer luc = (LoginUserContainer) event.getSession().getServletContext().getAttribute(
                "LoginUserContainer");
        // Passes the login number, the current session id, the client IP read from the session
        // attribute "loginclientip" and the single-login flag. That attribute is read at bind
        // time, so it must already be set for the IP to be included.
        luc.addUser(userlogno, event.getSession().getId(), (String) event.getSession().getAttribute("loginclientip"),
                singlelogin);
    }

    /**
     * session中移除后台用户
     * 
     * @see javax.servlet.http.HttpSessionBindingListener#valueUnbound(javax.servlet.http.HttpSessionBindingEvent)
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        LoginUserContainer luc = (LoginUserContainer) event.getSession().getServletContext().getAttribute(
                "LoginUserContainer");
        // Sends the same login number and session id pair that valueBound passed when the object
        // was bound.
        luc.removeUser(userlogno, event.getSession().getId());
    }

    public boolean isSinglelogin() {
        return singlelogin;
    }

    public void setSinglelogin(boolean singlelogin) {
        this.singlelogin = singlelogin;
    }
}

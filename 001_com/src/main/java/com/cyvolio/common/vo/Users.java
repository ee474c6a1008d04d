/*
 * Maps one user account record. The plain fields follow database columns, and the @Extendable
 * fields carry the partner name and the user's role links. The short flags for admin, login
 * permission and single login each get a boolean view that reads any positive value as true and
 * writes back 1 or 0. The password is held in encrypted form, and getDecodePassword and
 * setDecodePassword convert it through StringTools. Lookup by login number goes through the shared
 * IFacadeCommon instance, and UserRights reads the login number, partner number and superman flag
 * from here.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.Extendable;
import com.cyvolio.common.util.StringTools;

import java.io.Serializable;

public class Users implements Serializable {
    // 以下字段对应数据库中的字段
    private long seqid = 0L; // 序列号
    private String userlogno; // 用户名
    private String userpassword; // 密码
    /**
     * Kept as a short. UserRights treats only 1 as administrator, while isBoolsuperman treats any
     * positive value as one.
     */
    private short superman; // 是否管理员
    private String copartnerno = ""; // 合作伙伴帐号
    private short inuse = 0; // 是否允许登录
    private String editby = ""; // 操作人员
    private String edittime = ""; // 操作时间修改
    private String truename = ""; // 真实姓名
    private String bindip = ""; // 绑定IP
    private String tel = ""; // 联系电话
    private String qq = ""; // QQ
    private String email = ""; // 邮件
    private String workingplatform = ""; // 工作平台. 1:为平台级, 0或为空:为代理级
    private String startvaliddate = ""; // 生效时间
    private String endvaliddate = ""; // 失效时间
    private String upuserlogno = ""; // 上级帐号
    private String userlogintype = ""; // 登录类型
    private short singlelogin = 0; // 单一点登录

    // 下面的字段对应数据库中的扩展字段
    @Extendable
    private String copartnername;

    // 所属角色列表
    @Extendable
    private UserToRole[] roles = new UserToRole[0];

    /**
     * 根据登录账户号查找用户
     * 
     * @param logno
     * @return
     */
    public static Users findUser(String logno) {
        // Delegates to the facade singleton; what comes back for an unknown login number is
        // decided by that facade.
        return IFacadeCommon.INSTANCE.getUsersByUserLogNo(logno);
    }

    public String toString() {
        return StringTools.listingString(this);
    }

    /**
     * 用户帐号和合作伙伴帐号是否相同
     * 
     * @return
     */
    public boolean isUserlognoEqualsCopartnerno() {
        // Both null counts as equal. Otherwise the login number is compared ignoring case, so
        // "Agent01" and "agent01" match, and a null partner number never matches a non-null login
        // number.
        if (getUserlogno() == null) {
            if (getCopartnerno() == null) {
                return true;
            }
            return false;
        }
        return getUserlogno().equalsIgnoreCase(getCopartnerno());
    }

    /**
     * 获得解密后的密码
     * 
     * @return
     */
    public String getDecodePassword() {
        // A null or empty stored password returns "" without calling decrypt.
        if (getUserpassword() == null || getUserpassword().length() == 0) {
            return "";
        }
        return StringTools.decrypt(getUserpassword());
    }

    /**
     * 设置加密后的密码
     * 
     * @param s
     */
    public void setDecodePassword(String s) {
        if (s != null && s.length() > 0) {
            // Null or empty input is ignored, so the stored password stays as it was rather than
            // being cleared.
            this.userpassword = StringTools.encrypt(s);
        }
    }

    // get & set
    public long getSeqid() {
        return seqid;
    }

    public void setSeqid(long seqid) {
        this.seqid = seqid;
    }

    public String getUserlogno() {
        return userlogno;
    }

    public void setUserlogno(String userlogno) {
        this.userlogno = userlogno;
    }

    public String getUserpassword() {
        return userpassword;
    }

    public void setUserpassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public short getSuperman() {
        return superman;
    }

    public void setSuperman(short superman) {
        this.superman = superman;
    }

    public boolean isBoolsuperman() {
        // Any positive value counts as admin: 1 and 2 both give true, while 0 and negative values
        // give false.
        if (superman > 0) {
            return true;
        }
        return false;
    }

    public void setBoolsuperman(boolean boolsuperman) {
        // Always writes 1 or 0, so after this setter getSuperman returns one of those two values.
        superman = boolsuperman ? (short) 1 : (short) 0;
    }

    public short getInuse() {
        return inuse;
    }

    public void setInuse(short inuse) {
        this.inuse = inuse;
    }

    public boolean isBoolinuse() {
        // A positive value means login is allowed; setBoolinuse writes back only 1 or 0.
        if (inuse > 0) {
            return true;
        }
        return false;
    }

    public void setBoolinuse(boolean boolinuse) {
        inuse = boolinuse ? (short) 1 : (short) 0;
    }

    public String getCopartnerno() {
        return copartnerno;
    }

    public void setCopartnerno(String copartnerno) {
        this.copartnerno = copartnerno;
    }

    public String getEditby() {
        return editby;
    }

    public void setEditby(String editby) {
        this.editby = editby;
    }

    public String getEdittime() {
        return edittime;
    }

    public void setEdittime(String edittime) {
        this.edittime = edittime;
    }

    public String getCopartnername() {
        return copartnername;
    }

    public void setCopartnername(String copartnername) {
        this.copartnername = copartnername;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public UserToRole[] getRoles() {
        // Returns a shallow clone: the array is new but the UserToRole objects inside it are
        // shared.
        return roles.clone();
    }

    public void setRoles(UserToRole[] roles) {
        // Null is ignored, so roles is never null; a non-null array is cloned before it is stored.
        if (roles == null) {
            return;
        }
        this.roles = roles.clone();
    }

    public String getBindip() {
        return bindip;
    }

    public void setBindip(String bindip) {
        this.bindip = bindip;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWorkingplatform() {
        return workingplatform;
    }

    public void setWorkingplatform(String workingplatform) {
        this.workingplatform = workingplatform;
    }

    public String getStartvaliddate() {
        return startvaliddate;
    }

    public void setStartvaliddate(String startvaliddate) {
        this.startvaliddate = startvaliddate;
    }

    public String getEndvaliddate() {
        return endvaliddate;
    }

    public void setEndvaliddate(String endvaliddate) {
        this.endvaliddate = endvaliddate;
    }

    public String getUpuserlogno() {
        return upuserlogno;
    }

    public void setUpuserlogno(String upuserlogno) {
        this.upuserlogno = upuserlogno;
    }

    public boolean isSubaccount() {
        // No field backs this flag. It is true exactly when upuserlogno passes
        // StringTools.isNotEmpty, so changing upuserlogno is the only way to change it.
        if (StringTools.isNotEmpty(upuserlogno)) {
            return true;
        }
        return false;
    }

    public void setSubaccount(boolean subaccount) {
        // 由上级帐号决定, 不单独设置
    }

    public String getUserlogintype() {
        return userlogintype;
    }

    public void setUserlogintype(String userlogintype) {
        this.userlogintype = userlogintype;
    }

    public short getSinglelogin() {
        return singlelogin;
    }

    public void setSinglelogin(short singlelogin) {
        this.singlelogin = singlelogin;
    }

    public boolean isBoolsinglelogin() {
        // Follows the same positive-means-true rule as the other boolean views, so a stored 2 also
        // reads as single login.
        if (singlelogin > 0) {
            return true;
        }
        return false;
    }

    public void setBoolsinglelogin(boolean boolsinglelogin) {
        singlelogin = boolsinglelogin ? (short) 1 : (short) 0;
    }
}

/*
 * Builds and saves the rights of a sub-account, meaning a user whose record names a parent user.
 * getInitData validates the sub-account and emits an HTML checkbox matrix into the html field,
 * which the view reads through getHtml after that call. Function checkboxes come from the role
 * rights of the parent's SYS roles, and data checkboxes come from the tables of the parent's REC
 * roles. Boxes are pre-checked where the sub-account already holds the function or table value.
 * edit sends the submitted selections, the sfunctions and dms parameters, to editSubaccount
 * together with the acting user's login.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Bizdatafieldvalue;
import com.cyvolio.common.vo.Datatables;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.Usertobizno;
import com.cyvolio.common.vo.Usertofunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 修改子账号权限的Bean
 */
@FunRef("Users")
public class ModifysubaccountManagedBean extends AbstractManagedBean {
    private String subAccount;

    private StringBuilder html;

    /**
     * Function numbers listed as keys here are left out of the function matrix; the values are
     * unused.
     */
    public static Map<String, String> FILTER_MODULES = new HashMap<String, String>();

    static {
        FILTER_MODULES.put("f_subaccount", "");
        FILTER_MODULES.put("f_function", "");
    }

    /**
     * 此方法描述的是：提供子账号权限矩阵的数据
     * 1. 用户必须有运行权限
     * 2. 传递的参数必须合法
     * 3. 生成用户权限矩阵
     */
    public String getInitData() {
        authenticateRun();
        Users u = findBean(Users.class, "users3");
        // The login number is escaped with escapeSql before any lookup. An empty result aborts
        // with an invalid-parameter error.
        String subaccount = StringTools.escapeSql(u.getUserlogno());
        if (StringTools.isEmpty(subaccount)) {
            throw new XLRuntimeException("参数不合法。");
        }
        Users subuser = commfacade.getUsersByUserLogNo(subaccount);
        // Only existing users with a non-empty upuserlogno are accepted, so top-level accounts
        // cannot be edited through this bean.
        if (subuser == null || StringTools.isEmpty(subuser.getUpuserlogno())) {
            throw new XLRuntimeException("非法的子账户信息。");
        }

        PagedFliper fliper = this.getFliper();
        this.mergeBean(fliper);

        // 被修改的子账号
        this.setSubAccount(subaccount);

        // 修改的用户的权限功能集合
        Usertofunction tempuf = new Usertofunction();
        tempuf.setUserlogno(subaccount);
        List<Usertofunction> functions = commfacade.getUsertofunction(tempuf);

        // 修改的用户的父用户
        Users fatheruser = commfacade.getUsersByUserLogNo(subuser.getUpuserlogno());

        // 下面开始生成用户权限矩阵
        html = new StringBuilder();
        html.append("<div id='sf'>");
        html.append("<div id='sfh'>功能权限：</div>");
        List<String> sysroles = new ArrayList<String>(3);
        List<String> recroles = new ArrayList<String>(3);
        // Splits the parent's roles by type: SYS role numbers drive the function section and REC
        // role numbers drive the data section. Other role types are ignored.
        for (UserToRole utr : fatheruser.getRoles()) {// 按角色类型分组父用户的角色
            if ("SYS".equals(utr.getRoletype())) {
                sysroles.add(utr.getRoleno());
            } else if ("REC".equals(utr.getRoletype())) {
                recroles.add(utr.getRoleno());
            }
        }
        String[] sysrolesArray = sysroles.toArray(new String[sysroles.size()]);
        String[] recrolesArray = recroles.toArray(new String[recroles.size()]);

        List<RoleRights> roleRights = commfacade.getRoleRightsByRoleList(sysrolesArray);// 第一行“功能”裡面的功能列表
        if (roleRights != null && roleRights.size() > 0) {
            for (Iterator it = roleRights.iterator(); it.hasNext();) {
                RoleRights rr = (RoleRights) it.next();
                if (FILTER_MODULES.containsKey(rr.getFuncno())) {// 功能号过滤
                    continue;
                }
                html.append("<input type='checkbox' id='").append(rr.getFuncno()).append("'");
                // Marks the box checked when the sub-account's current functions contain this
                // function number; the break avoids duplicate checked attributes.
                for (Usertofunction muf : functions) {
                    if (muf.getFuncno().equals(rr.getFuncno())) {
                        // 子账号已有的功能权限
                        html.append(" checked='checked' ");
                        break;
                    }
                }
                html.append(" value='").append(rr.getFuncno()).append("' />");
                html.append("<label for='").append(rr.getFuncno()).append("'>").append(rr.getFuncname()).append("</label>");
            }
        }
        html.append("</div>");

        // 数据权限
        List<Datatables> dataTables = commfacade.getFinalDatatables(recrolesArray);// 数据表表头

        Usertobizno usertobizno = new Usertobizno();// 用户数据权限（用户表取值集合）
        html.append("<div id='df'>");
        html.append("<div id='dfh'>数据权限：</div>");
        usertobizno.setUserlogno(subaccount);
        List<Usertobizno> userbiznos = commfacade.getAllUsertobizno(usertobizno);
        // If either the tables or the sub-account's existing values come back null, the data
        // section stays empty apart from its header.
        if (dataTables != null && userbiznos != null) {
            for (Datatables dt : dataTables) {
                html.append("<div class='dm'>");
                html.append("<span class='dmt'>").append(dt.getTabledesp()).append("</span>");
                for (Bizdatafieldvalue fv : dt.getFieldValue()) {
                    // Checkbox ids join table name and bizno so the label's for attribute targets
                    // the same box. All boxes of one table share the table name as their name.
                    html.append("<input type='checkbox' id='").append(dt.getTablename()).append(fv.getBizno()).append("'");
                    for (Usertobizno ub : userbiznos) {
                        // A value counts as granted only when both the table name and the bizno
                        // match one of the sub-account's stored entries.
                        if (dt.getTablename().equals(ub.getTablename()) && fv.getBizno().equals(ub.getBizvalue())) {
                            // 子账号有的数据权限
                            html.append(" checked='checked' ");
                            break;
                        }
                    }
                    html.append("name='").append(dt.getTablename()).append("'");
                    html.append("value='").append(fv.getBizno()).append("'");
                    html.append("/>");
                    html.append("<label for='").append(dt.getTablename()).append(fv.getBizno()).append("'>").append(
                            fv.getBizname()).append("</label>");
                }
                html.append("</div>");
            }
        }
        html.append("</div>");
        return "";
    }

    public String edit() {
        authenticateEdit();
        // Both submitted selections are escaped with escapeSql before being handed on, and the
        // sub-account is re-validated only for non-emptiness.
        String functions = StringTools.escapeSql(findParameter("sfunctions"));
        String dms = StringTools.escapeSql(findParameter("dms"));
        Users u = findBean(Users.class, "users3");
        String subaccount = StringTools.escapeSql(u.getUserlogno());
        if (StringTools.isEmpty(subaccount)) {
            // 传递的参数不合法
            throw new XLRuntimeException("参数不合法。");
        }

        // The current user's login is passed along as the one making the change.
        commfacade.editSubaccount(subaccount, functions, dms, this.currentUserLogo());
        this.alertJS("修改子帐号（" + subaccount + "）的权限完成。");
        return "";
    }    

    public String getSubAccount() {
        return subAccount;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }
    
    public StringBuilder getHtml() {
        return html;
    }

    public void setHtml(StringBuilder html) {
        this.html = html;
    }

}

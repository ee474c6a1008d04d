/*
 * Collects string keys that name application functions, such as configuration, menus, roles,
 * users, placards, advertisements, mail and logs, as public static final fields.
 */
package com.cyvolio.common.util;

/**
 * Each field is a compile-time constant, so its value is copied into every class that reads it,
 * and changing a value means recompiling those classes as well.
 */
public final class FunctionConstant {
    public static final String FUNC_LIBCONFIG = "LibConfig";
    public static final String FUNC_LIBCLASS = "LibClass";

    public static final String FUNC_FUNCTIONS = "Functions";
    public static final String FUNC_MENUS = "Menus";

    public static final String FUNC_SYSROLES = "SysRoles";
    public static final String FUNC_RECROLES = "RecRoles";

    public static final String FUNC_USERS = "Users";
    public static final String FUNC_USERTOROLE = "UserToRole";
    public static final String FUNC_ROLERIGHTS = "RoleRights";
    public static final String FUNC_MODIFYPASSWORD = "ModifyPassword";
    /**
     * The keys are case-sensitive and follow mixed spelling styles, so this lower-case value must
     * be matched exactly as written.
     */
    public static final String FUNC_PLUSOPERATION = "plusoperation";
    public static final String FUNC_USERRIGHT = "UserRight";

    public static final String FUNC_USERROLE = "UserRole";
    public static final String FUNC_MODIFYUSER = "ModifyUser";

    public static final String FUNC_DATATABLES = "Datatables";
    //公告分类
    public static final String FUNC_PLACARDCLASS = "Placardclass";
    //公告
    public static final String FUNC_PLACARDS = "Placards";
    public static final String FUNC_PLACARDSADMIN = "Placardsadmin";
    //广告位
    public static final String FUNC_ADVPLACE = "AdvPlace";
    //广告
    public static final String FUNC_ADVS = "Advs";
    //邮件
    public static final String FUNC_MAIL = "Mail";
    // 邮件分类
    public static final String FUNC_MAILCLASS = "MailClass";
    // 邮件分配
    public static final String FUNC_USERTOMAILCLASS = "UserToMailclass";

    /**当前登录用户*/
    public static final String FUNC_USERONLINE = "UserOnline";
    /**功能使用日志*/
    public static final String FUNC_FUNCTIONLOGS = "Functionlogs";



}

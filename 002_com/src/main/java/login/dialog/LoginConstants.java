/*
 * Shared string keys and fixed values for the login flow, gathered in one place so callers use the
 * same literals.
 */
package login.dialog;

public class LoginConstants {
    /**
     * 登录跳转来源
     */
    public static final String loginFrom = "login_from";
    public static final String isFromLoginDialog = "is_from_login_dlg";
    public static final String needCheckAuth = "need_check_auth";
    public static final String actionFinishLoginDialog = "action_finish_login_dialog";


    /**
     * 1000 * 60 * 60 = 3,600,000 milliseconds, which is one hour.
     */
    public final static long sessionTimeoutMillis = 1000 * 60 * 60;


    public final static int loginType = 1;

    /**
     * 用户登录是否需要验证码
     */
    public final static String userLoginHasVerifyCode = "user_login_has_verify_code";

    public final static String userLoginPage = "user_login_page";

    public final static String userLoginMms = "user_login_mms";

    /**
     * 手动登录是否有自动登录
     */
    public static final String manualAutoLogin = "manual_auto_login";

    public static final String autoLogin = "auto_login";

}

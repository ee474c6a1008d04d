/*
 * Collects fixed service addresses as string constants for login, registration, payment,
 * statistics, ad lookups, web pages and update checks.
 */
package com.cyvolio.niux.mobilegame.sdk.constants;

public class Urls {
    // 用户登录接口
    public final static String   User_Verify             = "http://websvr.gameplatform.example/appLoginGame.webGameLogin";
    /**
     * Contains a literal {userid} token, so it is not a usable address until that token is
     * replaced.
     */
    public final static String   User_Avatar             = "http://img.usercenter.example/usrimg/{userid}/50x50";
    public final static String   Order_Submit            = "http://paysvr.gameplatform.example:8090/gamepaycenter/pay";
    public final static String   Stat_kkyouxi            = "http://ct.gameplatform.example/r/mobigame"; //游戏统计相关接口
    public final static String   Register                   = "http://api2.accounts.example/register";
    public final static String   pre_register            = "http://dy.gameplatform.example/account/getPreRegisterAccount.do";
    public final static String login_check_verify = "http://login.accounts.example/check";
    public final static String login_verifycode = "http://verify2.accounts.example/image";
    public final static String pushad_info = "http://dy.gameplatform.example/mobile/getSDKImageLink.do";
    public final static String loginad_info = "http://dy.gameplatform.example/mobile/getSDKLoginAdLink.do";
    /**
     * Already carries its own query parameter, and XLCancelDialog passes it to startWebView
     * unchanged.
     */
    public final static String activity_center = "http://mou.gameplatform.example/scoremall/activities/sdk_actlist.html?advno=201508170092944124";
    /**
     * Has no query string; XLCancelDialog appends ?gameid= with the game id before wrapping it.
     */
    public final static String giftpackage_center = "http://mou.gameplatform.example/scoremall/gamegift/sdk/detail.html";

    //apk升级相关
    public final static String apk_update_info = "http://dy.gameplatform.example/mobile/queryMobileUpdateInfo.do";
    
}

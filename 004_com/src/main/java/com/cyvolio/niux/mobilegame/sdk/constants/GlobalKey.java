/*
 * Holds shared string keys: the SharedPreferences file name and the keys stored in it, then groups
 * of IE_ names for user, payment and extended values. Values are matched exactly, case included.
 */
package com.cyvolio.niux.mobilegame.sdk.constants;

/**
 * 保留一些共用key
 *
 */
public class GlobalKey {
    /**
     * SharedPreferences存储文件名
     */
    public final static String SP_NAME = "XLUserInfo";

    /**
     * These name entries inside the SP_NAME preferences file; changing a value leaves entries
     * already saved under the old key unread.
     */
    public final static String SP_KEY_LastLoginName = "LastLoginName";// 本地记录上次登录的用户
    public final static String SP_KEY_AllLoginUser   = "AllLoginUser";// 本地记录登录过的所有用户
    public final static String SP_KEY_AutoLogin = "AutoLogin"; //自动登录
    public final static String SP_KEY_Peerid = "PeerID";
    public final static String SP_KEY_LatestAdShowTime = "LatestAdShowTime"; //保留上次登录成功后返回广告弹窗的时刻
    public final static String SP_KEY_hasShowedMIUISettingDlg = "hasShowedMIUISettingDlg";
    
    //一些通用数据key
    public final static String IE_IsLeavePlatform = "isLeavePlatform";//是否退出平台
    public final static String IE_UserData = "userData";
    public final static String IE_Charge = "charge";
    
    
    // 用户信息定义
    public final static String IE_UserID = "userid";
    public final static String IE_SessionKey = "sessionkey";
    public final static String IE_UserName = "username";
    public final static String IE_Password = "password"; 
    public final static String IE_CheckSum = "checkSum";
    public final static String IE_NickName = "nickname";
    public final static String IE_CID = "cid";
    public final static String IE_VIP = "vip";
    public final static String IE_Credits = "credits";
      
    // 支付需要的参数定义
    public final static String IE_ChargeWay = "chargeway";
    public final static String IE_Money = "money";
    public final static String IE_ServerID = "serverid";
    public final static String IE_RoleID = "roleid";
    public final static String IE_OrderID = "orderid";
    public final static String IE_PayUrl = "payurl";

    
    // 扩展属性定义
    public final static String IE_CustomerId = "customerId";
    public final static String IE_CustomerKey = "customerKey";
    /**
     * jumpKey keeps its mixed case like checkSum; a lowercase spelling would be a different key.
     */
    public final static String IE_JUMPKEY = "jumpKey";
    public final static String IE_USERNEWNO = "usernewno";
    public final static String IE_PayExtParam = "PayExtParam";
    public final static String IE_WdjUid = "wdjUid";
    
   
}

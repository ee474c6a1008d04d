/*
 * Holds string codes for the official-account jinzuan features: info, sign-in, purchase, order
 * records, account binding and a holiday status.
 */
package com.cyvolio.niux.center.cmd.weixin;

public interface States {
    /** 公众号金钻信息 */
    String JINZUAN_INFO = "jinzuanInfo";
    /** 公众号金钻签到 */
    String DAILLY_SIGN = "jinzuanSign";
    /** 公众号金钻购买 */
    String GOUMAI_JINZUAN = "jinzuanPay";
    /** 公众号金钻购买记录 */
    String DINGDAN_JILU = "jinzuanOrders";
    /** 公众号绑定帐号 **/
    String BANGDING_ZHANGHAO = "bind";
    /**公众号放假状态码**/
    String BANGDING_HUA = "hua";
}

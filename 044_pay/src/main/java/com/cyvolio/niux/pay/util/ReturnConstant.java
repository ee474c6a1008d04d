/*
 * Defines int result codes for pay requests and a lookup from each code to its Chinese message.
 * Non-negative codes cover request, session and price checks, and negative codes cover order and
 * account payment failures. The static block fills returnMap once, when the class loads.
 */
package com.cyvolio.niux.pay.util;

import java.util.HashMap;
import java.util.Map;

public class ReturnConstant {
    public static final int SUCCESS = 0;//成功
    public static final int SESSION_ERROR = 1; // session验证失败
    public static final int PARAM_EMPTY = 2; // 参数为空
    public static final int PAY_TYPE_ERROR = 3; // 支付类型错误    
    public static final int NOT_XUNLEI_ACCOUNT = 4; // 该账号非迅雷账号    
    public static final int NO_PRICE_TYPE = 5; // 该单价类型不存在    
    public static final int PRICE_ERROR = 6;    
    public static final int SIGN_ERROR = 7; // 支付签名错误    
    public static final int TIME_TYPE_ERROR = 8;    
    public static final int PRICE_TYPE_ERROR = 9;    
    public static final int SMALL_ACCOUNT = 10; // 小号侦测    
    /**
     * SESSION_FALIURE has no returnMap entry, so returnMap.get(11) returns null.
     */
    public static final int SESSION_FALIURE = 11; // session失效    
    public static final int ORDER_REBATE = 12; // 该订单已存在    
    public static final int PASSWORD_EMPTY = 13; // 支付密码不能为空    
    public static final int NETWORK_ERROR = 14; // 网络异常    
    public static final int ACCOUNT_ERROR = 15; // 账号非法    
    public static final int PRICE_NOT_USED = 16;    
    public static final int PRICE_INVALIDATE = 17;    
    public static final int ACT_PRICE_TYPE_ERROR = 18; // 该活动编号和该单价类型不对应    
    public static final int TIME_OUT = 19;    
    public static final int INVALIDATE_IP = 20;    

    /**
     * Negative codes start a second range; PAY_SIGN_ERROR and ORDER_PARAM_ERROR have no returnMap
     * entry, so a lookup for either returns null.
     */
    public static final int PAY_SIGN_ERROR = -10; // 支付签名错误    
    public static final int ORDER_HAVED = -11; // 订单已经存在
    public static final int ORDER_PARAM_ERROR = -12; // 订单参数错误
    public static final int INVALIDATE_CUSTOMER_NO = -13; // 无效商户号
    public static final int ACCOUNT_NOT_ENOUGH = -14; // 迅雷金额不足
    public static final int ACCOUNT_NOT_EXIST = -15; // 迅雷用户不存在
    public static final int ACCOUNT_PAY_ERROR = -16; // 账户支付发生错误
    public static final int PAY_PASSWORD_ERROR = -21;

    /**
     * Keyed by the int codes above, autoboxed to Integer; only codes put in the static block
     * resolve to a message, and any other value gives null. Static initialization finishes before
     * another class can read the field, so callers always see the filled map.
     */
    public static final Map<Integer, String> returnMap = new HashMap<Integer, String>();

    static {
        returnMap.put(SUCCESS, "成功");

        returnMap.put(SESSION_ERROR, "session验证失败");
        returnMap.put(PARAM_EMPTY, "参数为空");
        returnMap.put(PAY_TYPE_ERROR, "支付类型错误");
        returnMap.put(NOT_XUNLEI_ACCOUNT, "该账号非迅雷账号");
        returnMap.put(NO_PRICE_TYPE, "该单价类型不存在");
        returnMap.put(PRICE_ERROR, "金额非法");
        returnMap.put(TIME_TYPE_ERROR, "时间类型错误");
        returnMap.put(PRICE_TYPE_ERROR, "时间类型与规定的不相符");
        returnMap.put(SMALL_ACCOUNT, "子账号不能充值");
        returnMap.put(ORDER_REBATE, "该订单已存在");
        returnMap.put(PASSWORD_EMPTY, "支付密码不能为空");
        returnMap.put(NETWORK_ERROR, "网络异常");
        returnMap.put(ACCOUNT_ERROR, "账号非法");
        returnMap.put(PRICE_NOT_USED, "该类型的单价还未开放使用");
        returnMap.put(PRICE_INVALIDATE, "该类型的单价已经过期");
        returnMap.put(ACT_PRICE_TYPE_ERROR, "该活动编号和该单价类型不对应");

        // SIGN_ERROR (7) and PAY_SIGN_ERROR (-10) carry the same comment text, but only 7 is
        // mapped here.
        returnMap.put(SIGN_ERROR, "支付签名错误");

        returnMap.put(ORDER_HAVED, "订单已经存在");
        returnMap.put(INVALIDATE_CUSTOMER_NO, "无效商户号");
        // This message is stored under ACCOUNT_NOT_EXIST (-15); ACCOUNT_NOT_ENOUGH (-14) has
        // its own entry.
        returnMap.put(ACCOUNT_NOT_EXIST, "迅雷账户不存在");
        returnMap.put(ACCOUNT_NOT_ENOUGH, "迅雷金额不足");
        returnMap.put(ACCOUNT_PAY_ERROR, "账户支付发生错误");
        returnMap.put(PAY_PASSWORD_ERROR, "支付密码错误");
        // TIME_OUT and INVALIDATE_IP are put last; insertion order has no effect in a HashMap.
        returnMap.put(TIME_OUT, "请求超时");
        returnMap.put(INVALIDATE_IP, "非法ip");
    }
}

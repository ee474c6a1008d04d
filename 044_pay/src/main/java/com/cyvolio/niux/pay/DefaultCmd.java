package com.cyvolio.niux.pay;

/**
 * 金钻支付服务的命令基类：登录校验(getMainParam)等来自 httptool 的 DefaultCmd
 */
public class DefaultCmd extends com.cyvolio.httptool.login.DefaultCmd {
}

package com.cyvolio.activity.cmd;

/**
 * 通用活动命令的基类：登录校验(getMainParam)与按 resptype 设定应答格式来自 httptool 的 DefaultCmd
 */
public class DefaultCmd extends com.cyvolio.httptool.login.DefaultCmd {
}

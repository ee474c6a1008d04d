package com.brarofen.mariosdk.plugin.api.model.model;

/**
 * 用户登录类型的常量定义
 */
public enum LoginFinishType {

    /** 自动登录 */
    AUTO_LOGIN,
    /** 登录 */
    LOGIN,
    /** 手机注册 */
    TEL_REGISTER,
    /** 邮箱注册 */
    EMAIL_REGISTER,
    /** QQ登录 */
    QQ_LOGIN,
    /** 新浪微博登录 */
    SINA_LOGIN,
    /** 人人登录 */
    RENREN_LOGIN,
    /** 取消 */
    CANCEL;
}

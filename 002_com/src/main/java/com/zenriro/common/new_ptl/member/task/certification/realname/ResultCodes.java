/*
 * Holds the strings that the certification endpoints return in the JSON result field; callers
 * compare them with equals and map each one to a numeric error code. Here OK is matched by
 * SetPhoneRequest, while ISAUTH and NOAUTH are matched by CertificationCheckTask.
 */
package com.zenriro.common.new_ptl.member.task.certification.realname;

public interface ResultCodes {

    /**
     * 操作成功
     */
    public static final String OK = "OK";

    /**
     * 出错 内部错误
     */
    public static final String ERROR = "ERROR";

    /**
     * 服务出错
     */
    public static final String SERVICE_ERROR = "SERVICEERR";

    /**
     * 已认证
     */
    public static final String ISAUTH = "ISAUTH";

    /**
     * 非认证用户
     */
    public static final String NOAUTH = "NOAUTH";

    /**
     * 丢失参数
     */
    public static final String LOSE_PARAS = "LOSEPARAS";

    /**
     * 操作频繁
     */
    public static final String OPT_FREQUENT = "OPTFREQUENT";

    /**
     * 用户不存在
     */
    public static final String USER_NOT_EXISTS = "USERNOEXISTS";

    /**
     * 手机号码格式错误
     */
    public static final String INCORRECT_PHONE = "INCORRECTPHONE";

    /**
     * 手机号码在黑名单中
     */
    public static final String PHONE_IN_BLACK = "PHONEINBLACK";

}

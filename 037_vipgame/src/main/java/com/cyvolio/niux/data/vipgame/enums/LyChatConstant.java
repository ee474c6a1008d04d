/*
 * Groups two sets of constants: Long operation ids numbered 1 to 3, and Integer warning status
 * codes 0 to 2. In the status codes, the handled state is 0 and pending is 1.
 */
package com.cyvolio.niux.data.vipgame.enums;

public interface LyChatConstant {

    /**
     * 禁言
     */
    public static final Long OPERATION_SEQID_SHUT_UP = 1L;

    /**
     * 锁定游戏ID
     */
    public static final Long OPERATION_SEQID_LOCK_USER = 2L;

    /**
     * 解锁游戏ID
     */
    public static final Long OPERATION_SEQID_UNLOCK_USER = 3L;

    /**
     * 已处理
     */
    public static final Integer STATUS_DONE = 0;

    /**
     * 待处理
     */
    public static final Integer STATUS_PENDING = 1;

    /**
     * 已忽略
     */
    public static final Integer STATUS_IGNORE = 2;
}

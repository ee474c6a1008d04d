/*
 * Enumerates six member privilege kinds, each bound to a fixed int code from 1 to 6 that getValue
 * returns.
 */
package com.cyvolio.niux.data.jinzuan.enums;

/**
 * 会员特权类型枚举
 */
public enum PrivilegeType {

    /**
     * 首次订购后，即可免费从门户游戏中心免时长开通另一款游戏角色
     */
    FreeFirstGamePay(1),
    /**
     * 升级所需成长值降低
     */
    BonusSpeedUp(2),
    /**
     * 分红币兑换比增加
     */
    BonusExchangeCoin(3),
    /**
     * 的玩游戏时长可以累计
     */
    OffLineGame(4),
    /**
     * 当账号与角色不一致时，系统自动标记为账号托管
     */
    AccountHost(5),
    /**
     * 更新时查证，更快
     */
    FillCheck(6);

    /**
     * Fixed per constant at construction and never changed afterward.
     */
    private int value;

    private PrivilegeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }



}

/*
 * Two membership tiers, each with a fixed int code read through getValue: JinKa is 1 and JinZuan
 * is 2.
 */
package com.cyvolio.niux.center.enums;

/**
 * @Description:    会员类型：金卡、金钻
 */
public enum MemberShipType {
    JinKa(1),
    JinZuan(2);
    private int value;
    private MemberShipType(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}

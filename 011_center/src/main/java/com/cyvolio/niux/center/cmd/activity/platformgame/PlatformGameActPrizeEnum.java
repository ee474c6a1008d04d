/*
 * Lists the lottery prizes with their draw weights out of NUM, the VIP reward each grants, and the
 * hourly and daily caps that PlatformGameActPrizeCmd enforces. The weights sum to exactly 10000
 * (3500+2500+5+2+1+3992), so every value drawn from 0 to 9999 lands on a constant.
 */
package com.cyvolio.niux.center.cmd.activity.platformgame;

import com.cyvolio.niux.center.util.VipEnum;

import java.util.Random;

public enum PlatformGameActPrizeEnum {
    ONE(3500, VipEnum.ONE, 0, 0),//值：3500
    TWO(2500, VipEnum.TWO, 0, 0),//值：2500
    VIP_MONTH(5, VipEnum.VIP_MONTH, 5, 60),//值：5
    VIP_QUARTER_YEAR(2, VipEnum.VIP_QUARTER_YEAR, 2, 24),//值：2
    VIP_HALF_YEAR(1, VipEnum.VIP_HALF_YEAR, 1, 12),//值：1
    WELCOME(3992, "谢谢参入");//谢谢参与 值：3992
    private static final int NUM = 10000;
    
    
    /**
     * Used only by WELCOME: no VIP reward, both caps 0, and a display name set after delegating.
     */
    PlatformGameActPrizeEnum(int ratioNum, String name) {
    	this(ratioNum, null, 0, 0);
    	this.name = name;
    }

    PlatformGameActPrizeEnum(int ratioNum, VipEnum vipEnum, int hourLimitNum, int dayLimitNum) {
        this.ratioNum = ratioNum;
        this.vipEnum = vipEnum;
        this.hourLimitNum = hourLimitNum;
        this.dayLimitNum = dayLimitNum;
    }

    public int getRatioNum() {
        return ratioNum;
    }

    /**
     * 抽中权重（总数为NUM）
     */
    private int ratioNum;

    public VipEnum getVipEnum() {
        return vipEnum;
    }

    public String getName() {
		return name;
	}

    /**
     * 赠送VIP类型
     */
    private VipEnum vipEnum;
    
    /**
     * 奖项名称
     */
    private String name;

    public int getHourLimitNum() {
        return hourLimitNum;
    }

    /**
     * 一小时存在机会数
     */
    private int hourLimitNum;

    public int getDayLimitNum() {
        return dayLimitNum;
    }

    /**
     * 一天存在机会数
     */
    private int dayLimitNum;

    /**
     * Draws a uniform value in 0..9999 with a new Random each call and maps it to a prize.
     */
    public static PlatformGameActPrizeEnum getPrize() {
        Random random = new Random();
        int value = random.nextInt(NUM);
        return getPrizeByNum(value);
    }

    /**
     * Walks the constants in declaration order, each covering the range from start up to start
     * plus its weight: ONE covers 0–3499, TWO 3500–5999, VIP_MONTH 6000–6004, VIP_QUARTER_YEAR
     * 6005–6006, VIP_HALF_YEAR 6007 and WELCOME 6008–9999, so 6004 gives VIP_MONTH. Reordering the
     * constants moves these ranges but keeps each prize's odds.
     */
    private static PlatformGameActPrizeEnum getPrizeByNum(int value) {
        PlatformGameActPrizeEnum result = null;
        int start = 0;
        for (PlatformGameActPrizeEnum prize : PlatformGameActPrizeEnum.values()) {
            if (value >= start
                    && value < (prize.getRatioNum() + start)) {
                result = prize;
                break;
            } else {
                start += prize.getRatioNum();
            }
        }
        return result;
    }
}

/*
 * Draws one of three prizes by weight and exposes each prize's name, type, member flag and code
 * batch.
 */
package com.cyvolio.niux.center.cmd.sqact;

import java.security.SecureRandom;

/**
 * 神曲抽奖活动的奖品：抽中权重(合计 NUM)、是否会员奖品、礼包码批次
 */
public enum SqLotteryActPrize {
	VIP(50, true, "白金会员月卡", null),
	SERVEN(2950, false, "七日礼包", "sq_serven"),
	EXPERICE(7000, false, "体验礼包", "sq_experice");

	private static final int NUM = 10000;
	private static final SecureRandom random = new SecureRandom();

	private final int ratioNum;
	private final boolean vip;
	private final String prizeName;
	private final String batid;

	SqLotteryActPrize(int ratioNum, boolean vip, String prizeName, String batid) {
		this.ratioNum = ratioNum;
		this.vip = vip;
		this.prizeName = prizeName;
		this.batid = batid;
	}

	/**
	 * 按权重抽一个奖品
	 */
	public static SqLotteryActPrize getPrize() {
		// Walks cumulative ranges: 0-49 is VIP, 50-2999 is SERVEN and 3000-9999 is EXPERICE. For
		// example, a draw of 3000 misses 50 and 3000 and lands on EXPERICE.
		int value = random.nextInt(NUM);
		int start = 0;
		for (SqLotteryActPrize prize : values()) {
			if (value < start + prize.ratioNum) {
				return prize;
			}
			start += prize.ratioNum;
		}
		// Reached only if the weights sum to less than NUM; as declared they sum to exactly 10000.
		return EXPERICE;
	}

	public boolean isVip() {
		return vip;
	}

	public String getPrizeType() {
		return name();
	}

	public String getPrizeName() {
		return prizeName;
	}

	public String getBatid() {
		return batid;
	}
}

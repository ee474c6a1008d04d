package com.cyvolio.niux.center.enums;

/**
 * 
 * @Description: 幸运抽奖类型分类：回合抽奖， 天天抽奖，集福抽奖
 * 		
 */
public interface LotteryType {
	
	/**
	 * These string values are the lottery type keys, so renaming one breaks matching.
	 */
	String RoundLottery = "roundlottery";	//回合抽奖
	
	String DayLottery = "daylottery";		//天天抽奖
	
	String FortuneLottery= "fortunelottery";	//集福抽奖
}

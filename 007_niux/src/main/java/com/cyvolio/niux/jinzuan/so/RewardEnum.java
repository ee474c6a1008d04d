/*
 * Reward kinds; RewardFactory loads the class named by a constant plus "Impl".
 */
package com.cyvolio.niux.jinzuan.so;

public enum RewardEnum {

	DailyReward,FirstPayReward,PayReward,SignReward,ExpireReward,ActAward;
}

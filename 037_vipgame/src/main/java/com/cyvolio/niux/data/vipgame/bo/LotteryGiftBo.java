/*
 * Declares a recharge update for a LotteryGift and a capped list of gifts for one game id.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryGift;

import java.util.List;

public interface LotteryGiftBo
{

    void update_recharge(LotteryGift lg);
	
	List<LotteryGift> getValidLotteryGiftListByDisplayOrderDescLimit(String gameId,int limit);
}

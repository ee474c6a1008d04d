/*
 * Contract for listing a user's usable free lottery chances, capped by size.
 */
package com.cyvolio.niux.data.vipgame.bo.lottery;

import com.cyvolio.niux.data.vipgame.vo.lottery.FreeLotteryChance;
import java.util.List;

public interface FreeLotteryChanceBo {

	List<FreeLotteryChance> getValidFreeLotteryChanceList(long userId, int size);
}

/*
 * Contract for reading the latest winning records of one activity and gift type.
 */
package com.cyvolio.niux.data.vipgame.bo.lottery;

import com.cyvolio.niux.data.vipgame.bo.lottery.dto.LotteryRecordDTO;
import java.util.List;

public interface LotteryRecordBo {

	List<LotteryRecordDTO> getLotteryRecordByActNoAndGiftType(String actNo, String giftType, int size);
}

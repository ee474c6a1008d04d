/*
 * Contract returning FortuneGift entries for a given time, at most size.
 */
package com.cyvolio.niux.data.vipgame.dao.lottery;

import com.cyvolio.niux.data.vipgame.vo.FortuneGift;
import java.util.Date;
import java.util.List;

public interface FortuneGiftDao {

	List<FortuneGift> getValidFortuneGifts(Date curTime, int size);
}

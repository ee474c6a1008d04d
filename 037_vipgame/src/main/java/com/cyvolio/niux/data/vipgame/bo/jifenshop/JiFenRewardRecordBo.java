/*
 * Contract for reading JiFenRewardRecord lists by numeric user id, through two methods of the same
 * shape.
 */
package com.cyvolio.niux.data.vipgame.bo.jifenshop;

import com.cyvolio.niux.data.vipgame.vo.jifenshop.JiFenRewardRecord;
import java.util.List;

public interface JiFenRewardRecordBo {

	List<JiFenRewardRecord> getUserJiFenRewardRecord(long userId);

	List<JiFenRewardRecord> getUserDailyJiFenRewardRecord(long userId);
}

package com.cyvolio.niux.data.active.bo.iface;

import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftRecordDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

import java.util.List;
import java.util.Map;

/**
 * Read-only access to gift award records and per-user award counts.
 */
public interface ActivityGiftRecordBo {
	
	/**
	 * 获取中奖记录
	 * 
	 * @param actNo
	 *            活动编号
	 * @return 中奖纪录列表
	 */
	public List<ActivityGiftRecordDTO> getGiftRecords(String actNo, int max);

	/**
	 * 获取中奖记录
	 * 
	 * @param actNo
	 *            活动编号
	 * @param userId
	 *            用户ID
	 * @return 中奖纪录列表
	 */
	public List<ActivityGiftRecordDTO> getGiftRecords(String actNo, String moduleId, String userId, int max);

	/**
	 * 获取中奖记录及图片
	 * 
	 * @param actNo
	 *            活动编号
	 * @param userId
	 *            用户ID
	 * @return 中奖纪录列表
	 */
	public List<ActivityGiftRecordDTO> getGiftRecordsWithGiftPhoto(String actNo, String moduleId, String userId, int max);

	/**
	 * 获取所有的活动编号
	 * @return
	 */
	public List<String> getAllDistinctActNo();
	
	/**
	 * 获取用户中礼品的次数
	 * 
	 * @return
	 */
	public Map<String, Integer> getUserTakedInCount(ActivityGiftRecord query);

}

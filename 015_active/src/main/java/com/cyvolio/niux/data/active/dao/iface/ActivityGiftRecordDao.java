package com.cyvolio.niux.data.active.dao.iface;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftRecordDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

import java.util.List;
import java.util.Map;

/**
 * Record queries that take an activity number return an empty list when it is empty, since that
 * filter is always required.
 */
public interface ActivityGiftRecordDao extends BaseDao {

	/**
	 * 获取礼品记录
	 * @param actNo
	 * @param moduleId
	 * @param userId
	 * @param maxReturn 最大记录条数
	 * @return
	 */
	List<ActivityGiftRecordDTO> getGiftRecords(String actNo, String moduleId, String userId, int maxReturn);

	/**
	 * 根据活动号获取指定模块的礼品记录(并包含礼品照片的url地址)
	 * @param actNo
	 * @param moduleId
	 * @param userId
	 * @param maxReturn
	 * @return
	 */
	List<ActivityGiftRecordDTO> getGiftRecordsWithGiftPhoto(String actNo, String moduleId, String userId, int maxReturn);

	/**
	 * 获取所有不重复的活动号
	 * @return
	 */
	List<String> getAllDistinctActNo();
	
	/**
	 * 获取指定查询条件下的用户各模块奖品领取数量
	 * @param query 查询条件
	 * @return 模块号到领取数量的映射,query为空或活动号为空时返回null
	 */
	public Map<String,Integer> getUserTakedInCount(ActivityGiftRecord query);
}

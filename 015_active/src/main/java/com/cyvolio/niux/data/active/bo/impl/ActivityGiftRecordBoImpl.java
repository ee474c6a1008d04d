/*
 * Exposes gift win records by delegating each lookup to ActivityGiftRecordDao, which already
 * returns DTOs, so no copying happens here. Only getGiftRecords adds checks of its own.
 */
package com.cyvolio.niux.data.active.bo.impl;

import com.cyvolio.niux.data.active.bo.iface.ActivityGiftRecordBo;
import com.cyvolio.niux.data.active.dao.iface.ActivityGiftRecordDao;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftRecordDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ActivityGiftRecordBoImpl implements ActivityGiftRecordBo {

	@Resource(name = "activityGiftRecordDao")
	private ActivityGiftRecordDao activityGiftRecordDao;

	@Override
	public List<ActivityGiftRecordDTO> getGiftRecords(String actNo, int max) {
		// Passes null moduleId and userId, leaving the DAO to decide how absent filters are
		// applied.
		return getGiftRecords(actNo, null, null, max);
	}

	@Override
	public List<ActivityGiftRecordDTO> getGiftRecords(String actNo, String moduleId, String userId, int max) {
		List<ActivityGiftRecordDTO> dtoList = new ArrayList<ActivityGiftRecordDTO>();

		if (StringUtils.isEmpty(actNo)) {
			// An empty actNo returns a new empty list without calling the DAO.
			return dtoList;
		}

		List<ActivityGiftRecordDTO> giftRecordList = activityGiftRecordDao.getGiftRecords(actNo, moduleId, userId, max);

		if (CollectionUtils.isEmpty(giftRecordList)) {
			// A null or empty DAO result is replaced by an empty list, so this method never
			// returns null.
			return dtoList;
		}

		return giftRecordList;
	}

	@Override
	public List<ActivityGiftRecordDTO> getGiftRecordsWithGiftPhoto(String actNo, String moduleId, String userId,
			int max) {
		// There is no actNo check or null handling here; the DAO result is returned as it is.
		return activityGiftRecordDao.getGiftRecordsWithGiftPhoto(actNo, moduleId, userId, max);
	}

	@Override
	public List<String> getAllDistinctActNo() {
		return activityGiftRecordDao.getAllDistinctActNo();
	}

	@Override
	public Map<String, Integer> getUserTakedInCount(ActivityGiftRecord query) {
		return activityGiftRecordDao.getUserTakedInCount(query);
	}

}

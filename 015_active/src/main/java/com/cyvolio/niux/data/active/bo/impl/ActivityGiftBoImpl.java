/*
 * Wraps ActivityGiftInfoDao to read, update and restock activity gift rows, copying each
 * ActivityGiftInfo row into an ActivityGiftInfoDTO with BeanUtils. The getActivityGiftList
 * overloads keyed by actNo all fall through to the four-argument form, where empty strings and
 * zero mean no filter. Stock changes go through SQL: countDownActivityGift decrements in one
 * guarded update, while update_recharge locks the row with select for update, adjusts both counts
 * and writes the row back.
 */
package com.cyvolio.niux.data.active.bo.impl;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.bo.iface.ActivityGiftBo;
import com.cyvolio.niux.data.active.dao.iface.ActivityGiftInfoDao;
import com.cyvolio.niux.data.active.dto.commonactivity.ActivityGiftInfoDTO;
import com.cyvolio.niux.data.active.vo.commonactivity.ActivityGiftInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Repository;

@Repository
public class ActivityGiftBoImpl implements ActivityGiftBo {
	@Resource(name = "activityGiftInfoDao")
	private ActivityGiftInfoDao activityGiftInfoDao;

	@Override
	public List<ActivityGiftInfoDTO> getActivityGiftList(ActivityGiftInfo query) {

		List<ActivityGiftInfoDTO> dtolist = new ArrayList<ActivityGiftInfoDTO>();

		if (query == null) {
			return dtolist;
		}

		Page page = new Page();
		// Results are sorted by displayOrder descending; unlike the actNo overloads, no isValid
		// filter or limit is added, so the page size is Page's default.
		page.addOrder("displayOrder", OrderType.DESC);

		List<ActivityGiftInfo> list = activityGiftInfoDao.findObjects(query, page);

		if (CollectionUtils.isEmpty(list)) {
			return dtolist;
		}

		for (ActivityGiftInfo giftInfo : list) {
			ActivityGiftInfoDTO dto = new ActivityGiftInfoDTO();
			BeanUtils.copyProperties(giftInfo, dto);
			dtolist.add(dto);
		}
		return dtolist;
	}

	@Override
	public ActivityGiftInfoDTO getActivityGift(ActivityGiftInfo query) {
		ActivityGiftInfoDTO dto = new ActivityGiftInfoDTO();
		if (query == null) {
			// A null query yields null here, while the list form returns an empty list.
			return null;
		}
		ActivityGiftInfo giftInfo = activityGiftInfoDao.findByObject(query);
		if (giftInfo == null) {
			return null;
		}
		BeanUtils.copyProperties(giftInfo, dto);
		return dto;
	}

	@Override
	public void updateActivityGift(ActivityGiftInfoDTO giftInfoDTO) {
		ActivityGiftInfo giftInfo = new ActivityGiftInfo();
		// The whole DTO is copied into a new row object before updateObjectById writes it by its
		// id.
		BeanUtils.copyProperties(giftInfoDTO, giftInfo);
		activityGiftInfoDao.updateObjectById(giftInfo);
	}

	@Override
	public void countDownActivityGift(ActivityGiftInfoDTO giftInfoDTO) {
		List<Object> params = new ArrayList<Object>();
		// The seqid is the only bound parameter and fills the single placeholder in the guarded
		// update.
		params.add(giftInfoDTO.getSeqid());
		activityGiftInfoDao.execute("update activityGiftInfo set leftCount=leftCount-1 where seqid=? and leftCount>0", params);
	}

	@Override
	public List<ActivityGiftInfoDTO> getRankingJinZuanPackageTaked(String actNo, int limit) {
		List<ActivityGiftInfoDTO> giftInfoDTOList = new ArrayList<ActivityGiftInfoDTO>();
		List<ActivityGiftInfo> giftInfoList = activityGiftInfoDao.getRankingJinZuanPackageTaked(actNo, limit);
		if (CollectionUtils.isEmpty(giftInfoList)) {
			return giftInfoDTOList;
		}
		for (ActivityGiftInfo giftInfo : giftInfoList) {
			ActivityGiftInfoDTO giftInfoDTO = new ActivityGiftInfoDTO();
			BeanUtils.copyProperties(giftInfo, giftInfoDTO);
			giftInfoDTOList.add(giftInfoDTO);
		}
		return giftInfoDTOList;
	}

	@Override
	public void update_recharge(ActivityGiftInfo gift) {

		StringBuilder sb = new StringBuilder();
		sb.append("select * from activityGiftInfo where seqid=?  for update");//通过for update进行数据库记录的同步锁定
		List<Object> list = new ArrayList<Object>();
		list.add(gift.getSeqid());

		// The row lock lasts only until the surrounding transaction ends, so the read, the check
		// and updateObjectById must run in one transaction for it to serialize recharges.
		List<ActivityGiftInfo> bplist = activityGiftInfoDao.executeQuery(sb.toString(), list);

		// Only the first locked row is used; a null or empty result throws.
		ActivityGiftInfo bp = bplist != null && bplist.size() != 0 ? bplist.get(0) : null;

		if (bp == null) {
			throw new RuntimeException("奖品不存在");
		}
		// The gift's leftCount is a delta, not a new value, and is added to both totalCount and
		// leftCount. With stored counts 100/30, a delta of -20 gives 80/10, while -40 gives
		// leftCount -10 and throws before anything is written.
		bp.setTotalCount(bp.getTotalCount() + gift.getLeftCount());
		bp.setLeftCount(bp.getLeftCount() + gift.getLeftCount());
		if (bp.getLeftCount() < 0) {
			throw new RuntimeException("可用奖品数不能小于0");
		}
		bp.setEditBy(gift.getEditBy());
		bp.setEditTime(gift.getEditTime());
		activityGiftInfoDao.updateObjectById(bp);
	}

	@Override
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo) {
		// An empty moduleId is passed down, then giftId 0 and limit 0, which the four-argument
		// form treats as no filter and no limit.
		return getActivityGiftList(actNo, "");
	}

	@Override
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo, String moduleId) {
		return getActivityGiftList(actNo, moduleId, 0);
	}

	@Override
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo, String moduleId, int giftId) {
		return getActivityGiftList(actNo, moduleId, giftId, 0);
	}

	@Override
	public List<ActivityGiftInfoDTO> getActivityGiftList(String actNo, String moduleId, int giftId, int limit) {

		List<ActivityGiftInfoDTO> dtolist = new ArrayList<ActivityGiftInfoDTO>();
		if (StringUtils.isEmpty(actNo)) {
			// Unlike the other readers, an empty actNo throws instead of returning an empty list.
			throw new RuntimeException("actNo can't be empty!");
		}

		ActivityGiftInfo query = new ActivityGiftInfo();
		query.setActNo(actNo);

		if (StringUtils.isNotEmpty(moduleId)) {
			query.setModuleId(moduleId);
		}
		if (giftId > 0) {
			query.setGiftId(giftId);
		}
		// These overloads only ever return valid gifts.
		query.setIsValid(true);

		Page page = new Page();
		page.addOrder("displayOrder", OrderType.DESC);
		if (limit > 0) {
			// A non-positive limit keeps Page's default size.
			page.setPageSize(limit);
		}

		List<ActivityGiftInfo> list = activityGiftInfoDao.findObjects(query, page);

		if (CollectionUtils.isEmpty(list)) {
			return dtolist;
		}

		for (ActivityGiftInfo giftInfo : list) {
			ActivityGiftInfoDTO dto = new ActivityGiftInfoDTO();
			BeanUtils.copyProperties(giftInfo, dto);
			dtolist.add(dto);
		}
		return dtolist;
	}

	@Override
	public List<ActivityGiftInfoDTO> getAllActGiftListWithConsumeBonusAndGiftName(String actno) {
		// Returns the DAO result unchanged, with no actNo check.
		return activityGiftInfoDao.getAllActGiftListWithConsumeBonusAndGiftName(actno);
	}

	@Override
	public List<ActivityGiftInfoDTO> getGamesGifts(String actNo, String giftIds, String isValid) {
		List<ActivityGiftInfoDTO> dtolist = new ArrayList<ActivityGiftInfoDTO>();
		if (StringUtils.isEmpty(giftIds)) {
			return dtolist;
		}

		List<String> param = new ArrayList<String>();
		param.add(actNo);
		// one bound placeholder per comma-separated gift id
		StringBuilder placeholders = new StringBuilder();
		// Blank entries are skipped, and each remaining id gets its own placeholder bound as a
		// string. For example, "3, 5,,7" yields in (?,?,?) with params actNo, 3, 5, 7, then
		// isValid.
		for (String giftId : giftIds.split(",")) {
			String trimmed = giftId.trim();
			if (trimmed.isEmpty()) {
				continue;
			}
			if (placeholders.length() > 0) {
				placeholders.append(",");
			}
			placeholders.append("?");
			param.add(trimmed);
		}
		if (placeholders.length() == 0) {
			// A giftIds made of only commas or spaces returns an empty list without querying.
			return dtolist;
		}
		// isValid is bound last to match the final placeholder, so params must stay in actNo, ids,
		// isValid order.
		param.add(isValid);

		String sql = "select * from activityGiftInfo where actNo=? and giftId in (" + placeholders + ") and isValid=? ";
		List<ActivityGiftInfo> list = activityGiftInfoDao.executeQuery(sql, param);

		for (ActivityGiftInfo giftInfo : list) {
			ActivityGiftInfoDTO dto = new ActivityGiftInfoDTO();
			BeanUtils.copyProperties(giftInfo, dto);
			dtolist.add(dto);
		}
		return dtolist;
	}
}

/*
 * Fetches the newest winning records for one activity and gift type and copies them into display
 * DTOs.
 */
package com.cyvolio.niux.data.vipgame.bo.lottery;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.bo.lottery.dto.LotteryRecordDTO;
import com.cyvolio.niux.data.vipgame.vo.lottery.LotteryRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖记录 lotteryrecord 的查询。
 */
public class LotteryRecordBoImpl implements LotteryRecordBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 某活动某类奖品的最近 size 条中奖记录，新的在前；用户名、头像、图片和省份由调用方补上。
	 */
	@Override
	public List<LotteryRecordDTO> getLotteryRecordByActNoAndGiftType(String actNo, String giftType, int size) {
		LotteryRecord query = new LotteryRecord();
		query.setActNo(actNo);
		query.setGiftType(giftType);
		// Page 1 with size rows, newest recordTime first, gives the latest size records; with size
		// 3 and ten matches, the three most recent come back.
		Page page = new Page(1, size);
		page.addOrder("recordTime", OrderType.DESC);
		List<LotteryRecordDTO> result = new ArrayList<LotteryRecordDTO>();
		for (LotteryRecord record : baseDao.findByObject(LotteryRecord.class, query, page)) {
			// Only giftId, actNo, userId, userName and ip are copied; province, giftPicUrl and
			// userImgUrl stay null in the returned DTOs.
			LotteryRecordDTO dto = new LotteryRecordDTO();
			dto.setGiftId(record.getGiftId());
			dto.setActNo(record.getActNo());
			dto.setUserId(record.getUserId());
			dto.setUserName(record.getUserName());
			dto.setIp(record.getIp());
			result.add(dto);
		}
		return result;
	}
}

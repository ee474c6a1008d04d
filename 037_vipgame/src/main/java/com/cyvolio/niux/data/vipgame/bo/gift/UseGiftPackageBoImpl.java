/*
 * Completes a gift record with defaults and inserts it through baseDao, which is assigned only
 * through setBaseDao. The caller's object is changed in place.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * 礼包领取记录：用户领到礼包（niuxgift）时写一条 giftrecord，状态 WAIT（待使用），
 * 使用礼包时再由使用流程更新状态、生成礼包内物品的子记录。
 */
public class UseGiftPackageBoImpl implements UseGiftPackageBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	/**
	 * 调用方未给出的领取时间、状态和父记录取默认值：当前时间、WAIT、0（礼包记录本身没有父记录）。
	 */
	@Override
	public void addGiftPackageDetail(GiftRecord giftRecord) {
		// StringUtils.isEmpty treats null and the empty string alike, so either one gets the
		// current time; a supplied value is kept.
		if (StringUtils.isEmpty(giftRecord.getRecordTime())) {
			giftRecord.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		}
		if (StringUtils.isEmpty(giftRecord.getGiftStatus())) {
			giftRecord.setGiftStatus("WAIT");
		}
		if (giftRecord.getParentRecordId() == null) {
			giftRecord.setParentRecordId(0L);
		}
		baseDao.insert(giftRecord);
	}
}

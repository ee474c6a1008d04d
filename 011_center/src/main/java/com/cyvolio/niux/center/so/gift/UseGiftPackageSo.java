package com.cyvolio.niux.center.so.gift;

import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;

/**
 * 使用用户领到的礼包(giftrecord 中状态 WAIT 的礼包记录)：记下使用的游戏、区服与角色，状态改为 USED；
 * 礼包内物品的子记录(parentRecordId 为礼包记录)由 userPackageDetail 生成
 */
public class UseGiftPackageSo {
	private static final Logger logger = Log.getLogger(UseGiftPackageSo.class);

	public static void useGift(Long recordId, String userId, String gameId, String serverId, String roleId,
			String xunleiVipType, String serverName) throws NiuExceptionAndCode {
		GiftRecord record = waitingRecord(recordId, userId);
		record.setGameId(gameId);
		record.setServerId(serverId);
		record.setRoleId(roleId);
		record.setXunleiVipType(xunleiVipType);
		use(record);
	}

	public static void useBoxGift(Long recordId, String userId, String gameId) throws NiuExceptionAndCode {
		GiftRecord record = waitingRecord(recordId, userId);
		record.setGameId(gameId);
		use(record);
	}

	/**
	 * 发放礼包内的物品(子记录)
	 */
	public static void userPackageDetail(Long recordId) {
		// TODO 礼包内物品的发放(giftpackage 配置的物品，逐个生成子记录并经 GiftFlowSo 发放)：礼包组实现
		logger.info("userPackageDetail recordId:{}", recordId);
	}

	public static void userBoxPackageDetail(Long recordId) {
		// TODO 盒子礼包内物品的发放：礼包组实现
		logger.info("userBoxPackageDetail recordId:{}", recordId);
	}

	private static GiftRecord waitingRecord(Long recordId, String userId) throws NiuExceptionAndCode {
		GiftRecord record = recordId == null ? null
				: FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecord.class, recordId);
		if (record == null || !String.valueOf(userId).equals(record.getUserId())) {
			throw new NiuExceptionAndCode("1", "礼包不存在");
		}
		if (!"WAIT".equals(record.getGiftStatus())) {
			throw new NiuExceptionAndCode("2", "礼包已使用");
		}
		return record;
	}

	private static void use(GiftRecord record) {
		record.setGiftStatus("USED");
		record.setDealTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(record);
	}
}

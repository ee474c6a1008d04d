/*
 * Marks a user's waiting gift package as used, then hands out the items it contains. useGift and
 * useBoxGift load the record through waitingRecord, which checks the owner and the WAIT status,
 * copy in the target game details and save the record as USED. userPackageDetail and
 * userBoxPackageDetail both run givePackageItems, which issues each configured item through
 * GiftFlowSo and stores the outcome as a child record. Child records copy game, server and role
 * from the parent, so those must be saved before the items are given.
 */
package com.cyvolio.niux.center.so.gift;

import com.cyvolio.niux.common.exception.NiuExceptionAndCode;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.gift.Gift;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftFlow;
import com.cyvolio.niux.data.vipgame.vo.gift.GiftRecord;
import com.cyvolio.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

/**
 * 使用用户领到的礼包(giftrecord 中状态 WAIT 的礼包记录)：记下使用的游戏、区服(号与名称)与角色，状态改为 USED；
 * 礼包内物品的子记录(parentRecordId 为礼包记录)由 userPackageDetail 生成并发放
 */
public class UseGiftPackageSo {
	private static final Logger logger = Log.getLogger(UseGiftPackageSo.class);

	public static void useGift(Long recordId, String userId, String gameId, String serverId, String roleId,
			String xunleiVipType, String serverName) throws NiuExceptionAndCode {
		// Throws code 1 for a missing or foreign record and code 2 once the record is no longer
		// WAIT, so a second call on the same record fails with code 2.
		GiftRecord record = waitingRecord(recordId, userId);
		record.setGameId(gameId);
		record.setServerId(serverId);
		record.setRoleId(roleId);
		record.setServerName(serverName);
		record.setXunleiVipType(xunleiVipType);
		use(record);
	}

	/**
	 * Records only the game; server, role and server name keep whatever the record already holds.
	 */
	public static void useBoxGift(Long recordId, String userId, String gameId) throws NiuExceptionAndCode {
		GiftRecord record = waitingRecord(recordId, userId);
		record.setGameId(gameId);
		use(record);
	}

	/**
	 * 发放礼包内的物品：礼包(gift.giftLot)在 giftpackagedetail 中配置的每个产品经 GiftFlowSo 发放一次，
	 * 结果记为礼包记录的子记录(parentRecordId)；已有子记录的产品不再发放
	 */
	public static void userPackageDetail(Long recordId) throws NiuExceptionAndCode {
		givePackageItems(recordId);
	}

	public static void userBoxPackageDetail(Long recordId) throws NiuExceptionAndCode {
		givePackageItems(recordId);
	}

	@SuppressWarnings("unchecked")
	private static void givePackageItems(Long recordId) throws NiuExceptionAndCode {
		GiftRecord record = FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecord.class, recordId);
		// A missing record and a missing package gift both end in the same code 1 error.
		Gift packageGift = record == null ? null : FacadeFactory.INSTANCE.getBaseSo().findById(Gift.class, record.getGiftId());
		if (packageGift == null) {
			throw new NiuExceptionAndCode("1", "礼包不存在");
		}
		List<Object> params = new ArrayList<Object>();
		// The package is identified by the gift's giftLot, matched against
		// giftpackagedetail.packageId, and its items come back in seqId order.
		params.add(packageGift.getGiftLot());
		List<Gift> items = FacadeFactory.INSTANCE.getBaseSo().executeQuery(Gift.class,
				"select gift.* from gift inner join giftpackagedetail on gift.giftId = giftpackagedetail.productId"
						+ " where giftpackagedetail.packageId = ? order by giftpackagedetail.seqId", params);
		for (Gift item : items) {
			GiftRecord query = new GiftRecord();
			query.setParentRecordId(recordId);
			query.setGiftId(item.getGiftId());
			// Skips items that already have a child record under this package, so a rerun only
			// issues what is still missing.
			if (FacadeFactory.INSTANCE.getBaseSo().countObject(query) > 0) {
				continue;
			}
			GiftFlow flow = new GiftFlow();
			flow.setActNo(record.getActNo());
			flow.setUserId(record.getUserId());
			flow.setGameId(record.getGameId());
			flow.setServerId(record.getServerId());
			flow.setRoleId(record.getRoleId());
			flow.setGiftId(item.getGiftId());
			flow.setGiftNum(1);
			// The order number has the form recordId_giftId, e.g. 42_7, and is the same on every
			// rerun for the same item.
			flow.setThirdOrderNo(recordId + "_" + item.getGiftId());
			flow.setShowLocNo(record.getShowLocNo());
			flow = GiftFlowSo.addFlow(flow, false);

			GiftRecord detail = new GiftRecord();
			detail.setParentRecordId(recordId);
			detail.setGiftId(item.getGiftId());
			detail.setGiftNum(1.0);
			detail.setUserId(record.getUserId());
			detail.setActNo(record.getActNo());
			detail.setGameId(record.getGameId());
			detail.setServerId(record.getServerId());
			detail.setRoleId(record.getRoleId());
			detail.setServerName(record.getServerName());
			// Only flow status "S" counts as success; a failed item still gets a child record, so
			// later runs skip it as well.
			detail.setGiftStatus("S".equals(flow.getFlowStatus()) ? "SUCCESS" : "FAIL");
			detail.setFailCause(flow.getFailCause());
			detail.setSerialNumber(flow.getSerialNum());
			detail.setThirdRecordId(flow.getThirdOrderNo());
			detail.setExpireDate(record.getExpireDate());
			detail.setXunleiVipType(record.getXunleiVipType());
			detail.setShowLocNo(record.getShowLocNo());
			detail.setMobile("");
			detail.setIsShow(true);
			detail.setRecordTime(flow.getDealTime());
			detail.setDealTime(flow.getDealTime());
			FacadeFactory.INSTANCE.getBaseSo().addObject(detail);
		}
		logger.info("userPackageDetail recordId:{} items:{}", recordId, items.size());
	}

	private static GiftRecord waitingRecord(Long recordId, String userId) throws NiuExceptionAndCode {
		GiftRecord record = recordId == null ? null
				: FacadeFactory.INSTANCE.getBaseSo().findById(GiftRecord.class, recordId);
		// userId is compared as a string with the record's owner, and any mismatch is reported as
		// not found.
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
		// The use time is stored as a yyyy-MM-dd HH:mm:ss string taken from the server clock.
		record.setDealTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		FacadeFactory.INSTANCE.getBaseSo().updateObjectById(record);
	}
}

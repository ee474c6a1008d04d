package com.cyvolio.niux.data.vipgame.dao.gift;

import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;

import java.util.List;
import java.util.Set;

/**
 * 礼物领取记录QL 接口
 * 
 */
public interface GiftRecordDao {

	/**
	 * 获取未发放的产品生成的兑奖记录
	 * 
	 */
	public List<GiftRecordDTO> getUnReleaseProductGiftRecord();

	/**
	 * 获取在有效期内的充值礼包列表
	 * isActivityZone = 0或空,为WEB首页已开放的充值礼包
	 * isActivityZone = 1, 为WEB活动专区已开放的充值礼包
	 * 
	 * @param isActivityZone
	 */
	public List<ProductDTO> getBonusProductChargeList(int isActivityZone);

	/**
	 * 获取在有效期内的限时限量（积分抽奖）礼包
	 * 
	 * @param isActivityZone
	 */
	public List<ProductDTO> getTimeLimitBonusProductChargeList(int isActivityZone);

	/**
	 * 获取用户的限量商店的礼品领取记录
	 * 
	 * @param ActivityNGiftNGiftRecordDTOCLASS
	 * @param userId
	 * @param giftTypes
	 * @param start
	 * @param limit
	 */
	public List<?> getJiFenShopGiftRecord(Class<?> ActivityNGiftNGiftRecordDTOCLASS, String userId, Set<String> giftTypes, int start, int limit);

	/**
	 * 获取用户某个礼品类型对应的领取记录,
	 * 查找时以给定的class为标准进行属性筛选，确保只返回对应的类型
	 * 
	 * @param ActivityNGiftNGiftRecordDTOCLASS
	 * @param userId
	 * @param giftTypes
	 * @param start
	 * @param limit
	 */
	public List<?> getUserGiftRecordByGiftType(Class<?> ActivityNGiftNGiftRecordDTOCLASS, String userId, Set<String> giftTypes, int start, int limit);

	/**
	 * 统计用户某些礼品类型的领取记录数
	 * @param userId
	 * @param giftTypes
	 */
	public int countUserGiftRecordByGiftType(String userId, Set<String> giftTypes);
	
	
	/**
	 * 统计用户限量商店的礼品领取记录数
	 * @param userId
	 * @param giftTypes
	 */
	public int countJiFenShopGiftRecord(String userId, Set<String> giftTypes);

	/**
	 * 获取用户某活动内他的某个礼品领取记录，以判断是否有领取过
	 * @param userId
	 * @param giftNo
	 */
	public List<ActivityNGiftNGiftRecordDTO> getUserGiftRecordsByActNo(String userId, String giftNo);

	/**
	 * 统计用户某礼品类型当天的领取记录数
	 * @param userId
	 * @param giftType
	 */
	public int countGiftRecordInOneDay(String userId, String giftType);

	/**
	 * 统计用户某礼品类型、某产品的领取记录数
	 * @param userId
	 * @param giftType
	 * @param productNo
	 */
	public int countGiftRecord(String userId, String giftType, String productNo);

	// 按平台获取在有效期内的充值礼包列表
	public List<ProductDTO> getBonusProductChargeList(int isActivityZone, boolean isPC, boolean isWEB);

}

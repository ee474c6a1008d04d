/*
 * Declares data access for gift records and for products linked to charge activities. Product
 * lists are chosen by a category or status int plus boolean date, currency and other limit flags.
 * Record queries list or count by user, gift sequence, activity string and date.
 */
package com.cyvolio.niux.data.vipgame.dao.gift;

import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;

import java.util.List;
import java.util.Set;

public interface GiftRecordDao {
	
	/*获取未领取赠送的虚拟物品领取记录*/
	List<GiftRecordDTO> getUnReleaseProductGiftRecord();
	
	/*按productCategory筛选充值挂接产品*/
	List<ProductDTO>  getBonusProductChargeList(int productCategory);
	
	/**
	 * Takes the same productCategory argument as getBonusProductChargeList above.
	 */
	List<ProductDTO>  getTimeLimitBonusProductChargeList(int productCategory);

	/**
	 * Paged listing: start and limit select the page, and the users in exceptUserIds are left out.
	 */
	List<?> getJiFenShopGiftRecord(Class<?> t,String sqlListProcedure, Set<String> exceptUserIds,
			int start, int limit); 
	
	List<?> getUserGiftRecordByGiftType(Class<?> t, String spName, Set<String> exceptUserIds,
			int start, int limit);
	
	/**
	 * The two counts pair with the two paged listings and take the same name and excluded ids, so
	 * a caller can give the total next to each page.
	 */
	int countUserGiftRecordByGiftType(String spName,Set<String> exceptUserIds);
	
	int countJiFenShopGiftRecord(String spName,Set<String> exceptUserIds);
	
	/**
	 * Takes userId first, then actXml.
	 */
	List<ActivityNGiftNGiftRecordDTO> getUserGiftRecordsByActNo(String userId,String actXml);

	int countGiftRecordInOneDay(String userId, String giftSeq);
	
	int countGiftRecord(String userId, String giftSeq, String actXml);
	
	/**
	 * Narrows the three-argument count further by a date string.
	 */
	int countGiftRecord(String userId, String giftSeq, String actXml, String dateStr);
	/**
	 * 查询充值活动挂接的礼包类型产品
	 */
	public List<ProductDTO> getBonusProductChargeList(int productStatus, boolean isDateLimit, boolean isCurrencyLimit);

	/**
	 * 充值活动挂接的礼包类型产品
	 */
	public List<ProductDTO> getBonusProductChargeList(int productStatus, boolean isDateLimit, boolean isCurrencyLimit, boolean isOtherLimit);
	
	/**
	 * Takes the status plus two limit flags, like the three-argument getBonusProductChargeList.
	 */
	public List<ProductDTO> getBoxBonusProductChargeList(int productStatus, boolean isDateLimit, boolean isCurrencyLimit);
	/**
	 * Adds two int category keys to the date and currency flags.
	 */
	public List<ProductDTO> getDayBoxProduct(boolean isDateLimit, boolean isCurrencyLimit, int categary1, int categary2);

}

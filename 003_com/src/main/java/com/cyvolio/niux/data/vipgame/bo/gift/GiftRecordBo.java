/*
 * Declares the business-layer queries over gift records and products linked to charges. The two
 * listing methods take a Class argument, a query name string, a set of user ids to leave out, and
 * start and limit for paging; each has a count method taking the same name and excluded ids.
 * Record counts for one user and gift sequence come in three scopes: one day, one activity string,
 * or an activity string plus a date string. Product lists are chosen by a status int and boolean
 * limit flags.
 */
package com.cyvolio.niux.data.vipgame.bo.gift;

import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;

import java.util.List;
import java.util.Set;

public interface GiftRecordBo {
	List<GiftRecordDTO> getUnReleaseProductGiftRecord();
	List<ProductDTO> getBonusProductChargeList(int status);
	List<?> getJiFenShopGiftRecord(Class<?> t,String sqlListProcedure,Set<String> exceptUserIds, int start, int limit);
	List<ProductDTO> getTimeLimitBonusProductChargeList(int status);
	List<?> getUserGiftRecordByGiftType(Class<?> t,String spName,Set<String> exceptUserIds , int start, int limit);
	int countUserGiftRecordByGiftType(String spName,Set<String> exceptUserIds);
	int coutJiFenShopGiftRecord(String spName,Set<String> exceptUserIds);
	List<ActivityNGiftNGiftRecordDTO> getUserGiftRecordsByActNo(String actXml,String userId);
	int countGiftRecordInOneDay(String userId,String giftSeq);
	int countGiftRecord(String userId,String giftSeq,String actXml);
	int countGiftRecord(String userId,String giftSeq,String actXml,String dateStr);
	List<ProductDTO> getBonusProductChargeList(int status, boolean isCharge, boolean isCmMobileLimit);
	List<ProductDTO> getBonusProductChargeList(int status, boolean isCharge, boolean isCmMobileLimit, boolean isProCurrencyLimit);
	List<ProductDTO> getBoxBonusProductChargeList(int status,boolean isCmMobileLimit,boolean isInterestLimit);
	List<ProductDTO> getDayBoxProduct(boolean isChargeLmit, boolean isCurrencyLimit, int box_category1Key, int box_category2Key);
}

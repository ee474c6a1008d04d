/*
 * Declares gift record and bonus product charge queries without extending BaseDao. It covers
 * unreleased product gift records and bonus product charge lists sized by a count and narrowed by
 * boolean flags. It also covers paged and counted gift records per user and gift-type set, records
 * per activity number, counts of one user's records for a gift in a day or time range, and per-day
 * charge records.
 */
package com.cyvolio.niux.data.vipgame.dao.gift;

import com.cyvolio.niux.data.vipgame.dto.ActivityNGiftNGiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.GiftRecordDTO;
import com.cyvolio.niux.data.vipgame.dto.ProductDTO;
import com.cyvolio.niux.data.vipgame.vo.bonus.BonusProductChargeRecord;

import java.util.List;
import java.util.Set;

public interface GiftRecordDao {
    List<GiftRecordDTO> getUnReleaseProductGiftRecord();

    List<ProductDTO> getBonusProductChargeList(int count);

    List<ProductDTO> getTimeLimitBonusProductChargeList(int count);

    /**
     * Rows are mapped onto the caller's Class, so the element type of the returned list is set by
     * clazz.
     */
    List<?> getJiFenShopGiftRecord(Class<?> clazz, String userId, Set<String> giftTypes, int pageNo, int pageSize);

    List<?> getUserGiftRecordByGiftType(Class<?> clazz, String userId, Set<String> giftTypes, int pageNo, int pageSize);

    int countUserGiftRecordByGiftType(String userId, Set<String> giftTypes);

    int countJiFenShopGiftRecord(String userId, Set<String> giftTypes);

    List<ActivityNGiftNGiftRecordDTO> getUserGiftRecordsByActNo(String userId, String actNo);

    int countGiftRecordInOneDay(String userId, String giftId);

    int countGiftRecord(String userId, String giftId, String beginTime);

    int countGiftRecord(String userId, String giftId, String beginTime, String endTime);

    List<ProductDTO> getBonusProductChargeList(int count, boolean firstFlag, boolean secondFlag);

    List<ProductDTO> getBonusProductChargeList(int count, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

    List<ProductDTO> getBoxBonusProductChargeList(int count, boolean firstFlag, boolean secondFlag);

    List<ProductDTO> getDayBoxProduct(boolean firstFlag, boolean secondFlag, int pageNo, int pageSize);

    int getBonusProductChargeRecordByDay(String userId, String productId, String day);

    List<BonusProductChargeRecord> getBonusProductChargeRecordByDay(String day);
}

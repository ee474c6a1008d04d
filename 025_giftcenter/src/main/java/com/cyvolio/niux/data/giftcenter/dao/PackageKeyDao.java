/*
 * Declares data access for gift keys, with nearly every operation paired in a web-game and a
 * mobile-game variant that take the same giftId. Per-gift key tables are created by giftId, and
 * existence checks exist for both kinds. Lists of key strings are saved against a gift object.
 * Keys are counted and paged by gift, user and key type, and are looked up or used by gift and key
 * string. Counters on the gift are raised by given amounts.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;

import java.util.List;
import java.util.Map;

public interface PackageKeyDao {

	public void createPackageWebgameKeyTable(final Long giftId);
	
	public void createPackageMobilegameKeyTable(final Long giftId);

	public int saveWebGiftKey(List<String> insertList, PackageWebgameGift webGift);

	public int saveMobileGiftKey(List<String> insertList, PackageMobilegameGift mobileGift);
	
	public int countPackageWebgameGiftKey(Long giftId, Long userId, Long keyType);
	
	public int countPackageMobilegameGiftKey(Long giftId, Long userId, Long keyType);

	/**
	 * This takes the same giftId, userId and keyType filter as countPackageWebgameGiftKey, plus
	 * pageNo and pageSize for paging.
	 */
	public List<PackageWebgameGiftKey> getPackageWebgameGiftKey(Long giftId, Long userId, Long keyType, int pageNo,
			int pageSize);
	
	public List<PackageMobilegameGiftKey> getPackageMobilegameGiftKey(Long giftId, Long userId, Long keyType, int pageNo,
			int pageSize);

	/**
	 * 增加礼包领取数量
	 * @param giftId
	 */
	public void addPackageGiftNumber(Long giftId,int count,int type);

	public boolean isNotExistsWebgameKeyTable(Long giftId);
	
	/**
	 * 判断手游key表是否存在
	 * @param giftId
	 * @return
	 */
	public boolean isNotExistsMobilegameKeyTable(Long giftId);

	public Map<String, Integer> countWebKey(Long giftId);
	
	public Map<String, Integer> countMobileKey(Long giftId);

	/**
	 * The int result mirrors the one returned by the save methods.
	 */
	public int usePackageWebgameGiftKey(Long giftId, String gameKey);
	
	public int usePackageMobilegameGiftKey(Long giftId, String gameKey);

	public PackageWebgameGiftKey queryPackageWebgameGiftKey(Long giftId, String gameKey);
	
	public PackageMobilegameGiftKey queryPackageMobilegameGiftKey(Long giftId, String gameKey);

	public void raisePackagePickupNumber(Long giftId, Integer pickupNumber);
}

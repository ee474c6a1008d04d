/*
 * Declares the gift-center operations. It adds a web-game package (game type 1) or a mobile-game
 * package (game type 2), imports lists of key strings into an existing package, and recalculates
 * the stored total and used counts for a package. It also counts and pages keys filtered by
 * package, game and platform.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;

import java.util.List;

/**
 * In the key-list getters, the implementation names the first int argument pageNo and passes both
 * ints unchanged to PackageKeyDao, so that DAO decides what they mean.
 */
public interface GiftCenterBo {
	
	/**
	 * 添加一个网游礼包
	 * @param packageGift
	 */
	public void addPackageWebgameGift(PackageWebgameGift packageGift);
	
	/**
	 * 添加一个手游礼包
	 * @param packageGift
	 */
	public void addPackageMobilegameGift(PackageMobilegameGift packageGift);
	
	/**
	 * 导入网游礼包Key记录
	 * @param keyList
	 * @param packageId
	 */
	public void importPackageWebgameKey(List<String> keyList, Long packageId);
	
	/**
	 * 导入手游礼包Key记录
	 * @param keyList
	 * @param packageId
	 */
	public void importPackageMobilegameKey(List<String> keyList, Long packageId);
	
	/**
	 * 调整礼包(网游、手游)记录总数
	 * @param packageId
	 * @param gameType
	 */
	public void adjustPackageNumber(Long packageId, Integer gameType);
	
	/**
	 * 统计网游礼包
	 * @param packageId
	 * @param gameId
	 * @param platformId
	 * @return
	 */
	public int countPackageWebgameGiftKey(Long packageId, Long gameId, Long platformId);
	
	/**
	 * 统计手游礼包
	 * @param packageId
	 * @param gameId
	 * @param platformId
	 * @return
	 */
	public int countPackageMobilegameGiftKey(Long packageId, Long gameId, Long platformId);
	
	/**
	 * 获取网游礼包Key记录列表
	 * @param packageId
	 * @param gameId
	 * @param platformId
	 * @return
	 */
	public List<PackageWebgameGiftKey> getPackageWebgameGiftKey(Long packageId, Long gameId, Long platformId, int startIndex, int pageSize);
	
	/**
	 * 获取手游礼包Key记录列表
	 * @param packageId
	 * @param gameId
	 * @param platformId
	 * @return
	 */
	public List<PackageMobilegameGiftKey> getPackageMobilegameGiftKey(Long packageId, Long gameId, Long platformId, int startIndex, int pageSize);
}

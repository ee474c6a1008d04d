/*
 * Service behind the gift center's package and key handling. Adding a package inserts it, looks it
 * up again to learn its seqid, and creates a zeroed PackageGiftNumber row for that id and game
 * type (1 web, 2 mobile). Importing keys first checks that the package exists, saves the keys
 * through PackageKeyDao, and then calls adjustPackageNumber. That method recounts total and used
 * keys and writes them into the PackageGiftNumber row. Count and list methods pass straight
 * through to PackageKeyDao.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.giftcenter.dao.PackageKeyDao;
import com.cyvolio.niux.data.giftcenter.facade.FacadeFactory;
import com.cyvolio.niux.data.giftcenter.vo.PackageGiftNumber;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 礼包中心BO
 */
@Service
public class GiftCenterBoImpl implements GiftCenterBo {
	
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	
	@Autowired
	private PackageKeyDao packageKeyDao;
	
	/**
	 * 添加一个网游礼包
	 * @param packageWebgameGift
	 */
	@Override
	@Transactional
	public void addPackageWebgameGift(PackageWebgameGift packageWebgameGift) {
		baseDao.insert(packageWebgameGift);
		/**初始化礼包信息*/
		PackageWebgameGift query = packageWebgameGift;
		// query is the same object as the argument, not a copy. Clearing seqid changes the
		// caller's object too, and it makes the lookup below match on the remaining fields only.
		query.setSeqid(null);
		List<PackageWebgameGift> list = baseDao.findByObject(PackageWebgameGift.class, query, new Page());
		// If several rows share these field values, the first row returned supplies the id. When
		// nothing matches, the runtime exception makes Spring roll back the insert above.
		if (list != null && list.size() != 0) {
			this.initPackageGiftNumber(list.get(0).getSeqid(), 1);
		} else {
			throw new XLRuntimeException("fatal data operation!");
		}
	}
	
	/**
	 * 添加一个手游礼包
	 * @param packageMobilegameGift
	 */
	@Override
	@Transactional
	public void addPackageMobilegameGift(PackageMobilegameGift packageMobilegameGift) {
		baseDao.insert(packageMobilegameGift);
		/**初始化礼包信息*/
		PackageMobilegameGift query = packageMobilegameGift;
		query.setSeqid(null);
		List<PackageMobilegameGift> list = baseDao.findByObject(PackageMobilegameGift.class, query, new Page());
		if (list != null && list.size() != 0) {
			this.initPackageGiftNumber(list.get(0).getSeqid(), 2);
		} else {
			throw new XLRuntimeException("fatal data operation!");
		}
	}
	
	/**
	 * 导入网游礼包Key记录
	 * @param list
	 * @param packageId
	 */
	@Override
	@Transactional
	public void importPackageWebgameKey(List<String> list, Long packageId) {
		PackageWebgameGift packageWebgameGift = this.baseDao.findById(PackageWebgameGift.class, packageId);
		if (packageWebgameGift == null) {
			throw new XLRuntimeException("Not Found with web game package id=" + packageId);
		}
		// Keys are saved before the recount so the new keys are included in the totals.
		packageKeyDao.saveWebGiftKey(list, packageWebgameGift);
		this.adjustPackageNumber(packageId, 1);
	}
	
	/**
	 * 导入手游礼包Key记录
	 * @param list
	 * @param packageId
	 */
	@Override
	@Transactional
	public void importPackageMobilegameKey(List<String> list, Long packageId) {
		PackageMobilegameGift packageMobilegameGift = this.baseDao.findById(PackageMobilegameGift.class, packageId);
		if (packageMobilegameGift == null) {
			throw new XLRuntimeException("Not Found with mobile game package id=" + packageId);
		}
		packageKeyDao.saveMobileGiftKey(list, packageMobilegameGift);
		this.adjustPackageNumber(packageId, 2);
	}
	
	/**
	 * 调整礼包(网游、手游)记录总数
	 * @param packageId
	 * @param gameType 1:网游 2:手游
	 */
	@Override
	public void adjustPackageNumber(Long packageId, Integer gameType) {
		// A gameType other than 1 or 2 leaves this map empty, so the method returns early without
		// writing. A null gameType throws a NullPointerException on intValue().
		Map<String, Integer> map = new HashMap<String, Integer>();
		if (gameType.intValue() == 1) {
			map = packageKeyDao.countWebKey(packageId);
		} else if (gameType.intValue() == 2){
			map = packageKeyDao.countMobileKey(packageId);
		}
		
		if (map == null || map.size() == 0) {
			return;
		}
		
		// The values are unboxed, so a map that lacks either key throws a NullPointerException.
		int total = map.get("total");
		int used = map.get("used");
		
		PackageGiftNumber pgn = new PackageGiftNumber();
		pgn.setPackageId(packageId);
		pgn.setGameType(gameType);
		// This looks up the row through the BaseSo from FacadeFactory rather than through baseDao;
		// findObject returns the first match or null.
		PackageGiftNumber packageGiftNumber = FacadeFactory.INSTANCE.getBaseSo().findObject(pgn);
		if (packageGiftNumber == null) {
			packageGiftNumber = new PackageGiftNumber();
			packageGiftNumber.setPackageId(packageId);
			packageGiftNumber.setGameType(gameType);
			packageGiftNumber.setTotal(total);
			packageGiftNumber.setUsed(used);
			baseDao.insert(packageGiftNumber);		
		} else {
			packageGiftNumber.setTotal(total);
			packageGiftNumber.setUsed(used);
			baseDao.updateById(packageGiftNumber);
		}
	}

	@Override
	public int countPackageWebgameGiftKey(Long packageId, Long gameId,
			Long platformId) {
		return packageKeyDao.countPackageWebgameGiftKey(packageId, gameId, platformId);
	}

	@Override
	public int countPackageMobilegameGiftKey(Long packageId, Long gameId,
			Long platformId) {
		return packageKeyDao.countPackageMobilegameGiftKey(packageId, gameId, platformId);
	}

	@Override
	public List<PackageWebgameGiftKey> getPackageWebgameGiftKey(
			Long packageId, Long gameId, Long platformId, int pageNo, int pageSize) {
		return packageKeyDao.getPackageWebgameGiftKey(packageId, gameId, platformId, pageNo, pageSize);
	}

	@Override
	public List<PackageMobilegameGiftKey> getPackageMobilegameGiftKey(
			Long packageId, Long gameId, Long platformId, int pageNo, int pageSize) {
		return packageKeyDao.getPackageMobilegameGiftKey(packageId, gameId, platformId, pageNo, pageSize);
	}
	
	/**
	 * Inserts a row with total 0 and used 0 only when none exists for this package and game type.
	 * An existing row is left untouched, so repeated calls never add duplicates.
	 */
	private void initPackageGiftNumber(Long packageId, Integer gameType) {
		PackageGiftNumber packageGiftNumber = new PackageGiftNumber();
		packageGiftNumber.setPackageId(packageId);
		packageGiftNumber.setGameType(gameType);
		List<PackageGiftNumber> list = baseDao.findByObject(PackageGiftNumber.class, packageGiftNumber, new Page());
		if (list == null || list.size() == 0) {
			packageGiftNumber.setTotal(0);
			packageGiftNumber.setUsed(0);
			baseDao.insert(packageGiftNumber);
		}
	}

	public PackageKeyDao getPackageKeyDao() {
		return packageKeyDao;
	}

	public void setPackageKeyDao(PackageKeyDao packageKeyDao) {
		this.packageKeyDao = packageKeyDao;
	}

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	
}

/*
 * Manages gift packages for web games (game type 1) and mobile games (game type 2), together with
 * a stock row per package in PackageGiftNumber. Adding a package inserts it, reads it back to
 * learn its seqid, then creates a zero stock row. Importing keys saves them through PackageKeyDao
 * and then sets the stock row's total and used counts. The remaining query methods pass straight
 * to PackageKeyDao. The add and import methods are @Transactional, so an XLRuntimeException thrown
 * inside them rolls back the inserts made before it.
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

@Service
public class GiftCenterBoImpl implements GiftCenterBo {
    @Resource(name = "BaseDao")
    private BaseDao baseDao;

    @Autowired
    private PackageKeyDao packageKeyDao;

    @Transactional
    public void addPackageWebgameGift(PackageWebgameGift packageWebgameGift) {
        baseDao.insert(packageWebgameGift);
        // query is the same object as the argument, so clearing seqid here also clears it on the
        // caller's instance. With seqid null, the remaining fields serve as the lookup example for
        // the row just inserted.
        PackageWebgameGift query = packageWebgameGift;
        query.setSeqid(null);
        List<PackageWebgameGift> list = baseDao.findByObject(
                PackageWebgameGift.class, query, new Page());
        if (list == null || list.size() == 0) {
            // An empty result means the freshly inserted row could not be read back. Throwing
            // rolls the insert back, so no package is left without a stock row.
            throw new XLRuntimeException("fatal data operation!");
        }
        // 初始化礼包激活码库存
        this.initPackageGiftNumber(list.get(0).getSeqid(), 1);
    }

    @Transactional
    public void addPackageMobilegameGift(PackageMobilegameGift packageMobilegameGift) {
        baseDao.insert(packageMobilegameGift);
        // Same read-back as the web variant, but the stock row is created with game type 2.
        PackageMobilegameGift query = packageMobilegameGift;
        query.setSeqid(null);
        List<PackageMobilegameGift> list = baseDao.findByObject(
                PackageMobilegameGift.class, query, new Page());
        if (list == null || list.size() == 0) {
            throw new XLRuntimeException("fatal data operation!");
        }
        // 初始化礼包激活码库存
        this.initPackageGiftNumber(list.get(0).getSeqid(), 2);
    }

    @Transactional
    public void importPackageWebgameKey(List<String> list, Long packageId) {
        // The package must exist before any keys are saved, and its full entity, not just the id,
        // is passed to the DAO.
        PackageWebgameGift packageWebgameGift = baseDao.findById(PackageWebgameGift.class, packageId);
        if (packageWebgameGift == null) {
            throw new XLRuntimeException("Not Found with web game package id=" + packageId);
        }
        packageKeyDao.saveWebGiftKey(list, packageWebgameGift);
        // Stock is set from the counts the DAO reports after saving, not incremented by the size
        // of the list.
        this.adjustPackageNumber(packageId, 1);
    }

    @Transactional
    public void importPackageMobilegameKey(List<String> list, Long packageId) {
        PackageMobilegameGift packageMobilegameGift = baseDao.findById(
                PackageMobilegameGift.class, packageId);
        if (packageMobilegameGift == null) {
            throw new XLRuntimeException("Not Found with mobile game package id=" + packageId);
        }
        packageKeyDao.saveMobileGiftKey(list, packageMobilegameGift);
        this.adjustPackageNumber(packageId, 2);
    }

    /**
     * Only game types 1 and 2 are counted; any other value leaves the map empty, and the method
     * returns without writing. A non-empty map must hold both "total" and "used", because unboxing
     * a missing entry throws NullPointerException.
     */
    public void adjustPackageNumber(Long packageId, Integer gameType) {
        // 统计总数和已用
        Map<String, Integer> map = new HashMap<String, Integer>();
        if (gameType == 1) {
            map = packageKeyDao.countWebKey(packageId);
        }
        else if (gameType == 2) {
            map = packageKeyDao.countMobileKey(packageId);
        }

        if (map == null || map.size() == 0) {
            return;
        }

        int total = map.get("total");
        int used = map.get("used");
        PackageGiftNumber pgn = new PackageGiftNumber();
        pgn.setPackageId(packageId);
        pgn.setGameType(gameType);
        // The existing stock row is looked up through the BaseSo from FacadeFactory rather than
        // this class's baseDao. It matches on package id and game type and yields the first match
        // or null.
        PackageGiftNumber packageGiftNumber = FacadeFactory.INSTANCE.getBaseSo().findObject(pgn);

        // Without a stock row, one is inserted with the counts. Otherwise the found row is updated
        // by id, so for example total 100 and used 30 replace whatever was stored.
        if (packageGiftNumber == null) {
            packageGiftNumber = new PackageGiftNumber();
            packageGiftNumber.setPackageId(packageId);
            packageGiftNumber.setGameType(gameType);
            packageGiftNumber.setTotal(total);
            packageGiftNumber.setUsed(used);
            baseDao.insert(packageGiftNumber);
        }
        else {
            packageGiftNumber.setTotal(total);
            packageGiftNumber.setUsed(used);
            baseDao.updateById(packageGiftNumber);
        }

    }

    @Override
    public int countPackageWebgameGiftKey(Long packageId, Long gameId, Long platformId) {
        return packageKeyDao.countPackageWebgameGiftKey(packageId, gameId, platformId);
    }

    @Override
    public int countPackageMobilegameGiftKey(Long packageId, Long gameId, Long platformId) {
        return packageKeyDao.countPackageMobilegameGiftKey(packageId, gameId, platformId);
    }

    @Override
    public List<PackageWebgameGiftKey> getPackageWebgameGiftKey(Long packageId, Long gameId, Long platformId, int pageNo, int pageSize) {
        return packageKeyDao.getPackageWebgameGiftKey(packageId, gameId, platformId,
                pageNo, pageSize);
    }

    @Override
    public List<PackageMobilegameGiftKey> getPackageMobilegameGiftKey(Long packageId, Long gameId, Long platformId, int pageNo, int pageSize) {
        return packageKeyDao.getPackageMobilegameGiftKey(packageId, gameId, platformId,
                pageNo, pageSize);
    }

    /**
     * 初始化礼包库存
     * 
     * @param packageId
     */
    private void initPackageGiftNumber(Long packageId, Integer gameType) {
        // A stock row with total 0 and used 0 is inserted only when none exists yet for this
        // package id and game type, so a repeated call adds no second row.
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

/*
 * A Spring service that uses BaseDao for game and package rows and PackageKeyDao for the per-game
 * key tables. Adding a game inserts its row, looks it up again to learn its id, and creates that
 * game's key table. Importing keys first stores them in the game's table and then raises the
 * package's stored total by the number imported.
 */
package com.cyvolio.niux.data.xlgift.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.xlgift.dao.PackageKeyDao;
import com.cyvolio.niux.data.xlgift.vo.XLGiftGame;
import com.cyvolio.niux.data.xlgift.vo.XLGiftKey;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageMobilegame;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageWebgame;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class XLGiftBoImpl implements XLGiftBo{
	@Resource(name="BaseDao")
	private BaseDao baseDao;
	@Autowired
	private PackageKeyDao packageKeyDao;
	public void addGame(XLGiftGame xlGiftGame) {
		baseDao.insert(xlGiftGame);
		// Clearing seqid makes the example match on the other fields, so the lookup finds the row
		// just inserted and returns its generated id.
		xlGiftGame.setSeqid(null);
		List<XLGiftGame> list = baseDao.findByObject(XLGiftGame.class, xlGiftGame, new Page());
		// When nothing matches, no key table is created; with several matches the first row's id
		// is used.
		if(list!=null && list.size()>0) {
			packageKeyDao.createPackageKeyTable(list.get(0).getSeqid());	
		}
	}
	public void importWebGiftKey(final List<String> list,Long packageId) {
		XLGiftPackageWebgame game = baseDao.findById(XLGiftPackageWebgame.class, packageId);
		// An unknown package id drops the keys without error.
		if(game==null) {
			return;
		}
		packageKeyDao.saveWebGiftKey(list,game);
		// Adds the list length to the total, for example 100 plus 20 imported gives 120; duplicate
		// strings are counted too.
		game.setPackageTotal(game.getPackageTotal()+list.size());
		baseDao.updateById(game);
	}
	
	public void importMobileGiftKey(final List<String> list,Long packageId) {
		// Follows the same steps as importWebGiftKey, using the mobile package entity.
		XLGiftPackageMobilegame game = baseDao.findById(XLGiftPackageMobilegame.class, packageId);
		if(game==null) {
			return;
		}
		packageKeyDao.saveMobileGiftKey(list,game);
		game.setPackageTotal(game.getPackageTotal()+list.size());
		baseDao.updateById(game);
	}
	public int countQueryGiftKey(XLGiftKey xlGiftKey, Long gameId) {
		return packageKeyDao.countQueryGiftKey(xlGiftKey, gameId);
	}
	public List<XLGiftKey> queryGiftKey(XLGiftKey xlGiftKey, Long gameId) {
		return packageKeyDao.queryGiftKey(xlGiftKey, gameId);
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

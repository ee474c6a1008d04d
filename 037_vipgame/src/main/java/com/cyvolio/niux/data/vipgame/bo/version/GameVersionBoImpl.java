/*
 * Lists, counts, adds, edits and removes game version rows, by example or by key, through the
 * injected BaseDao.
 */
package com.cyvolio.niux.data.vipgame.bo.version;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.version.GameVersion;

import java.util.List;

/**
 * 游戏版本表 gameversion 的维护，都经注入的 baseDao；服务端没有调用者
 */
public class GameVersionBoImpl implements GameVersionBo {

	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	@Override
	public List<GameVersion> find(GameVersion version, Page page) {
		return baseDao.findByObject(GameVersion.class, version, page);
	}

	@Override
	public int count(GameVersion version) {
		return baseDao.count(version);
	}

	@Override
	public void insert(GameVersion version) {
		baseDao.insert(version);
	}

	@Override
	public void update(GameVersion version) {
		baseDao.updateById(version);
	}

	@Override
	public void delete(GameVersion version) {
		// Only the seqId of the passed object is used; its other fields are ignored.
		baseDao.deleteById(GameVersion.class, version.getSeqId());
	}

	@Override
	public GameVersion find(String versionNo) {
		GameVersion query = new GameVersion();
		query.setVersionNo(versionNo);
		// No order is set, so if several rows share a versionNo, which one is returned depends on
		// the database; null when none match.
		List<GameVersion> list = baseDao.findByObject(GameVersion.class, query, new Page());
		return list.isEmpty() ? null : list.get(0);
	}
}

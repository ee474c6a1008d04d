/*
 * Persists gift sets through an injected BaseDao. save inserts the header and then each entry.
 * update rewrites the header, deletes every entry row with the header's gameId, and reinserts the
 * given list, so the list replaces the old entries. checkUserSendGiftRecord counts earlier claims
 * matching gift, user, game, server and role.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.util.DaoUtil;
import com.cyvolio.niux.data.vipgame.vo.sendgift.GameSendGiftJinzuan;
import com.cyvolio.niux.data.vipgame.vo.sendgift.GameSendGiftRecord;
import com.cyvolio.niux.data.vipgame.vo.sendgift.GameSendGiftSet;

import java.util.ArrayList;
import java.util.List;

public class GameSendGiftJinZuanBoImpl implements GameSendGiftJinZuanBo {
	private BaseDao baseDao;

	public BaseDao getBaseDao() {
		return baseDao;
	}

	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}

	public void save(GameSendGiftSet gameSendGiftSet,
			List<GameSendGiftJinzuan> list) {
		// 首先保存主信息
		baseDao.insert(gameSendGiftSet);
		
		// 其次保存副信息
		for (GameSendGiftJinzuan gsgj : list) {
			// Each entry is inserted as given; no header id or gameId is copied onto it here, so
			// callers must fill in the link fields.
			baseDao.insert(gsgj);
		}
	}

	public void update(GameSendGiftSet gameSendGiftSet,
			List<GameSendGiftJinzuan> list) {
		// 首先修改主
		baseDao.updateById(gameSendGiftSet);

		// 其次先清除原来的数据
		String tableName = DaoUtil.getTableName(GameSendGiftJinzuan.class);
		// The table name comes from DaoUtil for the entry class, so the delete targets the same
		// table that insert writes to.
		List<Object> paramsList = new ArrayList<Object>();
		paramsList.add(gameSendGiftSet.getGameId());
		String sql = "delete from "+ tableName + " where gameId=?";
		// Deletes by gameId, so all entries for that game go, including any not in the new list;
		// an empty list leaves the game with no entries.
		baseDao.execute(sql, paramsList);
		
		// 其次，再次生成新纪录信息
		for (GameSendGiftJinzuan gsgj : list) {
			// Reinserted entries are not stamped with the header's gameId here, so each must
			// already carry it or the delete above will not find it next time.
			baseDao.insert(gsgj);
		}
	}
	public void updateGameSendGiftSet(GameSendGiftSet gameSendGiftSet) {
		baseDao.updateById(gameSendGiftSet);
	}
	public void updateGameSendGiftJinzuan(GameSendGiftJinzuan gameSendGiftJinzuan) {
		baseDao.updateById(gameSendGiftJinzuan);
	}
	public boolean checkUserSendGiftRecord(GameSendGiftRecord gameSendGiftRecord) {
		GameSendGiftRecord query=new GameSendGiftRecord();
		query.setGiftId(gameSendGiftRecord.getGiftId());
		query.setUid(gameSendGiftRecord.getUid());
		
		query.setGameId(gameSendGiftRecord.getGameId());
		query.setServerId(gameSendGiftRecord.getServerId());
		query.setRoleId(gameSendGiftRecord.getRoleId());
		// The query copies only these five fields from the argument, so other fields set on the
		// caller's record do not narrow the match.
		int count=baseDao.count(query);
		// Any match at all blocks a new claim: a count of 1 or 3 returns false, and 0 returns
		// true.
		if(count>0)
		{
			return false;
		}else
		{
			return true;
		}
	}
	public void saveSendGiftRecord(GameSendGiftRecord gameSendGiftRecord) {
		baseDao.insert(gameSendGiftRecord);
	}
}

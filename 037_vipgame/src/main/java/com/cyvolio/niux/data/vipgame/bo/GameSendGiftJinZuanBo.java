/*
 * Defines gift handling for a game: a GameSendGiftSet header with its list of GameSendGiftJinzuan
 * entries is saved or replaced as a group, either part can be updated alone, and per-user
 * GameSendGiftRecord rows are checked and stored.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.sendgift.GameSendGiftJinzuan;
import com.cyvolio.niux.data.vipgame.vo.sendgift.GameSendGiftRecord;
import com.cyvolio.niux.data.vipgame.vo.sendgift.GameSendGiftSet;

import java.util.List;

public interface GameSendGiftJinZuanBo {
	/**
	 * 保存赠送礼品钻石
	 * @param gameSendGiftSet
	 * @param list
	 */
	public void save(GameSendGiftSet gameSendGiftSet,List<GameSendGiftJinzuan> list);
	/**
	 * 更新赠送礼品钻石
	 * @param gameSendGiftSet
	 * @param list
	 */
	public void update(GameSendGiftSet gameSendGiftSet,List<GameSendGiftJinzuan> list);
	/**
	 * Updates only the header row; the entry rows stay as they are.
	 */
	public void updateGameSendGiftSet(GameSendGiftSet gameSendGiftSet);
	/**
	 * Updates a single entry row by its id, without touching the header or the other entries.
	 */
	public void updateGameSendGiftJinzuan(GameSendGiftJinzuan gameSendGiftJinzuan);
	/**
	 * 查询用户是否领取过本次礼品
	 * @param gameSendGiftRecord
	 * @return 领取过返回false，否则返回true
	 */
	public boolean checkUserSendGiftRecord(GameSendGiftRecord gameSendGiftRecord);
	/**
	 * Stores a claim record; it does not check for an earlier claim itself, so that check is a
	 * separate call.
	 */
	public void saveSendGiftRecord(GameSendGiftRecord gameSendGiftRecord);
}

/*
 * Declares the gift-pack operations: registering a game, importing activation keys into a web or
 * mobile package, and counting or listing a package's keys.
 */
package com.cyvolio.niux.data.xlgift.bo;

import com.cyvolio.niux.data.xlgift.vo.XLGiftGame;
import com.cyvolio.niux.data.xlgift.vo.XLGiftKey;

import java.util.List;

public interface XLGiftBo {
	/***添加游戏**/
	public void addGame(XLGiftGame game);
	/***导入网游礼包的激活码**/
	public void importWebGiftKey(List<String> keys,Long packageId);
	/***导入手游礼包的激活码**/
	public void importMobileGiftKey(List<String> keys,Long packageId);
	
	/**
	 * gameId selects which per-game key table is searched.
	 */
	public int countQueryGiftKey(XLGiftKey giftKey,Long gameId);
	public List<XLGiftKey> queryGiftKey(XLGiftKey giftKey,Long gameId);
	
}

/*
 * Stores activation keys in one table per game, named from the game id. The table is created once
 * per game, then filled in batches and queried by platform and package.
 */
package com.cyvolio.niux.data.xlgift.dao;

import com.cyvolio.niux.data.xlgift.vo.XLGiftKey;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageMobilegame;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageWebgame;

import java.util.List;

public interface PackageKeyDao {
	/***根据游戏ID创建保存激活码的表**/
	public void createPackageKeyTable(Long gameId);
	/***保存网游礼包的激活码**/
	public void saveWebGiftKey(final List<String> list,final XLGiftPackageWebgame game);
	/***保存手游礼包的激活码**/
	public void saveMobileGiftKey(final List<String> list,final XLGiftPackageMobilegame game);
	public int countQueryGiftKey(XLGiftKey giftKey,Long gameId);
	public List<XLGiftKey> queryGiftKey(XLGiftKey giftKey,Long gameId);
}

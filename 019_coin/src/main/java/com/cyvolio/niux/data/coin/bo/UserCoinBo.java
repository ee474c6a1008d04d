/*
 * Business-object contract for a user's coin account, keyed by a String userId, covering level
 * counts, leaderboards and freeze or unfreeze.
 */
package com.cyvolio.niux.data.coin.bo;

import com.cyvolio.niux.data.coin.vo.CoinLevel;
import com.cyvolio.niux.data.coin.vo.UserCoin;

import java.util.List;
import java.util.Map;

/**
 * Leaderboard reads come in two forms: by level, and by topNum with a pageSize for display.
 */
public interface UserCoinBo {
	
	public UserCoin find(String userId);
	
	public void update(UserCoin so);
	
	public void insert(UserCoin so);
	/**
	 * 获取各等级用户数
	 */
	public Map<Integer,CoinLevel> getCoinLevelUserNum();
	
	/**
	 * 获取金币排行榜的用户
	 */
	public List<UserCoin> getTopCoinUser(int level);
	
	/**
	 * 解冻用户
	 */
    public void update_unfreeze(String userId);
	/**
     * 冻结用户
     */
    public void update_freeze(String userId);
    /**
	 * 获取金币排行榜的用户(页面显示)
	 */
    public List<UserCoin> getTableTopCoinUser(int topNum,int pageSize);
}

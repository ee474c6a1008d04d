/*
 * Declares lookups of mobile game packages. It covers paged package lists and their count by game,
 * platform and game type, game lists by platform and name, and channel packages for a game or for
 * a string of ids. It also offers a game's channels as a list or as one string, and the games that
 * can be packaged.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.CanPkgMobileGame;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.vo.WDJMobileGameApk;
import com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion.MobileGameChannelApk;

import java.util.List;

public interface MobileGameApkBo{
	List<WDJMobileGameApk> getWDJMobileGameApk(Long gameId,String platform,String gameType,int pageNo,int pageSize);
	
	/**
	 * Takes the same filter and paging arguments as getWDJMobileGameApk, so callers can pass one
	 * set of values to both.
	 */
	int countWDJMobileGameApk(Long gameId,String platform,String gameType,int pageNo,int pageSize);
	
	public List<GameDTO> getPhoneGameDto(String platform,String gameName);
	
	public List<MobileGameDTO> getMobileGameDTO(String platform,String gameName);
	
	public List<MobileGameChannelApk> getMobileGameChannelApk(Long gameId,String channel) ;
	
	public List<MobileGameChannelApk> getApkByIds(String ids);
	
	public String getApkChannelsString(String gameId);
	
	public List<String> getApkChannels(String gameId);
	
	/**
	 * 取到所有能够打包手机游戏列表
	 * 
	 * @return
	 */
	public List<CanPkgMobileGame> getCanPkgMobileGame();
}

package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.CanPkgMobileGame;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.vo.WDJMobileGameApk;
import com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion.MobileGameChannelApk;

import java.util.List;

/**
 * The count method takes page arguments too; totals should not depend on them.
 */
public interface MobileGameApkDao {
	
	/**
	 * @Description: 获取手游apk记录
	 * @param @param gameId
	 * @param @param apkStatus
	 * @param @param packageName
	 * @param @param pageNo
	 * @param @param pageSize
	 * @param @return    参数
	 * @return List<WDJMobileGameApk>    返回类型
	 * @throws
	 */
	public List<WDJMobileGameApk> getWDJMobileGameApk(Long gameId,String apkStatus,String packageName, int pageNo, int pageSize);
	
	/**
	 * @Description: 统计手游apk的记录个数
	 * @param @param gameId
	 * @param @param apkStatus
	 * @param @param packageName
	 * @param @param pageNo
	 * @param @param pageSize
	 * @param @return    参数
	 * @return int    返回类型
	 * @throws
	 */
	public int countWDJMobileGameApk(Long gameId,String apkStatus,String packageName, int pageNo, int pageSize);
	
	/**
	 * 获取指定游戏gameNo的基本游戏信息
	 * @param gameNo
	 * @param pkgNo
	 * @return
	 */
	public List<GameDTO> getPhoneGameDto(String gameNo,String pkgNo);
	
	/**
	 * 
	 * @param gameId
	 * @param pkgNo
	 * @return
	 */
	public List<MobileGameChannelApk> getMobileGameChannelApk(Long gameId,String pkgNo); 
	
	
	/**
	 * seqIds is a single string holding several ids.
	 */
	public List<MobileGameChannelApk> getApkByIds(String seqIds);
	
	/**
	 * @Description: 获取指定apk包和渠道的手游信息
	 * @param @param apkPkgId
	 * @param @param channel
	 * @param @return    参数
	 * @return List<MobileGameDTO>    返回类型
	 * @throws
	 */
	public List<MobileGameDTO> getMobileGameDTO(String apkPkgId,String channel);
	
	/**
	 * Returns the channels of the given apks as one string; getApkChannels returns them as a list.
	 */
	public String getApkChannelsString(String seqIds);
	
	public List<String> getApkChannels(String seqIds);
	public List<CanPkgMobileGame> getCanPkgMobileGame();
}

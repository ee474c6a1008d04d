package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.GuildGameDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGameApkDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGuildSpreadDTO;
import com.cyvolio.niux.data.vipgame.vo.mobileguild.MobileGuildSpread;

import java.util.List;

/**
 * The paged getGuildSpread takes begin and pageSize; countGuildSpread should use the same guild
 * and type filter.
 */
public interface MobileGuildDao{

    /**
     * 获取公会下游戏
     * @param guildId :公会ID
     * @return
     */
    List<GuildGameDto> getGuildGames(long guildId);
    /**
     * 获取公会已推广的推广包
     * @param guildId 公会ID
     * @param type 包类型
     * @param begin
     * @param pageSize
     * @return
     */
    List<MobileGuildSpreadDTO> getGuildSpread(long guildId, String type,int begin, int pageSize);

    /**
     * 获取公会游戏推广包下载地址信息等
     * @param gameNoCommas
     * @return
     */
    List<MobileGuildSpreadDTO> getGuildGameInfo(String gameNoCommas);

    /**
     * 获取游戏的apk版本号
     * @param gameId
     * @return
     */
    List<MobileGameApkDto> getGameApk(String gameId);
    
    /**
     * 获取公会已推广的推广包
     * @param guildId 公会ID
     * @param type 包类型
     * @return
     */
    List<MobileGuildSpread> getGuildSpread(long guildId, String type);
    
    int countGuildSpread(long guildId, String type);
    
    List<MobileGuildSpread> getPackagedSpreads(String guildId, String gameId, String pkgSectionId);
}

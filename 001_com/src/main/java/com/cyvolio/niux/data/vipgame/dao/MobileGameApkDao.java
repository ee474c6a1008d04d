/*
 * Data-access contract matching the apk business interface method for method: the paged
 * WDJMobileGameApk listing and its count, game DTO lookups by gameId and clientType, and channel
 * package lists by channel and game or by an id string.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.vo.WDJMobileGameApk;
import com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion.MobileGameChannelApk;

import java.util.List;

public interface MobileGameApkDao {

    List<WDJMobileGameApk> getWDJMobileGameApk(Long channelId, String gameId, String gameName, int pageNo, int pageSize);

    int countWDJMobileGameApk(Long channelId, String gameId, String gameName, int pageNo, int pageSize);

    List<GameDTO> getPhoneGameDto(String gameId, String clientType);

    List<MobileGameChannelApk> getMobileGameChannelApk(Long channelId, String gameId);

    List<MobileGameChannelApk> getApkByIds(String gameApkIds);
    
    List<MobileGameDTO> getMobileGameDTO(String gameId, String clientType);
}

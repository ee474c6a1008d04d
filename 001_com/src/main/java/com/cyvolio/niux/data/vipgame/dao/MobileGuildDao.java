/*
 * Data-access contract for guild games and promotion packages: paged and full lists of a guild's
 * packages for an app, a count for paging, guild game info, and a lookup by packaging status.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.dto.GuildGameDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGuildSpreadDTO;
import com.cyvolio.niux.data.vipgame.vo.mobileguild.MobileGuildSpread;

import java.util.List;

public interface MobileGuildDao {
	
	List<GuildGameDto> getGuildGames();
	
	List<MobileGuildSpreadDTO> getGuildSpread(long guildId,String appId,int pageNo,int pageSize);
	
	int countGuildSpread(long guildId,String appId);

	List<MobileGuildSpreadDTO> getGuildGameInfo(String guildId);
	
	List<MobileGuildSpread> getGuildSpread(long guildId,String appId);
	
	/**
	 * 查询该游戏该公会下指定打包状态的推广包
	 */
	List<MobileGuildSpread> getPackagedSpreads(String guildId, String appId, String status);
}

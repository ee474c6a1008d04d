/*
 * Business contract for guild promotion: it lists guild games, pages through a guild's promotion
 * packages for one app with a separate count, reads guild info, and updates packaging state by
 * guild and app or by guild alone.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.GuildGameDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGuildSpreadDTO;
import com.cyvolio.niux.data.vipgame.vo.mobileguild.MobileGuildSpread;

import java.util.List;

public interface MobileGuildBo {

	List<GuildGameDto> getGuildGames();
	
	List<MobileGuildSpreadDTO> getGuildSpread(long guildId,String appId,int pageNo,int pageSize);
	
	List<MobileGuildSpreadDTO> getGuildInfo(String guildId);
	
	/**
	 * 推广包打包完成后，更新数据库将打包状态修改为已完成
	 */
	void packageSpead(long guildId,String appId);

	List<MobileGuildSpread> getGuildSpread(long guildId, String appId);

	void updateSpead(String guildId);

	int countGuildSpread(long guildId, String appId);
	
}

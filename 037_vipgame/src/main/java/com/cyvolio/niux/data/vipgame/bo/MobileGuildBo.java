package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.GuildGameDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGameApkDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGuildSpreadDTO;
import com.cyvolio.niux.data.vipgame.vo.mobileguild.MobileGuildSpread;

import java.util.List;

/**
 * Declares guild operations: listing a guild's games, paging its spread records by type, and
 * looking up guild info and game packages. It also covers recording, reading, counting and
 * updating spreads tied to a package id.
 */
public interface MobileGuildBo {
	public List<GuildGameDto> getGuildGames(long guildId);
	public List<MobileGuildSpreadDTO> getGuildSpread(long guildId,
			String spreadType, int pageNo, int pageSize);
	public List<MobileGuildSpreadDTO> getGuildInfo(String gameId);
	public List<MobileGameApkDto> getGameApk(String apkId);
	/**
	 * Declared to throw Exception, so callers must handle or pass on any failure while adding a
	 * package spread.
	 */
	public void addPackageSpead(long guildId,String packageId)throws Exception ;
	public List<MobileGuildSpread> getGuildSpread(long guildId,String packageId);
	public void updateSpead(String packageId);
	public int countGuildSpread(long guildId, String packageId);
}

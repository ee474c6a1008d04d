/*
 * Every MobileGuildBo method here throws UnsupportedOperationException with the interface and
 * method name. The class has no fields, so it needs no DAO wiring and keeps no state.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.GuildGameDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGameApkDto;
import com.cyvolio.niux.data.vipgame.dto.MobileGuildSpreadDTO;
import com.cyvolio.niux.data.vipgame.vo.mobileguild.MobileGuildSpread;

import java.util.List;

/**
 * 公会游戏与推广包：服务端没有调用者，尚无实现（FacadeImpl 按类型注入它）
 */
public class MobileGuildBoImpl implements MobileGuildBo {

	@Override
	public List<GuildGameDto> getGuildGames(long guildId) {
		throw new UnsupportedOperationException("MobileGuildBo.getGuildGames");
	}

	/**
	 * getGuildSpread is overloaded. With a spread type and paging it returns DTOs; with a
	 * packageId it returns MobileGuildSpread rows.
	 */
	@Override
	public List<MobileGuildSpreadDTO> getGuildSpread(long guildId, String spreadType, int pageNo, int pageSize) {
		throw new UnsupportedOperationException("MobileGuildBo.getGuildSpread");
	}

	@Override
	public List<MobileGuildSpreadDTO> getGuildInfo(String gameId) {
		throw new UnsupportedOperationException("MobileGuildBo.getGuildInfo");
	}

	@Override
	public List<MobileGameApkDto> getGameApk(String apkId) {
		throw new UnsupportedOperationException("MobileGuildBo.getGameApk");
	}

	/**
	 * Declares throws Exception, so callers must handle a checked exception even though the body
	 * raises an unchecked one.
	 */
	@Override
	public void addPackageSpead(long guildId, String packageId) throws Exception {
		throw new UnsupportedOperationException("MobileGuildBo.addPackageSpead");
	}

	@Override
	public List<MobileGuildSpread> getGuildSpread(long guildId, String packageId) {
		throw new UnsupportedOperationException("MobileGuildBo.getGuildSpread");
	}

	@Override
	public void updateSpead(String packageId) {
		throw new UnsupportedOperationException("MobileGuildBo.updateSpead");
	}

	/**
	 * Takes the same guildId and packageId as the packageId form of getGuildSpread, matching that
	 * lookup.
	 */
	@Override
	public int countGuildSpread(long guildId, String packageId) {
		throw new UnsupportedOperationException("MobileGuildBo.countGuildSpread");
	}
}

/*
 * Every method of MobileGameApkBo here throws UnsupportedOperationException with a message naming
 * the interface and method, so a call fails at its first line before any argument is read. The
 * class has no fields and no DAO, so it needs no wiring and keeps no state between calls. Null,
 * zero or out-of-range arguments make no difference, since none of them is checked or used.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.CanPkgMobileGame;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.vo.WDJMobileGameApk;
import com.cyvolio.niux.data.vipgame.vo.mobilegameapkversion.MobileGameChannelApk;

import java.util.List;

/**
 * 手游 apk 与渠道查询：服务端没有调用者，尚无实现（FacadeImpl 按类型注入它）
 */
public class MobileGameApkBoImpl implements MobileGameApkBo {

	/**
	 * The list method and its count take identical parameters, paging included, so a caller can
	 * use one set of values for a page and its total.
	 */
	@Override
	public List<WDJMobileGameApk> getWDJMobileGameApk(Long gameId, String platform, String gameType, int pageNo, int pageSize) {
		throw new UnsupportedOperationException("MobileGameApkBo.getWDJMobileGameApk");
	}

	@Override
	public int countWDJMobileGameApk(Long gameId, String platform, String gameType, int pageNo, int pageSize) {
		throw new UnsupportedOperationException("MobileGameApkBo.countWDJMobileGameApk");
	}

	@Override
	public List<GameDTO> getPhoneGameDto(String platform, String gameName) {
		throw new UnsupportedOperationException("MobileGameApkBo.getPhoneGameDto");
	}

	@Override
	public List<MobileGameDTO> getMobileGameDTO(String platform, String gameName) {
		throw new UnsupportedOperationException("MobileGameApkBo.getMobileGameDTO");
	}

	@Override
	public List<MobileGameChannelApk> getMobileGameChannelApk(Long gameId, String channel) {
		throw new UnsupportedOperationException("MobileGameApkBo.getMobileGameChannelApk");
	}

	/**
	 * The ids arrive as one String rather than as a list.
	 */
	@Override
	public List<MobileGameChannelApk> getApkByIds(String ids) {
		throw new UnsupportedOperationException("MobileGameApkBo.getApkByIds");
	}

	/**
	 * The String and List forms of the channel lookup both take gameId as a String, unlike the
	 * Long gameId used by the lookups above.
	 */
	@Override
	public String getApkChannelsString(String gameId) {
		throw new UnsupportedOperationException("MobileGameApkBo.getApkChannelsString");
	}

	@Override
	public List<String> getApkChannels(String gameId) {
		throw new UnsupportedOperationException("MobileGameApkBo.getApkChannels");
	}

	@Override
	public List<CanPkgMobileGame> getCanPkgMobileGame() {
		throw new UnsupportedOperationException("MobileGameApkBo.getCanPkgMobileGame");
	}
}

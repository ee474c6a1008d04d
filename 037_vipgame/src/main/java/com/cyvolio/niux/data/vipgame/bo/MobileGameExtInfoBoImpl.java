/*
 * Each method of MobileGameExtInfoBo throws UnsupportedOperationException naming the interface and
 * method. The class holds no DAO or other state.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.MobleGamesDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.MobileGameExtInfo;

import java.util.List;

/**
 * 手游及其扩展信息：服务端没有调用者，尚无实现（FacadeImpl 按类型注入它）
 */
public class MobileGameExtInfoBoImpl implements MobileGameExtInfoBo {

	/**
	 * Paging, filter and sort settings all come in as separate arguments, with the charge filters,
	 * sort column and sort direction passed as strings.
	 */
	@Override
	public List<MobleGamesDTO> getMoibleGameExtInfos(Boolean isApp, int pageNo, int pageSize, String times,
			String sChargeType, String sChargeStatus, String orderBy, String orderDir) {
		throw new UnsupportedOperationException("MobileGameExtInfoBo.getMoibleGameExtInfos");
	}

	/**
	 * Update and add take the same pair of a Games row and its MobileGameExtInfo.
	 */
	@Override
	public void updateMobileGameInfo(Games mobileGame, MobileGameExtInfo extInfo) {
		throw new UnsupportedOperationException("MobileGameExtInfoBo.updateMobileGameInfo");
	}

	@Override
	public void addMobileGameInfo(Games mobileGame, MobileGameExtInfo extInfo) {
		throw new UnsupportedOperationException("MobileGameExtInfoBo.addMobileGameInfo");
	}
}

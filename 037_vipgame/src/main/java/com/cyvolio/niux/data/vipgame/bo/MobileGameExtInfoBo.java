/*
 * Declares a paged listing of mobile games with their extended info, filtered by app flag, time,
 * charge type and status and sorted by a column and direction, plus adding and updating a game
 * together with its info.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.MobleGamesDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.MobileGameExtInfo;

import java.util.List;

public interface MobileGameExtInfoBo {

	public List<MobleGamesDTO> getMoibleGameExtInfos(Boolean isApp,
			int pageNo, int pageSize, String times, String sChargeType,
			String sChargeStatus,String orderBy,String orderDir);
	public void updateMobileGameInfo(Games mobileGame,MobileGameExtInfo extInfo);
	public void  addMobileGameInfo(Games mobileGame,MobileGameExtInfo extInfo);
}

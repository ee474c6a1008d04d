/*
 * Declares the listing, update and insert operations for mobile games and their extension info.
 * Each write takes a Games row together with its MobileGameExtInfo, so both tables are handled in
 * one call.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.MobleGamesDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.MobileGameExtInfo;

import java.util.List;

public interface MobileGameExtInfoDao extends BaseDao{

	public List<MobleGamesDTO> getMoibleGameExtInfos(Boolean isH5Game,int pageNo,int pageSize,
			String gameId,String gameNo,String gameName,String status,String orderBy);

	public void updateMobileGameInfo(Games games,MobileGameExtInfo extInfo);
	
	public void addMobileGameInfo(Games games,MobileGameExtInfo extInfo);
}

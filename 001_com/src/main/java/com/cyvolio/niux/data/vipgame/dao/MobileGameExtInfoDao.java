/*
 * Data-access contract for mobile games and their extension info; it extends BaseDao, so
 * implementations also carry the generic insert, updateById and executeQuery calls.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.MobleGamesDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.MobileGameExtInfo;

import java.util.List;

public interface MobileGameExtInfoDao extends BaseDao{
	
	public List<MobleGamesDTO> getMoibleGameExtInfos(int pageNo,int pageSize,String gameId,String gameNo,String gameName,String status,String orderBy);
	
	public void updateMobileGameInfo(Games games,MobileGameExtInfo extInfo);
	
	public void addMobileGameInfo(Games games,MobileGameExtInfo extInfo);
}

/*
 * Business contract for mobile games and their extension info: a filtered, paged, ordered listing
 * plus saves that take a Games record and its MobileGameExtInfo together.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.dto.MobleGamesDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.MobileGameExtInfo;

import java.util.List;

public interface MobileGameExtInfoBo {
	
	public List<MobleGamesDTO> getMoibleGameExtInfos(int pageNo,int pageSize,String gameId,String gameNo,String gameName,String status,String orderBy);
	
	public void updateMobileGameInfo(Games games,MobileGameExtInfo extInfo);
	
	public void addMobileGameInfo(Games games,MobileGameExtInfo extInfo);
}

/*
 * Reads and writes mobile games through SQL on BaseDaoImpl. The listing joins games to
 * mobilegameextinfo, appends a clause and a bound parameter for each non-empty filter in matching
 * order, then orders and pages; the save methods write the Games row and then its extension row.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.MobleGamesDTO;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.MobileGameExtInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MobileGameExtInfoDaoImpl extends BaseDaoImpl implements MobileGameExtInfoDao {
	@Override
	public List<MobleGamesDTO> getMoibleGameExtInfos(int pageNo, int pageSize, String gameId, String gameNo,
			String gameName, String status, String orderBy) {
		
		// The left join keeps games with no extension row, whose extension columns come back null;
		// only clientType 3 games are listed, and mobileSeqId carries the extension row's key.
		String sql = "SELECT  games.seqId, games.gameId, games.gameNo, games.gameName, games.gameDesc, games.gameType, games.runStatus, games.displayOrder, games.status, games.remark, games.inputBy, games.inputTime, games.editBy, games.editTime, games.clientType, games.simpleName, games.gameFeature, games.playLevel, games.picUrl, games.smallPicUrl, games.isNew, games.isHot,games.isFirstPublish, games.recommendIndex, games.runType, games.appSize, games.downloadNum, games.summary, games.packageName, games.hasGift,games.mobileGameType,  mobilegameextinfo.mobileGameClass,mobilegameextinfo.seqid as mobileSeqId, mobilegameextinfo.mobileGameFeature, mobilegameextinfo.mobileGameTheme, mobilegameextinfo.mobileGameLable from games \n LEFT JOIN mobilegameextinfo  on games.gameId = mobilegameextinfo.mobileGameId where 1=1 and games.clientType = 3 ";
		
		ArrayList<Object> param = new ArrayList<Object>();
		
		// Out-of-range paging falls back to page 1 and 20 rows.
		if(pageNo < 1){
			pageNo = 1;
		}
		
		if(pageSize < 1){
			pageSize = 20;
		}
		
		if(StringUtils.isNotEmpty(gameNo)){
			sql += " and gameNo = ? ";
			param.add(gameNo);
		}
		
		if(StringUtils.isNotEmpty(gameId)){
			sql += " and gameId = ? ";
			param.add(gameId);
		}
		
		if(StringUtils.isNotEmpty(gameName)){
			sql += " and gameName = ? ";
			param.add(gameName);
		}
		
		if(StringUtils.isNotEmpty(status)){
			sql += " and status = ? ";
			param.add(status);
		}
		
		// order by 无法使用占位符，只接受列名、逗号和空白组成的排序串
		if(StringUtils.isNotEmpty(orderBy) && orderBy.matches("[\\w.,\\s]+")){
			sql += " order by " + orderBy;
		}
		
		// pageSize is at least 1 by here, so the limit is always added; page 3 of 20 rows gives
		// offset (3-1)*20 = 40.
		if(pageSize > 0){
			sql += " limit ?,?";
			param.add((pageNo-1)*pageSize);
			param.add(pageSize);
		}
		
		List<MobleGamesDTO> mobleGamesDTOs = findBySql(MobleGamesDTO.class, sql, param);
		
		return mobleGamesDTOs;
	}

	@Override
	public void updateMobileGameInfo(Games games, MobileGameExtInfo extInfo) {
		updateById(games);
		// A null or zero seqid means no extension row exists yet, so one is inserted and linked to
		// the game by copying its gameId into mobileGameId.
		if(extInfo.getSeqid() != null && extInfo.getSeqid() !=0l){
			updateById(extInfo);
		}else{
			extInfo.setMobileGameId(games.getGameId());
			insert(extInfo);
		}
		
	}

	@Override
	public void addMobileGameInfo(Games games, MobileGameExtInfo extInfo) {
		// Unlike updateMobileGameInfo, no gameId is copied into extInfo here, so the caller must
		// set mobileGameId for the listing's join to find the extension row.
		insert(games);
		insert(extInfo);
		
	}
	
}

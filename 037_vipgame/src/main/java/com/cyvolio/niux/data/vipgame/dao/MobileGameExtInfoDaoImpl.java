/*
 * Reads and writes mobile games together with their extension rows. The listing builds one SQL
 * string over games left-joined to mobilegameextinfo, restricted to clientType 3. Each optional
 * filter adds an "and" clause, and its value goes into the parameter list in the same order as the
 * placeholders. Sort order and paging are appended last. The update always updates the game row
 * first and then either updates or creates the extension row.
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

	// 排序子句只允许列名加可选的 asc/desc，多个用逗号分隔
	private static final String ORDER_BY_PATTERN = "[\\w.]+(\\s+(?i:asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(?i:asc|desc))?)*";

	@Override
	public List<MobleGamesDTO> getMoibleGameExtInfos(Boolean isH5Game, int pageNo, int pageSize, String gameId,
			String gameNo, String gameName, String status, String orderBy) {
		// The "where 1=1" lets every optional filter begin with "and", whichever filters are
		// present.
		String sql ="SELECT "
				  + " games.seqId, games.gameId, games.gameNo, games.gameName, games.gameDesc, games.gameType,"
				  + "games.videoUrl,games.videoDetailPicUrl,games.runStatus, games.displayOrder, games.status, "
				  + "games.remark, games.inputBy, games.inputTime, games.editBy, games.editTime, "
				  + "games.clientType, games.simpleName, games.gameFeature, games.playLevel, "
				  + "games.picUrl, games.smallPicUrl, games.isNew, games.isHot,"
				  + "games.isFirstPublish, games.recommendIndex, games.runType, games.appSize, "
				  + "games.downloadNum, games.summary, games.packageName, games.hasGift,"
				  + "games.mobileGameType,  mobilegameextinfo.mobileGameClass,"
				  + "mobilegameextinfo.seqid as mobileSeqId, mobilegameextinfo.mobileGameFeature, mobilegameextinfo.mobileGameTheme, mobilegameextinfo.mobileGameLable "
				  + "from games " + "\n" 
				  + " LEFT JOIN mobilegameextinfo  on games.gameId = mobilegameextinfo.mobileGameId where 1=1 and games.clientType = 3 " + "  ";
			
		List<Object> param = new ArrayList<Object>();
		
		// A null isH5Game applies no H5 filter; true or false adds a literal condition with no
		// parameter.
		if(null!=isH5Game){
			if(isH5Game){
				sql += " and games.isH5Game=1 ";
			}else{
				sql += " and games.isH5Game=0 ";
			}
		}
			
		
		if (StringUtils.isNotEmpty(gameNo)) {
			sql += " and gameNo = ? ";
			param.add(gameNo);
		}
		if (StringUtils.isNotEmpty(gameId)) {
			sql += " and gameId = ? ";
			param.add(gameId);
		}
		// The name is wrapped in wildcards on both sides, so "war" becomes "%war%" and matches any
		// game name containing it.
		if (StringUtils.isNotEmpty(gameName)) {
			sql += " and gameName like ? ";
			param.add("%" + gameName + "%");
		}
		if (StringUtils.isNotEmpty(status)) {
			sql += " and status = ? ";
			param.add(status);
		}
		// A column list cannot be bound as a parameter, so it is concatenated into the SQL only
		// when the trimmed value matches the pattern. For example, "games.displayOrder desc,
		// gameId" passes, while "gameId; drop" fails and the ordering is silently skipped.
		if (StringUtils.isNotEmpty(orderBy) && orderBy.trim().matches(ORDER_BY_PATTERN)) {
			sql += " order by " + orderBy;
		}
		// The offset is (pageNo - 1) * pageSize, so page 3 of size 20 starts at row 40. A page
		// number or size of zero or less returns every matching row.
		if (pageNo > 0 && pageSize > 0) {
			sql += " limit ?,?";
			param.add((pageNo - 1) * pageSize);
			param.add(pageSize);
		}
		List<MobleGamesDTO> mobleGamesDTOs= findBySql(MobleGamesDTO.class, sql, param);
		return mobleGamesDTOs;
	}

	@Override
	public void updateMobileGameInfo(Games games, MobileGameExtInfo extInfo) {
		updateById(games);
		// A null or 0 seqid means no extension row exists yet, so a new one is linked to the game
		// id and inserted.
		if(extInfo.getSeqid()!=null && extInfo.getSeqid()!=0){
			updateById(extInfo);
		}else{
			extInfo.setMobileGameId(games.getGameId());
			insert(extInfo);
		}
	}

	@Override
	public void addMobileGameInfo(Games games,  MobileGameExtInfo extInfo) {
		// Both rows are inserted, the game first, with the extension passed in as given.
		insert(games);
		insert(extInfo);
	}
	
	

}

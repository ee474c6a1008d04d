/*
 * Reads game listings from the games table and its related link, spread, extension and picture
 * tables through the JdbcTemplate inherited from BaseDaoImpl, and returns Games entities or DTO
 * lists. Most methods build one SQL string, collect positional parameters in a list in the same
 * order as their placeholders, and pass both to the template with either an ObjectMapper for the
 * target class or a RowCallbackHandler that fills a captured final list. The app-facing queries
 * UNION rows from games with rows from cpsgames, and take each game's spread link from its
 * commonspreadinfo row with the highest seqId. The class keeps no state of its own beyond the
 * inherited template, so its methods can be called in any order.
 */
package com.cyvolio.niux.data.vipgame.dao.games;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.niux.data.vipgame.dto.MobileGameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.dto.game.KuaiWanGameDTO;
import com.cyvolio.niux.data.vipgame.util.ObjectMapper;
import com.cyvolio.niux.data.vipgame.vo.Games;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class GamesDaoImpl extends BaseDaoImpl implements GamesDao {

	/**
	 * 
	 * @param keyWord 右模糊查找
	 * @return
	 */
	@Override
	public List<Games> queryGames(String keyWord, int limit) {
		// The keyword gets only a trailing % below, so this is a prefix match; clientType 0, 1 or
		// 4 rows are included, newest inputTime first.
		String sql = "select * from games where gameName like ? and status = '1' ";
		// limit is an int pasted into the SQL text, so a call with limit 20 ends the query with
		// "limit 20".
		sql += " and (clientType = 0 or clientType = 1 or clientType = 4) order by inputTime desc limit " + limit;
		final List<Games> gamesList = new ArrayList<Games>();
		
		// The handler copies only five of the columns that select * returns, so every other Games
		// field keeps its default value.
		this.getJdbcTemplate().query(sql, new Object[] { keyWord + "%" }, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {

				Games games = new Games();
				games.setSeqId(resultSet.getLong("seqId"));
				games.setGameId(resultSet.getString("gameId"));
				games.setGameNo(resultSet.getString("gameNo"));
				games.setGameName(resultSet.getString("gameName"));
				games.setOfficialWebSite(resultSet.getString("officialWebSite"));
				gamesList.add(games);
			}
			
		});
		return gamesList;
	}

	@Override
	public List<GameDTO> queryWebGamesByKeyWord(String keyWord) {
		// isHotOrNew is 1 only when isHot+isNew exceeds 1; isHot=1 and isNew=1 give 2 and so 1,
		// while isHot=1 and isNew=0 give 1 and so 0. The empty-string columns give the rows the
		// same shape as the app queries.
		String sql = "select gameId,gameNo,gameName,gameFeature,officialWebSite,picUrl,smallPicUrl,gameDesc,summary,packageName,'' downLoadUrl,'' downloadNum,'' mulPhotoUrl,'' appSize,displayOrder,CASE WHEN (games.isHot+games.isNew)>1 then 1 ELSE 0  END isHotOrNew,games.runType,games.hasGift,mobileGameType from games where gameName like ? and status = '1' and (clientType = 0 or clientType = 1 or clientType = 4) ";
		List<Object> list = new ArrayList<Object>();
		// Wrapping the keyword in % on both sides makes this a contains match, for example
		// "%abc%".
		list.add("%"+ keyWord + "%");
		List<GameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(GameDTO.class));
		return gamesList;
	}
	
	@Override
	public List<GameDTO> queryAppGamesByKeyWord(String keyWord) {
		// The first branch right-joins games to a derived set of links, namely the latest
		// commonspreadinfo row per gameId unioned with linklocid 1601 linkinfo rows whose ids do
		// not start with 'c' and have no commonspreadinfo entry. The WHERE on gameName, status and
		// clientType then drops link rows that have no matching game. The second branch takes
		// cpsgames rows linked through 'c'-prefixed linkinfo ids. UNION removes duplicate rows,
		// and the final ORDER BY sorts the combined result.
		String sql = "SELECT games.gameId,games.gameNo,games.gameName,games.gameFeature,games.officialWebSite,games.picUrl,games.smallPicUrl,games.gameDesc,games.summary,games.packageName,notcpsgames.url AS downLoadUrl,notcpsgames.url AS mulPhotoUrl,games.downloadNum,displayOrder,games.appSize,\n" +
				"CASE WHEN (games.isHot+games.isNew)>1 THEN 1 ELSE 0  END isHotOrNew,games.runType,games.hasGift,\n" +
				"mobileGameType FROM games\n" +
				"RIGHT JOIN\n" +
				"(SELECT a.gameId AS gameid,a.shortUrl AS url FROM commonspreadinfo a INNER JOIN (SELECT gameId,MAX(seqId) seqId FROM commonspreadinfo GROUP BY gameId) b ON a.gameId = b.gameId AND a.seqId = b.seqId\n" +
				"UNION\n" +
				"SELECT gameidbytuijian AS gameid,linkurl AS url FROM linkinfo WHERE linklocid=1601 AND gameidbytuijian NOT LIKE 'c%' AND NOT EXISTS (SELECT 1 FROM commonspreadinfo c WHERE c.gameId=gameidbytuijian )) notcpsgames\n" +
				"ON games.gameId = notcpsgames.gameId\n" +
				"WHERE gameName LIKE ? AND STATUS = '1' AND clientType = 3\n" +
				"\n" +
				"UNION\n" +
				"\n" +
				"SELECT gameId,gameNo,gameName,gameFeature,'' officialWebSite,picUrl,iconUrl smallPicUrl,gameDesc,summary,packageName,cps.linkurl AS downLoadUrl,mulPhotoUrl,downloadNum,displayOrder,cpsSize appSize,\n" +
				"0 isHotOrNew,100 runType,hasGift,\n" +
				"mobileGameType FROM cpsgames \n" +
				"INNER JOIN \n" +
				"(SELECT gameidbytuijian,linkurl FROM linkinfo WHERE linklocid=1601 AND gameidbytuijian LIKE 'c%') cps ON cpsgames.gameId=cps.gameidbytuijian\n" +
				"WHERE gameName LIKE ? AND STATUS = 1 ORDER BY displayOrder DESC;";
		List<Object> list = new ArrayList<Object>();
		// Two copies of the same pattern are needed, one for the LIKE placeholder in each union
		// branch.
		list.add("%"+ keyWord + "%");
		list.add("%"+ keyWord + "%");
		List<GameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(GameDTO.class));
		return gamesList;
	}

	@Override
	public List<GameDTO> queryAppGamesByKeyWordAndChanelId(String keyWord,String chanelId) {
		List<Object> list = new ArrayList<Object>();
		// Same shape as queryAppGamesByKeyWord, except that the first branch requires games status
		// '9' and the latest-row subquery can be limited to one channel.
		String sql = "SELECT games.gameId,games.gameNo,games.gameName,games.gameFeature,games.officialWebSite,games.picUrl,games.smallPicUrl,games.gameDesc,games.summary,games.packageName,notcpsgames.url AS downLoadUrl,notcpsgames.url AS mulPhotoUrl,games.downloadNum,displayOrder,games.appSize,\n" +
				"CASE WHEN (games.isHot+games.isNew)>1 THEN 1 ELSE 0  END isHotOrNew,games.runType,games.hasGift,\n" +
				"mobileGameType FROM games\n" +
				"RIGHT JOIN\n" +
				"(SELECT a.gameId AS gameid,a.shortUrl AS url FROM commonspreadinfo a INNER JOIN (SELECT gameId,MAX(seqId) seqId FROM commonspreadinfo ";
				
		// When chanelId is given, MAX(seqId) is taken only over that channel's advNo rows. Its
		// value goes into the list before the keywords because its placeholder comes first in the
		// SQL text; with a null or empty chanelId there is one placeholder fewer.
		if(StringUtils.isNotEmpty(chanelId)){
			 sql += " where commonspreadinfo.advNo= ? ";
			 list.add(chanelId);
		}
		
		sql += "GROUP BY gameId) b ON a.gameId = b.gameId AND a.seqId = b.seqId\n" +
				"UNION\n" +
				"SELECT gameidbytuijian AS gameid,linkurl AS url FROM linkinfo WHERE linklocid=1601 AND gameidbytuijian NOT LIKE 'c%' AND NOT EXISTS (SELECT 1 FROM commonspreadinfo c WHERE c.gameId=gameidbytuijian )) notcpsgames\n" +
				"ON games.gameId = notcpsgames.gameId\n" +
				"WHERE gameName LIKE ? AND STATUS in ('9') AND clientType = 3\n" +
				"\n" +
				"UNION\n" +
				"\n" +
				"SELECT gameId,gameNo,gameName,gameFeature,'' officialWebSite,picUrl,iconUrl smallPicUrl,gameDesc,summary,packageName,cps.linkurl AS downLoadUrl,mulPhotoUrl,downloadNum,displayOrder,cpsSize appSize,\n" +
				"0 isHotOrNew,100 runType,hasGift,\n" +
				"mobileGameType FROM cpsgames \n" +
				"INNER JOIN \n" +
				"(SELECT gameidbytuijian,linkurl FROM linkinfo WHERE linklocid=1601 AND gameidbytuijian LIKE 'c%') cps ON cpsgames.gameId=cps.gameidbytuijian\n" +
				"WHERE gameName LIKE ? AND STATUS = 1 ORDER BY displayOrder DESC;";
		list.add("%"+ keyWord + "%");
		list.add("%"+ keyWord + "%");
		List<GameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(GameDTO.class));
		return gamesList;
	}

	
	@Override
	public List<GameDTO> getAllValidWebGames() {
		// Unlike the web keyword search, only clientType 0 or 1 is returned, with no parameters
		// and no ORDER BY.
		String sql = "select gameId,gameNo,gameName,gameFeature,officialWebSite,picUrl,smallPicUrl,gameDesc,summary,packageName,'' downLoadUrl,'' downloadNum,'' mulPhotoUrl,'' appSize,displayOrder,CASE WHEN (games.isHot+games.isNew)>1 then 1 ELSE 0  END isHotOrNew,games.runType,games.hasGift,mobileGameType from games where status = '1' and (clientType = 0 or clientType = 1) ";
		List<Object> list = new ArrayList<Object>();
		List<GameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(GameDTO.class));
		return gamesList;
	}
	
	
	@Override
	public List<GameDTO> getAllValidAppGames() {
		// The inner join keeps only clientType 3 games that have at least one commonspreadinfo
		// row, using their newest row's shortUrl and muliPhotoUrl. cpsgames rows use their own
		// stored downLoadUrl instead.
		String sql = " select games.gameId,games.gameNo,games.gameName,games.gameFeature,games.officialWebSite,games.picUrl,games.smallPicUrl,games.gameDesc,games.summary,games.packageName,newcommonspreadinfo.shortUrl downLoadUrl,games.downloadNum,newcommonspreadinfo.muliPhotoUrl mulPhotoUrl,displayOrder,games.appSize,CASE WHEN (games.isHot+games.isNew)>1 then 1 ELSE 0  END isHotOrNew,games.runType,games.hasGift,mobileGameType from games\n" +
				"inner join \n" +
				"(select a.* from commonspreadinfo a \n" +
				"inner join \n" +
				"(select gameId,max(seqId) seqId from commonspreadinfo group by gameId) b \n" +
				"on a.gameId = b.gameId and a.seqId = b.seqId\n" +
				") newcommonspreadinfo\n" +
				" on games.gameId = newcommonspreadinfo.gameId\n" +
				"where status in ('1','9') and clientType = 3\n" +
				"union \n" +
				"select gameId,gameNo,gameName,gameFeature,'' officialWebSite,picUrl,iconUrl smallPicUrl,gameDesc,summary,packageName,downLoadUrl,downloadNum,mulPhotoUrl,displayOrder,cpsSize appSize,0 isHotOrNew,100 runType,hasGift,mobileGameType from cpsgames where status = 1 order by displayOrder desc;";
		List<Object> list = new ArrayList<Object>();
		List<GameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(GameDTO.class));
		return gamesList;
	}
	
	@Override
	public List<GameDTO> getAllValidAppGamesByChanelId(String chanelId) {
		List<Object> list = new ArrayList<Object>();
		// The LEFT JOIN keeps games that have no mobilegameextinfo row, with nulls in its four
		// columns. The cpsgames branch fills the matching positions with constants because UNION
		// pairs columns by position, and both branches list 27.
		String sql = " select extinfo.mobileGameFeature,extinfo.mobileGameClass,extinfo.mobileGameLable,extinfo.mobileGameTheme,games.gameId,games.gameNo,games.gameName,games.isFirstPublish,games.gameFeature,games.officialWebSite,games.picUrl,games.smallPicUrl,games.gameDesc,games.summary,games.packageName,newcommonspreadinfo.shortUrl downLoadUrl,games.downloadNum,newcommonspreadinfo.muliPhotoUrl mulPhotoUrl,displayOrder,games.appSize,games.videoUrl,games.videoDetailPicUrl,games.isH5Game,CASE WHEN (games.isHot+games.isNew)>1 then 1 ELSE 0  END isHotOrNew,games.runType,games.hasGift,mobileGameType from games\n"
		        +" LEFT JOIN mobilegameextinfo extinfo on games.gameId=extinfo.mobileGameId inner join \n"
				+"(select a.* from commonspreadinfo a \n"
				+"inner join \n"
				+"(select gameId,max(seqId) seqId from commonspreadinfo ";
		
		// The optional channel filter works as in queryAppGamesByKeyWordAndChanelId. It is the
		// only placeholder, so an empty chanelId leaves an empty parameter array.
		if(StringUtils.isNotEmpty(chanelId)){
			 sql += " where commonspreadinfo.advNo = ?";
			 list.add(chanelId);
		}
		// The games branch here accepts only status '9', and every active cpsgames row is appended
		// regardless of channel.
		sql+="group by gameId) b \n"
				+" on a.gameId = b.gameId and a.seqId = b.seqId\n"
				+") newcommonspreadinfo\n"
				+" on games.gameId = newcommonspreadinfo.gameId\n"
				+"where status in ('9') and clientType = 3\n"
				+"union \n"
				+"select 0 mobileGameFeature,mobileGameType mobileGameClass,0 mobileGameLable,0 mobileGameTheme,gameId,gameNo,gameName,0 isFirstPublish,gameFeature,'' officialWebSite,picUrl,iconUrl smallPicUrl,gameDesc,summary,packageName,downLoadUrl,downloadNum,mulPhotoUrl,displayOrder,cpsSize appSize,'' videoUrl,'' videoDetailPicUrl,0 isH5Game,0 isHotOrNew,100 runType,hasGift,mobileGameType from cpsgames where status = 1 order by displayOrder desc;";
		
		List<GameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(GameDTO.class));
		return gamesList;
	}
	
	@Override
	public List<MobileGameDTO> getAllMobileGames() {
		// The inner join keeps only games that have a linklocid 1601 linkinfo row, whose linkurl
		// and ext1 supply the download link and count. ifnull turns a missing icon into ''. The
		// result column names come from the first SELECT, so the aliases in the cpsgames branch do
		// not change them.
		String sql = "SELECT s1.gameId,s1.gameNo,s1.gameName,s1.gameFeature featureId,s1.gameType typeId,s1.officialWebSite gameOfficialLink,ifnull(s1.smallPicUrl,'') icon,s2.linkurl downloadLink,s2.ext1  downloadNum,s1.displayOrder\n" +
				"FROM games s1 INNER JOIN (SELECT * FROM linkinfo WHERE linklocid=\'1601\') s2\n" +
				"ON s1.gameId = s2.gameidbytuijian\n" +
				"WHERE s1.status=1 AND s1.clientType=3\n"+
				"union\n"+
				"select gameId,gameNo,gameName,gameFeature featureId,'' typdId,'' gameOfficialLink,ifnull(iconUrl,'') icon,downLoadUrl downloadLink,downloadNum,displayOrder\n"+
				"from cpsgames where status = 1\n"+
				"order by displayOrder desc";
		List<Object> list = new ArrayList<Object>();
		List<MobileGameDTO> bplist = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(MobileGameDTO.class));
		return bplist;
	}

	@Override
	public Games getCurrentNewstMobileGame() {
		// The newest game is chosen by descending text order of gameId among ids that start with
		// '05', excluding the '058' and '059' prefixes; for example '0571' sorts ahead of '0569'.
		String sql = " select seqId,gameId,gameName,gameNo from games where gameId like '05%' and gameId not like '058%' and gameId not like '059%' order by gameId desc limit 1;";
		final List<Games> gamesList = new ArrayList<Games>();
		
		this.getJdbcTemplate().query(sql, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {

				Games games = new Games();
				games.setSeqId(resultSet.getLong("seqId"));
				games.setGameId(resultSet.getString("gameId"));
				games.setGameNo(resultSet.getString("gameNo"));
				games.setGameName(resultSet.getString("gameName"));
				gamesList.add(games);
			}
			
		});
		
		// The method returns null, not an empty Games, when no id matches.
		if(CollectionUtils.isEmpty(gamesList)){
			return null;
		}
		
		return gamesList.get(0);
	}

	
	@Override
	public Games getCurrentNewstH5Game(int index) {
		// index is pasted after '05', so index 8 searches like '058%' and returns the highest
		// matching gameId, or null when there is none.
		String sql = " select seqId,gameId,gameName,gameNo from games where gameId like '05"+index+"%' order by gameId desc limit 1;";
		final List<Games> gamesList = new ArrayList<Games>();
		
		this.getJdbcTemplate().query(sql, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet resultSet) throws SQLException {

				Games games = new Games();
				games.setSeqId(resultSet.getLong("seqId"));
				games.setGameId(resultSet.getString("gameId"));
				games.setGameNo(resultSet.getString("gameNo"));
				games.setGameName(resultSet.getString("gameName"));
				gamesList.add(games);
			}
			
		});
		
		if(CollectionUtils.isEmpty(gamesList)){
			return null;
		}
		
		return gamesList.get(0);
	}

	
	@Override
	public List<KuaiWanGameDTO> getKuaiwanWebGames() {
		// The left join keeps games without a mobilegamepics row, and their pic1 to pic5 come back
		// null.
		String sql = "select games.gameId,gameNo,gameName,gameFeature,officialWebSite,picUrl,smallPicUrl,gameDesc,summary,packageName,'' downLoadUrl,'' downloadNum,'' mulPhotoUrl,'' appSize,displayOrder,mobileGameType,editTime,pics.pic1, pics.pic2, pics.pic3, pics.pic4, pics.pic5 from games left join mobilegamepics pics on games.gameId = pics.gameId where status = '1' and (clientType = 0 or clientType = 1) ";
		List<Object> list = new ArrayList<Object>();
		List<KuaiWanGameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(KuaiWanGameDTO.class));
		return gamesList;
	}
	
	
	@Override
	public List<KuaiWanGameDTO> getKuaiwanAppGames() {
		// The rows match getAllValidAppGames in choosing the latest spread row, but they carry
		// editTime and pictures instead of the hot and gift flags, and the games branch requires
		// status '1'. Both branches left-join pictures so that every row has pic1 to pic5.
		String sql = " select games.gameId,games.gameNo,games.gameName,games.gameFeature,games.officialWebSite,games.picUrl,games.smallPicUrl,games.gameDesc,games.summary,games.packageName,newcommonspreadinfo.shortUrl downLoadUrl,games.downloadNum,newcommonspreadinfo.muliPhotoUrl mulPhotoUrl,displayOrder,games.appSize,mobileGameType,games.editTime,pics.pic1, pics.pic2, pics.pic3, pics.pic4, pics.pic5 from games\n" +
				"inner join \n" +
				"(select a.* from commonspreadinfo a \n" +
				"inner join \n" +
				"(select gameId,max(seqId) seqId from commonspreadinfo group by gameId) b \n" +
				"on a.gameId = b.gameId and a.seqId = b.seqId\n" +
				") newcommonspreadinfo\n" +
				" on games.gameId = newcommonspreadinfo.gameId\n"+
				"left join mobilegamepics pics\n"+
				"on games.gameId = pics.gameId\n"+
				"where status = '1' and clientType = 3\n" +
				"union \n" +
				"select cpsgames.gameId,gameNo,gameName,gameFeature,'' officialWebSite,picUrl,iconUrl smallPicUrl,gameDesc,summary,packageName,downLoadUrl,downloadNum,mulPhotoUrl,displayOrder,cpsSize appSize,mobileGameType,cpsgames.editTime,pics.pic1, pics.pic2, pics.pic3, pics.pic4, pics.pic5 from cpsgames left join mobilegamepics pics on cpsgames.gameId = pics.gameId where status = 1 order by displayOrder desc;";
		List<Object> list = new ArrayList<Object>();
		List<KuaiWanGameDTO> gamesList = this.getJdbcTemplate().query(sql, list.toArray(), new ObjectMapper(KuaiWanGameDTO.class));
		return gamesList;
	}
	
	
	@Override
	public List<Games> queryHlgGamesByKeyWord(String keyWord) {
		// Only clientType 4 games are searched, with a contains match and the newest inputTime
		// first.
		String sql = "select * from games where gameName like ? and status = '1' and clientType = 4 order by inputTime desc";
		return this.getJdbcTemplate().query(sql, Arrays.asList(new Object[]{"%"+keyWord+"%"}).toArray(), new ObjectMapper(Games.class));
	}
	
	
	private String getDateValue() {
	       // The value is read from library config under the key "boxGuessDate" through the facade
	       // singleton and returned as is.
	       String boxGuessDate = IFacadeCommon.INSTANCE.getLibconfigValueByConfigNo("boxGuessDate");
	       return boxGuessDate;
	    }
	
	
	@Override
	public List<Games> getBoxMoreGames(Games games, int type, String[] order,Boolean limitTime) {
		List<Object> paramList = new ArrayList<Object>();
		
		// The derived table gs picks one server per game: GROUP_CONCAT orders by openTime IS NULL
		// so null times go last, then by openTime and seqId, and SUBSTRING_INDEX keeps the first
		// id. Servers 9 (09:00), 7 (10:00) and 5 (null) give "9,7,5", so 9 is kept. Joining
		// gameservers on that seqId gives each game one row. The trailing 1=1 lets every optional
		// filter begin with "and".
		String sql = "	select  *  from games  \n"
				+ "	INNER JOIN gameservers on games.gameId = gameservers.gameId  \n"
				+ "	INNER JOIN \n"
				+ "	(SELECT MIN(gms.openTime) AS opentime, gms.gameid, CAST(SUBSTRING_INDEX(GROUP_CONCAT(gms.seqId ORDER BY gms.openTime IS NULL, gms.openTime, gms.seqId), ',', 1) AS UNSIGNED) AS seqId FROM gameservers gms \n"
				+ "	INNER JOIN games ON games. STATUS = 1 AND ( games.clientType = 0 OR games.clientType = 1 ) AND games.gameid = gms.gameid \n"
				+ "	WHERE openstatus = 1 GROUP BY gameid) gs on gs.seqId = gameservers.seqId  \n"
				+ "	LEFT JOIN boxgamesextinfo binfo on binfo.gameNo=games.gameId and binfo.status=1 \n"
				+ "	where   1=1 ";
				// limitTime is unboxed, so null throws NullPointerException. When it is true, rows
				// whose extension has isContain 0 are dropped, and rows with no extension row
				// (NULL) are kept.
				if(limitTime){
					sql+="and  (binfo.isContain!=0 OR binfo.isContain is NULL)  ";
				}
			// A null games argument, or one with an empty status, adds no status filter.
			if(games != null){
				if(StringUtils.isNotEmpty(games.getStatus())){
					sql += " and games.status = ? ";
					paramList.add(games.getStatus());
				}
			}
			
			// Types 1 and 2 add the same clause excluding clientType 2 and 3, bound as Integers;
			// any other type adds nothing.
			if(type==1){
				sql += " and games.clientType not in (?,?) ";
				paramList.add(Integer.valueOf(2));
				paramList.add(Integer.valueOf(3));
			}else if(type==2){
				sql += " and games.clientType not in (?,?) ";
				paramList.add(Integer.valueOf(2));
				paramList.add(Integer.valueOf(3));
			}
			
			// each entry is "column" or "column_direction"
			String orderStr = "";
			// Only entries that pass the pattern checks reach the SQL text. "displayOrder_desc"
			// becomes "displayOrder desc," and "games.inputTime" becomes "games.inputTime,". Since
			// "_" also splits names, "open_time" is dropped because "time" is not a direction. A
			// null array throws NullPointerException here.
			for (String str : order) {
				if(StringUtils.isEmpty(str)){
					continue;
				}
				String[] split = str.split("_");
				if(split.length == 1 && isOrderColumn(split[0])){
					orderStr+=split[0]+",";
				}else if(split.length == 2 && isOrderColumn(split[0]) && isOrderDirection(split[1])){
					orderStr+=split[0]+" "+split[1]+",";
				}
			}
			
			// The substring removes the trailing comma. If no entry is accepted, no ORDER BY is
			// added.
			if(orderStr.length() > 0){
				sql+=" order by "+orderStr.substring(0, orderStr.length() - 1);
			}
		
			// The SQL and its parameters, in the order they were appended, go to the inherited
			// findBySql for mapping to Games.
			List<Games> bySql = this.findBySql(Games.class, sql, paramList);
			
			return bySql;
	}

	/**
	 * The pattern accepts one identifier of letters, digits and underscores, optionally qualified
	 * as table.column; spaces, quotes and a second dot fail.
	 */
	private static boolean isOrderColumn(String column) {
		return column.matches("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)?");
	}

	private static boolean isOrderDirection(String direction) {
		// The comparison ignores case, so "DESC" and "Asc" both pass.
		return "asc".equalsIgnoreCase(direction) || "desc".equalsIgnoreCase(direction);
	}

	@Override
	public List<Games> queryRecommendPhoneGamelist() {
		// Ties in displayOrder are broken by privilegeType, then by isHot, both descending.
		String sql = "select * from games where clientType=3 and status='1' order by displayOrder desc, privilegeType desc, isHot desc";
		List<Games> gamesList = this.getJdbcTemplate().query(sql, new ObjectMapper(Games.class));
		return gamesList;
	}
	
	@Override
	public List<Games> queryNewHLGGamelist() {
		String sql = "select * from games where clientType=4 and isNew=1 and status='1'order by displayOrder desc, privilegeType desc";
		List<Games> gamesList = this.getJdbcTemplate().query(sql, new ObjectMapper(Games.class));
		return gamesList;
	}

	@Override
	public List<Games> queryRecommendHLGGamelist() {
		String sql = "select * from games where clientType=4 and status='1' order by displayOrder desc";
		List<Games> gamesList = this.getJdbcTemplate().query(sql, new ObjectMapper(Games.class));
		return gamesList;
	}
	
	@Override
	public List<Games> queryHlgWebGamesByKeyWord(String keyWord) {
		String sql = "select * from games where gameName like ? and status = '1' and ( clientType = 0 or clientType = 4 ) order by inputTime desc";
		return this.getJdbcTemplate().query(sql, Arrays.asList(new Object[]{"%"+keyWord+"%"}).toArray(), new ObjectMapper(Games.class));
	}

	@Override
	public int countUsingLike(Games games) {
		// Each non-empty field adds one condition with its parameter in the same order. gameName
		// is matched as a contains LIKE, and the other fields as equality. Empty strings add no
		// filter, and a null games argument throws NullPointerException.
		StringBuilder sql = new StringBuilder("select count(*) from games where 1=1 ");
		List<Object> params = new ArrayList<Object>();
		if (StringUtils.isNotEmpty(games.getGameId())) {
			sql.append(" and gameId = ?");
			params.add(games.getGameId());
		}
		if (StringUtils.isNotEmpty(games.getGameNo())) {
			sql.append(" and gameNo = ?");
			params.add(games.getGameNo());
		}
		if (StringUtils.isNotEmpty(games.getGameName())) {
			sql.append(" and gameName like ?");
			params.add("%" + games.getGameName() + "%");
		}
		if (StringUtils.isNotEmpty(games.getStatus())) {
			sql.append(" and status = ?");
			params.add(games.getStatus());
		}
		return this.getJdbcTemplate().queryForInt(sql.toString(), params.toArray());
	}

	@Override
	public List<Games> queryMobileGamelistOrderByInputTime() {
		// Only clientType 3 games with status '9' that are not H5 games (isH5Game=0) are returned,
		// newest inputTime first.
		String sql = "select * from games where clientType=3 and status='9' and isH5Game=0 order by inputTime desc";
		List<Games> gamesList = this.getJdbcTemplate().query(sql, new ObjectMapper(Games.class));
		return gamesList;
	}
}

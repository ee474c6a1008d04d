/*
 * Keeps each user's gift claim records in a table named user_gift_record_ plus an index that
 * KeyIndexUtils.getUserTableIndex works out from the user id. An insert checks for that table and
 * creates it before writing; counts and page reads go straight to the indexed table. It also
 * searches active web and mobile gift packages by package or game name, and has two test inserts
 * into the fixed table user_gift_record.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.giftcenter.dto.SearchPackageDTO;
import com.cyvolio.niux.data.giftcenter.dto.UserGiftRecordDTO;
import com.cyvolio.niux.data.giftcenter.util.KeyIndexUtils;
import com.cyvolio.niux.data.giftcenter.vo.UserGiftRecord;

import java.util.ArrayList;
import java.util.List;

public class UserDaoImpl extends BaseDaoImpl implements UserDao {

	// 判断动态用户表是否已经创建
	@Override
	public boolean isNotExistsUserTable(Long uid) {
		// Looks the table up by name in information_schema.tables; a count of 0 means it has not
		// been created yet.
		String table = "user_gift_record_"+ KeyIndexUtils.getUserTableIndex(uid);
		String sql = "SELECT COUNT(1) FROM information_schema.tables WHERE table_name=?";
		int cnt = this.getJdbcTemplate().queryForInt(sql,new String[]{table});
		return cnt==0;
	}

	// 动态创建用户表
	@Override
	public void createUserTable(Long uid) {
		// seqid is the auto-increment key and uid is indexed, since the reads below filter on uid.
		int index = KeyIndexUtils.getUserTableIndex(uid);
		String sql = new StringBuilder()
				.append(" CREATE TABLE user_gift_record_").append(index)
				.append(" (\n").append("  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n")
				.append("  uid BIGINT(20) NOT NULL,\n")
				.append("  recordTime VARCHAR(19) NOT NULL,\n")
				.append("  giftKey VARCHAR(100) NOT NULL,\n")
				.append("  platformId BIGINT(20) NOT NULL,\n")
				.append("  gameId BIGINT(20) NOT NULL,\n")
				.append("  gameType TINYINT(1) NOT NULL,\n")
				.append("  packageId BIGINT(20) NOT NULL,\n")
				.append("  PRIMARY KEY (seqid),\n").append("  KEY uid (uid)\n")
				.append(") ENGINE=INNODB DEFAULT CHARSET=utf8 ").toString();
		this.getJdbcTemplate().execute(sql);
	}

	/**
	 * 保存用户领取记录到动态表，表不存在时先创建
	 */
	@Override
	public void insertUserTable(UserGiftRecord record) {
		long uid = record.getUid();
		// The insert needs the table to exist, so it is created on the first record for any uid
		// that maps to this index.
		if(this.isNotExistsUserTable(uid))		this.createUserTable(uid);
		int index = KeyIndexUtils.getUserTableIndex(uid);
		// Values are bound in the same order as the column list; only the table name is
		// concatenated.
		String sql = " INSERT INTO user_gift_record_"+index+" (uid,recordTime,giftKey,platformId,gameId,gameType,packageId) "
			+" VALUES ( ?,?,?,?,?,?,?);  ";
		List<Object> params = new ArrayList<Object>();
		params.add(record.getUid());
		params.add(record.getRecordTime());
		params.add(record.getGiftKey());
		params.add(record.getPlatformId());
		params.add(record.getGameId());
		params.add(record.getGameType());
		params.add(record.getPackageId());
		this.getJdbcTemplate().update(sql, params.toArray());
	}
	
	/**
	 * 我的礼包数统计
	 * @param uid 用户id
	 * @param gameType 0，1，2,全部，WEB、手游
	 */
	@Override
	public int countUserGiftRecord(Long uid,Integer gameType){
		int index = KeyIndexUtils.getUserTableIndex(uid);
		String sql="select count(1) from user_gift_record_"+index+" where uid=? ";
		List<Object> params=new ArrayList<Object>();
		params.add(uid);
		// gameType 0 counts all of the user's records, and any other value adds a filter. gameType
		// is unboxed here, so it must not be null.
		if(gameType!=0){
			sql+=" and gameType=? ";
			params.add(gameType);
		}
		return this.getJdbcTemplate().queryForInt(sql,params.toArray());
	}
	
	/**
	 * 我的礼包列表
	 * @param uid 用户id
	 * @param gameType 0，1，2,全部，WEB、手游
	 * @param pageNo 页数
	 * @param pageSize 条数
	 */
	@Override
	public List<UserGiftRecordDTO> getUserGiftRecord(Long uid, Integer gameType, int pageNo, int pageSize){
		int index = KeyIndexUtils.getUserTableIndex(uid);
		String sql_1= new StringBuilder()
				    .append("SELECT u.uid, u.recordTime, u.giftKey, u.gameType, u.packageId,  \n")
				    .append("p.packageName, p.packageName, p.startTime, p.endTime, p.packageStatus, g.logo, g.gameName \n")
				    .append("FROM user_gift_record_").append(index).append(" u  \n")
				    .append("LEFT JOIN package_webgame_gift p ON p.seqid=u.packageId\n")
				    .append("LEFT JOIN package_games g ON g.seqid=u.gameId\n")
				    .append("WHERE u.uid=? AND u.gameType=1 ")
				    .toString();
		String sql_2= new StringBuilder()
				    .append(" SELECT u.uid, u.recordTime, u.giftKey, u.gameType, u.packageId,   \n")
                    .append("p.packageName, p.packageName, p.startTime, p.endTime, p.packageStatus, g.logo, g.gameName \n")
                    .append("FROM user_gift_record_").append(index).append(" u  \n")
                    .append("LEFT JOIN package_mobilegame_gift p ON p.seqid=u.packageId\n")
                    .append("LEFT JOIN package_games g ON g.seqid=u.gameId\n")
                    .append("WHERE u.uid=? AND u.gameType=2 ")
                    .toString();
		List<Object> params=new ArrayList<Object>();
		params.add(uid);
		StringBuilder sql=new StringBuilder();
		// gameType 1 reads web gifts and 2 reads mobile gifts, each joined to its own gift table.
		// Any other value unions both queries, which needs a second uid for the second query's
		// placeholder.
		if(gameType==1){
			sql.append(sql_1);
		}else if(gameType==2){
			sql.append(sql_2);
		}else{
			sql.append(sql_1).append(" union ").append(sql_2);
			params.add(uid);
		}
		// ORDER BY and LIMIT apply to the whole union, so both kinds are merged by recordTime
		// before paging. pageNo 2 with pageSize 10 binds offset 10 and size 10.
		sql.append(" ORDER BY recordTime DESC LIMIT ?,? ");
		params.add((pageNo-1)*pageSize);
		params.add(pageSize);
		return this.executeQuery(UserGiftRecordDTO.class, sql.toString(), params);
	}
	
	// 测试：插入数字形式的uid
	@Override
	public void test1(){
		// Writes one row with every column given as the string '3' into the fixed table
		// niux_giftcenter.user_gift_record, not into an indexed table.
		this.getJdbcTemplate().execute("INSERT INTO niux_giftcenter.user_gift_record(uid,recordTime,giftKey,platformId,gameId,gameType,packageId) "
				+ "VALUES ( '3','3','3','3','3','3','3'); ");
	}
	// 测试：插入非数字形式的uid
	@Override
	public void test2(){
		// Same as test1 but with uid '3a', which is not numeric.
		this.getJdbcTemplate().execute("INSERT INTO niux_giftcenter.user_gift_record(uid,recordTime,giftKey,platformId,gameId,gameType,packageId) "
				+ "VALUES ( '3a','3','3','3','3','3','3'); ");
	}

	@Override
	public List<SearchPackageDTO> searchGift(String keyword) {
		String sqlWeb="SELECT gift.seqid AS packageId, gift.packageName, gift.packageContent, gift.packagePic, gift.startTime, gift.endTime,\n"
				+ "game.gameName, game.gameType, \n"
				+ "num.total, num.used\n"
				+ "FROM package_webgame_gift gift\n"
				+ "LEFT JOIN package_games game ON game.seqid=gift.gameId\n"
				+ "LEFT JOIN package_gift_number num ON num.packageId=gift.seqid\n"
				+ "WHERE gift.packageStatus=1 and num.gameType=1  AND (gift.packageName LIKE ? or game.gameName LIKE ?) \n"
				+ "ORDER BY endTime DESC ";
		String sqlMobile="SELECT gift.seqid AS packageId, gift.packageName, gift.packageContent, gift.packagePic, gift.startTime, gift.endTime,\n"
				+ "game.gameName, game.gameType, \n"
				+ "num.total, num.used\n"
				+ "FROM package_mobilegame_gift gift\n"
				+ "LEFT JOIN package_games game ON game.seqid=gift.gameId\n"
				+ "LEFT JOIN package_gift_number num ON num.packageId=gift.seqid\n"
				+ "WHERE gift.packageStatus=1 and num.gameType=2  AND (gift.packageName LIKE ? or game.gameName LIKE ?) \n"
				+ "ORDER BY endTime DESC ";
		List<Object> params=new ArrayList<Object>();
		// The keyword is wrapped in % on both sides for a contains match. The same two parameters
		// serve both queries, one for the package name and one for the game name.
		params.add("%"+keyword+"%");
		params.add("%"+keyword+"%");
		// Both queries keep only packages with packageStatus 1 and a package_gift_number row of
		// the matching gameType, because the WHERE test on num leaves out rows where that left
		// join found nothing.
		List<SearchPackageDTO> list1 = this.executeQuery(SearchPackageDTO.class, sqlWeb, params);
		List<SearchPackageDTO> list2 = this.executeQuery(SearchPackageDTO.class, sqlMobile, params);
		// Web results come first, then mobile results, each sorted by endTime descending on its
		// own. The combined list is not sorted again.
		list1.addAll(list2);
		return list1;
	}

 
}

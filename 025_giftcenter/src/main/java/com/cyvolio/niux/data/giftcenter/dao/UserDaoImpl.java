/*
 * Stores each user's gift claims in one of several tables named user_gift_record_ plus an index
 * that KeyIndexUtils derives from the uid, so every per-user method first resolves that index and
 * builds the table name into its SQL. Inserts check information_schema and create the table when
 * it is absent, so reads for a user whose table was never created fail at the database. Record
 * reads join the claimed package from the web or mobile gift table depending on gameType. The
 * search runs the same LIKE query over both gift tables.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.giftcenter.dto.SearchPackageDTO;
import com.cyvolio.niux.data.giftcenter.dto.UserGiftRecordDTO;
import com.cyvolio.niux.data.newGift.util.KeyIndexUtils;
import com.cyvolio.niux.data.giftcenter.vo.UserGiftRecord;

import java.util.ArrayList;
import java.util.List;

public class UserDaoImpl extends BaseDaoImpl implements UserDao {
    
    /**
     * Counts information_schema rows with this table name; a count of zero means the user's table
     * has not been created yet.
     */
    public boolean isNotExistsUserTable(Long uid) {
        String table = "user_gift_record_" + KeyIndexUtils.getUserTableIndex(uid);
        String sql = "SELECT COUNT(1) FROM information_schema.tables WHERE table_name=?";
        int cnt = this.getJdbcTemplate().queryForInt(sql, table);
        return (cnt==0);
    }
    
    /**
     * A plain CREATE TABLE errors if the table already exists, so call this only after
     * isNotExistsUserTable returns true. Each row gets an auto-increment seqid key and an index on
     * uid for the per-user queries.
     */
    public void createUserTable(Long uid){
        int idx = KeyIndexUtils.getUserTableIndex(uid);
        StringBuilder sql = new StringBuilder();
        sql.append(" CREATE TABLE user_gift_record_").append(idx).append(" (\n")
           .append("  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n")
           .append("  uid BIGINT(20) NOT NULL,\n")
           .append("  recordTime VARCHAR(19) NOT NULL,\n")
           .append("  giftKey VARCHAR(100) NOT NULL,\n")
           .append("  platformId BIGINT(20) NOT NULL,\n")
           .append("  gameId BIGINT(20) NOT NULL,\n")
           .append("  gameType TINYINT(1) NOT NULL,\n")
           .append("  packageId BIGINT(20) NOT NULL,\n")
           .append("  PRIMARY KEY (seqid),\n")
           .append("  KEY uid (uid)\n")
           .append(") ENGINE=INNODB DEFAULT CHARSET=utf8 ");
        getJdbcTemplate().execute(sql.toString());
    }
    
    public void insertUserTable(UserGiftRecord obj) {
        long uid = obj.getUid();
        // The existence check must come before the insert, so that the first claim mapped to a
        // table creates that table.
        if (isNotExistsUserTable(uid)) {
            createUserTable(uid);
        }
        int index = KeyIndexUtils.getUserTableIndex(uid);
        StringBuilder sql = new StringBuilder();
        sql.append(" INSERT INTO user_gift_record_").append(index).append(" ")
           .append("(uid,recordTime,giftKey,platformId,gameId,gameType,packageId)")
           .append(" VALUES ")
           .append("( ?,?,?,?,?,?,?);  ");
        // The parameter order matches the column list above, one value per placeholder.
        List<Object> params = new ArrayList<Object>();
        params.add(obj.getUid());
        params.add(obj.getRecordTime());
        params.add(obj.getGiftKey());
        params.add(obj.getPlatformId());
        params.add(obj.getGameId());
        params.add(obj.getGameType());
        params.add(obj.getPackageId());
        getJdbcTemplate().update(sql.toString(), params.toArray());
    }
    
    public int countUserGiftRecord(Long uid, Integer gameType) {
        int index = KeyIndexUtils.getUserTableIndex(uid);
        String sql = "select count(1) from user_gift_record_"+index + " where uid=? ";
        List<Object> params = new ArrayList<Object>();
        params.add(uid);
        // A gameType of 0 counts every record of the user; any other value counts only records of
        // that type.
        if (gameType != 0) {
            sql = sql + " and gameType=? ";
            params.add(gameType);
        }
        return getJdbcTemplate().queryForInt(sql, params.toArray());
    }
    
    public List<UserGiftRecordDTO> getUserGiftRecord(Long uid, Integer gameType, int pageNo, int pageSize){
        int index = KeyIndexUtils.getUserTableIndex(uid);
        StringBuilder sql_1 = new StringBuilder();
        sql_1.append("SELECT u.uid, u.recordTime, u.giftKey, u.gameType, u.packageId,  \n")
             .append("p.packageName, p.packageName, p.startTime, p.endTime, p.packageStatus, g.logo\n")
             .append("FROM user_gift_record_").append(index).append(" u  \n")
             .append("LEFT JOIN package_webgame_gift p ON p.seqid=u.packageId\n")
             .append("LEFT JOIN package_games g ON g.seqid=u.gameId\n")
             .append("WHERE u.uid=? AND u.gameType=1 ");
        StringBuilder sql_2 = new StringBuilder();
        sql_2.append(" SELECT u.uid, u.recordTime, u.giftKey, u.gameType, u.packageId,   \n")
             .append("p.packageName, p.packageName, p.startTime, p.endTime, p.packageStatus, g.logo\n")
             .append("FROM user_gift_record_").append(index).append(" u  \n")
             .append("LEFT JOIN package_mobilegame_gift p ON p.seqid=u.packageId\n")
             .append("LEFT JOIN package_games g ON g.seqid=u.gameId\n")
             .append("WHERE u.uid=? AND u.gameType=2 ");
        List<Object> params = new ArrayList<Object>();
        params.add(uid);
        StringBuilder sql = new StringBuilder();
        // A gameType of 1 reads through the web gift join and 2 through the mobile gift join. Any
        // other value merges both with UNION, which also drops identical rows.
        if (gameType == 1) {
            sql.append(sql_1);
        } else if (gameType == 2) {
            sql.append(sql_2);
        } else {
            sql.append(sql_1).append(" union ").append(sql_2);
            // The merged query has two uid placeholders, one per branch, so uid is bound twice
            // before the paging values.
            params.add(uid);
        }
        // In the merged case, ORDER BY and LIMIT apply to the whole union. The offset is
        // (pageNo-1)*pageSize, so page 2 with size 10 skips 10 rows.
        sql.append(" ORDER BY recordTime DESC LIMIT ?,? ");
        params.add((pageNo - 1) * pageSize);
        params.add(pageSize);
        return executeQuery(UserGiftRecordDTO.class, sql.toString(), params);
    }
    
    public void test1() {
        getJdbcTemplate().execute("INSERT INTO niux_giftcenter.user_gift_record(uid,recordTime,giftKey,platformId,gameId,gameType,packageId) VALUES ( '3','3','3','3','3','3','3'); ");
    }
    public void test2() {
        getJdbcTemplate().execute("INSERT INTO niux_giftcenter.user_gift_record(uid,recordTime,giftKey,platformId,gameId,gameType,packageId) VALUES ( '3a','3','3','3','3','3','3'); ");
    }
    
    /**
     * Runs the name search once against web gift packages and once against mobile ones, reusing
     * the same parameter list. It returns the web results first, followed by the mobile ones, and
     * each part is sorted by endTime descending rather than the whole list.
     */
    public List<SearchPackageDTO> searchGift(String keyword) {
        StringBuilder sqlWeb = new StringBuilder();
        sqlWeb.append("SELECT gift.seqid AS packageId, gift.packageName, gift.packageContent, gift.packagePic, gift.startTime, gift.endTime,\n")
            .append("game.gameName, game.gameType, \n")
            .append("num.total, num.used\n")
            .append("FROM package_webgame_gift gift\n")
            .append("LEFT JOIN package_games game ON game.seqid=gift.gameId\n")
            .append("LEFT JOIN package_gift_number num ON num.packageId=gift.seqid AND num.gameType=1\n")
            .append("WHERE gift.packageStatus=1  AND gift.packageName LIKE ?\n")
            .append("ORDER BY endTime DESC ");
        StringBuilder sqlMobile = new StringBuilder();
        sqlMobile.append("SELECT gift.seqid AS packageId, gift.packageName, gift.packageContent, gift.packagePic, gift.startTime, gift.endTime,\n")
            .append("game.gameName, game.gameType, \n")
            .append("num.total, num.used\n")
            .append("FROM package_mobilegame_gift gift\n")
            .append("LEFT JOIN package_games game ON game.seqid=gift.gameId\n")
            .append("LEFT JOIN package_gift_number num ON num.packageId=gift.seqid AND num.gameType=2\n")
            .append("WHERE gift.packageStatus=1  AND gift.packageName LIKE ?\n")
            .append("ORDER BY endTime DESC ");
        List<Object> params = new ArrayList<Object>();
        // The keyword is wrapped in % so that LIKE matches it anywhere in packageName.
        params.add("%"+keyword+"%");
        List<SearchPackageDTO> list1 = executeQuery(SearchPackageDTO.class, sqlWeb.toString(), params);
        List<SearchPackageDTO> list2 = executeQuery(SearchPackageDTO.class, sqlMobile.toString(), params);
        list1.addAll(list2);
        return list1;
    }
}

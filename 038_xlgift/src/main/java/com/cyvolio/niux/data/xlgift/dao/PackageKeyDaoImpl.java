/*
 * Keeps each game's activation keys in its own table, package_key_ followed by the game id,
 * through the JdbcTemplate inherited from BaseDaoImpl. createPackageKeyTable makes the table. The
 * save methods batch-insert one row per key string, and the count and query methods filter that
 * table by platformId and packageId.
 */
package com.cyvolio.niux.data.xlgift.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.xlgift.vo.XLGiftKey;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageMobilegame;
import com.cyvolio.niux.data.xlgift.vo.XLGiftPackageWebgame;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.BatchPreparedStatementSetter;

public class PackageKeyDaoImpl extends BaseDaoImpl implements PackageKeyDao{

	public void createPackageKeyTable(Long gameId) {
		// For gameId 42 this creates package_key_42; because there is no IF NOT EXISTS, calling it
		// again for the same game fails. New rows start with receivedUid and receivedTime null and
		// keyStatus 0.
		String sql ="CREATE TABLE package_key_"+gameId+" (\n" + 
				"  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n" + 
				"  platformId BIGINT(20) NOT NULL,\n" + 
				"  packageId BIGINT(20) NOT NULL,\n" + 
				"  giftKey VARCHAR(100) NOT NULL,\n" + 
				"  receivedUid VARCHAR(20) DEFAULT NULL,\n" + 
				"  receivedTime VARCHAR(19) DEFAULT NULL,\n" + 
				"  keyStatus TINYINT(1) NOT NULL DEFAULT '0',\n" + 
				"  PRIMARY KEY (seqid)\n" + 
				") ENGINE=INNODB DEFAULT CHARSET=utf8";
		getJdbcTemplate().execute(sql);
	}

	public void saveWebGiftKey(final List<String> list,final XLGiftPackageWebgame game) {
		// The table comes from the package's gameId, so createPackageKeyTable must already have
		// run for that game.
		String sql="insert into package_key_"+game.getGameId()+" (platformId,packageId,giftKey) values (?,?,?)";
		getJdbcTemplate().batchUpdate(sql,new BatchPreparedStatementSetter(){
	          // Called once for each index i; platformId and packageId are the same on every row
	          // and only the key varies.
	          public void setValues(PreparedStatement ps, int i) throws SQLException { 
	        	  String key = list.get(i);
	        	  ps.setLong(1, game.getPlatformId());
	        	  ps.setLong(2, game.getSeqid());
	        	  ps.setString(3, key);
	        }
	
	              public int getBatchSize() { 
	                // The batch size equals the list length, so each key becomes one row and an
	                // empty list inserts nothing.
	                return list.size(); 
	             } 
	         });
	}
	
	public void saveMobileGiftKey(final List<String> list,final XLGiftPackageMobilegame game) {
		// Identical to saveWebGiftKey except that it takes a mobile package.
		String sql="insert into package_key_"+game.getGameId()+" (platformId,packageId,giftKey) values (?,?,?)";
		getJdbcTemplate().batchUpdate(sql,new BatchPreparedStatementSetter(){
	          public void setValues(PreparedStatement ps, int i) throws SQLException { 
	        	  String key = list.get(i);
	        	  ps.setLong(1, game.getPlatformId());
	        	  ps.setLong(2, game.getSeqid());
	        	  ps.setString(3, key);
	        }
	
	              public int getBatchSize() { 
	                return list.size(); 
	             } 
	         });
	}
	public int countQueryGiftKey(XLGiftKey xlGiftKey, Long gameId) {
		// gameId names the table; only platformId and packageId are read from the example, and its
		// other fields are ignored.
		String sql = "select count(1) from package_key_"+gameId+" where platformId=? and packageId=? ";
		List<Object> params = new ArrayList<Object>();
		params.add(xlGiftKey.getPlatformId());
		params.add(xlGiftKey.getPackageId());
		return getJdbcTemplate().queryForInt(sql, params.toArray());
	}
	public List<XLGiftKey> queryGiftKey(XLGiftKey xlGiftKey, Long gameId) {
		String sql = "select * from package_key_"+gameId+" where platformId=? and packageId=? ";
		List<Object> params = new ArrayList<Object>();
		params.add(xlGiftKey.getPlatformId());
		params.add(xlGiftKey.getPackageId());
		// executeQuery, inherited from BaseDaoImpl, maps each selected row to an XLGiftKey.
		return executeQuery(XLGiftKey.class, sql, params);
	}
	
}

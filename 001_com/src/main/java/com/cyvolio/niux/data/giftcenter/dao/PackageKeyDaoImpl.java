/*
 * Stores and hands out gift keys for web-game and mobile-game packages. Each kind is kept in
 * tables whose names end with an index that KeyIndexUtils.getKeyTableIndex derives from the
 * package id, so every method first computes that index and works on that one table. Saving checks
 * information_schema for the table, creates it when absent, then batch-inserts the keys as
 * unclaimed (keyStatus 0). Claiming stamps one unclaimed row with a user id and time and sets
 * keyStatus 1, and the count, page and lookup methods read those columns back. The web and mobile
 * methods mirror each other and differ only in table prefix and value types.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.giftcenter.util.KeyIndexUtils;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageMobilegameGiftKey;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGift;
import com.cyvolio.niux.data.giftcenter.vo.PackageWebgameGiftKey;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;

public class PackageKeyDaoImpl extends BaseDaoImpl implements PackageKeyDao {


    /**
     * Creates the web-game key table for the index of this package, so all packages mapping to the
     * same index share one table. The statement has no IF NOT EXISTS, so it must only run when
     * isNotExistsWebgameKeyTable is true, which is how saveWebGiftKey calls it.
     */
    @Override
    public void createPackageWebgameKeyTable(Long packageId) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = "CREATE TABLE package_webgame_gift_key_"+index+" (\n"
                +"  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n"
                +"  packageId BIGINT(20) NOT NULL,\n"
                +"  gameId BIGINT(20) NOT NULL,\n"
                +"  platformId BIGINT(20) NOT NULL,\n"
                +"  giftKey VARCHAR(100) NOT NULL,\n"
                +"  receivedUid VARCHAR(20) DEFAULT NULL,\n"
                +"  receivedTime VARCHAR(19) DEFAULT NULL,\n"
                +"  keyStatus TINYINT(1) NOT NULL DEFAULT '0',\n"
                +"  PRIMARY KEY (seqid),\n"
                +"  UNIQUE KEY pkg_key (packageId,giftKey) \n"
                +") ENGINE=INNODB DEFAULT CHARSET=utf8";
        getJdbcTemplate().execute(sql);

    }

    /**
     * Same layout as the web-game table under the mobile-game prefix, with the same precondition
     * that the table must not already exist.
     */
    @Override
    public void createPackageMobilegameKeyTable(Long packageId) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = "CREATE TABLE package_mobilegame_gift_key_"+index+" (\n"
                +"  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n"
                +"  packageId BIGINT(20) NOT NULL,\n"
                +"  gameId BIGINT(20) NOT NULL,\n"
                +"  platformId BIGINT(20) NOT NULL,\n"
                +"  giftKey VARCHAR(100) NOT NULL,\n"
                +"  receivedUid VARCHAR(20) DEFAULT NULL,\n"
                +"  receivedTime VARCHAR(19) DEFAULT NULL,\n"
                +"  keyStatus TINYINT(1) NOT NULL DEFAULT '0',\n"
                +"  PRIMARY KEY (seqid),\n"
                +"  UNIQUE KEY pkg_key (packageId,giftKey) \n"
                +") ENGINE=INNODB DEFAULT CHARSET=utf8";
        getJdbcTemplate().execute(sql);
    }

    /**
     * Inserts every string in list as an unclaimed key for the package, taking platformId, gameId
     * and the package id (seqid) from packageWebgameGift. The table is created first when missing,
     * so the insert never targets an absent table.
     */
    @Override
    public int saveWebGiftKey(final List<String> list, final PackageWebgameGift packageWebgameGift) {
        final Long packageId=packageWebgameGift.getSeqid() ;
        if(isNotExistsWebgameKeyTable(packageId))
        {
            createPackageWebgameKeyTable(packageId);
        }

        final int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String sql="insert into package_webgame_gift_key_"+index+" (platformId,gameId,packageId,giftKey,keyStatus) values (?,?,?,?,?)";
        // Spring asks getBatchSize for the row count and calls setValues once per index i, so
        // list.get(i) supplies the giftKey for row i. A key that already exists for this package
        // violates pkg_key and makes the batch fail.
        int[] arr = getJdbcTemplate().batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                String key = list.get(i);
                ps.setLong(1, packageWebgameGift.getPlatformId());
                ps.setLong(2, packageWebgameGift.getGameId());
                ps.setLong(3, packageId);
                ps.setString(4, key);
                ps.setInt(5, 0);
            }
            @Override
            public int getBatchSize() {
                return list.size();
            }
        });
        // Counts only entries above zero, so the result is the number of rows the driver reports
        // as inserted. For three keys reported as {1,1,1} it returns 3; an entry the driver
        // reports as -2 (SUCCESS_NO_INFO) is not counted.
        int num=0;
        for(int i:arr){
            if(i>0){
                num++;
            }
        }

        return num;
    }

    /**
     * Mobile-game twin of saveWebGiftKey, with the same create-if-missing step and the same way of
     * counting inserted rows.
     */
    @Override
    public int saveMobileGiftKey(final List<String> list, final PackageMobilegameGift packageMobilegameGift) {
        final Long packageId=packageMobilegameGift.getSeqid() ;
        if(isNotExistsMobilegameKeyTable(packageId))
        {
            createPackageMobilegameKeyTable(packageId);
        }
        int index = KeyIndexUtils.getKeyTableIndex(packageMobilegameGift.getSeqid());

        String sql="insert into package_mobilegame_gift_key_"+index+" (platformId,gameId,packageId,giftKey,keyStatus) values (?,?,?,?,?)";
        int[] arr = getJdbcTemplate().batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
                String key = list.get(i);
                ps.setLong(1, packageMobilegameGift.getPlatformId());
                ps.setLong(2, packageMobilegameGift.getGameId());
                ps.setLong(3, packageMobilegameGift.getSeqid());
                ps.setString(4, key);
                ps.setInt(5, 0);
            }
            @Override
            public int getBatchSize() {
                return list.size();
            }
        });
        int num=0;
        for(int i:arr){
            if(i>0){
                num++;
            }
        }

        return num;
    }

    /**
     * Counts the package's keys in its indexed table. A null or zero gameId or platformId adds no
     * filter for that column, so (pkg, 0, 0) counts every key of the package. All values are
     * placed straight into the SQL text.
     */
    @Override
    public int countPackageWebgameGiftKey(Long packageId, Long gameId, Long platformId) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT count(1) FROM niux_giftcenter.package_webgame_gift_key_"+index+" where packageId="+packageId;
        sql.append(cntSql);
        if(gameId!=null&&gameId!=0l){
            sql.append(" and gameId="+gameId);
        }
        if(platformId!=null&&platformId!=0l){
            sql.append(" and platformId="+platformId);
        }

        return  this.getJdbcTemplate().queryForInt(sql.toString());
    }

    /**
     * Mobile-game twin of countPackageWebgameGiftKey, with the same rule that a null or zero
     * filter is ignored.
     */
    @Override
    public int countPackageMobilegameGiftKey(Long packageId, Long gameId, Long platformId) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT count(1) FROM niux_giftcenter.package_mobilegame_gift_key_"+index+" where packageId="+packageId;
        sql.append(cntSql);
        if(gameId!=null&&gameId!=0l){
            sql.append(" and gameId="+gameId);
        }
        if(platformId!=null&&platformId!=0l){
            sql.append(" and platformId="+platformId);
        }

        return  this.getJdbcTemplate().queryForInt(sql.toString());
    }

    /**
     * Returns one page of the package's keys, filtered the same way as the count method.
     */
    @Override
    public List<PackageWebgameGiftKey> getPackageWebgameGiftKey(Long packageId, Long gameId, Long platformId,
                                                                int pageNo, int pageSize){
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql =  new StringBuilder();

        String cntSql = "SELECT * FROM niux_giftcenter.package_webgame_gift_key_"+index+" where packageId="+packageId;
        sql.append(cntSql);
        if(gameId!=null&&gameId!=0l){
            sql.append(" and gameId="+gameId);
        }
        if(platformId!=null&&platformId!=0l){
            sql.append(" and platformId="+platformId);
        }

        // pageNo goes straight into MySQL's LIMIT as a row offset, not a page number: pageNo 20
        // with pageSize 10 yields rows 21 to 30.
        sql.append(" limit "+pageNo+", "+pageSize);
        // The parameter list is empty because every value is already inlined in the SQL.
        return executeQuery(PackageWebgameGiftKey.class,sql.toString(),new ArrayList());
    }

    /**
     * Mobile-game twin of getPackageWebgameGiftKey, and pageNo is likewise a row offset.
     */
    @Override
    public List<PackageMobilegameGiftKey> getPackageMobilegameGiftKey(Long packageId, Long gameId, Long platformId,
                                                                      int pageNo, int pageSize){
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql =  new StringBuilder();

        String cntSql = "SELECT * FROM niux_giftcenter.package_mobilegame_gift_key_"+index+" where packageId="+packageId;
        sql.append(cntSql);
        if(gameId!=null&&gameId!=0l){
            sql.append(" and gameId="+gameId);
        }
        if(platformId!=null&&platformId!=0l){
            sql.append(" and platformId="+platformId);
        }

        sql.append(" limit "+pageNo+", "+pageSize);
        return executeQuery(PackageMobilegameGiftKey.class,sql.toString(),new ArrayList());
    }

    @Override
    public void addPackageGiftNumber(Long packageId,int i,int addNum) {
        String sql="insert into package_gift_number1";
        getJdbcTemplate().execute(sql);

    }

    /**
     * Matches information_schema.tables on table_name alone, so a table with that name in any
     * schema visible to the connection counts as existing.
     */
    @Override
    public boolean isNotExistsWebgameKeyTable(Long packageId)
    {
        String table="package_webgame_gift_key_"+KeyIndexUtils.getKeyTableIndex(packageId);
        String sql="SELECT COUNT(1) FROM information_schema.tables WHERE table_name=?";
        int cnt=this.getJdbcTemplate().queryForInt(sql,table);
        return cnt==0;
    }

    @Override
    public boolean isNotExistsMobilegameKeyTable(Long packageId)
    {
        String table="package_mobilegame_gift_key_"+KeyIndexUtils.getKeyTableIndex(packageId);
        String sql="SELECT COUNT(1) FROM information_schema.tables WHERE table_name=?";
        int cnt=this.getJdbcTemplate().queryForInt(sql,table);
        return cnt==0;
    }

    /**
     * Returns a map with "total", all keys of the package, and "used", keys with keyStatus 1 and a
     * non-null receivedUid. The two counts come from separate queries that reuse the same
     * one-element parameter array.
     */
    @Override
    public Map<String, Integer> countWebKey(Long packageId) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String totalSql = "SELECT count(1) FROM niux_giftcenter.package_webgame_gift_key_"+index+" where packageId=?";
        String usedSql = "SELECT count(1) FROM niux_giftcenter.package_webgame_gift_key_"+index+" where keyStatus=1 and receivedUid is not null and packageId=?";

        List<Object> params = new ArrayList<Object>();
        params.add(packageId);

        int total = this.getJdbcTemplate().queryForInt(totalSql,params.toArray());
        int used = this.getJdbcTemplate().queryForInt(usedSql,params.toArray());
        Map<String,Integer> map = new HashMap<String,Integer>();
        map.put("total",total);
        map.put("used",used);
        return map;
    }

    @Override
    public Map<String, Integer> countMobileKey(Long packageId) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String totalSql = "SELECT count(1) FROM niux_giftcenter.package_mobilegame_gift_key_"+index+" where packageId=?";
        String usedSql = "SELECT count(1) FROM niux_giftcenter.package_mobilegame_gift_key_"+index+" where keyStatus=1 and receivedUid is not null and packageId=?";

        List<Object> params = new ArrayList<Object>();
        params.add(packageId);

        int total = this.getJdbcTemplate().queryForInt(totalSql,params.toArray());
        int used = this.getJdbcTemplate().queryForInt(usedSql,params.toArray());
        Map<String,Integer> map = new HashMap<String,Integer>();
        map.put("total",total);
        map.put("used",used);
        return map;
    }

    /**
     * Claims at most one key per user in a single UPDATE. Derived table b counts keys the uid
     * already holds in this package, and c picks the smallest seqid still unclaimed. The row is
     * stamped only when b.cnt is 0 and that row is still keyStatus 0, so the result is 1 when a
     * key was assigned and 0 when the uid already has one or none are left. Example: free seqids 5
     * and 7 and a new uid give row 5 and 1; a repeat call finds b.cnt 1 and returns 0.
     */
    @Override
    public int usePackageWebgameGiftKey(Long packageId, String uid) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        // The subqueries are joined as derived tables, a form in which MySQL lets them read the
        // table being updated. receivedTime gets NOW(), whose 'YYYY-MM-DD HH:MM:SS' text fills the
        // VARCHAR(19) column.
        StringBuilder sql = new StringBuilder()
                .append(" UPDATE package_webgame_gift_key_").append(index).append(" a,\n")
                .append("(SELECT COUNT(1) AS cnt FROM package_webgame_gift_key_").append(index).append(" WHERE packageId=? AND receivedUid=?) b,\n")
                .append("(SELECT MIN(seqid) AS seqid FROM package_webgame_gift_key_").append(index).append("  WHERE packageId=? AND keyStatus=0) c\n")
                .append("SET a.receivedUid=?,a.receivedTime=NOW(),a.keyStatus=1 \n")
                .append("WHERE b.cnt=0 AND a.seqid=c.seqid AND a.keyStatus=0 ");

        // The order must follow the placeholders: packageId and uid for b, packageId for c, then
        // uid for the SET clause.
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        params.add(uid);
        params.add(packageId);
        params.add(uid);
        return this.getJdbcTemplate().update(sql.toString(),params.toArray());
    }

    /**
     * Mobile-game twin of usePackageWebgameGiftKey, with the same one-key-per-uid rule and the
     * same parameter order.
     */
    @Override
    public int usePackageMobilegameGiftKey(Long packageId, String uid) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder()
                .append(" UPDATE package_mobilegame_gift_key_").append(index).append(" a,\n")
                .append("(SELECT COUNT(1) AS cnt FROM package_mobilegame_gift_key_").append(index).append(" WHERE packageId=? AND receivedUid=?) b,\n")
                .append("(SELECT MIN(seqid) AS seqid FROM package_mobilegame_gift_key_").append(index).append("  WHERE packageId=? AND keyStatus=0) c\n")
                .append("SET a.receivedUid=?,a.receivedTime=NOW(),a.keyStatus=1 \n")
                .append("WHERE b.cnt=0 AND a.seqid=c.seqid AND a.keyStatus=0 ");

        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        params.add(uid);
        params.add(packageId);
        params.add(uid);
        return this.getJdbcTemplate().update(sql.toString(),params.toArray());
    }

    /**
     * Returns the first key row of the package, narrowed to receivedUid when it is non-empty. With
     * a null or empty uid it returns whichever package row comes first, and it returns null when
     * no row matches.
     */
    @Override
    public PackageWebgameGiftKey queryPackageWebgameGiftKey(Long packageId, String receivedUid) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT * FROM niux_giftcenter.package_webgame_gift_key_"+index+" where packageId=?";
        sql.append(cntSql);

        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        if(StringUtils.isNotEmpty(receivedUid)) {
            sql.append(" and receivedUid=?");
            params.add(receivedUid);
        }
        List<PackageWebgameGiftKey> list = executeQuery(PackageWebgameGiftKey.class,sql.toString(),params);

        if(list==null||list.size()==0){
            return null;
        }else{
            return list.get(0) ;
        }
    }

    /**
     * Mobile-game twin of queryPackageWebgameGiftKey, with the same null-or-empty uid rule and
     * null on no match.
     */
    @Override
    public PackageMobilegameGiftKey queryPackageMobilegameGiftKey(Long packageId,
            String receivedUid) {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT * FROM niux_giftcenter.package_mobilegame_gift_key_"+index+" where packageId=?";
        sql.append(cntSql);

        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        if(StringUtils.isNotEmpty(receivedUid)){
            sql.append(" and receivedUid=?");
            params.add(receivedUid);
        }

        List<PackageMobilegameGiftKey> list = executeQuery(PackageMobilegameGiftKey.class,sql.toString(),params);

        if(list==null||list.size()==0){
            return null;
        }else{
            return list.get(0) ;
        }
    }

    /**
     * Keeps one counter row per (packageId, gameType) in package_pickup_number. The first call
     * inserts times=1 and later calls add one. The same argument array fits all three statements
     * because each takes packageId then gameType.
     */
    @Override
    public void raisePackagePickupNumber(Long packageId,Integer gameType) {
        String findSql="select count(1) from package_pickup_number where packageId=? and gameType=?";
        String insertSql="insert into package_pickup_number (packageId,gameType,times) values (?,?,1)";
        String updateSql="update package_pickup_number set times=times+1 where packageId=? and gameType=?";
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        params.add(gameType);
        Object[] arr = params.toArray();
        if(this.getJdbcTemplate().queryForInt(findSql,arr)==0){
            this.getJdbcTemplate().update(insertSql,arr);
        }else{
            this.getJdbcTemplate().update(updateSql,arr);
        }

    }

}

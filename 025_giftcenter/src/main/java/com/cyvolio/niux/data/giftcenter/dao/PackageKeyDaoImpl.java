/*
 * Stores and hands out gift keys for web-game and mobile-game packages, with one method of each
 * pair per game type working over two parallel table families. Each method picks its table by
 * appending KeyIndexUtils.getKeyTableIndex(packageId) to package_webgame_gift_key_ or
 * package_mobilegame_gift_key_, so every call for the same package reaches the same table. Saving
 * first checks information_schema and creates the table when it is absent, then batch-inserts the
 * keys as unclaimed (keyStatus 0). Claiming flips one row to keyStatus 1 and records the uid and
 * time. The count, page and lookup methods read those same tables, and raisePackagePickupNumber
 * keeps a counter per package and game type in package_pickup_number.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.newGift.util.KeyIndexUtils;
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

public class PackageKeyDaoImpl extends BaseDaoImpl implements PackageKeyDao
{

    /**
     * Issues a plain CREATE TABLE, which MySQL rejects when the table already exists, so
     * saveWebGiftKey calls isNotExistsWebgameKeyTable before calling this.
     */
    @Override
    public void createPackageWebgameKeyTable(final Long packageId)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        // keyStatus starts at 0 for an unclaimed key and the claim methods set it to 1.
        // receivedUid and receivedTime stay NULL until then. The pkg_key index rejects a second
        // copy of the same giftKey within one package.
        String sql = "CREATE TABLE package_webgame_gift_key_" 
                + index 
                + " (\n" 
                + "  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n" 
                + "  packageId BIGINT(20) NOT NULL,\n"
                + "  gameId BIGINT(20) NOT NULL,\n" 
                + "  platformId BIGINT(20) NOT NULL,\n" 
                + "  giftKey VARCHAR(100) NOT NULL,\n"
                + "  receivedUid VARCHAR(20) DEFAULT NULL,\n" 
                + "  receivedTime VARCHAR(19) DEFAULT NULL,\n" 
                + "  keyStatus TINYINT(1) NOT NULL DEFAULT '0',\n"
                + "  PRIMARY KEY (seqid),\n" 
                + "  UNIQUE KEY pkg_key (packageId,giftKey) \n" 
                + ") ENGINE=INNODB DEFAULT CHARSET=utf8";
        getJdbcTemplate().execute(sql);
    }

    /**
     * Creates the same schema as the web-game table under the package_mobilegame_gift_key_ prefix;
     * saveMobileGiftKey calls it only after isNotExistsMobilegameKeyTable reports the table
     * missing.
     */
    @Override
    public void createPackageMobilegameKeyTable(final Long packageId)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = "CREATE TABLE package_mobilegame_gift_key_" 
                + index
                + " (\n" 
                + "  seqid BIGINT(20) NOT NULL AUTO_INCREMENT,\n" 
                + "  packageId BIGINT(20) NOT NULL,\n"
                + "  gameId BIGINT(20) NOT NULL,\n" 
                + "  platformId BIGINT(20) NOT NULL,\n" 
                + "  giftKey VARCHAR(100) NOT NULL,\n"
                + "  receivedUid VARCHAR(20) DEFAULT NULL,\n" 
                + "  receivedTime VARCHAR(19) DEFAULT NULL,\n" 
                + "  keyStatus TINYINT(1) NOT NULL DEFAULT '0',\n"
                + "  PRIMARY KEY (seqid),\n" 
                + "  UNIQUE KEY pkg_key (packageId,giftKey) \n" 
                + ") ENGINE=INNODB DEFAULT CHARSET=utf8";
        getJdbcTemplate().execute(sql);
    }

    /**
     * Inserts each string in list as an unclaimed key of the package, creating the key table first
     * when it is absent, and returns how many rows the driver reported as inserted.
     */
    @Override
    public int saveWebGiftKey(final List<String> list,
            final PackageWebgameGift packageWebgameGift)
    {
        final Long packageId = packageWebgameGift.getSeqid();
        // The existence check has to run before the insert, because the insert targets a table
        // that is only created on first use.
        if(isNotExistsWebgameKeyTable(packageId))
        {
            createPackageWebgameKeyTable(packageId);
        }
        
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = "insert into package_webgame_gift_key_" + index + " (platformId,gameId,packageId,giftKey,keyStatus) values (?,?,?,?,?)";

        // batchUpdate takes the row count from getBatchSize and calls setValues once for each
        // index i from 0 to list.size()-1, binding that row's key while the platform, game and
        // package ids stay the same on every row. An empty list gives an empty batch and a result
        // of 0. A key already stored for this package violates pkg_key and the database rejects
        // it.
        int[] arr = getJdbcTemplate().batchUpdate(sql,
                new BatchPreparedStatementSetter()
                {
                    @Override
                    public void setValues(PreparedStatement ps, int i)
                            throws SQLException
                    {
                        String key = list.get(i);
                        ps.setLong(1, packageWebgameGift.getPlatformId());
                        ps.setLong(2, packageWebgameGift.getGameId());
                        ps.setLong(3, packageId);
                        ps.setString(4, key);
                        // Bound as 0 so each new key starts unclaimed, which is the state the
                        // claim query selects on.
                        ps.setInt(5, 0);

                    }

                    @Override
                    public int getBatchSize()
                    {
                        return list.size();
                    }
                });
        // Only entries greater than zero are counted. For example, row counts [1,1,1] give 3,
        // while a driver that reports Statement.SUCCESS_NO_INFO (-2) for a row adds nothing.
        int num = 0;
        for(int i : arr)
        {
            if(i > 0)
            {
                num++;
            }
        }
        return num;
    }

    /**
     * Mobile-game counterpart of saveWebGiftKey, with the same table check, batch binding and
     * counting, run against the package_mobilegame_gift_key_ table family.
     */
    @Override
    public int saveMobileGiftKey(final List<String> list,
            final PackageMobilegameGift packageMobilegameGift)
    {
        final Long packageId = packageMobilegameGift.getSeqid();
        if(isNotExistsMobilegameKeyTable(packageId))
        {
            createPackageMobilegameKeyTable(packageId);
        }
        int index = KeyIndexUtils.getKeyTableIndex(packageMobilegameGift.getSeqid());
        String sql = "insert into package_mobilegame_gift_key_" + index + " (platformId,gameId,packageId,giftKey,keyStatus) values (?,?,?,?,?)";

        int[] arr = getJdbcTemplate().batchUpdate(sql,
                new BatchPreparedStatementSetter()
                {
                    @Override
                    public void setValues(PreparedStatement ps, int i)
                            throws SQLException
                    {
                        String key = list.get(i);
                        ps.setLong(1, packageMobilegameGift.getPlatformId());
                        ps.setLong(2, packageMobilegameGift.getGameId());
                        ps.setLong(3, packageMobilegameGift.getSeqid());
                        ps.setString(4, key);
                        ps.setInt(5, 0);
                    }

                    @Override
                    public int getBatchSize()
                    {
                        return list.size();
                    }
                });
        int num = 0;
        for(int i : arr)
        {
            if(i > 0)
            {
                num++;
            }
        }
        return num;
    }

    /**
     * Counts the package's keys in its table, adding the gameId and platformId filters only when
     * each is non-null and non-zero. For example, packageId 8, gameId 5 and platformId null give
     * where packageId=8 and gameId=5.
     */
    @Override
    public int countPackageWebgameGiftKey(Long packageId, Long gameId,
            Long platformId)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT count(1) FROM niux_giftcenter.package_webgame_gift_key_"
                + index 
                + " where packageId="
                + packageId;
        sql.append(cntSql);
        if(gameId != null && gameId != 0l)
        {
            sql.append(" and gameId=" + gameId);
        }
        if(platformId != null && platformId != 0)
        {
            sql.append(" and platformId=" + platformId);
        }
        return getJdbcTemplate().queryForInt(sql.toString());
    }

    /**
     * Applies the same optional gameId and platformId filtering as countPackageWebgameGiftKey,
     * over the mobile-game key table.
     */
    @Override
    public int countPackageMobilegameGiftKey(Long packageId, Long gameId,
            Long platformId)
    {

        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT count(1) FROM niux_giftcenter.package_mobilegame_gift_key_"
                + index
                + " where packageId="
                + packageId;
        sql.append(cntSql);
        if(gameId != null && gameId != 0l)
        {
            sql.append(" and gameId=" + gameId);
        }
        if(platformId != null && platformId != 0)
        {
            sql.append(" and platformId=" + platformId);
        }
        return getJdbcTemplate().queryForInt(sql.toString());
    }

    /**
     * Returns one page of the package's keys, with the same optional filters as the count method.
     * pageNo goes straight into LIMIT as the row offset, so pageNo 20 with pageSize 10 returns
     * rows 21 to 30. There is no ORDER BY, so rows come in whatever order the database returns
     * them.
     */
    @Override
    public List<PackageWebgameGiftKey> getPackageWebgameGiftKey(
            Long packageId, Long gameId, Long platformId, int pageNo, int pageSize)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT * FROM niux_giftcenter.package_webgame_gift_key_"
                + index 
                + " where packageId="
                + packageId;
        sql.append(cntSql);
        if(gameId != null && gameId != 0l)
        {
            sql.append(" and gameId=" + gameId);
        }
        if(platformId != null && platformId != 0)
        {
            sql.append(" and platformId=" + platformId);
        }
        sql.append(" limit " + pageNo + ", " + pageSize);
        // The class argument selects the row type of the returned list, and the empty parameter
        // list matches the query having no placeholders.
        return executeQuery(PackageWebgameGiftKey.class, sql.toString(), new ArrayList<Object>());
    }
    
    
    /**
     * Mobile-game counterpart of getPackageWebgameGiftKey, with the same filters and the same use
     * of pageNo as a LIMIT row offset.
     */
    @Override
    public List<PackageMobilegameGiftKey> getPackageMobilegameGiftKey(
            Long packageId, Long gameId, Long platformId, int pageNo, int pageSize)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT * FROM niux_giftcenter.package_mobilegame_gift_key_"
                + index 
                + " where packageId="
                + packageId;
        sql.append(cntSql);
        if(gameId != null && gameId != 0l)
        {
            sql.append(" and gameId=" + gameId);
        }
        if(platformId != null && platformId != 0)
        {
            sql.append(" and platformId=" + platformId);
        }
        sql.append(" limit " + pageNo + ", " + pageSize);
        return executeQuery(PackageMobilegameGiftKey.class, sql.toString(), new ArrayList<Object>());
    }    
    

    @Override
    public void addPackageGiftNumber(Long packageId, int i, int addNum)
    {
       String sql = "insert into package_gift_number1";
       getJdbcTemplate().execute(sql);
    }

    /**
     * Returns true when information_schema.tables holds no table with this package's key-table
     * name; saveWebGiftKey uses the result to decide whether to create the table before inserting.
     */
    @Override
    public boolean isNotExistsWebgameKeyTable(Long packageId)
    {
        String table =  "package_webgame_gift_key_" + KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = "SELECT COUNT(1) FROM information_schema.tables WHERE table_name=?";
        int cnt = getJdbcTemplate().queryForInt(sql, new String[]
        {
          table  
        });
        return cnt == 0;
    }

    /**
     * Mobile-game counterpart of isNotExistsWebgameKeyTable, which saveMobileGiftKey checks before
     * inserting.
     */
    @Override
    public boolean isNotExistsMobilegameKeyTable(Long packageId)
    {
        String table = "package_mobilegame_gift_key_" + KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = "SELECT COUNT(1) FROM information_schema.tables WHERE table_name=?";
        int cnt = getJdbcTemplate().queryForInt(sql,new String[]
        {
          table  
        });
        return cnt == 0;
    }

    /**
     * Returns a map with two entries: total, the number of keys stored for the package, and used,
     * the number with keyStatus 1 and a non-null receivedUid, as the claim methods leave them.
     * Both queries bind the same single packageId; for example, 100 keys with 30 claimed give
     * {total=100, used=30}.
     */
    @Override
    public Map<String, Integer> countWebKey(Long packageId)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String totalSql = "SELECT count(1) FROM niux_giftcenter.package_webgame_gift_key_"
                + index 
                + " where packageId=?";
        String usedSql = "SELECT count(1) FROM niux_giftcenter.package_webgame_gift_key_"
                + index 
                + " where keyStatus=1 and receivedUid is not null and packageId=?";
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        int total = getJdbcTemplate().queryForInt(totalSql, params.toArray());
        int used = getJdbcTemplate().queryForInt(usedSql, params.toArray());
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("total", total);
        map.put("used", used);
        return map;
    }

    /**
     * Mobile-game counterpart of countWebKey, returning the same total and used entries.
     */
    @Override
    public Map<String, Integer> countMobileKey(Long packageId)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String totalSql = "SELECT count(1) FROM niux_giftcenter.package_mobilegame_gift_key_"
                + index 
                + " where packageId=?";
        String usedSql = "SELECT count(1) FROM niux_giftcenter.package_mobilegame_gift_key_"
                + index 
                + " where keyStatus=1 and receivedUid is not null and packageId=?";
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        int total = getJdbcTemplate().queryForInt(totalSql, params.toArray());
        int used = getJdbcTemplate().queryForInt(usedSql, params.toArray());
        Map<String, Integer> map = new HashMap<String, Integer>();
        map.put("total", total);
        map.put("used", used);
        return map;
    }

    @Override
    public int usePackageWebgameGiftKey(Long packageId, String uid)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        // One statement does the whole claim: b counts keys this uid already holds in the package,
        // c picks the lowest unclaimed seqid, and the row is updated only when b.cnt is 0 and the
        // row is still unclaimed. The result is 1 on success and 0 when the uid already has a key,
        // none are left or a concurrent claim took that key.
        String sql = " UPDATE package_webgame_gift_key_"
                + index
                + " a,\n"
                + "(SELECT COUNT(1) AS cnt FROM package_webgame_gift_key_"
                + index
                + " WHERE packageId=? AND receivedUid=?) b,\n"
                + "(SELECT MIN(seqid) AS seqid FROM package_webgame_gift_key_"
                + index
                + "  WHERE packageId=? AND keyStatus=0) c\n"
                + "SET a.receivedUid=?,a.receivedTime=NOW(),a.keyStatus=1 \n"
                + "WHERE b.cnt=0 AND a.seqid=c.seqid AND a.keyStatus=0 ";
        // The parameters follow the four placeholders in order: packageId and uid for b, packageId
        // for c, and uid for the SET clause.
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        params.add(uid);
        params.add(packageId);
        params.add(uid);
        return getJdbcTemplate().update(sql, params.toArray());
    }

    /**
     * Claims a mobile-game key for uid against the mobile-game table, using the same
     * single-statement update as usePackageWebgameGiftKey; it returns 1 when a key was taken and 0
     * otherwise.
     */
    @Override
    public int usePackageMobilegameGiftKey(Long packageId, String uid)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        String sql = " UPDATE package_mobilegame_gift_key_"
                + index
                + " a,\n"
                + "(SELECT COUNT(1) AS cnt FROM package_mobilegame_gift_key_"
                + index
                + " WHERE packageId=? AND receivedUid=?) b,\n"
                + "(SELECT MIN(seqid) AS seqid FROM package_mobilegame_gift_key_"
                + index
                + "  WHERE packageId=? AND keyStatus=0) c\n"
                + "SET a.receivedUid=?,a.receivedTime=NOW(),a.keyStatus=1 \n"
                + "WHERE b.cnt=0 AND a.seqid=c.seqid AND a.keyStatus=0 ";
        // Uses the same placeholder order as the web-game claim: packageId, uid, packageId, uid.
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        params.add(uid);
        params.add(packageId);
        params.add(uid);
        return getJdbcTemplate().update(sql, params.toArray());
    }

    /**
     * Returns the first matching key row of the package, or null when none match. A non-empty
     * receivedUid finds the key that user claimed. A null or empty uid drops that filter and
     * returns some row of the package, in no stated order, because the query has no ORDER BY.
     */
    @Override
    public PackageWebgameGiftKey queryPackageWebgameGiftKey(Long packageId,
            String receivedUid)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT * FROM niux_giftcenter.package_webgame_gift_key_"
                + index 
                + " where packageId=?";
        sql.append(cntSql);
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        // The placeholder and its value are appended together so that params stays aligned with
        // the ? marks.
        if(StringUtils.isNotEmpty(receivedUid))
        {
            sql.append(" and receivedUid=?");
            params.add(receivedUid);
        }
        
        List<PackageWebgameGiftKey> list = executeQuery(PackageWebgameGiftKey.class, sql.toString(), params);
        if(list == null || list.size() == 0)
        {
            return null;
        }
        return list.get(0);
    }

    /**
     * Mobile-game counterpart of queryPackageWebgameGiftKey, with the same optional uid filter and
     * the same null result when nothing matches.
     */
    @Override
    public PackageMobilegameGiftKey queryPackageMobilegameGiftKey(
            Long packageId, String receivedUid)
    {
        int index = KeyIndexUtils.getKeyTableIndex(packageId);
        StringBuilder sql = new StringBuilder();
        String cntSql = "SELECT * FROM niux_giftcenter.package_mobilegame_gift_key_"
                + index 
                + " where packageId=?";
        sql.append(cntSql);
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        if(StringUtils.isNotEmpty(receivedUid))
        {
            sql.append(" and receivedUid=?");
            params.add(receivedUid);
        }
        List<PackageMobilegameGiftKey> list = executeQuery(PackageMobilegameGiftKey.class, sql.toString(), params);
        if(list == null || list.size() == 0)
        {
            return null;
        }
        return list.get(0);
    }

    /**
     * Adds one to the pickup counter for a package and game type: the first call inserts the row
     * with times 1, and later calls increment times.
     */
    @Override
    public void raisePackagePickupNumber(Long packageId, Integer gameType)
    {
        String findSql = "select count(1) from package_pickup_number where packageId=? and gameType=?";
        String insertSql = "insert into package_pickup_number (packageId,gameType,times) values (?,?,1)";
        String updateSql = "update package_pickup_number set times=times+1 where packageId=? and gameType=?";
        List<Object> params = new ArrayList<Object>();
        params.add(packageId);
        params.add(gameType);
        // All three statements take packageId then gameType, so one argument array serves the
        // lookup and whichever write follows it.
        Object[] arr = params.toArray();
        if(getJdbcTemplate().queryForInt(findSql, arr) == 0)
        {
            getJdbcTemplate().update(insertSql, arr);
        }else
        {
            getJdbcTemplate().update(updateSql, arr);
        }
    }
}

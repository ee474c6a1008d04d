/*
 * Serves as a generic entity service: most methods pass straight to the injected BaseDao, which
 * must be set through setBaseDao before use. count and insertReturnId instead run SQL on the
 * JdbcTemplate inherited from BaseDaoImpl, so that template has to be configured as well.
 * findObject builds on findObjects, and insertReturnId builds its own INSERT so it can read back
 * the generated key.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.vo.Page;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class BaseSoImpl extends BaseDaoImpl implements BaseSo {
    private BaseDao baseDao;

    @Override
    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    public <T> T findById(Class<T> clazz, Number id) {
        return baseDao.findById(clazz, id);
    }

    public <T> T findById(Class<T> clazz, String id) {
        return baseDao.findById(clazz, id);
    }

    /**
     * 查找对象 (取返回结果的第一个元素)
     */
    public <T> T findObject(T queryObject) {
        // Queries with a fresh default Page and returns the first row the DAO gives back. It
        // returns null when the DAO returns null or an empty list.
        Page page = new Page();
        List<T> list = findObjects(queryObject, page);
        return list == null || list.size() == 0 ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> findObjects(T queryObject, Page page) {
        // The queried class is the runtime class of queryObject, so a null queryObject throws
        // NullPointerException here.
        return (List<T>) baseDao.findByObject(queryObject.getClass(), queryObject, page);
    }

    /**
     * 新增实体
     */
    public <T> void addObject(T object) {
        baseDao.insert(object);
    }

    /**
     * 删除实体
     */
    public <T> void deleteById(Class<T> clazz, Number id) {
        baseDao.deleteById(clazz, id);
    }

    /**
     * 删除实体
     */
    public <T> void deleteById(Class<T> clazz, String id) {
        baseDao.deleteById(clazz, id);
    }

    /**
     * 更新实体
     */
    public <T> void updateObjectById(T object) {
        baseDao.updateById(object);
    }

    /**
     * 计算实体数
     */
    public <T> int countObject(T object) {
        return baseDao.count(object);
    }

    /**
     * 返回 sql 查询的结果
     */
    public List executeQuery(Class clazz, String sql, List list) {
        return baseDao.executeQuery(clazz, sql, list);
    }

    public int count(String sql, Object[] args) {
        // Runs on the inherited JdbcTemplate rather than baseDao. The SQL must yield a single
        // integer value.
        return getJdbcTemplate().queryForInt(sql, args);
    }

    @Override
    public void insert(Object obj) {
        baseDao.insert(obj);
    }

    @Override
    public long insertReturnId(Object obj) {
        // Insert turns the object into parameterised SQL plus an ordered parameter list, which the
        // creator below binds in that order.
        Insert insert = new Insert(obj);
        final String sql = insert.getPreSql();
        final List<Object> paramList = insert.getParamsList();
        KeyHolder keyHolder = new GeneratedKeyHolder();
        this.getJdbcTemplate().update(new PreparedStatementCreator() {
            public PreparedStatement createPreparedStatement(Connection con)
                    throws SQLException {
                // RETURN_GENERATED_KEYS makes the driver report the key assigned by the database,
                // so keyHolder can be filled.
                PreparedStatement ps = con.prepareStatement(sql,
                        Statement.RETURN_GENERATED_KEYS);
                for (int i = 0; i < paramList.size(); i++) {
                    // JDBC parameters are 1-based, so list element i binds to placeholder i + 1.
                    ps.setObject(i + 1, paramList.get(i));
                }
                return ps;
            }

        }, keyHolder);
        // getKey expects exactly one generated key column. The returned Number is converted to
        // long.
        return keyHolder.getKey().longValue();
    }

}

/*
 * Implements UserMessageBo through two data paths. Most methods delegate to a BaseDao supplied
 * through the setter, while getMessageCount runs its SQL on the JdbcTemplate inherited from
 * BaseDaoImpl.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.UserMessage;

import java.util.List;

/**
 * Extending BaseDaoImpl is what provides getJdbcTemplate. getMessageCount needs that inherited
 * template set up, and every other method needs the baseDao field set.
 */
public class UserMessageBoImpl extends BaseDaoImpl implements UserMessageBo {
    private BaseDao baseDao;

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    public List<UserMessage> findUserMessage(UserMessage userMessage, Page page) {
        return this.baseDao.findByObject(UserMessage.class, userMessage, page);
    }

    public int count(UserMessage userMessage) {
        return this.baseDao.count(userMessage);
    }

    public void update(UserMessage userMessage) {
        this.baseDao.updateById(userMessage);
    }

    public void insert(UserMessage userMessage) {
        this.baseDao.insert(userMessage);
    }

    /**
     * Removes by primary key through the DAO, passing UserMessage.class so it knows which entity
     * to target.
     */
    public void delete(Long seq_id) {
        this.baseDao.deleteById(UserMessage.class, seq_id);
    }

    public void execute(String sql, List<Object> list) {
        this.baseDao.execute(sql, list);
    }

    public int getMessageCount(String sql, Object[] args) {
        // Spring's queryForInt expects exactly one row with one numeric column, for example select
        // count(1) ... where validcode = ? with args {code}. Any other row count raises an
        // exception.
        return this.getJdbcTemplate().queryForInt(sql, args);
    }

    /**
     * 支持in 后面带括号的查询 设置preSql= id in (?) paramList ="seqid1","seqid2"
     */
    public List findBySql(Class clazz, String preSql, List paramList) {
        return baseDao.findBySql(clazz, preSql, paramList);
    }

}

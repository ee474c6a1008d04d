package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.UserMessage;

import java.util.List;

/**
 * User messages, with raw SQL helpers.
 */
public interface UserMessageBo {

    public int count(UserMessage userMessage);

    public void update(UserMessage userMessagee);

    public void insert(UserMessage userMessage);

    public void delete(Long seq_id);

    public List<UserMessage> findUserMessage(UserMessage userMessage, Page page);
    /**
     * 支持in 后面带括号的查询 设置preSql= id in (?) paramList ="seqid1","seqid2"
     * @param clazz
     * @param preSql
     * @param paramList
     * @return
     */
    public List findBySql(Class clazz,String preSql, List paramList);

    /**
     * Runs caller-built SQL with positional parameters.
     */
    public void execute(String sql, List<Object> list);

    /**
     * <p>Description:[返回符合查询条件的记录数 ]</p>
     * 
     * @param sql 预编译的SQL语句，如 select count(1) from note where validcode = ?
     * @param args
     * @return
     */
    public int getMessageCount(String sql, Object[] args);
}

/*
 * Contract for WhiteList entries with two search styles, one by start and limit and one by Page.
 * It also covers count, fetch by long id, insert, update, delete by Long id, and raw SQL execute
 * and query.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.WhiteList;

import java.util.List;

public interface WhiteListBo {

    public List<WhiteList> find(WhiteList wl, int start, int limit);

    public WhiteList findWhiteListById(long seqId);

    public int count(WhiteList wl);

    public void update(WhiteList whiteList);

    public void insert(WhiteList whiteList);

    public void delete(Long seq_id);

    public List<WhiteList> findWhiteList(WhiteList whiteList, Page page);

    public void execute(String sql, List<Object> list);

    public List executeQuery(Class clazz, String sql, List param);

}

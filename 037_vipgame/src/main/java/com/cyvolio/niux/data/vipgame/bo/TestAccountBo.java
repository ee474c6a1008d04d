/*
 * Contract for TestAccount records: count, insert, update, delete by Long id and paged search by
 * sample. It also has pass-throughs that run a caller-written SQL statement or query with a
 * parameter list.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TestAccount;

import java.util.List;

public interface TestAccountBo {
   
     public int count(TestAccount testAccount);
     
     public void update(TestAccount testAccount);
     
     public void insert(TestAccount testAccount);
     
     public void delete(Long seq_id);
     
     public List<TestAccount> findTestAccount(TestAccount testAccount,Page page);
     
     public List executeQuery(Class clazz,String sql,List param);
     
     public void execute(String sql, List<Object> list);
}

/*
 * Declares operations on PayDetailOK records: count, update, insert, delete by sequence id, paged
 * search by example, and running raw SQL for updates or queries.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.PayDetailOK;

import java.util.List;

public interface PayDetailOkBo {
 
	
	
   public int count(PayDetailOK payDetailOk);
   
   public void update(PayDetailOK payDetailOk);
   
   public void insert(PayDetailOK payDetailOk);
   
   public void delete(Long seqId);
   
   public List<PayDetailOK> findPayDetailOk(PayDetailOK payDetailOk, Page page);

   public void execute(String presql, List<Object> para);
   public List executeQuery(final Class<?> vo,final String sql);  
}

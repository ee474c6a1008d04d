/*
 * Declares the BigCustomerDetail service: paged find by example, count, insert, update, raw SQL
 * execute and query, a call record count, and a new-customer check keyed by qqOrPhone and
 * callType.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.BigCustomerDetail;

import java.util.List;

public interface BigCustomerDetailBo {

	List<BigCustomerDetail> find(BigCustomerDetail bus, Page page);

	int count(BigCustomerDetail bus);

	void update(BigCustomerDetail bus);

	void insert(BigCustomerDetail bus);

	void execute(String sql, List params);

	int getCallRecordCount(String qqOrPhone, String callType);

	void delete(String starDate);
	

	List findBySql(Class class1, String sql, List params);
	
	
	boolean isNew(String qqOrPhone,String callType,String[] campaignCodes);
}

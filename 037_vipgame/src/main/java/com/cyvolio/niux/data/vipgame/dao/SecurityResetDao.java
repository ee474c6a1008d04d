/*
 * Declares storage for SecurityReset records: insert, lookup by sequence id, by example (all or
 * paged), by user name, and a count by example.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.SecurityReset;

import java.util.List;

public interface SecurityResetDao {

	public void insertSecurityReset(SecurityReset sr);
	
	public SecurityReset find(Long seqid);
	
	public List<SecurityReset> find(SecurityReset sr);
	
	public List<SecurityReset> find(SecurityReset sr, Page page);
	
	public SecurityReset find(String userName);
	
	public int dataCount(SecurityReset sr);
	
}

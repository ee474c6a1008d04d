/*
 * Implements SecurityResetDao mostly by delegating to the generic BaseDaoImpl helpers. The
 * user-name lookup runs its own parameterized SQL and returns only the row with the highest seqid
 * for that user name, or null.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.SecurityReset;

import java.util.ArrayList;
import java.util.List;

public class SecurityResetDaoImpl extends BaseDaoImpl implements
		SecurityResetDao {

	@Override
	public void insertSecurityReset(SecurityReset sr) {
		insert(sr);
	}

	@Override
	public SecurityReset find(Long seqid) {
		return findById(SecurityReset.class, seqid);
	}

	@Override
	public List<SecurityReset> find(SecurityReset sr) {
		// Passes a newly built default Page, so this overload uses the same example query as the
		// paged one.
		return findByObject(SecurityReset.class, sr, new Page());
	}

	@Override
	public List<SecurityReset> find(SecurityReset sr, Page page) {
		return findByObject(SecurityReset.class, sr, page);
	}

	@Override
	public SecurityReset find(String userName) {
		// Sorting by seqid descending and limiting to one row picks the record with the largest
		// sequence id.
		String sql = "select * from securityreset where username = ? order by seqid desc limit 1";
		List<Object> params = new ArrayList<Object>();
		params.add(userName);
		
		List<SecurityReset> result = findBySql(SecurityReset.class, sql, params);
		// When nothing matches, null is returned rather than an empty result.
		if(result == null || result.isEmpty()){
			return null;
		}
		return result.get(0);
	}

	@Override
	public int dataCount(SecurityReset sr) {
		return count(sr);
	}

}

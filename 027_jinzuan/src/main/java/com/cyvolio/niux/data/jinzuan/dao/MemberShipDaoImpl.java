/*
 * Looks up jinzuan_membership rows by their seqId with a parameterised query, using the SQL helper
 * inherited from BaseDaoImpl. Callers must pick the row they need from the returned list.
 */
package com.cyvolio.niux.data.jinzuan.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;

import java.util.ArrayList;
import java.util.List;

public class MemberShipDaoImpl extends BaseDaoImpl implements MemberShipDao {

	public List<MemberShip> queryMemberShip(long seqId) {
		List<Object> params = new ArrayList<Object>();
		params.add(seqId);
		return this.findBySql(MemberShip.class, "select * from jinzuan_membership where seqId=?", params);
	}
}

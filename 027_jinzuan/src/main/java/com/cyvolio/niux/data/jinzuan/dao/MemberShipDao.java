/*
 * Declares data access for membership rows, adding to BaseDao a lookup that returns a list of
 * MemberShip for a given seqId.
 */
package com.cyvolio.niux.data.jinzuan.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;

import java.util.List;

public interface MemberShipDao extends BaseDao {
	List<MemberShip> queryMemberShip(long seqId);
}

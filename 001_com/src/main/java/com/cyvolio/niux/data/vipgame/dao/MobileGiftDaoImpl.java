/*
 * Lists a user's gift records newest first, joined to linkinfo through parentRecordId for title
 * and description and limited to two fixed linklocid values; ObjectMapper maps each row to a
 * MobileGiftDto.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.MobileGiftDto;
import com.cyvolio.niux.data.vipgame.util.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

public class MobileGiftDaoImpl extends BaseDaoImpl implements MobileGiftDao {

	
	@Override
	public List<MobileGiftDto> getMyGift(long userId){
		StringBuffer sql = new StringBuffer();
		List<Object> args = new ArrayList<Object>();
		sql.append(" SELECT t.gameId, t.serialNumber, t.dealTime, l.linktitle, l.linkdesc ")
		.append(" from giftrecord t ")
		.append("  left join linkinfo l on t.parentRecordId=l.linkid ")
		.append(" where l.linklocid in ('1592','251') ");
		// A userId of 0 adds no user filter, so records of all users are returned.
		if(userId!=0){
			sql.append(" and t.userId= ? ");
			args.add(userId);
		}
		sql.append(" ORDER BY t.dealTime DESC");
		
		return getJdbcTemplate().query(sql.toString(), args.toArray(), new ObjectMapper(MobileGiftDto.class));
	}
	
}

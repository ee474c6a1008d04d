/*
 * Lists gift records joined to their link info, keeps only rows whose link sits at one of two
 * location ids, and returns them newest first. Each row is mapped onto a MobileGiftDto through
 * ObjectMapper.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.MobileGiftDto;
import com.cyvolio.niux.data.vipgame.util.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

public class MobileGiftDaoImpl extends BaseDaoImpl implements MobileGiftDao {

	@Override
	public List<MobileGiftDto> getMyGift(long userId) {
		StringBuffer sql = new StringBuffer();
		List<Object> args = new ArrayList<Object>();
		sql.append(" SELECT t.gameId, t.serialNumber, t.dealTime, l.linktitle, l.linkdesc ");
		sql.append(" from giftrecord t ");
		sql.append("  left join linkinfo l on t.parentRecordId=l.linkid ");
		sql.append(" where l.linklocid in ('1592','251') ");// 这个是 我的礼物钉在首页位置编号
		
		// A userId of 0 adds no user filter, so gifts for every user are returned.
		if (userId != 0) {
			sql.append(" and t.userId= ? ");
			// The id is bound as a string; the args array lines up with the single placeholder.
			args.add(userId + "");
		}
		sql.append(" ORDER BY t.dealTime DESC");
		return getJdbcTemplate().query(sql.toString(), args.toArray(), new ObjectMapper<MobileGiftDto>(MobileGiftDto.class));

	}

	

}

/*
 * Declares paged listing, counting and export of bonus charge records, each driven by a
 * BoxBonusChargeRecordDTO filter; export returns an untyped List.
 */
package com.cyvolio.niux.data.vipgame.dao.boxThree;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.BoxBonusChargeRecordDTO;

import java.util.List;

public interface BoxBonusChargeRecordDao extends BaseDao{
	
    public List<BoxBonusChargeRecordDTO> getBonusChargeRecordList(BoxBonusChargeRecordDTO bonusDTO,int pageNo,int pageSize);
	
	public int getCount(BoxBonusChargeRecordDTO pcDTO);
	
	public List export(BoxBonusChargeRecordDTO pcDTO);	
}

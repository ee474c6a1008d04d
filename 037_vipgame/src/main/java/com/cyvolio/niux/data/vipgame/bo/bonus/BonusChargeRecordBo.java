/*
 * Declares paged listing, counting and export of bonus charge records, each filtered by a
 * condition of the same DTO type.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.cyvolio.niux.data.vipgame.dto.BonusChargeRecordDTO;

import java.util.List;

public interface BonusChargeRecordBo {
	public List<BonusChargeRecordDTO> getBonusChargeRecordList(BonusChargeRecordDTO bonusChargeRecordDTO,int pageNo,int pageCount);

	public int getCount(BonusChargeRecordDTO bonusChargeRecordDTO);
	public List export(BonusChargeRecordDTO condition);
}

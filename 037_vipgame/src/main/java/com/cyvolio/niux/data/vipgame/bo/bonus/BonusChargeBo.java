/*
 * Declares a paged listing of bonus charge entries filtered by a DTO, with a matching count.
 */
package com.cyvolio.niux.data.vipgame.bo.bonus;

import com.cyvolio.niux.data.vipgame.dto.BonusChargeDTO;

import java.util.List;

public interface BonusChargeBo {
	public List<BonusChargeDTO> getBonusChargeList(BonusChargeDTO bonusChargeDTO,int pageNo,int pageCount);
	public int getCount(BonusChargeDTO bonusChargeDTO);
}

/*
 * Declares a paged lookup of bonus charge entries and a matching count, both filtered by a
 * BoxBonusChargeDTO.
 */
package com.cyvolio.niux.data.vipgame.bo.boxThree;

import com.cyvolio.niux.data.vipgame.dto.boxThree.BoxBonusChargeDTO;

import java.util.List;

public interface BoxBonusChargeBo {


    List<BoxBonusChargeDTO> getBonusChargeList(BoxBonusChargeDTO bonusCharge, int pageNo, int pageSize);

    
    int getCount( BoxBonusChargeDTO entity);
}

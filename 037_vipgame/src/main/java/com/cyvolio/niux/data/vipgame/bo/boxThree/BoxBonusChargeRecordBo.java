/*
 * Declares paged listing, counting and export of bonus charge records, all three filtered by the
 * same record DTO.
 */
package com.cyvolio.niux.data.vipgame.bo.boxThree;

import com.cyvolio.niux.data.vipgame.dto.BoxBonusChargeRecordDTO;

import java.util.List;

public interface BoxBonusChargeRecordBo {

    List<BoxBonusChargeRecordDTO> getBonusChargeRecordList(BoxBonusChargeRecordDTO entity, int pageNo, int pageSize);

 
    int getCount(BoxBonusChargeRecordDTO entity);


    List export(BoxBonusChargeRecordDTO entity);
}

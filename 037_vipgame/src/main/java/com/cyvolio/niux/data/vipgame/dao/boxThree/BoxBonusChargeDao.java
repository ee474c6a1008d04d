/*
 * Declares a paged listing of bonus charges filtered by a BoxBonusChargeDTO, plus a count taking
 * the same kind of filter.
 */
package com.cyvolio.niux.data.vipgame.dao.boxThree;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.boxThree.BoxBonusChargeDTO;

import java.util.List;

public interface BoxBonusChargeDao extends BaseDao {

    List<BoxBonusChargeDTO> getBonusChargeList(BoxBonusChargeDTO bonusDTO, int pageNo, int pageSize);

    int getCount(BoxBonusChargeDTO bonusDTO);
}

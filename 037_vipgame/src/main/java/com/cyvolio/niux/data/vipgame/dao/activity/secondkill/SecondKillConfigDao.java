/*
 * Declares one query beyond BaseDao: fetching all SecondKillConfig records that count as valid.
 */
package com.cyvolio.niux.data.vipgame.dao.activity.secondkill;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.activity.SecondKillConfig;

import java.util.List;

public interface SecondKillConfigDao extends BaseDao {
    public List<SecondKillConfig> getAllValidSecondKillConfigs( );
}

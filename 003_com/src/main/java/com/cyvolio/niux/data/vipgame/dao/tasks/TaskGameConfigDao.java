/*
 * Extends the base DAO with two listings of task game configurations: one as plain DTOs, and one
 * joined with spread info for an advNo.
 */
package com.cyvolio.niux.data.vipgame.dao.tasks;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigDTO;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigWithUrlDTO;

import java.util.List;

public interface TaskGameConfigDao extends BaseDao {

    public List<TaskGameConfigDTO> getAllTaskGameConfigDTOList();


    List<TaskGameConfigWithUrlDTO> getAllTaskGameConfigWithUrlDTO(String advNo);

}

/*
 * Declares read-only lookups of SecondKillConfigDTO entries: every valid one, or one found by its
 * actNo.
 */
package com.cyvolio.niux.data.vipgame.bo.activity.secondkill;

import com.cyvolio.niux.data.vipgame.dto.activity.SecondKillConfigDTO;

import java.util.List;

public interface SecondKillConfigBo {
	public List<SecondKillConfigDTO> getAllValidSecondKillConfigs();
	public SecondKillConfigDTO findSecondKillConfigByActNo(String actNo);

}

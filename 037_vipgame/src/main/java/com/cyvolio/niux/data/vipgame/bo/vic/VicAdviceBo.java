/*
 * Declares one paged complaint query that takes an AdviceDTO as its criteria.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.vic.AdviceDTO;

import java.util.List;

/**
 * 投诉Bo
 *
 */
public interface VicAdviceBo {

	public List<AdviceDTO> getAdviceDTOs(AdviceDTO adviceDto, Page page);
	
}

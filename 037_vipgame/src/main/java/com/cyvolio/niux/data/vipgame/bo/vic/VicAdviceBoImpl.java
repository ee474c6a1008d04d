/*
 * Implements the advice lookup with one method that throws UnsupportedOperationException for any
 * filter or page.
 */
package com.cyvolio.niux.data.vipgame.bo.vic;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.vic.AdviceDTO;

import java.util.List;

/**
 * 投诉：服务端没有调用者，尚无实现（FacadeImpl 按类型注入它）
 */
public class VicAdviceBoImpl implements VicAdviceBo {

	@Override
	public List<AdviceDTO> getAdviceDTOs(AdviceDTO adviceDto, Page page) {
		throw new UnsupportedOperationException("VicAdviceBo.getAdviceDTOs");
	}
}

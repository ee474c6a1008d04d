/*
 * Implements every CsCallerBo method by throwing UnsupportedOperationException. Any call through
 * this class fails at runtime with a message naming the interface and the method. The class holds
 * no state and no dependency.
 */
package com.cyvolio.niux.data.vipgame.bo.customerService;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.dto.customerService.CsCallerDTO;
import com.cyvolio.niux.data.vipgame.dto.customerService.CsCallerSumDTO;

import java.util.List;

/**
 * 客服呼叫人：服务端没有调用者，尚无实现（FacadeImpl 按类型注入它）
 */
public class CsCallerBoImpl implements CsCallerBo {

	@Override
	public List<CsCallerDTO> getCsCallerDTO(CsCallerDTO caller, Page page) {
		// Neither argument is read; the message text is the only thing that differs between these
		// methods.
		throw new UnsupportedOperationException("CsCallerBo.getCsCallerDTO");
	}

	@Override
	public int getCsCallerDTOCount(CsCallerDTO caller) {
		throw new UnsupportedOperationException("CsCallerBo.getCsCallerDTOCount");
	}

	@Override
	public String getLastCallTime(Long id) {
		throw new UnsupportedOperationException("CsCallerBo.getLastCallTime");
	}

	@Override
	public List<CsCallerSumDTO> getCsCallerSumDTO(CsCallerSumDTO caller, Page page) {
		throw new UnsupportedOperationException("CsCallerBo.getCsCallerSumDTO");
	}

	@Override
	public int getCsCallerSumDTOCount(CsCallerSumDTO caller) {
		throw new UnsupportedOperationException("CsCallerBo.getCsCallerSumDTOCount");
	}

	@Override
	public void deleteCsCallDemandBatch(Long... id) {
		// The varargs ids are not read, so even a call with no ids throws.
		throw new UnsupportedOperationException("CsCallerBo.deleteCsCallDemandBatch");
	}

	@Override
	public void updateLastCallTimeByUid(Long uid, String lastCallTime) {
		throw new UnsupportedOperationException("CsCallerBo.updateLastCallTimeByUid");
	}
}

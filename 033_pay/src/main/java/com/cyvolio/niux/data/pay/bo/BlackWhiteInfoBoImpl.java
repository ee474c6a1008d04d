/*
 * Implements the black/white list operations by passing each call straight to an injected BaseSo,
 * which setBaseSo must supply before any method is used.
 */
package com.cyvolio.niux.data.pay.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.pay.vo.BlackWhiteInfo;

import java.util.List;

public class BlackWhiteInfoBoImpl implements BlackWhiteInfoBo {
	private BaseSo baseSo;

	public BaseSo getBaseSo() {
		return baseSo;
	}

	public void setBaseSo(BaseSo baseSo) {
		this.baseSo = baseSo;
	}

	public void update(BlackWhiteInfo blackWhiteInfo) {
		baseSo.updateObjectById(blackWhiteInfo);
	}

	public long insert(BlackWhiteInfo blackWhiteInfo) {
		// Returns the id from insertReturnId, unlike the gift services, whose insert returns
		// nothing.
		return baseSo.insertReturnId(blackWhiteInfo);
	}

	public void delete(Long seqId) {
		baseSo.deleteById(BlackWhiteInfo.class, seqId);
	}

	public int count(BlackWhiteInfo blackWhiteInfo) {
		return baseSo.countObject(blackWhiteInfo);
	}

	public List<BlackWhiteInfo> findBlackWhiteInfoList(BlackWhiteInfo blackWhiteInfo, Page page) {
		return baseSo.findObjects(blackWhiteInfo, page);
	}

}

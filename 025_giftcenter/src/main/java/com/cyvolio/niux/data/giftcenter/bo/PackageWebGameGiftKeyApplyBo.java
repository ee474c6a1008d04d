/*
 * Declares one operation that deletes gift keys for a list of Long ids.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;

/**
 * 说明: 礼包码申请BO接口
 * 
 */
public interface PackageWebGameGiftKeyApplyBo {

	public void deleteKeyByIds(List<Long> seqIds);
}

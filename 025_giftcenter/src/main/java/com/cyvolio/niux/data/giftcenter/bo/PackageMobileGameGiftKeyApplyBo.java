/*
 * Declares one operation that deletes keys for a list of Long ids.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import java.util.List;

public interface PackageMobileGameGiftKeyApplyBo {

    public void deleteKeyByIds(List<Long> seqIds);
}

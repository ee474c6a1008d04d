/*
 * Declares bulk deletion of mobile-game gift key apply rows by seqid.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;

public interface PackageMobileGameGiftKeyApplyDao
{
    void deleteKeyByIds(List<Long> seqids);
}

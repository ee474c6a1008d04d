/*
 * Declares bulk deletion of web-game gift key apply rows by seqid.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import java.util.List;

public interface PackageWebGameGiftKeyApplyDao
{
    void deleteKeyByIds(List<Long> seqids);
}

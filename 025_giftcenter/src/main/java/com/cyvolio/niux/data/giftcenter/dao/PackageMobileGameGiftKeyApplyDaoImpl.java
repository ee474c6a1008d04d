/*
 * Deletes rows from package_mobilegame_gift_key_apply by seqid in one statement, joining the ids
 * with commas into an IN list, so [3, 7] becomes in (3,7). A null or empty list issues no
 * statement.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.syriza.common.dao.BaseDaoImpl;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class PackageMobileGameGiftKeyApplyDaoImpl extends BaseDaoImpl
        implements PackageMobileGameGiftKeyApplyDao
{

    @Override
    public void deleteKeyByIds(List<Long> seqIds)
    {
        if(seqIds == null || seqIds.size() ==0)
        {
            return;
        }
        String seqs = StringUtils.join(seqIds, ",");
        String sql = "delete from package_mobilegame_gift_key_apply where seqid in ("+seqs+")";
        getJdbcTemplate().execute(sql);
    }

}

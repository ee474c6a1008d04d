/*
 * Spring service that implements PackageMobileGameGiftKeyApplyBo by passing the id list unchanged
 * to PackageMobileGameGiftKeyApplyDao.deleteKeyByIds, so what happens with an empty or null list
 * is up to that DAO. The baseDao, injected by the bean name "BaseDao", is used by no method here
 * except its own accessors.
 */
package com.cyvolio.niux.data.giftcenter.bo;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.giftcenter.dao.PackageMobileGameGiftKeyApplyDao;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PackageMobileGameGiftKeyApplyBoImpl implements PackageMobileGameGiftKeyApplyBo {

    @Resource(name = "BaseDao")
    private BaseDao baseDao;

    @Autowired
    private PackageMobileGameGiftKeyApplyDao dao;

    /**
     * 删除礼包关联的礼包码
     */
    public void deleteKeyByIds(List<Long> seqIds) {
        dao.deleteKeyByIds(seqIds);
    }

    public PackageMobileGameGiftKeyApplyDao getDao() {
        return dao;
    }

    public void setDao(PackageMobileGameGiftKeyApplyDao dao) {
        this.dao = dao;
    }

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

}

/*
 * Spring service that implements AuthInfoBo by passing each call straight to BaseDao. The
 * exception is the single-authId lookup, which builds a probe object, runs the paged find and
 * keeps the first hit.
 */
package com.cyvolio.niux.data.vipgame.bo.authority;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.authority.AuthInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AuthInfoBoImpl implements AuthInfoBo {

    /**
     * Injected by the bean name BaseDao; setBaseDao allows wiring it by hand.
     */
    @Resource(name = "BaseDao")
    private BaseDao baseDao;

    @Override
    public void insert(AuthInfo bizInfo) {
        baseDao.insert(bizInfo);
    }

    @Override
    public List<AuthInfo> find(AuthInfo bizInfo) {
        // A fresh Page means results follow whatever default paging Page carries.
        return this.find(bizInfo,new Page());
    }

    @Override
    public List<AuthInfo> find(AuthInfo bizInfo, Page page) {
        return baseDao.findByObject(AuthInfo.class, bizInfo, page);
    }

    @Override
    public int count(AuthInfo bizInfo) {
        return baseDao.count(bizInfo);
    }

    @Override
    public AuthInfo find(Long seqId) {
        return baseDao.findById(AuthInfo.class, seqId);
    }

    @Override
    public AuthInfo find(String authId) {
        AuthInfo bizInfo = new AuthInfo();
        bizInfo.setAuthId(authId);
        List<AuthInfo> list = this.find(bizInfo);
        // Null when nothing matches; when several rows share the authId, only the first one
        // returned is kept.
        return list == null || list.size() == 0 ? null : list.get(0);
    }

    @Override
    public void update(AuthInfo bizInfo) {
        baseDao.updateById(bizInfo);
    }

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }


}

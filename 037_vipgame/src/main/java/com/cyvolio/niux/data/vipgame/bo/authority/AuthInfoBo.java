/*
 * Declares persistence for AuthInfo records: insert, update, count, and find by probe object
 * (optionally paged), by Long seqId or by String authId.
 */
package com.cyvolio.niux.data.vipgame.bo.authority;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.authority.AuthInfo;

import java.util.List;

public interface AuthInfoBo {

    void insert(AuthInfo bizInfo);

    List<AuthInfo> find(AuthInfo bizInfo);

    List<AuthInfo> find(AuthInfo bizInfo, Page page);

    int count(AuthInfo bizInfo);

    AuthInfo find(Long seqId);

    AuthInfo find(String authId);

    void update(AuthInfo bizInfo);

}

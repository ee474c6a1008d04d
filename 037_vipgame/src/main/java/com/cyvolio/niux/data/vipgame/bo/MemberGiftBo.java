/*
 * Declares the MemberGift service: finds by page number or by Page, lookup by id, count, insert,
 * update, delete and a raw SQL query. It also declares update_count, which returns an int status
 * code instead of void.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.MemberGift;

import java.util.List;

/**
 * 管理账号和礼包号之间关联关系的类
 *
 */
public interface MemberGiftBo{

	List<MemberGift> find(MemberGift wg, int pageNo, int pageSize);
	MemberGift findMemberGiftById(long seqId);
	int count(MemberGift wg);
	void update(MemberGift wg);
	int update_count(MemberGift wg);
	void insert(MemberGift wg);
	void delete(Long seqId);
	
	List<MemberGift> findMemberGift(MemberGift memberGift,Page page);
	
	List executeQuery(Class entityClass, String sql, List parameters); 
}

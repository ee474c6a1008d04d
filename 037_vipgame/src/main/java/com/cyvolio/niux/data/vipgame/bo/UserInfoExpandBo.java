/*
 * Contract for UserInfoExpand records: insert, update, delete by long id, count and paged find by
 * sample, plus lookup by Long id or by a String name.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.UserInfoExpand;

import java.util.List;

public interface UserInfoExpandBo {

	public void update(UserInfoExpand expand);

	public void insert(UserInfoExpand expand);

	public void delete(long seqid);

	public int count(UserInfoExpand expand);

	public UserInfoExpand find(Long seqid);

	public UserInfoExpand find(String name);

	public List<UserInfoExpand> find(UserInfoExpand expand, Page page);

}

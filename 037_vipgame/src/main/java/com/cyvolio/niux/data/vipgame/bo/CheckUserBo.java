/*
 * Contract for CheckUser records: count, update, insert, delete by sequence id, paged search by
 * example, and two calls that run caller-written SQL.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CheckUser;

import java.util.List;

public interface CheckUserBo {
	public int count(CheckUser cu);

	public void update(CheckUser cu);

	public void insert(CheckUser cu);

	public void delete(Long seqId);

	public List<CheckUser> findCheckUser(CheckUser cu,Page page);

	/**
	 * Takes the class to build results as, SQL text and a parameter list, and returns an untyped
	 * List.
	 */
	public List executeQuery(Class returnClass, String sql, List params);

	public void execute(String sql, List<Object> params);
	
}

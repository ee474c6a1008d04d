/*
 * Defines ForbidUser persistence: insert, update by id, lookup by sequence id, example-based find
 * with or without paging, and count.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.ForbidUser;

import java.util.List;

public interface ForbidUserBo {
	public void insert(ForbidUser forbidUser);

	public void update(ForbidUser forbidUser);

	public ForbidUser find(long seqid);

	/**
	 * Unlike the overload below, the caller supplies no Page here.
	 */
	public List<ForbidUser> find(ForbidUser forbidUser);

	public List<ForbidUser> find(ForbidUser forbidUser, Page page);

	public int count(ForbidUser forbidUser);
}

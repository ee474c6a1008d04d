/*
 * Contract for TempPassword records: insert, update, fetch by long id, search by sample with or
 * without a Page, and count by sample.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.TempPassword;

import java.util.List;

public interface TempPasswordBo {

	public void update(TempPassword temppassword);

	public void insert(TempPassword temppassword);

	public TempPassword find(long seqid);

	public List<TempPassword> find(TempPassword temppassword);

	public List<TempPassword> find(TempPassword temppassword, Page page);

	public int count(TempPassword temppassword);

}

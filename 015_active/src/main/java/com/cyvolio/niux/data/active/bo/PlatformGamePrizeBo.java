/*
 * Contract for PlatformGamePrize records with insert, count and paged lookup, each driven by a
 * record object passed in by the caller.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.PlatformGamePrize;

import java.util.List;

public interface PlatformGamePrizeBo {

	public void insert(PlatformGamePrize platformGamePrize);

	public int count(PlatformGamePrize find);

	public List<PlatformGamePrize> find(PlatformGamePrize find, Page page);
}

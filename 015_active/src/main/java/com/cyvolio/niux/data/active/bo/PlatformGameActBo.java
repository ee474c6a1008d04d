/*
 * Contract for PlatformGameAct records that covers counting, running a parameterised statement,
 * and lookup with or without a caller-supplied page.
 */
package com.cyvolio.niux.data.active.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.active.vo.PlatformGameAct;

import java.util.List;

public interface PlatformGameActBo {

	public int count(PlatformGameAct platformGameAct);

	public void execute(String sql, List<Object> paramlist);

	/**
	 * Overload without a Page, where the implementation supplies a default page.
	 */
	public List<PlatformGameAct> find(PlatformGameAct platformGameAct);

	public List<PlatformGameAct> find(PlatformGameAct platformGameAct, Page page);
}

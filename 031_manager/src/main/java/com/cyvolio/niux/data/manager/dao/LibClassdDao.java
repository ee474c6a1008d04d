/*
 * Returns the detail rows of one class number as a raw, untyped list.
 */
package com.cyvolio.niux.data.manager.dao;

import java.util.List;

/**
 * 分类明细表 libclassd
 */
public interface LibClassdDao {
	public List getLibClassd(String classNo);
}

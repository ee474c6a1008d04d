/*
 * Returns the class rows for a class number as typed LibClassm objects.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.niux.data.manager.vo.LibClassm;

import java.util.List;

/**
 * 分类表 libclassm
 */
public interface LibClassmDao {
	public List<LibClassm> getLibClassm(String classNo);
}

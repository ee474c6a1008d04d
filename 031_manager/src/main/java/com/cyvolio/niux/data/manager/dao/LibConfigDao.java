/*
 * Looks up one configuration row by its config number.
 */
package com.cyvolio.niux.data.manager.dao;

import com.cyvolio.niux.data.manager.vo.LibConfig;

/**
 * 配置表 libconfig
 */
public interface LibConfigDao {
	public LibConfig getLibConfig(String configNo);
}

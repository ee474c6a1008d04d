/*
 * Service contract for reading one LibConfig by its configuration number.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.niux.data.manager.vo.LibConfig;

public interface LibConfigBo {
	/**
	 * 根据配置编号获取配置信息
	 * @param configNo
	 * @return
	 */
	public LibConfig getLibConfig(String configNo);
}

package com.cyvolio.niux.data.manager.bo;

import java.util.List;

/**
 * Read-only lookup of classification entries by classification number.
 */
public interface LibClassdBo {
	/**
	 * 根据分类编号查询分类
	 * @param classNo
	 * @return
	 */
	public List getLibClassd(String classNo);
}

/*
 * Service contract for looking up LibClassm entries by class number.
 */
package com.cyvolio.niux.data.manager.bo;

import com.cyvolio.niux.data.manager.vo.LibClassm;

import java.util.List;

public interface LibClassmBo {
	/**
	 * 根据分类编号查询分类
	 * @param classNo
	 * @return
	 */
	public List<LibClassm> getLibClassm(String classNo);
}

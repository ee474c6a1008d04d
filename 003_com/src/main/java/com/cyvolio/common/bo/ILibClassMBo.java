/*
 * Business operations on dictionary categories (LibClassM): listing, lookup by id, insert and
 * update guarded against duplicate category numbers, removal, and paged query.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassM;

import java.util.List;

/**
 * 字典大类的业务
 */
public interface ILibClassMBo {

	List<LibClassM> getAllLibClassM();

	LibClassM getLibClassMById(Long id);

	/**
	 * 大类编号已存在时拒绝
	 */
	void insertLibClassM(LibClassM libClassM);

	void updateLibClassM(LibClassM libClassM);

	void removeLibClassM(LibClassM libClassM);

	/**
	 * Removes by primary key; the object overload delegates here with its seqid.
	 */
	void removeLibClassM(long id);

	Sheet<LibClassM> queryLibclassms(LibClassM libClassM, PagedFliper fliper);
}

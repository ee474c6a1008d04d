/*
 * Declares PlusOperation access on top of ICommonDao. Reads come by id, name, number or criteria.
 * Paging comes in two forms: deprecated methods that take rownum, pagesize, pageno and orderby
 * separately, and a PagedFliper query that returns a Sheet.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.PlusOperation;

import java.util.List;

/**
 * Plus operation dao.
 */
public interface IPlusOperationDao  extends ICommonDao{
	public PlusOperation getOperatorById(long seqid);

	/**
	 * The name and number lookups return Lists, so either may yield several operations.
	 */
	public List<PlusOperation> getPlusOperationByName(String operatorname);

	public List<PlusOperation> getPlusOperationByNo(String operatorno);

	public List<PlusOperation> getAllPlusOperation();

	/**
	 * @deprecated
	 * @param plusOperation
	 * @param rownum 
	 * @param pagesize
	 * @param pageno 
	 * @param orderby
	 * @return
	 */
	public List<PlusOperation> getOperationView(PlusOperation plusOperation,int rownum, int pagesize, int pageno,String orderby);

	/**
	 * @deprecated
	 * @param plusOperation
	 * @return
	 */
	public int getOperationViewCount(PlusOperation plusOperation);

	/**
	 * Unpaged, criteria-based counterpart of queryPlusOperations that returns every match as a
	 * List.
	 */
	public List<PlusOperation> getPlusOperation(PlusOperation plusOperation);

	public void insertOperation(PlusOperation po);

	/**
	 * The paged query not marked deprecated takes its paging in one PagedFliper and returns a
	 * Sheet.
	 */
	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plusOperation,
			PagedFliper plugin);

	public void removeOperation(PlusOperation po);

	/**
	 * Removes by long id, alongside the overload that removes by a PlusOperation object.
	 */
	public void removeOperation(long id);

	public void updateOperation(PlusOperation po);

}

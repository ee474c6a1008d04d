/*
 * Business rules for plus operations, with storage handled by a DAO that every method reads
 * through its getter. Insert and update keep operation numbers and operation names unique; a clash
 * raises an XLRuntimeException. Both removal paths first ask the common facade how many functions
 * list the operation's number in haveplus, and refuse the removal if any do.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IPlusOperationDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.PlusOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PlusOperationBoImpl extends BaseBo implements IPlusOperationBo {
	/**
	 * Spring injects this field, and the setter also lets it be replaced.
	 */
	@Autowired
	private IPlusOperationDao plusOperationDao;

	public IPlusOperationDao getPlusOperationDao() {
		return plusOperationDao;
	}

	public void setPlusOperationDao(IPlusOperationDao plusOperationDao) {
		this.plusOperationDao = plusOperationDao;
	}

	public List<PlusOperation> getAllPlusOperation(){
		return getPlusOperationDao().getAllPlusOperation();
	}
	
	
	/**
	 * Paged list view kept for older callers; queryPlusOperations returns the same kind of data as
	 * a Sheet.
	 */
	@Deprecated
	public List<PlusOperation> getOperationView(PlusOperation opr, int rowcount,
			int pagesize, int pageno, String sortColumn) {
		return getPlusOperationDao().getOperationView(opr, rowcount, pagesize, pageno, sortColumn);
	}
	
	@Deprecated
	public int getOperationViewCount(PlusOperation opr){
		return getPlusOperationDao().getOperationViewCount(opr);
	}

	public void insertOperation(PlusOperation data) {
		// The number is checked before the name, so an operation that clashes on both reports the
		// number clash.
		if (getPlusOperationDao().getPlusOperationByNo(data.getOperateno()).size()>0){
			throw new XLRuntimeException("已经存在相同编号的操作");
		}
		if (getPlusOperationDao().getPlusOperationByName(data.getOperatename()).size()>0){
			throw new XLRuntimeException("已经存在同名的操作");
		}
		getPlusOperationDao().insertOperation(data);
	}

	public void updateOperation(PlusOperation data) {
		
		List<PlusOperation> datas = getPlusOperationDao().getPlusOperationByNo(data.getOperateno());
		// The update passes when there is no match, or exactly one match with the same seqid. For
		// example, saving seqid 3 with one match at seqid 3 passes, while one match at seqid 7 or
		// two matches throws.
		if (datas.size()>0&&
			(datas.size()>1||
			datas.get(0).getSeqid()!=data.getSeqid())){
			throw new XLRuntimeException("已经存在相同编号的操作");
		}
		
		datas = getPlusOperationDao().getPlusOperationByName(data.getOperatename());
		if (datas.size()>0&&
				(datas.size()>1||
				datas.get(0).getSeqid()!=data.getSeqid())){
				throw new XLRuntimeException("已经存在同名的操作");
			}
		getPlusOperationDao().updateOperation(data);
	}

	public void removeOperation(PlusOperation data) {
		// The Functions probe carries only haveplus, set to the operation number, so the count
		// covers functions that reference this operation.
		Functions f = new Functions();
		f.setHaveplus(data.getOperateno());
		if(IFacadeCommon.INSTANCE.getFunctionsViewCount(f)>0){
			throw new XLRuntimeException("此操作已经被模块引用，不能删除");
		}
		getPlusOperationDao().removeOperation(data);
	}

	public void removeOperation(long seqid) {
		Functions f = new Functions();
		// The operation is loaded by id to read its number, so the id must refer to an existing
		// row before the reference check can run.
		f.setHaveplus(getPlusOperationDao().getOperatorById(seqid).getOperateno());
		if(IFacadeCommon.INSTANCE.getFunctionsViewCount(f)>0){
			throw new XLRuntimeException("此操作已经被模块引用，不能删除");
		}
		getPlusOperationDao().removeOperation(seqid);
	}

	public PlusOperation getOperatorById(Long id) {
		return getPlusOperationDao().getOperatorById(id);
	}

	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plopr, PagedFliper fliper) {
		return getPlusOperationDao().queryPlusOperations(plopr, fliper);
	}
}

/*
 * Keeps plus operations unique by number and by name, and blocks deleting one that functions still
 * refer to; everything else passes to the injected DAO. Inserts reject any existing match. Updates
 * accept a match only when it is the single row with the same seqid. Deletes first use the
 * IFacadeCommon.INSTANCE facade to count functions whose haveplus field carries the operation
 * number.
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

	@Autowired
	private IPlusOperationDao plusOperationDao;

	public IPlusOperationDao getPlusOperationDao() {
		return plusOperationDao;
	}

	public void setPlusOperationDao(IPlusOperationDao plusOperationDao) {
		this.plusOperationDao = plusOperationDao;
	}

	public List<PlusOperation> getAllPlusOperation() {
		return getPlusOperationDao().getAllPlusOperation();
	}

	@Deprecated
	public List<PlusOperation> getOperationView(PlusOperation opr,
			int rowcount, int pagesize, int pageno, String sortColumn) {
		return getPlusOperationDao().getOperationView(opr, rowcount, pagesize,
				pageno, sortColumn);
	}

	@Deprecated
	public int getOperationViewCount(PlusOperation opr) {
		return getPlusOperationDao().getOperationViewCount(opr);
	}

	public void insertOperation(PlusOperation data) {
		// 检查是否有相同编号的操作
		List opr = getPlusOperationDao().getPlusOperationByNo(
				data.getOperateno());
		// The number check runs before the name check, so a record that clashes on both reports
		// the number.
		if (opr.size() > 0) {
			throw new XLRuntimeException("已经存在相同编号的操作");
		}
		// 检查是否有相同名字的操作
		opr = getPlusOperationDao().getPlusOperationByName(
				data.getOperatename());
		if (opr.size() > 0) {
			throw new XLRuntimeException("已经存在同名的操作");
		}

		getPlusOperationDao().insertOperation(data);

	}

	public void updateOperation(PlusOperation data) {
		// 修改时有同操作编号的不让修改
		List datas = getPlusOperationDao().getPlusOperationByNo(
				data.getOperateno());
		// The update is allowed with no match, or with exactly one match that is this record. Two
		// rows with the number are rejected even if one of them is this record.
		if (datas.size() > 0
				&& !(datas.size() == 1 && ((PlusOperation) datas.get(0))
						.getSeqid() == data.getSeqid())) {
			throw new XLRuntimeException("已经存在相同编号的操作");
		}

		datas = getPlusOperationDao().getPlusOperationByName(
				data.getOperatename());
		// The same acceptance rule, applied to the name.
		if (datas.size() > 0
				&& !(datas.size() == 1 && ((PlusOperation) datas.get(0))
						.getSeqid() == data.getSeqid())) {
			throw new XLRuntimeException("已经存在同名的操作");
		}

		getPlusOperationDao().updateOperation(data);
	}

	public void removeOperation(PlusOperation data) {
		// 防止功能内包含了要被删除的操作
		Functions f = new Functions();
		// The probe carries only the operation number. A count above zero means some function
		// still refers to it.
		f.setHaveplus(data.getOperateno());
		if (IFacadeCommon.INSTANCE.getFunctionsViewCount(f) > 0) {
			throw new XLRuntimeException("此操作已经被模块引用，不能删除");
		}

		getPlusOperationDao().removeOperation(data);
	}

	public void removeOperation(long seqid) {
		
		// 防止功能内包含了要被删除的操作
		Functions f = new Functions();
		// The stored operation is loaded first because the reference check needs its number, not
		// its seqid.
		f.setHaveplus(getPlusOperationDao().getOperatorById(seqid).getOperateno());
		if (IFacadeCommon.INSTANCE.getFunctionsViewCount(f) > 0) {
			throw new XLRuntimeException("此操作已经被模块引用，不能删除");
		}
		
		getPlusOperationDao().removeOperation(seqid);
	}

	public PlusOperation getOperatorById(Long id) {
		return getPlusOperationDao().getOperatorById(id);
	}

	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plopr,
			PagedFliper fliper) {
		return getPlusOperationDao().queryPlusOperations(plopr, fliper);
	}

}

/*
 * Manages Functions definitions. Lookups build a Functions probe with one field set and pass it to
 * the injected DAO. Insert, update and remove enforce uniqueness and reference rules before
 * writing and signal violations with XLRuntimeException: a funcno must be unique overall, and a
 * funcname must be unique within one moduleno. Lists from getFunctionsNotInRoles and
 * queryFunctions are enriched with every plus operation from the common facade before they reach
 * the caller.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IFunctionsDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.web.bean.OperatEntry;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class FunctionsBoImpl extends BaseBo implements IFunctionsBo {
	
	@Autowired
	private IFunctionsDao functionsDao;
	public IFunctionsDao getFunctionsDao() {
		return functionsDao;
	}

	public void setFunctionsDao(IFunctionsDao functionsDao) {
		this.functionsDao = functionsDao;
	}

	public List<Functions> getAllFunctions() {
		return getFunctionsDao().getAllFunctions();
	}
	
	public Functions getFunctionsById(Long id) {
		Functions f = new Functions();
		f.setSeqid(id);
		return getFunctionsDao().getAFunctions(f);
	}

	@Deprecated
	public List<Functions> getFunctionsView(Functions function,String sortColumn,int rowcount,int pagesize,int pageno) {
		return getFunctionsDao().getFunctionsView(function, sortColumn, rowcount, pagesize, pageno);
	}

    @Deprecated
	public int getFunctionsViewCount(Functions function) {
		return getFunctionsDao().getFunctionsViewCount(function);
	}
	
	public Functions getFunctionsByMenuno(String menuno){
		return getFunctionsDao().getFunctionsByMenuno(menuno);
	}
	
	
	public List<Functions> getFunctionsByFuncNo(String funcno) {
		Functions f = new Functions();
		f.setFuncno(funcno);
		return getFunctionsDao().getFunctions(f);
	}
	
	private List<Functions> getFunctionsByFuncName(String funcname) {
		Functions f = new Functions();
		f.setFuncname(funcname);
		return getFunctionsDao().getFunctions(f);
	}
	
	public List<Functions> getFunctionsByModuleNo(String moduleno) {
		Functions f = new Functions();
		f.setModuleno(moduleno);
		return getFunctionsDao().getFunctions(f);
	}
	
	public List<Functions> getFunctionsInRoles(String moduleno, String roleno) {
		return getFunctionsDao().getFunctionsInRoles(moduleno, roleno);
	}
	
	public List<Functions> getFunctionsNotInRoles(String moduleno, String roleno) {
		List<Functions> list = getFunctionsDao().getFunctionsNotInRoles(moduleno, roleno);
		
		for (Functions func : list) {
			// The facade is asked for all plus operations once per function, and each function
			// receives its own transferred result; an empty DAO list skips the call entirely.
			func.setAllpluses(OperatEntry.transfer(IFacadeCommon.INSTANCE.getAllPlusOperation()));	
		}
		
		return list;
	}
	
	public void insertFunctions(Functions data) {
		// Any existing record with the same funcno blocks the insert, whatever its module.
		if (getFunctionsByFuncNo(data.getFuncno()).size() > 0) {
			throw new XLRuntimeException("已经存在相同编号的模块");
		}
		List<Functions> datas = getFunctionsByFuncName(data.getFuncname());
		if (datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				// A name clash only counts inside the same moduleno; for example, name X in module
				// A and name X in module B may coexist.
				if (datas.get(i).getModuleno().equals(data.getModuleno())) {
					throw new XLRuntimeException("已经存在同名的模块");
				}
			}
		}
		getFunctionsDao().insertFunctions(data);
	}
	
	public void updateFunctions(Functions data) {
		Functions data1 = new Functions();
		data1.setFuncno(data.getFuncno());
		List<Functions> datas = getFunctionsDao().getFunctions(data1);
		// A funcno match is accepted only when it is the record being updated. Two or more
		// matches, or one match with a different seqid, reject the update.
		if (datas.size() > 0 && (datas.size() > 1 || datas.get(0).getSeqid() != data
				.getSeqid())) {
			throw new XLRuntimeException("已经存在相同编号的模块");
		}
		data1.setFuncno("");
		data1.setFuncname(data.getFuncname());
		datas = getFunctionsDao().getFunctions(data1);
		if (datas.size() > 0) {
			for (int i = 0; i < datas.size(); i++) {
				if (datas.get(i).getModuleno().equals(data.getModuleno())) {
					// The record's own entry is skipped through the seqid check, so saving without
					// renaming does not trip the name rule.
					if (datas.get(i).getSeqid() != data.getSeqid()) {
					throw new XLRuntimeException("已经存在同名的模块");
					}
				}
			}
		}
		getFunctionsDao().updateFunctions(data);
	}
	
	public void removeFunctions(Functions data) {
		// Reloads the record by seqid so the reference checks use the stored funcno, not whatever
		// the caller's object holds.
		data = getFunctionsById(data.getSeqid());
		String funcnoLiteral = toSqlLiteral(data.getFuncno());
		// Deletion is refused while any menus or rolerights row refers to this funcno. Both counts
		// run before the DAO removal, so this method throws before deleting a referenced function.
		if (IFacadeCommon.INSTANCE.getRecordCount("menus", "cls.funcno = " + funcnoLiteral) > 0) {
			throw new XLRuntimeException("此模块已被系统菜单引用，不能删除");
		}
		if (IFacadeCommon.INSTANCE.getRecordCount("rolerights", "cls.funcno = " + funcnoLiteral) > 0) {
			throw new XLRuntimeException("此模块已被系统权限引用，不能删除");
		}
		getFunctionsDao().removeFunctions(data);
	}

	/**
	 * Wraps the value in single quotes after doubling each backslash and each single quote, so
	 * O'Hara becomes 'O''Hara'. A null value becomes the text null in quotes through
	 * String.valueOf.
	 */
	private static String toSqlLiteral(String value) {
		String text = String.valueOf(value);
		return "'" + text.replace("\\", "\\\\").replace("'", "''") + "'";
	}

	@Deprecated
	public List<Functions> getFunctionsView(String moduleno, int rowcount, int pagesize, int pageno) {
		return getFunctionsDao().getFunctionsView(moduleno, rowcount, pagesize, pageno);
	}

	@Deprecated
	public int getFunctionsViewCount(String moduleno) {
		return getFunctionsDao().getFunctionsViewCount(moduleno);
	}

	public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper) {
		Sheet<Functions> sheet = getFunctionsDao().queryFunctions(fun, fliper);
		for (Functions func : sheet.getDatas()) {
			func.setAllpluses(OperatEntry.transfer(IFacadeCommon.INSTANCE.getAllPlusOperation()));
		}
		return sheet;
	}
}

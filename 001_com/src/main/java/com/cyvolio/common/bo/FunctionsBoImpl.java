/*
 * Business layer for function records: lookups build a probe Functions with one field set and pass
 * it to the injected DAO, while writes first check for clashes. Insert and update reject a record
 * whose function number is already taken or whose name already exists in the same module. Removal
 * reloads the record by seqid and refuses it while the menus or rolerights tables still reference
 * its function number. Results of getFunctionsNotInRoles and queryFunctions are each given the
 * full list of plus operations from the common facade before being returned.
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
public class FunctionsBoImpl extends BaseBo implements IFunctionsBo{
	
	/**
	 * Injected by Spring and replaceable through the setter; every method reads it through
	 * getFunctionsDao.
	 */
	@Autowired private IFunctionsDao functionsDao;
	
	public IFunctionsDao getFunctionsDao() {
		return functionsDao;
	}

	public void setFunctionsDao(IFunctionsDao functionsDao) {
		this.functionsDao = functionsDao;
	}

	public List<Functions> getAllFunctions() {
		return getFunctionsDao().getAllFunctions();
	}
	/**
	 * Only the seqid is set on the probe, so it alone selects the record in the DAO's
	 * single-record lookup.
	 */
	public Functions getFunctionsById(Long id) {
		Functions f = new Functions();
		f.setSeqid(id);
		return getFunctionsDao().getAFunctions(f);
	}

	@Deprecated
	public List<Functions> getFunctionsView(Functions function,String sortColumn, int rowcount, int pagesize, int pageno) {
		return getFunctionsDao().getFunctionsView(function,sortColumn,rowcount,pagesize,pageno);
	}
	@Deprecated
	public int getFunctionsViewCount(Functions function) {
		return getFunctionsDao().getFunctionsViewCount(function);
	}
	public Functions getFunctionsByMenuno(String menuno) {
		return getFunctionsDao().getFunctionsByMenuno(menuno);
	}
	public List<Functions> getFunctionsByFuncNo(String funcno) {
		Functions f = new Functions();
		f.setFuncno(funcno);
		return getFunctionsDao().getFunctions(f);
	}
	/**
	 * Private helper used by insertFunctions to find same-named records in every module.
	 */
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
		return getFunctionsDao().getFunctionsInRoles(moduleno,roleno);
	}
	public List<Functions> getFunctionsNotInRoles(String moduleno, String roleno) {
		List<Functions> list = getFunctionsDao().getFunctionsNotInRoles(moduleno,roleno);
		for(Functions func : list)
		{
			// Every returned function gets the same converted list of plus operations, with the
			// facade queried once per element.
			func.setAllpluses(OperatEntry.transfer(IFacadeCommon.INSTANCE.getAllPlusOperation()));
		}
		return list;
	}
	
	public void insertFunctions(Functions data) {
		//验证数据合法性
		if(getFunctionsByFuncNo(data.getFuncno()).size()>0){
			throw new XLRuntimeException("已经存在相同编号的模块");
		}
		// Names clash only within one module, so a same-named function in a different module
		// passes this check.
		List<Functions> datas = getFunctionsByFuncName(data.getFuncname());
		if(datas.size()>0){
			for(int i=0;i<datas.size();i++){
				if(datas.get(i).getModuleno().equals(data.getModuleno())){
					throw new XLRuntimeException("已经存在同名的模块");
				}
			}
		}
		getFunctionsDao().insertFunctions(data);
	}

	public void updateFunctions(Functions data) {
		//验证数据合法性
		Functions data1 = new Functions();
		data1.setFuncno(data.getFuncno());
		List<Functions> datas = getFunctionsDao().getFunctions(data1);
		// Passes when nothing matches or when the single match has the seqid of the record being
		// updated; two or more matches always fail.
		if(datas.size()>0&&(datas.size()>1||datas.get(0).getSeqid()!=data.getSeqid())){
			throw new XLRuntimeException("已经存在相同编号的模块");
		}
		data1.setFuncno("");
		data1.setFuncname(data.getFuncname());
		datas = getFunctionsDao().getFunctions(data1);
		if(datas.size()>0){
			for(int i=0;i<datas.size();i++){
				// Same rule as insert, except the record being updated is skipped by seqid so it
				// may keep its own name.
				if(datas.get(i).getModuleno().equals(data.getModuleno())&&datas.get(i).getSeqid()!=data.getSeqid()){
					throw new XLRuntimeException("已经存在同名的模块");
				}
			}
		}
		getFunctionsDao().updateFunctions(data);
	}

	/**
	 * 移走一个模块的信息，被菜单或权限引用时不能删除
	 */
	public void removeFunctions(Functions data) {
		// Reloads by seqid so funcno comes from the stored record, and this reloaded object is
		// what the DAO removes.
		data = getFunctionsById(data.getSeqid());
		// 单引号转义后再拼入查询条件
		String funcno = String.valueOf(data.getFuncno()).replace("'", "''");
		//检测 菜单表menus 元素是否存在当前模块记录
		if(IFacadeCommon.INSTANCE.getRecordCount("menus", "cls.funcno = '"+funcno+"'") >0 ){
			throw new XLRuntimeException("此模块已被系统菜单引用，不能删除");
		}
		//检测 rolerights 表中funcno是否存在当前模块记录
		if(IFacadeCommon.INSTANCE.getRecordCount("rolerights", "cls.funcno = '"+funcno+"'") >0 ){
			throw new XLRuntimeException("此模块已被系统权限引用，不能删除");
		}
		getFunctionsDao().removeFunctions(data);
	}
	@Deprecated
	public List<Functions> getFunctionsView(String moduleno, int rowcount, int pagesize, int pageno) {
		return getFunctionsDao().getFunctionsView(moduleno,rowcount,pagesize,pageno);
	}
	@Deprecated
	public int getFunctionsViewCount(String moduleno) {
		return getFunctionsDao().getFunctionsViewCount(moduleno);
	}

	public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper) {
		// Each row on the returned page is given the plus operations, as in
		// getFunctionsNotInRoles.
		Sheet<Functions> sheet = getFunctionsDao().queryFunctions(fun,fliper);
		for(Functions func : sheet.getDatas()){
			func.setAllpluses(OperatEntry.transfer(IFacadeCommon.INSTANCE.getAllPlusOperation()));
		}
		return sheet;
	}

}

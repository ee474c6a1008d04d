/*
 * Backs the function-log page: a paged list of Functionlogs, newest edittime first, deletion, and
 * the module and function dropdowns used as filters. funcnolist holds the function options for a
 * module, kept per bean. getFuncnolist fills it lazily, changeModuleno clears and refills it, and
 * the sysmodulechanged listener appends to it. The two list getters differ: the first fills
 * default dates and keeps the funcno filter, and the second clears funcno and leaves the dates as
 * given.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functionlogs;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;

import java.util.ArrayList;
import java.util.List;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

/**
 * Functionlogs-Managed
 * 
 *
 */
@FunRef("Functionlogs")
public class FunctionlogsManagedBean extends AbstractManagedBean {
	/**
	 * An empty list means not loaded. getFuncnolist queries only while it is empty, so a filled
	 * list stays as it is until changeModuleno clears it.
	 */
	private List<SelectItem> funcnolist  = new ArrayList<SelectItem>();
	
	public String getQueryFunctionlogsList(){
		authenticateRun();
		
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("edittime desc");  //倒序排序

		Functionlogs bean = findBean(Functionlogs.class);
		
		
		// Each bound is defaulted on its own through DatetimeUtil.dateofSepcial with offsets -7
		// and 0. For example, a request with only todate keeps it and gets a defaulted fromdate.
		// Defaults are written back into the bean used for the query.
		String fromdate = bean.getFromdate();
		String todate =bean.getTodate();
		//设置默认时间范围
		if (isEmpty(fromdate)) {
			//默认起始时间
			fromdate = DatetimeUtil.dateofSepcial(-7);
			bean.setFromdate(fromdate);	
		}
		
		if (isEmpty(todate)) {
			//默认结束时间
			todate = DatetimeUtil.dateofSepcial(0);
			bean.setTodate(todate);	
		}
	
		Sheet<Functionlogs> sheet = commfacade.queryFunctionlogs(bean, fliper);

		mergePagedDataModel(sheet, fliper);

		return "";
	}
	
	/**
	 * No date defaults are applied here. Clearing funcno lets logs of every function match.
	 */
	public String getQueryFunctionlogsList2(){
			
			authenticateRun();
			
			PagedFliper fliper = getFliper();
			fliper.setSortColumnIfEmpty("edittime desc");  //倒序排序
	
			Functionlogs bean = findBean(Functionlogs.class);
			
			//不限制功能类别
			bean.setFuncno("");
			
			Sheet<Functionlogs> sheet = commfacade.queryFunctionlogs(bean, fliper);
	
			mergePagedDataModel(sheet, fliper);
	
			return "";
		}

	public String delete() {
		authenticateDel();
		// Removes one log by seqid and does not reload the list.
		commfacade.deleteFunctionlogsById(findParamSeqid());
		return "";
	}

	/**
	 * 物理删除指定的项
	 */
	public String deleteSome() {
		authenticateDel();
		// The first XLRuntimeException stops the remaining deletes and is alerted. The list is
		// reloaded afterwards with the default date range.
		try {
			for (long seqid : findParamSeqids()) {
				commfacade.deleteFunctionlogsById(seqid);
			}
		} catch (XLRuntimeException ex) {
			alertJS(ex.getMessage());
		}
		getQueryFunctionlogsList();
		return "";
	}

	/**
	 * Same "sysmodules" request-attribute cache and content as FunctionManagedBean.getSysmodules.
	 */
	@SuppressWarnings("unchecked")
	public List<SelectItem> getSysmodules() {
		List<SelectItem> list = (List<SelectItem>) getRequestAttribute("sysmodules");
		if (list == null) {

			List<LibClassD> datas = LibClassM.getLibClassDList("SysModule");

			list = new ArrayList<SelectItem>(datas.size());
			for (int i = 0; i < datas.size(); i++) {
				list.add(new SelectItem(datas.get(i).getClassitemid(), datas
						.get(i).getItemname()));
			}
			setRequestAttribute("sysmodules", list);
			return list;
		}
		return list;
	}
	/**
	 * 根据模块号获取功能列表
	 * @return
	 */
	public List<SelectItem> getFuncnolist() {
		// A failing getFunctionsByModuleNo call is only logged, and an empty moduleno adds
		// nothing. Either way the list stays empty and the next call tries again.
		if(funcnolist.size()<=0)
		{
			Functionlogs bean = findBean(Functionlogs.class);
			String moduleno = bean.getModuleno();
			if(isNotEmpty(moduleno))
			{
				 try {
					List<Functions> datas = commfacade.getFunctionsByModuleNo(moduleno);
						for (int i = 0; i < datas.size(); i++) {
							funcnolist.add(new SelectItem(datas.get(i).getFuncno(), datas
									.get(i).getFuncname()));
						}
				} catch (XLRuntimeException e) {
					logger.info(e.getMessage());
				}
			}
				
		}
		return funcnolist;
	}
	public void sysmodulechanged(ValueChangeEvent event)
	{
		// Adds the new module's functions after whatever funcnolist already holds.
		String moduleno = (String)event.getNewValue();
		if(isNotEmpty(moduleno))
		{
			 try {
				List<Functions> datas = commfacade.getFunctionsByModuleNo(moduleno);
					for (int i = 0; i < datas.size(); i++) {
						funcnolist.add(new SelectItem(datas.get(i).getFuncno(), datas
								.get(i).getFuncname()));
					}
			} catch (XLRuntimeException e) {
				logger.info(e.getMessage());
			}
		}
		
	}
	public String changeModuleno(){
		if(funcnolist.size()>0)
		{
			// Clearing first makes the options reflect only the moduleno in the current request.
			// Returning "" redisplays the same view.
			funcnolist.clear();
		}
		Functionlogs bean = findBean(Functionlogs.class);
		logger.debug("changeModuleno moduleno ="+bean.getModuleno());	
		String moduleno = bean.getModuleno();
		if(isNotEmpty(moduleno))
		{
			 try {
				List<Functions> datas = commfacade.getFunctionsByModuleNo(moduleno);
					for (int i = 0; i < datas.size(); i++) {
						funcnolist.add(new SelectItem(datas.get(i).getFuncno(), datas
								.get(i).getFuncname()));
					}
			} catch (XLRuntimeException e) {
				logger.info(e.getMessage());
			}
		}
		
		return "";
	}
}

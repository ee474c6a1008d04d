/*
 * Backs the function-log page. Both query getters read filter values from the Functionlogs bean
 * found by findBean, default the sort to newest edittime first, and pass the page of results from
 * commfacade.queryFunctionlogs to mergePagedDataModel. Deletes require authenticateDel, and the
 * batch delete re-queries the list afterwards. The function-number dropdown is held in the
 * instance field funcnolist. getFuncnolist fills it lazily from the module in the bean,
 * sysmodulechanged adds to it from a value-change event, and changeModuleno empties and refills
 * it. The module dropdown is built once per request and cached in the request attribute
 * "sysmodules".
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

@FunRef("Functionlogs")
public class FunctionlogsManagedBean extends AbstractManagedBean{

	public String getQueryFunctionlogsList()
	{
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("edittime desc");
		Functionlogs bean = findBean(Functionlogs.class);
		
		String fromdate = bean.getFromdate();
		String todate = bean.getTodate();
		// 默认显示一周的日志
		if(isEmpty(fromdate))
		{
			fromdate = DatetimeUtil.dateofSepcial(-7);
			bean.setFromdate(fromdate);
		}
		if(isEmpty(todate))
		{
			todate = DatetimeUtil.dateofSepcial(0);
			bean.setTodate(todate);
		}
		Sheet<Functionlogs>  sheet = commfacade.queryFunctionlogs(bean,fliper);
		
		mergePagedDataModel(sheet,fliper);
		return "";
	}
	
	/**
	 * Unlike getQueryFunctionlogsList, this applies no date defaults and always blanks funcno, so
	 * the other filters in the bean still apply.
	 */
	public String getQueryFunctionlogsList2()
	{
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("edittime desc");
		
		//不按功能号过滤
		Functionlogs bean = findBean(Functionlogs.class);
		bean.setFuncno("");		
		
		Sheet<Functionlogs> sheet =  commfacade.queryFunctionlogs(bean,fliper);
		
		mergePagedDataModel(sheet,fliper);
		return "";
	}
	/**
	 * <b>function:</b> 删除功能
	 * @return
	 */
	public String delete()
	{
		authenticateDel();
		commfacade.deleteFunctionlogsById(findParamSeqid());
		return "";
	}
	
	/**
	 * <b>function:</b> 删除多个 
	 * @return
	 */
	public String deleteSome()
	{
		authenticateDel();
		// An XLRuntimeException stops the loop at the failing id, and ids deleted before it stay
		// deleted. The message goes to alertJS, and the list is re-queried in either case.
		try{
			for(long seqid : findParamSeqids())
			{
				commfacade.deleteFunctionlogsById(seqid);
			}
		}catch(XLRuntimeException ex)
		{
			alertJS(ex.getMessage());
		}
		
		getQueryFunctionlogsList();
		return "";
	}
	
	private List<SelectItem> funcnolist = new ArrayList<SelectItem>();
	
	public List<SelectItem> getSysmodules()
	{
		// The request-attribute cache means repeated calls during one request build the list only
		// once. Each item uses classitemid as its value and itemname as its label.
		@SuppressWarnings("unchecked")
		List<SelectItem> list =  (List<SelectItem>)getRequestAttribute("sysmodules");
		if(list==null)
		{
			
			//准备数据，模块列表
			List<LibClassD> datas = LibClassM.getLibClassDList("SysModule");
			list = new ArrayList<SelectItem>(datas.size());
			for (int i = 0; i < datas.size(); i++)
			{
				list.add(new SelectItem(datas.get(i).getClassitemid(),datas.get(i).getItemname()));
			}
			setRequestAttribute("sysmodules", list);
		}
		 
		return list;	
	}
	
	/**
	 * <b>function:</b> 获取功能列表
	 * @return
	 */
	public List<SelectItem> getFuncnolist() {	
		// The list loads only while it is empty, so once filled it keeps the same items until
		// changeModuleno clears it. A blank module or a facade failure leaves it empty, and the
		// next call tries again.
		if(funcnolist.size()<=0)
		{
			Functionlogs bean = findBean(Functionlogs.class);
			String moduleno = bean.getModuleno();
			if(isNotEmpty(moduleno))
			{
				try
				{
					List<Functions> datas = commfacade.getFunctionsByModuleNo(moduleno);
					for (int i = 0; i < datas.size(); i++)
					{
						funcnolist.add(new SelectItem(datas.get(i).getFuncno(),datas.get(i).getFuncname()));
					}
				}catch(XLRuntimeException e)
				{
					logger.info(e.getMessage());
				}
				
			}
			
		}
		
		return funcnolist;
	}
	
	public void sysmodulechanged(ValueChangeEvent event) 
	{
		// The module is taken from the event's new value because in JSF the value-change event
		// fires before the model is updated. The matching functions are appended to whatever
		// funcnolist already holds.
		String moduleno = (String)event.getNewValue();
		if(isNotEmpty(moduleno))
		{
			try
			{
				List<Functions> datas = commfacade.getFunctionsByModuleNo(moduleno);
				for (int i = 0; i < datas.size(); i++)
				{
					funcnolist.add(new SelectItem(datas.get(i).getFuncno(),datas.get(i).getFuncname()));
				}
			}catch(XLRuntimeException e)
			{
				logger.info(e.getMessage());
			}
			
		}

	}
	public String changeModuleno()
	{
		// Clearing first makes the dropdown hold only the functions of the module now in the bean.
		if(funcnolist.size()>0)
		{
			funcnolist.clear();
		}
		Functionlogs bean = findBean(Functionlogs.class);
		logger.debug("changeModuleno moduleno =" + bean.getModuleno());
		String moduleno = bean.getModuleno();
		if(isNotEmpty(moduleno))
		{
			try
			{
				List<Functions> datas = commfacade.getFunctionsByModuleNo(moduleno);
				for (int i = 0; i < datas.size(); i++)
				{
					funcnolist.add(new SelectItem(datas.get(i).getFuncno(),datas.get(i).getFuncname()));
				}
			}catch(XLRuntimeException e)
			{
				logger.info(e.getMessage());
			}
			
		}
		
		return "";
	}



}

/*
 * Backs the admin page for function records: it lists them per system module, adds, edits and
 * deletes them, and supplies module dropdowns and extra operation columns. Module options come
 * from the SysModule code list and are cached as a request attribute. The user-specific list puts
 * the user's workbench module first. Add and edit set haverun to 1 and pass an XLRuntimeException
 * message as jsmessage. add, edit and deleteSome reload the list afterwards.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.web.bean.OperatEntry;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

/**
 * 功能表ManagedBean
 */
@FunRef("Functions")
public class FunctionManagedBean extends AbstractManagedBean{
	
	/**
	 * Extra operations, loaded from the facade on first use and kept for the life of the bean.
	 */
	private List<OperatEntry> optlist;
	
	private Functions findQueryBean(){
		Functions bean = findBean(Functions.class,2);
		List<SelectItem> items = getSysmodules();
		// With no module chosen the first module option becomes the filter, e.g. options [M1, M2]
		// list the functions of M1.
		if(isEmpty(bean.getModuleno()) && items.size() > 0){
			bean.setModuleno("" + items.get(0).getValue());
		}
		
		return bean;
	} 
	/**
	 * 查询功能集合
	 * @return
	 */
	public String getQueryFunctionslist(){
		authenticateRun();
		PagedFliper fliper=getFliper();
		fliper.setSortColumnIfEmpty("funcno asc");
		Sheet<Functions> sheet = commfacade.queryFunctions(findQueryBean(),fliper);
		mergePagedDataModel(sheet,fliper);
		return "";
	}

	/**
	 * 取所有系统模块
	 * @return
	 */
	public List<SelectItem> getSysmodules(){
		// Cached per request under "sysmodules"; option values are classitemid and labels are item
		// names.
		List<SelectItem> list = (List<SelectItem>)getRequestAttribute("sysmodules");
		if(list == null){
			List<LibClassD> datas = LibClassM.getLibClassDList("SysModule");
			list = new ArrayList<SelectItem>(datas.size());
			for(int i=0;i<datas.size();i++){
				list.add(new SelectItem(datas.get(i).getClassitemid(),datas.get(i).getItemname()));
				
			}
			setRequestAttribute("sysmodules", list);
		}
		return list;
	}
	
	/**
	 * 取系统模块根据用户logno
	 * @return
	 */
	public List<SelectItem> getSysmodulesByUserlogno(){
		List<SelectItem> list = new ArrayList<SelectItem>();
		UserInfo userInfo = currentUserInfo();
		// A null result from the facade yields an empty list.
		List<LibClassD> listModule = commfacade.queryLibClassdsByUserlogno(userInfo);
		if(listModule!= null){
			for(LibClassD lib : listModule){
				list.add(new SelectItem(lib.getClassitemid(),lib.getItemname()));
			}
		}
		return list;
	}
	
	/**
	 * 取当前用户的系统模块，首项为用户的工作台
	 * @return
	 */
	@Deprecated
	public List<SelectItem> getUserSysmodules(){
		// Superusers get every module and others only their own. The first role's classitemid
		// becomes the workbench module, which is placed first and dropped from the rest of the
		// list. With no roles, or an empty classitemid, the plain list is returned. Either result
		// is cached under "mysysmodules".
		List<SelectItem> lastlist = (List<SelectItem>)getRequestAttribute("mysysmodules");
		if(lastlist == null){
			String moduleNo = null;
			UserInfo userInfo = currentUserInfo();
			List<SelectItem> list = new ArrayList<SelectItem>();
			List<SelectItem> rlist = new ArrayList<SelectItem>();
			if(userInfo.isSuperman()){
				list = getSysmodules();
			}else{
				list = getSysmodulesByUserlogno();
			}
			
			Users users = new Users();
			users.setUserlogno(userInfo.getUserlogno());
			Sheet<UserToRole> sheet = commfacade.getRolesByUser(users,null);
			List<UserToRole> roleList = (List<UserToRole>)sheet.getDatas();
			if(roleList != null && roleList.size() > 0){
				if(isEmpty(moduleNo)){
					moduleNo = roleList.get(0).getClassitemid();
				}
				if(isNotEmpty(moduleNo)){
					rlist.add(0, new SelectItem(moduleNo,"我的工作台"));
					for(SelectItem item:list){
						if(!item.getValue().equals(moduleNo)){
							rlist.add(item);
						}
					}
				}
			}
			
			if(isEmpty(moduleNo)){
				setRequestAttribute("mysysmodules", list);
				return list;
			}else{
				setRequestAttribute("mysysmodules", rlist);
				return rlist;
			}
		}else{
			return lastlist;
		}
		
	}
	/**
	 * 额外的操作
	 * @return
	 */
	public List<OperatEntry> getAllPlusOperation(){
		if(optlist == null){
			optlist = OperatEntry.transfer(commfacade.getAllPlusOperation());			
		}
		return optlist;
	}
	
	public String getColumnStyleClass(){
		// One style class per table column: seven fixed entries, one columncenter30 per extra
		// operation, then a final columncenter40; e.g. two operations give ten entries.
		String str = "columncenter20,,,columncenter30,columncenter30,columncenter30,columncenter30";
		int len = getAllPlusOperation().size();
		for(int i=0; i<len; i++){
			str += ",columncenter30";
		}
		str += ",columncenter40";
		return str;
	}
	/**
	 * 保存操作
	 */
	public String add(){
		authenticateAdd();
		Functions data=findBean(Functions.class);
		data.setHaverun((short)1);
		try{
			commfacade.insertFunctions(data);
		}catch(XLRuntimeException e){
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryFunctionslist();
		return "";
	}

	/**
	 * 根据功能编号id删除功能对象
	 */
	public String delete(){
		authenticateDel();
		// Loads the record by id before removing it; the list is not reloaded here.
		commfacade.removeFunctions(commfacade.getFunctionsById(findParamSeqid()));
		return "";
	}
	/**
	 * 根据多个功能id删除对应的功能对象
	 */
	public String deleteSome(){
		authenticateDel();
		try{
			// An XLRuntimeException stops the loop. Ids before it have already been passed to
			// removeFunctions, and the message is shown through alertJS.
			for(long id:findParamSeqids()){
				commfacade.removeFunctions(commfacade.getFunctionsById(id));
			}
		}catch(XLRuntimeException xlse){
			alertJS(xlse.getMessage());
			
		}
		getQueryFunctionslist();
		return "";
	}
	
	/**
	 * 修改功能对象
	 */
	public String edit(){
		authenticateEdit();
		Functions data=findBean(Functions.class);
		data.setHaverun((short)1);
		try{
			commfacade.updateFunctions(data);
		}catch(XLRuntimeException e){
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryFunctionslist();
		
		return "";
	}
	
}

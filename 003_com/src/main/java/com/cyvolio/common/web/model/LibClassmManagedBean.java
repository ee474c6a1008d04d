/*
 * Lists, adds, edits and deletes LibClassM master records. The query takes its filter from
 * findBean with index 3 and sorts by classno ascending unless the fliper already has a sort. Add
 * and edit stamp the current user and time before saving and report facade errors under
 * "jsmessage". The batch delete, add and edit then re-run the query so the page shows the list as
 * it stands afterwards.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibClassM;

/**
 * <b>file:</b> libclassmManagedBean
 * libclassm管理
 */
@FunRef("LibClass")
public class LibClassmManagedBean  extends AbstractManagedBean{

	/**
	 * <b>function:</b>查询
	 * @return
	 */
	public String getQueryLibclassmlist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("classno asc");
		
		Sheet<LibClassM> sheet = commfacade.queryLibclassms(findBean(LibClassM.class, 3),fliper);					
		mergePagedDataModel(sheet,fliper);	
		return "";
	}
	

	
	/**
	 * <b>function:</b>删除功能
	 * @return
	 */
	public String delete() {
		authenticateDel();
		long seqid = findParamSeqid();
		commfacade.removeLibClassM(seqid);
		return "";
	}
	
	/**
	 * <b>function:</b>删除多个 
	 * @return
	 */
	public String deleteSome() {
		authenticateDel();
		try{
			// An XLRuntimeException ends the loop at the failing id, so ids earlier in the array
			// are already removed when alertJS shows the message.
			for(long seqid : findParamSeqids())
			{
				commfacade.removeLibClassM(seqid);
			}
		}catch(XLRuntimeException ex)
		{
			alertJS(ex.getMessage());
		}			
		getQueryLibclassmlist();
		return "";
	}

	/**
	 * <b>function:</b>编辑记录
	 * @return
	 */
	public String edit() {
		authenticateEdit();
		

		
		LibClassM data = findBean(LibClassM.class);
		// The editor and time are overwritten on every save, whatever the form submitted.
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.updateLibClassM(data);
		}catch(XLRuntimeException e)
		{
			 mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibclassmlist();
		return "";
	}
	/**
	 * <b>function:</b> 添加记录
	 * @return
	 */
	public String add() {
		authenticateAdd();
	
		LibClassM data = findBean(LibClassM.class);		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.insertLibClassM(data);			 
		 }catch(XLRuntimeException e)
		 {
 			mergeBean(e.getMessage(),"jsmessage");
		}
		
		getQueryLibclassmlist();
		return "";
	}
}

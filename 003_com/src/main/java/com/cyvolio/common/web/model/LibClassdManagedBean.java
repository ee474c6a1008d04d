/*
 * Maintains the detail items of one LibClassM class. The master record comes from findBean with
 * index 2, and its classno scopes the query and is stamped onto every added or edited item. The
 * query pages with the second fliper, sorted by itemno descending, and merges the results together
 * with the default fliper. Add, edit and the batch delete re-run the query so the page shows the
 * list as it stands afterwards.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;

/**
 * <b>file:</b> LibClassdManagedBean
 * LibClassd功能
 */
public class LibClassdManagedBean extends AbstractManagedBean
{

	public String getQueryLibclassdlist()
	{
		authenticateRun();
		
		LibClassD lcd = new LibClassD();
		
		lcd.setClassno(getLcm().getClassno());
		
		PagedFliper fliper = getFliper();
		
		// Paging and sort for the detail rows come from fliper 2, and the default fliper is passed
		// to the merge as well.
		PagedFliper fliper2 = getFliper(2);
		fliper2.setSortColumnIfEmpty("itemno desc");
		
		Sheet<LibClassD> sheet = commfacade.queryLibClassds(lcd, fliper2);					
		mergePagedDataModel(sheet, fliper2, fliper);
	
		return "";
	}
	
	/**
	 * @return lcm
	 */
	public LibClassM getLcm()
	{
		authenticateRun();		
		return findBean(LibClassM.class, 2);
	}
	
	/**
	 * <b>function:</b> 删除功能
	 * @return
	 */
	public String delete()
	{
		authenticateDel();
		
		long seqid = findParamSeqid();				
		// An id of zero or less skips the lookup and the removal.
		if(seqid>0)
		{
		    commfacade.getLibClassDById(seqid);
			commfacade.removeLibClassD(seqid);
		}
		return "";
	}
	
	/**
	 * <b>function:</b> 删除多个 
	 * @return
	 */
	public String deleteSome()
	{
		authenticateDel();
		try{
			// A failure stops the loop at that id, and the rows removed before it stay removed.
			for(long seqid : findParamSeqids())
			{
			    commfacade.getLibClassDById(seqid);
				commfacade.removeLibClassD(seqid);
			}
		}catch(XLRuntimeException ex)
		{
			alertJS(ex.getMessage());
		}	
		
		getQueryLibclassdlist();
		return "";
	}	
	
	/**
	 * <b>function:</b> 编辑记录
	 * @return
	 */
	public String edit()
	{
		authenticateEdit();
		String classno = getLcm().getClassno();
		LibClassD data = findBean(LibClassD.class);
		data.setClassno(classno);
		// The key is classno followed directly by itemno, so classno "A" with itemno "01" gives
		// "A01". In Java, a null itemno would give "Anull".
		data.setClassitemid(data.getClassno()+data.getItemno());
		
		data.setEditby(currentUserLogo());
		data.setEdittime(now());		
		
		try{
			commfacade.updateLibClassD(data);
		}catch(XLRuntimeException e)
		{
			 // A failed update is reported under "jsmessage" rather than thrown, and the list is
			 // still re-queried below.
			 mergeBean(e.getMessage(),"jsmessage");
		}
	
		getQueryLibclassdlist();
		return "";
	}

	/**
	 * <b>function:</b> 添加记录
	 * @return
	 */
	public String add()
	{
		authenticateAdd();
		String classno = getLcm().getClassno();
		LibClassD data = findBean(LibClassD.class);
		data.setClassno(classno);
		data.setClassitemid(data.getClassno()+data.getItemno());
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.insertLibClassD(data);
		}catch(XLRuntimeException e)
		{
			 mergeBean(e.getMessage(),"jsmessage");
		}
	
		getQueryLibclassdlist();
		return "";
	}
	
}

/*
 * Shows the role rights of a chosen user within one module, with a column per extra plus
 * operation. The user and module come from request parameters and are cached in fields for the
 * bean's lifetime. getQueryUserrights fills the paged model, and getColumnStyleClass builds the
 * matching style list from the same cached operation list.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.web.bean.OperatEntry;

import java.io.UnsupportedEncodingException;
import java.util.List;

@FunRef("UserRight")
public class UserRightManagedBean extends AbstractManagedBean
{
	private List<OperatEntry> optlist;
	private String curruserlogno;
	private String currtruename;
	private String currentmoduleno;
	
	/**
	 * Reads the users2_userlogno parameter only while the field is still empty; after that the
	 * cached value wins.
	 */
	private String getCurrUserLogNo()
	{
		if (isEmpty(curruserlogno))
		{
			curruserlogno = this.findParameter("users2_userlogno");
		}
		return curruserlogno;
	}
	
	private String getCurrUserTruename()
	{
		if (isEmpty(currtruename))
		{
			if (isNotEmpty(this.findParameter("users2_truename")))
			{
				try
				{
					// The parameter is re-decoded by taking its ISO-8859-1 bytes and reading them
					// as UTF-8. If decoding fails, the field stays empty and null is returned.
					currtruename = new String(this.findParameter("users2_truename").getBytes("iso-8859-1"),"utf8");
				}
				catch (UnsupportedEncodingException ex)
				{
					ex.printStackTrace();
				}
			}
		}
		return currtruename;
	}
	
	private Users getQueryUser()
	{
		// Fields left empty in the bound Users object are filled from the cached request
		// parameters.
		Users data = findBean(Users.class,2);
		
		if (isEmpty(data.getUserlogno()))
		{
			data.setUserlogno( getCurrUserLogNo() );
		}
		if (isEmpty(data.getTruename()))
		{
			data.setTruename( getCurrUserTruename() );
		}
		
		return data;
	}
	
	public String getCurrModuleNo()
	{
		if (isEmpty(this.currentmoduleno)) 
			this.currentmoduleno = this.findParameter("currentmoduleno");
		return this.currentmoduleno;
	}
	public void setCurrModuleNo(String moduleno)
	{
		this.currentmoduleno = moduleno;
	}
	
	public List<LibClassD> getAllmodules()
	{
		this.authenticateRun();
		Users user = this.getQueryUser();
		try{
			return this.commfacade.getAllmodules(user);
		} catch (Exception ex)
		{
			alertJS(ex.getMessage());
			return null;
		}
	}
	
	public String getQueryUserrights()
	{
		this.authenticateRun();
		PagedFliper fliper = getFliper();
		// Defaults the order to "roleno asc", and that sort column is passed straight to the
		// facade query.
		fliper.setSortColumnIfEmpty("roleno asc");
		
		Users user = this.getQueryUser();
		List<RoleRights> list = this.commfacade.getUserrights(user, this.getCurrModuleNo(),fliper.getSortColumn());
		if (null!=list && list.size()!=0)
		{
			for (RoleRights rr : list)
			{
				// Every row gets the same cached operation list, so each row can render all
				// plus-operation columns.
				rr.setAllpluses(this.getAllPlusOperation());
			}
			// The whole list becomes one sheet whose row count is its size. An empty or null
			// result uses Sheet.EMPTY instead.
			this.mergePagedDataModel(new Sheet<RoleRights>(list.size(),list), fliper);
		}
		else
		{
			this.mergePagedDataModel(Sheet.EMPTY,fliper);
		}
		
		return "";
	}
	
	public List<OperatEntry> getAllPlusOperation()
	{
		// Loaded from the facade on first use and then reused for this bean's lifetime.
		if (optlist == null) optlist = OperatEntry.transfer(this.commfacade.getAllPlusOperation());
		return optlist;
	}
	
	/**
	 * Six fixed entries (two empty, four columncenter30), one columncenter30 per plus operation,
	 * then columncenter70. With 3 plus operations that makes 10 comma-separated entries.
	 */
	public String getColumnStyleClass()
	{
		String str = ",,columncenter30,columncenter30,columncenter30,columncenter30";
		int len = getAllPlusOperation().size();
		for (int i=0; i<len; i++)
		{
			str += ",columncenter30";
		}
		
		str += ",columncenter70";
		return str;
	}
}

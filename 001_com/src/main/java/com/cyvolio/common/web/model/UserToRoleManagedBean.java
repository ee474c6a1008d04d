/*
 * Manages role membership by moving users, identified by numeric sequence ids, into or out of the
 * selected role. A role is held as "roleno|roletype" and resolved against the role list that
 * getAllroles loaded. The move actions first notify every UserToRolePluginable found through
 * ServiceLoader and then call the facade, so a plugin exception stops the database change.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.plugin.UserToRolePluginable;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

@FunRef("UserToRole")
public class UserToRoleManagedBean extends AbstractManagedBean
{
	/**
	 * Holds roleno and roletype joined by "|", for example "R01|1".
	 */
	private String  currentroleno = null;
	private List<Roles> rolelist; 
	private String in2out_seqids;
	private String out2in_seqids;
	
	public List<Roles> getAllroles()
	{
		this.authenticateRun();
		this.rolelist = this.commfacade.getAllRoles();
		
		// Each call resets the selection to the first role, replacing any value already set.
		if (rolelist.size()>0) currentroleno = rolelist.get(0).getRoleno()+"|"+rolelist.get(0).getRoletype();
		return rolelist;
	}
	
	/**
	 * Both parts must match. "R01|1" returns the role with roleno R01 and roletype 1, while a
	 * string without "|" gives null. It reads rolelist, so getAllroles must have run first.
	 */
	private Roles findRole(String roleno)
	{
		String[] rt = roleno.split("\\|");
		if (rt == null || rt.length<2) return null;
		for (Roles r:rolelist)
		{
			if (r.getRoleno().equals(rt[0]) && r.getRoletype().equals(rt[1]))
			{
				return r;
			}
		}
		
		return null;
	}
	
	public List<Users> getInUsers()
	{
		this.authenticateRun();
		// When no role is selected, empty lists are returned without querying.
		if (currentroleno == null) return new ArrayList<Users>();
		return commfacade.getAllUsersInRoles(findRole(currentroleno));
	}
	
	public List<Users> getOutUsers()
	{
		this.authenticateRun();
		if (currentroleno == null) return new ArrayList<Users>();
		return commfacade.getAllUsersNotInRoles(findRole(currentroleno));
	}

	//将用户移出角色
	public String forin2out()
	{
		this.authenticateEdit();
		String[] strseqids = getIn2out_seqids().split("\\|");
		long[] seqids = new long[strseqids.length];
		// Each pipe-separated part must parse as a long. For example, "12|34" becomes {12, 34}.
		for (int i=0;i<strseqids.length;i++) seqids[i] = Long.valueOf(strseqids[i]);
		Roles role = findRole(this.currentroleno);
		
		try {
			ServiceLoader<UserToRolePluginable> plugins = ServiceLoader.load(UserToRolePluginable.class);
			Iterator<UserToRolePluginable> it = plugins.iterator();
			while (it.hasNext()) {  
				UserToRolePluginable plugin = it.next();
				// All plugins get the role and ids before the facade call. If one throws, its
				// message is shown with alertJS and the facade step is skipped.
				plugin.out(role, seqids);
			}
		}
		catch (Exception ex)
		{
			alertJS(ex.getMessage());
			return "";
		}		
		
		// Runs only after every plugin returned normally.
		this.commfacade.removeUsersfromUserToRoles(role, seqids);
		return "";
	}
	
	
	//将用户加入某个角色中
	public String forout2in()
	{
		this.authenticateEdit();		
		String[] strseqids = getOut2in_seqids().split("\\|");
		long[] seqids = new long[strseqids.length];
		for (int i=0;i<strseqids.length;i++) seqids[i] = Long.valueOf(strseqids[i]);
		Roles role = this.findRole(currentroleno);
		
		try {
			ServiceLoader<UserToRolePluginable> plugins = ServiceLoader.load(UserToRolePluginable.class);
			Iterator<UserToRolePluginable> it = plugins.iterator();
			while (it.hasNext()) {  
				UserToRolePluginable plugin = it.next();
				plugin.in(role, seqids);
			}
		}
		catch (Exception ex)
		{
			alertJS(ex.getMessage());
			return "";
		}
		
		// As with removal, this is reached only when no plugin threw.
		this.commfacade.addUsersInRoles(role, seqids);
		return "";
	}
	public String getIn2out_seqids()
	{
		return this.in2out_seqids;
	}
	public void setIn2out_seqids(String in2out)
	{
		this.in2out_seqids = in2out;
	}
	public String getOut2in_seqids()
	{
		return this.out2in_seqids;
	}
	public void setOut2in_seqids(String out2in)
	{
		this.out2in_seqids = out2in;
	}
	
	public String getCurrentroleno()
	{
		return currentroleno;
	}
	public void setCurrentroleno(String currentroleno)
	{
		// Empty values are ignored, so a blank submission keeps the current selection.
		if (isNotEmpty(currentroleno))	//角色编号可能是单个的,也可能是‘|’分开的两个自段
			this.currentroleno = currentroleno;
	}
	
	
}

/*
 * Assigns users to roles using an in-list and an out-list. The role list is loaded once, and the
 * first role's "roleno,roletype" string becomes the default key. The current key comes from the
 * curRoleno parameter or that default, and findRole matches it in the cached list. Moves turn
 * pipe-separated sequence ids into longs, call every ServiceLoader plugin's in or out hook, and
 * only then commit through the facade. userlogintype is a bound select whose value filters the
 * user lists and defaults to "A".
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

import javax.faces.component.UISelectOne;

@FunRef("UserToRole")
public class UserToRoleManagedBean extends AbstractManagedBean {

	private List<Roles> rolelist;
	private UISelectOne userlogintype;
	private String firstroleno;
	
	public List<Roles> getAllroles() {
		authenticateRun();
		if( rolelist == null ) {
			rolelist = commfacade.getAllRoles();
			if( rolelist.size() > 0 ) {
				// Key format is role number and role type joined by a comma, e.g. "R01,1".
				firstroleno = rolelist.get(0).getRoleno() + "," + rolelist.get(0).getRoletype();
			}
		}
		return rolelist;
	}
	
	private Roles findRole(String roleno) {
		// Keys with fewer than two comma parts give null; matching uses the rolelist cached by
		// getAllroles.
		String rt[] = roleno.split(",");
		if( rt != null && rt.length>=2 ) {
			for (Iterator iter = rolelist.iterator(); iter.hasNext();) {
				Roles role = (Roles) iter.next();
				if( role.getRoleno().equals(rt[0]) && role.getRoletype().equals(rt[1]) )
					return role;
			}
		}
		return null;
	}

	public List<Users> getInUsers() {
		authenticateRun();
		// firstroleno is null when roles were never loaded or the list was empty, so an empty list
		// is returned.
		if( firstroleno == null )
			return new ArrayList<Users>();
		else {
			Roles role = findRole( getCurrentroleno() );
			// The login type is set on the cached Roles object itself before the query.
			role.setUserlogintype( getCurrentUserlogintype() );
			return commfacade.getAllUsersInRoles( role );
		}
	}
	
	public List<Users> getOutUsers() {
		authenticateRun();
		if( firstroleno == null )
			return new ArrayList<Users>();
		else {
			Roles role = findRole( getCurrentroleno() );
			role.setUserlogintype( getCurrentUserlogintype() );
			return commfacade.getAllUsersNotInRoles( role );
		}
	}
	
	public String forin2out() {
		authenticateEdit();

		String strseqids[] = getIn2out_seqids().split("\\|");
		// E.g. "12|40" gives [12, 40]; a part that is not a number throws here, before any plugin
		// runs.
		long[] seqids = new long[ strseqids.length ];
		for(int i=0; i<strseqids.length; i++)
			seqids[i] = Long.valueOf(strseqids[i]);
		
		Roles role = findRole( getCurrentroleno() );

		//调用插件
		try {
			// Plugins are looked up through ServiceLoader on every call.
			ServiceLoader<UserToRolePluginable> loader = ServiceLoader.load(UserToRolePluginable.class);
			for (Iterator iter=loader.iterator(); iter.hasNext();) {
				UserToRolePluginable plugin = (UserToRolePluginable)iter.next();
				plugin.out(role, seqids);
			}
		}
		catch(Exception e) {
			// A plugin exception is shown and the facade is not called; plugins earlier in the
			// loop have already run.
			alertJS( e.getMessage() );
			return "";
		}
		
		// Users are removed only after every plugin's out hook has returned.
		commfacade.removeUsersfromUserToRoles(role, seqids);
		
		return "";
	}
	
	public String forout2in() {
		authenticateEdit();

		String strseqids[] = getOut2in_seqids().split("\\|");
		long[] seqids = new long[ strseqids.length ];
		for(int i=0; i<strseqids.length; i++)
			seqids[i] = Long.valueOf(strseqids[i]);
		
		Roles role = findRole( getCurrentroleno() );

		// 调用插件
		try {
			ServiceLoader<UserToRolePluginable> loader = ServiceLoader.load(UserToRolePluginable.class);
			for (Iterator iter=loader.iterator(); iter.hasNext();) {
				UserToRolePluginable plugin = (UserToRolePluginable)iter.next();
				plugin.in(role, seqids);
			}
		}
		catch(Exception e) {
			alertJS( e.getMessage() );
			return "";
		}

		// Users are added only after every plugin's in hook has returned.
		commfacade.addUsersInRoles(role, seqids);
		
		return "";
	}

	private String in2out_seqids;
	private String out2in_seqids;
	
	public String getIn2out_seqids() {return in2out_seqids;}
	public void setIn2out_seqids(String in2out) {
		this.in2out_seqids = in2out;
	}
	public String getOut2in_seqids() {return out2in_seqids;}
	public void setOut2in_seqids(String out2in) {
		this.out2in_seqids = out2in;
	}

	public String getCurrentroleno() {
		// 首先检查参数，有无专门传递
		String para = findParameter("curRoleno");
		if( isEmpty(para) ) {
			// Loads the roles if needed, which sets the first-role default, and also runs the
			// run-permission check.
			getAllroles();
			para = firstroleno;
		}

		return para;
	}
	
	public String getCurrentUserlogintype() {
		// The value comes from the bound select component, which must already be set.
		return (String) userlogintype.getValue();
	}
	public UISelectOne getUserlogintype() {
	    return userlogintype;
	}

	public void setUserlogintype(UISelectOne userlogintype) {
	    this.userlogintype = userlogintype;

	    // A select with no value is set to "A" when it is bound.
	    if (userlogintype.getValue() == null) {
	    	// 默认是有效信息
	    	userlogintype.setValue("A");
	    }
	}
}

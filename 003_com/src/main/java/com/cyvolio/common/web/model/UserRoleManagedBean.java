/*
 * Lists the roles of the user held in form bean index 2, sorted by role type unless the page chose
 * a sort, and saves that user's default role after an edit check.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.vo.Users;

@FunRef("UserRole")
public class UserRoleManagedBean extends AbstractManagedBean 
{
	public String getQueryUserRolelist() {
		authenticateRun();
		PagedFliper fliper = this.getFliper();
		fliper.setSortColumnIfEmpty("roletype asc");

		mergePagedDataModel(commfacade.getRolesByUser( findBean(Users.class,2), fliper), fliper);
		return "";
	}
	
	public String updateDefaultRole() {
		authenticateEdit();
		Users u = findBean(Users.class,2);
		commfacade.updateDefaultRole(u);
		return "";
	}
}

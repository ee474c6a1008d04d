/*
 * Moves users into and out of a mail class using two lists. The current class id comes from the
 * field, else the escaped "currentclassid" parameter, else the first class loaded by
 * getAllmailclass. Moves take pipe-separated login numbers and make one delete or insert call per
 * name.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Mailclass;
import com.cyvolio.common.vo.UsersNoAndName;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.ArrayList;
import java.util.List;

@FunRef("UserToMailclass")
public class UserToMailclassManagedBean extends AbstractManagedBean
{
	private String currentclassid;
	
	public List<Mailclass> getAllmailclass() {
		authenticateRun();
		List<Mailclass> list = commfacade.queryMailclass(new Mailclass());
		// The first class becomes the default only when no id is set, so in/out lists depend on
		// this running first.
		if( list.size() > 0 && StringTools.isEmpty(getCurrentclassid()) ) {
			setCurrentclassid( list.get(0).getClassid() );
		}
		return list;
	}
	
	public List<UsersNoAndName> getInUsers() {
		authenticateRun();
		if( getCurrentclassid() == null )
			return new ArrayList<UsersNoAndName>();
		else
			return commfacade.getAllUsersInMailclass( getCurrentclassid() );
	}
	
	public List<UsersNoAndName> getOutUsers() {
		authenticateRun();
		if( getCurrentclassid() == null )
			return new ArrayList<UsersNoAndName>();
		else
			return commfacade.getAllUsersNotInMailclass( getCurrentclassid() );
	}
	
	public String forin2out() {
		authenticateEdit();
		// E.g. "u1|u2" gives two delete calls; one Usertomailclass object is reused and only its
		// login number changes.
		String strusernames[] = getIn2out_usernames().split("\\|");
		if( strusernames != null ) {
			Usertomailclass utmc = new Usertomailclass();
			utmc.setClassid(getCurrentclassid());
			for(String username : strusernames) {
				utmc.setUserlogno(username);
				commfacade.deleteUsertomailclass( utmc );
			}
		}
		return "";
	}
	
	public String forout2in() {
		authenticateEdit();
		String strusernames[] = getOut2in_usernames().split("\\|");
		if( strusernames != null ) {
			Usertomailclass utmc = new Usertomailclass();
			utmc.setClassid(getCurrentclassid());
			for(String username : strusernames) {
				utmc.setUserlogno(username);
				commfacade.insertUsertomailclass( utmc );
			}
		}
		return "";
	}
	
	private String in2out_usernames;
	private String out2in_usernames;
	
	public String getIn2out_usernames() {return in2out_usernames;}
	public void setIn2out_usernames(String in2out_seqids) {
		this.in2out_usernames = in2out_seqids;
	}
	public String getOut2in_usernames() {return out2in_usernames;}
	public void setOut2in_usernames(String out2in_seqids) {
		this.out2in_usernames = out2in_seqids;
	}
	public String getCurrentclassid() {
		// Read from the request only while the field is empty, then kept for later calls.
		if(StringTools.isEmpty(currentclassid))
			this.currentclassid = StringTools.escapeSql(findParameter("currentclassid"));
		return currentclassid;
	}
	public void setCurrentclassid(String currentclassid) {
		this.currentclassid = currentclassid;
	}
}

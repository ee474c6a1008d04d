/*
 * Manages which users belong to a mail class by moving user names between an "in" list and an
 * "out" list. The current class id comes from a request parameter, or defaults to the first mail
 * class once getAllmailclass has run. The two lists and both move actions depend on that id. Each
 * move action splits a pipe-separated list of user names posted by the page and inserts or deletes
 * one link per name.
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
	private String in2out_usernames;
	private String out2in_usernames;
	
	public List<Mailclass> getAllmailclass()
	{
		this.authenticateRun();
		List<Mailclass> list = commfacade.queryMailclass(new Mailclass());
			
		// The first class becomes the default only when no id was set or passed in the request, so
		// an explicit choice is kept.
		if (list.size()>0 && StringTools.isEmpty(getCurrentclassid())) setCurrentclassid(list.get(0).getClassid());
		return list;
	}
	
	public List<UsersNoAndName> getInUsers()
	{
		this.authenticateRun();
		// Without a current class the lists come back empty rather than querying the facade.
		if (getCurrentclassid()==null) return new ArrayList<UsersNoAndName>();
		return commfacade.getAllUsersInMailclass(getCurrentclassid());
	}
	
	public List<UsersNoAndName> getOutUsers()
	{
		this.authenticateRun();
		if (getCurrentclassid()==null)  return new ArrayList<UsersNoAndName>();
		return commfacade.getAllUsersNotInMailclass(getCurrentclassid());
	}

	//将用户移出邮件分类
	public String forin2out()
	{
		this.authenticateEdit();
		// The names arrive pipe-separated. For example, "u1|u2" deletes two links for the current
		// class.
		String[] strusernames = getIn2out_usernames().split("\\|");
		if(strusernames!=null)
		{
			// One Usertomailclass object is reused, with only its user name changed before each
			// delete.
			Usertomailclass utmc=new Usertomailclass();
			utmc.setClassid(getCurrentclassid());
			for(String username:strusernames)
			{
				utmc.setUserlogno(username);
				this.commfacade.deleteUsertomailclass(utmc);
			}
		}
		return "";
	}
	
	
	//将用户加入邮件分类
	public String forout2in()
	{
		this.authenticateEdit();
		// Same splitting as forin2out, but each name is inserted for the current class.
		String[] strusernames = getOut2in_usernames().split("\\|");
		if(strusernames!=null)
		{
			Usertomailclass utmc=new Usertomailclass();
			utmc.setClassid(getCurrentclassid());
			for(String username:strusernames)
			{
				utmc.setUserlogno(username);
				this.commfacade.insertUsertomailclass(utmc);
			}
		}
		return "";
	}
	public String getIn2out_usernames()
	{
		return this.in2out_usernames;
	}
	public void setIn2out_usernames(String in2out_seqids)
	{
		this.in2out_usernames = in2out_seqids;
	}
	public String getOut2in_usernames()
	{
		return this.out2in_usernames;
	}
	public void setOut2in_usernames(String out2in_seqids)
	{
		this.out2in_usernames = out2in_seqids;
	}
	
	public String getCurrentclassid()
	{
		// Reads currentclassid from the request only while the field is empty, passing it through
		// StringTools.escapeSql.
		if (StringTools.isEmpty(currentclassid))
		currentclassid=StringTools.escapeSql(this.findParameter("currentclassid"));
		return currentclassid;
	}
	public void setCurrentclassid(String currentclassid)
	{
		this.currentclassid = currentclassid;
	}
	
	
}

/*
 * Backs the user-administration pages: it lists users with paging, adds, edits and deletes them,
 * resets passwords, lets the logged-in user change their own password and contact data, and moves
 * roles into or out of a user. Each action first runs an authenticate check and then calls
 * commfacade, and many then call getQueryUserlist so the list shown afterwards is reloaded. Role
 * moves take the target user from the curr_username request parameter and the role ids from a
 * pipe-separated property the page sets before the action runs. Every UserToRolePluginable found
 * by ServiceLoader is told of a role change before the facade stores it.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.plugin.UserToRolePluginable;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import javax.faces.model.SelectItem;

@FunRef("Users")
public class UsersManagedBean extends AbstractManagedBean
{
	private String in2out_seqids; // 可用角色变成返回角色，只用来传输SEQID值，格式：SEQID1|SEQID2|
	private String out2in_seqids; // 返回角色变成可用角色，只用来传输SEQID值，格式：SEQID1|SEQID2|

	// in2out_seqids，可用角色变成返回角色
	public String getIn2out_seqids()
	{
		return in2out_seqids;
	}

	public void setIn2out_seqids(String in2out)
	{
		this.in2out_seqids = in2out;
	}

	// out2in_seqids，返回角色变成可用角色
	public String getOut2in_seqids()
	{
		return out2in_seqids;
	}

	public void setOut2in_seqids(String out2in)
	{
		this.out2in_seqids = out2in;
	}

	/**
	 * Looks up roles by login number only, since the fresh Users carries nothing but
	 * curr_username.
	 */
	public List<Roles> getInRoles()
	{
		String curr_username = findParameter("curr_username");
		Users u = new Users();
		u.setUserlogno(curr_username);
		return commfacade.getAllRolesInUsers(u);
	}

	public List<Roles> getOutRoles()
	{
		String curr_username = findParameter("curr_username");
		Users u = new Users();
		u.setUserlogno(curr_username);
		return commfacade.getAllRolesNotInUsers(u);
	}

	// 可用角色变成返回角色。
	public String forin2out()
	{
		authenticateEdit();

		// A trailing pipe adds no token, so "3|7|" gives ids 3 and 7. An empty string yields one
		// empty token that Long.valueOf rejects with NumberFormatException, so at least one id
		// must be sent.
		String[] strseqids = getIn2out_seqids().split("\\|");
		long[] seqids = new long[strseqids.length];
		for (int i = 0; i < strseqids.length; i++)
			seqids[i] = Long.valueOf(strseqids[i]);
		String userlogno = findParameter("curr_username");
		Users user = commfacade.getUsersByUserLogNo(userlogno);

		try
		{
			// Every plugin is called before the facade update. An exception from any plugin alerts
			// its message and returns early, so later plugins are skipped and
			// removeRolesfromUserToRoles is never reached.
			ServiceLoader<UserToRolePluginable> loader = ServiceLoader.load(UserToRolePluginable.class);
			Iterator<UserToRolePluginable> it = loader.iterator();
			while (it.hasNext())
			{
				UserToRolePluginable plugin = it.next();
				plugin.out(user, seqids);
			}

		}
		catch (Exception ex)
		{
			alertJS(ex.getMessage());
			return "";
		}
		commfacade.removeRolesfromUserToRoles(user, seqids);

		return "";
	}

	// 返回角色变成可用角色。
	public String forout2in()
	{
		authenticateEdit();

		String[] strseqids = getOut2in_seqids().split("\\|");
		long[] seqids = new long[strseqids.length];
		for (int i = 0; i < strseqids.length; i++)
			seqids[i] = Long.valueOf(strseqids[i]);
		String userlogno = findParameter("curr_username");
		Users user = commfacade.getUsersByUserLogNo(userlogno);

		try
		{
			// Same plugin pass as forin2out but calling in(), so a plugin failure leaves
			// addRolestoUserToRoles uncalled.
			ServiceLoader<UserToRolePluginable> loader = ServiceLoader.load(UserToRolePluginable.class);
			Iterator<UserToRolePluginable> it = loader.iterator();
			while (it.hasNext())
			{
				UserToRolePluginable plugin = it.next();
				plugin.in(user, seqids);
			}

		}
		catch (Exception ex)
		{
			alertJS(ex.getMessage());
			return "";
		}
		commfacade.addRolestoUserToRoles(user, seqids);

		return "";
	}

	/**
	 * 查询用户列表。
	 */
	public String getQueryUserlist()
	{
		authenticateRun();

		PagedFliper fliper = getFliper();
		// Applies userlogno ascending only when the page has not already chosen a sort column.
		fliper.setSortColumnIfEmpty("userlogno asc");
		mergePagedDataModel(commfacade.queryAllUsers(findBean(Users.class, 2), fliper), fliper);
		return "";
	}

	public String delete()
	{
		authenticateDel();
		commfacade.removeUsers(findParamSeqid());
		return "";
	}

	public String deleteSome()
	{
		authenticateDel();
		try
		{
			// Ids are removed one at a time. The first XLRuntimeException ends the loop after
			// earlier ids have already been passed to removeUsers, and the list is still reloaded
			// below.
			for (long seqid : findParamSeqids())
			{
				commfacade.removeUsers(seqid);
			}
		}
		catch (XLRuntimeException ex)
		{
			alertJS(ex.getMessage());
		}
		getQueryUserlist();
		return "";
	}

	public String add()
	{
		authenticateAdd();
		Users data = findBean(Users.class);
		// Stores an empty string whenever isEmpty reports the form value as empty.
		if (isEmpty(data.getCopartnerno()))
			data.setCopartnerno("");
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try
		{
			commfacade.insertUsers(data);
		}
		catch (XLRuntimeException e)
		{
			// The error goes into the bean under jsmessage instead of alertJS, and the list is
			// reloaded either way.
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryUserlist();
		return "";
	}

	public String edit()
	{
		authenticateEdit();
		Users data = findBean(Users.class);
		data.setEditby(currentUserLogo());
		try
		{
			commfacade.editUsers(data);
		}
		catch (XLRuntimeException e)
		{
			mergeBean(e.getMessage(), "jsmessage");
		}

		getQueryUserlist();
		return "";
	}

	public String getFindme()
	{
		// A getter, so the page loads the logged-in user's own record when it renders; it checks
		// ModifyUser run rights, not the Users rights.
		authenticate("ModifyUser", "run");
		mergeBean(commfacade.getUsersByUserLogNo(currentUserLogo()));
		return "";
	}

	/**
	 * 重置用户口令。
	 */
	public String resetpassword()
	{
		authenticate("ModifyPassword", "edit");

		String newpwd = findParameter("input_resetpassword");
		// With no new password nothing is changed and no message is shown, but the list is still
		// reloaded.
		if (isNotEmpty(newpwd))
		{
			// reset_param_seqid must hold a number here, because parseLong throws on a missing or
			// non-numeric value.
			long seqid = Long.parseLong(findParameter("reset_param_seqid"));
			commfacade.resetPassword(seqid, newpwd);
			alertJS("重置密码成功.");
		}
		getQueryUserlist();
		return "";
	}

	/**
	 * 用户修改自己的口令和资料。
	 * */
	public String modify()
	{
		authenticate("ModifyUser", "edit");
		String oldpwd = findParameter("oldpassword");
		String newpwd = findParameter("newpassword");
		Users newuser = findBean(Users.class);
		try
		{
			commfacade.updatePassword(currentUserLogo(), oldpwd, newpwd, newuser.getTel(), newuser.getQq(),
					newuser.getEmail());
		}
		catch (Exception ex)
		{
			// On any failure the stored record is reloaded into the form, so unsaved edits are
			// replaced and the success message is skipped.
			alertJS(ex.getMessage());
			mergeBean(commfacade.getUsersByUserLogNo(currentUserLogo()));
			return "";
		}
		mergeBean(commfacade.getUsersByUserLogNo(currentUserLogo()));
		alertJS("修改资料成功.");
		return "";
	}

	public SelectItem[] getCopartnerlist()
	{
		Map<String, String> map = commfacade.getCopartnerNoAndName();

		// One slot more than the map, so index 0 holds a blank choice. Index is raised before each
		// store, so two companies give an array of length 3 with entries at 1 and 2.
		SelectItem[] items = new SelectItem[map.size() + 1];
		items[0] = new SelectItem("", "");
		int index = 0;
		for (Map.Entry<String, String> enty : map.entrySet())
		{
			index++;
			items[index] = new SelectItem(enty.getKey(), enty.getValue());
		}
		return items;
	}

	public SelectItem[] getUpuserlognolist()
	{
		Map<String, String> map = commfacade.getUpuserlognolist();

		// Same layout as getCopartnerlist: a blank choice first, then one item per map entry in
		// the map's iteration order.
		SelectItem[] items = new SelectItem[map.size() + 1];
		items[0] = new SelectItem("", "");
		int index = 0;
		for (Map.Entry<String, String> enty : map.entrySet())
		{
			index++;
			items[index] = new SelectItem(enty.getKey(), enty.getValue());
		}
		return items;
	}
}

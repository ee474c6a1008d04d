/*
 * Shows a user's role rights in one module as a table. The user is taken from form bean index 2,
 * and its empty log number or name is filled from the users2_userlogno and users2_truename request
 * parameters. The module comes from the setter or else the "currentmoduleno" parameter. The list
 * of extension operations is fetched once per bean and attached to each row, and
 * getColumnStyleClass builds CSS classes with one column for each of those operations.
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

	//查询条件部分
	private String curruserlogno;			// 当前用户帐号
	private String currtruename;			// 当前用户姓名
	private String currentmoduleno;			// 当前所选的模块编号

	/**
	 * The parameter is read only while the field is empty, and the value is kept for later calls.
	 */
	private String getCurrUserLogNo() {
		// 首先检查参数，有无专门传递当前用户帐号
		if( isEmpty(curruserlogno) )
			curruserlogno = findParameter("users2_userlogno");
		return curruserlogno;
	}
	
	private String getCurrUserTruename() {
		// 首先检查参数，有无专门传递当前用户姓名
		if( isEmpty(currtruename) && isNotEmpty(findParameter("users2_truename")) ) {
			try {
				// Decodes the Latin-1 characters again as UTF-8; if that fails the name stays
				// null.
				currtruename = new String(findParameter("users2_truename").getBytes("iso-8859-1"), "utf8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return currtruename;
	}
	
	/**
	 * Values already set on the bean win; only empty log number or name fields are filled.
	 */
	private Users getQueryUser() {
		Users data = findBean(Users.class, 2);
		
		if( isEmpty(data.getUserlogno()) )
			data.setUserlogno( getCurrUserLogNo() );
		if( isEmpty(data.getTruename()) )
			data.setTruename( getCurrUserTruename() );
		
		return data;
	}
	
	//============================================================================
	/*
	 *  下拉框部分
	 */

	public String getCurrModuleNo() {
		// A value set through setCurrModuleNo takes priority over the request parameter.
		if( isEmpty(currentmoduleno) )
			currentmoduleno = findParameter("currentmoduleno");
		
		return currentmoduleno;
	}
	public void setCurrModuleNo(String moduleno) {
		currentmoduleno = moduleno;
	}
	// 左右下拉框的左侧数据构造
	public List<LibClassD> getAllmodules() {
		authenticateRun();
		Users user = getQueryUser();
		try {
			return commfacade.getAllmodules(user);
		}
		catch(Exception ex) {
			// On failure the message is shown in the browser and the dropdown gets null.
			alertJS(ex.getMessage());
			return null;
		}
	}
	
	//============================================================================
	/*
	 * 查询部分(用户的所有权限属性)
	 */
	
	// 按用户及模块查询出用户的权限
	public String getQueryUserrights() {
		authenticateRun();
		PagedFliper fliper = this.getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");
		Users user = getQueryUser();

		// The facade gets the sort column directly, and the whole result becomes one sheet whose
		// total is the list size.
		List<RoleRights> list = commfacade.getUserrights(user, getCurrModuleNo(), fliper.getSortColumn());
		
		if( list==null || list.size()==0 ) {
			// An empty result still goes through mergePagedDataModel, so the table is cleared.
			mergePagedDataModel(Sheet.EMPTY, fliper);
			return "";
		}

		for(RoleRights rr : list) {
			// Every row shares the same cached operation list.
			rr.setAllpluses( getAllPlusOperation() );
		}

		Sheet<RoleRights> data = new Sheet<RoleRights>(list.size(), list);
		mergePagedDataModel(data, fliper);
		return "";
	}
	
	// 用于处理权限设置中所有支持的扩展权限信息
	public List<OperatEntry> getAllPlusOperation() {
		// Fetched from the facade on first use and kept for the life of this bean.
		if( optlist == null ) {
			optlist = OperatEntry.transfer( commfacade.getAllPlusOperation() );
		}
		return optlist;
	}
	
	// 该方法为了统一各列的宽度
	public String getColumnStyleClass() {
		// Two unstyled leading columns, four 30-wide columns, one 30-wide column per extension
		// operation, then a 70-wide last column; e.g. three operations give ten entries.
		String str = ",,columncenter30,columncenter30,columncenter30,columncenter30";
		int len = getAllPlusOperation().size();
		for(int i=0; i<len; i++) {
			// 处于中间的列用30，最后一列用70
			str += ",columncenter30";
		}
		str += ",columncenter70";
		
		return str;
	}
}

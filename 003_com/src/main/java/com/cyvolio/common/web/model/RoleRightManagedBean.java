/*
 * Page bean for granting functions to a role within a module. The current role and module come
 * from the setters or from request parameters. If still unset, they fall back to the first system
 * role and the first SysModule item. createAddingbean builds a template RoleRights from the chosen
 * function and marks each flag the function lacks as -1; add turns those -1 flags back to 0 before
 * inserting. getQueryRolerights publishes that template, a blank form bean and the role's rights
 * as one unpaged sheet.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.web.bean.OperatEntry;

import java.util.ArrayList;
import java.util.List;

import javax.faces.model.SelectItem;

@FunRef("RoleRights")
public class RoleRightManagedBean extends AbstractManagedBean{
	/**
	 * Filled by getAllsysroles, which also picks the default role.
	 */
	private List<Roles> sysrolelist;
	//附加权限
	private List<OperatEntry> optlist;
	//未配置的功能
	private List<Functions> funclist;
	
	private List<SelectItem> funcitems;
	private String currentfuncno = null;
	private String currentroleno = null;
	private String currentmoduleno = null;
	
	public RoleRights createAddingbean(){
		// Clearing funclist forces getFunclist to query again, so the template reflects rights
		// granted since the last call.
		funclist = null;
		RoleRights data = new RoleRights();
		// With no ungranted function left, data stays a bare RoleRights carrying only the role
		// number and the plus operations.
		if(!getFunclist().isEmpty()){
			// Starts with the first candidate and switches to the one whose number equals the
			// funcno2 parameter. If no number matches, or funcno2 is absent, the first candidate
			// is kept.
			Functions currfunc = funclist.get(0);
			for(Functions f : funclist){
				if(f.getFuncno().equals(getCurrentfuncno())){
					currfunc = f;
					break;
				}
			}
			data = new RoleRights(currfunc);
			// -1 marks a permission the function itself does not offer. For example, a function
			// without delete gets enabledel -1, and add stores that as 0.
			if(!data.isBoolenablerun()){
				data.setEnablerun((short)-1);
			}
			if(!data.isBoolenableadd()){
				data.setEnableadd((short)-1);
			}
			if(!data.isBoolenableedit()){
				data.setEnableedit((short)-1);
			}
			if(!data.isBoolenabledel()){
				data.setEnabledel((short)-1);
			}
			data.setFuncfullplus(currfunc.getHaveplus());
		}
		data.setRoleno(getCurrentroleno());
		data.setAllpluses(getAllPlusOperation());
		return data;
	}

	/**
	 * Each call goes through getCanChooseFuncs, which re-merges the template and queries the
	 * unassigned functions again.
	 */
	public boolean isHasCanChooseFuncs(){
		return !getCanChooseFuncs().isEmpty();
	}
	
	/**
	 * 未分配的功能点列表
	 */
	private List<Functions> getFunclist() {
		// initnos runs first so that the role and module used by the query are resolved, including
		// their fallbacks.
		if (funclist == null) {
			initnos();
			funclist = commfacade.getFunctionsNotInRoles(currentmoduleno,
					currentroleno);
		}
		return funclist;
	}
	/**
	 * 返回未分配到角色的功能点列表
	 */
	public List<SelectItem> getCanChooseFuncs(){
		// Merges the template as a side effect. createAddingbean has just reloaded funclist, so
		// the getFunclist call below reuses that list.
		mergeBean(createAddingbean() , 2);
		List<SelectItem> items = new ArrayList<SelectItem>(getFunclist().size());
		for(Functions fun : funclist){
			items.add(new SelectItem(fun.getFuncno(),fun.getFuncname()));
		}
		funcitems = items;
		return funcitems;
	}
	
	public String add() {
		authenticateAdd();
		RoleRights data = this.findBean(RoleRights.class,2);
		// Turns the -1 "not offered" marks from createAddingbean back into 0 before saving.
		if(data.getEnablerun()<0)data.setEnablerun((short)0);
		if(data.getEnableadd()<0)data.setEnableadd((short)0);
		if(data.getEnableedit()<0)data.setEnableedit((short)0);
		if(data.getEnabledel()<0)data.setEnabledel((short)0);
		commfacade.insertRoleRights(data);
		// Replaces the form bean with a blank one for the same role.
		newBean();
		return "";		
	}

	public String delete() {
		authenticateDel();
		commfacade.removeRoleRights(this.findParamSeqid());
		return "";
	}

	/**
	 * Neither delete action refreshes the list or the candidate functions.
	 */
	public String deleteSome() {
		authenticateDel();
		for (long seqid : this.findParamSeqids()) {
			commfacade.removeRoleRights(seqid);
		}
		return "";
	}

	public String edit() {
		authenticateEdit();
		RoleRights data = findBean(RoleRights.class);
		commfacade.updateRoleRights(data);
		newBean();
		return "";
	}
	
	private void initnos(){
		if (currentroleno == null) {
			String roleno = this.findParameter("currentroleno");
			currentroleno = roleno;
			// getAllsysroles sets the first system role as current when there is one. With no
			// roles, currentroleno stays null.
			if (currentroleno == null) this.getAllsysroles();
		}
		if (currentmoduleno == null) {
			String moduleno = this.findParameter("currentmoduleno");
			currentmoduleno = moduleno;
			if (currentmoduleno == null) this.getAllmodules();
		}
	}
	
	/**
	 * Eight fixed column classes come first, then one per plus operation, then a final wide one.
	 * With 2 plus operations, that gives 8 + 2 + 1 = 11 entries.
	 */
	public String getColumnStyleClass(){
		String str="columncenter20,,,columncenter30,columncenter30,columncenter30,columncenter30,columncenter30";
		int len = getAllPlusOperation().size();
		for(int i=0;i<len;i++){
			str+=",columncenter30";
		}
		str += ",columncenter70";
		return str;
	}
	
	private void newBean(){
		RoleRights data = new RoleRights();
		data.setRoleno(getCurrentroleno());
		data.setAllpluses(getAllPlusOperation());
		mergeBean(data);
	}
	
	public List<OperatEntry> getAllPlusOperation(){
		// The plus operations are loaded once per bean instance and then reused.
		if(optlist == null){
			optlist = OperatEntry.transfer(commfacade.getAllPlusOperation());
		}
		return optlist;
	}
	
	public List<Roles> getAllsysroles(){
		authenticateRun();
		sysrolelist = commfacade.getAllSysRoles();
		if(currentroleno == null && sysrolelist.size() > 0){
			currentroleno = sysrolelist.get(0).getRoleno();
		}
		return sysrolelist;
	}
	
	public List<LibClassD> getAllmodules(){
		authenticateRun();
		List<LibClassD> list = commfacade.getLibClassDByClassNo("SysModule");
		if(currentmoduleno == null && list.size() > 0){
			currentmoduleno = list.get(0).getClassitemid();
		}
		return list;
	}	

	public String getQueryRolerights() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("roleno asc");

		// The fliper supplies only the sort column. All rights for the role and module are wrapped
		// in a single Sheet whose size is the list length.
		funclist = null;
		mergeBean(createAddingbean(), 2);
		List<RoleRights> list = commfacade.getRoleRightsByRoleNoAndModuleNo(
				currentroleno, currentmoduleno, fliper.getSortColumn());
		// newBean merges a blank form bean without the slot argument 2 that was used for the
		// template.
		newBean();
		mergePagedDataModel(new Sheet<RoleRights>(list.size(), list), fliper);
		return "";
	}
	
	public String getCurrentParam(){
		// initnos runs first so the hidden inputs carry the resolved default role and module.
		initnos();
		String str="";
		str+="<input type='hidden' id='currentroleno' name='currentroleno' value='"+escapeHtml(getCurrentroleno())+"' >";
		str+="<input type='hidden' id='currentmoduleno' name='currentmoduleno' value='"+escapeHtml(getCurrentmoduleno())+"' >";
		return str;
	}

	// Escapes a value for use inside a single-quoted HTML attribute; null stays "null".
	private static String escapeHtml(String value){
		return String.valueOf(value).replace("&", "&amp;").replace("'", "&#39;").replace("\"", "&quot;")
				.replace("<", "&lt;").replace(">", "&gt;");
	}

	public String getCurrentroleno() {
		return currentroleno;
	}

	public void setCurrentroleno(String currentroleno) {
		// A null value is ignored, so a missing form value does not clear the current number.
		if (currentroleno != null){this.currentroleno = currentroleno;}
	}

	public String getCurrentmoduleno() {
		return currentmoduleno;
	}

	public void setCurrentmoduleno(String currentmoduleno) {
		if(currentmoduleno != null){this.currentmoduleno = currentmoduleno;}
	}

	public String getCurrentfuncno() {
		// Reads the funcno2 request parameter on every call instead of the field stored by
		// setCurrentfuncno.
		return findParameter("funcno2");
	}

	public void setCurrentfuncno(String currentfuncno) {
		if(currentfuncno != null){
			this.currentfuncno = currentfuncno;
		}
	}

}

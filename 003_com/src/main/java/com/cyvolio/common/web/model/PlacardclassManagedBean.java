/*
 * Backs a paged list of placard classes filtered by platform number, together with its add, edit
 * and delete actions. getQueryFlatnoList builds the platform choices from application config in
 * one of three ways. The list query falls back to the first choice when no platform is given. Each
 * action sets its audit fields, calls the facade, shows any XLRuntimeException message on the
 * page, then reruns the query so the table is refreshed.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.Placardclass;
import com.cyvolio.common.vo.UserInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

@FunRef("Placardclass")
public class PlacardclassManagedBean extends AbstractManagedBean{
	/**
	 * There are three cases. If flatclassno and flattable are both empty, the result is one "-1"
	 * item meaning no platform split. If only flattable is set, choices are read from that table.
	 * If flatclassno is set, choices are the items of that library class, whatever flattable
	 * holds.
	 */
	public List<SelectItem> getQueryFlatnoList(){
		List<SelectItem> flatnolist = new ArrayList<SelectItem>();
		
		String flatclassno = ApplicationConfigUtil.getFlatclassno();
		String flattable = ApplicationConfigUtil.getFlattable();
		if(StringTools.isEmpty(flatclassno) && StringTools.isEmpty(flattable)){
			SelectItem item = new SelectItem("-1", "不区分平台");
			flatnolist.add(item);
			return flatnolist;
		}else if(StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable)){
			String flatid = ApplicationConfigUtil.getFlatid();
			String flatname = ApplicationConfigUtil.getFlatname();
			String flatindex = ApplicationConfigUtil.getFlatindex();
			String recnofield = ApplicationConfigUtil.getRecnofield();
			UserInfo usr = this.findBean(UserInfo.class);
			List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
			// If flatid or flatname is empty, no query runs and an empty list is returned.
			if(StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname)){
				boolean datanotcontrol = false;
				datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
				// The full platform list is used when no record field is configured, when the user
				// is a superman, or when the user's roles are not under data control. Otherwise
				// the list is limited to the user's rec role numbers.
				if(StringTools.isEmpty(recnofield) ||  usr.isSuperman() || datanotcontrol){
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex);
				}else{
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield, this.findBean(UserInfo.class).getRecRolenos());
				}
			}
			if(list.size() > 0){
				for(int i=0;i<list.size();i++){
					SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
					flatnolist.add(item);
				}
			}
			return flatnolist;
		}else{
			List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);
			if(listd.size() > 0){
				for(int i=0;i<listd.size();i++){
					SelectItem item = new SelectItem(listd.get(i).getItemno(), listd.get(i).getItemname());
					flatnolist.add(item);
				}
			}
			return  flatnolist;	
		}
	}
	
	/**
	 * Maps each choice's value to its label. If a platform number appears twice, the later label
	 * replaces the earlier one.
	 */
	public Hashtable<String, String> getQueryFlatnoListMap(){
		Hashtable<String, String> ht = new Hashtable<String, String>();
		List<SelectItem> list = this.getQueryFlatnoList();
		for(int i=0;i<list.size();i++){
			SelectItem item = list.get(i);
			String flatno = (String)item.getValue();
			String flatname = item.getLabel();
			ht.put(flatno, flatname);
		}
		return ht;		
	}
	
	public String getQueryPlacardclassList(){
		authenticateRun();
		PagedFliper fliper = getFliper();
		// "displayorder asc, classname asc" applies only when the user has not picked a sort
		// column.
		fliper.setSortColumnIfEmpty(" displayorder asc,classname asc ");
		Placardclass querybean = this.findBean(Placardclass.class, 2);
		
		Sheet<Placardclass> sheet = null;
		
		// A null or empty platform falls through to the first choice. In the no-platform config
		// that choice is "-1", which is written into the query bean before the query runs.
		if(querybean.getFlatno() != null && !querybean.getFlatno().equals("")){
			sheet =commfacade.queryPlacardclass(querybean, fliper);
		}else{
			List<SelectItem> list = this.getQueryFlatnoList();
			if(list.size() > 0){
				SelectItem first = list.get(0);
				querybean.setFlatno((String)first.getValue());
				sheet = commfacade.queryPlacardclass(querybean, fliper);
			}else{
				// If there are no platform choices, the page gets an empty sheet instead of an
				// unfiltered query.
				sheet = Sheet.EMPTY;
			}
		}
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public String add(){
		authenticateAdd();
		Placardclass data = findBean(Placardclass.class);
		// On add, the input and edit audit fields get the same user, and each timestamp comes from
		// its own now() call.
		data.setInputby(currentUserLogo());
		data.setInputtime(now());
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try{
			commfacade.insertPlacardclass(data);
		}catch(XLRuntimeException e){
			// The error is published as "jsmessage" instead of being thrown, and the list is still
			// requeried.
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryPlacardclassList();
		return "";
	}
	
	public String edit(){
		authenticateEdit();
		Placardclass data = findBean(Placardclass.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try{
			commfacade.updatePlacardclass(data);
		}catch(XLRuntimeException e){
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryPlacardclassList();
		return "";
	}
	
	public String deleteSome(){
		authenticateDel();
		try{
			// The loop stops at the first id that fails. Ids before it have already been sent to
			// the facade, and the message is shown as a JavaScript alert.
			long[] seqIds = findParamSeqids();
			for(long seqid:seqIds){
				commfacade.deletePlacardclassById(seqid);
			}
		}catch(XLRuntimeException ex){
			alertJS(ex.getMessage());
		}
		getQueryPlacardclassList();
		return "";		
	}
		
}

/*
 * Manages placard classes, which are listed per platform. getQueryFlatnoList builds the platform
 * choices from system configuration and the user's roles. getQueryPlacardclassList fills a paged
 * table for one platform, falling back to the first choice. add, edit and deleteSome write through
 * commfacade and then run the listing query again. An XLRuntimeException is reported to the page
 * through the "jsmessage" bean or alertJS rather than being rethrown.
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
public class PlacardclassManagedBean extends AbstractManagedBean {

	
	/**
	 * 查找适合当前角色的平台列表，
	 * a.如果分类编号和平台表都没填
	 *         则返回不区分平台
   *   b.如果分类编号没填,平台填了
   *       受数据权限控制时按业务角色过滤平台，否则返回全部平台
   *   c.分类编号填了
   *       直接返回分类代码对应的数据
	 * @return
	 */
	public List<SelectItem> getQueryFlatnoList() {
    // Returns at least the "-1" entry when neither config value is set. The other two branches can
    // return an empty list.
    List<SelectItem> flatnolist = new ArrayList<SelectItem>();
	//1:读取系统配置中的分类编号和平台表
		String flatclassno =ApplicationConfigUtil.getFlatclassno();
		String flattable =ApplicationConfigUtil.getFlattable();
		if (StringTools.isEmpty(flatclassno) && StringTools.isEmpty(flattable)){
			SelectItem item = new SelectItem("-1", "不区分平台");
			flatnolist.add(item);
			return flatnolist;
		}
		
		//如果分类编号有值,则优先
		if (StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable)){
			
			String flatid =ApplicationConfigUtil.getFlatid();
			String flatname =ApplicationConfigUtil.getFlatname();
			String flatindex =ApplicationConfigUtil.getFlatindex();
			String recnofield =ApplicationConfigUtil.getRecnofield();
			UserInfo usr = findBean(UserInfo.class);
			List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
			// If either the id column or the name column is not configured, list stays empty and
			// no platforms are offered.
			if (StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname)){
				boolean datanotcontrol =false;
				datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
				
				//有数据权限控制
				if (!StringTools.isEmpty(recnofield) && !usr.isSuperman() && !datanotcontrol){
		       list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex,recnofield,findBean(UserInfo.class).getRecRolenos());	
				}else{
	        list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex);
				}
			}
			if(list.size()>0){				
    		for (int i = 0; i < list.size(); i++) {
    			SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
    			flatnolist.add(item);
    		}
    		return flatnolist;
			}
			return flatnolist;
		}

		// Reached whenever flatclassno is set, whatever flattable holds. The items of that class
		// become the choices.
		List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);

		if(listd.size()>0){
  		for (int i = 0; i < listd.size(); i++) {
  			SelectItem item = new SelectItem(listd.get(i).getItemno(), listd.get(i).getItemname());
  			flatnolist.add(item);
  		}
  		return flatnolist;
		}

  	return flatnolist;
	}

	/**
	 * Maps platform number to name. A repeated number keeps the last name, and a null number or
	 * name makes Hashtable.put throw NullPointerException.
	 */
	public Hashtable<String, String> getQueryFlatnoListMap(){
		Hashtable<String, String> ht = new Hashtable<String, String>();
		List<SelectItem> list =getQueryFlatnoList();
    for (int i = 0; i < list.size(); i++) {
    	SelectItem item =list.get(i);
  		String flatno =(String)item.getValue();
  		String flatname =item.getLabel();
  		ht.put(flatno,flatname);
  	}//end of for
		return ht;
	}
	
	/**
	 * PLACARDCLASS
	 * 
	 * @return
	 */
	public String getQueryPlacardclassList() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty(" displayorder asc,classname asc ");
		Placardclass querybean = findBean(Placardclass.class, 2);
		

		Sheet<Placardclass> sheet = null;
    // With no platform in the query, the first choice is used. With nothing configured this is
    // "-1", so the query runs for "-1".
    if (querybean.getFlatno() !=null && !querybean.getFlatno().equals("")){
		  sheet = commfacade.queryPlacardclass(querybean, fliper);	     	
    }else{
    	List<SelectItem> list = getQueryFlatnoList();
    	if (list.size()>0){
      	//默认给第一个编号
      	SelectItem first =list.get(0);
  	    querybean.setFlatno((String)(first.getValue())); 
		    sheet = commfacade.queryPlacardclass(querybean, fliper);	
    	}else{
    		// No platform choices at all gives an empty table instead of an unfiltered query.
    		sheet = Sheet.EMPTY;
    	}
    }	
		
		
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	public String add() {
		authenticateAdd();
		Placardclass data = findBean(Placardclass.class);
		// A new record gets the same user and time as both its creator and its last editor.
		data.setInputby(currentUserLogo());
		data.setInputtime(now());
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {

			commfacade.insertPlacardclass(data);
		} catch (XLRuntimeException e) {
			// The error is kept for the page, and the listing below is still reloaded.
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryPlacardclassList();
		return "";
	}

	public String edit() {
		authenticateEdit();
		Placardclass data = findBean(Placardclass.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		try {

			commfacade.updatePlacardclass(data);
		} catch (XLRuntimeException e) {
			mergeBean(e.getMessage(), "jsmessage");
		}
		getQueryPlacardclassList();
		return "";
	}

	public String deleteSome() {
		authenticateDel();
		try {
			// The loop stops at the first delete that throws. Ids before it have already been
			// passed to deletePlacardclassById.
			long[] seqIds = findParamSeqids();
			for (long seqid : seqIds) {
				commfacade.deletePlacardclassById(seqid);
			}

		} catch (XLRuntimeException ex) {
			alertJS(ex.getMessage());
		}
		getQueryPlacardclassList();
		return "";
	}

}

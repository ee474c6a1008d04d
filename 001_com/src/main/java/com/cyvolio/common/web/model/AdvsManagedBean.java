/*
 * Backs an advertisement listing page with a query filter and an edit form, using one Advs object
 * for each. Platform and ad-place option lists are built lazily and cached in fields. A null field
 * means the list is rebuilt on its next read. The platform-change listeners and the first,
 * non-postback load of the list clear those caches. Listing, deleting and saving each run a
 * permission check and then call commfacade. Delete and save finish by rerunning the list query,
 * so the page always shows fresh rows.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.AdvPlace;
import com.cyvolio.common.vo.Advs;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

/**
 * Advs-Managed
 * 
 */
@FunRef("Advs")
public class AdvsManagedBean extends AbstractManagedBean {
	/**
	 * Place options for the platform chosen in the query filter (adv); null means getPlaceList
	 * reloads them.
	 */
	private List<SelectItem> placeList = null;
	/**
	 * Place options for the platform chosen in the edit form (adv2), cached the same way.
	 */
	private List<SelectItem> placeList2 = null;
	/**
	 * Cached platform options; they are rebuilt only after getQueryAdvslist resets this field on a
	 * non-postback request.
	 */
	private List<SelectItem> flatnolist = null ;
	/**
	 * Option value to label lookup, derived from flatnolist.
	 */
	private Map<String,String> flatnolistMap = null;
	
	private Advs adv = new Advs();
	
	/**
	 * Holds the platform and place picked in the edit form; save copies only these two values into
	 * the stored record.
	 */
	private Advs adv2 = new Advs();
	
	private String previewpath ;//图片预览外链地址
	
	public Advs getAdv() {
		return adv;
	}
	public void setAdv(Advs adv) {
		this.adv = adv;
	}
	public Advs getAdv2() {
		return adv2;
	}
	public void setAdv2(Advs adv2) {
		this.adv2 = adv2;
	}
	/**
	 * Dropping placeList makes the next getPlaceList call load places for the new platform. The
	 * place id is cleared so a place from the old platform is not kept.
	 */
	public void flatnoChanged(ValueChangeEvent event)
	{
		String newValue = (String) event.getNewValue();
		adv.setFlatno(newValue);
		placeList = null ;
		adv.setPlaceid("");
	}
	
	public void flatnoChanged2(ValueChangeEvent event)
	{
		String newValue = (String) event.getNewValue();
		adv2.setFlatno(newValue);
		placeList2 = null ;
		adv2.setPlaceid("");
	}
	/**
	 * A non-postback request resets all caches and both Advs objects. A query with no platform
	 * takes the first platform option. If there are no options, Sheet.EMPTY is used and commfacade
	 * is not called.
	 */
	public String getQueryAdvslist(){
		authenticateRun();
		if (!isPostback()){
			placeList = null;
			placeList2 = null;
			this.flatnolist = null ;
			flatnolistMap = null;
			this.adv = new Advs();
			this.adv2 = new Advs();
		}
	
		PagedFliper fliper = getFliper();	
		fliper.setSortColumnIfEmpty(" placeid asc,displayorder asc ");  //正序排序
		Advs data = getAdv();
		
		Sheet<Advs> sheet = null ;
		if(isEmpty(data.getFlatno()))
		{
			List<SelectItem> si = getQueryFlatnoList();
			if(si.size()>0)
			{
				// Reads the same cached list as si, so no second build happens.
				data.setFlatno(getQueryFlatnoList().get(0).getValue()+"");
				sheet = commfacade.queryAdvs(data, fliper);
			}else
			{
				sheet = Sheet.EMPTY;
			}
		}else
		{
			sheet = commfacade.queryAdvs(data, fliper);
		}
		
		mergePagedDataModel(sheet, fliper);
		return "";
	}

	
	
	/**
	 * Ids come from the seqidAll request parameter. The first exception stops the loop, so later
	 * ids stay undeleted and the message goes to alertJS. The list is reloaded in both cases.
	 */
	public String delete(){
		authenticateDel();
		 long[] seqIds = parseSeqidArray(findParameter("seqidAll"));
		 try {
			for (long seqid : seqIds) {
				commfacade.deleteAdvsById(seqid);
			}
		} catch (Exception e) {
			alertJS(e.getMessage());
			
		}
		
		getQueryAdvslist();
		return "";
	}


	/**
	 * Platform and place are blanked first and then filled only from non-empty adv2 values.
	 * Whatever the submitted bean held for them is discarded. A seqid above zero means update;
	 * otherwise it is an insert that also stamps the input user and time.
	 */
	public String save(){
		
		Advs data = findBean(Advs.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		data.setFlatno("");
		data.setPlaceid("");
		if(isNotEmpty(this.getAdv2().getFlatno()))
		{
			data.setFlatno(this.getAdv2().getFlatno());
		}
		
		if(isNotEmpty(this.getAdv2().getPlaceid()))
		{
			data.setPlaceid(this.getAdv2().getPlaceid());
		}
		
		if(data.getSeqid() > 0){
			authenticateEdit();
			commfacade.updateAdvs(data);
		}
		else{
			authenticateAdd();
			data.setInputby(currentUserLogo());
			data.setInputtime(now());
			commfacade.insertAdvs(data);
		}
		
		mergeBean(data);
		return getQueryAdvslist();
	}
	
	/**
	 * There are three config cases. With no class number and no table, the only option is "-1".
	 * With a table but no class number, options come from that table. With a class number, options
	 * come from its LibClassD entries. In the table case, an empty flatid or flatname leaves the
	 * list empty.
	 */
	public List<SelectItem> getQueryFlatnoList() {
		logger.info("enter getQueryFlatnoList() method");
		 if(flatnolist == null) {
			 flatnolist = new ArrayList<SelectItem>();
			 String flatclassno =ApplicationConfigUtil.getFlatclassno();
			 String flattable = ApplicationConfigUtil.getFlattable();
			 if(StringTools.isEmpty(flatclassno) && StringTools.isEmpty(flattable))
			 {
				 SelectItem item = new SelectItem("-1", "不区分平台");
				 flatnolist.add(item);
			 }
			 else if(StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable))
			 {
				 String flatid = ApplicationConfigUtil.getFlatid();
				 String flatname =  ApplicationConfigUtil.getFlatname();
				 String flatindex = ApplicationConfigUtil.getFlatindex();
				 String recnofield = ApplicationConfigUtil.getRecnofield();
				 UserInfo usr = currentUserInfo();
				 List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
				 if(StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname))
				 {
					 boolean datanotcontrol =false;
					 //判断是否需要判断权限  
					 datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
					 // Rows are limited to the user's record roles only when a record field is
					 // configured, the user is not superman and the roles are not exempt from data
					 // control.
					 if(!StringTools.isEmpty(recnofield) && !usr.isSuperman() && !datanotcontrol)
					 {
						 list =commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield, usr.getRecRolenos());
					 }else
					 {
						 list =commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex);
					 }
					 
				 }
				
				
				if(list.size()>0)
				{
					for(int i=0;i<list.size();i++)
					{
						SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
						flatnolist.add(item);
					}
				}
			 }
			 else
			 {
				 List<LibClassD> listd=LibClassM.getLibClassDList(flatclassno);
				 if(listd.size()>0)
				 {
					 for(int i=0;i<listd.size();i++)
						{
							SelectItem item = new SelectItem(listd.get(i).getItemno(), listd.get(i).getItemname());
							flatnolist.add(item);
						}
				 }
			 }
		 }
		 return flatnolist;
	}
	
	/**
	 * Keys are option values cast to String; a repeated value keeps the label of its last option.
	 */
	public Map<String,String> getQueryFlatnoListMap()
	{
		if(flatnolistMap==null)
		{
			flatnolistMap = new HashMap<String,String>();
			List<SelectItem> list = getQueryFlatnoList();
			for(int i=0;i<list.size();i++)
			{
				  SelectItem item = list.get(i);
				  String flatno = (String) item.getValue();
				  String flatname = item.getLabel();
				  flatnolistMap.put(flatno, flatname);
			}
			return flatnolistMap;
		}else return flatnolistMap;
	}

	/**
	 * Uses adv's platform, or the first platform option when none is set. The query passes a null
	 * fliper. With no platform options the result is an empty list.
	 */
	public List<SelectItem> getPlaceList() {
		if (placeList == null) {
			placeList = new ArrayList<SelectItem>();
			
			Advs g = this.getAdv();
			
			AdvPlace ap = new AdvPlace();
			
			Sheet<AdvPlace> sheet = null;
			
			List<SelectItem> listtemp = this.getQueryFlatnoList();
			if(listtemp==null || listtemp.size()==0)
			{
				sheet = Sheet.EMPTY;
			}
			else
			{
				if(StringTools.isEmpty(g.getFlatno()))
				{
					ap.setFlatno(listtemp.get(0).getValue().toString());
				}
				else
				{
					ap.setFlatno(g.getFlatno());
				}
				
				sheet = commfacade.queryAdvPlace(ap, null);
			}
			if (sheet.getRowcount() <= 0) {
				SelectItem[] items = new SelectItem[1];
				items[0] = new SelectItem("-1", "请先添加广告位!");
			}
			List<AdvPlace> list = (List<AdvPlace>) sheet.getDatas();
			
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getPlaceid(), list
						.get(i).getPlacename());
				placeList.add(item);
			}
		}
		return placeList;
	}
	
	
	/**
	 * Same as getPlaceList but driven by adv2; flatnoChanged2 clears this cache.
	 */
	public List<SelectItem> getPlaceList2() {
		if (placeList2 == null) {
			placeList2 = new ArrayList<SelectItem>();
			
			Advs g = this.getAdv2();
			AdvPlace ap = new AdvPlace();
			Sheet<AdvPlace> sheet = null;
			
			List<SelectItem> listtemp = this.getQueryFlatnoList();
			if(listtemp==null || listtemp.size()==0)
			{
				sheet = Sheet.EMPTY;
			}
			else
			{
				if(StringTools.isEmpty(g.getFlatno()))
				{
					ap.setFlatno(listtemp.get(0).getValue().toString());
				}else
				{
					ap.setFlatno(g.getFlatno());
				}
				sheet = commfacade.queryAdvPlace(ap, null);
			}
			
			
			if (sheet.getRowcount() <= 0) {
				SelectItem[] items = new SelectItem[1];
				items[0] = new SelectItem("-1", "请先添加广告位!");
			}
			List<AdvPlace> list = (List<AdvPlace>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getPlaceid(), list
						.get(i).getPlacename());
				placeList2.add(item);
			}
		}
		return placeList2;
	}

	public void setPlaceList(List<SelectItem> placeList) {
		this.placeList = placeList;
	}
	/**
	 * Recomputed from config on every read, so a value given to the setter is replaced the next
	 * time this getter runs.
	 */
	public String getPreviewpath() {
		String fileDomain=ApplicationConfigUtil.getFilesDomain();
		if(StringTools.isNotEmpty(fileDomain)){
			previewpath=fileDomain;
		}else{
			previewpath="";
		}
		
		return previewpath;
	}
	public void setPreviewpath(String previewpath) {
		this.previewpath = previewpath;
	}
	

}

/*
 * Backs the advertisement admin page: it lists ads filtered by platform (flatno), deletes the
 * selected ads and saves one ad. It keeps two ad beans side by side. adv drives the list filter
 * and placeList, and adv2 drives the entry form and placeList2. Each flatno change handler clears
 * its own place list, so the next getter rebuilds that list for the new platform. Platform options
 * come from getQueryFlatnoList, which caches them in flatnolist for the map getter and both place
 * lists, and getQueryAdvslist drops every cache on a non-postback request.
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

@FunRef("Advs")
public class AdvsManagedBean extends AbstractManagedBean {
	
	private List<SelectItem> placeList=null;//更新操作
	private List<SelectItem> placeList2=null;//添加操作
	/**
	 * Platform options and their flatno-to-name map. Both are built on first read and rebuilt only
	 * after getQueryAdvslist sets them back to null.
	 */
	private List<SelectItem> flatnolist=null;
	private Map<String,String> flatnolistMap=null;

	/**
	 * adv holds the list filter and selects placeList's platform. adv2 holds the platform and
	 * place chosen on the entry form, which save copies onto the submitted bean.
	 */
	private Advs adv=new Advs();
	private Advs adv2=new Advs();
	
	public Advs getAdv() {
		return adv;
	}

	public void setAdv(Advs advs) {
		adv = advs;
	}

	public Advs getAdv2() {
		return adv2;
	}

	public void setAdv2(Advs adv2) {
		this.adv2 = adv2;
	}
	
	/**
	 * Places belong to one platform, so a platform change invalidates the place list and blanks
	 * the chosen place, so no place from the old platform stays selected.
	 */
	public void flatnoChanged(ValueChangeEvent event){
		   adv.setFlatno((String)event.getNewValue());
		   placeList=null;
		   adv.setPlaceid("");
	}

	public void flatnoChanged2(ValueChangeEvent event){
		   adv2.setFlatno((String)event.getNewValue());
		   placeList2=null;
		   adv2.setPlaceid("");
	}
	
	/**
	 * 查询广告列表
	 */
	public String getQueryAdvslist(){
		authenticateRun();
		// On a first page load all cached lists and both ad beans are discarded, so the page
		// starts unfiltered.
		if(!isPostback()){
			placeList=null;
			placeList2=null;
			flatnolist=null;
			flatnolistMap=null;
			
			adv=new Advs();
			adv2=new Advs();
		}
		PagedFliper fliper=getFliper();
		// Groups ads by place, then by display order within each place; this applies only when the
		// pager has no sort of its own.
		fliper.setSortColumnIfEmpty(" placeid asc,displayorder asc ");
		Advs data=getAdv();
		Sheet<Advs> sheet = null;
		// With no platform chosen, the first platform option becomes the filter, e.g. options [A,
		// B] query the ads of A. With no options at all the page shows an empty sheet instead of
		// running a query.
		if(isEmpty(data.getFlatno())){
			List<SelectItem> si=getQueryFlatnoList() ;
			if(si.size()>0){
				// data is adv itself, so the defaulted platform stays in the filter for later
				// requests.
				data.setFlatno(getQueryFlatnoList().get(0).getValue()+"");
				sheet=commfacade.queryAdvs(data,fliper);
			}else{
				sheet=Sheet.EMPTY;
			}
		}else{
			sheet=commfacade.queryAdvs(data,fliper);
		}
	
		mergePagedDataModel(sheet,fliper);
		return "";
	} 
	
	
	/**
	 * 根据选中的广告seqid删除广告
	 */
	public String delete(){
		authenticateDel();
		// seqidAll carries the selected ids. An exception stops the loop, ids before it have
		// already been sent to deleteAdvsById, and the message is shown through alertJS.
		long[] seqIds=parseSeqidArray(findParameter("seqidAll"));
		try{
			for(long seqid:seqIds){
				commfacade.deleteAdvsById(seqid);
			}
		}catch(Exception e){
			alertJS(e.getMessage());
		}
		getQueryAdvslist();
		return "";
	}
	/**
	 * 保存操作
	 */
	public String save(){
		// The submitted bean's platform and place are cleared and then filled only from non-empty
		// adv2 values, so these two fields come from the entry form's dropdowns or stay empty.
		Advs data=findBean(Advs.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		data.setFlatno("");
		data.setPlaceid("");
		if(isNotEmpty(getAdv2().getFlatno())){
			data.setFlatno(getAdv2().getFlatno());
		}
		if(isNotEmpty(getAdv2().getPlaceid())){
			data.setPlaceid(getAdv2().getPlaceid());
		}
		// A positive seqid means an existing row, which needs edit rights and is updated.
		// Otherwise add rights are checked, and the input user and time are stamped only on
		// insert.
		if (data.getSeqid()>0){
			authenticateEdit();
			commfacade.updateAdvs(data);
			
		}else{
			authenticateAdd();
			data.setInputby(currentUserLogo());
			data.setInputtime(now());
			commfacade.insertAdvs(data);
		}
		mergeBean(data);
		return getQueryAdvslist();
	}
	
	/**
	 * 查询所有不带分页的平台信息
	 */
	public List<SelectItem> getQueryFlatnoList(){
		logger.info("enter getQueryFlatnoList() method");
		// Built once and cached. The configuration picks the source. Neither a class number nor a
		// platform table gives a single "-1" option meaning platforms are not distinguished. A
		// table without a class number reads platforms from that table. A class number reads them
		// from the matching code list.
		if(flatnolist==null){
			flatnolist=new ArrayList<SelectItem>();
			String flatclassno = ApplicationConfigUtil.getFlatclassno();
			String flattable = ApplicationConfigUtil.getFlattable();
			if(StringTools.isEmpty(flatclassno) && StringTools.isEmpty(flattable)){
				SelectItem item=new SelectItem("-1", "不区分平台");
				flatnolist.add(item);
			}else if(StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable)){
				//通过平台表获取
				String flatid  = ApplicationConfigUtil.getFlatid();
				String flatname = ApplicationConfigUtil.getFlatname();
				String flatindex = ApplicationConfigUtil.getFlatindex();
				//带平台权限的配置路由项
				String recnofield = ApplicationConfigUtil.getRecnofield(); 
				UserInfo usr = currentUserInfo();
				List<Flatnofieldvalue> list  = new ArrayList<Flatnofieldvalue>();
				// Without configured id and name columns the list stays empty. With no routing
				// field, a superuser or roles without data control, the table query is
				// unrestricted; otherwise it is also passed recnofield and the user's record role
				// numbers.
				if(StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname)){
					//当前的用户角色是否数据无控制
					boolean datanotcontrol = false;
					datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
					if(StringTools.isEmpty(recnofield) || usr.isSuperman() || datanotcontrol){
						list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex);
					}else{
						list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield,usr.getRecRolenos());
					}
				}
				if(list.size()>0){
					for (int i = 0; i < list.size(); i++) {
						SelectItem item=new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
						flatnolist.add(item);
					}
				}
			}else{
				//通过配置的分类编号来获取
				List<LibClassD> listd=LibClassM.getLibClassDList(flatclassno);
				if(listd.size()>0){
					for (int i = 0; i < listd.size(); i++) {
						SelectItem item=new SelectItem(listd.get(i).getItemno(), listd.get(i).getItemname());
						flatnolist.add(item);
					}
				}
			}
		}
		return flatnolist;
	}
	
	/**
	 * 平台编号到平台名称的映射
	 */
	public  Map<String,String> getQueryFlatnoListMap(){
		// Built from the cached option list, so a duplicate flatno keeps the last label; each
		// option value is cast to String.
		if(flatnolistMap==null){
			flatnolistMap = new HashMap<String,String>();
			List<SelectItem> list = getQueryFlatnoList();
			for(int i=0; i<list.size(); i++){
				SelectItem item = list.get(i);
				String flatno = (String)item.getValue();
				String flatname = item.getLabel();
				flatnolistMap.put(flatno, flatname);
			}
		}
		return flatnolistMap;
	}
	
	@SuppressWarnings("unchecked")
	public List<SelectItem> getPlaceList() {
		// Rebuilt only when null, i.e. after flatnoChanged or a fresh page load. Places are
		// queried for adv's platform, or for the first platform option when none is chosen, and
		// with no platform options the list stays empty.
		if(placeList==null){
			placeList=new ArrayList<SelectItem>();
			Advs g = getAdv();
			AdvPlace ap=new AdvPlace();
			Sheet<AdvPlace> sheet=null;
			List<SelectItem> listtemp = getQueryFlatnoList();
			if(listtemp==null || listtemp.size()==0){
				sheet=Sheet.EMPTY;
			}else{//如果平台编号为空,给定默认值
				if(StringTools.isEmpty(g.getFlatno())){
					ap.setFlatno(listtemp.get(0).getValue().toString());
				}else{
					ap.setFlatno(g.getFlatno());
				}
				sheet=commfacade.queryAdvPlace(ap, null);
			}
			if(sheet.getRowcount()<=0){
				SelectItem[] items=new SelectItem[1];
				items[0]=new SelectItem("-1", "请先添加广告位!");
			}
			// Each place row becomes one option of placeid and placename.
			List<AdvPlace> list=(List<AdvPlace>)sheet.getDatas();
			for(int i=0;i<list.size();i++){
				SelectItem item=new SelectItem(list.get(i).getPlaceid(), list.get(i).getPlacename());
				placeList.add(item);
			}
		}
		return placeList;
	}
	
	/**
	 * 根据平台查出相应的广告位数据
	 * 填写信息时显示的广告位
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<SelectItem> getPlaceList2() {
		// Same steps as getPlaceList but keyed on adv2, the platform chosen on the entry form;
		// flatnoChanged2 is what nulls it.
		if(placeList2==null){
			placeList2=new ArrayList<SelectItem>();
			Advs g = getAdv2();
			AdvPlace ap = new AdvPlace();
			Sheet<AdvPlace> sheet=null;
			List<SelectItem> listtemp = getQueryFlatnoList();
			if(listtemp==null || listtemp.size()==0){
				sheet=Sheet.EMPTY;
			}else{//如果平台编号为空,给定默认值
				if(StringTools.isEmpty(g.getFlatno())){
					ap.setFlatno(listtemp.get(0).getValue().toString());
				}else{
					ap.setFlatno(g.getFlatno());
				}

				sheet=commfacade.queryAdvPlace(ap, null);
			}if(sheet.getRowcount()<=0){
				SelectItem[] items=new SelectItem[1];
				items[0]=new SelectItem("-1", "请先添加广告位!");
			}
			List<AdvPlace> list=(List<AdvPlace>)sheet.getDatas();
			for(int i=0;i<list.size();i++){
				SelectItem item=new SelectItem(list.get(i).getPlaceid(), list.get(i).getPlacename());
				placeList2.add(item);
			}
		}
		return placeList2;
	}

	public void setPlaceList(List<SelectItem> placeList) {
		this.placeList = placeList;
	}
	
	
	
	
	private String previewpath;
	/**
	 * Recomputed on each read from the configured file domain, falling back to an empty string, so
	 * a value given to the setter is replaced at the next read.
	 */
	public String getPreviewpath() {
		
		String  fileDomain = ApplicationConfigUtil.getFilesDomain();
		if(StringTools.isNotEmpty( fileDomain )){
			previewpath = fileDomain;
		}else{
			previewpath = "";
		}
		
		return previewpath;
	}

	public void setPreviewpath(String previewpath) {
		this.previewpath = previewpath;
	}
}

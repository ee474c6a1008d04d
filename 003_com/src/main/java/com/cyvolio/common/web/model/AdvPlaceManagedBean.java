/*
 * Backs the advertising-place page: it builds the platform dropdown, runs the paged place query
 * and handles add, edit and batch delete. Each action first passes the permission check for
 * function AdvPlace, works through the shared facade, then reruns getQueryAdvPlaceList so the
 * refreshed list is published as datamodel. The query form bean is advPlace2, while add and edit
 * read the form bean advPlace.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.AdvPlace;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.UserInfo;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;

@FunRef("AdvPlace")
public class AdvPlaceManagedBean extends AbstractManagedBean {
	
	private static Logger logger = Logger.getLogger(AdvPlaceManagedBean.class);
	
	/**
	 * Picks the platform source from configuration: with neither a class nor a table configured it
	 * returns the single item -1 meaning platforms are not distinguished; with only a table it
	 * queries that table; otherwise the class items are listed, so a configured class wins over a
	 * table.
	 */
	public List<SelectItem> getQueryFlatnoList(){
		List<SelectItem> flatnolist = new ArrayList<SelectItem>();
		
		String flatclassno = ApplicationConfigUtil.getFlatclassno();
		String flattable = ApplicationConfigUtil.getFlattable();
		
		if(StringTools.isEmpty(flatclassno)&&StringTools.isEmpty(flattable))
		{
			SelectItem item = new SelectItem("-1","不区分平台");
			flatnolist.add(item);
			return flatnolist;
		}
		
		//从配置读取平台表数据
		if(StringTools.isEmpty(flatclassno)&&StringTools.isNotEmpty(flattable)){
			
			String flatid = ApplicationConfigUtil.getFlatid();
			String flatname = ApplicationConfigUtil.getFlatname();
			
			String flatindex = ApplicationConfigUtil.getFlatindex();
			
			String recnofield = ApplicationConfigUtil.getRecnofield();
			
			UserInfo usr = findBean(UserInfo.class);
			
			List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
			// Without both id and name columns configured no query runs and the dropdown stays
			// empty.
			if(StringTools.isNotEmpty(flatid)&&StringTools.isNotEmpty(flatname))
			{
				boolean datanotcontrol = false;
				datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
				// Users with no record field configured, superman users and roles exempt from data
				// control see every platform; all others see only platforms matching their record
				// roles.
				if(StringTools.isEmpty(recnofield)|| usr.isSuperman()||datanotcontrol)
				{
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname,flatindex);//获取所有的编号和名称信息
				}
				else
				{
					//根据用户记录权限获取
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname,flatindex,recnofield,this.findBean(UserInfo.class).getRecRolenos());
				}
				
			}
			
			if(list.size()>0)
			{
				for(int i=0;i<list.size();i++)
				{
					SelectItem item = new SelectItem(list.get(i).getFlatno(),list.get(i).getFlatname());
					flatnolist.add(item);
				}
			}
			
			return flatnolist;
			
		}
		
		//按分类读取平台数据
		List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);
		if(listd.size()>0){
			for(int i=0;i<listd.size();i++)
			{
				SelectItem item = new SelectItem(listd.get(i).getItemno(),listd.get(i).getItemname());
				flatnolist.add(item);
			}
		}
		return flatnolist;
	}
	
	/**
	 * Maps platform number to name from the same dropdown list; a repeated number keeps the last
	 * label.
	 */
	public Hashtable<String,String> getQueryFlatnoListMap(){
		Hashtable<String,String> ht = new Hashtable<String,String>();
		
		List<SelectItem> list = getQueryFlatnoList();
		
		for(int i=0;i<list.size();i++)
		{
			SelectItem item = list.get(i);
			String flatno = (String)item.getValue();
			String flatname = item.getLabel();
			ht.put(flatno, flatname);
		}
		
		return ht;
	}
	
	//查询advPlace
	public String getQueryAdvPlaceList(){
		authenticateRun();
		
		PagedFliper fliper = getFliper();
		// The default order is display order, then platform number, then place name.
		fliper.setSortColumnIfEmpty(" displayorder asc,flatno asc,placename asc ");
		
		AdvPlace querybean = findBean(AdvPlace.class,"advPlace2");
		
		Sheet<AdvPlace> sheet = null;
		
		//如果为空，默认设为商家列表第一位
		if(this.isEmpty(querybean.getFlatno()))
		{
			// With no platform chosen the first dropdown entry is used, so the first load shows
			// that platform's places; with no entries an empty sheet is published instead.
			List<SelectItem> list = this.getQueryFlatnoList();
			
			if(list.size()>0)
			{
				querybean.setFlatno(""+list.get(0).getValue());
				
				sheet = commfacade.queryAdvPlace(querybean,fliper);
			}
			else
			{
				sheet = Sheet.EMPTY;
			}
			
		}
		else
		{
			
			sheet = commfacade.queryAdvPlace(querybean,fliper);	
		}
		
		mergePagedDataModel(sheet,fliper);
		
		
		return "";
	}
	
	//新增
	public String add(){
		authenticateAdd();
		
		// Stamps both input and edit fields with the current user and time; a facade error is
		// shown as plain jsmessage text and the list is still refreshed.
		AdvPlace data = findBean(AdvPlace.class,"advPlace");
		data.setInputby(this.currentUserLogo());
		data.setInputtime(now());
		data.setEditby(this.currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.insertAdvPlace(data);
		}catch(XLRuntimeException e)
		{
			mergeBean(e.getMessage(),"jsmessage");
		}
		
		getQueryAdvPlaceList();
		return "";
	}
	
	//update
	public String edit(){
		authenticateEdit();
		AdvPlace data = findBean(AdvPlace.class,"advPlace");
		
		// Only the edit fields are stamped, so the input fields keep whatever the form submitted.
		data.setEditby(this.currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.updateAdvPlace(data);
		}catch(XLRuntimeException e)
		{
			mergeBean(e.getMessage(),"jsmessage");
		}
		
		getQueryAdvPlaceList();
		
		return "";
	}
	
    public String deleteSome() {
        authenticateDel();
        try {
            // Ids are deleted one by one; an error stops the loop with earlier ids already
            // deleted, and the message is shown as an alert script rather than plain jsmessage
            // text.
            long[] seqIds = findParamSeqids();
            for (long seqid : seqIds) {
                commfacade.deleteAdvPlaceById(seqid);
            }
        } catch (XLRuntimeException ex) {
            alertJS(ex.getMessage());
        }
        getQueryAdvPlaceList();
        return "";

    }
}

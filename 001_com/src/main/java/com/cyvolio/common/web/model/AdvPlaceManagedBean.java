/*
 * Backs the AdvPlace admin page. It builds the platform choices for the filter, runs paged
 * queries, and handles add, edit and bulk delete, each guarded by the "AdvPlace" permissions from
 * the base class. Every change action reports facade errors through "jsmessage" and then reruns
 * the list query, so the page always receives a fresh data model.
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
	 * 获取广告位所属平台.
	 * 
	 * @return
	 */
	public List<SelectItem> getQueryFlatnoList()
	{
		List<SelectItem> flatnolist = new ArrayList<SelectItem>();
		//优先取字典式的主所属平台.
		String flatclassno = ApplicationConfigUtil.getFlatclassno();
		String flattable = ApplicationConfigUtil.getFlattable();
		
		if(StringTools.isEmpty(flatclassno) && StringTools.isEmpty(flattable))
		{
			SelectItem item = new SelectItem("-1", "不区分平台");
			flatnolist.add(item);
			//没有主所有平台时，不再执行从子平台中找.
			return flatnolist;
		}
		
		if(StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable))
		{
			//自定义的主所属平台
			String flatid = ApplicationConfigUtil.getFlatid();
			String flatname = ApplicationConfigUtil.getFlatname();
			String flatindex = ApplicationConfigUtil.getFlatindex();
			String recnofield = ApplicationConfigUtil.getRecnofield();
			// The user is resolved through the EL name "userinfo".
			UserInfo usr = findBean(UserInfo.class);
			List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
			if(StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname))
			{
				boolean datanotcontrol = false;
				datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
				//超级管理员不控制区域.
				if(StringTools.isEmpty(recnofield)||usr.isSuperman()||datanotcontrol)
				{
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex);
				}else{
					list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex,recnofield,findBean(UserInfo.class).getRecRolenos());
			
				}
			}
			if(list.size() > 0)
			{
				for(int i = 0;i < list.size();i++)
				{
					SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
					flatnolist.add(item);
				}
				return flatnolist;
			}
			else
			{
				return flatnolist;
			}
		}
		
		List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);
		if(listd.size() > 0)
		{
			for(int i = 0;i < listd.size();i++)
			{
				SelectItem item = new SelectItem(listd.get(i).getItemno(), listd.get(i).getItemname());
				flatnolist.add(item);
			}
			return flatnolist;
		}
		else
		{
			return flatnolist;
		}
	}
	
	/**
	 * Maps item value to label; when values repeat, the last label stays.
	 */
	public Hashtable<String,String> getQueryFlatnoListMap()
	{
		Hashtable<String,String> ht = new Hashtable<String, String>();
		List<SelectItem> list = getQueryFlatnoList();
		for(int i = 0;i < list.size();i++)
		{
			SelectItem item = list.get(i);
			String flatno = (String)item.getValue();
			String flatname = item.getLabel();
			ht.put(flatno, flatname);
		}
		return ht;
	}
	
	/**
	 * 根据AdvPlace2返回的bean, 返回广告位数据.
	 */
	public String getQueryAdvPlaceList() {
		this.authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty(" displayorder asc,flatno asc,placename asc ");
		AdvPlace querybean = this.findBean(AdvPlace.class, "advPlace2");
		Sheet<AdvPlace> sheet = null;
		if(this.isEmpty(querybean.getFlatno()))
		{
			List<SelectItem> list = getQueryFlatnoList();
			if(list.size() > 0)
			{
				querybean.setFlatno(list.get(0).getValue()+"");
				sheet = commfacade.queryAdvPlace(querybean, fliper);
			}
			else
			{
				sheet = Sheet.EMPTY;
			}
		}
		else
		{
			sheet = commfacade.queryAdvPlace(querybean, fliper);
		}
		this.mergePagedDataModel(sheet, fliper);
		return "";
	}
	
	/**
	 * Stamps both creator and editor with the current user and time. A facade error is stored as
	 * raw text in "jsmessage", not wrapped in an alert, and the list is refreshed either way.
	 */
	public String add() {
		this.authenticateAdd();
		AdvPlace data = this.findBean(AdvPlace.class, "advPlace");
		data.setInputby(this.currentUserLogo());
		data.setInputtime(now());
		data.setEditby(this.currentUserLogo());
		data.setEdittime(now());

		try {
			commfacade.insertAdvPlace(data);
		} catch (XLRuntimeException e) {
			this.mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryAdvPlaceList();
		return "";
	}
	
	public String edit() {
		this.authenticateEdit();
		AdvPlace data = this.findBean(AdvPlace.class, "advPlace");
		data.setEditby(this.currentUserLogo());
		data.setEdittime(now());
		try {
			commfacade.updateAdvPlace(data);
		} catch (XLRuntimeException e) {
			this.mergeBean(e.getMessage(),"jsmessage");
		}
		
		getQueryAdvPlaceList();
		return "";
	}
	
	//删除
	public String deleteSome()
	{
		this.authenticateDel();
		try
		{
			long []seqIds = this.findParamSeqids();
			for(long seqid : seqIds)
			{
				commfacade.deleteAdvPlaceById(seqid);
			}
		}
		catch(XLRuntimeException ex)
		{
			this.alertJS(ex.getMessage());
		}
		getQueryAdvPlaceList();
		return "";
	}
	
}

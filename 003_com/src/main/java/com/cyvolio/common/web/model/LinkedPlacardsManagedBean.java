/*
 * Backs a JSF page that lists, saves and soft-deletes linked notices, which are placards whose
 * content flag is 1 (not body text). The placard bean holds the query criteria and placard2 holds
 * the record being edited. Each bean has its own category dropdown, cached in placardClassList or
 * placardClassList2 and rebuilt for the bean's platform whenever the cache is null. The platform
 * list is built once from configuration and cached in flatnolist. The query, both category lists
 * and a value-to-label map all reuse that cached list. getQueryLinkedPlacardslist runs the paged
 * query, and delete and save call it again so the table shows the new data.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.Placardclass;
import com.cyvolio.common.vo.Placards;
import com.cyvolio.common.vo.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.faces.event.ValueChangeEvent;
import javax.faces.model.SelectItem;

/**
 * 相关公告
 * 
 */

@FunRef(value = "LinkedPlacards")
public class LinkedPlacardsManagedBean extends AbstractManagedBean {
	/**
	 * 公告类别
	 */
	private List<SelectItem> placardClassList = null;
	/**
	 * 公告类别
	 */
	private List<SelectItem> placardClassList2 = null;
	/**
	 * Platform dropdown cache: null means not yet built. getQueryFlatnoList fills it, and the
	 * first (non-postback) page load clears it.
	 */
	private List<SelectItem> flatnolist;
	/**
	 * Built from flatnolist, so it is cleared at the same time; otherwise it would keep labels
	 * from a stale list.
	 */
	private Map<String, String> flatnolistMap;
	/**
	 * 查询用bean
	 */
	private Placards placard = new Placards();
	/**
	 * 编辑用bean
	 */
	private Placards placard2 = new Placards();
	private String previewpath;
	
	public Placards getPlacard() {
		return placard;
	}
	public void setPlacard(Placards placard) {
		this.placard = placard;
	}

	public Placards getPlacard2() {
		return placard2;
	}
	public void setPlacard2(Placards placard2) {
		this.placard2 = placard2;
	}

	/**
	 * Clears the category cache so the next getter call reloads categories for the new platform,
	 * and clears the chosen class id because it belonged to the old platform.
	 */
	public void flatnoChanged(ValueChangeEvent event) {
		placard.setFlatno((String) event.getNewValue());
		placardClassList = null;
		placard.setClassid("");
	}
	
	/**
	 * Same as flatnoChanged, but for the edit bean and its own category cache.
	 */
	public void flatnoChanged2(ValueChangeEvent event) {
		placard2.setFlatno((String) event.getNewValue());
		placardClassList2 = null;
		placard2.setClassid("");
	}
	
	public String getQueryLinkedPlacardslist() {
		this.authenticateRun();

		// A first (non-postback) request resets every cache and both beans, so no criteria carry
		// over from an earlier visit.
		if (!this.isPostback()) {
			placardClassList = null;
			placardClassList2 = null;
			flatnolist = null;
			flatnolistMap = null;
			placard = new Placards();
			placard2 = new Placards();
		}
		Placards data = getPlacard();
		Sheet<Placards> sheet = null;
		PagedFliper fliper = this.getFliper();
		// These two query flags are forced on every call, whatever the form submitted.
		data.setQuerydeletedtype(-1);
		data.setQuerycontentflag(1);	//不是正文
		// A null serial id fails this test, so it takes the serial-number ordering. The sort is
		// only applied if the fliper has no sort column yet.
		if("".equals(data.getSerialid()))  //没有传入查询条件
			fliper.setSortColumnIfEmpty(" issuedate desc,inputtime desc"); //按挂标时间降序
		else
			fliper.setSortColumnIfEmpty(" serialnum desc, issuedate desc,inputtime desc");//按公告的序号降序排列,同一序号时按挂标时间倒序排列
		// Defaults to the first configured platform. The choice is written into placard, so later
		// queries and the category list use the same platform. With no platforms the query is
		// skipped and the table is empty.
		if(isEmpty(data.getFlatno())){	/**平台不能为空，否则不查询公告记录*/
			List<SelectItem> si = getQueryFlatnoList();
			if(si.size()>0){
				data.setFlatno(""+getQueryFlatnoList().get(0).getValue());
				sheet = commfacade.queryPlacards(data, fliper);
			}else{
				sheet = Sheet.EMPTY;
			}
		}else{
			sheet = commfacade.queryPlacards(data, fliper);
		}
		this.mergePagedDataModel(sheet, fliper);
		return "";
	}

	public String delete() {
		this.authenticateDel();
		// seqidAll carries the selected ids. Because the loop sits inside the try, the first
		// failure stops the remaining deletes. The list is refreshed either way.
		String seqids = this.findParameter("seqidAll");
		long[] seqidall = parseSeqidArray(seqids);

		try {
			for (long seqid : seqidall) {
				commfacade.deleteSoft(seqid, "D");
			}
		} catch (Exception e) {
			alertJS(e.getMessage());
		}
		this.getQueryLinkedPlacardslist();

		return "";
	}

	public String save() {
		// Flatno and classid are first cleared and then taken from placard2 only when non-empty.
		// This means the edit dropdowns decide the saved values, not the submitted record.
		Placards data = this.findBean(Placards.class, 3);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		data.setFlatno("");
		data.setClassid("");
		data.setContentflag((short) 1);			 // 内容标志  1=非正文
		if(isNotEmpty(this.getPlacard2().getFlatno()))
			data.setFlatno(this.getPlacard2().getFlatno());
		if(isNotEmpty(this.getPlacard2().getClassid()))
			data.setClassid(this.getPlacard2().getClassid());

		// A seqid of 0 marks a new record, which gets a fresh placard id here.
		if (data.getSeqid() == 0) {
			data.setPlacardid(StringTools.getTradeSn());
		}
		String isserial2 = this.findParameter("isserial2");
		logger.debug("isserial2="+isserial2);
		// "false" drops any serial grouping. "true" with no serial id starts a new series keyed by
		// this placard's own id, so the first notice in a series is its own anchor.
		if(isserial2.equals("false")){   //当“是否连续行文档”为假时，
			data.setSerialid("");	     //	 自动重置连续序行文ID为空字符
			data.setSerialnum(0);  
		}
		logger.debug("data.getSerialid()="+data.getSerialid());
		if(isserial2.equals("true") && (data.getSerialid()==null ||data.getSerialid().equals("") )){
			data.setSerialid(data.getPlacardid());	     //	 自动重置连续序行文ID为公告的ID
		}
		
		// The permission check depends on the branch: edit permission for an existing record, add
		// permission for a new one. Input user and time are only stamped on insert.
		if (data.getSeqid() > 0L) {
			this.authenticateEdit();
			commfacade.updatePlacards(data);
		} else {
			this.authenticateAdd();
			data.setInputby(currentUserLogo());
			data.setInputtime(now());
			commfacade.insertPlacards(data);
		}
        // Runs after the insert or update, so that call does not carry this number. For example, a
        // series whose highest number is 30 gives 40. The value then reaches the form through
        // mergeBean under "placards3".
        int maxserialnum = commfacade.getMaxserialnum(data.getSerialid());
        data.setSerialnum((maxserialnum+10));
    	logger.debug("serialnum="+data.getSerialnum());
    	
		mergeBean(data, "placards3");

		return this.getQueryLinkedPlacardslist();
	}

	/**
	 * Configuration chooses one of three sources. With neither a class number nor a table, there
	 * is a single "-1" item. With only a table, the items come from that external table; they stay
	 * empty unless id and name columns are configured, and they are filtered by record roles
	 * unless recnofield is empty, the user is a superuser or the user's roles are exempt. In every
	 * other case, including both being set, the items come from the class-number code table.
	 */
	public List<SelectItem> getQueryFlatnoList() {
		logger.info("enter getQueryFlatnoList() method");
		if (flatnolist == null) {
			flatnolist = new ArrayList<SelectItem>();
			String flatclassno = ApplicationConfigUtil.getFlatclassno();
			String flattable = ApplicationConfigUtil.getFlattable(); 
			if(StringTools.isEmpty(flatclassno) &&StringTools.isEmpty(flattable)) { //未定义平台区分类别号
				SelectItem item = new SelectItem("-1", "不区分平台");
				flatnolist.add(item);
			}else if( StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable) ){   //利用外部表作为平台区分
				String flatid = ApplicationConfigUtil.getFlatid();
				String flatname = ApplicationConfigUtil.getFlatname();
				String flatindex = ApplicationConfigUtil.getFlatindex();
				
				//---如果需要按记录级别的设置取平台的数据===		
				String recnofield = ApplicationConfigUtil.getRecnofield(); // 自定义的自记录级别关联编号 
				UserInfo usr = currentUserInfo(); //当前登录用户信息
				List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
				if(StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname) ) {  //定义了平台编号字段与平台名称字段
					boolean datanotcontrol = false;
					//直接由角色控制用户与平台的关联
					datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());
					if(StringTools.isEmpty(recnofield) || usr.isSuperman() || datanotcontrol ) {  //未设置“自定义的自记录级别关联编号”,则不区分级别权限限制列表
						list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex);
					}else {
						list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex,recnofield,usr.getRecRolenos());
					}
				}
				
				if (list.size() > 0) {
					for (int i = 0; i < list.size(); i++) {
						SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
						flatnolist.add(item);
					}
				}
			}else {
				List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);
				if (listd.size() > 0) {
					for (int i = 0; i < listd.size(); i++) {
						SelectItem item = new SelectItem(listd.get(i).getItemno(),
								listd.get(i).getItemname());
						flatnolist.add(item);
					}
				}
			}
		}
		return flatnolist ;
	}	
	
	/**
	 * 查询内容用,将getQueryFlatnoList转换到Map上
	 * @return
	 */
	public Map<String, String> getQueryFlatnoListMap() {
		// Keys are the platform values and entries are their labels. Duplicate values keep the
		// last label.
		if(flatnolistMap == null) {
			flatnolistMap = new HashMap<String, String>();
			List<SelectItem> list = getQueryFlatnoList();
			for(int i=0;i<list.size();i++) {
				SelectItem item = list.get(i);
				String flatno = (String) item.getValue();
				String flatname = item.getLabel();
				flatnolistMap.put(flatno, flatname);
			}
		}
		return flatnolistMap;
	}
	
	/**
	 * 公告类别
	 * 
	 * @return
	 */
	public List<SelectItem> getQueryPlacardclassList() {

		// Categories follow the query bean's platform, falling back to the first platform just as
		// the list query does. With no platforms the dropdown stays empty.
		if (placardClassList == null) {
			placardClassList = new ArrayList<SelectItem>();
			Placards g = this.getPlacard();
			Placardclass placardclass = new Placardclass();
			Sheet<Placardclass> sheet = null;

			List<SelectItem> listtemp = getQueryFlatnoList();
			if (listtemp == null || listtemp.size() == 0) {
				sheet = Sheet.EMPTY;
			} else {
				if (StringTools.isEmpty(g.getFlatno())) {
					placardclass.setFlatno(listtemp.get(0).getValue()
							.toString());
				} else {
					placardclass.setFlatno(g.getFlatno());
				}
				// A null fliper is passed, so the category query gets no paging settings from this
				// bean.
				sheet = commfacade.queryPlacardclass(placardclass, null);
				
			}

			if (sheet.getRowcount() <= 0) {
				SelectItem[] items = new SelectItem[] { new SelectItem("-1", "请先添加公告类别!") };
			}
			List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getClassid(),
						list.get(i).getClassname());
				placardClassList.add(item);
			}
		}

		return placardClassList;
	}

	/**
	 * 公告类别2
	 * 
	 * @return
	 */
	public List<SelectItem> getQueryPlacardclassList2() {

		// Mirrors getQueryPlacardclassList, but keyed on the edit bean's platform.
		if (placardClassList2 == null) {
			placardClassList2 = new ArrayList<SelectItem>();
			Placards g = this.getPlacard2();
			Placardclass placardclass = new Placardclass();
			Sheet<Placardclass> sheet = null;

			List<SelectItem> listtemp = getQueryFlatnoList();
			if (listtemp == null || listtemp.size() == 0) {
				sheet = Sheet.EMPTY;
			} else {
				if (StringTools.isEmpty(g.getFlatno()))
					placardclass.setFlatno(listtemp.get(0).getValue()
							.toString());
				else
					placardclass.setFlatno(g.getFlatno());
				sheet = commfacade.queryPlacardclass(placardclass, null);
			}

			if (sheet.getRowcount() <= 0) {
				SelectItem[] items = new SelectItem[] { new SelectItem("-1", "请先添加公告类别!") };
			}
			List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getClassid(),
						list.get(i).getClassname());
				placardClassList2.add(item);
			}
		}

		return placardClassList2;
	}
	/**
	 * Replaces the query category cache. Passing null makes the next getter call rebuild it.
	 */
	public void setPlaceList(List<SelectItem> placardClassList) {
		this.placardClassList = placardClassList;
	}

	/**
	 * Recomputed from configuration on every call, so a value passed to the setter is overwritten
	 * here. The result is an empty string when no files domain is configured.
	 */
	public String getPreviewpath() {
		String fileDomain=ApplicationConfigUtil.getFilesDomain();
		if(StringTools.isNotEmpty(fileDomain))
			previewpath=fileDomain;
		else
			previewpath ="";
		return previewpath;
	}

	public void setPreviewpath(String previewpath) {
		this.previewpath = previewpath;
	}
}

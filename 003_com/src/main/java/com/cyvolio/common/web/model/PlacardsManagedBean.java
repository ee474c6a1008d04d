/*
 * Backs the notice (Placards) pages: it builds platform and category drop-downs, runs paged notice
 * lists for the front and admin pages, loads one notice for preview or editing, deletes notices in
 * batches (hard or soft), and saves a notice with up to ten uploaded pictures. Two Placards beans
 * carry state across requests: condition filters the list pages, and condition2 holds the platform
 * and category chosen on the add/edit form. goAdd and goEdit copy values into condition2, and save
 * and saveserial read them back from it. The category option lists are cached in fields, filled
 * lazily by their getters and rebuilt by changeFlatnos/changeFlatnos2. Results reach the page
 * through mergeBean and mergePagedDataModel. Actions return "" to stay on the page, or an outcome
 * such as "go_new", "go_edit" or "go_back".
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.ImagesHandle;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.LibConfig;
import com.cyvolio.common.vo.Placardclass;
import com.cyvolio.common.vo.Placards;
import com.cyvolio.common.vo.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.faces.model.SelectItem;

import org.apache.log4j.Logger;
import org.apache.myfaces.custom.fileupload.UploadedFile;

@FunRef("Placards")
public class PlacardsManagedBean extends AbstractManagedBean{
	private static Logger logger = Logger.getLogger(PlacardsManagedBean.class);
	
	private UploadedFile ufile;
	/**
	 * Category options for the list page, keyed to condition's platform. An empty list means "not
	 * loaded", so getQueryPlacardclassList queries again on every call while a platform has no
	 * categories; changeFlatnos clears and refills it.
	 */
	private List<SelectItem> placardClassList=new ArrayList<SelectItem>();//公告类别
	/**
	 * Category options for the add/edit form, keyed to condition2's platform. It is filled by
	 * getQueryPlacardclassList2 and rebuilt by changeFlatnos2.
	 */
	private List<SelectItem> placardClassList2=new ArrayList<SelectItem>();//公告类别
 
	/**
	 * Filter for both list pages. Its flatno is defaulted to the first platform when empty, and
	 * its querydeletedtype is rewritten before each query.
	 */
	private Placards condition = new Placards();//查询条件bean
	/**
	 * Platform and category of the notice being edited. goAdd copies them from condition, goEdit
	 * copies them from the loaded record, and save/saveserial write them into the saved record.
	 */
	private Placards condition2 = new Placards();//查询条件bean
	/**
	 * Recomputed on every getPreviewpath call, so a value set through setPreviewpath lasts only
	 * until the next read.
	 */
	private String previewpath;
	public UploadedFile getUfile() {
		return ufile;
	}

	public void setUfile(UploadedFile ufile) {
		this.ufile = ufile;
	}
	
	// 取得子平台下拉框列表,依据子平台的数据源中配置查询得到,flatno,flatname为必须列,
	// 可选的有:flatindex（排序列）,recnofield（有此项时按用户角色过滤平台数据）,flatid（指定的flatno）
	// 返回值为:\com\xunlei\common\vo\Flatnofieldvalue实体
	public List<SelectItem> getQueryFlatnoList() {
		// The branch depends on two config values. If neither flatclassno nor flattable is set,
		// the result is one fixed item. If only flattable is set, rows come from that table. If
		// flatclassno is set, whatever flattable holds, items come from the class dictionary.
		List<SelectItem> flatnolist = new ArrayList<SelectItem>();
		String flatclassno = ApplicationConfigUtil.getFlatclassno();
		String flattable =ApplicationConfigUtil.getFlattable();
		// 如子平台为空时设成标准平台
		if (StringTools.isEmpty(flatclassno)&&StringTools.isEmpty(flattable)) {
			// "-1" is a real option value: callers that default condition.flatno to the first item
			// store "-1" and query with it.
			SelectItem item = new SelectItem("-1", "不区分平台");
			flatnolist.add(item);
			return flatnolist;
		}else if(StringTools.isEmpty(flatclassno)&&StringTools.isNotEmpty(flattable)){//条件转到对表
			String flatid = ApplicationConfigUtil.getFlatid();
			String flatname =ApplicationConfigUtil.getFlatname();
			String flatindex =ApplicationConfigUtil.getFlatindex();
			String recnofield = ApplicationConfigUtil.getRecnofield();
			// The current user must be present, because its system role numbers are read before
			// the table query runs.
			UserInfo usr = findBean(UserInfo.class);
			List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
			// Both column names are required to read the platform table. Without them list stays
			// empty, the method returns no items, and the list pages fall back to Sheet.EMPTY.
			if(StringTools.isNotEmpty(flatid)&&StringTools.isNotEmpty(flatname)){//因为涉及到对表 如果flatid,flatname为空 则取不到平台
				boolean datanotcontrol=false;
				datanotcontrol=commfacade.isNotDataControlByRoles(usr.getSysRolenos());
				// No row filter is applied when recnofield is not configured, when the user is
				// superman, or when the roles are exempt from data control. Otherwise rows are
				// limited by recnofield against the user's record role numbers.
				if (StringTools.isEmpty(recnofield)||usr.isSuperman()||datanotcontrol) {
					list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex);
				} else{
					list = commfacade.getFlatnoAndName(flattable,flatid,flatname,flatindex,recnofield,findBean(UserInfo.class).getRecRolenos());
				}
			}
			if(list.size()>0){
				for(int i=0;i<list.size();i++){
					SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
					flatnolist.add(item);
				}
			}
			return flatnolist;
		}
		// Dictionary branch: each LibClassD gives itemno as the option value and itemname as the
		// label, in the order the dictionary returns them.
		List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);
		if (listd.size() > 0) {
			for (int i = 0; i < listd.size(); i++) {
				SelectItem item = new SelectItem(listd.get(i).getItemno(),
						listd.get(i).getItemname());
				flatnolist.add(item);
			}
		}
		return flatnolist;
	}
	/**
	 * 
	 * 获取平台的值－名称表,此方法与getQueryFlatnoList完全一样，只是将数据格式指定到了Hashtable
	 * */
	public Hashtable<String, String> getQueryFlatnoListMap() {
		// Hashtable rejects null keys and values, so an item with a null value or label makes put
		// throw NullPointerException. Duplicate platform numbers keep the last label. Each value
		// must be a String for the cast.
		Hashtable<String,String> ht = new Hashtable<String,String>();
		List<SelectItem> list = getQueryFlatnoList();
		for(int i=0;i<list.size();i++){
			SelectItem item = list.get(i);
			String flatno= (String)item.getValue();
			String flatname =item.getLabel();
			ht.put(flatno, flatname);
		}
		return ht;
	}
	/**
	 * 子平台变更时的事件
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public String changeFlatnos() throws Exception {
		// The list is cleared before refilling because the lazy getter skips loading once the list
		// is non-empty. Without the clear, the previous platform's categories would stay or be
		// appended to.
		if (placardClassList.size() > 0) {
			placardClassList.clear();
		}
		logger.debug("querybean.getFlatno()="+getCondition().getFlatno());
		Placardclass placardclass=new Placardclass();
		// Only flatno is set on the probe object, so every category of the selected platform is
		// returned.
		placardclass.setFlatno(getCondition().getFlatno());
		Sheet<Placardclass> sheet = commfacade.queryPlacardclass(placardclass, null);
		// getDatas is read only when rowcount is positive; with no rows the list stays empty and
		// the page shows no options.
		if (sheet.getRowcount() > 0) {
			List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getClassid(), list.get(i).getClassname());
				placardClassList.add(item);
			}
		}
		return "";
	}
	
	@SuppressWarnings("unchecked")
	public String changeFlatnos2() throws Exception {
		// Same rebuild as changeFlatnos, driven by the edit form's platform in condition2 and
		// writing placardClassList2.
		if (placardClassList2.size() > 0) {
			placardClassList2.clear();
		}
		logger.debug("condition2.getFlatno()="+getCondition2().getFlatno());
		Placardclass placardclass=new Placardclass();
		placardclass.setFlatno(getCondition2().getFlatno());
		Sheet<Placardclass> sheet = commfacade.queryPlacardclass(placardclass, null);
		if (sheet.getRowcount() > 0) {
			List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getClassid(), list.get(i).getClassname());
				placardClassList2.add(item);
			}
		}
		return "";
	}
	/**
	 * 查询所有公告类别
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<SelectItem> getQueryPlacardclassList() throws Exception{
		// Lazy load: the query runs only while the cached list is empty. The platform is
		// condition.flatno, or the first platform option when that is empty. For example, with no
		// platform configured at all, the category query runs for "-1".
		if(placardClassList.size()<=0){
			Placardclass placardclass=new Placardclass();
			Sheet<Placardclass> sheet = null;
			List<SelectItem> listtemp = getQueryFlatnoList();
			// No platforms means no category query: sheet is EMPTY and the list stays empty.
			if(listtemp==null||listtemp.size()==0){
				sheet=Sheet.EMPTY;
			}else{
				if(StringTools.isEmpty(getCondition().getFlatno())){
					// The fallback platform is used for this query only and is not written back
					// into condition, unlike in getQueryPlacardsList.
					placardclass.setFlatno(listtemp.get(0).getValue().toString());
				}else{
					placardclass.setFlatno(getCondition().getFlatno());
				}
				sheet = commfacade.queryPlacardclass(placardclass,null);
			}
			if (sheet.getRowcount() > 0) { 
				List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
				for (int i = 0; i < list.size(); i++) {
					SelectItem item = new SelectItem(list.get(i).getClassid(), list.get(i).getClassname());
					placardClassList.add(item);
				}
			}
		}
		return placardClassList;
	}
	
	/**
	 * 查询所有公告类别2
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<SelectItem> getQueryPlacardclassList2() throws Exception{
		// Same lazy load as getQueryPlacardclassList, but it reads condition2's platform and fills
		// placardClassList2.
		if(placardClassList2.size()<=0){
			Placardclass placardclass=new Placardclass();
			Sheet<Placardclass> sheet = null;
			List<SelectItem> listtemp = getQueryFlatnoList();
			if(listtemp==null||listtemp.size()==0){
				sheet=Sheet.EMPTY;
			}else{
				if(StringTools.isEmpty(getCondition2().getFlatno())){
					placardclass.setFlatno(listtemp.get(0).getValue().toString());
				}else{
					placardclass.setFlatno(getCondition2().getFlatno());
				}
				sheet = commfacade.queryPlacardclass(placardclass,null);
			}
			if (sheet.getRowcount() > 0) { 
				List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
				for (int i = 0; i < list.size(); i++) {
					SelectItem item = new SelectItem(list.get(i).getClassid(), list.get(i).getClassname());
					placardClassList2.add(item);
				}
			}
		}
		return placardClassList2;
	}
	/*
	 * 获取公告预览页面
	 */
	@SuppressWarnings("unchecked")
	public String getPlacardpreview(){
		// The access check runs before any parameter is read. The notice is looked up by the
		// placardid, flatno and classid request parameters; seqid is only logged.
		authenticateRun();
		long seqid = this.findParamLong("seqid");
		String flatno = this.findParameter("flatno");
		String classid = this.findParameter("classid");
		String placardid = this.findParameter("placardid");
		
		logger.debug("seqid=" + seqid +", flatno=" + flatno +", classid=" + classid +", placardid=" + placardid);
		
		Placards querydata = new Placards();
		querydata.setPlacardid(placardid);
		querydata.setFlatno(flatno);
		querydata.setClassid(classid);
		// No fliper is passed, and only the first returned row is used below.
		Sheet<Placards> sheet = commfacade.queryPlacards(querydata,null);
		
		logger.debug("count=" + sheet.getRowcount());
		
		
		if (sheet.getRowcount() > 0){
			List<Placards> list =(List<Placards>) sheet.getDatas();	 
			Placards data=list.get(0);			
	
			if(data!=null){		
				
				// Only the content text is published, under the name "placardcontent"; when no row
				// matches, nothing is merged.
				mergeBean(data.getPlacardcontent(),"placardcontent");
		
			}
			
			
		}
		
		return "";
	}
	
	/*
	 * 查询用户前台列表
	 */
	public String getQueryPlacardsList(){
		// Front list: the access check runs first, then the filter defaults are applied, then the
		// paged query. The empty-platform case skips the query and still publishes Sheet.EMPTY
		// with the fliper.
		authenticateRun();
		PagedFliper fliper = getFliper();
		Sheet<Placards> sheet = null;
		List<SelectItem> list = getQueryFlatnoList();
		if (list.size() == 0){
			sheet = Sheet.EMPTY;			
		}else{
			// The first platform is written into condition, so the default stays for later
			// requests on this bean.
			if(getCondition().getFlatno() == null ||getCondition().getFlatno().equals("")){
				SelectItem first = list.get(0);
				getCondition().setFlatno((String) first.getValue());
			}
			// The front list always forces querydeletedtype to -1, whatever the page set.
			getCondition().setQuerydeletedtype(-1);
			// Only an empty string selects the plain date order. A null serialid is not equal to
			// "" and so gets the order that starts with serialnum.
			if("".equals(getCondition().getSerialid())){
				// The sort string starts with a space and is passed through setSortColumnIfEmpty
				// as the default order for this query.
				fliper.setSortColumnIfEmpty(" issuedate desc,inputtime desc");
			}else{
				fliper.setSortColumnIfEmpty(" serialnum desc, issuedate desc,inputtime desc");
			}						
			 
			sheet = commfacade.queryPlacards(getCondition(),fliper);			 
		}
		// Called on every path, so the page always gets a data model, even when it is empty.
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	/*
	 * 查询用户后台列表
	 */
	public String getQueryPlacardsListAdmin(){
		// Admin list, checked against the "Placardsadmin" function with the "run" right instead of
		// authenticateRun.
		authenticate("Placardsadmin","run");
		PagedFliper fliper = getFliper();
		Sheet<Placards> sheet = null;
		List<SelectItem> list = getQueryFlatnoList();
		if (list.size() == 0){
			sheet = Sheet.EMPTY;			
		}else{
			if(getCondition().getFlatno() == null ||getCondition().getFlatno().equals("")){
				SelectItem first = list.get(0);
				getCondition().setFlatno((String) first.getValue());
			}
			// querydeletedtype is replaced only when it is 0, so a value chosen on the admin page
			// survives; 0 becomes -1.
			if(getCondition().getQuerydeletedtype()==0){
				getCondition().setQuerydeletedtype(-1);
			}
			
			// Admin ordering is by input time, with serial number first when serialid is anything
			// but "".
			if("".equals(getCondition().getSerialid())){
				fliper.setSortColumnIfEmpty(" inputtime desc");
			}else{
				fliper.setSortColumnIfEmpty(" serialnum desc, inputtime desc");
			}			 
			sheet = commfacade.queryPlacards(getCondition(),fliper);			 
		}
		mergePagedDataModel(sheet, fliper);
		return "";
	}
	
	/**
	 * Prepares a blank form: displayorder 1000, in use, issue date today, serialnum 10. The list
	 * page's platform and category are copied into condition2 so the form selectors start on them.
	 */
	public String goAdd() {
		this.authenticateAdd();
		Placards data = new Placards();
		data.setDisplayorder(1000);
		data.setInuse((short)1);
		data.setIssuedate(DatetimeUtil.today());
		data.setSerialnum(10);
		getCondition2().setFlatno(getCondition().getFlatno());
		getCondition2().setClassid(getCondition().getClassid());
		mergeBean(data, "placards");
		PagedFliper fliper = getFliper();
		// The fliper is republished so the list can return to the same page after the form.
		mergeBean(fliper, "fliper");		
	    return "go_new";
	}

	public String goEdit() {
		this.authenticateEdit();
		// Loads the record by the param_seqid parameter. The id must exist, because the result is
		// read without a null check.
		long seqId = this.findParamLong("param_seqid");
		Placards data = commfacade.getPlacardsById(seqId);
		
		// condition2 takes the record's own platform and category, so save keeps them unless the
		// form changes them.
		getCondition2().setFlatno(data.getFlatno());
		getCondition2().setClassid(data.getClassid());
		
		mergeBean(data, "placards");
		
		PagedFliper fliper = getFliper();
		mergeBean(fliper, "fliper");
		
	    return "go_edit";
	}
	
	public String delete() {
		authenticateDel();
		// The seqid text must be numeric, or Long.valueOf throws NumberFormatException. Zero or
		// negative ids skip the delete and just stay on the page.
		long seqid = Long.valueOf(findParamSeqid());
        if (seqid > 0) {
        	try{
        		commfacade.deletePlacardsById(seqid);
        	}catch(RuntimeException e){
        		// 删除失败时把错误信息交给页面提示
        		this.mergeBean(e.getMessage(),"jsmessage");
        	}
        }
		return "";
	}
	/**
	 * 批量真实删除
	 */
	public String deleteSome() {
		// Hard-deletes each id from the comma-style seqidAll parameter in order. The first
		// XLRuntimeException, including one from the authenticate call, ends the loop, so the ids
		// after it are not attempted. The message is then shown with alertJS.
		try{
			this.authenticate("Placardsadmin", "del");
			long[] seqIds = this.parseSeqidArray(this.findParameter("seqidAll"));
			for (long seqid : seqIds) {
				commfacade.deletePlacardsById(seqid);
			}
		}catch(XLRuntimeException ex){
			this.alertJS(ex.getMessage());
		}
		// The admin list is rebuilt on both success and failure, so the page reflects the deletes
		// that did go through.
		this.getQueryPlacardsListAdmin();
		return "";
	}
	/**
	 * 取消删除
	 */
	public String doUndeleted() {
		// Restores soft-deleted notices by passing "R" to deleteSoft, and needs the
		// "Placardsadmin" edit right. Failure handling and the list refresh are the same as in
		// deleteSome.
		try {
			this.authenticate("Placardsadmin", "edit");
			long[] seqIds = this.parseSeqidArray(this.findParameter("seqidAll"));
			for (long seqid : seqIds) {
				commfacade.deleteSoft(seqid,"R");
			}
		} catch (XLRuntimeException ex) {
			this.alertJS(ex.getMessage());
		}
		getQueryPlacardsListAdmin();
		return "";
	}
	/**
	 * 批量删除
	 */
	public String deleteSomeSoft() {
		// Soft-deletes with "D" under the ordinary edit right, then rebuilds the front list rather
		// than the admin list.
		try{
			this.authenticateEdit();
			long[] seqIds = this.parseSeqidArray(this.findParameter("seqidAll"));
			for (long seqid : seqIds) {
				commfacade.deleteSoft(seqid,"D");
			}
		}catch(XLRuntimeException ex){
			this.alertJS(ex.getMessage());		
		}
		this.getQueryPlacardsList();
		return "";
	}
	
	public String save() {
		// The form-bound Placards carries the edited fields and up to ten uploads; a seqid above 0
		// marks an existing record.
		Placards data = findBean(Placards.class);
		if (data.getSeqid() > 0) {
			this.authenticateEdit();
		} else {
			this.authenticateAdd();
		}
		
		// Platform and category always come from condition2, overwriting whatever the bound bean
		// holds.
		data.setFlatno(getCondition2().getFlatno());
		data.setClassid(getCondition2().getClassid());
		
		if (data.getSeqid()==0){
			// New records get their placardid before any upload, because upLoadFile builds file
			// names from it.
			data.setPlacardid(StringTools.getTradeSn());
		}
		// 专题化修改时
		String isserial2 = this.findParameter("form:isserial2");
		// The form:isserial2 parameter must be present, because equals is called on it directly.
		// "false" removes the record from its series (serialid "", serialnum 0). "true" with no
		// serialid starts a new series whose id is the record's own placardid. Any other value
		// leaves both fields unchanged.
		if(isserial2.equals("false")){
			data.setSerialid("");
			data.setSerialnum(0);
		}
		logger.debug("data.getSerialid()="+data.getSerialid());
		if(isserial2.equals("true")){
			if(data.getSerialid()==null||data.getSerialid().equals("")){
				//转成新专题化
				data.setSerialid(data.getPlacardid());
			}
		}
		// With contentflag 1 the content is the form:placardlink value, and it must not be empty:
		// an empty link alerts and returns before anything is saved. With 0 it is the
		// form:placardcontent value; other flags keep the bound content.
		if (data.getContentflag()==1){
	    	String placardlink = this.findParameter("form:placardlink");
	    	if(placardlink==null||placardlink.equals("")){
	    		this.alertJS("链接地址不能为空！");
	    		return "";
	    	}
	    	data.setPlacardcontent(placardlink);	    	
	    }
		if (data.getContentflag()==0){
			String placardcontent = this.findParameter("form:placardcontent");
	    	data.setPlacardcontent(placardcontent);	    	
	    }
		
		// One slot per upload position 1 to 10. Each slot holds a "file,width,height" entry that
		// ends up in picurl.
		String[] fname={"","","","","","","","","",""};//10图片文件名
		String totolfname="";
		
		String picurl = this.findParameter("form:picurl");
		logger.debug("picurl="+picurl);
		// Existing pictures are carried over from form:picurl, split on ";". For example
		// "a_1.jpg,100,80;a_2.jpg,60,40" fills slots 0 and 1, and a new upload in position 2
		// replaces slot 1. The value must have at most ten segments to fit fname.
		if(StringTools.isNotEmpty(picurl)){
			String[] picurlamts=picurl.split(";");
			for(int i=0;i<picurlamts.length;i++){
				fname[i]=picurlamts[i];
			}
		}
		
		// Pipe-separated, case-insensitive list of allowed extensions, for example "jpeg|jpg".
		String allowexts =LibConfig.getValue("AllowFilesPlacards");
		//KB计
		long filesize = StringTools.safeToLong(LibConfig.getValue("MaxFileSize"))*1024;
		//第一个图片		
		if (null != data.getUfile()) {	
			// The extension is the text after the last ".", lowercased, so "Photo.JPG" gives
			// "jpg"; a name with no "." yields the whole name.
			String name = data.getUfile().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			// Each slot is checked and uploaded in turn. A rejection here returns without saving
			// the record, while files from earlier slots have already been written to disk.
			if(filesize>0 && filesize<data.getUfile().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			// When no extensions are configured, the slot is not uploaded and only an alert is
			// raised; save continues and keeps any fname value carried from picurl.
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				// upLoadFile returns "name,width,height", and that string becomes this slot's
				// entry.
				fname[0] = upLoadFile(data, data.getUfile(), 1, data.getImagewidth(), data.getImagehight());
			}
		}	
		// The first slot is appended without a separator and later slots with ";". So if only slot
		// 2 is filled, picurl becomes ";x_2.jpg,100,80".
		if(StringTools.isNotEmpty(fname[0])){totolfname=totolfname+fname[0];}
		//第二个图片		
		if (null != data.getUfile2()) {	
			String name = data.getUfile2().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile2().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[1] = upLoadFile(data, data.getUfile2(), 2, data.getImagewidth2(), data.getImagehight2());
			}
		}
		if(StringTools.isNotEmpty(fname[1])){totolfname=totolfname+";"+fname[1];}
		//第三个图片		
		if (null != data.getUfile3()) {	
			String name = data.getUfile3().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile3().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[2] = upLoadFile(data, data.getUfile3(), 3, data.getImagewidth3(), data.getImagehight3());
			}
		}
		if(StringTools.isNotEmpty(fname[2])){totolfname=totolfname+";"+fname[2];}
		//第四个图片		
		if (null != data.getUfile4()) {	
			String name = data.getUfile4().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile4().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[3] = upLoadFile(data, data.getUfile4(), 4, data.getImagewidth4(), data.getImagehight4());
			}
		}
		if(StringTools.isNotEmpty(fname[3])){totolfname=totolfname+";"+fname[3];}
		//第五个图片		
		if (null != data.getUfile5()) {	
			String name = data.getUfile5().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile5().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[4] = upLoadFile(data, data.getUfile5(), 5, data.getImagewidth5(), data.getImagehight5());
			}
		}
		if(StringTools.isNotEmpty(fname[4])){totolfname=totolfname+";"+fname[4];}
		//第六个图片		
		if (null != data.getUfile6()) {	
			String name = data.getUfile6().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile6().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[5] = upLoadFile(data, data.getUfile6(), 6, data.getImagewidth6(), data.getImagehight6());
			}
		}
		if(StringTools.isNotEmpty(fname[5])){totolfname=totolfname+";"+fname[5];}
		//第七个图片		
		if (null != data.getUfile7()) {	
			String name = data.getUfile7().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile7().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[6] = upLoadFile(data, data.getUfile7(), 7, data.getImagewidth7(), data.getImagehight7());
			}
		}
		if(StringTools.isNotEmpty(fname[6])){totolfname=totolfname+";"+fname[6];}
		//第八个图片		
		if (null != data.getUfile8()) {	
			String name = data.getUfile8().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile8().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[7] = upLoadFile(data, data.getUfile8(), 8, data.getImagewidth8(), data.getImagehight8());
			}
		}		
		if(StringTools.isNotEmpty(fname[7])){totolfname=totolfname+";"+fname[7];}
		//第九个图片		
		if (null != data.getUfile9()) {	
			String name = data.getUfile9().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile9().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[8] = upLoadFile(data, data.getUfile9(), 9, data.getImagewidth9(), data.getImagehight9());
			}
		}
		if(StringTools.isNotEmpty(fname[8])){totolfname=totolfname+";"+fname[8];}
		//第十个图片		
		if (null != data.getUfile10()) {	
			String name = data.getUfile10().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile10().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[9] = upLoadFile(data, data.getUfile10(), 10, data.getImagewidth10(), data.getImagehight10());
			}
		}
		if(StringTools.isNotEmpty(fname[9])){totolfname=totolfname+";"+fname[9];}
		
		
		// This overwrites picurl whole, including the "" that upLoadFile sets on a failed copy, so
		// the stored value is always the joined slot list.
		data.setPicurl(totolfname);
		
		
		// The seqid decides both the audit fields and the facade call: edit user and time with
		// update, or input user and time with insert.
		if(data.getSeqid()>0){			
			data.setEditby(this.currentUserLogo());
			data.setEdittime(this.now());
			commfacade.updatePlacards(data);
		}else{
			data.setInputby(this.currentUserLogo());
			data.setInputtime(this.now());
			commfacade.insertPlacards(data); 
		}
		return "go_back";
	} 
	
	/**
	 * Same validation, upload and persist steps as save. Afterwards it prefills the form with the
	 * next entry of the same series and returns "go_new" instead of "go_back".
	 */
	public String saveserial() { 
		Placards data = this.findBean(Placards.class);
		if (data.getSeqid() > 0) {
			this.authenticateEdit();
		} else {
			this.authenticateAdd();
		}
		
		data.setFlatno(getCondition2().getFlatno());
		data.setClassid(getCondition2().getClassid());
		
		if(data.getSeqid()==0){
			data.setPlacardid(StringTools.getTradeSn());
		}
	// 单记录专题化
		String isserial2 = this.findParameter("form:isserial2");
		logger.debug("isserial2="+isserial2);
		if(isserial2.equals("false")){
			data.setSerialid("");
			data.setSerialnum(0);
		}
		logger.debug("data.getSerialid()="+data.getSerialid());
		if(isserial2.equals("true")){
			if(data.getSerialid()==null||data.getSerialid().equals("")){
				//转成新专题化
				data.setSerialid(data.getPlacardid());
				
			}
		}
		if (data.getContentflag()==1){
	    	String placardlink = this.findParameter("form:placardlink");
	    	if(placardlink==null||placardlink.equals("")){
	    		this.alertJS("链接地址不能为空！");
	    		return "";
	    	}
	    	data.setPlacardcontent(placardlink);	    	
	    }
		if (data.getContentflag()==0){
			String placardcontent = this.findParameter("form:placardcontent");
	    	data.setPlacardcontent(placardcontent);	    	
	    }
				
		String[] fname={"","","","","","","","","",""};//10图片文件名
		String totolfname="";
		
		String picurl = this.findParameter("form:picurl");
		logger.debug("picurl="+picurl);
		if(StringTools.isNotEmpty(picurl)){
			String[] picurlamts=picurl.split(";");
			for(int i=0;i<picurlamts.length;i++){
				fname[i]=picurlamts[i];
			}
		}
		
		String allowexts =LibConfig.getValue("AllowFilesPlacards");
		//KB计
		long filesize = StringTools.safeToLong(LibConfig.getValue("MaxFileSize"))*1024;
		//第一个图片		
		if (null != data.getUfile()) {	
			String name = data.getUfile().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[0] = upLoadFile(data, data.getUfile(), 1, data.getImagewidth(), data.getImagehight());
			}
		}	
		if(StringTools.isNotEmpty(fname[0])){totolfname=totolfname+fname[0];};
		//第二个图片		
		if (null != data.getUfile2()) {	
			String name = data.getUfile2().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile2().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[1] = upLoadFile(data, data.getUfile2(), 2, data.getImagewidth2(), data.getImagehight2());
			}
		}
		if(StringTools.isNotEmpty(fname[1])){totolfname=totolfname+";"+fname[1];};
		//第三个图片		
		if (null != data.getUfile3()) {	
			String name = data.getUfile3().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile3().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[2] = upLoadFile(data, data.getUfile3(), 3, data.getImagewidth3(), data.getImagehight3());
			}
		}
		if(StringTools.isNotEmpty(fname[2])){totolfname=totolfname+";"+fname[2];};
		//第四个图片		
		if (null != data.getUfile4()) {	
			String name = data.getUfile4().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile4().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[3] = upLoadFile(data, data.getUfile4(), 4, data.getImagewidth4(), data.getImagehight4());
			}
		}
		if(StringTools.isNotEmpty(fname[3])){totolfname=totolfname+";"+fname[3];};
		//第五个图片		
		if (null != data.getUfile5()) {	
			String name = data.getUfile5().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile5().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[4] = upLoadFile(data, data.getUfile5(), 5, data.getImagewidth5(), data.getImagehight5());
			}
		}
		if(StringTools.isNotEmpty(fname[4])){totolfname=totolfname+";"+fname[4];};
		//第六个图片		
		if (null != data.getUfile6()) {	
			String name = data.getUfile6().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile6().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[5] = upLoadFile(data, data.getUfile6(), 6, data.getImagewidth6(), data.getImagehight6());
			}
		}
		if(StringTools.isNotEmpty(fname[5])){totolfname=totolfname+";"+fname[5];};
		//第七个图片		
		if (null != data.getUfile7()) {	
			String name = data.getUfile7().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile7().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[6] = upLoadFile(data, data.getUfile7(), 7, data.getImagewidth7(), data.getImagehight7());
			}
		}
		if(StringTools.isNotEmpty(fname[6])){totolfname=totolfname+";"+fname[6];};
		//第八个图片		
		if (null != data.getUfile8()) {	
			String name = data.getUfile8().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile8().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[7] = upLoadFile(data, data.getUfile8(), 8, data.getImagewidth8(), data.getImagehight8());
			}
		}		
		if(StringTools.isNotEmpty(fname[7])){totolfname=totolfname+";"+fname[7];};
		//第九个图片		
		if (null != data.getUfile9()) {	
			String name = data.getUfile9().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile9().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[8] = upLoadFile(data, data.getUfile9(), 9, data.getImagewidth9(), data.getImagehight9());
			}
		}
		if(StringTools.isNotEmpty(fname[8])){totolfname=totolfname+";"+fname[8];};
		//第十个图片		
		if (null != data.getUfile10()) {	
			String name = data.getUfile10().getName();		
			String lastname = name.substring(name.lastIndexOf(".") + 1, name
					.length()).toLowerCase();
			if(filesize>0 && filesize<data.getUfile10().getSize()){
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if(StringTools.isEmpty(allowexts)){
				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			}else
			{
				String[] allowextArray =allowexts.toLowerCase().split("\\|");
				//扩展名是否合法
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					//请上传正确的文件类型
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[9] = upLoadFile(data, data.getUfile10(), 10, data.getImagewidth10(), data.getImagehight10());
			}
		}
		if(StringTools.isNotEmpty(fname[9])){totolfname=totolfname+";"+fname[9];};
		
		data.setPicurl(totolfname);
		
		
		if(data.getSeqid()>0){			
			data.setEditby(this.currentUserLogo());
			data.setEdittime(this.now());
			commfacade.updatePlacards(data);
		}else{
			data.setInputby(this.currentUserLogo());
			data.setInputtime(this.now());
			commfacade.insertPlacards(data); 
		}
		
		// 预填同一专题的下一条记录
		Placards newdata = new Placards();
		newdata.setDisplayorder(1000);
		newdata.setInuse((short)1);
		newdata.setIssuedate(DatetimeUtil.today());
		newdata.setSerialid(data.getSerialid());
		logger.debug(Integer.valueOf(commfacade.getMaxserialnum(data.getSerialid())));
		int maxserialnum = commfacade.getMaxserialnum(data.getSerialid());		
		// The next serial number steps by 10 from the series' current maximum; for example, a
		// maximum of 30 gives 40.
		newdata.setSerialnum(maxserialnum+10);
		newdata.setFlatno(data.getFlatno());
		newdata.setClassid(data.getClassid());
		newdata.setContentflag(data.getContentflag());
		newdata.setTitle(data.getTitle());
		newdata.setRedtitle(data.getRedtitle());
		newdata.setBoldtitle(data.getBoldtitle());
		// This replaces the saved record in the form bean, so the next submit of the form inserts
		// a new notice.
		mergeBean(newdata, "placards");
		PagedFliper fliper = getFliper();
		mergeBean(fliper, "fliper");		
		return "go_new";
	}
	/**
	 * 上传文件 公用方法
	 * 
	 * @param data
	 * @param theFile
	 * @param i
	 *            文件序号
	 * @param width
	 *            宽度
	 * @param hight
	 *            高度
	 * @return
	 */
	public String upLoadFile(Placards data, UploadedFile theFile, int i,
			int width, int hight) {		
		// Copies one upload to disk, writes a resized "b_" copy next to it, and returns
		// "name,width,height". The name is "" only if the failure happened before it was built.
		logger.debug("width=" + width + ", hight=" + hight);
		String fname = "";
		try {
			String name = theFile.getName();
			String lastname = "";

			// 扩展名
			lastname = name.substring(name.lastIndexOf("."), name.length())
					.toLowerCase();
			String placardid = data.getPlacardid();
			logger.debug("placardid=" + placardid);
			// placardid为空时生成号
			if (isEmpty(placardid)) {
				placardid = StringTools.getTradeSn();
			}
			// 给文件合适的名字
			fname = placardid + "_" + i + lastname;
			// 上传文件的主目录,上层表示根目录，下层表示子平台号文件夹,placards文件夹
			File uploadBase = new File(ApplicationConfigUtil.getRootFilePath() + "upload");
			// Layout: root + "upload"/<flatno>/placards/images/. The root path is concatenated
			// directly with "upload", so it must already end with a separator.
			String path = ApplicationConfigUtil.getRootFilePath() + "upload"
					+ File.separator + data.getFlatno() + File.separator
					+ "placards" + File.separator + "images" + File.separator;
			// Both the file and its "b_" copy must resolve under the upload base. A flatno such as
			// "../x" leads outside it, so IOException is thrown before any stream is opened. The
			// built name is still returned even though no file was written.
			if (!isInsideFolder(uploadBase, new File(path + fname))
					|| !isInsideFolder(uploadBase, new File(path + "b_" + fname))) {
				throw new IOException("invalid upload path: " + path + fname);
			}
			InputStream in = theFile.getInputStream();
			// 如果目录不存在就建立目录
			if (!new File(path).isDirectory()) {
				new File(path).mkdirs();
			}
			OutputStream out = new FileOutputStream(path + fname);

			// copy文件
			long fSize = theFile.getSize();
			// The whole upload is buffered at once. The loop stops after fSize bytes or when read
			// returns 0 or -1, and only the off bytes actually read are written.
			byte[] buffer = new byte[(int) fSize];
			int off = 0;
			int n;
			while (off < fSize && (n = in.read(buffer, off, (int) fSize - off)) > 0) {
				off += n;
			}
			out.write(buffer, 0, off);
			logger.debug("fname:" + fname);
			out.close();
			in.close();
			// 按指定大小另存一份 b_ 前缀的图片
			ImagesHandle.saveImageAsJpg(path + fname, path + "b_" + fname, width, hight, false);
			
		} catch (Exception ioe) {
			// Any failure clears picurl on the record and is only printed. The caller still gets a
			// non-empty result and keeps it in the joined picture list.
			data.setPicurl("");
			ioe.printStackTrace();
		}
		return fname+","+width+","+hight;
	}

	/**
	 * Both paths are made canonical, so ".." segments and links are resolved before comparing. The
	 * trailing separator keeps a sibling such as "/data/upload2" from counting as inside
	 * "/data/upload", and the base itself does not count as inside.
	 */
	private static boolean isInsideFolder(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		return targetPath.startsWith(basePath + File.separator);
	}
	
	public Placards getCondition() {
		return condition;
	}

	public void setCondition(Placards condition) {
		this.condition = condition;
	}
	
	/**
	 * 返回图片预览路径
	 * @return
	 */
	public String getPreviewpath() {
		// Returns the configured files domain, or "" when none is set, so page image links fall
		// back to relative paths.
		String fileDomain = ApplicationConfigUtil.getFilesDomain();
		if(StringTools.isNotEmpty(fileDomain)){
			//前提条件是files.domain有相应的配置
			previewpath =fileDomain ;
		}else{
			previewpath="";
		}
		return previewpath;
	}
	public void setPreviewpath(String previewpath) {
		this.previewpath = previewpath;
	}
	
	public Placards getCondition2() {
		return condition2;
	}

	public void setCondition2(Placards condition2) {
		this.condition2 = condition2;
	}

}

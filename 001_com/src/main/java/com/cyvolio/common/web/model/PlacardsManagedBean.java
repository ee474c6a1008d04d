/*
 * Backs the pages that list, preview, create, edit and delete placard records, and stores up to
 * ten uploaded images per record. A platform list comes from configuration, and the class list for
 * the chosen platform comes from commfacade. The paged queries read the filter held in condition
 * and fill it in as needed. goAdd and goEdit copy the platform and class into condition2, and save
 * and saveserial read them back from there. The two class-option lists are built once, cached in
 * fields, and rebuilt only when changeFlatnos or changeFlatnos2 clears them.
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

/**
 * 公告
 */
@FunRef("Placards")
public class PlacardsManagedBean extends AbstractManagedBean {

	private static Logger logger = Logger.getLogger(PlacardsManagedBean.class);

	private UploadedFile ufile;

	/**
	 * Cached class options for the platform in condition. getQueryPlacardclassList fills it only
	 * while it is empty, and changeFlatnos clears and refills it.
	 */
	private List<SelectItem> placardClassList = new ArrayList<SelectItem>();

	/**
	 * Cached class options for the platform in condition2, used on the add and edit form. It
	 * follows the same fill-once and rebuild-on-change rule as placardClassList, through
	 * getQueryPlacardclassList2 and changeFlatnos2.
	 */
	private List<SelectItem> placardClassList2 = new ArrayList<SelectItem>();

	/**
	 * Query filter shared by the list methods. Its flatno is set to the first platform option when
	 * it is blank, and its classid is copied into condition2 by goAdd.
	 */
	private Placards condition = new Placards();

	/**
	 * Platform and class chosen on the add or edit form. save and saveserial copy both values onto
	 * the record, so goAdd or goEdit must fill them before a save.
	 */
	private Placards condition2 = new Placards();

	/**
	 * Overwritten on every call to getPreviewpath, so a value passed to setPreviewpath does not
	 * last past the next read.
	 */
	private String previewpath;


	public UploadedFile getUfile() {
		return ufile;
	}

	public void setUfile(UploadedFile ufile) {
		this.ufile = ufile;
	}

	/**
	 * Builds the platform options in one of three ways. If flatclassno and flattable are both
	 * blank, the result is one item "-1". If only flattable is set, rows are read from that table.
	 * Otherwise the items come from the class dictionary for flatclassno, whether or not flattable
	 * is set.
	 */
	public List<SelectItem> getQueryFlatnoList() {
		List<SelectItem> flatnolist = new ArrayList<SelectItem>();
		String flatclassno = ApplicationConfigUtil.getFlatclassno();
		String flattable = ApplicationConfigUtil.getFlattable();
		if (StringTools.isEmpty(flatclassno) && StringTools.isEmpty(flattable)) {
			SelectItem item = new SelectItem("-1", "不区分平台");
			flatnolist.add(item);
			return flatnolist;
		} else if (StringTools.isEmpty(flatclassno) && StringTools.isNotEmpty(flattable)) {// 从本地表格中读,
			String flatid = ApplicationConfigUtil.getFlatid();// 如flatno
			String flatname = ApplicationConfigUtil.getFlatname();
			String flatindex = ApplicationConfigUtil.getFlatindex();
			String recnofield = ApplicationConfigUtil.getRecnofield();
			UserInfo usr = (UserInfo) findBean(UserInfo.class);
			List<Flatnofieldvalue> list = new ArrayList<Flatnofieldvalue>();
			if (StringTools.isNotEmpty(flatid) && StringTools.isNotEmpty(flatname)) {
				boolean datanotcontrol = false;
				datanotcontrol = commfacade.isNotDataControlByRoles(usr.getSysRolenos());// 判断不受控制的角色
				// No row filtering applies when recnofield is blank, the user is a superman, or
				// one of the user's system roles is exempt from data control. All other users get
				// only the rows whose recnofield matches their rec role numbers.
				if (StringTools.isEmpty(recnofield) || usr.isSuperman() || datanotcontrol) {// 不受控制的用户
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex);
				} else {
					list = commfacade.getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield, ((UserInfo) findBean(UserInfo.class)).getRecRolenos());// 表名,主键名,值名,类型,
				}
			}

			// Each row becomes an option whose value is the platform number and whose label is the
			// platform name. Both branches return the same list, which may be empty.
			if (list.size() > 0) {

				for (int i = 0; i < list.size(); i++) {
					SelectItem item = new SelectItem(list.get(i).getFlatno(), list.get(i).getFlatname());
					flatnolist.add(item);
				}
				return flatnolist;
			} else {
				return flatnolist;
			}
		}
		// Dictionary mode. Each item number becomes the option value and each item name becomes
		// the label.
		List<LibClassD> listd = LibClassM.getLibClassDList(flatclassno);
		if (listd.size() > 0) {
			for (int i = 0; i < listd.size(); i++) {
				SelectItem item = new SelectItem(listd.get(i).getItemno(), listd.get(i).getItemname());
				flatnolist.add(item);
			}
			return flatnolist;
		} else {
			return flatnolist;
		}
	}

	/**
	 * Turns the platform options into a value-to-label map by calling getQueryFlatnoList again. A
	 * value that appears twice keeps the label seen last. Hashtable.put throws on a null key or
	 * label.
	 */
	public Hashtable<String, String> getQueryFlatnoListMap() {
		Hashtable<String, String> ht = new Hashtable<String, String>();
		List<SelectItem> list = this.getQueryFlatnoList();
		for (int i = 0; i < list.size(); i++) {
			SelectItem item = list.get(i);
			// The casts assume string values. This holds for the config-only "-1" option; in the
			// other two modes it depends on the flatno and itemno getters returning strings.
			String flatno = (String) item.getValue();
			String flatname = (String) item.getLabel();
			ht.put(flatno, flatname);
		}
		return ht;
	}

	/**
	 * Action for a platform change in the query form. It clears the cache first so that
	 * getQueryPlacardclassList does not return the old platform's classes. It then reloads the
	 * classes for condition's flatno and returns "" so the same page is shown again.
	 */
	public String changeFlatnos() throws Exception {
		if (placardClassList.size() > 0) {
			placardClassList.clear();
		}
		logger.debug("querybean.getFlatno()=" + this.getCondition().getFlatno());
		Placardclass placardclass = new Placardclass();
		placardclass.setFlatno(this.getCondition().getFlatno());
		// A null paging argument is passed, so the result is not split into pages by this caller.
		Sheet<Placardclass> sheet = commfacade.queryPlacardclass(placardclass, null);
		if (sheet.getRowcount() > 0) {
			List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getClassid(), list.get(i).getClassname());
				placardClassList.add(item);
			}
			return "";
		} else {
			return "";
		}

	}
	/**
	 * Same as changeFlatnos, but for the add and edit form. It reads condition2 and refills
	 * placardClassList2.
	 */
	public String changeFlatnos2() throws Exception {
		if (placardClassList2.size() > 0) {
			placardClassList2.clear();
		}
		logger.debug("condition2.getFlatno()=" + this.getCondition2().getFlatno());
		Placardclass placardclass = new Placardclass();
		placardclass.setFlatno(this.getCondition2().getFlatno());
		Sheet<Placardclass> sheet = commfacade.queryPlacardclass(placardclass, null);
		if (sheet.getRowcount() > 0) {
			List<Placardclass> list = (List<Placardclass>) sheet.getDatas();
			for (int i = 0; i < list.size(); i++) {
				SelectItem item = new SelectItem(list.get(i).getClassid(), list.get(i).getClassname());
				placardClassList2.add(item);
			}
			return "";
		} else {
			return "";
		}

	}

	/**
	 * Fills the cache only when it is empty. The platform used is condition's flatno, or the first
	 * platform option when that is blank. Unlike getQueryPlacardsList, this method does not write
	 * the default back into condition.
	 */
	public List<SelectItem> getQueryPlacardclassList() throws Exception {
		if (placardClassList.size() <= 0) {
			Placardclass placardclass = new Placardclass();
			Sheet<Placardclass> sheet = null;
			List<SelectItem> listtemp = this.getQueryFlatnoList();
			// With no platform options, there is nothing to filter by, so the empty sheet is used
			// and no query runs.
			if (listtemp == null || listtemp.size() == 0) {
				sheet = Sheet.EMPTY;
			} else {
				if (StringTools.isEmpty(this.getCondition().getFlatno())) {
					placardclass.setFlatno(listtemp.get(0).getValue().toString());
				} else {
					placardclass.setFlatno(this.getCondition().getFlatno());
				}
				sheet = commfacade.queryPlacardclass(placardclass, null);
			}
			// When the query finds no classes, the cache stays empty and the next call queries
			// again.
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
	 * Mirror of getQueryPlacardclassList for the edit form. It reads condition2 and fills
	 * placardClassList2 under the same fill-once rule.
	 */
	public List<SelectItem> getQueryPlacardclassList2() throws Exception {
		if (placardClassList2.size() <= 0) {
			Placardclass placardclass = new Placardclass();
			Sheet<Placardclass> sheet = null;
			List<SelectItem> listtemp = this.getQueryFlatnoList();
			if (listtemp == null || listtemp.size() == 0) {
				sheet = Sheet.EMPTY;
			} else {
				if (StringTools.isEmpty(this.getCondition2().getFlatno())) {
					placardclass.setFlatno(listtemp.get(0).getValue().toString());
				} else {
					placardclass.setFlatno(this.getCondition2().getFlatno());
				}
				sheet = commfacade.queryPlacardclass(placardclass, null);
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

	/**
	 * Preview loader used as a getter. It looks up records by placardid, flatno and classid from
	 * the request. It publishes the first match's content as "placardcontent", and publishes
	 * nothing when there is no match.
	 */
	public String getPlacardpreview() {
		this.authenticateRun();

		long seqid = this.findParamLong("seqid");
		String flatno = this.findParameter("flatno");
		String classid = this.findParameter("classid");
		String placardid = this.findParameter("placardid");
		logger.debug("seqid=" + seqid + ", flatno=" + flatno + ", classid=" + classid + ", placardid=" + placardid);

		Placards querydata = new Placards();
		querydata.setPlacardid(placardid);
		querydata.setFlatno(flatno);
		querydata.setClassid(classid);

		Sheet<Placards> sheet = commfacade.queryPlacards(querydata, null);
		logger.debug("count=" + sheet.getRowcount());

		if (sheet.getRowcount() > 0) {
			List<Placards> list = (List<Placards>) sheet.getDatas();
			Placards data = list.get(0);
			if (data != null) {

				// Only the content string is exposed, not the whole record.
				this.mergeBean(data.getPlacardcontent(), "placardcontent");
			}
		}
		return "";
	}

	/**
	 * Paged list for the ordinary view. It needs at least one platform option; with none, an empty
	 * sheet is published. The result is handed to mergePagedDataModel together with the fliper.
	 */
	public String getQueryPlacardsList() {
		this.authenticateRun();
		PagedFliper fliper = this.getFliper();
		Sheet<Placards> sheet = null;
		List<SelectItem> list = this.getQueryFlatnoList();
		if (list.size() == 0) {
			sheet = Sheet.EMPTY;
		} else {
			// The default platform is written into condition itself, so later calls and the page
			// both see the first option as selected.
			if (this.getCondition().getFlatno() == null || this.getCondition().getFlatno().equals("")) {
				SelectItem first = (SelectItem) list.get(0);
				this.getCondition().setFlatno((String) first.getValue());
			}
			// The deleted-type filter is forced to -1 on every call, so this view cannot be
			// switched to show other deleted states.
			this.getCondition().setQuerydeletedtype(-1);// 不查
			// 出已删除的
			if ("".equals(this.getCondition().getSerialid())) {
				fliper.setSortColumnIfEmpty(" issuedate desc,inputtime desc");
			} else {

				fliper.setSortColumnIfEmpty(" serialnum desc, issuedate desc,inputtime desc");
			}
			sheet = commfacade.queryPlacards(this.getCondition(), fliper);
		}
		this.mergePagedDataModel(sheet, fliper);
		return "";
	}

	/**
	 * Admin variant of the list. It requires the Placardsadmin "run" right and sorts by input time
	 * instead of issue date.
	 */
	public String getQueryPlacardsListAdmin() {
		this.authenticate("Placardsadmin", "run");
		PagedFliper fliper = this.getFliper();
		Sheet<Placards> sheet = null;
		List<SelectItem> list = this.getQueryFlatnoList();
		if (list.size() == 0) {
			sheet = Sheet.EMPTY;
		} else {
			if (this.getCondition().getFlatno() == null || this.getCondition().getFlatno().equals("")) {
				SelectItem first = (SelectItem) list.get(0);
				this.getCondition().setFlatno((String) first.getValue());
			}

			// Only the value 0 is replaced by -1. Any other value chosen by the admin is kept, so
			// this view can be switched to list deleted records.
			if (this.getCondition().getQuerydeletedtype() == 0) {
				this.getCondition().setQuerydeletedtype(-1);
			}
			if ("".equals(this.getCondition().getSerialid())) {
				fliper.setSortColumnIfEmpty(" inputtime desc");
			} else {

				fliper.setSortColumnIfEmpty(" serialnum desc, inputtime desc");
			}
			sheet = commfacade.queryPlacards(this.getCondition(), fliper);
		}
		this.mergePagedDataModel(sheet, fliper);
		return "";
	}

	/**
	 * Prepares a blank form with these defaults: display order 1000, in use, issued today, serial
	 * number 10. It copies the query's platform and class into condition2 so that the form starts
	 * on the same selection.
	 */
	public String goAdd() {
		this.authenticateAdd();

		Placards data = new Placards();
		data.setDisplayorder(1000);
		data.setInuse((short) 1);
		data.setIssuedate(DatetimeUtil.today());
		data.setSerialnum(10);
		this.getCondition2().setFlatno(this.getCondition().getFlatno());
		this.getCondition2().setClassid(this.getCondition().getClassid());
		this.mergeBean(data, "placards");
		PagedFliper fliper = this.getFliper();
		// The current paging state is published as "fliper" so the list can return to the same
		// page after saving.
		this.mergeBean(fliper, "fliper");
		return "go_new";
	}

	/**
	 * Loads the record named by param_seqid and seeds condition2 from that record's own platform
	 * and class. This way save keeps them unless the user changes the selection.
	 */
	public String goEdit() {
		this.authenticateEdit();

		long seqId = this.findParamLong("param_seqid");
		Placards data = commfacade.getPlacardsById(seqId);
		this.getCondition2().setFlatno(data.getFlatno());
		this.getCondition2().setClassid(data.getClassid());
		this.mergeBean(data, "placards");
		PagedFliper fliper = this.getFliper();
		this.mergeBean(fliper, "fliper");
		return "go_edit";
	}

	/**
	 * Single delete. Ids of zero or less are ignored. A RuntimeException from the facade is not
	 * rethrown; its message is published as "jsmessage".
	 */
	public String delete() {
		this.authenticateDel();
		long seqid = Long.valueOf(findParamSeqid());
		if (seqid > 0) {
			try {
				commfacade.deletePlacardsById(seqid);
			} catch (RuntimeException e) {
				this.mergeBean(e.getMessage(), "jsmessage");
			}
		}
		return "";
	}

	// 批删
	public String deleteSome() {
		try {
			this.authenticate("Placardsadmin", "del");
			long[] seqIds = this.parseSeqidArray(this.findParameter("seqidAll"));
			for (long seqid : seqIds) {
				commfacade.deletePlacardsById(seqid);
			}
		} catch (XLRuntimeException ex) {
			this.alertJS(ex.getMessage());
		}
		this.getQueryPlacardsListAdmin();
		return "";
	}

	/**
	 * Restores records by calling deleteSoft with flag "R" for each id. It requires the
	 * Placardsadmin "edit" right and then reloads the admin list.
	 */
	public String doUndeleted() {
		try {
			this.authenticate("Placardsadmin", "edit");
			long[] seqIds = this.parseSeqidArray(this.findParameter("seqidAll"));
			for (long seqid : seqIds) {
				commfacade.deleteSoft(seqid, "R");
			}
		} catch (XLRuntimeException ex) {
			this.alertJS(ex.getMessage());
		}
		this.getQueryPlacardsListAdmin();
		return "";
	}

	/**
	 * Marks records with deleteSoft flag "D" under the ordinary edit right. It then reloads the
	 * ordinary list, which excludes these records because of the -1 filter.
	 */
	public String deleteSomeSoft() {
		try {
			this.authenticateEdit();
			long[] seqIds = this.parseSeqidArray(this.findParameter("seqidAll"));
			for (long seqid : seqIds) {
				commfacade.deleteSoft(seqid, "D");
			}
		} catch (XLRuntimeException ex) {
			this.alertJS(ex.getMessage());
		}
		this.getQueryPlacardsList();
		return "";
	}

	/**
	 * Saves the form record. The right checked depends on seqid: a value above 0 means edit, 0
	 * means add. The steps are validation, image handling, then update or insert. It returns
	 * "go_back" on success and "" after any alert, and nothing is stored in the alert case.
	 */
	public String save() {
		Placards data = (Placards) this.findBean(Placards.class);
		if (data.getSeqid() > 0) {
			this.authenticateEdit();
		} else {
			this.authenticateAdd();
		}
		data.setFlatno(this.getCondition2().getFlatno());
		data.setClassid(this.getCondition2().getClassid());
		// New records get their placardid before any upload, because upLoadFile names the stored
		// files after it.
		if (data.getSeqid() == 0) {
			data.setPlacardid(StringTools.getTradeSn());
		}

		String isserial2 = this.findParameter("form:isserial2");
		// "false" clears the series. "true" with no serialid starts a new series keyed by this
		// record's own placardid, so later records can join it.
		if (isserial2.equals("false")) {
			data.setSerialid("");
			data.setSerialnum(0);
		}
		logger.debug("data.getSerialid()=" + data.getSerialid());
		if (isserial2.equals("true")) {
			if (data.getSerialid() == null || data.getSerialid().equals("")) {
				data.setSerialid(data.getPlacardid());
			}
		}
		// Content flag 1 stores a link, which must not be empty. Flag 0 stores the body text from
		// the form. Other flag values leave placardcontent as bound.
		if (data.getContentflag() == 1) {
			String placardlink = this.findParameter("form:placardlink");
			if (placardlink == null || placardlink.equals("")) {
				this.alertJS("链接地址不能为空！");
				return "";
			} else {
				data.setPlacardcontent(placardlink);
			}
		}
		if (data.getContentflag() == 0) {
			String placardcontent = this.findParameter("form:placardcontent");

			data.setPlacardcontent(placardcontent);
		}

		// Ten image slots. Each slot holds one picurl entry in the form "name,width,height" (for
		// example "P1_1.jpg,300,200"). Existing entries are loaded from form:picurl, split on ";",
		// so slots without a new upload keep their old image.
		String[] fname = { "", "", "", "", "", "", "", "", "", "" };
		String totolfname = "";
		String picurl = this.findParameter("form:picurl");
		logger.debug("picurl=" + picurl);
		if (StringTools.isNotEmpty(picurl)) {
			String[] picurlamts = picurl.split(";");
			for (int i = 0; i < picurlamts.length; i++) {
				fname[i] = picurlamts[i];
			}
		}
		String allowexts = LibConfig.getValue("AllowFilesPlacards");// 允许的文件后缀
		// MaxFileSize is configured in KB and converted to bytes here, so 500 becomes 512000. A
		// result of 0 or less turns off the size check.
		long filesize = StringTools.safeToLong(LibConfig.getValue("MaxFileSize")) * 1024;// 文件大小//配置文件的单位是k
		// Slot 1. The extension is the text after the last dot, lowercased. The file is rejected
		// if it is too large or its extension is not in the pipe-separated list (for example
		// "jpg|png"). If that list is not configured, the user is alerted but saving continues,
		// and the slot keeps its old entry.
		if (data.getUfile() != null) {
			String name = data.getUfile().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				// A valid upload replaces the slot's entry with the new file's "name,width,height"
				// string.
				fname[0] = this.upLoadFile(data, data.getUfile(), 1, data.getImagewidth(), data.getImagehight());
			}
		}
		// The first non-empty entry is written without a separator and later ones are prefixed
		// with ";". Empty slots are skipped, so slots 1 and 3 give "a;c", and on the next load "c"
		// moves into slot 2.
		if (StringTools.isNotEmpty(fname[0])) {
			totolfname = totolfname + fname[0];
		}

		// Slots 2 to 10 repeat the same checks. Each one uses its own ufile and its own width and
		// height fields, and passes its number, 2 to 10, into the file name.
		if (data.getUfile2() != null) {
			String name = data.getUfile2().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile2().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[1] = this.upLoadFile(data, data.getUfile2(), 2, data.getImagewidth2(), data.getImagehight2());
			}
		}
		if (StringTools.isNotEmpty(fname[1])) {
			totolfname = totolfname + ";" + fname[1];
		}
		if (data.getUfile3() != null) {
			String name = data.getUfile3().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile3().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[2] = this.upLoadFile(data, data.getUfile3(), 3, data.getImagewidth3(), data.getImagehight3());
			}
		}
		if (StringTools.isNotEmpty(fname[2])) {
			totolfname = totolfname + ";" + fname[2];
		}
		if (data.getUfile4() != null) {
			String name = data.getUfile4().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile4().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[3] = this.upLoadFile(data, data.getUfile4(), 4, data.getImagewidth4(), data.getImagehight4());
			}
		}
		if (StringTools.isNotEmpty(fname[3])) {

			totolfname = totolfname + ";" + fname[3];
		}
		if (data.getUfile5() != null) {
			String name = data.getUfile5().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile5().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[4] = this.upLoadFile(data, data.getUfile5(), 5, data.getImagewidth5(), data.getImagehight5());
			}
		}
		if (StringTools.isNotEmpty(fname[4])) {
			totolfname = totolfname + ";" + fname[4];
		}
		if (data.getUfile6() != null) {
			String name = data.getUfile6().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile6().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[5] = this.upLoadFile(data, data.getUfile6(), 6, data.getImagewidth6(), data.getImagehight6());
			}
		}
		if (StringTools.isNotEmpty(fname[5])) {
			totolfname = totolfname + ";" + fname[5];
		}
		if (data.getUfile7() != null) {
			String name = data.getUfile7().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile7().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[6] = this.upLoadFile(data, data.getUfile7(), 7, data.getImagewidth7(), data.getImagehight7());
			}
		}
		if (StringTools.isNotEmpty(fname[6])) {
			totolfname = totolfname + ";" + fname[6];
		}
		if (data.getUfile8() != null) {
			String name = data.getUfile8().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile8().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[7] = this.upLoadFile(data, data.getUfile8(), 8, data.getImagewidth8(), data.getImagehight8());
			}
		}
		if (StringTools.isNotEmpty(fname[7])) {
			totolfname = totolfname + ";" + fname[7];
		}
		if (data.getUfile9() != null) {
			String name = data.getUfile9().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile9().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[8] = this.upLoadFile(data, data.getUfile9(), 9, data.getImagewidth9(), data.getImagehight9());
			}
		}
		if (StringTools.isNotEmpty(fname[8])) {
			totolfname = totolfname + ";" + fname[8];
		}
		// The last slot follows the same pattern. Because each slot can return early, a rejected
		// file in a later slot leaves earlier slots already uploaded to disk while the record
		// itself is not saved.
		if (data.getUfile10() != null) {
			String name = data.getUfile10().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile10().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[9] = this.upLoadFile(data, data.getUfile10(), 10, data.getImagewidth10(), data.getImagehight10());
			}
		}
		if (StringTools.isNotEmpty(fname[9])) {
			totolfname = totolfname + ";" + fname[9];
		}
		// The joined string replaces the whole picurl field.
		data.setPicurl(totolfname);

		// Updates stamp editby and edittime, and inserts stamp inputby and inputtime. Both use the
		// current user and now().
		if (data.getSeqid() > 0) {
			data.setEditby(this.currentUserLogo());
			data.setEdittime(now());
			commfacade.updatePlacards(data);
		} else {
			data.setInputby(this.currentUserLogo());
			data.setInputtime(now());
			commfacade.insertPlacards(data);
		}

		return "go_back";
	}

	/**
	 * Runs the same checks and save as save. It then opens a fresh form for the next record in the
	 * same series instead of returning to the list.
	 */
	public String saveserial() {// 连续新增公告
		Placards data = (Placards) this.findBean(Placards.class);
		if (data.getSeqid() > 0) {
			this.authenticateEdit();
		} else {
			this.authenticateAdd();
		}
		data.setFlatno(this.getCondition2().getFlatno());
		data.setClassid(this.getCondition2().getClassid());
		if (data.getSeqid() == 0) {
			data.setPlacardid(StringTools.getTradeSn());
		}

		String isserial2 = this.findParameter("form:isserial2");
		logger.debug("isserial2=" + isserial2);
		if (isserial2.equals("false")) {
			data.setSerialid("");
			data.setSerialnum(0);
		}
		logger.debug("data.getSerialid()=" + data.getSerialid());
		if (isserial2.equals("true")) {
			if (data.getSerialid() == null || data.getSerialid().equals("")) {
				data.setSerialid(data.getPlacardid());
			}
		}
		if (data.getContentflag() == 1) {
			String placardlink = this.findParameter("form:placardlink");
			if (placardlink == null || placardlink.equals("")) {
				this.alertJS("链接地址不能为空！");
				return "";
			} else {
				data.setPlacardcontent(placardlink);
			}
		}
		if (data.getContentflag() == 0) {
			String placardcontent = this.findParameter("form:placardcontent");

			data.setPlacardcontent(placardcontent);
		}

		String[] fname = { "", "", "", "", "", "", "", "", "", "" };
		String totolfname = "";
		String picurl = this.findParameter("form:picurl");
		logger.debug("picurl=" + picurl);
		if (StringTools.isNotEmpty(picurl)) {
			String[] picurlamts = picurl.split(";");
			for (int i = 0; i < picurlamts.length; i++) {
				fname[i] = picurlamts[i];
			}
		}
		String allowexts = LibConfig.getValue("AllowFilesPlacards");// 允许的文件后缀
		long filesize = StringTools.safeToLong(LibConfig.getValue("MaxFileSize")) * 1024;// 文件大小//配置文件的单位是k
		if (data.getUfile() != null) {
			String name = data.getUfile().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[0] = this.upLoadFile(data, data.getUfile(), 1, data.getImagewidth(), data.getImagehight());
			}
		}
		if (StringTools.isNotEmpty(fname[0])) {
			totolfname = totolfname + fname[0];
		}

		if (data.getUfile2() != null) {
			String name = data.getUfile2().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile2().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[1] = this.upLoadFile(data, data.getUfile2(), 2, data.getImagewidth2(), data.getImagehight2());
			}
		}
		if (StringTools.isNotEmpty(fname[1])) {
			totolfname = totolfname + ";" + fname[1];
		}
		if (data.getUfile3() != null) {
			String name = data.getUfile3().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile3().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[2] = this.upLoadFile(data, data.getUfile3(), 3, data.getImagewidth3(), data.getImagehight3());
			}
		}
		if (StringTools.isNotEmpty(fname[2])) {
			totolfname = totolfname + ";" + fname[2];
		}
		if (data.getUfile4() != null) {
			String name = data.getUfile4().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile4().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[3] = this.upLoadFile(data, data.getUfile4(), 4, data.getImagewidth4(), data.getImagehight4());
			}
		}
		if (StringTools.isNotEmpty(fname[3])) {

			totolfname = totolfname + ";" + fname[3];
		}
		if (data.getUfile5() != null) {
			String name = data.getUfile5().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile5().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[4] = this.upLoadFile(data, data.getUfile5(), 5, data.getImagewidth5(), data.getImagehight5());
			}
		}
		if (StringTools.isNotEmpty(fname[4])) {
			totolfname = totolfname + ";" + fname[4];
		}
		if (data.getUfile6() != null) {
			String name = data.getUfile6().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile6().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[5] = this.upLoadFile(data, data.getUfile6(), 6, data.getImagewidth6(), data.getImagehight6());
			}
		}
		if (StringTools.isNotEmpty(fname[5])) {
			totolfname = totolfname + ";" + fname[5];
		}
		if (data.getUfile7() != null) {
			String name = data.getUfile7().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile7().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[6] = this.upLoadFile(data, data.getUfile7(), 7, data.getImagewidth7(), data.getImagehight7());
			}
		}
		if (StringTools.isNotEmpty(fname[6])) {
			totolfname = totolfname + ";" + fname[6];
		}
		if (data.getUfile8() != null) {
			String name = data.getUfile8().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile8().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[7] = this.upLoadFile(data, data.getUfile8(), 8, data.getImagewidth8(), data.getImagehight8());
			}
		}
		if (StringTools.isNotEmpty(fname[7])) {
			totolfname = totolfname + ";" + fname[7];
		}
		if (data.getUfile9() != null) {
			String name = data.getUfile9().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile9().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[8] = this.upLoadFile(data, data.getUfile9(), 9, data.getImagewidth9(), data.getImagehight9());
			}
		}
		if (StringTools.isNotEmpty(fname[8])) {
			totolfname = totolfname + ";" + fname[8];
		}
		if (data.getUfile10() != null) {
			String name = data.getUfile10().getName();
			String lastname = name.substring(name.lastIndexOf(".") + 1, name.length()).toLowerCase();
			if (filesize > 0 && filesize < data.getUfile10().getSize()) {
				logger.debug("文件长度超过所规定的长度");
				this.alertJS("文件长度超过所规定的长度!");
				return "";
			}
			if (StringTools.isEmpty(allowexts)) {

				this.alertJS("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
				logger.debug("请设置AllowFilesPlacards参数为公告的文件扩展名，如jpeg|jpg");
			} else {
				String[] allowextArray = allowexts.toLowerCase().split("\\|");
				if (!StringTools.isContainsString(lastname, allowextArray)) {
					this.alertJS("文件扩展名不符合要求!");
					return "";
				}
				fname[9] = this.upLoadFile(data, data.getUfile10(), 10, data.getImagewidth10(), data.getImagehight10());
			}
		}
		if (StringTools.isNotEmpty(fname[9])) {
			totolfname = totolfname + ";" + fname[9];
		}
		data.setPicurl(totolfname);
		if (data.getSeqid() > 0) {
			data.setEditby(this.currentUserLogo());
			data.setEdittime(now());
			commfacade.updatePlacards(data);
		} else {
			data.setInputby(this.currentUserLogo());
			data.setInputtime(now());
			commfacade.insertPlacards(data);
		}
		// The next record starts with the series id, platform, class, content flag and title
		// styling of the record just saved. It has no seqid or placardid, so the next save inserts
		// it as a new record with a new id.
		Placards newdata = new Placards();
		newdata.setDisplayorder(1000);
		newdata.setInuse((short) 1);
		newdata.setIssuedate(DatetimeUtil.today());
		newdata.setSerialid(data.getSerialid());
		// The maximum is fetched once here for the log and once more on the next line.
		logger.debug(commfacade.getMaxserialnum(data.getSerialid()));
		int maxserialnum = commfacade.getMaxserialnum(data.getSerialid());
		// Serial numbers step by 10 from the current maximum in the series, so a maximum of 30
		// gives 40.
		newdata.setSerialnum(maxserialnum + 10);
		newdata.setFlatno(data.getFlatno());
		newdata.setClassid(data.getClassid());
		newdata.setContentflag(data.getContentflag());
		newdata.setTitle(data.getTitle());
		newdata.setRedtitle(data.getRedtitle());
		newdata.setBoldtitle(data.getBoldtitle());
		this.mergeBean(newdata, "placards");
		PagedFliper fliper = this.getFliper();
		this.mergeBean(fliper, "fliper");
		// "go_new" keeps the user on the entry form, which now shows the prepared next record.
		return "go_new";
	}

	/**
	 * Writes one uploaded image under the platform's images directory and then saves a resized
	 * "b_" copy. It returns "name,width,hight". Any exception is caught and printed, so the
	 * calling save still goes on.
	 */
	public String upLoadFile(Placards data, UploadedFile theFile, int i, int width, int hight) {
		logger.debug("width=" + width + ", hight=" + hight);
		String fname = "";// 图片名数据处理
		try {
			String name = theFile.getName();
			String lastname = "";// 文件后缀
			// Here the extension keeps its dot, unlike the check in save. A name with no dot makes
			// substring(-1) throw, which the catch below handles.
			lastname = name.substring(name.lastIndexOf("."), name.length()).toLowerCase();
			String placardid = data.getPlacardid();
			logger.debug("placardid=" + placardid);
			// If the record has no placardid yet, a new one is generated, but it is used only for
			// this file name.
			if (isEmpty(placardid)) {
				placardid = StringTools.getTradeSn();

			}
			// The file name is made from the placard id, the slot number and the extension. For
			// example, "P1", slot 3 and ".png" give "P1_3.png", and the resized copy is
			// "b_P1_3.png".
			fname = placardid + "_" + i + lastname;
			// 输出流处理

			String path = ApplicationConfigUtil.getRootFilePath()
					+ "upload" + File.separator
					+ data.getFlatno() + File.separator
					+ "placards" + File.separator
					+ "images" + File.separator;
			// The directory layout is upload/<flatno>/placards/images/ under the root file path.
			File uploadDir = new File(ApplicationConfigUtil.getRootFilePath() + "upload");
			// Both the original and the "b_" copy must resolve inside the upload directory.
			// Otherwise an IOException is thrown before anything is opened, and it is caught
			// below.
			if (!isInsideDir(uploadDir, new File(path + fname)) || !isInsideDir(uploadDir, new File(path + "b_" + fname))) {
				throw new IOException("Invalid upload file path: " + path + fname);
			}
			InputStream in = theFile.getInputStream();
			// Missing parent directories are created before the output stream is opened.
			if (!(new File(path)).isDirectory()) {
				(new File(path)).mkdirs();
			}

			OutputStream out = new FileOutputStream(path + fname);

			// 执行上传

			long fSize = theFile.getSize();
			// The whole file is read into one buffer sized from getSize. The loop repeats reads
			// until the buffer is full or the stream ends, and only the bytes actually read are
			// written.
			byte[] buffer = new byte[(int) fSize];
			int off = 0;
			while (off < (int) fSize) {
				int n = in.read(buffer, off, (int) fSize - off);
				if (n < 0) {
					break;
				}
				off += n;
			}
			out.write(buffer, 0, off);
			logger.debug("fname:" + fname);
			out.close();
			in.close();
			// 另存一份带 b_ 前缀的按宽高处理的 jpg
			ImagesHandle.saveImageAsJpg(path + fname, path + "b_" + fname, width, hight, false);
		} catch (Exception ioe) {
			data.setPicurl("");
			ioe.printStackTrace();
		}
		return fname + "," + width + "," + hight;
	}

	/**
	 * Compares canonical paths, so "..", "." and links are resolved before the check. The base
	 * path is given a trailing separator, so a base of "/r/upload" does not match "/r/upload2/x".
	 */
	private static boolean isInsideDir(File baseDir, File file) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
	}

	public Placards getCondition() {
		return condition;
	}

	public void setCondition(Placards condition) {
		this.condition = condition;
	}

	/**
	 * Returns the configured files domain, or "" when none is set. The value is read from
	 * configuration on every call.
	 */
	public String getPreviewpath() {
		String fileDomain = ApplicationConfigUtil.getFilesDomain();
		if (StringTools.isNotEmpty(fileDomain)) {
			previewpath = fileDomain;
		} else {
			previewpath = "";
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

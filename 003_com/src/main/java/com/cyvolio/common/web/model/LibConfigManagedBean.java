/*
 * Maintains LibConfig key/value records and pushes some keys into live state. A saved PageSize
 * changes the static PagedFliper.DEFAULTPAGESIZE and re-initialises PagedDataModel's page-size
 * array. A saved siteName or siteSubName is copied into the context attribute of the same name.
 * getCsspath resolves the stylesheet path from a cookie or the application config. getEditedRecord
 * reloads one record for editing, and exportPdf puts the query results into the session and
 * redirects to exportpdf.jsp.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.util.ApplicationConfigUtil;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibConfig;
import com.cyvolio.common.web.bean.PagedDataModel;

import java.util.List;

import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@FunRef("LibConfig")
public class LibConfigManagedBean extends AbstractManagedBean {


	/**
	 * <b>function:</b>查询
	 * @return
	 */
	public String getQueryLibconfiglist() {
		authenticateRun();
		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("configno asc");
		
		Sheet<LibConfig> sheet = commfacade.queryLibconfigs(findBean(LibConfig.class, 2),fliper);					
		mergePagedDataModel(sheet,fliper);	
		return "";
	}
	

	/**
	 * <b>function:</b>删除功能
	 * @return
	 */
	public String delete() {
		authenticateDel();
		long seqid = Long.valueOf(findParamSeqid());
		if(seqid>0)
		{
			commfacade.getLibConfigById(seqid);
		    
			commfacade.removeLibConfig(seqid);
		}
		return "";
	}
	
	/**
	 * <b>function:</b>删除多个 
	 * @return
	 */
	public String deleteSome() {
		authenticateDel();
		try{
			// The loop stops at the first failing id, and earlier ids are already removed when the
			// message is shown.
			for(long seqid : findParamSeqids())
			{
				commfacade.removeLibConfig(seqid);
			}
		}catch(XLRuntimeException e)
		{
			alertJS(e.getMessage());
		}			
		getQueryLibconfiglist();
		return "";
	}
	/**
	 * <b>function:</b>编辑记录
	 * @return
	 */
	public String edit() {
		authenticateEdit();
	
		LibConfig data = findBean(LibConfig.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.updateLibConfig(data);
			// The PageSize key matches case-insensitively, while siteName and siteSubName must
			// match exactly. The live values change only after updateLibConfig returns, because a
			// thrown XLRuntimeException skips these steps.
			if("PageSize".equalsIgnoreCase(data.getConfigno()))
			{
				try{
					// A value of "20" makes 20 the default page size. A value of "abc" throws
					// NumberFormatException, which is printed and swallowed, so the stored record
					// keeps "abc" while the default stays unchanged.
					int pagesize = Integer.valueOf(data.getConfigvalue());
					// The field is static, so the new default applies to every fliper created in
					// this JVM, not only to the current user's.
					PagedFliper.DEFAULTPAGESIZE = pagesize;
					//修改后再次初始化
					PagedDataModel.initPageSizeArray();
				}catch(Exception ex)
				{
					ex.printStackTrace();
				}
				
			}
			
			if("siteName".equals(data.getConfigno())){
				getContext().setAttribute("siteName", data.getConfigvalue());
			}
			
			if("siteSubName".equals(data.getConfigno())){
				getContext().setAttribute("siteSubName", data.getConfigvalue());
			}
		}catch(XLRuntimeException e)
		{
			mergeBean(e.getMessage(),"jsmessage");
		}
		getQueryLibconfiglist();
		return "";
	}
	/**
	 * <b>function:</b> 添加记录
	 * @return
	 */
	public String add() {
		authenticateAdd();
		

		LibConfig data = findBean(LibConfig.class);
		data.setEditby(currentUserLogo());
		data.setEdittime(now());
		
		try{
			commfacade.insertLibConfig(data);		
			 // On add, a PageSize record updates only the stored row; the live page size changes
			 // only through edit.
			 if("siteName".equals(data.getConfigno()))
			 {
				 getContext().setAttribute("siteName", data.getConfigvalue());
			 }
			if("siteSubName".equals(data.getConfigno())){
				getContext().setAttribute("siteSubName", data.getConfigvalue());
			}
		 }catch(XLRuntimeException e)
		 {
			mergeBean(e.getMessage(),"jsmessage");
		 }
		getQueryLibconfiglist();
		return "";
	}
	
	public String getCsspath()
	{
		String csspath = null;
		if (null != getHttpServletRequest())
		{
			csspath = getCookie("csspath");
		}
		// The cookie wins when present. Otherwise the configured path is used and also stored in
		// the cookie, so later requests read it from there.
		if (StringTools.isEmpty(csspath))
		{
			csspath = ApplicationConfigUtil.getCssPath();
			addCookie("csspath", csspath, -1);
		}
		// The context path is prefixed: context "/app" with stored path "/css/blue" returns
		// "/app/css/blue".
		csspath = getHttpServletRequest().getContextPath() + csspath;
		return csspath;
	}
	
	/**
	 * <b>function:</b> 获取一条记录
	 * @return
	 */
	public String getEditedRecord() {
		LibConfig data = findBean(LibConfig.class);
		// A seqid of 0 means no record is selected and nothing is merged. Otherwise a fresh copy
		// is loaded and merged, together with the current fliper under "fliper", so the edit view
		// keeps the paging state.
		if(data.getSeqid()!=0)
		{
			data = commfacade.getLibConfigById(data.getSeqid());
			mergeBean(data);
			mergeBean(getFliper(),"fliper");
		}		
		return "";
	}
	/**
	 * <b>function:</b>导出PDF
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public String exportPdf() {
		authenticateRun();

		PagedFliper fliper = getFliper();
		fliper.setSortColumnIfEmpty("configno asc");
		 
		// null is passed in place of a filter bean, so only the fliper's sort and paging shape the
		// result.
		Sheet<LibConfig> sheet = commfacade.queryLibconfigs(null,fliper);
		List<LibConfig> list = (List<LibConfig>) sheet.getDatas();
		
		HttpServletResponse response = (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext().getResponse();  
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);  
		// exportpdf.jsp is handed everything through session attributes: the rows, their class,
		// the titles, the file name and the fields to leave out.
		session.setAttribute("data", list);
		session.setAttribute("class", LibConfig.class);
		session.setAttribute("title", "导出libconfig示例");  
		session.setAttribute("subTitle", "这里导出的数据是查询符合条件的数据");  
		// Spaces and colons in the timestamp become underscores, so "d t:m:s" yields
		// "d_t_m_s.pdf".
		session.setAttribute("filename", DatetimeUtil.now().replaceAll(" ", "_").replaceAll(":", "_") + ".pdf");
		session.setAttribute("exclude", new String[]{"logger","libconfigMap"});  //导出时排除的属性
		session.setAttribute("footString", "导出数据结束");  
		try {  
			response.sendRedirect("exportpdf.jsp");  
		} catch (Exception e) {  

		} 
		return "";
	}
}

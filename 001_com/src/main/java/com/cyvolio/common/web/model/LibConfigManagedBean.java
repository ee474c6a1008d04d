/*
 * Manages LibConfig entries: a paged list sorted by configno, add, edit, delete and bulk delete,
 * plus reloading one record for editing and a PDF export of all entries. Saving some entries also
 * changes running state. PageSize resets the shared default page size, and siteName or siteSubName
 * are copied into the application context attribute of the same name. The stylesheet path for the
 * page is resolved from a cookie or from the application configuration.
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
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@FunRef("LibConfig")
public class LibConfigManagedBean
    extends AbstractManagedBean
{
    public String getQueryLibconfiglist()
    {
        authenticateRun();
        PagedFliper the_fliper = this.getFliper();
        the_fliper.setSortColumnIfEmpty("configno asc");
        Sheet<LibConfig> sheet =
            this.commfacade.queryLibconfigs(findBean(LibConfig.class, 2),
                the_fliper);
        mergePagedDataModel(sheet, the_fliper);
        return "";
    }

    @Override
    public String delete()
    {
        this.authenticateDel();
        long seqid = Long.valueOf(this.findParamSeqid());
        if (seqid > 0) {
            this.commfacade.getLibConfigById(seqid);
            this.commfacade.removeLibConfig(seqid);
        }
        return "";
    }

    public String deleteSome()
    {
        this.authenticateDel();
        try {
            for (long seqid : this.findParamSeqids()) {
                this.commfacade.removeLibConfig(seqid);
            }
        } catch (XLRuntimeException e) {
            this.alertJS(e.getMessage());
        }
        this.getQueryLibconfiglist();
        return "";
    }

    @Override
    public String edit()
    {
        this.authenticateEdit();
        LibConfig editLibConfig = findBean(LibConfig.class);
        editLibConfig.setEditby(this.currentUserLogo());
        editLibConfig.setEdittime(this.now());
        try {
            this.commfacade.updateLibConfig(editLibConfig);
            // This is reached only after the update succeeded. PageSize is matched ignoring case,
            // while the site names below must match exactly. The value becomes the static default
            // page size for every later fliper, and the page size choices are rebuilt from it. A
            // non-numeric value is printed and ignored, which leaves the saved row but keeps the
            // old default.
            if ("PageSize".equalsIgnoreCase(editLibConfig.getConfigno())) {
            	try {
            		int pagesize = Integer.valueOf(editLibConfig.getConfigvalue());
            		PagedFliper.DEFAULTPAGESIZE = pagesize;
            		PagedDataModel.initPageSizeArray();
            	} catch (Exception ex) {
            		ex.printStackTrace();
            	}
            }
            if ("siteName".equals(editLibConfig.getConfigno())) {
				getContext().setAttribute("siteName", editLibConfig.getConfigvalue());
			}
            if ("siteSubName".equals(editLibConfig.getConfigno())) {
				getContext().setAttribute("siteSubName", editLibConfig.getConfigvalue());
			}
        } catch (XLRuntimeException e) {
            this.mergeBean(e.getMessage(), "jsmessage");
        }
        this.getQueryLibconfiglist();
        return "";
    }

    @Override
    public String add()
    {
        this.authenticateAdd();
        LibConfig addLibconfig = findBean(LibConfig.class);
        addLibconfig.setEditby(this.currentUserLogo());
        addLibconfig.setEdittime(this.now());
        try {
            this.commfacade.insertLibConfig(addLibconfig);
            // Only siteName and siteSubName are published on add.
            if ("siteName".equals(addLibconfig.getConfigno())) {
				getContext().setAttribute("siteName", addLibconfig.getConfigvalue());
			}
            if ("siteSubName".equals(addLibconfig.getConfigno())) {
				getContext().setAttribute("siteSubName", addLibconfig.getConfigvalue());
			}
        } catch (XLRuntimeException e) {
            this.mergeBean(e.getMessage(), "jsmessage");
        }
        this.getQueryLibconfiglist();
        return "";
    }
    
    /**
     * When several cookies are named csspath in any letter case, the last one wins. Its value is
     * appended to the context path, so context "/app" and value "/css/a.css" give
     * "/app/css/a.css". With no such cookie, or with an empty value, the configured css path is
     * used instead.
     */
    public String getCsspath() {
    	Cookie[] cookies = null;
    	String csspath = null;
    	if (this.getHttpServletRequest() != null) {
    		cookies = this.getHttpServletRequest().getCookies();
    		if (cookies != null) {
	    		for (int i = 0; i < cookies.length; i++) {
	    			Cookie c = cookies[i];
	    			if (c.getName().equalsIgnoreCase("csspath")) {
	    				csspath = this.getHttpServletRequest().getContextPath() + c.getValue();
	    			}
	    		}
    		}
    	}
    	
    	if (StringTools.isEmpty(csspath)) {
    		csspath = this.getHttpServletRequest().getContextPath() + ApplicationConfigUtil.getCssPath();
    	}
    	
    	return csspath;
    }
    @Override
    public String getEditedRecord()
    {
        LibConfig vo = this.findBean(LibConfig.class);
        // A seqid of zero means no record was chosen, so nothing is loaded. Otherwise the stored
        // row replaces the submitted bean, and the current fliper is kept under "fliper".
        if (vo.getSeqid() != 0L) {
            vo =
                this.commfacade.getLibConfigById(Long.valueOf(vo.getSeqid()));
            this.mergeBean(vo);
            PagedFliper the_fliper = this.getFliper();
            this.mergeBean(the_fliper, "fliper");
        }
        return "";
    }
    
    
    public String exportPdf()
    {
        authenticateRun();
        PagedFliper the_fliper = this.getFliper();
        the_fliper.setSortColumnIfEmpty("configno asc");
        // A null filter exports every entry, sorted as on the list page. The rows and the export
        // settings reach exportpdf.jsp through session attributes.
        Sheet<LibConfig> sheet =this.commfacade.queryLibconfigs(null,the_fliper);
         List<LibConfig> list = (List<LibConfig>) sheet.getDatas();
        HttpServletResponse response = 
            (HttpServletResponse)FacesContext.getCurrentInstance().
            getExternalContext().getResponse();
        HttpSession session = (HttpSession)FacesContext.getCurrentInstance().
            getExternalContext().getSession(true);
        session.setAttribute("data", list);
        session.setAttribute("class", LibConfig.class);
        session.setAttribute("title", "导出libconfig示例");
        session.setAttribute("subTitle",
            "这里导出的数据是查询符合条件的数据");
        // Spaces and colons in the current time become underscores so the value works as a file
        // name. For example, "x y:z" becomes "x_y_z.pdf".
        session.setAttribute("filename",
            DatetimeUtil.now().replaceAll(" ", "_").replaceAll(":", "_")+".pdf");
        session.setAttribute("exclude",
            new String[] { "logger", "libconfigMap" });
        session.setAttribute("footString", "导出数据结束");
        try {
            response.sendRedirect("exportpdf.jsp");
        } catch (Exception e) {
        }
        return "";
    }

}

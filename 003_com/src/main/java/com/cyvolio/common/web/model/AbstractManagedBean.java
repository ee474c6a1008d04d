/*
 * Provides a base for JSF managed beans that read request parameters, publish values into the EL
 * context by name, and check per-function permissions. Paging goes through getFliper, which reads
 * hidden form fields and a page-size cookie, and then mergePagedDataModel, which publishes the
 * model and flipers under index-suffixed names that a page can bind to. Permission checks take the
 * function number from the subclass's FunRef annotation, log the access once each time the user
 * switches function, and then ask the role facade; results for view-time checks are cached in
 * request attributes. Every method needs an active FacesContext, and so does loading the class,
 * because the facade is fetched in a static initializer.
 */
package com.cyvolio.common.web.model;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.FunRef;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.util.UserCookie;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functionlogs;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.LibConfig;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.web.bean.PagedDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ExpressionFactory;
import javax.el.ValueExpression;
import javax.faces.context.FacesContext;
import javax.faces.model.SelectItem;
import javax.servlet.ServletContext;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.jsf.FacesContextUtils;

public abstract class AbstractManagedBean {

    protected static Log logger = LogFactory.getLog(AbstractManagedBean.class);
    /**
     * Resolved once, when the class loads, through the FacesContext of whichever request first
     * touches it; loading the class outside a JSF request fails here, and all subclasses share
     * this one facade.
     */
    protected static final IFacadeCommon commfacade = (IFacadeCommon) WebApplicationContextUtils.getWebApplicationContext(FacesContextUtils.getWebApplicationContext(FacesContext.getCurrentInstance()).getServletContext()).getBean("facadeCommonImpl");

    static {
        //读取页面的内容显示数 分页、公用
        try {
            // Sets the global default page size from the PageSize config entry; if the entry is
            // missing or not numeric, the error is printed and PagedFliper keeps its own default.
            PagedFliper.DEFAULTPAGESIZE = Integer.parseInt(LibConfig.getValue("PageSize"));
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    protected AbstractManagedBean() {
    }

    /**
     * Publishes the sheet as a PagedDataModel bound to the first fliper, then publishes every
     * fliper, each under a name suffixed by its index; indexes 0 and 1 share the unsuffixed names,
     * so index 2 gives datamodel2 and fliper2. With no flipers a fresh default one is used.
     */
    protected PagedDataModel mergePagedDataModel(Sheet<?> sheet, PagedFliper... flipers) {
        if (flipers == null || flipers.length == 0) {
            flipers = new PagedFliper[]{new PagedFliper()};
        }
        int index = flipers[0].getIndex();
        String name = index > 1 ? "datamodel" + index : "datamodel";
        PagedDataModel model = new PagedDataModel(sheet, flipers[0], index);
        mergeBean(model, name);
        for (PagedFliper fliper : flipers) {
            if (fliper.getIndex() > 1) {
                mergeBean(fliper, "fliper" + fliper.getIndex());
            } else {
                mergeBean(fliper, "fliper");
            }
        }
        return model;
    }

    protected PagedFliper getFliper() {
        return getFliper(0);
    }

    /**
     * Builds a fliper from this request's hidden form fields for the given table index; absent
     * fields leave the fliper's defaults in place, and a non-numeric page number throws
     * NumberFormatException.
     */
    protected PagedFliper getFliper(int index) {
        PagedFliper fliper = new PagedFliper();
        fliper.setIndex(index);
        //get pageNo from page
        String pageno = findParameter(getHiddenPageNoId(index));
        if (!isEmpty(pageno)) {
            fliper.setPageNo(Integer.parseInt(pageno));
        }
        //get sortColumn from page
        String sortcolumn = findParameter(getHiddenSortColumnId(index));
        // Accepts only comma-separated column names with an optional asc or desc, such as "t.name
        // desc, id"; any other text is ignored so the default sort stays and free text never
        // reaches the sort clause.
        if (!isEmpty(sortcolumn) && sortcolumn.matches("(?i)\\s*[\\w.]+(\\s+(asc|desc))?(\\s*,\\s*[\\w.]+(\\s+(asc|desc))?)*\\s*")) {
            fliper.setSortColumn(sortcolumn);
        }
        //get pageSize from page Or Cookie
        int pagesize = getPageSize(index, fliper);

        // A zero from getPageSize means no size was found, so the fliper's own default is kept.
        if (pagesize > 0) {
            fliper.setPageSize(pagesize);
        }
        return fliper;
    }

    /**
     * Indexes 0 and 1 map to the bare id and higher indexes get the number appended, matching the
     * naming used in mergePagedDataModel.
     */
    private static String getHiddenPageNoId(int index) {
        return "__hidden_pageno_" + (index < 2 ? "" : "" + index);
    }

    private static String getHiddenSortColumnId(int index) {
        return "__hidden_sortcolumn_" + (index < 2 ? "" : "" + index);
    }

    private static String getHiddenPageSizeId(int index) {
        return "__hidden_pagesize_" + (index < 2 ? "" : "" + index);
    }

    /**
     * 获取page中的Bean
     */
    protected <T> T findBean(Class<T> clazz) {
        // The bean name is the lowercased simple class name, so UserInfo resolves as #{userinfo}.
        return findBean(clazz, clazz.getSimpleName().toLowerCase());
    }

    protected <T> T findBean(Class<T> clazz, int i) {
        return findBean(clazz, clazz.getSimpleName().toLowerCase() + i);
    }

    protected <T> T findBean(Class<T> clazz, String beanName) {
        // Evaluates #{beanName} in the current EL context, so the container looks the bean up or
        // creates it in its scope; the unchecked cast relies on the caller's class matching the
        // stored object.
        FacesContext context = FacesContext.getCurrentInstance();
        ELContext elcontext = context.getELContext();
        ExpressionFactory factory = context.getApplication().getExpressionFactory();
        ValueExpression exp = factory.createValueExpression(elcontext, "#{" + beanName + "}", clazz);
        return (T) exp.getValue(elcontext);
    }

    protected void mergeBean(Object bean) {
        mergeBean(bean, bean.getClass().getSimpleName().toLowerCase());
    }

    protected void mergeBean(Object bean, int i) {
        mergeBean(bean, bean.getClass().getSimpleName().toLowerCase() + i);
    }

    /**
     * 设定page中的Bean
     */
    protected void mergeBean(Object bean, String beanName) {
        // Assigns the bean through #{beanName}, so where it is stored is decided by the EL
        // resolver, not by this method.
        FacesContext context = FacesContext.getCurrentInstance();
        ELContext elcontext = context.getELContext();
        ExpressionFactory factory = context.getApplication().getExpressionFactory();
        ValueExpression exp = factory.createValueExpression(elcontext, "#{" + beanName + "}", bean.getClass());
        exp.setValue(elcontext, bean);
    }

    /**
     *
     * @return HttpServletResponse
     */
    protected HttpServletResponse getHttpServletResponse() {
        return (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext().getResponse();
    }

    /**
     *
     * @return HttpServletRequest
     */
    protected HttpServletRequest getHttpServletRequest() {
        return (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();
    }

    /**
     * 仅仅本次Request请求放入Attribute
     */
    protected void setRequestAttribute(String name, Object obj) {
        getHttpServletRequest().setAttribute(name, obj);
    }

    /**
     * 仅仅本次Request请求获取Attribute
     */
    protected <T> T getRequestAttribute(String name) {
        return (T) getHttpServletRequest().getAttribute(name);
    }

    /**
     * WebContextPath。
     */
    public String getContextPath() {
        return getHttpServletRequest().getContextPath();
    }

    public String getClientAddr() {
        return getHttpServletRequest().getRemoteAddr();
    }

    protected long findParamSeqid() {
        return findParamLong("param_seqid");
    }

    /**
     * Reads comma-separated ids from param_seqid, falling back to delseqids and then delbtn; "3,7"
     * gives {3, 7}, and any non-numeric part throws NumberFormatException.
     */
    protected long[] findParamSeqids() {
        String paramseqids = findParameter("param_seqid");
        if (isEmpty(paramseqids)) {
            paramseqids = findParameter("delseqids");
        }
        if (isEmpty(paramseqids)) {
            paramseqids = findParameter("delbtn");
        }
        String[] params = paramseqids.split(",");
        long[] seqids = new long[params.length];
        for (int i = 0; i < seqids.length; i++) {
            seqids[i] = Long.parseLong(params[i]);
        }
        return seqids;
    }

    /**
     * Returns null rather than an empty array when the string is blank or "null".
     */
    protected long[] parseSeqidArray(String str) {
        long[] res = null;

        if (isNotEmpty(str)) {
            String[] strs = str.split(",");
            res = new long[strs.length];
            for (int i = 0; i < strs.length; i++) {
                res[i] = Long.parseLong(strs[i]);
            }
        }

        return res;
    }

    /**
     * These parse the raw parameter with no default, so a missing parameter or malformed number
     * throws.
     */
    protected float findParamFloat(String param) {
        return Float.parseFloat(findParameter(param));
    }

    protected short findParamShort(String param) {
        return Short.parseShort(findParameter(param));
    }

    protected int findParamInt(String param) {
        return Integer.parseInt(findParameter(param));
    }

    protected long findParamLong(String param) {
        return Long.parseLong(findParameter(param));
    }

    protected String findParameter(String name) {
        HttpServletRequest request = getHttpServletRequest();
        return request.getParameter(name);
    }

    protected String[] findParameters(String name) {
        HttpServletRequest request = getHttpServletRequest();
        return request.getParameterValues(name);
    }

    /**
     * Wraps the JS-escaped message in an alert script and publishes it as jsmessage, whereas
     * mergeJsmessage publishes raw text under the same name; the page decides how jsmessage is
     * rendered.
     */
    protected void alertJS(String message) {
        Object jsmessage = "<script type=\"text/javascript\">alert(\"" + StringTools.escapeJs(message) + "\");</script>";
        mergeBean(jsmessage, "jsmessage");
    }

    protected void mergeJsmessage(String msg) {
        mergeBean(msg, "jsmessage");
    }

    protected final String now() {
        return DatetimeUtil.now();
    }

    protected final boolean isEmpty(String str) {
        // The literal text "null", in any letter case, counts as empty, as do blank strings.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str);
    }

    protected final boolean isNotEmpty(String str) {
        return str != null && str.trim().length() > 0 && !"null".equalsIgnoreCase(str);

    }

    protected String currentUserLogo() {
        UserInfo userinfo = currentUserInfo();
        return userinfo == null ? null : userinfo.getUserlogno();
    }

    protected UserInfo currentUserInfo() {
        // getSession(true) creates a session if none exists, so with nobody logged in this returns
        // null instead of failing.
        return (UserInfo) getHttpServletRequest().getSession(true).getAttribute("userinfo");
    }

    /**
     * 新增 权限鉴定
     */
    protected final void authenticateAdd() {
        authenticate("add");
    }

    /**
     * 修改 权限鉴定
     */
    protected final void authenticateEdit() {
        authenticate("edit");
    }

    /**
     * 删除 权限鉴定
     */
    protected final void authenticateDel() {
        authenticate("del");
    }

    /**
     * 运行 权限鉴定
     */
    protected final void authenticateRun() {
        authenticate("run");
    }

    public final boolean isEnableAdd() {
        return isEnableOperate("add");
    }

    public final boolean isEnableEdit() {
        return isEnableOperate("edit");
    }

    public final boolean isEnableDel() {
        return isEnableOperate("del");
    }

    public final boolean isEnableRun() {
        return isEnableOperate("run");
    }

    /**
     * Returns true when the class has no FunRef. Otherwise the outcome of authenticate is cached
     * for the request under AUTH_<funcno>_<operate>, so AdvPlace with add becomes
     * AUTH_AdvPlace_add and several buttons on one page cost one check each; any exception,
     * including not being logged in, counts as denied.
     */
    protected boolean isEnableOperate(String operate) {
        String funcno = parseFuncno();
        if (funcno == null) {
            return true;
        }
        String attrname = "AUTH_" + funcno + "_" + operate;
        Boolean result = (Boolean) getRequestAttribute(attrname);
        if (result != null) {
            return result.booleanValue();
        }
        result = Boolean.TRUE;
        try {
            authenticate(funcno, operate);
        } catch (Exception ex) {
            result = Boolean.FALSE;
        }
        setRequestAttribute(attrname, result);
        return result;
    }

    protected final void authenticate(String operate) {
        authenticate(parseFuncno(), operate);
    }

    /**
     * Does nothing when either argument is null. Order matters: a missing login throws first, the
     * access is logged before any permission test so even denied or view-only checks are recorded,
     * superman users pass without a role lookup, and otherwise the role facade decides or an
     * XLRuntimeException is thrown.
     */
    protected void authenticate(String funcno, String operate) {
        if (funcno != null && operate != null) {
            UserInfo userinfo = currentUserInfo();
            if (userinfo == null) {
                throw new XLRuntimeException("用户没有登录.");
            }
            addFuncLogs(funcno, currentUserLogo());

            if (userinfo.isSuperman()) {
                return;
            }

            if (commfacade.authByRole(funcno, operate, userinfo.getRolenos())) {
                return;
            }

            throw new XLRuntimeException("没有该模块的权限.");
        }
    }

    /**
     * Writes a Functionlogs row only when the function differs from the last one this user touched
     * in the session, so repeated checks on one page add a single row; the module number comes
     * from the first matching Functions record or stays empty.
     */
    protected void addFuncLogs(String funcno, String userlogno) {
        if (isEmpty(userlogno)) {
            return;
        }
        List<Functions> list = commfacade.getFunctionsByFuncNo(funcno);
        String systemModel = "";
        if (list != null && list.size() > 0) {
            systemModel = list.get(0).getModuleno();
        }
        HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
        String lastFunc = (String) session.getAttribute("FUNC_LOG_" + userlogno);
        logger.debug("用户：" + userlogno + " 最后访问模块名称为：" + lastFunc);
        // only log when the user switches to a different function
        if (lastFunc == null || !lastFunc.equals(funcno)) {
            Functionlogs logs = new Functionlogs();
            logs.setFuncno(funcno);
            logs.setModuleno(systemModel);
            logs.setUserlogno(userlogno);
            logs.setEdittime(now());
            logs.setEditip(getClientAddr());
            commfacade.insertFunctionlogs(logs);
            session.setAttribute("FUNC_LOG_" + userlogno, funcno);

        }
    }

    protected String parseFuncno() {
        // Reads the annotation from the runtime subclass, so each bean's permissions follow its
        // own FunRef value.
        FunRef fun = getClass().getAnnotation(FunRef.class);
        return fun == null ? null : fun.value();
    }

    /**
     * Keys become item values and values become labels; a null value becomes the label "null"
     * through string concatenation.
     */
    protected List<SelectItem> transfer(Map<?, ?> map) {
        List<SelectItem> items = new ArrayList<SelectItem>(map.size());
        for (Map.Entry<?, ?> s : map.entrySet()) {
            items.add(new SelectItem(s.getKey(), "" + s.getValue()));
        }
        return items;
    }

    protected List<SelectItem> transfer(List<String> list) {
        List<SelectItem> items = new ArrayList<SelectItem>(list.size());
        for (String s : list) {
            items.add(new SelectItem(s, s));
        }
        return items;
    }

    protected List<SelectItem> getCachedFromLibclassm(String libclassmid) {
        // Caches the converted list for the rest of the request under libclassmid + "List"; the
        // Map variant uses a separate "Map" key, so both can coexist.
        List<SelectItem> cached = (List<SelectItem>) getRequestAttribute(libclassmid + "List");
        if (cached == null) {
            Map<String, String> map = LibClassM.getStringValues(libclassmid);
            cached = transfer(map);
            setRequestAttribute(libclassmid + "List", cached);
        }
        return cached;
    }

    protected Map<String, String> getCachedMapFromLibclassm(String libclassmid) {
        Map<String, String> cached = (Map<String, String>) getRequestAttribute(libclassmid + "Map");
        if (cached == null) {
            cached = LibClassM.getStringValues(libclassmid);
            setRequestAttribute(libclassmid + "Map", cached);
        }
        return cached;
    }

    /**
     * Chooses the page size from the xlp_pagesize_ cookie and this table's hidden field, treating
     * 0 as no value and falling back to the fliper default. The hidden field wins when set and
     * different from the cookie, and the cookie is then rewritten for a year: cookie 20 and field
     * 50 give 50 and store 50; cookie 20 and no field give 20; neither gives the default. The
     * cookie name carries no index, so all tables share it.
     */
    private int getPageSize(int index, PagedFliper fliper) {
        boolean changed = false;
        UserCookie uc = new UserCookie(this.getHttpServletRequest(),
                this.getHttpServletResponse(),
                this.getContextPath().equals("") ? "/" : this
                .getContextPath(), null);
        int size = 0;

        String value;
        String cookieName = "xlp_pagesize_";
        int pagesizeCookie = StringTools.safeToInt(uc.getCookie(cookieName, false));
        value = findParameter(getHiddenPageSizeId(index));
        int pagesizeStrHd = StringTools.safeToInt(value);

        size = pagesizeCookie;
        if (pagesizeCookie == 0) {
            size = pagesizeStrHd;
        }
        if (size == 0) {
            size = fliper.getPageSize();
        }
        if (pagesizeStrHd != 0) {
            if (pagesizeCookie != pagesizeStrHd) {
                size = pagesizeStrHd;
                changed = true;
            }
        }
        if (changed) {
            uc.addC(cookieName, size + "", 365 * 24 * 3600);
        }

        return size;

    }

    /**
     * Scans every cookie, so if several share the name the last one wins; returns null when there
     * are no cookies or no match.
     */
    public String getCookie(String key) {

        String rs = null;
        Cookie c[] = this.getHttpServletRequest().getCookies();
        if (c != null) {

            for (Cookie ce : c) {
                if (ce.getName().equals(key)) {
                    rs = ce.getValue();
                }
            }

        }
        return rs;
    }

    /**
     * The path is the context path, or / for the root context; a non-positive maxage makes it a
     * browser-session cookie.
     */
    public void addCookie(String name, String value, int maxage) {

        Cookie c = new javax.servlet.http.Cookie(name, value);
        String cookiePath = "/";

        if (StringTools.isNotEmpty(this.getContextPath())) {
            cookiePath = this.getContextPath();

        }
        c.setPath(cookiePath);
        if (maxage > 0) {
            c.setMaxAge(maxage);
        } else {
            c.setMaxAge(-1);
        }
        this.getHttpServletResponse().addCookie(c);

    }

    public boolean isPostback() {
        return FacesContext.getCurrentInstance().getRenderKit().getResponseStateManager().isPostback(FacesContext.getCurrentInstance());
    }

    public ServletContext getContext() {
        return (ServletContext) FacesContext.getCurrentInstance().getExternalContext().getContext();
    }
}

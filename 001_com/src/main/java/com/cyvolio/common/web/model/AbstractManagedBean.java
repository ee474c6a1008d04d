/*
 * Base class for JSF managed beans, working through the current FacesContext request: it reads
 * request parameters and cookies, stores and looks up beans by EL name, and checks per-function
 * permissions. Paging runs as a pipeline: getFliper builds a PagedFliper from hidden form fields
 * and the page-size cookie, the subclass queries a Sheet with it, and mergePagedDataModel
 * publishes the model and fliper under EL names keyed by table index. Authorization takes the
 * function number from the subclass's FunRef annotation, checks it against the session's UserInfo
 * through the shared static facade, logs the access, and caches the result as a request attribute.
 * Static fields are resolved once at class load, which needs an active FacesContext.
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
	 * Looked up from the Spring web application context during class initialization, so the first
	 * use of any subclass must happen inside a JSF request; one instance is shared by all
	 * subclasses and requests.
	 */
	protected static final IFacadeCommon commfacade = (IFacadeCommon) WebApplicationContextUtils.getWebApplicationContext(FacesContextUtils.getWebApplicationContext(FacesContext.getCurrentInstance()).getServletContext()).getBean("facadeCommonImpl");
	static {
		try {
			// Overrides the global default page size with the "PageSize" config entry; if the
			// value is missing or not numeric, the error is printed and the previous default
			// stays.
			PagedFliper.DEFAULTPAGESIZE = Integer.parseInt(LibConfig.getValue("PageSize"));
		} catch (Throwable ex) {
			ex.printStackTrace();
		}
	}
	
	protected AbstractManagedBean() {
		
	}
	
	/**
	 * With no flipers a default one is used. The model is named after the first fliper's index:
	 * index 0 or 1 gives "datamodel" and index 3 gives "datamodel3". Each fliper is stored the
	 * same way as "fliper" or "fliperN", so pages can bind to them by those names.
	 */
	protected PagedDataModel mergePagedDataModel(Sheet<?> sheet, PagedFliper ...flipers) {
		if(flipers==null || flipers.length==0) {
			flipers = new PagedFliper[]{new PagedFliper()};
		}
		int index = flipers[0].getIndex();
		String name = index>1? "datamodel"+index : "datamodel";
		PagedDataModel model = new PagedDataModel(sheet, flipers[0], index);
		this.mergeBean(model, name);
		for(PagedFliper fliper : flipers) {
			if(fliper.getIndex()>1) {
				this.mergeBean(fliper, "fliper"+fliper.getIndex());
			} else {
				this.mergeBean(fliper, "fliper");
			}
		}
		return model;
	}
	
	/**
	 * 得到分页翻页信息.
	 * 
	 * <li>默认DataTable的序号为"0"
	 */
	protected PagedFliper getFliper() {
		return getFliper(0);
	}
	
	/**
	 * 得到分页翻页信息.
	 * 
	 * <li>第1个DataTable的序号设置为"1"
	 * <li>以此类推...
	 * @param index
	 */
	protected PagedFliper getFliper(int index) {
		PagedFliper fliper = new PagedFliper();
		fliper.setIndex(index);
		String pageno = this.findParameter(getHiddenPageNoId(index));
		if(!isEmpty(pageno)) fliper.setPageNo(Integer.parseInt(pageno));
		String sortcolumn = this.findParameter(getHiddenSortColumnId(index));
		if(!isEmpty(sortcolumn)) fliper.setSortColumn(sortcolumn);
		int pagesize = this.getPageSize(index, fliper);
		if(pagesize > 0){
			fliper.setPageSize(pagesize);
		}
		return fliper;
	}
	
	private static String getHiddenPageNoId(int index) {
		// Indexes below 2 share the unsuffixed id, so tables 0 and 1 read the same field
		// "__hidden_pageno_", while index 2 reads "__hidden_pageno_2".
		return "__hidden_pageno_"+(index<2? "" : index);
	}
	
	private static String getHiddenSortColumnId(int index) {
		return "__hidden_sortcolumn_"+(index<2? "" : index);
	}
	
	private static String getHiddenPageSizeId(int index) {
		return "__hidden_pagesize_"+(index<2? "" : index);
	}
	
	protected <T> T findBean(Class<T> ofClass) {
		// The default EL name is the lowercased simple class name, e.g. UserInfo gives "userinfo";
		// the int overload appends the number, giving "userinfo2".
		return findBean(ofClass, ofClass.getSimpleName().toLowerCase());
	}
	
	protected <T> T findBean(Class<T> ofClass, int i) {
		return findBean(ofClass, ofClass.getSimpleName().toLowerCase() + i);
	}
	
	protected <T> T findBean(Class<T> ofClass, String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		ELContext elcontext = context.getELContext();
		ExpressionFactory factory = context.getApplication().getExpressionFactory();
		// Evaluates "#{name}" in the current EL context, so the JSF resolver supplies the bean;
		// the unchecked cast returns whatever that name holds.
		ValueExpression exp = factory.createValueExpression(elcontext, "#{"+name+"}", ofClass);
		
		return (T)exp.getValue(elcontext);
	}
	
	protected void mergeBean(Object bean) {
		mergeBean(bean, bean.getClass().getSimpleName().toLowerCase());
	}
	
	protected void mergeBean(Object bean, int i) {
		mergeBean(bean, bean.getClass().getSimpleName().toLowerCase() + i);
	}
	
	protected void mergeBean(Object bean, String name) {
		FacesContext context = FacesContext.getCurrentInstance();
		ELContext elcontext = context.getELContext();
		ExpressionFactory factory = context.getApplication().getExpressionFactory();
		ValueExpression exp = factory.createValueExpression(elcontext, "#{"+name+"}", bean.getClass());
		// Assigns through the EL expression "#{name}". Models, flipers and JS messages reach the
		// page this way, under those names.
		exp.setValue(elcontext, bean);
	}

	protected HttpServletResponse getHttpServletResponse() {
		return (HttpServletResponse) FacesContext.getCurrentInstance().getExternalContext().getResponse();
	}
	
	/**
	 * 得到HttpServletRequest对象.
	 */
	protected HttpServletRequest getHttpServletRequest() {
		return (HttpServletRequest)FacesContext.getCurrentInstance().getExternalContext().getRequest();
	}
	
	protected void setRequestAttribute(String name, Object obj) {
		this.getHttpServletRequest().setAttribute(name, obj);
	}
	
	protected <T> T getRequestAttribute(String name) {
		return (T)this.getHttpServletRequest().getAttribute(name);
	}

	public String getContextPath() {
		return getHttpServletRequest().getContextPath();
	}

	public String getClientAddr() {
		return getHttpServletRequest().getRemoteAddr();
	}
	
	/**
	 * 查找"param_seqid"参数值.
	 * @return
	 */
	protected long findParamSeqid() {
		return this.findParamLong("param_seqid");
	}
	
	/**
	 * 查找"param_seqid"参数值，多个以","分隔.
	 * @return
	 */
	protected long[] findParamSeqids() {
		// Falls back from "param_seqid" to "delseqids" and then to "delbtn", and splits the first
		// non-empty value on commas, so "3,7" gives {3, 7}. A non-numeric part throws
		// NumberFormatException.
		String paramseqids = this.findParameter("param_seqid");
		if(isEmpty(paramseqids))
			paramseqids = this.findParameter("delseqids");
		if(isEmpty(paramseqids))
			paramseqids = this.findParameter("delbtn");
		String []params = paramseqids.split(",");
		long []seqids = new long[params.length];
		for(int i = 0;i < seqids.length;i++)
			seqids[i] = Long.parseLong(params[i]);
		return seqids;
	}
	
	/**
	 * 解析以","分隔的序列值.
	 * @param seqidStr
	 * @return
	 */
	protected long[] parseSeqidArray(String seqidStr)
	{
		// Empty input, including the literal text "null", gives null rather than an empty array.
		if(isNotEmpty(seqidStr))
		{
			String[] strs = seqidStr.split(",");
			long[] res = new long[strs.length];
			for(int i = 0;i < strs.length;i++)
				res[i] = Long.parseLong(strs[i]);
			return res;
		}else{
			return null;
		}
	}
	
	/**
	 * These parsers throw when the parameter is absent or not a number; no default is applied.
	 */
	protected float findParamFloat(String param) {
		return Float.parseFloat(this.findParameter(param));
	}
	
	protected short findParamShort(String param) {
		return Short.parseShort(this.findParameter(param));
	}
	
	protected int findParamInt(String param) {
		return Integer.parseInt(this.findParameter(param));
	}
	
	protected long findParamLong(String param) {
		return Long.parseLong(this.findParameter(param));
	}
	
	protected String findParameter(String name) {
		HttpServletRequest request = this.getHttpServletRequest();
		return request.getParameter(name);
	}
	
	protected String[] findParameters(String name) {
		HttpServletRequest request = this.getHttpServletRequest();
		return request.getParameterValues(name);
	}
	
	protected void alertJS(String message) {
		String jsmessage = new StringBuilder().append("<script type=\"text/javascript\">")
			.append("alert(\"").append(StringTools.escapeJs(message)).append("\");")
			.append("</script>").toString();
		
		// Stores an alert script with the escaped message under "jsmessage". mergeJsmessage writes
		// raw text to the same name, so whichever runs later in a request wins.
		this.mergeBean(jsmessage, "jsmessage");
	}
	
	protected void mergeJsmessage(String msg) {
		this.mergeBean(msg, "jsmessage");
	}
	
	protected final String now() {
		return DatetimeUtil.now();
	}
	
	protected final boolean isEmpty(String value) {
		// Null, whitespace-only, or the text "null" in any letter case count as empty; isNotEmpty
		// is the exact negation.
		if(value==null || value.trim().length()==0 || "null".equalsIgnoreCase(value))
			return true;
		return false;	
	}

	protected final boolean isNotEmpty(String value) {
		if(value!=null && value.trim().length()>0 && !"null".equalsIgnoreCase(value))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	protected String currentUserLogo() {
		UserInfo userinfo = this.currentUserInfo();
		return userinfo==null? null : userinfo.getUserlogno();
	}

	protected UserInfo currentUserInfo() {
		// getSession(true) creates a session when none exists; the result is null when no
		// "userinfo" attribute was stored.
		return (UserInfo)this.getHttpServletRequest().getSession(true).getAttribute("userinfo");
	}
	
	protected final void authenticateAdd() {
		authenticate("add");
	}
	
	protected final void authenticateEdit() {
		authenticate("edit");
	}
	
	protected final void authenticateDel() {
		authenticate("del");
	}
	
	protected final void authenticateRun() {
		authenticate("run");
	}
	
	/**
	 * Public getters, so pages can show or hide action buttons through EL.
	 */
	public final boolean isEnableAdd() {
		return this.isEnableOperate("add");
	}
	
	public final boolean isEnableEdit() {
		return this.isEnableOperate("edit");
	}
	
	public final boolean isEnableDel() {
		return this.isEnableOperate("del");
	}
	
	public final boolean isEnableRun() {
		return this.isEnableOperate("run");
	}
	
	/**
	 * Without a FunRef annotation every operation is allowed. Otherwise the result is cached per
	 * request under "AUTH_<funcno>_<operate>", so repeated EL checks during one render
	 * authenticate only once. Any exception, including the one for a user who is not logged in,
	 * counts as denied.
	 */
	protected boolean isEnableOperate(String operate) {
		String funcno = parseFuncno();
		if(funcno == null) {
			return true;
		}
		String attrname = "AUTH_"+funcno+"_"+operate;
		Boolean result = (Boolean)this.getRequestAttribute(attrname);
		if(result != null) {
			return result;
		}
		result = true;
		try {
			authenticate(funcno, operate);
		} catch (Exception ex) {
			result = false;
		}
		setRequestAttribute(attrname, result);
		return result;
	}
	
	protected final void authenticate(String operate) {
		this.authenticate(parseFuncno(), operate);
	}

	/**
	 * 验证权限与动作.
	 * 
	 * @param funcno 模块号
	 * @param operate 动作
	 */
	protected void authenticate(String funcno, String operate) {
		if(funcno==null || operate==null) {
			return;
		}
		
		UserInfo userinfo = this.currentUserInfo();
		
		if( userinfo == null )
		{
			throw new XLRuntimeException("用户没有登录.");
		}
		addFuncLogs(funcno, currentUserLogo());
		if(userinfo.isSuperman()) {//超级用户
			return;
		}
		if(commfacade.authByRole(funcno, operate, userinfo.getRolenos())) {
			return;
		}
		throw new XLRuntimeException("没有该模块的权限.");
	}
	
	/**
	 * Does nothing without a login number. The module number comes from the first Functions row
	 * for funcno, or is empty. The session remembers the last logged function per user under
	 * "FUNC_LOG_<userlogno>", so repeated hits on the same function write a single record until
	 * the user goes to a different one.
	 */
	protected void addFuncLogs(String funcno,String userlogno) {
		if(isEmpty(userlogno)) {
			return;
		}
		List<Functions> list = commfacade.getFunctionsByFuncNo(funcno);
		String systemModel ="";
		if(null != list && list.size()>0) {
			systemModel = list.get(0).getModuleno();
		}
		HttpSession session = (HttpSession) FacesContext.getCurrentInstance().getExternalContext().getSession(true);
		String lastFunc = (String)session.getAttribute("FUNC_LOG_"+userlogno);
		logger.debug("用户："+userlogno+" 最后访问模块名称为："+lastFunc);
		//判断该访问模块不是最后一次访问模块时才记录
		if(null == lastFunc || (null != lastFunc && !lastFunc.equals(funcno)) ) {
			Functionlogs logs = new Functionlogs();
			logs.setFuncno(funcno);
			logs.setModuleno(systemModel);
			logs.setUserlogno(userlogno);
			logs.setEdittime(now());
			logs.setEditip(this.getClientAddr());
			commfacade.insertFunctionlogs(logs);
			session.setAttribute("FUNC_LOG_"+userlogno, funcno);
		}
	}
	
	protected String parseFuncno() {
		// Reads FunRef from the concrete runtime class; null means the bean has no access control.
		FunRef fun = getClass().getAnnotation(FunRef.class);
		return fun==null? null : fun.value();
	}
	
	/**
	 * Map keys become item values and values become labels by string concatenation, so a null
	 * value turns into the label "null"; order follows the map's iteration.
	 */
	protected List<SelectItem> transfer(Map<?, ?> map) {
		List<SelectItem> items = new ArrayList<SelectItem>(map.size());
		for(Map.Entry<?, ?> s : map.entrySet()) {
			items.add(new SelectItem(s.getKey(), s.getValue()+""));
		}
		return items;
	}
	 
	protected List<SelectItem> transfer(List<String> list) {
		List<SelectItem> items = new ArrayList<SelectItem>(list.size());
		for(String s : list) {
			items.add(new SelectItem(s, s));
		}
		return items;
	}
	 
	/**
	 * The list is cached as a request attribute named by the dictionary id itself, so each
	 * dictionary is built at most once per request.
	 */
	protected List<SelectItem> getCachedFromLibclassm(String libclassmid) {
		List<SelectItem> cached = this.<List<SelectItem>>getRequestAttribute(libclassmid);
		if(cached == null) {
			cached = new ArrayList<SelectItem>();
			Map<String, String> map = LibClassM.getStringValues(libclassmid);
			for(Map.Entry<String, String> s : map.entrySet()) {
				cached.add(new SelectItem(s.getKey(), s.getValue()));
			}
			this.setRequestAttribute(libclassmid, cached);
		}
		return cached;
	}
	
	/**
	 * 获取每页显示数目
	 */
	private int getPageSize(int index,PagedFliper fliper)
	{
		boolean changed = false;
		// An empty context path is replaced with "/" for the cookie path.
		UserCookie uc = new UserCookie(this.getHttpServletRequest(), this.getHttpServletResponse(), (this.getContextPath().equals("")?"/":this.getContextPath()), null);
		String cookieName = "xlp_pagesize_";
		
		int pagesizeCookie = StringTools.safeToInt(uc.getCookie(cookieName,false));
		int pagesizeStrHd = StringTools.safeToInt(this.findParameter(getHiddenPageSizeId(index)));
		int size = pagesizeCookie;
		if(size == 0)
		{
			size = pagesizeStrHd;
		}
		if(size == 0)
		{
			size = fliper.getPageSize();
		}
		if(pagesizeStrHd != 0)
		{
			if( pagesizeCookie  != pagesizeStrHd)
			{
				size = pagesizeStrHd;
				changed = true;
			}
		}
		if(changed)
			uc.addC(cookieName, size+"",365*24*60*60);
		return size;
	}
	
	/**
	 * 根据cookie的key获取value
	 */
	public String getCookie(String key)
	{
		 String rs = null;
		 Cookie[] cookies = this.getHttpServletRequest().getCookies();
		 if(cookies!=null){
			for(Cookie c : cookies)
				if(c.getName().equals(key))
				{
					rs = c.getValue();
				}
		}
		return rs;
	}
	
	public boolean isPostback()
	{
		return FacesContext.getCurrentInstance().getRenderKit().getResponseStateManager().isPostback(FacesContext.getCurrentInstance());
	}
	
	public ServletContext getContext()
	{
		return  (ServletContext) FacesContext.getCurrentInstance().getExternalContext().getContext();
	}
	
}

/*
 * Exposes the shared business operations of the common module to other code through one Spring
 * component that owns no logic of its own. Every public method except the accessor pair reads the
 * injected business-object factory through getBoFactory(). It asks that factory for the business
 * object of one area, such as utility SQL, functions, library classes, config, menus, roles,
 * users, data tables, advertising, mail, placards, logs or online status. It then forwards its
 * arguments unchanged and hands back whatever that object returns, or throws. The factory
 * reference is the only state, so it must be injected or set before any call.
 */
package com.cyvolio.common.facade;

import com.cyvolio.common.bo.IBoFactory;
import com.cyvolio.common.util.AssemInterceptor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.AdvPlace;
import com.cyvolio.common.vo.Advs;
import com.cyvolio.common.vo.Datatablebiz;
import com.cyvolio.common.vo.Datatabledetail;
import com.cyvolio.common.vo.Datatables;
import com.cyvolio.common.vo.Flatnofieldvalue;
import com.cyvolio.common.vo.Functionlogs;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.LibConfig;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.Mailclass;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;
import com.cyvolio.common.vo.Mailsendtemp;
import com.cyvolio.common.vo.Menus;
import com.cyvolio.common.vo.OnlineUserInfoShow;
import com.cyvolio.common.vo.Placardclass;
import com.cyvolio.common.vo.Placards;
import com.cyvolio.common.vo.PlusOperation;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.vo.UsersNoAndName;
import com.cyvolio.common.vo.Usertobizno;
import com.cyvolio.common.vo.Usertofunction;
import com.cyvolio.common.vo.Usertomailclass;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

// 分享基础业务供外使用
@Component
public class FacadeCommonImpl implements IFacadeCommon {
	
	/**
	 * The single shared dependency, filled by Spring field injection when the component is
	 * created; until that happens, or if setBoFactory(null) is called, every delegating method
	 * fails with a NullPointerException inside getBoFactory().something().
	 */
	@Autowired
    private  IBoFactory boFactory;

	private FacadeCommonImpl()
	{
	}
	

	/**
	 * Every delegate goes through this getter rather than the field, so a factory swapped in
	 * through setBoFactory is used by the very next call on any method.
	 */
	public IBoFactory getBoFactory() {
		return boFactory;
	}



	/**
	 * Replaces the injected factory, for example when wiring by hand; calls made after this point
	 * resolve their business objects from the new factory because nothing caches the old one.
	 */
	public void setBoFactory(IBoFactory boFactory) {
		this.boFactory = boFactory;
	}

	/**
	 * Passes the procedure text and its parameter array straight to the utility business object
	 * and returns its String array as is; marked deprecated, so new callers should prefer the
	 * typed query methods below.
	 */
	@Deprecated
	public String[] executeProc(String procstr,String[] parastr) {
		return this.getBoFactory().getUtilBo().executeProc(procstr,parastr);
			
	}

	/**
	 * Counts rows for an entity class with an extra condition string; the where text is forwarded
	 * unchanged, so its syntax must be whatever the utility business object expects.
	 */
	public int getRecordCount(Class cls, String where) {
		return getBoFactory().getUtilBo().getRecordCount(cls, where);	
	}
	
	 /**
	  * Same count as the Class overload, but the target is named by a string; both overloads reach
	  * the same utility business object and differ only in how the target is identified.
	  */
	 public int getRecordCount(String cls, String where) {  
		 return getBoFactory().getUtilBo().getRecordCount(cls, where);	
	 }

	 /**
	  * Deprecated count over a complete SQL statement; the statement is handed over as written,
	  * unlike the Class and String overloads that take only a where fragment.
	  */
	 @Deprecated
	public int getRecordCount(String sql) {	
		return getBoFactory().getUtilBo().getRecordCount(sql);
	}
	/**
	 * Deprecated count variant whose boolean is forwarded unchanged; with the single-argument
	 * overload the utility business object decides the flag's handling on its own.
	 */
	@Deprecated
	public int getRecordCount(String sql, boolean needamendsql) {
		 return getBoFactory().getUtilBo().getRecordCount(sql, needamendsql);		
	}

	 
	/**
	 * Generic list fetch typed by the class argument, so the returned List<T> element type follows
	 * cls; a null or empty where string is forwarded untouched.
	 */
	public <T> List<T> getRecords(Class<T> cls, String where) {
		return getBoFactory().getUtilBo().getRecords(cls,where);
	}

	 /**
	  * Deprecated untyped fetch: T is inferred only from the caller's assignment, so a mismatch
	  * with the real row objects shows up as a ClassCastException when elements are read, not
	  * here.
	  */
	 @Deprecated
	public <T> List<T> getRecords(String sql) {
		return getBoFactory().getUtilBo().getRecords(sql);
	}

	/**
	 * Runs a data-changing statement and returns the int produced by the utility business object;
	 * compare executeUpdate, which reaches a differently named method on the same object.
	 */
	public int execUpdSql(String sql) {
		
		return getBoFactory().getUtilBo().execUpdSql(sql);
	}

	/**
	 * Scalar readers for int, long, double and String share one shape: the statement text goes
	 * through unchanged and the single value comes back; this one reaches getSingleInt.
	 */
	public int getSingleInt(String sql) {
		
		return getBoFactory().getUtilBo().getSingleInt(sql);
	}
	
	public long getSingleLong(String sql) {
		
		return getBoFactory().getUtilBo().getSingleLong(sql);
	}
	
	public double getSingleDouble(String sql) {
		
		return getBoFactory().getUtilBo().getSingleDouble(sql);
	}
	
	/**
	 * String variant of the scalar readers; any null or empty-result handling belongs to the
	 * utility business object, since nothing here inspects the value before returning it.
	 */
	public String getSingleString(String sql) {
		
		return getBoFactory().getUtilBo().getSingleString(sql);
	}

	/**
	 * Inserts any entity object; returns nothing, so a caller that needs generated keys should use
	 * saveObject, which hands back the object returned by the utility business object.
	 */
	public void insertObject(Object data) {
		
		getBoFactory().getUtilBo().insertObject(data);
	}

	/**
	 * Full update of an entity; the following three overloads narrow the affected fields with
	 * exclude lists, include lists, or both.
	 */
	public <T> void updateObject(T object) {
		
		getBoFactory().getUtilBo().updateObject(object);
	}
	/**
	 * Update that leaves the named fields out; the array is passed as received, so null or empty
	 * arrays reach the utility business object unchanged.
	 */
	public <T> void updateObjectExcludeFields(T object,String[] excludeFields) {
		getBoFactory().getUtilBo().updateObjectExcludeFields(object,excludeFields);		
	}
	/**
	 * Update restricted to the named fields; the counterpart of updateObjectExcludeFields, with
	 * the same pass-through of the array.
	 */
	public <T> void updateObjectIncludeFields(T object,String[] includeFields) 
	{
		getBoFactory().getUtilBo().updateObjectIncludeFields(object, includeFields);
	}
	
	/**
	 * Takes both field lists at once and forwards both; how conflicts between the two lists
	 * resolve is up to the utility business object.
	 */
	public <T> void updateObject(T object,String[] excludeFields,String[] includeFields)
	{
		getBoFactory().getUtilBo().updateObject(object,excludeFields,includeFields);
	}

	/**
	 * Unlike insertObject this returns the object produced by the utility business object, which
	 * may carry values filled in during the save.
	 */
	public <T> T saveObject(T object) {
		
		return getBoFactory().getUtilBo().saveObject(object);
	}

	/**
	 * Deletes by entity object; see deleteObjectByCondition for a delete that adds an extra where
	 * fragment, and the table/varargs overload for deleting by sequence ids.
	 */
	public <T> void deleteObject(T object) {
		

		getBoFactory().getUtilBo().deleteObject(object);
	}

	/**
	 * The entity and the extra where text are both forwarded; the fragment is given verbatim to
	 * the utility business object.
	 */
	public <T> void deleteObjectByCondition(T object,String exwheresql) {	
		getBoFactory().getUtilBo().deleteObjectByCondition(object,exwheresql);
	}
	
	/**
	 * Varargs delete by table name and sequence ids; calling it with no ids forwards an empty long
	 * array, and no check for that case happens here.
	 */
	public void deleteObject(String table,long...seqids) {
		getBoFactory().getUtilBo().deleteObject(table, seqids);
	}

	/**
	 * Query by example plus extra where and order-by fragments, returning an unpaged list; the
	 * paged forms below return a Sheet and take a PagedFliper.
	 */
	public <T> List<T> findObjects(T object,String exwheresql,String orderbysql) {
		
		return getBoFactory().getUtilBo().findObjects(object,exwheresql,orderbysql);
	}



	/**
	 * Single-object lookup using the example object; findObjectByCondition below reaches a
	 * differently named method with the same argument shape.
	 */
	public <T> T findObject(T object) {
		
		return getBoFactory().getUtilBo().findObject(object);
	}
	/**
	 * Looks up one object matching the example through the condition-based method of the utility
	 * business object; the result is returned unchanged, including a null one.
	 */
	public <T> T findObjectByCondition(T object)
	{
		return getBoFactory().getUtilBo().findObjectByCondition(object);
	}

    /**
     * Paged query without an order-by fragment; the four-argument overload below adds orderbysql
     * and is otherwise forwarded the same way.
     */
    public <T> Sheet<T> findPagedObjects(T object,String exwheresql,PagedFliper fliper) 
    {
    	return getBoFactory().getUtilBo().findPagedObjects(object,exwheresql,fliper);
    }
    
	/**
	 * Paged query with explicit ordering; the PagedFliper passed in is handed over as the same
	 * reference.
	 */
	public <T> Sheet<T> findPagedObjects(T object,String exwheresql,String orderbysql,PagedFliper fliper)
	{
		return this.getBoFactory().getUtilBo().findPagedObjects(object, exwheresql, orderbysql, fliper);
	}
	
	/**
	 * Paged query that limits the loaded fields to includeFields, with where and order fragments;
	 * the shorter overload below omits both fragments.
	 */
	public <T> Sheet<T> findPagedObjectsIncludeFields(T object,String exwheresql,String orderbysql,PagedFliper fliper,String[] includeFields) 
	{
		return getBoFactory().getUtilBo().findPagedObjectsIncludeFields(object,exwheresql,orderbysql,fliper,includeFields);
	}
	
    /**
     * Include-fields paging without where or order text; the utility business object receives
     * exactly three arguments.
     */
    public <T> Sheet<T> findPagedObjectsIncludeFields(T object,PagedFliper fliper,String[] includeFields)
    {
       return getBoFactory().getUtilBo().findPagedObjectsIncludeFields(object, fliper, includeFields);	
    }
    
    /**
     * Mirror of the include-fields form: the named fields are left out of the result instead, with
     * where and order fragments.
     */
    public <T> Sheet<T> findPagedObjectsExcludeFields(T object,String exwheresql,String orderbysql,PagedFliper fliper,String[] excludeFields) 
    {
		return getBoFactory().getUtilBo().findPagedObjectsExcludeFields(object,exwheresql,orderbysql,fliper,excludeFields);    
    }
    
    
    /**
     * Exclude-fields paging without where or order text.
     */
    public <T> Sheet<T> findPagedObjectsExcludeFields(T object,PagedFliper fliper,String[] excludeFields)
    {
    	return getBoFactory().getUtilBo().findPagedObjectsExcludeFields(object, fliper, excludeFields);
    }

    /**
     * The widest paged form, taking where, order, paging, exclude and include lists together; the
     * narrower overloads reach other methods on the utility business object.
     */
    public <T> Sheet<T> findPagedObjects(T object,String exwheresql,String orderbysql,PagedFliper fliper,String[] excludeFields,String[] includeFields)
    {
    	return getBoFactory().getUtilBo().findPagedObjects(object, exwheresql, orderbysql, fliper, excludeFields, includeFields);
    }
    
    /**
     * Produces a new number string for the given table column and width; the three arguments are
     * forwarded as received.
     */
    public String getMaxNewSn(String tableName,String fieldName,int fieldLength) {
    	return getBoFactory().getUtilBo().getMaxNewSn(tableName, fieldName, fieldLength);		
    }
	
	/**
	 * Variant with an extra noMaxStep int forwarded unchanged; the numbering rule itself lives in
	 * the utility business object.
	 */
	public String getSmoothNewSn(String tableName,String fieldName,int fieldLength,int noMaxStep) 
    {
		return getBoFactory().getUtilBo().getSmoothNewSn(tableName, fieldName, fieldLength, noMaxStep);
    }
	
	/**
	 * General generator with prefix, tail and a maxFirst flag; the overload below adds noMaxStep
	 * and reaches a second method of the same name.
	 */
	public String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail, boolean maxFirst) {
    	return getBoFactory().getUtilBo().getNewSn(tableName, fieldName, fieldLength, snprefix, sntail, maxFirst);
    }
	
	/**
	 * Seven-argument form of getNewSn; all values are forwarded in the same order they arrive.
	 */
	public String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail, boolean maxFirst,int noMaxStep)
	{
       return getBoFactory().getUtilBo().getNewSn(tableName, fieldName, fieldLength, snprefix, sntail, maxFirst, noMaxStep);
	}
	
	/**
	 * Reports whether the utility business object supports a Java type; isNumType below asks a
	 * separate numeric question on the same object.
	 */
	public boolean isSupportType(Class type) {
		return getBoFactory().getUtilBo().isSupportType(type);
	}
	
	/**
	 * Numeric-type check forwarded with the raw Class argument, so calls are unchecked for the
	 * element type.
	 */
	public boolean isNumType(Class type) {
		return getBoFactory().getUtilBo().isNumType(type);
	}
	
	/**
	 * Varargs batch: each string is one statement and the int array comes back as produced;
	 * calling with no arguments forwards an empty array.
	 */
	public int[] batchUpdate(String... sqls) {
		return getBoFactory().getUtilBo().batchUpdate(sqls);
	}
 
	/**
	 * Returns the next id string for the given table and id column with the requested length,
	 * produced entirely by the utility business object.
	 */
	public String createNextId(String table, String idname, int len) {
		return getBoFactory().getUtilBo().createNextId(table, idname, len);
	}
	
	/**
	 * Untyped list result whose element type is inferred at the call site, so a wrong assignment
	 * fails only when elements are read.
	 */
	public <T> List<T> queryToList(String sql)
	{
		return getBoFactory().getUtilBo().queryToList(sql);
	}
	
	/**
	 * Map result from a query; K and V are chosen by the caller, so no conversion is checked at
	 * this boundary.
	 */
	public <K ,V> Map<K,V> queryToMap(String sql)
	{
		return getBoFactory().getUtilBo().queryToMap(sql);
	}
	
	/**
	 * Map overload that also passes key and value arguments; they are forwarded as objects, and
	 * their role is decided by the utility business object.
	 */
	public <K ,V> Map<K,V> queryToMap(String sql, K key, V value)
	{
		return getBoFactory().getUtilBo().queryToMap(sql, key, value);
	}

	/**
	 * Returns an int from a statement through executeUpdate on the utility business object, a
	 * separate method from the one execUpdSql uses.
	 */
	public int executeUpdate(String sql) {
		return getBoFactory().getUtilBo().executeUpdate(sql);
	}
	
	/**
	 * Fire-and-forget execution that returns nothing; use executeUpdate when a count is needed.
	 */
	public void execute(String sql)
	{
		getBoFactory().getUtilBo().execute(sql);
	}

    /**
     * Typed single-row query; exargs are forwarded as a String array, empty when none are given.
     */
    public <T> T queryOne(Class<T> clazz,String sql, String... exargs)
    {
    	return getBoFactory().getUtilBo().queryOne(clazz, sql, exargs);
    }
    
    /**
     * Same as queryOne but with an AssemInterceptor<T> handed through, which the utility business
     * object receives together with the class and extra arguments.
     */
    public <T> T queryOne(Class<T> clazz,String sql, AssemInterceptor<T> interceptor, String... exargs)
    {
    	return getBoFactory().getUtilBo().queryOne(clazz, sql, interceptor, exargs);
    }
    
    /**
     * Typed list query with optional extra string arguments; exargs becomes an empty array when
     * omitted.
     */
    public <T> List<T> query(Class<T> clazz,String sql,String... exargs)
    {
    	return getBoFactory().getUtilBo().query(clazz, sql, exargs);
    }
    
    /**
     * List query with an interceptor and no field filters; the widest overload below adds exclude
     * and include lists.
     */
    public <T> List<T> query(Class<T> clazz,String sql,AssemInterceptor<T> interceptor ,String... exargs)
    {
    	return  getBoFactory().getUtilBo().query(clazz, sql, interceptor ,exargs);
    }
    
    /**
     * Widest typed query: the interceptor, both field lists and the trailing varargs are forwarded
     * in the same order.
     */
    public <T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> interceptor,
			String[] excludeFields, String[] includeFields, String... exargs)
	{
		return  getBoFactory().getUtilBo().query(clazz, sql, interceptor, excludeFields, includeFields, exargs);
	}
	

	/**
	 * Function-area methods from here on go to the functions business object fetched fresh on each
	 * call.
	 */
	public List<Functions> getAllFunctions() {
		
		return getBoFactory().getFunctionsBo().getAllFunctions();
	}

	public List<Functions> getFunctionsByModuleNo(String moduleno) {
		
		return getBoFactory().getFunctionsBo().getFunctionsByModuleNo(moduleno);
	}

	/**
	 * Returns the functions linked to a module and role; the sibling below returns the opposite
	 * selection through getFunctionsNotInRoles.
	 */
	public List<Functions> getFunctionsInRoles(String moduleno, String roleno) {
		
		return getBoFactory().getFunctionsBo().getFunctionsInRoles(moduleno,roleno);
	}

	/**
	 * Complement of getFunctionsInRoles for the same module and role pair.
	 */
	public List<Functions> getFunctionsNotInRoles(String moduleno, String roleno) {
		
		return getBoFactory().getFunctionsBo().getFunctionsNotInRoles(moduleno,roleno);
	}

	/**
	 * Returns an int count for a Functions example object.
	 */
	public int getFunctionsViewCount(Functions function) {
		
		return getBoFactory().getFunctionsBo().getFunctionsViewCount(function);
	}

	public List<Functions> getFunctionsByFuncNo(String funcno) {
		
		return getBoFactory().getFunctionsBo().getFunctionsByFuncNo(funcno);
	}

	public Functions getFunctionsByMenuno(String menuno) {
		
		return getBoFactory().getFunctionsBo().getFunctionsByMenuno(menuno);
	}

	/**
	 * Takes a boxed Long, so a null id reaches the business object unchanged rather than failing
	 * on unboxing here.
	 */
	public Functions getFunctionsById(Long id) {
		
		return getBoFactory().getFunctionsBo().getFunctionsById(id);
	}

	public void insertFunctions(Functions data) {
		
		getBoFactory().getFunctionsBo().insertFunctions(data);
		
	}

	public void updateFunctions(Functions data) {
		
		getBoFactory().getFunctionsBo().updateFunctions(data);
	}

	public void removeFunctions(Functions data) {
		
		getBoFactory().getFunctionsBo().removeFunctions(data);
	}
	
	/**
	 * Paged function query; the Sheet and the fliper state it reflects come from the functions
	 * business object.
	 */
	public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper) {
		
		return getBoFactory().getFunctionsBo().queryFunctions(fun, fliper);
	}

	public List<LibClassD> getLibClassDByClassNo(String classno) {
		
		return getBoFactory().getLibClassDBo().getLibClassDByClassNo(classno);
	}

	/**
	 * Overload with an addblank flag passed through; the one-argument form above leaves that
	 * choice to the library-class business object.
	 */
	public List<LibClassD> getLibClassDByClassNo(String classno,boolean addblank) {
		
		return getBoFactory().getLibClassDBo().getLibClassDByClassNo(classno,addblank);
	}

	public LibClassD getLibClassDById(Long id) {
		
		return getBoFactory().getLibClassDBo().getLibClassDById(id);
	}

	public void insertLibClassD(LibClassD data) {
		
		getBoFactory().getLibClassDBo().insertLibClassD(data);
	}

	public void updateLibClassD(LibClassD data) {
		
		getBoFactory().getLibClassDBo().updateLibClassD(data);
	}

	public void removeLibClassD(LibClassD data) {
		
		getBoFactory().getLibClassDBo().removeLibClassD(data);
	}

	/**
	 * Removal by primitive sequence id rather than by entity; both forms reach removeLibClassD on
	 * the same business object.
	 */
	public void removeLibClassD(long seqid) {
		
		getBoFactory().getLibClassDBo().removeLibClassD(seqid);
	}
	
	public Sheet<LibClassD> queryLibClassds(LibClassD ld, PagedFliper fliper) {
		
		return getBoFactory().getLibClassDBo().queryLibClassds(ld,fliper);
	}

	public List<LibClassM> getAllLibClassM() {

		return getBoFactory().getLibClassMBo().getAllLibClassM();
	}

	public LibClassM getLibClassMById(Long id) {
		
		return getBoFactory().getLibClassMBo().getLibClassMById(id);
	}

	public void insertLibClassM(LibClassM data) {
		
		getBoFactory().getLibClassMBo().insertLibClassM(data);
	}

	public void updateLibClassM(LibClassM data) {
		
		getBoFactory().getLibClassMBo().updateLibClassM(data);
	}

	public void removeLibClassM(LibClassM data) {
		
		getBoFactory().getLibClassMBo().removeLibClassM(data);
	}

	public void removeLibClassM(long seqid) {
		
		getBoFactory().getLibClassMBo().removeLibClassM(seqid);
	}
	/**
	 * Paged query over LibClassM records through the library-class business object.
	 */
	public Sheet<LibClassM> queryLibclassms(LibClassM lcm, PagedFliper fliper) {
		
		return getBoFactory().getLibClassMBo().queryLibclassms(lcm,fliper);
	}

	public List<LibConfig> getAllLibConfig() {
		
		return getBoFactory().getLibConfigBo().getAllLibConfig();
	}

	/**
	 * Config list using caller-supplied rowcount, pagesize and pageno; none of the three is
	 * validated here, so zero or negative values reach the config business object as given.
	 */
	public List<LibConfig> getLibConfigView(int rowcount, int pagesize,
			int pageno) {
		
		return getBoFactory().getLibConfigBo().getLibConfigView(rowcount, pagesize, pageno);
	}

	public List<LibConfig> getLibConfigByConfigNo(String configno) {
		
		return getBoFactory().getLibConfigBo().getLibConfigByConfigNo(configno);
	}

	public LibConfig getLibConfigById(Long id) {
		
		return getBoFactory().getLibConfigBo().getLibConfigById(id);
	}

	public void insertLibConfig(LibConfig data) {
		
		getBoFactory().getLibConfigBo().insertLibConfig(data);
	}

	public void updateLibConfig(LibConfig data) {
		
		getBoFactory().getLibConfigBo().updateLibConfig(data);
	}

	public void removeLibConfig(LibConfig data) {
		
		getBoFactory().getLibConfigBo().removeLibConfig(data);
	}

	public void removeLibConfig(long seqid) {
		
		getBoFactory().getLibConfigBo().removeLibConfig(seqid);
	}

	/**
	 * Paged config query returning a Sheet of LibConfig, with the fliper forwarded by reference.
	 */
	public Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper)	
	{
		return getBoFactory().getLibConfigBo().queryLibconfigs(config, fliper);
	}

	/**
	 * The inuse filter is a boxed Short, so null passes through unchanged.
	 */
	public List<Menus> getAllMenus(Short inuse) {
		
		return getBoFactory().getMenusBo().getAllMenus(inuse);
	}

	/**
	 * Menu list for the logged-in user described by a UserInfo object.
	 */
	public List<Menus> getRunMenusByUserLogo(UserInfo info) {
		
		return getBoFactory().getMenusBo().getRunMenusByUserLogo(info);
	}

	public Menus getMenusByMenuNo(String menuno) {
		
		return getBoFactory().getMenusBo().getMenusByMenuNo(menuno);
	}

	public Menus getMenusById(Long id) {
		
		return getBoFactory().getMenusBo().getMenusById(id);
	}

	public void insertMenus(Menus data) {

		
		getBoFactory().getMenusBo().insertMenus(data);
	}

	public void updateMenus(Menus data) {
		
		getBoFactory().getMenusBo().updateMenus(data);
	}

	public void removeMenus(Menus data) {
		
		getBoFactory().getMenusBo().removeMenus(data);		
	}

	public void removeMenus(long seqid) {
		
		getBoFactory().getMenusBo().removeMenus(seqid);
	}

	/**
	 * Bulk menu removal from an array of sequence ids; an empty or null array is forwarded without
	 * checks.
	 */
	public void removeMenus(long[] seqids) {

		getBoFactory().getMenusBo().removeMenus(seqids);		
	}

	public List<RoleRights> getAllRoleRights() {
		
		return getBoFactory().getRoleRightsBo().getAllRoleRights();
	}

	public RoleRights getRoleRightsById(Long id) {
		
		return getBoFactory().getRoleRightsBo().getRoleRightsById(id);
	}

	public void insertRoleRights(RoleRights data) {
		
		getBoFactory().getRoleRightsBo().insertRoleRights(data);		
	}

	public void updateRoleRights(RoleRights data) {
		
		getBoFactory().getRoleRightsBo().updateRoleRights(data);		
	}

	public void removeRoleRights(RoleRights data) {
		
		getBoFactory().getRoleRightsBo().removeRoleRights(data);
	}

	public void removeRoleRights(long seqid) {

		getBoFactory().getRoleRightsBo().removeRoleRights(seqid);
	}

	public List<RoleRights> getRoleRightsByRoleNo(String roleno) {
		
		return getBoFactory().getRoleRightsBo().getRoleRightsByRoleNo(roleno);
	}

	public RoleRights getRoleRightsByRoleNoAndFuncNo(String roleno, String funcno) {
		
		return getBoFactory().getRoleRightsBo().getRoleRightsByRoleNoAndFuncNo(roleno,funcno);
	}
	
	/**
	 * Role-rights lookup by role and module with a caller-chosen sort column string forwarded
	 * unchanged.
	 */
	public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleno,
			String moduleno,String sortColumn) {
		return getBoFactory().getRoleRightsBo().getRoleRightsByRoleNoAndModuleNo(roleno, moduleno,sortColumn);
	}

	/**
	 * Same lookup shape keyed by a Users object; the next method reaches a separate subuser method
	 * on the same business object.
	 */
	public List<RoleRights> getRoleRightsByUserAndModuleNo(Users user,
			String moduleno,String sortColumn) {

		return getBoFactory().getRoleRightsBo().getRoleRightsByUserAndModuleNo(user, moduleno,sortColumn);
	}

	
	public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user,
			String moduleno,String sortColumn) {

		return getBoFactory().getRoleRightsBo().getRoleRightsBySubuserAndModuleNo(user, moduleno,sortColumn);
	}
	
	/**
	 * Module list taken from the role-rights business object; getModelNoBySubuser further down
	 * uses the user-to-function business object instead.
	 */
	public List<LibClassD> getModelNoByUser(Users user) {
		
		return getBoFactory().getRoleRightsBo().getModelNoByUser(user);
	}

	/**
	 * Permission check by function number, operation and role list; the boolean comes from the
	 * roles business object.
	 */
	public boolean authByRole(String funno,String operate,String[] roles) {
		return getBoFactory().getRolesBo().authByRole(funno,operate,roles);
		
	}

	/**
	 * Returns the boolean the roles business object gives for the supplied roles array.
	 */
	public boolean isNotDataControlByRoles(String[] roles) {
		
		return getBoFactory().getRolesBo().isNotDataControlByRoles(roles);
	}

	/**
	 * Paged query over Sys roles; the Rec variant below uses separate methods on the same roles
	 * business object.
	 */
	public Sheet<Roles> querySysRoles(Roles roles, PagedFliper fliper) {
		
		return getBoFactory().getRolesBo().querySysRoles(roles, fliper);	
	}

	/**
	 * Rec-roles paged query, parallel to querySysRoles.
	 */
	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper fliper) {
		
		return getBoFactory().getRolesBo().queryRecRoles(roles, fliper);
	}

	public List<Roles> getAllRoles() {
		
		return getBoFactory().getRolesBo().getAllRoles();
	}

	public Roles getRolesById(Long id) {
		
		return getBoFactory().getRolesBo().getRolesById(id);
	}

	public List<Roles> getAllSysRoles() {
		
		return getBoFactory().getRolesBo().getAllSysRoles();
	}

	public List<Roles> getAllRecRoles() {
		
		return getBoFactory().getRolesBo().getAllRecRoles();
	}

	/**
	 * Sys and Rec roles have separate insert, update and remove methods; each pair stays inside
	 * its own group of methods on the roles business object.
	 */
	public void insertSysRoles(Roles data) {
		
		getBoFactory().getRolesBo().insertSysRoles(data);
	}

	public void updateSysRoles(Roles data) {
		getBoFactory().getRolesBo().updateSysRoles(data);		
	}

	public void removeSysRoles(Roles data) {
		getBoFactory().getRolesBo().removeSysRoles(data);		
	}

	public void removeSysRoles(long seqid) {
		getBoFactory().getRolesBo().removeSysRoles(seqid);		
	}

	public void removeRecRoles(long seqid) {
		getBoFactory().getRolesBo().removeRecRoles(seqid);		
	}

	public void insertRecRoles(Roles data) {
		getBoFactory().getRolesBo().insertRecRoles(data);		
	}

	public void updateRecRoles(Roles data) {
		getBoFactory().getRolesBo().updateRecRoles(data);		
	}

	public void removeRecRoles(Roles data) {
		getBoFactory().getRolesBo().removeRecRoles(data);		
	}

	/**
	 * Roles linked to the given user; getAllRolesNotInUsers returns the complementary set.
	 */
	public List<Roles> getAllRolesInUsers(Users u) {
		
		return getBoFactory().getRolesBo().getAllRolesInUsers(u);
	}

	public List<Roles> getAllRolesNotInUsers(Users u) {
		
		return getBoFactory().getRolesBo().getAllRolesNotInUsers(u);
	}

	/**
	 * Boxed Long id, forwarded as received.
	 */
	public Users getUsersById(Long id) {
		
		return getBoFactory().getUsersBo().getUsersById(id);
	}

	public Users getUsersByUserLogNo(String userlogno) {
		
		return getBoFactory().getUsersBo().getUsersByUserLogNo(userlogno);
	}

	public void insertUsers(Users data) {
		
		getBoFactory().getUsersBo().insertUsers(data);		
	}

	public void updateUsers(Users data) {
		
		getBoFactory().getUsersBo().updateUsers(data);		
	}

	public void removeUsers(Users data) {
		
		getBoFactory().getUsersBo().removeUsers(data);		
	}

	public void removeUsers(long seqid) {
		
		getBoFactory().getUsersBo().removeUsers(seqid);		
	}

	/**
	 * Returns a map of strings built by the users business object.
	 */
	public Map<String, String> getCopartnerNoAndName() {
		return getBoFactory().getUsersBo().getCopartnerNoAndName();   
	}

	/**
	 * Returns a string-to-string map from the users business object.
	 */
	public Map<String, String> getUpuserlognolist() {
		
		return getBoFactory().getUsersBo().getUpuserlognolist();
	}

	public Sheet<Users> queryAllUsers(Users u, PagedFliper fliper) {
		return getBoFactory().getUsersBo().queryAllUsers(u, fliper);
	}

	public Users getAUsers(Users u) {
		return getBoFactory().getUsersBo().getAUsers(u);
	}

	public Users findAUsers(Users users) {
		return getBoFactory().getUsersBo().findAUsers(users);	
	}

	/**
	 * Returns the boolean the users business object gives for this login number.
	 */
	public boolean getIfMyDataOnly(String userlogno) {
		return getBoFactory().getUsersBo().getIfMyDataOnly(userlogno);
	}
	
	
	public List<UserToRole> getAllUserToRole() {	
		return getBoFactory().getUserToRoleBo().getAllUserToRole();
	}


	public UserToRole getUserToRoleById(Long id) {
		return getBoFactory().getUserToRoleBo().getUserToRoleById(id);
	}


	public List<UserToRole> getUserToRoleByUserLogo(String userlogo) {	
		return getBoFactory().getUserToRoleBo().getUserToRoleByUserLogo(userlogo);
	}
	
	/**
	 * Unlinks the given role sequence ids from a user; addRolestoUserToRoles below performs the
	 * reverse through the same business object.
	 */
	public void removeRolesfromUserToRoles(Users user, long[] roleseqids) {
		getBoFactory().getUserToRoleBo().removeRolesfromUserToRoles(user, roleseqids);
		
	}

	/**
	 * Links the role ids to the user; the array is forwarded as is, so empty input does nothing
	 * here.
	 */
	public void addRolestoUserToRoles(Users user, long[] roleseqids) {
		getBoFactory().getUserToRoleBo().addRolestoUserToRoles(user, roleseqids);
		
	}


	public void  insertUserToRole(UserToRole data) {
		//将用户加入到角色中
		getBoFactory().getUserToRoleBo().insertUserToRole(data);	
	}


	public void updateUserToRole(UserToRole data) {
		
		getBoFactory().getUserToRoleBo().updateUserToRole(data);
	}

	/**
	 * Update keyed by user login number rather than by entity id; the UserToRole object carries
	 * the values.
	 */
	public void updateUserToRoleByUserLogno(UserToRole data)
	{
		this.getBoFactory().getUserToRoleBo().updateUserToRoleByUserLogno(data);
	}


	public void removeUserToRole(UserToRole data) {	
		getBoFactory().getUserToRoleBo().removeUserToRole(data);
	}

	/**
	 * Removal keyed by three strings instead of an entity object.
	 */
	public void removeUserToRole(String roleno,String roletype,String userlogno)
	{
		this.getBoFactory().getUserToRoleBo().removeUserToRole(roleno, roletype, userlogno);
	}

	/**
	 * Role-centred counterpart of addRolestoUserToRoles: one role, many user ids.
	 */
	public void addUsersInRoles(Roles role, long[] userseqids)
	{
		getBoFactory().getUserToRoleBo().addUsersInRoles(role,userseqids);
	}

	public void removeUsersfromUserToRoles(Roles role, long[] userseqids)
	{
		getBoFactory().getUserToRoleBo().removeUsersfromUserToRoles(role,userseqids);
	}

	public List<Users> getAllUsersInRoles(Roles role)
	{	
		return getBoFactory().getUserToRoleBo().getAllUsersInRoles(role);
	}

	public List<Users> getAllUsersNotInRoles(Roles role)
	{
		return getBoFactory().getUserToRoleBo().getAllUsersNotInRoles(role);
	}

	public Sheet<UserToRole> getRolesByUser(Users u, PagedFliper fliper) {
		return getBoFactory().getUserToRoleBo().getRolesByUser(u, fliper);
	}


	/**
	 * Despite the get-by name this returns an int, whatever the user-to-role business object
	 * computes for the login number.
	 */
	public int getUserToRoleByUserLogNo(String userlogno) {
		return getBoFactory().getUserToRoleBo().getUserToRoleByUserLogNo(userlogno);
	}


	public Sheet<UserToRole> queryUserToRoles(UserToRole data, PagedFliper fliper) {
		return getBoFactory().getUserToRoleBo().queryUserToRoles(data, fliper);
	}

	/**
	 * Deprecated list-based batch update; batchUpdate above takes varargs and reaches a
	 * differently named method on the same utility business object.
	 */
	@Deprecated
	public int[] execUpdBatchSql(List<String> sqls)
	{
		return getBoFactory().getUtilBo().execUpdBatchSql(sqls);
	}
	
	
	public List<PlusOperation> getAllPlusOperation() {
		//返回所有操作id和操作名称
		return getBoFactory().getPlusOperationBo().getAllPlusOperation();
	}

	public void insertOperation(PlusOperation data) {		
		getBoFactory().getPlusOperationBo().insertOperation(data);
	}
	/**
	 * Operation updates and removals go to the plus-operation business object; removal has entity
	 * and sequence-id forms.
	 */
	public void updateOperation(PlusOperation data) {
		getBoFactory().getPlusOperationBo().updateOperation(data);
	}

	public void removeOperation(PlusOperation data) {
		getBoFactory().getPlusOperationBo().removeOperation(data);
		
	}
	public void removeOperation(long seqid) {
		getBoFactory().getPlusOperationBo().removeOperation(seqid);
		
	}


	/**
	 * Boxed Long id for an operation lookup, passed through including null.
	 */
	public PlusOperation getOperatorById(Long id) {
		return getBoFactory().getPlusOperationBo().getOperatorById(id);
	}

	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plopr, PagedFliper fliper) {
		return getBoFactory().getPlusOperationBo().queryPlusOperations(plopr, fliper);
	}

	
	
	public List<String> getAllMenuNos() {
		// 查询返回所有菜单序号
		return getBoFactory().getMenusBo().getAllMenuNos();
	}
	
	
	public String getMaxSubMenuNo(String pMenuNo) {
		// 返回某级菜单子菜单中最大节点序号
		return getBoFactory().getMenusBo().getMaxSubMenuNo(pMenuNo);
	}
	
	/**
	 * Reorders menus using the four string arguments and returns the boolean from the menus
	 * business object; the direction word in way is interpreted there.
	 */
	public boolean exchangeMenuOrder(String menuno, String pmenuno, String displayno, String way) {		
		return getBoFactory().getMenusBo().exchangeMenuOrder(menuno, pmenuno, displayno, way);
	}
	
	
	 public Sheet<Menus> queryMenus(Menus menu, PagedFliper fliper)
	 {
		 return getBoFactory().getMenusBo().queryMenus(menu, fliper);
	 }
	

	 public List<String> getAllUserLogo()
	 {
		 //返回所有用户登陆号
		 return getBoFactory().getUsersBo().getAllUserLogo();
	 }
	
	
	 public Sheet<Users> querySysUsers(Users u, PagedFliper fliper)
	 {
		 //查询某主管帐号所理的系统用户
		 return getBoFactory().getUsersBo().querySysUsers(u,fliper);
		
	 }
	 
	 public Sheet<Users> queryCopUsers(Users u, PagedFliper fliper)	
	 {
		 //查询某主管帐号所理的合作伙伴
		 return getBoFactory().getUsersBo().queryCopUsers(u,fliper);
	 }
	 
	 public int getCountUsers(Users data)
	 {
		 // 用户资料总数
		 return getBoFactory().getUsersBo().getCountUsers(data);
	 }
	 
	 
	 /**
	  * The boolean comes from the users business object; nothing here caches it between calls.
	  */
	 public boolean isSuperMan(Users u)
	 {
		 // 判断是否超级管理
		 return getBoFactory().getUsersBo().isSuperMan(u);
	 }

	 public void updateDefaultRole(Users u)
	 {
		 // 更新用户中默认角色
		 getBoFactory().getUserToRoleBo().updateDefaultRole(u);
		 
	 }
	 
	 public Users findUsers(Users data)
	 {
		 // 返回用户资料
		 return getBoFactory().getUsersBo().findUsers(data);		 
	 }
	 
	 

	public List<LibClassD> queryLibClassdsByUserlogno(UserInfo userInfo) {
		
		return getBoFactory().getLibClassDBo().queryLibClassdsByUserlogno(userInfo);
	}
	
	
	/**
	 * Deprecated lookup of menus by module; getRunMenusByUserModule below is the per-user
	 * deprecated form.
	 */
	public  @Deprecated  List<Menus> getMenusByModule(String moduleno){
		return getBoFactory().getMenusBo().getMenusByModule(moduleno);
	}
	
	
	public @Deprecated List<Menus> getRunMenusByUserModule(String userlogo,String moduleno){
		// 根据某用户登陆帐号及二级菜单相应拥有权限的三级菜单列表
		return getBoFactory().getMenusBo().getRunMenusByUserModule(userlogo, moduleno);
		
	}
	
	public List<Menus> getAllPMenus() {
		// 查询返回所有主菜单列表
		return getBoFactory().getMenusBo().getAllPMenus();
	}
	
	
	
	public List<String> getRunPMenusByUserLogo(String userlogo) {
		// 根据某用户登陆帐号查询拥有某些权限的主菜单列表
		return getBoFactory().getMenusBo().getRunPMenusByUserLogo(userlogo);
		
	}
	
	public List<Menus> getAllMenusByPMenuno(String pMenuno) {
		// 查询返回某些父菜单下的子菜单列表
		return getBoFactory().getMenusBo().getAllMenusByPMenuno(pMenuno);
		
	}
	
	
	public List<Menus> getRunMenusByPMenuno(String userlogo, String pMenuno) {
		// 根据用户登陆号及菜单ID返回用户在某些主菜单下有权限的子菜单列表
		return getBoFactory().getMenusBo().getRunMenusByPMenuno(userlogo, pMenuno);
		
	}
	
	/**
	 * Lookup by class number plus item number; the one-string overload below takes a single
	 * combined id.
	 */
	public LibClassD findLibClassD(String classno, String itemno){
		return getBoFactory().getLibClassDBo().findLibClassD(classno, itemno);
	}
	
	public LibClassD findLibClassD(String classitemid){
		return getBoFactory().getLibClassDBo().findLibClassD(classitemid);
	}
	
	/**
	 * Site name strings are read through the config business object; getSiteName below is the
	 * sibling.
	 */
	public String getSiteSubName(){
		return getBoFactory().getLibConfigBo().getSiteSubName();
	}
	
	public String getSiteName(){
		return getBoFactory().getLibConfigBo().getSiteName();
	}
	
	/**
	 * Returns the list of strings the menus business object gives for parent menus.
	 */
	public List<String> getAllParentMenuString(){
		return getBoFactory().getMenusBo().getAllParentMenuString();
		
}

	/**
	 * Insert that returns the object produced by the data-table business object, as do the other
	 * insert methods in this block.
	 */
	public Datatablebiz insertDatatablebiz(Datatablebiz datatablebiz) {
		return getBoFactory().getDatatablebizBo().insertDatatablebiz(datatablebiz);
	}
	
	public void updateDatatablebiz(Datatablebiz datatablebiz) {
		getBoFactory().getDatatablebizBo().updateDatatablebiz(datatablebiz);
	}
	
	public void deleteDatatablebiz(Datatablebiz datatablebiz) {
		getBoFactory().getDatatablebizBo().deleteDatatablebiz(datatablebiz);
	}
	
	/**
	 * Delete by primitive sequence id; deleteDatatablebiz above deletes by entity object.
	 */
	public void deleteDatatablebizById(long seqid) {
		getBoFactory().getDatatablebizBo().deleteDatatablebizById(seqid);
	}
	
	public Datatablebiz getDatatablebizById(long seqid) {
		return getBoFactory().getDatatablebizBo().getDatatablebizById(seqid);
	}
	
	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz datatablebiz, PagedFliper fliper) {
		return getBoFactory().getDatatablebizBo().queryDatatablebiz(datatablebiz, fliper);
	}
	
	/**
	 * Detail rows follow the same insert, update, delete-by-entity, delete-by-id, get-by-id and
	 * paged-query shape as the biz rows.
	 */
	public Datatabledetail insertDatatabledetail(Datatabledetail datatabledetail) {
		return getBoFactory().getDatatabledetailBo().insertDatatabledetail(datatabledetail);
	}
	
	public void updateDatatabledetail(Datatabledetail datatabledetail) {
		getBoFactory().getDatatabledetailBo().updateDatatabledetail(datatabledetail);
	}
	
	public void deleteDatatabledetail(Datatabledetail datatabledetail) {
		getBoFactory().getDatatabledetailBo().deleteDatatabledetail(datatabledetail);
	}
	
	public void deleteDatatabledetailById(long seqid) {
		getBoFactory().getDatatabledetailBo().deleteDatatabledetailById(seqid);
	}
	
	public Datatabledetail getDatatabledetailById(long seqid) {
		return getBoFactory().getDatatabledetailBo().getDatatabledetailById(seqid);
	}
	
	public Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail datatabledetail, PagedFliper fliper) {
		return getBoFactory().getDatatabledetailBo().queryDatatabledetail(datatabledetail, fliper);
	}
	
	/**
	 * Data-table records use the same method set, arranged in a different order.
	 */
	public Datatables getDatatablesById(long seqid) {
		return getBoFactory().getDatatablesBo().getDatatablesById(seqid);
	}

	public Datatables insertDatatables(Datatables data) {
		return getBoFactory().getDatatablesBo().insertDatatables(data);
	}

	public void updateDatatables(Datatables data) {
		getBoFactory().getDatatablesBo().updateDatatables(data);
	}

	public void deleteDatatablesById(long seqid) {
		getBoFactory().getDatatablesBo().deleteDatatablesById(seqid);
	}

	public void deleteDatatables(Datatables data) {
		getBoFactory().getDatatablesBo().deleteDatatables(data);
	}

	public Sheet<Datatables> queryDatatables(Datatables data, PagedFliper fliper) {
		return getBoFactory().getDatatablesBo().queryDatatables(data, fliper);
	}


	/**
	 * User-to-biz-no links use the same CRUD and paged-query shape, backed by their own business
	 * object.
	 */
	public Usertobizno insertUsertobizno(Usertobizno usertobizno) {
		return getBoFactory().getUsertobiznoBo().insertUsertobizno(usertobizno);
	}

	public void updateUsertobizno(Usertobizno usertobizno) {
		getBoFactory().getUsertobiznoBo().updateUsertobizno(usertobizno);
	}

	public void deleteUsertobizno(Usertobizno usertobizno) {
		getBoFactory().getUsertobiznoBo().deleteUsertobizno(usertobizno);
	}

	public void deleteUsertobiznoById(long seqid) {
		getBoFactory().getUsertobiznoBo().deleteUsertobiznoById(seqid);
	}

	public Usertobizno getUsertobiznoById(long seqid) {
		return getBoFactory().getUsertobiznoBo().getUsertobiznoById(seqid);
	}

	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper fliper) {
		return getBoFactory().getUsertobiznoBo().queryUsertobizno(usertobizno, fliper);
	}

	/**
	 * User-to-function links: same shape again, with extra lookups and an authorization check
	 * further down.
	 */
	public Usertofunction insertUsertofunction(Usertofunction usertofunction) {
		return getBoFactory().getUsertofunctionBo().insertUsertofunction(usertofunction);
	}

	public void updateUsertofunction(Usertofunction usertofunction) {
		getBoFactory().getUsertofunctionBo().updateUsertofunction(usertofunction);		
	}

	public void deleteUsertofunction(Usertofunction usertofunction) {
		getBoFactory().getUsertofunctionBo().deleteUsertofunction(usertofunction);
	}

	public void deleteUsertofunctionById(long seqid) {
		getBoFactory().getUsertofunctionBo().deleteUsertofunctionById(seqid);		
	}

	public Usertofunction getUsertofunctionById(long seqid) {

		return getBoFactory().getUsertofunctionBo().getUsertofunctionById(seqid);
	}

	public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofunction, PagedFliper fliper) {
		return getBoFactory().getUsertofunctionBo().queryUsertofunction(usertofunction, fliper);
	}
	
	/**
	 * Permission decision taken by the user-to-function business object, not the roles business
	 * object used by authByRole.
	 */
	public boolean authFunctionOperate(String username, String funcno,String operate,String[] sysroles)
	{
		// 判断用户是否有相应功能相应的操作权限
		return this.getBoFactory().getUsertofunctionBo().authFunctionOperate(username,funcno,operate,sysroles);
	}
	
	/**
	 * Paged list of sub-users of the given parent account, with the fliper forwarded unchanged.
	 */
	public Sheet<Users> querySubUsers(String fatheruser, PagedFliper fliper) {
		return getBoFactory().getUsersBo().querySubUsers(fatheruser, fliper);
	}
	/**
	 * Module lookup for a sub-user taken from the user-to-function business object; see
	 * getModelNoByUser for the role-rights path.
	 */
	public List<LibClassD> getModelNoBySubuser(Users user) {
		return this.getBoFactory().getUsertofunctionBo().getModelNoBySubuser(user);
	}
	
    /**
     * Role rights for a whole array of role numbers in one call.
     */
    public List<RoleRights> getRoleRightsByRoleList(String[] roles)
    {
    	return this.getBoFactory().getRoleRightsBo().getRoleRightsByRoleList(roles);
    }
	
	/**
	 * Boolean relation between two account names decided by the users business object; argument
	 * order is sub account first, then father account.
	 */
	public boolean isSubAccountof(String subaccount,String fatheraccount)
	{
		return this.getBoFactory().getUsersBo().isSubAccountof(subaccount, fatheraccount);
	}
	
	
	
	/**
	 * Unpaged list of user-to-function rows matching the example object.
	 */
	public List<Usertofunction> getUsertofunction(Usertofunction data)
	{
		return this.getBoFactory().getUsertofunctionBo().getUsertofunction(data);
	}

	
	/**
	 * Front-end menus for a father account; the sibling below uses a separate method for sub
	 * accounts.
	 */
	public List<Menus> getFrontFatherAccountMenus(String account)
	{
		return this.getBoFactory().getMenusBo().getFrontFatherAccountMenus(account);
	}
	
	public List<Menus> getFrontSubAccountMenus(String account)
	{
		return this.getBoFactory().getMenusBo().getFrontSubAccountMenus(account);
	}
	
	public List<Datatables> getDatatables(Datatables data)
	{
		return this.getBoFactory().getDatatablesBo().getDatatables(data);
	}
	
	/**
	 * Data tables filtered by an array of role numbers.
	 */
	public  List<Datatables> getFinalDatatables(String[] recroles)
	{
		return this.getBoFactory().getDatatablesBo().getFinalDatatables(recroles);
	}
	
	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno)
	{
		return this.getBoFactory().getUsertobiznoBo().getAllUsertobizno(usertobizno);
	}
	
	

	
	//广告位====================================
	public AdvPlace getAdvPlaceById(long seqid) {
		return getBoFactory().getAdvPlaceBo().getAdvPlaceById(seqid);
	}
	
	/**
	 * Ad-place insert returns the object produced by the ad-place business object.
	 */
	public AdvPlace insertAdvPlace(AdvPlace data) {
		return getBoFactory().getAdvPlaceBo().insertAdvPlace(data);
	}

	public void updateAdvPlace(AdvPlace data) {
		getBoFactory().getAdvPlaceBo().updateAdvPlace(data);
	}
	
	public void deleteAdvPlaceById(long seqid) {
		getBoFactory().getAdvPlaceBo().deleteAdvPlaceById(seqid);
	}
	
	public void deleteAdvPlace(AdvPlace data) {
		getBoFactory().getAdvPlaceBo().deleteAdvPlace(data);
	}
	
	public Sheet<AdvPlace> queryAdvPlace(AdvPlace data, PagedFliper fliper) {
		return getBoFactory().getAdvPlaceBo().queryAdvPlace(data, fliper);
	}
	
	/**
	 * Single ad-place lookup by example object.
	 */
	public AdvPlace findAAdvPlace(AdvPlace data) 
	{
		return getBoFactory().getAdvPlaceBo().findAAdvPlace(data);
	}
	
	
	//广告===================================
	public Advs getAdvsById(long seqid) {
		return getBoFactory().getAdvsBo().getAdvsById(seqid);
	}

	public Advs insertAdvs(Advs data) {
		return getBoFactory().getAdvsBo().insertAdvs(data);
	}

	public void updateAdvs(Advs data) {
		getBoFactory().getAdvsBo().updateAdvs(data);
	}

	public void deleteAdvsById(long seqid) {
		getBoFactory().getAdvsBo().deleteAdvsById(seqid);
	}

	public void deleteAdvs(Advs data) {
		getBoFactory().getAdvsBo().deleteAdvs(data);
	}

	public Sheet<Advs> queryAdvs(Advs data, PagedFliper fliper) {
		return getBoFactory().getAdvsBo().queryAdvs(data, fliper);
	}

	/**
	 * New advert id string produced by the adverts business object.
	 */
	public String newAdvid() {
		return getBoFactory().getAdvsBo().newAdvid();
	}
	
	public Mailclass getMailclassById(long seqid) {
		return getBoFactory().getMailclassBo().getMailclassById(seqid);
	}

	/**
	 * Mail-class CRUD and paged query follow the same shape as the other areas.
	 */
	public Mailclass insertMailclass(Mailclass data) {
		return getBoFactory().getMailclassBo().insertMailclass(data);
	}

	public void updateMailclass(Mailclass data) {
		getBoFactory().getMailclassBo().updateMailclass(data);
	}

	public void deleteMailclassById(long seqid) {
		getBoFactory().getMailclassBo().deleteMailclassById(seqid);
	}

	public void deleteMailclass(Mailclass data) {
		getBoFactory().getMailclassBo().deleteMailclass(data);
	}

	public Sheet<Mailclass> queryMailclass(Mailclass data, PagedFliper fliper) {
		return getBoFactory().getMailclassBo().queryMailclass(data, fliper);
	}

	public Placards getPlacardsById(long seqid) {
		return getBoFactory().getPlacardsBo().getPlacardsById(seqid);
	}

	public Placards insertPlacards(Placards data) {
		return getBoFactory().getPlacardsBo().insertPlacards(data);
	}

	public void updatePlacards(Placards data) {
		getBoFactory().getPlacardsBo().updatePlacards(data);
	}
	
	/**
	 * Takes a sequence id and a type string and forwards both to the placards business object; a
	 * separate method from deletePlacardsById.
	 */
	public void deleteSoft(long seqid, String type) {
		getBoFactory().getPlacardsBo().deleteSoft(seqid, type);
	}
	
	public void deletePlacardsById(long seqid) {
		getBoFactory().getPlacardsBo().deletePlacardsById(seqid);
	}

	public void deletePlacards(Placards data) {
		getBoFactory().getPlacardsBo().deletePlacards(data);
	}

	public Sheet<Placards> queryPlacards(Placards data, PagedFliper fliper) {
		return getBoFactory().getPlacardsBo().queryPlacards(data, fliper);
	}
	
	/**
	 * Returns the int the placards business object gives for the serial id.
	 */
	public int getMaxserialnum(String serialid) {
		return getBoFactory().getPlacardsBo().getMaxserialnum(serialid);
	}

	public Placardclass getPlacardclassById(long seqid) {
		return getBoFactory().getPlacardclassBo().getPlacardclassById(seqid);
	}

	public Placardclass insertPlacardclass(Placardclass data) {
		return getBoFactory().getPlacardclassBo().insertPlacardclass(data);
	}

	public void updatePlacardclass(Placardclass data) {
		getBoFactory().getPlacardclassBo().updatePlacardclass(data);
	}

	public void deletePlacardclassById(long seqid) {
		getBoFactory().getPlacardclassBo().deletePlacardclassById(seqid);
	}

	public void deletePlacardclass(Placardclass data) {
		getBoFactory().getPlacardclassBo().deletePlacardclass(data);
	}

	public Sheet<Placardclass> queryPlacardclass(Placardclass data, PagedFliper fliper) {
		return getBoFactory().getPlacardclassBo().queryPlacardclass(data, fliper);
	}

	/**
	 * Generic lookup taking table, id, name and index column names; the overload below adds a
	 * record-number field and a role array.
	 */
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,String flatid,String flatname,String flatindex){
		return getBoFactory().getPlacardclassBo().getFlatnoAndName(flattable, flatid, flatname, flatindex);
	
	}	
	
	/**
	 * Six-argument form routed to the placard-class business object like the shorter one, with the
	 * role array forwarded unchanged.
	 */
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,String flatid,String flatname,String flatindex,String recnofield,String[] roleno)
	{
		return this.getBoFactory().getPlacardclassBo().getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield, roleno);
	
	}
	

	/**
	 * New class id string from the placard-class business object.
	 */
	public String getNewClassId() {
		return getBoFactory().getPlacardclassBo().getNewClassId();
	}

	public Placardclass findAPlacardclass(Placardclass data) {
		return getBoFactory().getPlacardclassBo().findAPlacardclass(data);
	}

	/**
	 * User-to-mail-class links: CRUD and paged query through their own business object.
	 */
	public Usertomailclass getUsertomailclassById(long seqid) {
		return getBoFactory().getUsertomailclassBo().getUsertomailclassById(seqid);
	}

	public Usertomailclass insertUsertomailclass(Usertomailclass data) {
		return getBoFactory().getUsertomailclassBo().insertUsertomailclass(data);
	}

	public void updateUsertomailclass(Usertomailclass data) {
		getBoFactory().getUsertomailclassBo().updateUsertomailclass(data);
	}

	public void deleteUsertomailclassById(long seqid) {
		getBoFactory().getUsertomailclassBo().deleteUsertomailclassById(seqid);	
	}

	public void deleteUsertomailclass(Usertomailclass data) {
		getBoFactory().getUsertomailclassBo().deleteUsertomailclass(data);
	}

	public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass data, PagedFliper fliper) {
		return getBoFactory().getUsertomailclassBo().queryUsertomailclass(data, fliper);
	}
	
	 /**
	  * Mail messages: CRUD and paged query, plus navigation, counting and sending methods further
	  * down.
	  */
	 public Mailinfo getMailinfoById(long seqid) {
		return getBoFactory().getMailinfoBo().getMailinfoById(seqid);
	}

	public Mailinfo insertMailinfo(Mailinfo data) {
		return getBoFactory().getMailinfoBo().insertMailinfo(data);
	}

	public void updateMailinfo(Mailinfo data) {
		getBoFactory().getMailinfoBo().updateMailinfo(data);
	}

	public void deleteMailinfoById(long seqid) {
		getBoFactory().getMailinfoBo().deleteMailinfoById(seqid);
	}

	public void deleteMailinfo(Mailinfo data) {
		getBoFactory().getMailinfoBo().deleteMailinfo(data);
	}

	public Sheet<Mailinfo> queryMailinfo(Mailinfo data, PagedFliper fliper) {
		return getBoFactory().getMailinfoBo().queryMailinfo(data, fliper);
	}

	/**
	 * Mail send records with the same CRUD and paged-query shape.
	 */
	public Mailsendtemp getMailsendtempById(long seqid) {
		return getBoFactory().getMailsendtempBo().getMailsendtempById(seqid);
	}

	public Mailsendtemp insertMailsendtemp(Mailsendtemp data) {
		return getBoFactory().getMailsendtempBo().insertMailsendtemp(data);
	}

	public void updateMailsendtemp(Mailsendtemp data) {
		getBoFactory().getMailsendtempBo().updateMailsendtemp(data);
	}

	public void deleteMailsendtempById(long seqid) {
		getBoFactory().getMailsendtempBo().deleteMailsendtempById(seqid);
	}

	public void deleteMailsendtemp(Mailsendtemp data) {
		getBoFactory().getMailsendtempBo().deleteMailsendtemp(data);
	}

	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp data, PagedFliper fliper) {
		return getBoFactory().getMailsendtempBo().queryMailsendtemp(data, fliper);
	}
	
	/**
	 * Unpaged overload of queryMailclass; the paged form above takes a PagedFliper and returns a
	 * Sheet.
	 */
	public List<Mailclass> queryMailclass(Mailclass data) {
		return getBoFactory().getMailclassBo().queryMailclass(data);
	}

	public Mailinfo getMailinfo(Mailinfo data) {
		return getBoFactory().getMailinfoBo().getMailinfo(data);
	}
	
	/**
	 * Returns the MailPrevAndNext result the mail business object computes for the given message.
	 */
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo data) {
		return getBoFactory().getMailinfoBo().getMailPrevAndNextSeqid(data);
	}
	
	/**
	 * Count summary for one user; getClassMailinfocount below computes one for an array of class
	 * ids.
	 */
	public MailcountInfo getMailinfocount(String username) {
		return getBoFactory().getMailinfoBo().getMailinfocount(username);
	}
	public List<Mailclass> queryMailclassbyusername(String username) {
		return getBoFactory().getMailclassBo().queryMailclassbyusername(username);
	}

	/**
	 * Class ids for a user as a String array, parallel to queryMailclassbyusername, which returns
	 * full objects.
	 */
	public String[] queryMailclassidbyusername(String username) {
		return getBoFactory().getMailclassBo().queryMailclassidbyusername(username);
	}
	
	/**
	 * Returns the String array built by the users business object.
	 */
	public String[] getFrontUsersLognoAndTrueName() {
		return getBoFactory().getUsersBo().getFrontUsersLognoAndTrueName();
	}
	
	/**
	 * Single Mailsendtemp lookup by example, as opposed to the paged queryMailsendtemp.
	 */
	public Mailsendtemp queryMailsendtemp(Mailsendtemp data) {
		return getBoFactory().getMailsendtempBo().queryMailsendtemp(data);
	}
	
	public MailcountInfo getClassMailinfocount(String[] classid){
		return getBoFactory().getMailinfoBo().getClassMailinfocount(classid);
	}
	/**
	 * Users in a mail class; the next method returns the complementary set.
	 */
	public List<UsersNoAndName> getAllUsersInMailclass(String mailclassid) {
		return getBoFactory().getUsertomailclassBo().getAllUsersInMailclass(mailclassid);
	}

	public List<UsersNoAndName> getAllUsersNotInMailclass(String mailclassid) {
		return getBoFactory().getUsertomailclassBo().getAllUsersNotInMailclass(mailclassid);
	}
	
	/**
	 * Config value by number; the overload below also passes a default string to the config
	 * business object.
	 */
	public String getLibconfigValueByConfigNo(String configno) {	
		return getBoFactory().getLibConfigBo().getLibconfigValueByConfigNo(configno);
	}
	
	public String getLibconfigValueByConfigNo(String configno, String defaultValue) {	
		return getBoFactory().getLibConfigBo().getLibconfigValueByConfigNo(configno,defaultValue);
	}

	/**
	 * Varargs delete of log rows; an empty call forwards an empty array.
	 */
	public void deleteFunctionlogsById(long... seqids) {
		getBoFactory().getFunctionlogsBo().deleteFunctionlogsById(seqids);
	}

	public Functionlogs findFunctionlogs(Functionlogs data) {
		return getBoFactory().getFunctionlogsBo().findFunctionlogs(data);
	}

	public Functionlogs getFunctionlogsById(long seqid) {
		return getBoFactory().getFunctionlogsBo().getFunctionlogsById(seqid);
	}

	public void insertFunctionlogs(Functionlogs data) {
		getBoFactory().getFunctionlogsBo().insertFunctionlogs(data);
	}

	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs data, PagedFliper fliper) {
		return getBoFactory().getFunctionlogsBo().queryFunctionlogs(data, fliper);
	}

	/**
	 * Takes no arguments; all selection of log rows happens inside the logs business object.
	 */
	public void deleteFunctionLogsdaily() {
		getBoFactory().getFunctionlogsBo().deleteFunctionLogsdaily();
	}
	
	 /**
	  * Online-status updates go to the online-user business object; logout also forwards an
	  * isOnline flag.
	  */
	 public  void updateUserlogin(String username, String ip) {
		getBoFactory().getUseronlineBo().updateUserlogin(username, ip);
	}
	 public  void updateUserlogout(String username,boolean isOnline) {
		 getBoFactory().getUseronlineBo().updateUserlogout(username,isOnline);
	}
	 
	/**
	 * Paged user list combined with online information from the users business object.
	 */
	public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow onlineUserInfoShow,
			PagedFliper fliper) {
		return getBoFactory().getUsersBo().queryAllUsersWithOnlineInfo(onlineUserInfoShow,fliper);
	}
	
	/**
	 * Module list for a user from the users business object.
	 */
	public List<LibClassD> getAllmodules(Users user) {
		return getBoFactory().getUsersBo().getAllmodules(user);
	}
	/**
	 * User rights for a module with a sort column string forwarded unchanged.
	 */
	public List<RoleRights> getUserrights(Users user, String currModuleNo,String sortColumn) {
		return getBoFactory().getRoleRightsBo().getUserrights(user, currModuleNo,sortColumn);
	}
	 
	/**
	 * Hands the message to the mail business object's send method; nothing is returned, so results
	 * surface only as exceptions.
	 */
	public void doSendMail(Mailinfo mailinfo) {
		getBoFactory().getMailinfoBo().doSendMail(mailinfo);
		
	}
	 
	/**
	 * Forwards the allsendno string to doResendTemp on the mail business object.
	 */
	public void doResendTemp(String allsendno) {
		getBoFactory().getMailinfoBo().doResendTemp(allsendno);
	}

	/**
	 * Menu edit in a single call, separate from updateMenus, on the menus business object.
	 */
	public void editMenus(Menus menu) {
		getBoFactory().getMenusBo().editMenus(menu);
		
	}

	
	/**
	 * All six strings, including both passwords, are forwarded unchanged; checking the old
	 * password is left to the users business object.
	 */
	public void updatePassword(String userlogno, String oldPassword,
			String newPassword, String tel, String qq, String mail) {
		getBoFactory().getUsersBo().updatePassword(userlogno, oldPassword, newPassword, tel, qq, mail);
	}

	/**
	 * Password reset by sequence id, with no old password argument, unlike updatePassword.
	 */
	public void resetPassword(long seqid, String password) {
		getBoFactory().getUsersBo().resetPassword(seqid, password);
	}
	
	public void editUsers(Users data) {
		getBoFactory().getUsersBo().editUsers(data);
	}
	
	/**
	 * Sub-account edit taking the function and dms values as single strings, with the editing
	 * account passed last.
	 */
	public void editSubaccount(String subaccount, String functions, String dms, String editby) {
		getBoFactory().getUsersBo().editSubaccount(subaccount, functions, dms, editby);

	}

	/**
	 * Argument-free call on the online-user business object; resetUseronline is the last delegate
	 * and, like the others, needs the factory to be set.
	 */
	public void resetUseronline() {
		getBoFactory().getUseronlineBo().resetUseronline();
	}

}

/*
 * Exposes one flat facade over many business objects. Every method after the two accessors asks
 * the injected IBoFactory for one business object and calls a method of the same name on it,
 * forwarding the arguments unchanged and returning its result untouched. The only state is the
 * boFactory field, which is read through getBoFactory() on every call, so a factory set with
 * setBoFactory applies from the next call on. A factory must be in place before any facade method
 * runs; with a null factory each call ends in a NullPointerException. No method here adds checks,
 * caching or exception handling, so argument rules, results and failures are those of the business
 * object reached.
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

/**
 * Registered as a Spring component so it can be injected wherever the facade is wanted. Spring
 * builds it through the private constructor and then fills boFactory.
 */
@Component
public class FacadeCommonImpl implements IFacadeCommon{
	/**
	 * Field injection runs after construction, so boFactory is still null inside the constructor
	 * and until Spring has finished wiring this bean.
	 */
	@Autowired
	private IBoFactory boFactory;
	
	/**
	 * Private, so ordinary code cannot create an unwired instance with new, while Spring still
	 * reaches it reflectively.
	 */
	private FacadeCommonImpl() {
	}
	
	/**
	 * Every delegating method reads the factory through this getter instead of the field, so
	 * whatever it returns at call time is the factory that call uses.
	 */
	public IBoFactory getBoFactory() {
		return boFactory;
	}
	/**
	 * Replaces the factory for all later calls on this instance; calls already inside a business
	 * object keep the one they fetched. Setting null makes every later delegating call throw a
	 * NullPointerException.
	 */
	public void setBoFactory(IBoFactory boFactory) {
		this.boFactory = boFactory;
	}

	/**
	 * Deprecated, so code that calls it through this class type gets a deprecation warning. The
	 * procedure string and the parameter array are forwarded as given, and the String[] result is
	 * returned as is.
	 */
	@Override
	@Deprecated
	public String[] executeProc(String procstr, String[] parastr) {
		return getBoFactory().getUtilBo().executeProc(procstr, parastr);
	}

	/**
	 * Counts rows for an entity class plus a where fragment. Because the String-based overload
	 * below also takes two arguments, a call with a literal null first argument matches both and
	 * needs a cast to resolve.
	 */
	@Override
	public int getRecordCount(Class cls, String where) {
		return getBoFactory().getUtilBo().getRecordCount(cls, where);
	}

	/**
	 * Same count keyed by a class name given as text. The overload is chosen from the static type
	 * of the first argument, not from its value at run time.
	 */
	@Override
	public int getRecordCount(String cls, String where) {
		return getBoFactory().getUtilBo().getRecordCount(cls, where);
	}

	/**
	 * Deprecated count taken from a complete SQL statement; the two-argument form below adds the
	 * amend flag.
	 */
	@Override
	@Deprecated
	public int getRecordCount(String sql) {
		return getBoFactory().getUtilBo().getRecordCount(sql);
	}

	/**
	 * Deprecated. The needamendsql flag is forwarded untouched, so its effect is decided entirely
	 * by the utility business object.
	 */
	@Override
	@Deprecated
	public int getRecordCount(String sql, boolean needamendsql) {
		return getBoFactory().getUtilBo().getRecordCount(sql,needamendsql);
	}
	
	/**
	 * The Class argument fixes T, so passing Users.class yields a List<Users> without a cast at
	 * the call site.
	 */
	@Override
	public <T> List<T> getRecords(Class<T> cls, String where) {
		return getBoFactory().getUtilBo().getRecords(cls, where);
	}

	/**
	 * Deprecated. T is inferred only from the call site, so the real element type is not checked
	 * here, and a mismatch would surface as a ClassCastException when an element is read.
	 */
	@Override
	@Deprecated
	public <T> List<T> getRecords(String sql) {
		return getBoFactory().getUtilBo().getRecords(sql);
	}

	/**
	 * Returns the int produced by the utility business object for the statement. executeUpdate and
	 * execute further down are separate entry points on the same business object.
	 */
	@Override
	public int execUpdSql(String sql) {
		return getBoFactory().getUtilBo().execUpdSql(sql);
	}

	/**
	 * The four getSingle methods differ only in result type. Each calls its own method on the
	 * utility business object, which decides which value of the result is read.
	 */
	@Override
	public int getSingleInt(String sql) {
		return getBoFactory().getUtilBo().getSingleInt(sql);
	}

	/**
	 * The long variant exists beside getSingleInt because an int result cannot hold values above
	 * 2147483647.
	 */
	@Override
	public long getSingleLong(String sql) {
		return getBoFactory().getUtilBo().getSingleLong(sql);
	}

	@Override
	public double getSingleDouble(String sql) {
		return getBoFactory().getUtilBo().getSingleDouble(sql);
	}

	@Override
	public String getSingleString(String sql) {
		// This is the one variant that can hand back null. The three primitive variants above can
		// never return null.
		return getBoFactory().getUtilBo().getSingleString(sql);
	}

	/**
	 * Takes a plain Object and returns nothing. Use saveObject when a result object is needed
	 * back.
	 */
	@Override
	public void insertObject(Object data) {
		getBoFactory().getUtilBo().insertObject(data);
	}

	/**
	 * Updates the whole object. The three variants that follow narrow the columns with field-name
	 * arrays and are separate business-object calls.
	 */
	@Override
	public <T> void updateObject(T object) {
		getBoFactory().getUtilBo().updateObject(object);
		
	}

	/**
	 * Columns named in excludeFields are meant to be skipped. The array is forwarded as given, so
	 * a null or empty array reaches the business object unchanged.
	 */
	@Override
	public <T> void updateObjectExcludeFields(T object, String[] excludeFields) {
		getBoFactory().getUtilBo().updateObjectExcludeFields(object,excludeFields);
		
	}

	/**
	 * The mirror of the exclude form: only the listed field names are meant to take part. The
	 * array is forwarded unchanged.
	 */
	@Override
	public <T> void updateObjectIncludeFields(T object, String[] includeFields) {
		getBoFactory().getUtilBo().updateObjectIncludeFields(object,includeFields);
		
	}
	
	/**
	 * Carries both arrays in one call. How a field named in both arrays is handled is decided by
	 * the business object.
	 */
	@Override
	public <T> void updateObject(T object, String[] excludeFields,String[] includeFields){
		getBoFactory().getUtilBo().updateObject(object,excludeFields,includeFields);
	}

	/**
	 * Unlike insertObject, this returns a T from the business object. That returned object can
	 * differ from the argument, so callers should use the return value.
	 */
	@Override
	public <T> T saveObject(T object) {
		return getBoFactory().getUtilBo().saveObject(object);
	}

	/**
	 * Deletes using the object as given; the business object decides which of its fields identify
	 * the row.
	 */
	@Override
	public <T> void deleteObject(T object) {
		getBoFactory().getUtilBo().deleteObject(object);
		
	}

	/**
	 * The object serves as the match template, and exwheresql adds further conditions. Both are
	 * forwarded as given.
	 */
	@Override
	public <T> void deleteObjectByCondition(T object, String exwheresql) {
		getBoFactory().getUtilBo().deleteObjectByCondition(object, exwheresql);
	}

	/**
	 * Varargs ids: a call with no ids forwards an empty array, while an explicit null array is
	 * forwarded as null.
	 */
	@Override
	public void deleteObject(String table, long... seqids) {
		getBoFactory().getUtilBo().deleteObject(table, seqids);
		
	}

	/**
	 * Returns a list of matches for the template. findObject and findObjectByCondition below
	 * return a single T for the same kind of template.
	 */
	@Override
	public <T> List<T> findObjects(T object, String exwheresql, String orderbysql) {
		return getBoFactory().getUtilBo().findObjects(object, exwheresql, orderbysql);
	}

	@Override
	public <T> T findObject(T object) {
		return getBoFactory().getUtilBo().findObject(object);
	}

	/**
	 * A sibling of findObject that takes only the template. The two differ only in which
	 * business-object method they reach.
	 */
	@Override
	public <T> T findObjectByCondition(T object) {
		return getBoFactory().getUtilBo().findObjectByCondition(object);
	}

	/**
	 * Paged lookup returning a Sheet. The PagedFliper carries the paging request and is passed
	 * through untouched, so all page arithmetic happens in the business object.
	 */
	@Override
	public <T> Sheet<T> findPagedObjects(T object,String exwheresql, PagedFliper fliper) {
		return getBoFactory().getUtilBo().findPagedObjects(object, exwheresql, fliper);
	}

	/**
	 * Adds an order-by fragment to the three-argument form. The overload is chosen by argument
	 * count.
	 */
	@Override
	public <T> Sheet<T> findPagedObjects(T object, String exwheresql,
			String orderbysql, PagedFliper fliper) {
		return getBoFactory().getUtilBo().findPagedObjects(object, exwheresql, orderbysql, fliper);
	}

	/**
	 * Paged lookup limited to the named fields, with extra where and order-by fragments.
	 */
	@Override
	public <T> Sheet<T> findPagedObjectsIncludeFields(T object, String exwheresql,
			String orderbysql, PagedFliper fliper, String[] includeFields){
		return getBoFactory().getUtilBo().findPagedObjectsIncludeFields(object, exwheresql, orderbysql, fliper, includeFields);
	}

	/**
	 * The shorter include form has no where or order-by text and reaches its own business-object
	 * overload.
	 */
	@Override
	public <T> Sheet<T> findPagedObjectsIncludeFields(T object,
			PagedFliper fliper, String[] includeFields) {
		return getBoFactory().getUtilBo().findPagedObjectsIncludeFields(object, fliper, includeFields);
	}

	/**
	 * Paged lookup that omits the named fields. Its argument order matches the include form above.
	 */
	@Override
	public <T> Sheet<T> findPagedObjectsExcludeFields(T object, String exwheresql,
			String orderbysql, PagedFliper fliper, String[] excludeFields) {
		return getBoFactory().getUtilBo().findPagedObjectsExcludeFields(object, exwheresql, orderbysql, fliper, excludeFields);
	}

	/**
	 * The shorter exclude form, without where or order-by text.
	 */
	@Override
	public <T> Sheet<T> findPagedObjectsExcludeFields(T object,
			PagedFliper fliper, String[] excludeFields) {
		return getBoFactory().getUtilBo().findPagedObjectsExcludeFields(object, fliper, excludeFields);
	}
	
	/**
	 * The most general paged form, taking both field arrays. In this class the narrower include
	 * and exclude forms call their own business-object methods rather than this one.
	 */
	@Override
	public <T> Sheet<T> findPagedObjects(T object, String exwheresql,
			String orderbysql, PagedFliper fliper, String[] excludeFields,
			String[] includeFields) {
		return getBoFactory().getUtilBo().findPagedObjects(object, exwheresql, orderbysql, fliper, excludeFields, includeFields);
	}

	/**
	 * Serial-number generation for a column of fieldLength characters. getMaxNewSn, getSmoothNewSn
	 * and both getNewSn overloads each call a different business-object method.
	 */
	@Override
	public String getMaxNewSn(String tableName, String fieldName, int fieldLength) {
		return getBoFactory().getUtilBo().getMaxNewSn(tableName, fieldName, fieldLength);
	}

	/**
	 * noMaxStep is forwarded as a raw int, and its range is not checked here.
	 */
	@Override
	public String getSmoothNewSn(String tableName, String fieldName, int fieldLength, int noMaxStep) {
		return getBoFactory().getUtilBo().getSmoothNewSn(tableName, fieldName, fieldLength, noMaxStep);
	}

	/**
	 * The six-argument getNewSn has no noMaxStep. Prefix, tail and the maxFirst choice are
	 * forwarded as given.
	 */
	@Override
	public String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail, boolean maxFirst) {
		return getBoFactory().getUtilBo().getNewSn(tableName, fieldName, fieldLength, snprefix, sntail, maxFirst);
	}

	/**
	 * Adds noMaxStep to the form above; otherwise the arguments are identical.
	 */
	@Override
	public String getNewSn(String tableName, String fieldName, int fieldLength, String snprefix, String sntail,
			boolean maxFirst, int noMaxStep) {
		return getBoFactory().getUtilBo().getNewSn(tableName, fieldName, fieldLength, snprefix, sntail, maxFirst, noMaxStep);
	}

	/**
	 * Takes a raw Class, so any class can be asked about. The yes-or-no answer comes from the
	 * utility business object.
	 */
	@Override
	public boolean isSupportType(Class type){
		return getBoFactory().getUtilBo().isSupportType(type);
	}
	
	@Override
	public boolean isNumType(Class type){
		return getBoFactory().getUtilBo().isNumType(type);
	}

	/**
	 * Varargs SQL list: with no arguments an empty array is forwarded. The int[] result comes
	 * straight from the business object.
	 */
	@Override
	public int[] batchUpdate(String... sqls) {
		return getBoFactory().getUtilBo().batchUpdate(sqls);
	}
	/**
	 * Derives the next id for table and idname at length len. Nothing here reserves the id, so two
	 * callers may receive the same value if the business object does not prevent it.
	 */
	@Override
	public String createNextId(String table, String idname, int len){
		return getBoFactory().getUtilBo().createNextId(table,idname,len);
	}

	/**
	 * Like getRecords(String), T is fixed only by the call site, so the element type is not
	 * checked here.
	 */
	@Override
	public <T> List<T> queryToList(String sql) {
		return getBoFactory().getUtilBo().queryToList(sql);
	}

	/**
	 * K and V are inferred from the assignment target alone. The three-argument overload below
	 * also fixes them from the static types of its key and value arguments.
	 */
	@Override
	public <K, V> Map<K, V> queryToMap(String sql) {
		return getBoFactory().getUtilBo().queryToMap(sql);
	}

	@Override
	public <K, V> Map<K, V> queryToMap(String sql, K key, V value) {
		return getBoFactory().getUtilBo().queryToMap(sql, key, value);
	}

	/**
	 * A second update entry point alongside execUpdSql. Both return the business object's int
	 * unchanged.
	 */
	@Override
	public int executeUpdate(String sql) {
		return getBoFactory().getUtilBo().executeUpdate(sql);
	}

	/**
	 * Runs a statement with no result handed back, for callers that need neither a count nor rows.
	 */
	@Override
	public void execute(String sql) {
		getBoFactory().getUtilBo().execute(sql);
	}

	/**
	 * The Class argument fixes T. exargs arrives as the array Java builds at the call site, which
	 * is empty when no extra arguments are given.
	 */
	@Override
	public <T> T queryOne(Class<T> clazz, String sql, String... exargs) {
		return getBoFactory().getUtilBo().queryOne(clazz, sql, exargs);
	}

	/**
	 * The AssemInterceptor must share T with the class argument, which the type system enforces at
	 * the call site.
	 */
	@Override
	public <T> T queryOne(Class<T> clazz, String sql,
			AssemInterceptor<T> interceptor, String... exargs) {
		return getBoFactory().getUtilBo().queryOne(clazz, sql, interceptor, exargs);
	}

	/**
	 * List counterpart of queryOne with the same varargs handling.
	 */
	@Override
	public <T> List<T> query(Class<T> clazz, String sql, String... exargs) {
		return getBoFactory().getUtilBo().query(clazz, sql, exargs);
	}

	@Override
	public <T> List<T> query(Class<T> clazz, String sql,
			AssemInterceptor<T> interceptor, String... exargs) {
		return getBoFactory().getUtilBo().query(clazz, sql, interceptor, exargs);
	}

	/**
	 * Adds exclude and include field arrays ahead of the varargs, so exargs must come last and
	 * every string after includeFields lands in it.
	 */
	@Override
	public <T> List<T> query(Class<T> clazz, String sql,
			AssemInterceptor<T> interceptor, String[] excludeFields,
			String[] includeFields, String... exargs) {
		return getBoFactory().getUtilBo().query(clazz, sql, interceptor, excludeFields, includeFields, exargs);
	}
	

	/*
	 * 功能信息表
	 */
	@Override
	public List<Functions> getAllFunctions(){
		// Returns every functions record the business object provides, with no filter applied
		// here.
		return this.getBoFactory().getFunctionsBo().getAllFunctions();
	}
	
	@Override
	public List<Functions> getFunctionsByModuleNo(String moduleno){
		// Filters by module number alone. The next two methods add a role number to the same
		// module filter.
		return this.getBoFactory().getFunctionsBo().getFunctionsByModuleNo(moduleno);
	}
	
	@Override
	public List<Functions> getFunctionsInRoles(String moduleno, String roleno){
		// Both this method and getFunctionsNotInRoles take module then role. They are split into
		// two business-object calls instead of being selected by a flag.
		return this.getBoFactory().getFunctionsBo().getFunctionsInRoles(moduleno, roleno);
	}
	
	@Override
	public List<Functions> getFunctionsNotInRoles(String moduleno, String roleno){
		return this.getBoFactory().getFunctionsBo().getFunctionsNotInRoles(moduleno, roleno);
	}
		
	/**
	 * Uses a Functions object as the filter and returns a count, not rows.
	 */
	@Override
	public int getFunctionsViewCount(Functions functions){
		return this.getBoFactory().getFunctionsBo().getFunctionsViewCount(functions);
	}
	
	/**
	 * Returns a list even though it looks up by a function number, so callers must handle zero or
	 * several matches.
	 */
	@Override
	public List<Functions> getFunctionsByFuncNo(String funcno){
		return this.getBoFactory().getFunctionsBo().getFunctionsByFuncNo(funcno);
	}
	
	@Override
	public Functions getFunctionsByMenuno(String menuno){
		return this.getBoFactory().getFunctionsBo().getFunctionsByMenuno(menuno);
	}
	
	/**
	 * The id is a boxed Long, so null is forwarded rather than failing here.
	 */
	@Override
	public Functions getFunctionsById(Long id){
		return this.getBoFactory().getFunctionsBo().getFunctionsById(id);
	}
	
	@Override
	public void insertFunctions(Functions data){
		this.getBoFactory().getFunctionsBo().insertFunctions(data);
	}
	
	@Override
	public void updateFunctions(Functions data){
		this.getBoFactory().getFunctionsBo().updateFunctions(data);
	}
	
	@Override
	public void removeFunctions(Functions data){
		this.getBoFactory().getFunctionsBo().removeFunctions(data);
	}
	
	/**
	 * Paged query where the Functions argument carries the filter values.
	 */
	@Override
	public Sheet<Functions> queryFunctions(Functions fun, PagedFliper fliper){
		return this.getBoFactory().getFunctionsBo().queryFunctions(fun, fliper);
	}
	
	
	/*
	 * 类型明细表
	 */
	@Override
	public List<LibClassD> getLibClassDByClassNo(String classno){
		// The one-argument form. The overload below adds addblank, which is forwarded unchanged to
		// the business object.
		return this.getBoFactory().getLibClassDBo().getLibClassDByClassNo(classno);
	}
	
	@Override
	public List<LibClassD> getLibClassDByClassNo(String classno, boolean addblank){
		return this.getBoFactory().getLibClassDBo().getLibClassDByClassNo(classno, addblank);
	}
	
	/**
	 * Boxed Long id; null reaches the business object.
	 */
	@Override
	public LibClassD getLibClassDById(Long id){
		return this.getBoFactory().getLibClassDBo().getLibClassDById(id);
	}
	
	@Override
	public void insertLibClassD(LibClassD data){
		this.getBoFactory().getLibClassDBo().insertLibClassD(data);
	}
	
	@Override
	public void updateLibClassD(LibClassD data){
		this.getBoFactory().getLibClassDBo().updateLibClassD(data);
	}
	
	@Override
	public void removeLibClassD(LibClassD data){
		this.getBoFactory().getLibClassDBo().removeLibClassD(data);
	}
	/**
	 * Primitive long key. A null Long passed here fails with a NullPointerException during
	 * unboxing, before the facade runs.
	 */
	@Override
	public void removeLibClassD(long seqid){
		this.getBoFactory().getLibClassDBo().removeLibClassD(seqid);
	}
	
	/**
	 * Paged class-detail query with the LibClassD argument as the filter.
	 */
	@Override
	public Sheet<LibClassD> queryLibClassds(LibClassD ld, PagedFliper fliper){
		return this.getBoFactory().getLibClassDBo().queryLibClassds(ld, fliper);
	}
	
	
	/*
	 * 类型主表
	 */
	@Override
	public List<LibClassM> getAllLibClassM(){
		// Unfiltered list of class masters.
		return this.getBoFactory().getLibClassMBo().getAllLibClassM();
	}
	
	@Override
	public LibClassM getLibClassMById(Long id){
		return this.getBoFactory().getLibClassMBo().getLibClassMById(id);
	}
	
	@Override
	public void insertLibClassM(LibClassM data){
		this.getBoFactory().getLibClassMBo().insertLibClassM(data);
	}
	
	@Override
	public void updateLibClassM(LibClassM data){
		this.getBoFactory().getLibClassMBo().updateLibClassM(data);
	}
	
	@Override
	public void removeLibClassM(LibClassM data){
		this.getBoFactory().getLibClassMBo().removeLibClassM(data);
	}
	/**
	 * Removes by primitive key; the overload above takes the whole object.
	 */
	@Override
	public void removeLibClassM(long seqid){
		this.getBoFactory().getLibClassMBo().removeLibClassM(seqid);
	}
	
	/**
	 * Paged class-master query.
	 */
	@Override
	public Sheet<LibClassM> queryLibclassms(LibClassM lcm, PagedFliper fliper){
		return this.getBoFactory().getLibClassMBo().queryLibclassms(lcm, fliper);
	}
	
	/*
	 * 系统配置表
	 */
	@Override
	public List<LibConfig> getAllLibConfig(){
		// Unfiltered list of configuration rows.
		return this.getBoFactory().getLibConfigBo().getAllLibConfig();
	}
	
	@Override
	public List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno){
		// Pages with three plain ints instead of a PagedFliper. rowcount, pagesize and pageno are
		// not validated here, so zero or negative values go straight through.
		return this.getBoFactory().getLibConfigBo().getLibConfigView(rowcount, pagesize, pageno);
	}
	
	@Override
	public List<LibConfig> getLibConfigByConfigNo(String configno){
		// Returns a list for one config number, so duplicates, if any, all come back.
		return this.getBoFactory().getLibConfigBo().getLibConfigByConfigNo(configno);
	}
	
	@Override
	public LibConfig getLibConfigById(Long id){
		return this.getBoFactory().getLibConfigBo().getLibConfigById(id);
	}
	
	@Override
	public void insertLibConfig(LibConfig data){
		this.getBoFactory().getLibConfigBo().insertLibConfig(data);
	}
	
	@Override
	public void updateLibConfig(LibConfig data){
		this.getBoFactory().getLibConfigBo().updateLibConfig(data);
	}
	
	@Override
	public void removeLibConfig(LibConfig data){
		this.getBoFactory().getLibConfigBo().removeLibConfig(data);
	}
	
	/**
	 * Remove-by-key counterpart of removeLibConfig(LibConfig).
	 */
	@Override
	public void removeLibConfig(long seqid){
		this.getBoFactory().getLibConfigBo().removeLibConfig(seqid);
	}
	
	@Override
	public Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper){
		// Paged configuration query.
		return this.getBoFactory().getLibConfigBo().queryLibconfigs(config, fliper);
	}
	
	/*
	 * 菜单表
	 */
	@Override
	public List<Menus> getAllMenus(Short inuse){
		// inuse is a boxed Short, so null can be passed through as a distinct value from any
		// number.
		return this.getBoFactory().getMenusBo().getAllMenus(inuse);
	}
	
	@Override
	public List<Menus> getRunMenusByUserLogo(UserInfo info){
		// Takes the whole UserInfo instead of a logo string, unlike the deprecated module-based
		// lookups below.
		return this.getBoFactory().getMenusBo().getRunMenusByUserLogo(info);
	}
	
	@Override
	@Deprecated
	public List<Menus> getMenusByModule(String moduleno){
		// Deprecated, so code calling it through this class type gets a deprecation warning.
		return this.getBoFactory().getMenusBo().getMenusByModule(moduleno);
	}
	
	@Override
	@Deprecated
	public List<Menus> getRunMenusByUserModule(String userlogo,
			String moduleno){
		// Deprecated. It takes the user logo and module number as two strings, in that order.
		return this.getBoFactory().getMenusBo().getRunMenusByUserModule(userlogo,moduleno);
	}
	
	@Override
	public List<Menus> getAllPMenus(){
		return this.getBoFactory().getMenusBo().getAllPMenus();
	}
	
	@Override
	public List<String> getRunPMenusByUserLogo(String userlogo){
		// Returns parent menu identifiers as strings rather than Menus objects.
		return this.getBoFactory().getMenusBo().getRunPMenusByUserLogo(userlogo);
	}
	
	@Override
	public List<Menus> getAllMenusByPMenuno(String pMenuno){
		return this.getBoFactory().getMenusBo().getAllMenusByPMenuno(pMenuno);
	}
	
	@Override
	public List<Menus> getRunMenusByPMenuno(String userlogo,
			String pMenuno){
		// The user logo comes first and the parent menu number second. Both are Strings, so
		// swapped arguments are not caught by the type system.
		return this.getBoFactory().getMenusBo().getRunMenusByPMenuno(userlogo, pMenuno);
	}
	
	@Override
	public Menus getMenusByMenuNo(String menuno){
		return this.getBoFactory().getMenusBo().getMenusByMenuNo(menuno);
	}
	
	@Override
	public Menus getMenusById(Long id){
		// Boxed Long id, forwarded even when null.
		return this.getBoFactory().getMenusBo().getMenusById(id);
	}
	
	@Override
	public void insertMenus(Menus data){
		this.getBoFactory().getMenusBo().insertMenus(data);
	}
	
	@Override
	public void updateMenus(Menus data){
		this.getBoFactory().getMenusBo().updateMenus(data);
	}
	
	@Override
	public void removeMenus(Menus data){
		this.getBoFactory().getMenusBo().removeMenus(data);
	}
	
	@Override
	public void removeMenus(long seqid){
		// Single-key removal. An int argument widens to this long form and does not select the
		// array overload.
		this.getBoFactory().getMenusBo().removeMenus(seqid);
	}
	
	@Override
	public void removeMenus(long[] seqids){
		// Array removal, a separate overload. An empty array is forwarded as is.
		this.getBoFactory().getMenusBo().removeMenus(seqids);
	}
	
	/*
	 * 角色权限
	 */
	@Override
	public List<RoleRights> getAllRoleRights(){
		// Unfiltered list of role-rights rows.
		return this.getBoFactory().getRoleRightsBo().getAllRoleRights();
	}
	
	@Override
	public RoleRights getRoleRightsById(Long id){
		return this.getBoFactory().getRoleRightsBo().getRoleRightsById(id);
	}
	
	@Override
	public void insertRoleRights(RoleRights data){
		this.getBoFactory().getRoleRightsBo().insertRoleRights(data);
	}
	
	@Override
	public void updateRoleRights(RoleRights data){
		this.getBoFactory().getRoleRightsBo().updateRoleRights(data);
	}
	
	@Override
	public void removeRoleRights(RoleRights data){
		this.getBoFactory().getRoleRightsBo().removeRoleRights(data);
	}
	
	/**
	 * Primitive key. A null Long fails on unboxing at the call site.
	 */
	@Override
	public void removeRoleRights(long seqid){
		this.getBoFactory().getRoleRightsBo().removeRoleRights(seqid);
	}
	
	@Override
	public List<RoleRights> getRoleRightsByRoleNo(String roleno){
		return this.getBoFactory().getRoleRightsBo().getRoleRightsByRoleNo(roleno);
	}
	
	@Override
	public RoleRights getRoleRightsByRoleNoAndFuncNo(String roleno, String funcno){
		// Returns a single RoleRights for the role and function pair, while the lookups around it
		// return lists.
		return this.getBoFactory().getRoleRightsBo().getRoleRightsByRoleNoAndFuncNo(roleno, funcno);
	}
	
	@Override
	public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(String roleno, String moduleno, String sortColumn){
		// sortColumn is forwarded as text and is not checked here.
		return this.getBoFactory().getRoleRightsBo().getRoleRightsByRoleNoAndModuleNo(roleno, moduleno, sortColumn);
	}
	
	@Override
	public List<RoleRights> getRoleRightsByUserAndModuleNo(Users user, String moduleno, String sortColumn){
		// Same shape as the role-based lookup above, but keyed by a Users object instead of a role
		// number.
		return this.getBoFactory().getRoleRightsBo().getRoleRightsByUserAndModuleNo(user, moduleno, sortColumn);
	}
	
	@Override
	public List<RoleRights> getRoleRightsByRoleList(String[] roles){
		// Takes role numbers as an array. An empty array is forwarded unchanged.
		return this.getBoFactory().getRoleRightsBo().getRoleRightsByRoleList(roles);
	}
	
	@Override
	public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users user, String moduleno, String sortColumn){
		// The sub-user variant of getRoleRightsByUserAndModuleNo, calling a separate
		// business-object method.
		return this.getBoFactory().getRoleRightsBo().getRoleRightsBySubuserAndModuleNo(user, moduleno, sortColumn);
	}
	
	/*
	 * 获取所有的用户数据权限
	 */
	@Override
	public List<LibClassD> getModelNoByUser(Users user){
		// Reaches the role-rights business object and returns class-detail rows, not RoleRights.
		return this.getBoFactory().getRoleRightsBo().getModelNoByUser(user);
	}
	
	/*
	 * 获取所有的子用户数据权限
	 */
	@Override
	public List<LibClassD> getModelNoBySubuser(Users user){
		// Unlike getModelNoByUser above, this goes to the user-to-function business object.
		return this.getBoFactory().getUsertofunctionBo().getModelNoBySubuser(user);
	}
	/*
	 * 角色
	 */
	@Override
	public boolean authByRole(String funno, String operate, String[] roles){
		// Answers whether any of the given roles may perform the operation on the function. The
		// boolean comes straight from the roles business object.
		return this.getBoFactory().getRolesBo().authByRole(funno, operate, roles);
	}
	
	@Override
	public boolean isNotDataControlByRoles(String[] roles){
		// Boolean decided by the roles business object for the given role array.
		return this.getBoFactory().getRolesBo().isNotDataControlByRoles(roles);
	}
	
	@Override
	public Sheet<Roles> querySysRoles(Roles roles, PagedFliper fliper){
		// Roles come in two parallel sets, Sys and Rec. Each set has its own query, list, insert,
		// update and remove methods on the roles business object.
		return this.getBoFactory().getRolesBo().querySysRoles(roles, fliper);
	}
	@Override
	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper fliper){
		return this.getBoFactory().getRolesBo().queryRecRoles(roles, fliper);
	}
	
	@Override
	public List<Roles> getAllRoles(){
		// Returns roles of both kinds in one list; getAllSysRoles and getAllRecRoles below split
		// them.
		return this.getBoFactory().getRolesBo().getAllRoles();
	}
	
	@Override
	public Roles getRolesById(Long id){
		return this.getBoFactory().getRolesBo().getRolesById(id);
	}
	
	@Override
	public List<Roles> getAllSysRoles(){
		return this.getBoFactory().getRolesBo().getAllSysRoles();
	}
	
	@Override
	public List<Roles> getAllRecRoles(){
		return this.getBoFactory().getRolesBo().getAllRecRoles();
	}
	
	@Override
	public void insertSysRoles(Roles data){
		this.getBoFactory().getRolesBo().insertSysRoles(data);
	}
	
	@Override
	public void insertRecRoles(Roles data){
		this.getBoFactory().getRolesBo().insertRecRoles(data);
	}
	
	@Override
	public void updateSysRoles(Roles data){
		this.getBoFactory().getRolesBo().updateSysRoles(data);
	}
	
	@Override
	public void updateRecRoles(Roles data){
		this.getBoFactory().getRolesBo().updateRecRoles(data);
	}
	
	@Override
	public void removeSysRoles(Roles data){
		this.getBoFactory().getRolesBo().removeSysRoles(data);
	}
	@Override
	public void removeRecRoles(Roles data){
		this.getBoFactory().getRolesBo().removeRecRoles(data);
	}
	
	@Override
	public void removeSysRoles(long seqid){
		// The Sys and Rec removals by key are separate methods, so removing a key through the
		// wrong kind goes to a different business-object call.
		this.getBoFactory().getRolesBo().removeSysRoles(seqid);
	}
	@Override
	public void removeRecRoles(long seqid){
		this.getBoFactory().getRolesBo().removeRecRoles(seqid);
	}
	
	@Override
	public List<Roles> getAllRolesInUsers(Users user){
		// Roles linked to the user. The next method returns the complement for the same user.
		return this.getBoFactory().getRolesBo().getAllRolesInUsers(user);
	}
	
	@Override
	public List<Roles> getAllRolesNotInUsers(Users user){
		return this.getBoFactory().getRolesBo().getAllRolesNotInUsers(user);
	}
	
	/*
	 * 用户表
	 */
	@Override
	public Users getUsersById(Long id){
		// Boxed Long id; null is forwarded.
		return this.getBoFactory().getUsersBo().getUsersById(id);
	}
	
	@Override
	public Users getUsersByUserLogNo(String userlogno){
		// Looks up by login number string.
		return this.getBoFactory().getUsersBo().getUsersByUserLogNo(userlogno);
	}
	
	@Override
	public void insertUsers(Users data){
		this.getBoFactory().getUsersBo().insertUsers(data);
	}
	
	@Override
	public void updateUsers(Users data){
		this.getBoFactory().getUsersBo().updateUsers(data);
	}
	
	@Override
	public void removeUsers(Users data){
		this.getBoFactory().getUsersBo().removeUsers(data);
	}
	
	@Override
	public void removeUsers(long seqid){
		// Primitive key removal. A null Long fails on unboxing at the call site.
		this.getBoFactory().getUsersBo().removeUsers(seqid);
	}
	
	@Override
	public Map<String, String> getCopartnerNoAndName(){
		// Returns a map of numbers to names built by the users business object.
		return this.getBoFactory().getUsersBo().getCopartnerNoAndName();
	}
	
	@Override
	public Map<String, String> getUpuserlognolist(){
		return this.getBoFactory().getUsersBo().getUpuserlognolist();
	}
	
	@Override
	public Sheet<Users> queryAllUsers(Users u, PagedFliper fliper){
		// Paged user query with the Users argument as the filter.
		return this.getBoFactory().getUsersBo().queryAllUsers(u, fliper);
	}
	
	@Override
	public Users getAUsers(Users u){
		// getAUsers and findAUsers both take a Users template, but they call different
		// business-object methods.
		return this.getBoFactory().getUsersBo().getAUsers(u);
	}
	
	@Override
	public Users findAUsers(Users users) {
		return this.getBoFactory().getUsersBo().findAUsers(users);
	}
	
	@Override
	public boolean getIfMyDataOnly(String userlogno){
		// Boolean flag for the login number, computed by the users business object.
		return this.getBoFactory().getUsersBo().getIfMyDataOnly(userlogno);
	}
	
	/*
	 * 用户角色关联表
	 */
	@Override
	public List<UserToRole> getAllUserToRole(){
		// Unfiltered list of user-role links.
		return this.getBoFactory().getUserToRoleBo().getAllUserToRole();
	}
	
	@Override
	public UserToRole getUserToRoleById(Long id){
		return this.getBoFactory().getUserToRoleBo().getUserToRoleById(id);
	}
	
	@Override
	public List<UserToRole> getUserToRoleByUserLogo(String userlogo){
		// List of links for one user logo. getUserToRoleByUserLogNo further down returns an int
		// instead.
		return this.getBoFactory().getUserToRoleBo().getUserToRoleByUserLogo(userlogo);
	}
	
	@Override
	public void removeRolesfromUserToRoles(Users user, long[] roleseqids){
		// Removes the links between the user and each role key in the array, in one
		// business-object call.
		this.getBoFactory().getUserToRoleBo().removeRolesfromUserToRoles(user, roleseqids);
	}
	
	@Override
	public void addRolestoUserToRoles(Users user, long[] roleseqids){
		// Adds links for each role key in the array. Whether a link that already exists is
		// rejected or duplicated is decided by the business object.
		this.getBoFactory().getUserToRoleBo().addRolestoUserToRoles(user, roleseqids);
	}
	
	@Override
	public void insertUserToRole(UserToRole data){
		this.getBoFactory().getUserToRoleBo().insertUserToRole(data);
	}
	
	@Override
	public void updateUserToRole(UserToRole data){
		this.getBoFactory().getUserToRoleBo().updateUserToRole(data);
	}
	
	@Override
	public void updateUserToRoleByUserLogno(UserToRole data){
		// Updates links by user login number rather than by record key.
		this.getBoFactory().getUserToRoleBo().updateUserToRoleByUserLogno(data);
	}
	
	@Override
	public void removeUserToRole(UserToRole data){
		this.getBoFactory().getUserToRoleBo().removeUserToRole(data);
	}
	
	@Override
	public void removeUserToRole(String roleno, String roletype,
			String userlogno){
		// Removes by three strings: role number, role type, then user login number. Their order is
		// not enforced by type.
		this.getBoFactory().getUserToRoleBo().removeUserToRole(roleno, roletype, userlogno);
	}
	
	@Override
	public void addUsersInRoles(Roles role, long[] userseqids){
		// The role-side counterpart of addRolestoUserToRoles, taking user keys instead of role
		// keys.
		this.getBoFactory().getUserToRoleBo().addUsersInRoles(role, userseqids);
	}
	
	@Override
	public void removeUsersfromUserToRoles(Roles role, long[] userseqids){
		this.getBoFactory().getUserToRoleBo().removeUsersfromUserToRoles(role, userseqids);
	}

	@Override
	public List<Users> getAllUsersInRoles(Roles role){
		// Users linked to the role. The next method returns the complement for the same role.
		return this.getBoFactory().getUserToRoleBo().getAllUsersInRoles(role);
	}
	
	@Override
	public List<Users> getAllUsersNotInRoles(Roles role){
		return this.getBoFactory().getUserToRoleBo().getAllUsersNotInRoles(role);
	}
	
	@Override
	public Sheet<UserToRole> getRolesByUser(Users u, PagedFliper fliper){
		// Paged view of one user's role links.
		return this.getBoFactory().getUserToRoleBo().getRolesByUser(u, fliper);
	}
	
	@Override
	public int getUserToRoleByUserLogNo(String userlogno){
		// Returns an int rather than the list that getUserToRoleByUserLogo returns.
		return this.getBoFactory().getUserToRoleBo().getUserToRoleByUserLogNo(userlogno);
	}
	
	@Override
	@Deprecated
	public int[] execUpdBatchSql(List<String> sqls){
		// Deprecated and grouped with the user-role methods, yet it reaches the utility business
		// object. It takes a List, while batchUpdate takes varargs.
		return this.getBoFactory().getUtilBo().execUpdBatchSql(sqls);
	}


	@Override
	public Users findUsers(Users users) {
		// Differs from getAUsers and findAUsers only in the business-object method it reaches.
		return this.getBoFactory().getUsersBo().findUsers(users);
	}

	@Override
	public List<LibClassD> queryLibClassdsByUserlogno(UserInfo userInfo) {
		// Takes the whole UserInfo and goes to the class-detail business object.
		return this.getBoFactory().getLibClassDBo().queryLibClassdsByUserlogno(userInfo);
	}
	/*
	 * 操作符表
	 */
	@Override
	public List<PlusOperation> getAllPlusOperation(){
		// Unfiltered list of operations.
		return this.getBoFactory().getPlusOperationBo().getAllPlusOperation();
	}
	
	@Override
	public void insertOperation(PlusOperation data){
		this.getBoFactory().getPlusOperationBo().insertOperation(data);
	}
	
	@Override
	public void updateOperation(PlusOperation data){
		this.getBoFactory().getPlusOperationBo().updateOperation(data);
	}
	
	@Override
	public void removeOperation(PlusOperation data){
		this.getBoFactory().getPlusOperationBo().removeOperation(data);
	}
	
	@Override
	public void removeOperation(long seqid){
		// Primitive key removal; removeOperation(PlusOperation) above takes the whole object.
		this.getBoFactory().getPlusOperationBo().removeOperation(seqid);
	}
	
	@Override
	public PlusOperation getOperatorById(Long id){
		// Boxed Long id; null is forwarded.
		return this.getBoFactory().getPlusOperationBo().getOperatorById(id);
	}
	@Override
	public Sheet<PlusOperation> queryPlusOperations(PlusOperation plopr, PagedFliper fliper){
		// Paged operation query.
		return this.getBoFactory().getPlusOperationBo().queryPlusOperations(plopr, fliper);
	}


	@Override
	public List<String> getAllParentMenuString() {
		return this.getBoFactory().getMenusBo().getAllParentMenuString();
	}


	@Override
	public List<String> getAllMenuNos() {
		return this.getBoFactory().getMenusBo().getAllMenuNos();
	}


	@Override
	public String getMaxSubMenuNo(String pMenuNo) {
		// Returns the highest sub-menu number under the parent as a string. Callers deriving a new
		// number must do their own arithmetic on it.
		return this.getBoFactory().getMenusBo().getMaxSubMenuNo(pMenuNo);
	}


	@Override
	public boolean exchangeMenuOrder(String menuno, String pmenuno, String displayno, String way) {
		// Forwards the menu, its parent, its display number and the direction string. The boolean
		// reports the business object's outcome.
		return this.getBoFactory().getMenusBo().exchangeMenuOrder(menuno, pmenuno, displayno, way);
	}


	@Override
	public Sheet<Menus> queryMenus(Menus menu, PagedFliper fliper) {
		// Paged menu query.
		return this.getBoFactory().getMenusBo().queryMenus(menu, fliper);
	}


	@Override
	public List<String> getAllUserLogo() {
		return this.getBoFactory().getUsersBo().getAllUserLogo();
	}


	@Override
	public Sheet<Users> querySysUsers(Users users, PagedFliper fliper) {
		// querySysUsers and queryCopUsers below share a signature but reach separate
		// business-object methods.
		return this.getBoFactory().getUsersBo().querySysUsers(users, fliper);
	}


	@Override
	public Sheet<Users> queryCopUsers(Users users, PagedFliper fliper) {
		return this.getBoFactory().getUsersBo().queryCopUsers(users, fliper);
	}


	@Override
	public int getCountUsers(Users users) {
		// Count counterpart of the paged user queries, using the same Users filter.
		return this.getBoFactory().getUsersBo().getCountUsers(users);
	}


	@Override
	public boolean isSuperMan(Users user) {
		// Boolean check on a Users object, decided by the users business object.
		return this.getBoFactory().getUsersBo().isSuperMan(user);
	}


	@Override
	public void updateDefaultRole(Users users) {
		// Grouped with user methods, but it reaches the user-to-role business object.
		this.getBoFactory().getUserToRoleBo().updateDefaultRole(users);
	}


	@Override
	public List<Menus> getFrontSubAccountMenus(String account) {
		// Front sub-account menus and front father-account menus are two methods that take the
		// same account string.
		return this.getBoFactory().getMenusBo().getFrontSubAccountMenus(account);
	}


	@Override
	public List<Menus> getFrontFatherAccountMenus(String account) {
		return this.getBoFactory().getMenusBo().getFrontFatherAccountMenus(account);
	}


	@Override
	public List<Datatables> getDatatables(Datatables datatables) {
		// Datatables list filtered by the template object.
		return this.getBoFactory().getDatatablesBo().getDatatables(datatables);
	}


	@Override
	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno) {
		return this.getBoFactory().getUsertobiznoBo().getAllUsertobizno(usertobizno);
	}


	@Override
	public List<Datatables> getFinalDatatables(String[] recroles) {
		// Takes role numbers as an array. The name and result type match the related datatable
		// query above.
		return this.getBoFactory().getDatatablesBo().getFinalDatatables(recroles);
	}


	@Override
	public LibClassD findLibClassD(String classitemid) {
		// Lookup by a single item id string. The overload below takes class number and item number
		// separately.
		return this.getBoFactory().getLibClassDBo().findLibClassD(classitemid);
	}


	@Override
	public LibClassD findLibClassD(String classno, String itemno) {
		return this.getBoFactory().getLibClassDBo().findLibClassD(classno, itemno);		
	}


	@Override
	public String getSiteName() {
		// getSiteName and getSiteSubName take no arguments and read through the configuration
		// business object.
		return this.getBoFactory().getLibConfigBo().getSiteName();
	}


	@Override
	public String getSiteSubName() {
		return this.getBoFactory().getLibConfigBo().getSiteSubName();
	}


	@Override
	public List<LibClassD> getAllmodules(Users user) {
		// Returns class-detail rows for the user, reached through the users business object.
		return this.getBoFactory().getUsersBo().getAllmodules(user);
	}


	@Override
	public List<RoleRights> getUserrights(Users user, String currModuleNo, String sortColumn) {
		// The current module number and sort column are forwarded as given.
		return this.getBoFactory().getRoleRightsBo().getUserrights(user, currModuleNo, sortColumn);
	}


	/**
	 * Returns the Datatablebiz from the business object. Update and delete below return nothing.
	 */
	@Override
	public Datatablebiz insertDatatablebiz(Datatablebiz datatablebiz) {
		return this.getBoFactory().getDatatablebizBo().insertDatatablebiz(datatablebiz);

	}


	@Override
	public void updateDatatablebiz(Datatablebiz datatablebiz) {
		this.getBoFactory().getDatatablebizBo().updateDatatablebiz(datatablebiz);
		
	}


	@Override
	public void deleteDatatablebiz(Datatablebiz datatablebiz) {
		this.getBoFactory().getDatatablebizBo().deleteDatatablebiz(datatablebiz);
	}


	/**
	 * Primitive long key. A null Long fails on unboxing at the call site.
	 */
	@Override
	public void deleteDatatablebizById(long seqid) {
		this.getBoFactory().getDatatablebizBo().deleteDatatablebizById(seqid);		
	}


	@Override
	public Datatablebiz getDatatablebizById(long seqid) {
		return this.getBoFactory().getDatatablebizBo().getDatatablebizById(seqid);		
	}


	/**
	 * Paged Datatablebiz query.
	 */
	@Override
	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz datatablebiz, PagedFliper fliper) {
		return this.getBoFactory().getDatatablebizBo().queryDatatablebiz(datatablebiz, fliper);		
	}
	
	/**
	 * Same insert, update, delete, get and query pattern as Datatablebiz, for detail rows.
	 */
	@Override
	public Datatabledetail insertDatatabledetail(Datatabledetail datatabledetail) {
		return this.getBoFactory().getDatatabledetailBo().insertDatatabledetail(datatabledetail);
	}


	@Override
	public void updateDatatabledetail(Datatabledetail datatabledetail) {
		this.getBoFactory().getDatatabledetailBo().updateDatatabledetail(datatabledetail);		
	}


	@Override
	public void deleteDatatabledetail(Datatabledetail datatabledetail) {
		this.getBoFactory().getDatatabledetailBo().deleteDatatabledetail(datatabledetail);

	}


	@Override
	public void deleteDatatabledetailById(long seqid) {
		this.getBoFactory().getDatatabledetailBo().deleteDatatabledetailById(seqid);

	}


	@Override
	public Datatabledetail getDatatabledetailById(long seqid) {
		return this.getBoFactory().getDatatabledetailBo().getDatatabledetailById(seqid);
	}


	@Override
	public Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail datatabledetail, PagedFliper fliper) {
		return this.getBoFactory().getDatatabledetailBo().queryDatatabledetail(datatabledetail, fliper);		
	}


	/**
	 * Returns the inserted Datatables object from the business object.
	 */
	@Override
	public Datatables insertDatatables(Datatables datatables) {
		return this.getBoFactory().getDatatablesBo().insertDatatables(datatables);
		
	}


	@Override
	public void updateDatatables(Datatables datatables) {
		this.getBoFactory().getDatatablesBo().updateDatatables(datatables);
		
	}


	@Override
	public void deleteDatatables(Datatables datatables) {
		this.getBoFactory().getDatatablesBo().deleteDatatables(datatables);
		
	}


	@Override
	public void deleteDatatablesById(long seqid) {
		this.getBoFactory().getDatatablesBo().deleteDatatablesById(seqid);		
	}


	/**
	 * Paged Datatables query.
	 */
	@Override
	public Sheet<Datatables> queryDatatables(Datatables datatables, PagedFliper fliper) {
		return this.getBoFactory().getDatatablesBo().queryDatatables(datatables, fliper);
	}


	/**
	 * Usertobizno offers deletion by object or by primitive key; both forward directly.
	 */
	@Override
	public void deleteUsertobizno(Usertobizno usertobizno) {
		this.getBoFactory().getUsertobiznoBo().deleteUsertobizno(usertobizno);
		
	}


	@Override
	public void deleteUsertobiznoById(long seqid) {
		this.getBoFactory().getUsertobiznoBo().deleteUsertobiznoById(seqid);
		
	}


	@Override
	public Usertobizno getUsertobiznoById(long seqid) {
		return this.getBoFactory().getUsertobiznoBo().getUsertobiznoById(seqid);
	}


	@Override
	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper fliper) {
		return this.getBoFactory().getUsertobiznoBo().queryUsertobizno(usertobizno, fliper);
		
	}


	/**
	 * Insert returns the object from the business object; update below returns nothing.
	 */
	@Override
	public Usertobizno insertUsertobizno(Usertobizno usertobizno) {
		return this.getBoFactory().getUsertobiznoBo().insertUsertobizno(usertobizno);
	}


	@Override
	public void updateUsertobizno(Usertobizno usertobizno) {
		this.getBoFactory().getUsertobiznoBo().updateUsertobizno(usertobizno);
		
	}

	/**
	 * Paged query for user-to-function links.
	 */
	@Override
	public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofunction, PagedFliper fliper) {
		return this.getBoFactory().getUsertofunctionBo().queryUsertofunction(usertofunction, fliper);
	}


	@Override
	public Usertofunction getUsertofunctionById(long seqid) {
		return this.getBoFactory().getUsertofunctionBo().getUsertofunctionById(seqid);
		
	}


	@Override
	public void deleteUsertofunctionById(long seqid) {
		this.getBoFactory().getUsertofunctionBo().deleteUsertofunctionById(seqid);
		
	}


	@Override
	public void deleteUsertofunction(Usertofunction usertofunction) {
		this.getBoFactory().getUsertofunctionBo().deleteUsertofunction(usertofunction);
		
	}


	@Override
	public void updateUsertofunction(Usertofunction usertofunction) {
		this.getBoFactory().getUsertofunctionBo().updateUsertofunction(usertofunction);
		
	}


	@Override
	public Usertofunction insertUsertofunction(Usertofunction usertofunction) {
		// Returns the Usertofunction from the business object.
		return this.getBoFactory().getUsertofunctionBo().insertUsertofunction(usertofunction);
	}


	@Override
	public boolean authFunctionOperate(String username, String funcno,String operate,String[] sysroles) {
		// The user name, function number and operation strings come first, then the system roles
		// array. The boolean is decided by the user-to-function business object.
		return this.getBoFactory().getUsertofunctionBo().authFunctionOperate(username, funcno, operate,sysroles);
	}


	@Override
	public Sheet<Users> querySubUsers(String fatheruser, PagedFliper fliper) {
		// Paged sub-users of the given father account.
		return this.getBoFactory().getUsersBo().querySubUsers(fatheruser, fliper);
	}


	@Override
	public boolean isSubAccountof(String subaccount, String fatheraccount) {
		// The sub-account comes first and the father account second. Both are Strings, so the type
		// system cannot catch a swap.
		return this.getBoFactory().getUsersBo().isSubAccountof(subaccount, fatheraccount);
	}



	@Override
	public List<Usertofunction> getUsertofunction(Usertofunction usertofunction) {
		// List form of the user-to-function lookup, without paging.
		return this.getBoFactory().getUsertofunctionBo().getUsertofunction(usertofunction);
	}

	/**
	 * AdvPlace follows the same get, insert, update, delete and query pattern with primitive long
	 * keys.
	 */
	@Override
	public AdvPlace getAdvPlaceById(long seqid) {
		return this.getBoFactory().getAdvPlaceBo().getAdvPlaceById(seqid);
	}

	@Override
	public AdvPlace insertAdvPlace(AdvPlace advplace) {
		return this.getBoFactory().getAdvPlaceBo().insertAdvPlace(advplace);
	}

	@Override
	public void updateAdvPlace(AdvPlace advplace) {
		this.getBoFactory().getAdvPlaceBo().updateAdvPlace(advplace);
		
	}

	@Override
	public void deleteAdvPlaceById(long seqid) {
		this.getBoFactory().getAdvPlaceBo().deleteAdvPlaceById(seqid);
		
	}

	@Override
	public void deleteAdvPlace(AdvPlace advplace) {
		this.getBoFactory().getAdvPlaceBo().deleteAdvPlace(advplace);
		
	}

	@Override
	public Sheet<AdvPlace> queryAdvPlace(AdvPlace advplace, PagedFliper fliper) {
		return this.getBoFactory().getAdvPlaceBo().queryAdvPlace(advplace, fliper);
	}

	@Override
	public AdvPlace findAAdvPlace(AdvPlace advplace) {
		// Single-object lookup by template.
		return this.getBoFactory().getAdvPlaceBo().findAAdvPlace(advplace);
	}

	@Override
	public String getLibconfigValueByConfigNo(String configno) {
		// Returns the config value for the number.
		return this.getBoFactory().getLibConfigBo().getLibconfigValueByConfigNo(configno);
	}

	@Override
	public String getLibconfigValueByConfigNo(String configno, String defaultValue) {
		// Forwards defaultValue as well; when it is used is decided by the configuration business
		// object.
		return this.getBoFactory().getLibConfigBo().getLibconfigValueByConfigNo(configno, defaultValue);
	}
	
	/**
	 * Advs repeats the AdvPlace pattern.
	 */
	@Override
	public Advs getAdvsById(long seqid) {
		return this.getBoFactory().getAdvsBo().getAdvsById(seqid);
	}

	@Override
	public Advs insertAdvs(Advs advs) {
		return this.getBoFactory().getAdvsBo().insertAdvs(advs);
	}

	@Override
	public void updateAdvs(Advs advs) {
		this.getBoFactory().getAdvsBo().updateAdvs(advs);
		
	}

	@Override
	public void deleteAdvsById(long seqid) {
		this.getBoFactory().getAdvsBo().deleteAdvsById(seqid);
		
	}

	@Override
	public void deleteAdvs(Advs advs) {
		this.getBoFactory().getAdvsBo().deleteAdvs(advs);
		
	}

	@Override
	public Sheet<Advs> queryAdvs(Advs advs, PagedFliper fliper) {
		return this.getBoFactory().getAdvsBo().queryAdvs(advs, fliper);
	}

	@Override
	public String newAdvid() {
		// No arguments; the new advertisement id string comes from the advertisement business
		// object.
		return this.getBoFactory().getAdvsBo().newAdvid();
	}

	/**
	 * Mail class get, insert, update, delete and paged query, all by primitive long key or object.
	 */
	@Override
	public Mailclass getMailclassById(long seqid) {
		return this.getBoFactory().getMailclassBo().getMailclassById(seqid);
	}

	@Override
	public Mailclass insertMailclass(Mailclass mailclass) {
		return this.getBoFactory().getMailclassBo().insertMailclass(mailclass);
	}

	@Override
	public void updateMailclass(Mailclass mailclass) {
		this.getBoFactory().getMailclassBo().updateMailclass(mailclass);
		
	}

	@Override
	public void deleteMailclassById(long seqid) {
		this.getBoFactory().getMailclassBo().deleteMailclassById(seqid);
		
	}

	@Override
	public void deleteMailclass(Mailclass mailclass) {
		this.getBoFactory().getMailclassBo().deleteMailclass(mailclass);
		
	}

	@Override
	public Sheet<Mailclass> queryMailclass(Mailclass mailclass, PagedFliper fliper) {
		// The paged form. A List-returning overload with only the Mailclass argument appears
		// further down.
		return this.getBoFactory().getMailclassBo().queryMailclass(mailclass, fliper);
	}

	@Override
	public Placards getPlacardsById(long seqid) {
		return this.getBoFactory().getPlacardsBo().getPlacardsById(seqid);
	}

	@Override
	public Placards insertPlacards(Placards placards) {
		return this.getBoFactory().getPlacardsBo().insertPlacards(placards);
	}

	@Override
	public void updatePlacards(Placards placards) {
		this.getBoFactory().getPlacardsBo().updatePlacards(placards);
		
	}

	@Override
	public void deleteSoft(long seqid, String type) {
		// Takes a type string beside the key. What it changes for that type is decided by the
		// placards business object.
		this.getBoFactory().getPlacardsBo().deleteSoft(seqid, type);
	}

	@Override
	public void deletePlacardsById(long seqid) {
		this.getBoFactory().getPlacardsBo().deletePlacardsById(seqid);
		
	}

	@Override
	public void deletePlacards(Placards placards) {
		this.getBoFactory().getPlacardsBo().deletePlacards(placards);
		
	}

	@Override
	public Sheet<Placards> queryPlacards(Placards placards, PagedFliper fliper) {
		return this.getBoFactory().getPlacardsBo().queryPlacards(placards, fliper);
	}
	@Override
	public int getMaxserialnum(String serialid) {
		// Returns an int for the serial id, computed by the placards business object.
		return this.getBoFactory().getPlacardsBo().getMaxserialnum(serialid);
	}

	/**
	 * Placard class get, insert, update, delete and query, in the same pattern as placards.
	 */
	@Override
	public Placardclass getPlacardclassById(long seqid) {
		return this.getBoFactory().getPlacardclassBo().getPlacardclassById(seqid);
	}

	@Override
	public Placardclass insertPlacardclass(Placardclass placardclass) {
		return this.getBoFactory().getPlacardclassBo().insertPlacardclass(placardclass);
	}

	@Override
	public void updatePlacardclass(Placardclass placardclass) {
		this.getBoFactory().getPlacardclassBo().updatePlacardclass(placardclass);
		
	}

	@Override
	public void deletePlacardclassById(long seqid) {
		this.getBoFactory().getPlacardclassBo().deletePlacardclassById(seqid);
		
	}

	@Override
	public void deletePlacardclass(Placardclass placardclass) {
		this.getBoFactory().getPlacardclassBo().deletePlacardclass(placardclass);
		
	}

	@Override
	public Sheet<Placardclass> queryPlacardclass(Placardclass placardclass, PagedFliper fliper) {
		return this.getBoFactory().getPlacardclassBo().queryPlacardclass(placardclass, fliper);
	}

	@Override
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,String flatid,String flatname,String flatindex) {
		// Forwards the four table and field names unchanged.
		return this.getBoFactory().getPlacardclassBo().getFlatnoAndName(flattable, flatid, flatname, flatindex);
	}

	@Override
	public List<Flatnofieldvalue> getFlatnoAndName(String flattable,String flatid,String flatname,String flatindex,
			String recnofield,String[] roleno) {
		// Adds a record-number field and role numbers to the four-argument form. An empty roleno
		// array is forwarded as is.
		return this.getBoFactory().getPlacardclassBo().getFlatnoAndName(flattable, flatid, flatname, flatindex, recnofield, roleno);
	}

	@Override
	public String getNewClassId() {
		// No arguments; the new class id comes from the placard class business object.
		return this.getBoFactory().getPlacardclassBo().getNewClassId();
	}

	@Override
	public Placardclass findAPlacardclass(Placardclass placardclass) {
		return this.getBoFactory().getPlacardclassBo().findAPlacardclass(placardclass);
	}

	/**
	 * User-to-mail-class links in the same get, insert, update, delete and query pattern.
	 */
	@Override
	public Usertomailclass getUsertomailclassById(long seqid) {
		return this.getBoFactory().getUsertomailclassBo().getUsertomailclassById(seqid);
	}

	@Override
	public Usertomailclass insertUsertomailclass(Usertomailclass usertomailclass) {
		return this.getBoFactory().getUsertomailclassBo().insertUsertomailclass(usertomailclass);
	}

	@Override
	public void updateUsertomailclass(Usertomailclass usertomailclass) {
		this.getBoFactory().getUsertomailclassBo().updateUsertomailclass(usertomailclass);
		
	}

	@Override
	public void deleteUsertomailclassById(long seqid) {
		this.getBoFactory().getUsertomailclassBo().deleteUsertomailclassById(seqid);
		
	}

	@Override
	public void deleteUsertomailclass(Usertomailclass usertomailclass) {
		this.getBoFactory().getUsertomailclassBo().deleteUsertomailclass(usertomailclass);
		
	}
	

	@Override
	public Sheet<Usertomailclass> queryUsertomailclass(
			Usertomailclass usertomailclass, PagedFliper fliper) {
		return this.getBoFactory().getUsertomailclassBo().queryUsertomailclass(usertomailclass, fliper);
	}

	@Override
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo mailinfo) {
		// Returns a MailPrevAndNext for the given mail, computed by the mail info business object.
		return this.getBoFactory().getMailinfoBo().getMailPrevAndNextSeqid(mailinfo);
	}

	@Override
	public Sheet<Mailinfo> queryMailinfo(Mailinfo mailinfo, PagedFliper fliper) {
		// Paged mail query.
		return this.getBoFactory().getMailinfoBo().queryMailinfo(mailinfo, fliper);
	}
	@Override
	public Mailinfo getMailinfoById(long seqid) {
		return this.getBoFactory().getMailinfoBo().getMailinfoById(seqid);
	}

	@Override
	public Mailinfo insertMailinfo(Mailinfo mailinfo) {
		return this.getBoFactory().getMailinfoBo().insertMailinfo(mailinfo);
	}

	@Override
	public void updateMailinfo(Mailinfo mailinfo) {
		this.getBoFactory().getMailinfoBo().updateMailinfo(mailinfo);
		
	}
	@Override
	public void deleteMailinfoById(long seqid) {
		this.getBoFactory().getMailinfoBo().deleteMailinfoById(seqid);
		
	}

	@Override
	public void deleteMailinfo(Mailinfo mailinfo) {
		this.getBoFactory().getMailinfoBo().deleteMailinfo(mailinfo);
		
	}

	@Override
	public Mailinfo getMailinfo(Mailinfo mailinfo) {
		// Single-mail lookup by template, as opposed to the primitive-key getMailinfoById above.
		return this.getBoFactory().getMailinfoBo().getMailinfo(mailinfo);
	}

	/**
	 * Mail send temp in the usual pattern. A single-object query overload appears further down.
	 */
	@Override
	public Mailsendtemp getMailsendtempById(long seqid) {
		return this.getBoFactory().getMailsendtempBo().getMailsendtempById(seqid);
	}

	@Override
	public Mailsendtemp insertMailsendtemp(Mailsendtemp mailsendtemp) {
		return this.getBoFactory().getMailsendtempBo().insertMailsendtemp(mailsendtemp);
	}

	@Override
	public void updateMailsendtemp(Mailsendtemp mailsendtemp) {
		this.getBoFactory().getMailsendtempBo().updateMailsendtemp(mailsendtemp);
		
	}

	@Override
	public void deleteMailsendtempById(long seqid) {
		this.getBoFactory().getMailsendtempBo().deleteMailsendtempById(seqid);
		
	}

	@Override
	public void deleteMailsendtemp(Mailsendtemp mailsendtemp) {
		this.getBoFactory().getMailsendtempBo().deleteMailsendtemp(mailsendtemp);
		
	}

	@Override
	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp mailsendtemp, PagedFliper fliper) {
		return this.getBoFactory().getMailsendtempBo().queryMailsendtemp(mailsendtemp, fliper);
	}

	@Override
	public List<Mailclass> queryMailclass(Mailclass mailclass) {
		// List overload of queryMailclass, without a PagedFliper.
		return this.getBoFactory().getMailclassBo().queryMailclass(mailclass);
	}
	@Override
	public MailcountInfo getMailinfocount(String username) {
		// Counts for one user name. getClassMailinfocount below counts across an array of class
		// ids.
		return this.getBoFactory().getMailinfoBo().getMailinfocount(username);
	}

	@Override
	public List<Mailclass> queryMailclassbyusername(String username) {
		// Returns Mailclass objects. The next method returns only their ids as a String[] for the
		// same user name.
		return this.getBoFactory().getMailclassBo().queryMailclassbyusername(username);
	}
	@Override
	public String[] queryMailclassidbyusername(String username) {
		return this.getBoFactory().getMailclassBo().queryMailclassidbyusername(username);
	}
	@Override
	public String[] getFrontUsersLognoAndTrueName() {
		// Returns a flat String[] rather than objects. How login numbers and true names are laid
		// out in it is set by the users business object.
		return this.getBoFactory().getUsersBo().getFrontUsersLognoAndTrueName();
	}

	@Override
	public Mailsendtemp queryMailsendtemp(Mailsendtemp mailsendtemp) {
		// Returns a single Mailsendtemp, unlike the paged overload above.
		return this.getBoFactory().getMailsendtempBo().queryMailsendtemp(mailsendtemp);
	}

	@Override
	public MailcountInfo getClassMailinfocount(String[] classid) {
		return this.getBoFactory().getMailinfoBo().getClassMailinfocount(classid);
	}
	
	@Override
	public List<UsersNoAndName> getAllUsersInMailclass(String mailclassid){
		// Users linked to the mail class. The next method returns the complement for the same
		// class id.
		return this.getBoFactory().getUsertomailclassBo().getAllUsersInMailclass(mailclassid);
	}
	
	@Override
	public List<UsersNoAndName> getAllUsersNotInMailclass(String mailclassid){
		return this.getBoFactory().getUsertomailclassBo().getAllUsersNotInMailclass(mailclassid);
	}

	@Override
	public void deleteFunctionlogsById(long... seqids) {
		// Varargs keys: no arguments forwards an empty array.
		this.getBoFactory().getFunctionlogsBo().deleteFunctionlogsById(seqids);
		
	}

	@Override
	public Functionlogs findFunctionlogs(Functionlogs functionlogs) {
		// Lookup by template, beside getFunctionlogsById by key.
		return this.getBoFactory().getFunctionlogsBo().findFunctionlogs(functionlogs);
	}

	@Override
	public Functionlogs getFunctionlogsById(long seqid) {
		return this.getBoFactory().getFunctionlogsBo().getFunctionlogsById(seqid);
		
	}

	@Override
	public void insertFunctionlogs(Functionlogs functionlogs) {
		this.getBoFactory().getFunctionlogsBo().insertFunctionlogs(functionlogs);
		
	}

	@Override
	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs functionlogs, PagedFliper fliper) {
		// Paged function-log query.
		return this.getBoFactory().getFunctionlogsBo().queryFunctionlogs(functionlogs, fliper);
	}

	@Override
	public void deleteFunctionLogsdaily() {
		// No arguments; which logs it removes is decided by the function-log business object.
		this.getBoFactory().getFunctionlogsBo().deleteFunctionLogsdaily();
	}
	
	/*
	 * 用户登录信息表
	 */

	@Override
	public void updateUserlogin(String username, String ip) {
		// Records a login with the user name and client ip, through the online-user business
		// object.
		this.getBoFactory().getUseronlineBo().updateUserlogin(username, ip);
	}

	@Override
	public void updateUserlogout(String username, boolean isOnline) {
		// The isOnline flag is forwarded as given.
		this.getBoFactory().getUseronlineBo().updateUserlogout(username, isOnline);
	}
	
	@Override
	public void doSendMail(Mailinfo mailinfo) {
		// Mail sending runs entirely in the mail info business object; this call returns nothing
		// to report the outcome.
		this.getBoFactory().getMailinfoBo().doSendMail(mailinfo);
	}
	
	@Override
	public void doResendTemp(String allsendno) {
		// Forwards the send number string unchanged.
		this.getBoFactory().getMailinfoBo().doResendTemp(allsendno);
	}
	
	@Override
	public void editMenus(Menus menus) {
		// A separate business-object call from updateMenus, taking the same Menus type.
		this.getBoFactory().getMenusBo().editMenus(menus);
	}

	@Override
	public void updatePassword(String userlogno, String oldPassword,
			String newPassword,String tel,String qq,String mail) {
		// All six strings are forwarded in their declared order, so swapping two of them is not
		// caught by the type system.
		this.getBoFactory().getUsersBo().updatePassword(userlogno, oldPassword, newPassword,tel,qq,mail);
	}

	@Override
	public void resetPassword(long seqid, String password) {
		// Targets the user by primitive long key rather than by login number.
		this.getBoFactory().getUsersBo().resetPassword(seqid, password);
	}

	@Override
	public void editUsers(Users users) {
		// A separate call from updateUsers, taking the same Users type.
		this.getBoFactory().getUsersBo().editUsers(users);
	}

	@Override
	public void editSubaccount(String subaccount, String functions, String dms, String editby) {
		// Four strings in order: sub-account, functions, dms, then editby. None are checked here.
		this.getBoFactory().getUsersBo().editSubaccount(subaccount, functions, dms,editby);
	}

	@Override
	public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow onlineUserInfoShow, PagedFliper fliper) {
		// Paged users joined with online information, using OnlineUserInfoShow as the filter.
		return this.getBoFactory().getUsersBo().queryAllUsersWithOnlineInfo(onlineUserInfoShow, fliper);
	}


	@Override
	public void resetUseronline() {
		// No arguments; the online-state reset happens in the online-user business object.
		this.getBoFactory().getUseronlineBo().resetUseronline();
		
	}
}

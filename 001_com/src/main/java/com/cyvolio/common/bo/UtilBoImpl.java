/*
 * Exposes the shared data-access operations as a Spring business component by forwarding every
 * call unchanged to an injected IUtilDao. Each method reaches the DAO through getUtilDao() rather
 * than the field, so overriding that getter in a subclass redirects all operations at once.
 * Arguments, return values and exceptions pass straight through, and no checks, caching or
 * conversion are added here. The DAO is set either by field injection or through setUtilDao, and
 * the last assignment is used by every later call.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUtilDao;
import com.cyvolio.common.util.AssemInterceptor;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UtilBoImpl extends BaseBo implements IUtilBo {

	/**
	 * Filled by Spring autowiring when the component is created; if it is null, every delegating
	 * method fails with a NullPointerException.
	 */
	@Autowired
	private IUtilDao utilDao;

	public IUtilDao getUtilDao() {
		return utilDao;
	}

	/**
	 * Replaces the injected DAO. It is declared on IUtilBo, so callers holding only the interface
	 * can swap it.
	 */
	@Override
	public void setUtilDao(IUtilDao utilDao) {
		this.utilDao = utilDao;
	}

	/**
	 * This overload and the next take the target either as a Class or as a String name plus a
	 * where fragment. The deprecated pair below take a whole SQL statement instead, one of them
	 * with a needamendsql flag.
	 */
	@Override
	public int getRecordCount(Class cls, String where) {
		return this.getUtilDao().getRecordCount(cls, where);
	}

	@Override
	public int getRecordCount(String cls, String where) {
		return this.getUtilDao().getRecordCount(cls, where);
	}

	/**
	 * The type parameter only fixes the element type the caller sees. The list itself is whatever
	 * the DAO builds for the class and where fragment.
	 */
	@Override
	public <T> List<T> getRecords(Class<T> cls, String where) {
		return this.getUtilDao().getRecords(cls, where);
	}

	@Override
	@Deprecated
	public int getRecordCount(String sql) {
		return this.getUtilDao().getRecordCount(sql);
	}

	@Override
	@Deprecated
	public int getRecordCount(String sql, boolean needamendsql) {
		return this.getUtilDao().getRecordCount(sql,needamendsql);
	}
	@Override
	@Deprecated
	public <T> List<T> getRecords(String sql) {
		return this.getUtilDao().getRecords(sql);
	}

	/**
	 * execUpdSql and executeUpdate further down both return the DAO's int result for a modifying
	 * statement, while execute returns nothing.
	 */
	@Override
	public int execUpdSql(String sql) {
		return this.getUtilDao().execUpdSql(sql);
	}

	@Override
	@Deprecated
	public String[] executeProc(String procstr, String[] parastr) {
		return this.getUtilDao().executeProc(procstr, parastr);
	}

	@Override
	@Deprecated
	public int[] execUpdBatchSql(List<String> sqls) {
		return this.getUtilDao().execUpdBatchSql(sqls);
	}

	/**
	 * The getSingle* family reads one scalar from a query as int, long, double or String, each
	 * through the DAO method of the same name.
	 */
	@Override
	public int getSingleInt(String sql) {
		return this.getUtilDao().getSingleInt(sql);
	}

	@Override
	public long getSingleLong(String sql) {
		return this.getUtilDao().getSingleLong(sql);
	}

	@Override
	public double getSingleDouble(String sql) {
		return this.getUtilDao().getSingleDouble(sql);
	}

	@Override
	public String getSingleString(String sql) {
		return this.getUtilDao().getSingleString(sql);
	}

	/**
	 * insertObject returns nothing, whereas saveObject below returns the DAO's T result, so use
	 * saveObject when the stored object is needed back.
	 */
	@Override
	public void insertObject(Object data) {
		this.getUtilDao().insertObject(data);
	}
	@Override
	public <T> void updateObject(T object) {
		 this.getUtilDao().updateObject(object);
	}

	/**
	 * The exclude-only, include-only and combined field-list update forms map one-to-one onto the
	 * DAO overloads of the same name.
	 */
	@Override
	public <T> void updateObjectExcludeFields(T object, String[] excludeFields) {
		 this.getUtilDao().updateObjectExcludeFields(object,excludeFields);
	}

	@Override
	public <T> void updateObjectIncludeFields(T object, String[] includeFields) {
		 this.getUtilDao().updateObjectIncludeFields(object,includeFields);
	}

	@Override
	public <T> void updateObject(T object, String[] excludeFields,
			String[] includeFields) {
		 this.getUtilDao().updateObject(object,excludeFields,includeFields);
	}
	@Override
	public <T> T saveObject(T object) {
		return this.getUtilDao().saveObject(object);
	}
	@Override
	public <T> void deleteObject(T object) {
		this.getUtilDao().deleteObject(object);
	}

	@Override
	public <T> void deleteObjectByCondition(T object, String exwheresql) {
		this.getUtilDao().deleteObjectByCondition(object,exwheresql);
	}
	
	/**
	 * seqids is varargs, so a call with no ids forwards a zero-length array rather than null.
	 */
	@Override
	public void deleteObject(String table, long... seqids) {
		this.getUtilDao().deleteObject(table,seqids);
	}
	@Override
	public <T> List<T> findObjects(T object, String exwheresql, String orderbysql) {
		return this.getUtilDao().findObjects(object, exwheresql,orderbysql);
	}

	@Override
	public <T> T findObject(T object) {
		return this.getUtilDao().findObject(object);
	}

	@Override
	public <T> T findObjectByCondition(T object) {
		return this.getUtilDao().findObjectByCondition(object);
	}

	/**
	 * Paged lookups return the Sheet the DAO builds from the PagedFliper. The overloads differ
	 * only in whether an order-by fragment and include or exclude field lists are supplied.
	 */
	@Override
	public <T> Sheet<T> findPagedObjects(T object, String exwheresql,
			PagedFliper fliper) {
		return this.getUtilDao().findPagedObjects(object, exwheresql,fliper);
	}
	@Override
	public <T> Sheet<T> findPagedObjects(T object,  String exwheresql,String orderbysql,PagedFliper fliper) {
		return this.getUtilDao().findPagedObjects(object,exwheresql,orderbysql,fliper);
	}
	@Override
	public <T> Sheet<T> findPagedObjectsIncludeFields(T object,String exwheresql,String orderbysql,PagedFliper fliper, String[] includeFields) {
		return this.getUtilDao().findPagedObjectsIncludeFields(object,exwheresql,orderbysql,fliper, includeFields);
	}
	@Override
	public <T> Sheet<T> findPagedObjectsIncludeFields(T object, PagedFliper fliper, String[] includeFields) {
		return this.getUtilDao().findPagedObjectsIncludeFields(object,fliper, includeFields);
	}
	@Override
	public <T> Sheet<T> findPagedObjectsExcludeFields(T object,String exwheresql,String orderbysql,PagedFliper fliper,String[] excludeFields) {
		return this.getUtilDao().findPagedObjectsExcludeFields(object,exwheresql,orderbysql,fliper,excludeFields);
	}

	@Override
	public <T> Sheet<T> findPagedObjectsExcludeFields(T object,PagedFliper fliper, String[] excludeFields) {
		return this.getUtilDao().findPagedObjectsExcludeFields(object,fliper,excludeFields);
	}

	@Override
	public <T> Sheet<T> findPagedObjects(T object, String exwheresql,
			String orderbysql, PagedFliper fliper, String[] excludeFields,
			String[] includeFields) {
		return this.getUtilDao().findPagedObjects(object,exwheresql,orderbysql,fliper,excludeFields,includeFields);
	}

	/**
	 * getMaxNewSn, getSmoothNewSn and both getNewSn forms take a table, a field and a field
	 * length. Any prefix, tail, maxFirst and noMaxStep arguments are handed over untouched.
	 */
	@Override
	public String getMaxNewSn(String tableName, String fieldName, int fieldLength) {
		return this.getUtilDao().getMaxNewSn(tableName, fieldName, fieldLength);
	}

	@Override
	public String getSmoothNewSn(String tableName, String fieldName,
			int fieldLength, int noMaxStep) {
		return this.getUtilDao().getSmoothNewSn(tableName, fieldName, fieldLength, noMaxStep);
	}

	@Override
	public String getNewSn(String tableName, String fieldName, int fieldLength,
			String snprefix, String sntail, boolean maxFirst) {
		return this.getUtilDao().getNewSn(tableName, fieldName, fieldLength, snprefix, sntail, maxFirst);
	}

	@Override
	public String getNewSn(String tableName, String fieldName, int fieldLength,
			String snprefix, String sntail, boolean maxFirst, int noMaxStep) {
		return this.getUtilDao().getNewSn(tableName, fieldName, fieldLength, snprefix, sntail,  maxFirst, noMaxStep);
	}

	@Override
	public boolean isSupportType(Class type) {
		return this.getUtilDao().isSupportType(type);
	}
	@Override
	public boolean isNumType(Class type) {
		return this.getUtilDao().isNumType(type);
	}

	/**
	 * As with deleteObject, calling this with no statements forwards an empty array.
	 */
	@Override
	public int[] batchUpdate(String... sqls) {
		return this.getUtilDao().batchUpdate(sqls);
	}
	@Override
	public String createNextId(String table, String idname, int len) {
		return this.getUtilDao().createNextId(table, idname, len);
	}

	@Override
	public <T> List<T> queryToList(String sql) {
		return this.getUtilDao().queryToList(sql);
	}
	@Override
	public <K,V> Map<K,V> queryToMap(String sql) {
		return this.getUtilDao().queryToMap(sql);
	}
	/**
	 * Because key and value are typed K and V, passing them lets the compiler infer the map's
	 * types at the call site. Both are also passed to the DAO as given.
	 */
	@Override
	public <K,V> Map<K,V>  queryToMap(String sql,K key,V value){
		return this.getUtilDao().queryToMap(sql,key,value);
	}

	@Override
	public int executeUpdate(String sql) {
		return this.getUtilDao().executeUpdate(sql);
	}

	@Override
	public void execute(String sql) {
		this.getUtilDao().execute(sql);
	}

	/**
	 * The queryOne and query overloads accept trailing String arguments and optionally an
	 * AssemInterceptor<T>. Omitting exargs sends an empty array, and the widest form also carries
	 * exclude and include field lists.
	 */
	@Override
	public <T> T queryOne(Class<T> clazz, String sql, String... exargs) {
		return this.getUtilDao().queryOne(clazz, sql, exargs);
	}
	@Override
	public <T> T queryOne(Class<T> clazz,String sql,AssemInterceptor<T> interceptor,String... exargs){
		return this.getUtilDao().queryOne(clazz, sql, interceptor, exargs);
	}
	@Override
	public <T> List<T> query(Class<T> clazz, String sql, String... exargs) {
		return this.getUtilDao().query(clazz, sql, exargs);
	}
	@Override
	public <T> List<T> query(Class<T> clazz, String sql,AssemInterceptor<T> interceptor,String... exargs){
		return this.getUtilDao().query(clazz, sql,interceptor, exargs);
	}
	@Override
	public <T> List<T> query(Class<T> clazz,String sql,AssemInterceptor<T> interceptor,String[] excludeFields,String[] includeFields, String... exargs){
		return this.getUtilDao().query(clazz, sql,interceptor,excludeFields,includeFields, exargs);
	}

}

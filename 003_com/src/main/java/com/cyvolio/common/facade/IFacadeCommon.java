/*
 * Declares a single facade for the common module. It offers generic record access by entity class,
 * SQL text or example object, and paging that returns a Sheet for a PagedFliper. It also covers
 * serial-number generation and typed methods over value classes such as Functions, Menus, Roles,
 * Users and Mailinfo. Callers reach it through the INSTANCE constant, which picks its Spring bean
 * once, when the interface is initialized. Every method is abstract, so all results and side
 * effects come from the bean behind INSTANCE.
 */
package com.cyvolio.common.facade;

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

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * An implementation must supply every method below, including the deprecated ones. Methods written
 * without public are still implicitly public and abstract, as interface methods without a body
 * always are.
 */
public interface IFacadeCommon {

	/**
	 * This runs once, on the first read of INSTANCE, so
	 * WebApplicationContextUtil.webApplicationContext must be set before then; setting it later
	 * never changes the chosen bean. If it is set, the bean named facadeCommonImpl comes from the
	 * web context. If it is null, a fresh ClassPathXmlApplicationContext loads
	 * commonApplicationContext.xml from the classpath. A load failure or missing bean during this
	 * step surfaces as ExceptionInInitializerError, and a bean of another type fails the cast with
	 * ClassCastException.
	 */
	public static final IFacadeCommon INSTANCE = WebApplicationContextUtil.webApplicationContext != null
			? (IFacadeCommon) WebApplicationContextUtil.webApplicationContext.getBean("facadeCommonImpl")
			: (IFacadeCommon) new ClassPathXmlApplicationContext("classpath:commonApplicationContext.xml").getBean("facadeCommonImpl");

	/**
	 * Overload resolution picks this form or the String form below only by the first argument's
	 * static type. A Class expression lands here and a String lands below, while a bare null first
	 * argument matches both and does not compile.
	 */
	public int getRecordCount(final Class clazz, final String condition);

	public int getRecordCount(final String sql, final String condition);

	/**
	 * T is fixed by the Class argument, so getRecords(Users.class, condition) is typed List<Users>
	 * with no cast at the call site.
	 */
	public <T> List<T> getRecords(final Class<T> clazz, final String condition);

	public int execUpdSql(final String sql);

	@Deprecated
	public String[] executeProc(final String procedureString, final String[] params);

	/**
	 * This returns an int array, as batchUpdate further down does, but takes the statements as a
	 * List instead of String varargs.
	 */
	@Deprecated
	public int[] execUpdBatchSql(final List<String> sqlList);

	@Deprecated
	public int getRecordCount(final String sql);

	@Deprecated
	public int getRecordCount(final String sql, final boolean isByCount);

	/**
	 * T is tied to no argument, so the element type comes only from the caller's assignment
	 * target, and the compiler cannot check it against what the list really holds.
	 */
	@Deprecated
	public <T> List<T> getRecords(final String sql);

	/**
	 * These are four typed forms of a single-value lookup. The int, long and double results are
	 * primitives and so can never be null, whereas getSingleString can return null.
	 */
	public int getSingleInt(final String sql);

	public long getSingleLong(final String sql);

	public double getSingleDouble(final String sql);

	public String getSingleString(final String sql);

	/**
	 * This takes Object rather than a type parameter, unlike the update, save and delete methods
	 * that follow, so any reference compiles here.
	 */
	public void insertObject(final Object record);

	public <T> void updateObject(final T record);

	/**
	 * The exclude and include lists are both plain String arrays. Names meant for one method
	 * compile just as well with the other, since only the method name tells them apart.
	 */
	public <T> void updateObjectExcludeFields(final T record, final String[] fields);

	public <T> void updateObjectIncludeFields(final T record, final String[] includeFields);

	/**
	 * fields and values are two separate arrays, and nothing in the signature ties their lengths
	 * together.
	 */
	public <T> void updateObject(final T record, final String[] fields, final String[] values);

	/**
	 * Unlike insertObject, this returns a value typed as the argument's static type T, so the
	 * caller can keep using the result without a cast.
	 */
	public <T> T saveObject(final T record);

	public <T> void deleteObject(final T record);

	/**
	 * Here condition lacks final, unlike its neighbours. final on an interface parameter neither
	 * binds nor constrains implementations, so this changes nothing for them.
	 */
	public <T> void deleteObjectByCondition(final T record, String condition);

	/**
	 * Because id is varargs, callers may pass several ids, a ready long[] or none at all;
	 * deleteFunctionlogsById below behaves the same way.
	 */
	public void deleteObject(final String tableName, long... id);

	/**
	 * condition and orderBy are both free String text, and T follows the example record's static
	 * type.
	 */
	public <T> List<T> findObjects(final T record, final String condition, final String orderBy);

	/**
	 * findObject and findObjectByCondition have identical parameter and return types, so only the
	 * method name decides which one a caller gets.
	 */
	public <T> T findObject(final T record);

	public <T> T findObjectByCondition(final T record);

	/**
	 * Six paged overloads share the Sheet<T> result and a PagedFliper argument, differing in which
	 * of orderBy, condition, field lists or field/value arrays they take. Every form that has both
	 * puts orderBy before condition. Both are Strings, so a swapped pair compiles silently.
	 */
	public <T> Sheet<T> findPagedObjects(final T record, final String orderBy, final PagedFliper pagedFliper);

	public <T> Sheet<T> findPagedObjects(final T record, final String orderBy, final String condition, final PagedFliper pagedFliper);

	/**
	 * This has the same parameter types as the five-argument findPagedObjectsExcludeFields, so
	 * only the method name decides whether the array is an include or an exclude list.
	 */
	public <T> Sheet<T> findPagedObjectsIncludeFields(final T record, String orderBy, String condition, final PagedFliper pagedFliper, final String[] includeFields);

	public <T> Sheet<T> findPagedObjectsIncludeFields(final T record, final PagedFliper pagedFliper, final String[] includeFields);

	public <T> Sheet<T> findPagedObjectsExcludeFields(final T record, String orderBy, String condition, final PagedFliper pagedFliper,
			final String[] excludeFields);

	public <T> Sheet<T> findPagedObjectsExcludeFields(final T record, final PagedFliper pagedFliper, final String[] excludeFields);

	/**
	 * This shares its name with the four-argument findPagedObjects above; a call ending in two
	 * String arrays resolves to this form.
	 */
	public <T> Sheet<T> findPagedObjects(final T record, final String orderBy, final String condition, final PagedFliper pagedFliper,
			final String[] fields, final String[] values);

	/**
	 * Of the serial-number methods, only getSmoothNewSn and the seven-argument getNewSn take a
	 * limit, and all four return the new number as a String.
	 */
	public String getMaxNewSn(final String tableName, final String mySqlPrefixField, final int step);

	public String getSmoothNewSn(final String tableName, final String oracleSqlPrefixField, final int step, final int limit);

	public String getNewSn(final String tableName, final String mySqlPrefixField, final int step,
			final String dbTypeSuffix, final String oracleSqlPrefixField, final boolean oracle);

	public String getNewSn(final String tableName, final String mySqlPrefixField, final int step,
			final String dbTypeSuffix, final String oracleSqlPrefixField, final boolean oracle, final int limit);

	/**
	 * Both methods take a raw Class, so any class literal compiles here, including primitive ones
	 * such as int.class.
	 */
	public boolean isSupportType(Class type);

	public boolean isNumType(Class type);

	/**
	 * Being varargs, this accepts a single String[] or a list of literals, and an empty call also
	 * compiles.
	 */
	int[] batchUpdate(String... sqls);

	String createNextId(String tableName, String idField, int idLength);

	<T> List<T> queryToList(String sql);

	<K, V> Map<K, V> queryToMap(String sql);

	<K, V> Map<K, V> queryToMap(String sql, K key, V value);

	int executeUpdate(String sql);

	/**
	 * execute returns nothing, so a caller that needs the int result of a statement must use
	 * executeUpdate above.
	 */
	void execute(String sql);

	<T> T queryOne(Class<T> clazz, String sql, String... values);

	<T> T queryOne(Class<T> clazz, String sql, AssemInterceptor<T> assemInterceptor, String... values);

	<T> List<T> query(Class<T> clazz, String sql, String... values);

	<T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> assemInterceptor, String... values);

	<T> List<T> query(Class<T> clazz, String sql, AssemInterceptor<T> assemInterceptor,String[] keys, String[] values, String... value);

	/* functions */
	public List<Functions> getAllFunctions();

	/**
	 * This takes a Functions object and returns only a count, while queryFunctions below takes the
	 * same object plus a PagedFliper and returns a page.
	 */
	int getFunctionsViewCount(Functions functions);

	public List<Functions> getFunctionsByModuleNo(final String moduleNo);

	/**
	 * The InRoles and NotInRoles lookups take roleNo and moduleNo in the same order. Both are
	 * Strings, so swapping them compiles without complaint.
	 */
	public List<Functions> getFunctionsInRoles(final String roleNo, final String moduleNo);

	public List<Functions> getFunctionsNotInRoles(final String roleNo, final String moduleNo);

	public List<Functions> getFunctionsByFuncNo(final String funcNo);

	/**
	 * Id parameters here mix boxed Long and primitive long. This method takes Long and so accepts
	 * null, while getFunctionlogsById and the later getXById(long) methods take long. Passing them
	 * a null Long throws NullPointerException at the call site during unboxing.
	 */
	public Functions getFunctionsById(Long id);

	public Functions getFunctionsByMenuno(final String menuno);

	public void insertFunctions(Functions functions);

	public void updateFunctions(Functions functions);

	public void removeFunctions(Functions functions);

	public Sheet<Functions> queryFunctions(Functions functions, PagedFliper pageInfo);

	/* log */
	public Functionlogs getFunctionlogsById(long id);

	public Functionlogs findFunctionlogs(Functionlogs functionlogs);

	public void insertFunctionlogs(Functionlogs functionlogs);

	public void deleteFunctionlogsById(long... ids);

	public void deleteFunctionLogsdaily();

	public Sheet<Functionlogs> queryFunctionlogs(Functionlogs functionlogs, PagedFliper pageInfo);

	public List<LibClassD> getLibClassDByClassNo(final String classNo);

	public List<LibClassD> getLibClassDByClassNo(final String classNo, boolean hasModuleChildren);

	public LibClassD getLibClassDById(Long id);

	public void insertLibClassD(LibClassD libClassd);

	public void updateLibClassD(LibClassD libClassd);

	public void removeLibClassD(LibClassD libClassd);

	/**
	 * This removeLibClassD is overloaded on the object and on a primitive long. A null argument
	 * resolves to the object form, since null cannot convert to long; the same holds for the other
	 * object/long remove pairs.
	 */
	public void removeLibClassD(long id);

	public Sheet<LibClassD> queryLibClassds(LibClassD libClassd, PagedFliper pageInfo);

	public List<LibClassD> queryLibClassdsByUserlogno(UserInfo userInfo);

	public List<LibClassM> getAllLibClassM();

	public LibClassM getLibClassMById(Long id);

	public void insertLibClassM(LibClassM libClassm);

	public void updateLibClassM(LibClassM libClassm);

	public void removeLibClassM(LibClassM libClassm);

	public void removeLibClassM(long id);

	public Sheet<LibClassM> queryLibclassms(LibClassM libClassm, PagedFliper pageInfo);

	/* config */

	public List<LibConfig> getAllLibConfig();

	public List<LibConfig> getLibConfigByConfigNo(final String configNo);

	/**
	 * type, offset and limit are three ints in a row, so a swapped pair still compiles.
	 */
	public List<LibConfig> getLibConfigView(int type, int offset, int limit);

	public LibConfig getLibConfigById(Long id);

	public void insertLibConfig(LibConfig libconfig);

	public void updateLibConfig(LibConfig libconfig);

	public void removeLibConfig(LibConfig libconfig);

	public void removeLibConfig(long id);

	public Sheet<LibConfig> queryLibconfigs(LibConfig libconfig, PagedFliper pageInfo);

	/**
	 * Both findLibClassD overloads take their ids as String text rather than numbers.
	 */
	public LibClassD findLibClassD(String parentId, String classNo);

	public LibClassD findLibClassD(String id);

	/* menu */
	public List<String> getAllMenuNos();

	public List<String> getAllParentMenuString();

	public String getMaxSubMenuNo(final String pMenuno);

	/**
	 * This takes two pmenuno/menuno pairs as four Strings in a row, so the pairing rests only on
	 * argument order.
	 */
	public boolean exchangeMenuOrder(String pmenuno, String menuno, String pmenuno1, String menuno1);

	/**
	 * ifrun is a boxed Short, so null is accepted. An int literal does not convert in a method
	 * call, so getAllMenus(1) fails to compile and needs (short) 1.
	 */
	public List<Menus> getAllMenus(Short ifrun);

	public List<Menus> getRunMenusByUserLogo(final UserInfo userInfo);

	public Menus getMenusById(Long id);

	public Menus getMenusByMenuNo(final String menuNo);

	public void insertMenus(Menus menus);

	public void updateMenus(Menus menus);

	public void removeMenus(Menus menus);

	public void removeMenus(long id);

	/**
	 * This third removeMenus overload takes a plain long[] rather than varargs, so callers must
	 * build the array themselves.
	 */
	public void removeMenus(long[] ids);

	public Sheet<Menus> queryMenus(Menus menus, PagedFliper pageInfo);

	@Deprecated
	public List<Menus> getRunMenusByUserModule(String userclean, String module);

	@Deprecated
	public List<Menus> getMenusByModule(String module);

	public List<Menus> getAllPMenus();

	public List<String> getRunPMenusByUserLogo(final String userLogo);

	public List<Menus> getAllMenusByPMenuno(final String pmenuno);

	public List<Menus> getRunMenusByPMenuno(final String pmenuno, final String userLogo);

	/* menu end */

	public List<RoleRights> getAllRoleRights();

	public RoleRights getRoleRightsById(Long id);

	public List<UserToRole> getUserToRoleByUserLogo(final String userLogo);

	public List<RoleRights> getRoleRightsByRoleNo(final String roleNo);

	/**
	 * The parameters come as funcNo then roleNo, the reverse of the method name's order. Both are
	 * Strings, so a swapped call compiles.
	 */
	public RoleRights getRoleRightsByRoleNoAndFuncNo(final String funcNo, final String roleNo);

	public List<RoleRights> getRoleRightsByRoleNoAndModuleNo(final String roleNo, final String caozuo, final String moduleNo);

	public void insertRoleRights(RoleRights roleRights);

	public void updateRoleRights(RoleRights roleRights);

	public void removeRoleRights(RoleRights roleRights);

	public void removeRoleRights(long id);

	public List<RoleRights> getRoleRightsByUserAndModuleNo(final Users user, final String caozuo, final String moduleNo);

	public List<LibClassD> getModelNoByUser(final Users user);

	public List<RoleRights> getRoleRightsBySubuserAndModuleNo(Users subuser, String func, String module);

	public boolean authByRole(final String roleNo, final String funcNo, final String[] fields);

	public List<Roles> getAllRoles();

	public List<Roles> getAllSysRoles();

	public List<Roles> getAllRecRoles();

	public Roles getRolesById(Long id);

	/**
	 * Sys and Rec variants all take the same Roles type, so only the method name decides which
	 * variant a call reaches.
	 */
	public void insertSysRoles(Roles roles);

	public void updateSysRoles(Roles roles);

	public void removeSysRoles(Roles roles);

	public void insertRecRoles(Roles roles);

	public void updateRecRoles(Roles roles);

	public void removeRecRoles(Roles recRoles);

	public void removeSysRoles(long id);

	public void removeRecRoles(long id);

	public Sheet<Roles> queryRecRoles(Roles roles, PagedFliper pageInfo);

	public Sheet<Roles> querySysRoles(Roles sysRoles, PagedFliper pageInfo);

	/**
	 * This takes an array of role numbers and returns one boolean for the whole set.
	 */
	public boolean isNotDataControlByRoles(String[] roleNo);

	public List<Roles> getAllRolesInUsers(Users users);

	public List<Roles> getAllRolesNotInUsers(Users users);

	public Sheet<Users> queryCopUsers(Users users, PagedFliper pageInfo);

	public Sheet<Users> querySysUsers(Users sysUsers, PagedFliper pageInfo);

	public List<String> getAllUserLogo();

	public Users getUsersById(Long id);

	public Users getUsersByUserLogNo(String userLogNo);

	public void insertUsers(Users sysUsers);

	void updateUsers(Users user);

	public void removeUsers(Users users);

	public void removeUsers(long id);

	/**
	 * 获取子帐户时,只返回子帐户自己的数据
	 * 
	 * @param userLogNo
	 * @return
	 */
	boolean getIfMyDataOnly(String userLogNo);

	/**
	 * 获取所有的协作人的登录名和真实姓名
	 * 
	 * @return
	 */
	public Map<String, String> getCopartnerNoAndName();

	/**
	 * 获取用户记录个数
	 * 
	 * @param user
	 * @return
	 */
	public int getCountUsers(Users user);

	/**
	 * 是不是超级用户
	 */
	public boolean isSuperMan(Users user);

	/**
	 * 返回被查找到的用户,否则返回null
	 * 
	 * @param users
	 * @return
	 */
	public Users findUsers(Users users);

	public Map<String, String> getUpuserlognolist();

	public Sheet<Users> queryAllUsers(Users users, PagedFliper pageInfo);

	public Users getAUsers(Users users);

	/**
	 * 返回一条用户，如果找不到，则返回空
	 * 
	 * @param users
	 * @return
	 */
	public Users findAUsers(Users users);

	public List<UserToRole> getAllUserToRole();

	public UserToRole getUserToRoleById(Long id);

	public void insertUserToRole(UserToRole userToRole);

	public void updateUserToRoleByUserLogno(UserToRole userToRole);

	public void updateUserToRole(UserToRole userToRole);

	public void removeUserToRole(UserToRole userToRole);

	/**
	 * removeUserToRole is overloaded by an object and by three Strings. The String form expects
	 * userLogno, roleno and moduleNo in that order.
	 */
	public void removeUserToRole(String userLogno, String roleno, String moduleNo);

	public List<Users> getAllUsersInRoles(Roles roles);

	public List<Users> getAllUsersNotInRoles(Roles roles);

	/**
	 * ids is a plain long[] here, not varargs, as in the other add and remove pairs that take ids
	 * further down.
	 */
	public void addUsersInRoles(Roles roles, long[] ids);

	public void removeUsersfromUserToRoles(Roles roles, long[] ids);

	public Sheet<UserToRole> getRolesByUser(Users users, PagedFliper pageInfo);

	public void updateDefaultRole(Users users);

	public Sheet<UserToRole> queryUserToRoles(UserToRole userToRole, PagedFliper pageInfo);

	/**
	 * Despite the lookup-style name, this returns an int rather than UserToRole records.
	 */
	public int getUserToRoleByUserLogNo(String userLogNo);

	public void removeRolesfromUserToRoles(Users users, long[] ids);

	public void addRolestoUserToRoles(Users users, long[] ids);

	/* operation 系列操作 */
	/**
	 * 1、系统操作
	 * 
	 * @return
	 */
	public List<PlusOperation> getAllPlusOperation();

	public void insertOperation(PlusOperation operation);

	public void updateOperation(PlusOperation operation);

	public void removeOperation(PlusOperation operation);

	public void removeOperation(long id);

	public PlusOperation getOperatorById(Long id);

	public Sheet<PlusOperation> queryPlusOperations(PlusOperation operation, PagedFliper pageInfo);

	/* datatablebiz 系列操作 */
	/**
	 * 2、datatablebiz
	 * 
	 * @param datatablebiz
	 * @return
	 */
	public Datatablebiz insertDatatablebiz(Datatablebiz datatablebiz);

	public void updateDatatablebiz(Datatablebiz datatablebiz);

	public void deleteDatatablebiz(Datatablebiz datatablebiz);

	public void deleteDatatablebizById(long id);

	public Datatablebiz getDatatablebizById(long id);

	public Sheet<Datatablebiz> queryDatatablebiz(Datatablebiz datatablebiz, PagedFliper pageInfo);

	/* datatabledetail 系列操作 */
	/**
	 * 3、datatabledetail
	 * 
	 * @param datatabledetail
	 * @return
	 */
	public Datatabledetail insertDatatabledetail(Datatabledetail datatabledetail);

	public void updateDatatabledetail(Datatabledetail datatabledetail);

	public void deleteDatatabledetail(Datatabledetail datatabledetail);

	public void deleteDatatabledetailById(long id);

	public Datatabledetail getDatatabledetailById(long id);

	public Sheet<Datatabledetail> queryDatatabledetail(Datatabledetail datatabledetail, PagedFliper pageInfo);

	/* datatables b 系列操作 */
	/**
	 * 4、datatables
	 * 
	 * @param id
	 * @return
	 */
	public Datatables getDatatablesById(long id);

	public Datatables insertDatatables(Datatables datatables);

	public void updateDatatables(Datatables datatables);

	public void deleteDatatablesById(long id);

	public void deleteDatatables(Datatables datatables);

	public Sheet<Datatables> queryDatatables(Datatables datatables, PagedFliper pageInfo);

	/* usertobizno b 系列操作 */
	/**
	 * 5、用作对应user和bizno的对照,
	 * 
	 * @param usertobizno
	 * @return
	 */
	public Usertobizno insertUsertobizno(Usertobizno usertobizno);

	public void updateUsertobizno(Usertobizno usertobizno);

	public void deleteUsertobizno(Usertobizno usertobizno);

	public void deleteUsertobiznoById(long id);

	public Usertobizno getUsertobiznoById(long id);

	public Sheet<Usertobizno> queryUsertobizno(Usertobizno usertobizno, PagedFliper pager);

	/* usertofunction b 系列操作 */
	/**
	 * 6、用作对应user,bizno,和function的对照,
	 * 
	 * @param usertofunction
	 * @return
	 */
	public Usertofunction insertUsertofunction(Usertofunction usertofunction);

	public void updateUsertofunction(Usertofunction usertofunction);

	public void deleteUsertofunction(Usertofunction usertofunction);

	public void deleteUsertofunctionById(long id);

	public Usertofunction getUsertofunctionById(long id);

	public Sheet<Usertofunction> queryUsertofunction(Usertofunction usertofuntion, PagedFliper pager);

	/**
	 * 以下方法都是在web前台用到的facade
	 */

	public List<LibClassD> getModelNoBySubuser(Users users);

	public String getSiteSubName();

	public String getLibconfigValueByConfigNo(String configNo);

	public String getSiteName();

	public boolean authFunctionOperate(String roleNo, String module, String action, String[] caozuo);

	public Sheet<Users> querySubUsers(String fatherLogNo, PagedFliper pages);

	public List<RoleRights> getRoleRightsByRoleList(String[] rolelist);

	/**
	 * Both arguments are login numbers of type String: userlogno comes first and loginuserlogno
	 * second, so order alone keeps them apart.
	 */
	public boolean isSubAccountof(String userlogno, String loginuserlogno);

	public List<Usertofunction> getUsertofunction(Usertofunction usertofunction);

	public List<Menus> getFrontFatherAccountMenus(String loginUserNo);

	public List<Menus> getFrontSubAccountMenus(String subUserNo);

	public List<Datatables> getDatatables(Datatables datatables);

	public List<Datatables> getFinalDatatables(String[] roles);

	public List<Usertobizno> getAllUsertobizno(Usertobizno usertobizno);

	/* advPlace */
	public AdvPlace getAdvPlaceById(long id);

	public AdvPlace insertAdvPlace(AdvPlace advPlace);

	public void updateAdvPlace(AdvPlace advPlace);

	public void deleteAdvPlaceById(long id);

	public void deleteAdvPlace(AdvPlace advPlace);

	public Sheet<AdvPlace> queryAdvPlace(AdvPlace advPlace, PagedFliper pageInfo);

	public AdvPlace findAAdvPlace(AdvPlace advPlace);

	/* Advs */
	public Advs getAdvsById(long id);

	public Advs insertAdvs(Advs advs);

	public void updateAdvs(Advs Advs);

	public void deleteAdvsById(long id);

	public void deleteAdvs(Advs Advs);

	public Sheet<Advs> queryAdvs(Advs Advs, PagedFliper pageInfo);

	public String newAdvid();

	/* mailclass */
	public Mailclass getMailclassById(long id);

	public Mailclass insertMailclass(Mailclass mailclass);

	public void updateMailclass(Mailclass mailclass);

	public void deleteMailclassById(long id);

	public void deleteMailclass(Mailclass mailclass);

	public Sheet<Mailclass> queryMailclass(Mailclass mailclass, PagedFliper pageInfo);

	/* placard */
	public Placards getPlacardsById(long id);

	public Placards insertPlacards(Placards placards);

	public void updatePlacards(Placards placards);

	public void deletePlacardsById(long id);

	public void deletePlacards(Placards placards);

	public Sheet<Placards> queryPlacards(Placards placards, PagedFliper pageInfo);

	public int getMaxserialnum(final String clidfolder);

	/* placardclass */
	public Placardclass getPlacardclassById(long id);

	public Placardclass insertPlacardclass(Placardclass place);

	public void updatePlacardclass(Placardclass place);

	public void deleteSoft(long id, String valueSet);

	public void deletePlacardclassById(long id);

	public void deletePlacardclass(Placardclass place);

	public Sheet<Placardclass> queryPlacardclass(Placardclass place, PagedFliper pageInfo);

	public List<Flatnofieldvalue> getFlatnoAndName(String inter, String rename, String flatno, String where);

	/**
	 * This adds beforeWhere and the beforeWhereStr array after the same four Strings as the
	 * shorter overload, which keep the same order in both.
	 */
	public List<Flatnofieldvalue> getFlatnoAndName(String inter, String rename, String flatno, String where, String beforeWhere, String[] beforeWhereStr);

	public String getNewClassId();

	public Placardclass findAPlacardclass(Placardclass placardclass);

	/* 邮件夹 */
	public Usertomailclass getUsertomailclassById(long id);

	public Usertomailclass insertUsertomailclass(Usertomailclass userinMailc);

	public void updateUsertomailclass(Usertomailclass userinMailc);

	public void deleteUsertomailclassById(long id);

	public void deleteUsertomailclass(Usertomailclass userinMailc);

	public Sheet<Usertomailclass> queryUsertomailclass(Usertomailclass userinMailc, PagedFliper page);

	/* 邮件信息 */
	public Mailinfo getMailinfoById(long id);

	public Mailinfo insertMailinfo(Mailinfo mailInfo);

	public void updateMailinfo(Mailinfo mailInfo);

	public void deleteMailinfoById(long id);

	public void deleteMailinfo(Mailinfo mailInfo);

	public Sheet<Mailinfo> queryMailinfo(Mailinfo mailInfo, PagedFliper pageInfo);

	/* Mailsendtemp */
	public Mailsendtemp getMailsendtempById(long id);

	public Mailsendtemp insertMailsendtemp(Mailsendtemp mailSendsT);

	public void updateMailsendtemp(Mailsendtemp mailSendsT);

	public void deleteMailsendtempById(long id);

	public void deleteMailsendtemp(Mailsendtemp mailSendsT);

	public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp mailSendsT, PagedFliper pageInfo);

	/**
	 * This overloads queryMailclass above; without a PagedFliper it returns a List instead of a
	 * Sheet.
	 */
	public List<Mailclass> queryMailclass(Mailclass record);

	public Mailinfo getMailinfo(Mailinfo mailInfo);

	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo mailInfo);

	public MailcountInfo getMailinfocount(String userLogNo);

	public List<Mailclass> queryMailclassbyusername(String users);

	/**
	 * This takes the same String as queryMailclassbyusername above but returns a String array
	 * instead of Mailclass objects.
	 */
	public String[] queryMailclassidbyusername(String users);

	public String[] getFrontUsersLognoAndTrueName();

	public Mailsendtemp queryMailsendtemp(Mailsendtemp mailSendsT);

	public MailcountInfo getClassMailinfocount(String[] classInfo);

	public List<UsersNoAndName> getAllUsersInMailclass(String string);

	public List<UsersNoAndName> getAllUsersNotInMailclass(String string);

	/* 配置表 */
	public String getLibconfigValueByConfigNo(String configNo, String supperconfigno);

	public void updateUserlogin(String userLogno, String retMsg);

	public void updateUserlogout(String userLogno, boolean isSynLogoUut);

	void resetUseronline();

	public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow onlineUserInfoShow, PagedFliper pageInfo);

	public List<LibClassD> getAllmodules(Users user);

	public List<RoleRights> getUserrights(Users users, String modelNo, String fieldName);

	public void doSendMail(Mailinfo mailInfo);

	public void doResendTemp(String rStr);

	public void editMenus(Menus menus);

	/**
	 * 密码的验证,如果旧密码输入正确,则修改为新密码
	 * 
	 * @param userlogno
	 *            用户登录名
	 * @param oldpass
	 *            旧密码
	 * @param newpass
	 *            修改后的新密码
	 */
	public void updatePassword(String userlogno, String oldpass, String newpass, String okubUserlogNo, String okubPassword, String retMsg);

	/**
	 * This takes a primitive id and only the new password, while updatePassword above is keyed by
	 * userlogno and also takes the old one.
	 */
	public void resetPassword(long id, String newpass);

	/***
	 * 修改用户的信息
	 * 
	 * @param users
	 *            修改的用户信息,包含原始的用户名,也包含修改后的用户信息
	 */
	public void editUsers(Users users);

	/**
	 * 修改子帐号
	 * 
	 * @param fatherAccount 父帐户
	 * @param subaccount 子帐户
	 * @param loginuserlogno 登陆用户的帐号
	 * @param languageNo
	 */

	public void editSubaccount(String fatherAccount, String subaccount, String loginuserlogno, String languageNo);

}

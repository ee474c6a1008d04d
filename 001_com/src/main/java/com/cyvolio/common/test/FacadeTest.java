/*
 * Tests for the common facade and the functions business bean, run inside the transactional Spring
 * test base. Only a handful make real calls: most of these go through the static
 * IFacadeCommon.INSTANCE and one goes through getBean. They either print results or assert a
 * non-null or positive value. The remaining test methods only print the name of the facade method
 * they are meant to cover.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.bo.IFunctionsBo;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;

import java.util.List;

public class FacadeTest extends CommonTestBase {

	/**
	 * Counts the functions view filtered by module number SysModuleSYS; the assertion fails when
	 * no row matches.
	 */
	public void testGetFunctionsViewCount() {
		System.out.println("getFunctionsViewCount");
		Functions function = new Functions();
		function.setModuleno("SysModuleSYS");
		// The facade comes from the interface's static INSTANCE field, not from the Spring context
		// that getBean reads.
		IFacadeCommon instance = IFacadeCommon.INSTANCE;
		
		int result = instance.getFunctionsViewCount(function);
		assertTrue(result>0);
		this.isRollback();
	}


	/**
	 * Passes as long as the call returns any list, an empty one included.
	 */
	public void testGetAllFunctions() {
		System.out.println("getAllFunctions");
		IFacadeCommon instance = IFacadeCommon.INSTANCE;
		List<Functions> result = instance.getAllFunctions();
		assertNotNull(result);
	}


	/**
	 * Lists the functions of module SysModuleSYS; as in the other list tests, an empty result
	 * still passes.
	 */
	public void testGetFunctionsByModuleNo() {
		System.out.println("getFunctionsByModuleNo");
		String moduleno = "SysModuleSYS";
		IFacadeCommon instance = IFacadeCommon.INSTANCE;
		List<Functions> result = instance.getFunctionsByModuleNo(moduleno);
		assertNotNull(result);
	}


	/**
	 * The in-roles and not-in-roles tests query the same module with different role numbers,
	 * SYS-01 and testrole, and both check only for a non-null list.
	 */
	public void testGetFunctionsInRoles() {
		System.out.println("getFunctionsInRoles");
		String moduleno = "SysModuleSYS";
		String roleno = "SYS-01";
		IFacadeCommon instance = IFacadeCommon.INSTANCE;

		List<Functions> result = instance.getFunctionsInRoles(moduleno, roleno);
		assertNotNull(result);
	}


	public void testGetFunctionsNotInRoles() {
		System.out.println("getFunctionsNotInRoles");
		String moduleno = "SysModuleSYS";
		String roleno = "testrole";
		IFacadeCommon instance = IFacadeCommon.INSTANCE;

		List<Functions> result = instance.getFunctionsNotInRoles(moduleno, roleno);
		assertNotNull(result);
	}


	/**
	 * No call is made here; only the name is printed.
	 */
	public void testGetFunctionsByFuncNo() {
		System.out.println("getFunctionsByFuncNo");
		
	}


	/**
	 * Goes through the Spring bean functionsBoImpl instead of the facade; the returned list is
	 * dropped, so only an exception makes this test fail.
	 */
	public void testGetFunctionsById() {
		System.out.println("==Functions Test==");
		IFunctionsBo fb = (IFunctionsBo) this.getBean("functionsBoImpl");
		fb.getAllFunctions();
	}


	/**
	 * From here to the end, apart from testGetUsersByUserLogNo, each test prints a name and makes
	 * no call and no assertion, so it cannot fail in its body.
	 */
	public void testGetFunctionsByMenuno() {
		System.out.println("getFunctionsByMenuno");
	}


	public void testInsertFunctions() {
		System.out.println("insertFunctions");
	}


	public void testUpdateFunctions() {
		System.out.println("updateFunctions");
	}


	public void testRemoveFunctions() {
		System.out.println("removeFunctions");
	}


	/**
	 * The LibClassD, LibClassM and LibConfig tests below produce only name output.
	 */
	public void testGetLibClassDByClassNo() {
		System.out.println("getLibClassDByClassNo");
	}


	public void testGetLibClassDById() {
		System.out.println("getLibClassDById");
	}


	public void testInsertLibClassD() {
		System.out.println("insertLibClassD");
	}


	public void testUpdateLibClassD() {
		System.out.println("updateLibClassD");
	}


	public void testRemoveLibClassD() {
		System.out.println("removeLibClassD");
	}


	public void testGetAllLibClassM() {
		System.out.println("getAllLibClassM");
	}


	public void testGetLibClassMById() {
		System.out.println("getLibClassMById");
	}


	public void testInsertLibClassM() {
		System.out.println("insertLibClassM");
	}


	public void testUpdateLibClassM() {
		System.out.println("updateLibClassM");
	}


	public void testRemoveLibClassM() {
		System.out.println("removeLibClassM");
	}


	public void testGetAllLibConfig() {
		System.out.println("getAllLibConfig");
	}


	public void testGetLibConfigByConfigNo() {
		System.out.println("getLibConfigByConfigNo");
	}


	public void testGetLibConfigById() {
		System.out.println("getLibConfigById");
	}


	public void testInsertLibConfig() {
		System.out.println("insertLibConfig");
	}


	public void testUpdateLibConfig() {
		System.out.println("updateLibConfig");
	}


	public void testRemoveLibConfig() {
		System.out.println("removeLibConfig");
	}


	/**
	 * The menu tests, including exchangeMenuOrder and getRunMenusByUserLogo, print their names
	 * only, so this class never changes menu order.
	 */
	public void testGetAllMenuNos() {
		System.out.println("getAllMenuNos");
	}


	public void testGetMaxSubMenuNo() {
		System.out.println("getMaxSubMenuNo");
	}


	public void testExchangeMenuOrder() {
		System.out.println("exchangeMenuOrder");
	}


	public void testGetAllMenus() {
		System.out.println("getAllMenus");
	}


	public void testGetRunMenusByUserLogo() {
		System.out.println("getRunMenusByUserLogo");
	}


	public void testGetMenus() {
		System.out.println("getMenus");
	}


	public void testGetMenusById() {
		System.out.println("getMenusById");
	}


	public void testGetMenusByMenuNo() {
		System.out.println("getMenusByMenuNo");
	}


	public void testInsertMenus() {
		System.out.println("insertMenus");
	}


	public void testUpdateMenus() {
		System.out.println("updateMenus");
	}


	public void testRemoveMenus() {
		System.out.println("removeMenus");
	}


	/**
	 * The role-rights tests, authByRole among them, print their names only.
	 */
	public void testGetAllRoleRights() {
		System.out.println("getAllRoleRights");
	}


	public void testGetRoleRightsById() {
		System.out.println("getRoleRightsById");
	}


	public void testGetUserToRoleByUserLogo() {
		System.out.println("getUserToRoleByUserLogo");
	}


	public void testGetRoleRightsByRoleNo() {
		System.out.println("getRoleRightsByRoleNo");
	}


	public void testGetRoleRightsByRoleNoAndFuncNo() {
		System.out.println("getRoleRightsByRoleNoAndFuncNo");
	}


	public void testGetRoleRightsByRoleNoAndModuleNo() {
		System.out.println("getRoleRightsByRoleNoAndModuleNo");
	}


	public void testInsertRoleRights() {
		System.out.println("insertRoleRights");
	}


	public void testUpdateRoleRights() {
		System.out.println("updateRoleRights");
	}


	public void testRemoveRoleRights() {
		System.out.println("removeRoleRights");
	}


	public void testAuthByRole() {
		System.out.println("authByRole");
	}


	/**
	 * The system and rec role tests likewise only print, and none of them touches the database.
	 */
	public void testGetAllRoles() {
		System.out.println("getAllRoles");
	}


	public void testGetAllSysRoles() {
		System.out.println("getAllSysRoles");
	}


	public void testGetAllRecRoles() {
		System.out.println("getAllRecRoles");
	}


	public void testGetSysRolesViewCount() {
		System.out.println("getSysRolesViewCount");
	}


	public void testGetSysRolesView() {
		System.out.println("getSysRolesView");
	}


	public void testGetRecRolesViewCount() {
		System.out.println("getRecRolesViewCount");
	}


	public void testGetRecRolesView() {
		System.out.println("getRecRolesView");
	}


	public void testGetRolesById() {
		System.out.println("getRolesById");
	}


	public void testInsertSysRoles() {
		System.out.println("insertSysRoles");
	}


	public void testUpdateSysRoles() {
		System.out.println("updateSysRoles");
	}


	public void testRemoveSysRoles() {
		System.out.println("removeSysRoles");
	}


	public void testInsertRecRoles() {
		System.out.println("insertRecRoles");
	}


	public void testUpdateRecRoles() {
		System.out.println("updateRecRoles");
	}


	public void testRemoveRecRoles() {
		System.out.println("removeRecRoles");
	}


	/**
	 * The user view, lookup and update tests below only print, except for testGetUsersByUserLogNo.
	 */
	public void testGetUsersViewCount() {
		System.out.println("getUsersViewCount");
	}


	public void testGetUsersView() {
		System.out.println("getUsersView");
	}


	public void testGetUsersById() {
		System.out.println("getUsersById");
	}


	/**
	 * Looks up the user with log number sampleuser through the facade and prints one line per role
	 * link: log number, role number, role name and role type.
	 */
	public void testGetUsersByUserLogNo() {
		System.out.println("getUsersByUserLogNo");
		String userlogno = "sampleuser";
		IFacadeCommon instance = IFacadeCommon.INSTANCE;
		Users users = instance.getUsersByUserLogNo(userlogno);
		// A null result skips the printing, so this test passes whether or not the user is found;
		// it asserts nothing.
		if (users != null) {
			UserToRole[] roles = users.getRoles();
			// The for-each reads the array directly: a user whose getRoles returns null throws
			// NullPointerException here, while an empty array prints nothing.
			for (UserToRole utr : roles) {
				System.out.println(utr.getUserlogno() + ", " + utr.getRoleno() + ", " + utr.getRolename() + ", " + utr.getRoletype());
			}
		}
	}


	public void testInsertUsers() {
		System.out.println("insertUsers");
	}


	public void testUpdateUsers() {
		System.out.println("updateUsers");
	}


	public void testRemoveUsers() {
		System.out.println("removeUsers");
	}


	/**
	 * The getIfMyDataOnly and getCopartnerNoAndName tests only print.
	 */
	public void testGetIfMyDataOnly() {
		System.out.println("getIfMyDataOnly");
	}


	public void testGetCopartnerNoAndName() {
		System.out.println("getCopartnerNoAndName");
	}


	/**
	 * The user-to-role tests only print, so running them leaves role assignments unchanged.
	 */
	public void testGetAllUserToRole() {
		System.out.println("getAllUserToRole");
	}


	public void testGetUserToRoleById() {
		System.out.println("getUserToRoleById");
	}


	public void testInsertUserToRole() {
		System.out.println("insertUserToRole");
	}


	public void testUpdateUserToRoleByUserLogno() {
		System.out.println("updateUserToRoleByUserLogno");
	}


	public void testUpdateUserToRole() {
		System.out.println("updateUserToRole");
	}


	public void testRemoveUserToRole() {
		System.out.println("removeUserToRole");
	}


	public void testGetAllUsersInRoles() {
		System.out.println("getAllUsersInRoles");
	}


	public void testGetAllUsersNotInRoles() {
		System.out.println("getAllUsersNotInRoles");
	}


	public void testAddUsersInRoles() {
		System.out.println("addUsersInRoles");
	}


	public void testRemoveUsersfromUserToRoles() {
		System.out.println("removeUsersfromUserToRoles");
	}


	/**
	 * The operation tests only print as well.
	 */
	public void testGetAllPlusOperation() {
		System.out.println("getAllPlusOperation");
	}


	public void testGetOperationView() {
		System.out.println("getOperationView");
	}


	public void testGetOperationViewCount() {
		System.out.println("getOperationViewCount");
	}


	public void testInsertOperation() {
		System.out.println("insertOperation");
	}


	public void testUpdateOperation() {
		System.out.println("updateOperation");
	}


	public void testRemoveOperation() {
		System.out.println("removeOperation");
	}


	public void testGetOperatorById() {
		System.out.println("getOperatorById");
	}

}

/*
 * Runs the admin library's operations through IFacadeCommon.INSTANCE against a real pool. Results
 * are read back both through the facade and by direct SQL through a JdbcTemplate on the same pool.
 * Each test builds its own functions, roles, menus and users rather than relying on another test's
 * rows. clean then deletes them by prefix and blanks LogDelDate, so the next test starts from the
 * same state.
 */
package com.cyvolio.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.Functionlogs;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibConfig;
import com.cyvolio.common.vo.Mailclass;
import com.cyvolio.common.vo.Mailinfo;
import com.cyvolio.common.vo.Menus;
import com.cyvolio.common.vo.Placards;
import com.cyvolio.common.vo.RoleRights;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.UserToRole;
import com.cyvolio.common.vo.Users;
import com.cyvolio.testsupport.TestPools;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 后台管理库的各项业务，经 IFacadeCommon.INSTANCE 调用（连接池先绑定到 java:comp/env/jdbc/common）。
 * 测试数据都以 tadm 开头（菜单编号以 97 开头），每个测试后删除。
 */
public class CommonAdminTest {

	/**
	 * Prefix for every key a test writes; clean matches it with like 'tadm%', so rows without it
	 * (or without a 97 menu number) are never deleted.
	 */
	private static final String P = "tadm";
	private static JdbcTemplate db;
	private static IFacadeCommon facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		// The same DataSource that TestPools binds for "common" backs both the facade and these
		// direct queries.
		db = new JdbcTemplate(TestPools.bind("common"));
		facade = IFacadeCommon.INSTANCE;
	}

	@After
	public void clean() {
		for (String sql : new String[] { "delete from users where userlogno like 'tadm%'",
				"delete from roles where roleno like 'tadm%'", "delete from rolerights where roleno like 'tadm%'",
				"delete from usertorole where userlogno like 'tadm%'", "delete from functions where funcno like 'tadm%'",
				"delete from menus where menuno like '97%'", "delete from functionlogs where userlogno like 'tadm%'",
				"delete from libclassd where classno like 'tadm%'", "delete from mailclass where classid like 'tadm%'",
				"delete from mailinfo where sender like 'tadm%'", "delete from placards where flatno like 'tadm%'",
				"delete from libconfig where configno like 'tadm%'" }) {
			db.update(sql);
		}
		// The daily prune leaves today's date in LogDelDate; this blanks it again, and the
		// LibConfig call that follows runs after the blanking.
		db.update("update libconfig set configvalue='' where configno='LogDelDate'");
		LibConfig.clearLibconfig();
	}

	/**
	 * Inserts an in-use user with login type A from a plain password, and returns the same Users
	 * object that was passed to the insert.
	 */
	private static Users newUser(String logno, String password) {
		Users u = new Users();
		u.setUserlogno(logno);
		u.setTruename("测试" + logno);
		u.setDecodePassword(password);
		u.setInuse((short) 1);
		u.setUserlogintype("A");
		facade.insertUsers(u);
		return u;
	}

	@Test
	public void roleRightsDecideTheMenu() {
		for (String[] f : new String[][] { { P + "F1", "订单查询" }, { P + "F2", "订单删除" } }) {
			// Both functions sit in module tadmmod with all four flags set to 1.
			Functions fun = new Functions(f[0], f[1], P + "mod", (short) 1, (short) 1, (short) 1, (short) 1);
			facade.insertFunctions(fun);
		}
		Roles role = new Roles();
		role.setRoleno(P + "R1");
		role.setRolename("客服" + P);
		facade.insertSysRoles(role);
		try {
			Roles same = new Roles();
			same.setRoleno(P + "R1");
			same.setRolename("另一个" + P);
			facade.insertSysRoles(same);
			// A second role with an existing roleno must throw XLRuntimeException; reaching fail
			// means it was accepted.
			fail("同编号的角色应拒绝");
		} catch (XLRuntimeException e) {
			// expected
		}
		// Only the first flag is set, so authByRole below allows run and refuses del on F1.
		RoleRights right = new RoleRights(P + "R1", P + "F1", (short) 1, (short) 0, (short) 0, (short) 0);
		facade.insertRoleRights(right);

		Users user = newUser(P + "u2", "pw");
		// Roles are granted by their stored seqid, so sysRole reads the role back first.
		facade.addRolestoUserToRoles(user, new long[] { sysRole(P + "R1").getSeqid() });
		List<UserToRole> roles = facade.getUserToRoleByUserLogo(P + "u2");
		assertEquals(1, roles.size());
		assertEquals("SYS", roles.get(0).getRoletype());

		String[] sysroles = { P + "R1" };
		assertTrue(facade.authByRole(P + "F1", "run", sysroles));
		assertFalse(facade.authByRole(P + "F1", "del", sysroles));
		// R1 has no right row for F2, so even run is refused.
		assertFalse(facade.authByRole(P + "F2", "run", sysroles));

		Menus parent = menu("97", "0", "", "订单");
		facade.insertMenus(parent);
		facade.insertMenus(menu("9701", "97", P + "F1", "查询订单"));
		facade.insertMenus(menu("9702", "97", P + "F2", "删除订单"));

		UserInfo info = new UserInfo(P + "u2", "", sysroles, new String[0], false, false, "", false);
		// Parent 97 has no function, and 9702 needs F2, which R1 lacks, so only 9701 is left after
		// menuNos filters the list.
		assertEquals("[9701]", menuNos(facade.getRunMenusByUserLogo(info)));
		// 第二个角色也给了同一功能的运行权限：菜单仍只出现一次
		Roles role2 = new Roles();
		role2.setRoleno(P + "R2");
		role2.setRolename("组长" + P);
		facade.insertSysRoles(role2);
		facade.insertRoleRights(new RoleRights(P + "R2", P + "F1", (short) 1, (short) 0, (short) 0, (short) 0));
		facade.addRolestoUserToRoles(user, new long[] { sysRole(P + "R2").getSeqid() });
		assertEquals("[9701]", menuNos(facade.getRunMenusByUserLogo(info)));
		// The UserInfo named superman has no roles and true as its fifth argument, yet it still
		// sees 9702.
		UserInfo superman = new UserInfo(P + "su", "", new String[0], new String[0], true, false, "", false);
		assertTrue(menuNos(facade.getRunMenusByUserLogo(superman)).contains("9702"));

		try {
			// R1 was granted to a user above, so removing it must throw.
			facade.removeSysRoles(sysRole(P + "R1"));
			fail("已分配给用户的角色不能删除");
		} catch (XLRuntimeException e) {
			// expected
		}
	}

	@Test
	public void aMenuMovesUnderAnotherParentKeepingItsNumber() {
		facade.insertMenus(menu("97", "0", "", "订单"));
		facade.insertMenus(menu("9701", "97", P + "F1", "查询订单"));
		facade.insertMenus(menu("9702", "97", P + "F2", "删除订单"));
		Menus moved = facade.getMenusByMenuNo("9702");
		moved.setOldpmenuno("97");
		moved.setPmenuno("9701");
		facade.editMenus(moved);
		assertEquals("97019702", db.queryForObject("select group_concat(menuid) from menus where menuno='9702'", String.class));
	}

	/**
	 * Queries with only roleno set and no paging, then takes the first match; it fails if no role
	 * matches.
	 */
	private static Roles sysRole(String roleno) {
		Roles probe = new Roles();
		probe.setRoleno(roleno);
		return facade.querySysRoles(probe, null).getDatas().iterator().next();
	}

	/**
	 * Builds an in-use, admin-visible menu. A function number gives the URL /funcno.jsf (for
	 * example tadmF1 gives /tadmF1.jsf), while an empty one, as for a parent menu, gives an empty
	 * URL.
	 */
	private static Menus menu(String no, String pno, String funcno, String name) {
		Menus m = new Menus();
		m.setMenuno(no);
		m.setPmenuno(pno);
		m.setFuncno(funcno);
		m.setMenuname(name);
		m.setMenuurl(funcno.length() == 0 ? "" : "/" + funcno + ".jsf");
		m.setInuse((short) 1);
		m.setAdminvisible((short) 1);
		return m;
	}

	/**
	 * Keeps only the 97-prefixed numbers in list order, so other menus in the shared table do not
	 * change the comparison.
	 */
	private static String menuNos(List<Menus> menus) {
		List<String> nos = new ArrayList<String>();
		for (Menus m : menus) {
			if (m.getMenuno().startsWith("97")) {
				nos.add(m.getMenuno());
			}
		}
		return nos.toString();
	}

	@Test
	public void aConfigTakesANewNumberUnderItsOwnName() {
		LibConfig config = new LibConfig();
		config.setConfigno(P + "C1");
		config.setConfigname("配置" + P);
		facade.insertLibConfig(config);
		LibConfig saved = facade.getLibConfigByConfigNo(P + "C1").get(0);
		// The row that was read back is saved under a new configno; its name must then be found
		// under C2.
		saved.setConfigno(P + "C2");
		facade.updateLibConfig(saved);
		assertEquals("配置" + P, facade.getLibConfigByConfigNo(P + "C2").get(0).getConfigname());
	}

	@Test
	public void functionLogsAreQueriedAndPrunedDaily() {
		facade.insertFunctions(new Functions(P + "F3", "日志功能", P + "mod", (short) 1, (short) 0, (short) 0, (short) 0));
		LibClassD module = new LibClassD();
		module.setClassno(P + "Module");
		module.setClassitemid(P + "mod");
		module.setItemno("1");
		module.setItemname("测试模块");
		facade.insertLibClassD(module);

		// One log far in the past and one far in the future, so the daily prune has exactly one
		// row to remove.
		for (String day : new String[] { "2001-01-01 10:00:00", "2999-01-01 10:00:00" }) {
			Functionlogs log = new Functionlogs();
			log.setUserlogno(P + "u3");
			log.setFuncno(P + "F3");
			log.setModuleno(P + "mod");
			log.setEditip("127.0.0.1");
			log.setEdittime(day);
			facade.insertFunctionlogs(log);
		}
		Functionlogs query = new Functionlogs();
		query.setUserlogno(P + "u3");
		Sheet<Functionlogs> sheet = facade.queryFunctionlogs(query, new PagedFliper());
		assertEquals(2, sheet.getRowcount());
		// funcname is never set on the logs, so it must come from the F3 functions row.
		assertEquals("日志功能", sheet.getDatas().iterator().next().getFuncname());

		facade.deleteFunctionLogsdaily();
		assertEquals(1, facade.queryFunctionlogs(query, new PagedFliper()).getRowcount());
		// The prune records the database's current date, not the JVM's, in LogDelDate.
		assertEquals(db.queryForObject("select curdate()", String.class), LibConfig.getValue("LogDelDate"));
	}

	@Test
	public void mailAndPlacardManagement() {
		Mailclass mc = new Mailclass();
		mc.setClassid(P + "mc");
		mc.setClassname("通知" + P);
		facade.insertMailclass(mc);
		try {
			Mailclass same = new Mailclass();
			// The new id differs but the name is the same, so the rejection is by class name.
			same.setClassid(P + "mc2");
			same.setClassname("通知" + P);
			facade.insertMailclass(same);
			fail("同名的邮件类别应拒绝");
		} catch (XLRuntimeException e) {
			// expected
		}

		Mailinfo mail = new Mailinfo();
		mail.setTitle("你好");
		mail.setContent("内容");
		mail.setSender(P + "u4");
		mail.setReceiver(P + "u5");
		mail.setClassid(P + "mc");
		facade.doSendMail(mail);
		// The receiver's unread count becomes 1 after doSendMail.
		assertEquals(1, facade.getMailinfocount(P + "u5").getUnread());
		Mailinfo query = new Mailinfo();
		query.setSender(P + "u4");
		Sheet<Mailinfo> sent = facade.queryMailinfo(query, null);
		assertEquals(1, sent.getRowcount());
		facade.deleteMailinfoById(sent.getDatas().iterator().next().getSeqid());
		assertEquals(0, facade.queryMailinfo(query, null).getRowcount());

		Placards p = new Placards();
		p.setFlatno(P + "flat");
		p.setClassid("1");
		p.setPlacardid(P + "p1");
		p.setTitle("停服公告");
		p.setPlacardcontent("今晚维护");
		p.setInuse((short) 1);
		// insertPlacards returns the stored placard, whose seqid the lookups below use.
		p = facade.insertPlacards(p);
		Placards q = new Placards();
		q.setFlatno(P + "flat");
		assertEquals(1, facade.queryPlacards(q, null).getRowcount());
		assertEquals("今晚维护", facade.getPlacardsById(p.getSeqid()).getPlacardcontent());
		// 未配置 flatindex（默认）时，平台下拉列表照样取得平台
		assertFalse(facade.getFlatnoAndName("placards", "flatno", "title", "").isEmpty());
		assertEquals(P + "flat", facade.getFlatnoAndName("placards", "flatno", "title", "", "flatno",
				new String[] { P + "flat" }).get(0).getFlatno());
		facade.deletePlacardsById(p.getSeqid());
		// After deletion, the lookup returns null rather than throwing.
		assertNull(facade.getPlacardsById(p.getSeqid()));
	}
}

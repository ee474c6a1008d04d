/*
 * Runs the admin web beans through EL exactly as JSF would, against the same database the library
 * tests use. startApp runs once per class and sets up the online-user container after both
 * listeners have started. login replaces the shared session, and each Post attaches whichever
 * session is current when it runs, so every request after a login acts as that user until the next
 * login. Besides the prefixed rows, clean also removes useronline rows and blanks LogDelDate.
 */
package com.cyvolio.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.Functions;
import com.cyvolio.common.vo.LibConfig;
import com.cyvolio.common.vo.Menus;
import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.UserInfo;
import com.cyvolio.common.vo.Users;
import com.cyvolio.common.web.model.LoginUserContainer;
import com.cyvolio.common.web.model.UploadFileServlet;
import com.cyvolio.testsupport.TestPools;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.el.ELContext;
import javax.el.ELException;
import javax.el.ExpressionFactory;
import javax.faces.FactoryFinder;
import javax.faces.context.FacesContext;
import javax.faces.context.FacesContextFactory;
import javax.faces.lifecycle.LifecycleFactory;
import javax.servlet.ServletContextEvent;

import org.apache.myfaces.webapp.StartupServletContextListener;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;

/**
 * 后台管理的托管 bean，像 JSF（MyFaces 1.2）那样调用：测试应用 adminweb 由 Spring 的 ContextLoaderListener 和
 * MyFaces 的 StartupServletContextListener 启动，每个请求取一个 FacesContext，先把表单值写进 #{...}，再调用动作方法。
 * 测试数据都以 tweb 开头（菜单编号以 96 开头），每个测试后删除。
 */
public class AdminWebTest {

	/**
	 * Prefix that clean matches with like 'tweb%'; menus use numbers starting with 96 instead.
	 */
	private static final String P = "tweb";
	private static MockServletContext servletContext;
	private static JdbcTemplate db;
	/**
	 * Session of the current user, set by login and attached to each Post when it runs.
	 */
	private MockHttpSession session;

	@BeforeClass
	public static void startApp() throws Exception {
		db = new JdbcTemplate(TestPools.bind("common"));
		servletContext = new MockServletContext("classpath:adminweb");
		servletContext.addInitParameter("contextConfigLocation", "classpath:commonApplicationContext.xml");
		// Set before either listener starts, so it is in place when they read the init parameters.
		servletContext.addInitParameter("org.apache.myfaces.EXPRESSION_FACTORY", "org.apache.el.ExpressionFactoryImpl");
		// Spring's root context starts before MyFaces on the same servlet context.
		new ContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
		new StartupServletContextListener().contextInitialized(new ServletContextEvent(servletContext));
		// 在线用户容器：库从 ServletContext 的这个名字读它（UserInfo 绑定到会话时登记），由应用启动时放入
		servletContext.setAttribute("LoginUserContainer", new LoginUserContainer());
	}

	@After
	public void clean() {
		for (String sql : new String[] { "delete from users where userlogno like 'tweb%'",
				"delete from roles where roleno like 'tweb%'", "delete from rolerights where roleno like 'tweb%'",
				"delete from usertorole where userlogno like 'tweb%'", "delete from functions where funcno like 'tweb%'",
				"delete from menus where menuno like '96%'", "delete from functionlogs where userlogno like 'tweb%'",
				"delete from useronline where userlogno like 'tweb%'", "delete from placards where title like 'tweb%'",
				"update libconfig set configvalue='' where configno='LogDelDate'" }) {
			db.update(sql);
		}
		LibConfig.clearLibconfig();
	}

	/** 一次请求：请求参数、JSF 写入模型的值，然后是动作（返回导航 outcome）或页面读的值 */
	private final class Post {
		/**
		 * Each Post has its own request, so parameters and attributes such as jsmessage never
		 * carry over to the next call.
		 */
		final MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", "/admin.jsf");
		/**
		 * Insertion order is kept, so the values are written into the model in the order the test
		 * gave them.
		 */
		final Map<String, Object> values = new LinkedHashMap<String, Object>();

		Post param(String name, String value) {
			request.addParameter(name, value);
			return this;
		}

		Post value(String expression, Object value) {
			values.put(expression, value);
			return this;
		}

		String action(String expression) {
			return (String) run(expression, true);
		}

		Object get(String expression) {
			return run(expression, false);
		}

		/**
		 * A FacesContext is obtained per call on this request and released in finally, so the
		 * thread's current context does not leak into the next Post.
		 */
		private Object run(String expression, boolean action) {
			request.setSession(session);
			FacesContextFactory factory = (FacesContextFactory) FactoryFinder.getFactory(FactoryFinder.FACES_CONTEXT_FACTORY);
			LifecycleFactory lifecycles = (LifecycleFactory) FactoryFinder.getFactory(FactoryFinder.LIFECYCLE_FACTORY);
			FacesContext fc = factory.getFacesContext(servletContext, request, new MockHttpServletResponse(),
					lifecycles.getLifecycle(LifecycleFactory.DEFAULT_LIFECYCLE));
			try {
				ELContext el = fc.getELContext();
				ExpressionFactory ef = fc.getApplication().getExpressionFactory();
				for (Map.Entry<String, Object> v : values.entrySet()) {
					// Form values are written through value expressions before the action, as the
					// update-model phase would write them.
					ef.createValueExpression(el, v.getKey(), Object.class).setValue(el, v.getValue());
				}
				if (action) {
					// Actions are invoked as methods with no arguments whose String result is the
					// navigation outcome.
					return ef.createMethodExpression(el, expression, String.class, new Class[0]).invoke(el, new Object[0]);
				}
				return ef.createValueExpression(el, expression, Object.class).getValue(el);
			} finally {
				fc.release();
			}
		}

		String message() {
			// Action feedback is left in the request, so it must be read from the same Post that
			// ran the action.
			return (String) request.getAttribute("jsmessage");
		}
	}

	private Post post() {
		return new Post();
	}

	/**
	 * Inserts straight through the facade, without the beans; superman is 1 only for the admin in
	 * adminGrantsARoleWhoseRightsMakeTheUsersMenu.
	 */
	private static void newUser(String logno, String password, short superman) {
		Users u = new Users();
		u.setUserlogno(logno);
		u.setTruename("测试" + logno);
		u.setDecodePassword(password);
		u.setInuse((short) 1);
		u.setSuperman(superman);
		u.setUserlogintype("A");
		IFacadeCommon.INSTANCE.insertUsers(u);
	}

	/** 新会话里登录，返回登录动作放入请求的消息 */
	private String login(String logno, String password) {
		// A fresh session each time, so a failed login cannot leave an earlier user signed in.
		session = new MockHttpSession(servletContext);
		Post login = post().param("userlogo", logno).param("password", password);
		// The outcome is always empty; the result is in the message, either 1|success or a
		// URL-encoded negative code with its text.
		assertEquals("", login.action("#{loginManagedBean.login}"));
		return login.message();
	}

	@Test
	public void loginChecksTheStoredPasswordAndKeepsTheUserInTheSession() {
		newUser(P + "admin", "pw密码", (short) 0);

		// -2 means wrong password and -1 means unknown account; only the failure messages are
		// encoded.
		assertEquals(StringTools.encodeURL("-2|密码错误."), login(P + "admin", "pw"));
		assertNull(session.getAttribute("userinfo"));
		assertEquals(StringTools.encodeURL("-1|帐号(" + P + "nobody) 不存在."), login(P + "nobody", "pw"));

		assertEquals("1|success", login(P + "admin", "pw密码"));
		UserInfo info = (UserInfo) session.getAttribute("userinfo");
		assertEquals(P + "admin", info.getUserlogno());
		LoginUserContainer online = (LoginUserContainer) servletContext.getAttribute("LoginUserContainer");
		// The container maps the login to this session's id, and useronline shows isonline 2.
		assertEquals(session.getId(), online.getOnlineUserInfo(P + "admin").getSessionid());
		assertEquals(Integer.valueOf(2),
				db.queryForObject("select isonline from useronline where userlogno=?", Integer.class, P + "admin"));
	}

	@Test
	public void adminGrantsARoleWhoseRightsMakeTheUsersMenu() {
		IFacadeCommon facade = IFacadeCommon.INSTANCE;
		for (String[] f : new String[][] { { P + "F1", "订单查询" }, { P + "F2", "订单删除" } }) {
			facade.insertFunctions(new Functions(f[0], f[1], P + "mod", (short) 1, (short) 1, (short) 1, (short) 1));
		}
		facade.insertMenus(menu("96", "0", "", "订单" + P));
		facade.insertMenus(menu("9601", "96", P + "F1", "查询订单" + P));
		facade.insertMenus(menu("9602", "96", P + "F2", "删除订单" + P));
		newUser(P + "admin", "root", (short) 1);
		assertEquals("1|success", login(P + "admin", "root"));

		Post role = post().value("#{roles.roleno}", P + "R1").value("#{roles.rolename}", "客服" + P);
		// An empty outcome and no jsmessage mean the role was stored.
		assertEquals("", role.action("#{roleManagedBean.addsys}"));
		assertNull(role.message());
		// Only run is set on F1; F2 gets no right row at all, so its menu item must not appear for
		// the clerk.
		Post right = post().value("#{rolerights2.roleno}", P + "R1").value("#{rolerights2.funcno}", P + "F1")
				.value("#{rolerights2.enablerun}", (short) 1).value("#{rolerights2.enableadd}", (short) -1);
		assertEquals("", right.action("#{roleRightManagedBean.add}"));
		Post user = post().value("#{users.userlogno}", P + "clerk").value("#{users.decodePassword}", "clerkpw")
				.value("#{users.truename}", "客服").value("#{users.inuse}", (short) 1).value("#{users.userlogintype}", "A");
		assertEquals("", user.action("#{usersManagedBean.add}"));
		assertNull(user.message());
		// editby holds the admin from the session, which shows the bean used the signed-in user.
		assertEquals(P + "admin", db.queryForObject("select editby from users where userlogno=?", String.class, P + "clerk"));

		@SuppressWarnings("unchecked")
		List<Roles> grantable = (List<Roles>) post().param("curr_username", P + "clerk").get("#{usersManagedBean.outRoles}");
		long seqid = 0;
		for (Roles r : grantable) {
			if (r.getRoleno().equals(P + "R1")) {
				seqid = r.getSeqid();
			}
		}
		// out2in_seqids takes seqids each followed by a bar, for example 42|; forout2in then
		// grants them to the clerk.
		assertEquals("", post().param("curr_username", P + "clerk").value("#{usersManagedBean.out2in_seqids}", seqid + "|")
				.action("#{usersManagedBean.forout2in}"));

		assertEquals("1|success", login(P + "clerk", "clerkpw"));
		String menu = (String) post().get("#{menuManagedBean.menusByUserModule}");
		assertTrue(menu, menu.contains("查询订单" + P) && menu.contains("/" + P + "F1.jsf"));
		assertFalse(menu, menu.contains("删除订单" + P));
		try {
			// The bean's rights check throws inside the action, and EL wraps that in ELException,
			// so the message is on the cause.
			post().value("#{users.userlogno}", P + "other").action("#{usersManagedBean.add}");
			fail("没有用户管理权限的用户不能新增用户");
		} catch (ELException e) {
			assertEquals("没有该模块的权限.", e.getCause().getMessage());
		}
		// The refused add stored nothing.
		assertNull(facade.getUsersByUserLogNo(P + "other"));
	}

	@Test
	public void savingALinkedPlacardNeedsAddRights() {
		newUser(P + "clerk", "clerkpw", (short) 0);
		// The clerk gets R1 by direct insert, but no rolerights rows exist for R1 in this test, so
		// the clerk has no add right.
		db.update("insert into usertorole(roleno, roletype, userlogno) values(?, 'SYS', ?)", P + "R1", P + "clerk");
		assertEquals("1|success", login(P + "clerk", "clerkpw"));
		try {
			post().param("isserial2", "false").value("#{placards3.title}", P + "公告").action("#{linkedPlacardsManagedBean.save}");
			fail("没有新增权限的用户不能保存公告");
		} catch (ELException e) {
			assertEquals("没有该模块的权限.", e.getCause().getMessage());
		}
		// The count stays 0 because the rights check fails before anything is saved.
		assertEquals(Integer.valueOf(0), db.queryForObject("select count(*) from placards where title=?", Integer.class, P + "公告"));
	}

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

	@Test
	public void uploadServletSavesAllowedFilesInsideTheRootOnly() throws Exception {
		File root = Files.createTempDirectory("upload").toFile();
		// 保存的根目录（commonconfig.properties 的 rootfilepath，系统属性优先）在 servlet 类加载时读一次
		System.setProperty("rootfilepath", root.getPath());
		// The property is cleared right after the first upload; the later uploads still save under
		// the same root.
		try {
			assertTrue(upload("ads/", "a.txt").startsWith("<script type='text/javascript'>parent.uploadFileFinish('true'"));
		} finally {
			System.clearProperty("rootfilepath");
		}
		// The file is saved under ads/ as savename plus the uploaded extension, tweb.txt, with the
		// part's content.
		assertEquals("hello", new String(Files.readAllBytes(new File(root, "ads/" + P + ".txt").toPath()), "UTF-8"));

		// An exe extension is refused, and the reason comes back URL-encoded inside the returned
		// script.
		assertTrue(upload("ads/", "a.exe").contains(StringTools.encodeURL("文件扩展名exe不符合要求")));
		assertTrue(upload("../", "a.txt").contains(StringTools.encodeURL("文件保存路径不符合要求")));
		// A savepath of ../ is refused, and no tweb.txt appears in root's parent directory.
		assertFalse(new File(root.getParentFile(), P + ".txt").exists());
	}

	/** 上传页面的表单（multipart）提交给 UploadFileServlet，返回它写给页面的脚本 */
	private String upload(String savepath, String filename) throws Exception {
		// Builds one multipart body by hand with boundary B0undary: a single part named file, with
		// the given filename and the content hello.
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", "/uploadfile");
		request.addParameter("savepath", savepath);
		request.addParameter("savename", P);
		request.setContentType("multipart/form-data; boundary=B0undary");
		request.setContent(("--B0undary\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + filename
				+ "\"\r\nContent-Type: text/plain\r\n\r\nhello\r\n--B0undary--\r\n").getBytes("UTF-8"));
		MockHttpServletResponse response = new MockHttpServletResponse();
		// service is called directly on a new servlet instance, without init.
		new UploadFileServlet().service(request, response);
		return response.getContentAsString();
	}
}

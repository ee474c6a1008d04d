/*
 * Tests membership rules through the facade: growth value adds up into a level, monthly privileges
 * are granted once and used up to their balance, and gifted membership is capped by a private
 * key's limits. Setup rows are inserted with a JdbcTemplate on the bound pool. Results are read
 * back through either the facade or direct SQL. All user rows are keyed by UID and the key by
 * bizNo "T"+UID, so the @After method removes this run's rows along with the level 91/92
 * configuration.
 */
package com.cyvolio.niux.data.jinzuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.niux.data.jinzuan.facade.FacadeFactory;
import com.cyvolio.niux.data.jinzuan.facade.IFacade;
import com.cyvolio.niux.data.jinzuan.proxy.PrivilegeCache;
import com.cyvolio.niux.data.jinzuan.util.DateUtil;
import com.cyvolio.niux.data.jinzuan.vo.GrowHistory;
import com.cyvolio.niux.data.jinzuan.vo.MemberShip;
import com.cyvolio.niux.data.jinzuan.vo.PayOrder;
import com.cyvolio.niux.data.jinzuan.vo.PrivilegeReceiveInfo;
import com.cyvolio.testsupport.TestPools;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 金钻数据层的规则：成长值与等级、每月特权的发放与使用、赠送开通会员与密钥限额。
 * 按服务启动的方式先把连接池绑定到 java:comp/env/jdbc/jinzuan，再经 FacadeFactory.INSTANCE 调用；
 * 等级和特权配置用 91、92 级，避免和库里其他配置相混。
 */
public class JinzuanDataRulesTest {

	/**
	 * Per-run user id: a fixed base plus the last five digits of the clock.
	 */
	private static final long UID = 7700000000L + System.currentTimeMillis() % 100000;
	/**
	 * Level 91 needs BASE growth and level 92 needs BASE+100.
	 */
	private static final long BASE = 1000000000000L;
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("jinzuan"));
		facade = FacadeFactory.INSTANCE;
	}

	@After
	public void clean() {
		for (String table : new String[] { "jinzuan_membership", "jinzuan_growhistory", "jinzuan_payorder",
				"jinzuan_privilegereceiveinfo", "jinzuan_privilegereceivehistory" }) {
			db.update("delete from " + table + " where userId=?", UID);
		}
		db.update("delete from jinzuan_level where levelNum in (91,92)");
		db.update("delete from jinzuan_privilege where levelNum=91");
		db.update("delete from jinzuan_privatekey where bizNo=?", "T" + UID);
	}

	/**
	 * Fetches the member by UID through the facade. It is called again after each change, so every
	 * check sees the latest stored state.
	 */
	private MemberShip member() {
		MemberShip query = new MemberShip();
		query.setUserId(UID);
		return facade.getBaseSo().findObject(query);
	}

	@Test
	public void growthAddsUpAndLevelFollowsThresholds() throws Exception {
		db.update("insert into jinzuan_level(levelNum,levelNeedValue) values(91,?),(92,?)", BASE, BASE + 100);
		db.update("insert into jinzuan_membership(userId,growthValue,levelNum) values(?,?,1)", UID, BASE - 5);

		// Worked through: BASE-5 plus 10 gives BASE+5, which reaches level 91. Adding 100 gives
		// BASE+105, which reaches 92. Subtracting 10 gives BASE+95, which is below 92's threshold,
		// so the level must drop back.
		grow(10);
		assertEquals(BASE + 5, member().getGrowthValue().longValue());
		assertEquals(91, member().getLevelNum().intValue());
		grow(100);
		assertEquals(92, member().getLevelNum().intValue());
		grow(-10);
		assertEquals(91, member().getLevelNum().intValue());
		// Each of the three grow calls writes one history row.
		assertEquals(3, db.queryForInt("select count(*) from jinzuan_growhistory where userId=?", UID));
	}

	private void grow(long value) throws Exception {
		GrowHistory gh = new GrowHistory();
		gh.setUserId(UID);
		gh.setGrowType(6);
		gh.setGrowValue(value);
		gh.setRecordTime(DateUtil.getNowTime());
		gh.setDayTime(DateUtil.getNowDay());
		// addGrowHistory receives the member as it is stored now, which is why grow re-reads it on
		// every call.
		facade.getGrowHistoryBo().addGrowHistory(gh, member());
	}

	@Test
	public void monthlyPrivilegeIsGrantedOnceAndUsedUpToItsBalance() throws Exception {
		// Type 6 at level 91 has two settings: 3 for non-annual members and 9 for annual ones.
		db.update("insert into jinzuan_privilege(privilegeType,levelNum,isAnnual,value,simpleName,isvalid) values(6,91,0,3,'t',1),(6,91,1,9,'t',1)");
		facade.getPrivilegeReceiveInfoBo().addPrivilege(false, UID, 91, DateUtil.getNowDay());
		// Granting twice on the same day still sums to 3, so the second grant adds nothing.
		facade.getPrivilegeReceiveInfoBo().addPrivilege(false, UID, 91, DateUtil.getNowDay());
		assertEquals(3, db.queryForLong("select sum(availableValue) from jinzuan_privilegereceiveinfo where userId=?", UID));

		use(2);
		try {
			// After 2 are used only 1 is left. Using 2 more must throw, and the balance must stay
			// at 1.
			use(2);
			fail("used more than the balance");
		} catch (XLRuntimeException e) {
			assertEquals("您该项特权的使用次数不足", e.getMessage());
		}
		assertEquals(1, db.queryForLong("select availableValue from jinzuan_privilegereceiveinfo where userId=?", UID));

		// 升为年费会员后补上差额：总量9，已用2
		facade.getPrivilegeReceiveInfoBo().addPrivilege(true, UID, 91, DateUtil.getNowDay());
		// A single availableValue is read, so the annual grant must update the existing row and
		// not add a second one.
		assertEquals(7, db.queryForLong("select availableValue from jinzuan_privilegereceiveinfo where userId=?", UID));
	}

	@Test
	public void privilegeCacheKeepsEachTypesValue() throws Exception {
		db.update("insert into jinzuan_privilege(privilegeType,levelNum,isAnnual,value,simpleName,isvalid)"
				+ " values(6,91,0,3,'t',1),(2,91,0,50,'t',1)");
		// The cache is reloaded from the table before it is read. Keys join privilegeType,
		// levelNum and isAnnual with underscores.
		PrivilegeCache.getInstance().updatePrivilegeMap();
		assertEquals(Long.valueOf(3), PrivilegeCache.getInstance().getPrivilegeMap().get("6_91_0"));
		assertEquals(Long.valueOf(50), PrivilegeCache.getInstance().getPrivilegeMap().get("2_91_0"));
	}

	private void use(long value) throws Exception {
		PrivilegeReceiveInfo info = new PrivilegeReceiveInfo();
		info.setUserId(UID);
		info.setPrivilegeType(6);
		info.setTotalValue(value);
		// yearMonth is the first seven characters of today's date string.
		info.setYearMonth(DateUtil.getNowDay().substring(0, 7));
		facade.getPrivilegeReceiveInfoBo().addPrivilegeReceiveInfo(info);
	}

	@Test
	public void presentOpensMembershipWithinTheKeyLimits() throws Exception {
		// The key allows 3 per person and 10 months left.
		db.update("insert into jinzuan_privatekey(bizNo,onePersonMaxNum,leftMonthNum) values(?,3,10)", "T" + UID);
		String keyId = String.valueOf(db.queryForLong("select seqId from jinzuan_privatekey where bizNo=?", "T" + UID));

		facade.getPayOrderBo().presentPayOrder(order("a"), keyId);
		// The order has numValue 2 with timeType 0, so the expiry date must match addTime(today,
		// 0, 2).
		assertEquals(DateUtil.addTime(DateUtil.getNowDay(), 0, 2), member().getMemberExpireDate().substring(0, 10));
		try {
			// The test expects a second present of 2 to be refused on the per-person limit of 3.
			facade.getPayOrderBo().presentPayOrder(order("b"), keyId);
			fail("present beyond onePersonMaxNum");
		} catch (XLRuntimeException e) {
			assertEquals("超过每人最多可授权数", e.getMessage());
		}
		assertEquals(1, db.queryForInt("select count(*) from jinzuan_payorder where userId=?", UID));
		// The refused order is not stored, and the key loses only the first order's 2 months: 10
		// becomes 8.
		assertEquals(8, db.queryForLong("select leftMonthNum from jinzuan_privatekey where bizNo=?", "T" + UID));
	}

	private PayOrder order(String suffix) {
		PayOrder porder = new PayOrder();
		porder.setUserId(UID);
		porder.setBizNo("T" + UID);
		// Each order id gets its own suffix, so the two orders differ only by number.
		porder.setOrderId("T" + UID + suffix);
		porder.setOrderType(2);
		porder.setTimeType(0);
		porder.setNumValue(2L);
		porder.setOrderStatus(3);
		porder.setOrderTime(DateUtil.getNowTime());
		return porder;
	}
}

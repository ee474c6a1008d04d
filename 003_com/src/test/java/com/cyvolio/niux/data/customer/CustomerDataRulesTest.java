/*
 * Tests the customer data facade against a live database. Each test seeds KPI and daily report
 * rows with raw SQL, then reads them back through the rebate report and KPI business objects. It
 * checks the summed amounts, the KPI matched by month and the percentage rate. Every key starts
 * with the run tag P, and the after-each cleanup deletes by that prefix, so no test sees another
 * test's rows.
 */
package com.cyvolio.niux.data.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyvolio.niux.data.customer.dto.RebateReportGameDTO;
import com.cyvolio.niux.data.customer.dto.RebateReportOldGameDTO;
import com.cyvolio.niux.data.customer.dto.RebateReportPersonDTO;
import com.cyvolio.niux.data.customer.facade.FacadeFactory;
import com.cyvolio.niux.data.customer.facade.IFacade;
import com.cyvolio.niux.data.customer.vo.KpiPerson;
import com.cyvolio.testsupport.TestPools;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 客户数据层：业务员、游戏、老游戏在日期段内的业绩与 KPI 完成率，按结算月取 KPI 配置，BaseSo 的增查。
 * 先把连接池绑定到 java:comp/env/jdbc/customer，再经 FacadeFactory.INSTANCE 调用。
 */
public class CustomerDataRulesTest {

	/**
	 * The run tag is T21 followed by up to five clock digits. G, the idle person and the inserted
	 * person all extend it, so one LIKE P% per table in clean() removes them all.
	 */
	private static final String P = "T21" + System.currentTimeMillis() % 100000;
	private static final String G = P + "g";
	private static JdbcTemplate db;
	private static IFacade facade;

	@BeforeClass
	public static void bindPool() throws Exception {
		db = new JdbcTemplate(TestPools.bind("customer"));
		facade = FacadeFactory.INSTANCE;
	}

	/**
	 * Runs after every test, failed ones included, so rows with the fixed 2030 dates are not left
	 * behind to add into the next run's sums.
	 */
	@After
	public void clean() {
		db.update("delete from kpi_person where person like ?", P + "%");
		db.update("delete from kpi_game where gameid like ?", P + "%");
		db.update("delete from rebate_report_person where person like ?", P + "%");
		db.update("delete from rebate_report_game where gameid like ?", P + "%");
		db.update("delete from rebate_report_data where person like ?", P + "%");
		db.update("delete from rebate_report_old_game_config where person like ?", P + "%");
	}

	@Test
	public void reportsSumTheDaysInRangeAgainstTheMonthsKpi() {
		db.update("insert into kpi_person(kpidate,person,kpi) values('2030-06',?,400),('2030-05',?,100)", P, P);
		// The July 1 row lies outside the queried range, so finished is 100 + 200 = 300. Against
		// June's KPI the rate is 300 / 400 * 100 = 75, and May's KPI of 100 must be ignored.
		db.update("insert into rebate_report_person(person,daymoney,reportdate) values(?,100,'2030-06-01'),(?,200,'2030-06-30'),(?,50,'2030-07-01')", P, P, P);
		RebateReportPersonDTO person = null;
		// Every person with data in the range comes back, so this run's row is picked out by name.
		for (RebateReportPersonDTO row : facade.getRebateReportBo().queryRebateReportPersonByDate("2030-06-01", "2030-06-30")) {
			if (P.equals(row.getPerson())) {
				person = row;
			}
		}
		assertEquals(Long.valueOf(300), person.getFinished());
		assertEquals(Long.valueOf(400), person.getKpi());
		// compareTo ignores scale, so 75 passes whether it comes back as 75, 75.0 or 75.00.
		assertEquals(0, new BigDecimal("75").compareTo(person.getKpirate()));

		db.update("insert into kpi_game(kpidate,gameid,kpi) values('2030-06',?,1000)", G);
		db.update("insert into rebate_report_game(gameid,daymoney,reportdate) values(?,250,'2030-06-15')", G);
		RebateReportGameDTO game = null;
		for (RebateReportGameDTO row : facade.getRebateReportBo().queryRebateReportGameByDate("2030-06-01", "2030-06-30")) {
			if (G.equals(row.getGameid())) {
				game = row;
			}
		}
		assertEquals(Long.valueOf(250), game.getFinished());
		// 250 / 1000 * 100 = 25.
		assertEquals(0, new BigDecimal("25").compareTo(game.getKpirate()));
	}

	@Test
	public void oldGameReportCountsOnlyConfiguredGames() {
		String idle = P + "b";
		db.update("insert into rebate_report_old_game_config(person,gameid,kpi) values(?,'g1',100),(?,'g2',100),(?,'g1',10)", P, P, idle);
		// Only g1 and g2 are configured for P, so the g3 amount of 999 is not counted, and the g2
		// amount falls in August. That leaves finished = 50, kpitotal = 100 + 100 = 200 (the sum
		// of the configured KPIs) and rate = 50 / 200 * 100 = 25. The idle person has a
		// configuration but no data and is expected to come back with a null rate.
		db.update("insert into rebate_report_data(person,gameid,money,reportdate) values(?,'g1',50,'2030-06-02'),(?,'g3',999,'2030-06-02'),(?,'g2',7,'2030-08-01')", P, P, P);
		RebateReportOldGameDTO mine = null;
		RebateReportOldGameDTO none = null;
		for (RebateReportOldGameDTO row : facade.getRebateReportBo().queryRebateReportOldGameByDate("2030-06-01", "2030-06-30")) {
			if (P.equals(row.getPerson())) {
				mine = row;
			} else if (idle.equals(row.getPerson())) {
				none = row;
			}
		}
		assertEquals(Long.valueOf(50), mine.getFinished());
		assertEquals(0, new BigDecimal("200").compareTo(mine.getKpitotal()));
		assertEquals(0, new BigDecimal("25").compareTo(mine.getKpirate()));
		assertNull(none.getKpirate());
	}

	@Test
	public void kpiMapsTakeTheMonthOfTheDate() {
		db.update("insert into kpi_person(kpidate,person,kpi) values('2030-06',?,400),('2030-07',?,1)", P, P);
		db.update("insert into kpi_game(kpidate,gameid,kpi) values('2030-06',?,1000)", G);
		// The full date is reduced to its month, so June's 400 is chosen rather than July's 1. The
		// game map accepts a bare month as well.
		Map<String, KpiPerson> persons = facade.getKpiBo().getKpiPersonMap("2030-06-18");
		assertEquals(Long.valueOf(400), persons.get(P).getKpi());
		assertEquals(Long.valueOf(1000), facade.getKpiBo().getKpiGameMap("2030-06").get(G).getKpi());
		assertNull(facade.getKpiBo().getKpiGameMap("2030-07-01").get(G));

		KpiPerson added = new KpiPerson();
		added.setKpidate("2030-09");
		added.setPerson(P + "n");
		added.setKpi(9L);
		// The returned id is the generated key, which findById then reads back.
		long id = facade.getBaseSo().insertReturnId(added);
		assertEquals(P + "n", facade.getBaseSo().findById(KpiPerson.class, id).getPerson());
	}
}

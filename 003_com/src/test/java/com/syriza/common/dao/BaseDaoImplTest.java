/*
 * Runs BaseDaoImpl's insert, find, count, update and delete against a real table it creates once
 * per class and drops afterwards. Before every test the table is emptied and refilled with the
 * same four rows, so each test starts from fixed data: apple 3, banana 8, avocado 5, 苹果 9.
 */
package com.syriza.common.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;

import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * BaseDaoImpl against MariaDB (database niux_test on 127.0.0.1:3306, user niux) through the test table
 * dao_test_item.
 */
public class BaseDaoImplTest
{

	private static BaseDaoImpl dao;


	@BeforeClass
	public static void createTable()
	{
		dao = new BaseDaoImpl();
		dao.setDataSource(new DriverManagerDataSource("jdbc:mysql://127.0.0.1:3306/niux_test?useUnicode=true&characterEncoding=utf8&useSSL=false", "niux",
				"niux"));
		// utf8mb4 lets the Chinese item name be stored and compared as written.
		dao.getJdbcTemplate().execute(
				"create table if not exists dao_test_item (id bigint auto_increment primary key, item_name varchar(32), score int, made datetime) default charset=utf8mb4");
	}


	@AfterClass
	public static void dropTable()
	{
		dao.getJdbcTemplate().execute("drop table if exists dao_test_item");
	}


	@Before
	public void insertRows()
	{
		dao.getJdbcTemplate().execute("delete from dao_test_item");
		dao.insert(new DaoItem("apple", 3));
		dao.insert(new DaoItem("banana", 8));
		dao.insert(new DaoItem("avocado", 5));
		dao.insert(new DaoItem("苹果", 9));
	}


	@Test
	public void findByObjectFiltersOrdersAndPagesAndCountMatches()
	{
		// Matches names starting with a and score at least 4. Apple (3) fails the score test and
		// banana fails the name test, so avocado is the only match.
		DaoItem query = new DaoItem("a%", null);
		query.setMinScore(4);
		Page page = new Page(1, 10);
		page.addOrder("score", OrderType.ESC);
		// OrderType.ESC is the ascending order, as PresqlTest shows it rendering asc.
		List<DaoItem> found = dao.findByObject(DaoItem.class, query, page);
		assertEquals(1, found.size());
		assertEquals("avocado", found.get(0).getName());
		assertEquals(Integer.valueOf(5), found.get(0).getScore());
		assertEquals(1, dao.count(query));
		assertEquals(4, dao.count(new DaoItem()));

		// Page numbers start at 1: page 2 of size 2 skips two rows. By score descending, 9 and 8
		// are skipped, leaving avocado 5 then apple 3.
		Page second = new Page(2, 2);
		second.addOrder("score", OrderType.DESC);
		List<DaoItem> rest = dao.findByObject(DaoItem.class, new DaoItem(), second);
		assertEquals(2, rest.size());
		assertEquals("avocado", rest.get(0).getName());
		assertEquals("apple", rest.get(1).getName());
	}


	@Test
	public void updateFindAndDeleteByGeneratedKey()
	{
		DaoItem query = new DaoItem("苹果", null);
		// Finds the row by name to get the key the database generated, since insert left it to
		// auto_increment.
		DaoItem item = dao.findByObject(DaoItem.class, query, new Page()).get(0);
		item.setScore(1);
		dao.updateById(item);
		assertEquals(Integer.valueOf(1), dao.findById(DaoItem.class, item.getId()).getScore());
		// The same key also works passed as a String.
		assertEquals("苹果", dao.findById(DaoItem.class, String.valueOf(item.getId())).getName());

		dao.deleteById(DaoItem.class, item.getId());
		assertNull(dao.findById(DaoItem.class, item.getId()));
		// The delete must remove only this row, leaving three of the four.
		assertEquals(3, dao.count(new DaoItem()));
	}


	@Test
	public void dateFieldKeepsTheTimeOfDay()
	{
		DaoItem item = new DaoItem("cherry", 1);
		// 1500000000000 ms is a whole number of seconds, so a datetime column can hold it exactly.
		// Equality then fails only if the time of day is dropped or shifted.
		item.setMade(new Date(1500000000000L));
		dao.insert(item);
		assertEquals(new Date(1500000000000L), dao.findByObject(DaoItem.class, new DaoItem("cherry", null), new Page()).get(0).getMade());
	}
}

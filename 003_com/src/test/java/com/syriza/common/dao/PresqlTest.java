/*
 * Checks the exact SQL text and parameter lists that Select, CountSelect and Delete build from a
 * query object and a Page, without touching a database. Query properties map to columns, so name
 * becomes item_name and minScore becomes score >=. Fields that are not columns are skipped.
 */
package com.syriza.common.dao;

import static org.junit.Assert.assertEquals;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.presql.CountSelect;
import com.syriza.common.dao.presql.Delete;
import com.syriza.common.dao.presql.Select;
import com.syriza.common.dao.vo.Page;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * SQL text and parameter order of the statements BaseDaoImpl runs.
 */
public class PresqlTest
{

	/**
	 * Collapses runs of whitespace to single spaces and trims, so assertions compare only the SQL,
	 * not its layout.
	 */
	private static String sql(String preSql)
	{
		return preSql.trim().replaceAll("\\s+", " ");
	}


	@Test
	public void selectByQueryHasWhereInFieldOrderThenOrderByColumnAndLimit()
	{
		DaoItem query = new DaoItem("%a%", null);
		query.setMinScore(5);
		query.setNote("not a column");
		// Page 3 of size 20 gives offset (3 - 1) * 20 = 40, so the statement ends in limit 40,20.
		Page page = new Page(3, 20);
		page.addOrder("score", OrderType.DESC);
		page.addOrder("name", OrderType.ESC);
		Select select = new Select(query, page);
		assertEquals("select * from dao_test_item where item_name like ? and score >=? order by score desc,item_name asc limit 40,20",
				sql(select.getPreSql()));
		// Parameters come in the same order as their placeholders in the where clause.
		assertEquals(Arrays.<Object> asList("%a%", 5), select.getParamsList());
	}


	@Test
	public void pageWithoutSizeOrOrderAddsNothing()
	{
		assertEquals("select * from dao_test_item", sql(new Select(new DaoItem(), new Page()).getPreSql()));
		// A page without a size adds no limit or order. Page 1 of size 3 gives offset 0, so limit
		// 0,3.
		assertEquals("select * from dao_test_item", sql(new Select(new DaoItem(), new Page(0, 0)).getPreSql()));
		assertEquals("select * from dao_test_item limit 0,3", sql(new Select(new DaoItem(), new Page(1, 3)).getPreSql()));
	}


	@Test
	public void countAndKeyStatements()
	{
		CountSelect all = new CountSelect(new DaoItem());
		assertEquals("select count(*) from dao_test_item", sql(all.getPreSql()));
		assertEquals(Collections.emptyList(), all.getParamsList());
		CountSelect some = new CountSelect(new DaoItem(null, 7));
		assertEquals("select count(*) from dao_test_item where score =?", sql(some.getPreSql()));
		assertEquals(Arrays.<Object> asList(7), some.getParamsList());

		Select byId = new Select(DaoItem.class, 9L);
		// The by-key statements are compared without normalizing, so their text must match
		// exactly.
		assertEquals("select * from dao_test_item where id=?", byId.getPreSql());
		assertEquals(Arrays.<Object> asList(9L), byId.getParamsList());
		Delete delete = new Delete(DaoItem.class, "9");
		assertEquals("delete from dao_test_item where id=?", delete.getPreSql());
		// The key is passed through as the String it was given, not converted to a number.
		assertEquals(Arrays.<Object> asList("9"), delete.getParamsList());
	}

}

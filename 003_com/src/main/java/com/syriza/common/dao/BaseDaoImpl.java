/*
 * Implements the single-table DAO on Spring's JdbcTemplate. Each call becomes a parameterized
 * statement plus an ordered value list, run through one of two shared paths. Finder and count
 * methods build a Select or CountSelect from the class, id or example object, and insert, update
 * and delete build Insert, Update or Delete from the entity. Queries go through executeQuery,
 * which maps rows with DaoUtil.getRSObject, and writes go through execute. Both bind values by
 * position in list order and log the statement with its elapsed time through DaoLog.
 */
package com.syriza.common.dao;

import com.syriza.common.dao.presql.CountSelect;
import com.syriza.common.dao.presql.Delete;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.presql.Select;
import com.syriza.common.dao.presql.Update;
import com.syriza.common.dao.util.DaoLog;
import com.syriza.common.dao.util.DaoUtil;
import com.syriza.common.dao.vo.Page;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

public class BaseDaoImpl extends JdbcDaoSupport implements BaseDao
{


	@Override
	public <T> T findById(Class<T> clazz, Number id)
	{
		Select select = new Select(clazz, id);
		// Rows are mapped into a list and the first one is returned; an empty result gives null
		// rather than an exception.
		List<T> list = this.executeQuery(clazz, select.getPreSql(), select.getParamsList());
		if (list == null || list.size() == 0)
		{
			return null;
		}
		return list.get(0);
	}

    @Override
    public Map<String, Object> findForMap(String preSql, List<Object> paramList)
    {
        // JdbcTemplate.queryForMap expects exactly one row and raises a Spring DataAccessException
        // otherwise; paramList must be non-null because it is turned into an array.
        return this.getJdbcTemplate().queryForMap(preSql, paramList.toArray());
    }

	@Override
	public <T> T findById(Class<T> clazz, String id)
	{
		Select select = new Select(clazz, id);
		List<T> list = this.executeQuery(clazz, select.getPreSql(), select.getParamsList());
		if (list == null || list.size() == 0)
		{
			return null;
		}
		return list.get(0);
	}


	@Override
	public <T> List<T> findByObject(Class<T> clazz, Object obj, Page page)
	{
		Select select = new Select(obj, page);
		return this.executeQuery(clazz, select.getPreSql(), select.getParamsList());
	}


	@Override
	public <T> List<T> findBySql(Class<T> clazz, String preSql, List<Object> paramList)
	{
		return this.executeQuery(clazz, preSql, paramList);
	}

	@Override
	public <T> List<T> findBySql(Class<T> clazz, String preSql)
	{
		List<Object> paramList = new ArrayList<Object>();
		// An empty list, so the setter in executeQuery binds nothing.
		return this.executeQuery(clazz, preSql, paramList);
	}

	public int count(Object obj)
	{
		CountSelect countselect = new CountSelect(obj);
		Object[] args = countselect.getParamsList().toArray();
		// queryForInt reads the single count value, with arguments in the order CountSelect
		// produced them.
		return this.getJdbcTemplate().queryForInt(countselect.getPreSql(), args);
	}

	@Override
	public void updateById(Object obj)
	{
		Update update = new Update(obj);
		this.execute(update.getPreSql(), update.getParamsList());
		return;
	}


	public void insert(Object obj)
	{
		Insert insert = new Insert(obj);
		this.execute(insert.getPreSql(), insert.getParamsList());
	}


	public <T> void deleteById(Class<T> clazz, Number id)
	{
		// A null key is rejected before any statement is built.
		if (id == null)
		{
			throw new NullPointerException("id is null");
		}
		Delete delete = new Delete(clazz, id);
		this.execute(delete.getPreSql(), delete.getParamsList());
	}


	public <T> void deleteById(Class<T> clazz, String id)
	{
		if (id == null)
		{
			throw new NullPointerException("id is null");
		}
		if ("".equals(id))
		{
			throw new RuntimeException("id is emtpy");
		}
		Delete delete = new Delete(clazz, id);
		this.execute(delete.getPreSql(), delete.getParamsList());
	}


	@Override
	public <T> List<T> executeQuery(final Class<T> clazz, String preSql, final List<Object> paramList)
	{
		// Created before the query so that the logged time spans the whole database round trip.
		final DaoLog log = new DaoLog();
		final List<T> list = new ArrayList<T>();
		this.getJdbcTemplate().query(preSql, new PreparedStatementSetter()
		{

			@Override
			public void setValues(PreparedStatement ps) throws SQLException
			{
				for (int i = 0; i < paramList.size(); i++)
				{
					ps.setObject(i + 1, paramList.get(i));
				}
			}
		}, new RowCallbackHandler()
		{

			@Override
			public void processRow(ResultSet rs) throws SQLException
			{
				// getRSObject advances the cursor itself until the end, so the first callback maps
				// every row and the template's own loop finds nothing left.
				DaoUtil.getRSObject(rs, clazz, list);
			}
		});
		// Logging happens only after success; if the query throws, nothing is logged.
		log.println(preSql, paramList);
		return list;
	}

	/**
	 * 根据preSql句子执行sql
	 */
	public void execute(String presql, final List<Object> paramList)
	{
		final DaoLog log = new DaoLog();
		this.getJdbcTemplate().execute(presql, new PreparedStatementCallback()
		{

			@Override
			public Object doInPreparedStatement(PreparedStatement ps) throws SQLException, DataAccessException
			{
				for (int i = 0; i < paramList.size(); i++)
				{
					ps.setObject(i + 1, paramList.get(i));
				}
				return ps.execute();
			}
		});
		log.println(presql, paramList);
	}

}

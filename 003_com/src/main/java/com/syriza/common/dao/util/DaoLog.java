/*
 * Logs executed SQL, its bound values and elapsed milliseconds through log4j, controlled by two
 * static flags. The flags are read once from the ferret_dao resource bundle when the class loads.
 * An instance is created before a statement runs to record the start time. println afterwards
 * computes the elapsed time and writes a single info line when either flag is on.
 */
package com.syriza.common.dao.util;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class DaoLog
{

	private static Logger logger = Logger.getLogger(DaoLog.class.getName());

	public static boolean isPrintSql = false;

	public static boolean isPrintAccessTime = false;

	private long beginTime = 0;

	private long entTime = 0;

	static
	{
		init();
	}


	public DaoLog()
	{
		this.beginTime = System.currentTimeMillis();
	}


	public void println(String presql, List<Object> paramList)
	{
		entTime = System.currentTimeMillis();
		StringBuilder sb = new StringBuilder();
		// 打印sql
		if (isPrintSql)
		{
			sb.append("sql[").append(presql).append("]");
			if (paramList != null)
			{
				sb.append("value[");
				for (Object object : paramList)
				{
					// Null values are left out, so fewer values can be listed than there are
					// placeholders; [1, null, "a"] prints value[1,a,].
					if (object == null)
					{
						continue;
					}
					sb.append(object.toString()).append(",");
				}
				sb.append("]");
			}
		}
		// 打印时间
		if (isPrintAccessTime)
		{
			sb.append("time[").append(entTime - beginTime).append("]");
		}
		if (isPrintSql || isPrintAccessTime)
		{
			logger.info(sb.toString());
		}
	}


	public void println(String presql)
	{
		this.println(presql, new ArrayList<Object>());
	}


	private static void init()
	{
		ResourceBundle rb = null;
		try
		{
			// A missing bundle or key is logged and the flags stay false; only the exact text true
			// after trimming turns a flag on.
			rb = ResourceBundle.getBundle("ferret_dao");
		}
		catch (Exception e)
		{
			logger.error(e);
		}
		// rb初始化失败时使用默认配置
		if (rb != null)
		{
			try
			{
				String ps = rb.getString("isPrintSql").trim();
				isPrintSql = "true".equals(ps);
			}
			catch (Exception e)
			{
				logger.error(e);
			}
			try
			{
				String pat = rb.getString("isPrintAccessTime").trim();
				isPrintAccessTime = "true".equals(pat);
			}
			catch (Exception e)
			{
				logger.error(e);
			}
		}
	}

}

/*
 * Builds a lookup from source id to source type value by reading every source row through the DAO,
 * on a connection from the context's data source that is closed afterwards.
 */
package com.cyvolio.server.register.util;

import com.cyvolio.server.register.RegisContext;
import com.cyvolio.server.register.vo.Sources;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

public class DBUtil {
	private static Logger logger = Logger.getLogger("");

	/**
	 * Returns null on any failure, including a null id, which ConcurrentHashMap rejects; a
	 * repeated id keeps the last row's value.
	 */
	@SuppressWarnings("unchecked")
	public static Map<String, Long> loadSourcesMap(RegisContext ctx) {
		Connection conn = null;
		try {
			Map<String, Long> sourcesMap = new ConcurrentHashMap<String, Long>();
			conn = ctx.getDataSource().getConnection();
			List<Sources> sourcesList = ctx.getDAOFactory().getSourcesDAO().getAllSourcess(conn);
			for (Sources sources : sourcesList) {
				sourcesMap.put(sources.getSourceId(), sources.getSourceTypeValue());
			}
			return sourcesMap;
		} catch (Exception e) {
			logger.error("getAllSourcess error.", e);
			return null;
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
				}
			}
		}
	}

}

/*
 * DAO for configuration entries, built on the generic object DAO: lookup by example object,
 * insert, update, removal by seqid, and paging through a PagedFliper.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibConfig;

import java.util.List;

/**
 * 系统配置项（libconfig）的持久化；以 LibConfig 为条件时取其已赋值的字段
 */
public interface ILibConfigDao extends ICommonDao {

	List<LibConfig> getAllLibConfig();

	/**
	 * Deprecated count. The page readers below take rowcount, pagesize and pageno directly, while
	 * countLibconfigs and queryLibconfigs do the same work with a PagedFliper.
	 */
	@Deprecated
	int getLibConfigViewCount();

	@Deprecated
	List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno);

	@Deprecated
	int getLibConfigViewCount(LibConfig config);

	@Deprecated
	List<LibConfig> getLibConfigView(LibConfig config, String sortColumn, int rowcount, int pagesize, int pageno);

	/**
	 * Returns a single entry matching config, whereas getLibConfig returns every match.
	 */
	LibConfig getALibConfig(LibConfig config);

	List<LibConfig> getLibConfig(LibConfig config);

	void insertLibConfig(LibConfig config);

	void updateLibConfig(LibConfig config);

	/**
	 * Deletes by primary key alone.
	 */
	void removeLibConfig(long seqid);

	int countLibconfigs(LibConfig config);

	Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper);
}

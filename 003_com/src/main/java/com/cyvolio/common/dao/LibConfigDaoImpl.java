/*
 * Data access for LibConfig rows: list all by configno, fetch one or many by example, insert,
 * update, delete by seqid, count and page. The deprecated methods only adapt page-number arguments
 * onto countLibconfigs and queryLibconfigs, so paging rules live in those two.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibConfig;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class LibConfigDaoImpl extends JdbcBaseDao implements ILibConfigDao {

	public List<LibConfig> getAllLibConfig() {
		return findObjects(new LibConfig(), null, "configno");
	}

	@Deprecated
	public int getLibConfigViewCount() {
		return getLibConfigViewCount(new LibConfig());
	}

	@Deprecated
	public List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno) {
		return getLibConfigView(new LibConfig(), null, rowcount, pagesize, pageno);
	}

	@Deprecated
	public int getLibConfigViewCount(LibConfig config) {
		return countLibconfigs(config);
	}

	/**
	 * Packs pagesize, pageno and sortColumn into a new PagedFliper, runs queryLibconfigs and
	 * returns only the Sheet's data list.
	 */
	@Deprecated
	public List<LibConfig> getLibConfigView(LibConfig config, String sortColumn, int rowcount, int pagesize,
			int pageno) {
		PagedFliper fliper = new PagedFliper();
		fliper.setPageSize(pagesize);
		fliper.setPageNo(pageno);
		fliper.setSortColumn(sortColumn);
		return (List<LibConfig>) queryLibconfigs(config, fliper).getDatas();
	}

	public LibConfig getALibConfig(LibConfig config) {
		return findObject(config);
	}

	public List<LibConfig> getLibConfig(LibConfig config) {
		return findObjects(config, null, null);
	}

	public void insertLibConfig(LibConfig config) {
		saveObject(config);
	}

	public void updateLibConfig(LibConfig config) {
		updateObject(config);
	}

	/**
	 * The table name libconfig is written here, not taken from the class, so a table rename must
	 * change this string too.
	 */
	public void removeLibConfig(long seqid) {
		deleteObject("libconfig", seqid);
	}

	public int countLibconfigs(LibConfig config) {
		return countObjects(config, null);
	}

	public Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper) {
		return findPagedObjects(config, null, "configno", fliper);
	}
}

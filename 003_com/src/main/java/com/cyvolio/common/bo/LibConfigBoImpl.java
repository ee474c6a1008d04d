/*
 * Manages library configuration records on top of the injected ILibConfigDao. Lookups build a
 * LibConfig probe with one field set and hand it to the DAO. Insert and update first reject a
 * duplicate number or name, and remove first refuses protected keys. Every write that gets past
 * its checks is followed by LibConfig.clearLibconfig(). The value getters read the first matching
 * row and fall back to a default when there is none.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.ILibConfigDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.XLRuntimeException;
import com.cyvolio.common.vo.LibConfig;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LibConfigBoImpl extends BaseBo implements ILibConfigBo {

	/**
	 * Field injection; the setter below allows a DAO to be supplied by hand instead.
	 */
	@Autowired
	private ILibConfigDao libConfigDao;

	public ILibConfigDao getLibConfigDao() {
		return libConfigDao;
	}

	public void setLibConfigDao(ILibConfigDao libConfigDao) {
		this.libConfigDao = libConfigDao;
	}

	// 查找所有库配置信息
	public List<LibConfig> getAllLibConfig() {
		return this.getLibConfigDao().getAllLibConfig();
	}

	@Deprecated
	public int getLibConfigViewCount(LibConfig config) {
		return this.getLibConfigDao().getLibConfigViewCount(config);
	}

	@Deprecated
	public List<LibConfig> getLibConfigView(LibConfig config, String sortClomun, int rowcount, int pagesize,
			int pageno) {
		return this.getLibConfigDao().getLibConfigView(config, sortClomun, rowcount, pagesize, pageno);
	}

	/**
	 * Only seqid is set on the probe, so the DAO receives a LibConfig whose other fields are still
	 * unset.
	 */
	public LibConfig getLibConfigById(Long id) {
		LibConfig lc = new LibConfig();
		lc.setSeqid(id);
		return this.getLibConfigDao().getALibConfig(lc);
	}

	public List<LibConfig> getLibConfigByConfigNo(String configno) {
		LibConfig lc = new LibConfig();
		lc.setConfigno(configno);
		return this.getLibConfigDao().getLibConfig(lc);
	}

	/**
	 * Private because it only serves the duplicate-name check in insertLibConfig.
	 */
	private List<LibConfig> getLibConfigByConfigName(String configname) {
		LibConfig lc = new LibConfig();
		lc.setConfigname(configname);
		return this.getLibConfigDao().getLibConfig(lc);
	}

	// 编号或名称已存在则报错，否则插入
	public void insertLibConfig(LibConfig data) {
		// The number is checked before the name, so a record clashing on both reports the number
		// error. Nothing is written and clearLibconfig is not called when either check throws.
		if (this.getLibConfigByConfigNo(data.getConfigno()).size() > 0) {
			throw new XLRuntimeException("已经存在相同编号的记录");
		}

		if (this.getLibConfigByConfigName(data.getConfigname()).size() > 0) {
			throw new XLRuntimeException("已经存在同名的记录");
		}

		this.getLibConfigDao().insertLibConfig(data);
		LibConfig.clearLibconfig();
	}

	/**
	 * Duplicates are found without excluding the record by id. It compares the count for a value
	 * alone with the count for that value plus this seqid. For example, two rows numbered "A", one
	 * being this record, give 2 against 1 and throw; only this row gives 1 against 1 and passes.
	 */
	public void updateLibConfig(LibConfig data) {
		LibConfig searchobj = new LibConfig();
		searchobj.setConfigno(data.getConfigno());

		LibConfig searchobj2 = new LibConfig();
		searchobj2.setConfigno(data.getConfigno());
		searchobj2.setSeqid(data.getSeqid());
		// An empty number skips the number check entirely.
		if (isNotEmpty(data.getConfigno())
				&& this.getLibConfigDao().countLibconfigs(searchobj) != this.getLibConfigDao().countLibconfigs(
						searchobj2)) {
			throw new XLRuntimeException("已经存在相同编号的记录");
		}

		if (isNotEmpty(data.getConfigname())) {
			// searchobj and searchobj2 are reused from the number check, so their number is
			// blanked to keep it out of the name query.
			searchobj.setConfigno("");
			searchobj.setConfigname(data.getConfigname());
			searchobj2.setConfigno("");
			searchobj2.setConfigname(data.getConfigname());
			searchobj2.setSeqid(data.getSeqid());
			if (this.getLibConfigDao().countLibconfigs(searchobj) != this.getLibConfigDao().countLibconfigs(searchobj2)) {
				throw new XLRuntimeException("已经存在同名的记录");
			}
		}

		// The edit time is stamped just before writing, after both checks have passed.
		data.setEdittime(this.now());
		this.getLibConfigDao().updateLibConfig(data);
		LibConfig.clearLibconfig();
	}

	public void removeLibConfig(LibConfig data) {
		this.removeLibConfig(data.getSeqid());
	}

	/**
	 * These keys are compared case-insensitively, so "pagesize" or "SITENAME" are protected too.
	 */
	public void removeLibConfig(long seqid) {
		LibConfig data = this.getLibConfigById(seqid);

		if ("PageSize".equalsIgnoreCase(data.getConfigno())) {
			throw new XLRuntimeException("页码的系统配置不可以删除！");
		}

		if ("siteName".equalsIgnoreCase(data.getConfigno())) {
			throw new XLRuntimeException("站点名称不可以删除！");
		}

		if ("siteSubName".equalsIgnoreCase(data.getConfigno())) {
			throw new XLRuntimeException("站点子名称不可以删除！");
		}

		this.getLibConfigDao().removeLibConfig(seqid);
		LibConfig.clearLibconfig();
	}

	@Deprecated
	public int getLibConfigViewCount() {
		return this.getLibConfigDao().getLibConfigViewCount();
	}

	@Deprecated
	public List<LibConfig> getLibConfigView(int rowcount, int pagesize, int pageno) {
		return this.getLibConfigDao().getLibConfigView(rowcount, pagesize, pageno);
	}
	
	public Sheet<LibConfig> queryLibconfigs(LibConfig config, PagedFliper fliper){
		return this.getLibConfigDao().queryLibconfigs(config, fliper);
	}
	
	public int countLibconfigs(LibConfig config){
		return this.getLibConfigDao().countLibconfigs(config);
	}

	/**
	 * Uses the first row returned for "SiteName"; if there are several, the others are ignored.
	 * With no row, the built-in default is returned.
	 */
	public String getSiteName() {
		String sn = "示例管理平台";
		List<LibConfig> config = getLibConfigByConfigNo("SiteName");
		if (config != null && config.size() > 0) {
			sn = config.get(0).getConfigvalue();
		}
		return sn;
	}

	public String getSiteSubName() {
		String ssn = "www.site.example";
		List<LibConfig> config = getLibConfigByConfigNo("SiteSubName");
		if (config != null && config.size() > 0) {
			ssn = config.get(0).getConfigvalue();
		}
		return ssn;
	}

	/**
	 * Returns null when no row has this number.
	 */
	public String getLibconfigValueByConfigNo(String configno) {
		return getLibconfigValueByConfigNo(configno, null);
	}

	public String getLibconfigValueByConfigNo(String configno, String defalutValue) {
		String ssn = defalutValue;
		List<LibConfig> config = getLibConfigByConfigNo(configno);
		if (config != null && config.size() > 0) {
			ssn = config.get(0).getConfigvalue();
		}
		return ssn;
	}
}

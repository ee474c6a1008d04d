/*
 * Service layer for system configuration records, delegating storage to an ILibConfigDao. Inserts
 * and updates first check that no other record shares the same config number or config name,
 * throwing XLRuntimeException on a clash, and deletes refuse a few protected numbers. Each
 * successful write then calls LibConfig.clearLibconfig() after the DAO call returns. Value lookups
 * search by config number, take the first matching record's value and fall back to a given default
 * when nothing matches.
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
	 * Injected by Spring; setLibConfigDao can replace it, and every method reaches the DAO through
	 * getLibConfigDao().
	 */
	@Autowired
	private ILibConfigDao libConfigDao;

	public ILibConfigDao getLibConfigDao() {
		return libConfigDao;
	}

	/**
	 * 获取所有系统变量
	 */
	@Override
	public List<LibConfig> getAllLibConfig() {
		return getLibConfigDao().getAllLibConfig();
	}

	/**
	 * 查询记录数,搜索参数不为空时不为空
	 */
	@Override
	@Deprecated
	public int getLibConfigViewCount(LibConfig data) {
		return getLibConfigDao().getLibConfigViewCount(data);
	}

	/**
	 * 查询数据,搜索参数不为空时不为空
	 */
	@Override
	@Deprecated
	public List<LibConfig> getLibConfigView(LibConfig data, String orderField,
			int isAsc, int pageSize, int curPage) {
		return getLibConfigDao().getLibConfigView(data, orderField, isAsc, pageSize, curPage);
	}

	@Override
	public void setLibConfigDao(ILibConfigDao LibConfigDao) {
		this.libConfigDao = LibConfigDao;
	}
	
	@Override
	public LibConfig getLibConfigById(Long seqid){
		// Builds a probe holding only the seqid and lets the DAO's single-record lookup resolve
		// it.
		LibConfig lc = new LibConfig();
		lc.setSeqid(seqid);
		return this.getLibConfigDao().getALibConfig(lc);
	}
	/**
	* 根据编号查询系统变量
	* @param s_configno 参数编号
	*/
	@Override
	public List<LibConfig> getLibConfigByConfigNo(String s_configno){
		LibConfig lc = new LibConfig();
		lc.setConfigno(s_configno);
		return this.getLibConfigDao().getLibConfig(lc);
	}
	/**
	* 根据参数名称查询系统变量
	* @param s_configname 参数名称
	*/
	private List<LibConfig> getLibConfigByConfigName(String s_configname){
		LibConfig lc = new LibConfig();
		lc.setConfigname(s_configname);
		return this.getLibConfigDao().getLibConfig(lc);
	}
	/**
	* 录入系统参数
	*/
	@Override
	public void insertLibConfig(LibConfig data) {
		// The number is checked before the name, so a record clashing on both reports the number
		// clash.
		List<LibConfig> lclist = this.getLibConfigByConfigNo(data.getConfigno());
		if(lclist.size()>0){
			throw new XLRuntimeException("已经存在相同编号的记录");
		}
		lclist = this.getLibConfigByConfigName(data.getConfigname());
		if(lclist.size()>0){
			throw new XLRuntimeException("已经存在同名的记录");
		}
		this.getLibConfigDao().insertLibConfig(data);
		LibConfig.clearLibconfig();
	}

	/**
	* 更新系统参数
	*/
	@Override
	public void updateLibConfig(LibConfig data) {
		// Two probes are counted: one by config number alone and one by number plus this record's
		// seqid. When only this record holds the number, both counts are 1; if another record also
		// holds it, the counts are 2 and 1, and the mismatch throws. An empty number skips the
		// check.
		LibConfig searchobj = new LibConfig();
		searchobj.setConfigno(data.getConfigno());
		LibConfig searchobj2 = new LibConfig();
		searchobj2.setConfigno(data.getConfigno());
		searchobj2.setSeqid(data.getSeqid());
		//数量不一致，说明已经存在
		if(isNotEmpty(data.getConfigno()) && getLibConfigDao().countLibconfigs(searchobj)
				!= getLibConfigDao().countLibconfigs(searchobj2)){
			throw new XLRuntimeException("已经存在相同编号的记录");
		}
		//数量不一致，说明已经存在
		if(isNotEmpty(data.getConfigname())){
			// The same count comparison is repeated on the config name, with the number cleared
			// from both probes; an empty name skips it.
			searchobj.setConfigno("");
			searchobj2.setConfigno("");
			searchobj.setConfigname(data.getConfigname());
			searchobj2.setConfigname(data.getConfigname());
			searchobj2.setSeqid(data.getSeqid());
			if(getLibConfigDao().countLibconfigs(searchobj)
					!= getLibConfigDao().countLibconfigs(searchobj2)){
				throw new XLRuntimeException("已经存在同名的记录");
			}
		}
		// The edit time is stamped only after both checks pass, just before the DAO update.
		data.setEdittime(now());
		this.getLibConfigDao().updateLibConfig(data);
		LibConfig.clearLibconfig();
	}

	/**
	* 删除系统参数
	*/
	@Override
	public void removeLibConfig(LibConfig data) {
		this.removeLibConfig(data.getSeqid());
	}
	@Override
	public void removeLibConfig(long seqid) {
		// Loads the stored record so the protected numbers are judged by the saved config number,
		// not by the caller's object.
		LibConfig data = this.getLibConfigById(seqid);
		// PageSize, siteName and siteSubName are compared ignoring case, so for example "PAGESIZE"
		// is refused too.
		if("PageSize".equalsIgnoreCase(data.getConfigno())){
			throw new XLRuntimeException("页码的系统配置不可以删除！");
		}
		if("siteName".equalsIgnoreCase(data.getConfigno())){
			throw new XLRuntimeException("站点名称不可以删除！");
		}
		if("siteSubName".equalsIgnoreCase(data.getConfigno())){
			throw new XLRuntimeException("站点子名称不可以删除！");
		}
		this.getLibConfigDao().removeLibConfig(seqid);
		LibConfig.clearLibconfig();
	}
	
	/**
	 * 查询记录数,搜索参数不为空时不为空
	 */
	@Override
	@Deprecated
	public int getLibConfigViewCount() {
		return getLibConfigDao().getLibConfigViewCount();
	}

	/**
	 * 查询数据,搜索参数不为空时不为空
	 * @return List<LibConfig>
	 */
	@Override
	@Deprecated
	public List<LibConfig> getLibConfigView(int orderField, int isAsc,
			int pageSize) {
		return getLibConfigDao().getLibConfigView(orderField, isAsc, pageSize);
	}

	@Override
	public Sheet<LibConfig> queryLibconfigs(LibConfig libconfig,
			PagedFliper pagedFliper) {
		return this.getLibConfigDao().queryLibconfigs(libconfig, pagedFliper);
	}

	@Override
	public int countLibconfigs(LibConfig libconfig) {
		return this.getLibConfigDao().countLibconfigs(libconfig);
	}
	
	/**
	 * 获取站点名称
	 */
	@Override
	public String getSiteName(){
		String sn = "示例管理平台";
		// Only the first match is used; without any match the built-in title is returned.
		List<LibConfig> config = this.getLibConfigByConfigNo("SiteName");
		if(config!=null && config.size()>0){
			sn = config.get(0).getConfigvalue();
		}
		return sn;
	}
	
	/**
	 * 获取副标题
	 */
	@Override
	public String getSiteSubName(){
		String ssn = "www.site.example";
		List<LibConfig> config = this.getLibConfigByConfigNo("SiteSubName");
		if(config!=null && config.size()>0){
			ssn = config.get(0).getConfigvalue();
		}
		return ssn;
	}

	/**
	 * 根据参数var值获取唯一值value
	 */
	@Override
	public String getLibconfigValueByConfigNo(String var){
		// Delegates with a null default, so a missing number yields null.
		return this.getLibconfigValueByConfigNo(var, null);
	}

	/**
	 * 根据参数var值获取唯一值value，默认值defalutValue
	 */
	@Override
	public String getLibconfigValueByConfigNo(String var, String defalutValue){
		String ssn = defalutValue;
		List<LibConfig> config = this.getLibConfigByConfigNo(var);
		if(config!=null && config.size()>0){
			ssn = config.get(0).getConfigvalue();
		}
		return ssn;
	}
}

package com.cyvolio.common.bo;

import com.cyvolio.common.dao.ILibConfigDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibConfig;

import java.util.List;

/**
 * Business-layer contract for configuration parameters keyed by configNo.
 * getLibconfigValueByConfigNo has an overload taking a default value, and getSiteName and
 * getSiteSubName read specific settings from the same store.
 */
public interface ILibConfigBo {
	/**
	 * Setter injection point for the data-access object; set it before calling any other method.
	 */
	public void setLibConfigDao(ILibConfigDao libConfigDao);

	/**
	 * 获得Libconfig的所有配置参数
	 *
	 * @return List<LibConfig> 配置参数列表
	 */
	public List<LibConfig> getAllLibConfig();

	/**
	 * 得到配置参数列表的总条数
	 *
	 * @return int 配置参数的数目
	 * @deprecated
	 */
	@Deprecated
	public int getLibConfigViewCount();

	/**
	 * 获得某一分页配置参数列表
	 *
	 * @param start
	 *            int
	 * @param offset
	 *            int
	 * @param pageSize
	 *            int
	 * @return List<LibConfig> 配置参数列表
	 * @deprecated
	 */
	@Deprecated
	public List<LibConfig> getLibConfigView(int start, int offset, int pageSize);

	/**
	 * 根据configNo 得到配置参数
	 *
	 * @param configNo
	 *            String
	 * @return List<LibConfig> 配置参数列表
	 */
	public List<LibConfig> getLibConfigByConfigNo(String configNo);

	/**
	 * 根据id 得到配置参数
	 *
	 * @param id
	 *            Long
	 * @return LibConfig 配制参数
	 */
	public LibConfig getLibConfigById(Long id);

	/**
	 * 增加配置参数
	 *
	 * @param libConfig
	 *            LibConfig
	 */
	public void insertLibConfig(LibConfig libConfig);

	/**
	 * 更新配置参数
	 *
	 * @param libConfig
	 *            LibConfig
	 */
	public void updateLibConfig(LibConfig libConfig);

	/**
	 * 删除配置参数
	 *
	 * @param libConfig
	 *            LibConfig
	 */
	public void removeLibConfig(LibConfig libConfig);

	/**
	 * 删除配置参数
	 *
	 * @param id
	 *            long
	 */
	public void removeLibConfig(long id);

	/**
	 * 根条件查询
	 *
	 * @param libConfig
	 *            LibConfig
	 * @return int
	 * @deprecated
	 */
	@Deprecated
	public int getLibConfigViewCount(LibConfig libConfig);

	/**
	 * 根条件查询
	 *
	 * @param libConfig
	 *            LibConfig
	 * @param sort
	 *            String
	 * @param start
	 *            int
	 * @param offset
	 *            int
	 * @param pageSize
	 *            int
	 * @return List<LibConfig>
	 * @deprecated
	 */
	@Deprecated
	public List<LibConfig> getLibConfigView(LibConfig libConfig, String sort,
			int start, int offset, int pageSize);

	/**
	 * 根条件查询
	 *
	 * @param libConfig
	 *            LibConfig
	 * @param pager
	 *            PagedFliper
	 * @return Sheet <LibConfig> 结果集
	 */
	public Sheet<LibConfig> queryLibconfigs(LibConfig libConfig,
			PagedFliper pager);

	/**
	 * 根条件查询,返回结果集条数
	 *
	 * @param libConfig
	 *            LibConfig
	 * @return int 结果集条数
	 */
	public int countLibconfigs(LibConfig libConfig);

	/**
	 * 字段的别称
	 * 
	 * @return String
	 */
	public String getSiteSubName();
	/**
	 * 返回网站名称
	 * 
	 * @return String
	 */
	public String getSiteName();
	/**
	 * 返回配置的数据
	 * 
	 * @return String
	 */
	public String getLibconfigValueByConfigNo(String configNo);

	/**
	 * 返回配置的数据
	 * 
	 * @param configNo
	 *            String
	 * @param defaultvalue
	 *            String
	 * @return String
	 */
	public String getLibconfigValueByConfigNo(String configNo,
			String defaultvalue);
}

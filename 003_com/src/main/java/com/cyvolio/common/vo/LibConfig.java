/*
 * Represents one system configuration row and keeps a static, lazily built map of all rows, keyed
 * by lower-cased config number. Every static reader goes through configs(), which loads from
 * IFacadeCommon.INSTANCE on first use and again after clearLibconfig sets the cache to null.
 * getValue builds on getLibConfig and turns a missing row or a null value into an empty string.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.facade.IFacadeCommon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.BadSqlGrammarException;

/**
 * 系统配置项：configno 为编号，configvalue 为值
 */
public class LibConfig implements Serializable {

	/**
	 * 按编号缓存的全部配置，增删改配置后由 clearLibconfig 清空，下次读取时重新加载
	 */
	private static volatile Map<String, LibConfig> cache;

	private long seqid = 0;
	private String configno = ""; // 编号
	private String configname = ""; // 名称
	private String configvalue = ""; // 值
	private String remark = "";
	private String editby = "";
	private String edittime = "";

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getConfigno() {
		return configno;
	}

	public void setConfigno(String configno) {
		this.configno = configno;
	}

	public String getConfigname() {
		return configname;
	}

	public void setConfigname(String configname) {
		this.configname = configname;
	}

	public String getConfigvalue() {
		return configvalue;
	}

	public void setConfigvalue(String configvalue) {
		this.configvalue = configvalue;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	private static Map<String, LibConfig> configs() {
		// The volatile field is read once into a local, so a concurrent clearLibconfig cannot null
		// it between the check and the return. Two threads may both load, and the last assignment
		// stays.
		Map<String, LibConfig> map = cache;
		if (map == null) {
			map = new LinkedHashMap<String, LibConfig>();
			List<LibConfig> all;
			try {
				all = IFacadeCommon.INSTANCE.getAllLibConfig();
			} catch (BadSqlGrammarException e) {
				// 配置表还不存在（如 InitDatabase 新装前）：当作没有配置，不缓存
				return map;
			}
			for (LibConfig c : all) {
				// Keys are lower-cased so lookups ignore case. When rows differ only in case, such
				// as 'Mode' then 'MODE', the first in table order is kept. Rows with a null number
				// are skipped.
				if (c.getConfigno() != null && !map.containsKey(c.getConfigno().toLowerCase())) {
					map.put(c.getConfigno().toLowerCase(), c);
				}
			}
			cache = map;
		}
		return map;
	}

	/**
	 * 按编号（不分大小写）取配置项，没有时为 null
	 */
	public static LibConfig getLibConfig(String configno) {
		// A null number returns null without loading the cache.
		return configno == null ? null : configs().get(configno.toLowerCase());
	}

	/**
	 * 按编号取配置的值，没有时为空串
	 */
	public static String getValue(String configno) {
		LibConfig config = getLibConfig(configno);
		return config == null || config.getConfigvalue() == null ? "" : config.getConfigvalue();
	}

	/**
	 * 全部配置项，按表中的顺序
	 */
	public static List<LibConfig> getLibConfigList() {
		// Returns a fresh list, so callers can change it without touching the cache. The LibConfig
		// objects in it are shared with the cache.
		return new ArrayList<LibConfig>(configs().values());
	}

	public static void clearLibconfig() {
		cache = null;
	}
}

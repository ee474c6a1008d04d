/*
 * Declares read-only version info queries: paged search and count by an example object, plus a
 * lookup by version number string.
 */
package com.cyvolio.niux.data.vipgame.bo.version;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.version.VersionInfo;

import java.util.List;

public interface VersionInfoBo {
	
	public List<VersionInfo> find(VersionInfo info,Page page);
	
	public int count(VersionInfo info);
	
	public VersionInfo find(String versionNo);

}

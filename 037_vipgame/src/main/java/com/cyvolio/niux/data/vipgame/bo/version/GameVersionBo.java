/*
 * Declares game version maintenance: paged search and count by an example object, insert, update
 * and delete of whole objects, and a single lookup by version number.
 */
package com.cyvolio.niux.data.vipgame.bo.version;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.version.GameVersion;

import java.util.List;

public interface GameVersionBo {
	
	public List<GameVersion> find(GameVersion version,Page page);
	
	public int count(GameVersion version);
	
	public void insert(GameVersion version);
	
	public void update(GameVersion version);
	
	public void delete(GameVersion version);
	
	public GameVersion find(String versionNo);
}

/*
 * Declares access to GongHuiServer records: paged search by start index and size or by a Page,
 * count, lookup by numeric id, insert, update, delete, and raw SQL execution with positional
 * parameters.
 */
package com.cyvolio.niux.data.vipgame.bo.businesss;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.business.GongHuiServer;

import java.util.List;

public interface GongHuiServerBo {

	void execute(String sql, List<Object> paramList);

	List<GongHuiServer> findGongHuiServer(GongHuiServer gongHuiServer,
			int startIndex, int pageSize);

	int count(GongHuiServer gongHuiServer);

	GongHuiServer findGongHuiServerById(long id);

	void update(GongHuiServer gongHuiServer);

	void insert(GongHuiServer gongHuiServer);

	List<GongHuiServer> find(GongHuiServer obj, Page page);

	void delete(long id);
	

}

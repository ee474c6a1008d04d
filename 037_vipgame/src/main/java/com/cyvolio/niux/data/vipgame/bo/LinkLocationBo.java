/*
 * Declares read-only access to LinkLocation records: lookup by string id, find by example with or
 * without a page, and count.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.LinkLocation;

import java.util.List;

public interface LinkLocationBo
{
	LinkLocation find(String linklocid);
	List<LinkLocation> find(LinkLocation ll);
	List<LinkLocation> find(LinkLocation ll, Page page);
	int count(LinkLocation ll);
}

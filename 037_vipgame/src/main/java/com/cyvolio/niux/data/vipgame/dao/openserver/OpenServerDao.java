/*
 * Contract returning all OpenServerBean entries for a date given as a formatted string.
 */
package com.cyvolio.niux.data.vipgame.dao.openserver;

import com.cyvolio.niux.data.vipgame.dto.OpenServerBean;
import java.util.List;

public interface OpenServerDao {

	List<OpenServerBean> getAllOpenServerList(String formatDate);
}

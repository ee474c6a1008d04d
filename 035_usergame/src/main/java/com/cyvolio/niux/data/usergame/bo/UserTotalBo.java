/*
 * Business contract that returns a single User_total record.
 */
package com.cyvolio.niux.data.usergame.bo;

import com.cyvolio.niux.data.usergame.vo.User_total;

public interface UserTotalBo extends BaseBo {

	public User_total getUserTotalList();
}

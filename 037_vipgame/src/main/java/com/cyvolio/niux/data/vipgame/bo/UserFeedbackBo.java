/*
 * Contract for storing user feedback and reading it back by sample, start and limit.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.UserFeedback;

import java.util.List;

public interface UserFeedbackBo {

	public void insert(UserFeedback uf);

	public List<UserFeedback> find(UserFeedback uf, int start, int limit);
}

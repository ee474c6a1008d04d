/*
 * Four callbacks cross direction with side: Roles overloads receive user seqids, Users overloads
 * receive role seqids, each as one array.
 */
package com.cyvolio.common.plugin;

import com.cyvolio.common.vo.Roles;
import com.cyvolio.common.vo.Users;

/**
 * 用户与角色关联变化时的插件，经 ServiceLoader（META-INF/services）登记；
 * in 为加入，out 为移出，ids 为另一方（用户或角色）的 seqid
 */
public interface UserToRolePluginable {

	void in(Roles role, long[] userseqids);

	void out(Roles role, long[] userseqids);

	void in(Users user, long[] roleseqids);

	void out(Users user, long[] roleseqids);
}

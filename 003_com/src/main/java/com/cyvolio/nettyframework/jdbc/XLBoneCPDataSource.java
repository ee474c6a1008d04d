/*
 * Overrides the idle-age and idle-test-period accessors to keep both values in fields of its own,
 * without calling the inherited setters, so whatever the parent class stores for them is left
 * unchanged.
 */
package com.cyvolio.nettyframework.jdbc;

import com.jolbox.bonecp.BoneCPDataSource;

public class XLBoneCPDataSource extends BoneCPDataSource {

	private static final long serialVersionUID = 1L;
	private long idleMaxAge;
	private long idleConnectionTestPeriod;

	@Override
	public long getIdleMaxAge() {
		return idleMaxAge;
	}

	@Override
	public void setIdleMaxAge(long idleMaxAge) {
		this.idleMaxAge = idleMaxAge;
	}

	@Override
	public long getIdleConnectionTestPeriod() {
		return idleConnectionTestPeriod;
	}

	@Override
	public void setIdleConnectionTestPeriod(long idleConnectionTestPeriod) {
		this.idleConnectionTestPeriod = idleConnectionTestPeriod;
	}
}

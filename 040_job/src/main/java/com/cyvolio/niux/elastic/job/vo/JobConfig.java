/*
 * Carries the attributes of one configured job as a plain mutable bean. The id, class name, cron,
 * item parameters and description have no default and stay null until set. The optional flags and
 * the shard count start at the values in the field initialisers, so a setter only changes
 * something where the XML names the attribute.
 */
package com.cyvolio.niux.elastic.job.vo;

/**
 * One job element of niux-jobs.xml. Defaults where an optional attribute is absent: one shard, no event storage,
 * no failover, misfire on.
 */
public class JobConfig {
	private String id;
	private String className;
	private String cron;
	private boolean eventStorage = false;
	/**
	 * Number of shards each trigger is split into. With the default of 1, a single shard with item
	 * 0 runs, as "tracedJob/0" in the test shows.
	 */
	private int shardingTotalCount = 1;
	/**
	 * Per-item parameters handed to each shard as its sharding parameter. When they are absent, a
	 * shard sees null.
	 */
	private String shardingItemParameters;
	private boolean failover = false;
	private boolean misfire = true;
	private String description;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getCron() {
		return cron;
	}

	public void setCron(String cron) {
		this.cron = cron;
	}

	public boolean isEventStorage() {
		return eventStorage;
	}

	public void setEventStorage(boolean eventStorage) {
		this.eventStorage = eventStorage;
	}

	public int getShardingTotalCount() {
		return shardingTotalCount;
	}

	public void setShardingTotalCount(int shardingTotalCount) {
		this.shardingTotalCount = shardingTotalCount;
	}

	public String getShardingItemParameters() {
		return shardingItemParameters;
	}

	public void setShardingItemParameters(String shardingItemParameters) {
		this.shardingItemParameters = shardingItemParameters;
	}

	public boolean isFailover() {
		return failover;
	}

	public void setFailover(boolean failover) {
		this.failover = failover;
	}

	public boolean isMisfire() {
		return misfire;
	}

	public void setMisfire(boolean misfire) {
		this.misfire = misfire;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}

/*
 * Holds the ZooKeeper settings read from the job XML, each kept as the raw attribute string, or
 * null when the attribute is absent.
 */
package com.cyvolio.niux.elastic.job.vo;

public class ZookeeperConfig {
	private String namespace;
	private String serverLists;
	/**
	 * The retry and sleep values are stored as text, not numbers, so any caller must parse them
	 * itself.
	 */
	private String baseSleepTime;
	private String maxSleepTime;
	private String maxRetries;

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}

	public String getServerLists() {
		return serverLists;
	}

	public void setServerLists(String serverLists) {
		this.serverLists = serverLists;
	}

	public String getBaseSleepTime() {
		return baseSleepTime;
	}

	public void setBaseSleepTime(String baseSleepTime) {
		this.baseSleepTime = baseSleepTime;
	}

	public String getMaxSleepTime() {
		return maxSleepTime;
	}

	public void setMaxSleepTime(String maxSleepTime) {
		this.maxSleepTime = maxSleepTime;
	}

	public String getMaxRetries() {
		return maxRetries;
	}

	public void setMaxRetries(String maxRetries) {
		this.maxRetries = maxRetries;
	}

}

/*
 * Holds the JDBC driver class, URL, account and level read from the event-storage element, as a
 * mutable bean filled through its setters.
 */
package com.cyvolio.niux.elastic.job.vo;

/**
 * The job-event-storage element of niux-jobs.xml: the database that jobs with event-storage="true" write their
 * execution and trace events to. Values are kept as written.
 */
public class JobEventStorage {
	/**
	 * Class name of the JDBC driver used for the event database.
	 */
	private String driver;
	private String url;
	private String userName;
	private String password;
	private String level;

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setLevel(String level) {
		this.level = level;
	}

}

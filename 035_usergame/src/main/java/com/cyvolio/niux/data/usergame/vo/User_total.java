/*
 * Bean filled from user_total rows; UserTotalDaoImpl orders them by id descending and keeps the
 * first, so only the newest row reaches callers.
 */
package com.cyvolio.niux.data.usergame.vo;

/**
 * User count record (table user_total); the DAO reads the latest one.
 */
public class User_total {

	private Integer id;
	private Long total;
	/**
	 * updatetime is kept as text and is never parsed in this class.
	 */
	private String updatetime;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Long getTotal() {
		return total;
	}

	public void setTotal(Long total) {
		this.total = total;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}
}

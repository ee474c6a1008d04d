/*
 * Holds one user's in-site mail counts, total received and unread, keyed by username. Both counts
 * start at zero and are set independently of each other.
 */
package com.cyvolio.common.vo;

import java.io.Serializable;

/**
 * 用户的站内信数目
 */
public class MailcountInfo implements Serializable {

	private String username = "";
	private int total = 0; // 收件总数
	private int unread = 0; // 未读数

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}
}

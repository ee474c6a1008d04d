/*
 * Holds one row of daily figures for a game_id and server_id on one fdate. It covers totals, pay
 * counts and amounts under suffixes 3 and 7, a _new group under suffixes 1 and 3, and
 * remain_user_account_new_cnt counts under 2, 3 and 7. Values are stored and returned as given.
 * Every field is a boxed number or a String that reads null until set, so unboxing an unset Long
 * or Double into a primitive throws a NullPointerException.
 */
package com.cyvolio.niux.data.vipgame.dto.gamedata;

public class GameDataOnServer {
	
	
	private Long fdate;
	
	private String game_id;
	
	private String server_id;
	
	private Long login_users;
	
	private Long login_account;	
	
	private Long pay_users;
	
	private Double pay_amount;
	
	/**
	 * arpu and pay_ratio are plain stored values; no method here recomputes them from pay_amount,
	 * pay_users or the login counts.
	 */
	private Double arpu;
	
	private Double pay_ratio;	
	
	/**
	 * Each numbered count pairs with the amount of the same suffix: pay_users3 with pay_amount3,
	 * and pay_users7 with pay_amount7. The class enforces no ordering between the 3 and 7 values.
	 */
	private Long pay_users3;
	
	private Double pay_amount3;
	
	private Long pay_users7;
	
	private Double pay_amount7;
	
	/**
	 * The _new fields stand apart from the totals above; for example, nothing here checks that
	 * pay_users1_new stays at or below pay_users.
	 */
	private Long login_account_new;
	
	private Long pay_users1_new;
	
	private Double pay_amount1_new;
	
	private Long pay_users3_new;
	
	private Double pay_amount3_new;
	
	/**
	 * The three remain counts are independent Long values; no method compares them with
	 * login_account_new or with each other.
	 */
	private Long remain_user_account_new_cnt2;
	
	private Long remain_user_account_new_cnt3;
	
	private Long remain_user_account_new_cnt7;
	
	


	public Long getFdate() {
		return fdate;
	}


	public void setFdate(Long fdate) {
		this.fdate = fdate;
	}


	public String getGame_id() {
		return game_id;
	}


	public void setGame_id(String game_id) {
		this.game_id = game_id;
	}


	public String getServer_id() {
		return server_id;
	}


	public void setServer_id(String server_id) {
		this.server_id = server_id;
	}


	public Long getLogin_users() {
		return login_users;
	}


	public void setLogin_users(Long login_users) {
		this.login_users = login_users;
	}


	public Long getLogin_account() {
		return login_account;
	}


	public void setLogin_account(Long login_account) {
		this.login_account = login_account;
	}


	public Long getPay_users() {
		return pay_users;
	}


	public void setPay_users(Long pay_users) {
		this.pay_users = pay_users;
	}


	public Double getPay_amount() {
		return pay_amount;
	}


	public void setPay_amount(Double pay_amount) {
		this.pay_amount = pay_amount;
	}


	public Double getArpu() {
		return arpu;
	}


	public void setArpu(Double arpu) {
		this.arpu = arpu;
	}


	public Double getPay_ratio() {
		return pay_ratio;
	}


	public void setPay_ratio(Double pay_ratio) {
		this.pay_ratio = pay_ratio;
	}


	public Long getPay_users3() {
		return pay_users3;
	}


	public void setPay_users3(Long pay_users3) {
		this.pay_users3 = pay_users3;
	}


	public Double getPay_amount3() {
		return pay_amount3;
	}


	public void setPay_amount3(Double pay_amount3) {
		this.pay_amount3 = pay_amount3;
	}


	public Long getPay_users7() {
		return pay_users7;
	}


	public void setPay_users7(Long pay_users7) {
		this.pay_users7 = pay_users7;
	}


	public Double getPay_amount7() {
		return pay_amount7;
	}


	public void setPay_amount7(Double pay_amount7) {
		this.pay_amount7 = pay_amount7;
	}


	public Long getLogin_account_new() {
		return login_account_new;
	}


	public void setLogin_account_new(Long login_account_new) {
		this.login_account_new = login_account_new;
	}


	public Long getPay_users1_new() {
		return pay_users1_new;
	}


	public void setPay_users1_new(Long pay_users1_new) {
		this.pay_users1_new = pay_users1_new;
	}


	public Double getPay_amount1_new() {
		return pay_amount1_new;
	}


	public void setPay_amount1_new(Double pay_amount1_new) {
		this.pay_amount1_new = pay_amount1_new;
	}


	public Long getPay_users3_new() {
		return pay_users3_new;
	}


	public void setPay_users3_new(Long pay_users3_new) {
		this.pay_users3_new = pay_users3_new;
	}


	public Double getPay_amount3_new() {
		return pay_amount3_new;
	}


	public void setPay_amount3_new(Double pay_amount3_new) {
		this.pay_amount3_new = pay_amount3_new;
	}


	/**
	 * As with every accessor here, the JavaBeans property name is the text after get or set with
	 * its first letter lowered. Here that is remain_user_account_new_cnt2, so a bean-based binder
	 * matches it to that exact key.
	 */
	public Long getRemain_user_account_new_cnt2() {
		return remain_user_account_new_cnt2;
	}


	public void setRemain_user_account_new_cnt2(Long remain_user_account_new_cnt2) {
		this.remain_user_account_new_cnt2 = remain_user_account_new_cnt2;
	}


	public Long getRemain_user_account_new_cnt3() {
		return remain_user_account_new_cnt3;
	}


	public void setRemain_user_account_new_cnt3(Long remain_user_account_new_cnt3) {
		this.remain_user_account_new_cnt3 = remain_user_account_new_cnt3;
	}


	public Long getRemain_user_account_new_cnt7() {
		return remain_user_account_new_cnt7;
	}


	public void setRemain_user_account_new_cnt7(Long remain_user_account_new_cnt7) {
		this.remain_user_account_new_cnt7 = remain_user_account_new_cnt7;
	}


	 

	
	
}

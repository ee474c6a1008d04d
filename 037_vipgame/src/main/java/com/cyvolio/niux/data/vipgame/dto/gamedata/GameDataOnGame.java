/*
 * Holds one row of daily figures for a single game_id on one fdate, with no server or adv_no key.
 * The figures are split into totals, a _new group and an _old group. All fields are Long, Double
 * or String and start as null, and the accessors pass values through unchanged.
 */
package com.cyvolio.niux.data.vipgame.dto.gamedata;

public class GameDataOnGame {
	private Long fdate;

	private String game_id;
	
	private Long login_users;
	
	private Long login_account;	
	
	private Long pay_users;
	
	private Double pay_amount;
	
	/**
	 * arpu and pay_ratio are not computed here from pay_amount or the counts; a caller that edits
	 * those must set these too if the values are to agree.
	 */
	private Double arpu;
	
	private Double pay_ratio;	
	
	private Long login_account_new;
	
	private Long pay_users1_new;
	
	private Double pay_amount1_new;
	
	/**
	 * The _old fields are separate values. Nothing checks that login_account_new plus
	 * login_account_old equals login_account, or that the pay groups add up.
	 */
	private Long login_account_old;
	
	private Long pay_user_old;
	
	private Double pay_amount_old;

	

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

	public Long getLogin_account_old() {
		return login_account_old;
	}

	public void setLogin_account_old(Long login_account_old) {
		this.login_account_old = login_account_old;
	}

	/**
	 * The accessors follow the field name pay_user_old, without an s, so the bean property is
	 * pay_user_old rather than pay_users_old.
	 */
	public Long getPay_user_old() {
		return pay_user_old;
	}

	public void setPay_user_old(Long pay_user_old) {
		this.pay_user_old = pay_user_old;
	}

	public Double getPay_amount_old() {
		return pay_amount_old;
	}

	public void setPay_amount_old(Double pay_amount_old) {
		this.pay_amount_old = pay_amount_old;
	}
	

}

package com.cyvolio.niux.data.currency.bo;

import com.cyvolio.niux.data.currency.vo.BalanceGuild;
import com.cyvolio.niux.data.currency.vo.BalanceGuildDay;
import com.cyvolio.niux.data.currency.vo.BalanceGuildDayGame;
import com.cyvolio.niux.data.currency.vo.BalanceGuildOrder;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildDayArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildDayGameArg;
import com.cyvolio.niux.data.currency.vo.args.BalanceGuildOrderArg;

import java.util.List;

/**
 * 公会业务
 */
public interface IBalanceGuildBo {

	/**
	 * 同步请求订单数据
	 * @param balanceGuildOrderArg
	 * @return List<BalanceGuildOrder>
	 */
	public List<BalanceGuildOrder> syncBalanceGuildOrder(BalanceGuildOrderArg balanceGuildOrderArg)
			throws Exception;

	/**
	 * 查询公会订单数据
	 * @param balanceGuildOrderArg
	 * @return List<BalanceGuildOrder>
	 */
	public List<BalanceGuildOrder> findBalanceGuildOrder(BalanceGuildOrderArg balanceGuildOrderArg);

	/**
	 * 查询公会订单数据数量
	 * @param balanceGuildOrderArg
	 * @return int
	 */
	public int countBalanceGuildOrder(BalanceGuildOrderArg balanceGuildOrderArg);

	/**
	 * 生成游戏供货商结算信息
	 * @param balanceGuildDayGameArg
	 * @return List<BalanceGuildDayGame>
	 */
	public List<BalanceGuildDayGame> generateBalanceGuildDayGame(
			BalanceGuildDayGameArg balanceGuildDayGameArg) throws Exception;

	/**
	 * 生成公会日结算信息
	 * @param balanceGuildDayArg
	 * @return List<BalanceGuildDay>
	 */
	public List<BalanceGuildDay> generateBalanceGuildDay(BalanceGuildDayArg balanceGuildDayArg)
			throws Exception;

	/**
	 * 生成公会结算信息
	 * @param balanceGuildArg
	 * @return BalanceGuild
	 */
	public BalanceGuild generateBalanceGuild(BalanceGuildArg balanceGuildArg) throws Exception;

	/**
	 * 查询公会日数据
	 * @param balanceGuildDayArg
	 * @return List<BalanceGuildDay>
	 */
	public List<BalanceGuildDay> findBalanceGuildDay(BalanceGuildDayArg balanceGuildDayArg);

	/**
	 * 查询公会日数据数量
	 * @param balanceGuildDayArg
	 * @return int
	 */
	public int countBalanceGuildDay(BalanceGuildDayArg balanceGuildDayArg);

	/**
	 * 查询公会结算数据
	 * @param balanceGuildArg
	 * @return List<BalanceGuild>
	 */
	public List<BalanceGuild> findBalanceGuild(BalanceGuildArg balanceGuildArg);

	/**
	 * 查询公会结算数据数量
	 * @param balanceGuildArg
	 * @return int
	 */
	public int countBalanceGuild(BalanceGuildArg balanceGuildArg);

	/**
	 * 查询游戏供货商日数据
	 * @param balanceGuildDayGameArg
	 * @return List<BalanceGuildDayGame>
	 */
	public List<BalanceGuildDayGame> findBalanceGuildDayGame(
			BalanceGuildDayGameArg balanceGuildDayGameArg);

	/**
	 * 查询游戏供货商日数据数量
	 * @param balanceGuildDayGameArg
	 * @return int
	 */
	public int countBalanceGuildDayGame(BalanceGuildDayGameArg balanceGuildDayGameArg);

}

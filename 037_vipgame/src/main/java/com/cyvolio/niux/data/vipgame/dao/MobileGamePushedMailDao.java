package com.cyvolio.niux.data.vipgame.dao;

import com.cyvolio.niux.data.vipgame.vo.mobile.MobileGamePushedMail;

import java.util.List;

/**
 * Both getVailMail overloads return mail for a game; one also filters by type.
 */
public interface MobileGamePushedMailDao {

	/**
	 * @Description: 统计指定游戏指定类型的邮件数
	 * @param @param gameNo
	 * @param @param mailType
	 * @param @return    参数
	 * @return int    返回类型
	 * @throws
	 */
	public int countVailMail(String gameNo, String mailType);

	/**
	 * @Description: 获取指定游戏的指定类型的邮件
	 * @param @param gameNo
	 * @param @param mailType
	 * @param @return    参数
	 * @return List<MobileGamePushedMail>    返回类型
	 * @throws
	 */
	public List<MobileGamePushedMail> getVailMail(String gameNo, String mailType);
	

	/**
	 * @Description: 获取指定游戏的邮件
	 * @param @param gameNo
	 * @param @return    参数
	 * @return List<MobileGamePushedMail>    返回类型
	 * @throws
	 */
	public List<MobileGamePushedMail> getVailMail(String gameNo);
}

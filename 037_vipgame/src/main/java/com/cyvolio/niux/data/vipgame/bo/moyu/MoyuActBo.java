package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuAct;

import java.util.Date;
import java.util.List;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuActBo.java 
 * @Description: 活动活动管理后台Bo
 *
 */
public interface MoyuActBo {
	
	/**
	 * 分页查询
	 * @Description: 
	 * @param moyuAct
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<MoyuAct> find(MoyuAct moyuAct,int start,int limit);
	
	/**
	 * 根据主键查询活动信息
	 * @Description: 
	 * @param actno
	 * @return
	 */
	public MoyuAct findById(String actno);
	
	/**
	 * 插入活动信息
	 * @Description: 
	 * @param moyuAct
	 */
	public void insert(MoyuAct moyuAct);
	
	/**
	 * 更新活动信息
	 * @Description: 
	 * @param moyuAct
	 */
	public void update(MoyuAct moyuAct);
	
	/**
	 * 对活动信息查询总数
	 * @Description: 
	 * @param moyuAct
	 * @return
	 */
	public int count(MoyuAct moyuAct);
	
	/**
	 * 查询所有的有效活动
	 * @Description: 
	 * @return
	 */
	public MoyuAct findInvalid();

	/**
	 * 查询到目前时间的有效活动
	 * @Description: 
	 * @return
	 */
	public MoyuAct findInvalid(Date time);

}

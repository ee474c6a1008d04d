/*
 * Declares reads and writes for MoyuExchange records. find pages by start and limit, and
 * updateStatus picks its record by string id alone.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuExchange;

import java.util.List;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyuExchangeBo.java 
 * @Description: 抽取接口
 *
 */
public interface MoyuExchangeBo {

	public List<MoyuExchange> find(MoyuExchange exchange,int start,int limit);
	
	public void insert(MoyuExchange moyuExchange);
	
	public void update(MoyuExchange moyuExchange);
	
	public void updateStatus(String id);
}

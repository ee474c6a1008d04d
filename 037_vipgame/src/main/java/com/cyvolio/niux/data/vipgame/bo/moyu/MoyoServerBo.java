/*
 * Declares the operations on MoyuServer records. Filtered finds take a start and a limit, and
 * count takes the same filter type. Single fetches use a string id or a server id, and raw SQL
 * takes positional argument lists.
 */
package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuServer;

import java.util.List;

/**
 * 
 * @Function: com.cyvolio.niux.data.vipgame.bo.moyu.MoyoServerBo.java 
 * @Description: 服务器管理
 *
 */
public interface MoyoServerBo {
	
	public List<MoyuServer> find(MoyuServer server,int start,int limit);
	
	public MoyuServer findById(String id);
	
	public void insert(MoyuServer server);
	
	public void update(MoyuServer server);
	
	public int count(MoyuServer server);
	
	public void execute(String sql,List<Object> args);
	
	public List<MoyuServer> executeQuery(String sql,List<Object> args);
	
	public MoyuServer findByServerId(String id);
	
	public void deleteById(long id);
}

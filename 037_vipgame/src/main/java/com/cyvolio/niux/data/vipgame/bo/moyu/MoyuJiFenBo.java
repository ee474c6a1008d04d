package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFen;

import java.util.List;

public interface MoyuJiFenBo {
	
	public List<MoyuJiFen> find(MoyuJiFen jiFen);
	
	public void insert(MoyuJiFen jiFen);
	
	public void update(MoyuJiFen jiFen);
	
	/**
	 * Adds points for a recharge by userid on serverId within activity actno and returns the
	 * updated record.
	 */
	public MoyuJiFen addJiFen(String actno,String userid,String userName,Integer rechargeMoney,String serverId);
	
	public void execute(String sql ,List<Object> args);

}

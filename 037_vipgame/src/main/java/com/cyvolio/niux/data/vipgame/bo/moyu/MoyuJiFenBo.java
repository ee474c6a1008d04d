package com.cyvolio.niux.data.vipgame.bo.moyu;

import com.cyvolio.niux.data.vipgame.vo.moyu.MoyuJiFen;

import java.util.List;

public interface MoyuJiFenBo {
	
	public List<MoyuJiFen> find(MoyuJiFen jiFen);
	
	public void insert(MoyuJiFen jiFen);
	
	public void update(MoyuJiFen jiFen);
	
	/**
	 * Adds points for a recharge by userid on serverId within activity actno and returns the
	 * updated record; the record is made on the first call (userName is kept from then).
	 */
	public MoyuJiFen addJiFen(String actno,String userid,String serverId,Integer rechargeMoney,String userName);
	
	public void execute(String sql ,List<Object> args);

}

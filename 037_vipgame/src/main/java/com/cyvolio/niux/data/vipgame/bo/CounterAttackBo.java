/*
 * Contract for CounterAttack records: insert, delete and lookup by a primitive seqid, update,
 * count, and paged search by an example object.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.CounterAttack;

import java.util.List;

public interface CounterAttackBo
{
	public  void insert(CounterAttack activity);
	public  void delete(long seqid); 
	public void update(CounterAttack activity);
	public int count(CounterAttack activity); 
	
	public List<CounterAttack> find(CounterAttack ca,Page page);
	
	public CounterAttack find(long seqid); 

}

/*
 * Defines update, insert, delete by sequence id, and list-all for DropEgg rows.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.cyvolio.niux.data.vipgame.vo.DropEgg;

import java.util.List;

public interface DropEggBo {

	void update(DropEgg dropEgg);

	void insert(DropEgg dropEgg);
	
	void delete(Long seqId);
	
	List<DropEgg> findAll();
}

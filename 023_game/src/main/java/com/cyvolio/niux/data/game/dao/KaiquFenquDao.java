/*
 * Data access contract for finding the newest fenqu rows that match an example.
 */
package com.cyvolio.niux.data.game.dao;

import com.cyvolio.niux.data.game.vo.Kaiqu_fenqu;

import java.util.List;

public interface KaiquFenquDao extends BaseDao {

	public List<Kaiqu_fenqu> findGameNewFenQu(Kaiqu_fenqu kaiqu,int num);
}

package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.vo.GameXmlMeta;

import java.util.List;

/**
 * Plain CRUD contract for GameXmlMeta: insert, update by id, count, filtered page query and
 * primary-key lookup.
 */
public interface GameXmlMetaBo {
	
	/**
	 * 添加
	 * @param gameXmlMeta
	 */
	public void insert(GameXmlMeta gameXmlMeta);
	
	/**
	 * 更新
	 * @param gameXmlMeta
	 */
	public void update(GameXmlMeta gameXmlMeta);
	
	/**
	 * 统计
	 * @param gameXmlMeta
	 */
	public int count(GameXmlMeta gameXmlMeta);
	
	/**
	 * 查询
	 * @param gameXmlMeta
	 * @param page
	 */
	public List<GameXmlMeta> find(GameXmlMeta gameXmlMeta,Page page);
	
	/**
	 * 主键查询
	 * @param seqid 主键
	 */
	public GameXmlMeta find(long seqid);
}

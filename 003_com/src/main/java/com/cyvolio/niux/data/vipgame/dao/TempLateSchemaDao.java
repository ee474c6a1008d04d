/*
 * Extends the base DAO with a lookup of template schemas from a comma-separated string of schema
 * ids.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDao;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchema;

import java.util.List;

public interface TempLateSchemaDao extends BaseDao {

	public List<TemplateSchema> geTemplateSchemasByIds(String seqids);
}

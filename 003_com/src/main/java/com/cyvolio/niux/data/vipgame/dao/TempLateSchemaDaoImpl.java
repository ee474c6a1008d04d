/*
 * Splits the id string on commas and builds an IN list with one placeholder per id, putting each
 * id into the parameter list passed with the SQL, so no id is spliced into the SQL text.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchema;

import java.util.ArrayList;
import java.util.List;

public class TempLateSchemaDaoImpl extends BaseDaoImpl implements TempLateSchemaDao {

	@Override
	public List<TemplateSchema> geTemplateSchemasByIds(String seqids) {
		
		String[] ids = seqids.split(",");
		int len = ids.length;
		List<Object> param = new ArrayList<Object>();
		String sql = "select * from templateschema where schemaid in (";
		for(int i =0 ; i < len ;i++){
			sql += "?,";
			param.add(ids[i]);
		}
		// Cuts the trailing comma the loop leaves; for "3,7" the text ends "in (?,?) ".
		sql =  sql.substring(0,sql.length()-1) + ") ";
		List<TemplateSchema> list = this.executeQuery(TemplateSchema.class, sql, param);
		return list;
	}

}

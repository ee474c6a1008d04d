/*
 * Reads and writes rows of the templateschema table through the JDBC helpers inherited from
 * BaseDaoImpl. One method looks up schemas from a comma-separated id string. Another picks at most
 * 100 schemas whose schema time falls in a time window and that are not yet marked executed.
 * insert writes a new row and copies the database-generated key back onto the entity.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.presql.Insert;
import com.syriza.common.dao.util.DaoLog;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;

public class TempLateSchemaDaoImpl extends BaseDaoImpl implements TempLateSchemaDao {

	@Override
	public List<TemplateSchema> geTemplateSchemasByIds(String seqids) {
		// An empty string still splits into one empty element, so the IN list always has at least
		// one placeholder; "3,7" gives the two string parameters "3" and "7".
		String[] ids=seqids.split(",");
		int len=ids.length;
		List<Object> param = new ArrayList<Object>();
		String sql="select * from templateschema where schemaid in (";
		for(int i=0;i<len;i++){
			sql+="?,";
			param.add(ids[i]);
		}
		// Cuts the comma after the last placeholder, so two ids give "(?,?) ".
		sql=sql.substring(0,sql.length()-1)+") ";
		List<TemplateSchema> list = this.executeQuery(TemplateSchema.class, sql, param);
		return list;
	}

	@Override
	public List<TemplateSchema> findWaitExec(String startTime, String endTime) {
		List<Object> params = new ArrayList<Object>();
		// The window excludes startTime and includes endTime, so windows that share a boundary
		// never both match one schema time; a null isexecuted counts as not executed.
		String sql = "select s.schemaid, s.templateid, s.schematime, s.isexecuted, s.execstatus, s.exectime, s.inputby, s.inputtime, s.ext1, s.ext2, s.ext3, s.ispreview, s.spendtime, s.execfailreason"
				+ " from templateschema as s where ? < s.schematime AND s.schematime <= ? AND (s.isexecuted is null OR s.isexecuted = false) limit 100";
		params.add(startTime);
		params.add(endTime);
		
		@SuppressWarnings("unchecked")
		List<TemplateSchema> schemaList = this.executeQuery(TemplateSchema.class, sql, params);
		return schemaList;
	}

	@Override
	public void insert(final TemplateSchema entity) {
		Insert insert = new Insert(entity);
    	KeyHolder keyHolder = new GeneratedKeyHolder();
    	final String presql = insert.getPreSql();
    	final List<Object> paramList = insert.getParamsList(); 
    	DaoLog log = new DaoLog();
    	this.getJdbcTemplate().update(new PreparedStatementCreator(){
			@Override
            public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
                PreparedStatement ps = con.prepareStatement(presql, PreparedStatement.RETURN_GENERATED_KEYS);
                // JDBC parameter indexes start at 1, hence i+1; values are bound in the order
                // Insert built them for its SQL text.
                for(int i=0;i<paramList.size();i++)ps.setObject(i+1, paramList.get(i));
                return ps;
            }
    	},keyHolder);

    	entity.setSchemaid(keyHolder.getKey().intValue());
    	// Logging runs only after the statement executed and the key was copied onto the entity.
    	log.println(presql, paramList);
	}
}

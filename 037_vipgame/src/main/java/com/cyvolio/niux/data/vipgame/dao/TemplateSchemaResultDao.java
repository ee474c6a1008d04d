/*
 * Loads templateschemaresult rows whose schemaid is in a given list of ids, binding every id as a
 * parameter.
 */
package com.cyvolio.niux.data.vipgame.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.google.common.base.Joiner;
import com.cyvolio.niux.data.vipgame.vo.TemplateSchemaResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemplateSchemaResultDao extends BaseDaoImpl {
    public List<TemplateSchemaResult> geTemplateSchemaResultsByIds(List<String> seqIds) {
        List<Object> param = new ArrayList<Object>();
        // one placeholder per id
        String sql = "select * from templateschemaresult where schemaid in (" + Joiner.on(",").join(Collections.nCopies(seqIds.size(), "?")) + ")";
        // Values line up with the placeholders in list order, so three ids give "in (?,?,?)" and
        // three parameters.
        param.addAll(seqIds);
        List<TemplateSchemaResult> list = this.executeQuery(TemplateSchemaResult.class, sql, param);
        return list;
    }
}

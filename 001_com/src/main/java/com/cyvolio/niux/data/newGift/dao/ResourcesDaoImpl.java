/*
 * Builds parameterized SQL over the resources and giftresource tables and runs it through the
 * inherited findBySql, which maps rows to the given class. Optional filters are appended only when
 * present, always ahead of the ORDER BY clause, so each placeholder lines up with its parameter.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.newGift.dto.GiftResourcesDTO;
import com.cyvolio.niux.data.newGift.vo.Resources;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ResourcesDaoImpl extends BaseDaoImpl implements
		ResourcesDao {

	public List<GiftResourcesDTO> getResourcesByGift(String giftId, String seqId) {
		// Both tables have a seqId column, so the giftresource id is aliased as grId to keep it
		// apart from the resource id.
		String sql = "SELECT r.seqId,r.resourceName,gr.total,gr.seqId as grId,gr.proportion,gr.leftNm,r.resourceType \n"+
					 "from resources  r\n"+
					 "INNER JOIN giftresource gr on r.seqId = gr.resourceId \n" +
					 "WHERE r.`status` =1 AND gr.giftId=? ";

		List<Object> param = new ArrayList<Object>();
		param.add(giftId);
		
		// A null or empty seqId adds no filter. Any other value, even whitespace, adds a bound
		// condition.
		if(StringUtils.isNotEmpty(seqId)){
			sql+=" and r.seqId =? ";
			param.add(seqId);
		}
		sql += " order by r.editTime desc ";

		return this.findBySql(GiftResourcesDTO.class,sql, param);
	}

	@Override
	public List<Resources> getResourcesNotByGift(String giftId, String seqId) {
		// NOT EXISTS keeps only active resources that have no giftresource row for this gift.
		String sql = "SELECT *  from resources r   where not  EXISTS (  SELECT 1 from giftresource gr where  gr.resourceId = r.seqId and gr.giftId = ?) and status =1  ";
		
		List<Object> param = new ArrayList<Object>();
		param.add(giftId);
		
		if(StringUtils.isNotEmpty(seqId)){
			sql += " and r.seqId =? ";
			param.add(seqId);
		}
		sql += " order by r.editTime desc ";
		

		return this.findBySql(Resources.class, sql, param);
	}

	/**
	 * ids 为逗号分隔的资源id，每个id作为参数绑定
	 */
	@Override
	public List<Resources> getResourceByBath(String ids) {
		String[] idArray = StringUtils.split(ids, ",");
		// StringUtils.split returns null for null input and drops empty tokens. A blank list
		// therefore gives an empty result without querying.
		if (idArray == null || idArray.length == 0) {
			return new ArrayList<Resources>();
		}
		List<Object> param = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder("SELECT * from resources where seqId in (");
		for (int i = 0; i < idArray.length; i++) {
			// Example: "7, 9" builds "in (?,?)" with the parameters "7" and "9".
			sql.append(i == 0 ? "?" : ",?");
			param.add(idArray[i].trim());
		}
		sql.append(")");
		return this.findBySql(Resources.class, sql.toString(), param);
	}

}

/*
 * Builds SQL for the conditions attached to a gift and for the active conditions not yet attached.
 * Each adds an optional condition-id filter and runs through findBySql with positional parameters.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.newGift.dto.GiftConditionDTO;
import com.cyvolio.niux.data.newGift.vo.Conditions;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 礼包与指标的关联在 giftcondition 表：起止值、排序按礼包各自保存
 */
public class ConditionsDaoImpl extends BaseDaoImpl implements ConditionsDao {

	/**
	 * Only conditions with status 1 are returned. Start value, end value and order come from the
	 * link row; the rest comes from the condition itself.
	 */
	public List<GiftConditionDTO> getConditionsByGift(String giftId, String seqId) {
		// gcId 是 giftcondition 的主键，与指标自身的 seqId 区分
		String sql = "SELECT c.seqId,c.conditionName,gc.startValue,gc.endValue,gc.orderNo,c.conditionUnit,gc.seqId as gcId,gc.giftId,\n" +
				"c.conditionClass,c.rtnEL,c.compareField,c.requestURL,c.toJsonObjectEL,c.customize,c.scriptEL,c.remark \n" +
				"from conditions c\n" +
				"INNER JOIN giftcondition gc on c.seqId = gc.conditionId \n" +
				"WHERE c.`status` =1 AND gc.giftId=? ";
		// Parameters follow placeholder order: giftId first, then seqId only when its clause was
		// appended.
		List<Object> param = new ArrayList<Object>();
		param.add(giftId);
		// Null and empty strings are treated alike, so either returns every matching condition of
		// the gift.
		if (StringUtils.isNotEmpty(seqId)) {
			sql += " and c.seqId =? ";
			param.add(seqId);
		}
		// Ties in orderNo fall back to the link key, which keeps the order stable.
		sql += " order by gc.orderNo, gc.seqId ";
		return this.findBySql(GiftConditionDTO.class, sql, param);
	}

	public List<Conditions> getConditionsNotByGift(String giftId, String seqId) {
		// not exists drops any condition already linked to this gift; results are listed newest
		// edit first.
		String sql = "SELECT * from conditions c where not EXISTS ( SELECT 1 from giftcondition gc where gc.conditionId = c.seqId and gc.giftId = ?) and status =1 ";
		List<Object> param = new ArrayList<Object>();
		param.add(giftId);
		if (StringUtils.isNotEmpty(seqId)) {
			sql += " and c.seqId =? ";
			param.add(seqId);
		}
		sql += " order by c.editTime desc ";
		return this.findBySql(Conditions.class, sql, param);
	}
}

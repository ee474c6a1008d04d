/*
 * Reads gift rows, sometimes joined with their giftextinfo extension rows, and returns them either
 * as Gift objects through the inherited findByObject and findBySql helpers or as maps built row by
 * row in JdbcTemplate callbacks. The login-based list and count methods first load that login's
 * GiftAct rows; the first row after sorting by isAdmin decides whether all gifts are visible or
 * only those whose actNo appears among the login's rows. The map builders depend on each query's
 * ORDER BY keeping a gift's joined rows next to each other, because a new map is started only when
 * seqId changes. getList4Map and addInfo2Map are shared by several list methods, and addInfo2Map
 * flattens extension rows into "type_keyCode" keys on the gift's own map.
 */
package com.cyvolio.niux.data.newGift.dao;

import com.syriza.common.dao.BaseDaoImpl;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.newGift.vo.Gift;
import com.cyvolio.niux.data.newGift.vo.GiftAct;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * Declares no fields, so each query depends only on its arguments and the inherited JdbcTemplate
 * and finder helpers.
 */
public class GiftDaoImpl extends BaseDaoImpl implements GiftDao {


    /**
     * Returns null, not an empty list, when the login has no GiftAct row with status 1, so callers
     * must handle null. Admins get findByObject with the given gift and page; everyone else gets a
     * hand-built paged query limited to their own actNo values.
     */
    @Override
    public List<Gift> getGiftsByLogin(Gift gift, Page page, String login) {

        // The probe passed to findByObject carries only the login and status 1.
        GiftAct act = new GiftAct();
        act.setActStaff(login);
        act.setStatus(1);
        Page page1 = new Page();
        // Descending isAdmin puts a row with isAdmin 1 ahead of rows with 0, which is why only
        // element 0 is checked below.
        page1.addOrder("isAdmin", OrderType.DESC);
        List<GiftAct> byObject = this.findByObject(GiftAct.class, act, page1);
        if (byObject == null ) {
            return null;
        }

        if (byObject.size() == 0) {
            return null;
        }

        if (byObject.get(0).getIsAdmin() == 1){
            return this.findByObject(Gift.class, gift, page);
        }else {
            // Builds a quoted, comma-separated list; for actNo values A1 and B2 the loop gives
            // "'A1','B2'," and the substring drops the trailing comma. The list is known to be
            // non-empty here, so the substring cannot go negative.
            String actNos = "";
            for(GiftAct act1: byObject) {
                actNos += "'"+act1.getActNo() +"',";
            }

            actNos = actNos.substring(0, actNos.length()-1);
            List<Object> list = new ArrayList<Object>();
            // "1=1" lets getConditon start every clause with "and", even when it adds none.
            String sql = "select * from gift where 1=1 " ;
            sql +=this.getConditon(gift, list, actNos);
            sql +=" order by editTime desc ";
            // A pageNo of zero or less is rewritten to 1 on the caller's own Page object, so the
            // caller sees the change.
            if(page.getPageNo() <=0){
                page.setPageNo(1);
            }
            // Offset is (pageNo-1)*pageSize; pageNo 3 with pageSize 20 gives "limit 40, 20".
            sql += " limit "+(page.getPageNo()-1)*page.getPageSize()+ ", " + page.getPageSize();
            List<Gift> gifts = this.findBySql(Gift.class,sql,list);
            return gifts;
        }
    }

    /**
     * Each optional filter appends " and col = ? " and adds its value to list in the same order,
     * so positional binding lines up with the placeholders. Numeric filters apply only when above
     * zero and string filters only when non-empty. actNos is written into the SQL as given rather
     * than bound, and the length check skips the IN clause for an empty or single-character
     * string. An actNo filter and the IN clause can both apply at once.
     */
    private String getConditon(Gift gift, List<Object> list, String actNos) {
        String sql = "";
        if(gift.getSeqId() != null && gift.getSeqId() > 0){
            sql += " and seqId = ? ";
            list.add(gift.getSeqId());
        }

        if(StringUtils.isNotEmpty(gift.getActNo())){
            sql += " and actNo = ? ";
            list.add(gift.getActNo());
        }

        if(StringUtils.isNotEmpty(gift.getGiftName())){
            sql += " and giftName = ? ";
            list.add(gift.getGiftName());
        }

        if(gift.getModelNo() != null && gift.getModelNo() > 0) {
            sql += " and modelNo = ? ";
            list.add(gift.getModelNo());
        }

        if(StringUtils.isNotEmpty(gift.getAdvNo())) {
            sql += " and advNo = ? ";
            list.add(gift.getAdvNo());
        }

        if (actNos.length() > 1) {
            sql += " and actNo in ("+actNos +") ";
        }
        return sql;
    }

    /**
     * Mirrors getGiftsByLogin's lookup and admin check but returns 0 where that method returns
     * null. The non-admin count uses the same getConditon fragment as the list query, without
     * ordering or limit.
     */
    @Override
    public int countGiftsByLogin(Gift gift, String login) {
        GiftAct act = new GiftAct();
        act.setActStaff(login);
        act.setStatus(1);
        Page page1 = new Page();
        page1.addOrder("isAdmin", OrderType.DESC);
        List<GiftAct> byObject = this.findByObject(GiftAct.class, act, page1);
        if (byObject == null ) {
            return 0;
        }

        if (byObject.size() == 0) {
            return 0;
        }


        if (byObject.get(0).getIsAdmin() == 1){
            int count = this.count(gift);
            return count;
        }else {
            String actNos = "";
            for(GiftAct act1: byObject) {
              actNos += "'"+act1.getActNo() +"',";
            }

            actNos = actNos.substring(0, actNos.length()-1);
            List<Object> list = new ArrayList<Object>();

            String sql = "select count(*) from gift where 1=1 ";
            sql +=this.getConditon(gift, list, actNos);

            // list.toArray() supplies the values in the order getConditon added them, matching the
            // '?' order in sql.
            return this.getJdbcTemplate().queryForInt(sql, list.toArray());

        }
    }

	/**
	 * Returns one map for the highest-seqId gift with status 1 that matches actNo and modelNo, its
	 * extension rows gathered as maps under "extInfo"; the map stays empty when no row matches.
	 */
	@Override
	public Map<String, Object> getGiftMap(String actNo, int modelNo) {
		String sql = "select * from gift\n" +
				"LEFT JOIN giftextinfo on gift.seqid = giftextinfo.giftId\n" +
				"where actNo=? and modelNo=? and gift.status = ?\n" +
				"ORDER BY gift.seqId DESC ,giftextinfo.type ,giftextinfo.seqId DESC";
		final Map<String,Object> map = new HashMap<String,Object>();
		getJdbcTemplate().query(sql, new Object[]{actNo,modelNo, 1}, new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
				// Only the first row's gift columns are kept, which is the gift with the highest
				// seqId. Ext rows that belong to any other matched gift are skipped.
				if (!map.containsKey("giftId")) {
					map.put("giftId", rs.getString("seqId"));
					map.put("giftName", rs.getString("giftname"));
					map.put("modelNo",rs.getString("modelNo"));
					map.put("advNo",rs.getString("advNo"));
					map.put("startTime", rs.getString("startTime"));
					map.put("endTime", rs.getString("endTime"));
					map.put("total", rs.getString("total"));
					map.put("leftNm", rs.getString("leftNm"));
					map.put("orderNo", rs.getString("orderNo"));
					map.put("extInfo", new ArrayList<Map<String,Object>>());
				}
				if (!rs.getString("seqId").equals(map.get("giftId"))) {
					return;
				}
				// A gift with no extension rows still yields one LEFT JOIN row, so extInfo then
				// holds a single map whose type, keyCode and keyValue are null.
				Map<String, Object> extInfoMap = new HashMap<String, Object>();
				extInfoMap.put("type", rs.getString("type"));
				extInfoMap.put("keyCode", rs.getString("keyCode"));
				extInfoMap.put("keyValue", rs.getString("keyValue"));
				@SuppressWarnings("unchecked")
				List<Map<String, Object>> extList = (List<Map<String, Object>>)map.get("extInfo");
				extList.add(extInfoMap);
			}
		});
		return map;
	}

    /**
     * "for update" holds a lock on the matched row until the enclosing transaction ends, so it
     * only has an effect inside a transaction. Returns null when no gift has this seqId.
     */
    @Override
    public Gift getGiftByLock(long id) {
        String sql = "select * from gift where seqId = ?  for update";
        List<Object> param = new ArrayList<Object>();
        param.add(id);

        List<Gift> bySql = this.findBySql(Gift.class, sql, param);
        if(bySql == null || bySql.size() == 0) return null;

        return bySql.get(0);
    }


	/**
	 * The inner subquery g takes, for each modelNo, the largest orderNo among actNo's gifts with
	 * status 1 whose time window contains now; joining back yields the gift or gifts at that
	 * orderNo. The limit sits inside gtmp, so size caps gifts rather than joined rows, and only
	 * extension rows with status 1 are attached. The final ORDER BY keeps each gift's rows
	 * adjacent for the grouping in processRow.
	 */
	@Override
	public List<Map<String, Object>> getExtGifts(String actNo, int size) {
		
		String sql = "SELECT gtmp.seqId, gtmp.giftName,gtmp.modelNo,gtmp.orderNo,gei.type," +
            "gei.keyCode,gei.keyValue,gei.status,gtmp.startTime,gtmp.endTime,gtmp.total,gtmp.leftNm," +
            "gtmp.advNo,gtmp.actNo,gtmp.bonusType,gtmp.bonus,gtmp.monthTotal,gtmp.weekTotal,gtmp.dayTotal from \n" +
			"(SELECT gift.seqId, gift.giftName,gift.modelNo,gift.orderNo,gift.advNo,gift.actNo,gift.bonusType,gift.bonus, gift.startTime," +
            "gift.endTime,gift.total,gift.leftNm,gift.monthTotal,gift.weekTotal,gift.dayTotal FROM gift  INNER JOIN \n" +
			"                (SELECT  max(orderNo) as orderNo,modelNo,actNo  from gift  where actNo= ? and status =1 \n" +
			"                 and startTime < NOW() and endTime > NOW() group by modelNo order by modelNo ) g  \n" +
			"                on gift.actNo = g.actNo and gift.modelNo = g.modelNo and gift.orderNo = g.OrderNo limit ? ) gtmp \n" +
			"left join giftextinfo gei on gtmp.seqid = gei.giftid AND gei.status =1 " +
            " order by gtmp.modelNo ,gtmp.orderNo,gei.seqid   ";

		final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
		getJdbcTemplate().query(sql, new Object[]{actNo,size}, new RowCallbackHandler(){

			@Override
			public void processRow(ResultSet rs) throws SQLException {

                // Rows belong to the last map while seqId matches it; a change starts a new map.
                // For seqIds 5, 5, 8 this gives two maps, the first receiving both rows' extension
                // entries. On the first row map is null, so mapSeqId is 0 and a map is created.
                Long seqid = rs.getLong("seqId");
                Map<String, Object> map  = list.size() == 0 ? null : list.get(list.size() -1);
                Long mapSeqId = map !=  null &&  map.get("seqId") != null ? (Long)map.get("seqId") : 0;
                if(mapSeqId.longValue() != seqid.longValue()){
                    map = new HashMap<String, Object>();
                    list.add(map);
                    map.put("seqId",rs.getLong("seqId"));
                    map.put("giftName",rs.getString("giftName"));
                    map.put("giftId", rs.getString("seqId"));
                    map.put("actNo",rs.getString("actNo"));
                    map.put("modelNo", rs.getString("modelNo"));
                    map.put("advNo", rs.getString("advNo"));
                    map.put("startTime", rs.getString("startTime"));
                    map.put("endTime", rs.getString("endTime"));
                    map.put("total", rs.getString("total"));
                    map.put("leftNm", rs.getString("leftNm"));
                    map.put("orderNo", rs.getString("orderNo"));
                    map.put("bonusType", rs.getString("bonusType"));
                    map.put("bonus", rs.getString("bonus"));
                    map.put("extInfo", new ArrayList<Map<String,Object>>());
                }

                // A null or empty type means the LEFT JOIN found no active extension row, so
                // extInfo stays an empty list here, unlike in getGiftMap.
                if(StringUtils.isNotEmpty(rs.getString("type"))){
                    Map<String, Object> extInfoMap = new HashMap<String, Object>();
                    extInfoMap.put("type", rs.getString("type"));
                    extInfoMap.put("keyCode", rs.getString("keyCode"));
                    extInfoMap.put("keyValue", rs.getString("keyValue"));
                    List<Map<String,Object>> extList = (List<Map<String, Object>>) map.get("extInfo");
                    extList.add(extInfoMap);
                }
			}
		});
		
		return list;
	}

    /**
     * 根据活动ID号查询上架礼品信息根据指定的排序（由大到小）查看前几条数据
     * @param actNo
     * @param size
     * @return
     */
    @Override
    public List<Gift> getGiftsByActNo(String actNo, int size){
        // The time window here is inclusive (<= and >=), while the grouped queries in this class
        // use strict < and >.
        String sql = "select * from gift where actNo=? and `status`=1 and startTime<=NOW() and endTime >= NOW() " +
                "order by orderNo desc limit ? \n";
        List<Object> param = new ArrayList<Object>(2);
        param.add(actNo);
        param.add(size);
        List<Gift> gifts = this.findBySql(Gift.class, sql, param);
        return  gifts;
    };

    /**
     * Same per-model pick as getExtGifts but with no extension join and LIMIT applied after
     * ordering by modelNo. giftId is stored as a long, and orderNo and modelNo as ints. If two
     * gifts of one model share the top orderNo, both are returned.
     */
    @Override
    public List<Map<String, Object>> getMobileWeekGifts(String actNo, int size) {
        String sql = "SELECT gift.seqId, gift.giftName,gift.modelNo,gift.orderNo FROM gift  INNER JOIN \n" +
                "(SELECT  max(orderNo) as orderNo,modelNo,actNo  from gift  where actNo= ? and status =1 and startTime < NOW() and endTime > NOW() group by modelNo order by modelNo ) g \n" +
                "on gift.actNo = g.actNo and gift.modelNo = g.modelNo and gift.orderNo = g.OrderNo order by modelNo  LIMIT ? \n";

        final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        getJdbcTemplate().query(sql, new Object[]{actNo,size}, new RowCallbackHandler(){

            @Override
            public void processRow(ResultSet rs) throws SQLException {

                 Map<String, Object> map  = new HashMap<String, Object>();
                 map.put("giftId", rs.getLong("seqId"));
                 map.put("giftName",rs.getString("giftname"));
                 map.put("orderNo", rs.getInt("orderNo"));
                 map.put("modelNo", rs.getInt("modelNo"));
                 list.add(map);
            }
        });

        return list;
    }

    /**
     * Same SQL as getExtGifts, but rows go through getList4Map, so extension rows become flat
     * "type_keyCode" entries and each map also carries actNo, bonusType, bonus and the month, week
     * and day totals.
     */
    @Override
    public List<Map<String, Object>> getExtMapGifts(String actNo, int size) {

        String sql = "SELECT gtmp.seqId, gtmp.giftName,gtmp.modelNo,gtmp.orderNo,gei.type," +
            "gei.keyCode,gei.keyValue,gei.status,gtmp.startTime,gtmp.endTime,gtmp.total,gtmp.leftNm," +
            "gtmp.advNo,gtmp.actNo,gtmp.bonusType,gtmp.bonus,gtmp.monthTotal,gtmp.weekTotal,gtmp.dayTotal from \n" +
            "(SELECT gift.seqId, gift.giftName,gift.modelNo,gift.orderNo,gift.advNo,gift.actNo,gift.bonusType,gift.bonus, gift.startTime," +
            "gift.endTime,gift.total,gift.leftNm,gift.monthTotal,gift.weekTotal,gift.dayTotal FROM gift  INNER JOIN \n" +
            "                (SELECT  max(orderNo) as orderNo,modelNo,actNo  from gift  where actNo= ? and status =1 \n" +
            "                 and startTime < NOW() and endTime > NOW() group by modelNo order by modelNo ) g  \n" +
            "                on gift.actNo = g.actNo and gift.modelNo = g.modelNo and gift.orderNo = g.OrderNo limit ? ) gtmp \n" +
            "left join giftextinfo gei on gtmp.seqid = gei.giftid AND gei.status =1 " +
            " order by gtmp.modelNo ,gtmp.orderNo,gei.seqid   ";

        final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        Object[] params = {actNo,size};
        getList4Map(list, sql, params);

        return list;
    }

    /**
     * Fills one map from every row for the gift with this seqId and status 1; the map is empty
     * when no such gift exists. When two extension rows share a type and keyCode, the later row
     * overwrites the earlier, so under "giftextinfo.seqId DESC" the lowest seqId wins.
     */
    @Override
	public Map<String,Object> getGiftInfoMap(final Long giftId) {
		String sql = "select * from gift\n" +
				"LEFT JOIN giftextinfo on gift.seqid = giftextinfo.giftId\n" +
				"where gift.seqId= ?  and gift.status = ?\n" +
				"ORDER BY gift.seqId DESC ,giftextinfo.type ,giftextinfo.seqId DESC";
		final Map<String,Object> map = new  HashMap<String, Object>();
		getJdbcTemplate().query(sql, new Object[]{giftId, 1}, new RowCallbackHandler(){
			@Override
			public void processRow(ResultSet rs) throws SQLException {
               addInfo2Map(map, rs);
			}
		});
		return map;
	};

    /**
     * Groups consecutive rows by seqId the same way getExtGifts does, adding a new map at each
     * change and letting addInfo2Map fill it. It adds to the caller's list and returns that same
     * list.
     */
    private List<Map<String,Object>> getList4Map(final List<Map<String, Object>> list, String sql, Object[] params){

        getJdbcTemplate().query(sql, params, new RowCallbackHandler(){

            @Override
            public void processRow(ResultSet rs) throws SQLException {
                Long seqid = rs.getLong("seqId");
                Map<String, Object> map  = list.size() == 0 ? null : list.get(list.size() -1);
                Long mapSeqId = map !=  null &&  map.get("seqId") != null ? (Long)map.get("seqId") : 0;
                if(mapSeqId.longValue() != seqid.longValue()){
                    map = new HashMap<String, Object>();
                    list.add(map);
                }
                addInfo2Map(map, rs);

            }
        });

        return list;


    }

    /**
     * Gift columns are written once, on the first row seen for the map, using the presence of
     * "giftId" as the marker. Each row with a non-empty type adds a key made from the trimmed type
     * and keyCode, so type "img" with keyCode "url " stores the trimmed keyValue under "img_url".
     */
    private void addInfo2Map(Map<String,Object> map, ResultSet rs) throws SQLException {
        if (!map.containsKey("giftId")) {
            map.put("giftId", rs.getString("seqId"));
            map.put("modelNo", rs.getString("modelNo"));
            map.put("giftName", rs.getString("giftname"));
            map.put("advNo",rs.getString("advNo"));
            map.put("startTime", rs.getString("startTime"));
            map.put("endTime", rs.getString("endTime"));
            map.put("total", rs.getString("total"));
            map.put("leftNm", rs.getString("leftNm"));
            map.put("orderNo", rs.getString("orderNo"));
            map.put("seqId",rs.getLong("seqId"));
            map.put("bonus", rs.getString("bonus"));
            map.put("actNo",rs.getString("actNo"));
            map.put("bonusType",rs.getString("bonusType"));
            map.put("monthTotal",rs.getInt("monthTotal"));
            map.put("weekTotal",rs.getInt("weekTotal"));
            map.put("dayTotal",rs.getInt("dayTotal"));
        }
        if(StringUtils.isNotEmpty(rs.getString("type"))) {
            map.put(rs.getString("type").trim()+"_"+rs.getString("keyCode").trim(), rs.getString("keyValue").trim());
        }
    }

    /**
     * Returns an immutable empty list for no ids, before SQL with an empty IN list could be built.
     * The ids are joined into the statement, so ids 3 and 7 give "in ( 3,7 )", and only the status
     * value is bound. Ordering by seqId DESC makes the result one map per found gift, highest id
     * first.
     */
    @Override
    public List<Map<String, Object>> getGiftInfoByBath(Long... giftId) {

        if (giftId.length==0) return Collections.emptyList();
        String sql = new StringBuilder().append("select * from gift\n LEFT JOIN giftextinfo on gift.seqid = giftextinfo.giftId\n where gift.seqId in ( ")
                .append(StringUtils.join(giftId,","))
                .append(" ) and gift.status = ?  \n ")
                .append(" ORDER BY gift.seqId DESC ,giftextinfo.type ,giftextinfo.seqId DESC").toString();

        final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        Object[] params = {1};
        getList4Map(list, sql, params);

        return list;
    }
    /**
     * Returns an empty list without querying when advNo is null or empty. Otherwise this is the
     * getExtMapGifts query with the subquery filtered by advNo instead of actNo; the join back
     * still matches on the grouped row's actNo, modelNo and orderNo.
     */
    @Override
    public List<Map<String, Object>> getGiftsByAdvNo(String advNo, int size) {
        if (StringUtils.isEmpty(advNo)) return Collections.emptyList();
        String sql = "SELECT gtmp.seqId, gtmp.giftName,gtmp.modelNo,gtmp.orderNo,gei.type," +
            "gei.keyCode,gei.keyValue,gei.status,gtmp.startTime,gtmp.endTime,gtmp.total,gtmp.leftNm," +
            "gtmp.advNo,gtmp.actNo,gtmp.bonusType,gtmp.bonus,gtmp.monthTotal,gtmp.weekTotal,gtmp.dayTotal from \n" +
            "(SELECT gift.seqId, gift.giftName,gift.modelNo,gift.orderNo,gift.advNo,gift.actNo,gift.bonusType,gift.bonus, gift.startTime," +
            "gift.endTime,gift.total,gift.leftNm,gift.monthTotal,gift.weekTotal,gift.dayTotal FROM gift  INNER JOIN \n" +
            "                (SELECT  max(orderNo) as orderNo,modelNo,actNo  from gift  where advNo = ? and status =1 \n" +
            "                 and startTime < NOW() and endTime > NOW() group by modelNo order by modelNo ) g  \n" +
            "                on gift.actNo = g.actNo  and gift.modelNo = g.modelNo and gift.orderNo = g.OrderNo limit ? ) gtmp \n" +
            "left join giftextinfo gei on gtmp.seqid = gei.giftid AND gei.status =1 " +
            " order by gtmp.modelNo ,gtmp.orderNo,gei.seqid   ";

        final List<Map<String,Object>> list = new ArrayList<Map<String,Object>>();
        Object[] params = {advNo,size};
        getList4Map(list, sql, params);
        return  list;
    }
}

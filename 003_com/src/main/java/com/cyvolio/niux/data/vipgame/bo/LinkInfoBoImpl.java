/*
 * Looks up and maintains LinkInfo records, the links placed at a link location (linklocid) and
 * optionally tied to a game, all through the injected BaseDao, which setBaseDao must set first.
 * Most reads fill a fresh LinkInfo as a query example, plus a Page of paging and sort keys, for
 * findByObject. The current-link lookups stamp the present time, formatted by the shared sdf, as
 * tovaliddatetime. Many overloads only supply defaults to a fuller variant. Writes pass through
 * formatNull, and two raw SQL updates flip gameservers.openstatus between '1' and '3'.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.enums.game.GameClientTypeEnum;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class LinkInfoBoImpl  implements LinkInfoBo {
	/**
	 * One SimpleDateFormat instance is shared by every call; the class itself is not thread-safe,
	 * so its format is synchronized.
	 */
	private static SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") {
		@Override
		public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
			return super.format(date, toAppendTo, pos);
		}
	};
	private BaseDao baseDao;
	public BaseDao getBaseDao() {
		return baseDao;
	}
	public void setBaseDao(BaseDao baseDao) {
		this.baseDao = baseDao;
	}
	@Override
	public int count(LinkInfo linkInfo) {
		return baseDao.count(linkInfo);
	}

	@Override
	public void delete(Integer linkid) {
		baseDao.deleteById(LinkInfo.class, linkid);		
	}

	@Override
	public List<LinkInfo> find(LinkInfo linkInfo) {
		// Passes a new default Page, so whatever paging and ordering Page starts with apply;
		// findByGameidAndType and updateActIconToGame use this unpaged form.
		return baseDao.findByObject(LinkInfo.class, linkInfo,new Page());
	}

	@Override
	public LinkInfo find(Integer linkid) {
		 return baseDao.findById(LinkInfo.class, linkid);
	}
	
	@Override
	public void update(LinkInfo linkInfo) {
		// Blank-fills the nullable String fields so updateById never writes them as null.
		linkInfo = formatNull(linkInfo);
		baseDao.updateById(linkInfo);
	}

	@Override
	public void add(LinkInfo linkInfo) {
		linkInfo = formatNull(linkInfo);
		// Relies on formatNull returning the same object; a new record's edit fields start equal
		// to its input fields.
		linkInfo.setEditby(linkInfo.getInputby());
		linkInfo.setEdittime(linkInfo.getInputtime());
		baseDao.insert(linkInfo);
	}

	@Override
	public List<LinkInfo> find(LinkInfo linkInfo,Page page) {
		return baseDao.findByObject(LinkInfo.class, linkInfo, page);
	}

	/**
	 * 取出多条有效的推广记录
	 * @parma rownum 现实的条数
	 * @return List<LinkInfo>
	 */
	@Override
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId(String linklocid, int rownum, boolean isQueryTestData) {
		// A null or empty location yields a new empty list without touching the DAO.
		if(linklocid == null || "".equals(linklocid)){
			return new ArrayList<LinkInfo>();
		}

		// The present time, formatted by sdf as yyyy-MM-dd HH:mm:ss, is read on each call and set
		// as the tovaliddatetime criterion.
		String now = sdf.format(new Date());
		LinkInfo qli = new LinkInfo();
		qli.setLinklocid(linklocid);
		qli.setTovaliddatetime(now);
		// istest is set false only when test data is excluded; otherwise the field stays unset on
		// the example.
		if(!isQueryTestData){
			qli.setIstest(false);
		}
		
		Page page = new Page();
		page.setPageNo(1);
		// rownum becomes the size of page 1, so rownum 5 asks for at most five rows; sort keys are
		// added validdatetime first, displayorder second.
		page.setPageSize(rownum);
		page.addOrder("validdatetime", OrderType.DESC);
		page.addOrder("displayorder", OrderType.DESC);
		
		return baseDao.findByObject(LinkInfo.class, qli,page);
	}

	/**
	 * 取出最新的一条有效的推广记录
	 */
	@Override
	public LinkInfo getValidteLinkInfoByLinkLocId(String linklocid, boolean isQueryTestData) {
		if(linklocid == null || "".equals(linklocid)){
			return null;
		}

		String now = sdf.format(new Date());
		LinkInfo qli = new LinkInfo();
		qli.setLinklocid(linklocid);
		qli.setTovaliddatetime(now);
		if(!isQueryTestData){
			qli.setIstest(false);
		}
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		page.addOrder("validdatetime", OrderType.DESC);
		page.addOrder("displayorder", OrderType.DESC);
		List<LinkInfo> list = baseDao.findByObject(LinkInfo.class, qli,page);
		
		return list != null && list.size() > 0 ? list.get(0) : null;
	}
	
	/**
	 * 取出最新的一条有效的推广记录 V2版.
	 * 先按displaySort排序，同级别再按validdatetime排序
	 * @param linklocid
	 * @param isQueryTestData
	 * @return
	 */
	@Override
	public LinkInfo getValidteLinkInfoByLinkLocId_V2(String linklocid, boolean isQueryTestData){
		// Delegates with rownum 1 through the V2 chain, which means isvalid 1 and sort column
		// displaysort; the first row or null is returned.
		List<LinkInfo> list = getValidteLinkInfoListByLinkLocId_V2(linklocid, 1, isQueryTestData);
		return list != null && list.size()>0?list.get(0):null;  
	}

	/**
	 * 取出多条游戏有效的推广记录
	 * 根据 linklocid,gameid,istest,todatetime查询
	 * 排序规则desc(validdatetime)  desc(displayorder) 排序
	 * @parma rownum 现实的条数
	 * @return List<LinkInfo>
	 */
	@Override
	public List<LinkInfo> getGameValidteLinkInfoListByLinkLocId(String linklocid, String gameid, int rownum, boolean isQueryTestData) {
		// Both the location and the game id must be non-empty; either one null or empty gives an
		// empty list.
		if(linklocid == null || "".equals(linklocid)){
			return new ArrayList<LinkInfo>();
		} else if(gameid == null || "".equals(gameid)){
			return new ArrayList<LinkInfo>();
		}

		String now = sdf.format(new Date());
		LinkInfo qli = new LinkInfo();
		qli.setGameid(gameid);
		qli.setLinklocid(linklocid);
		qli.setTovaliddatetime(now);
		if(!isQueryTestData){
			qli.setIstest(false);
		}
		
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(rownum);
		page.addOrder("validdatetime", OrderType.DESC);
		page.addOrder("displayorder", OrderType.DESC);		
		return baseDao.findByObject(LinkInfo.class, qli,page);
	}
	
	/**
	 * 根据推广位置取记录<br>
	 * 规则:根据显示时间和排序取最新<br>
	 * 具体：有效时间段的所有记录中根据排序字段倒序排列
	 * @param linklocid 连接位置ID
	 * @param fromvaliddatetime 本段时间的开始时间
	 * @param tovaliddatetime 本段时间的结束时间
	 * @param isQueryTestData 是否查询测试数据
	 * @return linkinfolist
	 */
	@Override
	public List<LinkInfo> getLinkInfoByLinkLocIdandTime(String linklocid,String fromvaliddatetime, String tovaliddatetime, boolean isQueryTestData){
		if(linklocid == null || "".equals(linklocid)){
			return new ArrayList<LinkInfo>();
		}
		LinkInfo qli = new LinkInfo();
		qli.setLinklocid(linklocid);
		// The valid-time window comes from the caller rather than the present time, and only
		// validdatetime is sorted on.
		qli.setFromvaliddatetime(fromvaliddatetime);
		qli.setTovaliddatetime(tovaliddatetime);
		
		if(!isQueryTestData){
			qli.setIstest(false);
		}
		
		Page page = new Page();
		page.setPageNo(0);
		page.setPageSize(0);
		page.addOrder("validdatetime", OrderType.DESC);
		
		return baseDao.findByObject(LinkInfo.class, qli,page);
	}

	/**
	 * 根据linkLocId和gamid 获取 一条有效的linkInfo实体
	 */
	@Override
	public LinkInfo getGameValidteLinkInfoByLinkLocId(String linklocid, String gameid, boolean isQueryTestData) {
		if(linklocid == null || "".equals(linklocid)){
			return null;
		} else if(gameid == null || "".equals(gameid)){
			return null;
		}

		String now = sdf.format(new Date());
		LinkInfo qli = new LinkInfo();
		qli.setLinklocid(linklocid);
		qli.setGameid(gameid);
		qli.setTovaliddatetime(now);
		if(!isQueryTestData){
			qli.setIstest(false);
		}
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(1);
		page.addOrder("validdatetime", OrderType.DESC);
		page.addOrder("displayorder", OrderType.DESC);
		List<LinkInfo> list = baseDao.findByObject(LinkInfo.class, qli,page);
		
		return list != null && list.size() > 0 ? list.get(0) :null;
	}
	
	/**
	 * 取出某个游戏的一个推广信息
	 * 根据 linklocid,gameid,istest,isvalid,todatetime查询
	 * 排序规则 displaysort, desc(validdatetime) 排序
	 * 多个取第一个
	 * @parma linklocid 连接位置id
	 * @parma gameid 游戏id
	 * @return LinkInfo
	 */
	@Override
	public LinkInfo getGameValidteLinkInfoByLinkLocId_v2(String linklocid, String gameid, boolean isQueryTestData) {
		
		// Reuses the v2 list query with rownum 1, so the required isvalid, the
		// displaysort-then-validdatetime order and the lack of an empty-argument guard all carry
		// over.
		List<LinkInfo> list = getGameValidteLinkInfoListByLinkLocId_v2(linklocid, gameid, 1, isQueryTestData);
		
		return list!=null&&list.size()!=0? list.get(0):null;
	}

	/**
	 * 取出某个游戏多个推广信息
	 * @param linklocid 连接位置id
	 * @param gameid 游戏id
	 * @param rownum 显示几条
	 * @param isQueryTestData 是否查询测试数据
	 * @return List<LinkInfo>
	 */
	@Override
	public List<LinkInfo> getGameValidteLinkInfoListByLinkLocId_v2(String linklocid, String gameid, int rownum, boolean isQueryTestData) {
		// There is no guard on empty linklocid or gameid here; whatever they hold is copied into
		// the example object.
		LinkInfo li = new LinkInfo();
		li.setLinklocid(linklocid);
		li.setGameid(gameid);
		li.setTovaliddatetime(sdf.format(new Date()));
		if(!isQueryTestData){
			li.setIstest(false);
		}
		li.setIsvalid(true);
		
		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(rownum);
		page.addOrder("displaysort", OrderType.ESC);
		page.addOrder("validdatetime", OrderType.DESC);
		return baseDao.findByObject(LinkInfo.class, li,page);
	}

	/**
	 * Turns null into an empty string in the eleven String fields below and returns the same
	 * instance; ext4, ext5 and other fields are untouched, and null input returns null.
	 */
	public LinkInfo formatNull(LinkInfo linkInfo){
		if(linkInfo == null){
			return null;
		}
		//处理所有可能为空的字段
		linkInfo.setDisplayorder(defaultReplaceNull(linkInfo.getDisplayorder()));
		linkInfo.setExt1(defaultReplaceNull(linkInfo.getExt1()));
		linkInfo.setExt2(defaultReplaceNull(linkInfo.getExt2()));
		linkInfo.setExt3(defaultReplaceNull(linkInfo.getExt3()));
		linkInfo.setGameid(defaultReplaceNull(linkInfo.getGameid()));
		linkInfo.setGameidbytuijian(defaultReplaceNull(linkInfo.getGameidbytuijian()));
		linkInfo.setLinktitle(defaultReplaceNull(linkInfo.getLinktitle()));
		linkInfo.setSmallpicurl(defaultReplaceNull(linkInfo.getSmallpicurl()));
		linkInfo.setPicurl(defaultReplaceNull(linkInfo.getPicurl()));
		linkInfo.setLinkurl(defaultReplaceNull(linkInfo.getLinkurl()));
		linkInfo.setLinkdesc(defaultReplaceNull(linkInfo.getLinkdesc()));
		
		return linkInfo;
	}

	public String defaultReplaceNull(String value) {
		return value==null?"":value;
	}
	
	@Override
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linklocid, int rownum, boolean isQueryTestData) {
		// Defaults isvalid to 1, so the three-argument form requires isvalid true.
		return getValidteLinkInfoListByLinkLocId_V2(linklocid, rownum, isQueryTestData,1);
	}

	@Override
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linklocid, int rownum, boolean isQueryTestData, int isvalid) {
		return getValidteLinkInfoListByLinkLocId_V2(linklocid, rownum, isQueryTestData, isvalid, "displaysort");
	}
	
	@Override
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linklocid, int rownum, boolean isQueryTestData, int isvalid, String orderColumn) {
		if(linklocid == null || "".equals(linklocid)){
			return new ArrayList<LinkInfo>();
		}

		String now = sdf.format(new Date());
		LinkInfo qli = new LinkInfo();
		qli.setLinklocid(linklocid);
		qli.setTovaliddatetime(now);
		if(!isQueryTestData){
			qli.setIstest(false);
		}
		
		// Any positive isvalid requires isvalid true; 0 or a negative value leaves the field
		// unset.
		if(isvalid>0){
			qli.setIsvalid(true);
		}

		Page page = new Page();
		page.setPageNo(1);
		page.setPageSize(rownum);
		// orderColumn descending is added first and validdatetime descending after it, so with the
		// defaults the sort keys are displaysort then validdatetime.
		page.addOrder(orderColumn, OrderType.DESC);
		page.addOrder("validdatetime", OrderType.DESC);

		
		return baseDao.findByObject(LinkInfo.class, qli,page);
	}

	/**
	 * 根据指定的位置取连接列表，不限制条数，按指定的列和排序方式排列
	 */
	@Override
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocid,
			String orderColumn, OrderType orderByType,boolean isQueryTestData) {
		return getLinkListByOrderByLimit(linkLocid, 0, orderColumn, orderByType,isQueryTestData);
	}
	
	/**
	 * 根据指定的位置取所有连接列表，不限制条数，不排序
	 */
	@Override
	public List<LinkInfo> getAllLinkListByLinkLocId(String linkLocId,boolean isQueryTestData) {
		// Empty orderColumn skips sorting and limit 0 skips paging, so all links at the location
		// come back, isvalid not required.
		return getLinkListByOrderByLimit(linkLocId, 0, "", OrderType.DESC,isQueryTestData);
	}
	
	@Override
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocid, int limitCount,
			String orderColumn, OrderType orderByType,boolean isQueryTestData) {
		return getLinkListByOrderByLimit(linkLocid, limitCount, orderColumn, orderByType, false,isQueryTestData);
	}

	@Override
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocid, int limitCount,
			String orderColumn, OrderType orderByType, boolean isValid, boolean isQueryTestData) {
		LinkInfo li = new LinkInfo();
		li.setLinklocid(linkLocid);
		if(!isQueryTestData){
			li.setIstest(false);
		}
		if(isValid){
			li.setIsvalid(true);
		}
		
		Page page = new Page();
		// Only a positive limit sets page 1 and its size; otherwise the Page keeps its defaults.
		if(limitCount>0){
			page.setPageNo(1);
			page.setPageSize(limitCount);
		}
		// A null or empty column adds no sort key, and orderByType is then ignored.
		if(StringUtils.isNotEmpty(orderColumn)){
			page.addOrder(orderColumn, orderByType);
		}
		return baseDao.findByObject(LinkInfo.class, li, page);
	}

	/**
	 * 根据 linklocid=251,GameId->clientType 获取手游礼包列表，按displaysort倒序
	 */
	@Override
	public List<LinkInfo> getHotShouyouGiftList(int limitCount) {
		return getGiftListByClientTypeWithOrderByColumnDesc(GameClientTypeEnum.shouyou, "displaysort", limitCount);
	}

	
	/**
	 * 根据 linkinfo-> gameid -> games-> clientType
	 * 获取 clientType 类型的礼包列表
	 * @param clientTypeEnum
	 * @param orderbyColumn
	 * @param limit
	 * @return linkInfo
	 */
	@Override
	public List<LinkInfo> getGiftListByClientTypeWithOrderByColumnDesc(GameClientTypeEnum clientTypeEnum, String orderbyColumn, int limit) {
		// Gift links are linkinfo rows at the fixed location '251'; the WHERE on games.clientType
		// drops rows whose gameid has no games match, so the LEFT JOIN behaves like an inner join.
		String sql=
				"     SELECT gifts.* FROM\n"+
				"     (SELECT * FROM linkinfo WHERE linklocid = '251')  AS gifts\n"+
				"     LEFT JOIN games ON gifts.gameid = games.gameId\n"+
				"     WHERE games.clientType = ?\n";
		List<Object> list = new ArrayList<Object>();
		list.add(clientTypeEnum.getValue());
		// Only the two names displaysort and validdatetime append an ORDER BY clause; any other
		// value, empty included, leaves the rows in no set order.
		if(StringUtils.isNotEmpty(orderbyColumn)){
			if("displaysort".equals(orderbyColumn)){
				sql+=" order by displaysort desc ";
			}else if("validdatetime".equals(orderbyColumn)){
				sql+=" order by validdatetime desc ";
			}
		}
		// A positive limit appends LIMIT ? and binds it second, e.g. shouyou with limit 10 binds
		// the shouyou value then 10; 0 or less returns all matches.
		if(limit>0){
			sql+=" limit ? ";
			list.add(limit);
		}
		List<LinkInfo> giftList = baseDao.findBySql(LinkInfo.class, sql, list);
		return giftList;
	}
	

	/**
	 * 检测 li.ext4== schemaId  && li.ext2 == schemaTime 自动维护
	 * @param schemaId
	 * @param schemaTime
	 */
	@Override
	public void updateNormalToWeihu(String schemaId, String schemaTime) {		
		// For each linkinfo row with ext4 and ext2 equal to the arguments, the gameservers row
		// with the same gameId and fenQuNum equal to ext1 moves from openstatus '1' to '3'; other
		// statuses are left alone.
		String sql = "UPDATE linkinfo li, gameservers gs SET gs.openstatus = '3' "
		+ " WHERE li.ext4 = ? AND li.ext2 = ? "
		+ " AND li.gameId = gs.gameId AND li.ext1 = gs.fenQuNum "
		+ " AND gs.openstatus = '1' ";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(schemaId);paramList.add(schemaTime);
		baseDao.execute(sql, paramList);
	}

	/**
	 * 检测 li.ext5== schemaId  && li.ext3 == schemaTime 自动正常
	 * @param schemaId
	 * @param schemaTime
	 */
	@Override
	public void updateWeihuToNormal(String schemaId, String schemaTime){
		// Reverse of updateNormalToWeihu, keyed on ext5 and ext3: matching servers move from
		// openstatus '3' back to '1'.
		String sql = "UPDATE linkinfo li, gameservers gs SET gs.openstatus = '1' "
		+ " WHERE li.ext5 = ? AND li.ext3 = ? "
		+ " AND li.gameId = gs.gameId AND li.ext1 = gs.fenQuNum "
		+ " AND gs.openstatus = '3' ";
		List<Object> paramList = new ArrayList<Object>();
		paramList.add(schemaId);paramList.add(schemaTime);
		baseDao.execute(sql, paramList);
	}

	/**
	 * 取某个游戏在指定位置的连接列表（infotype 即连接位置id）
	 */
	@Override
	public List<LinkInfo> findByGameidAndType(String gameid, String infotype) {
		LinkInfo qli = new LinkInfo();
		qli.setGameid(gameid);
		qli.setLinklocid(infotype);
		return find(qli);
	}

	@Override
	public List<LinkInfo> getLinkListByOrderByLimit(String gameId, String linkLocId, int size, OrderType orderType, boolean isQueryTestData) {
		return getLinkListByOrderByLimit(gameId, linkLocId, size, orderType, isQueryTestData, false);
	}

	/**
	 * 取某个游戏在指定位置的连接列表，按 validdatetime 排序，rand 为真时打乱顺序
	 */
	@Override
	public List<LinkInfo> getLinkListByOrderByLimit(String gameId, String linkLocId, int size, OrderType orderType, boolean isQueryTestData, boolean rand) {
		LinkInfo li = new LinkInfo();
		li.setGameid(gameId);
		li.setLinklocid(linkLocId);
		if(!isQueryTestData){
			li.setIstest(false);
		}
		Page page = new Page();
		if(size>0){
			page.setPageNo(1);
			page.setPageSize(size);
		}
		// validdatetime is always the sort key, in the caller's direction, even when size is 0 and
		// no paging is set.
		page.addOrder("validdatetime", orderType);
		List<LinkInfo> list = baseDao.findByObject(LinkInfo.class, li, page);
		// Shuffling follows the query, so the database picks the rows: size 5 takes the first five
		// by validdatetime, then only their order is randomised.
		if(rand && list != null){
			Collections.shuffle(list);
		}
		return list;
	}

	/**
	 * 礼包列表显示顺序：按 displayorder 倒序取出指定位置的全部连接
	 */
	@Override
	public List<LinkInfo> getAllLinkListWithOrderByLinkLocId(String linkLocId, boolean isQueryTestData) {
		return getLinkListByOrderByLimit(linkLocId, 0, "displayorder", OrderType.DESC, isQueryTestData);
	}

	/**
	 * 按 linkInfo 中的条件取当前有效的连接，colname 与 orderType 一一对应作为排序
	 */
	@Override
	public List<LinkInfo> getValidLinkInfoListByLinkInfo(LinkInfo linkInfo, int limit, String[] colname, OrderType[] orderType) {
		// Writes the present time and isvalid true into the caller's non-null linkInfo, where they
		// remain after the call.
		linkInfo.setTovaliddatetime(sdf.format(new Date()));
		linkInfo.setIsvalid(true);
		Page page = new Page();
		if(limit>0){
			page.setPageNo(1);
			page.setPageSize(limit);
		}
		if(colname != null && orderType != null){
			// Columns pair with directions by index up to the shorter array: three columns and two
			// directions apply two keys; a null array means no sorting.
			for(int i = 0; i < colname.length && i < orderType.length; i++){
				page.addOrder(colname[i], orderType[i]);
			}
		}
		return baseDao.findByObject(LinkInfo.class, linkInfo, page);
	}

	/**
	 * 按 linkInfo 中的条件（渠道号、gameid）和生效时间段分页查询，按 displayorder 排序
	 */
	@Override
	public List<LinkInfo> getLinkInfoFormDisplayOrder(LinkInfo linkInfo, int pageNo, int pageSize, String startTime, String endTime) {
		// Empty or null times leave any window already on linkInfo untouched; non-empty ones
		// overwrite the caller's fields.
		if(StringUtils.isNotEmpty(startTime)){
			linkInfo.setFromvaliddatetime(startTime);
		}
		if(StringUtils.isNotEmpty(endTime)){
			linkInfo.setTovaliddatetime(endTime);
		}
		Page page = new Page();
		page.setPageNo(pageNo);
		page.setPageSize(pageSize);
		page.addOrder("displayorder", OrderType.DESC);
		return baseDao.findByObject(LinkInfo.class, linkInfo, page);
	}

	/**
	 * 游戏简图：该游戏在此位置已有连接则更新图片，否则新增一条
	 */
	@Override
	public void updateActIconToGame(LinkInfo linkInfo) {
		LinkInfo qli = new LinkInfo();
		qli.setGameid(linkInfo.getGameid());
		qli.setLinklocid(linkInfo.getLinklocid());
		List<LinkInfo> list = find(qli);
		if(list == null || list.isEmpty()){
			// No match: the whole incoming linkInfo is inserted through add, which blank-fills
			// nulls and copies input fields to edit fields.
			add(linkInfo);
			return;
		}
		// With several matches only the first returned is changed; only its picurl and smallpicurl
		// are replaced, and update blank-fills them if the new values are null.
		LinkInfo old = list.get(0);
		old.setPicurl(linkInfo.getPicurl());
		old.setSmallpicurl(linkInfo.getSmallpicurl());
		update(old);
	}
}

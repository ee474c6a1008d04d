/*
 * Declares the service contract for LinkInfo records, keyed mainly by a link location id and
 * optionally by a game id. Besides basic add, update, delete, count and find, most methods return
 * entries for a location, either as one item or as a list capped by a size argument, and take an
 * isOnline flag. Several groups are overloads or _v2/_V2 variants that add ordering, limit or
 * random-selection parameters. The signatures alone do not fix how those variants differ in their
 * results.
 */
package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.enums.game.GameClientTypeEnum;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

public interface LinkInfoBo
{
	void delete(Integer seqid);
	void update(LinkInfo linkInfo);
	void add(LinkInfo linkInfo);
	int count(LinkInfo linkInfo);
	List<LinkInfo> find(LinkInfo linkInfo);
	List<LinkInfo> find(LinkInfo linkInfo, Page page);
	LinkInfo find(Integer seqid);
	List<LinkInfo> findByGameidAndType(String gameid, String infotype);
	
	/**
	 * 1.查找所有有效的，且时间在执行时间和+-2天 ( 意味要T+3天后的有效配置生成job才能使用)
	 * 2.再做线下的 有效 判定
	 * @param linkLocId
	 * @return
	 */
	LinkInfo getValidteLinkInfoByLinkLocId(String linkLocId, boolean isOnline);
	
	/**
	 * List counterpart of getValidteLinkInfoByLinkLocId: it adds a size argument and keeps the
	 * same location id and online flag.
	 */
	List<LinkInfo> getValidteLinkInfoListByLinkLocId(String linkLocId,int size, boolean isOnline);
	
	 /**
	  * 查找所有有效的,gameId 相关的
	  * 1.查找时间在执行时间和+-2天 ( 意味要T+3天后的有效配置生成job才能使用)
       * 2.再做线下的 有效 判定  
	  */
	LinkInfo getGameValidteLinkInfoByLinkLocId(String gameId,String linkLocId, boolean isOnline);
	/**
	 * Game-scoped list counterpart of the method above, with an added size argument.
	 */
	List<LinkInfo> getGameValidteLinkInfoListByLinkLocId(String gameId, String linkLocId,int size, boolean isOnline);
	/**
	 * beginDate is a String, so its expected format is set by the implementation rather than by
	 * this signature.
	 */
	List<LinkInfo> getLinkInfoByLinkLocIdandTime(String gameId, String linkLocId, String beginDate, boolean isOnline);	
	public LinkInfo getGameValidteLinkInfoByLinkLocId_v2(String gameId,String linkLocId, boolean isOnline);
	public List<LinkInfo> getGameValidteLinkInfoListByLinkLocId_v2(String gameId,String linkLocId, int size, boolean isOnline);
	public LinkInfo getValidteLinkInfoByLinkLocId_V2(String linkLocId, boolean isOnline);
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linkLocId,int size, boolean isOnline);
	/**
	 * These overloads add first an int limit and then a String rand. size and limit are both ints,
	 * so argument order must be kept when calling them.
	 */
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linkLocId,int size, boolean isOnline, int limit);
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linkLocId, int size, boolean isOnline, int limit, String rand);
	/**
	 * These three overloads share gameId, linkLocId, orderType and isOnline. The second adds a
	 * size, and the third also adds a boolean rand flag.
	 */
	public List<LinkInfo> getLinkListByOrderByLimit(String gameId, String linkLocId,
			com.syriza.common.dao.enums.OrderType orderType, boolean isOnline);
	public List<LinkInfo> getLinkListByOrderByLimit(String gameId,String linkLocId,int size,
			com.syriza.common.dao.enums.OrderType orderType, boolean isOnline);
	public List<LinkInfo> getLinkListByOrderByLimit(String gameId,String linkLocId,int size,
			com.syriza.common.dao.enums.OrderType orderType, boolean isOnline, boolean rand);
	public List<LinkInfo> getAllLinkListByLinkLocId(String linkLocId,boolean isOnline);
	/**
	 * Location-only ordering overloads: the column name and OrderType choose the sort. The second
	 * form adds an isValid flag before isQueryTestData.
	 */
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocId, int limitCount, String orderColumn, OrderType orderByType,boolean isQueryTestData);
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocId, int limitCount, String orderColumn, OrderType orderByType,boolean isValid, boolean isQueryTestData);
	
	
	
	/**
	 *  礼包列表显示顺序
	 *  
	 * @param linkLocId
	 * @param isOnline
	 * @return
	 */
	public List<LinkInfo> getAllLinkListWithOrderByLinkLocId(String linkLocId,boolean isOnline);
	
	
	/**
	 *  获取最热手游礼包列表
	 * @param limit
	 * @return
	 */
	public List<LinkInfo> getHotShouyouGiftList(int limit);
	
	/**
	 *  根据游戏MAC版本的7日热度 和分配的显示顺序进行倒排
	 *  根据客户端类型获取礼包接口
	 * 
	 *  1. 根据类型找到关联的所有游戏信息  不能有重复的游戏
	 *  2. 按照7日平均热度  和显示优先级排序
	 *  
	 * @return
	 */
	public List<LinkInfo> getGiftListByClientTypeWithOrderByColumnDesc(GameClientTypeEnum gameClientTypeEnum,String orderColumn,int maxRows);
	
	
	/**
	 * 修复数据 :将1块钱的正常状态修改为下线状态
	 */
	public void updateNormalToWeihu(String linkLocId,String status);
	
	/**
	 * 修复数据 :将1块钱的下线状态修改为正常状态
	 */
	public void updateWeihuToNormal(String linkLocId,String status);
	
	
	/**
	 * 根据多个条件+ 执行字段  +排序字段进行查询
	 * @param linkInfo
	 * @param limit
	 * @param colname 执行字段
	 * @param orderType 排序字段
	 * @return
	 */
	public List<LinkInfo> getValidLinkInfoListByLinkInfo(LinkInfo linkInfo,int limit,String[] colname,OrderType[] orderType);
	
	
	/**
	 * 通过渠道号 ，gameid ，显示顺序进行分页查询
	 * @param linkInfo
	 * @param pageNo
	 * @param pageSize
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public List<LinkInfo> getLinkInfoFormDisplayOrder(LinkInfo linkInfo, int pageNo, int pageSize,String startTime,String endTime);
	
	/**
	 * 游戏简图
	 * @param linkInfo
	 */
	public void updateActIconToGame(LinkInfo linkInfo);
}

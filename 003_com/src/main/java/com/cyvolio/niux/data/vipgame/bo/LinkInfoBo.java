package com.cyvolio.niux.data.vipgame.bo;

import com.syriza.common.dao.enums.OrderType;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.vipgame.enums.game.GameClientTypeEnum;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;

import java.util.List;

/**
 * Query contract for LinkInfo promotion records; most lookups take isQueryTestData, and false
 * leaves test rows out.
 */
public interface LinkInfoBo {
	
	/**
	 * Removal is by primary key, and unlike add and update it takes no LinkInfo object.
	 */
	public void delete(Integer linkid);

	public void update(LinkInfo linkInfo);
	public void add(LinkInfo linkInfo);
	public int count(LinkInfo linkInfo);
	
	public List<LinkInfo> find(LinkInfo linkInfo);
	public List<LinkInfo> find(LinkInfo linkInfo, Page page);
	public LinkInfo find(Integer linkid);
	
	/**
	 * 根据推广位置取记录<br>
	 * 规则：根据显示时间和排序取最新的(主要取运营中最新填写的)<br>
	 * 具体：从有效的所有记录中根据排序字段倒序 排序，取第一名 
	 * 
	 * @param linklocid
	 * @param isQueryTestData 是否查询测试数据
	 * @return LinkInfo
	 */
	public LinkInfo getValidteLinkInfoByLinkLocId(String linklocid, boolean isQueryTestData);
	
	/**
	 * 根据推广位置取记录<br>
	 * 规则：根据显示时间和排序取最新的(主要取运营中最新填写的)<br>
	 * 具体：有效的所有记录中根据排序字段倒序 排序，取指定条数记录<br>
	 * 如果rownum=1，就是取第一条记录 
	 * 
	 * @param linklocid 连接位置ID
	 * @param isQueryTestData 是否查询测试数据
	 * @return List<LinkInfo>
	 */
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId(String linklocid, int rownum, boolean isQueryTestData);
	
	/**
	 * Same as getValidteLinkInfoByLinkLocId but also restricted to one gameid; a blank id gives no
	 * result.
	 */
	public LinkInfo getGameValidteLinkInfoByLinkLocId(String linklocid, String gameid, boolean isQueryTestData);
	/**
	 * List form of the per-game lookup; rownum is the page size and sets how many rows come back.
	 */
	public List<LinkInfo> getGameValidteLinkInfoListByLinkLocId(String linklocid, String gameid, int rownum, boolean isQueryTestData);
	
	/**
	 * 根据推广位置取记录<br>
	 * 规则:根据显示时间和排序取最新<br>
	 * 具体：有效时间段的所有记录中根据排序字段倒序排列
	 * @param linklocid
	 * @param fromvaliddatetime 本段时间的开始时间
	 * @param tovaliddatetime 本段时间的结束时间
	 * @param isQueryTestData
	 * @return
	 */
	public List<LinkInfo> getLinkInfoByLinkLocIdandTime(String linklocid,String fromvaliddatetime, String tovaliddatetime, boolean isQueryTestData);
	
	/**
	 * Per-game single lookup that orders by displaysort ascending first, then validdatetime
	 * descending, and requires isvalid.
	 */
	public LinkInfo getGameValidteLinkInfoByLinkLocId_v2(String linklocid, String gameid, boolean isQueryTestData);
	/**
	 * Per-game list with the _v2 ordering; unlike the first version it does not reject a blank
	 * linklocid or gameid.
	 */
	public List<LinkInfo> getGameValidteLinkInfoListByLinkLocId_v2(String linklocid, String gameid, int rownum, boolean isQueryTestData);
	
	/**
	 * 实现规则同getValidteLinkInfoByLinkLocId, <br>
	 * 但增加了displaySort(运营中根据游戏 热度控制排序)字段排序 
	 * @param linklocid
	 * @param isQueryTestData
	 * @return
	 */
	public LinkInfo getValidteLinkInfoByLinkLocId_V2(String linklocid, boolean isQueryTestData);
	
	/**
	 * 实现规则同getValidteLinkInfoByLinkLocId, <br>
	 * 但增加了displaySort(运营中根据游戏 热度控制排序)字段排序 
	 * @param linklocid
	 * @param isQueryTestData
	 * @return
	 */
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linklocid, int rownum, boolean isQueryTestData);
	
	/**
	 * isvalid above zero restricts the result to valid rows; zero or less leaves validity
	 * unfiltered.
	 */
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linklocid, int rownum, boolean isQueryTestData, int isvalid);
	
	/**
	 * 支持制定排序列的有效LinkInfo列表
	 * @param linklocid
	 * @param rownum
	 * @param isQueryTestData
	 * @param isvalid
	 * @param orderColumn
	 * @return
	 */
	public List<LinkInfo> getValidteLinkInfoListByLinkLocId_V2(String linklocid, int rownum, boolean isQueryTestData, int isvalid, String orderColumn);
	
	/**
	 * No row limit is applied; pass an empty orderColumn to get the rows unsorted.
	 */
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocId, String orderColumn, OrderType orderByType,boolean isQueryTestData);

	/**
	 * A limitCount of zero or less means no limit rather than an empty result.
	 */
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocId, int limitCount, String orderColumn, OrderType orderByType,boolean isQueryTestData);

	/**
	 * 根据参数获取连接信息列表
	 * @param linkLocId 
	 * @param limitCount
	 * @param orderColumn
	 * @param orderByType
	 * @param isValid
	 * @param isQueryTestData
	 * @return linkInfo
	 */
	public List<LinkInfo> getLinkListByOrderByLimit(String linkLocId, int limitCount, String orderColumn, OrderType orderByType,boolean isValid, boolean isQueryTestData);

	/**
	 * 根据linklocId获取所有连接列表
	 * @param linkLocId
	 * @param isQueryTestData
	 * @return
	 */
	public List<LinkInfo> getAllLinkListByLinkLocId(String linkLocId,boolean isQueryTestData);

	/**
	 * 根据linklocid =251,gamid->clienttype 获取热门手游礼包
	 * @param limitCount
	 * @return linkInfo
	 */
	public List<LinkInfo> getHotShouyouGiftList(int limitCount);

	
	/**
	 * 根据 linkinfo-> gameid -> games-> clientType
	 * 获取 clientType 类型的礼包列表
	 * @param clientTypeEnum
	 * @param orderbyColumn
	 * @param limit
	 * @return linkInfo
	 */
	public List<LinkInfo> getGiftListByClientTypeWithOrderByColumnDesc(GameClientTypeEnum clientTypeEnum, String orderbyColumn,int limit);
	
	
	/**
	 * 检测 li.ext4== schemaId  && li.ext2 == schemaTime 自动维护
	 * @param schemaId
	 * @param schemaTime
	 */
	public void updateNormalToWeihu(String schemaId, String schemaTime);
	/**
	 * 检测 li.ext5== schemaId  && li.ext3 == schemaTime 自动正常
	 * @param schemaId
	 * @param schemaTime
	 */
	public void updateWeihuToNormal(String schemaId, String schemaTime);
}

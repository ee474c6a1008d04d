/*
 * Serves game lookups: a summary of one game with counts of open servers and online players, the
 * raw game record by id or number, and a keyword search. Each search hit is turned into a display
 * map by getShowGameMap. For gameType 1 that map also gets download data from
 * mobileGameDownloadInfoMap. That map is built lazily from the "1601" link records and is held on
 * the Spring-managed instance, so once filled it is reused across requests.
 */
package com.cyvolio.niux.center.cmd.game;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.httptool.util.JsonObjectUtil;
import com.cyvolio.netty.httpserver.cmd.CmdMapper;
import com.cyvolio.netty.httpserver.component.XLHttpRequest;
import com.cyvolio.netty.httpserver.component.XLHttpResponse;
import com.cyvolio.niux.center.cmd.DefaultCmd;
import com.cyvolio.niux.data.vipgame.bo.LinkInfoBo;
import com.cyvolio.niux.data.vipgame.dto.game.GameDTO;
import com.cyvolio.niux.data.vipgame.facade.FacadeFactory;
import com.cyvolio.niux.data.vipgame.vo.GameServers;
import com.cyvolio.niux.data.vipgame.vo.Games;
import com.cyvolio.niux.data.vipgame.vo.LinkInfo;
import com.cyvolio.niux.easyutils.commonutils.NumParseUtil;
import com.cyvolio.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class GameInfoCmd extends DefaultCmd {

    private static Logger logger = Log.getLogger(GameInfoCmd.class);
    /**
     * Maps a stored game type code to a display label. Codes other than "1" to "4" give null.
     */
    private static Map<String, Object> gameTypeMap;
    private Map<String, LinkInfo> mobileGameDownloadInfoMap;

    static {
        // The static field is still null when the class initialises, so this block fills the map
        // exactly once.
        if (gameTypeMap == null) {
            gameTypeMap = new HashMap<String, Object>();
            gameTypeMap.put("1", "角色扮演");
            gameTypeMap.put("2", "写实");
            gameTypeMap.put("3", "Q版萌系");
            gameTypeMap.put("4", "战争策略");
        }
    }

    /**
     * A new map replaces the old one before loading, so a null or empty query result leaves an
     * empty map instead of earlier contents.
     */
    private void initMobileGameDownloadInfoMap() {
        LinkInfoBo linkInfoBo = FacadeFactory.INSTANCE.getLinkInfoBo();
        mobileGameDownloadInfoMap = new HashMap<String, LinkInfo>();
        //1601：手机游戏下载信息
        List<LinkInfo> gameDownloadInfoList = linkInfoBo.getAllLinkListByLinkLocId("1601", false);
        if (CollectionUtils.isEmpty(gameDownloadInfoList)) {
            return;
        }
        // Keys are getGameidbytuijian values. When two links share a game id, the later one in
        // list order wins.
        for (LinkInfo linkInfo : gameDownloadInfoList) {
            mobileGameDownloadInfoMap.put(linkInfo.getGameidbytuijian(), linkInfo);
        }
    }

    /**
     * The map is rebuilt whenever it is null or empty, so when location "1601" has no links the
     * query runs again on every call.
     */
    public Map<String, LinkInfo> getMobileGameDownloadInfoMap() {
        if (MapUtils.isEmpty(mobileGameDownloadInfoMap)) {
            initMobileGameDownloadInfoMap();
        }
        return mobileGameDownloadInfoMap;
    }

    @CmdMapper("/game/getgameinfo.do")
    public Object getGameServerInfo(XLHttpRequest request, XLHttpResponse response) {

        String gameId = request.getParameter("gameid", "000000");

        if (StringTools.isEmpty(gameId)) {
            return JsonObjectUtil.getRtnAndDataJsonObject(1, "参数错误");
        }

        int serverCount = 0 ;
        long onlineCount = 0;
        Map<String, Object> result = new HashMap<String, Object>();

        // The same Page instance is passed to all three finder calls below.
        Page page = new Page();

        Games querygames = new Games();
        querygames.setGameId(gameId);
        List<Games> gamesList =  FacadeFactory.INSTANCE.getGamesBo().findGames(querygames, page);

        if(gamesList == null || gamesList.size() == 0){
            return JsonObjectUtil.getRtnAndDataJsonObject(2, "没有查到该游戏信息");
        }

        // If several games match the id, only the first one is used.
        Games games = gamesList.get(0);

        GameServers query = new GameServers();
        query.setGameId(gameId);
        query.setOpenStatus("1");
        // Only servers with openStatus "1" are counted. serverCount stays 0 when the list is null
        // or empty.
        List<GameServers> gsList = FacadeFactory.INSTANCE.getGameServersBo().find(query, page);
        if (gsList != null && gsList.size() > 0) {
            serverCount = gsList.size();
        }
        LinkInfo info = new LinkInfo();
        info.setLinklocid("664");
        info.setGameidbytuijian(gameId);
        List<LinkInfo> llist = FacadeFactory.INSTANCE.getLinkInfoBo().find(info, page);

        // The online count is ext1 of the first location "664" link for this game. A null ext1 is
        // read as 0.
        if(llist!=null && llist.size()>0){
            LinkInfo link = llist.get(0);
            onlineCount = Long.parseLong(link.getExt1() ==null?"0":link.getExt1());
        }
        result.put("gameid", games.getGameId());
        result.put("gameNo", games.getGameNo());
        result.put("gameName", games.getGameName());
        result.put("officialWebSite", games.getOfficialWebSite());
        result.put("forumUrl", games.getForumUrl());
        String gameDesc = games.getGameDesc();
        // The description is cut to its first 100 characters. For example, a 250-character text
        // returns characters 0 to 99, and null becomes "".
        result.put("gameDesc", gameDesc == null ? "" : (gameDesc.length() > 100 ? gameDesc.substring(0, 100)
                : gameDesc));
        result.put("gameName", games.getGameName());
        result.put("serverCount", serverCount);
        result.put("onlineCount", onlineCount);
        // A type code missing from gameTypeMap puts null under gameType.
        result.put("gameType", gameTypeMap.get(games.getGameType()));

        return JsonObjectUtil.getRtnAndDataJsonObject(0, result);
    }

    @CmdMapper("/game/getonlygameinfo.do")
    public Object getGameInfo(XLHttpRequest request, XLHttpResponse response) {

        setInnerContentType(request, response);

        String gameId = request.getParameter("gameId", "");
        String gameNo = request.getParameter("gameNo", "");

        // At least one identifier must be non-empty. Both are set on the query even when one of
        // them is "".
        if(gameId.length() == 0 && gameNo.length() == 0) {
            return JsonObjectUtil.getRtnAndDataJsonObject(13, "参数错误", null);
        }

        Games query = new Games();
        query.setGameId(gameId);
        query.setGameNo(gameNo);
        // Whatever findObject returns, including null, is sent as the data with code 0.
        Games game = FacadeFactory.INSTANCE.getBaseSo().findObject(query);
        return JsonObjectUtil.getRtnAndDataJsonObject(0, "成功", game);
    }

    @CmdMapper("/game/queryGamesByKeyWords.do")
    public Object queryGamesByKeyWords(XLHttpRequest request, XLHttpResponse response){
        try {
            setInnerContentType(request, response);
            String keyWord = request.getParameter("keyword");
            String gameTypeStr = request.getParameter("gameType");
            if(StringUtils.isEmpty(keyWord)){
                return  JsonObjectUtil.getRtnAndDataJsonObject(-1, "参数不能为空！");
            }
            // gameType stays 0 when the parameter is absent or not a number. A bad value is logged
            // and the search goes on with 0.
            int gameType = 0;
            if(StringUtils.isNotEmpty(gameTypeStr)){
                try {
                    gameType = Integer.parseInt(gameTypeStr);
                } catch (NumberFormatException e) {
                    logger.error("-2", "gameType类型错误！");
                }
            }
            List<Map<String, Object>> resultList = new ArrayList<Map<String, Object>>();
            List<GameDTO> gameList = FacadeFactory.INSTANCE.getGamesBo().queryGamesByKeyWord(keyWord, gameType);
            // Each hit becomes a display map. The parsed gameType decides whether download fields
            // are added.
            for (GameDTO game : gameList) {
                resultList.add(getShowGameMap(game, gameType));
            }

           return JsonObjectUtil.getRtnAndDataJsonObject(0, resultList);
        } catch (Exception e) {
            logger.error("queryGamesByKeyWords unknown Exception:"  ,  e);
            return  JsonObjectUtil.getRtnAndDataJsonObject(-100, "网络错误");
        }
    }

    /**
     * Name and both picture fields fall back to "" when null. Official URL, id, number and
     * description are passed through unchanged and may be null.
     */
    private Map<String, Object> getShowGameMap(GameDTO game, int gameType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("gameName", game.getGameName() == null ? "": game.getGameName());
        map.put("pic",  game.getPicUrl() == null? "" : game.getPicUrl());
        map.put("smallpic", game.getSmallPicUrl() == null ? "" : game.getSmallPicUrl());
        map.put("gameOfficalUrl", game.getOfficialWebSite());
        map.put("gameId",game.getGameId());
        map.put("gameNo",game.getGameNo());
        map.put("content",game.getGameDesc());
        // For gameType 1, downLoadLink and downloadNum are always present. They hold the link URL
        // and the formatted ext1 when the cache has the game, and "" otherwise. Other types leave
        // both keys out.
        if(gameType == 1) { //手游需要显示下载连接
            LinkInfo linkInfo = getMobileGameDownloadInfoMap().get(game.getGameId());
            if (linkInfo != null) {
                map.put("downLoadLink", linkInfo.getLinkurl());
                map.put("downloadNum", NumParseUtil.getDownloadNumStr(linkInfo.getExt1()));
            } else {
                map.put("downLoadLink", "");
                map.put("downloadNum", "");
            }
        }
        return map;
    }
}

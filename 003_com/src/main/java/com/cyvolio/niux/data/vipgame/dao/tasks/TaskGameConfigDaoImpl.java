/*
 * Lists task game configurations from taskgameconfig through Spring's JdbcTemplate. Each row is
 * mapped by column name into a DTO inside a RowCallbackHandler that appends to a final local list.
 * The plain listing reads only the display and task reference columns. The second listing
 * left-joins the valid commonspreadinfo rows for one advNo to add muliPhotoUrl, keeping every
 * config row even when no spread row matches.
 */
package com.cyvolio.niux.data.vipgame.dao.tasks;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigDTO;
import com.cyvolio.niux.data.vipgame.dto.tasks.TaskGameConfigWithUrlDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class TaskGameConfigDaoImpl extends BaseDaoImpl implements TaskGameConfigDao {

    @Override
    public List<TaskGameConfigDTO> getAllTaskGameConfigDTOList(){
        // Final so the anonymous handler can append to it; an empty table gives an empty list, not
        // null.
        final List<TaskGameConfigDTO> taskGameConfigDTOList = new ArrayList<TaskGameConfigDTO>();
        // Highest showOrder first, as in getAllTaskGameConfigWithUrlDTO; task1..task4 are left for
        // the caller to fill from the refs.
        String sql = "select seqId, gameId, picUrl, showOrder, isRecommend, task1ref, task2ref, task3ref, task4ref from taskgameconfig order by showOrder desc;";
        // This query overload returns nothing itself; rows reach the caller only through the list
        // the handler fills.
        getJdbcTemplate().query(sql, new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet resultSet) throws SQLException {
                TaskGameConfigDTO taskGameConfigDTO = new TaskGameConfigDTO();
                taskGameConfigDTO.setSeqId(resultSet.getLong("seqId"));
                taskGameConfigDTO.setGameId(resultSet.getString("gameId"));
                taskGameConfigDTO.setPicUrl(resultSet.getString("picUrl"));
                taskGameConfigDTO.setShowOrder(resultSet.getInt("showOrder"));
                // getBoolean turns a stored 1 into true and 0 or NULL into false.
                taskGameConfigDTO.setIsRecommend(resultSet.getBoolean("isRecommend"));
                // A NULL task ref reads as 0, because getInt returns 0 for SQL NULL.
                taskGameConfigDTO.setTask1ref(resultSet.getInt("task1ref"));
                taskGameConfigDTO.setTask2ref(resultSet.getInt("task2ref"));
                taskGameConfigDTO.setTask3ref(resultSet.getInt("task3ref"));
                taskGameConfigDTO.setTask4ref(resultSet.getInt("task4ref"));

                taskGameConfigDTOList.add(taskGameConfigDTO);
            }
        });
        return taskGameConfigDTOList;
    }


    @Override
    public List<TaskGameConfigWithUrlDTO> getAllTaskGameConfigWithUrlDTO(String advNo) {
        // Filled row by row by the handler below and returned after the query; no spread match
        // still adds a row.
        final List<TaskGameConfigWithUrlDTO> taskGameConfigWithUrlDTOList = new ArrayList<TaskGameConfigWithUrlDTO>();
        // The advNo and isValid filter sits inside the derived table, not in an outer WHERE, so a
        // config with no matching spread row survives the left join with a null muliPhotoUrl. If
        // several valid rows share a gameId for that advNo, the config appears once per row.
        // gameId and seqId are selected as tgc columns, so those labels come from taskgameconfig.
        String sql = "select editBy, editTime, tgc.gameId, inputBy, inputTime, isRecommend, picUrl, tgc.seqId, showOrder, task1ref, task2ref, task3ref, task4ref, muliPhotoUrl from taskgameconfig tgc left join (\n" +
                "select * from commonspreadinfo where advNo=? and isValid=1\n" +
                ") as a\n" +
                "on tgc.gameId = a.gameId\n" +
                "order by showOrder desc;";
        // advNo binds the single placeholder in the derived table.
        Object param [] = new Object[]{advNo};
        getJdbcTemplate().query(sql, param, new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet resultSet) throws SQLException {
                TaskGameConfigWithUrlDTO taskGameConfigWithUrlDTO = new TaskGameConfigWithUrlDTO();

                String muliPhotoUrl = resultSet.getString("muliPhotoUrl");
                // A null or empty photo URL is stored as "", so a config with no spread row yields
                // "" rather than null.
                taskGameConfigWithUrlDTO.setMuliPhotoUrl(StringUtils.isEmpty(muliPhotoUrl)?"":muliPhotoUrl);
                taskGameConfigWithUrlDTO.setEditBy(resultSet.getString("editBy"));
                taskGameConfigWithUrlDTO.setEditTime(resultSet.getString("editTime"));
                taskGameConfigWithUrlDTO.setGameId(resultSet.getString("gameId"));
                taskGameConfigWithUrlDTO.setInputBy(resultSet.getString("inputBy"));
                taskGameConfigWithUrlDTO.setInputTime(resultSet.getString("inputTime"));
                // Same flag mapping as above: 1 is true, 0 or NULL is false.
                taskGameConfigWithUrlDTO.setIsRecommend(resultSet.getBoolean("isRecommend"));
                taskGameConfigWithUrlDTO.setPicUrl(resultSet.getString("picUrl"));
                // seqId is read as a long here, as in the plain listing.
                taskGameConfigWithUrlDTO.setSeqId(resultSet.getLong("seqId"));
                taskGameConfigWithUrlDTO.setShowOrder(resultSet.getInt("showOrder"));
                taskGameConfigWithUrlDTO.setTask1ref(resultSet.getInt("task1ref"));
                taskGameConfigWithUrlDTO.setTask2ref(resultSet.getInt("task2ref"));
                taskGameConfigWithUrlDTO.setTask3ref(resultSet.getInt("task3ref"));
                taskGameConfigWithUrlDTO.setTask4ref(resultSet.getInt("task4ref"));

                taskGameConfigWithUrlDTOList.add(taskGameConfigWithUrlDTO);
            }
        });
        return taskGameConfigWithUrlDTOList;
    }
}

/*
 * Lists one user's unexpired task records, each joined with its task game configuration and the
 * game's gameNo. Every row is mapped into a UserTaskRecordDTO through a row callback that fills a
 * final list, which is returned after the query.
 */
package com.cyvolio.niux.data.vipgame.dao.tasks;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.dto.tasks.UserTaskRecordDTO;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

public class UserTaskRecordDaoImpl extends BaseDaoImpl implements UserTaskRecordDao {

    @Override
    public List<UserTaskRecordDTO> getAllUserTaskRecord(String userId) {
        // Both joins are left joins, so a record whose config or game row is missing still comes
        // back, with gameId, picUrl and gameNo null and the task refs read as 0. expireTime is
        // compared with the database's now(), so a record expiring exactly now is left out.
        String sql = "select usertaskrecord.seqId,usertaskrecord.taskConfSeqId,usertaskrecord.expireTime,usertaskrecord.serverId,\n" +
                "usertaskrecord.reward1Status,usertaskrecord.reward2Status,usertaskrecord.reward3Status,usertaskrecord.reward4Status,\n" +
                "taskgameconfig.gameId, taskgameconfig.picUrl,taskgameconfig.task1ref,taskgameconfig.task2ref,taskgameconfig.task3ref,taskgameconfig.task4ref,\n" +
                "games.gameNo\n" +
                "from usertaskrecord\n" +
                "left join taskgameconfig on usertaskrecord.taskConfSeqId = taskgameconfig.seqId \n" +
                "left join games on taskgameconfig.gameId = games.gameId\n" +
                "where usertaskrecord.userId = ? and usertaskrecord.expireTime > now();";
        final List<UserTaskRecordDTO> userTaskRecordDTOList = new ArrayList<UserTaskRecordDTO>();
        // userId binds the single placeholder; a user with no live records gets an empty list.
        getJdbcTemplate().query(sql, new Object [] {userId}, new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet resultSet) throws SQLException {
                UserTaskRecordDTO recordDTO = new UserTaskRecordDTO();
                recordDTO.setSeqId(resultSet.getLong("seqId"));
                recordDTO.setTaskConfSeqId(resultSet.getLong("taskConfSeqId"));
                // expireTime is kept as the driver's string form of the column, not parsed into a
                // date.
                recordDTO.setExpireTime(resultSet.getString("expireTime"));
                recordDTO.setServerId(resultSet.getString("serverId"));

                // Each reward status is read with getBoolean, so a stored 1 becomes true and 0 or
                // NULL becomes false.
                recordDTO.setReward1Status(resultSet.getBoolean("reward1Status"));
                recordDTO.setReward2Status(resultSet.getBoolean("reward2Status"));
                recordDTO.setReward3Status(resultSet.getBoolean("reward3Status"));
                recordDTO.setReward4Status(resultSet.getBoolean("reward4Status"));

                recordDTO.setGameId(resultSet.getString("gameId"));
                recordDTO.setPicUrl(resultSet.getString("picUrl"));
                // The refs come from taskgameconfig through the join, so they are 0 when no config
                // row matched.
                recordDTO.setTask1ref(resultSet.getInt("task1ref"));
                recordDTO.setTask2ref(resultSet.getInt("task2ref"));
                recordDTO.setTask3ref(resultSet.getInt("task3ref"));
                recordDTO.setTask4ref(resultSet.getInt("task4ref"));
                // gameNo comes from the second join and is null when the games row is missing.
                recordDTO.setGameNo(resultSet.getString("gameNo"));

                userTaskRecordDTOList.add(recordDTO);
            }
        });

        return userTaskRecordDTOList;
    }
}

/*
 * Reads task duty configuration rows from the taskdutyconfig table, either for a list of seqIds or
 * for every row. Each row is mapped into a TaskDutyConfig inside a RowCallbackHandler that appends
 * to a final local list, and that list is returned after the query. Both methods map the same
 * seven columns in the same way, so a column change needs editing in both handlers.
 */
package com.cyvolio.niux.data.vipgame.dao.tasks;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.tasks.TaskDutyConfig;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.jdbc.core.RowCallbackHandler;

public class TaskDutyConfigDaoImpl extends BaseDaoImpl implements TaskDutyConfigDao {


    /**
     * 根据任务配置id列表查询这些任务的子任务要求配置列表
     */
    @Override
    public List<TaskDutyConfig> getTaskDutyConfigByTaskIdList(List<Integer> taskIdList) {

        final List<TaskDutyConfig> taskDutyConfigList = new ArrayList<TaskDutyConfig>();
        // A null or empty list returns an empty list before any SQL is built, because an empty IN
        // () would not be valid SQL.
        if (CollectionUtils.isEmpty(taskIdList)){
            return taskDutyConfigList;
        }
        // one placeholder per task id
        String placeholders = ""; int index = 0;
        List<Object> param = new ArrayList<Object>();
        for (Integer taskref : taskIdList) {
            // The comma goes before every placeholder but the first; for ids [4, 9] placeholders
            // becomes "?,?" and param holds 4 and 9 in that order.
            if (index>0){
                placeholders += ",";
            }
            placeholders += "?";
            param.add(taskref);
            index++;
        }

        // The list filters on seqid. Ids are bound as parameters rather than written into the
        // text, and a repeated id only repeats a placeholder; it does not duplicate rows.
        String sql = "select * from taskdutyconfig where seqid in ( " + placeholders + " );";
        getJdbcTemplate().query(sql, param.toArray(), new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				TaskDutyConfig backObject = new TaskDutyConfig();
				// getInt returns 0 for a NULL numeric column, so a missing seqId, dutyType or
				// dutyValue reads as 0.
				backObject.setSeqId(resultSet.getInt("seqId"));
				backObject.setGameId(resultSet.getString("gameId"));
				backObject.setDutyDesc(resultSet.getString("dutyDesc"));
				backObject.setDutyType(resultSet.getInt("dutyType"));
				backObject.setDutyValue(resultSet.getInt("dutyValue"));
				backObject.setRewardGiftId(resultSet.getString("rewardGiftId"));
				backObject.setRewardDesc(resultSet.getString("rewardDesc"));
				
				taskDutyConfigList.add(backObject);
			}
		});
        return taskDutyConfigList;
    }
    
    
    /**
     * Returns every row of taskdutyconfig, in the order the database gives, since the query has no
     * ORDER BY.
     */
    @Override
    public List<TaskDutyConfig> getAllTaskDutyConfig() {

        final List<TaskDutyConfig> taskDutyConfigList = new ArrayList<TaskDutyConfig>();
        String sql = "select * from taskdutyconfig;";
        getJdbcTemplate().query(sql, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				TaskDutyConfig backObject = new TaskDutyConfig();
				backObject.setSeqId(resultSet.getInt("seqId"));
				backObject.setGameId(resultSet.getString("gameId"));
				backObject.setDutyDesc(resultSet.getString("dutyDesc"));
				backObject.setDutyType(resultSet.getInt("dutyType"));
				backObject.setDutyValue(resultSet.getInt("dutyValue"));
				backObject.setRewardGiftId(resultSet.getString("rewardGiftId"));
				backObject.setRewardDesc(resultSet.getString("rewardDesc"));
				
				taskDutyConfigList.add(backObject);
			}
		});
        return taskDutyConfigList;
    }

}

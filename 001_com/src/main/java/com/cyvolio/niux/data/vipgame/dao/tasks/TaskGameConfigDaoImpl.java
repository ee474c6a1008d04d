/*
 * Reads task game configuration rows through Spring's JdbcTemplate. The channel query left-joins
 * each config row to the image URL of its game's channel package, keeping only packages for the
 * given channel with status 3. It maps every row into a TaskGameConfigWithUrlDTO, in descending
 * showOrder.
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

public class TaskGameConfigDaoImpl extends BaseDaoImpl implements
		TaskGameConfigDao {

	@Override
	public List<TaskGameConfigDTO> getAllTaskGameConfigDTOList() {
		return null;
	}
	@Override
	public List<TaskGameConfigWithUrlDTO> getAllTaskGameConfigWithUrlDTO(String channelId) {
		final List<TaskGameConfigWithUrlDTO> taskGameConfigWithUrlDTOList = new ArrayList<TaskGameConfigWithUrlDTO>();
		// Because the join is left, configs with no matching package still appear with a null
		// muliPhotoUrl. The channel and status filters sit inside the subquery, so they do not
		// drop those rows.
		String sql = "select * from taskgameconfig tgc left join\n" + 
				"(select gameId, gca.muliPhotoUrl from mobileGameApk ga left join mobileGameChannelApk gca \n" + 
				"on gca.apkId = ga.apkId\n" + 
				"where gca.channleApkStatus = 3 and gca.channelId=?) as a\n" + 
				"on tgc.gameId = a.gameId\n" + 
				"order by showOrder desc;";
		Object[] param={
				channelId
		};
		// The handler is called once per row and appends to the final list captured from the
		// enclosing method, so the list order follows the ORDER BY.
		getJdbcTemplate().query(sql, param, new RowCallbackHandler() {
			@Override
			public void processRow(ResultSet resultSet) throws SQLException {
				TaskGameConfigWithUrlDTO taskGameConfigWithUrlDTO = new TaskGameConfigWithUrlDTO();
				String muliPhotoUrl = resultSet.getString("muliPhotoUrl");
				// Null or empty URLs become an empty string, so this field is never null in the
				// result.
				taskGameConfigWithUrlDTO.setMuliPhotoUrl(StringUtils.isEmpty(muliPhotoUrl) ? "" : muliPhotoUrl);
				
				taskGameConfigWithUrlDTO.setEditBy(resultSet.getString("editBy"));
				taskGameConfigWithUrlDTO.setEditTime(resultSet.getString("editTime"));
				// With select *, both tgc.gameId and a.gameId are in the row; JDBC reads the first
				// column with that label, which is the config table's, so the value is present
				// even when the join finds nothing.
				taskGameConfigWithUrlDTO.setGameId(resultSet.getString("gameId"));
				taskGameConfigWithUrlDTO.setInputBy(resultSet.getString("inputBy"));
				taskGameConfigWithUrlDTO.setInputTime(resultSet.getString("inputTime"));
				// getBoolean, getLong and getInt return false or 0 for SQL NULL, so a missing
				// value arrives as a zero value.
				taskGameConfigWithUrlDTO.setIsRecommend(resultSet.getBoolean("isRecommend"));
				taskGameConfigWithUrlDTO.setPicUrl(resultSet.getString("picUrl"));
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

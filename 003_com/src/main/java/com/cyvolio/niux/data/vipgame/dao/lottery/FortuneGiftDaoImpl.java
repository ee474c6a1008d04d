/*
 * Loads the gifts of the currently active fortune gift lot with one JDBC query and maps each row
 * by hand into a FortuneGift. The lot is the valid one with the highest id whose begin and end
 * times enclose the given time. Its valid gifts come back ordered by fortune points, at most size
 * of them, and are collected into a final list that the row callback fills.
 */
package com.cyvolio.niux.data.vipgame.dao.lottery;

import com.syriza.common.dao.BaseDaoImpl;
import com.cyvolio.niux.data.vipgame.vo.FortuneGift;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;

/**
 * 纯sql封装的DAO
 */
public class FortuneGiftDaoImpl extends BaseDaoImpl implements FortuneGiftDao {
    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so this shared static instance
     * is used only inside a synchronized block.
     */
    private static DateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public List<FortuneGift> getValidFortuneGifts(Date curTime, final int size) {
        // Declared final so the anonymous row handler below can add to it; it is returned once the
        // query has run.
        final List<FortuneGift> resultList = new ArrayList<FortuneGift>();
        // A null time, or a size of zero or less, returns an empty list without querying.
        if (curTime==null || size<=0){
            return resultList;
        }

        // The inner select keeps only the newest qualifying lot (highest fortuneGiftLotId, LIMIT
        // 1), so gifts from overlapping lots are not mixed. Both time bounds are strict, so a lot
        // whose beginTime equals the given time does not match yet.
        String sql = "SELECT " +
                "fortunegift.fortuneGiftId,fortunegift.fortuneGiftLotId,fortunegift.giftId,fortunegift.giftPic,fortunegift.fortunePoint," +
                "fortunegift.isValid,fortunegift.inputBy,fortunegift.inputTime,fortunegift.editBy,fortunegift.editTime " +
                "FROM fortunegift JOIN \n" +
                "(SELECT * FROM fortunegiftlot \n" +
                "WHERE beginTime < ? AND endTime > ? AND isValid = 1\n" +
                "ORDER BY fortuneGiftLotId DESC\n" +
                "LIMIT 1) AS fortunegiftlot ON fortunegift.fortuneGiftLotId = fortunegiftlot.fortuneGiftLotId\n" +
                "WHERE fortunegift.isValid = 1\n" +
                "ORDER BY fortunegift.fortunePoint \n" +
                "LIMIT ?";
        String curTimeString;
        synchronized (sdf_time) {
            curTimeString = sdf_time.format(curTime);
        }
        // The same formatted time fills both the beginTime and endTime placeholders, then size
        // fills the outer LIMIT; for size 5 at most five gifts return, lowest fortunePoint first.
        Object[] args = new Object[]{curTimeString,curTimeString,size};
        getJdbcTemplate().query(sql, args, new RowCallbackHandler() {
            @Override
            public void processRow(ResultSet resultSet) throws SQLException {
                FortuneGift fortuneGift = new FortuneGift();

                // Ids and points are read as strings and parsed; a NULL column gives a null
                // string, which parseLong and parseInt reject with NumberFormatException.
                fortuneGift.setFortuneGiftId(Long.parseLong(resultSet.getString(1)));
                fortuneGift.setFortuneGiftLotId(Long.parseLong(resultSet.getString(2)));
                fortuneGift.setGiftId(Long.parseLong(resultSet.getString(3)));
                fortuneGift.setGiftPic(resultSet.getString(4));
                fortuneGift.setFortunePoint(Integer.parseInt(resultSet.getString(5)));
                // getBoolean reads the numeric flag, so 1 becomes true and 0 becomes false.
                fortuneGift.setIsValid(resultSet.getBoolean(6));
                fortuneGift.setInputBy(resultSet.getString(7));
                fortuneGift.setInputTime(resultSet.getString(8));
                fortuneGift.setEditBy(resultSet.getString(9));
                fortuneGift.setEditTime(resultSet.getString(10));

                resultList.add(fortuneGift);
            }
        });

        return resultList;
    }
}

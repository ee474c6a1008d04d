/*
 * Creates a one-column scratch table before the test and drops it afterwards. In between it checks
 * UtilDaoImpl's serial-number generators, first on the empty table and then after inserting 132
 * rows and deleting some of them. The assertions fix the meaning of the last getNewSn flag: true
 * gives one past the current maximum, and false gives the lowest free number. The prefix and tail
 * count toward the fixed width.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.dao.UtilDaoImpl;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.StringInfo;

import junit.framework.Assert;

import org.junit.Test;

public class NewSnTest extends CommonTestBase {

    private final String tablaName = "stringinfo";
    
    private final String fieldName = "fieldvalue";
    
    private final String prefix = "t";
    
    private final String tail = "w";
    
    /**
     * This is the total width including prefix and tail, so "t" plus "w" leaves three digits, as
     * in t001w.
     */
    private final int fieldLength = 5;
    
    @Override
    public void initTest() {
        UtilDaoImpl utilDao = (UtilDaoImpl)getBean("utilDaoImpl");
        utilDao.execute("create table if not exists " + tablaName 
                + "(fieldvalue varchar(20) not null primary key)");
    }

    @Override
    public void onTearDown() {
        UtilDaoImpl utilDao = (UtilDaoImpl)getBean("utilDaoImpl");
        utilDao.execute("drop table  if exists " + tablaName);
    }
    
    @Test
    public void testNewSn() {
        UtilDaoImpl utilDao = (UtilDaoImpl)getBean("utilDaoImpl");
        
        // On the empty table, both the max-based and the smooth generator start at 1, zero-padded
        // to five digits.
        String sn = utilDao.getMaxNewSn(tablaName, fieldName, fieldLength);
        Assert.assertEquals("00001", sn);

        sn = utilDao.getSmoothNewSn(tablaName, fieldName, fieldLength, 100);
        Assert.assertEquals("00001", sn);
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, null, true);
        Assert.assertEquals("t0001", sn);
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, null, tail, true);
        Assert.assertEquals("0001w", sn);
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, true);
        // With both prefix and tail present, each takes one character of the five, leaving three
        // digits. On an empty table either flag value yields t001w.
        Assert.assertEquals("t001w", sn);
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, false);
        Assert.assertEquals("t001w", sn);
        
        // Fills t001w through t132w, with the number padded to three digits.
        for(int i = 1; i <= 132; ++i) {
            StringInfo info = new StringInfo();
            info.setFieldValue("t" + StringTools.toLenString(i, 3) + "w");
            utilDao.saveObject(info);
        }
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, true);
        Assert.assertEquals("t133w", sn);

        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, false);
        Assert.assertEquals("t133w", sn);

        StringInfo del = new StringInfo();
        del.setFieldValue("t132w");
        utilDao.deleteObjectByCondition(del, null);
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, false);
        // Rows 1 to 131 remain after deleting 132, so the lowest free number is 132.
        Assert.assertEquals("t132w", sn);
        
        // t132w is already gone, so this first delete only repeats the earlier one. The deletes of
        // 101 and 105 open two gaps below the maximum.
        utilDao.deleteObjectByCondition(del, null);
        del.setFieldValue("t101w");
        utilDao.deleteObjectByCondition(del, null);
        del.setFieldValue("t105w");
        utilDao.deleteObjectByCondition(del, null);
        
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, true);
        // The maximum is now 131, so the max-based mode gives 132 and ignores the gaps at 101 and
        // 105.
        Assert.assertEquals("t132w", sn);

        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, false);
        // The gap-filling mode picks the smallest free number, 101, ahead of 105 and 132.
        Assert.assertEquals("t101w", sn);
        
        del.setFieldValue("t001w");
        utilDao.deleteObjectByCondition(del, null);
        sn = utilDao.getNewSn(tablaName, fieldName, fieldLength, prefix, tail, false);
        // Freeing 001 makes it the smallest gap, so it is reused.
        Assert.assertEquals("t001w", sn);
    }

}

/*
 * Exercises the common facade against the configured database and prints each change to the
 * console. testMain fetches the facade singleton and then runs only updateLibClassD; the other
 * insert and update helpers can be called from there instead. Each mutating helper prints a
 * listing before and after its change. The listings read through static lookups on LibConfig and
 * LibClassM, not through the facade. isRollback is overridden to return false for the base class.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.LibClassM;
import com.cyvolio.common.vo.LibConfig;

import java.util.List;

import org.junit.Test;

public class MainTest extends CommonTestBase {
    /**
     * Stays null until testMain assigns it, so any helper that calls the facade must run after
     * that assignment or it fails with a NullPointerException.
     */
    private IFacadeCommon instance = null;
    
    @Override
    protected boolean isRollback() {
        return false;
    }

    @Test
    public void testMain() {
        instance = IFacadeCommon.INSTANCE;
        updateLibClassD();
    }
    
    public void insertLibConfig() {
        System.out.println("\ufffd\u07b8\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd");
        viewLibConfig();
        
        System.out.println("\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd LibConfig");
        LibConfig insData = new LibConfig();
        insData.setConfigno("configno333");
        insData.setConfigname("\ufffd\ufffd\ufffd\ufffdLibconfig3");
        insData.setConfigvalue("30");
        instance.insertLibConfig(insData);
        
        System.out.println("\ufffd\u07b8\u013a\udbaf\udeb4\ufffd");
        viewLibConfig();
    }
    
    public void updateLibConfig() {
        // Reads back the key that insertLibConfig writes, so that helper must already have run
        // against the same data.
        LibConfig data = LibConfig.getLibConfig("configno333");
        
        System.out.println("\ufffd\u07b8\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd");
        viewLibConfig();
        
        data.setConfigname("\ufffd\ufffd\ufffd\ufffdLibconfig3---");
        data.setConfigvalue("50");
        instance.updateLibConfig(data);
        
        System.out.println("\ufffd\u07b8\u013a\udbaf\udeb4\ufffd");
        viewLibConfig();
    }
    
    public void viewLibConfig() {
        System.out.println("---\ufffd\ufffd\u01f0LibConfig\ufffd\ufffd\ufffd\ufffd---");
        List<LibConfig> list = LibConfig.getLibConfigList();
        int i = 0;
        for(LibConfig data : list) {
            System.out.println("[" + (++i) + "] "
                    + "Configno=" + data.getConfigno() + ", "
                    + "Configname=" + data.getConfigname() + ", "
                    + "Configvalue=" + data.getConfigvalue());
        }
    }
    
    public void insertLibClassM() {
        System.out.println("\ufffd\ufffd\u02bc\ufffd\ufffd\ufffd LibClassM, LibClassD");
        LibClassM lcm = new LibClassM();
        lcm.setClassno("TTT");
        lcm.setClassname("\ufffd\ufffd<");
        
        instance.insertLibClassM(lcm);
        
        // Inserts 70 detail rows. itemno is "00" plus the index, so the values run from "000" to
        // "009" and then from "0010" to "0069", and their lengths differ. For i = 12 the
        // classitemid is "TTT0012" and the itemname is the class name followed by "0012".
        for(int i = 0; i < 70; ++i) {
            LibClassD lcd = new LibClassD();
            lcd.setClassno(lcm.getClassno());
            lcd.setItemno("00" + i);
            lcd.setClassitemid(lcd.getClassno() + lcd.getItemno());
            lcd.setItemname(lcm.getClassname() + lcd.getItemno());
            // Every row gets the same order value of 1000, so no ordering among these rows can
            // come from this column.
            lcd.setItemorder(1000);
            lcd.setItemvalue("0");
            instance.insertLibClassD(lcd);
        }
    }
    
    public void updateLibClassD() {
        // Loads the detail row with id 23, which must exist. Both listings use that row's classno,
        // so the before and after views show the same class.
        LibClassD data = instance.getLibClassDById(23L);
        
        System.out.println("\ufffd\u07b8\ufffd\u01f0\ufffd\ufffd\ufffd\ufffd");
        viewLibClassM(data.getClassno());
        
        data.setItemno("aaa");
        data.setItemname("\ufffd\ufffd\ufffd\ufffd");
        instance.updateLibClassD(data);
        
        System.out.println("\ufffd\u07b8\u013a\udbaf\udeb4\ufffd");
        viewLibClassM(data.getClassno());
    }
    
    public void viewLibClassM(String classno) {
        System.out.println("---\ufffd\ufffd\u01f0LibClassM\ufffd\ufffd\ufffd\ufffd, classno=" + classno + "---");
        List<LibClassD> list = LibClassM.getLibClassDList(classno);
        int i = 0;
        for(LibClassD data : list) {
            System.out.println("[" + (++i) + "] "
                    + "classitemid=" + data.getClassitemid() + ", "
                    + "itemname=" + data.getItemname());
        }
    }
}

/*
 * Fetches the datatables business bean from the Spring context, asks it for the final table
 * definitions of DATA-01, and prints each one's descriptions and the biz numbers of its field
 * values; nothing is asserted.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.bo.IDatatablesBo;
import com.cyvolio.common.vo.Bizdatafieldvalue;
import com.cyvolio.common.vo.Datatables;

import java.util.List;

/**
 * BoTest.java
 */
public class BoTest extends CommonTestBase {
	
	/**
	 * 测试取最后一层数据表定义
	 * 
	 */
	public void testDatatablesGetFinalDatatables() {
		IDatatablesBo dtbo = (IDatatablesBo) getBean("datatablesBoImpl");
		String[] tableNos =  new String[1];
		tableNos[0] = "DATA-01";
		
		List<Datatables> dts  = dtbo.getFinalDatatables(tableNos);
		for (Datatables d : dts) {
			System.out.println("----" + "\r\n" + d.getTabledesp() + "," + d.getFielddesp());
			for (Bizdatafieldvalue v : d.getFieldValue()) {
				System.out.println("\t" + v.getBizno());
			}
		}
	}

}

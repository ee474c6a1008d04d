/*
 * Loads the menus under parent "0" through the facade and writes them to a PDF with a title, a
 * subtitle and a footer line. The listed Menus property names are passed as the exporter's fourth
 * constructor argument.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.PDFExporter;
import com.cyvolio.common.vo.Menus;

import java.util.List;

public class PDFExporterTest extends CommonTestBase {

    public void testExportToFile() {
        IFacadeCommon facade = (IFacadeCommon)getBean("facadeCommonImpl");
        List<Menus> menus = facade.getAllMenusByPMenuno("0");
        PDFExporter<Menus> exporter = new PDFExporter<Menus>(Menus.class, menus, null, 
                new String[]{"seqid", "flag", "inuse", "funcno", 
                             "adminvisible", "displayorder", "menuurl", "menuhint"});
        exporter.setTitle("这就是标题了");
        exporter.setSubTitle("这是副标题");
        exporter.setFootString("上面的数据就是菜单导出的数据了");
        // Writes to a fixed path at the root of drive C, so the run needs write access there.
        exporter.write("c:\\result.pdf");
    }
    
}

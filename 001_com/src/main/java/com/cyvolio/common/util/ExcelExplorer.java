/*
 * Writes a list of beans to an xls workbook through JExcelApi. Row 0 holds the bold title, row 1
 * the bordered header names, and each later row one bean, whose cells are filled by calling the
 * getter named after each configured field. The constructor reads an ExplorerParams, validates it
 * and turns the per-column style string into alignment, colour and relative width arrays.
 * writeToExcel then applies those arrays while writing, and writeToFile wraps it with a file
 * stream. Every value is written as a text label.
 */
package com.cyvolio.common.util;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.StringTokenizer;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * <p>
 * Title: ExcelExplorer
 * </p>
 * <p>
 * Description:将数据列表依次写入Excel中，支持标题、表头以及每列的对齐方式和字体颜色。
 * </p>
 */

public class ExcelExplorer<T> {
    /**
     * 参数
     */
    private ExplorerParams<T> ep;

    /**
     * excel标题行高度
     */
    private static final int EXCEL_HEIGHT = 810;

    /**
     * excel标准字体大小
     */
    private int fontsize;

    /**
     * Description:表头的名称 类型:String[]
     */
    private String[] tHeadNames;

    /**
     * Description:数据列所对应的字段名称 类型:String[]
     */
    private String[] tDataFieldNames;

    /**
     * Description:每列的样式，格式为 宽度+对齐方式(R:居右 L:居左 其他:居中)|颜色(red,blue,gray,green，其他为黑色)，
     * 样式个数必须与总列数相等
     * 类型:String[]
     */
    private String[] rowStyles;

    /**
     * This is the same list object held by the parameters, so rows added to it before writeToExcel
     * are still written.
     */
    private ArrayList<T> datalist; // 数据表单数据集

    /**
     * Bean class whose public no-argument getters are looked up by name for every cell.
     */
    private Class clazz; // 指定类的类型

    /**
     * Each column's share of the total width, together about 1; with three unstyled columns each
     * gets about 0.333.
     */
    private float[] widths;

    private Colour[] colors;

    private Alignment[] aligns;

    /**
     * Validation runs here, so a bad parameter set fails at construction instead of part way
     * through writing.
     */
    public ExcelExplorer(ExplorerParams param) {
        this.ep = param;
        initParam();
    }

    /**
     * 根据参数设置初始化必要参数
     */
    private void initParam() {
        // title defaults to an empty string in ExplorerParams, so only an explicit null title
        // trips this check.
        if (ep.getClazz() == null || ep.getTitle() == null || ep.getHeaderNames() == null || ep.getDataFieldNames() == null
                || ep.getDatalist() == null) {
            throw new XLRuntimeException("必须的参数不能为空");
        }
        tHeadNames = ep.getHeaderNames().split(",");
        tDataFieldNames = ep.getDataFieldNames().split(",");

        if (ep.getDataFieldStyles() != null && !ep.getDataFieldStyles().equals("")) {
            rowStyles = ep.getDataFieldStyles().split(",");
        }
        datalist = ep.getDatalist();
        clazz = ep.getClazz();
        fontsize = ep.getFontSize();

        // Headers and field names pair up by position, so the headers Name,Age need two field
        // names such as name,age.
        if (tHeadNames.length == 0 || tHeadNames.length != tDataFieldNames.length) {
            throw new XLRuntimeException("参数设置有误");
        }

        // A null or empty style string skips this check, and setTableStyle falls back to equal
        // widths, black text and centred cells.
        if (rowStyles != null && rowStyles.length != tHeadNames.length) {
            throw new XLRuntimeException("样式设置有误,样式个数必须与总列数相等");
        }
        setTableStyle(tHeadNames.length, rowStyles);
    }

    /**
     * Description: 格式化样式字符串
     *
     * @param col    指定总列数
     * @param styles 每列的样式
     */
    private void setTableStyle(int col, String[] styles) {
        // All three arrays are sized to the column count; in the styled branch, index follows the
        // order of styles, whose count initParam has already matched to col.
        widths = new float[col];
        colors = new Colour[col];
        aligns = new Alignment[col];
        try {
            if (styles == null || styles.length == 0) {
                // 如果 没有进行样式设置则按平均宽度并黑色显色设置
                float width = (float) (1.0 / col);
                for (int i = 0; i < col; i++) {
                    widths[i] = width;
                    colors[i] = jxl.format.Colour.BLACK;
                    aligns[i] = Alignment.CENTRE;
                }
            } else {
                float[] totalwidth = new float[col];

                float total = 0;
                String data;
                String hdata;
                String colorstr;
                int index = 0;
                for (String str : styles) {
                    StringTokenizer token = new StringTokenizer(str, "|");
                    if (token.hasMoreTokens()) {
                        data = token.nextToken();
                        // The last character is the alignment code and the rest is the width: 30R
                        // gives width 30 aligned right, while 30 gives width 3 with alignment code
                        // 0, which means centred.
                        String widthdata = data.substring(0, data.length() - 1);
                        float itemwidth = Float.parseFloat(widthdata);
                        totalwidth[index] = itemwidth;
                        total += itemwidth;
                        hdata = data.substring(data.length() - 1);
                        if (hdata.equalsIgnoreCase("R")) {
                            aligns[index] = Alignment.RIGHT;
                        } else if (hdata.equalsIgnoreCase("L")) {
                            aligns[index] = Alignment.LEFT;
                        } else {
                            aligns[index] = Alignment.CENTRE;
                        }
                    }
                    // A missing colour part, as in 30R, leaves the column black.
                    if (token.hasMoreTokens()) {
                        colorstr = token.nextToken();
                        if (colorstr.equalsIgnoreCase("red")) {
                            colors[index] = Colour.RED;
                        } else if (colorstr.equalsIgnoreCase("blue")) {
                            colors[index] = Colour.BLUE;
                        } else if (colorstr.equalsIgnoreCase("gray")) {
                            colors[index] = Colour.GRAY_25;
                        } else if (colorstr.equalsIgnoreCase("green")) {
                            colors[index] = Colour.GREEN;
                        } else {
                            colors[index] = Colour.BLACK;
                        }
                    } else {
                        // 默认为黑色
                        colors[index] = Colour.BLACK;
                    }
                    index++;
                }
                // Widths become fractions of the total: styles 30R|red,70L give totals 30 and 70,
                // so widths 0.3 and 0.7, alignments RIGHT and LEFT, and colours RED and BLACK.
                for (int i = 0; i < col; i++) {
                    widths[i] = (totalwidth[i] / total);
                }
            }
        } catch (Exception e) {
            // A width that is not a number, such as abcR or a bare R, and any other parsing error
            // all end up as this same style error.
            throw new XLRuntimeException("样式设置有误");
        }
    }

    /**
     * 方法说明：数据列表写入Excel
     *
     * @param out 输出流，数据以xls格式写入其中
     */
    public void writeToExcel(OutputStream out) {
        try {
            String sheetName = ep.getTitle();
            // Content reaches out only when write is called after every cell has been added.
            WritableWorkbook wwb = Workbook.createWorkbook(out); // 写入输出流的工作簿
            // 创建新的一页
            WritableSheet ws = wwb.createSheet(sheetName, 0);
            // 设置excel标头

            ws.setRowView(0, EXCEL_HEIGHT, false); // 设置excel标头高度
            // 创建字体
            WritableFont wfc1 = new WritableFont(WritableFont.ARIAL, fontsize + 3, WritableFont.BOLD, false,
                    UnderlineStyle.getStyle(0));
            // 设置单元格文字格式
            WritableCellFormat wcfFC1 = new WritableCellFormat(wfc1); // 用字体设置格式
            // 标题单元格不加边框
            wcfFC1.setBorder(Border.NONE, BorderLineStyle.THIN);
            // 设置加粗，居中，文字不换行样式
            wcfFC1.setAlignment(Alignment.CENTRE);
            // 是否设置文字是否换行
            wcfFC1.setWrap(false);
            // 标题所在的列
            int titlepos = tHeadNames.length / 2;

            // 生成标题
            Label label2 = new Label(titlepos, 0, sheetName, wcfFC1);
            // titlepos is half the column count, so with 5 columns the title sits in column 2, and
            // with one column in column 0.
            ws.addCell(label2);

            // 创建标题字体
            WritableFont wfc2 = new WritableFont(WritableFont.ARIAL, fontsize, WritableFont.BOLD, false,
                    UnderlineStyle.getStyle(0));
            WritableCellFormat wcfFC2 = new WritableCellFormat(wfc2); // 用于标题字体格式
            wcfFC2.setBorder(Border.ALL, BorderLineStyle.THIN);
            wcfFC2.setAlignment(Alignment.CENTRE);
            wcfFC2.setWrap(false);
            // 写入标题列表到Excel中
            Label[] titleLabels = new Label[tHeadNames.length];
            for (int n = 0; n < titleLabels.length; n++) {
                // Every column gets the same fixed width of 20 characters, whatever the style
                // widths are.
                ws.setColumnView(n, 20);
                titleLabels[n] = new Label(n, 1, tHeadNames[n], wcfFC2);
                ws.addCell(titleLabels[n]);
            }
            // 循环生成数据列
            Label[] labels = new Label[tHeadNames.length];
            int row, column;
            // Data starts at row 2, after the title and header rows; an empty list produces just
            // those two rows.
            for (row = 0; row < datalist.size(); row++) {
                T t = datalist.get(row);
                for (column = 0; column < labels.length; column++) {
                    // 设置数据列字体
                    WritableFont wfc3 = new WritableFont(WritableFont.ARIAL, fontsize, WritableFont.NO_BOLD, false,
                            UnderlineStyle.getStyle(0));
                    // A fresh font and format are built for every cell, carrying the column's
                    // colour and alignment from setTableStyle.
                    wfc3.setColour(colors[column]);
                    WritableCellFormat wcfFC3 = new WritableCellFormat(wfc3);
                    wcfFC3.setBorder(Border.ALL, BorderLineStyle.THIN);
                    wcfFC3.setAlignment(aligns[column]);
                    wcfFC3.setWrap(false);
                    // 通过字段的getter取值，所有数据以文本写入
                    Method method = clazz.getMethod("get" + capitalize(tDataFieldNames[column]));
                    // Field age is read through getAge, built by capitalize; a missing or
                    // non-public getter throws NoSuchMethodException just before this, which
                    // aborts the export through the catch below.
                    Object value = method.invoke(t);
                    // Null values become empty cells.
                    String valuestr = value == null ? "" : value.toString();
                    Class rtntype = method.getReturnType();
                    rtntype.getSimpleName();
                    labels[column] = new Label(column, row + 2, valuestr, wcfFC3);
                    ws.addCell(labels[column]);
                }
            }
            // 写出并关闭工作簿
            wwb.write();
            wwb.close();
        } catch (Exception e) {
            // Errors are printed and rethrown, so a caller, writeToFile included, can tell a failed
            // export from a good one.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * 方法说明：数据列表写入Excel文件
     *
     * @param filePath 文件路径
     */
    public void writeToFile(String filePath) {
        // The stream is closed in the finally block even when writeToExcel fails; that failure is
        // then wrapped again here.
        try {
            FileOutputStream fo = new FileOutputStream(filePath);
            try {
                writeToExcel(fo);
            } finally {
                fo.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }

    /**
     * Description:方法说明：首字母大写
     *
     * @param name 属性名称
     * @return 首字母大写后的名称
     */
    private static String capitalize(String name) {
        // An empty field name, for example from name,,age, throws StringIndexOutOfBoundsException
        // here.
        return name.substring(0, 1).toUpperCase() + name.substring(1);
    }
}

/*
 * Carries the settings for one export as a mutable bean: the bean class, the title,
 * comma-separated header names and matching field names, an optional comma-separated style string,
 * the data list, and several layout numbers with defaults. ExcelExplorer copies the class, names,
 * styles, list reference and font size in its constructor, but reads the title again when writing.
 * Later changes to the other settings therefore do not reach an explorer that has already been
 * built.
 */
package com.cyvolio.common.util;

import java.util.ArrayList;

/**
 * <p>Title: ExplorerParams.java</p>
 * <p>Description:数据导出参数类</p>
 */

public class ExplorerParams<T> {
    /**
     * Must be set before an ExcelExplorer is built, because its getters supply every cell value.
     */
    protected Class clazzs; // 必须:指定类的类型

    public enum Colors {
        BLACK, RED, BLUE, GREEN, GRAY
    }

    /**
     * The empty default passes ExcelExplorer's null check; the same value names the sheet and
     * fills the title cell.
     */
    private String title = ""; // 报表标题
    private String footString = ""; // 可选(没有可加空):脚注
    /**
     * Base point size: ExcelExplorer uses it for headers and data and adds 3 for the title, so the
     * default gives 8 and 11.
     */
    private int fontSize = 8; // 可选:输出字号
    /**
     * Required non-null; an empty list is allowed and yields a sheet with only the title and
     * header rows.
     */
    private ArrayList<T> datalist; // 必须:输出数据集
    private int tableBorderSize = 1; // 可选:表格边框大小
    private int tableCellPadding = 1; // 可选:表格cellpadding
    private int tableCellSpace = 0; // 可选:表格cellspace

    private int pageSize = 25;


    private String headerNames; // 必须:表头名称，以逗号分隔
    private String dataFieldNames; // 必须:表头对应的字段名称，以逗号分隔

    // 可选:列样式，以逗号分隔，每列格式为 宽度+对齐方式(R:居右 L:居左 其他:居中)|颜色(red,blue,gray,green，其他为黑色)
    private String dataFieldStyles;


    /**
     * @return Returns the clazz.
     */
    public Class getClazz() {
        return clazzs;
    }

    /**
     * @param clazz The clazz to set.
     */
    public void setClazz(Class clazz) {
        this.clazzs = clazz;
    }

    public String getTitle() {
        return title;
    }

    /**
     * @param title 标题
     */
    public void setTitle(String title) {
        this.title = title;
    }


    public String getFootString() {
        return footString;
    }

    public void setFootString(String footString) {
        this.footString = footString;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }


    public ArrayList<T> getDatalist() {
        return datalist;
    }

    public void setDatalist(ArrayList<T> datalist) {
        this.datalist = datalist;
    }

    public int getTableBorderSize() {
        return tableBorderSize;
    }

    public void setTableBorderSize(int tableBorderSize) {
        this.tableBorderSize = tableBorderSize;
    }

    public int getTableCellPadding() {
        return tableCellPadding;
    }

    public void setTableCellPadding(int tableCellPadding) {
        this.tableCellPadding = tableCellPadding;
    }

    public int getTableCellSpace() {
        return tableCellSpace;
    }

    public void setTableCellSpace(int tableCellSpace) {
        this.tableCellSpace = tableCellSpace;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getHeaderNames() {
        return headerNames;
    }

    public void setHeaderNames(String headerNames) {
        this.headerNames = headerNames;
    }

    public String getDataFieldNames() {
        return dataFieldNames;
    }

    public void setDataFieldNames(String dataFieldNames) {
        this.dataFieldNames = dataFieldNames;
    }

    public String getDataFieldStyles() {
        return dataFieldStyles;
    }

    public void setDataFieldStyles(String dataFieldStyles) {
        this.dataFieldStyles = dataFieldStyles;
    }


}

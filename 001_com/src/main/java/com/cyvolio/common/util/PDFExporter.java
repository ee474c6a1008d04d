/*
 * Uses reflection once, at construction, to collect the declared non-static field names of a bean
 * class, minus any excluded names. It later turns them into an A4 PDF whose single table has one
 * column per collected name. write(OutputStream) builds the table first through genTable, which
 * reads each bean's values by calling the matching get-prefixed method. It then places the table
 * in an unnumbered title chapter and subtitle section, with an optional footer paragraph. Column
 * order, header labels and cell order all follow fieldNameList, so exclusions must be known before
 * initClassField runs; write(String) only opens a file stream and delegates.
 */
package com.cyvolio.common.util;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds a one-table PDF from a bean list, one column per declared non-static field of the bean class that is
 * not excluded, in the order getDeclaredFields returns them.
 */
public class PDFExporter<T> {

	/**标题*/
	private String titleStr="";
	
	/**子标题*/
	private String subTitle="";
	
	/**数据list*/
	private List<T> dataList;
	
	/**bean类型*/
	private Class clazz;
	
	/**总字段数*/
	private int totalField;
	
	/**bean字段名称*/
	private List<String> fieldNameList;
	
	/**表格头名称(如果有该值，将用该值来代替bean的字段名称作为表头)*/
	private String[] tableHaderName;
	
	/**导出时排除不需要导出的字段名称*/
	private Map<String,String> excludeFieldNameMap = null;
	
	/**文件末尾的说明文字*/
	private String footString;
	
	/**
	 * Created once per class load and shared by every Font that write and genTable build.
	 */
	private static BaseFont basebf = null; 
    
	static{
        try {	
        	// STSong-Light with the UniGB-UCS2-H encoding is a CJK font that iText resolves from
        	// its Asian font support, and false means no font file is embedded.
        	basebf = BaseFont.createFont("STSong-Light","UniGB-UCS2-H",false);
        } catch (Exception e) {
        }        
    }
	
	/**
	 * 构造方法
	 * @param clazz 数据域类型
	 * @param dataList 数据List
	 * @param excludeFieldNameArray 导出时排除不需要导出的字段名称
	 */
	public PDFExporter(Class clazz,List<T> dataList,String [] tableHeaderName,String []excludeFieldNameArray){
		this.dataList = dataList;
		this. clazz = clazz;
		// A null array leaves excludeFieldNameMap null, which initClassField reads as no
		// exclusions; only the keys are used, so duplicate names collapse into one.
		if(excludeFieldNameArray != null){
			excludeFieldNameMap = new HashMap<String,String>();
			for(String exclude : excludeFieldNameArray){
				excludeFieldNameMap.put(exclude,"");
			}
		}
		this.tableHaderName = tableHeaderName;
		// Must run after excludeFieldNameMap is filled, because initClassField reads it to decide
		// which fields become columns.
		initClassField();
	}
	
	/**
	 * 构造方法
	 * @param clazz
	 */
	public PDFExporter(Class clazz){
		// This constructor leaves data, header labels and exclusions null, so every non-static
		// field becomes a column and, without setDataList, the table holds only the header row.
		this.clazz = clazz;
		initClassField();
	}
	
	/**
	 * 初始化bean的字段集合
	 *
	 */
	private void initClassField(){
		if(this.clazz==null)throw new RuntimeException("实体类型必须定义！");
		// getDeclaredFields returns only fields declared on clazz itself, so superclass properties
		// never become columns.
		Field[] fields = this.clazz.getDeclaredFields();
		
		fieldNameList = new ArrayList<String>();
		
		for(int i=0;i<fields.length;i++){
			Field field = fields[i];
			String fname = field.getName();
			if(Modifier.isStatic(field.getModifiers()))continue;
			if(this.excludeFieldNameMap != null && excludeFieldNameMap.containsKey(fname))continue;
			// totalField ends equal to fieldNameList.size(); genTable uses it as the column count
			// and the header loop bound.
			this.totalField++;
			this.fieldNameList.add(fname);
		}
	}
	
	/**
	 * 输出到一个文件输出流
	 * @param out
	 */
	public void write(OutputStream out){
		Document document = new Document(PageSize.A4);
		try{
			// genTable throws on any reflection or table error, which fails the write. It runs
			// before the writer is attached, so closing the empty document does not hide that error.
			Table t = this.genTable();
			// The writer is attached only after the table exists, and document.close in the
			// finally block completes the PDF on out.
			PdfWriter.getInstance(document,out) ;
			document.open();
			Font maxfont = new Font(basebf, 15, Font.NORMAL);
			Font font = new Font(basebf, 13, Font.NORMAL);
			
			Paragraph title = new Paragraph(this.getTitle(),maxfont);
			Chapter chapter = new Chapter(title,1);
			// A number depth of 0 suppresses the automatic chapter number, so the title prints as
			// plain text; the section below does the same.
			chapter.setNumberDepth(0);	
			
			Paragraph subtitle = new Paragraph(this.getSubTitle(),font);	
			Section section = chapter.addSection(subtitle);
			section.setNumberDepth(0);
			if(t != null)
				section.add(t);
			
			// footString starts null, so the footer paragraph appears only after setFootString.
			if(this.getFootString() != null)
				section.add(new Paragraph(this.getFootString(),font));
			
			document.add(chapter);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}finally{				
			document.close();
		}
	}
	
	/**
	 * 成文件并输出到指定的路径
	 * @param filePath 文件路径
	 */
	public void write(String filePath){
		try{
			FileOutputStream fo = new FileOutputStream(filePath);
			
			write(fo);
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	public String getTitle(){
		return titleStr;
	}
	public void setTitle(String titleStr){
		this.titleStr = titleStr;
	}
	
	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	
	private Table genTable(){
		try{
			Table t = new Table(totalField);
			t.setPadding(1);  
			t.setSpacing(0);  
			t.setBorderWidth(1);
			Font headFont = new Font(basebf, 12, Font.BOLD);
			for(int i=0;i<this.totalField;i++){
				String headName =this.fieldNameList.get(i);
				// Header labels match fieldNameList by position, and a shorter array leaves the
				// rest labelled with raw field names: fields id, name, age with labels
				// {"ID","Name"} give ID, Name, age.
				if(this.tableHaderName != null && this.tableHaderName.length > i)
					headName = this.tableHaderName[i];
				Cell cellHead = new Cell(new Paragraph(headName,headFont));
				t.addCell(cellHead);
			}
			// endHeaders marks the rows added so far as the table header, which iText repeats when
			// the table breaks across pages.
			t.endHeaders();
			Font cellFont = new Font(basebf, 12, Font.NORMAL);
			if(this.dataList != null){
				for(T o : this.dataList){	
					for(String fieldName : this.fieldNameList){
						// The getter is looked up on clazz alone by prefixing get to the
						// capitalised field name, e.g. userName becomes getUserName; a missing
						// method throws, and write fails with a RuntimeException.
						Method method = this.clazz.getDeclaredMethod("get"+capitalize(fieldName));
						Object value = method.invoke(o);
						// Concatenating with an empty string prints a null value as the text null;
						// each bean adds exactly totalField cells, so the rows stay aligned with
						// the header.
						t.addCell(new Paragraph(""+value,cellFont));
					}
				}
				return t;
			}
			return t;
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
	}
	
	 // 字符串的第一个字母大写   
    private static String capitalize(String name) {   
        // Uppercases only the first character, e.g. name becomes Name; Java field names are never
        // empty, so substring(0, 1) has a character.
        return name.substring(0, 1).toUpperCase() + name.substring(1);   
    }
	
	public List<T> getDataList() {
		return dataList;
	}
	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}
	
	public String getFootString() {
		return footString;
	}


	public void setFootString(String footString) {
		this.footString = footString;
	}
}

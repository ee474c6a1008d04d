/*
 * Writes a paginated A4 PDF table from a list of beans described by an ExplorerParams object:
 * comma-separated header labels, matching comma-separated property names and optional per-column
 * style strings. The constructor checks the required parameters and keeps the bean class.
 * wirtedata splits those lists and has setTableStyle turn the styles into the widths, colors and
 * horiz arrays. It then emits one table per page of pageSize rows, each with its own header row
 * and a page-number footer cell, and reads cell values through public get-prefixed getters by
 * reflection. writeToFile opens a file stream and delegates to wirtedata.
 */
package com.cyvolio.common.util;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class PdfExplorer<T> {
	private ExplorerParams<T> ep;
	private Class clazz;
	/**
	 * widths, horiz and colors are rebuilt by setTableStyle on each wirtedata call and indexed by
	 * column; the widths are fractions that sum to 1.
	 */
	private float[] widths;
	private int[] horiz;
	private static BaseFont bfChinese =null;
	private Color[] colors;
	
	static {
		try {
			// Loaded once per class load with Identity-H encoding and shared by every font
			// wirtedata creates.
			bfChinese =BaseFont.createFont("/SIMYOU.TTF",BaseFont.IDENTITY_H, BaseFont.NOT_EMBEDDED);
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public PdfExplorer(ExplorerParams<T> param) {
		this.ep =param;
		this.paramCheck();
		
	}

	/**
	 * 参数检查
	 */ 
	private void paramCheck(){
		// Class, title, header names, field names and data list are required, so a missing one
		// fails at construction rather than partway through a document.
		if(this.ep.getClazz()==null||this.ep.getTitle()==null
				||this.ep.getHeaderNames()==null
				||this.ep.getDataFieldNames()==null
				||this.ep.getDatalist()==null){
			throw new XLRuntimeException("必须的参数不能为空");
		}else{
			this.clazz =this.ep.getClazz();
		}
	}
	
	public void wirtedata(OutputStream out){
		
		Document doc =new Document(PageSize.A4,10,10,10,10);
		try {
			// The checks below run after open, so their exceptions pass through the catch and the
			// document is still closed in finally.
			PdfWriter.getInstance(doc, out);
			doc.open();                                //打开文档  
			
			int fontsize =ep.getFontSize();
			ArrayList<T> datalist=ep.getDatalist();
			
			String[] headNames =ep.getHeaderNames().split(",");
			String[] dataFields =ep.getDataFieldNames().split(",");
			String[] rowStyles =null;
			if(ep.getDataFieldStyles()!=null
					&&!ep.getDataFieldStyles().equals("")){
				rowStyles =ep.getDataFieldStyles().split(",");
			}
			
			//参数验证
			if(headNames.length==0||headNames.length!=dataFields.length){
				throw new XLRuntimeException("参数设置有误");
			}
			if(rowStyles!=null&&rowStyles.length!=headNames.length){
				throw new XLRuntimeException("样式设置有误,样式个数必须与总列数相等");
			}
			
			// Page count rounds up: 25 rows with pageSize 10 give (25 + 9) / 10 = 3 pages; an
			// empty list gives 0 pages, so the loop adds nothing, not even the title, and a
			// pageSize of 0 makes the division throw.
			int pagesize =ep.getPageSize();
			int row =datalist.size();
			int col =headNames.length;
			
			//计算总页数
			int pageCount =(datalist.size()+pagesize-1)/pagesize;
			
			//设置字体
			Font fonttitle =new Font(bfChinese,fontsize+2,Font.BOLD);
			Font fonthead =new Font(bfChinese,fontsize,Font.BOLD);
			Font fontfoot =new Font(bfChinese,6,Font.NORMAL);
			
			// Must run before the page loop, which reads widths, colors and horiz for every
			// column.
			setTableStyle(col,rowStyles);
			
			//开始分页
			for(int i=0;i<pageCount;i++)
			{
				// The title chapter is added only once, ahead of the first page's table.
				if(i==0)
				{
					//页首显示项目名称
					Paragraph title =new Paragraph(ep.getTitle(),fonttitle);
					title.setAlignment(Element.ALIGN_CENTER);
					Chapter chapter =new Chapter(title,1);
					chapter.setNumberDepth(0);
					doc.add(chapter);
				}
				//生成表格内容
				Table table =new Table(col,row);
				// A fresh table per page, each starting with its own header row, so every page
				// repeats the column labels.
				table.setWidths(widths);
				table.setBorderWidth(0);
				table.setPadding(ep.getTableCellPadding()); 
				table.setSpacing(ep.getTableCellSpace());
				for(int j=0;j<col;j++)
				{
					//添加表头
					Paragraph hp =new Paragraph(headNames[j],fonthead);
					hp.setAlignment(Element.ALIGN_CENTER);
					Cell hc =new Cell(hp);
					hc.setHorizontalAlignment(Element.ALIGN_CENTER);
					hc.setHeader(true);
					table.addCell(hc);
				}
				table.endHeaders();
				
				//计算该页需要的的行数
				int maxrow =0;
				// maxrow is the exclusive end of this page's slice: with 25 rows and pageSize 10,
				// page 0 covers rows 0–9, page 1 rows 10–19, and the last page runs to row 25,
				// taking whatever remains.
				if(pageCount==1)
				{
					maxrow =row;
				}
				else
				{
					if((pageCount-1)==i)
					{
						maxrow =row;
					}
					else
					{
						maxrow =(i+1)*pagesize;
					}
				}

				//遍历每一行，添加每个单元格数据
				for(int m=i*pagesize;m<maxrow;m++)
				{
					T t =datalist.get(m);
					for(int k=0;k<col;k++)
					{
						// The style color applies only to data text; header and footer fonts keep
						// the default color.
						Font fontdata =new Font(bfChinese,fontsize,Font.NORMAL,colors[k]);
						
						//获取方法，方法名称以dataFields规定的字段名+get形成
						String methodname ="get"+capitalize(dataFields[k]);
						// getMethod finds public getters, inherited ones included, named get plus
						// the capitalised property, e.g. amount becomes getAmount; a missing
						// getter aborts the whole document.
						Method method =this.clazz.getMethod(methodname);
						//调用这个方法，得到返回值。
						Object value =method.invoke(t);
						//将数据设置为单元格数据
						String valuestr =value==null?"":value.toString();
		
						fontdata.setColor(colors[k]);
						Paragraph datapara =new Paragraph(valuestr,fontdata);
						Cell datacell =new Cell(datapara);
						datacell.setHorizontalAlignment(horiz[k]);
						table.addCell(datacell);					
					}
				}
				
				//页尾添加页号
				String pageinfo ="当前第【"+(i+1)+"】页,共"+pageCount+"页";
				Paragraph footpara =new Paragraph(pageinfo,fontfoot);
				Cell footcell =new Cell(footpara);
				footcell.setHorizontalAlignment(Element.ALIGN_CENTER);
				footcell.setVerticalAlignment(Element.ALIGN_BOTTOM);
				// Spanning all col columns puts the page text in one full-width last row, e.g.
				// page 2 of 3.
				footcell.setColspan(col);
				table.addCell(footcell);
				
				doc.add(table);
				// Each table ends with a page break, so the next slice starts on a fresh page.
				doc.newPage();
					
			}
			
			
			
		
		} catch (Exception e) {
			
			// Exceptions are printed and rethrown, so callers can tell that a document is
			// partial or empty.
			e.printStackTrace();
			throw new RuntimeException(e);
		}finally{				
			doc.close();
		}
	}//end write()
	
	/**
	 * 成文件并输出到指定的路径
	 * @param filePath 文件路径
	 */
	public void writeToFile(String filePath){
		try{
			FileOutputStream fo = new FileOutputStream(filePath);
			
			wirtedata(fo);
		}catch(Exception ex){
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}
	
	 // 字符串的第一个字母大写   
    private static String capitalize(String name) {   
        return name.substring(0, 1).toUpperCase() + name.substring(1);   
    }

	/**
	 * 设置表格样式
	 */
	private void setTableStyle(int col,String[] styles)
	{
		// The arrays are reallocated for the current column count on every call.
		widths =new float[col];
		colors =new Color[col];
		horiz =new int[col];
		
		try
		{
			// Without styles every column gets an equal share, black text and centred alignment; 4
			// columns each get 0.25.
			if(styles==null||styles.length==0)
			{
				float width =(float)(1.0/col);
				for(int i=0;i<col;i++)
				{
					widths[i] =width;
					colors[i] =Color.BLACK;
					horiz[i] =Element.ALIGN_CENTER;
				}
				return;
			}
			float[] totalwidth =new float[col];
			float total =0F; 
			int index =0;
			
			for(String style:styles)
			{
				// A style is a width followed by an alignment letter, optionally then | and a
				// color name, e.g. 30R|red gives width 30, right alignment and red text.
				StringTokenizer token =new StringTokenizer(style,"|");
				
				//设置宽度和位置
				if(token.hasMoreTokens())
				{
					String data =token.nextToken();
					
					// The last character is the alignment flag and the rest must parse as a float,
					// so 25L means width 25 aligned left; a flag other than R or L centres the
					// column.
					String widthdata =data.substring(0,data.length()-1);
					float itemwidth =Float.parseFloat(widthdata);
					totalwidth[index] =itemwidth;
					total +=itemwidth;
					
					String hdata =data.substring(data.length()-1);
					if(hdata.equalsIgnoreCase("R"))
					{
						horiz[index] =Element.ALIGN_RIGHT;
					} 
					else if(hdata.equalsIgnoreCase("L"))
					{
						horiz[index] =Element.ALIGN_LEFT;
					}
					else
					{
						horiz[index] =Element.ALIGN_CENTER;
					}

				}
				if(token.hasMoreTokens())
				{
					String colorstr =token.nextToken();
					// Only red, blue, gray and green are recognised, ignoring case; any other
					// name, or no color part at all, gives black.
					if(colorstr.equalsIgnoreCase("red"))
					{
						colors[index] =Color.RED;
					}
					else if(colorstr.equalsIgnoreCase("blue"))
					{
						colors[index] =Color.BLUE;
					}
					else if(colorstr.equalsIgnoreCase("gray"))
					{
						colors[index] =Color.GRAY;
					}
					else if(colorstr.equalsIgnoreCase("green"))
					{
						colors[index] =Color.GREEN;
					}
					else
					{
						colors[index] =Color.BLACK;
					}
				}
				else
				{
					colors[index] =Color.BLACK;
				}
				index++;
			}
			for(int i=0;i<col;i++)
			{
				// Raw widths become fractions of their sum: 30 and 70 give 0.3 and 0.7.
				widths[i] =totalwidth[i]/total;
			}
			
		}
		catch(Exception e)
		{
			// Any parse failure, such as a non-numeric width, is reported as this single style
			// error.
			throw new XLRuntimeException("样式设置有误");
		}
	}
}//end class

/*
 * Holds one placard record as a serializable bean, split into stored columns (ids, title, issue
 * date, content, display flags, audit and serial fields) and @Extendable fields. The @Extendable
 * fields carry a class name, query filter codes, ten upload slots each with its own width and
 * height, a title search string and page URLs. Every field is read and written through plain
 * getters and setters that do no validation. The redtitle, boldtitle and inuse shorts also have
 * boolean views that map any positive value to true and write back 1 or 0. Two getters derive
 * their result instead of reading a field: getShortupdatedate trims the issue date, and
 * getCsstitle builds an inline style from the bold and red flags.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * 单据发文信息。
 * 
 */
public class Placards implements Serializable {

    /*
     * 数据区
     */
    private long seqid = 0;
    /**
     * The String fields here and below have no initialiser, so they are null until set, except
     * titlelike in the extension area.
     */
    private String flatno;
    private String classid;
    private String placardid;
    private String title;
    private String issuedate;
    private String placardcontent;
    /**
     * These four shorts start at 0. The boolean views further down exist only for redtitle,
     * boldtitle and inuse, and they treat 0 or any negative value as false.
     */
    private short contentflag = 0;
    private short redtitle = 0;
    private short boldtitle = 0;
    private short inuse = 0;
    private String picurl;
    /**
     * displayorder has no initialiser, so it starts at 0 by Java default, as do serialnum and
     * every image width and height below.
     */
    private int displayorder;
    private String remark;
    private String inputby;
    private String inputtime;
    private String editby;
    private String edittime;
    private String serialid;
    private int serialnum;
    /**
     * deleted and checklevel start at 0 and have only raw short accessors, so callers compare the
     * stored number directly.
     */
    private short deleted = 0;
    private short checklevel = 0;
    private String plusinfo;
    
    /*
     * 扩展区
     */

    @Extendable
    private String classname;

    /**
     * The four query codes start at 0 and are plain ints; nothing in this bean checks their range
     * or ties them to the stored flags.
     */
    @Extendable
    private int querydeletedtype = 0;

    @Extendable
    private int queryinuse = 0;

    @Extendable
    private int querycontentflag = 0;
    
    @Extendable
    private int queryserialnumtype = 0;
    
    /**
     * Ten numbered upload slots follow: ufile with imagewidth and imagehight, then ufile2 to
     * ufile10 each with its own pair. No code here links a width or height to its file, so each
     * slot's three fields must be set together by the caller.
     */
    @Extendable
    private UploadedFile ufile;

    @Extendable
    private int imagewidth;

    @Extendable
    private int imagehight;

    @Extendable
    private UploadedFile ufile2;

    @Extendable
    private int imagewidth2;

    @Extendable
    private int imagehight2;

    @Extendable
    private UploadedFile ufile3;

    @Extendable
    private int imagewidth3;

    @Extendable
    private int imagehight3;

    @Extendable
    private UploadedFile ufile4;

    @Extendable
    private int imagewidth4;

    @Extendable
    private int imagehight4;

    @Extendable
    private UploadedFile ufile5;

    @Extendable
    private int imagewidth5;

    @Extendable
    private int imagehight5;

    @Extendable
    private UploadedFile ufile6;

    @Extendable
    private int imagewidth6;

    @Extendable
    private int imagehight6;

    @Extendable
    private UploadedFile ufile7;

    @Extendable
    private int imagewidth7;

    @Extendable
    private int imagehight7;

    @Extendable
    private UploadedFile ufile8;

    @Extendable
    private int imagewidth8;

    @Extendable
    private int imagehight8;

    @Extendable
    private UploadedFile ufile9;

    @Extendable
    private int imagewidth9;

    @Extendable
    private int imagehight9;

    @Extendable
    private UploadedFile ufile10;

    @Extendable
    private int imagewidth10;

    @Extendable
    private int imagehight10;
    
    /**
     * Starts as an empty string rather than null, so a bean that never had it set still returns ""
     * from getTitlelike.
     */
    @Extendable
    private String titlelike = "";
    
    @Extendable
    private String previewurl;//预览地址
    
    @Extendable
    private String placardslinkurl;//相关文件的链接地址
    
    /**
     * getCsstitle computes its result from boldtitle and redtitle and never reads this field; the
     * value stored by setCsstitle is only held.
     */
    @Extendable
    private String csstitle;//页面层样式概述
    
    /**
     * Leaves every field at its declared default: seqid and all flags are 0, titlelike is "", and
     * the other references are null.
     */
    public Placards() {
    }

    public long getSeqid() {
        return this.seqid;
    }

    public void setSeqid(long value) {
        this.seqid = value;
    }

    public String getFlatno() {
        return this.flatno;
    }

    public void setFlatno(String value) {
        this.flatno = value;
    }

    public String getClassid() {
        return this.classid;
    }

    public void setClassid(String value) {
        this.classid = value;
    }

    public String getPlacardid() {
        return this.placardid;
    }

    public void setPlacardid(String value) {
        this.placardid = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getIssuedate() {
        return this.issuedate;
    }

    public void setIssuedate(String value) {
        this.issuedate = value;
    }

    public String getPlacardcontent() {
        return this.placardcontent;
    }

    public void setPlacardcontent(String value) {
        this.placardcontent = value;
    }

    public short getContentflag() {
        return this.contentflag;
    }

    public void setContentflag(short value) {
        this.contentflag = value;
    }

    public short getRedtitle() {
        return this.redtitle;
    }

    public void setRedtitle(short value) {
        this.redtitle = value;
    }

    /**
     * 表示红色标题
     */
    public boolean isBoolredtitle() {
        // Any positive redtitle gives true, so a stored 2 still reads as red here even though
        // getCsstitle ignores it.
        if (redtitle > 0) {
            return true;
        }
        return false;
    }

    public void setBoolredtitle(boolean value) {
        // Writes only 1 or 0, so a read-then-write round trip turns a stored 5 into 1.
        redtitle = value ? (short) 1 : 0;
    }

    public short getBoldtitle() {
        return this.boldtitle;
    }

    public void setBoldtitle(short value) {
        this.boldtitle = value;
    }

    /**
     * 表示加粗标题
     */
    public boolean isBoolboldtitle() {
        // Same rule as the red view: any positive boldtitle reads as true, and zero or a negative
        // reads as false.
        if (boldtitle > 0) {
            return true;
        }
        return false;
    }

    public void setBoolboldtitle(boolean value) {
        // Writes only 1 or 0, replacing any other positive value that was stored.
        boldtitle = value ? (short) 1 : 0;
    }

    public short getInuse() {
        return this.inuse;
    }

    public void setInuse(short value) {
        this.inuse = value;
    }

    public boolean isBoolinuse() {
        // Any positive inuse reads as true; 0, the default, reads as false.
        if (inuse > 0) {
            return true;
        }
        return false;
    }

    public void setBoolinuse(boolean value) {
        // Writes only 1 or 0, so a boolean round trip normalises any other stored value.
        inuse = value ? (short) 1 : 0;
    }

    public String getPicurl() {
        return this.picurl;
    }

    public void setPicurl(String value) {
        this.picurl = value;
    }

    public int getDisplayorder() {
        return this.displayorder;
    }

    public void setDisplayorder(int value) {
        this.displayorder = value;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String value) {
        this.remark = value;
    }

    public String getInputby() {
        return this.inputby;
    }

    public void setInputby(String value) {
        this.inputby = value;
    }

    public String getInputtime() {
        return this.inputtime;
    }

    public void setInputtime(String value) {
        this.inputtime = value;
    }

    public String getEditby() {
        return this.editby;
    }

    public void setEditby(String value) {
        this.editby = value;
    }

    public String getEdittime() {
        return this.edittime;
    }

    public void setEdittime(String value) {
        this.edittime = value;
    }

    public UploadedFile getUfile() {
        return this.ufile;
    }

    public void setUfile(UploadedFile value) {
        this.ufile = value;
    }

    public int getImagewidth() {
        return this.imagewidth;
    }

    public void setImagewidth(int value) {
        this.imagewidth = value;
    }

    public int getImagehight() {
        return this.imagehight;
    }

    public void setImagehight(int value) {
        this.imagehight = value;
    }

    public String getTitlelike() {
        return this.titlelike;
    }

    /**
     * A null passed here is stored as is, replacing the empty-string default.
     */
    public void setTitlelike(String value) {
        this.titlelike = value;
    }

    public String getSerialid() {
        return this.serialid;
    }

    public void setSerialid(String value) {
        this.serialid = value;
    }

    public int getSerialnum() {
        return this.serialnum;
    }

    public void setSerialnum(int value) {
        this.serialnum = value;
    }

    /**
     * Returned unchanged; unlike inuse there is no boolean view, so a caller must decide itself
     * which values count as deleted.
     */
    public short getDeleted() {
        return this.deleted;
    }

    public void setDeleted(short value) {
        this.deleted = value;
    }

    public short getChecklevel() {
        return this.checklevel;
    }

    public void setChecklevel(short value) {
        this.checklevel = value;
    }

    public String getPlusinfo() {
        return this.plusinfo;
    }

    public void setPlusinfo(String value) {
        this.plusinfo = value;
    }

    public UploadedFile getUfile2() {
        return this.ufile2;
    }

    public void setUfile2(UploadedFile value) {
        this.ufile2 = value;
    }

    public int getImagewidth2() {
        return this.imagewidth2;
    }

    public void setImagewidth2(int value) {
        this.imagewidth2 = value;
    }

    public int getImagehight2() {
        return this.imagehight2;
    }

    public void setImagehight2(int value) {
        this.imagehight2 = value;
    }

    public UploadedFile getUfile3() {
        return this.ufile3;
    }

    public void setUfile3(UploadedFile value) {
        this.ufile3 = value;
    }

    public int getImagewidth3() {
        return this.imagewidth3;
    }

    public void setImagewidth3(int value) {
        this.imagewidth3 = value;
    }

    public int getImagehight3() {
        return this.imagehight3;
    }

    public void setImagehight3(int value) {
        this.imagehight3 = value;
    }

    public UploadedFile getUfile4() {
        return this.ufile4;
    }

    public void setUfile4(UploadedFile value) {
        this.ufile4 = value;
    }

    public int getImagewidth4() {
        return this.imagewidth4;
    }

    public void setImagewidth4(int value) {
        this.imagewidth4 = value;
    }

    public int getImagehight4() {
        return this.imagehight4;
    }

    public void setImagehight4(int value) {
        this.imagehight4 = value;
    }

    public UploadedFile getUfile5() {
        return this.ufile5;
    }

    public void setUfile5(UploadedFile value) {
        this.ufile5 = value;
    }

    public int getImagewidth5() {
        return this.imagewidth5;
    }

    public void setImagewidth5(int value) {
        this.imagewidth5 = value;
    }

    public int getImagehight5() {
        return this.imagehight5;
    }

    public void setImagehight5(int value) {
        this.imagehight5 = value;
    }

    public UploadedFile getUfile6() {
        return this.ufile6;
    }

    public void setUfile6(UploadedFile value) {
        this.ufile6 = value;
    }

    public int getImagewidth6() {
        return this.imagewidth6;
    }

    public void setImagewidth6(int value) {
        this.imagewidth6 = value;
    }

    public int getImagehight6() {
        return this.imagehight6;
    }

    public void setImagehight6(int value) {
        this.imagehight6 = value;
    }

    public UploadedFile getUfile7() {
        return this.ufile7;
    }

    public void setUfile7(UploadedFile value) {
        this.ufile7 = value;
    }

    public int getImagewidth7() {
        return this.imagewidth7;
    }

    public void setImagewidth7(int value) {
        this.imagewidth7 = value;
    }

    public int getImagehight7() {
        return this.imagehight7;
    }

    public void setImagehight7(int value) {
        this.imagehight7 = value;
    }

    public UploadedFile getUfile8() {
        return this.ufile8;
    }

    public void setUfile8(UploadedFile value) {
        this.ufile8 = value;
    }

    public int getImagewidth8() {
        return this.imagewidth8;
    }

    public void setImagewidth8(int value) {
        this.imagewidth8 = value;
    }

    public int getImagehight8() {
        return this.imagehight8;
    }

    public void setImagehight8(int value) {
        this.imagehight8 = value;
    }

    public UploadedFile getUfile9() {
        return this.ufile9;
    }

    public void setUfile9(UploadedFile value) {
        this.ufile9 = value;
    }

    public int getImagewidth9() {
        return this.imagewidth9;
    }

    public void setImagewidth9(int value) {
        this.imagewidth9 = value;
    }

    public int getImagehight9() {
        return this.imagehight9;
    }

    public void setImagehight9(int value) {
        this.imagehight9 = value;
    }

    /**
     * The tenth slot is the last; there is no eleventh ufile field or accessor.
     */
    public UploadedFile getUfile10() {
        return this.ufile10;
    }

    public void setUfile10(UploadedFile value) {
        this.ufile10 = value;
    }

    public int getImagewidth10() {
        return this.imagewidth10;
    }

    public void setImagewidth10(int value) {
        this.imagewidth10 = value;
    }

    public int getImagehight10() {
        return this.imagehight10;
    }

    public void setImagehight10(int value) {
        this.imagehight10 = value;
    }

    public String getClassname() {
        return this.classname;
    }

    public void setClassname(String value) {
        this.classname = value;
    }

    /**
     * Returns the raw code as set; the bean attaches no meaning to particular values.
     */
    public int getQuerydeletedtype() {
        return this.querydeletedtype;
    }

    public void setQuerydeletedtype(int value) {
        this.querydeletedtype = value;
    }

    public String getPreviewurl() {
        return previewurl;
    }

    public void setPreviewurl(String value) {
        this.previewurl = value;
    }

    public int getQueryserialnumtype() {
        return queryserialnumtype;
    }

    public void setQueryserialnumtype(int queryserialnumtype) {
        this.queryserialnumtype = queryserialnumtype;
    }

	public int getQueryinuse() {
		return queryinuse;
	}

	public void setQueryinuse(int queryinuse) {
		this.queryinuse = queryinuse;
	}

	public int getQuerycontentflag() {
		return querycontentflag;
	}

	public void setQuerycontentflag(int querycontentflag) {
		this.querycontentflag = querycontentflag;
	}

	public String getPlacardslinkurl() {
		return placardslinkurl;
	}

	public void setPlacardslinkurl(String placardslinkurl) {
		this.placardslinkurl = placardslinkurl;
	}

	public String getShortupdatedate(){
		// Only a string of exactly ten characters is shortened: substring(5) drops the first five,
		// so a value shaped YYYY-MM-DD yields MM-DD. A null issuedate or any other length returns
		// null.
		if(this.issuedate!=null && this.issuedate.length()==10){
			return this.issuedate.substring(5);
		}
		return null;
	}

	public String getCsstitle() {
		String sCstTitle = "";
		
		int iFlagCount = 0;
		
		// Each flag is compared with exactly 1, so a stored 2 counts as set for isBoolboldtitle
		// but adds no style here.
		if(getBoldtitle()==1){
			sCstTitle="font-weight:bold;";
			iFlagCount ++;
		}
		if(getRedtitle()==1){
			// This branch assigns rather than appends, so when both flags are 1 it replaces the
			// bold rule; iFlagCount then reaches 2 and the check below restores both.
			sCstTitle="color:#FF0000;";
			iFlagCount ++;
		}
		// Results: both flags 1 gives the combined rule, bold only gives font-weight:bold;, red
		// only gives color:#FF0000;, and neither gives an empty string.
		if(iFlagCount==2){
			sCstTitle="color:#FF0000;font-weight:bold";
		}
		
		return sCstTitle;
	}

	public void setCsstitle(String csstitle) {
		this.csstitle = csstitle;
	}

}

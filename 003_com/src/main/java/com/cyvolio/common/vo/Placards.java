/*
 * Holds one placard record as a serializable bean. It carries stored columns such as ids, title,
 * issue date, content, display order, audit names and times, and several short flags. It also
 * carries fields tagged @Extendable: query filters, ten upload slots each paired with an image
 * width and height, title search text and URLs. Each field has a plain getter and setter, and the
 * short flags redtitle, boldtitle and inuse also get boolean views. Two getters compute their
 * result instead of returning a field: getShortupdatedate cuts issuedate, and getCsstitle builds
 * an inline style from the title flags on every call.
 */
package com.cyvolio.common.vo;

import com.cyvolio.common.util.Extendable;

import java.io.Serializable;

import org.apache.myfaces.custom.fileupload.UploadedFile;

/**
 * The setters do no validation and keep no rules between fields, so any combination of values can
 * be stored; the derived getters decide what those values mean when they are read.
 */
public class Placards implements Serializable {
	/**
	 * Stays 0 until a caller sets it, since the no-argument constructor assigns nothing.
	 */
	private long seqid = 0;
	private String flatno;
	private String classid;
	private String placardid;
	private String title;
	private String issuedate;
	private String placardcontent;
	/**
	 * These short flags default to 0; the boolean accessors read any positive value as true and
	 * write back exactly 1 or 0.
	 */
	private short contentflag = 0;
	private short redtitle = 0;
	private short boldtitle = 0;
	private short inuse = 0;
	private String picurl;
	/**
	 * Defaults to 0 and accepts any int, including negatives; nothing here checks its range.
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
	 * deleted and checklevel are kept as short codes with no boolean views, so callers compare the
	 * numbers themselves.
	 */
	private short deleted = 0;
	private short checklevel = 0;
	private String plusinfo;

	@Extendable
	private String classname;
	@Extendable
	private int querydeletedtype = 0;
	@Extendable
	private int queryinuse = 0;
	@Extendable
	private int querycontentflag = 0;
	@Extendable
	private int queryserialnumtype = 0;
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
	@Extendable
	private String titlelike = "";
	@Extendable
	private String previewurl;
	@Extendable
	private String placardslinkurl;
	/**
	 * getCsstitle never reads this field and recomputes the style from boldtitle and redtitle on
	 * each call, so a value stored through setCsstitle is held but never returned.
	 */
	@Extendable
	private String csstitle;

	public Placards() {
	}

	public long getSeqid() {
		return seqid;
	}

	public void setSeqid(long seqid) {
		this.seqid = seqid;
	}

	public String getFlatno() {
		return flatno;
	}

	public void setFlatno(String flatno) {
		this.flatno = flatno;
	}

	public String getClassid() {
		return classid;
	}

	public void setClassid(String classid) {
		this.classid = classid;
	}

	public String getPlacardid() {
		return placardid;
	}

	public void setPlacardid(String placardid) {
		this.placardid = placardid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIssuedate() {
		return issuedate;
	}

	public void setIssuedate(String issuedate) {
		this.issuedate = issuedate;
	}

	public String getPlacardcontent() {
		return placardcontent;
	}

	public void setPlacardcontent(String placardcontent) {
		this.placardcontent = placardcontent;
	}

	public short getContentflag() {
		return contentflag;
	}

	public void setContentflag(short contentflag) {
		this.contentflag = contentflag;
	}

	public short getRedtitle() {
		return redtitle;
	}

	public void setRedtitle(short redtitle) {
		this.redtitle = redtitle;
	}

	/**
	 * Any positive redtitle counts as true here, while getCsstitle reacts only to exactly 1, so a
	 * stored 2 reads true yet adds no colour.
	 */
	public boolean isBoolredtitle() {
		return redtitle > 0;
	}

	/**
	 * Writes only 1 or 0, which keeps redtitle within the values getCsstitle recognises.
	 */
	public void setBoolredtitle(boolean boolredtitle) {
		this.redtitle = (short) (boolredtitle ? 1 : 0);
	}

	public short getBoldtitle() {
		return boldtitle;
	}

	public void setBoldtitle(short boldtitle) {
		this.boldtitle = boldtitle;
	}

	public boolean isBoolboldtitle() {
		return boldtitle > 0;
	}

	public void setBoolboldtitle(boolean boolboldtitle) {
		this.boldtitle = (short) (boolboldtitle ? 1 : 0);
	}

	public short getInuse() {
		return inuse;
	}

	public void setInuse(short inuse) {
		this.inuse = inuse;
	}

	/**
	 * Follows the same rule as the title flags: inuse above 0 is true, and the setter stores 1 or
	 * 0.
	 */
	public boolean isBoolinuse() {
		return inuse > 0;
	}

	public void setBoolinuse(boolean boolinuse) {
		this.inuse = (short) (boolinuse ? 1 : 0);
	}

	public String getPicurl() {
		return picurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public int getDisplayorder() {
		return displayorder;
	}

	public void setDisplayorder(int displayorder) {
		this.displayorder = displayorder;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getInputby() {
		return inputby;
	}

	public void setInputby(String inputby) {
		this.inputby = inputby;
	}

	public String getInputtime() {
		return inputtime;
	}

	public void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public String getEditby() {
		return editby;
	}

	public void setEditby(String editby) {
		this.editby = editby;
	}

	public String getEdittime() {
		return edittime;
	}

	public void setEdittime(String edittime) {
		this.edittime = edittime;
	}

	/**
	 * Returns the file handle as stored; it is null until a setter supplies one.
	 */
	public UploadedFile getUfile() {
		return ufile;
	}

	public void setUfile(UploadedFile ufile) {
		this.ufile = ufile;
	}

	public int getImagewidth() {
		return imagewidth;
	}

	public void setImagewidth(int imagewidth) {
		this.imagewidth = imagewidth;
	}

	public int getImagehight() {
		return imagehight;
	}

	public void setImagehight(int imagehight) {
		this.imagehight = imagehight;
	}

	public String getTitlelike() {
		return titlelike;
	}

	public void setTitlelike(String titlelike) {
		this.titlelike = titlelike;
	}

	public String getSerialid() {
		return serialid;
	}

	public void setSerialid(String serialid) {
		this.serialid = serialid;
	}

	public int getSerialnum() {
		return serialnum;
	}

	public void setSerialnum(int serialnum) {
		this.serialnum = serialnum;
	}

	public short getDeleted() {
		return deleted;
	}

	public void setDeleted(short deleted) {
		this.deleted = deleted;
	}

	public short getChecklevel() {
		return checklevel;
	}

	public void setChecklevel(short checklevel) {
		this.checklevel = checklevel;
	}

	public String getPlusinfo() {
		return plusinfo;
	}

	public void setPlusinfo(String plusinfo) {
		this.plusinfo = plusinfo;
	}

	public UploadedFile getUfile2() {
		return ufile2;
	}

	public void setUfile2(UploadedFile ufile2) {
		this.ufile2 = ufile2;
	}

	public int getImagewidth2() {
		return imagewidth2;
	}

	public void setImagewidth2(int imagewidth2) {
		this.imagewidth2 = imagewidth2;
	}

	public int getImagehight2() {
		return imagehight2;
	}

	public void setImagehight2(int imagehight2) {
		this.imagehight2 = imagehight2;
	}

	public UploadedFile getUfile3() {
		return ufile3;
	}

	public void setUfile3(UploadedFile ufile3) {
		this.ufile3 = ufile3;
	}

	public int getImagewidth3() {
		return imagewidth3;
	}

	public void setImagewidth3(int imagewidth3) {
		this.imagewidth3 = imagewidth3;
	}

	public int getImagehight3() {
		return imagehight3;
	}

	public void setImagehight3(int imagehight3) {
		this.imagehight3 = imagehight3;
	}

	public UploadedFile getUfile4() {
		return ufile4;
	}

	public void setUfile4(UploadedFile ufile4) {
		this.ufile4 = ufile4;
	}

	public int getImagewidth4() {
		return imagewidth4;
	}

	public void setImagewidth4(int imagewidth4) {
		this.imagewidth4 = imagewidth4;
	}

	public int getImagehight4() {
		return imagehight4;
	}

	public void setImagehight4(int imagehight4) {
		this.imagehight4 = imagehight4;
	}

	public UploadedFile getUfile5() {
		return ufile5;
	}

	public void setUfile5(UploadedFile ufile5) {
		this.ufile5 = ufile5;
	}

	public int getImagewidth5() {
		return imagewidth5;
	}

	public void setImagewidth5(int imagewidth5) {
		this.imagewidth5 = imagewidth5;
	}

	public int getImagehight5() {
		return imagehight5;
	}

	public void setImagehight5(int imagehight5) {
		this.imagehight5 = imagehight5;
	}

	public UploadedFile getUfile6() {
		return ufile6;
	}

	public void setUfile6(UploadedFile ufile6) {
		this.ufile6 = ufile6;
	}

	public int getImagewidth6() {
		return imagewidth6;
	}

	public void setImagewidth6(int imagewidth6) {
		this.imagewidth6 = imagewidth6;
	}

	public int getImagehight6() {
		return imagehight6;
	}

	public void setImagehight6(int imagehight6) {
		this.imagehight6 = imagehight6;
	}

	public UploadedFile getUfile7() {
		return ufile7;
	}

	public void setUfile7(UploadedFile ufile7) {
		this.ufile7 = ufile7;
	}

	public int getImagewidth7() {
		return imagewidth7;
	}

	public void setImagewidth7(int imagewidth7) {
		this.imagewidth7 = imagewidth7;
	}

	public int getImagehight7() {
		return imagehight7;
	}

	public void setImagehight7(int imagehight7) {
		this.imagehight7 = imagehight7;
	}

	public UploadedFile getUfile8() {
		return ufile8;
	}

	public void setUfile8(UploadedFile ufile8) {
		this.ufile8 = ufile8;
	}

	public int getImagewidth8() {
		return imagewidth8;
	}

	public void setImagewidth8(int imagewidth8) {
		this.imagewidth8 = imagewidth8;
	}

	public int getImagehight8() {
		return imagehight8;
	}

	public void setImagehight8(int imagehight8) {
		this.imagehight8 = imagehight8;
	}

	public UploadedFile getUfile9() {
		return ufile9;
	}

	public void setUfile9(UploadedFile ufile9) {
		this.ufile9 = ufile9;
	}

	public int getImagewidth9() {
		return imagewidth9;
	}

	public void setImagewidth9(int imagewidth9) {
		this.imagewidth9 = imagewidth9;
	}

	public int getImagehight9() {
		return imagehight9;
	}

	public void setImagehight9(int imagehight9) {
		this.imagehight9 = imagehight9;
	}

	public UploadedFile getUfile10() {
		return ufile10;
	}

	public void setUfile10(UploadedFile ufile10) {
		this.ufile10 = ufile10;
	}

	public int getImagewidth10() {
		return imagewidth10;
	}

	public void setImagewidth10(int imagewidth10) {
		this.imagewidth10 = imagewidth10;
	}

	public int getImagehight10() {
		return imagehight10;
	}

	public void setImagehight10(int imagehight10) {
		this.imagehight10 = imagehight10;
	}

	public String getClassname() {
		return classname;
	}

	public void setClassname(String classname) {
		this.classname = classname;
	}

	public int getQuerydeletedtype() {
		return querydeletedtype;
	}

	public void setQuerydeletedtype(int querydeletedtype) {
		this.querydeletedtype = querydeletedtype;
	}

	public String getPreviewurl() {
		return previewurl;
	}

	public void setPreviewurl(String previewurl) {
		this.previewurl = previewurl;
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

	/**
	 * Returns issuedate from index 5 onward, but only when the string is exactly 10 characters
	 * long; null or any other length gives null. For example, "abcdefghij" yields "fghij".
	 */
	public String getShortupdatedate() {
		if (issuedate != null && issuedate.length() == 10) {
			return issuedate.substring(5);
		} else {
			return null;
		}

	}

	/**
	 * Builds an inline style from the two title flags, counting each only when it equals 1. Bold
	 * alone gives "font-weight:bold;", red alone gives "color:#FF0000;", and neither gives an
	 * empty string.
	 */
	public String getCsstitle() {
		String csstitle = "";
		int i = 0;
		if (this.getBoldtitle() == 1) {
			csstitle = "font-weight:bold;";
			i++;
		}
		// This branch replaces the bold style instead of appending to it, so the counter i is what
		// detects that both flags were set.
		if (this.getRedtitle() == 1) {
			csstitle = "color:#FF0000;";
			i++;
		}
		// With both flags at 1, i is 2 and the combined style is written; unlike the single-flag
		// strings, it has no trailing semicolon.
		if (i == 2) {

			csstitle = "color:#FF0000;font-weight:bold";
		}

		return csstitle;

	}

	/**
	 * Only stores the value; the getter above ignores it and recomputes the style.
	 */
	public void setCsstitle(String csstitle) {
		this.csstitle = csstitle;
	}

}

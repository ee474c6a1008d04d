/*
 * Holds one support-question row from the question table: asker, game, type, status, timestamps,
 * content, contact details, quality-check grade and VIP data. Four extra fields carry Column
 * annotations that make them where-columns on committime and lastdealtime with GE and LT
 * operators. One object can therefore both describe a row and bound a search by commit time or by
 * last handling time. Accessors pass values through unchanged, and every numeric state is an
 * Integer wrapper that reads back null when unset.
 */
package com.cyvolio.niux.data.vipgame.vo;

import com.syriza.common.dao.annotation.Column;
import com.syriza.common.dao.annotation.Table;
import com.syriza.common.dao.enums.Operator;

/**
 * pkFieldName names questionid, the Long field declared first below.
 */
@Table(tableName = "question", pkFieldName = "questionid", pkFieldAssign = false)
public class Question {
	private Long questionid;
	private String userid;
	private String username;
	private String gameid;  // 游戏id
	/**
	 * questiontype, questionstatus, estimate and lastdealtype are Integer codes whose meanings are
	 * not defined in this class. Unboxing any of them while unset throws NullPointerException.
	 */
	private Integer questiontype;
	/**
	 * committime and lastdealtime are Strings with no format check. The range fields further down
	 * filter on these same two columns.
	 */
	private String committime;
	private String lastdealtime;
	private Integer questionstatus;
	private Integer estimate;
	private String customername;
	private String title;
	private String questioncontent;
	private String gamerole;
	private Integer lastdealtype;
	private String contact;
	private String remark;
	private String image;
    /**
     * Held as an Integer rather than a Boolean, so any number can be stored, not just a yes or no.
     */
    private Integer isnew;
    /**
     * With fromcommittime set to A and tocommittime set to B, the operators select rows where A <=
     * committime < B, so a row committed exactly at B falls outside.
     */
    @Column(columnName = "committime", isWhereColumn = true, operator = Operator.GE)
    private String fromcommittime;
    @Column(columnName = "committime", isWhereColumn = true, operator = Operator.LT)
    private String tocommittime;
    /**
     * Same half-open pairing, applied to lastdealtime. These fields are independent of the
     * commit-time pair, so both ranges can be set on one object.
     */
    @Column(columnName = "lastdealtime", isWhereColumn = true, operator = Operator.GE)
    private String fromdealtime;
    @Column(columnName = "lastdealtime", isWhereColumn = true, operator = Operator.LT)
    private String todealtime;
    private String phone;
    /**
     * qcgrade is an Integer grade stored next to the free-text qccomment; no setter links the two.
     */
    private Integer qcgrade;
    private String qccomment;
    /**
     * upgradestatus and vipGrade are plain Integers with no range check, so any value, including
     * null, is kept as set.
     */
    private Integer upgradestatus;//升级宝状态
    private Integer vipGrade;   // vip 等级
    private Integer readStatus;//回复状态：未读：0，已读：1
    /**
     * status is a separate Integer from questionstatus, and no code here keeps the two in step.
     */
    private Integer status;
    
    /**
     * The range accessors only read and write the bound fields; setting them never changes
     * committime or lastdealtime.
     */
    public String getFromdealtime() {
		return fromdealtime;
	}

	public void setFromdealtime(String fromdealtime) {
		this.fromdealtime = fromdealtime;
	}

	public String getTodealtime() {
		return todealtime;
	}

	public void setTodealtime(String todealtime) {
		this.todealtime = todealtime;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Long getQuestionid() {
        return questionid;
    }

    public void setQuestionid(Long questionid) {
        this.questionid = questionid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public Integer getQuestiontype() {
        return questiontype;
    }

    public void setQuestiontype(Integer questiontype) {
        this.questiontype = questiontype;
    }

    public String getCommittime() {
        return committime;
    }

    public void setCommittime(String committime) {
        this.committime = committime;
    }

    public String getLastdealtime() {
        return lastdealtime;
    }

    public void setLastdealtime(String lastdealtime) {
        this.lastdealtime = lastdealtime;
    }

    public Integer getQuestionstatus() {
        return questionstatus;
    }

    public void setQuestionstatus(Integer questionstatus) {
        this.questionstatus = questionstatus;
    }

    public Integer getEstimate() {
        return estimate;
    }

    public void setEstimate(Integer estimate) {
        this.estimate = estimate;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getQuestioncontent() {
        return questioncontent;
    }

    public void setQuestioncontent(String questioncontent) {
        this.questioncontent = questioncontent;
    }

    public String getGamerole() {
        return gamerole;
    }

    public void setGamerole(String gamerole) {
        this.gamerole = gamerole;
    }

    public Integer getLastdealtype() {
        return lastdealtype;
    }

    public void setLastdealtype(Integer lastdealtype) {
        this.lastdealtype = lastdealtype;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

    /**
     * Returns the lower commit-time bound as set, or null if no lower bound was given.
     */
    public String getFromcommittime() {
        return fromcommittime;
    }

    public void setFromcommittime(String fromcommittime) {
        this.fromcommittime = fromcommittime;
    }

    public String getTocommittime() {
        return tocommittime;
    }

    public void setTocommittime(String tocommittime) {
        this.tocommittime = tocommittime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    
    public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * Because the return type is Integer, JavaBeans naming derives the property name isnew from
	 * the get prefix, matching the field.
	 */
	public Integer getIsnew() {
		return isnew;
	}

	public void setIsnew(Integer isnew) {
		this.isnew = isnew;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Integer getQcgrade() {
		return qcgrade;
	}

	public void setQcgrade(Integer qcgrade) {
		this.qcgrade = qcgrade;
	}

	public String getQccomment() {
		return qccomment;
	}

	public void setQccomment(String qccomment) {
		this.qccomment = qccomment;
	}
	
	public Integer getUpgradestatus() {
		return upgradestatus;
	}

	public void setUpgradestatus(Integer upgradestatus) {
		this.upgradestatus = upgradestatus;
	}

	public Integer getVipGrade() {
		return vipGrade;
	}

	public void setVipGrade(Integer vipGrade) {
		this.vipGrade = vipGrade;
	}

	/**
	 * Returns the Integer as stored, so a never-set status reads back as null rather than as
	 * either value listed in the field's comment.
	 */
	public Integer getReadStatus() {
		return readStatus;
	}

	public void setReadStatus(Integer readStatus) {
		this.readStatus = readStatus;
	}

}

/*
 * Holds one question as a listing record, with two pairs of BigDecimal coordinates (identify and
 * quiz), boxed counts, and the asker's nickname and avatar. collectTotalNum starts at 0L and
 * userCollectState at false, while viewCount, replyCount and userRoleType start as null until set.
 */
package com.cyletor.rkkj.bean;

import java.math.BigDecimal;

public class QuizRecode {
	public static final long serialVersionUID = 1L;

	// Fields

	public String questionNo;
	public String cropId;
	public String cropName;
	public String quizDesc;
	public String identifyImg;

	/**
	 * BigDecimal keeps coordinate digits exactly as given. Compare values with compareTo, because
	 * equals also compares scale, so 1.0 and 1.00 are not equal.
	 */
	public BigDecimal identifyLon;
	public BigDecimal identifyLat;
	public BigDecimal quizLon;
	public BigDecimal quizLat;

	public String nikeName;
	public String avatarImg;

	public Long viewCount;
	public Long replyCount;
	/**
	 * Initialized so that a record built without these values reads as zero collections and not
	 * collected, rather than null. A setter call with null still replaces the default, and
	 * unboxing that null throws NullPointerException.
	 */
	public Long collectTotalNum = 0L;

	public Boolean userCollectState = false;//用户收藏标识

	/**
	 * The field is named isExpertReply while its accessors are isExpertReply() and setExpertReply.
	 * A mapper reading fields therefore uses the key isExpertReply, and one reading accessors uses
	 * expertReply, so incoming data must match whichever applies.
	 */
	public boolean isExpertReply;

	public Integer userRoleType;

	public String createTime;

	public String getAvatarImg() {
		return avatarImg;
	}
	
	public Long getCollectTotalNum() {
		return collectTotalNum;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCropId() {
		return cropId;
	}

	public String getCropName() {
		return cropName;
	}

	public String getIdentifyImg() {
		return identifyImg;
	}

	public BigDecimal getIdentifyLat() {
		return identifyLat;
	}

	public BigDecimal getIdentifyLon() {
		return identifyLon;
	}

	public String getNikeName() {
		return nikeName;
	}

	public String getQuestionNo() {
		return questionNo;
	}

	public String getQuizDesc() {
		return quizDesc;
	}

	public BigDecimal getQuizLat() {
		return quizLat;
	}

	public BigDecimal getQuizLon() {
		return quizLon;
	}

	public Long getReplyCount() {
		return replyCount;
	}

	public Boolean getUserCollectState() {
		return userCollectState;
	}

	public Integer getUserRoleType() {
		return userRoleType;
	}

	public Long getViewCount() {
		return viewCount;
	}

	public boolean isExpertReply() {
		return isExpertReply;
	}

	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
	}

	public void setCollectTotalNum(Long collectTotalNum) {
		this.collectTotalNum = collectTotalNum;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCropId(String cropId) {
		this.cropId = cropId;
	}

	public void setCropName(String cropName) {
		this.cropName = cropName;
	}

	public void setExpertReply(boolean isExpertReply) {
		this.isExpertReply = isExpertReply;
	}

	public void setIdentifyImg(String identifyImg) {
		this.identifyImg = identifyImg;
	}

	public void setIdentifyLat(BigDecimal identifyLat) {
		this.identifyLat = identifyLat;
	}

	public void setIdentifyLon(BigDecimal identifyLon) {
		this.identifyLon = identifyLon;
	}

	public void setNikeName(String nikeName) {
		this.nikeName = nikeName;
	}

	public void setQuestionNo(String questionNo) {
		this.questionNo = questionNo;
	}

	public void setQuizDesc(String quizDesc) {
		this.quizDesc = quizDesc;
	}

	public void setQuizLat(BigDecimal quizLat) {
		this.quizLat = quizLat;
	}

	public void setQuizLon(BigDecimal quizLon) {
		this.quizLon = quizLon;
	}

	public void setReplyCount(Long replyCount) {
		this.replyCount = replyCount;
	}

	public void setUserCollectState(Boolean userCollectState) {
		this.userCollectState = userCollectState;
	}

	public void setUserRoleType(Integer userRoleType) {
		this.userRoleType = userRoleType;
	}

	public void setViewCount(Long viewCount) {
		this.viewCount = viewCount;
	}
}

/*
 * Describes one question as a Serializable record, with boxed numeric fields and its supplementary
 * images kept as a single JSON string. getReplenishImgList is the one method with logic: it parses
 * that string with Gson on each call and returns a new list.
 */
package com.cyletor.rkkj.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;

public class QuizInfo implements Serializable {

	/**
	 * Fixed at 1L so that Java serialization does not derive an id from the class shape; data
	 * written earlier still reads back after compatible changes such as added fields.
	 */
	public static final long serialVersionUID = 1L;

	// Fields

	public String questionNo;
	public String discernNo;
	public String cropId;
	public String quizDesc;
	public String identifyImg;

	/**
	 * Counts and ids are boxed Long and Integer, so they can be null; unboxing a null viewCount
	 * into a long throws NullPointerException.
	 */
	public Long viewCount;
	public Long replyCount;
	public Long quizUserId;

	public String weatherTagCode;
	public String weatherTagValue;
	public String weatherTagExtra;

	public Integer occurrenceArea;
	public String colonizationTime;
	public String fertilizeDrugState;
	public String createTime;
	public String lastUpdateTime;

	public String replenishImg;

	// Property accessors

	public String getQuestionNo() {
		return this.questionNo;
	}

	public void setQuestionNo(String questionNo) {
		this.questionNo = questionNo;
	}

	public String getCropId() {
		return this.cropId;
	}

	public void setCropId(String cropId) {
		this.cropId = cropId;
	}

	public String getQuizDesc() {
		return this.quizDesc;
	}

	public void setQuizDesc(String quizDesc) {
		this.quizDesc = quizDesc;
	}

	public String getIdentifyImg() {
		return this.identifyImg;
	}

	public void setIdentifyImg(String identifyImg) {
		this.identifyImg = identifyImg;
	}

	public Long getViewCount() {
		return this.viewCount;
	}

	public void setViewCount(Long viewCount) {
		this.viewCount = viewCount;
	}

	public Long getReplyCount() {
		return this.replyCount;
	}

	public void setReplyCount(Long replyCount) {
		this.replyCount = replyCount;
	}

	public Long getQuizUserId() {
		return quizUserId;
	}

	public void setQuizUserId(Long quizUserId) {
		this.quizUserId = quizUserId;
	}

	public String getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLastUpdateTime() {
		return this.lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	public String getDiscernNo() {
		return discernNo;
	}

	public void setDiscernNo(String discernNo) {
		this.discernNo = discernNo;
	}

	public String getWeatherTagCode() {
		return weatherTagCode;
	}

	public void setWeatherTagCode(String weatherTagCode) {
		this.weatherTagCode = weatherTagCode;
	}

	public String getWeatherTagValue() {
		return weatherTagValue;
	}

	public void setWeatherTagValue(String weatherTagValue) {
		this.weatherTagValue = weatherTagValue;
	}

	public String getWeatherTagExtra() {
		return weatherTagExtra;
	}

	public void setWeatherTagExtra(String weatherTagExtra) {
		this.weatherTagExtra = weatherTagExtra;
	}

	public Integer getOccurrenceArea() {
		return occurrenceArea;
	}

	public void setOccurrenceArea(Integer occurrenceArea) {
		this.occurrenceArea = occurrenceArea;
	}

	public String getColonizationTime() {
		return colonizationTime;
	}

	public void setColonizationTime(String colonizationTime) {
		this.colonizationTime = colonizationTime;
	}

	public String getFertilizeDrugState() {
		return fertilizeDrugState;
	}

	public void setFertilizeDrugState(String fertilizeDrugState) {
		this.fertilizeDrugState = fertilizeDrugState;
	}

	public String getReplenishImg() {
		return replenishImg;
	}

	public void setReplenishImg(String replenishImg) {
		this.replenishImg = replenishImg;
	}

	// replenishImg holds a JSON array of image addresses
	public ArrayList<String> getReplenishImgList() {
		// A new Gson is built on every call and the JSON is parsed again each time, so callers
		// that need the list repeatedly should keep the result.
		Gson gson = new Gson();

		// The anonymous TypeToken subclass keeps ArrayList<String> past erasure, so Gson builds an
		// ArrayList and the cast holds. For example, ["a.jpg","b.jpg"] gives a two-element list
		// and "[]" gives an empty one. A null replenishImg gives null, and text that isn't valid
		// JSON throws JsonSyntaxException.
		return (ArrayList<String>) gson.fromJson(replenishImg,
				new TypeToken<ArrayList<String>>() {
				}.getType());
	}
}

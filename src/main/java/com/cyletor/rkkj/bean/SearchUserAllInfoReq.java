/*
 * Gathers the filters for a user search: retailer id, name-or-mobile text, crop age and area
 * ranges, crop id, tag codes, user age range, sex and ageEnum, plus paging. Every filter is a
 * boxed number, a String or a List, so each can stay null when unused. Only current and size have
 * defaults. Each min and max pair is stored independently, and nothing here checks that a minimum
 * does not exceed its maximum.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.List;

public class SearchUserAllInfoReq implements Serializable {
	// 表示供货零售商的用户id
	public Long retailerId;
	// 姓名或者是电话号
	public String mobileOrNameStr;
	// 作物搜索条件-年龄最小
	public Integer cropMinAge;
	// 作物搜索条件-年龄最大
	public Integer cropMaxAge;
	// 作物搜索条件-面积最小
	public Integer cropMinArea;
	// 作物搜索条件-面积最大
	public Integer cropMaxArea;
	// 作物搜索条件-作物ID
	public String cropId;
	// 标签tag的code值List
	public List<String> tagCodeList;
	// 用户搜索条件-年龄最小
	public Integer minAge;
	// 用户搜索条件-年龄最大
	public Integer maxAge;
	// 性别
	public Integer sex;

	/**
	 * Kept apart from minAge and maxAge, so setting one does not change the others.
	 */
	public String ageEnum;

	// 分页查询参数
	public Integer current = 1;// 页码
	/**
	 * An unchanged instance carries current = 1 and size = 10. Reaching the next page means
	 * setting current to 2 while size stays 10, and setting either to null removes its default.
	 */
	public Integer size = 10;// 每页条目数量

	public String getCropId() {
		return cropId;
	}

	public void setCropId(String cropId) {
		this.cropId = cropId;
	}

	public Integer getCropMaxAge() {
		return cropMaxAge;
	}

	public void setCropMaxAge(Integer cropMaxAge) {
		this.cropMaxAge = cropMaxAge;
	}

	public Integer getCropMaxArea() {
		return cropMaxArea;
	}

	public void setCropMaxArea(Integer cropMaxArea) {
		this.cropMaxArea = cropMaxArea;
	}

	public Integer getCropMinAge() {
		return cropMinAge;
	}

	public void setCropMinAge(Integer cropMinAge) {
		this.cropMinAge = cropMinAge;
	}

	public Integer getCropMinArea() {
		return cropMinArea;
	}

	public void setCropMinArea(Integer cropMinArea) {
		this.cropMinArea = cropMinArea;
	}

	public Integer getCurrent() {
		return current;
	}

	public void setCurrent(Integer current) {
		this.current = current;
	}

	public Integer getMaxAge() {
		return maxAge;
	}

	public void setMaxAge(Integer maxAge) {
		this.maxAge = maxAge;
	}

	public Integer getMinAge() {
		return minAge;
	}

	public void setMinAge(Integer minAge) {
		this.minAge = minAge;
	}

	public String getMobileOrNameStr() {
		return mobileOrNameStr;
	}

	public void setMobileOrNameStr(String mobileOrNameStr) {
		this.mobileOrNameStr = mobileOrNameStr;
	}

	public Long getRetailerId() {
		return retailerId;
	}

	public void setRetailerId(Long retailerId) {
		this.retailerId = retailerId;
	}

	public Integer getSex() {
		return sex;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public Integer getSize() {
		return size;
	}

	public void setSize(Integer size) {
		this.size = size;
	}

	public List<String> getTagCodeList() {
		return tagCodeList;
	}

	public void setTagCodeList(List<String> tagCodeList) {
		this.tagCodeList = tagCodeList;
	}

	public String getAgeEnum() {
		return ageEnum;
	}

	public void setAgeEnum(String ageEnum) {
		this.ageEnum = ageEnum;
	}
}

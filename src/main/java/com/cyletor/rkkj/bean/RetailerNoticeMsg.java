/*
 * Serializable holder for a retailer notice: an access token, text, target customer ids, an
 * all-recipients flag and image references. Getters and setters read and write the public fields
 * directly.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RetailerNoticeMsg implements Serializable {
	public String accessToken;
	public String text;
	/**
	 * Both lists start as empty ArrayLists rather than null, so a fresh instance can be added to
	 * directly. The setters replace the whole list, and passing null removes that default.
	 */
	public List<Long> toCustomerIdList = new ArrayList<Long>();
	/**
	 * Starts as false. Its accessors drop the is prefix and are named getAll and setAll.
	 */
	public Boolean isAll = false;
	// 图片信息
	public List<String> imageList = new ArrayList<String>();

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public Boolean getAll() {
		return isAll;
	}

	public void setAll(Boolean all) {
		isAll = all;
	}

	public List<String> getImageList() {
		return imageList;
	}

	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<Long> getToCustomerIdList() {
		return toCustomerIdList;
	}

	public void setToCustomerIdList(List<Long> toCustomerIdList) {
		this.toCustomerIdList = toCustomerIdList;
	}

}

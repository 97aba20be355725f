/*
 * Holds one retailer notice message: its id, the sending retailer, recipient user ids, creation
 * time, text, images and msgCnt. Every field is boxed or a reference and starts as null, and
 * unlike RetailerNoticeMsg no list is created in advance.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class RetailerNoticeMsgResp {
	// 零售商Im消息ID
	public Long stomMsgId;
	// 消息发送方零售商用户id
	public Long fromRetailerId;

	/**
	 * Recipient user ids as Long values. The field is null until set.
	 */
	public List<Long> toUsers;
	// 是消息的创建时间
	public String createTime;
	// 是消息的文本
	public String text;
	// 是消息关联的图片列表
	public List<String> imageList;
	/**
	 * A boxed count stored apart from toUsers and imageList. The class does not keep it in step
	 * with the size of either list.
	 */
	public Integer msgCnt;

	public Long getStomMsgId() {
		return stomMsgId;
	}

	public void setStomMsgId(Long stomMsgId) {
		this.stomMsgId = stomMsgId;
	}

	public Long getFromRetailerId() {
		return fromRetailerId;
	}

	public void setFromRetailerId(Long fromRetailerId) {
		this.fromRetailerId = fromRetailerId;
	}

	public List<Long> getToUsers() {
		return toUsers;
	}

	public void setToUsers(List<Long> toUsers) {
		this.toUsers = toUsers;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<String> getImageList() {
		return imageList;
	}

	public void setImageList(List<String> imageList) {
		this.imageList = imageList;
	}

	public Integer getMsgCnt() {
		return msgCnt;
	}

	public void setMsgCnt(Integer msgCnt) {
		this.msgCnt = msgCnt;
	}

}

/*
 * Serializable holder for a retailer's details, its facilitator's id and name, and the isBinded
 * and isGood flags. All numeric fields are boxed, so each can be null when absent, and callers
 * must check before unboxing one into an int. The getters and setters only read and write the
 * public fields.
 */
package com.cyletor.rkkj.bean;

import java.io.Serializable;

/**
 * 零售商实体类
 */
public class RetailerInfoWithFacilitatorOutput implements Serializable {
	/**
	 * An explicit version id, so serialized instances stay readable after the class is recompiled,
	 * as long as field changes stay compatible.
	 */
	public static final long serialVersionUID = -1442073582336811026L;
	public Long retailerId;
	public String nikeName;
	public Integer userRoleType;
	public String avatarImg;
	/**
	 * canCall, isBinded and isGood are Integer codes. No values for them are defined in this
	 * class.
	 */
	public Integer canCall;
	public String mobile;
	// 是否已经被绑定
	public Integer isBinded;
	// 是否给零售商点赞
	public Integer isGood;

	/**
	 * facilitatorId and facilitatorName are stored independently, and nothing checks that they
	 * refer to the same facilitator.
	 */
	public Long facilitatorId;

	public String facilitatorName;

	public Integer getCanCall() {
		return canCall;
	}

	public void setCanCall(Integer canCall) {
		this.canCall = canCall;
	}

	public Long getFacilitatorId() {
		return facilitatorId;
	}

	public void setFacilitatorId(Long facilitatorId) {
		this.facilitatorId = facilitatorId;
	}

	public String getFacilitatorName() {
		return facilitatorName;
	}

	public void setFacilitatorName(String facilitatorName) {
		this.facilitatorName = facilitatorName;
	}

	public Integer getIsBinded() {
		return isBinded;
	}

	public void setIsBinded(Integer isBinded) {
		this.isBinded = isBinded;
	}

	public Integer getIsGood() {
		return isGood;
	}

	public void setIsGood(Integer isGood) {
		this.isGood = isGood;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getAvatarImg() {
		return avatarImg;
	}

	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
	}

	public String getNikeName() {
		return nikeName;
	}

	public void setNikeName(String nikeName) {
		this.nikeName = nikeName;
	}

	public Long getRetailerId() {
		return retailerId;
	}

	public void setRetailerId(Long retailerId) {
		this.retailerId = retailerId;
	}

	public Integer getUserRoleType() {
		return userRoleType;
	}

	public void setUserRoleType(Integer userRoleType) {
		this.userRoleType = userRoleType;
	}
}

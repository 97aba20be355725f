/*
 * Carries a retailer's ids, names, avatar, mobile and role type across Android Parcel boundaries.
 * writeToParcel writes the seven fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both must change together. Boxed numeric
 * fields go through writeValue and readValue, which carry null as null. Strings use writeString
 * and readString.
 */
package com.cyletor.rkkj.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 零售商实体类
 */
public class RetailerInfo implements Parcelable {
	public static final long serialVersionUID = -1442073582336811026L;

	public Long facilitatorId;
	public String facilitatorName;
	public Long retailerId;
	public String nikeName;
	public String avatarImg;
	public String mobile;

	public Integer userRoleType;

	/**
	 * Leaves every field null, so an instance can be filled through setters or direct field
	 * assignment.
	 */
	public RetailerInfo() {

	}

	/**
	 * Android looks up this static field to rebuild instances. It delegates to the Parcel
	 * constructor and allocates arrays for newArray.
	 */
	public static final Parcelable.Creator<RetailerInfo> CREATOR = new Parcelable.Creator<RetailerInfo>() {
		@Override
		public RetailerInfo createFromParcel(Parcel source) {
			return new RetailerInfo(source);
		}

		@Override
		public RetailerInfo[] newArray(int size) {
			return new RetailerInfo[size];
		}
	};

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order forms the parcel layout: facilitatorId, facilitatorName, retailerId,
		// nikeName, avatarImg, mobile, userRoleType. A new field must be appended here and read
		// back at the same position in the constructor.
		dest.writeValue(this.facilitatorId);
		dest.writeString(this.facilitatorName);
		dest.writeValue(this.retailerId);
		dest.writeString(this.nikeName);
		dest.writeString(this.avatarImg);
		dest.writeString(this.mobile);
		dest.writeValue(this.userRoleType);
	}

	public RetailerInfo(Parcel source) {
		// The casts expect writeValue to have stored a Long or Integer, or null, at each position.
		// Reading out of step with the write order would misread values or throw.
		this.facilitatorId = (Long) source.readValue(Long.class.getClassLoader());
		this.facilitatorName = source.readString();
		this.retailerId = (Long) source.readValue(Long.class.getClassLoader());
		this.nikeName = source.readString();
		this.avatarImg = source.readString();
		this.mobile = source.readString();
		this.userRoleType = (Integer) source.readValue(Integer.class.getClassLoader());
	}

	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getAvatarImg() {
		return avatarImg;
	}

	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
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

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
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

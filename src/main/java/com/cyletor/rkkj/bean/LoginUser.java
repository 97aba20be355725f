/*
 * Holds a user's profile and credentials and moves them through Android Parcels. The ten fields
 * are userId, names, contact details, avatar, address, accessToken, role and userSig.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching calls: writeValue and readValue for the boxed Long and Integer, and writeString and
 * readString for the rest. Android rebuilds instances through CREATOR, which calls that
 * constructor.
 */
package com.cyletor.rkkj.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginUser implements Parcelable {
    public static final long serialVersionUID = 2394113509887496461L;

    /**
     * Boxed Long so it can be null. writeValue and readValue carry that null through a parcel,
     * which writeLong and readLong would not.
     */
    public Long userId;
    public String userName;
    public String nikeName;
    public String email;
    public String mobile;
    public String avatarImg;
    public String commonAddress;
    public String accessToken;
    /**
     * Boxed Integer, nullable for the same reason as userId, and written with writeValue to keep
     * the null.
     */
    public Integer userRoleType;
    public String userSig;

    /**
     * Leaves every field null for callers that fill it through setters or the public fields.
     */
    public LoginUser() {

    }


    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatarImg() {
        return avatarImg;
    }

    public String getCommonAddress() {
        return commonAddress;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNikeName() {
        return nikeName;
    }

    public Long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserRoleType() {
        return userRoleType;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAvatarImg(String avatarImg) {
        this.avatarImg = avatarImg;
    }

    public void setCommonAddress(String commonAddress) {
        this.commonAddress = commonAddress;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRoleType(Integer userRoleType) {
        this.userRoleType = userRoleType;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparcelling. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<LoginUser> CREATOR = new Parcelable.Creator<LoginUser>() {
        @Override
        public LoginUser createFromParcel(Parcel source) {
            return new LoginUser(source);
        }

        @Override
        public LoginUser[] newArray(int size) {
            return new LoginUser[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userId, then seven strings, then userRoleType, then userSig. The Parcel
        // constructor reads in exactly this order, so a new field must go in at the same position
        // in both methods.
        dest.writeValue(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.nikeName);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.avatarImg);
        dest.writeString(this.commonAddress);
        dest.writeString(this.accessToken);
        dest.writeValue(this.userRoleType);
        dest.writeString(this.userSig);
    }

    public LoginUser(Parcel in) {
        // Reads in writeToParcel's order. readValue returns an Object that is then cast, so a
        // mismatched order would throw a ClassCastException or leave strings in the wrong fields.
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.nikeName = in.readString();
        this.email = in.readString();
        this.mobile = in.readString();
        this.avatarImg = in.readString();
        this.commonAddress = in.readString();
        this.accessToken = in.readString();
        this.userRoleType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userSig = in.readString();
    }
}

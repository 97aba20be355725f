/*
 * Holds one user's profile in a shape meant for Gson: avatar, addresses, nickname, counts of fans,
 * follows, questions, replies and shows, a role number, a list of crop strings, granted medals,
 * and optional nested expert and retailer details. The SerializedName import is used only by the
 * nested ExpertsInfoBean, whose fields carry an X suffix in Java while still reading the same JSON
 * keys as the outer profile. Values go in through the public fields or setters and out through
 * getters without checks or copying.
 */
package com.cyletor.rkkj.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalInfoBean {

   /**
    * attentionCropList
    */
   public List<String> attentionCropList;
   /**
    * avatarImg
    */
   public String avatarImg;
   /**
    * commonAddress
    */
   public String commonAddress;
   /**
    * createTime
    */
   public String createTime;
   /**
    * expertsInfo
    */
   public ExpertsInfoBean expertsInfo;
   /**
    * fansCnt
    */
   public int fansCnt;
   /**
    * focusCnt
    */
   public int focusCnt;
   /**
    * formatAddress
    */
   public String formatAddress;
   /**
    * grantedMetalList
    */
   public List<MedalBean> grantedMetalList;
   /**
    * nikeName
    */
   public String nikeName;
   /**
    * quizCnt
    */
   public int quizCnt;
   /**
    * realtionType
    */
   public String realtionType;
   /**
    * replyCnt
    */
   public int replyCnt;
   /**
    * retailerInfo
    */
   public RetailerBean retailerInfo;
   /**
    * showCnt
    */
   public int showCnt;
   /**
    * userId
    */
   public int userId;
   /**
    * userRoleType
    */
   public int userRoleType;

   /**
    * Crops here are plain strings, unlike ExpertsInfoBean.fieldCrops, which holds CropBean
    * objects.
    */
   public List<String> getAttentionCropList() {
      return attentionCropList;
   }

   public String getAvatarImg() {
      return avatarImg;
   }

   public String getCommonAddress() {
      return commonAddress;
   }

   public String getCreateTime() {
      return createTime;
   }

   /**
    * Null when no expert details were set; read expert fields only after a null check.
    */
   public ExpertsInfoBean getExpertsInfo() {
      return expertsInfo;
   }

   /**
    * The five counts fansCnt, focusCnt, quizCnt, replyCnt and showCnt are primitive ints, so a
    * missing value reads as 0 and cannot be told apart from a real zero.
    */
   public int getFansCnt() {
      return fansCnt;
   }

   public int getFocusCnt() {
      return focusCnt;
   }

   public String getFormatAddress() {
      return formatAddress;
   }

   /**
    * MedalBean elements, returned as the stored list.
    */
   public List<MedalBean> getGrantedMetalList() {
      return grantedMetalList;
   }

   /**
    * Without a SerializedName annotation, Gson's default naming uses the field name itself as the
    * JSON key, so renaming fields such as nikeName or realtionType would stop them being filled.
    */
   public String getNikeName() {
      return nikeName;
   }

   public int getQuizCnt() {
      return quizCnt;
   }

   public String getRealtionType() {
      return realtionType;
   }

   public int getReplyCnt() {
      return replyCnt;
   }

   /**
    * Null when unset, like expertsInfo.
    */
   public RetailerBean getRetailerInfo() {
      return retailerInfo;
   }

   public int getShowCnt() {
      return showCnt;
   }

   public int getUserId() {
      return userId;
   }

   public int getUserRoleType() {
      return userRoleType;
   }

   public void setAttentionCropList(List<String> attentionCropList) {
      this.attentionCropList = attentionCropList;
   }

   public void setAvatarImg(String avatarImg) {
      this.avatarImg = avatarImg;
   }

   public void setCommonAddress(String commonAddress) {
      this.commonAddress = commonAddress;
   }

   public void setCreateTime(String createTime) {
      this.createTime = createTime;
   }

   public void setExpertsInfo(ExpertsInfoBean expertsInfo) {
      this.expertsInfo = expertsInfo;
   }

   public void setFansCnt(int fansCnt) {
      this.fansCnt = fansCnt;
   }

   public void setFocusCnt(int focusCnt) {
      this.focusCnt = focusCnt;
   }

   public void setFormatAddress(String formatAddress) {
      this.formatAddress = formatAddress;
   }

   public void setGrantedMetalList(List<MedalBean> grantedMetalList) {
      this.grantedMetalList = grantedMetalList;
   }

   public void setNikeName(String nikeName) {
      this.nikeName = nikeName;
   }

   public void setQuizCnt(int quizCnt) {
      this.quizCnt = quizCnt;
   }

   public void setRealtionType(String realtionType) {
      this.realtionType = realtionType;
   }

   public void setReplyCnt(int replyCnt) {
      this.replyCnt = replyCnt;
   }

   public void setRetailerInfo(RetailerBean retailerInfo) {
      this.retailerInfo = retailerInfo;
   }

   public void setShowCnt(int showCnt) {
      this.showCnt = showCnt;
   }

   public void setUserId(int userId) {
      this.userId = userId;
   }

   public void setUserRoleType(int userRoleType) {
      this.userRoleType = userRoleType;
   }

   /**
    * Expert details nested in the profile. Fields whose JSON keys repeat an outer key (avatarImg,
    * commonAddress, createTime, formatAddress, nikeName, userId, userRoleType) are stored under
    * X-suffixed Java names, and SerializedName ties each back to its plain JSON key. The Java
    * names can be renamed without affecting Gson reading, but the annotation values must match the
    * JSON. The remaining fields have no annotation and are matched by their own names.
    */
   public static class ExpertsInfoBean {
      /**
       * avatarImg
       */
      @SerializedName("avatarImg")
      public String avatarImgX;
      /**
       * commonAddress
       */
      @SerializedName("commonAddress")
      public String commonAddressX;
      /**
       * createTime
       */
      @SerializedName("createTime")
      public String createTimeX;
      /**
       * devicePushToken
       */
      public String devicePushToken;
      /**
       * deviceType
       */
      public String deviceType;
      /**
       * employer
       */
      public String employer;
      /**
       * fieldCrops
       */
      public List<CropBean> fieldCrops;
      /**
       * formatAddress
       */
      @SerializedName("formatAddress")
      public String formatAddressX;
      /**
       * intro
       */
      public String intro;
      /**
       * mobile
       */
      public String mobile;
      /**
       * nikeName
       */
      @SerializedName("nikeName")
      public String nikeNameX;
      /**
       * onlineState
       */
      public int onlineState;
      /**
       * positionName
       */
      public String positionName;
      /**
       * realName
       */
      public String realName;
      /**
       * state
       */
      public String state;
      /**
       * usci
       */
      public String usci;
      /**
       * userId
       */
      @SerializedName("userId")
      public int userIdX;
      /**
       * userRoleType
       */
      @SerializedName("userRoleType")
      public int userRoleTypeX;

      /**
       * Returns the value read from the JSON key avatarImg; the X suffix is only on the Java side.
       */
      public String getAvatarImgX() {
         return avatarImgX;
      }

      public String getCommonAddressX() {
         return commonAddressX;
      }

      public String getCreateTimeX() {
         return createTimeX;
      }

      public String getDevicePushToken() {
         return devicePushToken;
      }

      public String getDeviceType() {
         return deviceType;
      }

      public String getEmployer() {
         return employer;
      }

      /**
       * CropBean elements, returned as stored and null until set.
       */
      public List<CropBean> getFieldCrops() {
         return fieldCrops;
      }

      public String getFormatAddressX() {
         return formatAddressX;
      }

      public String getIntro() {
         return intro;
      }

      public String getMobile() {
         return mobile;
      }

      public String getNikeNameX() {
         return nikeNameX;
      }

      /**
       * onlineState, userIdX and userRoleTypeX are primitive ints and read 0 when the key is
       * absent.
       */
      public int getOnlineState() {
         return onlineState;
      }

      public String getPositionName() {
         return positionName;
      }

      public String getRealName() {
         return realName;
      }

      public String getState() {
         return state;
      }

      public String getUsci() {
         return usci;
      }

      public int getUserIdX() {
         return userIdX;
      }

      public int getUserRoleTypeX() {
         return userRoleTypeX;
      }

      public void setAvatarImgX(String avatarImgX) {
         this.avatarImgX = avatarImgX;
      }

      public void setCommonAddressX(String commonAddressX) {
         this.commonAddressX = commonAddressX;
      }

      public void setCreateTimeX(String createTimeX) {
         this.createTimeX = createTimeX;
      }

      public void setDevicePushToken(String devicePushToken) {
         this.devicePushToken = devicePushToken;
      }

      public void setDeviceType(String deviceType) {
         this.deviceType = deviceType;
      }

      public void setEmployer(String employer) {
         this.employer = employer;
      }

      public void setFieldCrops(List<CropBean> fieldCrops) {
         this.fieldCrops = fieldCrops;
      }

      public void setFormatAddressX(String formatAddressX) {
         this.formatAddressX = formatAddressX;
      }

      public void setIntro(String intro) {
         this.intro = intro;
      }

      public void setMobile(String mobile) {
         this.mobile = mobile;
      }

      public void setNikeNameX(String nikeNameX) {
         this.nikeNameX = nikeNameX;
      }

      public void setOnlineState(int onlineState) {
         this.onlineState = onlineState;
      }

      public void setPositionName(String positionName) {
         this.positionName = positionName;
      }

      public void setRealName(String realName) {
         this.realName = realName;
      }

      public void setState(String state) {
         this.state = state;
      }

      public void setUsci(String usci) {
         this.usci = usci;
      }

      /**
       * Setting userIdX does not touch the outer PersonalInfoBean.userId; the two ids are stored
       * separately even though they share a JSON key name.
       */
      public void setUserIdX(int userIdX) {
         this.userIdX = userIdX;
      }

      public void setUserRoleTypeX(int userRoleTypeX) {
         this.userRoleTypeX = userRoleTypeX;
      }
   }
}

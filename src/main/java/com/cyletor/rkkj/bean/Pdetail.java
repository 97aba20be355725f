/*
 * Holds one detail record tied to a crop: its identifiers and names, a typical image, two image
 * galleries, and two lists of labelled text entries for an outline and for prevention advice.
 * Every field is public and also has a plain getter and setter, so values can be read or written
 * either way with no checks. List getters return the stored list itself, so changes made through a
 * returned list show up in this object. Lists and strings stay null until something sets them.
 */
package com.cyletor.rkkj.bean;

import java.util.List;

public class Pdetail {
   public String commonNameSort;
   public String cropId;
   public String cropName;
   /**
    * Harm-state images reuse the same element type as the insect-state images below, so both
    * galleries carry an image URI, an image URL, an order number and a remark per entry.
    */
   public List<InsectStateImgsBean> harmStateImgs;
   public List<InsectStateImgsBean> insectStateImgs;
   /**
    * Outline and prevention-advice entries have the same keyId, keyName and value shape but are
    * separate classes, so a change to one does not carry over to the other.
    */
   public List<OutlineBean> outline;
   public String pdId;
   public String pdName;
   public List<PreventionAdviceBean> preventionAdvice;
   public String type;
   public String typicalImg;

   public String getCommonNameSort() {
      return commonNameSort;
   }

   public String getCropId() {
      return cropId;
   }

   public String getCropName() {
      return cropName;
   }

   public List<InsectStateImgsBean> getHarmStateImgs() {
      return harmStateImgs;
   }

   public List<InsectStateImgsBean> getInsectStateImgs() {
      return insectStateImgs;
   }

   public List<OutlineBean> getOutline() {
      return outline;
   }

   public String getPdId() {
      return pdId;
   }

   public String getPdName() {
      return pdName;
   }

   public List<PreventionAdviceBean> getPreventionAdvice() {
      return preventionAdvice;
   }

   public String getType() {
      return type;
   }

   public String getTypicalImg() {
      return typicalImg;
   }

   public void setCommonNameSort(String commonNameSort) {
      this.commonNameSort = commonNameSort;
   }

   public void setCropId(String cropId) {
      this.cropId = cropId;
   }

   public void setCropName(String cropName) {
      this.cropName = cropName;
   }

   public void setHarmStateImgs(List<InsectStateImgsBean> harmStateImgs) {
      this.harmStateImgs = harmStateImgs;
   }

   public void setInsectStateImgs(List<InsectStateImgsBean> insectStateImgs) {
      this.insectStateImgs = insectStateImgs;
   }

   public void setOutline(List<OutlineBean> outline) {
      this.outline = outline;
   }

   public void setPdId(String pdId) {
      this.pdId = pdId;
   }

   public void setPdName(String pdName) {
      this.pdName = pdName;
   }

   public void setPreventionAdvice(List<PreventionAdviceBean> preventionAdvice) {
      this.preventionAdvice = preventionAdvice;
   }

   public void setType(String type) {
      this.type = type;
   }

   public void setTypicalImg(String typicalImg) {
      this.typicalImg = typicalImg;
   }

   /**
    * Element type for both image lists. orderNum is a primitive int, so an entry whose number was
    * never set reads 0 rather than null, and the lists keep whatever order they were given.
    */
   public static class InsectStateImgsBean {
      /**
       * imgUri
       */

      public String imgUri;
      /**
       * imgUrl
       */

      public String imgUrl;
      /**
       * orderNum
       */

      public int orderNum;
      /**
       * remark
       */

      public String remark;

      public String getImgUri() {
         return imgUri;
      }

      public String getImgUrl() {
         return imgUrl;
      }

      public int getOrderNum() {
         return orderNum;
      }

      public String getRemark() {
         return remark;
      }

      public void setImgUri(String imgUri) {
         this.imgUri = imgUri;
      }

      public void setImgUrl(String imgUrl) {
         this.imgUrl = imgUrl;
      }

      public void setOrderNum(int orderNum) {
         this.orderNum = orderNum;
      }

      public void setRemark(String remark) {
         this.remark = remark;
      }
   }

   /**
    * One outline entry: a numeric key, its label and its text. keyId is a primitive int and reads
    * 0 when unset.
    */
   public static class OutlineBean {
      /**
       * keyId
       */

      public int keyId;
      /**
       * keyName
       */

      public String keyName;
      /**
       * value
       */

      public String value;

      public int getKeyId() {
         return keyId;
      }

      public String getKeyName() {
         return keyName;
      }

      public String getValue() {
         return value;
      }

      public void setKeyId(int keyId) {
         this.keyId = keyId;
      }

      public void setKeyName(String keyName) {
         this.keyName = keyName;
      }

      public void setValue(String value) {
         this.value = value;
      }
   }

   /**
    * One prevention-advice entry with the same three fields as OutlineBean; keyId likewise reads 0
    * when unset.
    */
   public static class PreventionAdviceBean {
      /**
       * keyId
       */

      public int keyId;
      /**
       * keyName
       */

      public String keyName;
      /**
       * value
       */

      public String value;

      public int getKeyId() {
         return keyId;
      }

      public String getKeyName() {
         return keyName;
      }

      public String getValue() {
         return value;
      }

      public void setKeyId(int keyId) {
         this.keyId = keyId;
      }

      public void setKeyName(String keyName) {
         this.keyName = keyName;
      }

      public void setValue(String value) {
         this.value = value;
      }
   }
}

/*
 * Carries one page of feed records together with the paging figures that came with it: the current
 * page, page count, page size, total, sort orders and a search-count flag. Each record implements
 * MultiItemEntity from the imported adapter library, so a multi-type list adapter can ask every
 * record for its view type. That type is worked out from the record's category string alone, while
 * the record holds question, reply-to-question and reply-to-show fields side by side. None of the
 * paging numbers are checked against each other or against the size of records.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PersonalDynamic {

   /**
    * current
    */
   public int current;
   /**
    * orders
    */
   public List<OrdersBean> orders;
   /**
    * pages
    */
   public int pages;
   /**
    * records
    */
   public List<RecordsBean> records;
   /**
    * searchCount
    */
   public boolean searchCount;
   /**
    * size
    */
   public int size;
   /**
    * total
    */
   public int total;

   /**
    * current, pages, size and total are plain ints defaulting to 0, so an object whose paging
    * values were never set reports page 0 of 0 pages; no getter derives one value from another.
    */
   public int getCurrent() {
      return current;
   }

   /**
    * Sort instructions, one OrdersBean per column, returned as stored and null until set.
    */
   public List<OrdersBean> getOrders() {
      return orders;
   }

   public int getPages() {
      return pages;
   }

   /**
    * Returns the stored list itself, so adding or removing items through it changes this page
    * object; null until set.
    */
   public List<RecordsBean> getRecords() {
      return records;
   }

   public int getSize() {
      return size;
   }

   public int getTotal() {
      return total;
   }

   public boolean isSearchCount() {
      return searchCount;
   }

   public void setCurrent(int current) {
      this.current = current;
   }

   public void setOrders(List<OrdersBean> orders) {
      this.orders = orders;
   }

   public void setPages(int pages) {
      this.pages = pages;
   }

   public void setRecords(List<RecordsBean> records) {
      this.records = records;
   }

   public void setSearchCount(boolean searchCount) {
      this.searchCount = searchCount;
   }

   public void setSize(int size) {
      this.size = size;
   }

   public void setTotal(int total) {
      this.total = total;
   }

   /**
    * One sort instruction: a column name and whether it sorts ascending. asc is a primitive
    * boolean, so an unset entry reads false.
    */
   public static class OrdersBean {
      /**
       * column
       */

      public String column;
      /**
       * asc
       */

      public boolean asc;

      public String getColumn() {
         return column;
      }

      public boolean isAsc() {
         return asc;
      }

      public void setAsc(boolean asc) {
         this.asc = asc;
      }

      public void setColumn(String column) {
         this.column = column;
      }
   }

   /**
    * One feed record. Besides the common content, image list, creation time, post id and user id,
    * it keeps separate groups of fields for question crops, reply-to-question data and
    * reply-to-show data; which group is filled is not decided here.
    */
   public static class RecordsBean implements MultiItemEntity {
      /**
       * allImgs
       */
      public List<String> allImgs;

      /**
       * category
       */
      public String category;
      /**
       * content
       */
      public String content;
      /**
       * createTime
       */
      public String createTime;
      /**
       * postId
       */
      public String postId;
      /**
       * questionCropId
       */
      public String questionCropId;
      /**
       * questionCropName
       */
      public String questionCropName;
      /**
       * replyQuizAllImgs
       */
      public List<String> replyQuizAllImgs;
      /**
       * replyQuizContent
       */
      public String replyQuizContent;
      /**
       * replyQuizCropId
       */
      public String replyQuizCropId;
      /**
       * replyQuizCropName
       */
      public String replyQuizCropName;
      /**
       * replyQuizNo
       */
      public String replyQuizNo;
      /**
       * replyShowContent
       */
      public String replyShowContent;
      /**
       * replyShowImgs
       */
      public List<String> replyShowImgs;
      /**
       * replyShowNo
       */
      public String replyShowNo;
      /**
       * userId
       */
      public int userId;

      /**
       * Image lists are returned as stored, not copied, and are null until set.
       */
      public List<String> getAllImgs() {
         return allImgs;
      }

      public String getCategory() {
         return category;
      }

      public String getContent() {
         return content;
      }

      public String getCreateTime() {
         return createTime;
      }

      /**
       * Maps category to the adapter view type by exact, case-sensitive string match: QUESTION
       * gives 0, FIELDS_SHOW gives 1, REPLY_QUESTION gives 2 and REPLY_SHOW gives 3. Any other
       * text, such as "reply_show", falls through the switch and returns -1, so callers must be
       * ready for -1. category must be set first, because a switch on a null String throws
       * NullPointerException.
       */
      @Override
      public int getItemType() {
         //FIELDS_SHOW, QUESTION, REPLY_QUESTION, REPLY_SHOW
         int type = -1;
         // Any code that compares getItemType() with 0 to 3 depends on this mapping, so the
         // strings and numbers here have to change together with it.
         switch (category) {
            case "FIELDS_SHOW":
               type = 1;
               break;
            case "QUESTION":
               type = 0;
               break;
            case "REPLY_QUESTION":
               type = 2;
               break;
            case "REPLY_SHOW":
               type = 3;
               break;
         }
         return type;
      }

      public String getPostId() {
         return postId;
      }

      public String getQuestionCropId() {
         return questionCropId;
      }

      public String getQuestionCropName() {
         return questionCropName;
      }

      public List<String> getReplyQuizAllImgs() {
         return replyQuizAllImgs;
      }

      public String getReplyQuizContent() {
         return replyQuizContent;
      }

      public String getReplyQuizCropId() {
         return replyQuizCropId;
      }

      public String getReplyQuizCropName() {
         return replyQuizCropName;
      }

      public String getReplyQuizNo() {
         return replyQuizNo;
      }

      public String getReplyShowContent() {
         return replyShowContent;
      }

      public List<String> getReplyShowImgs() {
         return replyShowImgs;
      }

      public String getReplyShowNo() {
         return replyShowNo;
      }

      public int getUserId() {
         return userId;
      }

      public void setAllImgs(List<String> allImgs) {
         this.allImgs = allImgs;
      }

      public void setCategory(String category) {
         this.category = category;
      }

      public void setContent(String content) {
         this.content = content;
      }

      public void setCreateTime(String createTime) {
         this.createTime = createTime;
      }

      public void setPostId(String postId) {
         this.postId = postId;
      }

      public void setQuestionCropId(String questionCropId) {
         this.questionCropId = questionCropId;
      }

      public void setQuestionCropName(String questionCropName) {
         this.questionCropName = questionCropName;
      }

      public void setReplyQuizAllImgs(List<String> replyQuizAllImgs) {
         this.replyQuizAllImgs = replyQuizAllImgs;
      }

      public void setReplyQuizContent(String replyQuizContent) {
         this.replyQuizContent = replyQuizContent;
      }

      public void setReplyQuizCropId(String replyQuizCropId) {
         this.replyQuizCropId = replyQuizCropId;
      }

      public void setReplyQuizCropName(String replyQuizCropName) {
         this.replyQuizCropName = replyQuizCropName;
      }

      public void setReplyQuizNo(String replyQuizNo) {
         this.replyQuizNo = replyQuizNo;
      }

      public void setReplyShowContent(String replyShowContent) {
         this.replyShowContent = replyShowContent;
      }

      public void setReplyShowImgs(List<String> replyShowImgs) {
         this.replyShowImgs = replyShowImgs;
      }

      public void setReplyShowNo(String replyShowNo) {
         this.replyShowNo = replyShowNo;
      }

      public void setUserId(int userId) {
         this.userId = userId;
      }
   }
}

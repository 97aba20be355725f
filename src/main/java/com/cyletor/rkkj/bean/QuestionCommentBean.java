/*
 * Row model for a multi-type list of question comments, where getItemType returns the stored type,
 * so the type set here is what the adapter receives.
 */
package com.cyletor.rkkj.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuestionCommentBean implements MultiItemEntity {
   public static final int LEVEL0     = 1;
   public static final int LEVEL1     = 2;
   public static final int TITLE      = 3;

   /**
    * type starts at 0, which matches none of LEVEL0, LEVEL1 or TITLE, so it needs setting to one
    * of them.
    */
   public int type;
   public int count;

   public String title;
   public UserCommentBean.RecordsBean commentBean;

   public QuestionCommentBean() {
   }

   @Override
   public int getItemType() {
      return type;
   }

   public int getType() {
      return type;
   }

   public void setType(int type) {
      this.type = type;
   }

   public int getCount() {
      return count;
   }

   public void setCount(int count) {
      this.count = count;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public UserCommentBean.RecordsBean getCommentBean() {
      return commentBean;
   }

   public void setCommentBean(UserCommentBean.RecordsBean commentBean) {
      this.commentBean = commentBean;
   }
}

/*
 * Reply callback bound to a ShowTimeMediaComment sheet. On submit it asks the sheet's view model
 * to write the comment for the sheet's targetId, the replied comment's replyNo and its list
 * position, so the reply can later be inserted under that row.
 */
package com.cyletor.rkkj.custom.bottomsheet;

import app.ui.popup.CommentPopup;

/**
 * @desciption: 评论一级评论回调
 */

public class ReplyListener implements CommentPopup.OnCommentSubmitListener {

        public final String replyNo;
        public final int position;

        public ReplyListener(ShowTimeMediaComment owner, String replyNo, int position) {
            this.owner = owner;
            this.replyNo = replyNo;
            this.position = position;
        }

        public final ShowTimeMediaComment owner;

        @Override
        public void onSubmit(String comment) {
            // replyNo 对评论的Id
            owner.viewModel.writeComment(owner.targetId, replyNo, comment, position);
        }

        @Override
        public void dismiss() {

        }
    }

/*
 * Binds a user's activity feed to one of five row layouts, using each item's own type code as both
 * the layout key and the branch in convert. Question rows (types 0 and 2) show a single rounded
 * thumbnail that opens the full image list when tapped. Field-show rows (types 1 and 3) hand the
 * whole image list to a FourImageHorizontalLayout. The public imageClickListener is shared by both
 * paths, so the owner sets it once and every row reports image taps through it.
 */
package com.cyletor.rkkj.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.custom.FourImageHorizontalLayout;

import app.common.DateUtils;

import java.util.List;

public class PersonalAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Read at tap time by the thumbnail lambdas and passed straight into each grid, so it must be
     * non-null before a user can tap an image; it can be assigned after the adapter is built.
     */
    public FourImageHorizontalLayout.OnItemClickListener imageClickListener;

    public PersonalAdapter(List data) {
        super(data);
        // 0/2: question posted/replied, 1/3: field show posted/replied
        addItemType(0, R.layout.personal_question_item);
        addItemType(1, R.layout.personal_show_item);
        addItemType(2, R.layout.personal_reply_question_item);
        addItemType(3, R.layout.personal_show_reply_item);
        // Type -1 has no branch in convert, so an empty row shows its layout exactly as inflated,
        // with no data bound.
        addItemType(-1, R.layout.personal_empty_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {

        // Every item must be a RecordsBean; its getItemType value chose the inflated layout and
        // now chooses the matching branch below.
        PersonalDynamic.RecordsBean data = (PersonalDynamic.RecordsBean) item;

        switch (data.getItemType()) {
            case 0:

                helper.setText(R.id.tip, String.format("发表了一条关于%s的问答", data.getQuestionCropName()))
                        .setText(R.id.time, DateUtils.formatChatTime(data.getCreateTime()))
                        .setText(R.id.content, data.getContent());

                // The lambda passes index 0 and the whole image list, so a tap always opens at the
                // first image even though only that one is shown.
                helper.getView(R.id.image).setOnClickListener(view -> {
                    imageClickListener.onItemClick2(0, data.getAllImgs());
                });

                // Only the first image is loaded, with corner radius 8; a null or empty list skips
                // the load and leaves the image view as it was.
                if (data.getAllImgs() != null && !data.getAllImgs().isEmpty()) {
                    CommonUtils.loadRoundImage(data
                            .getAllImgs().get(0), helper.getView(R.id.image), 8);
                }
                break;
            case 1:
                // With this adapter's setGone, true means visible, so the content line is shown
                // only when the text is non-empty and collapsed otherwise.
                helper.setText(R.id.tip, "发表了一条田间秀")
                        .setText(R.id.time, DateUtils.formatChatTime(data.getCreateTime()))
                        .setText(R.id.content, data.getContent())
                        .setGone(R.id.content, TextUtils.isEmpty(data.getContent()) ? false : true);


                // The grid receives the same listener and the full image list and handles its own
                // layout and taps.
                FourImageHorizontalLayout imageHorizontalLayout = helper.getView(R.id.gridLayout);
                imageHorizontalLayout.setOnItemClickListener(imageClickListener);
                imageHorizontalLayout.setImages(data.getAllImgs());
                break;

            case 2:
                // For a reply, the reply view holds the user's own text and the content view holds
                // the question being answered, whose crop name fills the %s.
                helper.setText(R.id.tip, String.format("回复了一条关于%s的问答", data.getReplyQuizCropName()))
                        .setText(R.id.time, DateUtils.formatChatTime(data.getCreateTime()))
                        .setText(R.id.reply, data.getContent())
                        .setText(R.id.content, data.getReplyQuizContent());

                helper.getView(R.id.image).setOnClickListener(view -> {
                    imageClickListener.onItemClick2(0, data.getReplyQuizAllImgs());
                });

                if (data.getReplyQuizAllImgs() != null && !data.getReplyQuizAllImgs().isEmpty()) {
                    CommonUtils.loadRoundImage(data
                            .getReplyQuizAllImgs().get(0), helper.getView(R.id.image), 8);
                }
                break;

            case 3:
                // Shows the replied-to text only when it is non-null and non-empty; a null value
                // takes the false branch and collapses the view.
                helper.setText(R.id.tip, "回复了一条田间秀")
                        .setText(R.id.time, DateUtils.formatChatTime(data.getCreateTime()))
                        .setText(R.id.reply, data.getContent())
                        .setText(R.id.content, data.getReplyShowContent())
                        .setGone(R.id.content, data.getReplyShowContent() == null ? false : !data.getReplyShowContent().isEmpty());


                FourImageHorizontalLayout imageHorizontalLayout2 = helper.getView(R.id.gridLayout);
                imageHorizontalLayout2.setOnItemClickListener(imageClickListener);
                imageHorizontalLayout2.setImages(data.getReplyShowImgs());
                break;
        }
    }
}

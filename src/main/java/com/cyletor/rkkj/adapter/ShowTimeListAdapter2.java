/*
 * Feeds a mixed list with two row types. Type 0 is a post tile with an optional cover image sized
 * from its stored dimensions, title, topic tag, text, author and like count. Type 1 is a topic
 * tile. The item's getItemType picks the layout registered in the constructor and the branch taken
 * in convert. Cover heights come from imageBaseWidth, worked out once from the screen width when
 * the adapter is built, so the tiles keep their aspect ratio.
 */
package com.cyletor.rkkj.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeLists2;

import app.context.AppSettings;
import app.common.TextHelper;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeListAdapter2 extends BaseMultiItemQuickAdapter {
    /**
     * Width each cover image is scaled against: half of what is left after taking 18mm plus two
     * 24mm insets, all converted to px, from the screen width. For example, on a 1080px screen
     * where those insets total 120px, it is (1080 - 120) >> 1 = 480.
     */
    public float imageBaseWidth;

    public ShowTimeListAdapter2() {
        super(new ArrayList());
        // The item-type numbers here must match what the record's getItemType returns, since
        // convert switches on the same 0 and 1.
        addItemType(0, R.layout.show_time_item);
        addItemType(1, R.layout.topic_list_item);
        imageBaseWidth = (CommonUtils.getScreenWidth() - (AutoSizeUtils.mm2px(AppSettings.getAppContext(), 18) + 2 * AutoSizeUtils.mm2px(AppSettings.getAppContext(), 24))) >> 1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        ShowTimeLists2.PageBean.RecordsBean recordsBean = (ShowTimeLists2.PageBean.RecordsBean) item;
        int itemType = recordsBean.getItemType();
        switch (itemType) {
            case 0: //展示贴区域

                // With no images, the no-image block shows the title only when it is non-empty.
                // The image branch does the reverse for no_image and always hides title_no.
                if (CommonUtils.isEmpty(recordsBean.getImages())) { //无图
                    holder.setGone(R.id.no_image, false);

                    if (TextHelper.isNullOrEmpty(recordsBean.getTitleTxt())) {
                        holder.setGone(R.id.title_no, false);
                    } else {
                        holder.setGone(R.id.title_no, true);
                        holder.setText(R.id.title_no, recordsBean.getTitleTxt());
                    }

                } else { //有图
                    holder.setGone(R.id.no_image, true);
                    holder.setGone(R.id.title_no, false);
                    // The item_image view's state follows kind, being passed true only when kind
                    // is 1.
                    holder.setGone(R.id.item_image, recordsBean.getKind() == 1);
                    if (TextHelper.isNullOrEmpty(recordsBean.getTitleTxt())) {
                        holder.setGone(R.id.image_title, false);
                    } else {
                        holder.setGone(R.id.image_title, true);
                        holder.setText(R.id.image_title, recordsBean.getTitleTxt());
                    }

                    ImageView imageView = holder.getView(R.id.image);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                    layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    // Height keeps the face's aspect ratio at imageBaseWidth. For example, 480 /
                    // 800 * 1200 = 720 px. A face width of 0 skips this to avoid dividing by zero.
                    if (recordsBean.getFaceWidth() != 0) {
                        layoutParams.height = (int)(imageBaseWidth / recordsBean.getFaceWidth() * recordsBean.getFaceHeight());
                    }
                    // The check and the fallback both use 300mm converted to px. A zero or
                    // negative height also falls back. When the face width is 0, the height left
                    // from an earlier binding is the one checked.
                    if (layoutParams.height <= 0 || layoutParams.height > AutoSizeUtils.mm2px(AppSettings.getAppContext(), 300)) {
                        layoutParams.height = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 300);
                    }
                    imageView.setLayoutParams(layoutParams);
                    // Only the first image is shown as the cover.
                    CommonUtils.loadImage(recordsBean.getImages().get(0), imageView, 8);

                    // The view count is set only in the image branch, so a post without images
                    // doesn't update R.id.all.
                    holder.setText(R.id.all, String.valueOf(recordsBean.getViewCount()));
                }


                if (CommonUtils.isEmpty(recordsBean.getTopicList())) {
                    holder.setGone(R.id.topic, false);
                } else {

                    holder.setGone(R.id.topic, true);
                    // The first topic's name is shown, and "...等" is added when there are more.
                    // For example, topics A and B give "A...等".
                    holder.setText(R.id.topic, String.format("%s%s", recordsBean.getTopicList().get(0).getTopicName(), recordsBean.getTopicList().size() > 1 ? "...等" : ""));
                }

                if (TextHelper.isNullOrEmpty(recordsBean.getContentTxt())) {
                    holder.setGone(R.id.content, false);
                } else {
                    holder.setGone(R.id.content, true);
                    holder.setText(R.id.content, recordsBean.getContentTxt());
                }

                CommonUtils.loadAvatar(recordsBean.getShowUserPortrait(), holder.getView(R.id.avatar));

                holder.setText(R.id.name, recordsBean.getShowUserName())
                        .addOnClickListener(R.id.like);

                TextView like = holder.getView(R.id.like);
                like.setText(TextHelper.formatCount(recordsBean.getFavorCount()));

                // The thumb icon sits to the right of the count and follows the user's own favour
                // flag on every bind, so recycled rows don't keep a stale state.
                TextHelper.setRightDrawable(like, recordsBean.isIsMyFavor() ? R.drawable.icon_zan_selected : R.drawable.icon_zan_normal, 10);

                break;

            case 1: //话题区域
                // A topic row reads everything from getTopicBean, for example "#name#" and "N个讨论"
                // for its discussion count.
                holder
                        .setText(R.id.name, String.format("#%s#", recordsBean.getTopicBean().getTopicName()))
                        .setText(R.id.all, String.format("%s个讨论", recordsBean.getTopicBean().getShowNumber()));
                ImageView topicImage = holder.getView(R.id.image);
                CommonUtils.loadImageRounded(recordsBean.getTopicBean().getImageUrl(), topicImage, 8);
                break;
        }
    }
}

/*
 * Binds each show record to a card in a two-column staggered list. The first image is sized to the
 * card's column width, keeps its aspect ratio and gets rounded top corners; the avatar, optional
 * text, author name, view count and like count follow. The column width is computed once per
 * adapter from the screen width minus fixed margins, and each image height is derived from it and
 * the record's face size. Taps on the like view go to the adapter's child-click listener instead
 * of being handled here.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeList;

import app.context.AppSettings;
import app.common.TextHelper;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ShowTimeAdapter extends BaseQuickAdapter {
    // 每列图片宽度
    public float columnWidth = (CommonUtils.getScreenWidth() - AutoSizeUtils.mm2px(AppSettings.getAppContext(),18) - AutoSizeUtils.mm2px(AppSettings.getAppContext(),24) * 2) / 2;
    public ShowTimeAdapter() {
        // The list starts with no data, so rows appear only once the host calls setNewData or
        // addData.
        super(R.layout.item_show_time, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object msg1) {
        // Items must be ShowTimeList.RecordsBean, otherwise this cast throws ClassCastException.
        ShowTimeList.RecordsBean msg = (ShowTimeList.RecordsBean) msg1;
        ImageView img = helper.getView(R.id.img);
        if (msg.getImages() != null && msg.getImages().size() > 0) {
            img.setVisibility(View.VISIBLE);
            // This cast requires the image's parent in item_show_time to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (msg.getFaceWidth() != 0) {
                // The height keeps the image's aspect ratio at column width. For example, a 500px
                // column and a 1000x1500 face give (500/1000)*1500 = 750px. columnWidth is a
                // float, so the division is not truncated to an integer before multiplying.
                layoutParams.height = (int) ((columnWidth / msg.getFaceWidth()) * msg.getFaceHeight());
            }
            // The scaled height is capped at 300mm converted to pixels, the same value used as
            // the fallback. A zero faceWidth leaves whatever height the recycled view last had,
            // unless that height fails this check.
            if (layoutParams.height <= 0 || layoutParams.height > AutoSizeUtils.mm2px(AppSettings.getAppContext(), 300)) {
                layoutParams.height = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 300);
            }
            img.setLayoutParams(layoutParams);
            // Only the first image of the record is shown on the card.
            String imageUrl = (String) msg.getImages().get(0);
            // 图片顶部圆角
            RoundedCornersTransformation.CornerType cornerType = RoundedCornersTransformation.CornerType.TOP;
            // CenterCrop fills the sized view first, then the corners are rounded with an 8mm
            // radius and zero margin, on the top edge only.
            MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(AutoSizeUtils.mm2px(AppSettings.getAppContext(), 8), 0, cornerType));
            RequestBuilder request = com.bumptech.glide.Glide.with(img.getContext()).asDrawable();
            request.load(imageUrl);
            ((RequestBuilder) request.placeholder(R.mipmap.show_placeholder)).apply(RequestOptions.bitmapTransform(transformation)).into(img);
        } else {
            img.setVisibility(View.GONE);
        }
        ImageView avator = helper.getView(R.id.avator);
        CommonUtils.loadAvatar(msg.getShowUserPortrait(), avator);
        TextView content = helper.getView(R.id.content);
        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous record's state.
        if (msg.getContentTxt() != null && msg.getContentTxt().length() != 0) {
            content.setVisibility(View.VISIBLE);
            content.setText(msg.getContentTxt());
        } else {
            content.setVisibility(View.GONE);
        }
        // addOnClickListener makes zan a child-click target, so like taps reach the listener
        // registered with setOnItemChildClickListener.
        helper.setText(R.id.user, msg.getShowUserName())
                .setText(R.id.number, String.valueOf(msg.getViewCount()))
                .addOnClickListener(R.id.zan);
        TextView likeView = helper.getView(R.id.zan);
        likeView.setText(TextHelper.formatCount(msg.getFavorCount()));
        // The icon shows whether the current user already likes this show.
        TextHelper.setLeftDrawable(likeView, msg.isIsMyFavor() ? R.drawable.like : R.drawable.like_no, 10);
    }
}

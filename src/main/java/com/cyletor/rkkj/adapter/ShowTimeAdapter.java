package com.cyletor.rkkj.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.app.core.common.utils.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.ShowTimeList;

import app.shared.core.global.AppGlobals;
import app.shared.main.util.TextViewUtils;

import d.e.a.h_2;
import d.e.a.m.n_2;
import d.e.a.m.x.c.i_2;
import d.e.a.q.e_2;

import g.b.a.a.d_2;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Adapter for the two-column staggered show list; each card's image height is scaled from the face
 * size so its aspect ratio is kept.
 */
public class ShowTimeAdapter extends BaseQuickAdapter {
    // 每列图片宽度
    public float columnWidth = (CommonUtils.getScreenWidth() - AutoSizeUtils.mm2px(AppGlobals.getAppContext(),18) - AutoSizeUtils.mm2px(AppGlobals.getAppContext(),24) * 2) / 2;
    public ShowTimeAdapter() {
        super(R.layout.item_show_time, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object msg1) {
        ShowTimeList.RecordsBean msg = (ShowTimeList.RecordsBean) msg1;
        ImageView img = helper.getView(R.id.img);
        if (msg.getImages() != null && msg.getImages().size() > 0) {
            img.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            if (msg.getFaceWidth() != 0) {
                // Scales the face height by columnWidth / faceWidth, e.g. a 400x600 face in a
                // 300px column gives 300 / 400 * 600 = 450px; a zero faceWidth is skipped to avoid
                // dividing by zero.
                layoutParams.height = (int) ((columnWidth / msg.getFaceWidth()) * msg.getFaceHeight());
            }
            // The scaled height is compared with the raw 300, but the fallback is 300mm converted
            // to pixels, so the two limits are in different units. A zero faceWidth leaves
            // whatever height the recycled view last had, unless that height fails this check.
            if (layoutParams.height <= 0 || layoutParams.height > 300) {
                layoutParams.height = AutoSizeUtils.mm2px(AppGlobals.getAppContext(), 300);
            }
            img.setLayoutParams(layoutParams);
            // Only the first image is shown on the card, and it is cast to String.
            String imageUrl = (String) msg.getImages().get(0);
            // 图片顶部圆角
            d_2.a_2 cornerType = d_2.a_2.TOP;
            n_2 transformation = new n_2<>(new i_2(), new d_2(AutoSizeUtils.mm2px(AppGlobals.getAppContext(), 8), 0, cornerType));
            h_2 request = d.e.a.b_2.g(img.getContext()).k();
            request.I = imageUrl;
            request.L = true;
            ((h_2) request.j(2131558452)).a(e_2.u(transformation)).y(img);
        } else {
            img.setVisibility(View.GONE);
        }
        ImageView avator = helper.getView(R.id.avator);
        CommonUtils.loadAvatar(msg.getShowUserPortrait(), avator);
        TextView content = helper.getView(R.id.content);
        if (msg.getContentTxt() != null && msg.getContentTxt().length() != 0) {
            content.setVisibility(View.VISIBLE);
            content.setText(msg.getContentTxt());
        } else {
            content.setVisibility(View.GONE);
        }
        // The like view is registered for child clicks so the host can toggle the like state on
        // the item.
        helper.setText(R.id.user, msg.getShowUserName())
                .setText(R.id.number, String.valueOf(msg.getViewCount()))
                .addOnClickListener(R.id.zan);
        TextView likeView = helper.getView(R.id.zan);
        likeView.setText(TextViewUtils.formatCount(msg.getFavorCount()));
        TextViewUtils.setLeftDrawable(likeView, msg.isIsMyFavor() ? R.drawable.like : R.drawable.like_no, 10);
    }
}

/*
 * A bottom sheet that adds one garble row per GrableBean. Each row shows a title formatted from
 * the two product names, the A and B images, and the two difference-method texts. All images are
 * collected into one flat list, so a tap on either image opens the shared image viewer at that
 * image's index. Only the first row shows the cancel button, which slides the sheet away.
 */
package com.cyletor.rkkj.custom.bottomsheet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyletor.rkkj.R;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.GrableBean;

import app.common.ImageViewerBuilder;
import app.common.TextHelper;

import java.util.ArrayList;
import java.util.List;

public class GarbleSheetFrag extends BaseBottomSheetFrag {
    public LinearLayout container;
    public List<GrableBean> items;
    public Activity hostActivity;

    /**
     * hostActivity is used to inflate the rows. The no-argument constructor leaves it null and
     * items empty, so initViews then adds no rows.
     */
    public GarbleSheetFrag(Activity hostActivity, List<GrableBean> items) {
        this.items = items;
        this.hostActivity = hostActivity;
    }

    public GarbleSheetFrag() {
        this.items = new ArrayList<>();
    }

    @Override
    public View createContentView() {
        View inflate = View.inflate(activity, R.layout.garble_item, null);
        return inflate;
    }

    @Override
    public void initViews() {
        container = contentView.findViewById(androidx.constraintlayout.widget.R.id.layout);
        // Images are interleaved per item: item i's A image sits at index 2*i and its B image at
        // 2*i+1. For example, 3 items give 6 entries, and item 1's B image is at index 3.
        ArrayList<String> images = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            images.add(items.get(i).getAgarbleImg());
            images.add(items.get(i).getBgarbleImg());
        }
        for (int i = 0; i < items.size(); i++) {
            View inflate = LayoutInflater.from(hostActivity).inflate(R.layout.garble, null);
            TextView garble_title = inflate.findViewById(R.id.name);
            garble_title.setText(String.format(TextHelper.getString2(R.string.garbled_alert2), items.get(i).getAgarblePdName(), items.get(i).getBgarblePdName()));
            CommonUtils.loadImage(items.get(i).getAgarbleImg(), inflate.findViewById(R.id.image1));
            CommonUtils.loadImage(items.get(i).getBgarbleImg(), inflate.findViewById(R.id.image2));
            //放大查看
            int finalI = i;
            inflate.findViewById(R.id.image1).setOnClickListener(view -> {
                previewAImage(images, finalI, view);
            });
            inflate.findViewById(R.id.image2).setOnClickListener(view -> {
                previewBImage(images, finalI, view);
            });

            ((TextView) inflate.findViewById(R.id.text1)).setText(items.get(i).getAdiffMethod());
            ((TextView) inflate.findViewById(com.cyletor.rkkj.R.id.text2)).setText(items.get(i).getBdiffMethod());
            inflate.findViewById(R.id.cancel).setOnClickListener(v -> hideSheet(true));
            // Every row's cancel button gets the listener, but only row 0 is visible, so one
            // button appears at the top.
            inflate.findViewById(R.id.cancel).setVisibility(i == 0 ? View.VISIBLE : View.GONE);
            container.addView(inflate);
        }

    }

    /***
     * 放大查看图片
     */
    public void previewAImage(ArrayList images, int position, View view) {
        // The viewer is a shared instance, so its list and position are overwritten before each
        // start. An A image uses index 2*position, e.g. row 2 opens index 4.
        ImageViewerBuilder viewer = ImageViewerBuilder.Holder.INSTANCE;
        viewer.imageList = images;
        viewer.position = position * 2;
        viewer.start(getActivity());
    }

    public void previewBImage(ArrayList images, int position, View view) {
        ImageViewerBuilder viewer = ImageViewerBuilder.Holder.INSTANCE;
        viewer.imageList = images;
        // The B image is the entry after its A image, e.g. row 2 opens index 5.
        viewer.position = position * 2 + 1;
        viewer.start(getActivity());
    }

}

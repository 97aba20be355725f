/*
 * A fullscreen bottom sheet built from the camera_decision layout. The cancel button slides it
 * away. The take-picture button first calls the CancelListener passed to newInstance, if one is
 * set, and then slides the sheet away as well.
 */
package com.cyletor.rkkj.custom.bottomsheet;

import android.view.View;
import android.widget.LinearLayout;

import app.util.CommonUtils;

import app.context.AppSettings;

import com.cyletor.rkkj.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desciption: 拍照提示底部弹窗
 */

public class CameraTip extends BaseBottomSheetFrag {

    public CancelListener cancelListener;

    public static CameraTip newInstance(CancelListener cancelListener) {
        CameraTip frag = new CameraTip();
        frag.cancelListener = cancelListener;
        return frag;
    }

    @Override
    public View createContentView() {
        return View.inflate(activity, R.layout.camera_decision, null);
    }

    @Override
    public void onPrepareView() {
    }

    @Override
    public void initViews() {
        LinearLayout layout = contentView.findViewById(R.id.linearLayout);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // The layout height is the screen height minus 150 mm converted to pixels, leaving that
        // much space above the panel.
        lp.height = CommonUtils.getScreenHeight() - AutoSizeUtils.mm2px(AppSettings.getAppContext(), 150);
        layout.setLayoutParams(lp);
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> hideSheet(true));
        contentView.findViewById(R.id.take_picture).setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.cancel();
            }
            hideSheet(true);
        });
    }

    @Override
    public boolean useFullScreenStyle() {
        return true;
    }

    public interface CancelListener {
        void cancel();
    }
}

/*
 * Stand-in for AppUpdate (azhon, com.github.azhon:AppUpdate, JitPack only - not served by any
 * registry). The app inlines DownloadManager.download() and sets its fields directly.
 * Asks the user to update: the new version's description and an update button that starts
 * DownloadService (not dismissable when the update is forced).
 */
package com.azhon.appupdate.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.service.DownloadService;

public class UpdateDialog extends Dialog {

    /**
     * A bare layout with only the description and one button; the library's dialog is styled and
     * also shows the new version's name.
     */
    public UpdateDialog(Context context) {
        super(context);
        DownloadManager manager = DownloadManager.instance;
        boolean forced = manager != null && manager.configuration != null && manager.configuration.forcedUpgrade;
        setCancelable(!forced);
        setCanceledOnTouchOutside(!forced);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView description = new TextView(context);
        description.setText(manager != null && manager.apkDescription != null ? manager.apkDescription : "");
        layout.addView(description);
        Button update = new Button(context);
        update.setText("升级");
        update.setOnClickListener(v -> {
            context.startService(new Intent(context, DownloadService.class));
            if (!forced) {
                dismiss();
            }
        });
        layout.addView(update);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}

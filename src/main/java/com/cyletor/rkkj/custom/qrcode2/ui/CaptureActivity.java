/*
 * Hosts the QR scanning screen. It applies a theme passed in the intent, secures the camera
 * permission, and then adds a CaptureFragment wired with a result listener and a camera-open
 * callback. A denied permission or a camera that fails to open leads to a dialog whose button
 * finishes the activity. returnResult hands a decoded string back to the caller as the activity
 * result.
 */
package com.cyletor.rkkj.custom.qrcode2.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.cyletor.rkkj.R;

import app.scan.result.ResultMarker;

/**
 * 功能：扫码操作页
 */
public class CaptureActivity extends AppCompatActivity {

    /**
     * Only a non-null exception, meaning the camera failed to open, triggers the exit dialog; a
     * successful open reports null and is ignored.
     */
    public CaptureFragment.CameraOpenCallback errorCallback = new CaptureFragment.CameraOpenCallback() {
        @Override
        public void onOpenResult(@Nullable Exception e) {
            if (e!=null){
                showExitDialog(CaptureActivity.this);
            }
        }
    };

    /**
     * An anonymous ResultMarker that adds no members of its own; it is handed to every fragment
     * created here.
     */
    public ResultMarker resultListener = new ResultMarker() {
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so the theme applies to the window and the inflated
        // layout; CaptureTheme is used when the intent carries no theme extra.
        setTheme(getIntent().getIntExtra(CaptureFragment.KEY_CAPTURE_THEME,
                R.style.CaptureTheme));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xqrcode_activity_capture);
        // Runtime permission checks exist only from API 23; on older versions the manifest grant
        // is enough and the fragment is shown at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 222);
                // Returns without adding the fragment; onRequestPermissionsResult adds it once the
                // user grants access.
                return;
            }
        }
        showCaptureFragment();
    }

    public void showCaptureFragment(){
        CaptureFragment fragment = new CaptureFragment();
        fragment.resultListener = resultListener;
        fragment.callback = errorCallback;
        // replace rather than add, so a second call swaps out any existing fragment in the
        // container instead of stacking another.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * 异常退出提示
     */
    public static AlertDialog showExitDialog(final Activity activity) {
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        };
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.camera_exit_title)
                .setMessage(R.string.camera_exit_message)
                .setPositiveButton(R.string.camera_exit_yes, listener).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 222 is the request code sent in onCreate.
        if (requestCode == 222) {
            // An empty grantResults array is treated the same as a denial and shows the exit
            // dialog.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCaptureFragment();
            } else {
                showExitDialog(this);
            }
        }
    }

    /**
     * Packs RESULT_SUCCESS and the decoded text under CaptureFragment's result keys, sets
     * RESULT_OK and closes, so the caller reads both values from the returned intent extras.
     */
    public void returnResult(String resStr) {
        Intent resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt(CaptureFragment.RESULT_TYPE, CaptureFragment.RESULT_SUCCESS);
        bundle.putString(CaptureFragment.RESULT_DATA, resStr);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }
}

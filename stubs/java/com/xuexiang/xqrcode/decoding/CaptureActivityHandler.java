/*
 * Stand-in for XQRCode (com.github.xuexiangjys:XQRCode, JitPack only - not served by any registry),
 * the zxing-based scanner whose capture screen the app copies (CaptureFragment inlines parts of
 * it and reaches its fields directly). Decoding is done by the served zxing core.
 * Runs the scan on the main thread: starts the preview, asks for frames and focus, and on a
 * decoded code returns it to the scanning activity (RESULT_OK with "result_type" = 1 and
 * "result_data" = the text) and closes it.
 */
package com.xuexiang.xqrcode.decoding;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyletor.rkkj.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.xuexiang.xqrcode.camera.CameraManager;

import java.util.Vector;

public final class CaptureActivityHandler extends Handler {
    private static final int AUTO_FOCUS = 0xa070f0c;

    public enum State {
        PREVIEW, SUCCESS, DONE
    }

    public State state;
    public final DecodeThread decodeThread;
    private final Fragment fragment;
    private final View viewfinderView;

    public CaptureActivityHandler(Fragment fragment, Vector<BarcodeFormat> decodeFormats, String characterSet, View viewfinderView) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        this.viewfinderView = viewfinderView;
        decodeThread = new DecodeThread(this, decodeFormats, characterSet);
        decodeThread.start();
        state = State.SUCCESS;
        CameraManager.instance.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == AUTO_FOCUS) {
            if (state == State.PREVIEW) {
                CameraManager.instance.requestAutoFocus(this, AUTO_FOCUS);
            }
        } else if (message.what == R.id.decode_succeeded) {
            // The decoded text goes straight to the activity as its result, and the activity is
            // closed here, unlike XQRCode, whose handler passes the result to the fragment's
            // handleDecode.
            state = State.SUCCESS;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Intent data = new Intent();
                data.putExtra("result_type", 1);
                data.putExtra("result_data", ((Result) message.obj).getText());
                activity.setResult(Activity.RESULT_OK, data);
                activity.finish();
            }
        } else if (message.what == R.id.decode_failed) {
            state = State.PREVIEW;
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
        }
    }

    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.instance.requestPreviewFrame(decodeThread.getHandler(), DecodeThread.DECODE);
            CameraManager.instance.requestAutoFocus(this, AUTO_FOCUS);
            if (viewfinderView != null) {
                viewfinderView.invalidate();
            }
        }
    }
}

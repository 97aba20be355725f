/*
 * Stand-in for XQRCode (com.github.xuexiangjys:XQRCode, JitPack only - not served by any registry),
 * the zxing-based scanner whose capture screen the app copies (CaptureFragment inlines parts of
 * it and reaches its fields directly). Decoding is done by the served zxing core.
 * Hands one preview frame to the handler that asked for it.
 */
package com.xuexiang.xqrcode.camera;

import android.hardware.Camera;
import android.os.Handler;

public final class PreviewCallback implements Camera.PreviewCallback {
    public Handler previewHandler;
    public int previewMessage;
    private final boolean useOneShotPreviewCallback;

    PreviewCallback(boolean useOneShotPreviewCallback) {
        this.useOneShotPreviewCallback = useOneShotPreviewCallback;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!useOneShotPreviewCallback) {
            camera.setPreviewCallback(null);
        }
        Handler handler = previewHandler;
        if (handler != null) {
            Camera.Size size = camera.getParameters().getPreviewSize();
            handler.obtainMessage(previewMessage, size.width, size.height, data).sendToTarget();
            previewHandler = null;
        }
    }
}

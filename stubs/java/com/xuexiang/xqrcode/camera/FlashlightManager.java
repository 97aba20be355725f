/*
 * Stand-in for XQRCode (com.github.xuexiangjys:XQRCode, JitPack only - not served by any registry),
 * the zxing-based scanner whose capture screen the app copies (CaptureFragment inlines parts of
 * it and reaches its fields directly). Decoding is done by the served zxing core.
 * The torch of the scanner's camera.
 */
package com.xuexiang.xqrcode.camera;

import android.hardware.Camera;

public final class FlashlightManager {

    public static void setTorch(boolean on) {
        CameraManager manager = CameraManager.instance;
        Camera camera = manager == null ? null : manager.camera;
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException ignored) {
            // the camera has no torch
        }
    }
}

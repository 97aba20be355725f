/*
 * Shows a camera preview on a SurfaceView and runs zxing decoding through the xqrcode library's
 * shared CameraManager singleton and a CaptureActivityHandler. The camera opens only once the
 * fragment is resumed and the surface exists: onResume opens it if the surface is already there,
 * and otherwise surfaceCreated does. onPause stops the preview, tells the decode thread to quit,
 * waits for it, and releases the camera, while surfaceDestroyed only stops the preview. The host
 * learns the open outcome through CameraOpenCallback, and onResume prepares a beep player unless
 * the ringer is silenced; onDestroyView releases that player along with the inactivity timer.
 */
package com.cyletor.rkkj.custom.qrcode2.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyletor.rkkj.custom.qrcode2.view.ViewfinderView;
import com.cyletor.rkkj.R;

import app.scan.preview.PreviewMarker;
import com.xuexiang.xqrcode.camera.AutoFocusCallback;
import com.xuexiang.xqrcode.camera.CameraManager;
import com.xuexiang.xqrcode.camera.PreviewCallback;
import com.xuexiang.xqrcode.camera.FlashlightManager;
import com.xuexiang.xqrcode.decoding.CaptureActivityHandler;
import com.xuexiang.xqrcode.decoding.InactivityTimer;
import app.scan.result.ResultMarker;
import com.google.zxing.BarcodeFormat;

import java.io.IOException;
import java.util.Vector;
import java.util.concurrent.ScheduledFuture;

public class CaptureFragment extends Fragment implements PreviewMarker, SurfaceHolder.Callback {

    /**
     * Read by CaptureActivity as the intent extra that picks its theme.
     */
    public final static String KEY_CAPTURE_THEME = "com.cyletor.rkkj.custom.qrcode2.ui.KEY_CAPTURE_THEME";
    /**
     * Argument keys for an optional custom layout, repeated scanning and the scan interval, all
     * read in onCreateView.
     */
    public final static String KEY_LAYOUT_ID = "key_layout_id";
    public final static String KEY_IS_REPEATED = "key_is_repeated";
    public final static String KEY_SCAN_INTERVAL = "key_scan_interval";

    /**
     * Result keys and the success code that CaptureActivity.returnResult writes into the returned
     * intent.
     */
    public final static String RESULT_TYPE = "result_type";
    public final static int RESULT_SUCCESS = 1;
    public final static String RESULT_DATA = "result_data";

    /**
     * A non-null value means the decode pipeline is running; initCamera creates it only when it is
     * null, and onPause tears it down and sets it back to null.
     */
    public CaptureActivityHandler captureHandler;
    public ViewfinderView viewfinderView;
    /**
     * Records whether the preview surface currently exists, so onResume knows whether to open the
     * camera at once or wait for surfaceCreated.
     */
    public boolean hasSurface;
    public Vector<BarcodeFormat> decodeFormats;
    public String characterSet;
    public InactivityTimer inactivityTimer;
    public MediaPlayer beepPlayer;
    public boolean playBeep;
    public boolean vibrate;
    public SurfaceHolder surfaceHolder;
    /**
     * Holds the camera that CameraManager opened; surfaceDestroyed uses it to stop the preview.
     */
    public Camera camera;

    // 设置是否可以连续扫码与扫码间隔
    public boolean isRepeated;
    /**
     * Default to false and 0 when the fragment has no arguments or the keys are absent.
     */
    public long scanInterval;

    // 扫码结果处理与相机异常回调监听
    public ResultMarker resultListener;
    @Nullable
    public CameraOpenCallback callback;

    public interface CameraOpenCallback {
        /**
         * 相机开启结果
         *
         * @param e null 表示成功
         */
        void onOpenResult(@Nullable Exception e);
    }

    /**
     * Returns null when the fragment is not attached.
     */
    @Nullable
    public Activity getActivityOrNull() {
        return super.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            // Keeps the screen on while scanning and uses a translucent pixel format for the
            // window.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            window.setFormat(PixelFormat.TRANSLUCENT);
        }
        // Throws NullPointerException if the fragment is not attached at this point.
        Activity activity1= requireNonNull(getActivity());
        Context applicationContext = ((FragmentActivity) activity1).getApplicationContext();
        // The singleton is created lazily with the application context and shared by every
        // fragment instance that follows.
        if (CameraManager.instance == null) {
            CameraManager.instance = new CameraManager(applicationContext);
        }
        hasSurface = false;
        // A timer is created per fragment; onDestroyView cancels its pending task and shuts down
        // its executor.
        inactivityTimer = new InactivityTimer(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = null;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // -1 marks "no custom layout". A custom layout must still contain viewfinder_view and
            // preview_view, or getHolder below throws.
            int mLayoutId = bundle.getInt(KEY_LAYOUT_ID, -1);
            if (mLayoutId != -1) {
                // Inflated with a null parent, so layout params on the layout's root element are
                // not applied.
                contentView = inflater.inflate(mLayoutId, null);
            }
            isRepeated = bundle.getBoolean(KEY_IS_REPEATED);
            scanInterval = bundle.getLong(KEY_SCAN_INTERVAL);
        }
        if (null == contentView) {
            contentView = inflater.inflate(R.layout.xqrcode_fragment_capture, null);
        }

        viewfinderView = contentView.findViewById(R.id.viewfinder_view);
        SurfaceView surfaceView = contentView.findViewById(R.id.preview_view);
        // Kept so that onResume can either open the camera on it or register for its callbacks.
        surfaceHolder = surfaceView.getHolder();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        if (inactivityTimer != null) {
            // Cancels any pending inactivity task, interrupting it if it is running, before the
            // executor is shut down.
            ScheduledFuture inactivityFuture = inactivityTimer.inactivityFuture;
            if (inactivityFuture != null) {
                inactivityFuture.cancel(true);
                inactivityTimer.inactivityFuture = null;
            }
            inactivityTimer.executor.shutdown();
        }
        if (beepPlayer != null) {
            // Stop, reset and release free the player in full; setting it to null lets the next
            // onResume build a new one.
            beepPlayer.stop();
            beepPlayer.reset();
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (captureHandler != null) {
            captureHandler.state = CaptureActivityHandler.State.DONE;
            CameraManager cameraManager = CameraManager.instance;
            Camera managedCamera = cameraManager.camera;
            if (managedCamera != null && cameraManager.previewing) {
                // A persistent preview callback is registered only when one-shot callbacks are not
                // used, so only then does it need clearing before the preview stops.
                if (!cameraManager.useOneShotPreviewCallback) {
                    managedCamera.setPreviewCallback(null);
                }
                cameraManager.camera.stopPreview();
                // Clears the handler and message on both camera callbacks so that they no longer
                // reference the handler being discarded.
                PreviewCallback previewCallback = cameraManager.previewCallback;
                previewCallback.previewHandler = null;
                previewCallback.previewMessage = 0;
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.autoFocusHandler = null;
                autoFocusCallback.autoFocusMessage = 0;
                cameraManager.previewing = false;
            }
            // Ask the decode thread to quit and wait for it to finish
            Message.obtain(captureHandler.decodeThread.getHandler(), R.id.quit).sendToTarget();
            try {
                // Blocks the main thread until the decode thread exits; an interrupt is swallowed
                // and teardown carries on.
                captureHandler.decodeThread.join();
            } catch (InterruptedException e) {
            }
            // Drops decode results already queued so that none are handled after the pause.
            captureHandler.removeMessages(R.id.decode_succeeded);
            captureHandler.removeMessages(R.id.decode_failed);
            // Set to null so that the next initCamera builds a new handler.
            captureHandler = null;
        }
        // Runs even when no handler was built, turning the torch off and releasing any open
        // camera; setting it to null marks the camera as released.
        CameraManager cameraManager = CameraManager.instance;
        if (cameraManager.camera != null) {
            FlashlightManager.setTorch(false);
            cameraManager.camera.release();
            cameraManager.camera = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The surface can outlive a pause, and in that case no surfaceCreated follows, so the
        // camera is opened directly.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            // Push buffers is the surface type that older Android versions need for a camera
            // preview.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // Reset on each resume; null is what reaches a newly built CaptureActivityHandler.
        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        Activity activity = requireNonNull(getActivity());
        AudioManager audioService = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // The beep is turned off in silent or vibrate mode; a null audio service leaves it on.
        if (audioService != null && audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built once and reused across resumes until onDestroyView releases it.
        if (playBeep && beepPlayer == null) {
            // Play the beep on the music stream.
            activity = requireNonNull(getActivity());
            activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                // Plays the beep at 10% volume on both channels.
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer = null;
            }
        }
        vibrate = true;
    }

    /**
     * Rewinds to the start after each play, so the same prepared player can beep again on the next
     * decode.
     */
    public final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Any exception while opening the camera is passed to the callback and leaves the handler
     * unbuilt. Each successful open reports null and then builds the handler only if none exists,
     * using the decode formats and charset cleared in onResume.
     */
    public final void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.instance.openDriver(surfaceHolder);
            camera = CameraManager.instance.camera;
        } catch (Exception ioe) {
            if (callback!=null){
                callback.onOpenResult(ioe);
            }
            return;
        }
        if (callback!=null){
            callback.onOpenResult(null);
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet, viewfinderView);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera twice if surfaceCreated arrives while a surface is
        // already recorded.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops the preview only; the camera stays open until onPause releases it.
        hasSurface = false;
        if (camera != null) {
            CameraManager cameraManager = CameraManager.instance;
            if (cameraManager.previewing) {
                if (!cameraManager.useOneShotPreviewCallback) {
                    camera.setPreviewCallback(null);
                }
                camera.stopPreview();
                PreviewCallback previewCallback = cameraManager.previewCallback;
                previewCallback.previewHandler = null;
                previewCallback.previewMessage = 0;
                AutoFocusCallback autoFocusCallback = cameraManager.autoFocusCallback;
                autoFocusCallback.autoFocusHandler = null;
                autoFocusCallback.autoFocusMessage = 0;
                cameraManager.previewing = false;
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    /**
     * Throws a NullPointerException without a message when obj is null; otherwise returns obj
     * unchanged.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }
}

/*
 * Camera listener that handles a finished recording. It reads a frame from the video file and
 * saves it as a JPEG cover, then stores the video path and the cover path on the host activity's
 * videoBean. It posts that bean in an event with code 26 and finishes the activity.
 */
package app.mapping;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.view.CameraVideoActivity;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

/**
 * 录像完成后取首帧作为封面，并把结果发给发布页
 */
public class VideoRecordCallback extends CameraListener {
    public final CameraVideoActivity.CameraVideoHost activityRef;

    public VideoRecordCallback(CameraVideoActivity.CameraVideoHost host) {
        this.activityRef = host;
    }

    @Override
    public void onVideoTaken(@NonNull VideoResult video) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        // getFile() throws unless recording targeted a file.
        File videoFile = video.getFile();
        mmr.setDataSource(videoFile.getAbsolutePath());
        // The no-argument getFrameAtTime() returns a representative frame chosen by the platform.
        // The path that saveBitmap returns becomes the cover URL.
        String absolutePath = CommonUtils.saveBitmap(mmr.getFrameAtTime(), Bitmap.CompressFormat.JPEG, true);
        activityRef.activity.videoBean.setVideoUrl(video.getFile().getAbsolutePath());
        activityRef.activity.videoBean.setPicUrl(absolutePath);
        // The event is posted before finish(), so the bean already carries both paths when
        // listeners receive it.
        CommonUtils.postEvent(new Event<>(26, activityRef.activity.videoBean));
        activityRef.activity.finish();
    }
}

package app.mapping;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import androidx.annotation.NonNull;

import b.a.a.b.g.k_2;

import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.core.view.CameraVideoActivity;

import d.p.a.b_2;
import d.p.a.r;

import java.io.File;

/**
 * 录像完成后取首帧作为封面，并把结果发给发布页
 */
public class VideoRecordCallback extends b_2 {
    public final CameraVideoActivity.CameraVideoHost activityRef;

    public VideoRecordCallback(CameraVideoActivity.CameraVideoHost host) {
        this.activityRef = host;
    }

    @Override
    public void c(@NonNull r video) {
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        File videoFile = video.b;
        // The file is null unless recording targeted a file; both reads of video.b are guarded.
        if (videoFile == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        mmr.setDataSource(videoFile.getAbsolutePath());
        // The frame is read before the activity finishes, so the retriever still has a valid
        // source.
        String absolutePath = k_2.h1(mmr.getFrameAtTime(), Bitmap.CompressFormat.JPEG, true);
        if (video.b == null) {
            throw new RuntimeException("File is only available when takeVideo(File) is used.");
        }
        activityRef.activity.videoBean.setVideoUrl(video.b.getAbsolutePath());
        activityRef.activity.videoBean.setPicUrl(absolutePath);
        // Event code 26 carries the filled video bean to its receiver before this page closes.
        k_2.j1(new Event<>(26, activityRef.activity.videoBean));
        activityRef.activity.finish();
    }
}

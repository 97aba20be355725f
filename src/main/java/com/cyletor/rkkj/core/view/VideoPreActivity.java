/*
 * Plays a preview of a video from a URL over a placeholder image, and lets the user keep it or
 * record again. start packs the picture and video URLs into extras; initData reads them, registers
 * four cover receivers, attaches the event handler and starts playback. The handler sets
 * firstFrameShown, which onResume reads together with the player state to choose between resume
 * and replay, while onPause pauses or stops the player.
 */
package com.cyletor.rkkj.core.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.VideoPreBinding;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import app.context.ActivityHolder;
import com.kk.taurus.avplayer.cover.CompleteCover;
import com.kk.taurus.avplayer.cover.ControllerCover;
import com.kk.taurus.avplayer.cover.ErrorCover;
import com.kk.taurus.avplayer.cover.LoadingCover;
import app.common.player.manager.PlayerManager;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.util.Objects;

/**
 * @Description: 视频预览
 */
public class VideoPreActivity extends BaseActivity<SplashViewModel, VideoPreBinding> {
    /**
     * Set by player event -66001 and read by onResume to decide whether to call resume.
     */
    public boolean firstFrameShown;

    public OnVideoViewEventHandler playerEventHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView eventProducer, int code, Bundle bundle) {
            super.onAssistHandle((BaseVideoView) eventProducer, code, bundle);
            switch (code) {
                case -111:
                    binding.baseVideo.stop();
                    break;
                case -66001:
                    firstFrameShown = true;
                    break;
            }
        }

        @Override
        public void requestRetry(BaseVideoView eventProducer, Bundle bundle) {
            // Retries only when the activity held by ActivityHolder has the same simple class name
            // as this one; otherwise the retry request is dropped.
            if (Objects.equals(ActivityHolder.instance.getActivity().getClass().getSimpleName(), VideoPreActivity.this.getClass().getSimpleName())) {
                super.requestRetry(eventProducer, bundle);
            }
        }
    };

    public String picUrl;
    public String videoUrl;

    public static void start(Context context, String pic, String video) {
        Intent intent = new Intent(context, VideoPreActivity.class);
        // Starting an activity from a non-activity context such as the Application needs the new
        // task flag.
        if (context instanceof Application) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putString("pic", pic);
        bundle.putString("video", video);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        picUrl = getStringExtra("pic");
        videoUrl = getStringExtra("video");
        CommonUtils.loadPlaceholderImage(picUrl, binding.placeImage);
        // The returned instance is not used; only the call itself runs.
        PlayerManager.getInstance();
        // Each cover is registered under its own string key before the group is attached to the
        // video view.
        ReceiverGroup receiverGroup = new ReceiverGroup(null);
        receiverGroup.addReceiver("loading_cover", new LoadingCover(this));
        receiverGroup.addReceiver("controller_cover", new ControllerCover(this));
        receiverGroup.addReceiver("complete_cover", new CompleteCover(this));
        receiverGroup.addReceiver("error_cover", new ErrorCover(this));
        binding.baseVideo.setReceiverGroup(receiverGroup);
        binding.baseVideo.setEventHandler(playerEventHandler);
        DataSource dataSource = new DataSource(videoUrl);
        binding.baseVideo.setDataSource(dataSource);
        binding.baseVideo.start();


        binding.sure.setOnClickListener(v -> {
            finish();
        });

        // Re-recording opens the camera screen and closes this preview.
        binding.again.setOnClickListener(v -> {
            CameraVideoActivity.launch();
            finish();
        });
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.baseVideo.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        // In state 6 the player is left untouched; otherwise a playing video is paused and any
        // other state is stopped.
        if (binding.baseVideo.getState() == 6) {
            return;
        }
        if (binding.baseVideo.isInPlaybackState()) {
            binding.baseVideo.pause();
        } else {
            binding.baseVideo.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // In state 6 nothing happens; a player in playback state resumes only while
        // firstFrameShown is false, and any other state restarts from position 0.
        if (binding.baseVideo.getState() == 6) {
            return;
        }
        if (binding.baseVideo.isInPlaybackState()) {
            if (!firstFrameShown) {
                binding.baseVideo.resume();
            }
        } else {
            binding.baseVideo.rePlay(0);
        }
    }
}

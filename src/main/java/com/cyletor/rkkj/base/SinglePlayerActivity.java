/*
 * Base activity for screens built around one video player: onCreate wraps the subclass's own
 * binding inside a SinglePlayerBinding root, then wires the player's receiver group, event
 * handler, event listener and volume before calling initData and initView. onPause and onResume
 * pause, stop or restart playback along with the activity, and the event handler can mark playback
 * as interrupted so it is not resumed. Subclasses read launch extras in readArguments and load
 * content in loadData.
 */
package com.cyletor.rkkj.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils;

import com.cyletor.rkkj.databinding.SinglePlayerBinding;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import app.context.ActivityHolder;
import com.kk.taurus.avplayer.play.ReceiverGroupManager;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public abstract class SinglePlayerActivity<T extends BaseViewModel, V extends ViewBinding> extends BaseActivity<T, V> implements OnPlayerEventListener {
    /**
     * Applied once in onCreate before initData, so changing these later has no effect unless
     * setVolume is called again.
     */
    public float volumeLeft = 0.5f;
    public float volumeRight = 0.5f;
    public OnVideoViewEventHandler eventHandler = new OnVideoViewEventHandler() {
        @Override
        public void requestRetry(BaseVideoView videoView, Bundle bundle) {
            // Retry is forwarded only while the last resumed activity has this class's simple
            // name, so requests arriving while another screen is in front are dropped.
            if (Objects.equals(ActivityHolder.instance.getActivity().getClass().getSimpleName(), SinglePlayerActivity.this.getClass().getSimpleName()))
                super.requestRetry(videoView, bundle);
        }

        @Override
        public void onAssistHandle(BaseVideoView object, int i, Bundle bundle) {
            super.onAssistHandle((BaseVideoView) object, i, bundle);
            // Runs after the default handling; -66001 only sets playbackInterrupted, which
            // onResume checks, and -111 stops the video.
            switch (i) {
                case -66001:
                    playbackInterrupted = true;
                    break;
                case -111:
                    binding2.baseVideo.stop();
                    break;
            }
        }
    };
    /**
     * activity 是否播放过程被中断
     */
    public boolean playbackInterrupted;
    /**
     * Root layout holding the player and the subclass's binding; onPause, onResume and onDestroy
     * all use its baseVideo.
     */
    public SinglePlayerBinding binding2;

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Orientation is requested before super.onCreate; an IllegalStateException from the
            // call is printed and creation continues.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);
        initViewModel();
        initImmersionBar();
        // The second type argument V is resolved at runtime and its static inflate(LayoutInflater)
        // is invoked with a null receiver; the result is added inside the player layout's
        // rootView.
        Class cls = (Class) CommonUtils.getGenericClass(this, 1);
        if (cls != null) {
            try {
                Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (V) method.invoke(null, getLayoutInflater());
                binding2 = SinglePlayerBinding.inflate(LayoutInflater.from(this));
                setContentView(binding2.getRoot());
                if (binding != null)
                    binding2.rootView.addView(binding.getRoot());
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        initToolbar();
        initStatusLayout();
        //设置receiver组合
        ReceiverGroup receiverGroup = ReceiverGroupManager.get().getReceiverGroup(this);
        binding2.baseVideo.setReceiverGroup(receiverGroup);
        //关联事件
        binding2.baseVideo.setEventHandler(eventHandler);
        //播放状态监听
        binding2.baseVideo.setOnPlayerEventListener(this);
        //设置播放音量
        binding2.baseVideo.setVolume(volumeLeft, volumeRight);
        // Runs last, so readArguments and loadData see a fully wired player.
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //结束播放
        binding2.baseVideo.stopPlayback();
    }

    @Override
    public void onPause() {
        super.onPause();
        //播放完成状态
        if (binding2.baseVideo.getState() == 6)
            return;
        if (binding2.baseVideo.isInPlaybackState()) {
            //如果正在播放则暂停
            binding2.baseVideo.pause();
        } else {
            //如果没有播放，则停止播放。
            binding2.baseVideo.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //播放完成状态
        if (binding2.baseVideo.getState() == 6)
            return;
        if (binding2.baseVideo.isInPlaybackState()) {
            //如果正在播放或者处于暂停状态，且播放未被中断，则恢复
            if (!playbackInterrupted)
                binding2.baseVideo.resume();
        } else {
            //如果没有播放，则从头播放
            binding2.baseVideo.rePlay(0);
        }
    }

    /** The subclass's launch arguments, read first (initData). */
    public void readArguments(Bundle bundle) {
    }

    /** The subclass's data, loaded once the screen is set up (initView). */
    public void loadData() {
    }

    public String getStringArg(String key) {
        return getStringExtra(key);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        readArguments(getIntent().getExtras());
    }

    @Override
    public void initView() {
        loadData();
    }
}

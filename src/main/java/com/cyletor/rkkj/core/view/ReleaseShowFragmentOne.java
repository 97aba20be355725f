/*
 * Collects the first publish step: title, content, photos or a video, location and topic tags. It
 * shares ShowTimeViewModel2 with the host activity, so the values it writes are the ones the
 * activity submits. Suggested topics are loaded into a flex list, and tapping one adds a removable
 * chip. Chips are also added from topic-square results, while location and media changes also
 * arrive as EventBus events. The release button copies everything into the ViewModel and asks the
 * activity to move to step two.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.IdName;
import com.cyletor.rkkj.bean.ReleaseVideoBean;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.ItemReleaseShowsTopicListBinding;
import com.cyletor.rkkj.databinding.LayoutSelectTopicBinding;
import com.cyletor.rkkj.databinding.ShowTimeFragmentOneBinding;
import com.google.android.flexbox.FlexboxLayout;

import app.context.AppSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 识品秀-发布-fragment
 */
public class ReleaseShowFragmentOne extends BaseFragment<ShowTimeViewModel2, ShowTimeFragmentOneBinding> {

    public ReleaseShowFragmentOne() {

    }

    /**
     * Scoping to the activity makes this fragment, ReleaseShowFragmentTwo and ReleaseShowAct share
     * one ViewModel instance.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {return activity;}

    @Override
    public void initView() {
        // A null or empty list hides the whole suggestion section; otherwise every suggestion
        // becomes a chip that calls addTopicTag when tapped.
        viewModel.model.getTopicList().observe(this, topicBeans -> {
            if (topicBeans == null || topicBeans.size() == 0) {
                binding.topics.setVisibility(View.GONE);
            } else {
                binding.topics.setVisibility(View.VISIBLE);
                // Clearing first keeps a repeated emission from stacking duplicate suggestion
                // views.
                binding.flex.removeAllViews();
                for (int i = 0; i < topicBeans.size(); i++) {
                    ItemReleaseShowsTopicListBinding topicList = ItemReleaseShowsTopicListBinding.inflate(LayoutInflater.from(activity));
                    FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 16), AutoSizeUtils.mm2px(AppSettings.getAppContext(), 16));
                    topicList.tvTopicTalksNumber.setText(String.format("%s条讨论", topicBeans.get(i).getShowNumber()));
                    topicList.tvTopicName.setText(topicBeans.get(i).getTopicName());
                    // Copied into a final local because the click lambda cannot capture the
                    // changing loop variable.
                    int index = i;
                    topicList.getRoot().setOnClickListener(v -> {
                        addTopicTag(topicBeans.get(index).getId(), topicBeans.get(index).getTopicName());
                    });
                    binding.flex.addView(topicList.getRoot(), layoutParams);
                }
            }
        });
        // Asks for suggestions with an empty topicIdSet and commonFlag 1; the result reaches the
        // observer registered above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("topicIdSet", new ArrayList<>());
        map.put("commonFlag", 1);
        viewModel.model.getTopicList(map);
    }

    /**
     * 添加标签
     */
    public final void addTopicTag(int id, String name) {
        // New topics all carry id -1, so duplicates among them are detected by name; existing
        // topics are detected by the id stored in each chip's tag.
        if (id == -1) {
            // 先校验是否已经添加
            for (int i = 0; i < binding.scrollLayout.getChildCount(); i++) {
                String item = ((TextView) binding.scrollLayout.getChildAt(i).findViewById(R.id.name)).getText().toString();
                if (name.equals(item)) {
                    return;
                }
            }
        } else {
            // 先校验是否已经添加
            for (int i = 0; i < binding.scrollLayout.getChildCount(); i++) {
                // Relies on every chip's tag being the Integer id set when the chip was added.
                int item = (int) binding.scrollLayout.getChildAt(i).getTag();
                if (id == item) {
                    return;
                }
            }
        }
        LayoutSelectTopicBinding topicBinding = LayoutSelectTopicBinding.inflate(LayoutInflater.from(activity));
        topicBinding.name.setText(name);
        // Removing the chip is enough to drop the topic, because onReleaseClick rebuilds the topic
        // list from the chips.
        topicBinding.delete.setOnClickListener(v -> {
            binding.scrollLayout.removeView(topicBinding.getRoot());
        });
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 16), 0);
        // The tag carries the topic id, which is read back for the duplicate check and when the
        // chips are collected on release.
        topicBinding.getRoot().setTag(id);
        binding.scrollLayout.addView(topicBinding.getRoot(), layoutParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so the subscribers below only run while the
        // view exists.
        CommonUtils.registerEventBus(this);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> activity.finish());
        }
        binding.cameraPhoto.setMode(2);
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Shows the current length against 50, e.g. 12 characters give "12/50"; this line
                // only displays the count and limits nothing.
                binding.count.setText(String.format(Locale.getDefault(), "%d/50", length));
            }
        });
        // The chosen address comes back as event 27 and is handled in onEventBusLocation.
        binding.location.setOnClickListener(v -> {
            SelectLocationRigidActivity.start(activity, binding.location.getText().toString());
        });
        // The picked topic comes back as event 29 and becomes a chip through addTopicTag.
        binding.selectTopic.setOnClickListener(v -> {
            ReleaseShowsTopicSquareActivity.start(activity);
        });
        binding.release.setOnClickListener(this::onReleaseClick);
    }

    public void onReleaseClick(View view) {
        viewModel.setTitleText(binding.title.getText().toString());
        viewModel.setContentText(binding.content.getText().toString());

        List<IdName> list = new ArrayList<>();
        for (int i = 0; i < binding.scrollLayout.getChildCount(); i++) {
            list.add(new IdName((int) binding.scrollLayout.getChildAt(i).getTag(), ((TextView) binding.scrollLayout.getChildAt(i).findViewById(R.id.name)).getText().toString()));
        }
        // Cleared before refilling so that going back and pressing release again does not add the
        // topics twice.
        viewModel.topics.clear();
        viewModel.topics.addAll(list);

        // A video takes priority, giving kind 1 with the paths [cover, video]. Without one, kind 0
        // is used with the photos. With neither photos nor content, only a toast is shown and the
        // flow stays on this step.
        if (binding.cameraPhoto.getNowPhotoVideo() == null) {
            viewModel.setKind(0);
            if (binding.cameraPhoto.getNowPhotoList().isEmpty()) {
                if (TextUtils.isEmpty(binding.content.getText())) {
                    AppSettings.showLongToast("请上传媒体或者填写内容");
                } else {
                    goNextStep();
                }
            } else {
                viewModel.setImagePaths(binding.cameraPhoto.getNowPhotoList());
                goNextStep();
            }
        } else {
            viewModel.setKind(1);
            List<String> paths = new ArrayList<>();
            paths.add(binding.cameraPhoto.getNowPhotoVideo().getImgUrl());
            paths.add(binding.cameraPhoto.getNowPhotoVideo().getVideoUrl());
            // Refilled in place, in cover-then-video order, instead of going through
            // setImagePaths.
            viewModel.imagePaths.clear();
            viewModel.imagePaths.addAll(paths);
            goNextStep();
        }
    }

    /**
     * 进入下一步
     */
    public final void goNextStep() {
        // If no loader is registered, nothing happens and the flow stays on step one.
        if (viewModel.loader != null) {
            viewModel.loader.onString("next");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComeVideo(Event<ReleaseVideoBean> event) {
        // Only code 26 carries a new video; other codes are ignored here.
        if (event.getCode() == 26) {
            binding.cameraPhoto.changeVideo(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusLocation(Event event) {
        // Code 27 carries an address, which is saved into the shared params and shown; code 5
        // updates the photos; code 29 adds a topic picked in the topic square.
        if (event.getCode() == 27) {
            if (event.getData() instanceof String) {
                String address = ((String) event.getData());
                viewModel.params.put("address", address);
                binding.location.setText(address);
            }
        } else if (event.getCode() == 5) {
            binding.cameraPhoto.changePhoto(event);
        } else if (event.getCode() == 29) {
            // The instanceof check ignores code 29 events whose data is not a TopicBean.
            if (event.getData() instanceof ShowTimeLists2.TopicBean) {
                addTopicTag(((ShowTimeLists2.TopicBean) event.getData()).getId(), ((ShowTimeLists2.TopicBean) event.getData()).getTopicName());
            }

        }
    }
}

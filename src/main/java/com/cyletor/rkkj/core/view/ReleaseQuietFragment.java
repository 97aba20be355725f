/*
 * Shows the waiting state of a silent recognition for one question and swaps in a result view when
 * the outcome arrives over the WebSocket. The question number comes in through the fragment
 * arguments and is used to open the question details. A loading child fragment fills the container
 * first. When a "silence-discern-result" message arrives, it is parsed into a QuestionDetail, and
 * the container is replaced by an empty view or a success view.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStoreOwner;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.core.vm.ReleaseViewModel;
import com.cyletor.rkkj.databinding.ReleaseQuietBinding;

import app.websocket.WebSocketManager;
import app.common.JsonUtils;

/**
 * description: 发布-静默识别-fragment
 */
public class ReleaseQuietFragment extends BaseFragment<ReleaseViewModel, ReleaseQuietBinding> {

    /**
     * Stores the question number in the arguments so it survives recreation; initData reads it
     * back under the same "questionNo" key.
     */
    public static ReleaseQuietFragment newInstance(String questionNo) {
        ReleaseQuietFragment fragment = new ReleaseQuietFragment();
        Bundle args = new Bundle();
        args.putString("questionNo", questionNo);
        fragment.setArguments(args);
        return fragment;
    }

    public String questionNo;

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {return activity;}

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With no arguments, questionNo stays null and is passed on as null when the question
        // button opens the details.
        if (getArguments() != null) {
            questionNo = getArguments().getString("questionNo");
        }
        // The loading view stays in place until a matching result message replaces it.
        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, new ReleaseLoadingFragment()).commitAllowingStateLoss();
        binding.question.setOnClickListener(v -> {
            QuestionDetailActivity.start(activity, questionNo);
        });
        binding.close.setOnClickListener(v -> {
            activity.finish();
        });
        binding.rootView.setOnClickListener(v -> {
            // 消费点击事件
        });
        // Bound to the view lifecycle, so no results are handled after the view is destroyed;
        // messages without a request, or with any other mapping, are ignored.
        WebSocketManager.getInstance().infoLiveData.observe(getViewLifecycleOwner(), info -> {
            if (info.getRequest() != null) {
                if (info.getRequest().getMappingStr().equals("silence-discern-result")) {
                    QuestionDetail questionDetail = JsonUtils.fromJson(info.getRequest().getParamsJson(), QuestionDetail.class);
                    // A failed parse, a missing discern list and an empty discern list all show
                    // the empty view; one or more entries show the success view.
                    if (questionDetail == null || questionDetail.getDiscernList() == null || questionDetail.getDiscernList().isEmpty()) {
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, new ReleaseLEmptyFragment()).commitAllowingStateLoss();
                    } else {
                        getChildFragmentManager().beginTransaction().replace(R.id.frameLayout, new ReleaseLSuccessFragment()).commitAllowingStateLoss();
                    }
                }
            }
        });
    }
}

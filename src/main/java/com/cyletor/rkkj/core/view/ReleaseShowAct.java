/*
 * Runs the two-step publish flow for a show post, with both step fragments held in one container
 * and switched by show/hide. The activity registers itself as the shared ViewModel's loader, so
 * the fragments drive it with the strings "next", "back" and "release". On release it splits the
 * chosen topics into existing ids and new names, creates the new topics first when needed, and
 * then submits. The create-show observer closes the loading dialog and, on a success message,
 * posts event 28 and finishes.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.IdName;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.ShowTimeReleaseActBinding;

import app.callback.StringListener;

import java.util.ArrayList;

public class ReleaseShowAct extends BaseActivity<ShowTimeViewModel2, ShowTimeReleaseActBinding> implements StringListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, ReleaseShowAct.class);
        context.startActivity(intent);
    }


    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    public ReleaseShowFragmentOne fragmentOne;
    public ReleaseShowFragmentTwo fragmentTwo;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must be set before either fragment calls loader.onString; the fragments skip the call
        // while loader is null.
        viewModel.loader = this;
        // After recreation the fragment manager restores the tagged fragments, so they are reused
        // instead of being added twice; new ones are created only if either lookup fails.
        fragmentOne = (ReleaseShowFragmentOne) getSupportFragmentManager().findFragmentByTag("releaseStepOne");
        fragmentTwo = (ReleaseShowFragmentTwo) getSupportFragmentManager().findFragmentByTag("releaseStepTwo");
        if (fragmentOne != null && fragmentTwo != null) {
            return;
        }
        fragmentOne = new ReleaseShowFragmentOne();
        fragmentTwo = new ReleaseShowFragmentTwo();
        getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragmentOne, "releaseStepOne")
                .add(R.id.frameLayout, fragmentTwo, "releaseStepTwo")
                .show(fragmentOne)
                .hide(fragmentTwo)
                .commit();
    }

    @Override
    public void onString(String s) {
        if (s.equals("next")) {
            // Show/hide keeps both fragments alive, so text and media entered in step one survive
            // the move to step two and back.
            getSupportFragmentManager().beginTransaction().show(fragmentTwo).hide(fragmentOne).commit();
        } else if (s.equals("back")) {
            getSupportFragmentManager().beginTransaction().show(fragmentOne).hide(fragmentTwo).commit();
        } else if (s.equals("release")) {
            showLoadingDialog("正在发布...");
            ArrayList<String> newTopicNames = new ArrayList<>();
            ArrayList<Integer> topicIds = new ArrayList<>();
            // Example: topics [{5,"a"},{-1,"b"}] give topicIds [5] and newTopicNames ["b"], which
            // leads to the creation path below.
            for (IdName idName : viewModel.topics) {
                // id 为 -1 的是新话题，需要先创建
                if (idName.getId() == -1) {
                    newTopicNames.add(idName.getName());
                    continue;
                }
                topicIds.add(idName.getId());
            }
            // Only when every topic already exists are the ids written into params directly;
            // otherwise submitShowWithNewTopics gets the existing ids together with the creation
            // result.
            if (newTopicNames.isEmpty()) {
                viewModel.params.put("topics", topicIds);
                viewModel.submitShow();
            } else {
                viewModel.model.getCreateNewTopicMul(newTopicNames, result -> viewModel.submitShowWithNewTopics(topicIds, result));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On step two, back returns to step one instead of closing the activity.
        if (fragmentTwo.isVisible()) {
            getSupportFragmentManager().beginTransaction().show(fragmentOne).hide(fragmentTwo).commit();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {
        // The result is a message string; the dialog is dismissed in every case, but the screen
        // closes only when the text contains "成功".
        viewModel.model.getCreateShow().observe(this, info -> {
            dismissLoadingDialog();
            if (info.contains("成功")) {
                CommonUtils.postEvent(new Event<>(28));
                finish();
            }
        });
    }
}

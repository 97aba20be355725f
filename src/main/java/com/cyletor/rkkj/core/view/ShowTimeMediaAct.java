/*
 * Plays the video of one show record. start() puts the show number into the launching intent under
 * "showNo", and readArguments reads it back into showNo. loadData then subscribes playVideo to the
 * view model's show-detail LiveData and asks for that number, so the record's video starts once
 * the detail arrives.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.base.SinglePlayerActivity;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.ShowTimeMediaBinding;

import com.kk.taurus.playerbase.entity.DataSource;

public class ShowTimeMediaAct  extends SinglePlayerActivity<ShowTimeViewModel2, ShowTimeMediaBinding> {

    public static void start(Context context, String showId) {
        Intent intent = new Intent(context, ShowTimeMediaAct.class);
        Bundle bundle = new Bundle();
        // This key must match the one readArguments reads, or showNo stays null.
        bundle.putString("showNo", showId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public String showNo;

    @Override
    public void readArguments(Bundle bundle) {
        showNo = getStringArg("showNo");
    }

    public void playVideo(ShowTimeLists2.PageBean.RecordsBean bean) {
        String url = bean.getVideo();
        DataSource dataSource = new DataSource(url);
        // Every video gets this same fixed title, whichever record is played.
        dataSource.setTitle("音乐和艺术如何改变世界");
        binding2.baseVideo.setDataSource(dataSource);
        binding2.baseVideo.start();
    }

    @Override
    public void loadData() {
        // The observer is registered before the load request so that the delivered detail reaches
        // playVideo.
        viewModel.model.getShowDetail().observe(this, this::playVideo);
        viewModel.loadDetail(showNo);
    }
}

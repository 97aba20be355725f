/*
 * Shows one show item by showNo. initData stores showNo and shows loading, and initView then uses
 * it in the detail request, so initData must run first. When the detail arrives through
 * getShowDetail2, the item's kind decides between a text fragment and a media fragment, and the
 * content replaces the loading state.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.databinding.ShowTimeDetail2Binding;
import com.cyletor.rkkj.R;

import app.context.AppSettings;

import java.util.HashMap;

public class ShowTimeDetailActivity2 extends BaseActivity<ShowTimeViewModel2, ShowTimeDetail2Binding> {

    public String showNo;

    public static void launch(Context context, String showNo) {
        Intent intent = new Intent(context, ShowTimeDetailActivity2.class);
        Bundle bundle = new Bundle();
        bundle.putString("showNo", showNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showLoading();
        showNo = getStringExtra("showNo");
    }

    /**
     * 显示内容
     */
    public void showContent(ShowTimeLists2.PageBean.RecordsBean data) {
        // Kind 0 uses the text layout and any other kind uses the media layout. Only a kind 0 item
        // with no images switches to a dark status bar font.
        if (data.getKind() == 0) {
            if (data.getImages() == null || data.getImages().size() == 0) {
                setStatusBarDarkFont(true);
            }
            // Replacing the fragment means a second emission swaps the content instead of stacking
            // another fragment.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, new ShowTimeTextFragment())
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment, new ShowTimeMediaFragment())
                    .commit();
        }
        //显示内容
        showContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }

    @Override
    public void initView() {
        viewModel.getShowDetail2().observe(this, dataBeans -> {
            showContent(dataBeans);
        });
        // The request carries the login access token and the show number under these keys.
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("showNo", showNo);
        ((ShowTimeRepository2) viewModel.model).setShowDetail(map);
    }
}

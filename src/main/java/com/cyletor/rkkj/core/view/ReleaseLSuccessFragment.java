/*
 * Lists recognition results pushed over the WebSocket and opens ResultAdviseActivity for a tapped
 * one. initData sets up a vertical RecyclerView with a ReleaseSuccessQuietAdapter and observes
 * WebSocketManager.infoLiveData while this fragment's view exists. Each message mapped to
 * "silence-discern-result" is parsed into a QuestionDetail, and its discern list becomes the
 * adapter data.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.ReleaseSuccessQuietAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.QuestionDetail;
import com.cyletor.rkkj.core.vm.ReleaseViewModel;
import com.cyletor.rkkj.databinding.ReleaseSuccessBinding;

import app.websocket.WebSocketManager;
import app.common.JsonUtils;

public class ReleaseLSuccessFragment extends BaseFragment<ReleaseViewModel, ReleaseSuccessBinding> implements BaseQuickAdapter.OnItemClickListener {

    public ReleaseSuccessQuietAdapter adapter;

    @Override
    public void initView() {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // The ReleaseViewModel is scoped to the host activity, so the activity and its other
        // fragments share it.
        return activity;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ReleaseSuccessQuietAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // Show the recognition results pushed by the server
        WebSocketManager.getInstance().infoLiveData.observe(getViewLifecycleOwner(), v -> {
            // Messages with another mapping or no request, a body that does not parse, or a null
            // list leave the list as it is; a non-null list replaces the data rather than being
            // appended.
            if (v.getRequest() != null && v.getRequest().getMappingStr().equals("silence-discern-result")) {
                QuestionDetail bean = JsonUtils.fromJson(v.getRequest().getParamsJson(), QuestionDetail.class);
                if (bean != null) {
                    if (bean.getDiscernList() != null) {
                        adapter.setNewData(bean.getDiscernList());
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Values come from the adapter field's data at the clicked position, not from the adapter
        // parameter; that entry supplies the pdId and typical image, which are passed along with
        // 5.
        String pdId = ((QuestionDetail.DiscernListBean) this.adapter.getData().get(position)).getPdId();
        String.valueOf(((QuestionDetail.DiscernListBean) this.adapter.getData().get(position)).getDconf());
        ResultAdviseActivity.start(activity
                , pdId
                , 5
                , ((QuestionDetail.DiscernListBean) this.adapter.getData().get(position)).getTypicalImg());
    }
}

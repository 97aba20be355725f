/*
 * Second publish step: the user picks exactly one theme from a three-column grid. It shares the
 * activity's ShowTimeViewModel2. The themes are loaded through showTimeTopic and shown by an
 * observer. A tap marks one item as selected and writes its code into the shared params as
 * "category". The complete button checks that something is selected and then sends "release" to
 * the activity.
 */
package com.cyletor.rkkj.core.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.AddClassifyAdapter;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.core.vm.ShowTimeViewModel2;
import com.cyletor.rkkj.custom.GridItemDecorationFour;
import com.cyletor.rkkj.databinding.ReleaseShowFragmentTwoBinding;

import app.context.AppSettings;

import java.util.List;

public class ReleaseShowFragmentTwo extends BaseFragment<ShowTimeViewModel2, ReleaseShowFragmentTwoBinding> implements BaseQuickAdapter.OnItemClickListener {

    public ReleaseShowFragmentTwo() {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {return activity;}

    @Override
    public void initView() {
        // Each emission replaces the adapter's data; the request on the next line fills it.
        viewModel.getShowTimeTopicMd().observe(getViewLifecycleOwner(), codeValues -> {
            adapter.setNewData(codeValues);
        });
        viewModel.model.showTimeTopic();
    }

    public AddClassifyAdapter adapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Three columns; GridLayoutManager is a LinearLayoutManager, so the vertical orientation
        // applies to it.
        LinearLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerViewClassify.setLayoutManager(layoutManager);
        binding.recyclerViewClassify.addItemDecoration(new GridItemDecorationFour(12, 12));
        adapter = new AddClassifyAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerViewClassify.setAdapter(adapter);

        binding.tvComplete.setOnClickListener(this::onCompleteClick);
    }

    /**
     * Only checks that a selection exists; the code itself was already put into params by
     * onItemClick. If several items had status 1, the last one would win.
     */
    public void onCompleteClick(View view) {
        String category = "";
        for (CodeValue codeValue : (List<CodeValue>) adapter.getData()) {
            if (codeValue.getStatus() == 1) {
                category = codeValue.getCode();
            }
        }
        // With no theme selected, a toast is shown and no release is sent.
        if (category.isEmpty()) {
            AppSettings.showLongToast("请您选择一个主题");
            return;
        }
        if (viewModel.loader != null) {
            viewModel.loader.onString("release");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Single selection: tapping position 2 of 5 items leaves the statuses 0,0,1,0,0.
        for (int i = 0; i < this.adapter.getData().size(); i++) {
            //如果当前的item和点击的一致，则是选中，其他的都不选中！
            ((CodeValue) this.adapter.getData().get(i)).setStatus((i == position) ? 1 : 0);
        }
        // Written into the shared params so the activity's submit sends the chosen category.
        viewModel.params.put("category", ((CodeValue) this.adapter.getData().get(position)).getCode());
        this.adapter.notifyDataSetChanged();
    }
}

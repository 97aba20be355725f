/*
 * Shows the crops a user follows as a three-column grid with refresh and load-more turned off.
 * initData triggers the crop catalogue load on CropLiveData and observes it. On each emission, the
 * crop names that PersonalCropAct put into the shared view model are matched against the
 * catalogue. The matching crop beans are then passed to the adapter.
 */
package com.cyletor.rkkj.core.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyletor.rkkj.adapter.PersonalCropAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.databinding.RecyclerLayoutBinding;
import com.cyletor.rkkj.utils.CropLiveData;

import java.util.ArrayList;
import java.util.List;

public class PersonalCropFragment extends BaseLazyFragment<PersonalViewModel, RecyclerLayoutBinding> {

    public PersonalCropAdapter adapter;

    @Override
    public void initData() {
        CropLiveData data = CropLiveData.getInstance();
        data.loadCrops();
        data.observe(this, this::onCropListLoaded);
    }

    @Override
    public void initView2() {
        binding.rootView.setEnableRefresh(false);
        binding.rootView.setEnableLoadMore(false);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new PersonalCropAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    public void onCropListLoaded(List<CropList> cropLists) {
        // 关注的作物及展示图
        if (viewModel.imageList.getValue() == null) return;
        // If imageList is null, the method returns before showContent, so the fragment keeps its
        // current state.
        ArrayList<CropBean> cropBeans = new ArrayList<>();
        // Results follow the order of the names list. Each category adds at most its first bean
        // with that name, because break only leaves the innermost loop. So a name that is found in
        // two categories is added twice.
        for (String cropName : viewModel.imageList.getValue()) {
            for (CropList cropList : cropLists) {
                for (CropBean cropBean : cropList.getCropList()) {
                    if (cropBean.getName().equals(cropName)) {
                        cropBeans.add(cropBean);
                        break;
                    }
                }
            }
        }
        // 绑定数据
        adapter.setNewData(cropBeans);
        showContent();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the activity makes this fragment share the same PersonalViewModel instance
        // that PersonalCropAct filled.
        return activity;
    }

}

/*
 * Lists a user's planting records in a vertical list with refresh and load-more turned off.
 * initData triggers the crop catalogue load on CropLiveData and observes it. On each emission,
 * every plant entry from the shared view model gets its image URL and name from the catalogue crop
 * with the same id. The list is then handed to the adapter, or the empty state is shown when there
 * are no entries.
 */
package com.cyletor.rkkj.core.view;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyletor.rkkj.adapter.PersonalPlantingAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.UserPlantInfoDTO;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.databinding.RecyclerLayoutBinding;
import com.cyletor.rkkj.utils.CropLiveData;

import java.util.List;

public class PersonalPlantFragment extends BaseLazyFragment<PersonalViewModel, RecyclerLayoutBinding> {

    public PersonalPlantingAdapter adapter;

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
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        adapter = new PersonalPlantingAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    public void onCropListLoaded(List<CropList> cropLists) {
        // 作物种植信息
        if (viewModel.plantList.getValue() == null || viewModel.plantList.getValue().isEmpty()) {
            showEmpty();
            return;
        }
        // Entries are updated in place, so the list that PersonalCropAct stored in the view model
        // gets the same names and images. Break only leaves the innermost loop, so a crop id found
        // in a later category overwrites the values from an earlier one.
        for (UserPlantInfoDTO plantInfo : viewModel.plantList.getValue()) {
            for (CropList cropList : cropLists) {
                for (CropBean cropBean : cropList.getCropList()) {
                    if (cropBean.getCropId().equals(plantInfo.getCropId())) {
                        plantInfo.setImgUrl(cropBean.getImgUrl());
                        plantInfo.setName(cropBean.getName());
                        break;
                    }
                }
            }
        }
        // The adapter receives the same list object held by the view model, not a copy.
        adapter.setNewData(viewModel.plantList.getValue());
        showContent();
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the activity makes this fragment share the PersonalViewModel filled by
        // PersonalCropAct.
        return activity;
    }

}

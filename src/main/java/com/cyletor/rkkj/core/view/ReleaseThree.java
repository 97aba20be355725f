/*
 * A step of a multi-part release form that turns a loaded weather list into radio options and
 * writes the user's choices into the params map of a ReleaseViewModel shared with the host
 * activity. Text edits, the occurrence-area radio group and the weather radio list each write
 * their own keys. Choosing the weather option "other" reveals a free-text field whose contents
 * replace the weather code.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.RadioBean;
import com.cyletor.rkkj.bean.WeatherBean;
import com.cyletor.rkkj.core.vm.ReleaseViewModel;
import com.cyletor.rkkj.custom.RadioRecyclerView;
import com.cyletor.rkkj.databinding.ReleaseThreeBinding;

import java.util.ArrayList;

public class ReleaseThree extends BaseFragment<ReleaseViewModel, ReleaseThreeBinding> implements RadioRecyclerView.RadioSelectListener {

    /**
     * Scoping the view model to the activity makes every fragment that returns the activity here
     * share one ReleaseViewModel, so params filled in this step are visible to the other steps.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    /**
     * Observers bound to this owner follow the activity's lifecycle rather than the fragment
     * view's, so they stay registered until the activity is destroyed.
     */
    @Override
    public LifecycleOwner getViewLifecycleOwner() {
        return activity;
    }

    @Override
    public void initView() {
        // Each emitted list is mapped to unselected radio items keyed by the weather code and
        // replaces the radio list's data.
        viewModel.model.getWeatherMLD().observe(getViewLifecycleOwner(), weatherBeans -> {
            ArrayList<RadioBean> radioBeans = new ArrayList<>();
            for(WeatherBean weatherBean : weatherBeans){
                radioBeans.add(new RadioBean(weatherBean.getCode(),weatherBean.getValue(),false));
            }
            binding.radioWeather.setData(radioBeans);
        });
        // Starts the load; the result reaches the view only through the observer registered above.
        viewModel.model.getWeather();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.fertilizer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit overwrites the key with the whole current text, so clearing the field
                // stores an empty string rather than removing the key.
                viewModel.params.put("fertilizeDrugState",editable.toString());
            }
        });
        binding.weather.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                viewModel.params.put("weatherTagExtra",editable.toString());
            }
        });
        // Maps the checked button to occurrence area 1, 2 or 3; any other id leaves the stored
        // area unchanged.
        binding.area.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.one:
                    viewModel.setOccurrenceArea(1);
                    break;
                case R.id.two:
                    viewModel.setOccurrenceArea(2);
                    break;
                case R.id.three:
                    viewModel.setOccurrenceArea(3);
                    break;
            }

        });
        // Routes weather selections to onRadioSelected.
        binding.radioWeather.setClick(this);
    }

    @Override
    public void onRadioSelected(String id, String title) {
        // For "other", both the code and the extra text are cleared so only text typed afterwards
        // is kept; any other id hides the field and stores the code, leaving whatever
        // weatherTagExtra already held.
        if(id.equals("other")){
            binding.weather.setVisibility(View.VISIBLE);
            viewModel.params.put("weatherTagCode",null);
            viewModel.params.put("weatherTagExtra",null);
        }else {
            binding.weather.setVisibility(View.GONE);
            viewModel.params.put("weatherTagCode",id);
        }
    }
}

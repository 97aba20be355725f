/*
 * Hosts a two-tab page, a community Q&A tab and a show tab, with a line indicator and buttons for
 * the map, the wiki and posting. A page-change callback swaps the post button's icon. The click
 * handler reads the current page to decide which compose screen to open. The fragment loads no
 * data, so showContent is called straight away.
 */
package com.cyletor.rkkj.core.view;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.FindFragmentBinding;

import app.ui.indicator.LineIndicatorAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class FindFragment extends BaseLazyFragment<HomeViewModel, FindFragmentBinding>
        implements View.OnClickListener {
    /**
     * Static tab titles, filled once when the class loads. Their order must match the fragments
     * added below: index 0 is CommunityFragment and index 1 is ShowTimeFragment2.
     */
    public static ArrayList<String> titles = new ArrayList<>();

    static {
        titles.add("问答广场");
        titles.add("当家秀");
    }

    @Override
    public void initView2() {
        binding.map.setOnClickListener(this);
        binding.wiki.setOnClickListener(this);
        binding.release.setOnClickListener(this);
        ViewPager2FragmentAdapter adapter =
                new ViewPager2FragmentAdapter(getChildFragmentManager(),
                        getLifecycle());
        CommunityFragment communityFragment = new CommunityFragment();
        adapter.fragments.add(communityFragment);
        ShowTimeFragment2 showTimeFragment2 = new ShowTimeFragment2();
        adapter.fragments.add(showTimeFragment2);
        binding.viewpager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both tabs loaded.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Position 1 is the show tab and uses the show icon. Any other position uses the
                // question icon.
                if (position == 1) {
                    binding.release.setImageResource(R.drawable.ic_release_show);
                } else {
                    binding.release.setImageResource(R.drawable.ic_release_que);
                }
            }
        });
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        // Tapping a title selects the page with the same index.
        LineIndicatorAdapter lineIndicatorAdapter = new LineIndicatorAdapter(postion -> {
            binding.viewpager.setCurrentItem(postion);
        }, 32, true, R.color.theme_green);
        lineIndicatorAdapter.setTitles(titles);
        commonNavigator.setAdapter(lineIndicatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        // Hands both the indicator and the pager to CommonUtils.bindIndicator.
        CommonUtils.bindIndicator(binding.magicIndicator, binding.viewpager);
        // initData is empty, so the content is shown as soon as the views are set up.
        showContent();
    }

    @Override
    public void initData() {

    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the activity scopes HomeViewModel to the host activity rather than to this
        // fragment.
        return activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.map) {
            // Mode 1 opens the document screen with the map page first.
            FindDocActivity.start(activity, 1);
        } else if (id == R.id.wiki) {
            // Type 2 makes FragmentActivity show WikiFragment, and true gives it a dark status-bar
            // font.
            FragmentActivity.start(activity, 2, true);
        } else if (id == R.id.release) {
            // The post button follows the visible tab: page 1 opens the show composer and other
            // pages open the question composer.
            if (binding.viewpager.getCurrentItem() == 1) {
                ReleaseShowAct.start(activity);
            } else {
                ReleaseQuesActivity.start(activity, 1);
            }
        }
    }
}

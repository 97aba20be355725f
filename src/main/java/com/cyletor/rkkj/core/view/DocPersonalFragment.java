/*
 * Shows another user's profile: header details, a follow button, badges, expert crops and a paged
 * list of that user's posts. initView2 sets up the adapter, listeners and loading state; initData
 * registers the ViewModel observers and loads page 1. User info flows into bindPersonalInfo, which
 * sets relationStatus to restyle the follow button and starts a reverse geocode answered in
 * onRegeocodeSearched. Post pages replace or extend the adapter; onRefresh and onLoadMore move
 * currentPage. The ViewModel is scoped to the host activity, and viewModel.page is the value sent
 * with every user-specific request.
 */
package com.cyletor.rkkj.core.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.PersonalAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.custom.FourImageHorizontalLayout;
import com.cyletor.rkkj.databinding.DocPersonalBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.common.ImageViewerBuilder;
import app.common.TextHelper;
import app.context.AppSettings;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Profile page of another user. OnLoadMoreListener and OnRefreshListener are implemented through
 * onLoadMore and onRefresh further down.
 */
public class DocPersonalFragment extends BaseLazyFragment<PersonalViewModel, DocPersonalBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener,
        FourImageHorizontalLayout.OnItemClickListener, GeocodeSearch.OnGeocodeSearchListener,
        View.OnClickListener{

    /**
     * Created in initView2; the post observer in initData writes into it, so it must exist before
     * the first page arrives.
     */
    public PersonalAdapter adapter;
    /**
     * One-based page of posts last requested; onLoadMore increments it and onRefresh resets it to
     * 1.
     */
    public int currentPage = 1;
    /**
     * Page count from the latest response; 0 until the first one arrives.
     */
    public int totalPages = 0;

    @Override
    public void initData() {
        // NONE and IDOL both show the grey "add follow" style, FANS shows "followed" and
        // EACH_OTHER shows "mutual follow"; any other value leaves the button as it was.
        viewModel.relationStatus.observe(getViewLifecycleOwner(), relationStatus -> {
            switch (relationStatus) {
                case "NONE":
                    binding.binding.setBackgroundResource(R.drawable.bg_grey_corner_4);
                    binding.binding.setText("加关注");
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.blue_green_1));
                    break;
                case "IDOL":
                    binding.binding.setBackgroundResource(R.drawable.bg_grey_corner_4);
                    binding.binding.setText("加关注");
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.blue_green_1));
                    break;
                case "FANS":
                    binding.binding.setBackgroundResource(R.drawable.bg_white_corner_4);
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.gray_2));
                    binding.binding.setText("已关注");
                    break;
                case "EACH_OTHER":
                    binding.binding.setBackgroundResource(R.drawable.bg_white_corner_4);
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.gray_2));
                    binding.binding.setText("互相关注");
                    break;
            }
        });
        viewModel.getUserInfo().observe(this, this::bindPersonalInfo);
        viewModel.getPersonalDynamic().observe(this, personalDynamic -> {
            // totalPages is updated before anything else, so the next onLoadMore compares against
            // the newest count.
            totalPages = personalDynamic.getPages();
            if (personalDynamic.getRecords() != null && !personalDynamic.getRecords().isEmpty()) {
                // Page 1 replaces the list, so a refresh drops old items; later pages are
                // appended. A null or empty record list leaves the adapter untouched.
                if (personalDynamic.getCurrent() == 1) {
                    adapter.setNewData(personalDynamic.getRecords());
                } else {
                    adapter.addData(personalDynamic.getRecords());
                }
            }
            // The empty view depends on the total record count, not on this page's records.
            if (personalDynamic.getTotal() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            // Ends the loading state started in initView2, and stops both the refresh and the
            // load-more indicator, whichever gesture started the request.
            showContent();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.getFocus().observe(getViewLifecycleOwner(), result -> {
            // On success the fans count shown is shifted by what toggleRelation returns, e.g. 10
            // shown and a return of 1 gives 11; the fans text must be a plain number, as
            // bindPersonalInfo sets it.
            if (result.getResult().equals("true")) {
                int count = Integer.parseInt(binding.fans.getText().toString());
                count = viewModel.toggleRelation() + count;
                binding.fans.setText(String.valueOf(count));

            }
        });
        // First load, with currentPage still 1, so the result replaces the adapter data.
        viewModel.loadPersonalDynamic(currentPage, String.valueOf(viewModel.page));
    }

    @Override
    public void initView2() {


        // Loading stays visible until the first post page reaches showContent in the observer.
        showLoading();

        // 给app_bar添加偏移变化监听
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is negative as the bar collapses, so it is negated first, e.g. -120
                // becomes 120.
                viewModel.setTabIndex(-verticalOffset);
            }
        });
        binding.toolbar.setNavigationOnClickListener((view) -> {
            activity.finish();
        });

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PersonalAdapter(new ArrayList<>());
        adapter.imageClickListener = this;
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);

        binding.binding.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.followText.setOnClickListener(this);
        binding.fans.setOnClickListener(this);
        binding.fansText.setOnClickListener(this);

        // Adds a 110 mm blank footer, converted to pixels, only if no footer exists yet, so
        // running this again does not stack footers; -1 is MATCH_PARENT width.
        if (adapter.getFooterLayoutCount() == 0) {
            Space space = new Space(activity);
            space.setLayoutParams(new ViewGroup.LayoutParams(-1, AutoSizeUtils.mm2px(AppSettings.getAppContext(), (float) 110)));
            adapter.addFooterView(space);
        }
    }

    public void onAvatarClick(PersonalInfoBean user, View view) {
        ImageViewerBuilder builder = ImageViewerBuilder.Holder.INSTANCE;
        builder.setSingleImage(user.getAvatarImg());
        builder.start(activity);
    }

    /**
     * The badge viewer always opens at the first image.
     */
    public void onMedalClick(ArrayList imageList, View view) {
        ImageViewerBuilder builder = ImageViewerBuilder.Holder.INSTANCE;
        builder.position = 0;
        builder.imageList = imageList;
        builder.start(activity);
    }

    public void bindPersonalInfo(PersonalInfoBean user) {
        // Setting relationStatus fires the observer in initData, which restyles the follow button.
        viewModel.relationStatus.setValue(user.getRealtionType());
        binding.toolbarTitle.setText(user.getNikeName());
        // Role type 2 gets the certification icon and 3 the group icon; for other role types the
        // name view is not set here.
        if (user.getUserRoleType() == 2) {
            binding.name.setText(TextHelper.withTrailingIcon(user.getNikeName(), R.drawable.icon_certification));
        } else if (user.getUserRoleType() == 3) {
            binding.name.setText(TextHelper.withTrailingIcon(user.getNikeName(), R.drawable.icon_group));
        }
        CommonUtils.loadAvatar(user.getAvatarImg(), binding.avatar);
        binding.avatar.setOnClickListener(view -> onAvatarClick(user, view));
        // The address must be two comma-separated numbers, passed to reverseGeocode in swapped
        // order, e.g. "116.4,39.9" becomes (39.9, 116.4); the place name arrives later in
        // onRegeocodeSearched. With any other number of parts the address view is left unchanged.
        if (user.getCommonAddress() != null && user.getCommonAddress().contains(",")) {
            String[] latLongs = user.getCommonAddress().split(",");
            if (latLongs.length == 2) {
                CommonUtils.reverseGeocode(Double.parseDouble(latLongs[1]), Double.parseDouble(latLongs[0]), this);
            }
        } else {
            binding.address.setText("暂无");
        }

        binding.follow.setText(String.valueOf(user.getFocusCnt()));
        binding.fans.setText(String.valueOf(user.getFansCnt()));
        binding.questionCount.setText(String.valueOf(user.getReplyCnt()));

        // getExpertsInfo is checked for null here, as it is before the crop tags further down.
        if (user.getExpertsInfo() != null) {
            // Shown as employer, a separator, then position name.
            binding.docTitle.setText(String.format("%s%s%s", user.getExpertsInfo().getEmployer(),
                    "丨", user.getExpertsInfo().getPositionName()));
        }

        // A missing badge list is counted as zero badges.
        binding.medalCount.setText(String.format("获得徽章 %s", user.getGrantedMetalList() != null ? user.getGrantedMetalList().size() : 0));
        binding.profile.setText(String.format("简介：%s", (user.getExpertsInfo() != null && user.getExpertsInfo().getIntro() != null &&
                !user.getExpertsInfo().getIntro().isEmpty()) ? user.getExpertsInfo().getIntro() : "暂无"));

        // Every badge URL goes into imageList for the viewer, but only indices 0 to 4 get
        // thumbnails and index 5 gets a "more" arrow, e.g. 8 badges show 5 thumbnails plus the
        // arrow and the viewer gets all 8.
        if (user.getGrantedMetalList() != null && !user.getGrantedMetalList().isEmpty()) {
            ArrayList<String> imageList = new ArrayList<>();
            for (int i = 0; i < user.getGrantedMetalList().size(); i++) {
                imageList.add(user.getGrantedMetalList().get(i).getImgUrl());
                if (i <= 4) {
                    ImageView imageView = new ImageView(activity);
                    // Each thumbnail is 32 by 37 mm, converted to pixels, with an 8 mm left
                    // margin.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            AutoSizeUtils.mm2px(activity, 32),
                            AutoSizeUtils.mm2px(activity, 37));
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(activity, 8);
                    imageView.setLayoutParams(layoutParams);
                    CommonUtils.loadImage(user.getGrantedMetalList().get(i).getImgUrl(), imageView);
                    binding.medalLayout.addView(imageView);
                } else if (i == 5) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            AutoSizeUtils.mm2px(activity, 32),
                            AutoSizeUtils.mm2px(activity, 37));
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(activity, 8);
                    imageView.setLayoutParams(layoutParams);
                    CommonUtils.loadImageResource(R.mipmap.icon_next_gray, imageView);
                    binding.medalLayout.addView(imageView);
                }
            }
            // The whole badge row opens the viewer, not each thumbnail.
            binding.medalLayout.setOnClickListener(v -> onMedalClick(imageList, v));
        }

        // Old crop tags are removed first, so binding the same user again does not duplicate them.
        binding.flexLayout.removeAllViews();
        if (user.getExpertsInfo() != null && user.getExpertsInfo().getFieldCrops() != null
                && !user.getExpertsInfo().getFieldCrops().isEmpty()) {
            for (CropBean crop : user.getExpertsInfo().getFieldCrops()) {
                // One tag view per expert crop, inflated without a parent and then added to the
                // flex layout.
                View view = LayoutInflater.from(activity).inflate(
                        R.layout.biz_item_tag_with_check, null);
                ((TextView) view.findViewById(R.id.text)).setText(crop.getName());
                binding.flexLayout.addView(view);
            }
        }
    }

    /**
     * Called for a tapped post image; opens the viewer at that image. The cast requires the
     * adapter to pass an ArrayList.
     */
    @Override
    public void onItemClick2(int position, List<String> imageList) {
        ImageViewerBuilder builder = ImageViewerBuilder.Holder.INSTANCE;
        builder.position = position;
        builder.imageList = (ArrayList) imageList;
        builder.start(activity);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Loads only while pages remain, e.g. on page 3 of 3 it reports no more data instead of
        // requesting page 4.
        if (currentPage < totalPages) {
            currentPage++;
            viewModel.loadPersonalDynamic(currentPage, String.valueOf(viewModel.page));
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // totalPages goes back to 0 until the refreshed first page reports the real count.
        currentPage = 1;
        totalPages = 0;
        viewModel.loadPersonalDynamic(currentPage, String.valueOf(viewModel.page));
    }

    @Override
    public void onClick(View view) {
        // The count and its label open the same list; follow opens the follow list and fans the
        // fans list, both for viewModel.page.
        switch (view.getId()) {
            case R.id.binding:
                // 加关注
                viewModel.focusUser(viewModel.page, 0);
                break;
            case R.id.follow_text:
                MyFollowFansActivity.start(activity, MyFollowFansActivity.TYPE_FOLLOW, viewModel.page);
                break;
            case R.id.follow:
                MyFollowFansActivity.start(activity, MyFollowFansActivity.TYPE_FOLLOW, viewModel.page);
                break;
            case R.id.fans_text:
                MyFollowFansActivity.start(activity, MyFollowFansActivity.TYPE_FANS, viewModel.page);
                break;
            case R.id.fans:
                MyFollowFansActivity.start(activity, MyFollowFansActivity.TYPE_FANS, viewModel.page);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from the adapter field, not the parameter of the same name. Question
        // and show posts open by postId, replies by the id of the question or show they reply to;
        // other categories do nothing.
        switch (((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getCategory()) {
            case "QUESTION":
                QuestionDetailActivity.start(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getPostId());
                break;
            case "FIELDS_SHOW":
                ShowTimeDetailActivity2.launch(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getPostId());
                break;
            case "REPLY_QUESTION":
                QuestionDetailActivity.start(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getReplyQuizNo());
                break;
            case "REPLY_SHOW":
                ShowTimeDetailActivity2.launch(activity, ((PersonalDynamic.RecordsBean) this.adapter.getData().get(position)).getReplyShowNo());
                break;
            default:
                break;
        }
    }

    @Override
    public View getStatusView() {
        // The recycler view is the area where the base class shows its loading and content states.
        return binding.recyclerView;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int i) {
        // On success province and city are joined, falling back to "暂无" (none) when both are
        // empty; any error code also shows "暂无".
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            String address = result.getRegeocodeAddress().getProvince() + result.getRegeocodeAddress().getCity();
            if (address.isEmpty()) {
                address = "暂无";
            }
            binding.address.setText(TextHelper.withLeadingIcon(address, R.drawable.icon_locate));
        } else {
            binding.address.setText("暂无");
        }
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        // Returning the activity scopes the ViewModel to the host activity rather than to this
        // fragment.
        return activity;
    }

}

/*
 * Shows another user's profile page: a header with follow relation, counts and medals, binding and
 * customer details, and a paged list of that user's posts. initData attaches LiveData observers
 * and asks for the first page, while initView2 sets listeners, builds the adapter and registers
 * for event bus messages. Data moves in a chain: the user-info result fills the header and sets
 * relationStatus, then starts a bind check; a bound result requests customer info, which in turn
 * requests the customer discern records for the binding view. Paging state sits in pageNum and
 * pageCount, changed by refresh, load-more and each page response.
 */
package com.cyletor.rkkj.core.view;

import com.cyletor.rkkj.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.PersonalAdapter;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.PersonalDynamic;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.cyletor.rkkj.bean.UpdateUserRemark;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.custom.FourImageHorizontalLayout;
import com.cyletor.rkkj.databinding.UserPersonalBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.context.AppSettings;
import app.api.RetailerApi;
import app.common.ImageViewerBuilder;
import app.common.TextHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.ThreadMode;

public class UserPersonalFragment extends BaseLazyFragment<PersonalViewModel, UserPersonalBinding> implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener, FourImageHorizontalLayout.OnItemClickListener, View.OnClickListener {
    /**
     * Created in initView2 and used by the page observer in initData, so that observer relies on
     * initView2 having run first.
     */
    public PersonalAdapter personalAdapter;

    /**
     * 1-based number of the last requested page; reset to 1 by onRefresh and advanced only by
     * onLoadMore.
     */
    public int pageNum = 1;
    /**
     * Page total from the latest response; it stays 0 until a page arrives, so onLoadMore stops at
     * once before then.
     */
    public int pageCount = 0;
    /**
     * Last profile passed to showPersonalInfo; the invite, chat and crop click handlers read it,
     * so they assume it has been set.
     */
    public PersonalInfoBean personalInfo;

    @Override
    public void initData() {
        showLoading();
        // NONE and IDOL both offer following, FANS and EACH_OTHER show followed states in the
        // followed colour, and any other value leaves the button unchanged.
        viewModel.relationStatus.observe(getViewLifecycleOwner(), s -> {
            switch (s) {
                case "NONE":
                case "IDOL":
                    binding.binding.setBackgroundResource(R.drawable.fafafa8_cbced1);
                    binding.binding.setText("加关注");
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.text_333));
                    break;
                case "FANS":
                    binding.binding.setBackgroundResource(R.drawable.fafafa8_cbced1);
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.text_followed));
                    binding.binding.setText("已关注");
                    break;
                case "EACH_OTHER":
                    binding.binding.setBackgroundResource(R.drawable.fafafa8_cbced1);
                    binding.binding.setTextColor(CommonUtils.getColor(R.color.text_followed));
                    binding.binding.setText("互相关注");
                    break;
            }
        });
        // Fed by the viewModel.checkBind call at the end of showPersonalInfo.
        viewModel.model.checkBind().observe(getViewLifecycleOwner(), this::onBindStatusChanged);
        viewModel.model.userInfo2().observe(getViewLifecycleOwner(), this::showCustomerInfo);
        // Filled by the request in showCustomerInfo for page 1 with 5 records.
        viewModel.model.getCustomerDiscernRecord().observe(this, page -> binding.bindingView.bindData(page));
        viewModel.getPersonalDynamic().observe(this, personalDynamic -> {
            // pageCount is refreshed on every response so onLoadMore compares against the latest
            // page total.
            pageCount = personalDynamic.getPages();
                if (personalDynamic.getRecords() != null && !personalDynamic.getRecords().isEmpty()) {
                    // Current page 1 replaces the list, later pages append; a response with no
                    // records leaves the adapter as it was.
                    if (personalDynamic.getCurrent() == 1) {
                        personalAdapter.setNewData(personalDynamic.getRecords());
                    } else {
                        personalAdapter.addData(personalDynamic.getRecords());
                    }
                }
            // The empty view follows the overall total rather than this page's records, so an
            // empty later page does not show it.
            if (personalDynamic.getTotal() == 0) {
                binding.emptyView.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.GONE);
            }
            showContent();
            // Both finish calls run for every response, closing whichever of refresh or load-more
            // was in progress.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        viewModel.getFocus().observe(getViewLifecycleOwner(), baseResult -> {
            // Only the result string "true" changes the count: the fans text is parsed as an int
            // and shifted by the delta toggleRelation returns, so 12 with a return of 1 becomes
            // 13.
            if (baseResult.getResult().equals("true")) {
                int fanNum = Integer.parseInt(binding.fans.getText().toString());
                fanNum += viewModel.toggleRelation();
                binding.fans.setText(String.valueOf(fanNum));
            }
        });
        viewModel.getUserInfo().observe(this, this::showPersonalInfo);
        viewModel.loadPersonalDynamic(pageNum, String.valueOf(viewModel.page));
    }

    @Override
    public void initView2() {
        // Paired with the unregister in onDestroyView.
        CommonUtils.registerEventBus(this);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 with the bar fully expanded and grows negative as it
                // collapses, so the negation passes a non-negative distance.
                viewModel.setTabIndex(-verticalOffset);
            }
        });
        binding.toolbar.setNavigationOnClickListener(v -> activity.finish());
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        personalAdapter = new PersonalAdapter(new ArrayList<>());
        // Image taps inside list items come back through onItemClick2.
        personalAdapter.imageClickListener = this;
        personalAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(personalAdapter);
        binding.binding.setOnClickListener(this);
        binding.follow.setOnClickListener(this);
        binding.followText.setOnClickListener(this);
        binding.fans.setOnClickListener(this);
        binding.fansText.setOnClickListener(this);

        // The guard keeps a repeated call from adding a second footer; the blank footer is 110 mm
        // high, converted to pixels by AutoSizeUtils.
        if (personalAdapter.getFooterLayoutCount() == 0) {
            Space space = new Space(activity);
            space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    AutoSizeUtils.mm2px(AppSettings.getAppContext(), 110)));
            personalAdapter.addFooterView(space);
        }
    }

    public void onAvatarClick(PersonalInfoBean bean, View v) {
        // The viewer builder is a shared singleton, so each opener sets its fields just before
        // start, overwriting what an earlier caller left.
        ImageViewerBuilder viewBuilder = ImageViewerBuilder.Holder.INSTANCE;
        viewBuilder.setSingleImage(bean.getAvatarImg());
        viewBuilder.start(activity);
    }

    public void onMedalsClick(ArrayList list, View v) {
        ImageViewerBuilder viewBuilder = ImageViewerBuilder.Holder.INSTANCE;
        viewBuilder.position = 0;
        viewBuilder.imageList = list;
        viewBuilder.start(activity);
    }

    public void showPersonalInfo(PersonalInfoBean bean) {
        personalInfo = bean;
        // Setting relationStatus here drives the follow button observer from initData.
        viewModel.relationStatus.setValue(bean.getRealtionType());
        binding.remarkName.setText(bean.getNikeName());
        binding.toolbarTitle.setText(bean.getNikeName());
        CommonUtils.loadAvatarImage(bean.getAvatarImg(), binding.avatar);
        CommonUtils.loadBackgroundImage(bean.getAvatarImg(), binding.bg);
        binding.avatar.setOnClickListener(v -> onAvatarClick(bean, v));
        binding.follow.setText(String.valueOf(bean.getFocusCnt()));
        binding.fans.setText(String.valueOf(bean.getFansCnt()));
        // Falls back to "暂无" when the address is null or empty.
        String address = bean.getFormatAddress() != null && !bean.getFormatAddress().isEmpty() ? bean.getFormatAddress() : "暂无";

        binding.address.setText(TextHelper.withLeadingIcon(address, R.drawable.ic_location_small));
        // Shows at most six medal views: indices 0 to 4 load their own images, index 5 shows the
        // user_medal icon, and every URL goes into the viewer list. With 8 medals that is 5
        // images, one icon and 8 URLs.
        if (bean.getGrantedMetalList() != null && !bean.getGrantedMetalList().isEmpty()) {
            ArrayList list = new ArrayList<String>();
            for (int i = 0; i < bean.getGrantedMetalList().size(); i++) {
                list.add(bean.getGrantedMetalList().get(i).getImgUrl());
                if (i <= 4) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.mm2px(activity, 32), AutoSizeUtils.mm2px(activity, 37));
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(activity, 8);
                    imageView.setLayoutParams(layoutParams);
                    CommonUtils.loadImageView(bean.getGrantedMetalList().get(i).getImgUrl(), imageView);
                    binding.medalLayout.addView(imageView);
                } else if (i == 5) {
                    ImageView imageView = new ImageView(activity);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoSizeUtils.mm2px(activity, 32), AutoSizeUtils.mm2px(activity, 37));
                    layoutParams.leftMargin = AutoSizeUtils.mm2px(activity, 8);
                    imageView.setLayoutParams(layoutParams);
                    CommonUtils.loadImageResource(R.mipmap.user_medal, imageView);
                    binding.medalLayout.addView(imageView);
                }
            }
            binding.medalLayout.setOnClickListener(v -> {
                onMedalsClick(list, v);
            });
        }
        // The crop count is written only when the list has entries; otherwise the text already in
        // the layout stays.
        if (bean.getAttentionCropList() != null && !bean.getAttentionCropList().isEmpty()) {
            binding.cropCount.setText(String.valueOf(bean.getAttentionCropList().size()));
        }

        // Starts the bind check whose result reaches onBindStatusChanged.
        viewModel.checkBind(String.valueOf(bean.getUserId()));
    }

    public void onInviteClick(View v) {
        // The user id is widened to long for the API call, and the returned subscription is
        // registered with the model rather than kept here.
        Disposable disposable = RetailerApi.inviteBind((long) personalInfo.getUserId(), new InviteCallback(this));
        viewModel.model.addDisposable(disposable);
    }

    public void onBindStatusChanged(Boolean isBind) {
        // A bound user gets the customer-info request, answered in showCustomerInfo, and the
        // invite button becomes a chat launcher for this user.
        if (isBind) {
            viewModel.model.userInfo2(String.valueOf(viewModel.page));
            binding.invite.setText("去联系");
            binding.invite.setOnClickListener(v -> {
                ChatActivity.startChat(activity, String.valueOf(personalInfo.getUserId()));
            });
        } else {
            // An unbound user gets the invite action, the customer-only views hidden, and a crop
            // screen opened with false and no plant list.
            binding.invite.setText("邀请绑定");
            binding.invite.setOnClickListener(this::onInviteClick);
            binding.bindingView.setVisibility(View.GONE);
            binding.editName.setVisibility(View.GONE);
            binding.name.setVisibility(View.INVISIBLE);
            View.OnClickListener clickListener = v -> {
                PersonalCropAct.start(activity, 1, false, (ArrayList) personalInfo.getAttentionCropList(), null);
            };
            binding.cropCount.setOnClickListener(clickListener);
            binding.textTemp.setOnClickListener(clickListener);
        }
    }

    public void showCustomerInfo(CustomerInfo info) {
        // Replaces the crop handlers set for unbound users, now passing true and the customer's
        // plant list.
        View.OnClickListener clickListener = v -> {
            PersonalCropAct.start(activity, 1, true, (ArrayList) personalInfo.getAttentionCropList(), info.getUserPlantInfoList());
        };
        binding.cropCount.setOnClickListener(clickListener);
        binding.textTemp.setOnClickListener(clickListener);
        // An empty note name shows a prompt instead; the editor then gets an empty string, not the
        // prompt text.
        binding.remarkName.setText(TextHelper.isNullOrEmpty(info.getNoteName()) ? "点击编辑备注名" : info.getNoteName());
        binding.name.setVisibility(View.VISIBLE);
        binding.name.setText(String.format("昵称：%s", info.getNikeName()));
        binding.editName.setVisibility(View.VISIBLE);
        View.OnClickListener nameClickListener = v -> {
            EditTextActivity.startRemarkEdit(activity, TextHelper.isNullOrEmpty(info.getNoteName()) ? "" : binding.remarkName.getText().toString(), info.getUserId());
        };
        binding.remarkName.setOnClickListener(nameClickListener);
        binding.editName.setOnClickListener(nameClickListener);
        // Its result reaches bindingView through the observer in initData.
        viewModel.model.getCustomerDiscernRecord(String.valueOf(viewModel.page), 1, 5);
        binding.bindingView.setVisibility(View.VISIBLE);
        binding.bindingView.bindData(info);
    }

    @Override
    public void onItemClick2(int pos, List<String> pairList) {
        ImageViewerBuilder viewBuilder = ImageViewerBuilder.Holder.INSTANCE;
        viewBuilder.position = pos;
        viewBuilder.imageList = (ArrayList) pairList;
        viewBuilder.start(activity);
    }

    // load more
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // With pageCount 3, the next two calls load pages 2 and 3; at pageNum 3 the layout is told
        // there is no more data.
        if (pageNum < pageCount) {
            pageNum += 1;
            viewModel.loadPersonalDynamic(pageNum, String.valueOf(viewModel.page));
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    // refresh
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Back to page 1 so the observer, seeing current page 1, replaces the list instead of
        // appending; pageCount is cleared until that response sets it.
        pageNum = 1;
        pageCount = 0;
        viewModel.loadPersonalDynamic(pageNum, String.valueOf(viewModel.page));
    }

    @Override
    public void onClick(View v) {
        // Fans and follow open the same screen and differ only in the type passed, 2 for fans and
        // 1 for follow.
        switch (v.getId()) {
            case R.id.binding:
                viewModel.focusUser(viewModel.page, 0);
                break;
            case R.id.fans:
            case R.id.fans_text:
                MyFollowFansActivity.start(activity, 2, viewModel.page);
                break;
            case R.id.follow:
            case R.id.follow_text:
                MyFollowFansActivity.start(activity, 1, viewModel.page);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event event) {
        // Code 16 reloads customer info; code 21 changes the remark name only when the event's
        // user id equals viewModel.page as a string.
        if (event.getCode() == 16) {
            viewModel.model.userInfo2(String.valueOf(viewModel.page));
        } else if (event.getCode() == 21 && event.getData() instanceof UpdateUserRemark) {
            if (String.valueOf(viewModel.page).equals(((UpdateUserRemark) event.getData()).getUserId())) {
                binding.remarkName.setText(((UpdateUserRemark) event.getData()).getRemarkName());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //1、"QUESTION"：问答帖子  （跳到帖子详情）
        //2、"FIELDS_SHOW"：晒田帖子（跳到晒田详情）
        //3、"REPLY_QUESTION"：回复问答帖子（跳到问答贴子详情）
        //4、"REPLY_SHOW"：回复晒田贴子。（跳到晒田帖子详情）
        switch (((PersonalDynamic.RecordsBean) personalAdapter.getData().get(position)).getCategory()) {
            case "QUESTION":
                QuestionDetailActivity.start(activity, ((PersonalDynamic.RecordsBean) personalAdapter.getData().get(position)).getPostId());
                break;
            case "FIELDS_SHOW":
                ShowTimeDetailActivity2.launch(activity, ((PersonalDynamic.RecordsBean) personalAdapter.getData().get(position)).getPostId());
                break;
            case "REPLY_QUESTION":
                QuestionDetailActivity.start(activity, ((PersonalDynamic.RecordsBean) personalAdapter.getData().get(position)).getReplyQuizNo());
                break;
            case "REPLY_SHOW":
                ShowTimeDetailActivity2.launch(activity, ((PersonalDynamic.RecordsBean) personalAdapter.getData().get(position)).getReplyShowNo());
                break;
        }
    }

    @Override
    public View getStatusView() {
        return binding.recyclerView;
    }

    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }
}

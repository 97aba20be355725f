/*
 * Shows the detail page for one pd record along with its tabs. start packs the id, origin code and
 * optional similar image into the intent, and initData reads them back. initView then chains the
 * loads: detail arrives, is stored as productDetail, question data is requested, and when it
 * arrives bindResult builds the title, main image and tab pager. The origin code comeFrom decides
 * whether the confirm button shows and where the main image comes from.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Pdetail;
import com.cyletor.rkkj.core.vm.ResultAdviseViewModel;
import com.cyletor.rkkj.databinding.LayoutResultAdviseBinding;

import app.ui.indicator.QuestionTabAdapter;
import app.common.ImageViewerBuilder;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ResultAdviseActivity extends BaseActivity<ResultAdviseViewModel, LayoutResultAdviseBinding>
        implements View.OnClickListener {

    public String pdId;
    public int comeFrom;
    public String similarImage;
    public String imageUrl;//展示大图

    /**
     * The extra keys must match the ones read in initData.
     */
    public static void start(Context context, String pdId, int comeFrom, String similarImage) {
        Intent intent = new Intent(context, ResultAdviseActivity.class);
        Bundle extras = new Bundle();
        extras.putString("pdId", pdId);
        extras.putInt("comeFrom", comeFrom);
        extras.putString("similarImage", similarImage);
        intent.putExtras(extras);
        context.startActivity(intent);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        pdId = getStringExtra("pdId");
        comeFrom = getIntExtra("comeFrom");
        similarImage = getStringExtra("similarImage");

        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.confirmButton.setOnClickListener(this);
        // Only origin 8 shows the confirm button; 5, 6, 7 and 9 hide it, and any other value keeps
        // the layout's default.
        switch (comeFrom) {
            case 5:
            case 6:
            case 7:
                binding.confirmButton.setVisibility(View.GONE);
                break;
            case 8:
                binding.confirmButton.setVisibility(View.VISIBLE);
                break;
            case 9:
                binding.confirmButton.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the viewer on imageUrl, which bindResult sets before attaching this handler.
     */
    public void onMainImageClick(View view) {
        ImageViewerBuilder.getInstance()
                .setSingleImage(imageUrl)
                .start(this);
    }

    @Override
    public void initView() {
        // bindResult reads productDetail, which onDetailLoaded stores before it requests the
        // questions.
        viewModel.model.getQuestionData().observe(this, questionList -> bindResult(questionList.getTotal()));
        viewModel.getPdetail2().observe(this, this::onDetailLoaded);

        // Uses the pdId and comeFrom fields read from the intent in initData.
        viewModel.initializeDetail(pdId, comeFrom);
    }

    public void onDetailLoaded(Pdetail pdetail) {
        viewModel.productDetail = pdetail;
        viewModel.loadQuestion(pdId);
    }

    public final void bindResult(int total) {

        binding.toolbarTitle.setText(viewModel.productDetail.getPdName());

        // Origins 5, 6 and 8 use the passed similar image when it is non-null, and 7 and 9 use the
        // detail's typical image; other values leave imageUrl unchanged (null until set).
        switch (comeFrom) {
            case 5:
            case 6:
                if(similarImage!=null)
                    imageUrl = similarImage;
                break;
            case 7:
                imageUrl = viewModel.productDetail.getTypicalImg();
                break;
            case 8:
                if(similarImage!=null)
                    imageUrl = similarImage;
                break;
            case 9:
                imageUrl = viewModel.productDetail.getTypicalImg();
                break;
        }
        binding.share.setOnClickListener(v -> {
        });

        /**
         * 图片
         */
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The image is loaded and made clickable only for a non-empty URL.
            CommonUtils.loadImage(imageUrl, binding.ivMain);
            binding.ivMain.setOnClickListener(this::onMainImageClick);
        }

        /**
         * 指示器与 ViewPager
         */
        List<String> titles = new ArrayList<>();
        titles.add("简介");
        // The same type check is used for titles and for pages, so tab index i always matches page
        // i; for type "N" both have two entries, for example [简介, 相关问答•3] and [Brief, Community].
        if (!viewModel.productDetail.getType().equals("N"))
            titles.add("防治建议");
        // With an int argument %S just prints the digits, so a total of 12 gives "相关问答•12".
        titles.add(String.format("相关问答•%S", total));

        ViewPager2FragmentAdapter adapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        ResultAdviseBrief resultAdviseBrief = new ResultAdviseBrief();
        adapter.fragments.add(resultAdviseBrief);
        if (!viewModel.productDetail.getType().equals("N")) {
            ResultAdvisePrevention resultAdvisePrevention = new ResultAdvisePrevention();
            adapter.fragments.add(resultAdvisePrevention);
        }
        CommunityItemFragment communityItemFragment = CommunityItemFragment.newPdInstance(viewModel.productDetail.getPdId());
        adapter.fragments.add(communityItemFragment);

        binding.viewpager.setAdapter(adapter);
        // A limit of 2 keeps pages up to two positions away alive, so with at most three pages all
        // of them stay created.
        binding.viewpager.setOffscreenPageLimit(2);

        CommonNavigator commonNavigator = new CommonNavigator(this);
        QuestionTabAdapter questionTabAdapter = new QuestionTabAdapter(
                i -> {
                    // Tapping tab i moves the pager to page i.
                    binding.viewpager.setCurrentItem(i);
                });
        questionTabAdapter.titles.addAll(titles);
        commonNavigator.setAdapter(questionTabAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);

        CommonUtils.bindViewPager(binding.magicIndicator, binding.viewpager);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }
}

/*
 * Shows one product combo: an image pager built from its products' images, the name, description
 * and price, and its product list. The combo id comes from the "id" extra. startEmpty passes an
 * empty id; the activity then shows the empty state with the message from getStatusBean and never
 * requests data. Otherwise initData shows loading, and initView observes the repository's combo
 * LiveData and then requests it. The observer fills the views and switches to content. Tapping a
 * product opens ProductActivity.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.adapter.PackProductAdapter;
import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.ImgJson;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.StatusBean;
import com.cyletor.rkkj.core.data.StoreRepository;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.PackActivityBinding;
import com.google.android.material.appbar.AppBarLayout;

import app.common.TextHelper;
import app.context.AppSettings;

import java.util.ArrayList;
import java.util.Locale;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 套餐详情
 **/
public class PackActivity extends BaseActivity<StoreViewModel, PackActivityBinding> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Empty when the activity was started through startEmpty.
     */
    public String comboId;

    public PackProductAdapter productAdapter;

    /**
     * @param context The context
     */
    public static void startEmpty(Context context) {
        Intent intent = new Intent(context, PackActivity.class);
        Bundle bundle = new Bundle();
        // An empty id sends the activity to the empty state instead of a request.
        bundle.putString("id", "");
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param context The context
     * @param id      套餐ID
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, PackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public StatusBean getStatusBean() {
        StatusBean statusBean = new StatusBean();
        // Text shown by showEmpty when there is no combo to display.
        statusBean.setEmptyStr("套餐不存在，已被删除或者下架");
        return statusBean;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        comboId = getStringExtra("id");

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the bar is fully expanded and grows negative as it
            // collapses. Past 400 mm-units, converted to pixels, the status font turns dark. The
            // current state is checked first, so the font is switched only when it actually
            // changes.
            if (-verticalOffset >= AutoSizeUtils.mm2px(AppSettings.getAppContext(), 400)) {
                if (!isStatusBarDarkFont()) {
                    setStatusBarDarkFont(true);
                }
            } else {
                if (isStatusBarDarkFont()) {
                    setStatusBarDarkFont(false);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        productAdapter = new PackProductAdapter();
        productAdapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(productAdapter);

        ViewPager2FragmentAdapter fragmentAdapter = new ViewPager2FragmentAdapter(getSupportFragmentManager(), getLifecycle());
        // The pager starts with an adapter that has no fragments; the combo observer later passes
        // it image URLs through setNewData.
        binding.imageViewPager.setAdapter(fragmentAdapter);

        // Stays in loading until the combo observer calls showContent.
        if (TextHelper.isNullOrEmpty(comboId)) {
            showEmpty();
        } else {
            showLoading();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the product by the list item's productId.
        ProductActivity.startWithId(this, String.valueOf(productAdapter.getData().get(position).getProductId()));
    }

    /**
     * The observer is registered before the request at the end of this method, so the result is
     * not missed.
     */
    @Override
    public void initView() {
        ((StoreRepository) viewModel.model).getProductCombo().observe(this, productComboInfo -> {
            ArrayList<String> images = new ArrayList<>();
            // Takes the first image of each product that has one, so the pager can have fewer
            // pages than the combo has products.
            for (ProductInfo productInfo : productComboInfo.getProductInfos()) {
                if (productInfo.getProductImgs() != null && !productInfo.getProductImgs().isEmpty()) {
                    ImgJson imgJson = productInfo.getProductImgs().get(0);
                    images.add(imgJson.getImgUrl());
                }
            }
            binding.imageViewPager.setNewData(images);
            binding.toolbarTitle.setText(productComboInfo.getComboName());
            binding.name.setText(productComboInfo.getComboName());
            binding.desc.setText(productComboInfo.getComboDesc());
            // %s prints the price's string form after the yuan sign.
            binding.price.setText(String.format(Locale.getDefault(), "¥%s", productComboInfo.getComboPrice()));

            productAdapter.setNewData(productComboInfo.getProductInfos());

            // Replaces the loading state set in initData.
            showContent();
        });
        // Uses the same check as initData, so an empty id makes no request and the empty state
        // remains.
        if (!TextHelper.isNullOrEmpty(comboId))
            ((StoreRepository) viewModel.model).getProductCombo(comboId);
    }
}

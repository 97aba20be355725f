/*
 * Shows a product's detail page: sort badge, name, main ingredient, price or price range, one row
 * per spec, and an image pager. There are three entry points: startEmpty passes an empty id,
 * startWithId passes a product id, and startDeletable also sets isCanDelete. initData reads the
 * extras and shows the empty state when the id is empty. Otherwise it shows loading and, when
 * deleting is allowed, wires the delete button. initView registers the product info observer and
 * requests the product only when the id is not empty. The delete request's result comes back
 * through the deleteProduct LiveData observed in initData.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.adapter.ViewPager2FragmentAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ImgJson;
import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.bean.StatusBean;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.CommoditySpecsBinding;
import com.cyletor.rkkj.databinding.ProductActivityBinding;

import app.context.AppSettings;
import app.ui.popup.ConfirmPopup;
import app.common.TextHelper;

import java.util.ArrayList;
import java.util.Locale;

public class ProductActivity extends BaseActivity<StoreViewModel, ProductActivityBinding> {


    public static void startEmpty(Context context) {
        Intent starter = new Intent(context, ProductActivity.class);
        Bundle bundle = new Bundle();
        // An empty id makes initData show the empty state and makes initView skip the request.
        bundle.putString("id", "");
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public static void startWithId(Context context, String productId) {
        Intent starter = new Intent(context, ProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", productId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public static void startDeletable(Context context, String productId) {
        Intent starter = new Intent(context, ProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", productId);
        bundle.putBoolean("isCanDelete", true);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public String productId;
    public boolean canDelete = false;

    @Override
    public StatusBean getStatusBean() {
        // The empty state gets a message saying the product no longer exists, which covers both an
        // empty id and a null product result.
        StatusBean errorBean = new StatusBean();
        errorBean.setEmptyStr("商品不存在，已被删除或者下架");
        return errorBean;
    }

    @Override
    public void initData(Bundle bundle) {
        productId = getStringExtra("id");
        canDelete = getBooleanExtra("isCanDelete");

        // Returning here skips showLoading and the delete setup.
        if (TextHelper.isNullOrEmpty(productId)) {
            showEmpty();
            return;
        }
        showLoading();
        if (canDelete) {
            binding.delete.setVisibility(View.VISIBLE);
            // This observer is registered once. A true result shows a toast, posts an Event with
            // code 11 and closes the page. A false result does nothing, so the page stays open.
            viewModel.model.deleteProduct().observe(this, aBoolean -> {
                if (aBoolean) {
                    AppSettings.showShortToast("删除成功");
                    Event<Integer> event = new Event<>(11);
                    CommonUtils.postEvent(event);
                    finish();
                }
            });
            binding.delete.setOnClickListener(this::onDeleteClick);
        }

    }

    public void deleteProduct3() {
        // Sends the delete request; its outcome arrives through the deleteProduct() observer set
        // up in initData.
        viewModel.model.deleteProduct(String.valueOf(productId));
    }

    public void onDeleteClick(View v) {
        // The popup has no cancel listener, so only the confirm choice runs deleteProduct3.
        ConfirmPopup popup = new ConfirmPopup(this);
        popup.setTitleAndMessage("确定要刪除此商品吗？", "刪除后包含此商品的套餐也将删除");
        ConfirmPopup.OnConfirmListener listener = this::deleteProduct3;
        popup.cancelListener = null;
        popup.confirmListener = listener;
        popup.setPopupGravity(Gravity.CENTER);
        popup.showPopupWindow();

    }

    @Override
    public void initView() {
        viewModel.model.productInfo().observe(this, productInfo -> {
            if (productInfo == null) {
                showEmpty();
                return;
            }
            // A colour filter with SRC mode replaces the badge background's colours with the
            // colour chosen for the product's sort id.
            binding.sort.getBackground()
                    .setColorFilter(CommonUtils.resolveColor(CommonUtils.getSortColor(productInfo.getSortId())),
                            PorterDuff.Mode.SRC);
            binding.sort.setText(productInfo.getSortName());
            binding.name.setText(productInfo.getProductName());
            binding.desc.setText(String.format("主要成分：%s", productInfo.getActiveIngredient()));
            if (productInfo.getProductSpecs() != null && !productInfo.getProductSpecs().isEmpty()) {
                // One spec shows a single price. More than one shows the first and last prices of
                // the list as a range, for example specs at 10, 20 and 35 give "¥10~¥35". Prices
                // are inserted with %s, so they print as their string form.
                if (productInfo.getProductSpecs().size() == 1) {
                    binding.price.setText(
                            String.format(Locale.getDefault(),
                                    "¥%s",
                                    productInfo.getProductSpecs().get(0)
                                            .getPrice()));
                } else {
                    binding.price.setText(
                            String.format(Locale.getDefault(),
                                    "¥%s~¥%s",
                                    productInfo.getProductSpecs().get(0)
                                            .getPrice(),
                                    productInfo.getProductSpecs()
                                            .get(productInfo
                                                    .getProductSpecs()
                                                    .size() - 1)
                                            .getPrice()));
                }
                // Each spec gets its own inflated row. Its label number is i + 1, so the first
                // spec is numbered 1.
                for (int i = 0; i < productInfo.getProductSpecs().size(); i++) {
                    SpecPriceBO bo = productInfo.getProductSpecs().get(i);
                    CommoditySpecsBinding
                            specsBinding = CommoditySpecsBinding.inflate(LayoutInflater
                            .from(this));
                    specsBinding.name.setText(String.format(Locale.getDefault(),
                            "规格%d：%s",
                            (i + 1), bo.getSpec()));
                    specsBinding.price
                            .setText(String.format(Locale.getDefault(), "¥%s",
                                    bo.getPrice()));
                    binding.specs.addView(specsBinding.getRoot());
                }
            }
            ArrayList<String> imgList = new ArrayList<>();
            // The image URLs are gathered in the order of the product's image list.
            for (ImgJson json : productInfo.getProductImgs()) {
                imgList.add(json.getImgUrl());
            }
            // A new adapter is set on each emission before the URL list is passed in with
            // setNewData.
            binding.imageViewPager.setAdapter(
                    new ViewPager2FragmentAdapter(getSupportFragmentManager(),
                            getLifecycle()));
            binding.imageViewPager.setNewData(imgList);
            showContent();

        });
        // This matches the empty-id check in initData, so no request is made for an empty id.
        if (!TextHelper.isNullOrEmpty(productId))
            viewModel.model.productInfo(productId);
    }

}

/*
 * Lets the user pick products and per-spec counts for a combo from a store's paged product list.
 * Counts the combo already holds arrive as sticky event 14 and are written onto each page as it
 * loads. Every count change calls calculateSelection, and the packTemp observer shows the totals.
 * A bottom sheet lists the current selection over a dimming mask. Counts changed there are copied
 * back onto the main list. Commit posts the selection as event 13 and closes the screen.
 */
package com.cyletor.rkkj.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.util.CommonUtils;

import com.cyletor.rkkj.adapter.AddPackAdapter;
import com.cyletor.rkkj.adapter.SelectProductAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.AddPackProductListBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.context.AppSettings;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPackProductAct extends BaseActivity<StoreViewModel, AddPackProductListBinding> implements OnLoadMoreListener {

    public static void start(Context context, long storeId) {
        Intent intent = new Intent(context, AddPackProductAct.class);
        Bundle bundle = new Bundle();
        bundle.putLong("storeId", storeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public long storeId;

    public AddPackAdapter adapter;

    public BottomSheetBehavior sheetBehavior;
    public BottomSheetBehavior.BottomSheetCallback sheetCallback;

    public SelectProductAdapter selectAdapter;

    /**
     * The combo's products when the picker opens (code 14); their counts are put on the products
     * as the pages load.
     */
    public List<ProductInfo> chosen = new ArrayList<>();

    /**
     * page is the last page requested, starting at 1; totalPages comes from each response and
     * stays 0 until the first one arrives.
     */
    public int page = 1;
    public int totalPages = 0;

    @Override
    public void initData(Bundle bundle) {
        //一上来就显示加载中
        showLoading();
        binding.toolbarTitle.setText("选择套餐商品");
        storeId = getLongExtra("storeId");
        // Registering delivers the sticky code-14 event straight away, so chosen is filled from
        // the combo's products.
        CommonUtils.registerEventBus(this);

        binding.smartRefresh.setOnLoadMoreListener(this);
        binding.smartRefresh.setEnableRefresh(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, 0, 1));
        adapter = new AddPackAdapter();
        // Any count change on the main list recomputes the selection from the whole list, not just
        // the changed item.
        adapter.changeListener = (productId, specId, newCount) -> viewModel.calculateSelection(adapter.getData());
        binding.recyclerView.setAdapter(adapter);

        sheetBehavior = BottomSheetBehavior.from(binding.bottom);

        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // An offset of 0 means the sheet has been dragged back to its collapsed height, so
                // the mask fades out just as when it is tapped.
                if (slideOffset == 0) {
                    hideMask();
                }
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {}
        };
        sheetBehavior.addBottomSheetCallback(sheetCallback);


        binding.black.setOnClickListener(v -> {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            hideMask();
        });
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        //最高2/3 屏幕高度
        binding.bottom.setMaxHeight(CommonUtils.getScreenHeight() * 2 / 3);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.bottom.getItemAnimator())).setSupportsChangeAnimations(false);
        binding.bottom.addItemDecoration(new SimpleDecoration(this, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32), 1));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.bottom.setLayoutManager(manager);
        selectAdapter = new SelectProductAdapter();
        // A count changed in the sheet is copied onto the matching spec in the main list. Only the
        // first product with that id and its first spec with that spec id are updated. That row is
        // then redrawn and the totals recomputed.
        selectAdapter.listener = (productId, specId, count) -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (((ProductInfo) adapter.getData().get(i)).getId() == productId) {
                    for (SpecPriceBO specModel : ((ProductInfo) adapter.getData().get(i)).getProductSpecs()) {
                        if (specModel.getSpecId() == specId) {
                            specModel.setNumber(count);
                            break;
                        }
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
            viewModel.calculateSelection(adapter.getData());
        };
        // Adds a blank footer 96 converted units tall after the last row of the sheet.
        Space space = new Space(this);
        space.setLayoutParams(new ViewGroup.LayoutParams(-1, AutoSizeUtils.mm2px(AppSettings.getAppContext(), 96)));
        selectAdapter.addFooterView(space);
        binding.bottom.setAdapter(selectAdapter);

        binding.selectLayout.setOnClickListener(this::onSelectClick);
        binding.commit.setOnClickListener(this::onCommitClick);

    }

    /**
     * Fades the mask out over 200 ms and then sets it to GONE, so the hidden mask no longer takes
     * clicks.
     */
    public final void hideMask() {
        binding.black.animate().alpha(0f)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.black.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, with totalPages 3, page 2 asks for page 3; at page 3 the footer shows that
        // there is no more data.
        if (page < totalPages) {
            page++;
            viewModel.getProducts(String.valueOf(storeId),null, page);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    public void onSelectClick(View view) {
        // A collapsed sheet opens only when there is a selection; with none, the tap does nothing.
        // The sheet is filled from packTemp before it expands.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            if (viewModel.packTemp.getValue() == null || viewModel.packTemp.getValue().getSelect().isEmpty()) {
                return;
            }
            selectAdapter.setNewData(viewModel.packTemp.getValue().getSelect());
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            binding.black.setAlpha(0f);
            binding.black.setVisibility(View.VISIBLE);
            binding.black.animate().alpha(1f)
                    .setDuration(200)
                    .setListener(null);
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            hideMask();
        }
    }

    public void onCommitClick(View view) {
        // If packTemp was never set, null is posted as the selection.
        List<ProductInfo> products = null;
        if (viewModel.packTemp.getValue() != null) {
            products = viewModel.packTemp.getValue().getSelect();
        }
        CommonUtils.postEvent(new Event<>(13, products));
        finish();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<List<ProductInfo>> event) {
        if (event.getCode() == 14) {
            chosen = event.getData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
        if (sheetCallback!=null){
            sheetBehavior.removeBottomSheetCallback(sheetCallback);
        }
    }

    @Override
    public void initView() {
        // Each page gets the counts from chosen before it is shown. A product with more than one
        // spec gets the count on the spec whose id equals the chosen item's; with one spec the
        // count goes on the product itself. Page 1 replaces the list and later pages are appended.
        viewModel.model.getProducts().observe(this, re -> {
            //刷新列表
            totalPages = (int) re.getPages();
            for (ProductInfo product : re.getRecords()) {
                for (ProductInfo item : chosen) {
                    if (product.getId().equals(item.getProductId())) {
                        if (product.getProductSpecs().size() > 1) {
                            for (SpecPriceBO spec : product.getProductSpecs()) {
                                if (Objects.equals(item.getSpecId(), spec.getSpecId())) {
                                    spec.setNumber(item.getNumber());
                                }
                            }
                        } else {
                            product.setNumber(item.getNumber());
                        }
                    }
                }
            }
            if (re.getCurrent() == 1) {
                adapter.setNewData(re.getRecords());
            } else {
                adapter.addData(re.getRecords());
            }
            // Totals are recomputed after the merge, so counts from the combo show in the footer
            // without a tap.
            if (!chosen.isEmpty()) {
                viewModel.calculateSelection(adapter.getData());
            }
            binding.smartRefresh.finishLoadMore();
            // The empty view depends on the total across all pages, not on this page's record
            // count.
            if (re.getTotal()==0){
                binding.emptyView.setVisibility(View.VISIBLE);
            }else {
                binding.emptyView.setVisibility(View.GONE);
            }
            showContent();
        });
        viewModel.packTemp.observe(this, re -> {
            // For example, a total price of 12.5 is shown as "总价：12.50元".
            binding.allCount.setText(String.format("已加入%s款商品，共%s件", re.getAllType(), re.getAllCount()));
            binding.allPrice.setText(String.format("总价：%.2f元", re.getAllPrice()));
        });

        // The first request uses page 1; later pages come only from onLoadMore.
        viewModel.getProducts(String.valueOf(storeId),null, page);
    }
}

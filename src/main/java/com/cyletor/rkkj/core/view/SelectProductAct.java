/*
 * Hosts product selection for one store, with a category view and a search results view stacked in
 * the same container. Every text edit is pushed into viewModel.searchKey; empty text shows the
 * category view and any other text shows the search view. initView asks the repository for the
 * product map by storeId, and the loading state started in initData ends when that map arrives.
 * Back while searching clears the text instead of leaving the screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentManager;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.data.StoreRepository;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.SelectProductBinding;

import app.common.TextHelper;

import java.util.HashMap;

public class SelectProductAct extends BaseActivity<StoreViewModel, SelectProductBinding> implements TextWatcher {

    /**
     * Read from the extras in initData; initView sends it in its request, so it carries the real
     * id only if initData ran first.
     */
    public long storeId;
    public SelectProductFragment productFragment;
    public SelectProductItemFragment itemFragment;

    public static void start(Context context, long storeId) {
        Intent intent = new Intent(context, SelectProductAct.class);
        Bundle bundle = new Bundle();
        bundle.putLong("storeId", storeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void initData(Bundle bundle) {
        // Loading stays visible until the product map observer in initView calls showContent.
        showLoading();
        storeId = getLongExtra("storeId");

        binding.search.addTextChangedListener(this);

        SelectProductFragment fragment = new SelectProductFragment();
        Bundle productArgs = new Bundle();
        productArgs.putLong("storeId", storeId);
        fragment.setArguments(productArgs);
        productFragment = fragment;

        SelectProductItemFragment searchFragment = new SelectProductItemFragment();
        Bundle searchArgs = new Bundle();
        // Code "search" with isSearch true sets this instance apart from the per-category item
        // fragments, which get a map key and false.
        searchArgs.putString("code", "search");
        searchArgs.putBoolean("isSearch", true);
        searchFragment.setArguments(searchArgs);
        itemFragment = searchFragment;

        FragmentManager fm = getSupportFragmentManager();
        // Both fragments are added once and later only shown or hidden, never replaced, so each
        // keeps its state across switches.
        fm.beginTransaction()
                .add(R.id.container, productFragment)
                .add(R.id.container, itemFragment)
                .show(productFragment)
                .hide(itemFragment)
                .commit();

    }

    @Override
    public void initView() {
        viewModel.getProductMap().observe(this, item -> showContent());
        StoreViewModel model = viewModel;
        String storeIdText = String.valueOf(storeId);
        HashMap<String, Object> map = new HashMap<>();
        if (!TextHelper.isNullOrEmpty("")) {
            map.put("searchStr", "");
        }
        // The request map always carries storeId as a string.
        map.put("storeId", storeIdText);
        ((StoreRepository) model.model).product_map(map);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit is pushed, including the empty string when the text is cleared.
        viewModel.searchKey.setValue((s.toString()));
        if (s.length() == 0) {
            // The visibility check avoids committing a redundant transaction on every keystroke.
            if (!productFragment.isVisible()) {
                FragmentManager fm = getSupportFragmentManager();
                fm.beginTransaction()
                        .show(productFragment)
                        .hide(itemFragment)
                        .commit();
            }
        } else {
            if (!itemFragment.isVisible()) {
                FragmentManager fm = getSupportFragmentManager();
                fm.beginTransaction()
                        .show(itemFragment)
                        .hide(productFragment)
                        .commit();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through goBack so that it first leaves the search view.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void goBack() {
        if (itemFragment.isVisible()) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .show(productFragment)
                    .hide(itemFragment)
                    .commit();
            // Clearing the text also runs afterTextChanged, which resets searchKey to empty.
            binding.search.setText("");
        } else {
            finish();
        }
    }
}

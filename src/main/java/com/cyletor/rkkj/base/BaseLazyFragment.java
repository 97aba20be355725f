/*
 * Defers a fragment's view setup and data loading to onResume while showing a loading state right
 * away. onCreateView inflates the binding, wraps the root in a status page set to loading, and
 * returns that page's container. The first onResume for that view then calls initView2 and
 * initData once. The parent's initData(Bundle), initView and initListener hooks are not called
 * from this onCreateView.
 */
package com.cyletor.rkkj.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils;

import app.tasks.LazyFragmentTask;
import app.status.StatusHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Delays initView2 and initData until the first onResume after each view creation.
 */
public abstract class BaseLazyFragment<T extends BaseViewModel, V extends ViewBinding> extends BaseFragment<T, V> {
    /**
     * Reset to true on every onCreateView, so a recreated view loads again on its next resume.
     */
    public boolean firstLoad = true;


    public abstract void initData();

    public abstract void initView2();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        firstLoad = true;
        initViewModel();
        Class<V> vClass = (Class<V>) CommonUtils.getTypeArgument(this, 1);
        try {
            Method method = vClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (V) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        rootView = binding.getRoot();
        // Unlike the parent, this builds the status page eagerly, and its retry goes to
        // LazyFragmentTask.
        StatusHelper.StatusPage page = StatusHelper.getInstance().wrap(rootView);
        page.statusBean = getStatusBean();
        page.retryListener = new LazyFragmentTask(this);
        statusLayout = page;
        showLoading();
        // The returned view is the status page's container, not rootView itself.
        return statusLayout.container;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            initView2();
            initData();
            firstLoad = false;
        }
    }

    @Override
    public void onRetry() {
    }
}

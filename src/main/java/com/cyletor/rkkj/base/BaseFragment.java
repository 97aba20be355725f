/*
 * Base for fragments with a view model and view binding. onCreateView creates the view model,
 * inflates the binding reflectively, then calls initData, initView and initListener in that order
 * before returning the root. A status page around the root or a chosen view is built lazily by the
 * show methods and cleared with the view, so each new view gets its own page. Status-event strings
 * from the view model are only shown as toasts here.
 */
package com.cyletor.rkkj.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils;

import com.cyletor.rkkj.bean.StatusBean;

import app.context.AppSettings;
import app.status.StatusHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class BaseFragment<T extends BaseViewModel, V extends ViewBinding> extends Fragment {
    public V binding;
    /**
     * Set in onAttach by casting the context, so the host must be a FragmentActivity; cleared in
     * onDetach.
     */
    public FragmentActivity activity;
    public View rootView;
    public StatusHelper.StatusPage statusLayout;
    public T viewModel;

    public static <T> void startActivity(Activity activity, Class<T> targetClass) {
        activity.startActivity(new Intent(activity, targetClass));
    }

    public static <T> void startActivityAndFinish(Activity activity, Class<T> targetClass) {
        activity.startActivity(new Intent(activity, targetClass));
        activity.finish();
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void initView() {
    }

    public void initListener() {
    }

    public void initViewModel() {
        Class<T> tClass = (Class<T>) CommonUtils.getTypeArgument(this, 0);
        // An existing view model is kept, so a recreated view reuses it. The store owner comes
        // from getViewModelStoreOwner.
        if (tClass != null && viewModel == null) {
            viewModel = new ViewModelProvider(getViewModelStoreOwner()).get(tClass);
        }
        if (viewModel != null) {
            // Observed with the view lifecycle, so the observer is removed when the view is
            // destroyed and added again on the next onCreateView.
            viewModel.getStatusEvent().observe(getViewLifecycleOwner(), o -> AppSettings.showLongToast((String) o));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        initViewModel();
        Class<V> vClass = (Class<V>) CommonUtils.getTypeArgument(this, 1);
        // Inflation uses the fragment's own getLayoutInflater, not the inflater argument, and
        // attaches to no container. A reflection failure is only logged.
        try {
            Method method = vClass.getDeclaredMethod("inflate", LayoutInflater.class);
            binding = (V) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        rootView = binding.getRoot();

        initData(savedInstanceState);
        initView();
        initListener();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both are cleared so the next view creation builds a new status page around the new root.
        statusLayout = null;
        rootView = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
        rootView = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returning the fragment scopes the view model to it. An override can return the host activity
     * so that several fragments share one instance.
     */
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return this;
    }

    /**
     * desc   : 初始化 StatusLayout
     */
    public void initStatusLayout() {
        if (statusLayout == null) {
            // With no custom status view, the root is wrapped, but only once rootView exists.
            // Before onCreateView sets it, statusLayout stays null.
            if (getStatusView() == null) {
                if (rootView != null) {
                    StatusHelper.StatusPage page = StatusHelper.getInstance().wrap(rootView);
                    page.statusBean = getStatusBean();
                    // Retry taps call onRetry, which does nothing unless overridden.
                    page.retryListener = () -> onRetry();
                    statusLayout = page;
                }
            } else {
                StatusHelper.StatusPage page = StatusHelper.getInstance().wrap(getStatusView());
                page.statusBean = getStatusBean();
                // 点击重试时触发的操作
                page.retryListener = () -> onRetry();
                statusLayout = page;
            }
        }
    }

    public void onRetry() {
    }

    public StatusBean getStatusBean() {
        return null;
    }

    public View getStatusView() {
        return null;
    }

    public void showEmpty() {
        // If the page still cannot be built, for example before the view exists, the call returns
        // without changing anything.
        if (statusLayout == null) {
            initStatusLayout();
            if (statusLayout == null) {
                return;
            }
        }
        statusLayout.setStatus(4);
    }


    //展示主页面布局
    public void showContent() {
        if (statusLayout == null) {
            initStatusLayout();
            if (statusLayout == null) {
                return;
            }
        }
        statusLayout.setStatus(2);
    }

    //展示加载布局
    public void showLoading() {
        if (statusLayout == null) {
            initStatusLayout();
            if (statusLayout == null) {
                return;
            }
        }
        statusLayout.setStatus(1);
    }
}

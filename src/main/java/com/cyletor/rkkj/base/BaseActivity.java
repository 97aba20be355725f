/*
 * Base for activities that pair a view model with a view binding. onCreate builds both
 * reflectively from the subclass's type arguments, locks portrait orientation and sets a
 * transparent status bar, then calls initData and initView. A status page wraps the content so
 * showLoading, showContent, showFailure and showEmpty can switch states, and the view model's
 * status event drives those switches. It also provides intent-extra getters with defaults, one
 * reusable loading popup and back navigation through the fragment back stack.
 */
package com.cyletor.rkkj.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.bean.StatusBean;
import com.gyf.immersionbar.ImmersionBar;

import app.context.AppSettings;
import app.tasks.ActivityTask;
import app.ui.popup.TextPopup;
import app.status.StatusHelper;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class BaseActivity<T extends BaseViewModel, V extends ViewBinding> extends AppCompatActivity {
    public V binding;
    /**
     * Simple class name, passed to the view model's model as its TAG.
     */
    public final String tag = this.getClass().getSimpleName();
    public T viewModel;
    public TextPopup loadingDialog;


    /**
     * Static helpers that start targetClass with a bare intent. The AndFinish variant finishes the
     * caller right after, removing it from the task's back stack.
     */
    public static <T> void startActivity2(Activity activity, Class<T> targetClass) {
        activity.startActivity(new Intent(activity, targetClass));
    }

    public static <T> void startActivityAndFinish(Activity activity, Class<T> targetClass) {
        activity.startActivity(new Intent(activity, targetClass));
        activity.finish();
    }

    /**
     * Returns 0 when the intent has no extras. Bundle.getInt also returns 0 when the key is
     * missing.
     */
    public int getIntExtra(String key) {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getInt(key);
        } else {
            return 0;
        }
    }

    public long getLongExtra(String key) {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getLong(key);
        } else {
            return 0;
        }
    }

    public boolean getBooleanExtra(String key) {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getBoolean(key);
        } else {
            return false;
        }
    }

    /**
     * Returns null when the extras or the value are absent. A value of another type makes
     * clazz.cast throw ClassCastException.
     */
    public <T extends Serializable> T getSerializableExtra(String key, Class<T> clazz) {
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable(key) != null) {
            return clazz.cast(getIntent().getExtras().getSerializable(key));
        } else {
            return null;
        }
    }

    /**
     * With no extras this gives "". When extras exist but the key is missing, Bundle.getString
     * returns null.
     */
    public String getStringExtra(String key) {
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getString(key);
        }
        return "";
    }

    /**
     * The empty list is returned only when there are no extras. With extras, the Bundle result is
     * returned as is, which is null for a missing key.
     */
    public ArrayList<String> getStringArrayListExtra(String key) {
        ArrayList<String> strings = new ArrayList<>();
        if (getIntent().getExtras() != null) {
            return getIntent().getExtras().getStringArrayList(key);
        }
        return strings;
    }

    /**
     * Reads the dark-font flag from ImmersionBar's current bar params for this activity.
     */
    public boolean isStatusBarDarkFont() {
        return ImmersionBar.with(this).getBarParams().statusBarDarkFont;
    }

    /**
     * desc   : 初始化 StatusLayout
     */
    public void initStatusLayout() {
        // Builds the status page once. Later calls keep the first page even if getStatusViewId or
        // getStatusBean would now return something else.
        if (statusLayout == null) {
            // With the default id 0, the whole android.R.id.content group is wrapped. A subclass
            // that returns a view id gets only that view wrapped.
            if (getStatusViewId() == 0) {
                StatusHelper helper = StatusHelper.getInstance();
                ViewGroup content = findViewById(android.R.id.content);
                StatusHelper.StatusPage page = new StatusHelper.StatusPage(helper.listener, this, content);
                page.statusBean = getStatusBean();
                // Retry taps on the status page go to an ActivityTask bound to this activity.
                page.retryListener = new ActivityTask(this);
                statusLayout = page;
            } else {
                StatusHelper.StatusPage page = StatusHelper.getInstance().wrap(findViewById(getStatusViewId()));
                page.statusBean = getStatusBean();
                page.retryListener = new ActivityTask(this);
                statusLayout = page;
            }
        }
    }

    /**
     * Override to wrap a single view instead of the whole content; 0 keeps the whole content.
     */
    public int getStatusViewId() {
        return 0;
    }

    /**
     * Override to supply the page's statusBean; null is passed through unchanged.
     */
    public StatusBean getStatusBean() {
        return null;
    }

    public StatusHelper.StatusPage statusLayout;

    /**
     * Called from onCreate after initViewModel; the font colour comes from useDarkStatusFont.
     */
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(useDarkStatusFont()).init();
    }

    public boolean useDarkStatusFont() {
        return true;
    }

    //布局或数据初始化
    public abstract void initView();

    public abstract void initData(Bundle savedInstanceState);

    public void initViewModel() {
        // The class returned by CommonUtils.getTypeArgument at index 0 is used as the view model
        // class. When it is null, no view model is created and no status observer is attached.
        Class<T> tClass = (Class<T>) CommonUtils.getTypeArgument(this, 0);
        if (tClass != null) {
            // The provider is scoped to this activity, so the same instance is returned across
            // configuration changes.
            viewModel = new ViewModelProvider(this).get(tClass);
            viewModel.model.setTAG(tag);
        }
        if (viewModel != null) {

            viewModel.getStatusEvent().observe(this, o -> {
                String message = (String) o;
                // Three fixed strings switch the status page, and any other string is shown as a
                // long toast. For example, posting "success" shows the content, while posting
                // "Network error" only shows a toast.
                switch (message) {
                    case "success":
                        showContent();
                        break;
                    case "failure":
                        showFailure();
                        break;
                    case "empty":
                        showEmpty();
                        break;
                    default:
                        AppSettings.showLongToast(message);
                        break;
                }
            });
        }
    }

    public void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar id are skipped; the navigation icon calls goBack.
        if (toolbar != null)
            toolbar.setNavigationOnClickListener(v -> goBack());
    }

    /**
     * Sets one listener on both the title view and the retry button, each only if the layout has
     * it.
     */
    public void setRetryListener(View.OnClickListener retryListener) {
        View titleView = findViewById(R.id.tv_title);
        View retryButton = findViewById(R.id.tv_retry_button);
        if (titleView != null)
            titleView.setOnClickListener(retryListener);
        if (retryButton != null)
            retryButton.setOnClickListener(retryListener);
    }

    /**
     * Uses tv_title: makes it visible and sets the text. Does nothing when the layout lacks that
     * view.
     */
    public void setRightButtonText(String titleContent) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(titleContent);
        }
    }

    public void setStatusBarDarkFont(boolean darkFont) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont).init();
    }

    public void setTitleWithEllipsis(String titleContent) {
        TextView tvTitle = findViewById(R.id.tv_title_single_line);
        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
            // Keeps the first 9 characters and appends "...". An 11-character title shows 9
            // characters plus dots, while a title of exactly 9 is shown whole.
            if (titleContent.length() > 9) {
                tvTitle.setText(String.format("%s...", titleContent.substring(0, 9)));
            } else {
                tvTitle.setText(titleContent);
            }
        }
    }

    //展示空布局
    public void showEmpty() {
        // Each show method first ensures the status page exists. The codes used are 1 loading, 2
        // content, 3 failure and 4 empty.
        initStatusLayout();
        statusLayout.setStatus(4);
    }

    //展示加载失败布局
    public void showFailure() {
        initStatusLayout();
        statusLayout.setStatus(3);
    }

    //展示主页面布局
    public void showContent() {
        initStatusLayout();
        statusLayout.setStatus(2);
    }

    //展示加载布局
    public void showLoading() {
        initStatusLayout();
        statusLayout.setStatus(1);
    }

    //展示加载对话框
    public void showLoadingDialog(String message) {
        // One TextPopup is created lazily and reused. A popup that is already showing is dismissed
        // first, so the new message appears through a fresh show call.
        if (loadingDialog == null) {
            loadingDialog = new TextPopup(this);
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss(true);
        }
        // The message view is looked up once and then cached on the popup.
        if (loadingDialog.messageView == null) {
            loadingDialog.messageView = (TextView) loadingDialog.findViewById(R.id.message);
        }
        loadingDialog.messageView.setText(message);
        loadingDialog.setPopupGravity(Gravity.CENTER);
        // Neither outside taps nor the back key dismiss it; only dismissLoadingDialog or onDestroy
        // closes it.
        loadingDialog.setOutSideDismiss(false);
        loadingDialog.setBackPressEnable(false);
        loadingDialog.showPopupWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If the platform rejects the orientation request with IllegalStateException, the
        // exception is logged and creation continues.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // The view model must exist before inflation and initData. The binding must be set as
        // content before initToolbar and initStatusLayout look up views by id.
        super.onCreate(savedInstanceState);
        initViewModel();
        initImmersionBar();
        Class<V> vClass = (Class<V>) CommonUtils.getTypeArgument(this, 1);
        if (vClass != null) {
            try {
                // V's static inflate(LayoutInflater) is invoked reflectively with a null receiver.
                // On failure the error is only logged: binding stays null and no content view is
                // set.
                Method method = vClass.getDeclaredMethod("inflate", LayoutInflater.class);
                binding = (V) method.invoke(null, getLayoutInflater());
                setContentView(binding.getRoot());

            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        initToolbar();
        initStatusLayout();
        initData(savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing and drops the reference, so a later
        // showLoadingDialog creates a new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss(true);
            }
            loadingDialog = null;
        }
    }

    public void goBack() {
        // With 0 or 1 back-stack entries the activity finishes. With more, the keyboard is hidden
        // and the top entry is popped; for example, 3 entries become 2 and the activity stays.
        if (getSupportFragmentManager().getBackStackEntryCount() < 2) {
            finish();
        } else {
            View view = getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            getSupportFragmentManager().popBackStack();

        }

    }

    /**
     * Does nothing before the first showLoadingDialog. Afterwards it calls dismiss whether or not
     * the popup is showing.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss(true);
        }
    }

}

/*
 * Shows a user's profile page by loading the user's info and showing the fragment that fits that
 * user's role. start() passes the user id as an extra, and initData stores it in the view model's
 * page field. initView shows a loading state and registers its observers, then requests the user
 * info with the login token and that id. When the info arrives, showPersonalInfo swaps the
 * matching fragment into the container. A second observer watches the view model's tabIndex value
 * and switches the status bar font between dark and light.
 */
package com.cyletor.rkkj.core.view;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.PersonalInfoBean;
import com.cyletor.rkkj.core.vm.PersonalViewModel;
import com.cyletor.rkkj.databinding.PersonalLayoutBinding;

import app.context.AppSettings;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PersonalActivity extends BaseActivity<PersonalViewModel, PersonalLayoutBinding> {

    public static void start(Context context, int userId) {
        Intent starter = new Intent(context, PersonalActivity.class);
        // An Application context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK; from an Activity context the page opens in the caller's task.
        if (context instanceof Application) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("userId", userId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("推荐详情");
        viewModel.page = getIntExtra("userId");
        getStringExtra("questionNo");
        getStringExtra("discernNo");
    }

    public void showPersonalInfo(PersonalInfoBean bean) {
        showContent();
        BaseLazyFragment fragment = null;
        // Role 1 maps to UserPersonalFragment, 2 and 3 share DocPersonalFragment, and 9 maps to
        // SpPersonalFragment; any other value leaves fragment null, so the container stays empty.
        switch (bean.getUserRoleType()) {
            case 1:
                fragment = new UserPersonalFragment();
                break;
            case 2:
            case 3:
                fragment = new DocPersonalFragment();
                break;
            case 9:
                fragment = new SpPersonalFragment();
                break;
        }
        if (null != fragment) {
            // commitAllowingStateLoss lets the replace go through even if the result arrives after
            // the activity has saved its state.
            getSupportFragmentManager().beginTransaction().replace(R.id.fv, fragment).commitAllowingStateLoss();
        }
    }


    @Override
    public void initView() {
        showLoading();
        viewModel.getUserInfo().observe(this, this::showPersonalInfo);
        viewModel.tabIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The 222 threshold is converted to pixels on each change, so the font turns dark
                // once the value reaches that pixel size and turns light again below it.
                if (integer >= AutoSizeUtils.mm2px(AppSettings.getAppContext(), 222)) {
                    if (!isStatusBarDarkFont()) {
                        setStatusBarDarkFont(true);
                    }
                } else {
                    if (isStatusBarDarkFont()) {
                        setStatusBarDarkFont(false);
                    }
                }
            }
        });
        // The result of this request comes back through getUserInfo, which is observed above, and
        // ends in showPersonalInfo.
        viewModel.model.userInfo(AppSettings.getLoginUser().getAccessToken(),
                String.valueOf(viewModel.page));
    }

    @Override
    public boolean useDarkStatusFont() {
        return false;
    }
}

/*
 * A single generic activity that places one fragment in its container, chosen by the integer type
 * extra. A second extra decides whether the status bar uses a dark font. The static start method
 * packs both extras into the launching intent.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.SplashViewModel;
import com.cyletor.rkkj.databinding.FragmentActivityBinding;

public class FragmentActivity extends BaseActivity<SplashViewModel, FragmentActivityBinding> {
    /**
     * Read from the intent in onCreate and returned by useDarkStatusFont.
     */
    public boolean statusBarColorBlack;

    public static void start(Context context, int type, boolean statusBarColorBlack) {
        Intent starter = new Intent(context, FragmentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("statusBarColorBlack", statusBarColorBlack);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public boolean useDarkStatusFont() {
        return statusBarColorBlack;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        int type = getIntExtra("type");
        // Only types 2, 4, 5 and 7 are mapped. Any other value leaves the container empty.
        switch (type) {
            case 2:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new WikiFragment()).commit();
                break;
            case 4:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new SelectLocationFragment()).commit();
                break;
            case 5:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new MapPetsFragment()).commit();
                break;
            case 7:
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, new MapFriendFragment()).commit();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the value is already set if the base class asks
        // useDarkStatusFont during creation.
        statusBarColorBlack = getBooleanExtra("statusBarColorBlack");
        super.onCreate(savedInstanceState);
    }
}

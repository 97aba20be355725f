/*
 * A hub screen that sends taps to other screens: the example, create and upload views each start
 * their own activity. The listener given to setRetryListener opens the user's own list through
 * startMine. It loads no data, and initView does nothing.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.databinding.DocModelHomeBinding;

public class DocModelActivity extends BaseActivity<DocModelViewModel, DocModelHomeBinding>
        implements View.OnClickListener {

    public static void start(Context context) {
        Intent intent = new Intent(context, DocModelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setRightButtonText("我的方案");
        setRetryListener(view -> DocModelOfMineActivity.startMine(DocModelActivity.this));
        binding.eg.setOnClickListener(this);
        binding.upload.setOnClickListener(this);
        binding.card0.setOnClickListener(this);
    }

    @Override
    public void initView() {
    }

    @Override
    public boolean useDarkStatusFont() {
        // Returning true asks the base class for dark status bar text.
        return true;
    }

    @Override
    public void onClick(View v) {
        // Each of the three registered views maps to one screen: eg to the example, card0 to
        // create, and upload to upload.
        switch (v.getId()) {
            case R.id.eg:
                DocModelEgActivity.startExample(this);
                break;
            case R.id.card0:
                DocModelCreateActivity.startCreate(this);
                break;
            case R.id.upload:
                DocModelUpLoadActivity.start(this);
                break;
        }
    }
}

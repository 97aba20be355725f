/*
 * Static example screen reached from the create form's example link. It sets only its title and
 * registers no listeners or observers.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.databinding.DocModelEgBinding;

public class DocModelEgActivity extends BaseActivity<DocModelViewModel, DocModelEgBinding> {

    /**
     * Launched without extras, so the screen's content does not depend on which plan is being
     * created.
     */
    public static void startExample(Context context){
        context.startActivity(new Intent(context,DocModelEgActivity.class));
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("示例");
    }

    @Override
    public void initView() {

    }

}

/*
 * Confirmation screen shown after a plan commit succeeds. It offers two exits: one opens the
 * user's plan list and one simply closes. Both finish this screen, so it is not returned to.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.DocModelViewModel;
import com.cyletor.rkkj.databinding.DocModelSuccessBinding;

public class DocModelCommitSuccess extends BaseActivity<DocModelViewModel, DocModelSuccessBinding> {
    public static void startCommitSuccess(Context context){
        context.startActivity(new Intent(context,DocModelCommitSuccess.class));
    }

    @Override
    public boolean useDarkStatusFont() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Opening the list before finish() means the list replaces this screen, and Back from the
        // list does not land on the confirmation again.
        binding.look.setOnClickListener(v-> {
            DocModelOfMineActivity.startMine(this);
            finish();
        });

        binding.close.setOnClickListener(v-> finish());
    }

    @Override
    public void initView() {

    }

}

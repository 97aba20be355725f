/*
 * Lets the user choose, for one store, between adding a new product and selecting an existing one.
 * start passes the store id in the "storeId" extra, initData reads it back, and each button
 * forwards it to the chosen screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.databinding.AddProductAuthorizationBinding;

public class AddProductAuthorization extends BaseActivity<StoreViewModel, AddProductAuthorizationBinding> {
    public long storeId;
    public static void start(Context context,long storeId)
    {
        Intent intent=new Intent(context,AddProductAuthorization.class);
        Bundle bundle=new Bundle();
        bundle.putLong("storeId",storeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleWithEllipsis("添加商品");
        showLoading();
        // The key must match the one written in start; both buttons read this field when clicked.
        storeId=getLongExtra("storeId");
        binding.add.setOnClickListener(v->{
            AddProductActivity.startAdd(this,storeId);
            // Closing this chooser means pressing back on the next screen skips past it to
            // whatever opened it.
            finish();

        });
        binding.select.setOnClickListener(v->{
            SelectProductAct.start(this,storeId);
            finish();
        });
        showContent();
    }

    @Override
    public void initView() {

    }
}

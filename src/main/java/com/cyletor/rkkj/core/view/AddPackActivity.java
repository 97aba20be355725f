/*
 * Builds the screen that creates a new combo or edits an existing one. The form fields are a
 * header on the product list, and products come from a picker screen over EventBus. Tapping the
 * add row posts the current list as sticky event 14 and opens the picker. The picker's code-13
 * event replaces the list here. Saving checks the form and calls either edit or save depending on
 * packId. Each save, edit or delete result that succeeds posts event 12 and closes the screen.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.AlreadyAddProductAdapter;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ProductComboInfo;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.SimpleDecoration;
import com.cyletor.rkkj.databinding.AddPackActBinding;
import com.cyletor.rkkj.databinding.LayoutPackAddHeadBinding;

import app.context.AppSettings;
import app.ui.popup.ConfirmPopup;

import java.math.BigDecimal;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddPackActivity extends BaseActivity<StoreViewModel, AddPackActBinding> implements View.OnClickListener {

    public static void start(Context context, long storeId,long packId) {
        Intent intent = new Intent(context, AddPackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("storeId", storeId);
        bundle.putLong("packId", packId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The object sent when saving; in edit mode initView replaces it with the loaded combo, so a
     * save sends that object back with the form values written over it.
     */
    public ProductComboInfo productCombo=new ProductComboInfo();

    public long packId;
    public long storeId;

    public AlreadyAddProductAdapter productAdapter;

    public LayoutPackAddHeadBinding headBinding;

    @Override
    public void initData(Bundle bundle) {
        // A packId of 0 means a new combo; any other value turns on edit mode, which shows the
        // delete button and loads the combo in initView.
        packId = getLongExtra("packId");
        storeId = getLongExtra("storeId");
        CommonUtils.registerEventBus(this);

        if (packId==0){
            binding.toolbarTitle.setText("添加套餐");
            binding.delete.setVisibility(View.GONE);
        }else {
            binding.toolbarTitle.setText("编辑套餐");
            binding.delete.setVisibility(View.VISIBLE);
            binding.delete.setOnClickListener(this);
        }

        // The form is inflated on its own and added as the adapter's header, so it scrolls with
        // the product rows while its fields stay reachable through headBinding.
        headBinding = LayoutPackAddHeadBinding.inflate(LayoutInflater.from(this));
        headBinding.addLayout.setOnClickListener(v -> {
            // The list is posted as a sticky event before the picker starts, because the picker
            // only registers once it is created and would miss a normal event.
            CommonUtils.postStickyEvent(new Event<>(14, productAdapter.getData()));
            AddPackProductAct.start(this,storeId);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        //禁用item刷新动画
        binding.recyclerView.setItemAnimator(null);
        // Adds a divider of 32 converted units between rows.
        binding.recyclerView.addItemDecoration(new SimpleDecoration(this, AutoSizeUtils.mm2px(this, 32), 1));
        productAdapter = new AlreadyAddProductAdapter();
        productAdapter.addHeaderView(headBinding.getRoot());
        binding.recyclerView.setAdapter(productAdapter);


        binding.commit.setOnClickListener(this::saveCombo);
    }
    public void saveCombo(View view){
        // 检查输入是否完整
        if (TextUtils.isEmpty(headBinding.name.getText()) || TextUtils.isEmpty(headBinding.desc.getText())
        || TextUtils.isEmpty(headBinding.price.getText()) || productAdapter.getData().isEmpty()){
            AppSettings.showLongToast("请填写完整");
            return;
        }
        productCombo.setComboName(headBinding.name.getText().toString());
        productCombo.setComboDesc(headBinding.desc.getText().toString());
        // Price text that is not a valid decimal is treated like an incomplete form.
        BigDecimal price;
        try {
            price = new BigDecimal(headBinding.price.getText());
        } catch (NumberFormatException e) {
            AppSettings.showLongToast("请填写完整");
            return;
        }
        productCombo.setComboPrice(price);
        productCombo.setStoreId(storeId);
        productCombo.setProductInfos(productAdapter.getData());
        // A nonzero packId sends an edit and zero sends a new save; the result arrives through the
        // matching observer in initView, not here.
        if (packId!=0){
            viewModel.model.editPack(productCombo);
        }else {
            viewModel.model.saveProductCombo(productCombo);
        }


    }
    /**
     * Runs only from the delete popup's confirm action, sending the combo id as a string.
     */
    public void deletePack2(){
        viewModel.model.deletePack(String.valueOf(packId));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.delete) {
            ConfirmPopup pop = new ConfirmPopup(this);
            pop.setTitleAndMessage("", "确定要刪除此套餐吗？");
            pop.cancelListener = null;
            pop.confirmListener = this::deletePack2;
            pop.setPopupGravity(Gravity.CENTER);
            pop.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event<List<ProductInfo>> event) {
        // Code 13 carries the picker's selection, which replaces the whole list, so products
        // removed in the picker disappear here too.
        if (event.getCode() == 13){
            productAdapter.setNewData(event.getData());
        }
    }

    @Override
    public void initView() {
        // A nonzero save result counts as success; event 12 is posted before finish so other
        // screens hear of the change.
        viewModel.model.saveProductCombo().observe(this,re->{
            if (re!=0){
                AppSettings.showShortToast("保存成功");
                CommonUtils.postEvent(new Event<>(12));
                finish();
            }
        });
        viewModel.model.editPack().observe(this,re->{
            if (re){
                AppSettings.showShortToast("保存成功");
                CommonUtils.postEvent(new Event<>(12));
                finish();
            }
        });
        viewModel.model.deletePack().observe(this,re->{
            if (re){
                AppSettings.showShortToast("删除成功");
                CommonUtils.postEvent(new Event<>(12));
                finish();
            }
        });
        // The observer is attached before the request is made. When the load returns, the combo
        // replaces productCombo and fills the form; a price of 12.50 is shown as "12.50".
        if (packId!=0){
            viewModel.model.getProductCombo().observe(this,re->{
                productCombo = re;
                headBinding.name.setText(re.getComboName());
                headBinding.desc.setText(re.getComboDesc());
                headBinding.price.setText(re.getComboPrice().toString());
                productAdapter.setNewData(re.getProductInfos());
            });
            viewModel.model.getProductCombo(String.valueOf(packId));
        }
    }
}

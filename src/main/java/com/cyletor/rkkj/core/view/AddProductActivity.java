/*
 * Builds the screen that adds a new product to a store or edits an existing one. The form covers a
 * name, a category, specs, photos and an active ingredient. Commit checks that the form is
 * complete, then hands the photos and product to the view model to upload and save or edit. Save,
 * edit and delete results that succeed post event 11 and close the screen. An upload failure
 * closes the loading dialog and shows an error. In add mode the content appears once the category
 * list loads; in edit mode it appears once the product loads.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ImgJson;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.core.vm.StoreViewModel;
import com.cyletor.rkkj.custom.RkSelector;
import com.cyletor.rkkj.databinding.AddProductBinding;

import app.context.AppSettings;
import app.ui.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddProductActivity extends BaseActivity<StoreViewModel, AddProductBinding> {

    /**
     * The store id goes under the "id" key, and a productId of 0 marks add mode.
     */
    public static void startAdd(Context context, long storeId) {
        Intent intent = new Intent(context, AddProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", storeId);
        bundle.putLong("productId", 0);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, long storeId, long productId) {
        Intent intent = new Intent(context, AddProductActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("id", storeId);
        bundle.putLong("productId", productId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Holds the form values sent on commit; in edit mode initView replaces it with the loaded
     * product.
     */
    public ProductInfo product=new ProductInfo();


    public long productId;

    public List<CodeValue> sortList;

    @Override
    public void initData(Bundle bundle) {
        productId = getLongExtra("productId");
        product.setStoreId( getLongExtra("id"));
        CommonUtils.registerEventBus(this);

        //一上来就显示加载中
        showLoading();
        if (productId==0){
            binding.toolbarTitle.setText("添加商品");
            binding.delete.setVisibility(View.GONE);
        }else {
            binding.toolbarTitle.setText("编辑商品");
            binding.delete.setVisibility(View.VISIBLE);
            // The id is set at once, though initView later swaps in the loaded product object.
            product.setId(productId);
            binding.delete.setOnClickListener(this::onDeleteClick);
        }
        binding.cameraPhoto.setMode(5);
        binding.commit.setOnClickListener(v -> {
            // 检查输入是否完整
            if (TextUtils.isEmpty(binding.name.getText()) || product.getSortId()==0 || binding.type.getDate()==null || binding.type.getDate().isEmpty()
                    || binding.cameraPhoto.getNowPhotoList().isEmpty() || TextUtils.isEmpty(binding.activeIngredient.getText())){
                AppSettings.showLongToast("请填写完整");
                return;
            }
            // The dialog stays up until a save, edit or upload-failure observer dismisses it.
            showLoadingDialog("正在上传...");
            product.setProductName(binding.name.getText());
            product.setProductSpecs(binding.type.getDate());
            product.setActiveIngredient(binding.activeIngredient.getText().toString());
            // Photos are passed along with the product, so the view model handles the upload
            // before the save or edit.
            if (productId==0){
                viewModel.uploadAndSaveProduct(binding.cameraPhoto.getNowPhotoList(),product);
            }else {
                viewModel.uploadAndEditProduct(binding.cameraPhoto.getNowPhotoList(),product);
            }

        });
    }

    public void deleteProduct2(){
        viewModel.model.deleteProduct(String.valueOf(productId));
    }

    public void onDeleteClick(View view) {
        ConfirmPopup pop = new ConfirmPopup(this);
        // The message warns that combos containing this product are deleted as well.
        pop.setTitleAndMessage("确定要刪除此商品吗？", "刪除后包含此商品的套餐也将删除");
        pop.cancelListener = null;
        pop.confirmListener = this::deleteProduct2;
        pop.setPopupGravity(Gravity.CENTER);
        pop.showPopupWindow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusCome(Event event) {
        // Code 5 events are passed to the photo picker to update its photos.
        if (event.getCode() == 5){
            binding.cameraPhoto.changePhoto(event);
        }
    }

    @Override
    public void initView() {
        viewModel.model.saveProduct().observe(this,re->{
            dismissLoadingDialog();
            if (re!=0){
                AppSettings.showShortToast("添加成功");
                CommonUtils.postEvent(new Event<>(11));
                finish();
            }
        });
        viewModel.model.editProduct().observe(this,re->{
            dismissLoadingDialog();
            if (re){
                AppSettings.showShortToast("修改成功");
                CommonUtils.postEvent(new Event<>(11));
                finish();
            }
        });
        // Any upload failure closes the loading dialog and asks the user to check the network and
        // retry.
        viewModel.uploadFailed.observe(this,re->{
            dismissLoadingDialog();
            AppSettings.showLongToast("失败，请检查网络后重试");
        });
        viewModel.model.deleteProduct().observe(this,re->{
            if (re){
                AppSettings.showShortToast("删除成功");
                CommonUtils.postEvent(new Event<>(11));
                finish();
            }
        });
        viewModel.model.sortListMd().observe(this,re->{
            sortList = re;
            binding.sorts.setSelectData(re);
            // A choice stores the option's id, parsed as a long, and its text on the product. Only
            // the one-level callback does anything.
            binding.sorts.setOnOptionSelectListener("", new RkSelector.OptionSelectListener() {
                @Override
                public void onOneLevelSelected(String content, String id) {
                    product.setSortId(Long.valueOf(id));
                    product.setSortName(content);
                }

                @Override
                public void onTwoLevelSelected(String content1, String content2, String id1, String id2) {

                }
            });
            // In add mode this is the last load needed, so the content is shown here.
            if (productId==0){
                showContent();
            }
        });
        viewModel.model.sortList();
        if (productId!=0){
            // The observer is attached before the request. When the product loads it becomes
            // product and fills every field; its image URLs are gathered into a list for the photo
            // view.
            viewModel.model.productInfo().observe(this,re->{
                product =re;
                binding.name.setText(re.getProductName());
                binding.sorts.setText(re.getSortName());
                binding.type.setDate(false,re.getProductSpecs());
                List<String> img=new ArrayList<>();
                for (ImgJson imgJson : re.getProductImgs()) {
                    img.add(imgJson.getImgUrl());
                }
                binding.cameraPhoto.addData(img);
                binding.activeIngredient.setText(re.getActiveIngredient());
                showContent();
            });
            viewModel.model.productInfo(String.valueOf(productId));
        }else {
            // In add mode the spec editor starts with an empty list.
            binding.type.setDate(true,new ArrayList<>());
        }
    }
}

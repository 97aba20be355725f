/*
 * Shows one order, identified by the "id" extra: buyer, product or combo with images, quantity,
 * order number and time. initView registers observers for the detail and for the mark-read result,
 * then requests the detail. If the loaded order's read state is 0, the activity asks to mark it
 * read. A successful mark posts Event code 31 carrying the order id, which OrderListFragment
 * handles by reloading its list. Click handlers read the latest detail from LiveData and do
 * nothing until it has arrived.
 */
package com.cyletor.rkkj.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseActivity;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.ImgJson;
import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.core.data.OrderRepository;
import com.cyletor.rkkj.core.vm.OrderViewModel;
import com.cyletor.rkkj.databinding.OderDetailActBinding;

import java.util.ArrayList;

/**
 * 订单详情
 **/
public class OrderDetailActivity extends BaseActivity<OrderViewModel, OderDetailActBinding> implements View.OnClickListener {

    /**
     * Order number taken from the launching intent; it is also displayed as the order number.
     */
    public String orderId;

    /**
     * @param context The context
     * @param id      订单ID
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The key "id" is read back in initData.
        bundle.putString("id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleWithEllipsis("订单详情");
        orderId = getStringExtra("id");

        binding.avatar.setOnClickListener(this);
        binding.nickName.setOnClickListener(this);
        // The chat button gets its listener only after the detail loads, in the detail observer.
        binding.layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.avatar.getId() || v.getId() == binding.nickName.getId()) {
            // The LiveData value is null until the first detail arrives, so taps before then are
            // ignored.
            if (viewModel.getOrderDetail().getValue() != null)
                PersonalActivity.start(this, viewModel.getOrderDetail().getValue().getBuyUserBaseInfo().getUserId().intValue());
        } else if (v.getId() == binding.chat.getId()) {
            if (viewModel.getOrderDetail().getValue() != null)
                ChatActivity.startChat(this, viewModel.getOrderDetail().getValue().getBuyUserBaseInfo().getUserId().toString());
        } else if (v.getId() == binding.layout.getId()) {
            // An order carries either a single product or a combo; a null productInfo is treated
            // as a combo. A deleted item opens the empty page instead of a request by id.
            if (viewModel.getOrderDetail().getValue() != null) {
                if (viewModel.getOrderDetail().getValue().getProductInfo() != null) {
                    if (viewModel.getOrderDetail().getValue().getProductInfo().isDeleted()) {
                        ProductActivity.startEmpty(this);
                    } else {
                        ProductActivity.startWithId(this, String.valueOf(viewModel.getOrderDetail().getValue().getProductInfo().getId()));
                    }
                } else {
                    if (viewModel.getOrderDetail().getValue().getProductComboInfo().isDeleted()) {
                        PackActivity.startEmpty(this);
                    } else {
                        PackActivity.start(this, String.valueOf(viewModel.getOrderDetail().getValue().getProductComboInfo().getId()));
                    }
                }
            }
        }
    }

    /**
     * Both observers are registered before the detail request at the end of this method, so
     * neither result is missed.
     */
    @Override
    public void initView() {
        ((OrderRepository) viewModel.model).orderRead().observe(this, booleanPosition -> {
            if (booleanPosition.isStatus()) {
                // Code 31 is the code that OrderListFragment.onEventBusCome checks before calling
                // refreshList.
                CommonUtils.postEvent(new Event<>(31, orderId));
            }
        });

        viewModel.getOrderDetail().observe(this, order -> {
            binding.nickName.setText(order.getBuyUserBaseInfo().getNikeName());
            CommonUtils.loadImage(order.getBuyUserBaseInfo().getAvatarImg(), binding.avatar);

            // The combo and product branches each set the name and image. A deleted item shows the
            // default image.
            if (order.getProductComboInfo() != null) {
                binding.name.setText(order.getProductComboInfo().getComboName());
                if (order.getProductComboInfo().isDeleted()) {
                    binding.image.setImage(R.mipmap.ic_default_img);
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    // Takes the first image of each product that has one and skips the rest; three
                    // products, one without images, give two URLs.
                    for (ProductInfo productInfo : order.getProductComboInfo().getProductInfos()) {
                        if (productInfo.getProductImgs() != null && !productInfo.getProductImgs().isEmpty()) {
                            ImgJson imgJson = productInfo.getProductImgs().get(0);
                            images.add(imgJson.getImgUrl());
                        }
                    }
                    binding.image.setImages(images);
                }
            }

            if (order.getProductInfo() != null) {
                binding.name.setText(order.getProductInfo().getProductName());
                if (order.getProductInfo().isDeleted()) {
                    binding.image.setImage(R.mipmap.ic_default_img);
                } else {
                    ArrayList<String> images = new ArrayList<>();
                    // An empty string stands in when the product has no images, so the list always
                    // holds exactly one entry.
                    images.add(order.getProductInfo().getProductImgs() == null || order.getProductInfo().getProductImgs().isEmpty() ?
                            "" : order.getProductInfo().getProductImgs().get(0).getImgUrl());
                    binding.image.setImages(images);
                }
            }

            binding.count.setText(String.format("x %s", order.getAmount()));

            binding.orderNo.setText(orderId);
            binding.orderTime.setText(order.getOrderTime());

            // Attached here so chat cannot be opened before the buyer is known.
            binding.chat.setOnClickListener(this);

            // Only unread orders (state 0) are marked; the outcome arrives through the orderRead()
            // observer above.
            if (order.getReadState() == 0) {
                viewModel.markOrderRead(orderId);
            }
        });
        ((OrderRepository) viewModel.model).orderDetail(orderId);
    }
}

/*
 * Lists each spec of a product as a row with price, spec label and plus/minus controls. The
 * controls change the number stored on the spec object itself and call
 * progressListener.onProgress(0, 0, 0) after each change. Close and confirm both just dismiss, so
 * counts set by taps stay on productInfo either way.
 */
package app.ui.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.R;

import com.cyletor.rkkj.bean.ProductInfo;
import com.cyletor.rkkj.bean.SpecPriceBO;
import com.cyletor.rkkj.databinding.ProductSeleItemBinding;

import app.callback.ProgressListener;

import razerdp.basepopup.BasePopupWindow;

/**
 * 规格选择弹窗
 */
public class SpecSelectPopup extends BasePopupWindow {

    // 取消按钮回调
    public void onCancelClick(View view) {
        dismiss(true);
    }

    // 确定按钮回调
    public void onConfirmClick(View view) {
        dismiss(true);
    }

    public SpecSelectPopup(Context context, ProductInfo productInfo, ProgressListener progressListener) {
        super(context, -2, -2, false);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
        for (int i = 0; i < productInfo.getProductSpecs().size(); i++) {
            ProductSeleItemBinding binding = ProductSeleItemBinding.inflate(LayoutInflater.from(context));
            // The click lambdas need an effectively final copy of i, so each one keeps its own row
            // index.
            int position = i;
            // Each row starts from the number already stored on its spec, so a popup built from
            // the same productInfo shows earlier taps.
            binding.addMinus.setCount(productInfo.getProductSpecs().get(position).getNumber());
            binding.getRoot().findViewById(com.cyletor.rkkj.R.id.add).setOnClickListener(v -> {
                productInfo.getProductSpecs().get(position).setNumber(productInfo.getProductSpecs().get(position).getNumber() + 1);
                binding.addMinus.setCount(productInfo.getProductSpecs().get(position).getNumber());
                progressListener.onProgress(0, 0, 0);
            });
            binding.getRoot().findViewById(com.cyletor.rkkj.R.id.minus).setOnClickListener(v -> {
                // The count never goes below zero: at 0, a minus tap returns without writing or
                // notifying.
                if (productInfo.getProductSpecs().get(position).getNumber() <= 0) {
                    return;
                }
                productInfo.getProductSpecs().get(position).setNumber(productInfo.getProductSpecs().get(position).getNumber() - 1);
                binding.addMinus.setCount(productInfo.getProductSpecs().get(position).getNumber());
                progressListener.onProgress(0, 0, 0);
            });
            // A price of 12.5 shows as "￥ 12.5", and the spec shows after a slash, so "box"
            // becomes "/box".
            binding.price.setText(String.format("￥ %s", productInfo.getProductSpecs().get(i).getPrice().toString()));
            binding.specs.setText(String.format("/%s", productInfo.getProductSpecs().get(i).getSpec()));
            layout.addView(binding.getRoot());
        }
        findViewById(com.cyletor.rkkj.R.id.close).setOnClickListener(this::onCancelClick);
        findViewById(com.cyletor.rkkj.R.id.confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.cyletor.rkkj.R.layout.spec_select_popup);
    }

}

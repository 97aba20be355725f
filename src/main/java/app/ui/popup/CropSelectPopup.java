/*
 * Lists crops in a four-column grid. Tapping a crop posts an Event built from 1 and that CropBean,
 * then dismisses the popup. The tv_confirm view only invokes the caller's CancelCallback.onConfirm
 * and leaves dismissal to the caller.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.MyCropAdapter;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.custom.GridItemDecoration;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 作物选择弹窗
 */
public class CropSelectPopup extends BasePopupWindow {

    // 取消回调
    public interface CancelCallback {
        void onConfirm();
    }

    // 作物选择点击回调
    public void onCropClick(List<CropBean> cropBeans, BaseQuickAdapter adapter, View view, int position) {
        // position indexes the same crops list that was handed to the adapter through setNewData,
        // so the bean matches the tapped cell.
        CommonUtils.postEvent(new Event(1, cropBeans.get(position)));
        dismiss(true);
    }

    public RecyclerView recyclerView;
    public TextView confirmView;

    public CropSelectPopup(Context context, List<CropBean> crops, CancelCallback cancelCallback) {
        super(context, -2, -2, false);
        recyclerView = (RecyclerView) findViewById(R.id.cate_view);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        // This click does not dismiss the popup itself.
        confirmView.setOnClickListener(v -> cancelCallback.onConfirm());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        MyCropAdapter adapter = new MyCropAdapter();
        // The lambda captures crops, so the click handler can look up the bean without casting the
        // adapter's data.
        adapter.setOnItemClickListener(((a, v, pos) -> onCropClick(crops, a, v, pos)));
        adapter.setNewData(crops);
        recyclerView.addItemDecoration(new GridItemDecoration(6));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.crop_select_popup);
    }


}

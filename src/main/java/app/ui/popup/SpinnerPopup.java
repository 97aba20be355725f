/*
 * A drop-down list popup showing ListPopBean rows in a vertical RecyclerView with spacing
 * decoration. The adapter is built once over the popup's own items list, and setItems refills that
 * same list and refreshes the adapter, so the adapter never has to be replaced. Tapping a row
 * reports its position and closes the popup; show and dismiss slide it in from above and back over
 * 300 ms.
 */
package app.ui.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.ListPopupAdapter;
import com.cyletor.rkkj.bean.ListPopBean;
import com.cyletor.rkkj.custom.SimpleDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SpinnerPopup extends BasePopupWindow {

    public RecyclerView recyclerView;
    public ListPopupAdapter adapter;
    /**
     * Shared with the adapter by reference; assigning a new list to this field instead of
     * refilling it would leave the adapter on the old one.
     */
    public List<ListPopBean> items = new ArrayList<>();
    public LinearLayoutManager layoutManager;
    public OnSpinnerItemSelectedListener listener;

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(int position);
    }

    public SpinnerPopup(@NonNull Context context, OnSpinnerItemSelectedListener listener, int iconOffset, int iconPadding) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.listener = listener;
        recyclerView = (RecyclerView) findViewById(R.id.list);
        // iconOffset and iconPadding are passed straight to the adapter, which decides how rows
        // use them.
        adapter = new ListPopupAdapter(items, iconOffset, iconPadding);
        adapter.setOnItemClickListener(this::onItemClick);
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleDecoration(context, 24, LinearLayoutManager.VERTICAL));
    }

    /**
     * i is the adapter position, which equals the index in items because the adapter was built
     * over that list.
     */
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        listener.onItemSelected(i);
        dismiss(true);
    }

    /**
     * Copies the given rows so later changes to the caller's list don't affect the popup; returns
     * this so it can be chained.
     */
    public SpinnerPopup setItems(List<ListPopBean> items) {
        this.items.clear();
        this.items.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.list_popup);
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // From 0 to -1 on dismiss and -1 to 0 on show: the list drops down from above and slides
        // back up.
        return getTranslateVerticalAnimation(0, -1, 300);
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(-1, 0, 300);
    }


}

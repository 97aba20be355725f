/*
 * A profile section with a horizontal list of recognition records and a wrapping flow of customer
 * tag chips. init sets up the list, its decoration and its item clicks once. One bindData overload
 * fills the list from a page of records, and the other rebuilds the tag chips and wires the title
 * clicks from customer info. Each overload hides its part when there is nothing to show. Screens
 * open from the activity that AppSettings.findActivity finds for this view.
 */
package com.cyletor.rkkj.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.adapter.PersonalRecordAdapter;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CustomerInfo;
import com.cyletor.rkkj.bean.DiscernRecord;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.Page;
import com.cyletor.rkkj.core.view.DiscernListActivity;
import com.cyletor.rkkj.core.view.MyRecordDetailActivity;
import com.cyletor.rkkj.core.view.TagsPersonalActivity;
import com.cyletor.rkkj.databinding.BindingPersonalBinding;
import com.google.android.flexbox.FlexboxLayout;

import app.context.AppSettings;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BindingPersonalView extends FrameLayout {
    public BindingPersonalBinding binding;
    /**
     * Shared between the click listener set in init and the record bindData, which replaces its
     * data.
     */
    public PersonalRecordAdapter adapter;

    /**
     * Pixel sizes converted once per instance through AutoSize from the app context; they set the
     * chip text size (24), horizontal and vertical padding (28, 10), and right and bottom margins
     * (32, 40).
     */
    public int mm28 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 28);
    public int mm24 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 24);
    public int mm10 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 10);
    public int mm40 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 40);
    public int mm32 = AutoSizeUtils.mm2px(AppSettings.getAppContext(), 32);
    public BindingPersonalView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BindingPersonalView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public BindingPersonalView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        binding = BindingPersonalBinding.inflate(LayoutInflater.from(context), this, true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.intelligent.setLayoutManager(layoutManager);
        binding.intelligent.addItemDecoration(new HorDecoration(32, 24));
        adapter = new PersonalRecordAdapter();
        // The lambda's own adapter parameter shadows the field, so the clicked item is read
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the detail screen in not-mine mode with the record's number, image and crop
            // id; the cast relies on the list being filled only from Page<DiscernRecord> records.
            MyRecordDetailActivity.startNotMine(AppSettings.findActivity(this),
                    ((DiscernRecord) this.adapter.getData().get(position)).getDiscernNo(),
                    ((DiscernRecord) this.adapter.getData().get(position)).getIdentifyImg(),
                    ((DiscernRecord) this.adapter.getData().get(position)).getCropId());
        });
        binding.intelligent.setAdapter(adapter);
    }

    public void bindData(Page<DiscernRecord> itemList) {
        // Null or empty records hide both the title and the list without clearing the adapter; any
        // later non-empty page replaces the old data before the list is shown.
        if (itemList.getRecords() == null || itemList.getRecords().isEmpty()) {
            binding.intelligentTitle.setVisibility(GONE);
            binding.intelligent.setVisibility(GONE);
        } else {
            binding.intelligentTitle.setVisibility(VISIBLE);
            binding.intelligent.setVisibility(VISIBLE);
            adapter.setNewData(itemList.getRecords());
        }
    }

    public void bindData(CustomerInfo info) {
        // Listeners are reassigned on every call and capture this info, so the most recently bound
        // customer is the one acted on. The tag list is posted as event code 18 before the tag
        // screen starts.
        binding.tagsTitle.setOnClickListener(v -> {
            CommonUtils.postStickyEvent(new Event<>(18, info.getCustomerTagList()));
            TagsPersonalActivity.start(AppSettings.findActivity(this), info.getUserId());
        });
        binding.intelligentTitle.setOnClickListener(v -> {
            DiscernListActivity.start(AppSettings.findActivity(this), info.getUserId());
        });
        // Old chips are removed first so that binding again does not duplicate tags.
        binding.tags.removeAllViews();
        if (info.getCustomerTagList() == null || info.getCustomerTagList().isEmpty()) {
            binding.empty.setVisibility(VISIBLE);
            // With no tags, the placeholder gets the same action as the tag title; in the other
            // branch it is hidden, so its listener no longer matters.
            binding.empty.setOnClickListener(v -> {
                CommonUtils.postStickyEvent(new Event<>(18, info.getCustomerTagList()));
                TagsPersonalActivity.start(AppSettings.findActivity(this), info.getUserId());
            });
        } else {
            binding.empty.setVisibility(GONE);

            // One chip per tag. The right and bottom margins space chips along a row and between
            // wrapped rows of the flexbox.
            for (CodeValue value : info.getCustomerTagList()) {
                TextView textView = new TextView(getContext());
                textView.setText(value.getmValue());
                textView.setTextColor(CommonUtils.getResColor(R.color.white));
                // COMPLEX_UNIT_PX because mm24 is already in pixels; the default sp unit would
                // scale it a second time.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mm24);
                textView.setBackgroundResource(R.drawable.tags_personal_bg);
                textView.setPadding(mm28, mm10, mm28, mm10);
                final FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, mm32, mm40);
                binding.tags.addView(textView, params);
            }
        }
    }
}

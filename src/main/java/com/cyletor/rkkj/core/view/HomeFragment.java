/*
 * Renders the home tab: nearby pest warnings, farmer counts, a news banner, daily statistics, the
 * user's store and shortcut buttons to other screens. It shares HomeViewModel with the host
 * activity, so data requested here or by the activity reaches the observers registered in
 * initData. A location status of 1 starts the farmer count and the warning query. A warning then
 * resolves its crop name through CropLiveData. EventBus codes 9 and 10 reload the store, every
 * resume reloads the unread-order count, and the EventBus registration made in initView2 is undone
 * in onDestroyView.
 */
package com.cyletor.rkkj.core.view;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelStoreOwner;

import app.util.CommonUtils;

import com.cyletor.rkkj.R;
import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.base.BaseLazyFragment;
import com.cyletor.rkkj.bean.CropBean;
import com.cyletor.rkkj.bean.CropList;
import com.cyletor.rkkj.bean.Event;
import com.cyletor.rkkj.bean.LastPd;
import com.cyletor.rkkj.core.vm.HomeViewModel;
import com.cyletor.rkkj.databinding.HomeFragmentBinding;
import com.cyletor.rkkj.utils.CropLiveData;
import com.zhpan.bannerview.BannerViewPager;

import app.context.AppSettings;
import app.common.LocationTracker;
import app.ui.popup.SharePosterPopup;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import razerdp.basepopup.BasePopupWindow;

import org.greenrobot.eventbus.ThreadMode;
import com.cyletor.rkkj.bean.MsgSiteCategoryEnum;
import com.cyletor.rkkj.bean.QuizInfo;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;
import com.cyletor.rkkj.bean.SiteMsg;
import app.common.JsonUtils;

public class HomeFragment extends BaseLazyFragment<HomeViewModel, HomeFragmentBinding> implements BannerViewPager.OnPageClickListener, View.OnClickListener {

    /**
     * Returning the host activity scopes the view model to it, giving this fragment the same
     * HomeViewModel instance as HomeActivity.
     */
    @Override
    public ViewModelStoreOwner getViewModelStoreOwner() {
        return activity;
    }

    @Override
    public void initData() {
        // All observers here use the view lifecycle owner, so they detach when the view is
        // destroyed.
        viewModel.model.orderUnReadMd().observe(getViewLifecycleOwner(), count -> binding.orderRedPoint.setText(String.valueOf(count)));

        viewModel.model.countFarmerMap().observe(getViewLifecycleOwner(), cnt -> {
            if (null == cnt) return;
            binding.homeNewCount.setText(String.valueOf(cnt));
        });

        viewModel.model.getWarningLast().observe(getViewLifecycleOwner(), last -> {
            // A null warning, or a null or empty crop id, is shown as no nearby pests and hides
            // the crop name.
            if (null == last || null == last.getCropId() || last.getCropId().isEmpty()) {
                binding.isHave.setText("周围没有病虫害");
                binding.cropName.setVisibility(View.INVISIBLE);
            } else {
                binding.cropName.setVisibility(View.VISIBLE);
                binding.homeNearPd.setText(last.getPdName());

                // Every qualifying warning adds another observer on the shared crop LiveData.
                // updateCropName reads that LiveData's current value rather than the list passed
                // in.
                CropLiveData.getInstance().loadCrops().observe(getViewLifecycleOwner(), cropLists -> updateCropName(last, cropLists));
                binding.isHave.setText(" 在附近");
                // The latest warning's crop id is persisted in AppSettings.
                AppSettings.saveMapCropId(last.getCropId());
            }
        });

        LocationTracker.TrackerHolder.INSTANCE.statusLiveData.observe(getViewLifecycleOwner(), status -> {
            // Only status 1 triggers the two location-dependent queries; every other value is
            // ignored.
            if (status == 1) {
                viewModel.countFarmers();
                viewModel.loadWarningLast();
            }
        });
        Disposable disposable = LocationTracker.TrackerHolder.INSTANCE.startLocation(activity);
        // The location subscription joins the model's disposables instead of being held by the
        // fragment.
        viewModel.model.addDisposable(disposable);

        viewModel.model.getTidings().observe(getViewLifecycleOwner(), data -> {
            // Null or empty records hide the banner with INVISIBLE, which keeps its space in the
            // layout.
            if (null == data.getRecords() || data.getRecords().isEmpty()) {
                binding.bannerLayout.setVisibility(View.INVISIBLE);
            } else {
                binding.bannerLayout.setVisibility(View.VISIBLE);
                binding.bannerAd.refreshData(data.getRecords());
            }
        });
        viewModel.model.getTidings(1, 20);

        viewModel.model.getAnalysisMd().observe(getViewLifecycleOwner(), data -> {
            // Expects at least three entries: entry 0 supplies the total and today's increase,
            // entry 1 today's identifications, and entry 2 today's questions.
            binding.userCount.setText(String.valueOf(data.get(0).getAllCnt()));
            binding.addCount.setText(String.valueOf(data.get(0).getTodayInc()));
            binding.identifyCount.setText(String.valueOf(data.get(1).getTodayCnt()));
            binding.questionCount.setText(String.valueOf(data.get(2).getTodayCnt()));
        });
        viewModel.model.getAnalysis();

        viewModel.model.getStoreMd().observe(getViewLifecycleOwner(), res -> {
            // A total of 0 shows the empty-store view. Otherwise only the first record is
            // displayed.
            if (res.getTotal() == 0) {
                binding.noStore.setVisibility(View.VISIBLE);
                binding.haveStore.setVisibility(View.GONE);
                return;
            }

            binding.noStore.setVisibility(View.GONE);
            binding.haveStore.setVisibility(View.VISIBLE);
            binding.name.setText(res.getRecords().get(0).getStoreName());
            binding.address.setText(res.getRecords().get(0).getAddress());

            // The click opens the store by the id of the first record in this particular result.
            binding.haveStore.setOnClickListener(v -> StoreHomeActivity.start(activity, res.getRecords().get(0).getId()));
        });
        viewModel.model.getStore();
    }

    @Override
    public void initView2() {
        // Paired with the unregister call in onDestroyView; onEventBusComes receives events only
        // while registered.
        CommonUtils.registerEventBus(this);

        // Ties the banner to the fragment lifecycle and routes its page clicks to onPageClick.
        binding.bannerAd.bind(getLifecycle(), this);

        // Icons and their text labels share this one listener; onClick groups them by id so both
        // open the same screen.
        binding.noStore.setOnClickListener(this);
        binding.qrCode.setOnClickListener(this);

        binding.homeAi.setOnClickListener(this);
        binding.homeAiText.setOnClickListener(this);

        binding.homePush.setOnClickListener(this);
        binding.homePushText.setOnClickListener(this);

        binding.homeSupply.setOnClickListener(this);
        binding.homeSupplyText.setOnClickListener(this);

        binding.homeOrder.setOnClickListener(this);
        binding.homeOrderText.setOnClickListener(this);

        binding.nearNewPd.setOnClickListener(this);
        binding.nearNewUser.setOnClickListener(this);

        binding.homeModel.setOnClickListener(this);
        binding.homeModelText.setOnClickListener(this);

        showContent();
    }

    /**
     * Scans every CropList group in CropLiveData's current value for the warning's crop id; the
     * name stays empty when the value is null, empty or has no match. The break exits only the
     * inner loop, so later groups are still scanned, and a match in group 3 overwrites one found
     * in group 1.
     */
    public void updateCropName(LastPd last, List cropLists) {
        TextView cropName = binding.cropName;
        LiveData data = CropLiveData.getInstance();
        String cropId = last.getCropId();
        Object value = data.getValue();
        String name = "";
        if (value != null && !((List) data.getValue()).isEmpty()) {
            Iterator iterator = ((List) data.getValue()).iterator();
            while (iterator.hasNext()) {
                for (CropBean bean : ((CropList) iterator.next()).getCropList()) {
                    if (bean.getCropId().equals(cropId)) {
                        name = bean.getName();
                        break;
                    }
                }
            }
        }
        cropName.setText(name);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed below fall through and do nothing.
        switch (v.getId()) {
            case R.id.home_ai:
            case R.id.home_ai_text: {
                BaseFragment.startActivity(activity, CameraActivity.class);
                break;
            }
            case R.id.home_model:
            case R.id.home_model_text: {
                DocModelActivity.start(activity);
                break;
            }
            case R.id.home_push:
            case R.id.home_push_text: {
                BaseFragment.startActivity(activity, PushNoticeActivity.class);
                break;
            }
            case R.id.home_supply:
            case R.id.home_supply_text: {
                BaseFragment.startActivity(activity, SupplyActivity.class);
                break;
            }
            case R.id.home_order:
            case R.id.home_order_text: {
                BaseFragment.startActivity(activity, OrderActivity.class);
                break;
            }
            case R.id.near_new_user: {
                NearFriendActivity.start(activity);
                break;
            }
            case R.id.near_new_pd: {
                FragmentActivity.start(activity, 5, true);
                break;
            }
            case R.id.no_store: {
                StoreInfoActivity.start(activity, 0L);
                break;
            }
            case R.id.qr_code: {
                // The share-poster popup is shown centred on screen.
                BasePopupWindow dialog = new SharePosterPopup(activity);
                dialog.setPopupGravity(Gravity.CENTER);
                dialog.showPopupWindow();
                break;
            }
        }
    }

    /**
     * Opens a detail screen chosen by the clicked message's category.
     */
    @Override
    public void onPageClick(int position) {
        // position indexes the banner's current data, whose items are SiteMsg.
        MsgSiteCategoryEnum msce = MsgSiteCategoryEnum.RETAILER_FARMER_LIST_DISCERN_TIDING;
        // Categories are matched by enum constant name; any category other than the two
        // handled here is ignored.
        if (msce.name().equals(((SiteMsg) binding.bannerAd.getData().get(position)).getCategory())) {
            // 识别提醒跳转详细
            UserIntelligentActivity.launch(activity, ((SiteMsg) binding.bannerAd.getData().get(position)).getExtra(), ((SiteMsg) binding.bannerAd.getData().get(position)).getCreateTime());
        } else {
            MsgSiteCategoryEnum msce1 = MsgSiteCategoryEnum.RETAILER_FARMER_LIST_QA_TIDING;
            if (msce1.name().equals(((SiteMsg) binding.bannerAd.getData().get(position)).getCategory())) {
                // The extra string is parsed into a QuizInfoWithUserInfoResp to get the question
                // number.
                QuizInfo quizInfo = (QuizInfoWithUserInfoResp) JsonUtils.fromJson(((SiteMsg) binding.bannerAd.getData().get(position)).getExtra(), QuizInfoWithUserInfoResp.class);
                // 跳转问答详细
                QuestionDetailActivity.start(activity, quizInfo.getQuestionNo());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view, not the fragment, matches the registration made each time
        // initView2 runs.
        CommonUtils.unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusComes(Event event) {
        // Codes 9 and 10 both fall into the store reload; all other codes are ignored.
        switch (event.getCode()) {
            case 9:
            case 10: {
                viewModel.model.getStore();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the order badge is re-requested whenever the tab becomes
        // visible again.
        viewModel.model.orderUnRead();
    }
}

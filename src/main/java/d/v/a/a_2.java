/*
 * Handles a click on one banner page when the adapter's page-click listener is set. It maps the
 * stored position through d.v.a.g.a_2.b to a list index and reads the SiteMsg at that index from
 * the home fragment's bannerAd data. RETAILER_FARMER_LIST_DISCERN_TIDING opens
 * UserIntelligentActivity with the message's extra and create time. RETAILER_FARMER_LIST_QA_TIDING
 * converts the extra with o.a and opens QuestionDetailActivity for its question number. Any other
 * category does nothing.
 */
package d.v.a;

import android.view.View;

import com.cyletor.rkkj.base.BaseFragment;
import com.cyletor.rkkj.bean.MsgSiteCategoryEnum;
import com.cyletor.rkkj.bean.QuizInfo;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;
import com.cyletor.rkkj.bean.SiteMsg;
import com.cyletor.rkkj.core.view.HomeFragment;
import com.cyletor.rkkj.core.view.QuestionDetailActivity;
import com.cyletor.rkkj.core.view.UserIntelligentActivity;
import com.cyletor.rkkj.databinding.HomeFragmentBinding;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import app.common.o;

public class a_2 implements View.OnClickListener {

    public final BaseBannerAdapter b;
    /**
     * Position as given at construction, before it is mapped to a list index.
     */
    public final int a;



    public a_2(BaseBannerAdapter  adapter, int position) {
        this.b = adapter;
        this.a = position;
    }


    @Override
    public void onClick(View v) {
        BaseBannerAdapter adapter = this.b;
        // With no listener set, the click is ignored.
        BannerViewPager.c_2 onPageClickListener = adapter.c;
        if (onPageClickListener != null) {
            // 获取真实的位置
            int realPosition = d.v.a.g.a_2.b(adapter.b, a, adapter.a.size());
            // The listener is cast to HomeFragment, so any other listener implementation throws
            // ClassCastException here.
            BaseFragment homeFragment = (HomeFragment) onPageClickListener;
            MsgSiteCategoryEnum msce = MsgSiteCategoryEnum.RETAILER_FARMER_LIST_DISCERN_TIDING;
            // Categories are matched by comparing the enum constant's name with the message's
            // category string; a null category matches neither branch.
            if (msce.name().equals(((SiteMsg) ((HomeFragmentBinding) homeFragment.binding).bannerAd.getData().get(realPosition)).getCategory())) {
                // 识别提醒跳转详细
                UserIntelligentActivity.launch(homeFragment.activity, ((SiteMsg) ((HomeFragmentBinding) homeFragment.binding).bannerAd.getData().get(realPosition)).getExtra(), ((SiteMsg) ((HomeFragmentBinding) homeFragment.binding).bannerAd.getData().get(realPosition)).getCreateTime());
            } else {
                MsgSiteCategoryEnum msce1 = MsgSiteCategoryEnum.RETAILER_FARMER_LIST_QA_TIDING;
                if (msce1.name().equals(((SiteMsg) ((HomeFragmentBinding) homeFragment.binding).bannerAd.getData().get(realPosition)).getCategory())) {
                    QuizInfo quizInfo = (QuizInfoWithUserInfoResp) o.a(((SiteMsg) ((HomeFragmentBinding) homeFragment.binding).bannerAd.getData().get(realPosition)).getExtra(), QuizInfoWithUserInfoResp.class);
                    // 跳转问答详细
                    QuestionDetailActivity.start(homeFragment.activity, quizInfo.getQuestionNo());
                }
            }
        }
    }
}

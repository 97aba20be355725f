/*
 * Renders a chat conversation in a RecyclerView with ten item types, binding each ImItemBeanNew to
 * the layout registered for its type code. convert works in three steps. It first decides whether
 * the row's time header is shown. It then loads the avatar and, for the user's own messages, a
 * send-status label. Finally it fills the views for the row's type, where text, image,
 * identification result, notice, discern and quiz rows each read different fields of the bean.
 * Image taps build a URL list and open the shared image viewer, avatar taps open a profile screen,
 * and a tap on a notice row stores that notice and opens the notice screen.
 */
package com.cyletor.rkkj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.CommonUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyletor.rkkj.bean.DiscernInfo;
import com.cyletor.rkkj.bean.ImItemBeanNew;
import com.cyletor.rkkj.bean.QuizInfoWithUserInfoResp;
import com.cyletor.rkkj.core.view.NoticeActivity;
import com.cyletor.rkkj.core.view.PersonalActivity;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.cyletor.rkkj.R;

import app.common.DateUtils;
import app.common.ImageViewerBuilder;
import app.context.AppSettings;

import java.util.ArrayList;

/**
 * Serves as its own item and child click listener, so every click on a row or a registered child
 * view lands in the two callbacks at the end of the class.
 */
public class ChatAdapter
        extends BaseMultiItemQuickAdapter<ImItemBeanNew, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Maps each item type code to a layout; codes 6 and 10 share one result layout but are filled
     * by different branches of convert.
     */
    public ChatAdapter() {
        super(new ArrayList<>());
        addItemType(1, R.layout.chat_my_text);
        addItemType(2, R.layout.chat_other_text);
        addItemType(3, R.layout.chat_my_img);
        addItemType(4, R.layout.chat_other_img);
        addItemType(5, R.layout.layout_im_myresult);
        addItemType(6, R.layout.layout_other_result);
        addItemType(7, R.layout.layout_go_on);
        addItemType(8, R.layout.notice_chat);
        addItemType(9, R.layout.layout_farmer_discern);
        addItemType(10, R.layout.layout_other_result);
        setOnItemChildClickListener(this);
        setOnItemClickListener(this);
    }

    @Override
    public void convert(BaseViewHolder helper, ImItemBeanNew item) {
        // Every registered layout must contain a chat_time view, because it is read before the
        // type switch without a null check.
        TextView time = helper.getView(R.id.chat_time);
        // Result rows (5 and 6) always show their time; other rows show it only on the first row
        // or after a long enough gap from the row above.
        if (helper.getItemViewType() == 6 ||
                helper.getItemViewType() == 5) {
            time.setVisibility(View.VISIBLE);
            time.setText(DateUtils.formatChatTime(DateUtils.formatTimestamp(String.valueOf(item.getTimMessage().getTimestamp()))));
        } else {
            // Compares with the row just above; for example a current timestamp of 1000 and a
            // previous one of 800 differ by 200, below 300, so the header is hidden.
            if (helper.getAdapterPosition() > 0) {
                ImItemBeanNew curBean = getData().get(helper.getAdapterPosition());
                ImItemBeanNew preBean = getData().get(helper.getAdapterPosition() - 1);
                long curTime = curBean.getTimMessage().getTimestamp();
                long preTime = preBean.getTimMessage().getTimestamp();
                // only show the time when at least five minutes passed since the previous message
                if (curTime - preTime >= 5 * 60) {
                    time.setVisibility(View.VISIBLE);
                    String formatTimestamp = DateUtils.formatTimestamp(String.valueOf(item.getTimMessage().getTimestamp()));
                    String formatChatTime = DateUtils.formatChatTime(formatTimestamp);
                    time.setText(formatChatTime);
                } else {
                    time.setVisibility(View.GONE);
                }
            } else {
                // The first row has no predecessor to compare with, so its time is always shown.
                time.setVisibility(View.VISIBLE);
                String formatTimestamp = DateUtils.formatTimestamp(String.valueOf(item.getTimMessage().getTimestamp()));
                String formatChatTime = DateUtils.formatChatTime(formatTimestamp);
                time.setText(formatChatTime);
            }
        }
        // Only layouts that contain an avatar view get it loaded and registered as a clickable
        // child, which routes avatar taps to onItemChildClick.
        ImageView avatar = helper.getView(R.id.avatar);
        if (avatar != null) {
            helper.addOnClickListener(R.id.avatar);
            CommonUtils.loadImage(item.getTimMessage().getFaceUrl(), avatar, 8);
        }
        // Status text is set only for the user's own messages: sending, failed, or after success
        // read or unread depending on whether the peer has read it; other statuses set no text.
        if (item.getTimMessage().isSelf()) {
            switch (item.getTimMessage().getStatus()) {
                case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                    helper.setText(R.id.status, "发送中...");
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                    helper.setText(R.id.status, "发送失败");
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                    helper.setText(R.id.status, (item.getTimMessage().isPeerRead() ? "已读" : "未读"));
                    break;
            }
        }
        switch (helper.getItemViewType()) {
            case 6:
            case 5: {
                LinearLayout layout = helper.getView(R.id.result);
                // Collects the identify image first and then the replenish images, skipping null
                // or empty values; only the first URL is loaded as the thumbnail.
                ArrayList<String> imageUrls = new ArrayList<>();
                if (item.getResult().getQuizInfo() != null && item.getResult().getQuizInfo().getIdentifyImg() != null && !item.getResult().getQuizInfo().getIdentifyImg().isEmpty()) {
                    imageUrls.add(item.getResult().getQuizInfo().getIdentifyImg());
                }
                if (item.getResult().getQuizInfo() != null && item.getResult().getQuizInfo().getReplenishImg() != null && !item.getResult().getQuizInfo().getReplenishImg().isEmpty()) {
                    imageUrls.addAll(item.getResult().getQuizInfo().getReplenishImg());
                }
                if (!imageUrls.isEmpty()) {
                    ImageView image = helper.getView(R.id.image);
                    CommonUtils.loadImage(imageUrls.get(0), image, 16);
                }
                // The count badge appears only with two or more images; one identify image plus
                // two replenish images gives 3 and the badge reads 共3张.
                if (imageUrls.size() <= 1) {
                    helper.setGone(R.id.count, false);
                } else {
                    helper.setGone(R.id.count, true);
                    helper.setText(R.id.count, "共" + imageUrls.size() + "张");
                }
                helper.addOnClickListener(R.id.image);
                TextView title = helper.getView(R.id.title);
                // The three pest rows are filled only when the discern list has exactly three
                // entries; a null list or any other size hides the result block and its title.
                if (item.getResult().getDiscernList() != null && item.getResult().getDiscernList().size() == 3) {
                    layout.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    helper.setText(R.id.pestName1, item.getResult().getDiscernList().get(0).getPdName())
                            .setText(R.id.pestRate1, item.getResult().getDiscernList().get(0).getDconf())
                            .setText(R.id.pestName2, item.getResult().getDiscernList().get(1).getPdName())
                            .setText(R.id.pestRate2, item.getResult().getDiscernList().get(1).getDconf())
                            .setText(R.id.pestName3, item.getResult().getDiscernList().get(2).getPdName())
                            .setText(R.id.pestRate3, item.getResult().getDiscernList().get(2).getDconf());

                } else {
                    layout.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
                // Weather prefers the tag value when a tag code is set, then the extra text, and
                // falls back to 未知 when both are null or empty.
                if (item.getResult().getQuizInfo() != null) {
                    if (item.getResult().getQuizInfo().getWeatherTagCode() != null && !item.getResult().getQuizInfo().getWeatherTagCode().isEmpty()) {
                        helper.setText(R.id.weather, item.getResult().getQuizInfo().getWeatherTagValue());
                    } else if (item.getResult().getQuizInfo().getWeatherTagExtra() != null && !item.getResult().getQuizInfo().getWeatherTagExtra().isEmpty()) {
                        helper.setText(R.id.weather, item.getResult().getQuizInfo().getWeatherTagExtra());
                    } else {
                        helper.setText(R.id.weather, "未知");
                    }
                    // Occurrence area 1 and 2 have their own labels; any other value, including 0,
                    // is shown with the third label.
                    helper.setText(R.id.tv_feature, item.getResult().getQuizInfo().getQuizDesc())
                            .setText(R.id.tv_pesticice, item.getResult().getQuizInfo().getFertilizeDrugState())
                            .setText(R.id.tv_region, item.getResult().getQuizInfo().getOccurrenceArea() == 1 ? "一两株" : item.getResult().getQuizInfo().getOccurrenceArea() == 2 ? "小范围" : "成片或整田");
                }
            }
            break;
            case 3:
            case 4: {
                // Image messages load their single image URL and make the view tappable, so
                // onItemChildClick can open the viewer on it.
                ImageView image = helper.getView(R.id.img);
                helper.addOnClickListener(R.id.img);
                CommonUtils.loadImage(item.getIMAGE_ImgUrl(), image, 32);
            }
            break;
            case 1:
            case 2:
                helper.setText(R.id.text, item.getTEXT_Content());
                break;
            case 7:
                helper.setText(R.id.text, item.getCustomStr());
                break;
            case 8: {
                // The notice creation time goes straight to formatChatTime, while message
                // timestamps elsewhere pass through formatTimestamp first.
                helper.setText(R.id.content, item.getSpNotice().getText())
                        .setText(R.id.time, DateUtils.formatChatTime(item.getSpNotice().getCreateTime()));
                ImageView image = helper.getView(R.id.image);
                TextView count = helper.getView(R.id.count);
                // With images, the first one is loaded and the count text is set but shown only
                // for more than one image; with none, both image and count are hidden.
                if (item.getSpNotice().getImageList() != null && !item.getSpNotice().getImageList().isEmpty()) {
                    CommonUtils.loadImage(item.getSpNotice().getImageList().get(0), image, 16);
                    count.setText(String.format("共%s张", item.getSpNotice().getImageList().size()));
                    count.setVisibility(item.getSpNotice().getImageList().size() > 1 ? View.VISIBLE : View.GONE);
                    image.setVisibility(View.VISIBLE);
                } else {
                    image.setVisibility(View.GONE);
                    count.setVisibility(View.GONE);
                }
            }
            break;
            case 9: {
                // Discern rows add at most one URL, the identify image, so the size check below
                // always hides the count badge here.
                helper.setText(R.id.desc, String.format("%s识别了一张图片", item.getTimMessage().getNickName()));
                DiscernInfo discernInfo = item.getDiscernWithUserInfoResp();
                LinearLayout layout = helper.getView(androidx.constraintlayout.widget.R.id.layout);
                ArrayList<String> imageUrls = new ArrayList<>();
                if (discernInfo != null) {
                    imageUrls.add(discernInfo.getIdentifyImg());
                }
                if (!imageUrls.isEmpty()) {
                    ImageView image = helper.getView(R.id.image);
                    CommonUtils.loadImage(imageUrls.get(0), image, 16);
                }
                if (imageUrls.size() <= 1) {
                    helper.setGone(R.id.count, false);
                } else {
                    helper.setGone(R.id.count, true);
                    helper.setText(R.id.count, "共" + imageUrls.size() + "张");
                }
                helper.addOnClickListener(R.id.image);
                TextView title = helper.getView(R.id.title);
                // With exactly three similar entries, each confidence is truncated to a whole
                // percent, so 87.6 becomes 87 and is shown as 87%; otherwise the title switches to
                // the no-result text and the list is hidden.
                if (discernInfo != null && discernInfo.getSimilarPDs() != null && discernInfo.getSimilarPDs().size() == 3) {
                    layout.setVisibility(View.VISIBLE);
                    title.setText("可能为以下几种病虫害");
                    helper.setText(R.id.pestName1, discernInfo.getSimilarPDs().get(0).getPdName())
                            .setText(R.id.pestRate1, String.format("%s%%", discernInfo.getSimilarPDs().get(0).getDconf().intValue()))
                            .setText(R.id.pestName2, discernInfo.getSimilarPDs().get(1).getPdName())
                            .setText(R.id.pestRate2, String.format("%s%%", discernInfo.getSimilarPDs().get(1).getDconf().intValue()))
                            .setText(R.id.pestName3, discernInfo.getSimilarPDs().get(2).getPdName())
                            .setText(R.id.pestRate3, String.format("%s%%", discernInfo.getSimilarPDs().get(2).getDconf().intValue()));
                } else {
                    title.setText("识别暂无结果");
                    layout.setVisibility(View.GONE);
                }
            }
            break;
            case 10: {
                // Quiz rows read a QuizInfoWithUserInfoResp instead of getResult, but fill the
                // same views as rows 5 and 6.
                helper.setText(R.id.desc, String.format("%s发布了一个问答", item.getTimMessage().getNickName()));
                QuizInfoWithUserInfoResp quizInfo = item.getQuizInfoWithUserInfoResp();
                LinearLayout layout = helper.getView(R.id.result);
                ArrayList<String> imageUrls = new ArrayList<>();
                // Here only null values are skipped when collecting URLs, not empty strings.
                if (quizInfo != null && quizInfo.getIdentifyImg() != null) {
                    imageUrls.add(quizInfo.getIdentifyImg());
                }
                if (quizInfo != null && quizInfo.getReplenishImg() != null) {
                    imageUrls.addAll(quizInfo.getReplenishImgList());
                }
                if (!imageUrls.isEmpty()) {
                    ImageView image = helper.getView(R.id.image);
                    CommonUtils.loadImage(imageUrls.get(0), image, 16);
                }
                if (imageUrls.size() <= 1) {
                    helper.setGone(R.id.count, false);
                } else {
                    helper.setGone(R.id.count, true);
                    helper.setText(R.id.count, "共" + imageUrls.size() + "张");
                }
                helper.addOnClickListener(R.id.image);
                TextView title = helper.getView(R.id.title);
                // Besides exactly three discern entries, the pest rows here also require a
                // non-null discern number.
                if (quizInfo != null && quizInfo.getDiscernNo() != null && quizInfo.getDiscernList() != null && quizInfo.getDiscernList().size() == 3) {
                    layout.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    helper.setText(R.id.pestName1, quizInfo.getDiscernList().get(0).getPdName())
                            .setText(R.id.pestRate1, quizInfo.getDiscernList().get(0).getDconf())
                            .setText(R.id.pestName2, quizInfo.getDiscernList().get(1).getPdName())
                            .setText(R.id.pestRate2, quizInfo.getDiscernList().get(1).getDconf())
                            .setText(R.id.pestName3, quizInfo.getDiscernList().get(2).getPdName())
                            .setText(R.id.pestRate3, quizInfo.getDiscernList().get(2).getDconf());
                } else {
                    layout.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                }
                if (quizInfo != null) {
                    if (quizInfo.getWeatherTagCode() != null && !quizInfo.getWeatherTagCode().isEmpty()) {
                        helper.setText(R.id.weather, quizInfo.getWeatherTagValue());
                    } else if (quizInfo.getWeatherTagExtra() != null && !quizInfo.getWeatherTagExtra().isEmpty()) {
                        helper.setText(R.id.weather, quizInfo.getWeatherTagExtra());
                    } else {
                        helper.setText(R.id.weather, "未知");
                    }
                    helper.setText(R.id.tv_feature, quizInfo.getQuizDesc())
                            .setText(R.id.tv_pesticice, quizInfo.getFertilizeDrugState())
                            .setText(R.id.tv_region, quizInfo.getOccurrenceArea() == 1 ? "一两株" : quizInfo.getOccurrenceArea() == 2 ? "小范围" : "成片或整田");
                }
            }
            break;
        }
    }

    /**
     * For image taps, builds a URL list that depends on the tapped row's type and opens the
     * viewer; for avatar taps, opens the sender's profile.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.image || view.getId() == R.id.img) {
            ArrayList<String> imageUrls = new ArrayList<>();
            int showIndex = 0;
            // Rows of types other than 3, 4, 5, 6, 9 and 10 leave the list empty, so the early
            // return below ignores the tap.
            switch (getData().get(position).getItemType()) {
                case 3:
                case 4: {
                    // Tapping a plain image message gathers every image message in the whole chat,
                    // in list order, so the viewer can page through all of them.
                    for (int i = 0; i < getData().size(); ++i) {
                        if (getData().get(i).getItemType() == 3 || getData().get(i).getItemType() == 4) {
                            imageUrls.add(getData().get(i).getIMAGE_ImgUrl());
                        }
                    }
                }
                break;
                case 6:
                case 5: {
                    // Result rows use only their own identify and replenish images, in the same
                    // order that convert shows them.
                    if (getData().get(position).getResult().getQuizInfo() != null && getData().get(position).getResult().getQuizInfo().getIdentifyImg() != null && !getData().get(position).getResult().getQuizInfo().getIdentifyImg().isEmpty()) {
                        imageUrls.add(getData().get(position).getResult().getQuizInfo().getIdentifyImg());
                    }
                    if (getData().get(position).getResult().getQuizInfo() != null && getData().get(position).getResult().getQuizInfo().getReplenishImg() != null && !getData().get(position).getResult().getQuizInfo().getReplenishImg().isEmpty()) {
                        imageUrls.addAll(getData().get(position).getResult().getQuizInfo().getReplenishImg());
                    }
                }
                break;
                case 9: {
                    if (getData().get(position).getDiscernWithUserInfoResp() != null && getData().get(position).getDiscernWithUserInfoResp().getIdentifyImg() != null && !getData().get(position).getDiscernWithUserInfoResp().getIdentifyImg().isEmpty()) {
                        imageUrls.add(getData().get(position).getDiscernWithUserInfoResp().getIdentifyImg());
                    }
                }
                break;
                case 10: {
                    if (getData().get(position).getQuizInfoWithUserInfoResp() != null && getData().get(position).getQuizInfoWithUserInfoResp().getIdentifyImg() != null && !getData().get(position).getQuizInfoWithUserInfoResp().getIdentifyImg().isEmpty()) {
                        imageUrls.add(getData().get(position).getQuizInfoWithUserInfoResp().getIdentifyImg());
                    }
                    if (getData().get(position).getQuizInfoWithUserInfoResp() != null && getData().get(position).getQuizInfoWithUserInfoResp().getReplenishImgList() != null && !getData().get(position).getQuizInfoWithUserInfoResp().getReplenishImg().isEmpty()) {
                        imageUrls.addAll(getData().get(position).getQuizInfoWithUserInfoResp().getReplenishImgList());
                    }
                }
                break;
            }
            // Nothing opens when the tapped row yields no image URL.
            if (imageUrls.isEmpty()) {
                return;
            }
            // open the viewer at the tapped image
            for (int i = 0; i < imageUrls.size(); ++i) {
                // If no entry matches the tapped row's image URL, showIndex stays 0 and the viewer
                // opens at the first image.
                if (getData().get(position).getIMAGE_ImgUrl() == imageUrls.get(i)) {
                    showIndex = i;
                }
            }
            // The viewer is one shared instance, so its list and position must be assigned right
            // before start, replacing whatever an earlier tap left there.
            ImageViewerBuilder viewer = ImageViewerBuilder.Holder.INSTANCE;
            viewer.imageList = imageUrls;
            viewer.position = showIndex;
            viewer.start(AppSettings.findActivity(view));
        } else if (view.getId() == R.id.avatar) {
            // The sender ID must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException.
            PersonalActivity.start(AppSettings.findActivity(view), Integer.parseInt(getData().get(position).getTimMessage().getSender()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only notice rows react to a row tap; the notice is saved through CommonUtils before
        // NoticeActivity is started.
        if (getData().get(position).getItemType() == 8) {
            CommonUtils.saveNotice(getData().get(position).getSpNotice());
            NoticeActivity.start(AppSettings.findActivity(view));
        }
    }

}

/*
 * Gathers the fields of a new show and sends them, and builds the request maps for topic lists,
 * topic following, show lists, show details, comments, likes and next-video lookups, each passed
 * to ShowTimeRepository2. Creating a show is stateful: the setters write into the shared params
 * map and imagePaths list, and submitShow later adds the token, location and uploaded media
 * addresses before it hands params to the repository. Media is uploaded first, and the create
 * request is made only from the upload's done callback, so submitting finishes asynchronously. The
 * other request methods each build a fresh map, or refill the shared RequestParams builder, from
 * the logged-in user's access token and their arguments.
 */
package com.cyletor.rkkj.core.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.cyletor.rkkj.base.BaseViewModel;
import com.cyletor.rkkj.bean.CodeValue;
import com.cyletor.rkkj.bean.CreateTopicBean;
import com.cyletor.rkkj.bean.IdName;
import com.cyletor.rkkj.bean.ShowTimeComment;
import com.cyletor.rkkj.bean.ShowTimeLists2;
import com.cyletor.rkkj.bean.TopicDetailsBean;
import com.cyletor.rkkj.core.data.ShowTimeRepository2;

import app.context.AppSettings;
import app.callback.StringListener;
import app.common.RequestParams;
import app.common.TextHelper;
import app.common.Uploader;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowTimeViewModel2 extends BaseViewModel<ShowTimeRepository2> {
    /**
     * Create-show fields collected across setter calls. Keys stay until they are overwritten, so
     * values set for one submission remain in the map for the next unless replaced.
     */
    public Map<String, Object> params = new HashMap<>();
    /**
     * Local paths of the show's media. For a picture show every entry is an image; for a video
     * show index 0 is the cover image and index 1 the video file.
     */
    public List<String> imagePaths = new ArrayList<>();
    public List<IdName> topics = new ArrayList<>();
    public StringListener loader;

    public ShowTimeViewModel2(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<CodeValue>> getShowTimeTopicMd() {
        return model.showTimeTopicMd();
    }

    /**
     * Must be called before submitShow, which unboxes this value; 0 selects the picture show path
     * and any other value selects the video path.
     */
    public void setKind(int kind) {
        params.put("kind", kind);
    }

    public void setContentText(String text) {
        params.put("contentTxt", text);
    }

    public void setTitleText(String text) {
        params.put("titleTxt", text);
    }

    /**
     * Replaces the contents in place rather than swapping the list, so the field keeps pointing at
     * the same list object.
     */
    public void setImagePaths(List<String> paths) {
        imagePaths.clear();
        imagePaths.addAll(paths);
    }

    //关联话题并创建秀
    public void submitShowWithNewTopics(List<Integer> ids, List<CreateTopicBean> list) {
        // Adds each created topic's id to the caller's list, so that list is changed; it then
        // becomes the topics entry, and submitShow runs at once.
        for (CreateTopicBean bean : list) {
            ids.add(bean.getId());
        }
        params.put("topics", ids);
        submitShow();
    }

    public final void submitShow() {
        //共有属性加入params
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("latitude", AppSettings.getLastLocationLatitude());
        params.put("longitude", AppSettings.getLastLocationLongitude());
        //通过不同kind，拆分url，解决图片，视频上传。
        if ((int) params.get("kind") == 0) {
            //创建图文秀，压缩，并上传到多图文件夹
            if (!imagePaths.isEmpty()) {
                // Reached only when kind is 0 and at least one image is chosen; the cover size
                // stored in faceWidth and faceHeight is measured from the first image.
                params.put("faceWidth", CommonUtils.getImageSize(imagePaths.get(0)).getmWidth());
                params.put("faceHeight", CommonUtils.getImageSize(imagePaths.get(0)).getmHeight());
                // Images are compressed before upload, the local files are kept, and all of them
                // go to the fields-show folder.
                Uploader uploader = new Uploader();
                uploader.compressEnabled = true;
                uploader.deleteOriginal = false;
                // The create request is sent only from upLoadDone; an upload error is reported as
                // a failed request is.
                Disposable disposable = uploader.uploadAllToFolder(imagePaths, "fields-show", new Uploader.UploadCallback() {
                            @Override
                            public void progress(int num) {

                            }

                            @Override
                            public void upLoadDone(List<String> urls) {
                                // The uploaded addresses replace any earlier images entry, and
                                // then the create request is sent with the whole params map.
                                params.put("images", urls);
                                model.setCreateShow(params);
                            }

                            @Override
                            public void onError() {
                                // On a failed upload createShow receives the failure text, so an
                                // observer of that value sees the same outcome a failed create
                                // would give; the error is also shown.
                                model.createShow.setValue("失败，请检查网络后重试");
                                model.showError("失败，请检查网络后重试");
                            }
                        });
                model.addDisposable(disposable);
            } else {
                // With no images nothing is uploaded: the empty list is sent as images and the
                // request goes out at once.
                params.put("images", imagePaths);
                model.setCreateShow(params);
            }
        } else {
            //创建视频，分别上传视频截图和视频文件。
            params.put("faceWidth", CommonUtils.getImageSize(imagePaths.get(0)).getmWidth());
            // For any kind other than 0, imagePaths must hold at least two entries: the cover
            // image measured here and uploaded first, and the video at index 1.
            params.put("faceHeight", CommonUtils.getImageSize(imagePaths.get(0)).getmHeight());
            //图片压缩上传
            Uploader uploader = new Uploader();
            uploader.compressEnabled = true;
            uploader.deleteOriginal = false;
            // Two uploads are chained: first the cover image alone, compressed, into fields-show;
            // the video upload starts only when that succeeds, from the cover's done callback.
            Disposable disposable = uploader
                    .uploadAllToFolder(new ArrayList<>(Arrays.asList(imagePaths.get(0))),
                            "fields-show", new Uploader.UploadCallback() {
                                @Override
                                public void progress(int num) {

                                }

                                @Override
                                public void upLoadDone(List<String> urls) {
                                    // The cover's single uploaded address becomes face before the
                                    // video is sent.
                                    params.put("face", urls.get(0));
                                    Uploader videoUploader = new Uploader();
                                    // The video file is uploaded without compression into the
                                    // fields-show-v folder.
                                    videoUploader.compressEnabled = false;
                                    videoUploader.deleteOriginal = false;
                                    Disposable disposable = videoUploader
                                            .uploadAllToFolder(new ArrayList<>(Arrays.asList(imagePaths.get(1))),
                                                    "fields-show-v", new Uploader.UploadCallback() {
                                                        @Override
                                                        public void progress(int num) {

                                                        }

                                                        @Override
                                                        public void upLoadDone(List<String> url) {
                                                            params.put("video", url.get(0));
                                                            // The create request is sent only after both uploads
                                                            // have finished, and it carries both face and video.
                                                            model.setCreateShow(params);
                                                        }

                                                        @Override
                                                        public void onError() {
                                                            model.createShow.setValue("失败，请检查网络后重试");
                                                            model.showError("失败，请检查网络后重试");
                                                        }
                                                    });
                                    // This inner subscription exists only once the cover upload
                                    // has succeeded, so it is registered here rather than together
                                    // with the outer one.
                                    model.addDisposable(disposable);
                                }

                                @Override
                                public void onError() {
                                    // A failed cover upload ends the flow before the video is
                                    // touched, and it reports through createShow and the error
                                    // display just as the video step does.
                                    model.createShow.setValue("失败，请检查网络后重试");
                                    model.showError("失败，请检查网络后重试");
                                }
                            });
            model.addDisposable(disposable);
        }
    }


    /**
     * Requests page currentPage of topics, 20 per page; searchStr is added only when the text is
     * non-empty, so a blank search lists all topics.
     */
    public void searchTopics(int currentPage, String searchText) {
        Map<String, Object> paramsTopic = new HashMap<>();
        paramsTopic.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        paramsTopic.put("current", currentPage);
        if (!TextHelper.isNullOrEmpty(searchText)) {
            paramsTopic.put("searchStr", searchText);
        }
        paramsTopic.put("size", 20);
        model.getAllTopic(paramsTopic);
    }

    /**
     * Same page request as searchTopics, but with attentionFlag instead of search text; a flag of
     * 0 leaves that filter out.
     */
    public void loadTopicsByAttention(int currentPage, int attentionFlag) {
        Map<String, Object> paramsTopic = new HashMap<>();
        paramsTopic.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        paramsTopic.put("current", currentPage);
        if (attentionFlag != 0) {
            paramsTopic.put("attentionFlag", attentionFlag);
        }
        paramsTopic.put("size", 20);
        model.getAllTopic(paramsTopic);
    }

    public MutableLiveData<TopicDetailsBean> getTopicDetails2() {
        return model.getTopicDetails();
    }

    public void focusTopic(boolean isFocus, String topicId) {
        Map<String, Object> paramsTopic = new HashMap<>();
        paramsTopic.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        // Sends 0 when isFocus is true and 1 when it is false; for example, focusTopic(true, id)
        // puts attentionState 0.
        paramsTopic.put("attentionState", isFocus ? 0 : 1);
        paramsTopic.put("topicId", topicId);
        model.getFocusTopic(paramsTopic);
    }

    public void loadShowsByTopic(String id, int currPage) {
        // The shared RequestParams builder is cleared first, so a categoryCode put by
        // loadShowsByCategory does not ride along with this topic query.
        RequestParams.clear();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("current", currPage);
        RequestParams.put("size", 20);
        RequestParams.put("topicId", id);
        model.getShowTimes(RequestParams.build());
    }


    //获取详情
    public MutableLiveData<ShowTimeLists2.PageBean.RecordsBean> getShowDetail2() {
        return model.getShowDetail();
    }

    //获取评论
    public MutableLiveData<ShowTimeComment> getWriteComment2() {
        return model.getWriteComment();
    }

    //发表评论
    public void writeComment(String showNo, String replyNo, String comment, int currPage) {
        // Local map that shadows the params field, so posting a comment does not touch the
        // create-show fields.
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("showNo", showNo);
        // A null replyNo makes a comment on the show itself; otherwise replyNo is sent as
        // replyReplyNo to answer that reply. currPage goes to the repository alongside the
        // request.
        if (replyNo != null)
            params.put("replyReplyNo", replyNo);
        params.put("replyContent", comment);
        model.setWriteComment(params, currPage);
    }


    public void likeComment(int flag, String commentId, String showNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("showNo", showNo);
        params.put("favor", flag);
        params.put("replyNo", commentId);
        model.setLikeComment(params);
    }


    public void likeShow(int flag, String showNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("showNo", showNo);
        params.put("favor", flag);
        model.setLikeShow(params);
    }

    /**
     * Comments are paged 10 at a time; showNo reaches the repository both inside the map and as a
     * separate argument.
     */
    public void loadComments(String showNo, int currPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        params.put("showNo", showNo);
        params.put("current", currPage);
        params.put("size", 10);
        model.setShowComment(params, showNo);
    }


    //此处之关联最后一个用户看到的所有视频
    public void nextLookShow(String categoryCode, List<ShowTimeLists2.PageBean.RecordsBean> show) {
        Map<String, Object> params = new HashMap<>();
        params.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        // show must be non-empty: its last record gives currShowNo, and every record's showNo goes
        // into currShowNoList in list order. categoryCode must not be null, and the value all
        // leaves the category filter out.
        params.put("currShowNo", show.get(show.size() - 1).getShowNo());
        List<String> list = new ArrayList<>();
        for (ShowTimeLists2.PageBean.RecordsBean bea : show) {
            list.add(bea.getShowNo());
        }
        params.put("currShowNoList", list);
        if (!categoryCode.equals("all")) {
            params.put("categoryCode", categoryCode);
        }
        model.nextVideo(params);
    }

    public void loadShowsByCategory(String categoryCode, int currPage) {
        RequestParams.clear();
        RequestParams.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        RequestParams.put("current", currPage);
        RequestParams.put("size", 20);
        // The value all means no category filter, and any other code is sent as categoryCode. The
        // builder was cleared first, so a topicId from loadShowsByTopic is not kept.
        if (!categoryCode.equals("all")) {
            RequestParams.put("categoryCode", categoryCode);
        }
        model.getShowTimes(RequestParams.build());
    }

    /** One show by its number; the reply goes to the repository's show detail. */
    public void loadDetail(String showNo) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("accessToken", AppSettings.getLoginUser().getAccessToken());
        map.put("showNo", showNo);
        model.setShowDetail(map);
    }

}
